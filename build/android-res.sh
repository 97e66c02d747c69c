#!/usr/bin/env bash
# Build step run by the pom (generate-sources). Maven copies the AARs to target/aar; this unpacks
# them: their classes go into target/classes, and their resources are linked with the app's by
# Debian's aapt into the R classes (target/generated-sources/r) and the resource package that
# Robolectric loads (target/resources.ap_, named in com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target X=target/aar-x FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.ivan.prestacontrol
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X" "$T/classes/com/android/tools" "$T/generated-sources/r"
res=() pkgs=()
for aar in "$T"/aar/*.aar; do
  d="$X/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
# Debian's aapt 1 reads ids only as <item type="id">.
grep -rl '<id name=' "$X" --include='*.xml' | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
# API 29's framework-res has no android:lStar (androidx.core's colour state lists use it).
grep -rl 'android:lStar' "$X" --include='*.xml' | xargs -r sed -i 's/ *android:lStar="[^"]*"//g; /<attr name="android:lStar"\/>/d'
# Robolectric reads the app's manifest merged with ui-test-manifest's (its ComponentActivity
# hosts createComposeRule), as Gradle's manifest merger does for a test build.
mkdir -p "$T/test-manifest"
awk 'FNR==NR { if (/<activity/) a=1; if (a) acts=acts $0 "\n"; if (/\/>/) a=0; next }
     /<\/application>/ { printf "%s", acts } { print }' \
  "$X"/ui-test-manifest-*/AndroidManifest.xml src/main/AndroidManifest.xml > "$T/test-manifest/AndroidManifest.xml"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$T/test-manifest/AndroidManifest.xml" -S src/main/res "${res[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$T/test-manifest/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
