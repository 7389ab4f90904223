/*
 * Keeps the long handle it was built with in a package-private field; getGL always returns null,
 * so anything asking this context for a GL object gets null.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/** Host stand-in for the device's GPU (see the test copy of EGLContext): a context handle with no native GL behind it. */
public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    @Override
    public GL getGL() {
        return null;
    }
}
