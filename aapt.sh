#!/bin/bash
# Unzip each AAR named in target/aars.txt (written by dependency:build-classpath) into target/aars/NAME/,
# then compile the app's res + every AAR's res with aapt into target/resources.ap_ (for Robolectric) and
# R.java for the app package and for every library package (same ids) into target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")"
A=target/aars; rm -rf "$A" target/generated-sources/r; mkdir -p "$A/ids/values" target/generated-sources/r
for f in $(tr ':' ' ' < target/aars.txt); do unzip -qo "$f" -d "$A/$(basename "$f" .aar)"; done
# aapt 1 rejects two aapt2-isms found in AAR values: <id name=".."/> and a format on an android: attr
find "$A" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
# androidx.core 1.8 declares android:lStar, which the API-29 framework-res lacks
sed -i '/<attr name="android:lStar"\/>/d' "$A"/core-1.8.0/res/values/values.xml
# ... and forward @id/ refs that are not declared: declare every id named in the AARs' R.txt
cat "$A"/*/R.txt | awk '$2=="id"{print $3}' | sort -u |
  awk 'BEGIN{print "<resources>"} {print "<item type=\"id\" name=\""$1"\"/>"} END{print "</resources>"}' > "$A/ids/values/ids.xml"
res=() pkgs=()
for d in "$A"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S "$A/ids" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ \
  -J target/generated-sources/r --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
# drop aapt's javadoc (85 MB -> 17 MB of R.java: faster javac)
find target/generated-sources/r -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs'
# core's ColorStateListInflaterCompat reads the android:lStar index: give it lStar's
perl -0pi -e 's/(ColorStateListItem_lStar = (\d+);)/$1 public static final int ColorStateListItem_android_lStar=$2;/' \
  target/generated-sources/r/androidx/core/R.java
