/*
 * Pairs one value with a kind code and names it in toString by kind: 0 is a scheduled future, 1 is
 * a user-supplied handler shown by its class's simple name and PackageNameResolver.hexAddress of
 * this handle, and any other kind is a dispose handle.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandle implements CancelNotifier {

    public final byte kind;

    public final Object value;

    @Override
    public final String toString() {
        byte kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture)value) +  "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((dt)value).getClass().getSimpleName() + "@" + PackageNameResolver.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposeHandle)value) + "]";
        }
    }

    public CancelHandle(Object object, byte b) {
        this.kind = b;
        this.value = object;
    }
}
