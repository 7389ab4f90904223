/*
 * Pairs a filter button's logo and label with the list of songs that the filter selects; all three
 * values are set once in the constructor.
 */
package com.prirelin.dragongeo.Model;

import java.util.LinkedList;

/**
 * One entry of the music panel's filter bar: the game logo shown on the button, the platform
 * label under it, and the songs the list shows when the filter is selected.
 */
public class DQMusicFilter {
    private final int icon;
    private final String platform;
    private final LinkedList<DQSong> songList;

    public DQMusicFilter(int icon, String platform, LinkedList<DQSong> songList) {
        this.icon = icon;
        this.platform = platform;
        this.songList = songList;
    }

    public int getIcon() {
        return icon;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes what
     * this filter shows.
     */
    public LinkedList<DQSong> getSongList() {
        return songList;
    }
}
