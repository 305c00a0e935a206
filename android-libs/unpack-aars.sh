#!/usr/bin/env bash
# Takes each AAR in $1/aars apart into $1/aar/<name>/ (classes, jars, res, R.txt, manifest), puts every
# classes.jar and libs/*.jar into $1/classes, and patches the resources that Debian's aapt 1 rejects.
set -euo pipefail
target=$1
rm -rf "$target/aar" && mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 'module-info.class'
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 knows neither <id name="x"/> nor attributes newer than its framework (API 29).
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)' -exec rm -rf {} +
    [ -n "$(ls -A "$dir/res")" ] || rmdir "$dir/res"
  fi
done
