/*
 * Serializable pair of two nullable objects with value equality, a combined hash and a tuple-style
 * string form.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectPair implements Serializable {

    public final Object first;

    public final Object second;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair)obj;
        // The components are compared one by one through ExceptionReporter.areEqual, and both must
        // match.
        if (!ExceptionReporter.areEqual(this.first, objectPair.first)) {
            return false;
        }
        if (!ExceptionReporter.areEqual(this.second, objectPair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // The hash is 31 times the first component's hash plus the second's, with null counting as
        // 0: hashes 1 and 2 give 33.
        int hashCode = obj == null ? 0 : obj.hashCode();
        int i = hashCode * 31;
        Object obj2 = this.second;
        int i2 = i + (obj2 == null ? 0 : obj2.hashCode());
        return i2;
    }

    @Override
    public final String toString() {
        // Renders as (first, second); string concatenation prints a null component as null.
        return "(" + this.first + ", " + this.second + ")";
    }

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
