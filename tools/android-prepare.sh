#!/usr/bin/env bash
# Does the Android steps Maven cannot do itself. Run by exec-maven-plugin in generate-sources,
# from the project's base directory, after maven-dependency-plugin:build-classpath wrote
#   target/aar-main.txt  ':'-separated AAR files of compile scope, in Maven's resolution order
#   target/aar-all.txt   the same for all scopes (adds test-only AARs such as androidx.test:monitor)
# Writes
#   target/classes/...                 classes of every compile-scope AAR (classes.jar, libs/*.jar)
#   target/test-classes/...            classes of test-only AARs
#   target/generated-sources/r/...     R.java for the app package and for each AAR package
#   target/resources.ap_               resources compiled and linked by aapt (what Robolectric loads)
#   target/test-classes/com/android/tools/test_config.properties
# Usage: tools/android-prepare.sh <app package> [build dir] [extra R packages, comma-separated]
set -euo pipefail

APP_PKG=${1:?usage: android-prepare.sh <app package>}
MANIFEST=${MANIFEST:-src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-src/main/res}
APP_ASSETS=${APP_ASSETS:-src/main/assets}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
T=${2:-target}
EXTRA_R=${3:-}
EXCLUDED=${4:-}

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-prepare: installing Debian packages aapt android-framework-res" >&2
    apt-get update -qq >/dev/null && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "android-prepare: need aapt and $FRAMEWORK_RES (apt-get install aapt android-framework-res)" >&2
    exit 1
  fi
fi

# the sources compiled: links to src/main/java, less the files still left out of the build (pom: build.excluded)
rm -rf "$T/src-main"; mkdir -p "$T/src-main"; cp -rs "$PWD/src/main/java/." "$T/src-main/"
for f in $EXCLUDED; do rm -f "$T/src-main/$f"; done

list() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }  # the file ends without a newline
# target/classes also receives the AAR classes, so nothing there is trusted from an earlier build:
# a stale MainActivity_MembersInjector.class there made Dagger (kapt) skip generating it, and
# maven-compiler-plugin then deleted it. Every build compiles from scratch.
rm -rf "$T/classes" "$T/test-classes" "$T/maven-status" "$T/generated-sources/kapt" "$T/generated-sources/kaptKotlin" "$T/kaptStubs" "$T/kapt-classes"
rm -rf "$T/aar" "$T/aar-res" "$T/aapt-r" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-res" "$T/aapt-r" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
touch "$T/aar-main.txt" "$T/aar-all.txt"

declare -A MAIN  # compile-scope AAR files
while read -r aar; do MAIN[$aar]=1; done < <(list "$T/aar-main.txt")
RES_ARGS=()      # -S dirs of the AARs, dependents before their dependencies
ASSET_ARGS=()
declare -A LIB_R # package -> R.txt files of the compile-scope AARs with that package
while read -r aar; do
  name=$(basename "$aar" .aar)
  d="$T/aar/$name"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -n "${MAIN[$aar]:-}" ]; then main=1; dest="$T/classes"; else main=0; dest="$T/test-classes"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # META-INF comes along: Kotlin needs META-INF/*.kotlin_module to find top-level functions
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  [ "$main" = 1 ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aar-res/$name"
    RES_ARGS+=(-S "$T/aar-res/$name")
  fi
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && LIB_R[$pkg]="${LIB_R[$pkg]:-} $d/R.txt"
  fi
done < <(list "$T/aar-all.txt")

# aapt 1 (Debian's, Android 10) reads the res/ of AARs built by AGP/aapt2 after two rewrites:
#  <id name="x"/>                         -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/>  -> <attr name="android:x"/>  (aapt2 ignores the format, aapt1 calls it a redefinition)
find "$T/aar-res" -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +

# aapt 1 knows no res/navigation (an aapt2 type): stage the app's res with navigation*/ moved to
# xml*/ and @navigation/ refs rewritten to @xml/; R.navigation is added back below from R.xml.
rm -rf "$T/app-res"; mkdir -p "$T/app-res"; if [ -d "$APP_RES" ]; then cp -r "$APP_RES/." "$T/app-res/"; fi
NAV_NAMES=$(cd "$T/app-res" && for f in navigation*/*.xml; do if [ -f "$f" ]; then basename "$f" .xml; fi; done | sort -u)
for nd in "$T/app-res"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$T/app-res/xml${nd##*/navigation}"; mkdir -p "$xd"; mv "$nd"/* "$xd"/; rmdir "$nd"
done
find "$T/app-res" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
# aapt 1 rejects forward references to ids (aapt2 allows them): declare at every use
find "$T/app-res" "$T/aar-res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS" "${ASSET_ARGS[@]}")
"$AAPT" package -f --auto-add-overlay \
  -M "$MANIFEST" -S "$T/app-res" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -F "$T/resources.ap_" -m -J "$T/aapt-r" --output-text-symbols "$T"   # aapt 1 writes R.txt only along with R.java

for n in $NAV_NAMES; do awk -v n="$n" '$1 == "int" && $2 == "xml" && $3 == n { print "int navigation " n " " $4 }' "$T/R.txt"; done >> "$T/R.txt"

# R.java from R.txt: the app's package gets every symbol; each AAR package gets the symbols its own
# R.txt lists, with the ids aapt gave them (as AGP does), so the sources stay small.
gen_r() { # <package> [R.txt files whose symbols to include; none: all]
  local pkg=$1 dir="$T/generated-sources/r/$(echo "$1" | tr . /)"
  shift
  mkdir -p "$dir"
  if [ $# = 0 ]; then cat "$T/R.txt"; else
    awk 'NR==FNR { v[$2" "$3] = $0; next } ($2" "$3) in v { print v[$2" "$3] }' "$T/R.txt" "$@" | sort -u; fi \
  | sort -s -k2,2 | awk -v pkg="$pkg" '
    BEGIN { print "package " pkg ";\n\npublic final class R {\n  private R() {}" }
    $2 != t { if (t != "") print "  }"; t = $2; print "  public static final class " t " {\n    private " t "() {}" }
    $1 == "int[]" { s = $0; sub(/^[^{]*/, "", s); print "    public static final int[] " $3 " = " s ";"; next }
    { print "    public static final int " $3 " = " $4 ";" }
    END { if (t != "") print "  }"; print "}" }' > "$dir/R.java"
}
gen_r "$APP_PKG"
# packages whose code imports the app's own R under another name
for pkg in ${EXTRA_R//,/ }; do gen_r "$pkg"; done
for pkg in "${!LIB_R[@]}"; do gen_r "$pkg" ${LIB_R[$pkg]}; done
# symbols an AAR's R.txt lists that nothing linked defines: the AAR was built against an older
# dependency that had them (e.g. appcompat 1.1's abc_font_family_*); left out, as they are absent
MISSING=$(cat ${LIB_R[@]+${LIB_R[@]}} /dev/null | awk 'NR==FNR { v[$2" "$3] = 1; next } !(($2" "$3) in v)' "$T/R.txt" - | sort -u | wc -l)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prepare: $(list "$T/aar-all.txt" | wc -l) AARs, ${#LIB_R[@]} library R classes, $(wc -l < "$T/R.txt") symbols ($MISSING listed by AARs but not defined) -> $T/resources.ap_"
