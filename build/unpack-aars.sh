#!/usr/bin/env bash
# Unzips each AAR that android-libs copied: classes.jar and libs/*.jar into target/classes (the module's jar),
# res/ into target/aars/<name>/res with the three rewrites Debian's Android-10 aapt needs, and lists the
# packages whose R the app must also get (target/aars/packages.txt).
set -e
T=$1; rm -rf "$T/aars"; mkdir -p "$T/classes" "$T/aars"; : > "$T/aars/packages.txt"
for aar in "$T"/aar-files/*.aar; do
  n=$(basename "$aar" .aar); d="$T/aars/$n"; mkdir -p "$d"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' -d "$T/classes" 2>/dev/null || true; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  else rm -rf "$d/res"; fi
  if [ -s "$d/R.txt" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$T/aars/packages.txt"; fi
done
