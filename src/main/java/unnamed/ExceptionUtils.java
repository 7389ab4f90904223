package unnamed;

/** Missing-view failure of the game select binding (see ErrorLog.fail). */
public final class ExceptionUtils {

    public static void raise(String message) {
        ErrorLog.fail(message);
    }
}
