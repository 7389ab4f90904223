/*
 * Drives the title screen's music panel under Robolectric and checks the players behind it: the
 * track player in MusicPlayer.songPlayer, the raw-resource player held by SdkManager, and the
 * sound effects kept by DebugHelper. setUp gives every test the same start: a one-second media
 * length for every MediaPlayer source, dq_initial_launch false with a stored dq_version, and
 * cleared player and effect singletons. Tests open the panel through openPanel, which builds a
 * fresh DQTitleScreen each time, then read results back through the panel's binding, the two
 * preference files and the players' public fields.
 */
package com.prirelin.dragongeo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prirelin.dragongeo.Activities.DQSplash;
import com.prirelin.dragongeo.Activities.DQTitleScreen;
import com.prirelin.dragongeo.Model.DQMusicFilter;
import com.prirelin.dragongeo.Model.DQSong;
import java.text.Collator;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import java.util.concurrent.TimeUnit;
import unnamed.ActivityReporter;
import unnamed.DebugHelper;
import unnamed.DqMusicFragment;
import unnamed.FlowUtils;
import unnamed.MusicPlayer;
import unnamed.PlayerCleanup;
import unnamed.SdkManager;
import unnamed.SoundEffect;
import unnamed.StringIds;
import unnamed.ViewIdConstants;

/** The title's music panel and the song and sound players behind it. */
@RunWith(RobolectricTestRunner.class)
public class MusicPanelTest {
    /**
     * Replaced on every openPanel call, so a test that opens twice works with the second title
     * from then on.
     */
    private ActivityController<DQTitleScreen> controller;
    private DQTitleScreen title;
    /**
     * The two preference files the app reads: dq_options holds user options, dq_temps holds the
     * chosen filter, the current song and its stopped flag.
     */
    private SharedPreferences options, temps;

    @Before
    public void setUp() {
        // Every source reports 1000 ms and no preparation delay, so a raw song ends after one
        // simulated second; the end-of-song check relies on that.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        options = RuntimeEnvironment.getApplication().getSharedPreferences("dq_options", 0);
        temps = RuntimeEnvironment.getApplication().getSharedPreferences("dq_temps", 0);
        // commit writes synchronously, so the activity built afterwards already reads these
        // values.
        options.edit().putBoolean("dq_initial_launch", false).putString("dq_version", "1.42").commit();
        // The players and the effect manager are process-wide; each test starts from none.
        FlowUtils.reset();
        FlowUtils.setEnabled(true);
        DebugHelper.instance = null;
    }

