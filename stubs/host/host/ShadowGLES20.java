// Stand-in for the device's GPU: a Robolectric shadow of GLES20 whose answers are only those that
// libGDX needs to build its shaders and read the version; every other call draws nothing.
package host;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLES20.class)
public class ShadowGLES20
{
    private static int lastName;

    @Implementation
    protected static int glCreateShader(int type)
    {
        return ++lastName;
    }

    @Implementation
    protected static int glCreateProgram()
    {
        return ++lastName;
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params)
    {
        // Every shader compiles here; real GLES20 reports failures.
        if (pname == GLES20.GL_COMPILE_STATUS)
            params.put(0, 1);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params)
    {
        if (pname == GLES20.GL_LINK_STATUS)
            params.put(0, 1);
    }

    @Implementation
    protected static String glGetString(int name)
    {
        return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
    }
}
