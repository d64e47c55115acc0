#!/usr/bin/env python3
"""Points the callers of a stray name at the class that stands in the tree.
Kotlin: the import is pointed (aliased when the simple name differs); Java: the name is replaced and the import set.
usage: point.py OLD_SIMPLE NEW_FQN OLD_FQN... (run from src/main/java)"""
import re, subprocess, sys
old, new, olds = sys.argv[1], sys.argv[2], sys.argv[3:]
newsimple = new.rsplit('.', 1)[1]
files = subprocess.run(['git', 'grep', '-lw', old, '--', '.'], capture_output=True, text=True).stdout.split()
for f in files:
    s = open(f).read(); o = s
    pkg = re.search(r'^package ([\w.]+)', s, re.M); pkg = pkg.group(1) if pkg else ''
    imported = any(re.search(r'^import %s;?$' % re.escape(q), s, re.M) for q in olds)
    same_pkg = any(q.rsplit('.', 1)[0] == pkg for q in olds)
    if not imported and not same_pkg: continue
    if not imported and re.search(r'^import %s;?$' % re.escape(new), s, re.M): continue
    if f.endswith('.kt'):
        line = 'import %s' % new + ('' if newsimple == old else ' as %s' % old)
        if imported:
            for q in olds: s = re.sub(r'^import %s$' % re.escape(q), line, s, flags=re.M)
        else:
            s = re.sub(r'^(package [\w.]+\n\n?)', r'\1' + line + '\n', s, count=1, flags=re.M)
    else:
        for q in olds: s = re.sub(r'^import %s;\n' % re.escape(q), '', s, flags=re.M)
        if newsimple != old: s = re.sub(r'\b%s\b' % old, newsimple, s)
        if not re.search(r'^import %s;' % re.escape(new), s, re.M):
            s = re.sub(r'^(package [\w.]+;\n\n?)', r'\1import %s;\n\n' % new, s, count=1, flags=re.M)
    if s != o: open(f, 'w').write(s); print(f)
