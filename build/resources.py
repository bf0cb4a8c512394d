#!/usr/bin/env python3
"""Packages the app's and its Android libraries' resources with Debian's aapt2, the way an Android
build does, and writes the R classes.

  resources.py AAR_DIR APP_RES MANIFEST FRAMEWORK_APK OUT_DIR JAVA_DIR

AAR_DIR holds one unzipped AAR a folder (res/, R.txt, AndroidManifest.xml). Debian's aapt2 knows
the platform up to Android 10, so library resources are adapted first: <macro> entries, which it
predates, are written out where they are used, and folders for platform versions newer than the
framework (-v30 and up) are left out. The app's res comes last and its public.xml pins the ids that
the code's id holders hold. Each library gets an R class with its own symbols (from its R.txt) at
the ids of the linked table; the app's R class comes from aapt2.
"""
import os, re, shutil, subprocess, sys

aar_dir, app_res, manifest, framework, out, java_dir = sys.argv[1:7]
work = os.path.join(out, 'res-work')
shutil.rmtree(work, ignore_errors=True)
os.makedirs(os.path.join(work, 'flat'))

# Platform attributes newer than the framework that libraries name outside -vNN folders.
NEWER = 'lStar'
NEWER_IDS = {'lStar': '0x01010647'}
macros = {}
libs = []
for lib in sorted(os.listdir(aar_dir)):
    res = os.path.join(aar_dir, lib, 'res')
    if not os.path.isdir(os.path.join(aar_dir, lib)):
        continue
    libs.append(lib)
    if not os.path.isdir(res):
        continue
    copy = os.path.join(work, 'res', lib)
    shutil.copytree(res, copy)
    for folder in os.listdir(copy):
        version = re.search(r'-v(\d+)(-|$)', folder)
        if version and int(version.group(1)) > 29:
            shutil.rmtree(os.path.join(copy, folder))
    for root, _, files in os.walk(copy):
        for name in files:
            path = os.path.join(root, name)
            if not name.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            newer = re.sub(r'\s*<attr name="android:(%s)"\s*/>|\s+android:(%s)="[^"]*"' % (NEWER, NEWER), '', text)
            if newer != text:
                text = newer
                open(path, 'w', encoding='utf-8').write(text)
            if '<macro' in text:
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                open(path, 'w', encoding='utf-8').write(
                    re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text))


def expand(value, depth=0):
    if depth > 10:
        return value
    return re.sub(r'@macro/([\w.]+)',
                  lambda m: expand(macros.get(m.group(1), m.group(0)), depth + 1), value)


flats = []
for lib in libs:
    copy = os.path.join(work, 'res', lib)
    if not os.path.isdir(copy):
        continue
    for root, _, files in os.walk(copy):
        for name in files:
            path = os.path.join(root, name)
            if name.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                if '@macro/' in text:
                    open(path, 'w', encoding='utf-8').write(expand(text))
    flat = os.path.join(work, 'flat', lib + '.zip')
    subprocess.run(['aapt2', 'compile', '--dir', copy, '-o', flat], check=True)
    flats.append(flat)
app_flat = os.path.join(work, 'flat', 'app.zip')
subprocess.run(['aapt2', 'compile', '--dir', app_res, '-o', app_flat], check=True)

symbols = os.path.join(out, 'R.txt')
os.makedirs(java_dir, exist_ok=True)
command = ['aapt2', 'link', '-o', os.path.join(out, 'resources.ap_'), '-I', framework,
           '--manifest', manifest, '--auto-add-overlay', '--java', java_dir,
           '--output-text-symbols', symbols]
for flat in flats:
    command += ['-R', flat]
command.append(app_flat)
subprocess.run(command, check=True)

# The ids of the linked table, by type and name.
ids = {}
for line in open(symbols):
    kind, type_, name, value = line.rstrip('\n').split(' ', 3)
    ids[(type_, name)] = (kind, value)
app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
done = {app_package}
for lib in libs:
    lib_manifest = os.path.join(aar_dir, lib, 'AndroidManifest.xml')
    lib_symbols = os.path.join(aar_dir, lib, 'R.txt')
    if not (os.path.isfile(lib_manifest) and os.path.isfile(lib_symbols)):
        continue
    package = re.search(r'package="([^"]+)"', open(lib_manifest).read()).group(1)
    if package in done or os.path.getsize(lib_symbols) == 0:
        continue
    done.add(package)
    types = {}
    missing = []
    for line in open(lib_symbols):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4:
            continue
        kind, type_, name, _ = parts
        if (type_, name) not in ids:
            newer = re.match(r'(\w+)_android_(%s)$' % NEWER, name)
            if type_ == 'styleable' and newer and ('styleable', newer.group(1)) in ids:
                missing.append((newer.group(1), name))
            continue
        types.setdefault(type_, []).append((kind, name, ids[(type_, name)][1]))
    # A styleable index for a platform attribute newer than the framework (android:lStar) points
    # at that attribute's id appended to its array, so that the library reads it as unset.
    for parent, name in missing:
        entries = types.setdefault('styleable', [])
        for i, (kind, entry, value) in enumerate(entries):
            if kind == 'int[]' and entry == parent:
                items = [x.strip() for x in value.strip().strip('{}').split(',') if x.strip()]
                entries[i] = (kind, entry, '{ %s }' % ', '.join(items + [NEWER_IDS[name.rsplit('_', 1)[1]]]))
                entries.append(('int', name, str(len(items))))
    lines = ['package %s;' % package, '', 'public final class R {']
    for type_ in sorted(types):
        lines.append('    public static final class %s {' % type_)
        for kind, name, value in types[type_]:
            if kind == 'int[]':
                lines.append('        public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('        public static final int %s = %s;' % (name, value))
        lines.append('    }')
    lines.append('}')
    path = os.path.join(java_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')
