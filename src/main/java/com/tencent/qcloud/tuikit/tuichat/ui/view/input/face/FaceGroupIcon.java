/*
 * A tab cell that centres a 28 dp icon and shows whether it is selected through its opacity: full
 * when selected, half otherwise.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.yz.fastimage.FastImageView;

/**
 * Tab of a face set: its icon, highlighted while the set is shown.
 */
public class FaceGroupIcon extends RelativeLayout {
    private final FastImageView icon;

    public FaceGroupIcon(Context context) {
        this(context, null);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new FastImageView(context);
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(CENTER_IN_PARENT);
        addView(icon, lp);
    }

    public void setFaceTabIcon(String imageName) {
        icon.setImage(imageName);
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super keeps the normal selected state, so state-based drawables still react
        // along with the alpha change.
        super.setSelected(selected);
        setAlpha(selected ? 1f : 0.5f);
    }
}
