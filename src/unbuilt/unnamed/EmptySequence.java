/*
 * Empty node singleton: looking up any child index returns the same empty node, and iterating
 * yields the shared EmptyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements Node, ChildProvider {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Node getChild(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
