/*
 * One listener class serves both hosts: onClick checks the host type and sends the kind byte to
 * the world-view branch or the music-panel branch. Most branches play select sound 1 first and
 * then call into the host. The world view's list buttons go through toggleMenu, which reads the
 * host's currentMenu to decide between opening and closing. The music branch also writes play,
 * stop and return state into the panel's temporary preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirelin.dragongeo.Activities.DQTitleScreen;
import com.prirelin.dragongeo.Activities.DQWorldView;

/**
 * On-screen buttons. The host decides what a kind means: for DQWorldView, 0 is the hero (command
 * menu), 1, 9 and 10 open the map list, 2 to 6 toggle the equipment, inn, item, travel and
 * treasure lists, 7 and 8 zoom in and out; for DqMusicFragment, 0 plays, 1 stops, 2 returns to
 * the title, 3 and 4 scroll the song list up and down.
 */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * The host is typed as Object so that one class covers both hosts; onClick tells them apart
     * with instanceof.
     */
    public final Object host;
    public final byte kind;

    public ButtonClickListener(Object host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (host instanceof DQWorldView) {
            onWorldViewClick((DQWorldView) host);
        } else {
            onMusicClick((DqMusicFragment) host);
        }
    }

    public final void onWorldViewClick(DQWorldView worldView) {
        switch (kind) {
            case 0:
                // Hero button: the same command dialog as the menu key.
                ActivityReporter.playSoundEffect(worldView, 1);
                worldView.showCommandDialog();
                return;
            case 1:
            case 9:
            case 10:
                // Globe, map name and wing: the same map list as the search key.
                ActivityReporter.playSoundEffect(worldView, 1);
                worldView.showWorldList();
                return;
            case 2:
                toggleMenu(worldView, "EQUIPMENT");
                return;
            case 3:
                toggleMenu(worldView, "INN");
                return;
            case 4:
                toggleMenu(worldView, "ITEMS");
                return;
            case 5:
                toggleMenu(worldView, "TRAVEL");
                return;
            case 6:
                toggleMenu(worldView, "TREASURES");
                return;
            case 7:
                ActivityReporter.playSoundEffect(worldView, 1);
                // Zooms about the screen centre: on a 1080x1920 screen the pivot is (540, 960),
                // and the factor 2.0 is passed for zooming in.
                worldView.zoomAt(new PointF(worldView.screenSize.x / 2.0f, worldView.screenSize.y / 2.0f), 2.0f);
                return;
            case 8:
                ActivityReporter.playSoundEffect(worldView, 1);
                // Uses the same centre pivot as kind 7, with the inverse factor 0.5.
                worldView.zoomAt(new PointF(worldView.screenSize.x / 2.0f, worldView.screenSize.y / 2.0f), 0.5f);
                return;
            // Unknown kinds do nothing, not even the select sound.
            default:
                return;
        }
    }

    /**
     * Opens the named list, or closes it when it is already open. The treasure chest icon shows
     * open while the treasure list is open.
     */
    public static void toggleMenu(DQWorldView worldView, String menu) {
        // Pressing the button of the list that is open closes it: with currentMenu INN, pressing
        // INN gives open false, while pressing TRAVEL gives open true and opens TRAVEL in its
        // place. currentMenu must not be null, since equals is called on it.
        boolean open = !worldView.currentMenu.equals(menu);
        // Effect 7 plays only when the treasure list opens; closing it plays the plain select
        // sound 1.
        if (open && menu.equals("TREASURES")) {
            ActivityReporter.playSoundEffect(worldView, 7);
        } else {
            ActivityReporter.playSoundEffect(worldView, 1);
        }
        // On close, the name passed is NULL rather than the name of the list being closed.
        worldView.showSubMenu(open ? menu : "NULL", open);
        // Runs after showSubMenu on every toggle and is true only when the treasure list has just
        // opened, so switching from treasures to another list passes false.
        worldView.loadTileImage(open && menu.equals("TREASURES"));
    }

    public final void onMusicClick(DqMusicFragment fragment) {
        SharedPreferences tempPrefs = fragment.tempPrefs;
        RecyclerView songRecycler = (RecyclerView) fragment.binding.songRecycler;
        switch (kind) {
            case 0:
                // Play the selected song; the song and stopped=false are saved with it.
                ActivityReporter.playSoundEffect(fragment.context, 1);
                // currentSong must be set before play is pressed; a null song throws here.
                String song = fragment.currentSong.getSongResourceName();
                ActivityReporter.resolveDqTitle(song, null, true, fragment.context);
                PreferenceReader.saveCurrentSong(tempPrefs, song);
                PreferenceReader.setSongStopped(false, tempPrefs);
                return;
            case 1:
                // Stop
                ActivityReporter.playSoundEffect(fragment.context, 1);
                // Only the stopped flag changes; the saved song name is left as it was.
                FlowUtils.stopMusic();
                PreferenceReader.setSongStopped(true, tempPrefs);
                return;
            case 2:
                // Return: the return call is saved before the title screen handles it.
                ActivityReporter.playSoundEffect(fragment.context, 1);
                PreferenceReader.setReturnCallFlag(true, tempPrefs);
                ((DQTitleScreen) fragment.getActivity()).restoreSessionState();
                return;
            case 3:
                // Top arrow: one page up.
                ActivityReporter.playSoundEffect(fragment.context, 1);
                // Scrolls by the list's own height, so each press moves one visible page; on a
                // 600-pixel list that is a scroll of 600 pixels upward.
                songRecycler.smoothScrollBy(0, -songRecycler.getHeight());
                return;
            case 4:
                // Bottom arrow: one page down.
                ActivityReporter.playSoundEffect(fragment.context, 1);
                songRecycler.smoothScrollBy(0, songRecycler.getHeight());
                return;
            default:
                return;
        }
    }

}
