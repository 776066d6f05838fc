#!/usr/bin/env bash
# Compiles src/main/res with the res of the served libraries into target/app.ap_ (the resource
# package that Robolectric loads) and writes R.java for the app and for each library whose
# classes read their own R. Debian's aapt, linked against Debian's framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")"
aars=../libs/target/aars
out=${1:-target}
gen=$out/generated-sources/r
mkdir -p "$gen"
res=(-S ../src/main/res)
for n in appcompat appcompat-resources core fragment recyclerview coordinatorlayout constraintlayout \
         cardview transition drawerlayout viewpager2 swiperefreshlayout savedstate lifecycle-runtime \
         lifecycle-viewmodel databinding-runtime databinding-adapters material flexbox qmui glide; do
    if [ -d "$aars/$n/res" ]; then res+=(-S "$aars/$n/res"); fi
done
aapt package -f -m --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.recyclerview:androidx.coordinatorlayout:androidx.constraintlayout.widget:androidx.cardview:androidx.transition:androidx.drawerlayout:androidx.viewpager2:androidx.swiperefreshlayout:androidx.savedstate:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.databinding.library:androidx.databinding.library.baseAdapters:com.google.android.material:com.google.android.flexbox:com.qmuiteam.qmui:com.bumptech.glide \
    -J "$gen" -F "$out/app.ap_"
