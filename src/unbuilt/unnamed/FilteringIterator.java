/*
 * Lazily walks the owner's source sequence and yields only the items for which the owner's
 * predicate returns false. The state field caches one step of lookahead: -1 means not yet
 * computed, 1 means nextItem holds a pending item, and 0 means the source is exhausted. hasNext
 * and next both call advance while state is -1, and next resets state to -1 after handing out an
 * item, so repeated hasNext calls do not skip items.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, ReadOnlyMarker {
    public final Iterator sourceIterator;
    public Object nextItem;
    public final FilteredSequence owner;
    public int state = -1;

    public FilteringIterator(FilteredSequence filteredSequence) {
        this.owner = filteredSequence;
        FilteredSequence source = (FilteredSequence) filteredSequence.source;
        this.sourceIterator = new SequenceIterator(source);
    }

    public final void advance() {
        Iterator iterator = this.sourceIterator;
        while (iterator.hasNext()) {
            Object nextItem = iterator.next();
            // Items the predicate accepts are skipped; with a predicate that is true for even
            // numbers, a source of 1, 2, 3 yields 1 and then 3.
            if (!((Boolean) ((DataStoreTransform) this.owner.predicate).invoke(nextItem))) {
                this.nextItem = nextItem;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        // An exhausted iterator reports the failure through AssertionHelper.noSuchElement.
        if (this.state == 0) {
            AssertionHelper.noSuchElement();
            return null;
        }
        Object obj = this.nextItem;
        // Clearing nextItem stops the iterator from holding a reference to an item it has already
        // returned.
        this.nextItem = null;
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
