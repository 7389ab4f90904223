/*
 * Exposes one integer constant fixed at zero; its static block also obtains a logger named after
 * the class.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LogConstants {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        Logger.getLogger(LogConstants.class.getName());
    }
}
