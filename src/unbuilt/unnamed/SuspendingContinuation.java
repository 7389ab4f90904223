/*
 * Continuation holding the saved locals and the label of a suspended emitAll call; resuming stores
 * the result and re-enters MainThread.emitAll with this object as its continuation.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public ValueCollector collector;
    public ReceiveQueue channel;
    public QueueIterator iterator;
    public boolean consume;
    public Object result;
    public int label;

    public SuspendingContinuation(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits unchanged.
        label |= 0x80000000;
        return MainThread.emitAll(null, null, false, this);
    }
}
