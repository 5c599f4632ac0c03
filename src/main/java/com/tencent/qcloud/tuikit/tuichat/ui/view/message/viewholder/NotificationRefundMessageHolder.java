/*
 * Renders a refund notification as a full-width card with fixed localized text, the message time
 * and a detail button. On each bind, layoutViews sets these texts and sends clicks on either the
 * content text or the detail button to the shared item click listener, along with the position and
 * message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRefundBean;
import com.twines.app.R;

import app.strings.LocalizationManager;

import app.util.DateUtils3;

public class NotificationRefundMessageHolder extends MessageNotificationHolder {
    private final TextView tvContent;
    private final TextView tvTime;
    private final TextView btnDetail;

    public NotificationRefundMessageHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        btnDetail = itemView.findViewById(R.id.btn_detail);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_refund;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        // Only NotificationSystemMessageBean messages are filled in; others keep only the base
        // binding.
        if (!(msg instanceof NotificationSystemMessageBean)) return;
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean nMsg = (NotificationSystemMessageBean) msg;
            NotificationRefundBean refundBean = GsonUtil.jsonToBean(nMsg.getContent(),NotificationRefundBean.class);
            // The content and button texts are the same for every refund message; only the time
            // changes from message to message.
            tvTime.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));
            tvContent.setText(LocalizationManager.INSTANCE.translate("refund_notify_cell_content"));
            btnDetail.setText(LocalizationManager.INSTANCE.translate("refund_notify_cell_show"));
            // Both views forward clicks the same way, so the listener receives either the content
            // view or the button as the clicked view.
            tvContent.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, position, msg);
                }
            });
            btnDetail.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, position, msg);
                }
            });
        }catch (Exception e){
            // Any exception is printed and dropped.
            e.printStackTrace();
        }
    }
}
