/*
 * Looks up Throwable's public addSuppressed method once, at class load, and exposes it as
 * ADD_SUPPRESSED for reflective calls.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressionReflection {
        /**
         * Null when Throwable has no public addSuppressed taking a single Throwable.
         */
        public static final Method ADD_SUPPRESSED;

        static {
            Method method2;
            Method method3;
            Method[] methods = Throwable.class.getMethods();
            int length = methods.length;
            int i = 0;
            // Scans in getMethods order and stops at the first name match whose only parameter
            // type equals Throwable, both compared through ExceptionReporter.areEqual.
            while (true) {
                if (i >= length) {
                    method2 = null;
                    break;
                }
                method2 = methods[i];
                if (ExceptionReporter.areEqual(method2.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method2.getParameterTypes();
                    // A method with zero or several parameters compares null against
                    // Throwable.class instead of indexing the array.
                    if (ExceptionReporter.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, (Object) Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
            ADD_SUPPRESSED = method2;
            int length2 = methods.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                method3 = methods[i2];
                if (ExceptionReporter.areEqual(method3.getName(), "getSuppressed")) {
                    break;
                }
                i2++;
            }
        }
    }
