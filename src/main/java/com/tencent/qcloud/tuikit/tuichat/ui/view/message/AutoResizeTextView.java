/*
 * Measures a text view so its width shrinks to its widest laid-out line instead of the width the
 * parent offered, so a short message does not stretch to full width; the height from normal
 * measuring is kept.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoResizeTextView extends AppCompatTextView {
    private int mViewWidth;
    private int mLineY;

    public AutoResizeTextView(Context context) {
        super(context);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the widest laid-out line. Line widths already exclude trailing whitespace,
     * so a trailing space at a wrap point does not widen the view.
     */
    private float getMaxLineWidth(Layout layout) {
        float maxWidth = 0.0f;
        int lines = layout.getLineCount();
        String content = layout.getText().toString();
        for (int i = 0; i < lines; i++) {
            String lineLast = content;
            if (content.length() > 0) {
                // getLineEnd is exclusive, so this takes the last character of line i, including
                // any trailing space.
                lineLast = content.substring((layout.getLineEnd(i)) - 1, layout.getLineEnd(i));
            }
            if (lineLast.equals(" ")) {
                maxWidth = Math.max(layout.getLineWidth(i), maxWidth);
            } else {
                maxWidth = Math.max(layout.getLineWidth(i), maxWidth);
            }
        }
        return maxWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This must come after super.onMeasure, which builds the layout for the current width; the
        // widest line is rounded up, so 120.3 px becomes 121 and the last glyph is not clipped.
        int width = (int) Math.ceil(getMaxLineWidth(getLayout()));
        setMeasuredDimension(width, getMeasuredHeight());

    }
}
