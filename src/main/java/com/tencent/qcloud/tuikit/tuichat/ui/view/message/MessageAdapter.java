/*
 * A RecyclerView adapter whose rows come from the presenter's list of loaded messages, shared by
 * reference. setPresenter must therefore run before the adapter is used, and the presenter's
 * changes appear after a notify. getItemViewType maps each bean to a view type, onCreateViewHolder
 * picks a layout and holder for that type, and onBindViewHolder gives the holder its adapter,
 * listener, presenter and multi-select state before laying it out. The checked set and the pending
 * highlight are keyed by message id, so they follow a message when rows move.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomContentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.EmptyTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InvitationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.*;
import com.twines.app.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter of the chat list. Its data is the presenter's list of loaded messages; the row kind
 * follows the message bean (and for system notices their customMessageType).
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> implements ICommonMessageAdapter {
    /**
     * A notice's view type is NOTICE plus its customMessageType, so type 3 gives 103; the smaller
     * values are the other row kinds.
     */
    private static final int ATTACHMENT = 0, CUSTOM = 1, INVITATION = 2, TIPS = 3, EMPTY = 4, NOTICE = 100;
    /**
     * Stays empty until setPresenter replaces it with the presenter's own list.
     */
    private List<TUIMessageBean> data = new ArrayList<>();
    private GroupChatPresenter presenter;
    private OnItemClickListener onItemClickListener;
    private boolean showMultiSelectCheckBox;
    /**
     * Ids of checked messages; this set is cleared whenever multi-select is turned off.
     */
    private final Set<String> selectedIds = new HashSet<>();
    /**
     * The id waiting to be highlighted; it is cleared once its row is bound.
     */
    private String highLightId;

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
        this.data = presenter.getLoadedMessageInfoList();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public TUIMessageBean getItem(int position) {
        // Positions out of range, such as RecyclerView.NO_POSITION (-1), return null instead of
        // throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public List<TUIMessageBean> getData() {
        return data;
    }

    public void setShowMultiSelectCheckBox(boolean show) {
        showMultiSelectCheckBox = show;
        // Leaving multi-select drops every check, so turning it on again starts with nothing
        // checked.
        if (!show) selectedIds.clear();
        // All rows are rebound so that check boxes appear or disappear.
        notifyDataSetChanged();
    }

    public boolean isShowMultiSelectCheckBox() {
        return showMultiSelectCheckBox;
    }

    public void toggleSelected(TUIMessageBean bean, int position) {
        // remove returns false when the id was not checked, so a single call flips the check in
        // either direction.
        if (!selectedIds.remove(bean.getId())) selectedIds.add(bean.getId());
        notifyItemChanged(position);
    }

    public List<TUIMessageBean> getSelectedItems() {
        List<TUIMessageBean> list = new ArrayList<>();
        // The result follows list order, not the order in which messages were checked.
        for (TUIMessageBean b : data) if (selectedIds.contains(b.getId())) list.add(b);
        return list;
    }

    /** Flashes the row of message id. */
    public void setHighShowPosition(String id) {
        highLightId = id;
        // Only rows currently in the list are refreshed. If the id is not loaded yet, it stays
        // pending and flashes when that row is bound later.
        for (int i = 0; i < data.size(); i++) if (data.get(i).getId().equals(id)) notifyItemChanged(i);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean bean = data.get(position);
        // Notices are checked first, so a notice always gets a notice row.
        if (bean instanceof NotificationSystemMessageBean) return NOTICE + ((NotificationSystemMessageBean) bean).getCustomMessageType();
        if (bean instanceof AttachmentTextMessageBean) return ATTACHMENT;
        if (bean instanceof CustomContentMessageBean) return CUSTOM;
        if (bean instanceof InvitationMessageBean) return INVITATION;
        // A join request (group tips type 23) has no text of its own but keeps the tips row with its review link.
        if (bean instanceof EmptyTipsMessageBean && TextUtils.isEmpty(((EmptyTipsMessageBean) bean).getText()) && TextUtils.isEmpty(bean.getExtra())
                && !(bean.getV2TIMMessage().getGroupTipsElem() != null && bean.getV2TIMMessage().getGroupTipsElem().getType() == 23)) return EMPTY;
        // Everything not matched above, including tips beans with text or extra, uses the tips
        // row.
        return TIPS;
    }

    @NonNull
    @Override
    public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Notices use the notification layout, tips and empty rows use the empty layout, and all
        // other rows use the content layout. For example, type 103 gets the notification layout
        // and NotificationPhotoApplicationMessageHolder.
        int layout = viewType >= NOTICE ? R.layout.message_adapter_item_notification
                : viewType == TIPS || viewType == EMPTY ? R.layout.message_adapter_item_empty : R.layout.message_adapter_item_content;
        View view = inflater.inflate(layout, parent, false);
        switch (viewType) {
            case ATTACHMENT: return new AttachmentTextMessageHolder(view);
            case CUSTOM: return new CustomContentEmojiMessageHolder(view);
            case INVITATION: return new InvitationMessageHolder(view);
            case EMPTY: return new EmptyTipsMessageHolder(view);
            case TIPS: return new TipsMessageHolder(view);
            case NOTICE: return new NotificationBackendMessageHolder(view);
            case NOTICE + 1: return new NotificationDatingApplicationMessageHolder(view);
            case NOTICE + 2: return new NotificationDatingApplicationResultMessageHolder(view);
            case NOTICE + 3: return new NotificationPhotoApplicationMessageHolder(view);
            case NOTICE + 4: return new NotificationPhotoApplicationResultMessageHolder(view);
            case NOTICE + 5: return new NotificationReportMessageHolder(view);
            case NOTICE + 8: return new NotificationScheduleChangeMessageHolder(view);
            case NOTICE + 9: return new NotificationWithdrawalApplicationHolder(view);
            case NOTICE + 10: return new NotificationVipMessageHolder(view);
            case NOTICE + 12: return new NotificationRiskMessageHolder(view);
            case NOTICE + 15: return new NotificationRefundMessageHolder(view);
            // Notice types 6 and 7 share one holder.
            case NOTICE + 6:
            case NOTICE + 7: return new NotificationExamineResultMessageHolder(view);
            // Unlisted types, such as notice types 111, 113, 114 or anything above 115, get a tips
            // holder. The layout inflated above is replaced by the empty layout so that it matches
            // the tips holder.
            default: return new TipsMessageHolder(inflater.inflate(R.layout.message_adapter_item_empty, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
        TUIMessageBean bean = data.get(position);
        holder.setAdapter(this);
        holder.setOnItemClickListener(onItemClickListener);
        // Only content holders take the presenter and multi-select fields. These are set before
        // layoutViews so the layout can read them.
        if (holder instanceof MessageContentHolder) {
            MessageContentHolder h = (MessageContentHolder) holder;
            h.presenter = presenter;
            h.isMultiSelectMode = showMultiSelectCheckBox;
            h.isChecked = selectedIds.contains(bean.getId());
        }
        holder.layoutViews(bean, position);
        // highLightId is cleared when its row binds, so the flash runs only once and later rebinds
        // of that row do not repeat it.
        if (bean.getId().equals(highLightId)) {
            highLightId = null;
            holder.startHighLight();
        }
    }
}
