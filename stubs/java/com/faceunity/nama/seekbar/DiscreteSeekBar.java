// Stand-in for the FaceUnity UI module's DiscreteSeekBar (com.faceunity.nama.seekbar), of which only the type is used (layout
// bindings): a plain SeekBar.
package com.faceunity.nama.seekbar;

import android.content.Context;
import android.util.AttributeSet;

public class DiscreteSeekBar extends android.widget.SeekBar {
    public DiscreteSeekBar(Context context) { super(context); }
    public DiscreteSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
