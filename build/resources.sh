#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): unpacks the AARs' classes where compile and tests see them,
# links src/main/res with every AAR's res through Debian's aapt, keeps the libraries' R classes
# (the app's committed R.java stays, res/values/public.xml pins its ids) and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TEST_AARS=" monitor espresso-idling-resource "
rm -rf "$T/aar" "$T/gen" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/gen" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res_args=() packages=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -q -o "$aar" -d "$dir"
    out=$T/classes
    [[ $TEST_AARS == *" $name "* ]] && out=$T/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    [[ $TEST_AARS == *" $name "* ]] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt1 reads neither AAPT2's <id name="x"/> nor a format on a styleable android: attr.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]+" name="(android:[^"]+)"#<attr name="\1"#g' \
            -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res "${res_args[@]}" \
    --extra-packages "$extra" -J "$T/gen" -F "$T/resources.ap_"
# The app's own R is committed; keep the libraries' generated ones.
rm -f "$T/gen/com/galmeto/firstcampro/newlta/R.java"
cp -r "$T/gen/." "$T/generated-sources/r/"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.galmeto.firstcampro.newlta
PROPS
