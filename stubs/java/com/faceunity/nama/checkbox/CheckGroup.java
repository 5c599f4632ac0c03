// Stand-in for the FaceUnity UI module's CheckGroup (com.faceunity.nama.checkbox), of which only the type is used (layout
// bindings): a plain LinearLayout.
package com.faceunity.nama.checkbox;

import android.content.Context;
import android.util.AttributeSet;

public class CheckGroup extends android.widget.LinearLayout {
    public CheckGroup(Context context) { super(context); }
    public CheckGroup(Context context, AttributeSet attrs) { super(context, attrs); }
}
