/*
 * Chooses one LoggingPlatform while the class initializes and exposes it in platform.
 * DefaultLoggingPlatform.INSTANCE is tried first; if it is missing or null, the first three names
 * in LoggingPlatform.CLASS_NAMES are instantiated in order through public no-argument
 * constructors, and the first success wins.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class PlatformLoader {
    public static final LoggingPlatform platform;
    static {
        LoggingPlatform loaded = null;
        try {
            loaded = DefaultLoggingPlatform.INSTANCE;
        } catch (NoClassDefFoundError e) {
            loaded = null;
        }
        if (loaded == null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                String className = LoggingPlatform.CLASS_NAMES[i];
                try {
                    Constructor cons = Class.forName(className).getConstructor(new Class[0]);
                    loaded = (LoggingPlatform) cons.newInstance(new Object[0]);
                    break;
                } catch (Throwable th) {
                    Throwable e2 = th;
                    sb.append('\n');
                    sb.append(className);
                    sb.append(": ");
                    // Each failure becomes a line "name: cause", unwrapping
                    // InvocationTargetException so the constructor's own error is shown.
                    sb.append(e2 instanceof InvocationTargetException ? e2.getCause() : e2);
                }
            }
            if (loaded == null) {
                // Thrown from the static initializer, this fails class initialization, so platform
                // can never be read once all candidates fail.
                throw new IllegalStateException(sb.insert(0, "No logging platforms found:").toString());
            }
        }
        platform = loaded;
    }
}
