#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to TARGET/aars:
# classes.jar and libs/*.jar into TARGET/classes, res/ and the manifest into TARGET/aar-res/NAME.
# SmartRefreshLayout and SwipeLayout still name the old support library: they get its AndroidX names
# (jetifier-rules.txt), as Android's build does for them.
set -e
here=$(cd "$(dirname "$0")" && pwd)
target=$1
cd "$target"
rm -rf aar-res aar-tmp
mkdir -p classes aar-res aar-tmp
for aar in aars/*.aar; do
    name=$(basename "$aar" .aar)
    tmp=aar-tmp/$name
    mkdir -p "$tmp"
    unzip -q -o "$aar" -d "$tmp"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        if [ ! -f "$jar" ]; then continue; fi
        if [[ $name == refresh-* || $name == library-* ]]; then
            java -cp "jarjar/*" org.pantsbuild.jarjar.Main process "$here/jetifier-rules.txt" "$jar" "$jar.jetified"
            mv "$jar.jetified" "$jar"
        fi
        unzip -q -o "$jar" -d classes -x 'META-INF/MANIFEST.MF'
    done
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
        mkdir -p "aar-res/$name"
        cp -r "$tmp/res" "aar-res/$name/res"
        cp "$tmp/AndroidManifest.xml" "aar-res/$name/"
        python3 "$here/aapt1-fixups.py" "aar-res/$name/res"
    fi
done
rm -rf aar-tmp
