/*
 * One task object whose kind picks the behaviour of each interface it implements, with first and
 * second holding that kind's inputs. execute either deletes events by id (kind 6) or records
 * dropped-event counts per key. apply either tests whether a transport context has any stored
 * event (kind 4) or loads a batch of events with their metadata. create either runs a component
 * factory inside a trace section (kind 0) or builds a NamedValue from a Context. onContext passes
 * a context to two listeners in turn, and attachCompleter hands first, second and the completer to
 * CoroutineAdapterKt.a.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Trace;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class DatabaseTask implements CriticalWork, CallbackToFutureAdapter.Resolver, ContextListener, DbFunction, InstanceFactory {

    public final byte kind;

    public final Object first;

    public final Object second;

    @Override
    public final void onContext(ListenerContext context) {
        ContextListener listener = (ContextListener)this.first;
        ContextListener listener2 = (ContextListener)this.second;
        // first is called before second; if first throws, second is never reached.
        listener.onContext(context);
        listener2.onContext(context);
    }

    @Override
    public final Object execute() {
        byte kind = this.kind;
        Object second = this.second;
        EventUploader uploader = (EventUploader)this.first;
        switch (kind) {
            case 6:
                ArrayList arrayList = (ArrayList)second;
                EventDatabase eventDatabase = (EventDatabase)uploader.eventStore;
                eventDatabase.getClass();
                Iterator it = arrayList.iterator();
                // The DELETE runs only when the list holds at least one id.
                if (it.hasNext()) {
                    // The ids are joined into the statement text by EventDatabase.toIdList rather
                    // than bound as arguments.
                    String str = "DELETE FROM events WHERE _id in ".concat(EventDatabase.toIdList(arrayList));
                    SQLiteDatabase db = eventDatabase.getDatabase();
                    SQLiteStatement compileStatement = db.compileStatement(str);
                    compileStatement.execute();
                }
                return null;

            default:
                // second maps each key to an Integer count, and each entry is recorded as dropped
                // with reason INVALID_PAYLOD.
                Iterator it2 = ((Map)((HashMap)second)).entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry next = (Map.Entry)it2.next();
                    MetricsStore metricsStore = uploader.metricsStore;
                    long count = ((Integer)next.getValue()).intValue();
                    String key = (String)next.getKey();
                    ((EventDatabase)metricsStore).recordDroppedEvents(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }
    @Override
    public Object apply(Object object) {
        byte kind = this.kind;
        Object second = this.second;
        EventDatabase eventDatabase = (EventDatabase)this.first;
        switch (kind) {
            case 4: {
                TransportContextBase transportContext = (TransportContextBase)second;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)object;
                // No context id means the context has no row, so it can have no events.
                Long l = EventDatabase.findContextId(sqLiteDatabase, transportContext);
                if (l == null) {
                    return Boolean.FALSE;
                }
                else {
                    String[] args = new String[]{l.toString()};
                    // LIMIT 1 because only existence matters; the cursor is closed in finally even
                    // when moveToNext throws.
                    String str2 = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
                    Cursor cursor = eventDatabase.getDatabase().rawQuery(str2, args);
                    boolean bl;
                    try {
                        bl = cursor.moveToNext();
                    }
                    finally {
                        cursor.close();
                    }
                    return Boolean.valueOf(bl);
                }
            }

            default: {
                EventContext eventContext = (EventContext)second;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)object;

                StoreConfig config = eventDatabase.config;
                // First takes up to maxBatchSize events of the context's own priority.
                ArrayList list = eventDatabase.loadEvents(sqLiteDatabase, eventContext, config.maxBatchSize);
                // fill the remaining batch room with events of the other priorities
                for (EventPriority priority : EventPriority.values()) {
                    if (priority != eventContext.priority) {
                        // Example: maxBatchSize 100 with 60 events loaded leaves 40 for the next
                        // priority; once the batch is full the loop breaks.
                        int remaining = config.maxBatchSize - list.size();
                        if (remaining <= 0) {
                            break;
                        }
                        list.addAll(eventDatabase.loadEvents(sqLiteDatabase, eventContext.withPriority(priority), remaining));
                    }
                }
                HashMap map = new HashMap();
                // Builds a filter such as event_id IN (4,9,12) from the loaded ids, in list order.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < list.size(); i++) {
                    sb.append(((StoredEvent)list.get(i)).id);
                    if (i < list.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor rawCursor = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (rawCursor.moveToNext()) {
                        // Metadata rows are grouped into a set per event id, created on the first
                        // row seen for that id.
                        long eventId = rawCursor.getLong(0);
                        Set entries = (Set)map.get(eventId);
                        if (entries == null) {
                            entries = new HashSet();
                            map.put(eventId, entries);
                        }
                        entries.add(new MetadataEntry(rawCursor.getString(1), rawCursor.getString(2)));
                    }
                }
                finally {
                    rawCursor.close();
                }
                ListIterator iterator = list.listIterator();
                while (iterator.hasNext()) {
                    StoredEvent storedEvent = (StoredEvent)iterator.next();
                    long id = storedEvent.id;
                    // Events with no metadata rows stay as loaded; the others are rebuilt with
                    // every name/value pair added and replaced in place through the iterator,
                    // keeping order, id and context.
                    if (map.containsKey(id)) {
                        EventBuilder builder = storedEvent.event.toBuilder();
                        for (MetadataEntry entry : (Set<MetadataEntry>)map.get(id)) {
                            builder.addMetadata(entry.name, entry.value);
                        }
                        EventContext context = storedEvent.context;
                        EventRecord build = builder.build();
                        iterator.set(new StoredEvent(id, context, build));
                    }
                }
                return list;
            }
        }
    }

    @Override
    public final Object create(DependencyContainer container) {
        byte kind = this.kind;
        Object second = this.second;
        String str = (String)this.first;
        switch (kind) {
            case 0:
                ComponentEntry entry = (ComponentEntry)second;
                try {
                    // The trace section is named by first and ended in finally, so begin and end
                    // stay paired even if the factory throws.
                    Trace.beginSection(str);
                    return entry.factory.create(container);
                }
                finally {
                    Trace.endSection();
                }

            default:
                // Fetches Context from the container and pairs first, as the name, with the value
                // extracted from it.
                String value = ((ContextValueProvider)second).extract((Context)container.get(Context.class));
                return new NamedValue(str, value);
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((DeferredResult)this.first, this.second, completer);
    }

    public DatabaseTask(Object object, Object object2, byte b) {
        this.kind = b;
        this.first = object;
        this.second = object2;
    }
}
