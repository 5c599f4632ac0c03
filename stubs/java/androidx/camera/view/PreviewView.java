// Stand-in for androidx.camera:camera-view (the 1.0.x CameraX that zxing-lite 2.1.1 is built on is not on Maven Central):
// the scanner's preview surface. No camera runs here; whoever feeds camera frames hands each one to onFrame
// (luminance plane first, as a camera delivers YUV), and the scanner bound to this view analyzes it.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No camera preview is drawn in this stub, unlike the CameraX view; frames arrive only through
 * onFrame, which CameraX lacks.
 */
public class PreviewView extends FrameLayout {
    public interface FrameListener { void onFrame(byte[] data, int width, int height); }

    private FrameListener frameListener;

    public PreviewView(Context context) { super(context); }

    public PreviewView(Context context, AttributeSet attrs) { super(context, attrs); }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setFrameListener(FrameListener listener) { frameListener = listener; }

    /** One camera frame: [data] starts with the width x height luminance plane. */
    public void onFrame(byte[] data, int width, int height) {
        if (frameListener != null) frameListener.onFrame(data, width, height);
    }
}
