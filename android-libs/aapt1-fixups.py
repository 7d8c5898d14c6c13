#!/usr/bin/env python3
"""Rewrites an AAR's res/ into the forms Debian's aapt (aapt 1) takes:
- <id name="x"/> in values files becomes <item type="id" name="x"/>;
- <attr format=".." name="android:x"/> in a declare-styleable loses its format (aapt 1 reads it as a
  second definition of the framework attribute);
- every @+id/x that the library's layouts declare is declared in values too, since aapt 1 does not
  see an id declared in one layout when another layout refers to it first."""
import os
import re
import sys

res = sys.argv[1]
ids = set()
for folder in sorted(os.listdir(res)):
    for file in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, file)
        if not file.endswith(".xml"):
            continue
        with open(path, encoding="utf-8") as f:
            text = f.read()
        if folder.startswith("values"):
            fixed = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', fixed)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)
        else:
            ids.update(re.findall(r'"@\+id/([A-Za-z0-9_.]+)"', text))
if ids:
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "aapt1_ids.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n")
        for name in sorted(ids):
            f.write(f'    <item type="id" name="{name}"/>\n')
        f.write("</resources>\n")
