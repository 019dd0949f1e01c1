#!/usr/bin/env python3
"""Staging helper (PLAN §3): finds which files of src/main/java and pending/ compile together.

Compiles the union with kotlinc and javac outside Maven (same class path, same R), drops every
file with an error and repeats until nothing fails. Then files of pending/ that compile are moved
with `git mv` to src/main/java. With --demote, files of src/main/java that fail go to pending/.
Run `mvn -o -q generate-sources` first. Usage: python3 build/stage.py [--demote] [--dry-run]
"""
import glob, os, re, shutil, subprocess, sys, tempfile

root = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
os.chdir(root)
MAIN, PEND = 'src/main/java', 'pending'
subprocess.run(['mvn', '-o', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                '-Dmdep.outputFile=target/cp.txt'], check=True, stdout=subprocess.DEVNULL)
cp = [os.path.abspath('target/classes')] + [p for p in open('target/cp.txt').read().strip().split(':') if p.endswith('.jar')]
m2 = os.path.expanduser('~/.m2/repository/org/jetbrains/')
kc = ':'.join(glob.glob(m2 + 'kotlin/kotlin-compiler-embeddable/2.2.10/*.jar') + glob.glob(m2 + 'kotlin/kotlin-stdlib/2.2.10/*[0-9].jar')
              + glob.glob(m2 + 'kotlin/kotlin-script-runtime/2.2.10/*.jar') + glob.glob(m2 + 'kotlin/kotlin-daemon-embeddable/2.2.10/*.jar')
              + glob.glob(m2 + 'kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*[0-9].jar') + glob.glob(m2 + 'annotations/13.0/*.jar'))
parcelize = glob.glob(m2 + 'kotlin/kotlin-parcelize-compiler/2.2.10/*.jar')[0]
gen = os.path.abspath('target/generated-sources/r')
work = tempfile.mkdtemp(prefix='stage-')
src = os.path.join(work, 'src')
origin = {}
for base in (MAIN, PEND):
    for d, _, fs in os.walk(base):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                rel = os.path.relpath(os.path.join(d, f), base)
                os.makedirs(os.path.join(src, os.path.dirname(rel)), exist_ok=True)
                shutil.copy(os.path.join(d, f), os.path.join(src, rel))
                origin[rel] = base
roots = [src] + [os.path.abspath(p) for p in ('stubs',) if os.path.isdir(p)]


def files(ext):
    return [os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs if f.endswith(ext)]


failed = {}


def drop(paths, log):
    for p in paths:
        p = os.path.abspath(p)
        if p.startswith(src + '/') and os.path.exists(p):
            os.remove(p)
            failed[os.path.relpath(p, src)] = log
        elif not p.startswith(src + '/'):
            print('error outside the staged tree (stubs/?):', p)


def names(path):
    """Classes a file declares (pkg.Name); a Kotlin file's top-level functions stand in its FileKt class too."""
    text = open(path, encoding='utf-8', errors='replace').read()
    pkg = (re.findall(r'^package\s+([\w.]+)', text, re.M) or [''])[0]
    stem = os.path.basename(path).rsplit('.', 1)[0]
    own = {stem} | ({stem + 'Kt'} | set(re.findall(r'^(?:[a-z]+\s+)*(?:class|interface|object)\s+(\w+)', text, re.M))
                    if path.endswith('.kt') else set())
    return pkg, own


index = {}  # word -> files that use it (comments left out)
for path in files('.kt') + files('.java'):
    if path.startswith(src + '/'):
        text = re.sub(r'//[^\n]*|/\*.*?\*/', ' ', open(path, encoding='utf-8', errors='replace').read(), flags=re.S)
        for w in set(re.findall(r'[A-Za-z_]\w*', text)):
            index.setdefault(w, set()).add(path)


