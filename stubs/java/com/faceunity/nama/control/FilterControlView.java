// Stand-in for the FaceUnity UI module's FilterControlView (com.faceunity.nama.control), of which only the type is used (layout
// bindings): a plain FrameLayout.
package com.faceunity.nama.control;

import android.content.Context;
import android.util.AttributeSet;

public class FilterControlView extends android.widget.FrameLayout {
    public FilterControlView(Context context) { super(context); }
    public FilterControlView(Context context, AttributeSet attrs) { super(context, attrs); }
}
