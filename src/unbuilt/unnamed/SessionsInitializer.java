/*
 * Sets up session tracking for a FirebaseApp in its constructor. After checking that the app is
 * not deleted, it registers the given lifecycle callbacks on the Application and launches a
 * LifecycleCollector on the scope built from the background dispatcher.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

// Firebase会话初始化器，负责配置和启动Firebase Sessions模块
public final class SessionsInitializer {
    public final FirebaseApp firebaseApp;
    public final FallbackRatio settings;

    public SessionsInitializer(FirebaseApp app, FallbackRatio settings, ConfigSource2 backgroundDispatcher, ActivityLifecycleForwarder lifecycleCallbacks) {
        ActivityLifecycleForwarder lifecycleCallbacks2 = lifecycleCallbacks;

        this.firebaseApp = app;
        this.settings = settings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 4.0.2.");
        app.checkNotDeleted();
        Context context = app.applicationContext.getApplicationContext();
        // When the application context is not an Application, only an error is logged: no
        // callbacks are registered, no collector starts, and the constructor still returns
        // normally.
        if (context instanceof Application) {
            Application application = (Application) context;
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks2);
            ArgumentValidator.launch(MainThread.getScope(backgroundDispatcher), null, new LifecycleCollector(this, lifecycleCallbacks2, null, (byte) 0), 3);
            return;
        }
        Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + context.getClass() + ".");
    }
}
