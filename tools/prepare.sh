#!/usr/bin/env bash
# Does what the Android Gradle plugin would do before compiling, run by Maven at generate-sources:
#  - unpacks the AARs' classes into the class output (rewriting SmartRefreshLayout's
#    android.support names to androidx), and test-only AARs into the test class output;
#  - copies the AARs' resources, rewritten where Debian's aapt1 can't read them;
#  - runs aapt: the app's R, each library's R with the app's ids, and the resource apk;
#  - writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes and resources
jetify_cp="$T/tools/asm-9.6.jar:$T/tools/asm-commons-9.6.jar"
unpack() { # $1 aar, $2 class output
  local aar=$1 out=$2 name d
  name=$(basename "$aar" .aar)
  d=$T/aar-x/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    if [[ $name == refresh-* ]]; then # SmartRefreshLayout is built on android.support
      java -cp "$jetify_cp" tools/Jetify.java "$T/tools/jetifier-core-1.0.0-beta10.jar" "$d/classes.jar"
    fi
    touch "$d/.done"
  fi
  mkdir -p "$out"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out"
  done
  return 0
}
mkdir -p $T/aar-x
for a in $T/aar/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

rm -rf $T/res-libs && mkdir -p $T/res-libs
libres=()
for a in $T/aar/main/*.aar; do
  name=$(basename "$a" .aar); d=$T/aar-x/$name
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$T/res-libs/$name"
  r=$T/res-libs/$name
  # aapt1 can't read these aapt2-era forms
  find "$r" -path '*/values*/*.xml' -exec perl -pi \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;' \
    -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr $1#g; s#(<attr\s+name="android:[^"]*")\s+format="[^"]*"#$1#g' {} +
  find "$r" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  for nav in "$r"/navigation*; do
    [ -d "$nav" ] || continue
    mkdir -p "$r/xml" && mv "$nav"/* "$r/xml/" && rmdir "$nav"
  done
  libres+=(-S "$r")
done

# 2. aapt: app R, resource apk, symbols
rm -rf $T/generated-sources/r $T/r-txt && mkdir -p $T/generated-sources/r $T/r-txt
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" "${assets[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_ --output-text-symbols $T/r-txt \
  --extra-packages com.qiyukf.unicorn

# each library's R, from its R.txt, with the app's ids
for a in $T/aar/main/*.aar; do
  name=$(basename "$a" .aar); d=$T/aar-x/$name
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.eldenex.dubbing ] || continue
  out=$T/generated-sources/r/$(echo "$pkg" | tr . /)/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); app[key] = $0; next }
    { key = $2 " " $3; if (!(key in app)) next; cls[$2] = cls[$2] sprintf("    public static final %s %s = %s;\n", $1, $3, app[key]) }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (c in cls) printf "  public static final class %s {\n%s  }\n", c, cls[c]
      print "}"
    }' $T/r-txt/R.txt "$d/R.txt" >"$out"
done

# 3. Robolectric's view of the app
mkdir -p $T/test-classes/com/android/tools
cat >$T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.eldenex.dubbing
EOF
