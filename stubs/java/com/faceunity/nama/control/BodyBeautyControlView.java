// Stand-in for the FaceUnity UI module's BodyBeautyControlView (com.faceunity.nama.control), of which only the type is used (layout
// bindings): a plain FrameLayout.
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

public class BodyBeautyControlView extends android.widget.FrameLayout {
    public BodyBeautyControlView(Context context) { super(context); }
    public BodyBeautyControlView(Context context, AttributeSet attrs) { super(context, attrs); }
}
