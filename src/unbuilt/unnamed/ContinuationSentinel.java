/*
 * Two shared Continuation instances, told apart by a state byte. State 0 rejects any use, and
 * other states act as a no-op continuation.
 */
package unnamed;

// 0 = COMPLETED, 1 = RESUMED
public final class ContinuationSentinel implements Continuation {
    public static final ContinuationSentinel COMPLETED;
    public static final ContinuationSentinel RESUMED;

    static {
        COMPLETED = new ContinuationSentinel((byte) 0);
        RESUMED = new ContinuationSentinel((byte) 1);
    }

    /**
     * Decides the behaviour of every method below. Only 0 is treated as special.
     */
    public final byte state;

    public ContinuationSentinel(byte value) {
        this.state = value;
    }

    private void ignore(Object obj) {
    }

    @Override
    public ConfigSource2 getContext() {
        // For COMPLETED this throws IllegalStateException. RESUMED gets EmptyContext.INSTANCE.
        switch (state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
        }
        return EmptyContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object obj) {
        // For COMPLETED, resuming throws. For RESUMED, the result is dropped silently.
        switch (state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
        }
    }

    @Override
    public String toString() {
        // COMPLETED describes itself with the error text. RESUMED falls back to Object's
        // class-and-hash form.
        switch (state) {
            case 0:
                return "This continuation is already complete";
        }
        return super.toString();
    }
}
