/*
 * Callback that receives a ResultSource and an integer id and may throw IOException while handling
 * them.
 */
package unnamed;

import java.io.IOException;

public interface ResultCallback {

    public abstract void handleResult(ResultSource context, int id) throws IOException;
}
