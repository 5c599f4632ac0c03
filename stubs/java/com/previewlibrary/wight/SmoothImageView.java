// Stand-in for ZoomPreviewPicture (com.ycjiang:ImagePreview) SmoothImageView: an image view that pinch-zooms when zoomable.
package com.previewlibrary.wight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

public class SmoothImageView extends AppCompatImageView {
    private boolean zoomable = true;
    private Rect thumbRect;
    private final ScaleGestureDetector scaler;

    public SmoothImageView(Context context) { this(context, null); }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float s = Math.max(1f, Math.min(getScaleX() * d.getScaleFactor(), 4f));
                setScaleX(s);
                setScaleY(s);
                return true;
            }
        });
    }

    /**
     * Only stored here, while the library animates the image from this rectangle to full screen on
     * open and back on close.
     */
    public void setThumbRect(Rect rect) { thumbRect = rect; }

    public Rect getThumbRect() { return thumbRect; }

    public boolean isZoomable() { return zoomable; }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) { setScaleX(1f); setScaleY(1f); }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomable && event.getPointerCount() > 1) return scaler.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
