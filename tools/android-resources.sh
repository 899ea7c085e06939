#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied every (transitive) AAR to target/aar-files/{main,test}/.
#  1. unzips each AAR to target/aar/<file>/, its classes.jar (+ libs/*.jar) into target/classes
#     (test-only AARs into target/test-classes)
#  2. runs aapt (v1) over app res + all AAR res -> R.java (app + library packages) and a resource apk
#     that also carries the AARs' assets (libphonenumber's metadata, read at run time)
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
basedir=$1                    # ${project.basedir}
target=$2                     # ${project.build.directory}
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
app_pkg=taxi.caspiy

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

gen=$target/generated-sources/aapt
assets=$target/aar-assets
rm -rf "$target/aar" "$gen" "$assets"
mkdir -p "$target/aar" "$gen" "$target/classes" "$target/test-classes" "$assets"

unpack_classes() { # $1 = unpacked aar dir, $2 = classes dir
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  return 0
}

# AAR res is written for aapt2; rewrite the aapt2-only constructs aapt v1 rejects:
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <attr name="android:foo" format="..."/>  -> <attr name="android:foo"/>  (format on a framework attr ref)
#  - "@id/x" in layouts etc.                  -> "@+id/x"  (forward id references)
sanitize_res() {
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]*")}{$1$2}g;
    s{(<attr\b[^>]*?\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
  '
  # aapt v1 rejects forward references to ids (@id/x before @+id/x): make every file-res reference declaring
  find "$1" -type f -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

res_args=() ; pkgs=()
for f in "$target"/aar-files/main/*.aar; do
  [ -f "$f" ] || continue
  d=$target/aar/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -q -o "$f" -d "$d"
  unpack_classes "$d" "$target/classes"
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$assets/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    sanitize_res "$d/res"
    res_args+=(-S "$d/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
done
for f in "$target"/aar-files/test/*.aar; do
  [ -f "$f" ] || continue
  d=$target/aar/test/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -q -o "$f" -d "$d"
  unpack_classes "$d" "$target/test-classes"
done
pkgs+=(ru.lorvimex.tds.sdk)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" \
  -I "$framework" \
  -S "$basedir/src/main/res" "${res_args[@]}" \
  -A "$assets" \
  ${extra:+--extra-packages "$extra"} \
  -J "$gen" \
  -F "$target/resources.ap_"
{ set +x; } 2>/dev/null

cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$basedir/src/main/AndroidManifest.xml
android_custom_package=$app_pkg
PROPS
