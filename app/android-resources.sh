#!/usr/bin/env bash
# Debian's aapt makes the app's R (and fr.quanenix.franceidentite.core.R, core.ui.R), each library's R and the
# resources.ap_ that Robolectric loads, from app/src/main/res and the res/ of every unpacked AAR.
# Usage: android-resources.sh <app module dir> <unpacked AARs dir> <target dir>
set -euo pipefail
app=$1 aars=$2 target=$3
framework=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
args=(-S "$app/src/main/res")
packages=fr.quanenix.franceidentite.core:fr.quanenix.franceidentite.core.ui
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done
[ -d "$app/src/main/assets" ] && args+=(-A "$app/src/main/assets")
aapt package -f -m --auto-add-overlay --min-sdk-version 26 --target-sdk-version 34 \
  -M "$app/src/main/AndroidManifest.xml" -I "$framework" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$packages" "${args[@]}"
