// Stand-in for the device's display: a Robolectric shadow of GLSurfaceView, which has no GL thread
// on the host. Between onResume and onPause it hands the renderer a surface of the display's size,
// then a frame every 16 ms of main looper time.
package host;

import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends ShadowSurfaceView
{
    /** Answers only the version that the renderer asks it for. */
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

    @RealObject
    private GLSurfaceView view;
    private GLSurfaceView.Renderer renderer;
    private boolean resumed;
    private final Runnable frame = this::drawFrame;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer)
    {
        this.renderer = renderer;
    }

    /**
     * Ignored: frames come every 16 ms whatever the mode, unlike Android's.
     */
    @Implementation
    protected void setRenderMode(int renderMode)
    {
    }

    @Implementation
    protected void requestRender()
    {
    }

    @Implementation
    protected void onResume()
    {
        resumed = true;
        // Posted, so the surface comes once the view is attached to its window.
        view.post(() -> {
            DisplayMetrics display = view.getResources().getDisplayMetrics();
            // Gets a null EGLConfig; Android passes the chosen config.
            renderer.onSurfaceCreated(GL, null);
            renderer.onSurfaceChanged(GL, display.widthPixels, display.heightPixels);
            drawFrame();
        });
    }

    @Implementation
    protected void onPause()
    {
        resumed = false;
        view.removeCallbacks(frame);
    }

    private void drawFrame()
    {
        if (!resumed)
            return;
        renderer.onDrawFrame(GL);
        view.postDelayed(frame, 16);
    }
}
