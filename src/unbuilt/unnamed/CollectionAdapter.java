/*
 * Writes a collection to a WireOutput by handing each element to one element adapter, in iteration
 * or index order. kind 0 reads the request as an Iterable, and every other kind reads it as an
 * array through reflection. A null request writes nothing in either case.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionAdapter extends OrientationLock {
    public final byte kind;
    public final OrientationLock elementAdapter;

    public CollectionAdapter(OrientationLock elementAdapter, byte kind) {
        super();
        this.kind = kind;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(WireOutput output, Object request) {
        byte id = this.kind;
        OrientationLock adapter = this.elementAdapter;

        switch (id) {
            case 0: {
                Iterable requests = (Iterable) request;
                if (requests != null) {
                    for(Object element: requests) {
                        adapter.write(output, element);
                    }
                }
            }
            break;
            // Array.get boxes primitive elements, so an int[] {3, 7} reaches the adapter as
            // Integer 3 then Integer 7.
            default: {
                if (request != null) {
                    int length = Array.getLength(request);
                    for (int i = 0; i < length; i++) {
                        adapter.write(output, Array.get(request, i));
                    }
                }
            }
        }
    }
}
