/*
 * Implements EGL10 as a dynamic proxy whose handler dispatches on the method name alone, ignoring
 * the declaring interface and argument types. Each getEGL() call builds a new display and handler,
 * and the handler reads the static pbuffer width on every call.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

/**
 * Host stand-in for the device's GPU. Robolectric has no EGL and loads javax.* uninstrumented,
 * so this copy of EGLContext comes first on the test class path: getEGL() gives one display with
 * two configs whose EGL_MAX_PBUFFER_WIDTH is {@link #maxPbufferWidth}, which a test may set.
 */
public abstract class EGLContext {
    /**
     * Static, so a value set by one test persists for later tests in the same JVM until it is
     * reset. Proxies created earlier see the new value as well.
     */
    public static int maxPbufferWidth = 4096;

    public static EGL getEGL() {
        // Every eglGetDisplay call on this proxy returns this same instance.
        EGLDisplay display = new EGLDisplay() { };
        return (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "eglGetDisplay":
                            return display;
                        case "eglGetConfigs":
                            // A null array is the count-only query. Otherwise args[2] entries are
                            // filled, so the array must hold that many, and the count written is
                            // always 2 regardless of args[2].
                            if (args[1] != null) {
                                for (int i = 0; i < (int) args[2]; i++) {
                                    ((EGLConfig[]) args[1])[i] = new EGLConfig() { };
                                }
                            }
                            ((int[]) args[3])[0] = 2;
                            return true;
                        // Any attribute other than EGL_MAX_PBUFFER_WIDTH reads as 0.
                        case "eglGetConfigAttrib":
                            ((int[]) args[3])[0] = (int) args[2] == EGL10.EGL_MAX_PBUFFER_WIDTH ? maxPbufferWidth : 0;
                            return true;
                        default:
                            // Boolean methods report success, and every other method returns null.
                            return method.getReturnType() == boolean.class ? true : null;
                    }
                });
    }

    public abstract GL getGL();
}
