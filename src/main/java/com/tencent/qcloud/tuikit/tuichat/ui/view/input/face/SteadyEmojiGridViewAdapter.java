/*
 * A BaseAdapter over a list of emoji strings that draws each one as a centred 26 sp TextView. The
 * list is kept as passed, so the count and the items follow its current contents.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Grid cells of the emoji page, one emoji character each.
 */
public class SteadyEmojiGridViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> emojiList;

    public SteadyEmojiGridViewAdapter(Context context, List<String> emojiList) {
        this.context = context;
        this.emojiList = emojiList;
    }

    @Override
    public int getCount() {
        return emojiList.size();
    }

    @Override
    public Object getItem(int position) {
        return emojiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an item if the list changes
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView. Gravity, size and text are set again on every call, so a
        // reused cell keeps nothing from its earlier item.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        view.setText(emojiList.get(position));
        return view;
    }
}
