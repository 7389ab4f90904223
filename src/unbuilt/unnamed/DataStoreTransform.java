/*
 * Packs several unrelated single-argument functions into one class, with kind choosing which, and
 * casts the argument to the type that kind expects. Kind 2 prunes a preferences map so each
 * string-set entry keeps only the current day's key, then records how many entries survived under
 * a count key. Kinds 0 and 3 narrow a value to a subtype or return null, kind 4 formats a
 * name=value pair, and kind 1 logs a DataStore corruption and returns a fallback config. Any other
 * kind reports whether the argument is null.
 */
package unnamed;

import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataStoreTransform implements ValueFunction {
    public final byte kind;

    /**
     * The keys argument is not used; this constructor always selects kind 2.
     */
    public DataStoreTransform(final PreferenceKeys preferenceKeys) {
        this.kind = 2;
    }

    public DataStoreTransform(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        boolean b = false;
        switch (kind) {
            default: {
                if (o == null) {
                    b = true;
                }
                // The result is a boxed Boolean that is true only for a null argument.
                return b;
            }
            case 4: {
                final SessionEntry sessionEntry = (SessionEntry) o;
                return sessionEntry.name + "=" + sessionEntry.value;
            }
            case 3: {
                final SessionEntry sessionEntry2 = (SessionEntry) o;
                // The parent is returned only when it is itself a SessionEntry; any other parent,
                // including null, yields null.
                if (sessionEntry2.parent instanceof SessionEntry) {
                    return (SessionEntry) sessionEntry2.parent;
                }
                return null;
            }
            case 2: {
                final MutablePreferences mutablePreferences = (MutablePreferences) o;
                final Set<Map.Entry<Preferences.Key<?>, Object>> entrySet = mutablePreferences.asMap().entrySet();
                long n = 0L;
                // Keeps only today's value in every set-valued entry and counts the entries kept.
                for (final Map.Entry<Preferences.Key<?>, Object> entry : entrySet) {
                    if (entry.getValue() instanceof Set) {
                        final Preferences.Key<Set<String>> key = (Preferences.Key<Set<String>>) entry.getKey();
                        final Set<String> set = ((Set<String>) entry.getValue());
                        // The day key is recomputed from the clock for each set entry.
                        final String dayKey = PreferenceKeys.formatDay(System.currentTimeMillis());
                        // A set that lacks today's key has its whole entry removed.
                        if (!set.contains(dayKey)) {
                            mutablePreferences.remove(key);
                        }
                        else {
                            final HashSet<String> kept = new HashSet<>(1);
                            Objects.requireNonNull(dayKey);
                            if (!kept.add(dayKey)) {
                                CoroutineErrors.reportDuplicate(dayKey, "duplicate element: ");
                                return null;
                            }
                            // The stored set is replaced by an unmodifiable one-element set
                            // holding only today's key.
                            mutablePreferences.set(key, Collections.unmodifiableSet(kept));
                            ++n;
                        }
                    }
                }
                final Preferences.Key<Long> countKey = PreferenceKeys.countKey;
                // With three set entries of which two hold today's key, n is 2 and is stored; when
                // n is 0 the count key is removed instead of storing 0.
                if (n == 0L) {
                    mutablePreferences.remove(countKey);
                }
                else {
                    mutablePreferences.set(countKey, n);
                }
                // Kind 2 works only by mutating its argument, so its return value is null.
                return null;
            }
            case 1: {
                final CorruptionException ex = (CorruptionException) o;
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                // Returning a fallback config lets the DataStore read continue after corrupt data
                // instead of failing.
                return TypefaceManager.FALLBACK_CONFIG;
            }
            case 0: {
                final SessionLookup sessionLookup = (SessionLookup) o;
                if (sessionLookup instanceof SessionRecord) {
                    return (SessionRecord) sessionLookup;
                }
                return null;
            }
        }
    }
}
