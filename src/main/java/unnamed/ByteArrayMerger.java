/*
 * Merges two byte arrays for map-style merging: keeps the second argument when its contents equal
 * the stored array, otherwise returns the stored array.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayMerger implements BiFunction {
    public final byte[] value;

    public ByteArrayMerger(byte[] value) {
        super();
        this.value = value;
    }

    /**
     * The first argument is ignored. If obj2 holds {1,2} and value holds {1,2}, obj2 itself is
     * returned. If obj2 holds {1,3}, value is returned. If both are null, Arrays.equals gives true
     * and null is returned.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        Object variable = obj2;
        if (!Arrays.equals((byte[]) variable, value)) {
            variable = value;
        }
        return variable;
    }
}
