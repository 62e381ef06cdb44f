#!/usr/bin/env bash
# AAR support for a plain Maven build (run by exec-maven-plugin in generate-sources, after
# dependency:build-classpath has listed the AARs in target/aars.txt and target/aars-test.txt).
#  1. unpacks every AAR: classes.jar + libs/*.jar -> target/classes (test-only AARs:
#     target/test-classes), so javac/kotlinc/surefire see them without any classpath tricks
#  2. rewrites aapt2-only syntax in AAR resources (tools/aar-res-fix.pl)
#  3. builds target/framework-sup.apk: the public framework attrs/colors newer than
#     framework-res.apk (API 29) that the AARs use (android:lStar, system_accent1_*...), with their
#     real ids read from android-all's android.R$* classes
#  4. aapt package: app res + all AAR res -> target/resources.ap_ (for Robolectric) and
#     R.java for the app package (all symbols) + a small R.java for each library package (its own
#     R.txt symbols, final ids of the app), like AGP does
# usage: aar-prep.sh <basedir> <framework-res.apk> <android-all.jar>
set -euo pipefail
basedir=$1 fw=$2 androidall=$3
t=$basedir/target x=$basedir/target/aar-unpacked gen=$basedir/target/generated-sources/r
manifest=$basedir/src/main/AndroidManifest.xml appres=$basedir/src/main/res appassets=$basedir/src/main/assets
tools=$(cd "$(dirname "$0")" && pwd)
shopt -s nullglob

# ---- up to date? (AAR paths, app res/assets/manifest, these scripts)
aars() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
sig=$( { aars "$t/aars.txt"; aars "$t/aars-test.txt"
         find "$appres" "$manifest" "$tools" $( [ -d "$appassets" ] && echo "$appassets") -type f -printf '%P %s %T@\n' | sort; echo "$fw $androidall"; } | sha1sum)
if [ -f "$t/resources.ap_" ] && [ -d "$gen" ] && [ "$(cat "$x/.sig" 2>/dev/null)" = "$sig" ]; then
  echo "aar-prep: up to date"; exit 0
fi
rm -rf "$x" "$gen" "$t/resources.ap_"
mkdir -p "$x/main" "$x/test" "$x/sup/res/values" "$gen" "$t/classes" "$t/test-classes"

# ---- 1. unpack
unpack() { # <aar> <dir> <classes-dest>   (dir names keep Maven's order: 000-appcompat-1.6.1)
  local d=$2/$(printf '%03d' "$(ls "$2" | wc -l)")-$(basename "$1" .aar) j
  mkdir -p "$d" && unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$3"; done
  return 0
}
for a in $(aars "$t/aars.txt");      do unpack "$a" "$x/main" "$t/classes"; done
for a in $(aars "$t/aars-test.txt"); do unpack "$a" "$x/test" "$t/test-classes"; done
rm -f "$t/classes/META-INF/MANIFEST.MF" "$t/test-classes/META-INF/MANIFEST.MF"

libres=()
for d in "$x"/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then libres+=("${d%/}/res"); fi
done

# ---- 2. aapt2-only syntax -> aapt v1
aapt dump resources "$fw" 2>/dev/null |
  sed -n -E 's/^ +spec resource 0x[0-9a-f]+ android:([a-z]+\/[A-Za-z0-9_.]+): flags=0x4.*/\1/p' |
  sort -u > "$x/fw-public.txt"
