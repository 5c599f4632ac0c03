/*
 * Binds a user message row: layoutViews sets the shared parts and then calls the subclass's
 * layoutVariableViews for the body. The presenter, adapter, listener and multi-select flags are
 * public state set from outside before binding, and each bind reads them again. Quick-emoji tags
 * come from the presenter's reply map through setQuickEmojiDate, which builds one tag per emoji
 * and draws them with setEmojiFlowLayoutAdapter. Clicks go to the OnItemClickListener, read when
 * the click happens.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.im.imsdk.entitys.MessageBean;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.twines.app.R;
import com.yz.fastimage.FastImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.LocalizationManager;
import app.strings.NightModeManager;

/**
 * Row of a user's message: time header, avatar on the sender's side, sender name in groups,
 * sending and failed marks, read count of own group messages, selection box, quick-emoji tags,
 * and the message body drawn by layoutVariableViews.
 */
public abstract class MessageContentHolder extends MessageBaseHolder {
    public View msg_content_container;
    public FrameLayout msgContentFrame;
    /**
     * Set from outside before binding; long press is ignored and a row tap reports onMessageClick
     * only while true.
     */
    public boolean isMultiSelectMode;
    public boolean isChecked;
    /**
     * May be null; then there is no group check, no one-to-one avatar override and no quick-emoji
     * tags.
     */
    public GroupChatPresenter presenter;
    private final TextView chatTimeText, userNameText, readText;
    private final TwinesAvatar leftAvatar, rightAvatar;
    private final View sendingProgress, statusIcon, checkBox, quickEmojiLayout;

