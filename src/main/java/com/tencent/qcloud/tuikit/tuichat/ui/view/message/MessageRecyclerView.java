/*
 * Shows the chat messages in a bottom-anchored vertical list backed by a single MessageAdapter,
 * and builds the long-press action menu for one message. The menu's actions are chosen from the
 * message status, its type, the mute flag and channel ownership, and each choice is passed on to
 * the listener set with setOnPopActionClickListener. When a scroll settles at the top edge the
 * onLoadMore callback runs, so the caller can prepend older messages. The last menu built is kept
 * so it can be closed later, either unconditionally or only when it belongs to a given message id.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.strings.LocalizationManager;
import app.util.ToastHelper;

/**
 * The chat message list. A long press opens a ChatPopMenu of the message's actions; scrolling to
 * the top asks for older messages.
 */
public class MessageRecyclerView extends RecyclerView {
    /**
     * Action ids handed to ChatPopMenu and back to the pop action listener; the order in which
     * showItemPopMenu adds them, not these values, sets the menu order.
     */
    public static final int ACTION_COPY = 1, ACTION_REPLY = 2, ACTION_FORWARD = 3, ACTION_MULTI_SELECT = 4, ACTION_REVOKE = 5, ACTION_DELETE = 6;
    /**
     * Created once and never replaced, so getAdapter always returns this instance.
     */
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * Last menu built by showItemPopMenu; null until the first long press.
     */
    private ChatPopMenu chatPopMenu;
    private ChatPopMenu.OnActionClickListener onPopActionClickListener;
    private Runnable onLoadMore;
    /**
     * Read only while a menu is being built, so changing it does not alter a menu already open;
     * besides reply it also removes revoke.
     */
    private boolean muteState;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // Stacking from the end keeps a short conversation against the bottom of the list instead
        // of at the top.
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                // canScrollVertically(-1) is false only at the top edge; the check runs on every
                // return to idle, so settling at the top again with no new data calls onLoadMore
                // again.
                if (state == SCROLL_STATE_IDLE && !canScrollVertically(-1) && onLoadMore != null) onLoadMore.run();
            }
        });
    }

    /**
     * Covariant override so callers get the MessageAdapter without a cast.
     */
    @Override
    public MessageAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void setOnPopActionClickListener(ChatPopMenu.OnActionClickListener listener) {
        onPopActionClickListener = listener;
    }

    public void setOnLoadMore(Runnable onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    /** While muted (the chat forbids messages) the menu offers no reply. */
    public void setMuteState(boolean muted) {
        muteState = muted;
    }

    public void scrollToEnd() {
        // An empty list has no last position, so nothing is scrolled.
        if (adapter.getItemCount() > 0) scrollToPosition(adapter.getItemCount() - 1);
    }

    public ChatPopMenu getChatPopMenu() {
        return chatPopMenu;
    }

    public void isNeedHideChatPopMenu() {
        if (chatPopMenu != null) chatPopMenu.hide();
    }

    /** Closes the menu if it belongs to message msgId, and then shows toast. */
    public void isNeedHideChatPopMenu(String msgId, String toast) {
        // A menu that was built but is not showing, or belongs to another message, is left alone
        // and no toast appears.
        if (chatPopMenu != null && chatPopMenu.isShowing() && chatPopMenu.getMessage().getId().equals(msgId)) {
            chatPopMenu.hide();
            ToastHelper.INSTANCE.showToast(toast);
        }
    }

    /**
     * Opens the menu of message. Copy is offered for text, reply unless muted, revoke for own
     * sent messages, and in channels only the owner may reply, revoke or delete.
     */
    public void showItemPopMenu(int position, TUIMessageBean message, View view, Bitmap background, boolean openKeyboard,
                                boolean isChannel, boolean isOwner, Runnable onDismiss) {
        List<Integer> actions = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Status 2 is treated as sent; reply, forward and revoke all need it.
        boolean sent = message.getStatus() == 2;
        // Write actions need the chat not muted and, in a channel, the owner; for a sent text seen
        // by a non-owner of a channel this is false, so the menu is just copy, forward and
        // multi-select.
        boolean mayWrite = !muteState && (!isChannel || isOwner);
        // Copy needs an attachment message that holds at least one text entry.
        if (message instanceof AttachmentTextMessageBean && ((AttachmentTextMessageBean) message).getTextMapSize() > 0)
            add(actions, names, ACTION_COPY, "copy");
        if (sent && mayWrite) add(actions, names, ACTION_REPLY, "reply");
        if (sent) add(actions, names, ACTION_FORWARD, "forward");
        if (sent && message.isSelf() && mayWrite) add(actions, names, ACTION_REVOKE, "revoke");
        // Multi-select is offered whatever the status or role.
        add(actions, names, ACTION_MULTI_SELECT, "multi_select");
        // Delete depends only on channel ownership, not on mute or status.
        if (!isChannel || isOwner) add(actions, names, ACTION_DELETE, "delete");
        // Each call builds a new menu and overwrites the field, so getChatPopMenu and the hide
        // methods reach only the latest one.
        chatPopMenu = new ChatPopMenu(getContext(), message, background, actions, names, (action, msg) -> {
            // The listener field is read at click time, so one set after the menu opened still
            // receives the action.
            if (onPopActionClickListener != null) onPopActionClickListener.onActionClick(action, msg);
        });
        chatPopMenu.show(view, onDismiss);
    }

    private static void add(List<Integer> actions, List<String> names, int action, String key) {
        actions.add(action);
        // Labels are translated when the menu is built, from the key given with each action.
        names.add(LocalizationManager.INSTANCE.translate(key));
    }
}
