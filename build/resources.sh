#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path and makes
# R and the resource package with Debian's aapt. Called by the pom in process-sources.
set -euo pipefail
framework_res=$1
t=$2
cd "$(dirname "$0")/.."
rm -rf $t/aar $t/generated-r
mkdir -p $t/aar $t/generated-r $t/classes $t/test-classes/com/android/tools
res_dirs=()
packages=()
for aar in $t/aars/main/*.aar $t/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  classes=$t/classes
  case "$aar" in $t/aars/test/*) classes=$t/test-classes ;; esac
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  if [ -d "$dir/res" ] && [ "$classes" = "$t/classes" ]; then
    # aapt v1 reads neither <id name=".."/> nor a format on a redeclared android: attribute.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    res_dirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I "$framework_res" -S src/main/res "${res_dirs[@]}" -A src/main/assets -J $t/generated-r \
  -F $t/resources.ap_ --custom-package ag.umt.loyal --extra-packages "$extra"
javac -nowarn -source 8 -target 8 -d $t/classes $(find $t/generated-r -name R.java) 2>&1 | grep -v '^warning' || true
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=ag.umt.loyal
PROPS
