/*
 * Singleton key with fixed equality and hash: any DefaultKey instance passes the type check in
 * equals, and every instance hashes to the same value, computed from a constant array of false
 * flags and nulls.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultKey implements KeyType {
    public static final DefaultKey INSTANCE = new DefaultKey();

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultKey)) {
            return false;
        }
        return MainThread.areEqual(null, null)
                && MainThread.areEqual(null, null)
                && MainThread.areEqual(null, null)
                && MainThread.areEqual(null, null)
                && MainThread.areEqual(null, null);
    }
}
