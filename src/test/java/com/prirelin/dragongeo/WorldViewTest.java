/*
 * Runs DQWorldView under Robolectric with the temp and option preferences written before launch,
 * then checks the first map load, the map list dialog, pan and zoom by touch and buttons, the inn,
 * treasure and equipment lists, the command dialog, the options overlay, the ocean frame loop and
 * leaving the screen. setUp clears the static SpriteConfig.instance, MapState.instance and
 * DQWorldView.refreshHandler so each test starts as if in a new process. start() only builds the
 * activity; settle() then alternates real sleeps with main-looper time so Picasso, decoding on its
 * own thread, can post the map. Tests read the activity's fields directly and change
 * MapState.getInstance() in place to switch game and map.
 */
package com.prirelin.dragongeo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import com.prirelin.dragongeo.Activities.DQSplash;
import com.prirelin.dragongeo.Activities.DQTitleScreen;
import com.prirelin.dragongeo.Activities.DQWorldView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import unnamed.*;

/** The world view, started as GameSelectFragment.launchWorldView starts it. */
@RunWith(RobolectricTestRunner.class)
public class WorldViewTest {

    /**
     * Kept so that oceanCyclesItsFramesAndPausesWithTheActivity can pause and resume the same
     * activity.
     */
    private ActivityController<DQWorldView> controller;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A fresh process: no sprites or map state left from an earlier game.
        SpriteConfig.instance = null;
        MapState.instance = null;
        DQWorldView.refreshHandler = null;
    }

    /** The prefs launchWorldView writes, then the world view; returns before the map load ends. */
    private DQWorldView start(String game) {
        Context c = RuntimeEnvironment.getApplication();
        c.getSharedPreferences("dq_options", 0).edit().putBoolean("dq_initial_launch", false).commit();
        // "STOPPED" as the current song lets opensOnTheGamesFirstMapWithItsMusicAndSprites see it
        // replaced by the map's song, and dq_worldview_on true is what
        // backClosesTheOptionsOverlayBeforeLeaving later sees cleared.
        c.getSharedPreferences("dq_temps", 0).edit().putString("dq_selected_game", game)
            .putBoolean("dq_worldview_on", true).putString("dq_current_song", "STOPPED").putInt("dq_current_world", 0)
            .putBoolean("dq_map_reload", false).putBoolean("dq_matrix_recalculate", false)
            .putBoolean("dq_return_call", false).putBoolean("dq_song_stopped", false).commit();
        // setup() runs the activity up to resume; the map image arrives later through the looper,
        // so callers who need it loaded go through settle().
        controller = Robolectric.buildActivity(DQWorldView.class).setup();
        return controller.get();
    }

    private static DQWorldView settle(DQWorldView w) throws InterruptedException {
        // Picasso decodes on its own thread and posts the result to the main looper.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return w;
    }

    private DQWorldView open(String game) throws InterruptedException {
        return settle(start(game));
    }

    private static float scale(DQWorldView w) {
        float[] v = new float[9];
        // getValues fills the 3x3 matrix row by row, so index 0 is the x scale and index 2 the x
        // translation.
        w.currentMatrix.getValues(v);
        return v[0];
    }

    private static float translateX(DQWorldView w) {
        float[] v = new float[9];
        w.currentMatrix.getValues(v);
        return v[2];
    }

    private static void touch(DQWorldView w, int action, float... xy) {
        // xy holds flattened pairs, so three values would give one pointer and drop the last.
        // Pointer ids equal their indexes, so callers encode pointer index 1 into the action for
        // the second finger.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // The event goes straight to the map view, not through the activity, with down time and
        // event time both set to now.
        w.binding.worldMapView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private static ListView listOf(View v) {
        // Depth-first over the view tree, returning the first ListView in child order, or null if
        // there is none.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listOf(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    private static Dialog commandDialog(DQWorldView w) {
        // ShadowDialog is never reset in this file, so the result is the new dialog only if the
        // click shows one.
        w.binding.dqMenuIcon.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensOnTheGamesFirstMapWithItsMusicAndSprites() throws Exception {
        DQWorldView w = open("dq1_aios");
        assertEquals(View.INVISIBLE, w.binding.dgLoadingDisplay.getVisibility());
        assertNotNull(w.binding.worldMapView.getDrawable());
        assertEquals("Alefgard", w.binding.dqMapName.getText().toString());
        assertEquals(DrawableIds.dq1_aios_world, MapState.getInstance().mapTile);
        assertEquals(DrawableIds.dq_transparent_tile, MapState.getInstance().overlayTile); // labels off
        assertEquals("dq1_aios_unknown_world", w.currentSong);
        assertEquals("dq1_aios_unknown_world", w.tempPrefs.getString("dq_current_song", ""));
        assertTrue(w.binding.dqMenuIcon.getBackground() instanceof AnimationDrawable);
        assertEquals(24, w.binding.dqInnIcon.getLayoutParams().width); // 320 dp screen
        // The map opens at its minimum zoom, which the zoom tests below use as their base.
        assertEquals(w.minZoom, scale(w), 0.001f);
        assertFalse(w.isFinishing());
    }

    @Test
    public void mapListDialogLoadsThePickedMap() throws Exception {
        DQWorldView w = open("dq4_aios");
        // dq4_aios has three maps; the spinner and the dialog list must agree on that count.
        assertEquals(3, w.binding.dqMapSpinner.getCount());
        w.binding.dqMapIcon.performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        ListView rows = listOf(list.getWindow().getDecorView());
        assertEquals(3, rows.getCount());
        // Position 1 picks the second map, Nadiria; the spinner follows to index 1, and the map's
        // own song replaces the first one.
        rows.performItemClick(null, 1, 1);
        settle(w);
        assertFalse(list.isShowing());
        assertEquals("Nadiria", w.binding.dqMapName.getText().toString());
        assertEquals(1, w.binding.dqMapSpinner.getSelectedItemPosition());
        assertEquals("dq4_aios_wagon_wheels_march", w.currentSong);
        assertEquals(View.INVISIBLE, w.binding.dgLoadingDisplay.getVisibility());
        // The search key opens the map list again as a new dialog with the same three rows.
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != list && again.isShowing());
        assertEquals(3, listOf(again.getWindow().getDecorView()).getCount());
    }

    @Test
    public void dragPansAndButtonsAndDoubleTapZoom() throws Exception {
        DQWorldView w = open("dq1_aios");
        // Captured after settle(), so the drag below is measured from the fitted position.
        float min = scale(w), x0 = translateX(w);
        touch(w, MotionEvent.ACTION_DOWN, 100, 100);
        touch(w, MotionEvent.ACTION_MOVE, 150, 130);
        touch(w, MotionEvent.ACTION_UP, 150, 130);
        // Pan follows the finger one to one: a drag from x 100 to 150 adds exactly 50 to the
        // translation.
        assertEquals(x0 + 50, translateX(w), 0.01f);
        w.binding.zoomInPlus.performClick();
        // Each zoom button step doubles or halves the scale.
        assertEquals(2 * min, scale(w), 0.001f);
        w.binding.zoomOutMinus.performClick();
        assertEquals(min, scale(w), 0.001f);
        touch(w, MotionEvent.ACTION_DOWN, 100, 100);
        touch(w, MotionEvent.ACTION_UP, 100, 100);
        // 100 ms of looper time between the taps still counts as a double tap, which zooms from
        // min to 2 × min.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        touch(w, MotionEvent.ACTION_DOWN, 100, 100);
        touch(w, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(2 * min, scale(w), 0.001f);
    }

    @Test
    public void innButtonShowsAndHidesItsList() throws Exception {
        DQWorldView w = open("dq1_aios");
        // Switches the game on the shared MapState and loads the map through it directly, so the
        // inn button shows dq1_nes Breconnary's inn, whose first price is "6 G".
        MapState.getInstance().gameId = "dq1_nes";
        MapState.getInstance().loadMap("Breconnary");
        w.binding.dqInnIcon.performClick();
        assertEquals(View.VISIBLE, w.binding.dqMapWindow1.getVisibility());
        assertEquals("6 G", w.binding.dqList1.getText().toString());
        // A second click on the same icon hides the list and sets currentMenu to the string
        // "NULL".
        w.binding.dqInnIcon.performClick();
        assertEquals(View.GONE, w.binding.dqMapWindow1.getVisibility());
        assertEquals("NULL", w.currentMenu);
    }

    @Test
    public void heroButtonAndMenuKeyOpenTheCommandDialog() throws Exception {
        DQWorldView w = open("dq1_aios");
        Dialog d = commandDialog(w);
        assertTrue(d.isShowing());
        String[] texts = new String[4];
        int[] ids = {ViewIdConstants.command_1_button, ViewIdConstants.command_2_button,
            ViewIdConstants.command_3_button, ViewIdConstants.command_4_button};
        for (int i = 0; i < 4; i++) texts[i] = ((Button) d.findViewById(ids[i])).getText().toString();
        assertArrayEquals(new String[]{"MAPS", "OPTIONS", "TIPS", "RETURN"}, texts);
        // With four commands only, the third row of buttons is hidden.
        assertEquals(View.GONE, d.findViewById(ViewIdConstants.dg_command_dialog_row_3).getVisibility());
        d.findViewById(ViewIdConstants.command_3_button).performClick(); // TIPS
        assertFalse(d.isShowing());
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing() && tips != d);
        tips.findViewById(ViewIdConstants.dialog_button_1).performClick();
        assertFalse(tips.isShowing());
        // The menu key opens a new command dialog like the menu icon does; MAPS in it opens the
        // map list dialog.
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing() && again != tips);
        again.findViewById(ViewIdConstants.command_1_button).performClick(); // MAPS
        assertNotNull(listOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void optionsOverlayReloadsTheMapOnLabelsAndGraphicsChanges() throws Exception {
        DQWorldView w = open("dq1_aios");
        // Button 2 is OPTIONS; idling runs the posted work that shows the overlay, which locks
        // touch on the map.
        commandDialog(w).findViewById(ViewIdConstants.command_2_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, w.binding.dgFragmentContainer.getVisibility());
        assertTrue(w.touchLocked);
        w.findViewById(ViewIdConstants.overlay_button).performClick();
        settle(w);
        // The overlay button turns labels on, so the English overlay tile replaces the transparent
        // one seen at start.
        assertEquals(DrawableIds.dq1_aios_world_overlay_en, MapState.getInstance().overlayTile);
        assertEquals(View.INVISIBLE, w.binding.dgLoadingDisplay.getVisibility());
        float width = w.mapWidth;
        w.findViewById(ViewIdConstants.resolution_button).performClick();
        settle(w);
        // 2 is the default read when the preference is unset; the button must store another mode.
        // Mode 0 halves the map width (say 1000 to 500) and any other mode keeps it.
        int mode = w.optionsPrefs.getInt("dq_graphics_mode", 2);
        assertNotEquals(2, mode);
        assertEquals(mode == 0 ? width / 2 : width, w.mapWidth, 0.01f);
        assertEquals(View.INVISIBLE, w.binding.dgLoadingDisplay.getVisibility());
        // RETURN hides the overlay and gives touch back to the map.
        w.findViewById(ViewIdConstants.return_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, w.binding.dgFragmentContainer.getVisibility());
        assertFalse(w.touchLocked);
    }

    @Test
    public void oceanCyclesItsFramesAndPausesWithTheActivity() throws Exception {
        DQWorldView w = open("dq1_aios");
        assertTrue(MapState.getInstance().hasEncounters);
        int step = MapState.getInstance().stepRate;
        int before = w.oceanFrameIndex;
        // One stepRate of looper time advances the ocean frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        assertNotEquals(before, w.oceanFrameIndex);
        controller.pause();
        int paused = w.oceanFrameIndex;
        // Four steps while paused leave the frame unchanged; after resume one step moves it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step * 4L));
        assertEquals(paused, w.oceanFrameIndex);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        assertNotEquals(paused, w.oceanFrameIndex);
    }

    @Test
    public void backAndReturnGoBackToTheTitleScreen() throws Exception {
        DQWorldView w = open("dq1_aios");
        // Back finishes the activity and starts the title screen; RETURN in the command dialog
        // does the same from dq5_aios.
        w.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(w.isFinishing());
        assertEquals(DQTitleScreen.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        // open() replaces controller with the new activity.
        DQWorldView r = open("dq5_aios");
        commandDialog(r).findViewById(ViewIdConstants.command_4_button).performClick();
        assertTrue(r.isFinishing());
        assertEquals(DQTitleScreen.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mapThatCannotLoadEndsOnTheErrorScreen() throws Exception {
        DQWorldView w = open("dq1_aios");
        // Picasso's failure callback for the map tile, as given to into() by loadMap.
        new TaggedWrapper(w, (byte) 7).onError();
        // A failed map load sends the app to DQSplash, with error mode and a message saved in the
        // temp prefs, and finishes the world view.
        Intent next = shadowOf(w).getNextStartedActivity();
        assertEquals(DQSplash.class.getName(), next.getComponent().getClassName());
        assertTrue(w.tempPrefs.getBoolean("dq_error_mode", false));
        assertTrue(w.tempPrefs.getString("dq_error", "").contains("MAP COULD NOT BE LOADED"));
        assertTrue(w.isFinishing());
    }

    @Test
    public void mapListsEqualMapStateNamesForEveryGameAndLanguage() {
        // No settle(): the activity only serves as the Context for getMapList.
        DQWorldView w = start("dq1_aios");
        String[] games = {"dq1_nes", "dq1_sfc", "dq1_gb", "dq1_aios", "dq2_nes", "dq2_sfc", "dq3_nes", "dq3_sfc", "dq3_gb",
            "dq4_nes", "dq4_ps1", "dq4_ds", "dq4_aios", "dq5_sfc", "dq5_ds", "dq5_aios", "dq6_sfc", "dq6_ds", "dq6_aios",
            "dq7_ps1", "dq8_ps2", "dq8_aios", "dq9_ds"};
        for (String game : games) {
            for (String language : new String[]{"English", "Japanese"}) {
                // 23 games, 2 languages and 2 label settings give 92 runs of loadMap over each
                // game's maps.
                String[] maps = DialogBinding.getMapList(w, game, language);
                assertTrue(game + " " + language, maps.length > 0);
                for (boolean labels : new boolean[]{false, true}) {
                    for (String map : maps) {
                        // A fresh MapState per map, not the shared one, with tile and music
                        // cleared first, so a nonzero mapTile and non-null mapMusic can only have
                        // come from this loadMap call.
                        MapState state = new MapState();
                        state.gameId = game;
                        state.language = language;
                        state.useOverlay = labels;
                        state.mapTile = 0;
                        state.overlayTile = 0;
                        state.mapMusic = null;
                        state.loadMap(map);
                        String where = game + " " + language + " " + labels + " " + map;
                        assertNotEquals(where, 0, state.mapTile);
                        assertNotNull(where, state.mapMusic);
                        // A map with encounters needs at least one ocean frame to animate.
                        assertTrue(where, !state.hasEncounters || state.oceanBackgroundList.size() > 0);
                    }
                }
            }
        }
    }

    @Test
    public void zoomStaysWithinItsBounds() throws Exception {
        DQWorldView w = open("dq4_aios");
        // Six doublings would pass maxZoom and eight halvings would pass minZoom, so both ends
        // must clamp.
        for (int i = 0; i < 6; i++) w.binding.zoomInPlus.performClick();
        assertEquals(w.maxZoom, scale(w), 0.001f);
        for (int i = 0; i < 8; i++) w.binding.zoomOutMinus.performClick();
        assertEquals(w.minZoom, scale(w), 0.001f);
        // Pinch: fingers 20 px apart spread to 2000 px stop at the largest zoom.
        touch(w, MotionEvent.ACTION_DOWN, 150, 200);
        // The second finger goes down as pointer index 1, encoded into the action bits, starting
        // 20 px from the first.
        touch(w, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 200, 170, 200);
        // Spacing grows from 20 to 2000 px, a factor of 100, far past maxZoom, so the scale
        // clamps.
        touch(w, MotionEvent.ACTION_MOVE, 0, 200, 2000, 200);
        assertEquals(w.maxZoom, scale(w), 0.001f);
        touch(w, MotionEvent.ACTION_MOVE, 150, 200, 151, 205);
        assertEquals(w.maxZoom, scale(w), 0.001f); // spacing under the 10 px threshold: ignored
        // 15 px is less than the 20 px the pinch began with, and the scale ends clamped at
        // minZoom.
        touch(w, MotionEvent.ACTION_MOVE, 150, 200, 165, 200);
        assertEquals(w.minZoom, scale(w), 0.001f);
        touch(w, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 200, 165, 200);
        // With the options overlay open, the map takes no gestures.
        w.setOverlayHidden(false);
        // The zoom button still works with the overlay open; only the drag below must leave the
        // scale at its zoomed value.
        w.binding.zoomInPlus.performClick();
        float zoomed = scale(w);
        touch(w, MotionEvent.ACTION_DOWN, 100, 100);
        touch(w, MotionEvent.ACTION_MOVE, 200, 200);
        touch(w, MotionEvent.ACTION_UP, 200, 200);
        assertEquals(zoomed, scale(w), 0.001f);
    }

    @Test
    public void listButtonsToggleSwitchAndCloseOnMapLoad() throws Exception {
        DQWorldView w = open("dq1_aios");
        MapState.getInstance().gameId = "dq3_nes";
        // The dq3_nes cave has treasure data, so the treasure button opens windows 2 and 3, with
        // list 3 starting at item "19.".
        MapState.getInstance().loadMap("Cave Southeast of Samanao");
        w.binding.dqTreasureIcon.performClick();
        assertEquals("TREASURES", w.currentMenu);
        assertEquals(View.VISIBLE, w.binding.dqMapWindow2.getVisibility());
        assertEquals(View.VISIBLE, w.binding.dqMapWindow3.getVisibility());
        assertTrue(w.binding.dqList3.getText().toString().startsWith("19."));
        // Another list button switches the lists directly: equipment uses windows 1 and 2 and
        // hides window 3.
        w.binding.dqEquipmentIcon.performClick();
        assertEquals("EQUIPMENT", w.currentMenu);
        assertEquals(View.VISIBLE, w.binding.dqMapWindow1.getVisibility());
        assertEquals(View.VISIBLE, w.binding.dqMapWindow2.getVisibility());
        assertEquals(View.GONE, w.binding.dqMapWindow3.getVisibility());
        // The travel door button leaves window 2 hidden.
        w.binding.dqTravelDoorIcon.performClick();
        assertEquals(View.GONE, w.binding.dqMapWindow2.getVisibility());
        // Loading a map closes any open list.
        MapState.getInstance().gameId = "dq1_aios";
        w.binding.dqMapSpinner.setSelection(0);
        // The activity's own loadMap, unlike MapState.loadMap above, resets currentMenu and hides
        // the list windows.
        w.loadMap("Alefgard");
        settle(w);
        assertEquals("NULL", w.currentMenu);
        assertEquals(View.GONE, w.binding.dqMapWindow1.getVisibility());
    }

    @Test
    public void oceanLoopWrapsAroundItsFramesAndStopsOnAMapWithout() throws Exception {
        DQWorldView w = open("dq4_aios");
        int frames = MapState.getInstance().oceanBackgroundList.size();
        int step = MapState.getInstance().stepRate;
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        // 2 × frames + 1 steps pass every frame at least twice; for 4 frames, 9 steps. The index
        // stays in 1..frames, so it wraps instead of running past the list.
        for (int i = 0; i < 2 * frames + 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            assertTrue(w.oceanFrameIndex >= 1 && w.oceanFrameIndex <= frames);
            seen.add(w.oceanFrameIndex);
        }
        assertEquals(frames, seen.size());
        w.binding.dqMapSpinner.setSelection(1); // Nadiria: no animated ocean
        settle(w);
        assertFalse(MapState.getInstance().hasEncounters);
        // On a map without encounters the index drops to 0 and stays there for three more steps,
        // so the loop has stopped.
        assertEquals(0, w.oceanFrameIndex);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step * 3L));
        assertEquals(0, w.oceanFrameIndex);
    }

    @Test
    public void backClosesTheOptionsOverlayBeforeLeaving() throws Exception {
        DQWorldView w = open("dq6_aios");
        commandDialog(w).findViewById(ViewIdConstants.command_2_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back only closes the options overlay; the activity keeps running and starts
        // nothing.
        w.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, w.binding.dgFragmentContainer.getVisibility());
        assertFalse(w.isFinishing());
        assertNull(shadowOf(w).getNextStartedActivity());
        // The second back leaves the screen and stores dq_worldview_on as false.
        w.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(w.isFinishing());
        assertFalse(w.tempPrefs.getBoolean("dq_worldview_on", true));
    }
}
