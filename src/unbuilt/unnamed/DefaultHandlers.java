/*
 * Factory supplying the default handler list, a no-op handler followed by a settings-bound context
 * handler, and a single placeholder built with kind 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DefaultHandlers extends HandlerFactory
{
    @Override
    public final List createHandlers(Settings settings)
    {
        return Arrays.asList(
                new Handler[]{ new NoOpHandler(), new ContextHandler(settings) });
    }
    @Override
    public final List createPlaceholders()
    {
        return Collections.singletonList(new Placeholder((byte)1));
    }

    public DefaultHandlers(byte b)
    {
        super(b);
    }
}
