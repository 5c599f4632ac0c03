/*
 * Binds the outcome of a withdrawal application into a chat row. layoutViews parses the system
 * message content and shows a plain approval sentence for status 1. Any other status gets a
 * rejection text whose leading title is colored with a span. A non-empty remark switches the
 * rejection body to a format that includes the remark. The message clock time and a click listener
 * are set after either branch.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationWithdrawalApplicationBean;
import com.twines.app.R;

import app.strings.LocalizationManager;

import app.util.DateUtils3;

public class NotificationWithdrawalApplicationHolder extends MessageNotificationHolder {
    private final TextView tvContent;
    private final TextView tvTime;
    private final LinearLayout llRoot;
    public NotificationWithdrawalApplicationHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        llRoot = itemView.findViewById(R.id.ll_root);
    }
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_withdrawal_application;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if(!(msg instanceof NotificationSystemMessageBean)){
            return;
        }
        // Makes the content frame span the full row width, as the other notification holders do.
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            NotificationWithdrawalApplicationBean bean = GsonUtil.jsonToBean(((NotificationSystemMessageBean) msg).getContent(), NotificationWithdrawalApplicationBean.class);
            // Only status 1 counts as approved; every other value, including unknown codes, takes
            // the rejection path.
            if(bean.status == 1){
                tvContent.setText(LocalizationManager.INSTANCE.translate("withdrawal_application_passed"));
            } else{
                if(TextUtils.isEmpty(bean.remark)){
                    // Builds the title followed by a fixed rejection body, used when the
                    // application carries no remark.
                    String str = LocalizationManager.INSTANCE.translate("withdrawal_application_un_pass_title") + LocalizationManager.INSTANCE.translate("withdrawal_application_un_pass");
                    SpannableString spanString = new SpannableString(str);
                    // The title is concatenated first, so indexOf finds it at 0 and the span
                    // covers exactly its length. For example, a 10-character title gives a colored
                    // range of 0 to 10, and the body keeps the default color.
                    int start = str.indexOf(LocalizationManager.INSTANCE.translate("withdrawal_application_un_pass_title"));
                    int end = start + LocalizationManager.INSTANCE.translate("withdrawal_application_un_pass_title").length();
                    ForegroundColorSpan span = new ForegroundColorSpan(TUIChatService.getAppContext().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.text_color_fc3f4a));
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at
                    // either edge of the title.
                    spanString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvContent.setText(spanString);
                } else {
                    // Same construction as the branch above, but the body is formatted with the
                    // remark, so the reason follows the colored title.
                    String str = LocalizationManager.INSTANCE.translate("withdrawal_application_un_pass_title") + LocalizationManager.INSTANCE.format("withdrawal_application_un_pass_with_remark", bean.remark);
                    SpannableString spanString = new SpannableString(str);
                    int start = str.indexOf(LocalizationManager.INSTANCE.translate("withdrawal_application_un_pass_title"));
                    int end = start + LocalizationManager.INSTANCE.translate("withdrawal_application_un_pass_title").length();
                    ForegroundColorSpan span = new ForegroundColorSpan(TUIChatService.getAppContext().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.text_color_fc3f4a));
                    spanString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvContent.setText(spanString);
                }
            }
            // Runs after either status branch, so approved and rejected rows both show the message
            // clock time.
            tvTime.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));
            // The listener is checked for null only when a click happens, so rows bound before a
            // listener is assigned still forward later clicks.
            llRoot.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            });
        } catch (Exception e){
            // Any exception is printed and swallowed, so the click listener is not registered if
            // an earlier step fails.
            e.printStackTrace();
        }
    }
}
