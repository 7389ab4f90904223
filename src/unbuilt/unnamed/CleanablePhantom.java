/*
 * List node whose single volatile int is changed atomically both through POINTER_UPDATER and
 * through Unsafe at cleanedOffset. tryRetain and releasePointer add or remove 65536 per pointer,
 * and addCleanupRef adds one per cleanup. The node counts as cleaned once the whole int equals
 * getPointerCount() while next() is non-null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class CleanablePhantom extends ListNode implements NotCompletedMarker {
    public static final AtomicIntegerFieldUpdater POINTER_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CleanablePhantom.class,
            "cleanedAndPointers$volatile");
    public static final long cleanedOffset;
    public final long id;
    // High 16 bits hold the pointer count, the low bits the cleaned count.
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            cleanedOffset = UnsafeHolder.UNSAFE.objectFieldOffset(CleanablePhantom.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public abstract int getPointerCount();

    public abstract void scheduleAction(int turnstile, ConfigSource2 retryCallback);

    public CleanablePhantom(long id, CleanablePhantom setupFunction, int pointers) {
        super(setupFunction);
        this.id = id;
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override
    public final boolean isCleaned() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, cleanedOffset) == getPointerCount() && next() != null;
    }

    public final boolean releasePointer() {
        // Example: getPointerCount() 2 with one pointer starts at 65536; two addCleanupRef calls
        // make 65538, and releasePointer drops it to 2, which matches.
        return POINTER_UPDATER.addAndGet(this, -65536) == getPointerCount() && next() != null;
    }

    public final void addCleanupRef() {
        // The node unlinks itself at the moment the whole int reaches getPointerCount().
        if (POINTER_UPDATER.incrementAndGet(this) == getPointerCount()) {
            remove();
        }
    }

    public final boolean tryRetain() {
        Unsafe unsafe;
        int current;
        // Retries the CAS until it adds a pointer or sees the node cleaned; a cleaned node is
        // never retained again.
        do {
            unsafe = UnsafeHolder.UNSAFE;
            current = unsafe.getIntVolatile(this, cleanedOffset);
            if (current == getPointerCount() && next() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, cleanedOffset, current, current + 65536));
        return true;
    }

    /**
     * Throws the given throwable unchanged, checked ones included, because the cast to T is
     * erased.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
