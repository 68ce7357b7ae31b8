#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project root, after the AARs were
# copied to target/aar. It unpacks each AAR's classes into target/classes, keeps its res/ for
# aapt, runs one aapt package (R classes + resource APK) and writes Robolectric's test config.
set -euo pipefail

root=$(pwd)
t="$root/target"
rm -rf "$t/aar-unpacked" "$t/generated-sources/r"
mkdir -p "$t/aar-unpacked" "$t/generated-sources/r" "$t/classes" \
         "$t/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=com.zenrebex.template1

for aar in "$t"/aar/*.aar; do
  [ -e "$aar" ] || continue
  d="$t/aar-unpacked/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"

  # classes: straight into target/classes, where kotlinc, javac and surefire all look
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
  done

  # res: aapt (v1) does not know aapt2's <id name="x"/> form in values files
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    for f in "$d"/res/values*/*.xml; do
      [ -f "$f" ] && sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$f"
    done
    res_args+=(-S "$d/res")
  fi

  # an R class for the AAR's package when its classes use one (no grep -q: with pipefail,
  # unzip's SIGPIPE would fail the test)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ] && [ -f "$d/classes.jar" ] && \
     unzip -p "$d/classes.jar" | grep -a "${pkg//.//}/R\\$" >/dev/null; then
    packages="$packages:$pkg"
  fi
done

asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)

aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$t/generated-sources/r" \
  --extra-packages "$packages" \
  -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.zenrebex.morskoiboi
EOF
