#!/usr/bin/env python3
"""Rewrites the res/ folders of extracted AARs into a form that Debian's aapt 10 links.

usage: aar_res.py EXTRACTED_DIR OUT_DIR FRAMEWORK_NAMES
EXTRACTED_DIR holds one folder per AAR (AndroidManifest.xml, res/); FRAMEWORK_NAMES lists the
framework's resources as type/name. Prints the aapt arguments: -S for each rewritten res/ and
--extra-packages with every library package, so that each gets its R class.
The rewrites, each for a form only aapt2 knows:
  <id name="x"/>                       -> <item type="id" name="x"/>
  <macro name="m">V</macro>            -> dropped, and each @macro/m in that library -> V
  <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
  <dimen name="x">10</dimen>           -> <item name="x" type="dimen" format="float">10</item>
  <attr name="android:x" format=".."/> in a styleable -> <attr name="android:x"/>
  android:x unknown to the framework in a styleable -> android_x, declared once as a local attr
  ="@id/x" in layouts and other xml  -> ="@+id/x"
  folders qualified -vNN with NN > 29, and unknown android: attributes in styles and xml -> dropped
"""
import os, re, shutil, sys

src, out, fw_file = sys.argv[1:4]
fw = set(open(fw_file).read().split())
fw_attrs = {n.split('/', 1)[1] for n in fw if n.startswith('attr/')}
compat = set()
shutil.rmtree(out, ignore_errors=True)

def styleable(m):
    body = m.group(0)
    def attr(a):
        name, rest = a.group(1), a.group(2)
        if name.startswith('android:'):
            short = name[8:]
            if short not in fw_attrs:
                compat.add('android_' + short)
                return '<attr name="android_%s"/>' % short
            return '<attr name="%s"/>' % name
        return a.group(0)
    return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"([^>]*?)/>', attr, body)

def values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<dimen name="([^"]+)">\s*(-?[0-9.]+)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="float">\2</item>', text)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'\s*<item name="android:([A-Za-z_]+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in fw_attrs else '', text)
    return text

def other_xml(text):
    text = re.sub(r'="@id/', '="@+id/', text)
    text = re.sub(r'\s+android:([A-Za-z_]+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in fw_attrs else '', text)
    return text

ATTR = re.compile(r'<attr\b[^>]*/>')

def attr_parts(tag):
    name, fmt = re.search(r'\bname="([^"]+)"', tag), re.search(r'\bformat="([^"]+)"', tag)
    return (name.group(1) if name else ''), (fmt.group(1) if fmt else None)

formats = {}
for lib in sorted(os.listdir(src)):
    for root, _, files in os.walk(os.path.join(src, lib, 'res')):
        for f in files:
            if root.split(os.sep)[-1].startswith('values') and f.endswith('.xml'):
                for tag in ATTR.findall(open(os.path.join(root, f), encoding='utf-8').read()):
                    name, fmt = attr_parts(tag)
                    if fmt and ':' not in name:
                        formats.setdefault(name, set()).update(fmt.split('|'))

def union(m):
    name, fmt = attr_parts(m.group(0))
    if fmt and len(formats.get(name, ())) > 1:
        return m.group(0).replace('format="%s"' % fmt, 'format="%s"' % '|'.join(sorted(formats[name])))
    return m.group(0)

args, packages, files_seen = [], [], {}
for lib in sorted(os.listdir(src)):
    d = os.path.join(src, lib)
    man = os.path.join(d, 'AndroidManifest.xml')
    if os.path.exists(man):
        p = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if p and p.group(1) not in packages:
            packages.append(p.group(1))
    res = os.path.join(d, 'res')
    if not os.path.isdir(res):
        continue
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if root.split(os.sep)[-1].startswith('values') and f.endswith('.xml'):
                t = open(os.path.join(root, f), encoding='utf-8').read()
                macros.update(dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t)))
    dest = os.path.join(out, lib)
    count = 0
    for sub in sorted(os.listdir(res)):
        v = re.search(r'-v(\d+)(-|$)', sub)
        if v and int(v.group(1)) > 29:
            continue
        for f in sorted(os.listdir(os.path.join(res, sub))):
            path = os.path.join(res, sub, f)
            os.makedirs(os.path.join(dest, sub), exist_ok=True)
            target = os.path.join(dest, sub, f)
            key = (sub, f.split('.')[0])
            if not sub.startswith('values') and files_seen.setdefault(key, f) != f:
                continue
            if not f.endswith('.xml'):
                shutil.copy(path, target)
                count += 1
                continue
            t = open(path, encoding='utf-8').read()
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
            for k, val in macros.items():
                t = t.replace('@macro/' + k + '"', val + '"').replace('@macro/' + k + '<', val + '<')
            if sub.startswith('values'):
                t = values(t, macros)
                t = ATTR.sub(union, t)
            else:
                t = other_xml(t)
            open(target, 'w', encoding='utf-8').write(t)
            count += 1
    if count:
        args += ['-S', dest]
if compat:
    cdir = os.path.join(out, 'aapt1-compat', 'values')
    os.makedirs(cdir)
    with open(os.path.join(cdir, 'aapt1_compat_attrs.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for a in sorted(compat):
            f.write('    <attr name="%s" format="reference|string|integer|float|boolean|color|dimension|fraction"/>\n' % a)
        f.write('</resources>\n')
    args += ['-S', os.path.dirname(cdir)]
print(' '.join(args + ['--extra-packages', ':'.join(packages)]))
