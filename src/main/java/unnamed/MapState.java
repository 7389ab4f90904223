/*
 * Turns a chosen game, language and map name into display and reference data kept in public fields
 * of one shared object. getInstance creates that object lazily, and gameId and language must be
 * non-null, and useOverlay set, before loadMap runs, since it calls equals on the first two and
 * reads the third. loadMap first calls reset, which empties the shop, inn, treasure and
 * linked-name strings, clears flags, stepRate and mapFloor, and installs a new frame list; nested
 * gameId and mapName tests then fill in tiles, backgrounds, music, parent map and lists. Fields
 * that reset skips, such as mapTile, overlayTile, oceanBackground and mapMusic, keep their earlier
 * values when the matching branch leaves them unassigned.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Random;

/**
 * Holds information about the selected map, such as its tiles, music, shop lists and treasure lists.
 */
public final class MapState {

    /**
     * The single shared instance, null until getInstance first runs. It is public and non-final,
     * so any code can read it directly or replace it, and getInstance then returns whatever object
     * it holds at that moment.
     */
    public static MapState instance;

    /**
     * Lazily creates the shared object on first use and returns the same one afterwards. A fresh
     * object has every field at Java defaults: strings and oceanBackgroundList are null, flags
     * false and numbers 0. Reading the lists before the first loadMap or reset therefore yields
     * null rather than empty strings.
     */
    public static MapState getInstance() {
        // Only a call that finds instance null builds a new object. Every later call skips
        // straight to the return, so whatever loadMap wrote stays visible to every caller until
        // the next load.
        if (MapState.instance == null) {
            instance = new MapState();
        }
        return instance;
    }

    // ROM ID of the currently loaded game.
    public String gameId;
    // Language of the currently loaded game.
    public String language;
    // ID of the song played on the displayed map.
    public String mapMusic;
    // The parent map of the current map (e.g., Jipang is a child to Overworld).
    public String parentMap;
    /**
     * True only when the loaded branch also writes a weapon shop list into weaponList; reset()
     * puts it back to false before each load, so a map without weapons never shows the previous
     * map's shop.
     */
    public boolean hasWeapons;
    /**
     * Marks that innPrices holds a price for this map. In the dq1_nes branches the price is bare,
     * as "6 G"; the later games add a bracketed per-person suffix in the chosen language.
     */
    public boolean hasInn;
    /**
     * Paired with itemList: set true in each branch that appends an item shop list, otherwise left
     * at the false written by reset().
     */
    public boolean hasItems;
    /**
     * Set where linkedNames receives the name or names of the maps this one connects to; reset()
     * clears both together.
     */
    public boolean hasLinkedNames;
    /**
     * Set in branches that write treasureList; maps without treasure leave it false, so a reader
     * can skip the empty string instead of showing it.
     */
    public boolean hasTreasureList;
    /**
     * Set only where a map's treasures run past the first string into treasureListPart2; in the
     * shown branches that happens for three dq3_nes maps: Cave Southeast of Samanao, Pyramid and
     * Tower West of Kol.
     */
    public boolean hasExtraTreasure;
    /**
     * In the shown branches this is true exactly when treasureListPart3 is also filled, which is
     * Cave Southeast of Samanao and Pyramid; Tower West of Kol uses Part2 but leaves this false.
     */
    public boolean hasExtraNames;
    /**
     * Paired with armorList, marking that an armor shop list was loaded for this map.
     */
    public boolean hasArmor;
    /**
     * Armor shop entries, one per line, each written as a name followed by its price in brackets,
     * e.g. "Clothes [20 G]". reset() sets it to "" so branches can append with += and get just
     * their own text.
     */
    public String armorList;
    /**
     * Inn price text: in the shown branches always a single entry such as "100 G" or "25 G [Per
     * Person]", never a multi-line list.
     */
    public String innPrices;
    /**
     * Item shop entries in the same "name [price G]" form as armorList, joined by newline
     * characters with no trailing newline.
     */
    public String itemList;
    /**
     * Names of connected maps. A single connection is a bare name; several are numbered lines
     * prefixed T1., T2. and T3.
     */
    public String linkedNames;
    /**
     * Treasure entries numbered from 1, one per line; an entry may be an item, a fixed amount such
     * as "128 G", a range such as "500-755 G", or a word such as Empty or Trap.
     */
    public String treasureList;
    /**
     * Continuation of treasureList whose numbering starts at 10; filled only where
     * hasExtraTreasure is true.
     */
    public String treasureListPart2;
    /**
     * Second continuation, numbered from 19; filled only alongside hasExtraNames.
     */
    public String treasureListPart3;
    /**
     * Weapon shop entries in the same newline-separated "name [price G]" form as the other shop
     * lists.
     */
    public String weaponList;
    // Whether the current map has random encounters.
    public boolean hasEncounters;
    /**
     * Set true only in a few branches, all but one of them top-level maps whose parentMap is ROOT;
     * the exception is dq2_nes Cave to Rhone. reset() clears it before every load.
     */
    public boolean hasCustomTiles;
    /**
     * Read by loadMap to choose between overlay and plain artwork but never assigned in this
     * class, so it holds whatever was set on the instance beforehand, false by default.
     */
    public boolean useOverlay;
    /**
     * Assigned only in branches that also set hasEncounters, with values from 50 to 600;
     * everywhere else it keeps the 0 written by reset(). A short holds up to 32767, well above the
     * values used.
     */
    public short stepRate;
    /**
     * DrawableIds value for the base map. On several world maps the overlay choice is made here,
     * by picking an overlay variant of mapTile, while overlayTile is set to the transparent tile.
     */
    public int mapTile;
    // Tile drawn over the base map, usually the overlay of the current game.
    public int overlayTile;
    /**
     * Background value drawn behind the map. On maps with an animated background it is set to one
     * of the frames that also appear in oceanBackgroundList, sometimes the first element,
     * sometimes the last.
     */
    public int oceanBackground;
    public int graphicsMode;
    /**
     * Set to 0 by reset() and given a positive value only by some dq3_nes branches. As a byte it
     * can hold -128 to 127, which covers the values used here, 1 to 49.
     */
    public byte mapFloor;
    // Frames of the animated ocean background.
    public LinkedList oceanBackgroundList;

