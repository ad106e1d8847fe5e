#!/usr/bin/env bash
# Packages the app's resources with every library's (Debian's aapt v1) and writes R for the app and
# for each library package. Arguments: the app's src/main, the unpacked AARs, the build directory.
set -euo pipefail
main=$1; aars=$2; out=$3
args=(); pkgs=()
for lib in "$aars"/*/; do
    res="$lib/res"
    # aapt v1 reads ids only as <item type="id">, not the newer <id> tag.
    if grep -rqs '<id name=' "$res/values"; then
        fixed="$out/aar-res/$(basename "$lib")"; rm -rf "$fixed"; mkdir -p "$fixed"; cp -r "$res/." "$fixed"
        sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' "$fixed"/values/*.xml
        res=$fixed
    fi
    [ -d "$res" ] && args+=(-S "$res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
    -F "$out/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
