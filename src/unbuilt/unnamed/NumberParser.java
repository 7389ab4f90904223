/*
 * Parses base-10 text into an Integer or a Long, returning null instead of throwing on empty text,
 * a lone sign, a non-digit or overflow. Both methods follow one scheme: an optional leading '+' or
 * '-', a limit check before each step of accumulation, and a final negation unless the text was
 * negative.
 */
package unnamed;

public abstract class NumberParser extends StringConversionsBase {

    // Digits are accumulated as a negative number so that the minimum value fits
    public static Integer parseInt(String text) {
        // text must not be null; getClass() throws NullPointerException otherwise.
        text.getClass();
        ToastHelper.checkRadix(10);
        int length = text.length();
        if (length == 0) {
            return null;
        } else {
            int result = 0;
            char first = text.charAt(0);
            int limit = -2147483647;
            int index;
            boolean negative;
            // Only a first character that compares below '0' is treated as a sign, and '+' and '-'
            // are the only ones accepted.
            if (ExceptionReporter.compare(first, 48) < 0) {
                index = 1;
                if (length == 1) {
                    return null;
                }

                if (first != '+') {
                    if (first != '-') {
                        return null;
                    }

                    // A minus sign lowers the limit by one, so "-2147483648" fits.
                    limit = Integer.MIN_VALUE;
                    negative = true;
                } else {
                    negative = false;
                }
            } else {
                negative = false;
                index = 0;
            }

            int limitBeforeMultiply = -59652323;
            for (; index < length; index++) {
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }

                if (result < limitBeforeMultiply) {
                    // The starting threshold is only a first gate: when the total first falls
                    // below it, the exact bound limit / 10 replaces it, and falling below that
                    // bound means the next multiply would overflow.
                    if (limitBeforeMultiply != -59652323) {
                        return null;
                    }

                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }

                int shifted = result * 10;
                // Checks shifted - digit >= limit without subtracting; for "2147483648" the total
                // -214748364 times 10 gives -2147483640, below -2147483647 + 8, so null is
                // returned, while a last digit of 7 passes and yields 2147483647.
                if (shifted < limit + digit) {
                    return null;
                }

                result = shifted - digit;
            }

            if (negative) {
                return result;
            } else {
                return -result;
            }
        }
    }

    // Digits are accumulated as a negative number so that the minimum value fits
    public static Long parseLong(String text) {
        text.getClass();
        ToastHelper.checkRadix(10);
        int length = text.length();
        if (length == 0) {
            return null;
        } else {
            int index = 0;
            char first = text.charAt(0);
            long limit = -9223372036854775807L;
            boolean negative;
            if (ExceptionReporter.compare(first, 48) < 0) {
                // negative is set before the sign is known and reset for '+'; index 1 skips the
                // sign character in both branches.
                negative = true;
                if (length == 1) {
                    return null;
                }

                if (first != '+') {
                    if (first != '-') {
                        return null;
                    }

                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    negative = false;
                    index = 1;
                }
            } else {
                negative = false;
            }

            long result = 0L;
            long limitBeforeMultiply = -256204778801521550L;
            for (; index < length; index++) {
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }

                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L) {
                        return null;
                    }

                    limitBeforeMultiply = limit / 10L;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }

                long shifted = result * 10L;
                long digitValue = digit;
                if (shifted < limit + digitValue) {
                    return null;
                }

                result = shifted - digitValue;
            }

            if (negative) {
                return result;
            } else {
                return -result;
            }
        }
    }
}
