// Stand-in for the FaceUnity UI module's CheckBoxCompat (com.faceunity.nama.checkbox), of which only the type is used (layout
// bindings): a plain CheckBox.
package com.faceunity.nama.checkbox;

import android.content.Context;
import android.util.AttributeSet;

public class CheckBoxCompat extends android.widget.CheckBox {
    public CheckBoxCompat(Context context) { super(context); }
    public CheckBoxCompat(Context context, AttributeSet attrs) { super(context, attrs); }
}
