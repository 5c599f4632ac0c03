/*
 * Both constructors end in the two-argument one, which installs a vertical LinearLayoutManager.
 * Callers therefore only need to set an adapter, and any layout manager set from XML attributes is
 * replaced.
 */
package com.tencent.qcloud.tuikit.tuisearch.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list of one page of search results.
 */
public class PageRecycleView extends RecyclerView {
    public PageRecycleView(Context context) {
        this(context, null);
    }

    public PageRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
