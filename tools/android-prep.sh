#!/usr/bin/env bash
# Does the Android build steps that Maven has no plugin for:
#  - puts the classes of the resolved AARs on the class paths (target/classes, target/test-classes),
#  - links src/main/res and the AARs' res with Debian's aapt into com.norlerel.R (constant ids), one R per
#    library package, and the resource APK that Robolectric loads (target/android/resources.ap_),
#  - stages src/main/java, less the files listed in tools/excluded-sources.txt, as the source root.
# Usage: android-prep.sh <basedir> <build dir> <app package>
set -euo pipefail
base=$1; out=$2; pkg=$3
and=$out/android
mkdir -p "$and" "$out/classes" "$out/test-classes" "$out/generated-sources/aapt"

need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  if [ "$(id -u)" = 0 ]; then
    apt-get update -qq >/dev/null && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
  else
    echo "android-prep: install ${need[*]} (apt-get)" >&2; exit 1
  fi
fi

# 1. AAR classes onto the class paths; done again only when the AAR lists change.
stamp=$(cat "$and/aars-main.txt" "$and/aars-test.txt" | md5sum | cut -d' ' -f1)
if [ "$(cat "$and/aars.stamp" 2>/dev/null || true)" != "$stamp" ]; then
  rm -rf "$and/aar" "$out/classes" "$out/test-classes"
  mkdir -p "$out/classes" "$out/test-classes"
  for kind in main test; do
    dest=$out/classes; [ $kind = test ] && dest=$out/test-classes
    n=0
    tr ':' '\n' < "$and/aars-$kind.txt" | while IFS= read -r aar || [ -n "$aar" ]; do
      [ -n "$aar" ] || continue
      n=$((n + 1))
      dir=$and/aar/$kind/$(printf '%03d' $n)-$(basename "$aar" .aar)
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        # exit 1: a warning, such as an empty jar
        if [ -f "$jar" ]; then unzip -qq -n "$jar" -d "$dest" 2>/dev/null || [ $? = 1 ]; fi
      done
    done
  done
  (cd "$out/classes" && find . -type f | sort) > "$and/aar-classes.txt"
  (cd "$out/test-classes" && find . -type f | sort) > "$and/aar-test-classes.txt"
  echo "$stamp" > "$and/aars.stamp"
else
  # the app's own classes are compiled anew each time, so a file taken out of the build leaves no class behind
  for kind in classes test-classes; do
    list=$and/aar-$kind.txt; [ $kind = classes ] && list=$and/aar-classes.txt
    (cd "$out/$kind" && find . -type f | sort | comm -13 "$list" - | xargs -r rm -f)
  done
fi

# 2. Resources. aapt (v1) rejects some aapt2 forms: rewrite them in staged copies, same meaning.
rm -rf "$and/res"; mkdir -p "$and/res"
resdirs=()
stage_res() { # <src res dir> <staged dir>
  cp -r "$1" "$2"
  find "$2" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr[^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"([[:space:]]+name="android:[^"]*")#<attr\1#g'
  for nav in "$2"/navigation*; do
    if [ -d "$nav" ]; then
      x=$2/xml${nav##*/navigation}; mkdir -p "$x"; mv "$nav"/* "$x"/; rmdir "$nav"
    fi
  done
  find "$2" -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#@navigation/#@xml/#g'
}
stage_res "$base/src/main/res" "$and/res/app"; resdirs+=(-S "$and/res/app")
libs=()
for dir in "$and"/aar/main/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    stage_res "$dir/res" "$and/res/$name"; resdirs+=(-S "$and/res/$name")
  fi
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then libs+=("$dir"); fi
done
# every @+id declared up front, since aapt wants an id declared before a reference to it
mkdir -p "$and/res/ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$and/res" | sed 's#@+id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$and/res/ids/values/ids.xml"
resdirs+=(-S "$and/res/ids")
gen=$and/gen; rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --output-text-symbols "$and" \
  -F "$and/resources.ap_"
rfile=$gen/${pkg//.//}/R.java
# R.navigation: the graphs are compiled as xml resources, under the same ids
nav=$(awk '$1=="int" && $2=="xml" {print}' "$and/R.txt" | while read -r _ _ n v; do
  if [ -f "$base/src/main/res/navigation/$n.xml" ]; then echo "        public static final int $n = $v;"; fi; done)
if [ -n "$nav" ]; then
  sed -i '$d' "$rfile"
  printf '    public static final class navigation {\n%s\n    }\n}\n' "$nav" >> "$rfile"
fi
# one R per library package, from the AAR's R.txt, with the app's values (as the Android Gradle plugin does)
for dir in "${libs[@]}"; do
  lp=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$lp" ] && [ "$lp" != "$pkg" ] || continue
  f=$gen/${lp//.//}/R.java
  [ -f "$f" ] && continue
  mkdir -p "$(dirname "$f")"
  awk -v pkg="$lp" 'NR==FNR { if ($1=="int") v[$2" "$3]=$4; else if ($1=="int[]") { s=$0; sub(/^[^{]*/,"",s); a[$2" "$3]=s }; next }
    { key=$2" "$3; if ($1=="int" && (key in v)) t[$2]=t[$2] "        public static final int " $3 " = " v[key] ";\n";
      else if ($1=="int[]" && (key in a)) t[$2]=t[$2] "        public static final int[] " $3 " = " a[key] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"; for (k in t) print "    public static final class " k " {\n" t[k] "    }"; print "}" }' \
    "$and/R.txt" "$dir/R.txt" > "$f"
done
# copy the R files only when changed, so that the compilers see no new sources without cause
(cd "$gen" && find . -name R.java) | while read -r r; do
  mkdir -p "$out/generated-sources/aapt/$(dirname "$r")"
  cmp -s "$gen/$r" "$out/generated-sources/aapt/$r" || cp "$gen/$r" "$out/generated-sources/aapt/$r"
done

# 3. Robolectric reads the resource APK and manifest through this file on the test class path.
mkdir -p "$out/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$base/src/main/AndroidManifest.xml" "$and/resources.ap_" "$pkg" > "$out/test-classes/com/android/tools/test_config.properties"

# 4. The source root: src/main/java less the files (or folders, ending in /) of tools/excluded-sources.txt.
src=$out/src-main; rm -rf "$src"; mkdir -p "$src"
grep -vE '^[[:space:]]*(#|$)' "$base/tools/excluded-sources.txt" | sed 's/[[:space:]]*$//' > "$and/excluded.txt" || true
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) |
  awk 'NR==FNR { if ($0 ~ /\/$/) d[++nd]=$0; else f[$0]=1; next }
       { if ($0 in f) next; for (i=1;i<=nd;i++) if (index($0,d[i])==1) next; print }' "$and/excluded.txt" - |
  while IFS= read -r f; do mkdir -p "$src/$(dirname "$f")"; ln -s "$base/src/main/java/$f" "$src/$f"; done
