#!/usr/bin/env python3
"""Makes the placeholder game assets under assets/: the level maps and their tileset, the
spritesheet (plain shapes in the regions the code cuts out), silent sounds, and the font (a copy
of the bitmap font in libGDX's jar). Standard library only; run once from anywhere."""
import math, os, struct, wave, zipfile, zlib

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'assets')
GDX_JAR = os.path.expanduser('~/.m2/repository/com/badlogicgames/gdx/gdx/1.13.1/gdx-1.13.1.jar')

# 5x7 glyphs, one hex byte a row, bit 4 leftmost
FONT = dict(zip('ABCDEIKLNPRSUWXYZ0123456789', '''0E11111F111111 1E11111E11111E 0E11101010110E
1E11111111111E 1F10101E10101F 0E04040404040E 11121418141211 1010101010101F 11191513111111
1E11111E101010 1E11111E141211 0F10100E01011E 1111111111110E 1111111515150A 11110A040A1111
11110A04040404 1F01020408101F 0E11131519110E 040C040404040E 0E11010204081F 1F02040201110E
02060A121F0202 1F101E0101110E 0608101E11110E 1F010204080808 0E11110E11110E 0E11110F01020C'''.split()))

WHITE, BLACK, GREY = (255, 255, 255), (30, 30, 40), (128, 128, 128)
THEMES = [(140, 80, 200), (50, 120, 230), (60, 180, 80), (230, 190, 40), (220, 60, 60)]  # PRIMARY BLUE GREEN YELLOW RED
KEYS = {'g': (60, 180, 80), 'y': (230, 190, 40), 'r': (220, 60, 60)}
BOX, FLOOR, WALL = (230, 140, 40), (200, 210, 220), (70, 60, 80)


def dark(c, k=0.6):
    return tuple(int(v * k) for v in c[:3])


class Canvas:
    def __init__(self, w, h):
        self.w, self.h, self.px = w, h, bytearray(w * h * 4)

    def put(self, x, y, c):
        if 0 <= x < self.w and 0 <= y < self.h:
            i = (y * self.w + x) * 4
            self.px[i:i + 4] = bytes(c if len(c) == 4 else c + (255,))

    def shape(self, x, y, w, h, c, inside=lambda u, v: True):
        """Fills the pixels of the box whose centre, in -1..1 units (v up), is inside."""
        for j in range(h):
            for i in range(w):
                if inside((i + 0.5) / w * 2 - 1, 1 - (j + 0.5) / h * 2):
                    self.put(x + i, y + j, c)

    def frame(self, x, y, w, h, c, edge, b=1):
        self.shape(x, y, w, h, edge)
        self.shape(x + b, y + b, w - 2 * b, h - 2 * b, c)

    def text(self, x, y, s, c, k=1):
        for n, ch in enumerate(s):
            for r, bits in enumerate(bytes.fromhex(FONT[ch]) if ch in FONT else []):
                for col in range(5):
                    if bits & (16 >> col):
                        self.shape(x + (n * 6 + col) * k, y + r * k, k, k, c)

    def word(self, x, y, w, h, s, c, k=1):
        """Text centred in a box, with a dark shadow so it reads on any colour."""
        tx, ty = x + (w - (len(s) * 6 - 1) * k) // 2, y + (h - 7 * k) // 2
        self.text(tx + 1, ty + 1, s, BLACK, k)
        self.text(tx, ty, s, c, k)

    def save(self, path):
        raw = b''.join(b'\0' + bytes(self.px[y * self.w * 4:(y + 1) * self.w * 4]) for y in range(self.h))
        chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
        with open(path, 'wb') as f:
            f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', self.w, self.h, 8, 6, 0, 0, 0))
                    + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


circle = lambda r=0.8: lambda u, v: u * u + v * v <= r * r
ring = lambda u, v: 0.55 <= u * u + v * v <= 0.8
heart = lambda u, v: (u * u + (v * 1.2) ** 2 - 0.7) ** 3 - u * u * (v * 1.2) ** 3 <= 0


