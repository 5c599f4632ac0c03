/*
 * Binds a tip row: the text, an edit-again button and a review button, each shown only when its
 * condition holds and each reporting to the OnItemClickListener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.EmptyTipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.twines.app.R;

import app.strings.LocalizationManager;

/**
 * Centred grey line: group tips, tips and revoked messages. A message revoked by the user can be
 * edited again; a join request (group tips type 23) not yet handled offers to review requests.
 */
public class TipsMessageHolder extends MessageBaseHolder {
    private final TextView tips, edit, todo;

    public TipsMessageHolder(View itemView) {
        super(itemView);
        tips = itemView.findViewById(R.id.chat_tips_tv);
        edit = itemView.findViewById(R.id.tv_edit);
        todo = itemView.findViewById(R.id.tv_todo);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_tips;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // An EmptyTipsMessageBean with text uses that text; any other bean, or a null text, falls
        // back to getExtra.
        String text = msg instanceof EmptyTipsMessageBean && ((EmptyTipsMessageBean) msg).getText() != null
                ? ((EmptyTipsMessageBean) msg).getText() : msg.getExtra();
        tips.setText(text);
        // Status 6 on an own message with element type 0, 7 or 8 enables edit; any other type
        // keeps it hidden.
        boolean editable = msg.getStatus() == 6 && msg.isSelf() && (msg.getElemType() == 0 || msg.getElemType() == 7 || msg.getElemType() == 8);
        edit.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Texts and listeners are set even for hidden buttons, so a recycled row never keeps an
        // old handler.
        edit.setText(LocalizationManager.INSTANCE.translate("re_edit"));
        edit.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onEditRecallMessageClick(v, position, msg);
        });
        // Reads both the tip type and the local custom number of the underlying message, so
        // getV2TIMMessage must be non-null for every tip bound here.
        boolean invite = msg.getV2TIMMessage().getGroupTipsElem() != null && msg.getV2TIMMessage().getGroupTipsElem().getType() == 23
                && msg.getV2TIMMessage().getMessage().getLocalCustomNumber() != 1;
        todo.setVisibility(invite ? View.VISIBLE : View.GONE);
        todo.setText(LocalizationManager.INSTANCE.translate("to_review"));
        todo.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onTodoInviteApply(v, position, msg);
        });
        // A tap outside the buttons reports onTipsEmptySpaceClick with no message or position.
        itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onTipsEmptySpaceClick(v);
        });
    }
}
