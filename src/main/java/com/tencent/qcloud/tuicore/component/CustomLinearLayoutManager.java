/*
 * Delegates layout to LinearLayoutManager. If that throws IndexOutOfBoundsException, it prints the
 * stack trace and returns with that pass unfinished; any other exception still propagates.
 */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager that survives a layout pass racing a data change: the
 * IndexOutOfBoundsException RecyclerView throws then is swallowed and the next pass redraws.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Takes LinearLayoutManager's default vertical, non-reversed orientation.
     */
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
