// Stand-in for the FaceUnity UI module's FaceBeautySkinControlView (com.faceunity.nama.control), of which only the type is used (layout
// bindings): a plain FrameLayout.
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

public class FaceBeautySkinControlView extends android.widget.FrameLayout {
    public FaceBeautySkinControlView(Context context) { super(context); }
    public FaceBeautySkinControlView(Context context, AttributeSet attrs) { super(context, attrs); }
}
