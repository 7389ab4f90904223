/*
 * Checks the app's data tables through their public entry points: MapState.loadMap for a map's
 * tiles, music, parent map, shops and encounter settings, and FlagUpdater for random title
 * backgrounds and the game-music track map. Each test compares against exact resource IDs and
 * strings, so changing a table entry means updating the matching assertion here.
 */
package com.prirelin.dragongeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import com.prirelin.dragongeo.Model.DQBackgroundImage;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DrawableIds;
import unnamed.FlagUpdater;
import unnamed.MapState;
import unnamed.StringIds;

/** The app's own data tables: maps, title backgrounds, tracks. */
@RunWith(RobolectricTestRunner.class)
public class DataTablesTest {

    /**
     * Sets game, language and overlay choice before loadMap and starts each state with an empty
     * ocean frame list, so frames counted afterwards come from this one loadMap call only.
     */
    private static MapState load(String game, String language, boolean overlay, String map) {
        MapState state = new MapState();
        state.gameId = game;
        state.language = language;
        state.useOverlay = overlay;
        state.oceanBackgroundList = new java.util.LinkedList();
        state.loadMap(map);
        return state;
    }

    @Test
    public void loadMapOfNesTownSetsItsTilesMusicAndShops() {
        MapState town = load("dq1_nes", "English", true, "Breconnary");
        assertEquals(DrawableIds.dq1_nes_brecconary, town.mapTile);
        assertEquals(DrawableIds.dq_transparent_tile, town.overlayTile);
        assertEquals(DrawableIds.dq1_2_nes_grass_background, town.oceanBackground);
        assertEquals("dq1_nes_people", town.mapMusic);
        assertEquals("Alefgard", town.parentMap);
        assertTrue(town.hasInn && town.hasItems && town.hasWeapons && town.hasArmor);
        assertEquals("6 G", town.innPrices);
        assertTrue(town.itemList.startsWith("Herb [24 G]\n"));
        // A town has hasEncounters false; the aios world map below expects it true.
        assertFalse(town.hasEncounters);

        // The same map by its Japanese name, in Japanese, gives the same branch in that language.
        MapState japanese = load("dq1_nes", "Japanese", true, "\u30e9\u30c0\u30c8\u30fc\u30e0");
        assertEquals(DrawableIds.dq1_nes_brecconary, japanese.mapTile);
        assertEquals("\u30a2\u30ec\u30d5\u30ac\u30eb\u30c9", japanese.parentMap);
        // Same tile, but a different item list, so shop text is chosen by language and not by map
        // alone.
        assertNotEquals(town.itemList, japanese.itemList);

        // A shop sells the same wares at the same prices in both languages.
        String prices = load("dq3_nes", "English", true, "Soo").armorList.replaceAll("[^\\n]*\\[", "[");
        assertEquals("[10 G]\n[1300 G]\n[800 G]", prices);
        assertEquals(prices, load("dq3_nes", "Japanese", true, "Soo").armorList.replaceAll("[^\\n]*\\[", "["));
    }

    @Test
    public void loadMapOfAiosWorldFollowsTheLabelsOptionAndListsOceanFrames() {
        MapState world = load("dq1_aios", "English", true, "Alefgard");
        assertEquals(DrawableIds.dq1_aios_world, world.mapTile);
        assertEquals(DrawableIds.dq1_aios_world_overlay_en, world.overlayTile);
        assertEquals("dq1_aios_unknown_world", world.mapMusic);
        assertTrue(world.hasEncounters && world.hasCustomTiles);
        assertEquals(125, world.stepRate);
        assertEquals(8, world.oceanBackgroundList.size());
        // The list starts with frame 8, not frame 1.
        assertEquals(DrawableIds.dq1_aios_ocean_background_8, world.oceanBackgroundList.getFirst());
        // The overlay follows both the language and useOverlay: Japanese gives the jp overlay, and
        // useOverlay false gives the transparent tile even in English.
        assertEquals(DrawableIds.dq1_aios_world_overlay_jp, load("dq1_aios", "Japanese", true, "Alefgard").overlayTile);
        assertEquals(DrawableIds.dq_transparent_tile, load("dq1_aios", "English", false, "Alefgard").overlayTile);
    }

    @Test
    public void randomBackgroundImageStaysInItsSeries() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Row p holds the accepted prefixes for title page p; the trailing underscore keeps "dq1_"
        // from matching dq10_ or dq11_ names.
        String[][] series = {{"dq1_", "dq2_", "dq3_"}, {"dq4_", "dq5_", "dq6_"}, {"dq7_", "dq8_", "dq9_", "dq10_", "dq11_"}};
        for (int page = 0; page < 3; page++) {
            for (int mode = 0; mode < 2; mode++) {
                // Sixty draws for each page and mode, since each pick is random and a single draw
                // could miss a stray series.
                for (int draw = 0; draw < 60; draw++) {
                    DQBackgroundImage image = FlagUpdater.randomBackgroundImage(page, mode);
                    String name = resources.getResourceEntryName(image.getBackgroundResourceID());
                    boolean inSeries = false;
                    for (String prefix : series[page]) {
                        inSeries |= name.startsWith(prefix);
                    }
                    assertTrue(page + "/" + mode + ": " + name, inSeries);
                }
            }
        }
    }

    @Test
    public void trackMapHoldsTheTracksTheMapsPlay() {
        Map<?, ?> tracks = FlagUpdater.createTrackMap();
        // Each map's music name, as loadMap sets it, must be a key of the track map.
        for (String map : new String[] {"Alefgard", "Breconnary", "Cantlin"}) {
            assertTrue(map, tracks.containsKey(load("dq1_nes", "English", true, map).mapMusic));
        }
        // aios songs ship as raw resources instead, and are not in the emulator's map.
        assertFalse(tracks.containsKey("dq1_aios_unknown_world"));
        // The name still exists as a resource ID, so the song is known to the app even though the
        // track map lacks it.
        assertTrue(StringIds.dq1_aios_unknown_world != 0);
        assertTrue(new HashMap<>(tracks).size() > 100);
    }
}
