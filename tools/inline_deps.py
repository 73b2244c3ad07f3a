#!/usr/bin/env python3
# inline_deps.py pom.xml deps.xml [TEXT] : replace what lies between <!-- BEGIN GENERATED ... --> and
# <!-- END GENERATED --> with deps.xml; with TEXT, only the block whose BEGIN comment contains TEXT
import sys, re
pom, deps = sys.argv[1], open(sys.argv[2]).read().strip('\n')
want = sys.argv[3] if len(sys.argv) > 3 else ''
s = open(pom).read()
def repl(m):
    return m.group(1) + '\n' + deps + m.group(2) if want in m.group(1) else m.group(0)
s, n = re.subn(r'(<!-- BEGIN GENERATED[^>]*-->).*?(\s*<!-- END GENERATED -->)', repl, s, flags=re.S)
open(pom, 'w').write(s)
