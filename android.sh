#!/bin/bash
# Build step run by the pom (generate-sources): unpacks the AARs, puts their classes on the class
# path, and runs Debian's aapt over src/main/res and the AARs' res to make R (for the manifest's
# package, the packages given in $3 and every AAR with resources) and the resources apk that
# Robolectric reads.
# Usage: android.sh <target dir> <framework-res.apk> <package:package:...>
set -euo pipefail
target=$1 framework=$2 packages=$3
aars=$target/aars

unpack() { # unpack <aar folder> <classes folder>
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$aars/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      unzip -qo "$aar" -d "$dir"
      # aapt v1 rejects format= on android: attributes inside a styleable, and reads ids
      # only in the <item type="id"> form
      if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -path '*values*' | xargs -r sed -i -E \
          -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
          -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' \
          -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g'
      fi
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    echo "$dir" >> "$target/aar-dirs.txt"
  done
}

mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/assets"
rm -f "$target/aar-dirs.txt"
unpack "$target/aar-files/main" "$target/classes"
cp "$target/aar-dirs.txt" "$target/aar-main-dirs.txt"
unpack "$target/aar-files/test" "$target/test-classes"

res=(-S src/main/res)
for dir in $(cat "$target/aar-main-dirs.txt"); do
  # The support library serves only ARouter's classes; its resources clash with AndroidX's
  case $(basename "$dir") in support-*-28.0.0) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ "$pkg" = androidx.cardview ] || packages+=:$pkg  # cardview keeps its committed R
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$target/assets/"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" -A "$target/assets" \
  -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"
