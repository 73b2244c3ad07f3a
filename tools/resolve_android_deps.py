#!/usr/bin/env python3
"""Gradle-like resolver for Android (AAR) dependency graphs, run once, output committed.

Why: androidx/material POMs often name AAR-only artifacts without <type>aar</type>
(e.g. material -> appcompat:jar, material3-android -> foundation-android:jar) and pin
siblings with hard ranges like [1.7.6]. Maven then either fails with "Could not resolve
version conflict" or tries to download a .jar that does not exist. So we compute the
closure ourselves (highest version wins, like Gradle; POM <dependencyManagement> of a
selected module is treated as a Gradle constraint) and emit an explicit dependency list
where every entry excludes *:* (no Maven transitive resolution at all).

Usage: resolve_android_deps.py roots.txt > deps.xml
roots.txt: one g:a:v per line ('#' comments). Lines starting with '!' name g:a to drop.
POMs are fetched with Maven itself (a throwaway pom with <type>pom</type> deps).
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
DROP_ALWAYS = {  # Gradle-metadata noise / not for the JVM class path
    'org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-test-common',
    'org.jetbrains.kotlin:kotlin-test-annotations-common',
}

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

_failed = set()
def fetch_poms(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x)) and x not in _failed]
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>'
                f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(d, 'pom.xml'),
                        'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if r.returncode != 0 and len(gavs) > 1:      # one bad name: retry one by one
        for x in gavs:
            fetch_poms([x])
    elif r.returncode != 0:
        _failed.add(gavs[0])

_subst = {}
def available(g, a, v):
    """This mirror serves only some versions: if g:a:v is missing, take the lowest served version above it."""
    if os.path.exists(pom_path(g, a, v)):
        return v
    if (g, a, v) in _subst:
        return _subst[(g, a, v)]
    fetch_poms([(g, a, v)])
    if os.path.exists(pom_path(g, a, v)):
        return v
    meta = os.path.join(M2, g.replace('.', '/'), a, 'maven-metadata-central.xml')
    if not os.path.exists(meta):   # a range makes Maven download maven-metadata.xml
        fetch_poms([(g, a, f'[{v},)')])
    best = None
    if os.path.exists(meta):
        vs = [e.text.strip() for e in ET.parse(meta).getroot().iter('version')]
        for cand in sorted((x for x in vs if vkey(x) > vkey(v)), key=vkey):
            if re.search(r'(alpha|beta|rc|dev)', cand) and not re.search(r'(alpha|beta|rc|dev)', v):
                continue
            fetch_poms([(g, a, cand)])
            if os.path.exists(pom_path(g, a, cand)):
                best = cand
                break
    print(f'NOTE: {g}:{a}:{v} not served, using {best}', file=sys.stderr)
    _subst[(g, a, v)] = best or v
    return best or v

def txt(e, tag, default=None):
    x = e.find(NS + tag) if e is not None else None
    return x.text.strip() if x is not None and x.text else default

_models = {}
def model(g, a, v):
    """Effective-enough model: packaging, props, depMgmt {g:a:type -> v}, deps list."""
    key = (g, a, v)
    if key in _models:
        return _models[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch_poms([key])
    if not os.path.exists(p):
        _models[key] = None
        return None
    root = ET.parse(p).getroot()
    props, dm, deps = {}, {}, []
    par = root.find(NS + 'parent')
    if par is not None:
        pm = model(txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version'))
        if pm:
            props.update(pm['props']); dm.update(pm['dm']); deps.extend(pm['deps'])
    props.update({'project.version': v, 'project.groupId': g, 'project.artifactId': a,
                  'pom.version': v, 'version': v})
    if par is not None:
        props['project.parent.version'] = txt(par, 'version')
        props['project.parent.groupId'] = txt(par, 'groupId')
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def interp(s):
        for _ in range(5):
            if not s or '${' not in s:
                break
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dme = root.find(NS + 'dependencyManagement')
    if dme is not None:
        for d in dme.iter(NS + 'dependency'):
            dg, da, dv = interp(txt(d, 'groupId')), interp(txt(d, 'artifactId')), interp(txt(d, 'version'))
            if txt(d, 'scope') == 'import':
                bm = model(dg, da, dv)
                if bm:
                    for k, val in bm['dm'].items():
                        dm.setdefault(k, val)
                continue
            if dv:
                dm[f'{dg}:{da}'] = dv
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            dg, da = interp(txt(d, 'groupId')), interp(txt(d, 'artifactId'))
            dv = interp(txt(d, 'version')) or dm.get(f'{dg}:{da}')
            scope = txt(d, 'scope', 'compile')
            if scope not in ('compile', 'runtime') or txt(d, 'optional') == 'true':
                continue
            excl = set()
            ee = d.find(NS + 'exclusions')
            if ee is not None:
                for x in ee.findall(NS + 'exclusion'):
                    excl.add(f'{interp(txt(x, "groupId"))}:{interp(txt(x, "artifactId"))}')
            deps.append((dg, da, dv, frozenset(excl)))
    m = {'packaging': txt(root, 'packaging', 'jar'), 'props': props, 'dm': dm, 'deps': deps,
         'constraints': {k: val for k, val in dm.items()} if dme is not None else {}}
    _models[key] = m
    return m

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:   # alpha < beta < rc < release ; qualifiers sort below the plain number
            q = {'alpha': 0, 'beta': 1, 'rc': 2}.get(re.sub(r'\d+', '', p.lower()), 1)
            n = re.sub(r'\D', '', p)
            out.append((1, q, n.zfill(6)))
    return out + [(1.5, 0, '')]

def clean_version(v):
    if v is None:
        return None
    v = v.strip()
    if v.startswith('['):          # [1.7.6] or [1.2,2.0) -> lower bound
        return v.strip('[]()').split(',')[0].strip() or None
    return v

def excluded(ga, excl):
    g, a = ga.split(':')
    return ga in excl or f'{g}:*' in excl or '*:*' in excl

def resolve(roots, drop):
    selected = {}
    for g, a, v in roots:
        selected[f'{g}:{a}'] = v
    while True:
        # BFS from roots with the current selection
        seen, order, edges_excl = set(), [], {}
        frontier = [(f'{g}:{a}', frozenset()) for g, a, _ in roots]
        changed = False
        while frontier:
            # prefetch POMs of this level in one Maven run
            fetch_poms([tuple(ga.split(':')) + (selected[ga],) for ga, _ in frontier])
            nxt = []
            for ga, excl in frontier:
                if (ga, excl) in seen:
                    continue
                seen.add((ga, excl))
                if ga not in order:
                    order.append(ga)
                g, a = ga.split(':')
                m = model(g, a, selected[ga])
                if m is None:
                    continue
                for dg, da, dv, dex in m['deps']:
                    dga = f'{dg}:{da}'
                    if dga in DROP_ALWAYS or dga in drop or excluded(dga, excl):
                        continue
                    dv = clean_version(dv)
                    if not dv:
                        continue
                    dv = available(dg, da, dv)
                    if dga not in selected or vkey(dv) > vkey(selected[dga]):
                        if dga in selected:
                            changed = True
                        selected[dga] = dv
                    nxt.append((dga, excl | dex))
            frontier = nxt
        # Gradle constraints: a selected module's POM <dependencyManagement> raises siblings in the graph
        for ga in order:
            g, a = ga.split(':')
            m = model(g, a, selected[ga])
            if not m:
                continue
            for cga, cv in m['constraints'].items():
                cv = clean_version(cv)
                if cga in order and cv and not cv.startswith('$') and vkey(cv) > vkey(selected[cga]):
                    cv = available(*cga.split(':'), cv)
                    selected[cga] = cv
                    changed = True
        if not changed:
            return [(ga, selected[ga]) for ga in order]

def read_roots(path):
    roots, drop = [], set()
    for line in open(path):
        line = line.split('#')[0].strip()
        if not line:
            continue
        if line.startswith('!'):
            drop.add(line[1:].strip())
        else:
            g, a, v = line.split(':')[:3]
            roots.append((g, a, v))
    return roots, drop

def emit(entries, path, scope=None):
    out = []
    for ga, v in sorted(entries):
        g, a = ga.split(':')
        m = model(g, a, v)
        pk = m['packaging'] if m else 'jar'
        if pk == 'pom':
            continue
        typ = '<type>aar</type>' if pk == 'aar' else ''
        sc = f'<scope>{scope}</scope>' if scope else ''
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    open(path, 'w').write('\n'.join(out) + '\n')
    print(f'{path}: {len(out)} deps ({sum("<type>aar" in o for o in out)} AARs)', file=sys.stderr)

def main():
    """resolve_android_deps.py main-roots.txt main-deps.xml [test-roots.txt test-deps.xml]
    Versions are resolved over main+test together (one version per module, highest wins);
    main-deps.xml gets what main roots reach, test-deps.xml the rest (scope test)."""
    roots, drop = read_roots(sys.argv[1])
    troots, tdrop = read_roots(sys.argv[3]) if len(sys.argv) > 4 else ([], set())
    both = dict(resolve(roots + troots, drop | tdrop))
    main_only = [ga for ga, _ in resolve(roots, drop)]
    # re-walk main roots at the joint versions to get the main reach
    reach, frontier = set(), [f'{g}:{a}' for g, a, _ in roots]
    while frontier:
        ga = frontier.pop()
        if ga in reach or ga not in both:
            continue
        reach.add(ga)
        m = model(*ga.split(':'), both[ga])
        for dg, da, dv, dex in (m['deps'] if m else []):
            frontier.append(f'{dg}:{da}')
    emit([(ga, both[ga]) for ga in both if ga in reach], sys.argv[2])
    if troots:
        emit([(ga, both[ga]) for ga in both if ga not in reach], sys.argv[4], 'test')

if __name__ == '__main__':
    main()
