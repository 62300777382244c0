# Run by Maven: the AARs' classes into target/classes; R.java and resources.ap_ from all res.
set -e
cd target
for a in aar/*.aar; do
    unzip -qo "$a" -d "${a%.aar}"
    unzip -qo "${a%.aar}/classes.jar" -d classes
done
res=
for d in aar/*/res; do res="$res -S $d"; done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    --extra-packages android.support.v7.appcompat:android.support.compat \
    -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_
