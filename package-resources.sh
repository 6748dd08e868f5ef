#!/usr/bin/env bash
# Packages the app's resources for Robolectric with Debian's aapt: unzips the AARs that Maven copied to
# target/aars (classes into target/classes, res as overlays), builds target/app.apk from src/main/res,
# src/main/assets and the manifest, writes the libraries' R classes, and points Robolectric at the apk.
# The app's own R is the committed R.java, so aapt's R for the app package is dropped.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

overlays=()
packages=()
for aar in "$T"/aars/*.aar; do
    dir="$T/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$T/classes"
    fi
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        overlays+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${overlays[@]}" \
    -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$T/generated-sources/r" \
    -F "$T/app.apk"
rm "$T/generated-sources/r/com/altenor/geolocationphotocamera/R.java"

# R.java has anim at type 0x01, which aapt1 keeps for attr: copy the anim type (built as 0x0c) to 0x01,
# naming type 0x01 "anim" in the type string pool, so both ids resolve.
python3 - "$T/app.apk" <<'PY'
import struct, sys, zipfile

apk = sys.argv[1]
with zipfile.ZipFile(apk) as z:
    entries = [(info, z.read(info)) for info in z.infolist()]
table = bytearray(next(data for info, data in entries if info.filename == "resources.arsc"))
package = struct.unpack_from("<H", table, 2)[0]
package += struct.unpack_from("<I", table, package + 4)[0]
package_size, = struct.unpack_from("<I", table, package + 4)
type_strings, _, key_strings = struct.unpack_from("<III", table, package + 268)
pool = package + type_strings
first = pool + struct.unpack_from("<I", table, pool + 20)[0]
first += struct.unpack_from("<I", table, pool + struct.unpack_from("<H", table, pool + 2)[0])[0]
assert table[first:first + 10] == b"\x07\x07<empty>\x00", "type 0x01 is not free"
table[first:first + 7] = b"\x04\x04anim\x00"
copies = bytearray()
chunk = package + key_strings + struct.unpack_from("<I", table, package + key_strings + 4)[0]
while chunk < package + package_size:
    kind, _, size = struct.unpack_from("<HHI", table, chunk)
    if kind in (0x0201, 0x0202) and table[chunk + 8] == 0x0c:
        copies += table[chunk:chunk + 8] + b"\x01" + table[chunk + 9:chunk + size]
    chunk += size
assert package + package_size == len(table) and copies, "anim type not found"
table += copies
struct.pack_into("<I", table, package + 4, package_size + len(copies))
struct.pack_into("<I", table, 4, len(table))
with zipfile.ZipFile(apk, "w") as z:
    for info, data in entries:
        z.writestr(info, bytes(table) if info.filename == "resources.arsc" else data)
PY

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.apk
android_custom_package=com.altenor.geolocationphotocamera
PROPS