def dependents(paths):
    """Files that name a class of a dropped file fail in the next round anyway: drop them now."""
    todo, out = list(paths), set()
    while todo:
        pkg, own = names(todo.pop())
        for name in own:
            for g in index.get(name, ()):
                if g in out or not os.path.exists(g) or origin[os.path.relpath(g, src)] == MAIN:
                    continue
                text = open(g, encoding='utf-8', errors='replace').read()
                gpkg = (re.findall(r'^package\s+([\w.]+)', text, re.M) or [''])[0]
                other = set(re.findall(r'^import\s+([\w.]+)\.' + name + r'\b', text, re.M)) - {pkg}
                if (gpkg == pkg and not other) or re.search(r'(?<![\w.])' + re.escape(pkg + '.' + name) + r'\b|^import\s+' + re.escape(pkg) + r'\.\*', text, re.M):
                    out.add(g)
                    todo.append(g)
    return out


def drop_all(bad, log):
    more = dependents({os.path.abspath(p) for p in bad}) - {os.path.abspath(p) for p in bad}
    drop(bad, log)
    drop(more, log + ' (depends on a dropped file)')


while True:
    kout = os.path.join(work, 'k')
    shutil.rmtree(kout, ignore_errors=True)
    r = subprocess.run(['java', '-Xmx3g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                        '-jvm-target', '17', '-Xskip-prerelease-check', '-Xnullability-annotations=@io.reactivex.rxjava3.annotations:warn', '-Xplugin=' + parcelize, '-nowarn', '-d', kout, '-cp', ':'.join(cp),
                        *files('.kt'), *files('.java'), gen], capture_output=True, text=True, cwd=work)
    err = r.stdout + r.stderr
    open(os.path.join(work, 'kotlin.log'), 'a').write(err)
    bad = set(os.path.join(work, x) for x in re.findall(r'^(?:e: file://)?(\S+?\.(?:kt|java)):\d+:\d+: error', err, re.M))
    print('kotlin: %d files, %d failing' % (len(files('.kt')), len(bad)), flush=True)
    if r.returncode and not bad:
        sys.exit('kotlinc failed without a file error:\n' + err[-3000:])
    if bad:
        drop_all(bad, 'kotlin')
        continue
    jout = os.path.join(work, 'j')
    shutil.rmtree(jout, ignore_errors=True)
    os.makedirs(jout)
    open(os.path.join(work, 'jfiles'), 'w').write('\n'.join(files('.java') + glob.glob(gen + '/**/*.java', recursive=True)))
    r = subprocess.run(['javac', '-J-Xmx3g', '--release', '17', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-proc:none',
                        '-d', jout, '-cp', ':'.join([kout] + cp), '@' + os.path.join(work, 'jfiles')], capture_output=True, text=True)
    err = r.stdout + r.stderr
    open(os.path.join(work, 'javac.log'), 'a').write(err)
    bad = set(re.findall(r'^(/\S+?\.java):\d+: error', err, re.M))
    print('javac: %d files, %d failing' % (len(files('.java')), len(bad)), flush=True)
    if r.returncode and not bad:
        sys.exit('javac failed without a file error:\n' + err[-3000:])
    if not bad:
        break
    drop_all(bad, 'java')

dry = '--dry-run' in sys.argv
moves = []
for rel, base in sorted(origin.items()):
    target = PEND if rel in failed else MAIN
    if base != target and (target == MAIN or '--demote' in sys.argv):
        moves.append((os.path.join(base, rel), os.path.join(target, rel)))
for a, b in moves:
    print(('would move ' if dry else 'move ') + a + ' -> ' + b)
    if not dry:
        os.makedirs(os.path.dirname(b), exist_ok=True)
        subprocess.run(['git', 'mv', a, b], check=True)
stay = sorted(rel for rel in failed if origin[rel] == MAIN)
for rel in stay:
    if '--demote' not in sys.argv:
        print('fails in src/main/java:', rel)
print('compiling: %d, failing: %d, moved: %d; logs in %s' % (len(origin) - len(failed), len(failed), len(moves), work))
