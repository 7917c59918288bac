#!/bin/sh
# Android part of the build: puts the classes of every AAR on the class path, then has Debian's
# aapt build R.java (for the app and every AAR package with resources) and the resource APK that
# Robolectric reads through com/android/tools/test_config.properties.
set -e
target="$1"
root=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
classes="$target/classes"
rdir="$target/generated-sources/r"
mkdir -p "$classes" "$rdir" "$classes/com/android/tools"

res_args=""
packages=""
for aar in "$target"/aar/*.aar; do
  [ -e "$aar" ] || continue
  dir="$target/aar-unpacked/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args="$res_args -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="${packages:+$packages:}$pkg"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" $res_args \
  -I "$framework" -J "$rdir" ${packages:+--extra-packages "$packages"} \
  -F "$target/resources.ap_"

cat > "$classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=ch.stromer.omnibt
EOF
