/*
 * Robolectric tests that open the options and credits panels from a freshly built title activity.
 * They check what each button does to the stored preferences, the labels, the animations, the
 * dialogs and the music and reporting switches. setUp writes preferences so the title comes up
 * without any notice in the way. Each click helper then drains the main looper, so fragment
 * transactions and listeners have finished before the assertions read state. The panel is looked
 * up in the fragment container, so a null result means the panel has been removed. State is shared
 * through the "dq_options" and "dq_temps" stores and through the static player fields that
 * musicPlaying reads.
 */
package com.prirelin.dragongeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prirelin.dragongeo.Activities.DQTitleScreen;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.DebugHelper;
import unnamed.MusicPlayer;
import unnamed.OptionsFragment;
import unnamed.SdkManager;
import unnamed.StringIds;
import unnamed.ViewIdConstants;

/** Jobs 21-22: the options panel (title and world view) and the credits panel. */
@RunWith(RobolectricTestRunner.class)
public class OptionsCreditsTest {
    /**
     * The "dq_options" store. A value committed here is read by every screen the test builds
     * afterwards within the same test.
     */
    private SharedPreferences options;
    private SharedPreferences temps;

    @Before
    public void setUp() {
        // Gives every data source a 1000 ms duration and no preparation delay, so the media player
        // shadows can prepare and play whatever song the screens start.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Mode 0 is MODE_PRIVATE. The names must match the stores the screens read, or the values
        // written here would have no effect.
        options = RuntimeEnvironment.getApplication().getSharedPreferences("dq_options", 0);
        temps = RuntimeEnvironment.getApplication().getSharedPreferences("dq_temps", 0);
        // No first-launch or update notice; an aios game selected (only these have option sprites).
        options.edit().putBoolean("dq_initial_launch", false).putString("dq_version", "1.42").commit();
        temps.edit().putString("dq_selected_game", "dq1_aios").commit();
    }

    /**
     * Runs every task already queued on the main looper. Work posted by clicks and fragment
     * transactions only runs when the test calls this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Picasso's background loads reach the views. */
    private static void settle() throws InterruptedException {
        // Ten rounds of a 50 ms real sleep followed by a looper drain, about half a second in all.
        // Other threads get time to post their results, and each drain delivers them.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static DQTitleScreen title() {
        // setup() takes the activity through create, start and resume. The idle afterwards runs
        // work that was posted during startup.
        DQTitleScreen title = Robolectric.buildActivity(DQTitleScreen.class).setup().get();
        idle();
        return title;
    }

    private static Fragment panel(androidx.fragment.app.FragmentActivity host) {
        // Returns null when no fragment sits in the container; the tests read that as "panel
        // closed".
        return host.getSupportFragmentManager().findFragmentById(ViewIdConstants.dg_fragment_container);
    }

