/*
 * Holds ten display and lookup strings for one song, built once through the Builder chain and
 * never changed afterward. The private constructor copies every field from a Builder, so any
 * setter left uncalled leaves its field null. For saved state the song is written to a Parcel
 * field by field and rebuilt by CREATOR through the Parcel constructor, which reads the same ten
 * strings in the same order.
 */
package com.prirelin.dragongeo.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One song of the music panel: English and Japanese names of the song, its game, composer and
 * platform, the year, and the resource name the players look up (a game-music track key or a raw
 * resource name). Parcelable, because the title screen and the music panel keep the current song
 * in their saved state.
 */
public class DQSong implements Parcelable {
    private final String songNameEn;
    private final String songNameJp;
    private final String gameNameEn;
    private final String gameNameJp;
    private final String songComposerEn;
    private final String songComposerJp;
    private final String platformNameEn;
    private final String platformNameJp;
    private final String songResourceName;
    private final String songYear;

    /**
     * Only Builder.build reaches this constructor, so every song in code comes from a Builder
     * chain.
     */
    private DQSong(Builder builder) {
        this.songNameEn = builder.songNameEn;
        this.songNameJp = builder.songNameJp;
        this.gameNameEn = builder.gameNameEn;
        this.gameNameJp = builder.gameNameJp;
        this.songComposerEn = builder.songComposerEn;
        this.songComposerJp = builder.songComposerJp;
        this.platformNameEn = builder.platformNameEn;
        this.platformNameJp = builder.platformNameJp;
        this.songResourceName = builder.songResourceName;
        this.songYear = builder.songYear;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Since all ten values are strings, swapping
     * two lines here gives no error, but it would put, say, the Japanese song name into
     * songNameEn.
     */
    protected DQSong(Parcel in) {
        this.songNameEn = in.readString();
        this.songNameJp = in.readString();
        this.gameNameEn = in.readString();
        this.gameNameJp = in.readString();
        this.songComposerEn = in.readString();
        this.songComposerJp = in.readString();
        this.platformNameEn = in.readString();
        this.platformNameJp = in.readString();
        this.songResourceName = in.readString();
        this.songYear = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR; the system calls createFromParcel when it
     * rebuilds a saved song from the saved state.
     */
    public static final Creator<DQSong> CREATOR = new Creator<DQSong>() {
        @Override
        public DQSong createFromParcel(Parcel in) {
            return new DQSong(in);
        }

        @Override
        public DQSong[] newArray(int size) {
            // Elements of the new array start as null until the Parcel fills them.
            return new DQSong[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the song holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel layout that the Parcel constructor mirrors. A new field
        // must be added at the same position in both methods, or every later field is read shifted
        // by one.
        dest.writeString(songNameEn);
        dest.writeString(songNameJp);
        dest.writeString(gameNameEn);
        dest.writeString(gameNameJp);
        dest.writeString(songComposerEn);
        dest.writeString(songComposerJp);
        dest.writeString(platformNameEn);
        dest.writeString(platformNameJp);
        dest.writeString(songResourceName);
        dest.writeString(songYear);
    }

    public String getSongNameEn() {
        return songNameEn;
    }

    public String getSongNameJp() {
        return songNameJp;
    }

    public String getGameNameEn() {
        return gameNameEn;
    }

    public String getGameNameJp() {
        return gameNameJp;
    }

    public String getSongComposerEn() {
        return songComposerEn;
    }

    public String getSongComposerJp() {
        return songComposerJp;
    }

    public String getPlatformNameEn() {
        return platformNameEn;
    }

    public String getPlatformNameJp() {
        return platformNameJp;
    }

    public String getSongResourceName() {
        return songResourceName;
    }

    /**
     * The year is kept as a string and handed out as given; nothing here parses or checks it.
     */
    public String getSongYear() {
        return songYear;
    }

    /** Each setter returns the builder, so a song is written as one chain ending in build(). */
    public static class Builder {
        /**
         * These fields mirror the song's fields one to one and start null.
         */
        private String songNameEn;
        private String songNameJp;
        private String gameNameEn;
        private String gameNameJp;
        private String songComposerEn;
        private String songComposerJp;
        private String platformNameEn;
        private String platformNameJp;
        private String songResourceName;
        private String songYear;

        /**
         * A repeated call overwrites the earlier value, so the last value set before build() is
         * the one kept.
         */
        public Builder setSongNameEn(String songNameEn) {
            this.songNameEn = songNameEn;
            return this;
        }

        public Builder setSongNameJp(String songNameJp) {
            this.songNameJp = songNameJp;
            return this;
        }

        public Builder setGameNameEn(String gameNameEn) {
            this.gameNameEn = gameNameEn;
            return this;
        }

        public Builder setGameNameJp(String gameNameJp) {
            this.gameNameJp = gameNameJp;
            return this;
        }

        public Builder setSongComposerEn(String songComposerEn) {
            this.songComposerEn = songComposerEn;
            return this;
        }

        public Builder setSongComposerJp(String songComposerJp) {
            this.songComposerJp = songComposerJp;
            return this;
        }

        public Builder setPlatformNameEn(String platformNameEn) {
            this.platformNameEn = platformNameEn;
            return this;
        }

        public Builder setPlatformNameJp(String platformNameJp) {
            this.platformNameJp = platformNameJp;
            return this;
        }

        public Builder setSongResourceName(String songResourceName) {
            this.songResourceName = songResourceName;
            return this;
        }

        public Builder setSongYear(String songYear) {
            this.songYear = songYear;
            return this;
        }

        /**
         * Each call makes a new DQSong from the current values, so one builder can produce several
         * songs that share the fields set so far.
         */
        public DQSong build() {
            return new DQSong(this);
        }
    }
}
