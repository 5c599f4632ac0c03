#!/usr/bin/env bash
# Developer tool: compiles the app and moves every file of src/main/java that fails to compile into the
# out-of-build list (with its first error as the reason), until the rest compiles. Listed files stay out.
# BUILD_DIR (default app/target) and OUT_OF_BUILD (default out-of-build.txt) let several copies run side by side.
cd "$(dirname "$0")/.."
export OUT_OF_BUILD=$(realpath -m "${OUT_OF_BUILD:-out-of-build.txt}"); B=$(realpath -m "${BUILD_DIR:-app/target}"); mkdir -p "$(dirname "$B")"
for round in $(seq 1 40); do
  mvn -q -o -pl app compile -Dapp.build.dir="$B" > "$B.log" 2>&1; r=$?; cat "$B.log" >> "$B.all.log"; [ $r = 0 ] && { echo "compiles after $round rounds"; exit 0; }
  B="$B" python3 - <<'PY' || exit 1
import os, re
B, out = os.environ['B'], os.environ['OUT_OF_BUILD']
log = re.sub(r'\x1b\[[0-9;]*m', '', open(B + '.log', errors='replace').read())
found = {}
for m in re.finditer(r'\[ERROR\] (\S+?\.(?:kt|java)):?\s*[\[(](\d+)[,\s]+(\d+)[\])]\s*(.*)', log):
    path, msg = m.group(1), m.group(4).strip()
    if path.startswith(B + '/src/'):
        found.setdefault('src/main/java/' + path[len(B) + 5:], msg[:120])
    else:
        print('error outside src/main/java:', path, m.group(2), msg)
if not found:
    print(log[-3000:]); raise SystemExit(1)
with open(out, 'a') as f:
    for p, msg in sorted(found.items()): f.write(f'{p}  {msg}\n')
print(f'excluded {len(found)} files')
PY
done
