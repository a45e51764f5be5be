#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of the unpacked AARs on the
# class path, merges the app's and the AARs' resources with
# Debian's aapt into R classes and a resources APK, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/generated-sources/r
mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools

res_args=() packages=()
for f in $t/aar-files/*.aar $t/aar-test/*.aar; do
  d=${f%.aar}; d=${d/aar-files/aar}
  [ -d "$d" ] && [ "$d" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$OLDPWD/$f"); }
done
for d in $t/aar/*/; do
  if [ -f "$d/classes.jar" ] && [ "$d/classes.jar" -nt $t/classes/.aar-$(basename "$d") ]; then
    (cd $t/classes && jar xf "../../$d/classes.jar") && touch $t/classes/.aar-$(basename "$d")
  fi
  if [ -d "$d/res" ]; then
    # Debian's aapt (v1) reads neither <id name=""/> in values nor a format on a redeclared android: attribute.
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
      -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' {} +
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
# Library R classes that the first commit names hold the merged ids, as an Android build makes them.
extra=$(IFS=:; echo "${packages[*]}:com.appsflyer.adrevenue:com.applovin.mediation")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${app_res[@]}" "${res_args[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.apk

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
android_custom_package=com.tools.edge.lighting.ledlight
PROPS