[ ${#libres[@]} -gt 0 ] && perl "$tools/aar-res-fix.pl" "$x/ids" "${libres[@]}"

# ---- 3. framework supplement for references newer than framework-res.apk
{ grep -rhoE '@android:[a-z]+/[A-Za-z0-9_.]+' "$appres" "${libres[@]}" | sed 's/@android://'
  grep -rhoE '(<attr name="|<item name="|[[:space:]])android:[A-Za-z0-9_]+("|=)' "$appres" "${libres[@]}" |
    sed -E 's/.*android:([A-Za-z0-9_]+).*/attr\/\1/'
  grep -rhoE '\?android:(attr/)?[A-Za-z0-9_]+' "$appres" "${libres[@]}" | sed -E 's/\?android:(attr\/)?/attr\//'
} | sort -u | comm -23 - "$x/fw-public.txt" > "$x/fw-missing.txt" || true
sup=()
if [ -s "$x/fw-missing.txt" ]; then
  mkdir -p "$x/rclass"
  for ty in $(cut -d/ -f1 "$x/fw-missing.txt" | sort -u); do
    unzip -q -o "$androidall" "android/R\$$ty.class" -d "$x/rclass" 2>/dev/null || continue
    javap -constants -p "$x/rclass/android/R\$$ty.class" |
      sed -n -E "s/^ +public static final int ([A-Za-z0-9_]+) = (-?[0-9]+);/$ty \1 \2/p"
  done > "$x/fw-ids.txt"
  { echo '<resources>'
    while IFS=/ read -r ty n; do
      id=$(awk -v t="$ty" -v n="${n//./_}" '$1==t && $2==n {print $3; exit}' "$x/fw-ids.txt")
      if [ -z "$id" ]; then echo "aar-prep: warning: android:$ty/$n unknown in android-all too" >&2; continue; fi
      case $ty in
        attr)    echo "  <attr name=\"$n\" format=\"reference|color|float|dimension|integer|boolean|string|fraction\"/>" ;;
        color)   echo "  <color name=\"$n\">#ff000000</color>" ;;
        dimen)   echo "  <dimen name=\"$n\">0dp</dimen>" ;;
        style)   echo "  <style name=\"$n\"/>" ;;
        string)  echo "  <string name=\"$n\"></string>" ;;
        integer) echo "  <integer name=\"$n\">0</integer>" ;;
        bool)    echo "  <bool name=\"$n\">false</bool>" ;;
        *)       echo "  <item type=\"$ty\" name=\"$n\">#00000000</item>" ;;
      esac
      printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$ty" "$n" "$id"
    done < "$x/fw-missing.txt"
    echo '</resources>'; } > "$x/sup/res/values/sup.xml"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$x/sup/AndroidManifest.xml"
  aapt package -f -x -M "$x/sup/AndroidManifest.xml" -S "$x/sup/res" -F "$t/framework-sup.apk"
  sup=(-I "$t/framework-sup.apk")
  echo "aar-prep: framework supplement: $(tr '\n' ' ' < "$x/fw-missing.txt" | cut -c1-150)"
fi

# ---- 4. aapt package (first -S wins, so app > library > its dependencies; --auto-add-overlay
#      lets the later dirs add resources)
res_args=(-S "$appres")
for r in "${libres[@]}"; do res_args+=(-S "$r"); done
[ -d "$x/ids" ] && res_args+=(-S "$x/ids")
# assets go into the APK too (Robolectric 4.18.1 reads no android_merged_assets key)
asset_args=()
for a in "$appassets" "$x"/main/*/assets; do [ -d "$a" ] && asset_args+=(-A "$a"); done
aapt package -f -m --auto-add-overlay -M "$manifest" "${res_args[@]}" \
  "${asset_args[@]}" -I "$fw" "${sup[@]}" -J "$gen" --output-text-symbols "$x" -F "$t/resources.ap_" 2>&1 |
  grep -vE 'ResourceType W .*(entry count|entry index|Entry identifier|is beyond)|Package not found for resource #0101' || true
[ -f "$t/resources.ap_" ] || { echo "aar-prep: aapt failed" >&2; exit 1; }

# per-library R classes from the library's R.txt, ids taken from the app's R.txt
apppkg=$(tr '\n' ' ' < "$manifest" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
for d in "$x"/main/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && [ "$p" != "$apppkg" ] && echo "$p $d/R.txt"
done | sort > "$x/libs.txt"
for p in $(cut -d' ' -f1 "$x/libs.txt" | uniq); do
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    { k = $2 " " $3; if (!(k in val) || (k in seen)) next; seen[k] = 1
      body[$2] = body[$2] "        public static final " jt[k] " " $3 " = " val[k] ";\n" }
    END { print "/* generated by tools/aar-prep.sh */\npackage " pkg ";\n\npublic final class R {"
          for (ty in body) print "    public static final class " ty " {\n" body[ty] "    }"
          print "}" }' "$x/R.txt" $(awk -v p="$p" '$1 == p {print $2}' "$x/libs.txt") > "$gen/${p//.//}/R.java"
done

echo "$sig" > "$x/.sig"
echo "aar-prep: $(ls "$x/main" | wc -l) AARs ($(ls "$x/test" | wc -l) test-only), R for $apppkg + $(cut -d' ' -f1 "$x/libs.txt" | uniq | wc -l) library packages"
