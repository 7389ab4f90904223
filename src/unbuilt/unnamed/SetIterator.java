/*
 * Iterates over a CodeSet or a RangeSet by a running position, sharing one index field and
 * switching on kind in each method.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

// Kind 0 iterates over a CodeSet, any other kind over a RangeSet
public final class SetIterator implements Iterator {

    public final byte kind;
    public int index;
    public final AbstractSet owner;

    public SetIterator(AbstractSet owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        AbstractSet owner = this.owner;
        switch (this.kind) {
            case 0:
                // For a range the bound is recomputed from the set on every call rather than
                // cached.
                return this.index < ((CodeTable) ((CodeSet) owner).source).count;
            default:
                RangeSet rangeSet = (RangeSet) owner;
                return this.index < rangeSet.getEndIndex() - rangeSet.getStartIndex();
        }
    }

    @Override
    public final Object next() {
        AbstractSet owner = this.owner;
        switch (this.kind) {
            case 0: {
                int position = this.index++;
                CodeTable table = (CodeTable) ((CodeSet) owner).source;
                // The low five bits of each code select the value returned by valueAt.
                return table.valueAt(table.codes[position] & 0x1f);
            }
            default: {
                // The position advances only when an element is returned; past the end
                // AssertionHelper.noSuchElement is called, and null is returned if that call does
                // not throw.
                int position = this.index;
                RangeSet rangeSet = (RangeSet) owner;
                Object element;
                if (position < rangeSet.getEndIndex() - rangeSet.getStartIndex()) {
                    IndexedTable table = rangeSet.table;
                    int tableIndex = rangeSet.getStartIndex() + position;
                    element = table.entries[tableIndex];
                    this.index = position + 1;
                } else {
                    AssertionHelper.noSuchElement();
                    element = null;
                }

                return element;
            }
        }
    }

    @Override
    public final void remove() {
        // Removal is unsupported for both kinds.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
