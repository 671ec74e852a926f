#!/usr/bin/env bash
# Unpacks the androidx .aar files into target/classes (test-only ones into target/test-classes) and makes every R class with one aapt run.
set -euo pipefail
res_apk="$1"
aars=target/aars
mkdir -p target/classes target/generated-sources/r
sources=() packages=()
for aar in "$aars"/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d target/classes
  if [ -d "$dir/res" ]; then
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    sources+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# aars that only the tests use (androidx.test, under Robolectric) go to the test classes
mkdir -p target/test-classes
for aar in target/test-aars/*.aar; do
  [ -f "$aars/$(basename "$aar")" ] && continue
  unzip -q -o -p "$aar" classes.jar > target/test-aars/classes.jar
  unzip -q -o target/test-aars/classes.jar -x 'META-INF/*' -d target/test-classes
done
extra=$(IFS=:; echo "${packages[*]}")
own=()
[ -d src/main/res ] && own+=(-S src/main/res)
[ -d src/main/assets ] && own+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id -J target/generated-sources/r \
  -M src/main/AndroidManifest.xml "${own[@]}" "${sources[@]}" \
  -I "$res_apk" -F target/resources.ap_ --extra-packages "$extra"
