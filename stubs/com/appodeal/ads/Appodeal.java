// Stand-in for the Appodeal ad SDK, which no registry serves: it shows no ads.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

public class Appodeal {
    public static void disableNetwork(Context context, String network) {}

    public static void setBannerViewId(int viewId) {}

    public static void setAutoCache(int adTypes, boolean autoCache) {}

    public static void disableLocationPermissionCheck() {}

    public static void initialize(Activity activity, String appKey, int adTypes) {}

    public static void show(Activity activity, int adTypes) {}
}
