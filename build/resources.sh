#!/bin/bash
# Run by Maven (antrun, generate-sources) from the project folder. Unpacks the AARs that
# maven-dependency-plugin copied into target/aars, puts their classes on the class path, and
# compiles the app's and the libraries' resources with Debian's aapt 1 into target/resources.ap_.
# The app's ids are the ones in the given R.java (pinned by src/main/res/values/public.xml); only
# the libraries' R.java are kept from aapt.
set -e -o pipefail
shopt -s nullglob
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/aapt-gen $T/generated-sources/r $T/fw-extra
mkdir -p $T/aar $T/aapt-gen $T/generated-sources/r $T/classes $T/test-classes/com/android/tools $T/fw-extra/res/values

res_args=()
packages=()
unpack() { # <aar> <class folder>
    local dir=$T/aar/$(basename "$1" .aar)
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    if [ "$2" = "$T/classes" ] && [ -d "$dir/res" ]; then
        # aapt 1 rejects <id name="x"/>, which newer AARs use.
        { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}
for aar in $T/aars/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aars/test/*.aar; do
    if [ ! -f "$T/aars/main/$(basename "$aar")" ]; then unpack "$aar" $T/test-classes; fi
done

# framework-res.apk is API 29 and lacks android:lStar, which androidx.core uses.
cat > $T/fw-extra/AndroidManifest.xml <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android" />
XML
cat > $T/fw-extra/res/values/attrs.xml <<'XML'
<resources>
    <attr name="lStar" format="float" />
    <public type="attr" name="lStar" id="0x01010647" />
</resources>
XML
aapt package -f -x -M $T/fw-extra/AndroidManifest.xml -S $T/fw-extra/res -I $FW -F $T/fw-extra.apk 2>&1 \
    | { grep -v 'entry count inconsistent' || true; }

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I $FW -I $T/fw-extra.apk --extra-packages "$extra" -J $T/aapt-gen -F $T/resources.ap_ 2>&1 \
    | { grep -v 'is beyond type entryCount\|entry count inconsistent' || true; }
rm $T/aapt-gen/com/JalsaVex/GameModTip/R.java
cp -r $T/aapt-gen/. $T/generated-sources/r/

# Robolectric finds the manifest and the resource apk through this class-path file.
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.JalsaVex.GameModTip
PROPS
