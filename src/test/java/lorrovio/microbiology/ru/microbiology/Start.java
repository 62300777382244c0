/*
 * Runs the app headlessly under Robolectric and holds the helpers the tests share. launch opens
 * the package's launcher activity through open, which builds and runs whatever activity an intent
 * names, and type applies list filter text and idles loopers until the rows show the result. The
 * start test prints the title and every row, filtered first if the filter system property is set.
 * If the row property is set, it taps that row, opens the recorded intent and prints the topic
 * screen's text.
 */
package lorrovio.microbiology.ru.microbiology;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// Starts the app (see README); no surefire pattern matches the name, so mvn test skips it.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity main = launch();
        System.out.println(((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        ListView list = main.findViewById(R.id.listView);
        if (System.getProperty("filter") != null) {
            type(list, System.getProperty("filter"));
        }
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
        if (System.getProperty("row") != null) {
            // The row refers to a position in the list as already filtered, and a value that is
            // not numeric makes parseInt throw.
            list.performItemClick(null, Integer.parseInt(System.getProperty("row")), 0);
            Activity topic = open(shadowOf(main).getNextStartedActivity());
            System.out.println(((TextView) topic.findViewById(R.id.textView)).getText());
        }
    }

    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        // setup drives the new activity through its lifecycle until it is visible, so its views
        // can be read at once.
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
    }

    // The filter runs on a thread of its own, then on the main one.
    static void type(ListView list, String text) {
        list.setFilterText(text);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        // The main looper is idled once more after the loop so that work posted to it while other
        // loopers were idling still runs.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
