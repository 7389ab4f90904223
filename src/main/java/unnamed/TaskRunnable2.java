/*
 * Runs one of several deferred UI or housekeeping jobs, chosen by the tag byte, and casts target
 * to the type that job expects. Tag 1 reposts itself every 100 ms without condition. Tag 6 reposts
 * itself at the map's step rate while encounters are enabled, and each pass wraps itself in a
 * tag-5 instance for the UI thread, which reaches the world view through the outer instance's
 * target. Tag 4 sets a wallpaper once, tag 9 rebuilds sound entries, and tags 2, 3 and 8 forward
 * one call. A tag with no case, such as 7, does nothing.
 */
package unnamed;

import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.prirelin.dragongeo.Activities.DQTitleScreen;
import com.prirelin.dragongeo.Activities.DQWorldView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TaskRunnable2 implements Runnable {
    /**
     * Picks the case in run; target must be the type that case casts to, or the cast throws
     * ClassCastException.
     */
    public final byte tag;
    public final Object target;

    /**
     * Snapshots the group's entries, resets the group, recomputes its cached value, then
     * re-applies each snapshotted entry with the application context.
     */
    private final void refreshEntries() {
        int n = 0;
        DebugHelper.instance.getClass();
        // The bound of 1 means only the sound effect at index 0 is processed.
        while (n < 1) {
            final SoundEffect entryGroup = DebugHelper.instance.soundEffects.get(n);
            final Context applicationContext = ((FragmentActivity) this.target).getApplicationContext();
            synchronized (entryGroup) {
                List list;
                if (entryGroup.entries == null) {
                    list = null;
                }
                else {
                    // The copy lets the re-apply loop below iterate a snapshot instead of the
                    // group's own list, which reset acts on.
                    list = new ArrayList<>(entryGroup.entries);
                }
                entryGroup.reset();
                // Re-entering the monitor already held on the same object is allowed in Java, so
                // this nested block cannot deadlock.
                synchronized (entryGroup) {
                    entryGroup.cachedValue = entryGroup.computeValue();
                }
                // Re-applies the entries that were present before the reset.
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); ++i) {
                        entryGroup.apply(applicationContext, (Integer) list.get(i));
                    }
                }
                // The increment sits inside the synchronized block and ends the loop after one
                // pass.
                ++n;
            }
        }
    }

    @Override
    public final void run() {
        switch (tag) {
            case 1: {
                final GameSelectFragment gameSelectFragment = (GameSelectFragment) this.target;
                // Re-reads the language from the "dq_options" preferences on every tick; the title
                // and logos are redrawn only when it differs from the cached value.
                final String language = PreferenceReader.getLanguage(gameSelectFragment.activity.getSharedPreferences("dq_options", Context.MODE_PRIVATE));
                if (!gameSelectFragment.language.equals(language)) {
                    gameSelectFragment.language = language;
                    gameSelectFragment.updateTitleText();
                    gameSelectFragment.showSeriesLogos(gameSelectFragment.series);
                }
                // Reposts unconditionally, so this case acts as a 100 ms poll of the language
                // setting.
                GameSelectFragment.delayHandler.postDelayed(this, 100L);
                return;
            }
            case 2: {
                final DqMusicFragment dqMusicFragment = (DqMusicFragment) this.target;
                // A null binding skips the scroll.
                if (dqMusicFragment.binding != null) {
                    dqMusicFragment.scrollToFilter(dqMusicFragment.selectedFilter, false);
                }
                return;
            }
            case 3: {
                ((OptionsFragment) this.target).setAnimationsRunning(true);
                return;
            }
            case 4: {
                final DQTitleScreen dqTitleScreen = (DQTitleScreen) this.target;
                // The finally block clears this flag, so a later run with the flag false does
                // nothing.
                if (dqTitleScreen.wallpaperPending) {
                    final WallpaperManager wallpaperManager = WallpaperManager.getInstance(dqTitleScreen);
                    // Stays "START" only if setResource throws something other than IOException,
                    // in which case the finally block still runs and then the exception
                    // propagates.
                    String result = "START";
                    try {
                        wallpaperManager.setResource(dqTitleScreen.currentBackground.getBackgroundResourceID());
                        result = "WALLPAPER_SUCCESS";
                    }
                    catch (final IOException ex) {
                        Log.e("DQTitleScreen", "Exception encountered while setting wallpaper: " + ex.getMessage());
                        result = "WALLPAPER_FAILURE";
                    }
                    finally {
                        // The result is shown only on API level 30 (R) and below.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                            dqTitleScreen.showWallpaperResult(result);
                        }
                        dqTitleScreen.wallpaperPending = false;
                        wallpaperManager.forgetLoadedWallpaper();
                        // Drops any queued posts of the wallpaper task so it does not fire again
                        // after this attempt.
                        DQTitleScreen.wallpaperHandler.removeCallbacks(dqTitleScreen.wallpaperTask);
                    }
                }
                return;
            }
            case 5: {
                // Here target is the tag-6 runnable that created this one, and its target is the
                // world view, so tag 5 only works when it wraps a tag-6 instance.
                final DQWorldView dqWorldView = (DQWorldView) ((TaskRunnable2) this.target).target;
                // The frame index is read when this runs on the UI thread, not when it was queued.
                dqWorldView.binding.worldMapUnderlay.setBackgroundResource((Integer) MapState.getInstance().oceanBackgroundList.get(dqWorldView.oceanFrameIndex));
                return;
            }
            case 6: {
                final DQWorldView dqWorldView = (DQWorldView) this.target;
                if (MapState.getInstance().hasEncounters) {
                    // Wraps the frame index; with four ocean frames the sequence is 0, 1, 2, 3,
                    // then back to 0.
                    if (dqWorldView.oceanFrameIndex >= MapState.getInstance().oceanBackgroundList.size()) {
                        dqWorldView.oceanFrameIndex = 0;
                    }
                    try {
                        dqWorldView.runOnUiThread(new TaskRunnable2(this, (byte) 5));
                    }
                    catch (final ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                        FlowUtils.stopMusic();
                        ActivityReporter.playSoundEffect(dqWorldView, 2);
                        ToastHelper.saveErrorAndRestart(dqWorldView, "DQWORLDVIEW ACTIVITY\nARRAY INDEX OUT OF BOUNDS WHILE ANIMATING MAP BACKGROUND!");
                    }
                    ++dqWorldView.oceanFrameIndex;
                    // The loop continues only while hasEncounters stays true; once it is false, no
                    // further post is made and the animation stops.
                    DQWorldView.refreshHandler.postDelayed(this, MapState.getInstance().stepRate);
                }
                return;
            }
            case 8: {
                PlayerCleanup.release((MediaPlayer) this.target);
                return;
            }
            case 9: {
                this.refreshEntries();
                return;
            }
        }
    }

    /**
     * The owner argument is ignored; only target and tag are stored.
     */
    public TaskRunnable2(final Object owner, final Object target, final byte tag) {
        this.tag = tag;
        this.target = target;
    }

    public TaskRunnable2(final Object target, final byte tag) {
        this.tag = tag;
        this.target = target;
    }
}
