#!/usr/bin/env bash
# Puts the AAR libraries' classes on the class path and makes R and the resource package with aapt.
# Run by Maven (exec, generate-sources) from the project's root.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/test-classes/com/android/tools

# unzip each AAR once; $2 = where its jars go
unpack() {
  local aar=$1 out=$2 dir
  dir=$T/aar/$(dirname "$aar" | sed 's#.*/repository/##')
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out" -x "META-INF/*" > /dev/null || [ $? -eq 11 ]; fi
    done
  fi
  echo "$dir"
}
main=$(tr ':' '\n' < $T/aar-main.txt; echo)
resdirs=() packages=()
while read -r a; do
  [ -n "$a" ] || continue
  d=$(unpack "$a" $T/classes)
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && resdirs+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done <<< "$main"
while read -r a; do
  [ -n "$a" ] || continue
  grep -qxF "$a" <<< "$main" || unpack "$a" $T/test-classes > /dev/null
done < <(tr ':' '\n' < $T/aar-test.txt; echo)

# class path for compiling pieces by hand
echo "$(cd $T && pwd)/classes:$(cat $T/jars.txt)" > $T/cp.txt

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${resdirs[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.app.guocheng
P
