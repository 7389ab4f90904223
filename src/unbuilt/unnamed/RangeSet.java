/*
 * Set view over one slice of an IndexedTable's entries array, bounded by consecutive values of the
 * table's offsets array.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class RangeSet extends AbstractSet {

    public final IndexedTable table;
    public final int offset;

    public RangeSet(IndexedTable table, int offset) {
        this.table = table;
        this.offset = offset;
    }

    // An offset of -1 stands for the range starting at index 0
    public final int getStartIndex() {
        return this.offset == -1 ? 0 : this.table.offsets[this.offset];
    }

    public final int getEndIndex() {
        // With offsets {3, 7}, offset 0 covers entries 3 to 6 with size 4, and offset -1 covers
        // entries 0 to 2 with size 3.
        return this.table.offsets[this.offset + 1];
    }

    @Override
    public final boolean contains(Object o) {
        int start = this.getStartIndex();
        int end = this.getEndIndex();
        // contains binary-searches the slice, so each slice must be sorted by its comparator: the
        // default order for the first slice, TableOrder.ORDER for the others.
        MultiKindComparator comparator = this.offset == -1 ? IndexedTable.DEFAULT_ORDER : TableOrder.ORDER;
        return Arrays.binarySearch(this.table.entries, start, end, o, comparator) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this, (byte) 1);
    }

    @Override
    public final int size() {
        return this.getEndIndex() - this.getStartIndex();
    }
}