    public MessageContentHolder(View itemView) {
        super(itemView);
        // Looked up after the base constructor inflated the body layout, so body views inside
        // msg_content_fl exist too.
        msg_content_container = itemView.findViewById(R.id.msg_content_container);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        userNameText = itemView.findViewById(R.id.user_name_tv);
        readText = itemView.findViewById(R.id.is_read_tv);
        leftAvatar = itemView.findViewById(R.id.left_user_icon_view);
        rightAvatar = itemView.findViewById(R.id.right_user_icon_view);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        statusIcon = itemView.findViewById(R.id.message_status_iv);
        checkBox = itemView.findViewById(R.id.select_checkbox);
        quickEmojiLayout = itemView.findViewById(R.id.quickEmojiFlowLayout);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // The row above is read from the adapter; the first row, or a holder without adapter,
        // always shows the time.
        TUIMessageBean last = position > 0 && mAdapter != null ? mAdapter.getItem(position - 1) : null;
        // The header shows when more than five minutes passed since the row above, e.g. 10:00:00
        // then 10:05:01 gives 301000 > 300000; exactly five minutes hides it.
        boolean showTime = last == null || msg.getMessageTime() - last.getMessageTime() > 5 * 60 * 1000;
        chatTimeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // Text is set even when hidden, so a recycled row never keeps an old time.
        chatTimeText.setText(getMessageShowDate(msg.getMessageTime()));
        boolean self = msg.isSelf();
        // Group chat is decided from the presenter's chat info; without it the row is laid out as
        // a one-to-one chat.
        boolean group = presenter != null && presenter.getChatInfo() != null && TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().getCustomGroupType());
        leftAvatar.setVisibility(self ? View.GONE : View.VISIBLE);
        rightAvatar.setVisibility(self ? View.VISIBLE : View.GONE);
        TwinesAvatar avatar = self ? rightAvatar : leftAvatar;
        String face = TUIChatUtils.getGroupDisplayAvatar(msg.getGroupId(), msg.getUserId(), msg.getFaceUrl());
        // In a one-to-one chat the other side's avatar and frame come from the presenter when it
        // has a face URL; every other case uses the group display avatar, with null passed on as
        // an empty string.
        if (!self && !group && presenter != null && !TextUtils.isEmpty(presenter.getFaceUrl())) {
            avatar.setAvatar(presenter.getFaceUrl(), presenter.getAvatarFrame());
        } else {
            avatar.setAvatar(face == null ? "" : face);
        }
        // These listeners capture the bind-time position; a moved row reports it until rebound.
        avatar.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position, msg);
        });
        avatar.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconLongClick(v, position, msg);
            return true;
        });
        // The sender name shows only for others' messages in group chats.
        userNameText.setVisibility(group && !self ? View.VISIBLE : View.GONE);
        userNameText.setText(TUIChatUtils.getGroupDisplayName(msg.getGroupId(), msg.getUserId(), msg.getNickName()));
        // Status 1 shows the progress and status 3 the failure mark, both only on own messages.
        sendingProgress.setVisibility(self && msg.getStatus() == 1 ? View.VISIBLE : View.GONE);
        statusIcon.setVisibility(self && msg.getStatus() == 3 ? View.VISIBLE : View.GONE);
        // The read count shows only for own group messages with status 2.
        readText.setVisibility(self && group && msg.getStatus() == 2 ? View.VISIBLE : View.GONE);
        readText.setText(LocalizationManager.INSTANCE.format("read_count", msg.getReadNum()));
        readText.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onReadCountClick(v, position, msg);
        });
        checkBox.setVisibility(isMultiSelectMode ? View.VISIBLE : View.GONE);
        // The check image is set only if the view is a FastImageView.
        if (checkBox instanceof FastImageView) ((FastImageView) checkBox).setImage(isChecked ? "chat_checked.png" : "chat_unchecked.png");
        msg_content_container.setOnLongClickListener(v -> {
            // The long press is consumed even when nothing is reported, so no other long-press
            // handler runs.
            if (onItemClickListener != null && !isMultiSelectMode) onItemClickListener.onMessageLongClick(v, position, msg);
            return true;
        });
        itemView.setOnClickListener(v -> {
            if (onItemClickListener != null && isMultiSelectMode) onItemClickListener.onMessageClick(v, position, msg);
        });
        // Runs last, so a subclass can override anything set above.
        layoutVariableViews(msg, position);
    }

    /** Quick-emoji replies to this message, as tags under it. */
    public void setQuickEmojiDate(TUIMessageBean msg) {
        List<QuickEmojiReplyBean> tags = new ArrayList<>();
        // Replies by emoji index, each a map whose keys are checked against the current user id.
        Map<Integer, Map<String, MessageBean>> replies = presenter == null ? null : presenter.getQuickReplies(msg.getId());
        if (replies != null) {
            String me = com.im.imsdk.common.MyUserInfo.getInstance().getUserId();
            for (Map.Entry<Integer, Map<String, MessageBean>> e : replies.entrySet()) {
                // Empty inner maps make no tag; a tag's count is its map size, e.g. three entries
                // give 3, and the flag tells whether the current user's id is a key. Tag order
                // follows the map's iteration order.
                if (!e.getValue().isEmpty()) tags.add(new QuickEmojiReplyBean(e.getKey(), e.getValue().size(), e.getValue().containsKey(me)));
            }
        }
        // Called even with no replies, so the layout is cleared and hidden.
        setEmojiFlowLayoutAdapter(msg, tags, replies);
    }

    /** Shows one tag per emoji with its count; tapping a tag reports it with all replies. */
    public void setEmojiFlowLayoutAdapter(TUIMessageBean msg, List<QuickEmojiReplyBean> tags, Map<Integer, Map<String, MessageBean>> replies) {
        // Nothing is drawn if the row lacks this view or it is not a ViewGroup.
        if (!(quickEmojiLayout instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) quickEmojiLayout;
        // Old tags are removed first so rebinding a recycled row does not stack tags.
        group.removeAllViews();
        group.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        // 18 dp in pixels, e.g. density 2.0 gives 36 px for each icon side.
        int size = (int) (18 * group.getResources().getDisplayMetrics().density);
        for (QuickEmojiReplyBean tag : tags) {
            LinearLayout item = new LinearLayout(group.getContext());
            FastImageView icon = new FastImageView(group.getContext());
            // Tag icons always use the bundled image name from the index, not an emoji map.
            icon.setImage("chat_emotion_" + tag.getEmojiIndex() + ".png");
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView count = new TextView(group.getContext());
            count.setText(String.valueOf(tag.getCount()));
            item.addView(count);
            item.setOnClickListener(v -> {
                // Unlike the other listeners here, the position is read at click time.
                if (onItemClickListener != null) onItemClickListener.onTagClick(v, getBindingAdapterPosition(), replies, msg, tag);
            });
            group.addView(item);
        }
    }

    /** Bubble of the message body: outgoing or incoming, with a night variant. */
    public void setFileBg(TUIMessageBean msg, View view) {
        if (msg.isSelf()) {
            // Only outgoing bubbles have a night variant; incoming ones use one drawable in both
            // modes.
            view.setBackgroundResource(NightModeManager.isNightMode(view.getContext()) ? R.drawable.msg_bubble_outgoing_night : R.drawable.msg_bubble_outgoing);
        } else {
            view.setBackgroundResource(R.drawable.msg_bubble_incoming);
        }
    }
}
