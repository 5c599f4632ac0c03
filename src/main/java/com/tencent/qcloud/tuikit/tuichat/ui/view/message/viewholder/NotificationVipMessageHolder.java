/*
 * Binds a VIP membership notice into a chat row. layoutViews parses the system message content
 * into a NotificationVipBean and picks a localized sentence by notify type, inserting the
 * formatted event date. It also shows the message clock time and forwards row clicks to the shared
 * item listener. Non-system messages get only the parent binding.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationVipBean;
import com.twines.app.R;

import app.strings.LocalizationManager;

import app.util.DateUtils2;
import app.util.DateUtils3;

public class NotificationVipMessageHolder extends MessageNotificationHolder {
    private final TextView tvContent;
    private final TextView tvTime;
    private final LinearLayout llRoot;
    public NotificationVipMessageHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        llRoot = itemView.findViewById(R.id.ll_root);
    }
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_vip;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if(!(msg instanceof NotificationSystemMessageBean)){
            return;
        }
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            NotificationVipBean bean = GsonUtil.jsonToBean(((NotificationSystemMessageBean) msg).getContent(), NotificationVipBean.class);
            if(bean != null){
                // Converts the server timestamp to a date-only string, which becomes the single
                // argument of whichever sentence is chosen below.
                String time = DateUtils2.INSTANCE.formatServerTimeWith(bean.time, "yyyy-MM-dd'T'HH:mm:ss.SSSZ","yyyy/M/d");
                // Types 0 to 3 map to the expiry warning, upcoming renewal, completed renewal and
                // purchase success sentences; any other value leaves tvContent untouched.
                if(bean.notifyType == 0){
                    tvContent.setText(LocalizationManager.INSTANCE.format("vip_will_expire_alert", time));
                } else if(bean.notifyType == 1){
                    tvContent.setText(LocalizationManager.INSTANCE.format("vip_will_renew", time));
                } else if(bean.notifyType == 2){
                    tvContent.setText(LocalizationManager.INSTANCE.format("vip_has_renew", time));
                }  else if(bean.notifyType == 3){
                    tvContent.setText(LocalizationManager.INSTANCE.format("vip_buy_success", time));
                }
                tvTime.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));
            }
            // Registered outside the null check, so the row forwards clicks even when the content
            // parses to null. The listener field is read at click time, so a listener assigned
            // after binding still receives the event.
            llRoot.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            });
        } catch (Exception e){
            // Parse or binding errors are printed and swallowed, leaving the row as far as it got.
            e.printStackTrace();
        }
    }
}
