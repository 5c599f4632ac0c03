/*
 * Styles a text view as a count badge in code; both constructors end in the same setup, so views
 * built in code and views inflated from XML look alike.
 */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread badge: white centred text on a red pill.
 */
public class UnreadCountTextView extends AppCompatTextView {
    public UnreadCountTextView(Context context) {
        this(context, null);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F74C31"));
        // A radius far above half the view's height makes both ends fully round, so a short count
        // looks round and a long one becomes a pill.
        bg.setCornerRadius(999);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int p = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(p, 0, p, 0);
    }
}
