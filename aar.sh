#!/bin/sh
# Unpack the AARs that maven-dependency-plugin copied, put their classes on the class paths, and link
# app + AAR resources with aapt2 (Debian package aapt) against the Android 10 framework-res.apk:
#   target/generated-sources/r  R.java for the app package and every AAR package that has symbols
#   target/resources.ap_        binary resources for Robolectric
# Run from the project dir: sh aar.sh [framework-res.apk]
set -e
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
SKIP_RES="${AAPT_SKIP_RES:-none}"   # glob of copied-AAR names whose res are not linked
HAND_R=" androidx.cardview "     # packages whose R.java is hand-written in src/main/java
T=target R="" P=""
unpack() { # $1 = copied-AAR dir, $2 = class output dir
  for f in $T/$1/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$(basename "$f" .aar)
    [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d" "$2"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
    if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d/res.zip"; fi
  done
}
unpack aar-files $T/classes
unpack test-aar-files $T/test-classes
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  case "$n" in $SKIP_RES) continue;; esac
  if [ -f "$d/res.zip" ]; then R="$R -R $d/res.zip"; fi
  [ -s "$d/R.txt" ] || continue          # no symbols: the AAR's code uses no R
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  case "$HAND_R:$P:" in *" $pkg "*|*":$pkg:"*) ;; *) P="$P:$pkg";; esac
done
aapt2 compile --dir src/main/res -o $T/app-res.zip
if [ -d src/main/assets ]; then R="$R -A src/main/assets"; fi
rm -rf $T/generated-sources/r
aapt2 link -o $T/resources.ap_ -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --java $T/generated-sources/r --extra-packages "${P#:}" $R -R $T/app-res.zip
