// Stand-in for the device's EGL, on the test classpath only, where it comes before android-all:
// the real one builds a native EGL that the host lacks. This one answers as an EGL10 that has one
// OpenGL ES 2.0 config, and otherwise does nothing.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext
{
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                if (method.getName().equals("eglChooseConfig"))
                    ((int[]) args[4])[0] = 1;
                Class<?> type = method.getReturnType();
                // Every call succeeds with 0 or null; there is no native EGL.
                return type == boolean.class ? Boolean.TRUE : type == int.class ? Integer.valueOf(0) : null;
            });

    public static EGL getEGL()
    {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
