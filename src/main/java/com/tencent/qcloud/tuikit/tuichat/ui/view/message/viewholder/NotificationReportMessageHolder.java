/*
 * Renders the result of a report the user filed: the message time and a localized sentence that
 * includes a nickname and the report time. layoutViews parses the JSON content into
 * NotificationReportResultBean and converts its reportTime from the server pattern to a display
 * pattern. It then picks the sentence key by status and the argument order by app language. No
 * click handling is attached.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationReportResultBean;
import com.twines.app.R;

import app.strings.LocalizationManager;

import app.util.DateUtils2;
import app.util.SettingsStore;
import app.util.DateUtils3;

public class NotificationReportMessageHolder extends MessageNotificationHolder {
    private final TextView tvContent;
    private final TextView tvTime;

    public NotificationReportMessageHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvTime = itemView.findViewById(R.id.tv_time);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_report;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if (!(msg instanceof NotificationSystemMessageBean)) return;
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean nMsg = (NotificationSystemMessageBean) msg;
            NotificationReportResultBean reportBean = GsonUtil.jsonToBean(nMsg.getContent(),NotificationReportResultBean.class);
            tvTime.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));
            // reportTime is read with a zoned, millisecond timestamp pattern and rewritten as
            // year/month/day with seconds, with month and day not zero-padded.
            String time = DateUtils2.INSTANCE.formatServerTimeWith(reportBean.reportTime,"yyyy-MM-dd'T'HH:mm:ss.SSSZ","yyyy/M/d HH:mm:ss");
            // The English text expects the arguments in the opposite order
            if(reportBean.status == 1){
                // Status 1 selects message_report_result_1, and every other status selects
                // message_report_result_2.
                if(SettingsStore.INSTANCE.getLanguage().equals("en")){
                    tvContent.setText(LocalizationManager.INSTANCE.format("message_report_result_1",reportBean.nickName,time));
                }else{
                    tvContent.setText(LocalizationManager.INSTANCE.format("message_report_result_1",time,reportBean.nickName));
                }
            }else{
                if(SettingsStore.INSTANCE.getLanguage().equals("en")){
                    tvContent.setText(LocalizationManager.INSTANCE.format("message_report_result_2",reportBean.nickName,time));
                }else{
                    tvContent.setText(LocalizationManager.INSTANCE.format("message_report_result_2",time,reportBean.nickName));
                }
            }
        }catch (Exception e){
            // Any exception, such as one from parsing or formatting, is printed and the sentence
            // keeps its earlier text.
            e.printStackTrace();
        }
    }
}
