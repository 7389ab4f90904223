/*
 * A resumable whose int decision field is changed atomically through Unsafe at a raw offset, so a
 * resume racing with another step settles only once; completion takes the same path as resumption.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class DecisionContinuation extends AbstractResumable {

    private volatile int _decision$volatile;

    public static final long decisionOffset;

    static {
        long offset;
        try {
            Field field = DecisionContinuation.class.getDeclaredField("_decision$volatile");
            // The offset found here is reused by every atomic read and swap below.
            offset = UnsafeHolder.UNSAFE.objectFieldOffset(field);
        } catch (Throwable e) {
            // Any failure is rethrown unchanged, so loading the class fails.
            throw sneakyThrow(e);
        }
        decisionOffset = offset;
    }

    @Override
    public final void handleCompletion(Object s) {
        handleResume(s);
    }

    @Override
    public final void handleResume(Object value) {
        // A decision of 0 is switched to 2 here; 1 means the result has to be dispatched now.
        do {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            var offset = decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            switch (decision) {
                case 0:
                    // A failed swap means the value changed in the meantime, so the loop reads it
                    // again.
                    if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, offset, 0, 2)) return;
                    break;
                case 1:
                    DispatchUtils.resumeDirect(ContinuationUtils.intercept(continuation), ResultWrapper.wrap(value));
                    return;
                default:
                    // Any other value, such as 2, is logged as a second resume and not dispatched.
                    Logger2.illegalState("Already resumed");
                    return;
            }
        } while (true);
    }

    public DecisionContinuation(ExecutionContext ctx, ContinuationRef parentRef) {
        super(ctx, parentRef);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
