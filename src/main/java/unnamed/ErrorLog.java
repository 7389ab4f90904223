/*
 * raise always throws and never returns normally, so a caller's path ends at the call.
 */
package unnamed;

/**
 * Failure of a view binding: a required view is missing from the inflated layout. Throws
 * NullPointerException with the message, as generated view bindings do.
 */
public final class ErrorLog {

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