    /**
     * Returns whatever fragment is in the container after the click. A caller that casts the
     * result relies on that button having opened the panel it expects.
     */
    private static Fragment open(DQTitleScreen title, int button) {
        title.findViewById(button).performClick();
        idle();
        return panel(title);
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    /**
     * The cast means the id must name a TextView or a subclass such as a button. Labels put name
     * and value on two lines, for example "LANGUAGE\nENGLISH".
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(ViewIdConstants.dg_dialog_text)).getText().toString();
    }

    /**
     * Checks both static player holders, because a song may be played by either one; checking only
     * one would miss the other kind of song. Either holder reporting state 3 counts as playing.
     */
    private static boolean musicPlaying() {
        return (MusicPlayer.songPlayer != null && MusicPlayer.songPlayer.state == 3)
                || (SdkManager.config != null && SdkManager.config.player != null
                        && SdkManager.config.player.status.state == 3);
    }

    @Test
    public void optionsFromTitleSwitchLanguageAndReturnClosesThePanel() {
        DQTitleScreen title = title();
        // This local named options hides the preference field, so the store is reached through
        // this.options below.
        Fragment options = open(title, ViewIdConstants.option_button);
        assertTrue(options instanceof OptionsFragment);
        assertEquals(View.VISIBLE, title.findViewById(ViewIdConstants.dg_fragment_container).getVisibility());
        assertEquals("LANGUAGE\nENGLISH", text(options, ViewIdConstants.language_button));

        // The language sprite switches the language too, not only the language button.
        click(options, ViewIdConstants.dq_language_sprite);
        assertEquals("\u8a9e\n\u65e5\u672c\u8a9e", text(options, ViewIdConstants.language_button));
        // Reading with a null default makes the assertion fail if the key was never written.
        assertEquals("Japanese", this.options.getString("dq_language", null));
        // The host refreshed: the title's own labels are Japanese now.
        assertEquals("Japanese", title.language);
        assertNotEquals("OPTIONS", ((TextView) title.findViewById(ViewIdConstants.option_button)).getText().toString());

        click(options, ViewIdConstants.return_button);
        assertNull(panel(title));
        assertEquals(View.INVISIBLE, title.findViewById(ViewIdConstants.dg_fragment_container).getVisibility());
        // The default of true means this only passes if returning really stored false.
        assertFalse(temps.getBoolean("dq_return_call", true));
    }

    @Test
    public void creditsShowInTheLanguageAndTheLicenceDialogOpensAndCloses() throws Exception {
        // Written before the title is built, so the credits panel is created in this language.
        options.edit().putString("dq_language", "Japanese").commit();
        DQTitleScreen title = title();
        Fragment credits = open(title, ViewIdConstants.credits_button);
        assertEquals("\u30c9\u30e9\u30b4\u30f3\u30b8\u30aa", text(credits, ViewIdConstants.dg_dragon_geo_text));

        click(credits, ViewIdConstants.licenses_button);
        // The licence dialog is the most recent dialog shown in this test.
        Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
        String asset;
        // The expected text is built from the same string resources and asset file: the header
        // string followed by the whole asset decoded as UTF-8.
        try (InputStream in = title.getAssets().open(title.getString(StringIds.license_gme_asset_path))) {
            asset = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertEquals(title.getString(StringIds.license_gme_header) + asset,
                ((TextView) licences.findViewById(ViewIdConstants.dg_license_gme_text)).getText().toString());
        assertEquals("\u30e9\u30a4\u30bb\u30f3\u30b9",
                ((TextView) licences.findViewById(ViewIdConstants.dg_license_header_text)).getText().toString());
        // Clicking close dismisses the dialog; the idle lets the dismissal run before isShowing is
        // checked.
        licences.findViewById(ViewIdConstants.dg_license_close_button).performClick();
        idle();
        assertFalse(licences.isShowing());

        click(credits, ViewIdConstants.return_button);
        assertNull(panel(title));
    }

    @Test
    public void graphicsCycleFollowsTextureSupportAndLowRamBlocksIt() {
        // Mode 0 is LOW. The traced cycle is: the button moves 0 to MEDIUM, the sprite then moves
        // it to 2, and the button again wraps it to LOW, stored as 0.
        options.edit().putInt("dq_graphics_mode", 0).commit();
        DQTitleScreen title = title();
        OptionsFragment panel = (OptionsFragment) open(title, ViewIdConstants.option_button);
        click(panel, ViewIdConstants.resolution_button);
        assertEquals("GRAPHICS\nMEDIUM", text(panel, ViewIdConstants.resolution_button));
        // The graphics animation runs after moving off LOW and has stopped once LOW is back.
        assertTrue(panel.graphicsAnimation.isRunning());
        // A graphics change also raises the map-reload and matrix-recalculate flags in temps. Both
        // are read with a false default, so both must actually be written.
        assertTrue(temps.getBoolean("dq_map_reload", false) && temps.getBoolean("dq_matrix_recalculate", false));
        click(panel, ViewIdConstants.dq_resolution_sprite);
        assertEquals(2, options.getInt("dq_graphics_mode", -1));
        click(panel, ViewIdConstants.resolution_button);
        assertEquals("GRAPHICS\nLOW", text(panel, ViewIdConstants.resolution_button));
        assertEquals(0, options.getInt("dq_graphics_mode", -1));
        assertFalse(panel.graphicsAnimation.isRunning());

        // Without texture support MEDIUM goes back to LOW.
        options.edit().putBoolean("dq_texture_support", false).commit();
        // The panel is closed and reopened after each preference edit, so the new panel is built
        // with the edited value.
        click(panel, ViewIdConstants.return_button);
        panel = (OptionsFragment) open(title, ViewIdConstants.option_button);
        click(panel, ViewIdConstants.resolution_button);
        // Without texture support, two clicks starting from mode 0 end at 0 again, with LOW on the
        // label.
        click(panel, ViewIdConstants.resolution_button);
        assertEquals(0, options.getInt("dq_graphics_mode", -1));
        assertEquals("GRAPHICS\nLOW", text(panel, ViewIdConstants.resolution_button));

        // Low RAM: nothing changes, the notice tells why and OK closes it.
        options.edit().putBoolean("dq_low_ram", true).commit();
        click(panel, ViewIdConstants.return_button);
        panel = (OptionsFragment) open(title, ViewIdConstants.option_button);
        // With low RAM the click leaves mode 0 in place and shows a notice instead.
        click(panel, ViewIdConstants.resolution_button);
        assertEquals(0, options.getInt("dq_graphics_mode", -1));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing() && dialogText(notice).contains("512 MB"));
        // Button 1 is the notice's OK button.
        notice.findViewById(ViewIdConstants.dialog_button_1).performClick();
        idle();
        assertFalse(notice.isShowing());
    }

    @Test
    public void eachToggleStoresItsValueAndTellsWhatItSwitches() {
        DQTitleScreen title = title();
        OptionsFragment panel = (OptionsFragment) open(title, ViewIdConstants.option_button);

        click(panel, ViewIdConstants.overlay_button);
        assertEquals("LABELS\nON", text(panel, ViewIdConstants.overlay_button));
        // Overlay starts off, so one click turns it on, stores true and starts its animation.
        assertTrue(options.getBoolean("dq_overlay_on", false) && panel.overlayAnimation.isRunning());

        // The title song is already playing, because music is on unless it has been stored off.
        assertTrue(musicPlaying());
        click(panel, ViewIdConstants.music_button);
        assertEquals("MUSIC\nOFF", text(panel, ViewIdConstants.music_button));
        assertFalse(options.getBoolean("dq_music_on", true) || musicPlaying());
        // The sprite switches music back on, which both stores true and restarts playback.
        click(panel, ViewIdConstants.dq_music_sprite);
        assertTrue(options.getBoolean("dq_music_on", false) && musicPlaying());

        // Reporting starts on, so the first click switches it off and the second on again; each
        // loop value is the state expected after that click.
        for (boolean on : new boolean[] {false, true}) {
            // The sprite's background is captured first to prove the click swapped its drawable.
            Object before = panel.binding.reportingSprite.getBackground();
            click(panel, ViewIdConstants.reporting_button);
            // The default is the opposite of the expected value, so a missing key fails the
            // assertion.
            assertEquals(on, options.getBoolean("dq_crash_reporting_mode", !on));
            assertEquals(on, FirebaseCrashlytics.getInstance().crashlyticsCollectionEnabled);
            assertEquals(on, FirebaseAnalytics.getInstance(title).analyticsCollectionEnabled);
            assertNotEquals(before, panel.binding.reportingSprite.getBackground());
            // Every switch shows a notice that a restart is needed. Dismissing it before the next
            // round makes getLatestDialog return the new notice.
            Dialog notice = ShadowDialog.getLatestDialog();
            assertTrue(dialogText(notice).contains("restarted"));
            notice.findViewById(ViewIdConstants.dialog_button_1).performClick();
            idle();
        }

        click(panel, ViewIdConstants.sound_button);
        assertEquals("SOUND\nOFF", text(panel, ViewIdConstants.sound_button));
        // Switching sound off clears both the stored flag and DebugHelper.instance.soundEnabled,
        // and stops the sound animation.
        assertFalse(options.getBoolean("dq_sound_on", true) || DebugHelper.instance.soundEnabled);
        assertFalse(panel.soundAnimation.isRunning());
    }
}
