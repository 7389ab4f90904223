/*
 * Adds to ExecutionContext: make a StateMarker for a value with a callback, and release values.
 */
package unnamed;

public interface ValueSink extends ExecutionContext {
    StateMarker createMarker(Object value, MarkerCallback callback);

    void release(Object value);
}
