/*
 * Wraps a ValueSequence together with a non-negative count and is iterated through
 * SequenceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class BoundedIterable implements ValueSequence, SkippableSequence {

    public final ValueSequence sequence;
    public final int count;

    public BoundedIterable(ValueSequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            Logger2.illegalArgumentValue(count, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final ValueSequence getChild(int n) {
        // For example, count Integer.MAX_VALUE plus n of 1 sums to a negative number, so the
        // result is a new wrapper around this one with count 1.
        int total = this.count + n;
        // On overflow, wrap this sequence instead of adding the counts
        return total < 0 ? new BoundedIterable(this, n) : new BoundedIterable(this.sequence, total);
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}