def polygon(pts):
    def inside(u, v):
        ok = False
        for (x1, y1), (x2, y2) in zip(pts, pts[-1:] + pts[:-1]):
            if (y1 > v) != (y2 > v) and u < x1 + (v - y1) * (x2 - x1) / (y2 - y1):
                ok = not ok
        return ok
    return inside


star = polygon([(r * math.sin(i * math.pi / 5), r * math.cos(i * math.pi / 5)) for i, r in enumerate([0.95, 0.4] * 5)])
NORTH = [(0, 0.9), (0.8, 0.1), (0.3, 0.1), (0.3, -0.8), (-0.3, -0.8), (-0.3, 0.1), (-0.8, 0.1)]


def arrow(d):
    """An arrow pointing north, east, south or west."""
    turn = {'N': lambda u, v: (u, v), 'S': lambda u, v: (u, -v), 'E': lambda u, v: (v, u), 'W': lambda u, v: (-v, -u)}[d]
    return polygon([turn(u, v) for u, v in NORTH])


def box(c, x, y, k=0):
    c.frame(x + k, y + k, 16 - 2 * k, 16 - 2 * k, BOX, dark(BOX))


def spritesheet():
    c = Canvas(512, 512)
    for x in range(0, 512, 16):  # box frames: row 0 moving north/south, row 16 east/west
        box(c, x, 0); c.shape(x + 7, 3, 2, 10, dark(BOX, 0.8))
        box(c, x, 16); c.shape(x + 3, 23, 10, 2, dark(BOX, 0.8))
    for y in (32, 48):  # falling frames at x 0..48; x 32 is also the box stuck in its hole
        for f in range(4):
            c.shape(f * 16, y, 16, 16, BLACK, circle(0.9))
        box(c, 0, y); box(c, 16, y, 3)
        for x in (32, 48):
            c.frame(x + 1, y + 1, 14, 14, dark(BOX, 0.7), dark(BOX, 0.4))
    for y, col in zip((144, 160, 176), KEYS.values()):  # buttons and gates of each key colour
        c.shape(0, y, 16, 16, dark(col, 0.4), circle(0.9)); c.shape(0, y, 16, 16, col, circle(0.65))
        c.shape(16, y, 16, 16, dark(col, 0.4), circle(0.9)); c.shape(16, y, 16, 16, dark(col), circle(0.4))
        for f in range(4):  # closed at 32, then opening, open at 80
            c.frame(32 + f * 16 + 2 * f, y + 2 * f, 16 - 4 * f, 16 - 4 * f, col if f < 3 else (0, 0, 0, 0), dark(col, 0.4))
        c.frame(80, y, 16, 16, (0, 0, 0, 0), col)
        for bx in (36, 41, 46):
            c.shape(bx, y + 2, 1, 12, dark(col, 0.4))
    c.shape(0, 192, 16, 16, (250, 210, 40), star)  # stars counter
    c.shape(0, 208, 16, 16, BLACK, circle(1)); c.shape(0, 208, 16, 16, WHITE, circle(0.8))  # clock
    c.shape(7, 210, 2, 7, BLACK); c.shape(7, 215, 5, 2, BLACK)
    c.shape(16, 208, 16, 16, (230, 50, 70), heart)  # lives counter
    c.shape(40, 196, 16, 12, (40, 40, 50, 190), ring)  # lock, half clear: a level number is drawn over it
    c.shape(40, 204, 16, 14, (40, 40, 50, 190))
    c.shape(64, 192, 32, 32, (230, 50, 70), heart)
    c.shape(96, 192, 32, 32, (250, 210, 40), star)
    c.word(128, 192, 32, 32, 'BACK', WHITE)
    c.word(160, 192, 32, 32, 'AD', WHITE, 2)
    c.shape(204, 194, 8, 10, WHITE, arrow('E')); c.word(192, 200, 32, 24, 'PLAY', WHITE)
    c.shape(224, 192, 32, 32, WHITE, arrow('N'))  # free: a direction hint arrow
    c.word(320, 192, 32, 32, 'X', WHITE, 3)
    for d in range(10):
        c.text(d * 16, 229, str(d), WHITE, 3)
    for x0, word, col in ((160, 'RANK', (200, 150, 30)), (256, 'AWARD', (30, 160, 160))):
        for x, fill, ink in ((x0, col, WHITE), (x0 + 32, dark(col), WHITE), (x0 + 64, GREY, (200, 200, 200))):
            c.frame(x, 224, 32, 32, fill, dark(fill, 0.5), 2); c.word(x, 224, 32, 32, word, ink)
    for y, col in zip(range(256, 512, 48), THEMES):  # per theme colour: button, pattern, dialog
        for x, fill in ((0, col), (48, dark(col)), (96, GREY)):
            c.frame(x, y, 48, 48, fill, dark(fill, 0.5), 2)
        c.shape(144, y, 8, 8, col); c.shape(152, y + 8, 8, 8, col)
        c.frame(144, y + 16, 5, 5, dark(col), dark(col, 0.4)); c.frame(144, y + 32, 5, 5, col, dark(col, 0.4))
        c.frame(160, y, 32, 48, (40, 40, 60), col, 2); c.shape(162, y + 2, 28, 34, col)
    c.frame(272, 256, 239, 100, THEMES[0], dark(THEMES[0], 0.5), 3)
    c.word(272, 266, 239, 40, 'SLIPPERY', WHITE, 4); c.word(272, 306, 239, 40, 'PUZZLE', WHITE, 4)
    c.save(os.path.join(ROOT, 'image', 'spritesheet.png'))


