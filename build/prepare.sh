#!/bin/bash
# Puts the androidx AARs' classes on the class path (target/classes) and builds the app's
# resources with Debian's aapt: R classes into target/generated-sources/r, the resource
# table into target/app.ap_ (read by Robolectric through test_config.properties).
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar $T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
args=()
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    if [ -d "$dir/res" ]; then
      # Debian's aapt is API 29: no <id name=.../> shorthand, no lStar attribute, no redefined
      # android: attribute formats, no fractions as dimensions
      find "$dir/res" -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="\([^"]*\)">[0-9.]*%</dimen>#<dimen name="\1">0dp</dimen>#' {} +
      # nor the resources of API 30 and later
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
      # nor <macro>: put each macro's value in place of its references
      python3 build/macros.py "$dir/res"
      # and no id named in a layout before it is declared
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
  fi
done
packages+=(com.allevan.event)  # the event part's files read its resources as com.allevan.event.R
packages+=(com.allevan.lorroren)  # the interface kit's files read theirs as com.allevan.lorroren.R
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${args[@]}" \
  -I $FRAMEWORK ${extra:+--extra-packages $extra} \
  -J $T/generated-sources/r -F $T/app.ap_
# androidx.core reads android:lStar (API 31), which this aapt lacks: it reads lStar's index instead
find $T/generated-sources/r -name R.java -exec sed -i 's/^\(\s*\)public static int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static int ColorStateListItem_android_lStar = \2;/' {} +
