/*
 * Looks up lists by string key; createCall wraps this provider and the given options in a
 * ProviderCall on the shared ExecutionQueue.
 */
package unnamed;

import java.util.List;

public interface ValueProvider {
    ValueHolder DEFAULT = new ValueHolder();

    List findAll(String str);

    default ProviderCall createCall(CallOptions callOptions) {
        return new ProviderCall(ExecutionQueue.shared, this, callOptions);
    }
}
