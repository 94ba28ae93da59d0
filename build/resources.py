#!/usr/bin/env python3
"""Build step for the Android parts Maven doesn't know (run by pom.xml in generate-sources).

Maven puts no AAR on a class path, so each unpacked AAR's classes.jar (and libs/*.jar) goes into
the build's classes; then Debian's aapt compiles the app's res with every AAR's res into a
resource APK and writes R (final ids) for the app and each library package. Robolectric finds the
APK through com/android/tools/test_config.properties on the test class path.

Usage: resources.py <target dir> <local maven repo>
"""
import os, re, shutil, subprocess, sys, zipfile

target, repo = sys.argv[1], sys.argv[2]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
framework = "/usr/share/android-framework-res/framework-res.apk"


def aars(folder):
    """AARs (repository layout: group/path/artifact/version), unpacked, keyed by group:artifact."""
    found = {}
    for root, dirs, files in os.walk(folder):
        for name in files:
            if name.endswith(".aar"):
                rel = os.path.relpath(root, folder).split(os.sep)
                out = os.path.join(root, "unpacked")
                with zipfile.ZipFile(os.path.join(root, name)) as z:
                    z.extractall(out)
                found[".".join(rel[:-2]) + ":" + rel[-2]] = (out, rel)
    return found


def unpack_classes(found, out):
    os.makedirs(out, exist_ok=True)
    for root, _ in found.values():
        jars = [os.path.join(root, "classes.jar")]
        libs = os.path.join(root, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(out, [n for n in z.namelist() if not n.startswith("META-INF/")])


def dependencies(rel):
    """group:artifact names the AAR's POM depends on."""
    pom = os.path.join(repo, *rel, "%s-%s.pom" % (rel[-2], rel[-1]))
    if not os.path.isfile(pom):
        return []
    text = open(pom, encoding="utf-8").read()
    return ["%s:%s" % m for m in re.findall(
        r"<dependency>\s*<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>", text)]


def ordered(found):
    """Dependents before their dependencies."""
    done, order = set(), []

    def visit(name):
        if name in done or name not in found:
            return
        done.add(name)
        for dep in dependencies(found[name][1]):
            visit(dep)
        order.append(name)

    for name in sorted(found):
        visit(name)
    return list(reversed(order))


main = aars(os.path.join(target, "aars"))
unpack_classes(main, os.path.join(target, "classes"))
unpack_classes(aars(os.path.join(target, "aars-test")), os.path.join(target, "test-classes"))

res_dirs, packages = [os.path.join(base, "src/main/res")], []
for name in ordered(main):
    root = main[name][0]
    if os.path.isdir(os.path.join(root, "res")):
        res_dirs.append(os.path.join(root, "res"))
    r_txt = os.path.join(root, "R.txt")
    if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
        text = open(os.path.join(root, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', text).group(1))

gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", gen, "-F", apk]
for folder in res_dirs:
    command += ["-S", folder]
if packages:
    command += ["--extra-packages", ":".join(packages)]
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
subprocess.run(command, check=True)

# R$styleable.java of the app stands for the app's R.styleable: the generated one would be a duplicate class.
r_java = os.path.join(gen, "com/cysator/paypakkaagent/R.java")
text = open(r_java, encoding="utf-8").read()
start = text.find("    public static final class styleable {")
if start >= 0:
    end = text.find("\n    };\n", start) + len("\n    };\n")
    open(r_java, "w", encoding="utf-8").write(text[:start] + text[end:])

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\n" % (apk, manifest))
