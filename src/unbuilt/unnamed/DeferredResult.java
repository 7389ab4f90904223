/*
 * Reads the completed value of a coroutine-style job from its current state.
 */
package unnamed;

public final class DeferredResult extends CoroutineBase implements DeferredValue {
    public DeferredResult(ContinuationRef context, boolean active) {
        super(context, active);
    }

    @Override
    public final Object awaitResult() {
        try {
            // A pending job is reported through Logger2.illegalState, a failed one throws its
            // stored cause, and any other state is unboxed; every throwable leaves unchecked
            // through sneakyThrow, which generic erasure lets pass undeclared.
            Object state = currentState();
            if (state instanceof PendingState) {
                Logger2.illegalState("This job has not completed yet");
                return null;
            } else if (state instanceof FailedState) {
                throw ((FailedState) state).cause;
            } else {
                return StateBoxing.unbox(state);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
