/*
 * Final subclass adding nothing to ReflectiveMethodBase; construction may throw
 * NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveMethod extends ReflectiveMethodBase {
    public ReflectiveMethod(Class<?> cls) throws NoSuchMethodException {
        super(cls);
    }
}
