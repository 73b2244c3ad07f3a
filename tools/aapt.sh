#!/bin/bash
# Compiles the app's resources + every unpacked AAR's resources with Debian's aapt (v1):
#  - R.java for the app package and for every AAR package that ships an R.txt (--extra-packages)
#  - a resource APK (resources.arsc + compiled XML + manifest + assets) for Robolectric
# usage: aapt.sh MANIFEST APP_RES FRAMEWORK_APK GEN_DIR OUT_APK AAR_ROOT [AAR_ROOT...]
# R.java for the AAR packages: set EXTRA_PACKAGES=1 to let aapt write them (each holds the whole merged
# table); by default tools/gen_lib_r.py writes them from each AAR's R.txt (much smaller, like AGP).
set -euo pipefail
MANIFEST=$1; APP_RES=$2; FW=$3; GEN=$4; APK=$5; shift 5
args=(-S "$APP_RES")            # first -S wins: app resources override library ones
pkgs=()
for root in "$@"; do
  [ -d "$root" ] || continue
  while IFS= read -r m; do
    d=$(dirname "$m")
    [ -d "$d/res" ] && args+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)")
    fi
  done < <(find "$root" -name AndroidManifest.xml -not -path '*/res/*' | sort)
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p "$GEN" "$(dirname "$APK")"
ASSETS=()
[ -d "$(dirname "$APP_RES")/assets" ] && ASSETS=(-A "$(dirname "$APP_RES")/assets")
# the stand-ins' assets (stubs/assets: pages of services that are not in the first commit)
STUB_ASSETS="$(dirname "$0")/../stubs/assets"
[ -d "$STUB_ASSETS" ] && ASSETS+=(-A "$STUB_ASSETS")
RTXT=$(dirname "$APK")/r-txt
mkdir -p "$RTXT"
# skip when nothing changed (same inputs list, no input file newer than the APK): keeps R.java's
# timestamps, so javac's incremental check has nothing to do
printf '%s\n' "$MANIFEST" "$(dirname "$0")/../build/r-packages.txt" "$FW" "${args[@]}" "${ASSETS[@]}" "EXTRA_PACKAGES=${EXTRA_PACKAGES:-0}" > "$RTXT/inputs.new"
dirs=(); for ((i=1; i<${#args[@]}; i+=2)); do dirs+=("${args[$i]}"); done
for ((i=1; i<${#ASSETS[@]}; i+=2)); do dirs+=("${ASSETS[$i]}"); done
if [ -f "$APK" ] && [ -d "$GEN" ] && cmp -s "$RTXT/inputs.new" "$RTXT/inputs.txt" \
   && [ -z "$(find "$MANIFEST" "${dirs[@]}" -newer "$APK" -print -quit)" ]; then
  echo "aapt: up to date"; exit 0
fi
mv "$RTXT/inputs.new" "$RTXT/inputs.txt"
EXTRA=()
[ "${EXTRA_PACKAGES:-0}" = 1 ] && EXTRA=(--extra-packages "$extra")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${args[@]}" "${ASSETS[@]}" \
  "${EXTRA[@]}" --output-text-symbols "$RTXT" -J "$GEN" -F "$APK"
[ "${EXTRA_PACKAGES:-0}" = 1 ] || python3 "$(dirname "$0")/gen_lib_r.py" "$RTXT/R.txt" "$GEN" "$@"
python3 "$(dirname "$0")/gen_own_r.py" "$RTXT/R.txt" "$GEN" "$APP_RES" "$(dirname "$0")/../build/r-packages.txt"
