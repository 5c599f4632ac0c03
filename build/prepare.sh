#!/usr/bin/env bash
# Runs before the app's compile (from app/): copies src/main/java less the files that out-of-build.txt lists
# into target/src, makes R with aapt for the app and every library package, and hands the resources to Robolectric.
set -e
cd "$(dirname "$0")/.."; T=${1:-app/target}; L=android-libs/target/aars; OUT=${OUT_OF_BUILD:-out-of-build.txt}
T=$(mkdir -p $T && cd $T && pwd); rm -rf $T/src; mkdir -p $T/src $T/generated-sources/r $T/test-config/com/android/tools
sed -E 's/[[:space:]].*//; /^(#|$)/d; s#^src/main/java/##' $OUT | sort > $T/out.txt
(cd src/main/java && find . -type f -printf '%P\n' | sort | comm -23 - $T/out.txt | xargs -d '\n' cp --parents -t $T/src)
pk=$(sort -u $L/packages.txt | grep -vx com.android.twines | tr '\n' ':')
res=(); for r in $L/*/res; do res+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "${pk}com.twines.app:com.faceunity.nama:com.tencent.qcloud.tuikit.tuichat:com.base.baselib:com.im.imsdk" \
  -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.android.twines\n' \
  "$(pwd)/src/main/AndroidManifest.xml" "$T/resources.ap_" > $T/test-config/com/android/tools/test_config.properties
