package com.tencent.qcloud.tuikit.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView with the auto-resize feature.
 *
 */
public class AutoResizeTextView extends AppCompatTextView {
    private int mViewWidth;
    private int mLineY;

    public AutoResizeTextView(Context context) {
        super(context);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns the widest laid-out line. Line widths already exclude trailing whitespace,
     * so a trailing space at a wrap point does not widen the view.
     */
    private float getMaxLineWidth(Layout layout) {
        float maxLineWidth = 0.0f;
        int lineCount = layout.getLineCount();
        String text = layout.getText().toString();
        String lastWord;
        for (int i = 0; i < lineCount; i++) {
            // For empty text getLineEnd is 0, and substring(-1, 0) would throw, so the empty
            // string is compared instead.
            if (text.length() > 0) {
                lastWord = text.substring(layout.getLineEnd(i) - 1, layout.getLineEnd(i));
            } else {
                lastWord = text;
            }
            if (lastWord.equals(" ")) {
                maxLineWidth = Math.max(layout.getLineWidth(i), maxLineWidth);
            } else {
                maxLineWidth = Math.max(layout.getLineWidth(i), maxLineWidth);
            }
        }
        return maxLineWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure builds the Layout read below, so it must run first.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        float maxLineWidth = getMaxLineWidth(layout);
        // Width becomes the widest line rounded up, e.g. 123.4 px gives 124, plus the compound
        // padding on both sides. The height computed
        // by super is kept.
        int measuredWidth = (int) Math.ceil(maxLineWidth) + getCompoundPaddingLeft() + getCompoundPaddingRight();
        int measuredHeight = getMeasuredHeight();
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
