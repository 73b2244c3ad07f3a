#!/usr/bin/env python3
"""Makes AAR res/ folders digestible for Debian's aapt v1 (AARs are made for aapt2).
usage: fix_aar_res.py AAR_ROOT   (rewrites the unpacked copies in place; idempotent)
  * <macro name="m">v</macro> (aapt2 only): dropped, every @macro/m replaced by v
  * <id name="x"/> shorthand -> <item type="id" name="x"/>
  * the same <attr name="..."/> twice in one <declare-styleable> -> once; format= dropped on android: attrs
    there (constraintlayout 2.1.4 redefines android:translationX/Y/Z)
  * <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item> (v1 allows fractions only there)
  * ="@id/x" in layouts/xml -> ="@+id/x" (aapt v1 has no forward id references)
  * android: attributes that the -I framework does not define (optional list file, arg 2): dropped
  * res folders for API 30 and up (values-v31, color-v31 ...): removed, since Debian's framework-res.apk
    (API 29) lacks the system colours and attributes they name; layouts stay (Glance keeps most of its
    widget layouts only in layout-v31/-v33, and they use attributes that API 29 has)
"""
import os, re, shutil, sys

root = sys.argv[1]
unknown_android = set()
if len(sys.argv) > 2 and os.path.exists(sys.argv[2]):
    unknown_android = {l.strip() for l in open(sys.argv[2]) if l.strip()}

for d, ds, _ in os.walk(root):
    for sub in list(ds):
        m = re.search(r'-v(\d+)$', sub)
        if os.path.basename(d) == 'res' and m and int(m.group(1)) >= 30 and not sub.startswith('layout-'):
            shutil.rmtree(os.path.join(d, sub))
            ds.remove(sub)

files = []
for d, _, fs in os.walk(root):
    if os.sep + 'res' + os.sep in d + os.sep:
        files += [os.path.join(d, f) for f in fs if f.endswith('.xml')]

macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
for f in files:
    if os.sep + 'values' in f:
        for m in macro_re.finditer(open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()

def dedupe_styleable(m):
    seen, out = set(), []
    # a framework attr must not be redefined: <attr format="dimension" name="android:x"/> -> <attr name="android:x"/>
    block = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', m.group(0))
    block = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', block)
    for part in re.split(r'(<attr\s+name="[^"]+"\s*/>)', block):
        a = re.match(r'<attr\s+name="([^"]+)"\s*/>', part)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        out.append(part)
    return ''.join(out)

changed = 0
for f in files:
    s = open(f, encoding='utf-8').read()
    o = s
    if os.sep + 'values' in f:
        s = macro_re.sub('', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
        s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe_styleable, s, flags=re.S)
        for a in unknown_android:
            s = re.sub(r'\s*<attr\s+name="android:%s"\s*/>' % a, '', s)
            s = re.sub(r'\s*<item\s+name="android:%s"\s*>.*?</item>' % a, '', s, flags=re.S)
    else:   # aapt2 resolves forward @id/x references, aapt v1 needs @+id/x
        s = re.sub(r'="@id/', '="@+id/', s)
    if macros and '@macro/' in s:
        s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    for a in unknown_android:
        s = re.sub(r'\s+android:%s="[^"]*"' % a, '', s)
    if s != o:
        open(f, 'w', encoding='utf-8').write(s)
        changed += 1
print(f'fix_aar_res: {len(files)} xml files, {len(macros)} macros, {changed} files rewritten')
