// Stands in for the chat kit's mention input field, imported by the chat input binding from the picture
// library's package; only the type is used, so it is a plain EditText.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TIMMentionEditText extends AppCompatEditText {
    public TIMMentionEditText(Context context) { super(context); }
    public TIMMentionEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
