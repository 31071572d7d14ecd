// Stand-in for the device's EGL context handle, on the test classpath only, where it comes before
// android-all: the real one builds a native GL that the host lacks. This one keeps its handle and
// builds nothing.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext
{
    long mEGLContext;

    public EGLContextImpl(long ctx)
    {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL()
    {
        // Null; Android's returns a GL.
        return null;
    }
}
