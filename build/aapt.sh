#!/usr/bin/env bash
# Makes every R class (the app's module packages and each library that has resources), all with the same ids,
# and the packaged resources (resources.ap_, assets included) that Robolectric loads, with Debian's aapt 1.
# Usage: aapt.sh <project dir> <app target dir> <unpacked AARs dir> <module packages, colon-separated>
set -euo pipefail
top=$1; target=$2; aars=$3; modules=$4
work="$target/aapt"; gen="$target/generated-sources/r"
rm -rf "$work" "$gen"; mkdir -p "$work/res" "$gen"
extra=$modules; sflags=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # aapt 1 needs three meaning-preserving rewrites of newer library resources.
  cp -r "$dir/res" "$work/res/$name"
  find "$work/res/$name" -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/ s# format="[^"]*"##' \
    -e 's#"@id/#"@+id/#g'
  sflags+=(-S "$work/res/$name")
  extra="$extra:$pkg"
done
aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" -A "$top/src/main/assets" \
  -S "$top/src/main/res" "${sflags[@]}" \
  --extra-packages "$extra"
# Robolectric reads this from the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.prinemex.streamer
PROPS
