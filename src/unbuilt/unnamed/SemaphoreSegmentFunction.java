package unnamed;

/**
 * A two-argument function object that creates a SemaphoreSegment from an id and the previous
 * segment, with a shared INSTANCE.
 */
public final class SemaphoreSegmentFunction extends FunctionBase implements BinaryFunction {
    /**
     * The constructor arguments describe the referenced function: arity 2, the owner class, the
     * name createSegment, its JVM signature and flag 1.
     */
    public static final SemaphoreSegmentFunction INSTANCE = new SemaphoreSegmentFunction(2, SemaphoreSegments.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFunction(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and is read as a long id. The second must be a
        // SemaphoreSegment or null. Anything else throws ClassCastException.
        long id = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
        // The new segment links to the previous one and starts with 0 as its third constructor
        // argument.
        return new SemaphoreSegment(id, previous, 0);
    }
}