# tileset: id -> (properties, painter of what lies on the floor); ids run left to right, 6 a row
floor = lambda c, x, y: c.frame(x, y, 16, 16, FLOOR, dark(FLOOR, 0.9))
TILES = [({}, floor), ({'type': 'wall'}, lambda c, x, y: c.frame(x, y, 16, 16, WALL, dark(WALL, 1.6))),
         ({'type': 'target'}, lambda c, x, y: c.shape(x, y, 16, 16, BLACK, circle(0.85))), ({'type': 'player'}, box)]
for d, name in zip('NSEW', ('North', 'South', 'East', 'West')):
    TILES.append(({'type': 'autoMove' + name},
                  lambda c, x, y, d=d: c.shape(x, y, 16, 16, (40, 90, 200), arrow(d))))
for key, col in KEYS.items():
    name = {'g': 'green', 'y': 'yellow', 'r': 'red'}[key]
    TILES.append(({'type': 'wallButton', 'color': name, 'disabled': False},
                  lambda c, x, y, col=col: c.shape(x, y, 16, 16, col, circle(0.6))))
    TILES.append(({'type': 'booleanWall', 'color': name, 'disabled': False},
                  lambda c, x, y, col=col: c.frame(x, y, 16, 16, col, dark(col, 0.4), 2)))
BARS = {'north': (0, 0, 16, 3), 'south': (0, 13, 16, 3), 'east': (13, 0, 3, 16), 'west': (0, 0, 3, 16)}
for side in BARS:  # thin walls: one blocked side
    TILES.append(({'type': 'wall', **{s: s == side for s in BARS}},
                  lambda c, x, y, b=BARS[side]: c.shape(x + b[0], y + b[1], b[2], b[3], WALL)))
# map characters: '.' floor, '#' wall, O hole, B box, ^v>< arrows, gyr buttons, GYR gates, nsew thin walls
CHARS = '.#OB^v><gGyYrRnsew'


