/*
 * Describes a primitive value type by name and kind, with no elements. elementsCount is 0, and
 * every per-element accessor throws through throwNoElements. Equality and hashing use both name
 * and kind.
 */
package unnamed;

import java.util.List;

public final class PrimitiveSerialDescriptor implements SerialDescriptorBase {
    public final SerialKind kind;
    public final String serialName;

    public PrimitiveSerialDescriptor(String name, SerialKind kind) {
        super();
        serialName = name;
        this.kind = kind;
    }

    /**
     * For serialName "Int" the message is "Primitive descriptor Int does not have elements".
     */
    public final void throwNoElements() {
        throw new IllegalStateException(new StringBuilder().append("Primitive descriptor ").append(serialName)
                .append(" does not have elements").toString());
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public int getElementIndex(String name) {
        // throwNoElements always throws, so the throw null after it never runs. It only meets
        // Java's rule that the method must return or throw.
        throwNoElements();
        throw null;
    }

    @Override
    public String getElementName(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public int elementsCount() {
        // Returns 0 rather than throwing, so callers can check for elements before asking for any.
        return 0;
    }

    @Override
    public List getElementAnnotations(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public SerialDescriptorBase getElementDescriptor(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true without comparing fields.
        if (this != other) {
            if (!(other instanceof PrimitiveSerialDescriptor)) {
                return false;
            }

            PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) other;
            // Names are compared with equals, and kinds through ExceptionReporter.equalKinds
            // instead of kind.equals.
            if (!this.serialName.equals(descriptor.serialName) || !ExceptionReporter.equalKinds(this.kind, descriptor.kind)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The kind's hash is multiplied by 31 and the name's hash is added, so swapping kinds or
        // names changes the result.
        return kind.hashCode() * 31 + serialName.hashCode();
    }

    @Override
    public String toString() {
        // For serialName "Int" this gives "PrimitiveDescriptor(Int)".
        return new StringBuilder().append("PrimitiveDescriptor(").append(serialName).append(")").toString();
    }

    @Override
    public FlagUpdater getKind() {
        return this.kind;
    }
}
