/*
 * Comparator whose ordering is picked by kind: strings compared from their fifth character,
 * natural order, case-insensitive strings with null first, GroupedItem by group with null first,
 * typed preference values, and map entries by String key.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class MultiKindComparator implements Comparator {

    public final byte kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        byte kind = this.kind;
        int i;
        switch (kind) {
            case 0:
                String string = (String)obj;
                String string2 = (String)obj2;
                int min = Math.min(string.length(), string2.length());
                // Characters before index 4 are never compared; the first differing character at
                // index 4 or later decides, with the smaller one per compareInts first.
                int n = 4;
                while (n < min) {
                    char charAt = string.charAt(n);
                    char charAt2 = string2.charAt(n);
                    if (charAt != charAt2) {
                        if (ExceptionReporter.compareInts((int)charAt, (int)charAt2) < 0) {
                            int i4 = -1;
                            return i4;
                        }
                        else {
                            return 1;
                        }
                    }
                    else {
                        n++;
                    }
                }
                // If all compared characters match, the shorter string sorts first; "ab" against
                // "abcdef" skips the loop and returns -1 on length.
                int length = string.length();
                int length2 = string2.length();
                if (length == length2) {
                    return 0;
                }
                if (length < length2) {
                    return -1;
                }
                return 1;

            case 1:
                return ((Comparable)obj).compareTo((Comparable)obj2);
            case 2:
                String string3 = (String)obj;
                String string4 = (String)obj2;
                int i2;
                // The same reference, including two nulls, is equal; a single null sorts first;
                // otherwise case is ignored.
                if (string3 == string4) {
                    i2 = 0;
                }
                else if (string3 == null) {
                    i2 = -1;
                }
                else if (string4 == null) {
                    i2 = 1;
                }
                else {
                    i2 = String.CASE_INSENSITIVE_ORDER.compare(string3, string4);
                }
                return i2;

            case 3:
                SortGroup group = ((GroupedItem)obj).group;
                SortGroup group2 = ((GroupedItem)obj2).group;
                // Same rule for groups: equal references give 0 and a null group sorts first.
                if (group == group2) {
                    i = 0;
                }
                else if (group == null) {
                    i = -1;
                }
                else if (group2 == null) {
                    i = 1;
                }
                else {
                    i = group.compareTo(group2);
                }
                return i;

            case 4:
                // Values of the same type compare by value, with ordinal 0 as Boolean, 1 String, 2
                // Long and 3 Double; any other ordinal throws a NullPointerException through throw
                // null.
                int type = PrefsUtil.typeOf(obj);
                int type2 = PrefsUtil.typeOf(obj2);
                if (type == type2) {
                    int i5 = LabelFormatter.ordinal(type);
                    if (i5 != 0) {
                        if (i5 != 1) {
                            if (i5 != 2) {
                                if (i5 != 3) {
                                    throw null;
                                }
                                return ((Double)obj).compareTo((Double)obj2);
                            }
                            return ((Long)obj).compareTo((Long)obj2);
                        }
                        return ((String)obj).compareTo((String)obj2);
                    }
                    return ((Boolean)obj).compareTo((Boolean)obj2);
                }
                // Different types are ordered by the difference of their type codes, so a lower
                // code sorts first; a type code of 0 on either side throws a NullPointerException.
                if (type == 0 || type2 == 0) {
                    throw null;
                }
                return type - type2;

            default:
                // Any other kind sorts Map.Entry objects by their String keys; a non-String key
                // fails the cast.
                return ((String)((Map.Entry)obj).getKey()).compareTo((String)((Map.Entry)obj2).getKey());
        }
    }

    public MultiKindComparator(byte b) {
        this.kind = b;
    }
}
