#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries that maven-dependency-plugin
# copied to target/aar, puts their classes on the class path (target/classes, or target/test-classes
# for the androidx.test ones Robolectric brings), and runs Debian's aapt to make the R classes of the
# app and of every library with resources, and the resource package Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
target=target
rm -rf "$target/aar-x" "$target/generated-sources/r"
mkdir -p "$target/aar-x" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-x/$name"
  unzip -qq -o "$aar" -d "$dir"
  dest="$target/classes"
  case "$name" in androidx.test*) dest="$target/test-classes" ;; esac
  # support-v4's classes.jar holds only META-INF (unzip exits 11 there).
  [ -f "$dir/classes.jar" ] && { unzip -qq -o "$dir/classes.jar" -x 'META-INF/*' -d "$dest" 2>/dev/null || [ $? -eq 11 ]; }
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# Library resources, dependents before their dependencies. The androidx ones clash with support 28's
# attrs and stay out; their packages still get R classes through --extra-packages.
res=()
for name in me.zhanghai.android.materialratingbar.library com.android.support.design \
    com.android.support.appcompat-v7 com.android.support.recyclerview-v7 com.android.support.cardview-v7 \
    com.android.support.coordinatorlayout com.android.support.transition com.android.support.swiperefreshlayout \
    com.android.support.support-core-ui com.android.support.support-compat \
    com.google.firebase.firebase-messaging com.google.android.gms.play-services-base \
    com.google.android.gms.play-services-basement; do
  for dir in "$target"/aar-x/"$name"-[0-9]*; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  done
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
