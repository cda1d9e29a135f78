#!/usr/bin/env bash
# Makes R for the app and for every library aar that has resources, and the resource package
# (resources.ap_) that Robolectric reads.
# Arguments: the project root, the libs module's unpacked aars, the generated-sources dir, target dir.
set -e
root=$1; aars=$2; gen=$3; out=$4
args=(); pkgs=()
for d in "$aars"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$gen" "$out"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" \
  "${args[@]}" --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$out/resources.ap_"
