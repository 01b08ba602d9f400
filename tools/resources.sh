#!/usr/bin/env bash
# Build step, run by Maven in generate-sources with the build folder as its argument. Puts the classes
# of the unpacked AARs on the classpath, makes R (for the app and every AAR's package) and the
# resource APK with Debian's aapt, and writes the file by which Robolectric finds both.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

res=(-S "$root/src/main/res")
packages=()
mkdir -p "$target/classes" "$target/test-aars/classes" "$target/generated-sources/r"
for file in "$target"/aars/*.aar; do
    aar=${file%.aar}
    unzip -qo "$file" -d "$aar"
    unzip -qo "$aar/classes.jar" -d "$target/classes"
    if [ -d "$aar/res" ]; then
        # aapt 1 reads neither <id name="x"/> nor a format on an android: attribute.
        find "$aar/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
        res+=(-S "$aar/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
for file in "$target"/test-aars/*.aar; do
    unzip -p "$file" classes.jar > "${file%.aar}.jar"
    unzip -qo "${file%.aar}.jar" -d "$target/test-aars/classes"
done

aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$root/src/main/AndroidManifest.xml" \
    "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" -I "$framework" -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.lanlezo.ckt
PROPS
