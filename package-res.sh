#!/usr/bin/env bash
# Packages src/main/res with the manifest into target/resources.apk, each id pinned to its value in R.java,
# and points Robolectric at it. $1: the androidx.test monitor AAR, whose classes Robolectric needs.
set -euo pipefail
t=target m=src/main/AndroidManifest.xml
rm -rf $t/res $t/robo && mkdir -p $t/robo/com/android/tools && cp -r src/main/res $t/res
awk 'BEGIN { print "<resources>" }
  /final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    print "<public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/mibemex/pos/R.java > $t/res/values/public.xml
aapt package -f -M $m -S $t/res -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.apk
(cd $t/robo && jar xf "$1" classes.jar)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.apk" "$PWD/$m" > $t/robo/com/android/tools/test_config.properties
