#!/usr/bin/env bash
# Unpacks every AAR in <aar dir> (android-libs/pom.xml copies them there) into <unpacked dir>/<name>, and
# merges each one's classes.jar and libs/*.jar into <classes dir>. The res/ and manifests stay for aapt.
set -euo pipefail
aars=$1; unpacked=$2; classes=$3
mkdir -p "$unpacked" "$classes"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$unpacked/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' -d "$classes"
  done
done
