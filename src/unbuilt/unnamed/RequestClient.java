/*
 * Client that sends catalog requests through ClientBase, passing its context, flow, settings and
 * config up to it.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class RequestClient extends ClientBase {
    public static final int NONE;

    static {
        NONE = 0;
        // Builds a pair of a ClientBuilder and options made from null. The pair is not stored.
        Pair.create(new ClientBuilder((byte) 15), ApiOptions.of(null));
    }

    public RequestClient(Context context, MappedFlow flow, Settings settings, ClientConfig config) {
        super(context, flow, settings, config);
    }

    /**
     * Wraps the title in a StringPayload, builds the request and executes it with code 0. The
     * pending Task is returned.
     */
    public final Task requestCatalog(String title) {
        DebugHelper gen = DebugHelper.builder();
        gen.payload = new StringPayload(title);
        return execute(0, gen.build());
    }
}
