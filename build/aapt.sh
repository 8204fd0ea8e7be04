#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, patches their res/ for Debian's aapt1 and runs aapt:
# the app's R (and every library's R) into target/generated-sources/r, resources into target/resources.ap_.
# Called by the antrun step of pom.xml with the build directory and the extra R packages.
set -euo pipefail
target=$1
more_packages=$2
cd "$(dirname "$0")/.."

unpack() { # $1: folder of .aar files, $2: class output folder
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aars/$(basename "$aar" .aar)"
    if [ ! -f "$dir/.unpacked" ] || [ ! -f "$2/.aar-$(basename "$aar")" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
      done
      if [ -d "$dir/res" ]; then
        # aapt1: a reference to a platform attribute must not carry a format
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        # aapt1: no <id name=".."/> shorthand
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name="([^"]*)"( *)\/>/<item type="id" name="\1"\/>/g' {} +
        # aapt1: an id used before the @+id that defines it
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -E 's/="@id\//="@+id\//g' {} +
      fi
      touch "$dir/.unpacked" "$2/.aar-$(basename "$aar")"
    fi
  done
}
unpack "$target/aar-files" "$target/classes"
unpack "$target/class-aar-files" "$target/classes"   # classes only: their res/ is not compiled
unpack "$target/test-aar-files" "$target/test-classes"

args=(-S src/main/res)
packages=()
for aar in "$target"/aar-files/*.aar; do
  dir="$target/aars/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ]; then
    args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}${more_packages:+:$more_packages}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
