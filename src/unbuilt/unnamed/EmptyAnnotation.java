/*
 * Shared stand-alone MarkerAnnotation instance with no members, equal to any other
 * MarkerAnnotation.
 */
package unnamed;

public final class EmptyAnnotation implements MarkerAnnotation {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override
    public final Class annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MarkerAnnotation;
    }

    @Override
    public final int hashCode() {
        // Zero fits the Annotation hash rule for a type without members, matching equals.
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}
