// Stand-in for the FaceUnity UI module's PropControlView (com.faceunity.nama.control), of which only the type is used (layout
// bindings): a plain FrameLayout.
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

public class PropControlView extends android.widget.FrameLayout {
    public PropControlView(Context context) { super(context); }
    public PropControlView(Context context, AttributeSet attrs) { super(context, attrs); }
}
