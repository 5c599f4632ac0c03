package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.TwinesAvatar;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.strings.LocalizationManager;

/**
 * Rows of the conversation list: avatar, title with an online dot, last message, time and unread
 * count; swiping a row reveals pin, no-disturb and delete.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
    private List<ConversationInfo> dataSource = new ArrayList<>();
    private Map<String, Integer> onlineMap = new HashMap<>();
    private ConversationListLayout.OnItemClickListener onItemClickListener;
    private ConversationListLayout.OnItemDeleteClickListener onItemDeleteClickListener;
    private ConversationListLayout.OnItemClickListener onItemTopClickListener, onItemNoDisturbClickListener;
    private SwipeRevealLayout openedLayout;
    private boolean click;
    private int currentPosition;

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    public ConversationInfo getConversationInfoById(String id) {
        for (ConversationInfo info : dataSource) if (info.getId().equals(id)) return info;
        return null;
    }

    /** Online state per friend IM id (1 online). */
    public void setUserOnlineMap(Map<String, Integer> onlineMap) {
        this.onlineMap = onlineMap;
        notifyDataSetChanged();
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    /** Position of the conversation last opened. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public void closeSwipeRevealLayout() {
        if (openedLayout != null) openedLayout.close(true);
        openedLayout = null;
    }

    void setListeners(ConversationListLayout.OnItemClickListener item, ConversationListLayout.OnItemDeleteClickListener delete,
                      ConversationListLayout.OnItemClickListener top, ConversationListLayout.OnItemClickListener noDisturb) {
        if (item != null) onItemClickListener = item;
        if (delete != null) onItemDeleteClickListener = delete;
        if (top != null) onItemTopClickListener = top;
        if (noDisturb != null) onItemNoDisturbClickListener = noDisturb;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        ConversationInfo info = dataSource.get(position);
        h.avatar.setAvatar(info.getIconPath() == null ? "" : info.getIconPath());
        h.title.setText(info.getTitle());
        Integer online = onlineMap.get(info.getConversation().getLeadId());
        h.online.setVisibility(online != null && online == 1 ? View.VISIBLE : View.GONE);
        String last = "";
        if (info.getDraft() != null && !TextUtils.isEmpty(info.getDraft().getDraftText())) {
            last = LocalizationManager.INSTANCE.translate("draft") + info.getDraft().getDraftText();
        } else if (info.getConversation().getLastMessage() != null) {
            TUIMessageBean bean = ChatMessageParser.parseMessage(new V2TIMMessage(info.getConversation().getLastMessage()));
            if (bean != null && bean.getExtra() != null) last = bean.getExtra();
        }
        h.lastMessage.setText(last);
        long time = info.getConversation().getLastMessage() == null ? 0 : info.getConversation().getLastMessage().getTimestamp();
        h.time.setText(time > 0 ? DateTimeUtil.getTimeFormatText(new Date(time), false) : "");
        int unread = info.getUnRead();
        h.unread.setVisibility(unread > 0 || info.getConversation().getMarkUnReadNumber() > 0 ? View.VISIBLE : View.GONE);
        h.unread.setText(unread > 99 ? "99+" : unread > 0 ? String.valueOf(unread) : "");
        h.itemView.setBackgroundColor(info.isTop() ? Color.parseColor("#F7F3EF") : Color.TRANSPARENT);
        h.pin.setText(LocalizationManager.INSTANCE.translate(info.isTop() ? "chat_cancel_top" : "chat_top"));
        h.noDisturb.setText(LocalizationManager.INSTANCE.translate(info.getConversation().isNoDisturb() ? "not_disturb_close" : "not_disturb"));
        h.delete.setText(LocalizationManager.INSTANCE.translate("chat_delete"));
        h.content.setOnClickListener(v -> {
            if (h.swipe.isOpened()) {
                h.swipe.close(true);
                return;
            }
            click = true;
            currentPosition = h.getBindingAdapterPosition();
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, currentPosition, info);
        });
        h.pin.setOnClickListener(v -> {
            h.swipe.close(true);
            if (onItemTopClickListener != null) onItemTopClickListener.onItemClick(v, h.getBindingAdapterPosition(), info);
        });
        h.noDisturb.setOnClickListener(v -> {
            h.swipe.close(true);
            if (onItemNoDisturbClickListener != null) onItemNoDisturbClickListener.onItemClick(v, h.getBindingAdapterPosition(), info);
        });
        h.delete.setOnClickListener(v -> {
            if (onItemDeleteClickListener != null) onItemDeleteClickListener.onItemClick(v, h.getBindingAdapterPosition(), info, h.swipe);
        });
        h.swipe.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onClosed(SwipeRevealLayout view) {
                if (openedLayout == view) openedLayout = null;
            }

            @Override
            public void onOpened(SwipeRevealLayout view) {
                if (openedLayout != null && openedLayout != view) openedLayout.close(true);
                openedLayout = view;
            }

            @Override
            public void onSlide(SwipeRevealLayout view, float slideOffset) {
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SwipeRevealLayout swipe;
        final LinearLayout content;
        final TwinesAvatar avatar;
        final TextView title, lastMessage, time, pin, noDisturb, delete;
        final View online;
        final UnreadCountTextView unread;

        Holder(Context context) {
            super(new SwipeRevealLayout(context));
            swipe = (SwipeRevealLayout) itemView;
            swipe.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            int dp = (int) context.getResources().getDisplayMetrics().density;
            LinearLayout actions = new LinearLayout(context);
            pin = action(context, "#CEA07D", actions);
            noDisturb = action(context, "#B3835F", actions);
            delete = action(context, "#F74C31", actions);
            swipe.addView(actions, new SwipeRevealLayout.LayoutParams(-2, -1));
            content = new LinearLayout(context);
            content.setGravity(Gravity.CENTER_VERTICAL);
            content.setPadding(16 * dp, 10 * dp, 16 * dp, 10 * dp);
            content.setBackgroundColor(Color.WHITE);
            avatar = new TwinesAvatar(context, null);
            content.addView(avatar, new LinearLayout.LayoutParams(48 * dp, 48 * dp));
            LinearLayout middle = new LinearLayout(context);
            middle.setOrientation(LinearLayout.VERTICAL);
            middle.setPadding(12 * dp, 0, 12 * dp, 0);
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            title = new TextView(context);
            title.setSingleLine();
            title.setTextColor(Color.parseColor("#33271E"));
            online = new View(context);
            online.setBackgroundColor(Color.parseColor("#2BCB6B"));
            titleRow.addView(title);
            titleRow.addView(online, new LinearLayout.LayoutParams(6 * dp, 6 * dp));
            lastMessage = new TextView(context);
            lastMessage.setSingleLine();
            lastMessage.setEllipsize(TextUtils.TruncateAt.END);
            middle.addView(titleRow);
            middle.addView(lastMessage);
            content.addView(middle, new LinearLayout.LayoutParams(0, -2, 1));
            LinearLayout end = new LinearLayout(context);
            end.setOrientation(LinearLayout.VERTICAL);
            end.setGravity(Gravity.END);
            time = new TextView(context);
            unread = new UnreadCountTextView(context);
            end.addView(time);
            end.addView(unread, new LinearLayout.LayoutParams(-2, 18 * dp));
            content.addView(end);
            swipe.addView(content, new SwipeRevealLayout.LayoutParams(-1, -2));
        }

        private static TextView action(Context context, String color, LinearLayout parent) {
            TextView v = new TextView(context);
            int p = (int) (16 * context.getResources().getDisplayMetrics().density);
            v.setPadding(p, 0, p, 0);
            v.setGravity(Gravity.CENTER);
            v.setTextColor(Color.WHITE);
            v.setBackgroundColor(Color.parseColor(color));
            parent.addView(v, new LinearLayout.LayoutParams(-2, -1));
            return v;
        }
    }
}
