/*
 * Builds the chat screen in code as a vertical stack and serves as the presenter's
 * MessageListView: the presenter calls back into onMessagesChanged and onNewMessage, while user
 * actions such as send, load more, delete, revoke and subscribe go to the presenter. setPresenter
 * must come before setChatInfo, because setChatInfo starts the first load only when a presenter is
 * present. Whether the input shows depends on chat type, channel ownership, the stranger bar, the
 * error bar and multi-select together, which cancelMultiSelect and inGroupNormal re-check.
 * Forwarding takes two steps: forward opens a picker and holds the messages in pendingForward
 * until onForwardEvent arrives over EventBus.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.data.model.bean.chat.ForwardUserBean;
import com.android.twines.data.model.enums.CallStatusType;
import com.android.twines.ui.activity.ContainerActivity;
import com.android.twines.ui.activity.GroupVoiceCallActivity;
import com.android.twines.ui.fragment.chat.ForwardFragment;
import com.im.imsdk.bean.resp.VoiceCallUserStatusBean;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.v1.V2TIMManager;
import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.twines.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.groupchat.ForwardMessages;
import app.groupchat.GroupMessageHelper;
import app.strings.LocalizationManager;

/**
 * The chat page: title bar, notices, message list with an unread button, and at the bottom the
 * input, or instead the subscribe bar of a channel, the stranger bar of an ex-friend, the
 * removed-from-group tip, or the forward/delete bar while selecting messages.
 */
