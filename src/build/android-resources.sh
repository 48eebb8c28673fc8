#!/usr/bin/env bash
# Unpacks the project's AAR dependencies and compiles all Android resources with aapt (1).
# Run by maven-antrun-plugin in generate-sources; writes only under target/.
#   $1 basedir  $2 build dir (target)  $3 framework-res.apk for aapt -I  $4 test output dir
set -euo pipefail
BASEDIR=$1; TARGET=$2; FRAMEWORK=$3; TEST_OUT=$4
AAR_FILES=$TARGET/aar-files          # filled by maven-dependency-plugin:copy-dependencies
AAR_DIR=$TARGET/aar                  # one folder per AAR: classes.jar, res/, R.txt, AndroidManifest.xml ...
GEN=$TARGET/generated-sources/r      # R.java for the app and every library package
APK=$TARGET/resources.ap_            # compiled resources + binary manifest + assets, read by Robolectric
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets
PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$AAR_DIR" "$GEN"
# drop folders of AARs that are no longer dependencies
for dir in "$AAR_DIR"/*/; do
  [ -d "$dir" ] || continue
  [ -f "$AAR_FILES/$(basename "$dir").aar" ] || rm -rf "$dir"
done

res_args=(); asset_args=(); pkgs=()
[ -d "$ASSETS" ] && asset_args+=(-A "$ASSETS")
for aar in "$AAR_FILES"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$AAR_DIR/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    touch "$dir/.unpacked"
  fi
  # androidx classes only serve EasyPermissions' permission check at run time; their res stay out
  case $name in androidx.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then
    asset_args+=(-A "$dir/assets")
  fi
  # a library whose R.txt lists resources needs its own R class (same ids as the app's)
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$PACKAGE" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# up to date? (the find also sees deleted files through their folder's mtime)
inputs=("$MANIFEST" "$RES" "$AAR_FILES" "$0")
[ -d "$ASSETS" ] && inputs+=("$ASSETS")
if [ -f "$APK" ] && [ -f "$GEN/${PACKAGE//.//}/R.java" ] \
   && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  echo "android resources up to date: $APK"
else
  rm -f "$APK"
  set -x
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" \
    -I "$FRAMEWORK" \
    -S "$RES" "${res_args[@]}" \
    ${asset_args[@]+"${asset_args[@]}"} \
    -J "$GEN" \
    --extra-packages "$extra" \
    -F "$APK"
  { set +x; } 2>/dev/null
fi

# Tell Robolectric where the compiled resources, the manifest and the R package are.
# (Robolectric 4.18.1 reads exactly these three keys; assets come from the .ap_, packed with -A.)
mkdir -p "$TEST_OUT/com/android/tools"
cat > "$TEST_OUT/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_custom_package=$PACKAGE
PROPS
