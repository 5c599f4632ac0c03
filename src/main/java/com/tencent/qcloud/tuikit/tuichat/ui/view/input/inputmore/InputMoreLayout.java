/*
 * A horizontal row of action items, each a vertical stack of a 48 dp icon and a title that calls
 * its listener when tapped. addAction only appends, so callers must call clearActions before
 * rebuilding the row or the items are duplicated.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.inputmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.fastimage.FastImageView;

/**
 * Row of the extra actions under the chat input: an icon with a title for each.
 */
public class InputMoreLayout extends LinearLayout {
    public InputMoreLayout(Context context) {
        this(context, null);
    }

    public InputMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void clearActions() {
        removeAllViews();
    }

    public void addAction(String iconName, String title, View.OnClickListener listener) {
        // Converts the 48 dp icon size to pixels for each added action.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        FastImageView icon = new FastImageView(getContext());
        icon.setImage(iconName);
        item.addView(icon, new LayoutParams(size, size));
        TextView text = new TextView(getContext());
        text.setText(title);
        item.addView(text);
        item.setOnClickListener(listener);
        // Zero width with weight 1 gives every action an equal share of the row; for example, four
        // actions each take a quarter.
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
