"""Debian's aapt knows no <macro> resources: drops them and puts each one's value where it is named."""
import os, re, sys

res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
values = {}
for f in files:
    text = open(f, encoding='utf-8').read()
    if '<macro' in text:
        values.update(macro.findall(text))
        open(f, 'w', encoding='utf-8').write(macro.sub('', text))
if values:
    for f in files:
        text = open(f, encoding='utf-8').read()
        if '@macro/' in text:
            text = re.sub(r'@macro/([\w.]+)', lambda m: values[m.group(1)], text)
            open(f, 'w', encoding='utf-8').write(text)
