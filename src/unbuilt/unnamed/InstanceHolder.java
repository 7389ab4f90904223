/*
 * Lazily creates a single AppService, guarded by the holder's monitor so that concurrent first
 * calls build only one.
 */
package unnamed;

import android.content.Context;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
    public AppService instance;

    public static AppService getInstance(Context context) {
        InstanceHolder holder = INSTANCE;
        AppService service;
        synchronized (holder) {
            service = holder.instance;
            if (service == null) {
                // The application context is preferred when present; once the service exists,
                // later calls ignore their context argument entirely.
                Context baseContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                service = new AppService(baseContext, (byte) 0);
                holder.instance = service;
            }
        }

        return service;
    }
}
