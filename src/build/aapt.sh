#!/usr/bin/env bash
# generate-sources step (run by exec-maven-plugin):
#  1. unpack the aars that maven-dependency-plugin copied to target/aar-files/{main,test};
#     put their classes.jar (+ libs/*.jar) contents into target/classes (test ones: target/test-classes)
#  2. patch library res/ constructs that aapt 1 (Debian aapt 10) rejects
#  3. aapt package: app res + every library res -> R.java for the app and every library package,
#     and the resource apk target/resources.ap_ (assets included) that Robolectric loads; the assets are
#     src/main/assets and the databases that sqlite3 makes from src/main/sql/*.sql (in target/assets)
#  4. if public.xml pins attr to a type id other than 0x01, swap it back after aapt (ResTypeSwap.java)
set -euo pipefail
BASEDIR=${1:?basedir}; TARGET=${2:?build dir}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$TARGET/generated-sources/aapt
cd "$BASEDIR"
rm -rf "$TARGET/aar" "$GEN"; mkdir -p "$TARGET/aar" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

S_ARGS=(); PKGS=(); REFS=""
for f in "$TARGET"/aar-files/main/*.aar; do
  d="$TARGET/aar/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    unzip -qqo "$d/classes.jar" -d "$TARGET/classes"
    # which <package>.R classes does this library's bytecode use?
    REFS="$REFS $(unzip -p "$d/classes.jar" | grep -a -o '[A-Za-z0-9_/]*/R\$[a-z]*' | sed 's#/R\$.*##; s#/#.#g' | sort -u | tr '\n' ' ' || true)"
  fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -d "$TARGET/classes"; fi
  done
  # an R class for every library that has resources (what Gradle generates, minus empty ones)
  if [ -d "$d/res" ]; then
    S_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# test-scope aars (androidx.test:monitor is needed by Robolectric itself)
for f in "$TARGET"/aar-files/test/*.aar; do
  if [ -f "$f" ]; then
    unzip -p "$f" classes.jar > "$TARGET/tmp-classes.jar"
    unzip -qqo "$TARGET/tmp-classes.jar" -d "$TARGET/test-classes"
    rm -f "$TARGET/tmp-classes.jar"
  fi
done

# --- aapt 1 compatibility fixes on the (unpacked copies of the) library resources ---
# <id name=".."/> shorthand -> <item type="id" .../>; no format= on a redeclared android: attr
grep -rlZ -e '<id ' -e 'name="android:' "$TARGET"/aar/*/res --include='*.xml' 2>/dev/null | xargs -0 -r perl -0pi -e '
  s#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
  s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="$1"#g;
  s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="$1"#g' || true
# a percentage written as <dimen> (material 1.5+ m3_* dimens) -> dimen item with format="fraction"
grep -rlZ -E '<dimen name="[^"]+">[^<]*%</dimen>' "$TARGET"/aar/*/res --include='*.xml' 2>/dev/null | xargs -0 -r perl -pi -e \
  's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g' || true
# API 30+ qualifier dirs (values-v31: @android:color/system_neutral1_*, android:lStar ...) are unknown
# to the API 29 framework-res.apk: drop them (the unversioned defaults remain)
rm -rf "$TARGET"/aar/*/res/*-v3[0-9]
# aapt 1 wants an id declared (@+id) before an @id/ reference in the same layout file
find "$TARGET"/aar/*/res -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'

# --- aapt 1 aborts ("First type is not attr!") unless attr is type 0x01. If public.xml pins attr to
# another type id T (e.g. 0x04, anim at 0x01), build with 0x01<->T swapped in a copy of public.xml,
# then swap the two type ids back in resources.arsc, the binary XMLs and R.java.
APP_RES=src/main/res
ATTR_T=$(cat "$APP_RES"/values*/public*.xml 2>/dev/null \
  | perl -ne 'print "$1\n" if /<public\b[^>]*type="attr"[^>]*id="0x7f([0-9a-fA-F]{2})/' | sort -u | head -1 || true)
SWAP=""
if [ -n "$ATTR_T" ] && [ "$((16#$ATTR_T))" -ne 1 ]; then
  SWAP=$((16#$ATTR_T))
  rm -rf "$TARGET/app-res"; cp -r "$APP_RES" "$TARGET/app-res"; APP_RES="$TARGET/app-res"
  perl -pi -e 's/(<public\b[^>]*id="0x7f)(01|'"$ATTR_T"')/$1 . (lc($2) eq "01" ? "'"$ATTR_T"'" : "01")/gie' \
    "$APP_RES"/values*/public*.xml
fi

# --- assets: src/main/assets plus a .db made by sqlite3 from each src/main/sql/<name>.sql ---
rm -rf "$TARGET/assets"; mkdir -p "$TARGET/assets"
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$TARGET/assets/"; fi
for sql in src/main/sql/*.sql; do
  if [ -f "$sql" ]; then sqlite3 -bail "$TARGET/assets/$(basename "$sql" .sql).db" < "$sql"; fi
done
ASSETS=(-A "$TARGET/assets")
# ... plus every package whose R the libraries' bytecode references (android.R is the framework's)
EXTRA=$(printf '%s\n' "${PKGS[@]}" $REFS | grep -v -x -e android -e '' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S "$APP_RES" "${S_ARGS[@]}" \
  "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"

if [ -n "$SWAP" ]; then
  java "$BASEDIR/src/build/ResTypeSwap.java" "$TARGET/resources.ap_" "$GEN" 1 "$SWAP"
fi
