#!/usr/bin/env bash
# Turns the AARs that Maven copied into what the JVM build and Robolectric need:
# jetifies the ones still built on android.support, puts each AAR's classes on the class path
# (main: target/classes; androidx.test: target/test-classes), compiles the app's res with every
# AAR's res in one aapt run (R for the app, each module and each library package), and writes
# Robolectric's test_config.properties. Usage: aapt.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1; t=$2
fw=/usr/share/android-framework-res/framework-res.apk
cp="$(ls "$t"/jetifier/*.jar | tr '\n' ':')"
mkdir -p "$t/aar-jet" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/aapt" "$t/aapt"

# 1. jetify (only once per AAR file)
args=()
for f in "$t"/aar-files/main/*.aar; do
  n=$(basename "$f")
  case "$n" in androidx.*|com.google.android.*|com.android.support.*) cp -u "$f" "$t/aar-jet/$n" ;;
    *) [ "$t/aar-jet/$n" -nt "$f" ] || args+=("$f" "$t/aar-jet/$n") ;; esac
done
[ ${#args[@]} -eq 0 ] || java -cp "$cp" "$base/build/Jetify.java" "${args[@]}" >/dev/null

# 2. classes and res of each AAR
unpack() { # aar dest-classes res?
  local n; n=$(basename "$1" .aar); local d="$t/aar/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    if [ "$3" = res ] && [ -d "$d/res" ]; then java "$base/build/FixRes.java" "$d/res" "$t/aar-res/$n"; fi
  fi
  return 0
}
for f in "$t"/aar-jet/*.aar; do
  case "$(basename "$f")" in com.android.support.*) unpack "$f" "$t/classes" nores ;; *) unpack "$f" "$t/classes" res ;; esac
done
for f in "$t"/aar-files/test/*.aar; do unpack "$f" "$t/test-classes" nores; done

# 3. one aapt run over the app's res and every AAR's res
pkgs=com.elrora.common:com.elrora.login:com.elrora.hospital:com.elrora.examination:com.elrora.home:com.elrora.mine:androidx.databinding.library
for d in "$t"/aar/*/; do
  [ -d "$t/aar-res/$(basename "$d")" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
res=(-S "$base/src/main/res")
for d in $(ls -d "$t"/aar-res/* | sort); do res+=(-S "$d"); done
stamp="$t/aapt/stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$stamp" | head -1)" ]; then
  rm -rf "$t/generated-sources/aapt"; mkdir -p "$t/generated-sources/aapt"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I "$fw" -J "$t/generated-sources/aapt" --extra-packages "$pkgs" -F "$t/aapt/resources.ap_"
  touch "$stamp"
fi

# 4. where Robolectric finds the manifest and the resource apk
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/aapt/resources.ap_
android_custom_package=com.elrora.medical
P
