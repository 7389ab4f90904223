package unnamed;

/** Missing-view failure of the title screen's binding (see ErrorLog.fail). */
public final class Logger3 {

    public static void error(String message) {
        ErrorLog.fail(message);
    }
}
