// Stand-in for the FaceUnity UI module's MakeupControlView (com.faceunity.nama.control), of which only the type is used (layout
// bindings): a plain FrameLayout.
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

public class MakeupControlView extends android.widget.FrameLayout {
    public MakeupControlView(Context context) { super(context); }
    public MakeupControlView(Context context, AttributeSet attrs) { super(context, attrs); }
}
