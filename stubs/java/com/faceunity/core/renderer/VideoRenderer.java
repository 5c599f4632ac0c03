// Stand-in for the FaceUnity camera-frame renderer fed with the RTC engine's captured frames. Its GL surface is
// taken as created on the first frame while rendering, and destroyed by stop(); frames pass on unchanged (true).
package com.faceunity.core.renderer;

import io.agora.base.VideoFrame;

public class VideoRenderer {
    public interface SurfaceCallback {
        void onSurfaceCreated();
        void onSurfaceDestroyed();
    }

    private SurfaceCallback callback;
    public boolean rendering = true, surface;
    public int frames;

    public void setSurfaceCallback(SurfaceCallback callback) { this.callback = callback; }
    public void setRendering(boolean rendering) { this.rendering = rendering; }

    public boolean onCaptureFrame(VideoFrame frame) {
        if (!rendering) return true;
        if (!surface) {
            surface = true;
            if (callback != null) callback.onSurfaceCreated();
        }
        frames++;
        return true;
    }

    public void stop() {
        rendering = false;
        if (surface) {
            surface = false;
            if (callback != null) callback.onSurfaceDestroyed();
        }
    }
}
