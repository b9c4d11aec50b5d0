#!/usr/bin/env bash
# Makes what the Maven build needs from the Android libraries (AARs) and the app's resources:
#  1. fetches the AARs listed in tools/aar/pom.xml;
#  2. merges their classes.jar files into target/aar/android-libs.jar (the pom's "android-libs" dependency);
#  3. rewrites each AAR's res/ into a form Debian's aapt 10 reads (tools/aar_res.py);
#  4. links src/main/res with them: an R.java for the app and each library package
#     (target/generated-sources/r) and target/resources.ap_, the resource package Robolectric loads.
# Needs: mvn, unzip, zip, python3, aapt and android-framework-res (Debian packages).
set -euo pipefail
cd "$(dirname "$0")/.."
W=target/aar
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $W
if [ ! -f $W/android-libs.jar ] || [ tools/aar/pom.xml -nt $W/android-libs.jar ]; then
mvn -B -q -f tools/aar/pom.xml dependency:copy-dependencies -DoutputDirectory="$PWD/$W/repo" \
    -Dmdep.useRepositoryLayout=true -DincludeTypes=aar
rm -rf $W/x $W/classes && mkdir -p $W/x $W/classes
for aar in $(find $W/repo -name '*.aar' | sort); do
  d=$W/x/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $W/classes -x "META-INF/MANIFEST.MF" 2>/dev/null || true
done
rm -f $W/android-libs.jar
(cd $W/classes && zip -q -r ../android-libs.jar.new . && mv ../android-libs.jar.new ../android-libs.jar)
fi
[ -f $W/fw-names.txt ] || aapt dump resources $FW | grep -E '^ +spec resource 0x01[0-9a-f]{6} android:' \
  | sed -E 's/.*android:([a-z-]+)\/([^:]+):.*/\1\/\2/' | sort -u > $W/fw-names.txt
python3 tools/aar_res.py $W/x $W/res $W/fw-names.txt > $W/link-args.txt
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r src/main/assets
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res $(cat $W/link-args.txt):com.lanviza.library -A src/main/assets -I $FW -F target/resources.ap_
