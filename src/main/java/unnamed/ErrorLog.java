package unnamed;

/**
 * Failure of a view binding: a required view is missing from the inflated layout. Throws
 * NullPointerException with the message, as generated view bindings do.
 */
public final class ErrorLog {

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        fail(message);
    }

    public static void report(String message) {
        fail(message);
    }

    public static void log(String message) {
        fail(message);
    }
}