    private static void idle() {
        // Runs every task already due on the main looper, such as a pending fragment transaction.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the title screen and taps its MUSIC button; the panel it shows, or null. */
    private DqMusicFragment openPanel() {
        // setup takes the activity through create, start, resume and visible before the click.
        controller = Robolectric.buildActivity(DQTitleScreen.class).setup();
        title = controller.get();
        title.findViewById(ViewIdConstants.music_button).performClick();
        idle();
        // If the container holds some other fragment type, the cast in panel throws instead of
        // returning null.
        return panel();
    }

    private DqMusicFragment panel() {
        return (DqMusicFragment) title.getSupportFragmentManager().findFragmentById(ViewIdConstants.dg_fragment_container);
    }

    private static RecyclerView songs(DqMusicFragment panel) {
        return (RecyclerView) panel.binding.songRecycler;
    }

    private static String rowName(DqMusicFragment panel, int row) {
        // getChildAt counts laid-out rows on screen, so row equals the adapter position only while
        // the list is at its top.
        return ((TextView) songs(panel).getChildAt(row).findViewById(ViewIdConstants.dg_music_list_recycler_view_row_song_name)).getText().toString();
    }

    private static String playingTrack() {
        // Reports the track only while the player's state is 3; any other state, or no player,
        // gives null.
        return MusicPlayer.songPlayer != null && MusicPlayer.songPlayer.state == 3 ? MusicPlayer.songPlayer.track : null;
    }

    private static int rawState() {
        PlayerCleanup player = SdkManager.getInstance().player;
        // A missing raw player reads as state 0, the same value expected after stopMusic.
        return player == null ? 0 : player.status.state;
    }

    @Test
    public void musicButtonListsTheSongsOfTheSelectedFilter() {
        DqMusicFragment panel = openPanel();
        // Filter 0 is the list shown on open; rows are matched with endsWith because their text
        // may carry the played-song prefix tested below.
        List<DQSong> first = panel.filterList.get(0).getSongList();
        assertEquals(first.size(), songs(panel).getAdapter().getItemCount());
        assertTrue(rowName(panel, 0).endsWith(first.get(0).getSongNameEn()));
        // At the start of the list the top indicator is hidden and the bottom one shown.
        assertEquals(View.INVISIBLE, panel.binding.topIndicator.getVisibility());
        assertEquals(View.VISIBLE, panel.binding.bottomIndicator.getVisibility());

        ((RecyclerView) panel.binding.filterRecycler).getChildAt(2).performClick();
        idle();
        assertEquals(2, temps.getInt("dq_song_filter", -1));
        assertTrue(rowName(panel, 0).endsWith(panel.filterList.get(2).getSongList().get(0).getSongNameEn()));
        assertEquals(panel.filterList.get(2).getSongList().size(), songs(panel).getAdapter().getItemCount());

        // MUSIC option off: the prompt, no panel.
        options.edit().putBoolean("dq_music_on", false).commit();
        assertNull(openPanel());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(View.GONE, prompt.findViewById(ViewIdConstants.dialog_button_2_container).getVisibility());
    }

    @Test
    public void tappedSongIsMarkedPlayedAndKeptByTheTitle() {
        DqMusicFragment panel = openPanel();
        DQSong song = panel.filterList.get(0).getSongList().get(1);
        songs(panel).getChildAt(1).findViewById(ViewIdConstants.dg_music_list_recycler_view_row_layout).performClick();
        idle();
        // The played row gains the marker and two spaces before its name; the other rows carry no
        // marker.
        assertEquals("\u25ba  " + song.getSongNameEn(), rowName(panel, 1));
        assertFalse(rowName(panel, 0).startsWith("\u25ba"));
        assertEquals(song.getSongNameEn(), ((TextView) panel.binding.currentSong).getText().toString());
        assertEquals(song.getSongResourceName(), playingTrack());
        // Playing also records the song and a false stopped flag in dq_temps.
        assertEquals(song.getSongResourceName(), temps.getString("dq_current_song", null));
        assertFalse(temps.getBoolean("dq_song_stopped", true));

        // Stop and play switch both the track player and dq_song_stopped without reloading the
        // list.
        panel.binding.stopButton.performClick();
        assertNull(playingTrack());
        assertTrue(temps.getBoolean("dq_song_stopped", false));
        panel.binding.playButton.performClick();
        assertEquals(song.getSongResourceName(), playingTrack());
        assertFalse(temps.getBoolean("dq_song_stopped", true));
        panel.binding.stopButton.performClick();
        // A stopped song stays stopped across pause and resume; the play click after it restarts
        // the song for the checks below.
        controller.pause().resume();
        assertNull(playingTrack());
        panel.binding.playButton.performClick();

        // The bottom indicator scrolls the list away from its top and the top one scrolls it back;
        // canScrollVertically(-1) is true only when not at the top.
        panel.binding.bottomIndicator.performClick();
        idle();
        assertTrue(songs(panel).canScrollVertically(-1));
        assertEquals(View.VISIBLE, panel.binding.topIndicator.getVisibility());
        panel.binding.topIndicator.performClick();
        idle();
        assertFalse(songs(panel).canScrollVertically(-1));

        // Closing the panel removes the fragment, while the title keeps the song as currentSong
        // and it goes on playing.
        panel.binding.returnButton.performClick();
        idle();
        assertNull(panel());
        assertEquals(song.getSongResourceName(), title.currentSong.getSongResourceName());
        assertEquals(song.getSongResourceName(), playingTrack());
    }

    @Test
    public void splashPreloadsTheSevenEffectsAndTheTitlePlaysThem() throws Exception {
        // The splash starts the effect preloading; the loop waits up to five seconds, 50 tries of
        // 100 ms, for all seven ids to arrive.
        Robolectric.buildActivity(DQSplash.class).setup();
        SoundEffect effects = DebugHelper.instance.soundEffects.get(0);
        for (int i = 0; i < 50 && effects.soundIds.size() < 7; i++) Thread.sleep(100);
        int[] ids = {StringIds.dq_select, StringIds.dq_curse, StringIds.dq_confirmation, StringIds.dq_warp,
                StringIds.dq_stairs, StringIds.dq_block, StringIds.dq_treasure};
        for (int id : ids) assertTrue(effects.soundIds.containsKey(id));

        openPanel();
        // Opening the panel plays dq_select through the SoundPool kept in cachedValue.
        assertTrue(shadowOf(effects.cachedValue).wasResourcePlayed(StringIds.dq_select));
    }

    @Test
    public void soundOptionOffSilencesEveryEffect() {
        // With dq_sound_on false, all seven effect numbers are requested and none creates a
        // SoundPool: the effect list is absent or its first entry has nothing cached.
        options.edit().putBoolean("dq_sound_on", false).commit();
        openPanel();
        for (int n = 1; n <= 7; n++) ActivityReporter.playSoundEffect(title, n);
        List<SoundEffect> effects = DebugHelper.instance.soundEffects;
        assertTrue(effects == null || effects.get(0).cachedValue == null);
    }

    @Test
    public void songListsAreSortedByNameForTheLanguage() {
        for (String language : new String[] {"English", "Japanese"}) {
            // Each language writes dq_language and then builds a new title and panel, so the order
            // checked is the one made on open.
            options.edit().putString("dq_language", language).commit();
            DqMusicFragment panel = openPanel();
            boolean japanese = language.equals("Japanese");
            // A Collator for the matching locale, compared with <= 0, so equal neighbouring names
            // still pass.
            Collator collator = Collator.getInstance(japanese ? Locale.JAPANESE : Locale.ENGLISH);
            for (DQMusicFilter filter : panel.filterList) {
                List<DQSong> list = filter.getSongList();
                for (int i = 1; i < list.size(); i++) {
                    DQSong a = list.get(i - 1), b = list.get(i);
                    assertTrue(language + " " + filter.getPlatform(), japanese
                            ? collator.compare(a.getSongNameJp(), b.getSongNameJp()) <= 0
                            : collator.compare(a.getSongNameEn(), b.getSongNameEn()) <= 0);
                }
            }
            String first = panel.filterList.get(0).getSongList().get(0).getSongNameEn();
            // In English row 0 ends with the first song's English name, and in Japanese it must
            // not, so the row text follows the language.
            assertEquals(japanese, !rowName(panel, 0).endsWith(first));
        }
    }

    @Test
    public void chosenFilterSurvivesARotationAndAnUnknownOneFallsBackToTheFirst() {
        DqMusicFragment panel = openPanel();
        ((RecyclerView) panel.binding.filterRecycler).getChildAt(3).performClick();
        idle();
        panel.binding.bottomIndicator.performClick();
        idle();
        int position = panel.songLayoutManager.findFirstVisibleItemPosition();
        assertTrue(position > 0);
        // The orientation change makes configurationChange recreate the activity, so panel() from
        // here on returns the restored fragment, not the old one.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        idle();
        assertEquals(3, panel().selectedFilter);
        assertEquals(position, panel().songLayoutManager.findFirstVisibleItemPosition());
        assertEquals(panel().filterList.get(3).getSongList().size(), songs(panel()).getAdapter().getItemCount());

        // With 99 stored as the filter, the panel recreated after the next change selects filter
        // 0.
        temps.edit().putInt("dq_song_filter", 99).commit();
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        idle();
        assertEquals(0, panel().selectedFilter);
    }

    @Test
    public void songNamesGoToTheTrackPlayerOrTheRawPlayerAndBothPauseResumeAndStop() {
        openPanel();
        // A name the track player knows plays there, and no raw player is created.
        ActivityReporter.resolveDqTitle("dq1_nes_overture_march", null, true, title);
        assertEquals("dq1_nes_overture_march", playingTrack());
        assertEquals(0, rawState());

        // A name only the raw player knows returns itself, starts the raw player and leaves the
        // track player not playing.
        assertEquals("dq8_ps2_intermezzo", ActivityReporter.resolveDqTitle("dq8_ps2_intermezzo", null, true, title));
        idle();
        assertEquals(3, rawState());
        assertNull(playingTrack());
        // A name neither player knows keeps the current song.
        assertEquals("dq8_ps2_intermezzo", ActivityReporter.resolveDqTitle("no_such_song", "dq8_ps2_intermezzo", true, title));
        assertEquals(3, rawState());

        controller.pause();
        // pause moves the raw player's state from 3 to 4, and resume moves it back to 3.
        assertEquals(4, rawState());
        controller.resume();
        assertEquals(3, rawState());
        assertNull(playingTrack());
        // At the end of the song the queued player takes over, a new one is queued, the old one released.
        PlayerCleanup raw = SdkManager.getInstance().player;
        android.media.MediaPlayer main = raw.mainPlayer, next = raw.nextPlayer;
        // 1100 ms passes the one-second duration set in setUp, so the main player completes and
        // the handover runs.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertSame(next, raw.mainPlayer);
        assertNotNull(raw.nextPlayer);
        // END is the shadow's state once a MediaPlayer is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(main).getState());
        FlowUtils.stopMusic();
        assertEquals(0, rawState());

        // Unlike a stopped song, the track silenced by pause comes back on resume without any
        // click.
        ActivityReporter.resolveDqTitle("dq1_nes_overture_march", null, true, title);
        controller.pause();
        assertNull(playingTrack());
        controller.resume();
        assertEquals("dq1_nes_overture_march", playingTrack());
    }

    @Test
    public void aSongOfThePlayingSetKeepsPlayingUnlessAskedExplicitly() {
        openPanel();
        // With the flag false, asking for another song while dq4_ps1_homeland plays returns the
        // current name and keeps the same raw player object; with true the player object is
        // replaced.
        ActivityReporter.resolveDqTitle("dq4_ps1_homeland", null, false, title);
        idle();
        PlayerCleanup homeland = SdkManager.getInstance().player;
        assertEquals("dq4_ps1_homeland", ActivityReporter.resolveDqTitle("dq4_ps1_gypsy_journey", "dq4_ps1_homeland", false, title));
        assertSame(homeland, SdkManager.getInstance().player);
        assertEquals("dq4_ps1_gypsy_journey", ActivityReporter.resolveDqTitle("dq4_ps1_gypsy_journey", "dq4_ps1_homeland", true, title));
        assertNotSame(homeland, SdkManager.getInstance().player);
    }
}
