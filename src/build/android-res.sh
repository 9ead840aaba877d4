#!/bin/sh
# generate-sources step: copy-dependencies has put each AAR at target/aar/<artifactId>.aar
# (test-only ones in target/aar/test/). This unpacks them, makes their resources readable by
# Debian's aapt v1, writes R.java for the app and every library package plus the resource apk
# that Robolectric reads, and puts the AAR classes on the class path (target/classes).
set -e
T=target; A=$T/aar; FW=/usr/share/android-framework-res/framework-res.apk   # Debian: aapt, android-framework-res (API 29)
x() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$OLDPWD/$1"); fi; }  # x ZIP DIR

# 0. Unpack each AAR (a zip) to target/aar/<artifactId>/.
for f in $A/*.aar $A/test/*.aar; do [ -f $f ] || continue; rm -rf ${f%.aar}; x $f ${f%.aar}; done

# 1. Make current AAR res readable by aapt v1 (edits the unpacked copies only).
rm -rf $A/*/res/*-v3[1-9]*                      # API 31+ only: @android:color/system_*, android:lStar, ...
find $A -path '*/res/*' -name '*.xml' -exec sed -i -E \
  -e 's|<id name=|<item type="id" name=|g' \
  -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
  -e 's|<dimen name="([^"]*)">([0-9.]+%)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
find $A -path '*/res/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +   # forward id refs
# <macro> (aapt2 only, used by material): inline each @macro/x, then drop the definitions
cat $A/*/res/values/values.xml | sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\([\"<]\\)#\2\\1#g|p' > $T/macros.sed
if [ -s $T/macros.sed ]; then
  for pass in 1 2; do grep -rl '@macro/' $A --include='*.xml' | xargs -r sed -i -f $T/macros.sed; done
  grep -rl '<macro ' $A --include='*.xml' | xargs -r sed -i '/<macro name=/d'
fi

# 2. android:lStar (API 31, id from android-all 15) is missing in the API-29 framework-res.apk: a 1-attr extension apk.
mkdir -p $T/fwext/res/values
echo '<manifest package="android"/>' > $T/fwext/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $T/fwext/res/values/attrs.xml
aapt package -f -x -M $T/fwext/AndroidManifest.xml -S $T/fwext/res -F $T/fwext.apk

# 3. Link app + library res: R.java for the app and for every library package; resource apk for Robolectric.
S=""; P=""
for d in $A/*/; do
  [ -d ${d}res ] && S="$S -S ${d}res"
  [ -s ${d}R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' ${d}AndroidManifest.xml | head -1)"
done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I $FW -I $T/fwext.apk -J $T/generated-sources/r --extra-packages ${P#:} -F $T/app.ap_

# 4. AAR classes onto the class path of kotlinc, javac and surefire.
rm -rf $T/classes/com/valdetec $T/kotlin-classes   # no stale own classes: what is left out of the build must stay out
for j in $A/*/classes.jar $A/*/libs/*.jar; do [ -f $j ] && x $j $T/classes; done
for j in $A/test/*/classes.jar; do [ -f $j ] && x $j $T/test-classes; done
rm -rf $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF
