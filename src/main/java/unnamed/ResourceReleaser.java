package unnamed;

/** Releases the shared song player when the title screen is destroyed for good. */
public final class ResourceReleaser {

    public static void releaseAll() {
        SdkManager.stop();
    }
}
