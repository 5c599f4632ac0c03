/*
 * Inflates chat_notice_layout into itself and keeps its two text views. setNotice writes both
 * texts but decides visibility from the main text alone, and a tap anywhere on the bar goes to the
 * one listener.
 */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.twines.app.R;

/**
 * A one-line notice bar (chat_notice_layout) with a text and an action text; hidden until a
 * text is set.
 */
public class NoticeLayout extends RelativeLayout {
    private final TextView content;
    private final TextView contentExtra;

    public NoticeLayout(Context context) {
        this(context, null);
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.chat_notice_layout, this);
        content = findViewById(R.id.notice_content);
        contentExtra = findViewById(R.id.notice_content_extra);
        setVisibility(GONE);
    }

    /**
     * The views are exposed so callers can change them directly; text set that way does not change
     * the bar's visibility.
     */
    public TextView getContent() {
        return content;
    }

    public TextView getContentExtra() {
        return contentExtra;
    }

    /** Shows the notice; an empty text hides it. */
    public void setNotice(String text, String extra) {
        content.setText(text);
        contentExtra.setText(extra);
        // A non-empty text with an empty extra still shows the bar; a null text hides it just as
        // an empty one does.
        setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setOnNoticeClickListener(View.OnClickListener listener) {
        // The listener is on the whole layout, not only on the action text.
        setOnClickListener(listener);
    }
}
