#!/usr/bin/env bash
# Developer tool: compiles the app and moves every file of src/main/java that fails to compile into
# out-of-build.txt (with its first error as the reason), until the rest compiles. Files listed already stay.
cd "$(dirname "$0")/.."
for round in $(seq 1 40); do
  mvn -q -o -pl app compile > /tmp/exclude-round.log 2>&1 && { echo "compiles after $round rounds"; exit 0; }
  python3 - <<'PY' || exit 1
import re
log = open('/tmp/exclude-round.log', errors='replace').read()
pat = re.compile(r'\[ERROR\] (?:\x1b\[[0-9;]*m)*/work/main/(app/target/src|stubs/java|app/target/generated-sources)/([^:\s]+\.(?:kt|java))(?:\x1b\[[0-9;]*m)*:?\s*[\[(](\d+)[,\s]+(\d+)[\])]\s*(.*)')
found = {}
for m in pat.finditer(log):
    where, path, msg = m.group(1), m.group(2), re.sub(r'\x1b\[[0-9;]*m', '', m.group(5)).strip()
    if where != 'app/target/src':
        print('error outside src/main/java:', where, path, m.group(3), msg); continue
    found.setdefault('src/main/java/' + path, msg[:120])
if not found:
    print(log[-3000:]); raise SystemExit(1)
with open('out-of-build.txt', 'a') as f:
    for p, msg in sorted(found.items()): f.write(f'{p}  {msg}\n')
print(f'excluded {len(found)} files')
PY
done
