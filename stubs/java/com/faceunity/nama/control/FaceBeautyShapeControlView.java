// Stand-in for the FaceUnity UI module's FaceBeautyShapeControlView (com.faceunity.nama.control), of which only the type is used (layout
// bindings): a plain FrameLayout.
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

public class FaceBeautyShapeControlView extends android.widget.FrameLayout {
    public FaceBeautyShapeControlView(Context context) { super(context); }
    public FaceBeautyShapeControlView(Context context, AttributeSet attrs) { super(context, attrs); }
}
