#!/bin/bash
# Build step (generate-sources): puts the classes of the Android libraries (AARs) on the class path
# and makes R classes for the app and every library package with Debian's aapt.
# Usage: tools/android-prepare.sh <framework-res.apk>
set -e
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/classes $T/test-classes $T/aar-classes $T/aar-test-classes $T/aar-res $T/generated-sources/r

unpack() { # <aar> <classes dir>
    local aar=$1 out=$2 name tmp
    name=$(basename "$aar" .aar)
    tmp=$T/aar-tmp/$name
    rm -rf "$tmp" && mkdir -p "$tmp"
    unzip -q -o "$aar" -d "$tmp"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qq -o "$jar" -x 'META-INF/*' -d "$out" 2>/dev/null || [ $? -eq 11 ]; }
    done
    # The old support library (needed by bga-banner's classes) clashes with androidx's resources:
    # only its classes are taken.
    case "$name" in support-*) return 0 ;; esac
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
        rm -rf "$T/aar-res/$name" && mv "$tmp/res" "$T/aar-res/$name"
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "$T/aar-res/$name.package"
    fi
}

STAMP=$T/aar-tmp/.done
if [ ! -f $STAMP ] || [ pom.xml -nt $STAMP ]; then
    rm -rf $T/aar-res && mkdir -p $T/aar-res
    rm -rf $T/aar-classes $T/aar-test-classes && mkdir -p $T/aar-classes $T/aar-test-classes
    for aar in $T/aars/*.aar; do unpack "$aar" $T/aar-classes; done
    for aar in $T/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/aar-test-classes; done
    # aapt1 rejects a few resources as the libraries ship them.
    find $T/aar-res -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    touch $STAMP
fi
cp -r $T/aar-classes/. $T/classes/
cp -r $T/aar-test-classes/. $T/test-classes/

# ids that the libraries reference with @id/ (some are declared nowhere)
IDS=$T/aar-res-ids/values
mkdir -p $IDS
{
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    grep -rhoE '@id/[A-Za-z0-9_]+' $T/aar-res | sed 's#@id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
    echo '</resources>'
} > $IDS/ids.xml

ARGS=(-S src/main/res)
PKGS=()
for d in $T/aar-res/*/; do
    n=$(basename "$d")
    ARGS+=(-S "$d")
    p=$(cat "$T/aar-res/$n.package" 2>/dev/null || true)
    [ -n "$p" ] && PKGS+=("$p")
done
ARGS+=(-S $T/aar-res-ids)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${ARGS[@]}" \
    --extra-packages "$EXTRA" -I "$FRAMEWORK" \
    -J $T/generated-sources/r -F $T/resources.ap_
