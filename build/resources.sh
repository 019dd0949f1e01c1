#!/usr/bin/env bash
# Build step (generate-sources): puts the AARs' classes on the class path and links the app's and
# the libraries' resources with Debian's aapt into R.java and the resource APK Robolectric loads.
# Args: <aar work dir> <classes dir> <target dir> <framework-res.apk>
set -euo pipefail
work=$1 classes=$2 target=$3 framework=$4
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$classes" "$work/res" "$target/generated-sources/r"

# 1. classes.jar and libs/*.jar of each AAR, expanded once into target/classes
for dir in "$work"/aars/*/; do
  name=$(basename "$dir")
  # resources that link with this aapt: the support library 25's go in res25/, linked after androidx's
  # (the first match wins); betterpickers res clash with androidx
  case "$name" in
    multidex-*|library-1.5.4-aar) resdir= ;;
    *-25.3.1-aar) resdir=$work/res25 ;;
    *) resdir=$work/res ;;
  esac
  [ -e "$work/res/$name.done" ] && { [ -z "$resdir" ] || [ -e "$resdir/$name.done" ]; } && continue
  aar=$(ls "$dir"*.aar)
  rm -rf "$work/x" && mkdir -p "$work/x"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$work/x" 2>/dev/null || true
  if [ ! -e "$work/res/$name.done" ]; then
    for jar in "$work/x/classes.jar" "$work/x"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -n "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$classes"
    done
  fi
  if [ -n "$resdir" ] && [ -d "$work/x/res" ] && [ -n "$(ls -A "$work/x/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/x/AndroidManifest.xml" | head -1)
    rm -rf "$resdir/$name" && mkdir -p "$resdir/$name"
    cp -r "$work/x/res" "$resdir/$name/"
    echo "$pkg" > "$resdir/$name/package"
    # rewrites for aapt 10: <id> tags, redefined android: attr formats, forward @id references
    find "$resdir/$name/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    find "$resdir/$name/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$work/res/$name.done"
  if [ -n "$resdir" ]; then mkdir -p "$resdir" && touch "$resdir/$name.done"; fi
done
[ -d "$classes/META-INF" ] || true

# 2. aapt over the app's res first (it overrides), then every library's, the support library 25's last
args=() pkgs=()
for dir in "$work"/res/*/ "$work"/res25/*/; do
  [ -d "${dir}res" ] || continue
  args+=(-S "${dir}res")
  pkgs+=("$(cat "${dir}package")")
done
# an attr the support library 25 defines again (older format, fewer flags) stays the androidx one's
if [ -d "$work/res25" ]; then
python3 - "$work" "$base/src/main/res" <<'PY'
import glob, re, sys
work, appres = sys.argv[1], sys.argv[2]
defn = re.compile(r'<attr\b[^>]*?name="([^":]+)"[^>/]*(?:/>|>.*?</attr>)', re.S)
names = set()
for f in glob.glob(work + '/res/*/res/values*/*.xml') + glob.glob(appres + '/values*/*.xml'):
    names.update(defn.findall(open(f, encoding='utf-8').read()))
block = re.compile(r'<declare-styleable\b.*?</declare-styleable>|' + defn.pattern, re.S)
def mend(m):
    if m.group(0).startswith('<declare-styleable'):  # in a styleable: a reference to the androidx attr
        return defn.sub(lambda a: '<attr name="%s"/>' % a.group(1) if a.group(1) in names else a.group(0), m.group(0))
    return '' if m.group(1) in names else m.group(0)  # at the top: the androidx definition stands
for f in glob.glob(work + '/res25/*/res/values*/*.xml'):
    src = open(f, encoding='utf-8').read()
    out = block.sub(mend, src)
    if out != src:
        open(f, 'w', encoding='utf-8').write(out)
PY
fi
gen="$target/generated-sources/r"
for p in com.lf.lfvtandroid "${pkgs[@]}"; do mkdir -p "$gen/${p//.//}"; done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.lf.lfvtandroid | paste -sd:)
appres=()
if [ -d "$base/src/main/res" ]; then
  # this aapt knows no navigation type: the graphs link as xml and are named in R.navigation below
  rm -rf "$target/appres" && cp -r "$base/src/main/res" "$target/appres"
  if [ -d "$target/appres/navigation" ]; then
    mkdir -p "$target/appres/xml" && mv "$target/appres/navigation/"* "$target/appres/xml/"
    rmdir "$target/appres/navigation"
    grep -rl '@navigation/' "$target/appres" | xargs -r sed -i 's#@navigation/#@xml/#g'
  fi
  appres=(-S "$target/appres")
fi
[ -d "$base/src/main/assets" ] && appres+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$base/src/main/AndroidManifest.xml" "${appres[@]}" "${args[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_"

# R.navigation: the graphs' ids under their own type name, as the code reads them
python3 - "$gen/com/lf/lfvtandroid/R.java" "$base/src/main/res/navigation" <<'PY'
import os, re, sys
path, navdir = sys.argv[1], sys.argv[2]
names = sorted(f[:-4] for f in os.listdir(navdir) if f.endswith('.xml')) if os.path.isdir(navdir) else []
src = open(path).read()
if names and 'class navigation ' not in src:
    xml = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S).group(1)
    ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', xml))
    body = ''.join('        public static final int %s=%s;\n' % (n, ids[n]) for n in names)
    src = src.replace('    public static final class xml {', '    public static final class navigation {\n' + body + '    }\n    public static final class xml {', 1)
    open(path, 'w').write(src)
PY

# androidx.core reads ColorStateListItem_android_lStar, an API 31 attribute this framework-res lacks
python3 - "$gen/androidx/core/R.java" <<'PY'
import re, sys
path = sys.argv[1]
src = open(path).read()
if 'ColorStateListItem_android_lStar' not in src:
    arr = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', src)
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', arr.group(2))]
    idx = dict((int(i), n) for n, i in re.findall(r'public static final int ColorStateListItem_(\w+) = (\d+);', src))
    pairs = sorted([(ids[i], idx[i]) for i in range(len(ids))] + [(0x01010647, 'android_lStar')])
    src = src[:arr.start()] + arr.group(1) + ', '.join('0x%08x' % a for a, _ in pairs) + ' }' + src[arr.end():]
    src = re.sub(r'\s*public static final int ColorStateListItem_\w+ = \d+;', '', src)
    fields = ''.join('\n        public static final int ColorStateListItem_%s = %d;' % (n, i) for i, (_, n) in enumerate(pairs))
    src = src.replace(arr.group(1), fields.lstrip('\n') + '\n        ' + arr.group(1), 1)
    open(path, 'w').write(src)
PY

# 3. Robolectric finds the resource APK and the manifest through this file
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.lf.lfvtandroid
EOF
