/*
 * Hosts a ConversationListLayout and an optional empty view, and hands the list's adapter to a
 * ConversationPresenter. The presenter does all loading and changes; the callback given in
 * setPresenter keeps the empty view and the unread badge count current after each list
 * replacement. setPresenter must run before initDefault or initLoadConversation, otherwise loading
 * does nothing, and the action methods likewise do nothing without a presenter.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.twines.app.AppStore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

/**
 * Conversation list page part: the list, an empty view while it has no rows, and the list
 * actions, carried out by the presenter.
 */
public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;
    private View emptyView;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        // -1 is LayoutParams.MATCH_PARENT, so the list fills the frame.
        addView(conversationList, new LayoutParams(-1, -1));
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        // The presenter runs this after every list replacement.
        presenter.setAdapter(conversationList.getAdapter(), () -> {
            updateEmptyView();
            AppStore.getEvents().getUnreadCount().postValue(getTotalUnreadCount()); // the Messages tab's badge, shown on every tab
        });
    }

    /** Puts emptyView under the list and loads the conversations. */
    public void initDefault(View emptyView) {
        this.emptyView = emptyView;
        // Index 0 draws the empty view below the list. A view that already has a parent is left
        // where it is.
        if (emptyView.getParent() == null) addView(emptyView, 0, new LayoutParams(-1, -1));
        initLoadConversation();
    }

    public void initLoadConversation() {
        if (presenter != null) presenter.loadConversation();
    }

    private void updateEmptyView() {
        // Shown only while the adapter has no rows.
        if (emptyView != null) emptyView.setVisibility(conversationList.getAdapter().getItemCount() == 0 ? VISIBLE : GONE);
    }

    public void notifyDataSetChanged() {
        // Titles are refreshed first, so the redraw shows current friend and group names.
        if (presenter != null) presenter.refreshTitles();
        conversationList.getAdapter().notifyDataSetChanged();
    }

    public void setConversationTop(ConversationInfo info, IUIKitCallback<Void> callback) {
        if (presenter != null) presenter.setConversationTop(info, callback);
    }

    public void setConversationNoDisturb(ConversationInfo info, IUIKitCallback<Void> callback) {
        if (presenter != null) presenter.setConversationNoDisturb(info, callback);
    }

    public void deleteConversation(ConversationInfo info) {
        if (presenter != null) presenter.deleteConversation(info.getId());
    }

    public void deleteConversation(String groupId) {
        if (presenter != null) presenter.deleteConversation(groupId);
    }

    /** Unread messages of conversations that are not muted. */
    public int getTotalUnreadCount() {
        // Example: unread 3 unmuted, 5 muted and 2 unmuted give 5.
        int total = 0;
        for (ConversationInfo info : conversationList.getAdapter().getDataSource()) {
            if (!info.getConversation().isNoDisturb()) total += info.getUnRead();
        }
        return total;
    }

    /** Scrolls to the next conversation with unread messages after the first visible one, wrapping around. */
    public void scrollToNextUnreadPosition() {
        LinearLayoutManager manager = (LinearLayoutManager) conversationList.getLayoutManager();
        int size = conversationList.getAdapter().getItemCount();
        // A missing layout manager, or no visible item (-1), starts from position 0.
        int first = manager == null ? 0 : Math.max(0, manager.findFirstVisibleItemPosition());
        // Starts one past first and wraps with modulo, ending on first itself after a full loop.
        // Example: size 5 and first 3 check 4, 0, 1, 2, 3. An empty list skips the loop.
        for (int i = 1; i <= size; i++) {
            int p = (first + i) % size;
            if (conversationList.getAdapter().getDataSource().get(p).getUnRead() > 0) {
                if (manager != null) manager.scrollToPositionWithOffset(p, 0);
                return;
            }
        }
    }
}
