#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes on the class path and
# makes R and target/resources.ap_ with aapt from src/main/res and the AARs' resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/aar-res" "$T/aar-ids/values"
resdirs=()
packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    # Keep each *.kotlin_module: without it Kotlin doesn't see the AAR's top-level functions.
    unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
    unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res="$T/aar-res/$name"
    rm -rf "$res" && cp -r "$dir/res" "$res"
    # aapt1 reads neither <id name="x"/> nor a format on an android: attr inside a styleable.
    find "$res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[a-z|]*" name="android:|<attr name="android:|g' {} +
    resdirs+=(-S "$res")
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
# aapt1 takes no forward @+id/ references inside a layout: declare every id the AARs' layouts use.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T"/aar-res/*/layout* 2>/dev/null | sed 's|@+id/||' | sort -u |
    sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'
} > "$T/aar-ids/values/ids.xml"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -S "$T/aar-ids" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" \
  --extra-packages "$extra"
