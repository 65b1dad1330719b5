#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied on the class paths, and runs aapt once for the
# R classes of the app and of each AAR with resources, and for the resource package Robolectric reads.
# Usage: android-res.sh AAR_DIR R_SOURCES_DIR (AAR_DIR/test holds the AARs for the tests alone)
set -euo pipefail
aars=$1 r=$2
mkdir -p target/classes target/test-classes "$r"
res=() packages=()
for aar in "$aars"/*.aar "$aars"/test/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  python3 -m zipfile -e "$aar" "$dir"
  case $aar in
    "$aars"/test/*) python3 -m zipfile -e "$dir/classes.jar" target/test-classes; continue ;;
    *) python3 -m zipfile -e "$dir/classes.jar" target/classes ;;
  esac
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  # The first commit holds androidx.lifecycle.process.R.
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && [ "$package" != androidx.lifecycle.process ]; then
    # aapt refuses the short form <id name="x"/>.
    [ ! -f "$dir/res/values/values.xml" ] || sed -i 's/<id name=/<item type="id" name=/g' "$dir/res/values/values.xml"
    res+=(-S "$dir/res")
    packages+=("$package")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/app.ap_
