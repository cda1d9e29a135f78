#!/usr/bin/env bash
# Unpacks each aar that Maven copied: classes.jar into classes/ (this module's jar),
# res/ and AndroidManifest.xml stay under aar/<name>/ for aapt; test aars under test-aar/.
set -e
cd "$1"
mkdir -p classes aar test-aar
for f in aars/*.aar test-aars/*.aar; do
  n=$(basename "$f" .aar)
  case $f in test-aars/*) d=test-aar/$n ;; *) d=aar/$n ;; esac
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  if [ "${f%%/*}" = aars ] && [ -f "$d/classes.jar" ]; then
    unzip -q -o "$d/classes.jar" -d classes -x 'META-INF/*'
  fi
done
