/*
 * Robolectric tests that build DQTitleScreen and drive its series pages, version labels, scenery
 * mode, wallpaper prompt, command menu, back handling, notices, language switch and music across
 * the activity lifecycle. They assert on view-binding fields, the two preference stores and the
 * static player fields. idle mixes short real sleeps with advancing the main looper's fake clock,
 * so delayed posts and background image loads both complete; awaitImage repeats this until an
 * image arrives. The music players are static, so setUp resets them before every test.
 * WallpaperShadow records the resource passed to set the wallpaper. start() simulates a repeat
 * launch, while launch() alone keeps the first-launch state that shows notices.
 */
package com.prirelin.dragongeo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.prirelin.dragongeo.Activities.DQTitleScreen;
import com.prirelin.dragongeo.Activities.DQWorldView;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import unnamed.*;

/** The title screen's jobs, driven through DQTitleScreen as the app starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TitleScreenTest.WallpaperShadow.class)
public class TitleScreenTest {
    /** Host setup: Robolectric 4.18.1's own WallpaperManager shadow needs SDK 36 classes. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static because the shadow instance is created by the framework, not by the test. setUp
         * resets it to 0, so 0 means no wallpaper has been set in this test.
         */
        static int resId;

        @Implementation
        protected int setResource(int resid, int which) {
            // Records the resource and returns a nonzero id.
            resId = resid;
            return 1;
        }

        /**
         * Left as a no-op, so the screen's call completes without running the platform
         * implementation.
         */
        @Implementation
        protected void forgetLoadedWallpaper() {
        }
    }

    private Context context;
    private ActivityController<DQTitleScreen> controller;
    private DQTitleScreen title;

    @Before
    public void setUp() {
        // Songs long enough not to end while a test runs.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        context = RuntimeEnvironment.getApplication();
        WallpaperShadow.resId = 0;
        FlowUtils.reset(); // players are static: none left from an earlier test
    }

    /** Lets the looper, the fake clock (Picasso batches loads 200 ms) and Picasso's threads run. */
    private static void idle() throws InterruptedException {
        // Four rounds of a 30 ms real sleep followed by 250 ms of fake clock. That is 1000 ms of
        // fake time per call, well past the 200 ms batching delay.
        for (int i = 0; i < 4; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
    }

    private static void awaitImage(ImageView view) throws InterruptedException {
        // Tries up to 20 idle calls, 20 s of fake time, and fails if the view still has no
        // drawable after that.
        for (int i = 0; i < 20 && view.getDrawable() == null; i++) {
            idle();
        }
        assertNotNull(view.getDrawable());
    }

    private SharedPreferences options() {
        return context.getSharedPreferences("dq_options", 0);
    }

    private SharedPreferences temps() {
        return context.getSharedPreferences("dq_temps", 0);
    }

    /** A launch after the first one, with this version's notice already seen. */
    private DQTitleScreen start() throws InterruptedException {
        options().edit().putBoolean("dq_initial_launch", false).putString("dq_version", "1.42").commit();
        return launch();
    }

    private DQTitleScreen launch() throws InterruptedException {
        // Replaces controller and title, so the helpers always act on the newest activity; earlier
        // activities are not destroyed here.
        controller = Robolectric.buildActivity(DQTitleScreen.class).setup();
        title = controller.get();
        idle();
        return title;
    }

    private GameSelectFragment page(int series) {
        // Searches every fragment the activity holds for the page with that series and throws
        // AssertionError if none has it, so a missing page fails clearly.
        for (Fragment f : title.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameSelectFragment && ((GameSelectFragment) f).series == series) {
                return (GameSelectFragment) f;
            }
        }
        throw new AssertionError("no page " + series);
    }

    private Fragment panel() {
        return title.getSupportFragmentManager().findFragmentById(ViewIdConstants.dg_fragment_container);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void back() throws InterruptedException {
        title.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    private Dialog menu() throws InterruptedException {
        // Calls onKeyDown directly with a menu-key event, then returns whatever dialog that
        // opened.
        title.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        idle();
        return dialog();
    }

    private static boolean ofSeries(int backgroundId, int series) {
        // Tries background indices 0 to 73, with 0 as the third argument, and reports whether any
        // of them matches the id in that series.
        for (int i = 0; i < 74; i++) {
            if (FlagUpdater.getBackgroundImageId(series, i, 0) == backgroundId) {
                return true;
            }
        }
        return false;
    }

    private static int indicator(ImageView view) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, which
        // is compared with the indicator ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The song player that plays now (raw songs: SdkManager; the others: MusicPlayer). */
    private static Object player() {
        // The returned object is compared by identity in the tests to tell whether the song player
        // was replaced.
        return MusicPlayer.songPlayer != null ? MusicPlayer.songPlayer : SdkManager.config == null ? null : SdkManager.config.player;
    }

    /** 3 playing, 4 paused, -1 none. */
    private static int musicState() {
        if (MusicPlayer.songPlayer != null) return MusicPlayer.songPlayer.state;
        if (SdkManager.config != null && SdkManager.config.player != null) return SdkManager.config.player.status.state;
        return -1;
    }

    private void assertPage(int page) {
        // The activity's page field and the pager must agree, and only the current indicator is
        // active. The left cursor is hidden on page 0 and the right cursor on page 2, and the
        // background must belong to that page's series.
        assertEquals(page, title.pageIndex);
        assertEquals(page, title.binding.dgMainActivityFragmentPager.getCurrentItem());
        ImageView[] indicators = {title.binding.dgSeriesPage1, title.binding.dgSeriesPage2, title.binding.dgSeriesPage3};
        for (int i = 0; i < 3; i++) {
            assertEquals(i == page ? DrawableIds.dg_page_indicator_active : DrawableIds.dg_page_indicator_inactive, indicator(indicators[i]));
        }
        assertEquals(page == 0 ? View.INVISIBLE : View.VISIBLE, title.binding.leftSideCursor.getVisibility());
        assertEquals(page == 2 ? View.INVISIBLE : View.VISIBLE, title.binding.rightSideCursor.getVisibility());
        assertTrue(ofSeries(title.currentBackground.getBackgroundResourceID(), page));
    }

    @Test
    public void j07SwipeSideButtonsAndIndicatorsChangeTheSeriesPage() throws Exception {
        start();
        assertPage(0);
        awaitImage(title.binding.dgBackground);
        awaitImage(title.binding.dgLogo);

        ViewPager pager = title.binding.dgMainActivityFragmentPager;
        pager.beginFakeDrag();
        // Ten drags of -40 px make a 400 px leftward drag, which is enough to move the pager on to
        // page 1.
        for (int i = 0; i < 10; i++) pager.fakeDragBy(-40);
        pager.endFakeDrag();
        idle();
        assertPage(1);
        awaitImage(title.binding.dgBackground);

        // The right button moves page 1 to 2, the left button moves it back to 1, and the first
        // indicator jumps straight to page 0.
        title.binding.rightSideButton.performClick();
        idle();
        assertPage(2);
        title.binding.leftSideButton.performClick();
        idle();
        assertPage(1);
        title.binding.dgSeriesPage1.performClick();
        idle();
        assertPage(0);
    }

    @Test
    public void j08PlatformLabelCyclesTheVersionAndTheChoiceSurvivesReturning() throws Exception {
        start();
        title.binding.rightSideButton.performClick();
        idle();
        GameSelectFragment zenithia = page(1);
        // One click moves this label from its first version to version 1, "NINTENDO DS (2009)",
        // and stores series 1 and game index 1.
        zenithia.binding.dg2Label.performClick();
        idle();
        assertEquals("NINTENDO DS (2009)", zenithia.binding.dg2Label.getText().toString());
        awaitImage(zenithia.binding.dg2GlobeButton);
        assertEquals(1, temps().getInt("dq_current_series", -1));
        assertEquals(1, temps().getInt("dq_current_dg2_game", -1));

        // A new title screen (as after the world view) opens on that series with that version.
        launch();
        assertEquals(1, title.binding.dgMainActivityFragmentPager.getCurrentItem());
        assertEquals("NINTENDO DS (2009)", page(1).binding.dg2Label.getText().toString());
        // The untouched third label is still on its first version.
        assertEquals("SUPER FAMICOM (1995)", page(1).binding.dg3Label.getText().toString());
    }

    @Test
    public void j09TappingALogoSavesTheChoiceAndOpensTheWorldViewWithThatGame() throws Exception {
        start();
        GameSelectFragment erdrick = page(0);
        // One click on the first label selects version 1, which for this series stores "dq1_sfc".
        // Tapping the globe then saves the choice and starts the world view.
        erdrick.binding.dg1Label.performClick();
        erdrick.binding.dg1GlobeButton.performClick();
        idle();
        Intent intent = shadowOf(title).getNextStartedActivity();
        assertEquals(DQWorldView.class.getName(), intent.getComponent().getClassName());
        assertEquals("dq1_sfc", temps().getString("dq_selected_game", null));
        assertEquals(1, temps().getInt("dq_current_dg1_game", -1));
        assertTrue(temps().getBoolean("dq_worldview_on", false));
    }

    @Test
    public void j10SceneryHidesTheMenuNextChangesTheBackgroundReturnRestores() throws Exception {
        start();
        title.binding.sceneryButton.performClick();
        idle();
        // Scenery mode hides the menu, the logo and the button row and shows the scenery controls.
        assertTrue(title.playerMode);
        assertEquals(View.VISIBLE, title.binding.dgMainActivitySceneryContainer.getVisibility());
        assertEquals(View.INVISIBLE, title.binding.dgMainActivityCenterContainer.getVisibility());
        assertEquals(View.INVISIBLE, title.binding.dgLogo.getVisibility());
        assertEquals(View.GONE, title.binding.dgMainActivityButtonContainer.getVisibility());

        int before = title.currentBackground.getBackgroundValue();
        title.binding.nextButton.performClick();
        // The background value changes as soon as next is clicked, before any idle.
        assertNotEquals(before, title.currentBackground.getBackgroundValue());
        awaitImage(title.binding.dgBackground);

        title.binding.sceneryReturnButton.performClick();
        idle();
        assertFalse(title.playerMode);
        assertEquals(View.GONE, title.binding.dgMainActivitySceneryContainer.getVisibility());
        assertEquals(View.VISIBLE, title.binding.dgMainActivityCenterContainer.getVisibility());
        assertEquals(View.VISIBLE, title.binding.dgLogo.getVisibility());
        assertEquals(View.VISIBLE, title.binding.dgMainActivityButtonContainer.getVisibility());
    }

    @Test
    public void j11WallpaperAsksAndYesSetsTheBackground() throws Exception {
        start();
        title.binding.sceneryButton.performClick();
        title.binding.wallpaperButton.performClick();
        idle();
        Dialog prompt = dialog();
        assertEquals("Dost thou wish to set this image as thy wallpaper?", text(prompt, ViewIdConstants.dg_dialog_text));
        // Button 2 declines, so no wallpaper is set and resId stays 0.
        prompt.findViewById(ViewIdConstants.dialog_button_2).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(0, WallpaperShadow.resId);

        title.binding.wallpaperButton.performClick();
        // Button 1 accepts: the wallpaper is set to the current background resource and the
        // pending flag is cleared.
        dialog().findViewById(ViewIdConstants.dialog_button_1).performClick();
        idle();
        assertEquals(title.currentBackground.getBackgroundResourceID(), WallpaperShadow.resId);
        assertFalse(title.wallpaperPending);

        // The result notice shows on SDK 30 and below only.
        int sdk = Build.VERSION.SDK_INT;
        try {
            // SDK_INT is changed through reflection and restored in finally, so later tests keep
            // the configured SDK even if a click throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            title.binding.wallpaperButton.performClick();
            dialog().findViewById(ViewIdConstants.dialog_button_1).performClick();
            idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertTrue(dialog().isShowing());
        assertEquals("Thy wallpaper has been set!", text(dialog(), ViewIdConstants.dg_dialog_text));
    }

    @Test
    public void j12MenuKeyOpensTheCommandDialogAndEachButtonDoesItsJob() throws Exception {
        start();
        Dialog command = menu();
        // The menu's buttons are traced in turn: 1 opens music, 2 enters scenery, 4 opens credits,
        // 5 shows tips, 6 asks to quit, and 3 opens options. Back closes each panel or mode before
        // the next one is tried.
        assertEquals("MUSIC", text(command, ViewIdConstants.command_1_button));
        command.findViewById(ViewIdConstants.command_1_button).performClick();
        idle();
        assertFalse(command.isShowing());
        assertTrue(panel() instanceof DqMusicFragment);
        back();
        menu().findViewById(ViewIdConstants.command_2_button).performClick();
        // Scenery mode is set synchronously, so no idle is needed before this check.
        assertTrue(title.playerMode);
        back();
        menu().findViewById(ViewIdConstants.command_4_button).performClick();
        idle();
        assertTrue(panel() instanceof CreditsFragment);
        back();
        menu().findViewById(ViewIdConstants.command_5_button).performClick();
        assertEquals("QUICK TIPS", text(dialog(), ViewIdConstants.dg_header_text));
        dialog().findViewById(ViewIdConstants.dialog_button_1).performClick();
        menu().findViewById(ViewIdConstants.command_6_button).performClick();
        assertEquals("Dost thou wish to rest?", text(dialog(), ViewIdConstants.dg_dialog_text));
        // Declining the quit question keeps the activity alive for the final check.
        dialog().findViewById(ViewIdConstants.dialog_button_2).performClick();
        menu().findViewById(ViewIdConstants.command_3_button).performClick();
        idle();
        assertTrue(panel() instanceof OptionsFragment);
    }

    @Test
    public void j13QuitAsksAndYesStopsTheMusicAndEndsWithResult1() throws Exception {
        start();
        // The title song is playing (state 3) as soon as the screen is up.
        assertEquals(3, musicState());
        back();
        // Button 2 answers No, so the dialog closes and the activity keeps running.
        dialog().findViewById(ViewIdConstants.dialog_button_2).performClick();
        assertFalse(dialog().isShowing());
        assertFalse(title.isFinishing());

        back();
        dialog().findViewById(ViewIdConstants.dialog_button_1).performClick();
        // Yes finishes the activity with result 1 and clears both player holders.
        assertTrue(title.isFinishing());
        assertEquals(1, shadowOf(title).getResultCode());
        assertNull(player());
    }

    @Test
    public void j14BackClosesAPanelLeavesSceneryElseAsksToQuit() throws Exception {
        start();
        // Back closes an open panel first, then leaves scenery mode, and only then asks to quit.
        title.binding.creditsButton.performClick();
        idle();
        assertTrue(panel() instanceof CreditsFragment);
        back();
        assertNull(panel());
        assertFalse(title.overlayVisible);
        assertEquals(View.VISIBLE, title.binding.dgMainActivityCenterContainer.getVisibility());
        assertEquals(View.VISIBLE, title.binding.dgMainActivitySideButtonContainer.getVisibility());

        title.binding.sceneryButton.performClick();
        back();
        assertFalse(title.playerMode);
        assertEquals(View.VISIBLE, title.binding.dgMainActivityButtonContainer.getVisibility());
        // Leaving scenery mode with back shows no dialog.
        assertNull(dialog());

        back();
        assertTrue(dialog().isShowing());
        assertEquals("Dost thou wish to rest?", text(dialog(), ViewIdConstants.dg_dialog_text));
    }

    @Test
    public void j15TipsOnFirstLaunchUpdatesWhenTheStoredVersionDiffers() throws Exception {
        // Without start() this is an initial launch, so the tips are shown.
        launch();
        Dialog tips = dialog();
        assertTrue(tips.isShowing());
        assertEquals("QUICK TIPS", text(tips, ViewIdConstants.dg_header_text));
        // Portrait: one newline between the tips.
        assertTrue(text(tips, ViewIdConstants.dg_notice_text).contains("game.\n2. "));
        tips.findViewById(ViewIdConstants.dialog_button_1).performClick();
        assertFalse(tips.isShowing());
        // Closing the tips stores the initial-launch flag as false; the default of true proves the
        // key was written.
        assertFalse(options().getBoolean("dq_initial_launch", true));

        // An older stored version brings up the updates notice for the version the code carries,
        // "1.42".
        options().edit().putString("dq_version", "1.41").commit();
        launch();
        Dialog updates = dialog();
        assertTrue(updates.isShowing());
        assertEquals("1.42 UPDATES", text(updates, ViewIdConstants.dg_header_text));
        updates.findViewById(ViewIdConstants.dialog_button_1).performClick();
        assertFalse(updates.isShowing());

        launch();
        // The same dialog is still the latest, so the third launch, with the version now matching,
        // showed no new notice.
        assertSame(updates, dialog());
    }

    @Test
    public void j16LanguageSwitchChangesTheTitleItsPagesAndDialogs() throws Exception {
        start();
        title.binding.optionButton.performClick();
        idle();
        View optionsView = panel().getView();
        optionsView.findViewById(ViewIdConstants.language_button).performClick();
        idle();
        assertEquals("Japanese", options().getString("dq_language", null));
        // After the switch to Japanese the apps button shows its escaped label at 12 text size;
        // back in English it shows "APPS" at 25.
        assertEquals("\u30a2\u30d7\u30ea", title.binding.appsButton.getText().toString());
        assertEquals(12f, title.binding.appsButton.getTextSize(), 0.01f);
        GameSelectFragment erdrick = page(0);
        assertNotEquals("ERDRICK SAGA", erdrick.binding.titleText.getText().toString());
        // Version labels follow the language: this version reads "FAMICOM (1986)" in Japanese and
        // "NINTENDO (1989)" in English.
        assertEquals("FAMICOM (1986)", erdrick.binding.dg1Label.getText().toString());
        assertEquals("\u30b3\u30de\u30f3\u30c9", text(menu(), ViewIdConstants.dg_command_title_text));
        // The command dialog is dismissed before the next switch, so it does not stay open across
        // the language change.
        dialog().dismiss();

        optionsView.findViewById(ViewIdConstants.language_button).performClick();
        idle();
        assertEquals("APPS", title.binding.appsButton.getText().toString());
        assertEquals(25f, title.binding.appsButton.getTextSize(), 0.01f);
        assertEquals("ERDRICK SAGA", erdrick.binding.titleText.getText().toString());
        assertEquals("NINTENDO (1989)", erdrick.binding.dg1Label.getText().toString());
    }

    @Test
    public void j17LeavingPausesAndReturningResumesTheMusic() throws Exception {
        start();
        assertEquals(3, musicState());
        // Pausing and stopping the activity pauses the song (state 4); restart, start and resume
        // set it playing again (state 3).
        controller.pause().stop();
        idle();
        assertEquals(4, musicState());
        controller.restart().start().resume();
        idle();
        assertEquals(3, musicState());
    }

    @Test
    public void pageBounds() throws Exception {
        start();
        // The left button on page 0 and the right button on page 2 leave the page unchanged.
        title.binding.leftSideButton.performClick();
        idle();
        assertPage(0);
        title.binding.dgSeriesPage3.performClick();
        idle();
        assertPage(2);
        title.binding.rightSideButton.performClick();
        idle();
        assertPage(2);
        title.binding.dgSeriesPage2.performClick();
        idle();
        assertPage(1);
    }

    private static void assertCycle(TextView label, String... texts) {
        for (String text : texts) {
            // Each click advances the label by one version. Each list therefore starts at the
            // version after the current one and ends back on the first version.
            label.performClick();
            assertEquals(text, label.getText().toString());
        }
    }

    @Test
    public void versionCyclingPerSeries() throws Exception {
        start();
        // The third page is shown first, and the stored series is 2 after all the label clicks.
        title.binding.dgSeriesPage2.performClick();
        idle();
        GameSelectFragment erdrick = page(0), zenithia = page(1), millennium = page(2);
        assertCycle(erdrick.binding.dg1Label, "SUPER FAMICOM (1993)", "GAME BOY COLOR (2000)", "ANDROID / IOS (2014)", "NINTENDO (1989)");
        assertCycle(erdrick.binding.dg2Label, "SUPER FAMICOM (1993)", "NINTENDO (1990)");
        assertCycle(erdrick.binding.dg3Label, "SUPER FAMICOM (1996)", "GAME BOY COLOR (2000)", "NINTENDO (1992)");
        assertCycle(zenithia.binding.dg1Label, "PLAYSTATION (2001)", "NINTENDO DS (2008)", "ANDROID / IOS (2014)", "NINTENDO (1992)");
        assertCycle(zenithia.binding.dg2Label, "NINTENDO DS (2009)", "ANDROID / IOS (2015)", "SUPER FAMICOM (1992)");
        assertCycle(zenithia.binding.dg3Label, "NINTENDO DS (2011)", "ANDROID / IOS (2015)", "SUPER FAMICOM (1995)");
        // The third series has one version in slots 1 and 3.
        assertCycle(millennium.binding.dg1Label, "PLAYSTATION (2001)");
        assertCycle(millennium.binding.dg2Label, "ANDROID / IOS (2014)", "PLAYSTATION 2 (2005)");
        assertCycle(millennium.binding.dg3Label, "NINTENDO DS (2010)");
        assertEquals(2, temps().getInt("dq_current_series", -1));
    }

    @Test
    public void restartMarkerReplaysTheTitleSongOnce() throws Exception {
        start();
        Object before = player();
        // As Options leaves it after MUSIC is switched on: the next refresh replays the song.
        temps().edit().putString("dq_current_song", "RESTART").commit();
        title.binding.creditsButton.performClick();
        // Opening credits triggers the refresh that consumes the marker.
        idle();
        Object replayed = player();
        // A new player object means the song was replayed rather than left running.
        assertNotSame(before, replayed);
        // The marker is replaced by the current song's resource name.
        assertEquals(title.currentSong.getSongResourceName(), temps().getString("dq_current_song", null));
        back();
        // Going back leaves the same player in place, so the song is replayed only once.
        assertSame(replayed, player());
    }
}