    /**
     * Loads the information of the given map for the current game and language.
     *
     * @param mapName The name of the map being displayed.
     */
    public final void loadMap(String mapName) {
        // Must come first: it empties every string that the branches below extend with +=, so each
        // append starts from "". Without it, shop and treasure text from the previously loaded map
        // would stay in front of the new entries, and old flags, stepRate and frames would carry
        // over.
        reset();
        // Games are tested one after another and the first match wins; a gameId matching none of
        // them reaches the final else. gameId must be non-null here, since equals is called on it
        // rather than on the literal.
        if (gameId.equals("dq1_nes")) {
            // Each map accepts two spellings: the English name or the escaped name used when
            // language is Japanese. The test ignores language, so either spelling loads the same
            // branch, and language only decides which text and tiles are written inside it.
            if (mapName.equals("Alefgard") || mapName.equals("\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9")) {
                // Overlay only when useOverlay is true; then the tile depends on language, and a
                // language other than English or Japanese assigns nothing, leaving overlayTile at
                // whatever the previous load put there.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else if (language.equals("English")) {
                    // The world overlay comes in one variant per language, while the transparent
                    // tile serves every language when overlays are off.
                    overlayTile = DrawableIds.dq1_nes_world_overlay_en;
                } else if (language.equals("Japanese")) {
                    overlayTile = DrawableIds.dq1_nes_world_overlay_jp;
                }
                mapTile = DrawableIds.dq1_nes_world;
                // dq1_nes uses one still background; no frames are added, so oceanBackgroundList
                // stays the empty list that reset() installed.
                oceanBackground = DrawableIds.dq1_ocean_background;
                mapMusic = "dq1_nes_unknown_world";
                // ROOT marks a top-level map with no parent. The other dq1_nes branches name this
                // map as parent instead, in English or in the Japanese spelling.
                parentMap = "ROOT";
            } else if (mapName.equals("Breconnary") || mapName.equals("\u30e9\u30c0\u30c8\u30fc\u30e0")) {
                // Town branch: the overlay is the transparent tile whatever useOverlay says, and
                // all four shop flags are set before the per-language lists are written.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq1_nes_brecconary;
                oceanBackground = DrawableIds.dq1_2_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                // innPrices was "" after reset(), so += leaves exactly "6 G". dq1_nes inn prices
                // are written once, outside the language test, with no per-person suffix.
                innPrices += "6 G";
                // Only English and Japanese have lists. For any other language the four shop flags
                // are already true while itemList, armorList and weaponList stay "".
                if (language.equals("English")) {
                    // Four item entries separated by newlines; the first line is "Herb [24 G]",
                    // and each entry ends with its price in G inside brackets.
                    itemList += "Herb [24 G]\nTorch [8 G]\nDragon's Scale [20 G]\nFairy Water [38 G]";
                    armorList += "Clothes [20 G]\nLeather Armor [70 G]\nSmall Shield [90 G]";
                    weaponList += "Bamboo Pole [10 G]\nClub [60 G]\nCopper Sword [180 G]";
                } else if (language.equals("Japanese")) {
                    // Four entries with the same prices as the English list above, in the same
                    // order, so line n refers to the same shop slot in both languages.
                    itemList += "\u85ac\u8349 [24 G]\n\u677e\u660e [8 G]\n\u9f8d\u306e\u9c57  [20 G]\n\u305b\u3044\u3059\u3044 [38 G]";
                    armorList += "\u5e03\u306e\u670d [20 G]\n\u9769\u306e\u670d [70 G]\n\u9769\u306e\u76fe [90 G]";
                    weaponList += "\u7af9\u7aff [10 G]\n\u68cd\u68d2 [60 G]\n\u9285\u306e\u5263 [180 G]";
                }
                // In dq1_nes the music keys are shared: towns use dq1_nes_people, dungeons
                // dq1_nes_dungeon, and a few maps dq1_nes_chateau_ladutorm.
                mapMusic = "dq1_nes_people";
                // Parent name follows language: Japanese gets the escaped spelling, and every
                // other value, including one that is neither English nor Japanese, gets the
                // English name.
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    // Fallback for all non-Japanese languages, so parentMap is never left empty
                    // once this branch is taken.
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Cantlin") || mapName.equals("\u30e1\u30eb\u30ad\u30c9")) {
                // Same town pattern as Breconnary: transparent overlay regardless of useOverlay,
                // all four shop flags, a brick background and the Alefgard parent.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq1_nes_cantlin;
                oceanBackground = DrawableIds.dq1_nes_brick_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                // Written before the language test, so the inn price appears even when language
                // has no shop lists; "100 G" is the whole string after reset().
                innPrices += "100 G";
                if (language.equals("English")) {
                    itemList += "Herb [24 G]\nTorch [8 G]\nDragon's Scale [20 G]\nWings [38 G]\nFairy Water [38 G]\nMagic Key [98 G]";
                    armorList += "Leather Armor [70 G]\nChain Mail [300 G]\nLarge Shield [180 G]\nFull Plate [3000 G]\nMagic Armor [7700 G]\nSilver Shield [14800 G]";
                    weaponList += "Bamboo Pole [10 G]\nClub [60 G]\nCopper Sword [180 G]\nFlame Sword [9800 G]\nHand Axe [560 G]\nBroad Sword [1500 G]";
                } else if (language.equals("Japanese")) {
                    itemList += "\u85ac\u8349 [24 G]\n\u677e\u660e [8 G]\n\u9f8d\u306e\u9c57  [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [38 G]\n\u305b\u3044\u3059\u3044 [38 G]\n\u9375 [98 G]";
                    armorList += "\u9769\u306e\u670d [70 G]\n\u9396\u5e37\u5b50 [300 G]\n\u9244\u306e\u7e26 [180 G]\n\u92fc\u306e\u93a7 [3000 G]\n\u9b54\u6cd5\u306e\u93a7 [7700 G]\n\u6c34\u93e1\u306e\u76fe [14800 G]";
                    weaponList += "\u7af9\u7aff [10 G]\n\u68cd\u68d2 [60 G]\n\u9285\u306e\u5263 [180 G]\n\u708e\u306e\u5263 [9800 G]\n\u3066\u3064\u306e\u304a\u306e [560 G]\n\u92fc\u306e\u5263 [1500 G]";
                }
                mapMusic = "dq1_nes_people";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Charlock Castle") || mapName.equals("\u9f8d\u738b\u306e\u57ce")) {
                // Dungeon with an overlay option and a seven-entry treasure list; it sets no shop
                // flags, so those stay false and the shop strings stay empty after reset().
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq1_nes_charlock_castle_overlay;
                }
                mapTile = DrawableIds.dq1_nes_charlock_castle;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    // Entry 3 is a range rather than a fixed amount, kept as literal text "500-755
                    // G"; nothing in this class parses it.
                    treasureList += "1. Erdrick's Sword\n2. Herb\n3. 500-755 G\n4. Key\n5. Wings\n6. Cursed Belt\n7. Herb";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u30ed\u30c8\u306e\u5263\n2. \u85ac\u8349\n3. 500-755 G\n4. \u9375\n5. \u30ad\u30e1\u30e9\u306e\u7ffc\n6. \u546a\u3044\u306e\u30d9\u30eb\u30c8\n7. \u85ac\u8349";
                }
                mapMusic = "dq1_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Erdrick's Cave") || mapName.equals("\u30ed\u30c8\u306e\u6d1e\u7a9f")) {
                // treasureList is written before mapTile here, unlike neighbouring branches; the
                // fields are independent, so the order of assignments inside a branch does not
                // change the result.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq1_nes_erdricks_cave_overlay;
                }
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Erdrick's Tablet";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u77f3\u7248";
                }
                mapTile = DrawableIds.dq1_nes_erdricks_cave;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq1_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Garinham") || mapName.equals("\u30ac\u30e9\u30a4")) {
                // Town with both shops and a treasure list: five flags, a 25 G inn and three
                // treasures, the treasure text sitting inside the same language branches as the
                // shop lists.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq1_nes_garinham_overlay;
                }
                mapTile = DrawableIds.dq1_nes_garinham;
                oceanBackground = DrawableIds.dq1_2_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasTreasureList = true;
                hasArmor = true;
                innPrices += "25 G";
                if (language.equals("English")) {
                    itemList += "Herb [24 G]\nTorch [8 G]\nDragon's Scale [20 G]";
                    armorList += "Leather Armor [70 G]\nChain Mail [300 G]\nHalf Plate [1000 G]\nLarge Shield [800 G]";
                    weaponList += "Club [60 G]\nCopper Sword [180 G]\nHand Axe [560 G]";
                    // Appended after the shop lists but into its own field; "10-17 G" is a gold
                    // range kept as text.
                    treasureList += "1. 10-17 G\n2. Torch\n3. Herb";
                } else if (language.equals("Japanese")) {
                    itemList += "\u85ac\u8349 [24 G]\n\u677e\u660e [8 G]\n\u9f8d\u306e\u9c57  [20 G]";
                    armorList += "\u9769\u306e\u670d [70 G]\n\u9396\u5e37\u5b50 [300 G]\n\u9244\u306e\u93a7 [1000 G]\n\u9244\u306e\u7e26 [800 G]";
                    weaponList += "\u68cd\u68d2 [60 G]\n\u9285\u306e\u5263 [180 G]\n\u3066\u3064\u306e\u304a\u306e [560 G]";
                    treasureList += "1. 10-17 G\n2. \u677e\u660e\n3. \u85ac\u8349";
                }
                mapMusic = "dq1_nes_people";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Grave of Garinham") || mapName.equals("\u30ac\u30e9\u30a4\u306e\u5893")) {
                // Dungeon with overlay option and five treasures, including two separate gold
                // ranges and a Cursed Belt entry.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq1_nes_grave_of_garinham_overlay;
                }
                mapTile = DrawableIds.dq1_nes_grave_of_garinham;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Herb\n2. 5-20 G\n3. 6-13 G\n4. Cursed Belt\n5. Silver Harp";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u85ac\u8349\n2. 5-20 G\n3. 6-13 G\n4. \u546a\u3044\u306e\u30d9\u30eb\u30c8\n5. \u9280\u306e\u7aea\u7434";
                }
                mapMusic = "dq1_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Hauksness") || mapName.equals("\u30c9\u30e0\u30c9\u30fc\u30e9")) {
                // Overlay-capable map with a sand background and a single treasure entry; dungeon
                // music and no shop flags.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq1_nes_hauksness_overlay;
                }
                mapTile = DrawableIds.dq1_nes_hauksness;
                oceanBackground = DrawableIds.dq1_nes_sand_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Erdrick's Armor";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u30ed\u30c8\u306e\u93a7";
                }
                mapMusic = "dq1_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Kol") || mapName.equals("\u30de\u30a4\u30e9")) {
                // Town that sets all four shop flags plus a one-entry treasure list, with a tree
                // background and a 20 G inn.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq1_nes_kol_overlay;
                }
                mapTile = DrawableIds.dq1_nes_kol;
                oceanBackground = DrawableIds.dq1_nes_tree_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasTreasureList = true;
                hasArmor = true;
                innPrices += "20 G";
                if (language.equals("English")) {
                    itemList += "Herb [24 G]\nTorch [8 G]\nDragon's Scale [20 G]\nWings [70 G]";
                    armorList += "Half Plate [1000 G]\nFull Plate [3000 G]\nSmall Shield [90 G]";
                    weaponList += "Copper Sword [180 G]\nHand Axe [560 G]";
                    treasureList += "1. Fairy Flute";
                } else if (language.equals("Japanese")) {
                    itemList += "\u85ac\u8349 [24 G]\n\u677e\u660e [8 G]\n\u9f8d\u306e\u9c57  [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [70 G]";
                    armorList += "\u9244\u306e\u93a7 [1000 G]\n\u92fc\u306e\u93a7 [3000 G]\n\u9769\u306e\u76fe [90 G]";
                    weaponList += "\u9285\u306e\u5263 [180 G]\n\u3066\u3064\u306e\u304a\u306e [560 G]";
                    treasureList += "1. \u5996\u7cbe\u306e\u7b1b";
                }
                mapMusic = "dq1_nes_people";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Magic Temple") || mapName.equals("\u8056\u306a\u308b\u306e\u7960")) {
                // Temple with one treasure and the chateau_ladutorm song, the same key used by
                // Staff of Rain Cave and Tantegel Castle in this game.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq1_nes_magic_temple_overlay;
                }
                mapTile = DrawableIds.dq1_nes_magic_temple;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Rainbow Drop";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u8679\u306e\u6ef4";
                }
                mapMusic = "dq1_nes_chateau_ladutorm";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Rimuldar") || mapName.equals("\u30ea\u30e0\u30eb\u30c0\u30fc\u30eb")) {
                // Town whose item shop holds a single entry, so itemList ends up as one line with
                // no newline.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq1_nes_rimuldar_overlay;
                }
                mapTile = DrawableIds.dq1_nes_rimuldar;
                oceanBackground = DrawableIds.dq1_2_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasTreasureList = true;
                hasArmor = true;
                innPrices += "55 G";
                if (language.equals("English")) {
                    itemList += "Magic Key [53 G]";
                    armorList += "Half Plate [1000 G]\nFull Plate [3000 G]\nMagic Armor [7700 G]";
                    weaponList += "Copper Sword [180 G]\nHand Axe [560 G]\nBroad Sword [1500 G]";
                    treasureList += "1. Wings";
                } else if (language.equals("Japanese")) {
                    itemList += "\u9375 [53 G]";
                    armorList += "\u9244\u306e\u93a7 [1000 G]\n\u92fc\u306e\u93a7 [3000 G]\n\u9b54\u6cd5\u306e\u93a7 [7700 G]";
                    weaponList += "\u9285\u306e\u5263 [180 G]\n\u3066\u3064\u306e\u304a\u306e [560 G]\n\u92fc\u306e\u5263 [1500 G]";
                    treasureList += "1. \u30ad\u30e1\u30e9\u306e\u7ffc";
                }
                mapMusic = "dq1_nes_people";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Mountain Cave") || mapName.equals("\u5ca9\u5c71\u306e\u6d1e\u7a9f")) {
                // Cave whose fourth treasure lists two alternatives joined by OR inside one entry,
                // so the entry count stays five.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq1_nes_rock_mountain_cave_overlay;
                }
                mapTile = DrawableIds.dq1_nes_rock_mountain_cave;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Herb\n2. Fighter's Ring\n3. Torch\n4. Cursed Necklace OR 100-131 G\n5. 10-17 G";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u85ac\u8349\n2. \u6226\u58eb\u306e\u6307\u8f2a\n3. \u677e\u660e\n4. \u3057\u306e\u9996\u98fe\u308a OR 100-131 G\n5. 10-17 G";
                }
                mapMusic = "dq1_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Staff of Rain Cave") || mapName.equals("\u96e8\u306e\u7960")) {
                // Cave with one treasure. Its escaped alternate name is the same string the
                // dq3_nes branch uses for Shrine of the Poison Swamp, so the same text means
                // different maps depending on gameId.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq1_nes_staff_of_rain_cave_overlay;
                }
                mapTile = DrawableIds.dq1_nes_staff_of_rain_cave;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Staff of Rain";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u96e8\u96f2\u306e\u6756";
                }
                mapMusic = "dq1_nes_chateau_ladutorm";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Swamp Cave") || mapName.equals("\u6cbc\u5730\u306e\u6d1e\u7a9f")) {
                // Plainest dq1_nes branch: transparent overlay, black background and no flags or
                // lists. Its alternate name is the same string dq2_nes uses for Gwaelin's Cave and
                // dq3_nes for Cave South of Kol.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq1_nes_swamp_cave;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq1_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            } else if (mapName.equals("Tantegel Castle") || mapName.equals("\u30e9\u30c0\u30c8\u30fc\u30e0\u306e\u57ce")) {
                // Castle with an item shop and a treasure list but no inn, weapons or armor;
                // hasInn, hasWeapons and hasArmor stay false from reset().
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq1_nes_tantegel_overlay;
                }
                mapTile = DrawableIds.dq1_nes_tantegel;
                oceanBackground = DrawableIds.dq1_2_nes_grass_background;
                hasItems = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    itemList += "Magic Key [53 G]";
                    // Eight numbered lines; entries 4 to 7 all read "6-13 G", so duplicate values
                    // are kept as separate numbered entries.
                    treasureList += "1. Key\n2. 120 G\n3. Torch\n4. 6-13 G\n5. 6-13 G\n6. 6-13 G\n7. 6-13 G\n8. Sun Stone";
                } else if (language.equals("Japanese")) {
                    itemList += "\u9375 [53 G]";
                    treasureList += "1. \u9375\n2. 120 G\n3. \u677e\u660e\n4. 6-13 G\n5. 6-13 G\n6. 6-13 G\n7. 6-13 G\n8. \u592a\u967d\u306e\u77f3";
                }
                mapMusic = "dq1_nes_chateau_ladutorm";
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9";
                } else {
                    parentMap = "Alefgard";
                }
            }
        } else if (gameId.equals("dq1_sfc")) {
            // dq1_sfc defines only the Alefgard world map; any other name leaves the reset()
            // defaults and the earlier tile, background and music values.
            if (mapName.equals("Alefgard") || mapName.equals("\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9")) {
                // Encounters are enabled only on the world maps of the later games; here stepRate
                // is stored as 250.
                hasEncounters = true;
                stepRate = 250;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    // With overlay on, the tile follows language; a language other than the two
                    // leaves overlayTile unchanged from the previous load.
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq1_sfc_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq1_sfc_world_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq1_sfc_world;
                // The static background is frame 1 and the list runs from 8 down to 1, so the
                // static frame equals the list's last element.
                oceanBackground = DrawableIds.dq1_2_sfc_ocean_background_1;
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_8);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_7);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_1);
                // The same music key appears as the third random choice for dq2_sfc Torland.
                mapMusic = "dq1_2_sfc_unknown_world";
                parentMap = "ROOT";
            }
        } else if (gameId.equals("dq1_gb")) {
            // Alefgard for dq1_gb: encounters with stepRate 100, overlay through overlayTile, and
            // a fifteen-frame background list.
            if (mapName.equals("Alefgard") || mapName.equals("\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9")) {
                hasEncounters = true;
                stepRate = 100;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq1_gb_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq1_gb_world_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq1_gb_world;
                // Fifteen frames added from 15 down to 1; oceanBackground is frame 1, again the
                // final element of the list.
                oceanBackground = DrawableIds.dq1_gb_ocean_background_1;
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_15);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_14);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_13);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_12);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_11);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_10);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_9);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_8);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_7);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq1_gb_ocean_background_1);
                mapMusic = "dq1_gb_unknown_world";
                parentMap = "ROOT";
            }
        } else if (gameId.equals("dq1_aios")) {
            // dq1_aios world map, the only dq1 branch that sets hasCustomTiles; stepRate 125 and
            // eight frames in the same 8-to-1 order as dq1_sfc.
            if (mapName.equals("Alefgard") || mapName.equals("\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9")) {
                hasCustomTiles = true;
                hasEncounters = true;
                stepRate = 125;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq1_aios_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq1_aios_world_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq1_aios_world;
                // Static frame 1 is the last element added below.
                oceanBackground = DrawableIds.dq1_aios_ocean_background_1;
                oceanBackgroundList.add(DrawableIds.dq1_aios_ocean_background_8);
                oceanBackgroundList.add(DrawableIds.dq1_aios_ocean_background_7);
                oceanBackgroundList.add(DrawableIds.dq1_aios_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq1_aios_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq1_aios_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq1_aios_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq1_aios_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq1_aios_ocean_background_1);
                mapMusic = "dq1_aios_unknown_world";
                parentMap = "ROOT";
            }
        } else if (gameId.equals("dq2_nes")) {
            // dq2_nes defines Torland and many towns, castles, caves and monoliths; the child maps
            // all name Torland as parent in English or its escaped spelling in Japanese.
            if (mapName.equals("Torland") || mapName.equals("\u65b0\u5927\u9678")) {
                // On this world map the overlay choice changes mapTile instead of overlayTile,
                // which is then fixed to transparent.
                hasCustomTiles = true;
                if (!useOverlay) {
                    // Without overlay the plain world tile is used; with overlay language picks
                    // the variant, and any other language leaves mapTile at its previous value.
                    mapTile = DrawableIds.dq2_nes_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq2_nes_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq2_nes_world_overlay_jp;
                    }
                }
                // Transparent because any overlay is already part of mapTile above.
                overlayTile = DrawableIds.dq_transparent_tile;
                oceanBackground = DrawableIds.dq2_ocean_background;
                // A new Random is created on each load, so entering this map twice can give
                // different songs.
                Random rand = new Random();
                // nextInt(3) yields 0, 1 or 2, each picking one of the cases below; for example a
                // draw of 2 selects dq2_nes_unknown_world.
                int randInt = rand.nextInt(3);
                switch (randInt) {
                    case 0:
                        mapMusic = "dq2_nes_a_lonely_youth";
                        break;
                    case 1:
                        mapMusic = "dq2_nes_endless_world";
                        break;
                    case 2:
                        mapMusic = "dq2_nes_unknown_world";
                        break;
                    default:
                        Logger2.log("ERROR: ILLEGALARGUMENTEXCEPTION ENCOUNTERED WHILE SELECTING MAP SONG.");
                        return;
                }
                // Reached after one of the three cases has set mapMusic and broken out of the
                // switch.
                parentMap = "ROOT";
            } else if (mapName.equals("Beran") || mapName.equals("\u30d9\u30e9\u30cc\u30fc\u30eb")) {
                // Town whose overlay depends on language alone and ignores useOverlay: English
                // gets the transparent tile, Japanese a language-specific overlay, other languages
                // nothing.
                if (language.equals("English")) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else if (language.equals("Japanese")) {
                    overlayTile = DrawableIds.dq2_nes_beran_overlay_jp;
                }
                mapTile = DrawableIds.dq2_nes_beran;
                oceanBackground = DrawableIds.dq2_nes_tree_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasLinkedNames = true;
                hasArmor = true;
                if (language.equals("English")) {
                    // From dq2_nes on, inn prices are written inside the language branches so the
                    // per-person suffix can differ; this one reads "30 G [Per Person]".
                    innPrices += "30 G [Per Person]";
                    itemList += "Medical Herb [15 G]\nAntidote Herb [8 G]\nWing of the Wyvern [80 G]\nFairy Water [40 G]";
                    armorList += "Steel Shield [2000 G]\nShield of Strength [21500 G]\nIron Helmet [3150 G]";
                    weaponList += "Giant Hammer [4000 G]\nWizard's Wand [2500 G]\nDragon Killer [8000 G]";
                    // A single connected map, so no T1. prefix; the Monolith South of Rhone branch
                    // lists Beran in return.
                    linkedNames += "Monolith South of Rhone";
                } else if (language.equals("Japanese")) {
                    // Same amount as the English line, followed by the bracketed suffix used for
                    // Japanese.
                    innPrices += "30 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [15 G]\n\u6bd2\u6d88l\u3057\u8349 [8 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [80 G]\n\u305b\u3044\u3059\u3044 [40 G]";
                    armorList += "\u92fc\u306e\u76fe [2000 G]\n\u529b\u306e\u7e26 [21500 G]\n\u9244\u515c [3150 G]";
                    weaponList += "\u5927\u91d1\u69cc [4000 G]\n\u9b54\u9053\u5e2b\u306e\u6756 [2500 G]\n\u30c9\u30e9\u30b4\u30f3\u30ad\u30e9\u30fc [8000 G]";
                    linkedNames += "\u30ed\u30f3\u30c0\u30eb\u30ad\u30a2\u306e\u7960";
                }
                mapMusic = "dq2_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Cannock Castle") || mapName.equals("\u30b5\u30de\u30eb\u30c8\u30ea\u30a2\u306e\u57ce")) {
                // Castle with four overlay outcomes: no overlay gives transparent for English but
                // a block tile for Japanese, and overlay mode gives a per-language overlay.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        // Japanese without overlay gets a dedicated tile instead of the
                        // transparent one used for English.
                        overlayTile = DrawableIds.dq2_nes_cannock_castle_block_tile;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq2_nes_cannock_castle_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_cannock_castle_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq2_nes_cannock_castle;
                oceanBackground = DrawableIds.dq2_nes_tree_background;
                hasInn = true;
                hasItems = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "8 G [Per Person]";
                    itemList += "Medical Herb [15 G]\nAntidote Herb [8 G]\nWing of the Wyvern [80 G]\nFairy Water [40 G]";
                    // Uses += where most dq2_nes branches assign treasureList with =; after
                    // reset() both give the same text.
                    treasureList += "1. Erdrick's Shield";
                } else if (language.equals("Japanese")) {
                    innPrices += "8 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [15 G]\n\u6bd2\u6d88\u3057\u8349 [8 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [80 G]\n\u305b\u3044\u3059\u3044 [40 G]";
                    treasureList += "1. \u30ed\u30c8\u306e\u76fe";
                }
                mapMusic = "dq2_nes_chateau";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Cave to Hamlin") || mapName.equals("\u30b5\u30de\u30eb\u30c8\u30ea\u30a2\u306e\u5730\u4e0b\u9053")) {
                // Plain cave: transparent overlay, black background, dungeon music and no lists or
                // flags.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq2_nes_cave_to_hamlin;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq2_nes_fright_in_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Cave to Rhone") || mapName.equals("\u30ed\u30f3\u30c0\u30eb\u30ad\u30a2\u306e\u9053")) {
                // Cave with custom tiles and eight treasures, two of them Trap entries; its parent
                // is Torland even though it sets hasCustomTiles.
                hasCustomTiles = true;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_cave_to_rhone_overlay;
                }
                mapTile = DrawableIds.dq2_nes_cave_to_rhone;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    // After reset() treasureList is "", so = here yields the same string that +=
                    // would.
                    treasureList = "1. Life Crest\n2. Thunder Sword\n3. 111-142 G\n4. Lottery Ticket\n5. Armor of Erdrick\n6. 111-174 G\n7. Trap\n8. 561-624 G";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u547d\u306e\u7d0b\u7ae0\n2. \u7a32\u59bb\u306e\u5263\n3. 111-142 G\n4. \u798f\u5f15\u5238\n5. \u30ed\u30c8\u306e\u93a7\n6. 111-174 G\n7. \u7f60\n8. 561-624 G";
                }
                mapMusic = "dq2_nes_fright_in_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Charlock Castle") || mapName.equals("\u9f8d\u738b\u306e\u57ce")) {
                // dq2_nes version of Charlock Castle, with the same English and alternate names as
                // the dq1_nes branch; only the gameId test above keeps the two apart.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_charlock_castle_overlay;
                }
                hasTreasureList = true;
                if (language.equals("English")) {
                    // Five entries; entry 4 is the range "100-163 G", also used by Sea Cave.
                    treasureList = "1. Sword of Erdrick\n2. Lottery Ticket\n3. Medical Herb\n4. 100-163 G\n5. Wing of the Wyvern";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u30ed\u30c8\u306e\u5263\n2. \u798f\u5f15\u5238\n3. \u85ac\u8349\n4. 100-163 G\n5. \u30ad\u30e1\u30e9\u306e\u7ffc";
                }
                mapTile = DrawableIds.dq2_nes_charlock_castle;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq2_nes_fright_in_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Dragon's Horn (North)") || mapName.equals("\u30c0\u30e9\u30b4\u30f3\u306e\u89d2 (N)")) {
                // North half of a tower pair that shares the sky background and devils_tower song
                // with the South half; no lists.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_dragon_horn_north_overlay;
                }
                mapTile = DrawableIds.dq2_nes_dragon_horn_north;
                oceanBackground = DrawableIds.dq2_nes_sky_background;
                mapMusic = "dq2_nes_devils_tower";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Dragon's Horn (South)") || mapName.equals("\u30c0\u30e9\u30b4\u30f3\u306e\u89d2 (S)")) {
                // South half, identical to the North branch except for its overlay and map tiles.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_dragon_horn_south_overlay;
                }
                mapTile = DrawableIds.dq2_nes_dragon_horn_south;
                oceanBackground = DrawableIds.dq2_nes_sky_background;
                mapMusic = "dq2_nes_devils_tower";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Fire Monolith") || mapName.equals("\u708e\u306e\u7960")) {
                // Monolith with three numbered connections and one treasure; the linked names use
                // T1. to T3. prefixes, one per line.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_fire_monolith_overlay;
                }
                mapTile = DrawableIds.dq2_nes_fire_monolith;
                oceanBackground = DrawableIds.dq1_2_nes_grass_background;
                hasLinkedNames = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    // Three lines for three monoliths; Monolith North of Lianport and Monolith of
                    // Holy link back to Fire Monolith, and Monolith North of Beran lists it as T2.
                    linkedNames += "T1. Monolith North of Lianport\nT2. Monolith North of Beran\nT3. Monolith of Holy";
                    treasureList = "1. Sun Crest";
                } else if (language.equals("Japanese")) {
                    linkedNames += "T1. \u30eb\u30d7\u30ac\u30ca\u306e\u7960\nT2. \u30d9\u30e9\u30cc\u30fc\u30eb\u306e\u7960\nT3. \u8056\u306a\u308b\u7960";
                    treasureList = "1. \u592a\u967d\u306e\u7d0b\u7ae0";
                }
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Gwaelin's Cave") || mapName.equals("\u6cbc\u5730\u306e\u6d1e\u7a9f")) {
                // Plain cave. Its alternate name string equals that of dq1_nes Swamp Cave, so the
                // gameId branch decides which map is meant.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq2_nes_gwaelin_cave;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq2_nes_fright_in_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Hamlin") || mapName.equals("\u30e0\u30fc\u30f3\u30da\u30bf")) {
                // Town with four overlay outcomes like Cannock Castle, all four shop flags and a
                // 12 G per-person inn.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        // Japanese without overlay still gets a tile of its own; English gets the
                        // transparent one.
                        overlayTile = DrawableIds.dq2_nes_hamlin_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq2_nes_hamlin_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_hamlin_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq2_nes_hamlin;
                oceanBackground = DrawableIds.dq2_nes_grassy_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "12 G [Per Person]";
                    itemList += "Medical Herb [15 G]\nAntidote Herb [8 G]\nWing of the Wyvern [80 G]\nFairy Water [40 G]";
                    armorList += "Chain Mail [480 G]\nFull Plate Armor [1000 G]\nSteel Shield [2000 G]";
                    weaponList += "Chain Sickle [390 G]\nIron Spear [770 G]\nBroad Sword [1500 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "12 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [15 G]\n\u6bd2\u6d88\u3057\u8349 [8 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [80 G]\n\u305b\u3044\u3059\u3044 [40 G]";
                    armorList += "\u9396\u5e37\u5b50 [480 G]\n\u92fc\u306e\u93a7 [1000 G]\n\u92fc\u306e\u76fe [2000 G]";
                    weaponList += "\u9396\u938c [390 G]\n\u9244\u306e\u69cd [770 G]\n\u92fc\u306e\u5263 [1500 G]";
                }
                mapMusic = "dq2_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Hargon's Castle") || mapName.equals("\u30cf\u30fc\u30b4\u30f3\u306e\u795e\u6bbf")) {
                // Castle whose non-overlay tile is also language-specific, so for English or
                // Japanese overlayTile is never the transparent tile here.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq2_nes_hargons_castle_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_hargons_castle_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq2_nes_hargons_castle_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_hargons_castle_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq2_nes_hargons_castle;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    // Two entries, both written as Empty; numbering is kept even for empty slots.
                    treasureList = "1. Empty\n2. Empty";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u771f\u7a7a\n2. \u771f\u7a7a";
                }
                mapMusic = "dq2_nes_fright_in_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Island Monolith") || mapName.equals("\u8056\u970a\u306e\u7960")) {
                // Monolith on the ocean background with one treasure and the four-way overlay
                // choice used by the towns.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_island_monolith_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq2_nes_island_monolith_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_island_monolith_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq2_nes_island_monolith;
                oceanBackground = DrawableIds.dq2_ocean_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. Charm of Rubiss";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u30eb\u30d3\u30b9\u306e\u5b88\u308a";
                }
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Lake Cave") || mapName.equals("\u6e56\u306e\u6d1e\u7a9f")) {
                // Cave with seven treasures, mixing items, two gold ranges and a key.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_lake_cave_overlay;
                }
                mapTile = DrawableIds.dq2_nes_lake_cave;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. Medical Herb\n2. 15-30 G\n3. Medical Herb\n4. Antidote Herb\n5. 31-46 G\n6. Wing of the Wyvern\n7. Silver Key";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u85ac\u8349 \n2. 15-30 G\n3. \u85ac\u8349\n4. \u6bd2\u6d88\u3057\u8349\n5. 31-46 G\n6. \u30ad\u30e1\u30e9\u306e\u7ffc\n7. \u304e\u3093\u306e\u9375";
                }
                mapMusic = "dq2_nes_fright_in_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Leftwyne") || mapName.equals("\u30ea\u30ea\u30b6")) {
                // Town whose overlay depends only on language, as in Beran; four shop flags and a
                // 6 G per-person inn.
                if (language.equals("English")) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else if (language.equals("Japanese")) {
                    overlayTile = DrawableIds.dq2_nes_leftwyne_overlay_jp;
                }
                mapTile = DrawableIds.dq2_nes_leftwyne;
                oceanBackground = DrawableIds.dq1_2_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "6 G [Per Person]";
                    itemList += "Medical Herb [15 G]\nAntidote Herb [8 G]\nWing of the Wyvern [80 G]";
                    armorList += "Chain Mail [480 G]\nLeather Shield [1000 G]";
                    weaponList += "Club [60 G]\nCopper Sword [100 G]\nMagic Knife [200 G]\nChain Sickle [390 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "6 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [15 G]\n\u6bd2\u6d88\u3057\u8349 [8 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [80 G]";
                    armorList += "\u9396\u5e37\u5b50 [480 G]\n\u9769\u306e\u76fe [90 G]";
                    weaponList += "\u68cd\u68d2 [60 G]\n\u9285\u306e\u5263 [100 G]\n\u8056\u306a\u308b\u30ca\u30a4\u30d5 [200 G]\n\u9396\u938c [390 G]";
                }
                mapMusic = "dq2_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Lianport") || mapName.equals("\u30eb\u30d7\u30ac\u30ca")) {
                // Town like Leftwyne: language-only overlay, all four shops, and five item
                // entries.
                if (language.equals("English")) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else if (language.equals("Japanese")) {
                    overlayTile = DrawableIds.dq2_nes_lianport_overlay_jp;
                }
                mapTile = DrawableIds.dq2_nes_lianport;
                oceanBackground = DrawableIds.dq1_2_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "6 G [Per Person]";
                    itemList += "Medical Herb [15 G]\nAntidote Herb [8 G]\nWing of the Wyvern [80 G]\nFairy Water [40 G]\nDragon's Bane [640 G]";
                    armorList += "Full Plate Armor [1000 G]\nClothes Hiding [1250 G]\nSteel Shield [2000 G]";
                    weaponList += "Magic Knife [200 G]\nBroad Sword [1500 G]\nWizard's Wand [2500 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "6 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [15 G]\n\u6bd2\u6d88\u3057\u8349 [8 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [80 G]\n\u305b\u3044\u3059\u3044 [40 G]\n\u9b54\u9664\u3051\u306e\u9234 [640 G]";
                    armorList += "\u92fc\u306e\u93a7 [1000 G]\n\u898b\u4ea4\u308f\u3057\u306e\u670d [1250 G]\n\u92fc\u306e\u76fe [2000 G]";
                    weaponList += "\u8056\u306a\u308b\u30ca\u30a4\u30d5 [200 G]\n\u92fc\u306e\u5263 [1500 G]\n\u9b54\u9053\u5e2b\u306e\u6756 [2500 G]";
                }
                mapMusic = "dq2_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Lighthouse") || mapName.equals("\u8b66\u6212\u306e\u5854")) {
                // Tower with sky background, five treasures and the devils_tower song shared with
                // both Dragon's Horn halves.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_lighthouse_overlay;
                }
                mapTile = DrawableIds.dq2_nes_lighthouse;
                oceanBackground = DrawableIds.dq2_nes_sky_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. 38-53 G\n2. 120-135 G\n3. Fairy Water\n4. Chain Sickle\n5. Star Crest";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. 38-53 G\n2. 120-135 G\n3. \u305b\u3044\u3059\u3044\n4. \u9396\u938c\n5. \u661f\u306e\u7d0b\u7ae0";
                }
                mapMusic = "dq2_nes_devils_tower";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Midenhall Castle") || mapName.equals("\u30ed\u30fc\u30ec\u30b7\u30a2\u306e\u57ce")) {
                // Castle with inn, items, a link to Monolith of Zahan and six treasures; the
                // Monolith of Zahan branch links back to Midenhall Castle.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_midenhall_castle_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq2_nes_midenhall_castle_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_midenhall_castle_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq2_nes_midenhall_castle;
                oceanBackground = DrawableIds.dq1_2_nes_grass_background;
                hasInn = true;
                hasItems = true;
                hasLinkedNames = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "4 G [Per Person]";
                    itemList += "Medical Herb [15 G]\nAntidote Herb [8 G]";
                    // Single link, so no T prefix is needed.
                    linkedNames += "Monolith of Zahan";
                    treasureList = "1. Copper Sword & 50 G\n2. Wing of the Wyvern\n3. Medical Herb\n4. 50-113 G\n5. Empty\n6. Token of Erdrick";
                } else if (language.equals("Japanese")) {
                    innPrices += "4 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [15 G]\n\u6bd2\u6d88\u3057\u8349 [8 G]";
                    linkedNames += "\u30b6\u30cf\u30f3\u306e\u7960";
                    treasureList = "1. \u9285\u306e\u5263\u3068 & 50 G\n2. \u30ad\u30e1\u30e9\u306e\u7ffc\n3. \u85ac\u8349\n4. 50-113 G\n5. \u304b\u3089\u3063\u3070\n6. \u30ed\u30c8\u306e\u5370";
                }
                mapMusic = "dq2_nes_chateau";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Monolith North of Beran") || mapName.equals("\u30d9\u30e9\u30cc\u30fc\u30eb\u306e\u7960")) {
                // Monolith with three numbered links; Monolith West of Cannock and Monolith West
                // of Moonbrooke each link back here.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_monolith_north_of_beran_overlay;
                }
                mapTile = DrawableIds.dq2_nes_monolith_north_of_beran;
                oceanBackground = DrawableIds.dq2_nes_tree_background;
                hasLinkedNames = true;
                if (language.equals("English")) {
                    // Three links numbered T1 to T3, one per line, in the order shown.
                    linkedNames += "T1. Monolith West of Cannock\nT2. Fire Monolith\nT3. Monolith West of Moonbrooke";
                } else if (language.equals("Japanese")) {
                    linkedNames += "T1. \u30b5\u30de\u30eb\u30c8\u30ea\u30a2\u306e\u7960\nT2. \u708e\u306e\u7960\nT3. \u30e0\u30fc\u30f3\u30d6\u30eb\u30af\u306e\u7960";
                }
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Monolith North of Lianport") || mapName.equals("\u30eb\u30d7\u30ac\u30ca\u306e\u7960")) {
                // One link to Fire Monolith; overlay is always transparent here and no overlay
                // tile exists for this map.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq2_nes_monolith_north_of_lianport;
                oceanBackground = DrawableIds.dq_black_background;
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "Fire Monolith";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u708e\u306e\u7960";
                }
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Monolith North of Midenhall") || mapName.equals("\u30ed\u30fc\u30ec\u30b7\u30a2\u306e\u5317\u306e\u7960")) {
                // Monolith with no lists or flags and a stone tile background.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq2_nes_monolith_north_of_midenhall;
                oceanBackground = DrawableIds.dq2_nes_stone_tile_background;
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Monolith of Holy") || mapName.equals("\u8056\u306a\u308b\u7960")) {
                // Monolith with one link to Fire Monolith and one treasure, both written with
                // per-language text.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_monolith_of_holy_overlay;
                }
                mapTile = DrawableIds.dq2_nes_monolith_of_holy;
                oceanBackground = DrawableIds.dq2_nes_stone_tile_background;
                hasLinkedNames = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    linkedNames += "Fire Monolith";
                    treasureList = "1. Helmet of Erdrick";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u708e\u306e\u7960";
                    treasureList = "1. \u30ed\u30c8\u306e\u515c";
                }
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Monolith of Rhone") || mapName.equals("\u30ed\u30f3\u30c0\u30eb\u30ad\u30a2\u306e\u5c71\u306e\u7960")) {
                // Monolith whose overlay depends on language only; one link to Monolith South of
                // Rhone.
                if (language.equals("English")) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else if (language.equals("Japanese")) {
                    overlayTile = DrawableIds.dq2_nes_monolith_of_rhone_overlay_jp;
                }
                mapTile = DrawableIds.dq2_nes_monolith_of_rhone;
                oceanBackground = DrawableIds.dq2_nes_tree_background;
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "Monolith South of Rhone";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u30ed\u30f3\u30c0\u30eb\u30ad\u30a2\u306e\u7960";
                }
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Monolith of Zahan") || mapName.equals("\u30b6\u30cf\u30f3\u306e\u7960")) {
                // Monolith linking back to Midenhall Castle; overlay always transparent.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq2_nes_monolith_of_zahan;
                oceanBackground = DrawableIds.dq_black_background;
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "Midenhall Castle";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u30ed\u30fc\u30ec\u30b7\u30a2\u306e\u57ce";
                }
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Monolith South of Midenhall") || mapName.equals("\u30ed\u30fc\u30ec\u30b7\u30a2\u306e\u5357\u306e\u7960")) {
                // Monolith linking to Osterfair Castle, which in turn lists this monolith as its
                // link.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq2_nes_monolith_south_of_midenhall;
                oceanBackground = DrawableIds.dq2_nes_sand_background;
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "Osterfair Castle";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u30c7\u30eb\u30b3\u30f3\u30c0\u30eb\u306e\u57ce";
                }
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Monolith South of Rhone") || mapName.equals("\u30ed\u30f3\u30c0\u30eb\u30ad\u30a2\u306e\u7960")) {
                // Monolith linking to Beran, which lists this monolith in return; swamp
                // background.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq2_nes_monolith_south_of_rhone;
                oceanBackground = DrawableIds.dq2_nes_swamp_background;
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "Beran";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u30d9\u30e9\u30cc\u30fc\u30eb";
                }
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Monolith West of Cannock") || mapName.equals("\u30b5\u30de\u30eb\u30c8\u30ea\u30a2\u306e\u7960")) {
                // Monolith with a single link to Monolith North of Beran.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq2_nes_monolith_west_of_cannock;
                oceanBackground = DrawableIds.dq2_nes_grassy_background;
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "Monolith North of Beran";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u30d9\u30e9\u30cc\u30fc\u30eb\u306e\u7960";
                }
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Monolith West of Moonbrooke") || mapName.equals("\u30e0\u30fc\u30f3\u30d6\u30eb\u30af\u306e\u7960")) {
                // Monolith with language-only overlay and a single link to Monolith North of
                // Beran.
                if (language.equals("English")) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else if (language.equals("Japanese")) {
                    overlayTile = DrawableIds.dq2_nes_monolith_west_of_moonbrooke_overlay_jp;
                }
                mapTile = DrawableIds.dq2_nes_monolith_west_of_moonbrooke;
                oceanBackground = DrawableIds.dq2_nes_stone_tile_background;
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "Monolith North of Beran";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u30d9\u30e9\u30cc\u30fc\u30eb\u306e\u7960";
                }
                mapMusic = "dq2_nes_holy_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Moonbrooke Castle") || mapName.equals("\u30e0\u30fc\u30f3\u30d6\u30eb\u30af\u306e\u57ce")) {
                // Castle with swamp background and two Empty treasures; no shops.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_moonbrooke_overlay;
                }
                mapTile = DrawableIds.dq2_nes_moonbrooke;
                oceanBackground = DrawableIds.dq2_nes_swamp_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. Empty\n2. Empty";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u771f\u7a7a\n2. \u771f\u7a7a";
                }
                mapMusic = "dq2_nes_fright_in_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Osterfair Castle") || mapName.equals("\u30c7\u30eb\u30b3\u30f3\u30c0\u30eb\u306e\u57ce")) {
                // Castle with weapons, inn, armor, a link and treasures but no item shop, so
                // hasItems stays false and itemList stays "".
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_osterfair_overlay;
                }
                mapTile = DrawableIds.dq2_nes_osterfair;
                oceanBackground = DrawableIds.dq1_2_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasArmor = true;
                hasLinkedNames = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "25 G [Per Person]";
                    armorList += "Clothes Hiding [1250 G]\nMagic Armor [4300 G]\nIron Helmet [3150 G]";
                    weaponList += "Broad Sword [1500 G]\nGiant Hammer [4000 G]\nDragon Killer [8000 G]";
                    linkedNames += "Monolith South of Midenhall";
                    // Three treasures assigned with =, replacing the empty string left by reset().
                    treasureList = "1. Armor of Gaia\n2. Magic Knife\n3. Moon Crest";
                } else if (language.equals("Japanese")) {
                    innPrices += "25 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    armorList += "\u898b\u4ea4\u308f\u3057\u306e\u670d [1250 G]\n\u9b54\u6cd5\u306e\u93a7 [4300 G]\n\u9244\u515c [3150 G]";
                    weaponList += "\u92fc\u306e\u5263 [1500 G]\n\u5927\u91d1\u69cc [4000 G]\n\u30c9\u30e9\u30b4\u30f3\u30ad\u30e9\u30fc [8000 G]";
                    linkedNames += "\u30ed\u30fc\u30ec\u30b7\u30a2\u306e\u5357\u306e\u7960";
                    treasureList = "1. \u30ac\u30a4\u30a2\u306e\u93a7\n2. \u8056\u306a\u308b\u30ca\u30a4\u30d5\n3. \u3064\u304d\u306e\u3082\u3093\u3057\u3088\u3046";
                }
                mapMusic = "dq2_nes_chateau";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Sea Cave") || mapName.equals("\u6d77\u306e\u6d1e\u7a9f")) {
                // Cave with eight treasures, including two Trap entries and three gold ranges.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_sea_cave_overlay;
                }
                mapTile = DrawableIds.dq2_nes_sea_cave;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. 111-142 G\n2. Medical Herb\n3. Trap\n4. 51-82 G\n5. 100-163 G\n6. Trap\n7. Dragon's Bane\n8. Eye of Malroth";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. 111-142 G\n2. \u85ac\u8349\n3. \u7f60\n4. 51-82 G\n5. 100-163 G\n6. \u7f60\n7. \u9b54\u9664\u3051\u306e\u9234\n8. \u90aa\u795e\u306e\u50cf";
                }
                mapMusic = "dq2_nes_fright_in_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Spring of Bravery") || mapName.equals("\u52c7\u8005\u306e\u6cc9")) {
                // Dungeon-style map with three treasures and dungeon music.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_spring_of_bravery_overlay;
                }
                mapTile = DrawableIds.dq2_nes_spring_of_bravery;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. Medical Herb\n2. 15-30 G\n3. Medical Herb";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u85ac\u8349\n2. 15-30 G\n3. \u85ac\u8349";
                }
                mapMusic = "dq2_nes_fright_in_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Tantegel Castle") || mapName.equals("\u30e9\u30c0\u30c8\u30fc\u30e0\u306e\u57ce")) {
                // dq2_nes Tantegel Castle: four overlay outcomes, all four shops and a 2 G
                // per-person inn.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_tantegel_castle_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq2_nes_tantegel_castle_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_tantegel_castle_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq2_nes_tantegel_castle;
                oceanBackground = DrawableIds.dq1_2_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "2 G [Per Person]";
                    itemList += "Medical Herb [15 G]\nAntidote Herb [8 G]\nWing of the Wyvern [80 G]\nFairy Water [40 G]\nDragon's Bane [640 G]";
                    armorList += "Full Plate Armor [1000 G]\nClothes Hiding [1250 G]\nSteel Shield [2000 G]";
                    weaponList += "Broad Sword [1500 G]\nGiant Hammer [4000 G]\nWizard's Wand [2500 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "2 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [15 G]\n\u6bd2\u6d88\u3057\u8349 [8 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [80 G]\n\u305b\u3044\u3059\u3044 [40 G]\n\u9b54\u9664\u3051\u306e\u9234 [640 G]";
                    armorList += "\u92fc\u306e\u93a7 [1000 G]\n\u898b\u4ea4\u308f\u3057\u306e\u670d [1250 G]\n\u92fc\u306e\u76fe [2000 G]";
                    weaponList += "\u92fc\u306e\u5263 [1500 G]\n\u5927\u91d1\u69cc [4000 G]\n\u9b54\u9053\u5e2b\u306e\u6756 [2500 G]";
                }
                mapMusic = "dq2_nes_chateau";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Tower of the Moon") || mapName.equals("\u6e80\u6708\u306e\u5854")) {
                // Tower with six treasures on a sky background.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_tower_moon_overlay;
                }
                mapTile = DrawableIds.dq2_nes_tower_moon;
                oceanBackground = DrawableIds.dq2_nes_sky_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. Moon Fragment\n2. Medical Herb\n3. 101-132 G\n4. 251-282 G\n5. Bamboo Stick\n6. Empty";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u6708\u306e\u6b20\u3051\u3089\n2. \u85ac\u8349\n3. 101-132 G\n4. 251-282 G\n5. \u6a9c\u306e\u68d2\n6. \u771f\u7a7a";
                }
                mapMusic = "dq2_nes_devils_tower";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Tower of the Wind") || mapName.equals("\u98a8\u306e\u5854")) {
                // Tower with four treasures on a sky background.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq2_nes_tower_wind_overlay;
                }
                mapTile = DrawableIds.dq2_nes_tower_wind;
                oceanBackground = DrawableIds.dq2_nes_sky_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. Medical Herb\n2. Cloak of Wind\n3. 41-56 G\n4. Empty";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u85ac\u8349\n2. \u98a8\u306e\u30de\u30f3\u30c8\n3. 41-56 G\n4. \u771f\u7a7a";
                }
                mapMusic = "dq2_nes_devils_tower";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Tuhn") || mapName.equals("\u30c6\u30d1")) {
                // Town with four overlay outcomes and all four shops at a 40 G per-person inn.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_tuhn_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq2_nes_tuhn_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_tuhn_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq2_nes_tuhn;
                oceanBackground = DrawableIds.dq2_nes_tree_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "40 G [Per Person]";
                    itemList += "Wing of the Wyvern [80 G]\nFairy Water [40 G]\nDragon's Bane [640 G]";
                    armorList += "Magic Armor [4300 G]\nShield of Strength [21500 G]\nIron Helmet [3150 G]";
                    weaponList += "Wizard's Wand [2500 G]\nFalcon Sword [25000 G]\nDragon Killer [8000 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "40 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u30ad\u30e1\u30e9\u306e\u7ffc [80 G]\n\u305b\u3044\u3059\u3044 [40 G]\n\u9b54\u9664\u3051\u306e\u9234 [640 G]";
                    armorList += "\u9b54\u6cd5\u306e\u93a7 [4300 G]\n\u529b\u306e\u7e26 [21500 G]\n\u9244\u515c [3150 G]";
                    weaponList += "\u9b54\u9053\u5e2b\u306e\u6756 [2500 G]\n\u96bc\u306e\u5263 [25000 G]\n\u30c9\u30e9\u30b4\u30f3\u30ad\u30e9\u30fc [8000 G]";
                }
                mapMusic = "dq2_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Wellgarth") || mapName.equals("\u30da\u30eb\u30dd\u30a4")) {
                // Town with four overlay outcomes and all four shops at a 40 G per-person inn.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_welgarth_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq2_nes_welgarth_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_welgarth_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq2_nes_welgarth;
                oceanBackground = DrawableIds.dq2_nes_grassy_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "40 G [Per Person]";
                    itemList += "Medical Herb [15 G]\nAntidote Herb [8 G]\nJailor's Key [2000 G]\nWing of the Wyvern [80 G]";
                    armorList += "Mink Coat [65000 G]\nShield of Strength [21500 G]\nIron Helmet [3150 G]";
                    weaponList += "Giant Hammer [4000 G]\nDragon Killer [8000 G]\nLight Sword [16000 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "40 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [15 G]\n\u6bd2\u6d88\u3057\u8349 [8 G]\n\u7262\u5c4b\u306e\u9375 [2000 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [80 G]";
                    armorList += "\u30df\u30f3\u30af\u306e\u30b3\u30fc\u30c8 [65000 G]\n\u529b\u306e\u7e26 [21500 G]\n\u9244\u515c [3150 G]";
                    weaponList += "\u5927\u91d1\u69cc [4000 G]\n\u30c9\u30e9\u30b4\u30f3\u30ad\u30e9\u30fc [8000 G]\n\u5149\u306e\u5263 [16000 G]";
                }
                mapMusic = "dq2_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            } else if (mapName.equals("Zahan") || mapName.equals("\u30b6\u30cf\u30f3")) {
                // Town with inn, items and treasures but no weapons or armor.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_zahan_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq2_nes_zahan_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq2_nes_zahan_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq2_nes_zahan;
                oceanBackground = DrawableIds.dq1_2_nes_grass_background;
                hasInn = true;
                hasItems = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "30 G [Per Person]";
                    itemList += "Medical Herb [15 G]\nWing of the Wyvern [80 G]\nFairy Water [40 G]\nDragon's Bane [640 G]";
                    treasureList = "1. Magic Loom\n2. Empty\n3. Golden Key";
                } else if (language.equals("Japanese")) {
                    innPrices += "30 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [15 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [80 G]\n\u305b\u3044\u3059\u3044 [40 G]\n\u9b54\u9664\u3051\u306e\u9234 [640 G]";
                    treasureList = "1. \u8056\u306a\u308b\u7e54\u6a5f\n2. \u771f\u7a7a\n3. \u304d\u3093\u306e\u9375";
                }
                mapMusic = "dq2_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u65b0\u5927\u9678";
                } else {
                    parentMap = "Torland";
                }
            }
        } else if (gameId.equals("dq2_sfc")) {
            // dq2_sfc defines only Torland: encounters at stepRate 250, custom tiles, and the
            // overlay choice placed in mapTile as in dq2_nes.
            if (mapName.equals("Torland") || mapName.equals("\u65b0\u5927\u9678")) {
                hasEncounters = true;
                stepRate = 250;
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq2_sfc_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq2_sfc_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq2_sfc_world_overlay_jp;
                    }
                }
                overlayTile = DrawableIds.dq_transparent_tile;
                // Eight frames listed 8 down to 1 with frame 1 as the static background, the same
                // ids dq1_sfc Alefgard uses.
                oceanBackground = DrawableIds.dq1_2_sfc_ocean_background_1;
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_8);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_7);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq1_2_sfc_ocean_background_1);
                // A fresh Random on each load, so the song can change between loads of the same
                // map.
                Random rand = new Random();
                // nextInt(3) gives 0 to 2; case 2 reuses the dq1_2_sfc_unknown_world key also used
                // by dq1_sfc Alefgard.
                int randInt = rand.nextInt(3);
                switch (randInt) {
                    case 0:
                        mapMusic = "dq2_sfc_a_lonely_youth";
                        break;
                    case 1:
                        mapMusic = "dq2_sfc_endless_world";
                        break;
                    case 2:
                        mapMusic = "dq1_2_sfc_unknown_world";
                        break;
                    default:
                        Logger2.log("ERROR: ILLEGALARGUMENTEXCEPTION ENCOUNTERED WHILE SELECTING MAP SONG.");
                        return;
                }
                parentMap = "ROOT";
            }
        } else if (gameId.equals("dq3_nes")) {
            // dq3_nes has two top-level worlds, Overworld and World of Darkness; child maps name
            // one of them, or for castles the town they belong to, as parent.
            if (mapName.equals("Overworld") || mapName.equals("\u4e0a\u306e\u4e16\u754c")) {
                hasCustomTiles = true;
                if (!useOverlay) {
                    // Plain world tile when overlays are off; otherwise a per-language overlay
                    // version of mapTile.
                    mapTile = DrawableIds.dq3_nes_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq3_nes_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq3_nes_world_overlay_jp;
                    }
                }
                // Transparent because the overlay choice went into mapTile above.
                overlayTile = DrawableIds.dq_transparent_tile;
                oceanBackground = DrawableIds.dq3_nes_ocean_background;
                mapMusic = "dq3_nes_adventure";
                parentMap = "ROOT";
            } else if (mapName.equals("World of Darkness") || mapName.equals("\u4e0b\u306e\u4e16\u754c")) {
                // Second world map, whose overlay choice goes to overlayTile instead, drawn over
                // the plain World of Darkness tile.
                hasCustomTiles = true;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_world_of_darkness_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_world_of_darkness_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_world_of_darkness;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq3_nes_unknown_world";
                parentMap = "ROOT";
            } else if (mapName.equals("Aliahan") || mapName.equals("\u30a2\u30ea\u30a2\u30cf\u30f3")) {
                // Town with four overlay outcomes and all four shops at a 2 G per-person inn.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_aliahan_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_aliahan_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_aliahan_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_aliahan;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "2 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nWing of Wyvern [25 G]";
                    armorList += "Clothes [10 G]\nWayfarer's Clothes [70 G]\nLeather Armor [150 G]\nLeather Shield [90 G]";
                    weaponList += "Cypress Stick [5 G]\nClub [30 G]\nCopper Sword [100 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "2 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]";
                    armorList += "\u5e03\u306e\u670d [10 G]\n\u65c5\u4eba\u306e\u670d [70 G]\n\u9769\u306e\u93a7 [150 G]\n\u9769\u306e\u76fe [90 G]";
                    weaponList += "\u6a9c\u306e\u68d2 [5 G]\n\u68cd\u68d2 [30 G]\n\u9285\u306e\u5263 [100 G]";
                }
                mapMusic = "dq3_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Aliahan Castle") || mapName.equals("\u30a2\u30ea\u30a2\u30cf\u30f3\u306e\u57ce")) {
                // Castle whose parent is the town Aliahan rather than a world map; it also sets
                // mapFloor.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_aliahan_castle_overlay;
                }
                mapTile = DrawableIds.dq3_nes_aliahan_castle;
                oceanBackground = DrawableIds.dq3_nes_light_grass_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    // Six treasures including two fixed gold amounts, 128 G and 336 G.
                    treasureList = "1. Wing of Wyvern\n2. 128 G\n3. Strength Seed\n4. 336 G\n5. Agility Seed\n6. Fighting Suit";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u30ad\u30e1\u30e9\u306e\u7ffc\n2. 128 G\n3. \u3061\u304c\u3089\u306e\u305f\u306d\n4. 336 G\n5. \u7d20\u65e9\u3055\u306e\u7a2e\n6. \u6b66\u95d8\u7740";
                }
                mapMusic = "dq3_nes_castle";
                // Stored as given; reset() had set it to 0 before this branch ran.
                mapFloor = 2;
                if (language.equals("Japanese")) {
                    parentMap = "\u30a2\u30ea\u30a2\u30cf\u30f3";
                } else {
                    // Parent is the town branch above, so following parentMap gives Aliahan
                    // Castle, then Aliahan, then Overworld, then ROOT.
                    parentMap = "Aliahan";
                }
            } else if (mapName.equals("Assaram") || mapName.equals("\u30a2\u30c3\u30b5\u30e9\u30fc\u30e0")) {
                // Town with all four shops; its armor list has nine entries and its weapon list
                // seven.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_assaram_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_assaram_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_assaram_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_assaram;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "7 G [Per Person]";
                    itemList += "Medical Herb [16 G]\nAntidote Herb [20 G]\nFairy Water [40 G]\nWing of Wyvern [50 G]\nFull Moon Herb [30 G]\nSpider's Web [70 G]";
                    armorList += "Chain Mail [480 G]\nHalf Plate Armor [1100 G]\nBronze Shield [180 G]\nIron Shield [700 G]\nIron Apron [700 G]\nRevealing Swimsuit [78000 G]\nCloak of Evasion [5800 G]\nTurban [320 G]\nIron Helmet [2000 G]";
                    weaponList += "Magic Knife [200 G]\nChain Sickle [550 G]\nIron Spear [750 G]\nBroad Sword [1500 G]\nBattle Axe [2500 G]\nGiant Shears [7400 G]\nStaff of Force [5000 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "7 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [16 G]\n\u6bd2\u6d88\u3057\u8349 [20 G]\n\u305b\u3044\u3059\u3044 [40 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [50 G]\n\u6e80\u6708\u8349 [30 G]\n\u6591\u8718\u86db\u7cf8 [70 G]";
                    armorList += "\u9396\u5e37\u5b50 [480 G]\n\u9244\u306e\u93a7 [1100 G]\n\u9752\u9285\u306e\u7e26 [180 G]\n\u9244\u306e\u7e26 [700 G]\n\u9244\u306e\u524d\u639b\u3051 [700 G]\n\u5371\u306a\u3044\u6c34\u7740 [78000 G]\n\u898b\u4ea4\u308f\u3057\u306e\u670d [5800 G]\n\u30bf\u30fc\u30d0\u30f3 [320 G]\n\u9244\u515c [2000 G]";
                    weaponList += "\u8056\u306a\u308b\u30ca\u30a4\u30d5 [200 G]\n\u9396\u938c [550 G]\n\u9244\u306e\u69cd [750 G]\n\u92fc\u306e\u5263 [1500 G]\n\u9244\u306e\u65a7 [2500 G]\n\u5927\u92cf [7400 G]\n\u88c1\u304d\u306e\u6756 [5000 G]";
                }
                mapMusic = "dq3_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Baharata") || mapName.equals("\u30d0\u30cf\u30e9\u30bf")) {
                // Town with inn and items only, six item entries.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_baharata_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_baharata_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_baharata_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_baharata;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasInn = true;
                hasItems = true;
                if (language.equals("English")) {
                    innPrices += "12 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nFairy Water [20 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]\nSpider's Web [35 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "12 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]\n\u6591\u8718\u86db\u7cf8 [35 G]";
                }
                mapMusic = "dq3_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Brecconaly") || mapName.equals("\u30e9\u30c0\u30c8\u30fc\u30e0")) {
                // World of Darkness town. Its alternate name string equals the Japanese parentMap
                // that Tantegel Castle uses, so the castle names this town as parent in both
                // languages.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_brecconaly_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_brecconaly_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_brecconaly_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_brecconaly;
                oceanBackground = DrawableIds.dq3_nes_night_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "20 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nFairy Water [20 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]\nInvisibility Herb [300 G]";
                    armorList += "Angel's Robe [3000 G]\nSacred Robe [4400 G]\nDragon Mail [9800 G]";
                    weaponList += "Wizard's Wand [1500 G]\nStaff of Judgment [2700 G]\nDragon Killer [15000 G]\nFalcon Sword [25000 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "20 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]\n\u6d88\u3048\u53bb\u308a\u8349 [300 G]";
                    armorList += "\u5929\u4f7f\u306e\u30ed\u30fc\u30d6 [3000 G]\n\u9b54\u6cd5\u306e\u6cd5\u8863 [4400 G]\n\u30c9\u30e9\u30b4\u30f3\u30e1\u30a4\u30eb [9800 G]";
                    weaponList += "\u9b54\u9053\u5e2b\u306e\u6756 [1500 G]\n\u88c1\u304d\u306e\u6756 [2700 G]\n\u30c9\u30e9\u30b4\u30f3\u30ad\u30e9\u30fc [15000 G]\n\u96bc\u306e\u5263 [25000 G]";
                }
                mapMusic = "dq3_nes_town";
                // Every shown branch whose parent is World of Darkness sets mapFloor 1; other
                // non-zero values appear only on castles whose parent is a town.
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    // With Tantegel Castle's parent set to this town, following parentMap gives
                    // Tantegel Castle, Brecconaly, World of Darkness, ROOT.
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Cantlin") || mapName.equals("\u30e1\u30eb\u30ad\u30c9")) {
                // Inn-only town: innPrices is written for English or Japanese, and no shop lists
                // are filled.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_cantlin_overlay;
                }
                mapTile = DrawableIds.dq3_nes_cantlin;
                oceanBackground = DrawableIds.dq3_nes_night_grass_background;
                hasInn = true;
                if (language.equals("English")) {
                    innPrices += "25 G [Per Person]";
                } else if (language.equals("Japanese")) {
                    innPrices += "25 G [\u4e00\u4eba\u3042\u305f\u308a]";
                }
                mapMusic = "dq3_nes_town";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Castle of Baramos") || mapName.equals("\u30d0\u30e9\u30e2\u30b9\u306e\u57ce")) {
                // Castle using += for its three treasures; the result equals plain assignment
                // because reset() emptied the string.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_castle_of_baramos_overlay;
                }
                mapTile = DrawableIds.dq3_nes_castle_of_baramos;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Demon Axe\n2. Wizard's Ring\n3. Unlucky Helmet";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u9b54\u795e\u306e\u65a7\n2. \u7948\u308a\u306e\u6307\u8f2a\n3. \u4e0d\u5e78\u306e\u515c";
                }
                mapMusic = "dq3_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Castle of the Dragon Queen") || mapName.equals("\u5b22\u738b\u69d8\u306e\u57ce")) {
                // Castle with one treasure and small_shrine music on a grass background.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_castle_of_dragon_queen_overlay;
                }
                mapTile = DrawableIds.dq3_nes_castle_of_dragon_queen;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. Sphere of Light";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u5149\u306e\u7389";
                }
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Castle of Zoma") || mapName.equals("\u30be\u30fc\u30de\u306e\u57ce")) {
                // Castle with seven treasures, parent World of Darkness and mapFloor 1.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_castle_of_zoma_overlay;
                }
                mapTile = DrawableIds.dq3_nes_castle_of_zoma;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Multi-edge Sword\n2. Mimic\n3. Stone of Life\n4. Leaf of the World Tree\n5. Sage's Stone\n6. Wizard's Ring\n7. Mimic";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u8af8\u5203\u306e\u5263\n2. \u30df\u30df\u30c3\u30af\n3. \u547d\u306e\u77f3\n4. \u4e16\u754c\u6a39\u306e\u8449\n5. \u8ce2\u8005\u306e\u77f3\n6. \u7948\u308a\u306e\u6307\u8f2a\n7. \u30df\u30df\u30c3\u30af";
                }
                mapMusic = "dq3_nes_dungeon";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Cave East of Baharata") || mapName.equals("\u4eba\u652b\u3044\u305f\u3061\u306e\u6d1e\u7a9f")) {
                // Cave with ten treasures kept in treasureList alone; hasExtraTreasure stays false
                // and Part2 stays "".
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_cave_east_of_baharata_overlay;
                }
                mapTile = DrawableIds.dq3_nes_cave_east_of_baharata;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. 552 G\n2. Man-Eater Chest\n3. Fairy Water\n4. 232 G\n5. Medical Herb\n6. Man-Eater Chest\n7. Strength Seed\n8. Acorns of Life\n9. Intelligence Seed\n10. Agility Seed";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. 552 G\n2. \u4eba\u98df\u3044\u7bb1\n3. \u305b\u3044\u3059\u3044\n4. 232 G\n5. \u85ac\u8349\n6. \u4eba\u98df\u3044\u7bb1\n7. \u529b\u306e\u7a2e\n8. \u547d\u306e\u6728\u306e\u5b9f\n9. \u8ce2\u3055\u306e\u7a2e\n10. \u7d20\u65e9\u3055\u306e\u7a2e";
                }
                mapMusic = "dq3_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Cave of Enticement") || mapName.equals("\u8a98\u3044\u306e\u6d1e\u7a9f")) {
                // Cave linked to Forest South of Romaly, whose branch below links back here; two
                // treasures.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_cave_of_enticement_overlay;
                }
                mapTile = DrawableIds.dq3_nes_cave_of_enticement;
                oceanBackground = DrawableIds.dq_black_background;
                hasLinkedNames = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    linkedNames += "Forest South of Romaly";
                    treasureList += "1. Antidote Herb\n2. Magic Knife";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u5357\u30ed\u30de\u30ea\u30a2\u306e\u7960";
                    treasureList += "1. \u6bd2\u6d88\u3057\u8349\n2. \u8056\u306a\u308b\u30ca\u30a4\u30d5";
                }
                mapMusic = "dq3_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Cave of Jipang") || mapName.equals("\u30b8\u30d1\u30f3\u30b0\u306e\u6d1e\u7a9f")) {
                // Cave with a single treasure.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_cave_of_jipang_overlay;
                }
                mapTile = DrawableIds.dq3_nes_cave_of_jipang;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Noh Mask";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u822c\u82e5\u306e\u9762";
                }
                mapMusic = "dq3_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Cave of Necrogond") || mapName.equals("\u30cd\u30af\u30ed\u30b4\u30f3\u30c9\u306e\u6d1e\u7a9f")) {
                // Cave with three treasures, the first a fixed 784 G.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_cave_of_necrogond_overlay;
                }
                mapTile = DrawableIds.dq3_nes_cave_of_necrogond;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. 784 G\n2. Thunder Sword\n3. Swordedge Armor";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. 784 G\n2. \u7a32\u59bb\u306e\u5263\n3. \u5203\u306e\u93a7";
                }
                mapMusic = "dq3_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Cave of Norud the Dwarf") || mapName.equals("\u30ce\u30eb\u30c9\u306e\u5730\u4e0b\u9053")) {
                // Cave with two treasures.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_cave_of_norud_overlay;
                }
                mapTile = DrawableIds.dq3_nes_cave_of_norud;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Training Suit\n2. Club";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u7a3d\u53e4\u7740\n2. \u68cd\u68d2";
                }
                mapMusic = "dq3_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Cave of the Promontory") || mapName.equals("\u5cac\u306e\u6d1e\u7a9f")) {
                // Cave with three treasures; its first is a fixed 16 G rather than a range.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_promontory_cave_overlay;
                }
                mapTile = DrawableIds.dq3_nes_promontory_cave;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. 16 G\n2. Wayfarer's Clothes\n3. Medical Herb";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. 16 G\n2. \u65c5\u4eba\u306e\u670d\n3. \u85ac\u8349";
                }
                mapMusic = "dq3_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Cave Northwest of Tantegel") || mapName.equals("\u5317\u306e\u6d1e\u7a9f")) {
                // World of Darkness cave with five treasures and mapFloor 1.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_cave_northwest_of_tantegel_overlay;
                }
                mapTile = DrawableIds.dq3_nes_cave_northwest_of_tantegel;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Shield of Heroes\n2. Stone of Life\n3. 1016 G\n4. Mimic\n5. 960 G";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u52c7\u8005\u306e\u7e26\n2. \u547d\u306e\u77f3\n3. 1016 G\n4. \u30df\u30df\u30c3\u30af\n5. 960 G";
                }
                mapMusic = "dq3_nes_dungeon";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Cave South of Kol") || mapName.equals("\u6cbc\u5730\u306e\u6d1e\u7a9f")) {
                // World of Darkness cave with no lists, only tiles, music and mapFloor 1.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_cave_south_of_kol_overlay;
                }
                mapTile = DrawableIds.dq3_nes_cave_south_of_kol;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq3_nes_dungeon";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Cave Southeast of Samanao") || mapName.equals("\u30b5\u30de\u30f3\u30aa\u30b5\u306e\u6d1e\u7a9f")) {
                // Cave with 23 treasures split across three strings: entries 1 to 9 in
                // treasureList, 10 to 18 in Part2 and 19 to 23 in Part3, so 9 + 9 + 5 = 23; both
                // extra flags are set.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_cave_southeast_of_samanao_overlay;
                }
                mapTile = DrawableIds.dq3_nes_cave_southeast_of_samanao;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                hasExtraTreasure = true;
                hasExtraNames = true;
                if (language.equals("English")) {
                    // The first part holds exactly nine lines and ends without a newline.
                    treasureList += "1. 128 G\n2. Strength Seed\n3. 56 G\n4. Wing of Wyvern\n5. 568 G\n6. 24 G\n7. Acorns of Life\n8. Medical Herb\n9. 320 G";
                    // Part2 starts directly with entry 10 and has no leading or trailing newline,
                    // so each part stands alone as text.
                    treasureListPart2 += "10. Mimic\n11. Mimic\n12. Mimic\n13. Mimic\n14. Vitality Seed\n15. 24 G\n16. Medical Herb\n17. Mimic\n18. Mimic";
                    // Part3 carries entries 19 to 23.
                    treasureListPart3 += "19. Mimic\n20. Mimic\n21. Stone of Life\n22. Animal Suit\n23. Mirror of Ra";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. 128 G\n2. \u529b\u306e\u7a2e\n3. 56 G\n4. \u30ad\u30e1\u30e9\u306e\u7ffc\n5. 568 G\n6. 24 G\n7. \u547d\u306e\u6728\u306e\u5b9f\n8. \u85ac\u8349\n9. 320 G";
                    treasureListPart2 += "10. \u30df\u30df\u30c3\u30af\n11. \u30df\u30df\u30c3\u30af\n12. \u30df\u30df\u30c3\u30af\n13. \u30df\u30df\u30c3\u30af\n14. \u30b9\u30bf\u30df\u30ca\u306e\u7a2e\n15. 24 G\n16. \u85ac\u8349\n17. \u30df\u30df\u30c3\u30af\n18. \u30df\u30df\u30c3\u30af";
                    treasureListPart3 += "19. \u30df\u30df\u30c3\u30af\n20. \u30df\u30df\u30c3\u30af\n21. \u547d\u306e\u77f3\n22. \u7e2b\u3044\u5305\u307f\n23. \u30e9\u30fc\u306e\u93e1";
                }
                mapMusic = "dq3_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Cave Southwest of Tantegel") || mapName.equals("\u5ca9\u5c71\u306e\u6d1e\u7a9f")) {
                // World of Darkness cave with four treasures and mapFloor 1.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_cave_southwest_of_tantegel_overlay;
                }
                mapTile = DrawableIds.dq3_nes_cave_southwest_of_tantegel;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. 1016 G\n2. Wizard's Ring\n3. Invisibility Herb\n4. Armor of Hades";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. 1016 G\n2. \u7948\u308a\u306e\u6307\u8f2a\n3. \u6d88\u3048\u53bb\u308a\u8349\n4. \u5730\u7344\u306e\u93a7";
                }
                mapMusic = "dq3_nes_dungeon";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Cave West of Noaniels") || mapName.equals("\u5922\u306e\u6d1e\u7a9f")) {
                // Cave with ten treasures in one string, like Cave East of Baharata.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_cave_west_of_noaniels_overlay;
                }
                mapTile = DrawableIds.dq3_nes_cave_west_of_noaniels;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Wing of Wyvern\n2. 288 G\n3. Strength Seed\n4. Magic Knife\n5. Acorns of Life\n6. Fairy Water\n7. 224 G\n8. 48 G\n9. 80 G\n10. Dream Ruby";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u30ad\u30e1\u30e9\u306e\u7ffc\n2. 288 G\n3. \u529b\u306e\u7a2e\n4. \u8056\u306a\u308b\u30ca\u30a4\u30d5\n5. \u547d\u306e\u6728\u306e\u5b9f\n6. \u305b\u3044\u3059\u3044\n7. 224 G\n8. 48 G\n9. 80 G\n10. \u5922\u898b\u308b\u30eb\u30d3\u30fc";
                }
                mapMusic = "dq3_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Eginbear Castle") || mapName.equals("\u30a8\u30b8\u30f3\u30d9\u30a2\u306e\u57ce")) {
                // Castle with one treasure assigned with =.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_eginbear_overlay;
                }
                mapTile = DrawableIds.dq3_nes_eginbear;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. Vase of Drought";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. \u6e07\u304d\u306e\u58f7";
                }
                mapMusic = "dq3_nes_castle";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Forest South of Reeve") || mapName.equals("\u30ec\u30fc\u30d9\u306e\u6751\u306e\u5357\u306e\u68ee")) {
                // Forest linked to Shrine South of Portoga, which links back; three treasures.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_forest_south_of_reeve_overlay;
                }
                mapTile = DrawableIds.dq3_nes_forest_south_of_reeve;
                oceanBackground = DrawableIds.dq_black_background;
                hasLinkedNames = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    linkedNames += "Shrine South of Portoga";
                    treasureList += "1. Medical Herb\n2. Agility Seed\n3. 32 G";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u5357\u30dd\u30eb\u30c8\u30ac\u306e\u7960";
                    treasureList += "1. \u85ac\u8349\n2. \u7d20\u65e9\u3055\u306e\u7a2e\n3. 32 G";
                }
                mapMusic = "dq3_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Forest South of Romaly") || mapName.equals("\u5357\u30ed\u30de\u30ea\u30a2\u306e\u7960")) {
                // Map linked to Cave of Enticement; links, tiles and music are set in a different
                // order than in most branches, which does not change the result.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_forest_south_of_romaly_overlay;
                }
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "Cave of Enticement";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u8a98\u3044\u306e\u6d1e\u7a9f";
                }
                mapTile = DrawableIds.dq3_nes_forest_south_of_romaly;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Garin's House") || mapName.equals("\u30ac\u30e9\u30a4\u306e\u5bb6")) {
                // World of Darkness house with one treasure and mapFloor 1.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_garin_house_overlay;
                }
                mapTile = DrawableIds.dq3_nes_garin_house;
                oceanBackground = DrawableIds.dq3_nes_night_grassy_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Silver Harp";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u9280\u306e\u7aea\u7434";
                }
                mapMusic = "dq3_nes_small_shrine";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Great Pit of Giaga") || mapName.equals("\u30ae\u30a2\u30ac\u306e\u5927\u7a74")) {
                // Plain map with no overlay option and no lists.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq3_nes_great_pit_of_giaga;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq3_nes_dungeon";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Haukness") || mapName.equals("\u30c9\u30e0\u30c9\u30fc\u30e9")) {
                // World of Darkness town with four shops and one treasure. Its English name
                // differs from the dq1_nes spelling while the alternate string is the same, so
                // callers must pass the spelling used for this game.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_haukness_overlay;
                }
                mapTile = DrawableIds.dq3_nes_haukness;
                oceanBackground = DrawableIds.dq3_nes_night_sand_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "25 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nFairy Water [20 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]\nPoison Moth Powder [500 G]";
                    armorList += "Sacred Robe [4400 G]\nDragon Mail [9800 G]\nShield of Strength [15000 G]\nRevealing Swimsuit [78000 G]";
                    weaponList += "Zombie Slasher [9800 G]\nStaff of Judgment [2700 G]";
                    treasureList += "1. Oricon";
                } else if (language.equals("Japanese")) {
                    innPrices += "25 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]\n\u6bd2\u86fe\u306e\u7c89 [500 G]";
                    armorList += "\u9b54\u6cd5\u306e\u6cd5\u8863 [4400 G]\n\u30c9\u30e9\u30b4\u30f3\u30e1\u30a4\u30eb [9800 G]\n\u529b\u306e\u7e26 [15000 G]\n\u5371\u306a\u3044\u6c34\u7740 [78000 G]";
                    weaponList += "\u30be\u30f3\u30d3\u30ad\u30e9\u30fc [9800 G]\n\u88c1\u304d\u306e\u6756 [2700 G]";
                    treasureList += "1. \u30aa\u30ea\u30cf\u30eb\u30b3\u30f3";
                }
                mapMusic = "dq3_nes_town";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Hidden Village of the Elves") || mapName.equals("\u30a8\u30eb\u30d5\u306e\u304b\u304f\u308c\u6751")) {
                // Item shop only; no inn or other shops, and the overlay is always transparent.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq3_nes_village_of_the_elves;
                oceanBackground = DrawableIds.dq3_nes_grassy_background;
                hasItems = true;
                if (language.equals("English")) {
                    itemList += "Wizard's Ring [2500 G]\nInvisibility Herb [300 G]\nWing of Wyvern [25 G]\nPoison Moth Powder [500 G]\nSpider's Web [35 G]\nAngel's Robe [3000 G]";
                } else if (language.equals("Japanese")) {
                    itemList += "\u7948\u308a\u306e\u6307\u8f2a [2500 G]\n\u6d88\u3048\u53bb\u308a\u8349 [300 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6bd2\u86fe\u306e\u7c89 [500 G]\n\u6591\u8718\u86db\u7cf8 [35 G]\n\u5929\u4f7f\u306e\u30ed\u30fc\u30d6 [3000 G]";
                }
                mapMusic = "dq3_nes_village";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("House of Pirates") || mapName.equals("\u6d77\u8cca\u306e\u5bb6")) {
                // House with three treasures.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_house_of_pirates_overlay;
                }
                mapTile = DrawableIds.dq3_nes_house_of_pirates;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Strength Seed\n2. Red Orb\n3. Wing of Wyvern";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u3061\u304c\u3089\u306e\u305f\u306d\n2. \u30ec\u30c3\u30c9\u30aa\u30fc\u30d6\n3. \u30ad\u30e1\u30e9\u306e\u7ffc";
                }
                mapMusic = "dq3_nes_village";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("House of the Wizard of Greenlad") || mapName.equals("\u30b0\u30ea\u30f3\u30e9\u30c3\u30c9")) {
                // Plain house with no lists or flags.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq3_nes_house_of_wizard_of_greenlad;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                mapMusic = "dq3_nes_village";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Isis") || mapName.equals("\u30a4\u30b7\u30b9")) {
                // Town with four overlay outcomes and all four shops at a 10 G per-person inn.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_isis_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_isis_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_isis_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_isis;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "10 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]";
                    armorList += "Half Plate Armor [1100 G]\nCloak of Evasion [2900 G]\nFull Plate Armor [2400 G]\nIron Shield [700 G]\nLeather Helmet [80 G]";
                    weaponList += "Broad Sword [1500 G]\nBattle Axe [2500 G]\nGiant Shears [3700 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "10 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]";
                    armorList += "\u9244\u306e\u93a7 [1100 G]\n\u898b\u4ea4\u308f\u3057\u306e\u670d [2900 G]\n\u92fc\u306e\u93a7 [2400 G]\n\u9244\u306e\u7e26 [700 G]\n\u9769\u306e\u5e3d\u5b50 [80 G]";
                    weaponList += "\u92fc\u306e\u5263 [1500 G]\n\u9244\u306e\u65a7 [2500 G]\n\u5927\u92cf [3700 G]";
                }
                mapMusic = "dq3_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Isis Castle") || mapName.equals("\u30a4\u30b7\u30b9\u306e\u57ce")) {
                // Castle whose parent is the town Isis.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_isis_castle_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_isis_castle_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_isis_castle_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_isis_castle;
                oceanBackground = DrawableIds.dq3_nes_grassy_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. 64 G\n2. 72 G\n3. Wing of Wyvern\n4. Intelligence Seed\n5. Wayfarer's Clothes\n6. Acorns of Life\n7. Poison Moth Powder\n8. 80 G\n9. Meteorite Armband\n10. Wizard's Ring";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. 64 G\n2. 72 G\n3. \u30ad\u30e1\u30e9\u306e\u7ffc\n4. \u8ce2\u3055\u306e\u7a2e\n5. \u65c5\u4eba\u306e\u670d\n6. \u547d\u306e\u6728\u306e\u5b9f\n7. \u6bd2\u86fe\u306e\u7c89\n8. 80 G\n9. \u661f\u964d\u308b\u8155\u8f2a\n10. \u7948\u308a\u306e\u6307\u8f2a";
                }
                mapMusic = "dq3_nes_castle";
                // Stored as given, like the other castle floors.
                mapFloor = 31;
                if (language.equals("Japanese")) {
                    parentMap = "\u30a4\u30b7\u30b9";
                } else {
                    parentMap = "Isis";
                }
            } else if (mapName.equals("Jipang") || mapName.equals("\u30b8\u30d1\u30f3\u30b0")) {
                // Village with one treasure and its own music key.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_jipang_overlay;
                }
                mapTile = DrawableIds.dq3_nes_jipang;
                oceanBackground = DrawableIds.dq3_nes_dark_grassy_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Purple Orb";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u30d1\u30fc\u30d7\u30eb\u30aa\u30fc\u30d6";
                }
                mapMusic = "dq3_nes_jipangu";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Kanave") || mapName.equals("\u30ab\u30b6\u30fc\u30d6")) {
                // Town with all four shops and two treasures.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_kanave_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_kanave_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_kanave_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_kanave;
                oceanBackground = DrawableIds.dq3_nes_light_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "4 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nFairy Water [20 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]\nIron Apron [700 G]";
                    armorList += "Half Plate Armor [1100 G]\nFighting Suit [800 G]\nBronze Shield [180 G]\nIron Shield [700 G]";
                    weaponList += "Iron Spear [750 G]\nBroad Sword [1500 G]\nIron Claw [770 G]";
                    treasureList += "1. Poison Needle\n2. Club";
                } else if (language.equals("Japanese")) {
                    innPrices += "4 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]\n\u9244\u306e\u524d\u639b\u3051 [700 G]";
                    armorList += "\u9244\u306e\u93a7 [1100 G]\n\u6b66\u95d8\u7740 [800 G]\n\u9752\u9285\u306e\u7e26 [180 G]\n\u9244\u306e\u7e26 [700 G]";
                    weaponList += "\u9244\u306e\u69cd [750 G]\n\u92fc\u306e\u5263 [1500 G]\n\u9244\u306e\u722a [770 G]";
                    treasureList += "1. \u6bd2\u91dd\n2. \u68cd\u68d2";
                }
                mapMusic = "dq3_nes_village";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Kol") || mapName.equals("\u30de\u30a4\u30e9")) {
                // World of Darkness village with four shops, one treasure and mapFloor 1; same
                // alternate name string as dq1_nes Kol.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_kol_overlay;
                }
                mapTile = DrawableIds.dq3_nes_kol;
                oceanBackground = DrawableIds.dq3_nes_night_grassy_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "31 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nFairy Water [20 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]";
                    armorList += "Iron Mask [3500 G]\nSilver Shield [8800 G]\nDragon Mail [9800 G]\nWater Flying Cloth [12500 G]";
                    weaponList += "Broad Sword [1500 G]\nSledge Hammer [6500 G]\nSword of Kings [35000 G]";
                    treasureList += "1. Fairy Flute";
                } else if (language.equals("Japanese")) {
                    innPrices += "31 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]";
                    armorList += "\u9244\u4eee\u9762 [3500 G]\n\u6c34\u93e1\u306e\u76fe [8800 G]\n\u30c9\u30e9\u30b4\u30f3\u30e1\u30a4\u30eb [9800 G]\n\u6c34\u306e\u7fbd\u8863 [12500 G]";
                    weaponList += "\u92fc\u306e\u5263 [1500 G]\n\u5927\u91d1\u69cc [6500 G]\n\u738b\u8005\u306e\u5263 [35000 G]";
                    treasureList += "1. \u5996\u7cbe\u306e\u7b1b";
                }
                mapMusic = "dq3_nes_village";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Lancel") || mapName.equals("\u30e9\u30f3\u30b7\u30fc\u30eb")) {
                // Town with four shops and no treasure.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_lancel_overlay;
                }
                mapTile = DrawableIds.dq3_nes_lancel;
                oceanBackground = DrawableIds.dq3_nes_dark_grassy_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "15 G [Per Person]";
                    itemList += "Fairy Water [20 G]\nWing of Wyvern [25 G]\nInvisibility Herb [300 G]";
                    armorList += "Cloak of Evasion [2900 G]\nSacred Robe [4400 G]\nIron Mask [3500 G]";
                    weaponList += "Magic Knife [200 G]\nIron Spear [750 G]\nBattle Axe [2500 G]\nSledge Hammer [6500 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "15 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6d88\u3048\u53bb\u308a\u8349 [300 G]";
                    armorList += "\u898b\u4ea4\u308f\u3057\u306e\u670d [2900 G]\n\u9b54\u6cd5\u306e\u6cd5\u8863 [4400 G]\n\u9244\u4eee\u9762 [3500 G]";
                    weaponList += "\u8056\u306a\u308b\u30ca\u30a4\u30d5 [200 G]\n\u9244\u306e\u69cd [750 G]\n\u9244\u306e\u65a7 [2500 G]\n\u5927\u91d1\u69cc [6500 G]";
                }
                mapMusic = "dq3_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Luzami") || mapName.equals("\u30eb\u30b6\u30df")) {
                // Village with one treasure on a light ocean background.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_luzami_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_luzami_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_luzami_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_luzami;
                oceanBackground = DrawableIds.dq3_nes_light_ocean_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Intelligence Seed";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u8ce2\u3055\u306e\u7a2e";
                }
                mapMusic = "dq3_nes_village";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Muor") || mapName.equals("\u30e0\u30aa\u30eb")) {
                // Village with four shops and one treasure.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_muor_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_muor_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_muor_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_muor;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "5 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nFairy Water [20 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]\nPoison Moth Powder [500 G]";
                    armorList += "Full Plate Armor [2400 G]\nCloak of Evasion [2900 G]\nFighting Suit [800 G]\nIron Mask [3500 G]";
                    weaponList += "Staff of Judgment [2700 G]\nSledge Hammer [6500 G]";
                    treasureList += "1. Water Blaster";
                } else if (language.equals("Japanese")) {
                    innPrices += "5 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]\n\u6bd2\u86fe\u306e\u7c89 [500 G]";
                    armorList += "\u92fc\u306e\u93a7 [2400 G]\n\u898b\u4ea4\u308f\u3057\u306e\u670d [2900 G]\n\u6b66\u95d8\u7740 [800 G]\n\u9244\u4eee\u9762 [3500 G]";
                    weaponList += "\u88c1\u304d\u306e\u6756 [2700 G]\n\u5927\u91d1\u69cc [6500 G]";
                    treasureList += "1. \u6c34\u9244\u7832";
                }
                mapMusic = "dq3_nes_village";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("New Town") || mapName.equals("\u65b0\u3057\u3044\u753a")) {
                // Town with four shops and three treasures.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_new_town_overlay;
                }
                mapTile = DrawableIds.dq3_nes_new_town;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "15 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nFairy Water [20 G]\nWing of Wyvern [25 G]\nSpider's Web [35 G]\nInvisibility Herb [300 G]\nPoison Moth Powder [500 G]";
                    armorList += "Sacred Robe [4400 G]\nMagic Armor [5800 G]\nDragon Mail [9800 G]\nSilver Shield [8800 G]";
                    weaponList += "Staff of Judgment [2700 G]\nZombie Slasher [9800 G]\nDragon Killer [15000 G]";
                    treasureList += "1. 240 G\n2. Luck Seed\n3. Yellow Orb";
                } else if (language.equals("Japanese")) {
                    innPrices += "15 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6591\u8718\u86db\u7cf8 [35 G]\n\u6d88\u3048\u53bb\u308a\u8349 [300 G]\n\u6bd2\u86fe\u306e\u7c89 [500 G]";
                    armorList += "\u9b54\u6cd5\u306e\u6cd5\u8863 [4400 G]\n\u9b54\u6cd5\u306e\u93a7 [5800 G]\n\u30c9\u30e9\u30b4\u30f3\u30e1\u30a4\u30eb [9800 G]\n\u6c34\u93e1\u306e\u76fe [8800 G]";
                    weaponList += "\u88c1\u304d\u306e\u6756 [2700 G]\n\u30be\u30f3\u30d3\u30ad\u30e9\u30fc [9800 G]\n\u30c9\u30e9\u30b4\u30f3\u30ad\u30e9\u30fc [15000 G]";
                    treasureList += "1. 240 G\n2. \u30e9\u30c3\u30af\u306e\u7a2e\n3. \u30a4\u30a8\u30ed\u30fc\u30aa\u30fc\u30d6";
                }
                mapMusic = "dq3_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Noaniels") || mapName.equals("\u30ce\u30a2\u30cb\u30fc\u30eb")) {
                // Town with four shops; its armor and weapon lists each hold a single entry with
                // no newline.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_noaniels_overlay;
                }
                mapTile = DrawableIds.dq3_nes_noaniels;
                oceanBackground = DrawableIds.dq3_nes_dark_grassy_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "5 G [Per Person]";
                    itemList += "Fairy Water [20 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]\nSpider's Web [35 G]";
                    armorList += "Cloak of Evasion [2900 G]";
                    weaponList += "Wizard's Wand [2700 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "5 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]\n\u6591\u8718\u86db\u7cf8 [35 G]";
                    armorList += "\u898b\u4ea4\u308f\u3057\u306e\u670d [2900 G]";
                    weaponList += "\u9b54\u9053\u5e2b\u306e\u6756 [2700 G]";
                }
                mapMusic = "dq3_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Phantom Ship") || mapName.equals("\u5e7d\u970a\u8239")) {
                // Ship map with ocean background and six treasures.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_phantom_ship_overlay;
                }
                mapTile = DrawableIds.dq3_nes_phantom_ship;
                oceanBackground = DrawableIds.dq3_nes_ocean_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. 128 G\n2. 136 G\n3. 144 G\n4. Mimic\n5. Full Moon Herb\n6. Locket of Love";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. 128 G\n2. 136 G\n3. 144 G\n4. \u30df\u30df\u30c3\u30af\n5. \u6e80\u6708\u8349\n6. \u611b\u306e\u601d\u3044\u51fa";
                }
                mapMusic = "dq3_nes_the_phantom_ship";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Port Town") || mapName.equals("\u8f38\u5165\u6e2f")) {
                // World of Darkness map with no lists and mapFloor 1.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq3_nes_port_town;
                oceanBackground = DrawableIds.dq3_nes_night_ocean_background;
                mapMusic = "dq3_nes_small_shrine";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Portoga") || mapName.equals("\u30dd\u30eb\u30c8\u30ac")) {
                // Town with inn and items only.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_portoga_overlay;
                }
                mapTile = DrawableIds.dq3_nes_portoga;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasInn = true;
                hasItems = true;
                if (language.equals("English")) {
                    innPrices += "10 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nFairy Water [25 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "10 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u305b\u3044\u3059\u3044 [25 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]";
                }
                mapMusic = "dq3_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Portoga Castle") || mapName.equals("\u30dd\u30eb\u30c8\u30ac\u306e\u57ce")) {
                // Castle whose parent is the town Portoga.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_portoga_castle_overlay;
                }
                mapTile = DrawableIds.dq3_nes_portoga_castle;
                oceanBackground = DrawableIds.dq3_nes_ocean_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList = "1. 88 G\n2. Vitality Seed\n3. Spider's Web";
                } else if (language.equals("Japanese")) {
                    treasureList = "1. 88 G\n2. \u30b9\u30bf\u30df\u30ca\u306e\u7a2e\n3. \u6591\u8718\u86db\u7cf8";
                }
                mapMusic = "dq3_nes_castle";
                mapFloor = 43;
                if (language.equals("Japanese")) {
                    parentMap = "\u30dd\u30eb\u30c8\u30ac";
                } else {
                    parentMap = "Portoga";
                }
            } else if (mapName.equals("Pyramid") || mapName.equals("\u30d4\u30e9\u30df\u30c3\u30c9")) {
                // Pyramid with 25 treasures: 9 in treasureList, 9 in Part2 and 7 in Part3,
                // numbered 19 to 25; both extra flags are set.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_pyramid_overlay;
                }
                mapTile = DrawableIds.dq3_nes_pyramid;
                oceanBackground = DrawableIds.dq3_nes_sand_background;
                hasTreasureList = true;
                hasExtraTreasure = true;
                hasExtraNames = true;
                if (language.equals("English")) {
                    // Empty entries keep their numbers, so numbering stays continuous across the
                    // three parts.
                    treasureList += "1. Golden Claw\n2. Empty\n3. Empty\n4. Empty\n5. Empty\n6. Man-Eating Chest\n7. Man-Eating Chest\n8. Empty\n9. Empty";
                    // Entries 10 to 18.
                    treasureListPart2 += "10. Empty\n11. Vitality Seed\n12. Magic Key\n13. 176 G\n14. 40 G\n15. Strength Seed\n16. 80 G\n17. 24 G\n18. Agility Seed";
                    // Entries 19 to 25.
                    treasureListPart3 += "19. Medical Herb\n20. 112 G\n21. 56 G\n22. Wing of Wyvern\n23. 304 G\n24. 24 G\n25. Flashy Clothes";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u9ec4\u91d1\u306e\u722a\n2. \u771f\u7a7a\n3. \u771f\u7a7a\n4. \u771f\u7a7a\n5. \u771f\u7a7a\n6. \u4eba\u98df\u3044\u7bb1\n7. \u4eba\u98df\u3044\u7bb1\n8. \u771f\u7a7a\n9. \u771f\u7a7a";
                    treasureListPart2 += "10. \u771f\u7a7a\n11. \u30b9\u30bf\u30df\u30ca\u306e\u7a2e\n12. \u9b54\u6cd5\u306e\u9375\n13. 176 G\n14. 40 G\n15. \u529b\u306e\u7a2e\n16. 80 G\n17. 24 G\n18. \u7d20\u65e9\u3055\u306e\u7a2e";
                    treasureListPart3 += "19. \u85ac\u8349\n20. 112 G\n21. 56 G\n22. \u30ad\u30e1\u30e9\u306e\u7ffc\n23. 304 G\n24. 24 G\n25. \u6d3e\u624b\u306a\u670d";
                }
                mapMusic = "dq3_nes_pyramids";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Reeve") || mapName.equals("\u30ec\u30fc\u30d9")) {
                // Village with four shops and one treasure.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_reeve_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_reeve_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_reeve_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_reeve;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "2 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nFairy Water [20 G]\nWing of Wyvern [25 G]";
                    armorList += "Training Suit [80 G]\nLeather Armor [150 G]\nLeather Shield [90 G]\nLeather Helmet [80 G]\nTurban [160 G]";
                    weaponList += "Magic Knife [200 G]\nThorn Whip [320 G]\nChain Sickle [550 G]";
                    treasureList += "1. Magic Ball";
                } else if (language.equals("Japanese")) {
                    innPrices += "2 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]";
                    armorList += "\u7a3d\u53e4\u7740 [80 G]\n\u9769\u306e\u93a7 [150 G]\n\u9769\u306e\u76fe [90 G]\n\u9769\u306e\u5e3d\u5b50 [80 G]\n\u30bf\u30fc\u30d0\u30f3 [160 G]";
                    weaponList += "\u8056\u306a\u308b\u30ca\u30a4\u30d5 [200 G]\n\u68d8\u306e\u97ad [320 G]\n\u9396\u938c [550 G]";
                    treasureList += "1. \u9b54\u6cd5\u306e\u7389";
                }
                mapMusic = "dq3_nes_village";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Rimuldar") || mapName.equals("\u30ea\u30e0\u30eb\u30c0\u30fc\u30eb")) {
                // World of Darkness town with inn, weapons and armor but no item shop; mapFloor 1.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_rimuldar_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_rimuldar_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_rimuldar_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_rimuldar;
                oceanBackground = DrawableIds.dq3_nes_night_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasArmor = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "20 G [Per Person]";
                    armorList += "Cloak of Evasion [2900 G]\nIron Mask [3500 G]\nMagic Armor [5800 G]\nSilver Shield [8800 G]";
                    weaponList += "Falcon Sword [25000 G]\nSword of Destruction [45000 G]";
                    treasureList += "1. Ring of Life";
                } else if (language.equals("Japanese")) {
                    innPrices += "20 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    armorList += "\u898b\u4ea4\u308f\u3057\u306e\u670d [2900 G]\n\u9244\u4eee\u9762 [3500 G]\n\u9b54\u6cd5\u306e\u93a7 [5800 G]\n\u6c34\u93e1\u306e\u76fe [8800 G]";
                    weaponList += "\u96bc\u306e\u5263 [25000 G]\n\u7834\u58ca\u306e\u5263 [45000 G]";
                    treasureList += "1. \u547d\u306e\u6307\u8f2a";
                }
                mapMusic = "dq3_nes_town";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Romaly Castle") || mapName.equals("\u30ed\u30de\u30ea\u30a2\u306e\u57ce")) {
                // Castle town with four shops and no treasure.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_romaly_castle_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_romaly_castle_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_romaly_castle_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_romaly_castle;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "3 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nFairy water [25 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]";
                    armorList += "Leather Armor [150 G]\nShell Armor [300 G]\nChain Mail [480 G]\nBronze Shield [180 G]\nIron Apron [700 G]\nLeather Helmet [80 G]";
                    weaponList += "Chain Sickle [550 G]\nIron Spear [750 G]\nBroad Sword [1500 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "3 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]";
                    armorList += "\u9769\u306e\u93a7 [150 G]\n\u7532\u7f85\u306e\u93a7 [300 G]\n\u9396\u5e37\u5b50 [480 G]\n\u9752\u9285\u306e\u7e26 [180 G]\n\u9244\u306e\u524d\u639b\u3051 [700 G]\n\u9769\u306e\u5e3d\u5b50 [80 G]";
                    weaponList += "\u9396\u938c [550 G]\n\u9244\u306e\u69cd [750 G]\n\u92fc\u306e\u5263 [1500 G]";
                }
                mapMusic = "dq3_nes_castle";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Samanao") || mapName.equals("\u30b5\u30de\u30f3\u30aa\u30b5")) {
                // Town with four shops and no treasure.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_samanao_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_samanao_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_samanao_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_samanao;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                if (language.equals("English")) {
                    innPrices += "20 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nFairy Water [20 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]\nPoison Moth Powder [500 G]";
                    armorList += "Magic Armor [5800 G]\nSilver Shield [8800 G]";
                    weaponList += "Iron Claw [770 G]\nWizard's Wand [1500 G]\nStaff of Judgment [2700 G]\nZombie Slasher [9800 G]";
                } else if (language.equals("Japanese")) {
                    innPrices += "20 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]\n\u6bd2\u86fe\u306e\u7c89 [500 G]";
                    armorList += "\u9b54\u6cd5\u306e\u93a7 [5800 G]\n\u6c34\u93e1\u306e\u76fe [8800 G]";
                    weaponList += "\u9244\u306e\u722a [770 G]\n\u9b54\u9053\u5e2b\u306e\u6756 [1500 G]\n\u88c1\u304d\u306e\u6756 [2700 G]\n\u30be\u30f3\u30d3\u30ad\u30e9\u30fc [9800 G]";
                }
                mapMusic = "dq3_nes_town";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Samanao Castle") || mapName.equals("\u30b5\u30de\u30f3\u30aa\u30b5\u306e\u57ce")) {
                // Castle whose parent is the town Samanao; one treasure.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_samanao_castle_overlay;
                }
                mapTile = DrawableIds.dq3_nes_samanao_castle;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Mirror of Ra";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u30e9\u30fc\u306e\u93e1";
                }
                mapMusic = "dq3_nes_castle";
                mapFloor = 49;
                if (language.equals("Japanese")) {
                    parentMap = "\u30b5\u30de\u30f3\u30aa\u30b5";
                } else {
                    parentMap = "Samanao";
                }
            } else if (mapName.equals("Shrine of Dharma") || mapName.equals("\u30c0\u30fc\u30de\u306e\u795e\u6bbf")) {
                // Shrine with four overlay outcomes and an inn only.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_shrine_of_dharma_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_shrine_of_dharma_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_shrine_of_dharma_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_shrine_of_dharma;
                oceanBackground = DrawableIds.dq3_nes_stone_background;
                hasInn = true;
                if (language.equals("English")) {
                    innPrices += "2 G [Per Person]";
                } else if (language.equals("Japanese")) {
                    innPrices += "2 G [\u4e00\u4eba\u3042\u305f\u308a]";
                }
                mapMusic = "dq3_nes_castle";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine of the Hobbit") || mapName.equals("\u4e16\u754c\u6a39\u306e\u7960")) {
                // Shrine with no lists and a sky background.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq3_nes_shrine_of_hobbit;
                oceanBackground = DrawableIds.dq3_nes_sky_background;
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine of Holy") || mapName.equals("\u8056\u306a\u308b\u306e\u7960")) {
                // World of Darkness shrine whose overlay depends on language only; mapFloor 1.
                if (language.equals("English")) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else if (language.equals("Japanese")) {
                    overlayTile = DrawableIds.dq3_nes_shrine_of_holy_jp;
                }
                mapTile = DrawableIds.dq3_nes_shrine_of_holy;
                oceanBackground = DrawableIds.dq3_nes_night_sky_background;
                mapMusic = "dq3_nes_small_shrine";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Shrine Jail") || mapName.equals("\u7960\u306e\u7262\u7344")) {
                // Jail with one treasure.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_shrine_jail_overlay;
                }
                mapTile = DrawableIds.dq3_nes_shrine_jail;
                oceanBackground = DrawableIds.dq_black_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Sword of Gaia";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u30ac\u30a4\u30a2\u306e\u5263";
                }
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine of Liamland") || mapName.equals("\u30ec\u30a4\u30a2\u30e0\u30e9\u30f3\u30c9\u306e\u7960")) {
                // Shrine with no lists.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq3_nes_shrine_of_liamland;
                oceanBackground = DrawableIds.dq3_nes_sky_background;
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine of Necrogond") || mapName.equals("\u30cd\u30af\u30ed\u30b4\u30f3\u30c9\u306e\u7960")) {
                // Shrine with four overlay outcomes and one treasure.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_shrine_of_necrogond_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_shrine_of_necrogond_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_shrine_of_necrogond_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_shrine_of_necrogond;
                oceanBackground = DrawableIds.dq3_nes_dark_grassy_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Silver Orb";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u30b7\u30eb\u30d0\u30fc\u30aa\u30fc\u30d6";
                }
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine of the Poison Swamp") || mapName.equals("\u96e8\u306e\u7960")) {
                // World of Darkness shrine with no lists and mapFloor 1; its alternate name string
                // equals that of dq1_nes Staff of Rain Cave.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq3_nes_shrine_of_poison_swamp;
                oceanBackground = DrawableIds.dq3_nes_night_sky_background;
                mapMusic = "dq3_nes_small_shrine";
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            } else if (mapName.equals("Shrine at the Promontory of Olivia") || mapName.equals("\u30aa\u30ea\u30d3\u30a2\u306e\u7960")) {
                // Shrine with an inn and two numbered links; Shrine East of Samanao and Shrine
                // South of Greenlad each list it among theirs.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_shrine_at_promontory_of_olivia_overlay;
                }
                mapTile = DrawableIds.dq3_nes_shrine_at_promontory_of_olivia;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasInn = true;
                hasLinkedNames = true;
                if (language.equals("English")) {
                    innPrices += "12 G [Per Person]";
                    linkedNames += "T1. Shrine East of Samanao\nT2. Shrine South of Greenlad";
                } else if (language.equals("Japanese")) {
                    innPrices += "12 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    linkedNames += "T1. \u30b5\u30de\u30f3\u30aa\u30b5\u306e\u7960\nT2. \u5317\u6975\u570f\u306e\u7960";
                }
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine at the Shoals") || mapName.equals("\u6c88\u6ca1\u306e\u7960")) {
                // Shrine with one treasure on an ocean background.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_shrine_at_the_shoals_overlay;
                }
                mapTile = DrawableIds.dq3_nes_shrine_at_the_shoals;
                oceanBackground = DrawableIds.dq3_nes_ocean_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Final Key";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u6700\u5f8c\u306e\u9375";
                }
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine of the Swamp") || mapName.equals("\u30a4\u30b7\u30b9\u306e\u7960")) {
                // Shrine with no lists on a swamp background.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq3_nes_shrine_of_swamp;
                oceanBackground = DrawableIds.dq3_nes_swamp_background;
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine East of Aliahan") || mapName.equals("\u30a2\u30ea\u30a2\u30cf\u30f3\u306e\u7960")) {
                // Shrine with no lists and a black background.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq3_nes_shrine_east_of_aliahan;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine East of Samanao") || mapName.equals("\u30b5\u30de\u30f3\u30aa\u30b5\u306e\u7960")) {
                // Shrine with two numbered links and four overlay outcomes; tiles are set after
                // the links.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_shrine_east_of_samanao_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_shrine_east_of_samanao_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_shrine_east_of_samanao_overlay_jp;
                    }
                }
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "T1. Shrine South of Greenlad\nT2. Shrine at the Promontory of Olivia";
                } else if (language.equals("Japanese")) {
                    linkedNames += "T1. \u5317\u6975\u570f\u306e\u7960\nT2. \u30aa\u30ea\u30d3\u30a2\u306e\u7960";
                }
                mapTile = DrawableIds.dq3_nes_shrine_east_of_samanao;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine Northwest of Romaly") || mapName.equals("\u5317\u897f\u30ed\u30de\u30ea\u30a2\u306e\u7960")) {
                // Shrine with one link to Shrine South of Greenlad.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_shrine_northwest_of_romaly_overlay;
                }
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "Shrine South of Greenlad";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u5317\u6975\u570f\u306e\u7960";
                }
                mapTile = DrawableIds.dq3_nes_shrine_northwest_of_romaly;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine South of Greenlad") || mapName.equals("\u5317\u6975\u570f\u306e\u7960")) {
                // Shrine with three numbered links, to Shrine Northwest of Romaly, Shrine at the
                // Promontory of Olivia and Shrine East of Samanao, each of which links back.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_shrine_south_of_greenlad_overlay;
                }
                mapTile = DrawableIds.dq3_nes_shrine_south_of_greenlad;
                oceanBackground = DrawableIds.dq3_nes_grassy_background;
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "T1. Shrine Northwest of Romaly\nT2. Shrine at the Promontory of Olivia\nT3. Shrine East of Samanao";
                } else if (language.equals("Japanese")) {
                    linkedNames += "T1. \u5317\u897f\u30ed\u30de\u30ea\u30a2\u306e\u7960\nT2. \u30aa\u30ea\u30d3\u30a2\u306e\u7960\nT3. \u30b5\u30de\u30f3\u30aa\u30b5\u306e\u7960";
                }
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine South of Isis") || mapName.equals("\u5317\u30c6\u30c9\u30f3\u306e\u7960")) {
                // Shrine with language-only overlay and one link to Shrine West of Jipang, which
                // links back.
                if (language.equals("English")) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else if (language.equals("Japanese")) {
                    overlayTile = DrawableIds.dq3_nes_shrine_south_of_isis_jp;
                }
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "Shrine West of Jipang";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u30b8\u30d1\u30f3\u30b0\u306e\u7960";
                }
                mapTile = DrawableIds.dq3_nes_shrine_south_of_isis;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine South of Portoga") || mapName.equals("\u5357\u30dd\u30eb\u30c8\u30ac\u306e\u7960")) {
                // Shrine linked to Forest South of Reeve, which links back.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_shrine_south_of_portoga_overlay;
                }
                hasLinkedNames = true;
                if (language.equals("English")) {
                    linkedNames += "Forest South of Reeve";
                } else if (language.equals("Japanese")) {
                    linkedNames += "\u30ec\u30fc\u30d9\u306e\u6751\u306e\u5357\u306e\u68ee";
                }
                mapTile = DrawableIds.dq3_nes_shrine_south_of_portoga;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Shrine West of Jipang") || mapName.equals("\u30b8\u30d1\u30f3\u30b0\u306e\u7960")) {
                // Shrine with an inn and one link; overlay always transparent.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapTile = DrawableIds.dq3_nes_shrine_west_of_jipang;
                oceanBackground = DrawableIds.dq3_nes_grassy_background;
                hasInn = true;
                hasLinkedNames = true;
                if (language.equals("English")) {
                    innPrices += "16 G [Per Person]";
                    linkedNames += "Shrine South of Isis";
                } else if (language.equals("Japanese")) {
                    innPrices += "16 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    linkedNames += "\u5317\u30c6\u30c9\u30f3\u306e\u7960";
                }
                mapMusic = "dq3_nes_small_shrine";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Soo") || mapName.equals("\u30b9\u30fc")) {
                // Village with four shops and one treasure; seven item entries.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_soo_overlay;
                }
                mapTile = DrawableIds.dq3_nes_soo;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasItems = true;
                hasArmor = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "5 G [Per Person]";
                    itemList += "Medical Herb [8 G]\nAntidote Herb [10 G]\nFairy Water [20 G]\nWing of Wyvern [25 G]\nFull Moon Herb [30 G]\nPoison Moth Powder [500 G]\nInvisibility Herb [300 G]";
                    armorList += "Clothes [10 G]\nFlashy Clothes [1300 G]\nFighting Suit [800 G]";
                    weaponList += "Cypress Stick [5 G]\nClub [30 G]\nPoison Needle [10 G]\nThorn Whip [320 G]";
                    treasureList += "1. Staff of Thunder";
                } else if (language.equals("Japanese")) {
                    innPrices += "5 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    itemList += "\u85ac\u8349 [8 G]\n\u6bd2\u6d88\u3057\u8349 [10 G]\n\u305b\u3044\u3059\u3044 [20 G]\n\u30ad\u30e1\u30e9\u306e\u7ffc [25 G]\n\u6e80\u6708\u8349 [30 G]\n\u6bd2\u86fe\u306e\u7c89 [500 G]\n\u6d88\u3048\u53bb\u308a\u8349 [300 G]";
                    armorList += "\u5e03\u306e\u670d [10 G]\n\u6d3e\u624b\u306a\u670d [1300 G]\n\u6b66\u95d8\u7740 [800 G]";
                    weaponList += "\u6a9c\u306e\u68d2 [5 G]\n\u68cd\u68d2 [30 G]\n\u6bd2\u91dd [10 G]\n\u68d8\u306e\u97ad [320 G]";
                    treasureList += "1. \u96f7\u306e\u6756";
                }
                mapMusic = "dq3_nes_village";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Tantegel Castle") || mapName.equals("\u30e9\u30c0\u30c8\u30fc\u30e0\u306e\u57ce")) {
                // Castle whose parent is Brecconaly in English and the matching alternate string
                // in Japanese.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_tantegel_castle_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_tantegel_castle_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_tantegel_castle_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_tantegel_castle;
                oceanBackground = DrawableIds.dq3_nes_night_grass_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Empty\n2. Empty\n3. Empty\n4. Sun Stone";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u771f\u7a7a\n2. \u771f\u7a7a\n3. \u771f\u7a7a\n4. \u592a\u967d\u306e\u77f3";
                }
                mapMusic = "dq3_nes_castle";
                if (language.equals("Japanese")) {
                    // This string is the same one the Brecconaly branch accepts as its alternate
                    // name.
                    parentMap = "\u30e9\u30c0\u30c8\u30fc\u30e0";
                } else {
                    parentMap = "Brecconaly";
                }
                // Set after parentMap; order among independent fields does not matter.
                mapFloor = 6;
            } else if (mapName.equals("Tedanki") || mapName.equals("\u30c6\u30c9\u30f3")) {
                // Village with inn, weapons and armor, no item shop, and three treasures.
                if (!useOverlay) {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq_transparent_tile;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_tedanki_jp;
                    }
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_nes_tedanki_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_nes_tedanki_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_nes_tedanki;
                oceanBackground = DrawableIds.dq3_nes_grass_background;
                hasWeapons = true;
                hasInn = true;
                hasArmor = true;
                hasTreasureList = true;
                if (language.equals("English")) {
                    innPrices += "31 G [Per Person]";
                    armorList += "Bronze Shield [180 G]\nIron Mask [3500 G]\nSacred Robe [4400 G]\nMagic Armor [5800 G]";
                    weaponList += "Staff of Force [2500 G]\nSledge Hammer [6500 G]\nZombie Slasher [9800 G]";
                    treasureList += "1. Acorns of Life\n2. Lamp of Darkness\n3. Green Orb";
                } else if (language.equals("Japanese")) {
                    innPrices += "31 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    armorList += "\u9752\u9285\u306e\u7e26 [180 G]\n\u9244\u4eee\u9762 [3500 G]\n\u9b54\u6cd5\u306e\u6cd5\u8863 [4400 G]\n\u9b54\u6cd5\u306e\u93a7 [5800 G]";
                    weaponList += "\u7406\u529b\u306e\u6756 [2500 G]\n\u5927\u91d1\u69cc [6500 G]\n\u30be\u30f3\u30d3\u30ad\u30e9\u30fc [9800 G]";
                    treasureList += "1. \u547d\u306e\u6728\u306e\u5b9f\n2. \u95c7\u306e\u30e9\u30f3\u30d7\n3. \u30b0\u30ea\u30fc\u30f3\u30aa\u30fc\u30d6";
                }
                mapMusic = "dq3_nes_village";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Tower of Arp") || mapName.equals("\u30a2\u30fc\u30d7\u306e\u5854")) {
                // Tower with seven treasures.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_tower_of_arp_overlay;
                }
                mapTile = DrawableIds.dq3_nes_tower_of_arp;
                oceanBackground = DrawableIds.dq3_nes_sky_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Man-Eater Chest\n2. Clothes\n3. Man-Eater Chest\n4. Echoing Flute\n5. 552 G\n6. Acorns of Life\n7. Acorns of Life";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u4eba\u98df\u3044\u7bb1\n2. \u5e03\u306e\u670d\n3. \u4eba\u98df\u3044\u7bb1\n4. \u5c71\u5f66\u306e\u7b1b\n5. 552 G\n6. \u547d\u306e\u6728\u306e\u5b9f\n7. \u547d\u306e\u6728\u306e\u5b9f";
                }
                mapMusic = "dq3_nes_tower";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Tower of Garuna") || mapName.equals("\u30ac\u30eb\u30ca\u306e\u5854")) {
                // Tower with five treasures.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_tower_of_garuna_overlay;
                }
                mapTile = DrawableIds.dq3_nes_tower_of_garuna;
                oceanBackground = DrawableIds.dq3_nes_sky_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Intelligence Seed\n2. 248 G\n3. Man-Eater Chest\n4. Iron Helmet\n5. Book of Satori";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u8ce2\u3055\u306e\u7a2e\n2. 248 G\n3. \u4eba\u98df\u3044\u7bb1\n4. \u9244\u515c\n5. \u609f\u308a\u306e\u66f8";
                }
                mapMusic = "dq3_nes_tower";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Tower of Najima") || mapName.equals("\u30ca\u30b8\u30df\u306e\u5854")) {
                // Tower with four treasures and an inn.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_tower_of_najima_overlay;
                }
                mapTile = DrawableIds.dq3_nes_tower_of_najima;
                oceanBackground = DrawableIds.dq3_nes_sky_background;
                hasTreasureList = true;
                hasInn = true;
                if (language.equals("English")) {
                    innPrices += "2 G [Per Person]";
                    treasureList += "1. 40 G\n2. Leather Helmet\n3. Wing of Wyvern\n4. Thief's Key";
                } else if (language.equals("Japanese")) {
                    innPrices += "2 G [\u4e00\u4eba\u3042\u305f\u308a]";
                    treasureList += "1. 40 G\n2. \u9769\u306e\u5e3d\u5b50\n3. \u30ad\u30e1\u30e9\u306e\u7ffc\n4. \u76d7\u8cca\u306e\u9375";
                }
                mapMusic = "dq3_nes_tower";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Tower of Shanpane") || mapName.equals("\u30b7\u30e3\u30f3\u30d1\u30fc\u30cb\u306e\u5854")) {
                // Tower with six treasures, three of them Empty.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_tower_of_shanpane_overlay;
                }
                mapTile = DrawableIds.dq3_nes_tower_of_shanpane;
                oceanBackground = DrawableIds.dq3_nes_sky_background;
                hasTreasureList = true;
                if (language.equals("English")) {
                    treasureList += "1. Wing of Wyvern\n2. 384 G\n3. Empty\n4. Empty\n5. Empty\n6. Golden Crown";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u30ad\u30e1\u30e9\u306e\u7ffc\n2. 384 G\n3. \u771f\u7a7a\n4. \u771f\u7a7a\n5. \u771f\u7a7a\n6. \u91d1\u306e\u51a0";
                }
                mapMusic = "dq3_nes_tower";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0a\u306e\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("Tower West of Kol") || mapName.equals("\u30eb\u30d3\u30b9\u306e\u5854")) {
                // Tower with 13 treasures: 9 in treasureList and 4 in Part2, numbered 10 to 13;
                // hasExtraTreasure is set, while hasExtraNames and Part3 stay as reset() left
                // them.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    overlayTile = DrawableIds.dq3_nes_tower_west_of_kol_overlay;
                }
                mapTile = DrawableIds.dq3_nes_tower_west_of_kol;
                oceanBackground = DrawableIds.dq3_nes_night_sky_background;
                hasTreasureList = true;
                hasExtraTreasure = true;
                if (language.equals("English")) {
                    treasureList += "1. Mimic\n2. 1016 G\n3. Full Moon Herb\n4. Mimic\n5. Mimic\n6. 960 G\n7. Acorns of Life\n8. Vitality Seed\n9. Acorns of Life";
                    // Part2 holds entries 10 to 13.
                    treasureListPart2 += "10. Acorns of Life\n11. Armor of Radiance\n12. Mimic\n13. Sacred Amulet";
                } else if (language.equals("Japanese")) {
                    treasureList += "1. \u30df\u30df\u30c3\u30af\n2. 1016 G\n3. \u6e80\u6708\u8349\n4. \u30df\u30df\u30c3\u30af\n5. \u30df\u30df\u30c3\u30af\n6. 960 G\n7. \u547d\u306e\u6728\u306e\u5b9f\n8. \u30b9\u30bf\u30df\u30ca\u306e\u7a2e\n9. \u547d\u306e\u6728\u306e\u5b9f";
                    treasureListPart2 += "10. \u547d\u306e\u6728\u306e\u5b9f\n11. \u5149\u308a\u306e\u93a7\n12. \u30df\u30df\u30c3\u30af\n13. \u8056\u306a\u308b\u5b88\u308a";
                }
                mapMusic = "dq3_nes_tower";
                // Parent World of Darkness, so mapFloor 1 as in the other such branches.
                mapFloor = 1;
                if (language.equals("Japanese")) {
                    parentMap = "\u4e0b\u306e\u4e16\u754c";
                } else {
                    parentMap = "World of Darkness";
                }
            }
        } else if (gameId.equals("dq3_sfc")) {
            // dq3_sfc defines two worlds; Overworld has encounters at stepRate 250 and puts the
            // overlay choice into mapTile.
            if (mapName.equals("Overworld") || mapName.equals("\u4e0a\u306e\u4e16\u754c")) {
                hasEncounters = true;
                stepRate = 250;
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq3_sfc_overworld;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq3_sfc_overworld_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq3_sfc_overworld_overlay_jp;
                    }
                }
                // Static frame 6 is the first element of a list that runs 6 down to 1.
                oceanBackground = DrawableIds.dq3_sfc_overworld_ocean_background_6;
                oceanBackgroundList.add(DrawableIds.dq3_sfc_overworld_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq3_sfc_overworld_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq3_sfc_overworld_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq3_sfc_overworld_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq3_sfc_overworld_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq3_sfc_overworld_ocean_background_1);
                // Transparent because any overlay is already part of mapTile.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapMusic = "dq3_sfc_adventure";
                parentMap = "ROOT";
            } else if (mapName.equals("World of Darkness") || mapName.equals("\u4e0b\u306e\u4e16\u754c")) {
                // World of Darkness without encounters; overlay goes to overlayTile over the plain
                // tile.
                hasCustomTiles = true;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq3_sfc_world_of_darkness_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq3_sfc_world_of_darkness_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq3_sfc_world_of_darkness;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq3_sfc_unknown_world";
                parentMap = "ROOT";
            }

        } else if (gameId.equals("dq3_gb")) {
            // dq3_gb defines only Overworld, with encounters at stepRate 250.
            if (mapName.equals("Overworld") || mapName.equals("\u4e0a\u306e\u4e16\u754c")) {
                hasEncounters = true;
                stepRate = 250;
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq3_gb_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq3_gb_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq3_gb_world_overlay_jp;
                    }
                }
                // Static frame 4 is the first of six entries: 4, 3, 2, 1, 2, 3.
                oceanBackground = DrawableIds.dq3_gb_ocean_background_4;
                oceanBackgroundList.add(DrawableIds.dq3_gb_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq3_gb_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq3_gb_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq3_gb_ocean_background_1);
                // Read in order and wrapped around, the six entries run down to 1 and back up
                // without repeating 4 or 1 twice in a row.
                oceanBackgroundList.add(DrawableIds.dq3_gb_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq3_gb_ocean_background_3);
                overlayTile = DrawableIds.dq_transparent_tile;
                mapMusic = "dq3_gb_adventure";
                parentMap = "ROOT";
            }
        } else if (gameId.equals("dq4_nes")) {
            // dq4_nes defines Overworld, Gottside Island and World of Darkness, all with
            // encounters at stepRate 400.
            if (mapName.equals("Overworld") || mapName.equals("\u4e16\u754c")) {
                hasEncounters = true;
                // Stored as given, as on the other two dq4_nes maps.
                stepRate = 400;
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq4_nes_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq4_nes_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq4_nes_world_overlay_jp;
                    }
                }
                oceanBackground = DrawableIds.dq4_nes_ocean_background_2;
                oceanBackgroundList.add(DrawableIds.dq4_nes_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq4_nes_ocean_background_1);
                overlayTile = DrawableIds.dq_transparent_tile;
                // A new Random on each load picks one of six songs.
                Random rand = new Random();
                // nextInt(6) gives 0 to 5; for example 3 selects dq4_nes_gypsy_journey.
                int randInt = rand.nextInt(6);
                switch (randInt) {
                    case 0:
                        mapMusic = "dq4_nes_the_warrior_conquers_alone";
                        break;
                    case 1:
                        mapMusic = "dq4_nes_tomboy_princess_march";
                        break;
                    case 2:
                        mapMusic = "dq4_nes_weapon_merchant_torneko";
                        break;
                    case 3:
                        mapMusic = "dq4_nes_gypsy_journey";
                        break;
                    case 4:
                        mapMusic = "dq4_nes_homeland";
                        break;
                    case 5:
                        mapMusic = "dq4_nes_wagon_wheels_march";
                        break;
                    default:
                        Logger2.log("ERROR: ILLEGALARGUMENTEXCEPTION ENCOUNTERED WHILE SELECTING MAP SONG.");
                        return;
                }
                // Reached after one of the six cases has set mapMusic.
                parentMap = "ROOT";
            } else if (mapName.equals("Gottside Island") || mapName.equals("\u30b4\u30c3\u30c8\u30b5\u30a4\u30c9\u306e\u5cf6")) {
                // Island child of Overworld with the same two ocean frames the Overworld uses. Its
                // alternate string equals that of Azimuth Island in the dq4_ps1/ds/aios branch.
                hasEncounters = true;
                stepRate = 400;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq4_nes_gottside_island_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq4_nes_gottside_island_overlay_jp;
                    }
                }
                oceanBackground = DrawableIds.dq4_nes_ocean_background_2;
                oceanBackgroundList.add(DrawableIds.dq4_nes_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq4_nes_ocean_background_1);
                mapTile = DrawableIds.dq4_nes_gottside_island;
                mapMusic = "dq4_nes_wagon_wheels_march";
                if (language.equals("Japanese")) {
                    parentMap = "\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
            } else if (mapName.equals("World of Darkness") || mapName.equals("\u95c7\u306e\u4e16\u754c")) {
                // Second top-level map with encounters; overlay goes to overlayTile.
                hasEncounters = true;
                stepRate = 400;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq4_nes_world_of_darkness_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq4_nes_world_of_darkness_overlay_jp;
                    }
                }
                // Three red frames listed 3 to 1 with the static background set to frame 3, the
                // list's first element.
                oceanBackground = DrawableIds.dq4_nes_red_ocean_background_3;
                oceanBackgroundList.add(DrawableIds.dq4_nes_red_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq4_nes_red_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq4_nes_red_ocean_background_1);
                mapTile = DrawableIds.dq4_nes_world_of_darkness;
                mapMusic = "dq4_nes_wagon_wheels_march";
                // ROOT rather than Overworld, so this map is its own top level.
                parentMap = "ROOT";
            }

        } else if (gameId.equals("dq4_ps1")
                || gameId.equals("dq4_ds")
                || gameId.equals("dq4_aios")) {
            // One branch serves dq4_ps1, dq4_ds and dq4_aios; all three use the dq4_ds tiles, and
            // an inner gameId test supplies stepRate, frames and song.
            if (mapName.equals("Overworld") || mapName.equals("\u4e16\u754c")) {
                hasEncounters = true;
                hasCustomTiles = true;
                if (!useOverlay) {
                    // Same tile ids for all three gameIds.
                    mapTile = DrawableIds.dq4_ds_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq4_ds_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq4_ds_world_overlay_jp;
                    }
                }
                // Transparent because the overlay choice went into mapTile.
                overlayTile = DrawableIds.dq_transparent_tile;
                // Set before the inner test so it applies to all three gameIds.
                parentMap = "ROOT";
                if (gameId.equals("dq4_ps1")) {
                    // dq4_ps1 uses stepRate 150 and eight frames of its own.
                    stepRate = 150;
                    oceanBackground = DrawableIds.dq4_ps1_ocean_background_8;
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_8);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_7);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_6);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_5);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_4);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_3);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_2);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_1);
                    // A fresh Random per load, as in the other random song choices.
                    Random rand = new Random();
                    // nextInt(6) gives 0 to 5, one per case; a draw of 0 picks
                    // dq4_ps1_the_warrior_conquers_alone.
                    int randInt = rand.nextInt(6);
                    switch (randInt) {
                        case 0:
                            mapMusic = "dq4_ps1_the_warrior_conquers_alone";
                            break;
                        case 1:
                            mapMusic = "dq4_ps1_tomboy_princess_march";
                            break;
                        case 2:
                            mapMusic = "dq4_ps1_weapon_merchant_torneko";
                            break;
                        case 3:
                            mapMusic = "dq4_ps1_gypsy_journey";
                            break;
                        case 4:
                            mapMusic = "dq4_ps1_homeland";
                            break;
                        case 5:
                            mapMusic = "dq4_ps1_wagon_wheels_march";
                            break;
                        default:
                            Logger2.log("ERROR: ILLEGALARGUMENTEXCEPTION ENCOUNTERED WHILE SELECTING MAP SONG.");
                            break;
                    }
                } else if (gameId.equals("dq4_ds")) {
                    // dq4_ds uses stepRate 600 and the five dq4_5_ds frames, which dq5_ds and
                    // dq5_aios Overworld also use.
                    stepRate = 600;
                    // Static frame 5 is the first element of the list.
                    oceanBackground = DrawableIds.dq4_5_ds_ocean_background_5;
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_5);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_4);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_3);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_2);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_1);
                    Random rand = new Random();
                    int randInt = rand.nextInt(6);
                    switch (randInt) {
                        case 0:
                            mapMusic = "dq4_ds_the_warrior_conquers_alone";
                            break;
                        case 1:
                            mapMusic = "dq4_ds_tomboy_princess_march";
                            break;
                        case 2:
                            mapMusic = "dq4_ds_weapon_merchant_torneko";
                            break;
                        case 3:
                            mapMusic = "dq4_ds_gypsy_journey";
                            break;
                        case 4:
                            mapMusic = "dq4_ds_homeland";
                            break;
                        case 5:
                            mapMusic = "dq4_ds_wagon_wheels_march";
                            break;
                        default:
                            Logger2.log("ERROR: ILLEGALARGUMENTEXCEPTION ENCOUNTERED WHILE SELECTING MAP SONG.");
                            break;
                    }
                } else if (gameId.equals("dq4_aios")) {
                    // dq4_aios repeats the dq4_ds stepRate and frames; only the song keys carry
                    // the aios prefix.
                    stepRate = 600;
                    // Same frames as the dq4_ds branch.
                    oceanBackground = DrawableIds.dq4_5_ds_ocean_background_5;
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_5);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_4);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_3);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_2);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_1);
                    Random rand = new Random();
                    int randInt = rand.nextInt(6);
                    switch (randInt) {
                        case 0:
                            mapMusic = "dq4_aios_the_warrior_conquers_alone";
                            break;
                        case 1:
                            mapMusic = "dq4_aios_tomboy_princess_march";
                            break;
                        case 2:
                            mapMusic = "dq4_aios_weapon_merchant_torneko";
                            break;
                        case 3:
                            mapMusic = "dq4_aios_gypsy_journey";
                            break;
                        case 4:
                            mapMusic = "dq4_aios_homeland";
                            break;
                        case 5:
                            mapMusic = "dq4_aios_wagon_wheels_march";
                            break;
                        default:
                            Logger2.log("ERROR: ILLEGALARGUMENTEXCEPTION ENCOUNTERED WHILE SELECTING MAP SONG.");
                            break;
                    }
                }
            } else if (mapName.equals("Nadiria") || mapName.equals("\u95c7\u306e\u4e16\u754c")) {
                // No encounters; one of the three music branches always matches because the
                // enclosing test admits only these gameIds.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq4_ds_world_of_darkness_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq4_ds_world_of_darkness_overlay_jp;
                    }
                }
                // Same tile for all three gameIds.
                mapTile = DrawableIds.dq4_ds_world_of_darkness;
                oceanBackground = DrawableIds.dq4_ds_red_ocean_background;
                parentMap = "ROOT";
                // Song depends on gameId only, not language.
                if (gameId.equals("dq4_ps1")) {
                    mapMusic = "dq4_ps1_wagon_wheels_march";
                } else if (gameId.equals("dq4_ds")) {
                    mapMusic = "dq4_ds_wagon_wheels_march";
                } else if (gameId.equals("dq4_aios")) {
                    mapMusic = "dq4_aios_wagon_wheels_march";
                }
            } else if (mapName.equals("Azimuth Island") || mapName.equals("\u30b4\u30c3\u30c8\u30b5\u30a4\u30c9\u306e\u5cf6")) {
                // Island with encounters and parent Overworld; stepRate, frames and a fixed song
                // come from the inner gameId test.
                hasEncounters = true;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq4_ds_central_island_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq4_ds_central_island_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq4_ds_central_island;
                // Parent depends on language, while the tiles do not.
                if (language.equals("Japanese")) {
                    parentMap = "\u4e16\u754c";
                } else {
                    parentMap = "Overworld";
                }
                // Same stepRate and frames per gameId as the Overworld branch above.
                if (gameId.equals("dq4_ps1")) {
                    stepRate = 150;
                    oceanBackground = DrawableIds.dq4_ps1_ocean_background_8;
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_8);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_7);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_6);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_5);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_4);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_3);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_2);
                    oceanBackgroundList.add(DrawableIds.dq4_ps1_ocean_background_1);
                    // Fixed song, not random as on the Overworld.
                    mapMusic = "dq4_ps1_wagon_wheels_march";
                } else if (gameId.equals("dq4_ds")) {
                    stepRate = 600;
                    oceanBackground = DrawableIds.dq4_5_ds_ocean_background_5;
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_5);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_4);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_3);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_2);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_1);
                    mapMusic = "dq4_ds_wagon_wheels_march";
                } else if (gameId.equals("dq4_aios")) {
                    stepRate = 600;
                    oceanBackground = DrawableIds.dq4_5_ds_ocean_background_5;
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_5);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_4);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_3);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_2);
                    oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_1);
                    mapMusic = "dq4_aios_wagon_wheels_march";
                }
            }

        } else if (gameId.equals("dq5_sfc")) {
            // dq5_sfc defines three worlds, all with encounters at stepRate 50; Overworld puts the
            // overlay choice into mapTile.
            if (mapName.equals("Overworld") || mapName.equals("\u4eba\u9593\u754c")) {
                hasEncounters = true;
                // Stored as given; 50 is the smallest stepRate in this class.
                stepRate = 50;
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq5_sfc_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq5_sfc_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq5_sfc_world_overlay_jp;
                    }
                }
                // Fifteen frames from 15 down to 1; the static background is frame 15, the list's
                // first element.
                oceanBackground = DrawableIds.dq5_sfc_ocean_background_15;
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_15);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_14);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_13);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_12);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_11);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_10);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_9);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_8);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_7);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_1);
                // Transparent because the overlay is part of mapTile.
                overlayTile = DrawableIds.dq_transparent_tile;
                mapMusic = "dq5_sfc_childhood_memories";
                parentMap = "ROOT";
            } else if (mapName.equals("Faerie World") || mapName.equals("\u5996\u7cbe\u306e\u4e16\u754c")) {
                // Uses the same fifteen frames as Overworld but a plain map tile with an optional
                // overlay in overlayTile.
                hasEncounters = true;
                stepRate = 50;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq5_sfc_faerie_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq5_sfc_faerie_world_overlay_jp;
                    }
                }
                oceanBackground = DrawableIds.dq5_sfc_ocean_background_15;
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_15);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_14);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_13);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_12);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_11);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_10);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_9);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_8);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_7);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_ocean_background_1);
                mapTile = DrawableIds.dq5_sfc_faerie_world;
                mapMusic = "dq5_sfc_melody_in_an_ancient_town";
                parentMap = "ROOT";
            } else if (mapName.equals("Demon World") || mapName.equals("\u6697\u9ed2\u306e\u4e16\u754c")) {
                // Encounters at stepRate 50 with its own fifteen frames.
                hasEncounters = true;
                stepRate = 50;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq5_sfc_demon_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq5_sfc_demon_world_overlay_jp;
                    }
                }
                // Frames listed 15 down to 1, but the static background is frame 1, the list's
                // last element, unlike the other two dq5_sfc worlds.
                oceanBackground = DrawableIds.dq5_sfc_demon_world_ocean_background_1;
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_15);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_14);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_13);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_12);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_11);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_10);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_9);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_8);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_7);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq5_sfc_demon_world_ocean_background_1);
                mapTile = DrawableIds.dq5_sfc_demon_world;
                mapMusic = "dq5_sfc_world_without_light";
                parentMap = "ROOT";
            }

        } else if (gameId.equals("dq5_ds") || gameId.equals("dq5_aios")) {
            // One branch serves dq5_ds and dq5_aios; tiles are shared, and only the Overworld has
            // encounters, at stepRate 600.
            if (mapName.equals("Overworld") || mapName.equals("\u4eba\u9593\u754c")) {
                hasEncounters = true;
                // Same value as dq4_ds and dq4_aios.
                stepRate = 600;
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq5_ds_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq5_ds_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq5_ds_world_overlay_jp;
                    }
                }
                // Static frame 5 is the first of five frames shared with dq4_ds.
                oceanBackground = DrawableIds.dq4_5_ds_ocean_background_5;
                oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq4_5_ds_ocean_background_1);
                overlayTile = DrawableIds.dq_transparent_tile;
                parentMap = "ROOT";
                // dq5_ds and dq5_aios differ here only in the song prefix.
                if (gameId.equals("dq5_ds")) {
                    mapMusic = "dq5_ds_childhood_memories";
                } else if (gameId.equals("dq5_aios")) {
                    mapMusic = "dq5_aios_childhood_memories";
                }
            } else if (mapName.equals("Faerie Lea (Spring)") || mapName.equals("\u5996\u7cbe\u306e\u4e16\u754c (\u6625)")) {
                // Spring and winter versions differ only in their tiles; neither has encounters.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq5_ds_faerie_world_spring_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq5_ds_faerie_world_spring_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq5_ds_faerie_world_spring;
                oceanBackground = DrawableIds.dq5_ds_faerie_world_ocean_background;
                parentMap = "ROOT";
                if (gameId.equals("dq5_ds")) {
                    mapMusic = "dq5_ds_melody_in_an_ancient_town";
                } else if (gameId.equals("dq5_aios")) {
                    mapMusic = "dq5_aios_melody_in_an_ancient_town";
                }
            } else if (mapName.equals("Faerie Lea (Winter)") || mapName.equals("\u5996\u7cbe\u306e\u4e16\u754c (\u51ac)")) {
                // Winter version of the previous branch, with the same background and songs.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq5_ds_faerie_world_winter_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq5_ds_faerie_world_winter_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq5_ds_faerie_world_winter;
                oceanBackground = DrawableIds.dq5_ds_faerie_world_ocean_background;
                parentMap = "ROOT";
                if (gameId.equals("dq5_ds")) {
                    mapMusic = "dq5_ds_melody_in_an_ancient_town";
                } else if (gameId.equals("dq5_aios")) {
                    mapMusic = "dq5_aios_melody_in_an_ancient_town";
                }
            } else if (mapName.equals("Nadiria") || mapName.equals("\u6697\u9ed2\u306e\u4e16\u754c")) {
                // Alternate name string equals the one dq5_sfc uses for Demon World; parent ROOT
                // and no encounters.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq5_ds_demon_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq5_ds_demon_world_overlay_jp;
                    }
                }
                mapTile = DrawableIds.dq5_ds_demon_world;
                oceanBackground = DrawableIds.dq5_ds_demon_world_ocean_background;
                parentMap = "ROOT";
                if (gameId.equals("dq5_ds")) {
                    mapMusic = "dq5_ds_world_without_light";
                } else if (gameId.equals("dq5_aios")) {
                    mapMusic = "dq5_aios_world_without_light";
                }
            }

        } else if (gameId.equals("dq6_sfc")) {
            // dq6_sfc defines four worlds; Real World and Dream World have encounters at stepRate
            // 250.
            if (mapName.equals("Real World") || mapName.equals("\u73fe\u5b9f\u306e\u4e16\u754c")) {
                hasEncounters = true;
                stepRate = 250;
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq6_sfc_real_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq6_sfc_real_world_overlay_en;
                    } else {
                        // This nested if gives the same outcome as the flat else-if used
                        // elsewhere: only Japanese assigns the Japanese overlay.
                        if (language.equals("Japanese")) {
                            mapTile = DrawableIds.dq6_sfc_real_world_overlay_jp;
                        }
                    }
                }
                // Frames 8 down to 1, with frame 1, the last element, as static background.
                oceanBackground = DrawableIds.dq6_sfc_real_world_ocean_background_1;
                oceanBackgroundList.add(DrawableIds.dq6_sfc_real_world_ocean_background_8);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_real_world_ocean_background_7);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_real_world_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_real_world_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_real_world_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_real_world_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_real_world_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_real_world_ocean_background_1);
                overlayTile = DrawableIds.dq_transparent_tile;
                // Transparent because the overlay went into mapTile.
                mapMusic = "dq6_sfc_through_the_fields";
                parentMap = "ROOT";
            } else if (mapName.equals("Underwater World") || mapName.equals("\u6d77\u5e95")) {
                // No encounters; overlay goes into mapTile; black background.
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq6_sfc_underwater_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq6_sfc_underwater_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq6_sfc_underwater_world_overlay_jp;
                    }
                }
                overlayTile = DrawableIds.dq_transparent_tile;
                oceanBackground = DrawableIds.dq_black_background;
                mapMusic = "dq6_sfc_wandering_through_the_silence";
                parentMap = "ROOT";
            } else if (mapName.equals("Dark World") || mapName.equals("\u72ed\u9593\u306e\u4e16\u754c")) {
                // No encounters; overlay goes to overlayTile; sky background.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq6_sfc_dark_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq6_sfc_dark_world_overlay_jp;
                    }
                }
                oceanBackground = DrawableIds.dq6_sfc_dark_world_sky_background;
                mapTile = DrawableIds.dq6_sfc_dark_world;
                mapMusic = "dq6_sfc_satans_castle";
                parentMap = "ROOT";
            } else if (mapName.equals("Dream World") || mapName.equals("\u5922\u306e\u4e16\u754c")) {
                // Same pattern as Real World with its own eight frames, static frame 1 being the
                // last element.
                hasEncounters = true;
                stepRate = 250;
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq6_sfc_dream_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq6_sfc_dream_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq6_sfc_dream_world_overlay_jp;
                    }
                }
                oceanBackground = DrawableIds.dq6_sfc_dream_world_ocean_background_1;
                oceanBackgroundList.add(DrawableIds.dq6_sfc_dream_world_ocean_background_8);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_dream_world_ocean_background_7);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_dream_world_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_dream_world_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_dream_world_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_dream_world_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_dream_world_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq6_sfc_dream_world_ocean_background_1);
                overlayTile = DrawableIds.dq_transparent_tile;
                mapMusic = "dq6_sfc_another_world";
                parentMap = "ROOT";
            }

        } else if (gameId.equals("dq6_ds") || gameId.equals("dq6_aios")) {
            // One branch serves dq6_ds and dq6_aios; Real World and Dream World have encounters at
            // stepRate 400.
            if (mapName.equals("Real World") || mapName.equals("\u73fe\u5b9f\u306e\u4e16\u754c")) {
                hasEncounters = true;
                stepRate = 400;
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq6_ds_real_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq6_ds_real_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq6_ds_real_world_overlay_jp;
                    }
                }
                // Static frame 8, the list's first element.
                oceanBackground = DrawableIds.dq6_ds_real_world_ocean_background_8;
                oceanBackgroundList.add(DrawableIds.dq6_ds_real_world_ocean_background_8);
                oceanBackgroundList.add(DrawableIds.dq6_ds_real_world_ocean_background_7);
                oceanBackgroundList.add(DrawableIds.dq6_ds_real_world_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq6_ds_real_world_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq6_ds_real_world_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq6_ds_real_world_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq6_ds_real_world_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq6_ds_real_world_ocean_background_1);
                overlayTile = DrawableIds.dq_transparent_tile;
                parentMap = "ROOT";
                if (gameId.equals("dq6_ds")) {
                    mapMusic = "dq6_ds_through_the_fields";
                } else if (gameId.equals("dq6_aios")) {
                    mapMusic = "dq6_aios_through_the_fields";
                }
            } else if (mapName.equals("Underwater World") || mapName.equals("\u6d77\u5e95")) {
                // Unlike dq6_sfc, the overlay here goes to overlayTile rather than mapTile.
                hasCustomTiles = true;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq6_ds_underwater_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq6_ds_underwater_world_overlay_jp;
                    }
                }
                oceanBackground = DrawableIds.dq_black_background;
                mapTile = DrawableIds.dq6_ds_underwater_world;
                // Replaced by the inner test below when gameId is dq6_aios.
                mapMusic = "dq6_ds_wandering_through_the_silence";
                parentMap = "ROOT";
                // Whichever of these matches overwrites the value set above; for dq6_aios the key
                // ends with the aios prefix.
                if (gameId.equals("dq6_ds")) {
                    mapMusic = "dq6_ds_wandering_through_the_silence";
                } else if (gameId.equals("dq6_aios")) {
                    mapMusic = "dq6_aios_wandering_through_the_silence";
                }
            } else if (mapName.equals("Dread Realm") || mapName.equals("\u72ed\u9593\u306e\u4e16\u754c")) {
                // No encounters; song key depends on gameId.
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq6_ds_dark_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq6_ds_dark_world_overlay_jp;
                    }
                }
                oceanBackground = DrawableIds.dq6_ds_dark_world_sky_background;
                mapTile = DrawableIds.dq6_ds_dark_world;
                parentMap = "ROOT";
                if (gameId.equals("dq6_ds")) {
                    mapMusic = "dq6_ds_satans_castle";
                } else if (gameId.equals("dq6_aios")) {
                    mapMusic = "dq6_aios_satans_castle";
                }
            } else if (mapName.equals("Dream World") || mapName.equals("\u5922\u306e\u4e16\u754c")) {
                // Encounters at stepRate 400 with overlay in mapTile.
                hasEncounters = true;
                stepRate = 400;
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq6_ds_dream_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq6_ds_dream_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq6_ds_dream_world_overlay_jp;
                    }
                }
                // Five frames 5 down to 1, static frame 5 first.
                oceanBackground = DrawableIds.dq6_ds_dream_world_ocean_background_5;
                oceanBackgroundList.add(DrawableIds.dq6_ds_dream_world_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq6_ds_dream_world_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq6_ds_dream_world_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq6_ds_dream_world_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq6_ds_dream_world_ocean_background_1);
                overlayTile = DrawableIds.dq_transparent_tile;
                parentMap = "ROOT";
                if (gameId.equals("dq6_ds")) {
                    mapMusic = "dq6_ds_another_world";
                } else if (gameId.equals("dq6_aios")) {
                    mapMusic = "dq6_aios_another_world";
                }
            }

        } else if (gameId.equals("dq7_ps1")) {
            // Set before the map name test, so every load under dq7_ps1, even for a name not
            // matched below, gets encounters and stepRate 250.
            hasEncounters = true;
            stepRate = 250;
            if (mapName.equals("Present World") || mapName.equals("\u4e16\u754c (\u73fe\u5728)")) {
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq7_ps1_present_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq7_ps1_present_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq7_ps1_present_world_overlay_jp;
                    }
                }
                // Frames added in ascending order 1 to 8, the reverse of most other games, with
                // frame 1, the first element, as static background.
                oceanBackground = DrawableIds.dq7_ps1_ocean_background_1;
                oceanBackgroundList.add(DrawableIds.dq7_ps1_ocean_background_1);
                oceanBackgroundList.add(DrawableIds.dq7_ps1_ocean_background_2);
                oceanBackgroundList.add(DrawableIds.dq7_ps1_ocean_background_3);
                oceanBackgroundList.add(DrawableIds.dq7_ps1_ocean_background_4);
                oceanBackgroundList.add(DrawableIds.dq7_ps1_ocean_background_5);
                oceanBackgroundList.add(DrawableIds.dq7_ps1_ocean_background_6);
                oceanBackgroundList.add(DrawableIds.dq7_ps1_ocean_background_7);
                oceanBackgroundList.add(DrawableIds.dq7_ps1_ocean_background_8);
                overlayTile = DrawableIds.dq_transparent_tile;
                mapMusic = "dq7_ps1_moving_through_the_present";
                parentMap = "ROOT";

            }
        } else if (gameId.equals("dq8_ps2") || gameId.equals("dq8_aios")) {
            // One branch for dq8_ps2 and dq8_aios; both use the dq8_ps2 tiles and background and
            // no encounters.
            if (mapName.equals("Overworld") || mapName.equals("\u4e16\u754c")) {
                hasCustomTiles = true;
                if (!useOverlay) {
                    mapTile = DrawableIds.dq8_ps2_world;
                } else {
                    if (language.equals("English")) {
                        mapTile = DrawableIds.dq8_ps2_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        mapTile = DrawableIds.dq8_ps2_world_overlay_jp;
                    }
                }
                // Single still background, so the frame list stays empty.
                oceanBackground = DrawableIds.dq8_ps2_ocean_background;
                overlayTile = DrawableIds.dq_transparent_tile;
                parentMap = "ROOT";
                // Only dq8_ps2 with English gets this key; dq8_ps2 in Japanese and dq8_aios in any
                // language get the other.
                if (gameId.equals("dq8_ps2") && language.equals("English")) {
                    mapMusic = "dq8_ps2_strange_world";
                } else {
                    mapMusic = "dq8_ps2_to_a_vast_world";
                }
            }

        } else if (gameId.equals("dq9_ds")) {
            // dq9_ds defines one world, without encounters; overlay goes to overlayTile.
            if (mapName.equals("Protectorate") || mapName.equals("\u4e16\u754c")) {
                hasCustomTiles = true;
                if (!useOverlay) {
                    overlayTile = DrawableIds.dq_transparent_tile;
                } else {
                    if (language.equals("English")) {
                        overlayTile = DrawableIds.dq9_ds_world_overlay_en;
                    } else if (language.equals("Japanese")) {
                        overlayTile = DrawableIds.dq9_ds_world_overlay_jp;
                    }
                }
                // Plain map tile set after the overlay choice.
                mapTile = DrawableIds.dq9_ds_world;
                oceanBackground = DrawableIds.dq9_ds_ocean_background;
                mapMusic = "dq9_ds_cross_the_fields_cross_the_mountains";
                parentMap = "ROOT";
            }

        } else {
            // Unknown gameId: no map name is checked, the overlay is transparent, and both
            // background and map tile become the black background.
            overlayTile = DrawableIds.dq_transparent_tile;
            // Chained assignment: mapTile is set first and the same value is then stored in
            // oceanBackground.
            oceanBackground = mapTile = DrawableIds.dq_black_background;
        }

    }

    /**
     * Clears all map information before a new map is loaded.
     */
    public final void reset() {

        // Clear encounters bool.
        hasEncounters = false;

        // Clear armor list.
        armorList = "";

        // Set encounter rate to zero.
        stepRate = 0;

        // Clear weapon shop bool.
        hasWeapons = false;

        // Clear inn bool.
        hasInn = false;

        // Clear item shop bool.
        hasItems = false;

        // Clear hasLinkedNames bool
        hasLinkedNames = false;

        // Clear hasTreasureList bool
        hasTreasureList = false;

        // Clear extra treasure bool
        hasExtraTreasure = false;

        // Clear extra names bool
        hasExtraNames = false;

        // Clear armor (equipment) bool.
        hasArmor = false;

        // Clear inn price list.
        innPrices = "";

        // reset() clears this flag but leaves mapTile, overlayTile, oceanBackground, mapMusic,
        // gameId, language, useOverlay and graphicsMode as they were.
        hasCustomTiles = false;

        // Clear item list.
        itemList = "";

        // A new list rather than clearing the old one: code still holding the previous list keeps
        // its frames, and the loaded map's branch adds to an empty list.
        oceanBackgroundList = new LinkedList<>();

        // Back to 0 so a map that sets no floor does not inherit one from the previous load.
        mapFloor = 0;

        // Clear parent map name.
        parentMap = "";

        // Clear linked names.
        linkedNames = "";

        // Clear list of treasures.
        treasureList = "";

        // Cleared so a map using += on Part2 starts from ""; otherwise the previous map's
        // continuation would stay in front of the new entries.
        treasureListPart2 = "";

        // Same for the third part, which only two branches fill.
        treasureListPart3 = "";

        // Clear weapon list.
        weaponList = "";

    }

}
