/*
 * Read-only list view over an enum array that uses each element's ordinal as its index, so lookups
 * are correct only when the array is in ordinal order.
 */
package unnamed;

import java.io.Serializable;

public final class EnumList extends ReadOnlyList implements EnumEntryList, Serializable {

    public final Enum[] values;

    public EnumList(Enum[] values) {
        super(0);
        // getClass() is called only to throw NullPointerException on a null array.
        values.getClass();
        this.values = values;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Enum)) {
            return false;
        } else {
            Enum element = (Enum) o;
            // An element matches only when the array slot at its ordinal holds that same instance,
            // so a constant of another enum type with an equal ordinal is rejected.
            return (Enum) ArrayUtil.elementAtOrNull(element.ordinal(), this.values) == element;
        }
    }

    @Override
    public final Object get(int index) {
        Enum[] values = this.values;
        int length = values.length;
        if (index >= 0 && index < length) {
            return values[index];
        }

        Logger2.indexOutOfBounds(LabelFormatter.joinInts(index, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        } else {
            int ordinal = ((Enum) o).ordinal();
            return (Enum) ArrayUtil.elementAtOrNull(ordinal, this.values) != o ? -1 : ordinal;
        }
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Enum)) {
            return -1;
        } else {
            int ordinal = ((Enum) o).ordinal();
            // Since each constant can sit only at its ordinal, the last index equals the first.
            return (Enum) ArrayUtil.elementAtOrNull(ordinal, this.values) != o ? -1 : ordinal;
        }
    }
}
