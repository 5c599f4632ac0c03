/*
 * Renders a risk notification: the message time and a localized description that contains the
 * order time from the JSON content. layoutViews parses the content into NotificationRiskBean and
 * converts orderTime from the server pattern to a year/month/day display with seconds. Clicks
 * anywhere on the root layout go to the shared item click listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRiskBean;
import com.twines.app.R;

import app.strings.LocalizationManager;

import app.util.DateUtils2;
import app.util.DateUtils3;

public class NotificationRiskMessageHolder extends MessageNotificationHolder {
    private final LinearLayout llRoot;
    private final TextView tvContent;
    private final TextView tvTime;

    public NotificationRiskMessageHolder(View itemView) {
        super(itemView);
        llRoot = itemView.findViewById(R.id.ll_root);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvTime = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_notification_risk;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if (!(msg instanceof NotificationSystemMessageBean)) return;
        // Widens the content frame in place so the card spans the full row.
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean nMsg = (NotificationSystemMessageBean) msg;
            NotificationRiskBean riskBean = GsonUtil.jsonToBean(nMsg.getContent(),NotificationRiskBean.class);
            tvTime.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));
            // The bean supplies only orderTime, and its formatted value is the single argument of
            // sys_msg_risk_desc.
            String time = DateUtils2.INSTANCE.formatServerTimeWith(riskBean.orderTime,"yyyy-MM-dd'T'HH:mm:ss.SSSZ","yyyy/M/d HH:mm:ss");
            tvContent.setText(LocalizationManager.INSTANCE.format("sys_msg_risk_desc",time));
            // Captures the position and message of this bind for the listener.
            llRoot.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, position, msg);
                }
            });
        }catch (Exception e){
            // Any exception is printed and dropped, so the row keeps its earlier text and any
            // listener set by a previous bind.
            e.printStackTrace();
        }
    }
}
