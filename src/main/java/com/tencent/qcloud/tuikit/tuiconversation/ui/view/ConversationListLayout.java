/*
 * A vertical RecyclerView tied for its whole life to one ConversationListAdapter. Its setters hand
 * the item, delete, pin and mute click listeners to that adapter.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/**
 * The list of conversations.
 */
public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo data);
    }

    public interface OnItemDeleteClickListener {
        void onItemClick(View view, int position, ConversationInfo data, SwipeRevealLayout layout);
    }

    /**
     * Created with the view and never replaced, so getAdapter returns the concrete type without a
     * cast.
     */
    private final ConversationListAdapter adapter = new ConversationListAdapter();

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Each setter fills one of the four listener slots of setListeners and passes null for the
        // other three.
        adapter.setListeners(listener, null, null, null);
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        // The delete listener also gets the row's SwipeRevealLayout.
        adapter.setListeners(null, listener, null, null);
    }

    public void setOnItemTopClickListener(OnItemClickListener listener) {
        adapter.setListeners(null, null, listener, null);
    }

    public void setOnItemNoDisturbClickListener(OnItemClickListener listener) {
        adapter.setListeners(null, null, null, listener);
    }

    public void closeSwipeView() {
        adapter.closeSwipeRevealLayout();
    }
}
