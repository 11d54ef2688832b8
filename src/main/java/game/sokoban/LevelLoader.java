/*
 * Loads a level's TMX map into game data: map properties give the grid size, the allowed move
 * count and optional tutorial directions. Each typed tile on every tile layer either sets bits in
 * a per-cell flag grid or creates a Box, Gate or Target. Tiles for boxes, gates and targets are
 * removed from their layer, leaving the map with static tiles only. Board copies the object lists
 * and reads the grid through cellFlagsAt and isOutOfBounds.
 */
package game.sokoban;

import app.levels.Level;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.utils.Array;

public class LevelLoader {

    /**
     * Bits combine, so a wall with only north and east sides holds 1 | 4 = 5.
     */
    public static class CellFlags {
        public static final int NORTH = 1;
        public static final int SOUTH = 2;
        public static final int EAST = 4;
        public static final int WEST = 8;
        public static final int ARROW_NORTH = 16;
        public static final int ARROW_SOUTH = 32;
        public static final int ARROW_EAST = 64;
        public static final int ARROW_WEST = 128;
        public static final int HOLE = 2048;

        public int bits;

        public void clearFlag(int mask) {
            bits &= ~mask;
        }

        public void setFlag(int mask) {
            bits |= mask;
        }

        /**
         * True only when every bit of mask is set, so hasFlag(NORTH | EAST) fails on a cell with
         * NORTH alone.
         */
        public boolean hasFlag(int mask) {
            return (bits & mask) == mask;
        }

        /**
         * True if any one mask is fully present; with no masks it returns false.
         */
        public boolean hasAnyFlag(int... masks) {
            for (int mask : masks)
                if ((bits & mask) == mask)
                    return true;
            return false;
        }
    }

    public final int width, height;
    public final int tileWidth, tileHeight;
    /**
     * Finishing in this many moves or fewer earns Board's second star.
     */
    public int numberOfMoves;
    // Hints paths
    public final Array<Direction> tutorialSteps;

    public final TiledMap map;

    public final Array<Box> boxes;
    public final Array<Gate> gates;
    public final Array<Target> targets;
    public int targetCount;

    /**
     * Row-major grid shared by all tile layers: with width 8, cell (3,2) is at index 3 + 2 * 8 =
     * 19.
     */
    private final CellFlags[] cellFlags;

    public LevelLoader(Level levelData) {
        map = new TmxMapLoader().load(levelData.mapFile);

        MapProperties properties = map.getProperties();
        // These properties must be present, because unboxing a missing value into int throws
        // NullPointerException.
        width = properties.get("width", Integer.class);
        height = properties.get("height", Integer.class);
        tileWidth = properties.get("tilewidth", Integer.class);
        tileHeight = properties.get("tileheight", Integer.class);
        numberOfMoves = properties.get("numberOfMoves", Integer.class);

        tutorialSteps = new Array<>();
        // Optional comma-separated names matched case-insensitively, so "north,East" gives [NORTH,
        // EAST]; a name with spaces or an unknown name makes valueOf throw
        // IllegalArgumentException.
        String tutorial = properties.get("tutorial", String.class);
        if (tutorial != null) {
            String[] movesString = tutorial.split(",");
            for (String move : movesString)
                tutorialSteps.add(Direction.valueOf(move.toUpperCase()));
        }

        // Every cell gets its own empty flag object, so cellFlagsAt never returns null inside the
        // grid.
        cellFlags = new CellFlags[width * height];
        for (int i = 0; i < cellFlags.length; i++)
            cellFlags[i] = new CellFlags();

        boxes = new Array<>();
        gates = new Array<>();
        targets = new Array<>();

        MapLayers layers = map.getLayers();
        for (int i = 0, length = layers.size(); i < length; i++) {
            MapLayer layer = layers.get(i);
            // Non-tile layers are skipped; flags from several tile layers add up on the same cell.
            if (layer instanceof TiledMapTileLayer) {
                TiledMapTileLayer tiledLayer = (TiledMapTileLayer) layer;
                for (int x = 0, w = tiledLayer.getWidth(); x < w; x++) {
                    for (int y = 0, h = tiledLayer.getHeight(); y < h; y++) {
                        TiledMapTileLayer.Cell cell = tiledLayer.getCell(x, y);
                        if (cell == null)
                            continue;

                        int cellIndex = x + y * width;

                        MapProperties tileProperties
                            = cell.getTile().getProperties();

                        KeyColor color;
                        // Tiles without a type fall back to the empty string and match no case, so
                        // they add nothing.
                        switch (tileProperties.get("type", "", String.class)) {
                        case "player":
                            tiledLayer.setCell(x, y, null);
                            boxes.add(new Box(x, y));
                            break;
                        case "target":
                            // A target tile becomes a HOLE for a box to fall into; targetCount is
                            // how many must be filled to finish.
                            cellFlags[cellIndex].setFlag(CellFlags.HOLE);
                            ++targetCount;
                            break;
                        case "autoMoveNorth":
                            cellFlags[cellIndex].setFlag(CellFlags.ARROW_NORTH);
                            break;
                        case "autoMoveSouth":
                            cellFlags[cellIndex].setFlag(CellFlags.ARROW_SOUTH);
                            break;
                        case "autoMoveEast":
                            cellFlags[cellIndex].setFlag(CellFlags.ARROW_EAST);
                            break;
                        case "autoMoveWest":
                            cellFlags[cellIndex].setFlag(CellFlags.ARROW_WEST);
                            break;
                        case "booleanWall":
                            tiledLayer.setCell(x, y, null);
                            color = KeyColor.valueOf(tileProperties.get("color", String.class)
                                .toUpperCase());
                            boolean isDisabled = tileProperties.get("disabled", false,
                                Boolean.class);
                            // The disabled property sets the gate's initial open state, so it
                            // starts closed unless disabled is true.
                            gates.add(new Gate(color, x, y, isDisabled));
                            break;
                        case "wallButton":
                            tiledLayer.setCell(x, y, null);
                            color = KeyColor.valueOf(tileProperties.get("color", String.class)
                                .toUpperCase());
                            isDisabled = tileProperties.get("disabled", false,
                                Boolean.class);
                            targets.add(new Target(color, x, y, isDisabled));
                            break;
                        case "wall":
                            // Each side defaults to true, so a wall tile without side properties
                            // blocks all four sides.
                            int bitmask = 0;
                            if (tileProperties.get("north", true, Boolean.class))
                                bitmask |= CellFlags.NORTH;
                            if (tileProperties.get("south", true, Boolean.class))
                                bitmask |= CellFlags.SOUTH;
                            if (tileProperties.get("east", true, Boolean.class))
                                bitmask |= CellFlags.EAST;
                            if (tileProperties.get("west", true, Boolean.class))
                                bitmask |= CellFlags.WEST;
                            cellFlags[cellIndex].setFlag(bitmask);
                        }
                    }
                }
            }
        }
    }

    /**
     * Callers must test isOutOfBounds first: x equal to width lands on the next row's first cell,
     * and indexes outside the array throw.
     */
    public CellFlags cellFlagsAt(int x, int y) {
        return cellFlags[x + y * width];
    }

    public boolean isOutOfBounds(int x, int y) {
        return x < 0 || x >= width || y < 0 || y >= height;
    }
}
