#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks every copied AAR and its classes.jar into
# target/classes, then links the app's resources with each AAR's res/ through Debian's aapt. It
# writes the R classes (the app's, its two library packages' and each AAR's) and the resource apk
# that Robolectric loads, and tells Robolectric where they lie.
set -euo pipefail
aar=$1 out=$2
res=(-S src/main/res) pkgs=web.browser.network:com.huxq17.download
for file in "$aar"/*.aar; do mkdir -p "${file%.aar}" && (cd "${file%.aar}" && jar xf "$file"); done
for d in "$aar"/*/; do
  [ -d "$d/res" ] || continue
  # aapt knows no <id> tag, only <item type="id">.
  find "$d/res" -path "*/values*" -name "*.xml" -exec sed -i "s/<id name=/<item type=\"id\" name=/" {} +
  res+=(-S "$d/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
done
mkdir -p "$out/generated-sources/r" "$out/aapt" "$out/classes/com/android/tools"
for jar in "$aar"/*/classes.jar; do (cd "$out/classes" && jar xf "$jar" && rm -rf META-INF); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$out/generated-sources/r" -F "$out/aapt/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/aapt/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.simontok.vpn.browser.astro
PROPS
