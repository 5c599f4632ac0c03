// Stand-in for zxing-lite 2.1.1 (see CameraScan): the scan frame drawn over the preview; a plain view here.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context) { super(context); }

    public ViewfinderView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
