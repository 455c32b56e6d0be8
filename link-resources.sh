#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aars and target/test-aars, puts their classes into target/classes or target/test-classes,
# and links their resources and the app's with aapt2 into target/res/resources.apk, keeping the
# ids of the committed R classes.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
work=$target/res
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$gen"
mkdir -p "$work/flat" "$gen" "$target/classes/com/android/tools"

overlays=() packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/aar/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
        overlays+=(-R "$work/flat/$name.zip")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
# Robolectric's own AARs (androidx.test) go to the test class path only.
for aar in "$target"/test-aars/*.aar; do
    [ -f "$target/aars/$(basename "$aar")" ] && continue
    dir=$work/test-aar/$(basename "$aar" .aar)
    mkdir -p "$dir" "$target/test-classes"
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d "$target/test-classes"
done
if [ -d src/main/res ]; then
    aapt2 compile --dir src/main/res -o "$work/flat/app.zip"
    overlays+=(-R "$work/flat/app.zip")
fi

# The committed R classes fix the ids: each field outside styleable becomes a stable id (a style's
# field name stands for its dotted resource name).
ids() {
    awk '/public static final class/ { type = $5 }
         type != "styleable" && /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
             name = $4; value = $6; sub(/;/, "", value)
             if (type == "style") gsub(/_/, ".", name)
             printf "com.ralnetix.magicpro3:%s/%s = 0x%08x\n", type, name, value
         }' "$1"
}
{ ids src/main/java/com/ralnetix/magicpro3/R.java; ids src/main/java/androidx/fragment/R.java; } \
    | sort -u > "$work/stable-ids.txt"

extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$work/resources.apk" -I "$framework" --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay --stable-ids "$work/stable-ids.txt" --java "$gen" \
    ${extra:+--extra-packages "$extra"} "${overlays[@]}"
# The committed R classes are the ones compiled.
rm -f "$gen/com/ralnetix/magicpro3/R.java" "$gen/androidx/fragment/R.java"

cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$work/resources.apk
android_custom_package=com.ralnetix.magicpro3
EOF
