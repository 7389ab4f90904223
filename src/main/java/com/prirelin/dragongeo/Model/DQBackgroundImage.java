/*
 * Immutable value holder whose three ints are set once in the constructor; callers read the image
 * number and the drawable id back through the getters.
 */
package com.prirelin.dragongeo.Model;

/**
 * A title-screen background picked by FlagUpdater.randomBackgroundImage: the series (romType),
 * the image number within that series, and its drawable resource.
 */
public class DQBackgroundImage {
    private final int romType;
    private final int imageId;
    private final int resId;

    public DQBackgroundImage(int romType, int imageId, int resId) {
        this.romType = romType;
        this.imageId = imageId;
        this.resId = resId;
    }

    /** The image number within its series; DQTitleScreen re-rolls while it equals the current one. */
    public int getBackgroundValue() {
        return imageId;
    }

    /**
     * Returned exactly as given to the constructor; nothing here checks it against romType or
     * imageId.
     */
    public int getBackgroundResourceID() {
        return resId;
    }
}
