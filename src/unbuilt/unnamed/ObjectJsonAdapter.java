/*
 * Reads and writes JSON values whose declared type is plain Object. Reading peeks at the next
 * token and hands off to a list, map, string, double or boolean adapter built once in the
 * constructor. Writing looks up an adapter from the provider by the value's runtime class on every
 * call.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ObjectJsonAdapter extends ValueAdapter {

    public final AdapterProvider moshi;
    public final ValueAdapter listAdapter;
    public final ValueAdapter mapAdapter;
    public final ValueAdapter stringAdapter;
    public final ValueAdapter doubleAdapter;
    public final ValueAdapter booleanAdapter;

    public ObjectJsonAdapter(AdapterProvider moshi) {
        this.moshi = moshi;
        this.listAdapter = moshi.adapter(List.class, Annotations.NONE, null);
        this.mapAdapter = moshi.adapter(Map.class, Annotations.NONE, null);
        this.stringAdapter = moshi.adapter(String.class, Annotations.NONE, null);
        this.doubleAdapter = moshi.adapter(Double.class, Annotations.NONE, null);
        this.booleanAdapter = moshi.adapter(Boolean.class, Annotations.NONE, null);
    }

    @Override
    public final Object read(JsonInput reader) {
        // The token's ordinal picks the adapter: 0 list, 2 map, 5 string, 6 double, 7 boolean, and
        // 8 consumes a null; anything else is reported with the token name and the reader's path.
        switch (LabelFormatter.ordinalOf(reader.peek())) {
            case 0:
                return this.listAdapter.read(reader);
            case 2:
                return this.mapAdapter.read(reader);
            case 5:
                return this.stringAdapter.read(reader);
            case 6:
                return this.doubleAdapter.read(reader);
            case 7:
                return this.booleanAdapter.read(reader);
            case 8:
                reader.nextNull();
                return null;
            default:
                Logger3.errorJoined("Expected a value but was ", LabelFormatter.nameOf(reader.peek()), " at path ", reader.getPath());
                return null;
        }
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        // value must be non-null, since getClass() is called on it directly.
        Class type = value.getClass();
        if (type == Object.class) {
            // A plain Object is written as an empty JSON object
            writer.beginObject();
            writer.valueAsName = false;
            writer.close(3, 5, '}');
        } else {
            Class adapterType = type;
            // Map and Collection implementations are widened to their interface so the provider's
            // generic adapter handles them; an ArrayList uses the Collection adapter, while a
            // String is looked up as String.
            if (Map.class.isAssignableFrom(type)) {
                adapterType = Map.class;
            } else if (Collection.class.isAssignableFrom(type)) {
                adapterType = Collection.class;
            }

            ValueAdapter adapter = this.moshi.adapter(adapterType, Annotations.NONE, null);
            adapter.write(writer, value);
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Object)";
    }
}
