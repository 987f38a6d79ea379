#!/bin/sh
# Makes R.java for the app's package and for each unpacked library that has resources, and the
# resource APK that Robolectric reads. Arguments: the unpacked AARs, the output folder, the project root.
set -e
aars="$1"; out="$2"; root="$3"
res=""; pkgs=""
for d in "$aars"/*; do
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
rm -rf "$out/r" && mkdir -p "$out/r"
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -J "$out/r" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" $res \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
