#!/bin/bash
# Links src/main/res with the libraries' resources (android-libs/target/aar-res) against Debian's
# framework-res.apk: writes the R classes, the resource package that Robolectric loads, and the
# test_config.properties that tells Robolectric where they are.
set -e
app=$(cd "$1" && pwd)
target=$2
framework=$3
libs=$app/android-libs/target/aar-res
res_args=()
packages=()
for lib in "$libs"/*/; do
    res_args+=(-S "$lib/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)")
done
mkdir -p "$target/generated-sources/r" "$target/robolectric/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${res_args[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_merged_assets=$app/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.telrivik.xyax
PROPS
