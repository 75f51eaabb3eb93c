#!/usr/bin/env python3
"""Build step that Maven lacks for Android: unpacks the AARs that maven-dependency-plugin copied
(classes onto the class path, resources aside), runs Debian's aapt 1 over the app's and the
libraries' resources (R for every package, the resource package Robolectric loads) and writes
Robolectric's test_config.properties.  Usage: android.py TARGET_DIR FRAMEWORK_RES_APK"""
import os, re, shutil, subprocess, sys, zipfile
from xml.etree import ElementTree

target, framework = os.path.abspath(sys.argv[1]), sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
work = os.path.join(target, "aar-x")
shutil.rmtree(work, ignore_errors=True)

def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if (name.endswith(".class") and not name.startswith("META-INF/")) or name.endswith(".kotlin_module"):
                jar.extract(name, dest)

res_dirs, packages, assets = [], set(), []
for kind, dest in (("main", "classes"), ("test", "test-classes")):
    folder = os.path.join(target, "aars", kind)
    for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        out = os.path.join(work, aar[:-4])
        with zipfile.ZipFile(os.path.join(folder, aar)) as z:
            z.extractall(out)
        libs = os.path.join(out, "libs")
        jars = ["classes.jar"] + (["libs/" + j for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
                                  if os.path.isdir(libs) else [])
        for jar in jars:
            if os.path.exists(os.path.join(out, jar)):
                unpack_jar(os.path.join(out, jar), os.path.join(target, dest))
                if jar.endswith("r-classes.jar"):  # prebuilt R classes: generate ours over them
                    with zipfile.ZipFile(os.path.join(out, jar)) as rj:
                        packages.update(os.path.dirname(n).replace("/", ".") for n in rj.namelist()
                                        if n.endswith("/R.class"))
        if kind != "main":
            continue
        manifest = os.path.join(out, "AndroidManifest.xml")
        if os.path.exists(manifest):
            packages.add(ElementTree.parse(manifest).getroot().get("package"))
        res = os.path.join(out, "res")
        if os.path.isdir(res) and any(os.scandir(res)):
            res_dirs.append(res)
        if os.path.isdir(os.path.join(out, "assets")):
            assets.append(os.path.join(out, "assets"))

# aapt 1 rejects newer forms in library values: format= on android: attrs and <id name=.../>.
ids = set()
for res in [os.path.join(root, "src/main/res")] + res_dirs:
    for dirpath, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(dirpath, f)
            text = open(path, encoding="utf-8").read()
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_]+)', text))
            if res in res_dirs and os.path.basename(dirpath).startswith("values"):
                fixed = re.sub(r'<attr ([^>]*?)format="[^"]*"\s*([^>]*name="android:)', r'<attr \1\2', text)
                fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', fixed)
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
                if fixed != text:
                    open(path, "w", encoding="utf-8").write(fixed)

gen_values = os.path.join(target, "aapt-ids", "values")
os.makedirs(gen_values, exist_ok=True)
with open(os.path.join(gen_values, "ids.xml"), "w") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    out.writelines('  <item type="id" name="%s"/>\n' % i for i in sorted(ids))
    out.write("</resources>\n")

merged_assets = os.path.join(target, "merged-assets")
shutil.rmtree(merged_assets, ignore_errors=True)
os.makedirs(merged_assets)
for a in assets + ([os.path.join(root, "src/main/assets")] if os.path.isdir(os.path.join(root, "src/main/assets")) else []):
    shutil.copytree(a, merged_assets, dirs_exist_ok=True)

packages.add("com.ad.core")
packages.discard("com.welreto.app.app")
r_dir = os.path.join(target, "generated-sources", "r")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
       "-I", framework, "-S", os.path.join(root, "src/main/res"), "-S", os.path.dirname(gen_values)]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["-A", merged_assets, "--extra-packages", ":".join(sorted(packages)), "-J", r_dir, "-F", apk]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as out:
    out.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.welreto.app.app\n"
              % (manifest, apk))
