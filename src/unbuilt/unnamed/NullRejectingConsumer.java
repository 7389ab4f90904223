/*
 * Consumer that throws on every input: null raises NullPointerException through throw null, and
 * anything else raises ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxt;

import java.util.function.Consumer;

public final class NullRejectingConsumer implements Consumer {
    @Override
    public void accept(Object obj) {
        if (obj == null) {
            // Reads the registry holder's field before throwing.
            zzxt registry = RegistryHolder.REGISTRY;
            throw null;
        }

        throw new ClassCastException();
    }
}
