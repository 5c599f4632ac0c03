/*
 * An image view that always scales its picture to fit inside its bounds, keeping the aspect ratio,
 * whichever constructor builds it.
 */
package com.tencent.qcloud.tuikit.tuichat.component.photoview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full-screen image view of activity_photo_view, fitting the image inside the screen.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        // Chains to the two-argument constructor so the scale type is set on both paths.
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