def tileset():
    c = Canvas(96, 48)
    props = []
    for i, (p, paint) in enumerate(TILES):
        floor(c, i % 6 * 16, i // 6 * 16)
        paint(c, i % 6 * 16, i // 6 * 16)
        if p:
            items = ''.join('<property name="%s"%s value="%s"/>' % ((k, ' type="bool"', str(v).lower())
                                                                   if type(v) is bool else (k, '', v)) for k, v in p.items())
            props.append(' <tile id="%d"><properties>%s</properties></tile>\n' % (i, items))
    c.save(os.path.join(ROOT, 'levels', 'tiles.png'))
    with open(os.path.join(ROOT, 'levels', 'tiles.tsx'), 'w') as f:
        f.write('<?xml version="1.0" encoding="UTF-8"?>\n<tileset version="1.10" name="tiles" tilewidth="16" '
                'tileheight="16" tilecount="%d" columns="6">\n <image source="tiles.png" width="96" height="48"/>\n'
                '%s</tileset>\n' % (len(TILES), ''.join(props)))


# (group, number, solution as direction initials, map with north up); the first level teaches its solution
LEVELS = [('g1', 1, 'NE', '##### #..O# #...# #...# #...# #B..# #####'),
          ('g1', 2, 'EN', '####### #....v# #.###.# #.#O.<# #.###.# #B....# #######'),
          ('g1', 3, 'EWSEN', '##### #B.g# #.### #.#O# #G..# #####'),
          ('g2', 1, 'ENSW', '####### #.....# ###..<# #O....# ##.#..# #.....# #B....# #######'),
          ('g2', 2, 'NEW', '####### #..O.## #..#..# #.#...# #B.#### #O....# #...B.# #######'),
          ('g3', 1, 'SWNEN', '####### ###.B.# #..#..# #s.O..# #...w.# #.....# #######'),
          ('g3', 2, 'ENWN', '####### #O#...# #....## #G....# #Bg...# #...#.# #######'),
          ('g4', 1, 'WSES', '####### #..yB.# #...### ##.Y..# #.....# #..>.O# #######'),
          ('g4', 2, 'WSNE', '####### #..B..# #..##.# #O#...# ##R.O.# ##r..B# #######'),
          ('g5', 1, 'ESWNENE', '####### ##.GO## #B.#..# #.g..## #....## #.....# #######'),
          ('g5', 2, 'NWSWSWN', '####### #.O.#B# #..#.># ##....# #.O.#B# #....## #######')]


def level(group, number, solution, rows):
    rows = rows.split()
    w, h = len(rows[0]), len(rows)
    moves = ','.join({'N': 'north', 'E': 'east', 'S': 'south', 'W': 'west'}[m] for m in solution)
    csv = lambda f: ',\n'.join(','.join(f(ch) for ch in row) for row in rows)
    layer = '<layer id="%d" name="%s" width="%d" height="%d"><data encoding="csv">\n%s\n</data></layer>\n'
    text = ('<?xml version="1.0" encoding="UTF-8"?>\n<!-- solution: %s -->\n'
            '<map version="1.10" orientation="orthogonal" renderorder="right-down" width="%d" height="%d" '
            'tilewidth="16" tileheight="16" infinite="0" nextlayerid="3" nextobjectid="1">\n<properties>\n'
            '<property name="numberOfMoves" type="int" value="%d"/>\n%s</properties>\n'
            '<tileset firstgid="1" source="../tiles.tsx"/>\n' % (moves, w, h, len(solution),
            '<property name="tutorial" value="%s"/>\n' % moves if (group, number) == ('g1', 1) else '')
            + layer % (1, 'floor', w, h, csv(lambda ch: '1'))
            + layer % (2, 'objects', w, h, csv(lambda ch: str(CHARS.index(ch) + 1) if ch != '.' else '0'))
            + '</map>\n')
    os.makedirs(os.path.join(ROOT, 'levels', group), exist_ok=True)
    with open(os.path.join(ROOT, 'levels', group, '%d.tmx' % number), 'w') as f:
        f.write(text)


def main():
    for d in ('image', 'sound', 'font', 'levels'):
        os.makedirs(os.path.join(ROOT, d), exist_ok=True)
    spritesheet()
    tileset()
    for lv in LEVELS:
        level(*lv)
    for name in ('playerhitwall', 'playerfall', 'playerstuck', 'walltoggle'):
        with wave.open(os.path.join(ROOT, 'sound', name + '.wav'), 'wb') as w:
            w.setnchannels(1); w.setsampwidth(2); w.setframerate(22050)
            w.writeframes(b'\0\0' * 2205)
    with zipfile.ZipFile(GDX_JAR) as jar:
        fnt = jar.read('com/badlogic/gdx/utils/lsans-15.fnt').decode('utf-8')
        with open(os.path.join(ROOT, 'font', 'default.fnt'), 'w') as f:
            f.write(fnt.replace('file="lsans-15.png"', 'file="default.png"'))
        with open(os.path.join(ROOT, 'font', 'default.png'), 'wb') as f:
            f.write(jar.read('com/badlogic/gdx/utils/lsans-15.png'))


if __name__ == '__main__':
    main()