public class ChatView extends LinearLayout implements GroupChatPresenter.MessageListView {
    private final TitleBarLayout titleBar;
    private final NoticeLayout noticeLayout;
    /**
     * Each of these is a full-width, hidden bar made by bar(), placed in the stack in the order it
     * was created.
     */
    private final TextView tipsText, callTipText, subscribeText, noFriendText;
    private final MessageRecyclerView messageLayout;
    private final UnreadCountTextView unreadText;
    private final InputView inputLayout;
    private final LinearLayout multiSelectBar;
    private GroupChatPresenter presenter;
    private ChatInfo chatInfo;
    private boolean isMultiSelect, isActivity;
    /**
     * Messages that arrived while the list was scrolled up; setUnread keeps the badge text and
     * visibility in step with it.
     */
    private int unreadNumber;
    /**
     * Messages awaiting a recipient choice; null means no forward is pending, and onForwardEvent
     * ignores events while it is null.
     */
    private List<TUIMessageBean> pendingForward;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Screen density converts dp to pixels, e.g. at density 3 the 48dp title bar is 144 px
        // tall.
        float dp = getResources().getDisplayMetrics().density;
        titleBar = new TitleBarLayout(context);
        titleBar.setId(R.id.chat_title_bar);
        // In these LayoutParams -1 means MATCH_PARENT and -2 WRAP_CONTENT.
        addView(titleBar, new LayoutParams(-1, (int) (48 * dp)));
        noticeLayout = new NoticeLayout(context);
        addView(noticeLayout);
        tipsText = bar(context, "#FFF3E8");
        callTipText = bar(context, "#E8F3FF");
        FrameLayout listFrame = new FrameLayout(context);
        messageLayout = new MessageRecyclerView(context);
        messageLayout.setId(R.id.chat_message_layout);
        listFrame.addView(messageLayout, new FrameLayout.LayoutParams(-1, -1));
        unreadText = new UnreadCountTextView(context);
        unreadText.setVisibility(GONE);
        listFrame.addView(unreadText, new FrameLayout.LayoutParams(-2, (int) (24 * dp), Gravity.BOTTOM | Gravity.END));
        // Height 0 with weight 1 gives the list frame all the height that the bars above and below
        // do not use.
        addView(listFrame, new LayoutParams(-1, 0, 1));
        subscribeText = bar(context, "#CEA07D");
        noFriendText = bar(context, "#F5F5F5");
        multiSelectBar = new LinearLayout(context);
        multiSelectBar.setVisibility(GONE);
        TextView forward = bar(context, "#FFFFFF"), delete = bar(context, "#FFFFFF");
        // bar() already added both buttons to this ChatView, so they are removed here before going
        // into the multi-select bar, because a view cannot have two parents.
        removeView(forward);
        removeView(delete);
        forward.setText(LocalizationManager.INSTANCE.translate("forward"));
        delete.setText(LocalizationManager.INSTANCE.translate("delete"));
        // bar() hides what it makes, so the buttons are shown here and the multi-select bar alone
        // controls their visibility.
        forward.setVisibility(VISIBLE);
        delete.setVisibility(VISIBLE);
        multiSelectBar.addView(forward, new LayoutParams(0, -2, 1));
        multiSelectBar.addView(delete, new LayoutParams(0, -2, 1));
        addView(multiSelectBar);
        inputLayout = new InputView(context);
        inputLayout.setId(R.id.chat_input_layout);
        addView(inputLayout);
        // The selection is read from the adapter at tap time, not at the moment the bar appeared.
        forward.setOnClickListener(v -> forward(messageLayout.getAdapter().getSelectedItems()));
        delete.setOnClickListener(v -> {
            if (presenter != null) presenter.deleteMessages(messageLayout.getAdapter().getSelectedItems());
            // Selection mode ends after the delete request, even when no presenter is set.
            cancelMultiSelect();
        });
        unreadText.setOnClickListener(v -> scrollToEnd());
        subscribeText.setText(LocalizationManager.INSTANCE.translate("subscribe"));
        subscribeText.setOnClickListener(v -> {
            if (presenter != null) presenter.subscribe();
        });
        callTipText.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), GroupVoiceCallActivity.class)
                .putExtra("groupId", chatInfo.getId()).putExtra("type", CallStatusType.JOIN_GROUP_VOICE.getType())));
        noFriendText.setText(LocalizationManager.INSTANCE.translate("not_friend_any_more"));
        inputLayout.setMessageHandler(message -> {
            if (presenter != null) presenter.sendMessage(message);
        });
        messageLayout.setOnLoadMore(() -> {
            if (presenter != null) presenter.loadMessages(true);
        });
        messageLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // canScrollVertically(1) is false once the bottom is reached, so scrolling down to
                // the end clears the unread badge.
                if (!rv.canScrollVertically(1)) setUnread(0);
            }
        });
        messageLayout.setOnPopActionClickListener(this::onPopAction);
    }

    /**
     * Makes a hidden, centred TextView with 12dp padding and the given background, then appends it
     * to this layout; call order fixes its place in the stack.
     */
    private TextView bar(Context context, String color) {
        TextView v = new TextView(context);
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        v.setPadding(p, p, p, p);
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(Color.parseColor(color));
        v.setVisibility(GONE);
        addView(v);
        return v;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers when attached and unregisters when detached, so forward results arrive only
        // while the view is in a window; the check avoids a second registration on re-attach.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void setPresenter(GroupChatPresenter presenter) {
        // Links both ways: the presenter reports list changes back to this view, and the adapter
        // gets the same presenter.
        this.presenter = presenter;
        presenter.setMessageListView(this);
        messageLayout.getAdapter().setPresenter(presenter);
    }

    /** Shows the chat and loads its newest messages. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        onGroupNameChanged(chatInfo.getChatName());
        setDisturbView();
        // Type 8 (called system here) and channels the user does not lead both hide the input.
        boolean system = chatInfo.getCustomGroupType() == 8;
        inputLayout.setVisibility(system || isChannelReader() ? GONE : VISIBLE);
        // Only type 1 chats pass their id for @ mentions; every other type passes null, which
        // turns the member list off.
        inputLayout.setAtGroupId(chatInfo.getCustomGroupType() == 1 ? chatInfo.getId() : null);
        // The subscribe bar appears only for a channel whose member status is 3.
        subscribeText.setVisibility(getIsChannel() && chatInfo.getMemberStatus() == 3 ? VISIBLE : GONE);
        // The first load happens here only if setPresenter was called before.
        if (presenter != null) presenter.loadMessages(false);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    @Override
    public void onMessagesChanged(boolean scrollToEnd) {
        messageLayout.getAdapter().notifyDataSetChanged();
        if (scrollToEnd) scrollToEnd();
    }

    /** A new message: followed when the list is at its end, otherwise counted as unread. */
    @Override
    public void onNewMessage(TUIMessageBean message) {
        // Read before the refresh, so the new item cannot change whether the list counts as being
        // at its end.
        boolean atEnd = !messageLayout.canScrollVertically(1);
        messageLayout.getAdapter().notifyDataSetChanged();
        // Own messages always scroll down, even when the user had scrolled up; any other arrival
        // adds one to the count, e.g. 2 unread become 3.
        if (atEnd || message.isSelf()) {
            scrollToEnd();
            // Only a message that was scrolled into view is reported as read.
            if (presenter != null && chatInfo != null) presenter.groupReadReport(chatInfo.getId(), message.getId(), false);
        } else {
            setUnread(unreadNumber + 1);
        }
    }

    /**
     * Single place that sets the count, the badge text and the visibility; 0 or less hides the
     * badge.
     */
    private void setUnread(int number) {
        unreadNumber = number;
        unreadText.setText(String.valueOf(number));
        unreadText.setVisibility(number > 0 ? VISIBLE : GONE);
    }

    /** Limits the unread count to the messages still listed. */
    public void setUnreadNumber() {
        // e.g. 5 unread with only 3 items listed becomes 3; a smaller count is left as it is.
        setUnread(Math.min(unreadNumber, messageLayout.getAdapter().getItemCount()));
    }

    public void adapterRefresh() {
        messageLayout.getAdapter().notifyDataSetChanged();
    }

    public void updateRecyclerView() {
        adapterRefresh();
    }

    public void scrollToEnd() {
        messageLayout.scrollToEnd();
        setUnread(0);
    }

    public String getLastVisibleMsgId() {
        int count = messageLayout.getAdapter().getItemCount();
        // Takes the adapter's last item, whatever is scrolled into view; null when the list is
        // empty.
        return count == 0 ? null : messageLayout.getAdapter().getItem(count - 1).getId();
    }

    public void onGroupNameChanged(String name) {
        titleBar.setTitle(name, ITitleBarLayout.Position.MIDDLE);
    }

    public void setTitle2(String title) {
        titleBar.setTitle2(title);
    }

    public void setIsVip(boolean isVip) {
        titleBar.setCenterTitleIsVip(isVip);
    }

    public void setIsActivity(boolean isActivity) {
        this.isActivity = isActivity;
    }

    public boolean getIsChannel() {
        // Type 7 marks a channel; false while chatInfo is not set.
        return chatInfo != null && chatInfo.getCustomGroupType() == 7;
    }

    /** A channel that is not the user's own: read only. */
    public boolean isChannelReader() {
        // False for every non-channel and while chatInfo is null, through getIsChannel.
        return getIsChannel() && !MyUserInfo.getInstance().getUserId().equals(chatInfo.getLeadId());
    }

    public boolean getIsRecord() {
        return presenter != null && presenter.getIsRecord();
    }

    public boolean isOpenKeyboard() {
        return inputLayout.isSoftInputShown();
    }

    /** The no-disturb mark of the title; tapping it asks to switch no-disturb. */
    public void setDisturbView() {
        boolean noDisturb = chatInfo != null && chatInfo.isNoDisturb();
        titleBar.setNotDisturbIcon(noDisturb);
        // noDisturb is captured now, so this must run again after the state changes; otherwise a
        // second long press would ask for the same switch.
        titleBar.getMiddleTitle().setOnLongClickListener(v -> {
            if (presenter != null) presenter.setNoDisturb(!noDisturb);
            return true;
        });
    }

    public void setMuteView(boolean isMuteAll) {
        inputLayout.setMuteView(isMuteAll);
    }

    public void cancelMuteView() {
        inputLayout.cancelMuteView();
    }

    public void inGroupError(String message) {
        // Shows the error bar in place of the input; cancelMultiSelect checks this bar to keep the
        // input hidden.
        tipsText.setText(message);
        tipsText.setVisibility(VISIBLE);
        inputLayout.setVisibility(GONE);
    }

    public void inGroupNormal() {
        tipsText.setVisibility(GONE);
        // The input returns only for chats that setChatInfo would give input: not type 8 and not a
        // channel reader.
        if (chatInfo != null && chatInfo.getCustomGroupType() != 8 && !isChannelReader()) inputLayout.setVisibility(VISIBLE);
    }

    /** After joining a channel: input back and the messages reloaded. */
    public void joinChannelAndRefreshMsg() {
        subscribeText.setVisibility(GONE);
        // Status 1 keeps the subscribe bar off if setChatInfo sees this object again; local
        // messages are cleared before the fresh load.
        if (chatInfo != null) chatInfo.setMemberStatus(1);
        if (presenter != null) {
            presenter.clearLocalMessage();
            presenter.loadMessages(false);
        }
    }

    public void showFriendUI() {
        noFriendText.setVisibility(GONE);
        inputLayout.setVisibility(VISIBLE);
    }

    public void showStrangerUI() {
        // cancelMultiSelect checks this bar, so the input stays hidden after selection ends.
        noFriendText.setVisibility(VISIBLE);
        inputLayout.setVisibility(GONE);
    }

    public void addByFriend() {
        showFriendUI();
    }

    public void emptySpaceClick() {
        inputLayout.hideSoundInput();
    }

    /** Shows who is in the group voice call; null or empty hides the tip. */
    public void showGroupVoiceCallTip(List<VoiceCallUserStatusBean> users) {
        callTipText.setVisibility(users == null || users.isEmpty() ? GONE : VISIBLE);
        // The text is set for an empty list too, with count 0, although the bar then stays hidden.
        if (users != null) callTipText.setText(LocalizationManager.INSTANCE.format("group_voice_call_tip", users.size()));
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    public boolean isShowMultiSelectCheckBox() {
        return messageLayout.getAdapter().isShowMultiSelectCheckBox();
    }

    public void cancelMultiSelect() {
        isMultiSelect = false;
        messageLayout.getAdapter().setShowMultiSelectCheckBox(false);
        multiSelectBar.setVisibility(GONE);
        // The input returns only if no other rule hides it: not type 8, not a channel reader, and
        // neither the stranger bar nor the error bar showing; a null chatInfo counts as not type
        // 8.
        inputLayout.setVisibility((chatInfo == null || chatInfo.getCustomGroupType() != 8) && !isChannelReader()
                && noFriendText.getVisibility() != VISIBLE && tipsText.getVisibility() != VISIBLE ? VISIBLE : GONE);
    }

    /** Closes the menu of a deleted message, or any menu with all; leaves selection. */
    public void hideDeletePopupView(List<String> msgIds, boolean all) {
        // With all true, msgIds is not read, because the condition stops at all.
        if (messageLayout.getChatPopMenu() != null && (all || msgIds.contains(messageLayout.getChatPopMenu().getMessage().getId()))) {
            messageLayout.getChatPopMenu().hide();
        }
        // A full close also ends multi-select, while a partial one keeps the user's selection.
        if (all && isMultiSelect) cancelMultiSelect();
    }

    /**
     * Runs the action picked from a message's pop-up menu.
     */
    private void onPopAction(int action, TUIMessageBean message) {
        switch (action) {
            case MessageRecyclerView.ACTION_COPY:
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the message's extra field, under the clip label message.
                cm.setPrimaryClip(ClipData.newPlainText("message", message.getExtra()));
                break;
            case MessageRecyclerView.ACTION_REPLY:
                ReplyPreviewBean preview = new ReplyPreviewBean();
                preview.setMessageID(message.getId());
                preview.setMessageAbstract(message.getExtra());
                // The sender shown in the reply bar is the name TUIChatUtils resolves for this
                // group and user, given the nickname.
                preview.setMessageSender(TUIChatUtils.getGroupDisplayName(message.getGroupId(), message.getUserId(), message.getNickName()));
                preview.setMessageType(message.getElemType());
                preview.setOriginalMessageBean(message);
                inputLayout.showReplyPreview(preview);
                break;
            case MessageRecyclerView.ACTION_FORWARD:
                forward(Collections.singletonList(message));
                break;
            case MessageRecyclerView.ACTION_MULTI_SELECT:
                isMultiSelect = true;
                messageLayout.getAdapter().setShowMultiSelectCheckBox(true);
                // Entering selection also selects the pressed message, at its index in the adapter
                // data.
                messageLayout.getAdapter().toggleSelected(message, messageLayout.getAdapter().getData().indexOf(message));
                multiSelectBar.setVisibility(VISIBLE);
                // The multi-select bar takes the input's place while selecting.
                inputLayout.setVisibility(GONE);
                break;
            case MessageRecyclerView.ACTION_REVOKE:
                if (presenter != null) presenter.revokeMessage(message);
                break;
            case MessageRecyclerView.ACTION_DELETE:
                if (presenter != null) presenter.deleteMessages(Collections.singletonList(message));
                break;
        }
    }

    /** Opens the recipient picker; the chosen recipients come back as a ForwardEvent (source 5). */
    private void forward(List<TUIMessageBean> messages) {
        // An empty selection returns at once: no picker opens and any earlier pendingForward stays
        // as it was.
        if (messages.isEmpty()) return;
        // A copy, so later changes to the list passed in do not change what gets forwarded.
        pendingForward = new ArrayList<>(messages);
        Bundle bundle = new Bundle();
        // The picker gets only the first message and the count; the full list stays here for
        // onForwardEvent.
        bundle.putSerializable("TUIMessageBean", messages.get(0));
        bundle.putInt("messageSize", messages.size());
        bundle.putBoolean("isMultiSelect", messages.size() > 1);
        bundle.putInt("source", ForwardFragment.MODE_5);
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra("fragment", ForwardFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        getContext().startActivity(intent);
        // Selection mode ends as soon as the picker opens.
        if (isMultiSelect) cancelMultiSelect();
    }

    /** Sends a copy of each message being forwarded to every recipient, then the leave message. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForwardEvent(ForwardEvent event) {
        // Events from other sources, or events that arrive with no forward pending, are ignored.
        if (event.getSource() != ForwardFragment.MODE_5 || pendingForward == null) return;
        for (ForwardUserBean target : event.getList()) {
            for (TUIMessageBean message : pendingForward) {
                // Every send uses a fresh forward copy made from the message's V2TIMMessage; a
                // copy that parses to null is skipped.
                TUIMessageBean copy = ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createForwardMessage(message.getV2TIMMessage()));
                if (copy != null) ForwardMessages.Forwarder.sendForwardMessage(getContext(), copy, target);
            }
            // The leave message goes once per recipient, after that recipient's copies; e.g. 2
            // recipients and 3 messages make 6 forwards and at most 2 leave messages.
            if (event.getLeaveMessage() != null && !event.getLeaveMessage().isEmpty()) {
                GroupMessageHelper.INSTANCE.sendLeaveMessage(target.getGroupId(), event.getLeaveMessage(), event.getSource());
            }
        }
        // Cleared so that a repeated event cannot send the same messages again.
        pendingForward = null;
    }
}
