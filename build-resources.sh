#!/bin/sh
# Unpacks each AAR that Maven copied to target/aar: its classes go into target/classes, its res/
# into aapt. Then Debian's aapt writes R for the app and each library package, and target/app.ap_.
set -e
cd "$(dirname "$0")"
out=target
rm -rf "$out/aar-x" "$out/r"
mkdir -p "$out/aar-x" "$out/r" "$out/classes"
res="" pkgs=""
for aar in "$out"/aar/*.aar; do
    dir="$out/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes"
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    pkgs="$pkgs${pkgs:+:}$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/r" --extra-packages "$pkgs" \
    -F "$out/app.ap_"
