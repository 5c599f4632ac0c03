/*
 * Turns an IM system command notification into the text shown in chat. onProcessMessage reads the
 * type, JSON content and receiver list from the command element. It then branches on the numeric
 * type, parses the content into a type-specific bean where one is needed, and stores the resulting
 * text with setExtra. onGetDisplayString only returns that stored text, so it depends on
 * onProcessMessage having run first. The setters change the raw fields without recomputing the
 * text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;
import android.util.Log;

import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.v1.V2TIMMessage;
import com.im.imsdk.v1.V2TIMNotificationSystemCMDElem;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.BackendBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationExamineResultBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationVipBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationWithdrawalApplicationBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.PhotoApplicationBean;

import app.strings.LocalizationManager;

import app.util.DateUtils2;

public class NotificationSystemMessageCMDBean extends BaseNotificationMessageBean {


    /**
     * Numeric type taken from the command element; it selects the branch in onProcessMessage.
     * Changing it through setCustomMessageType leaves the already computed display text as it was.
     */
    private int customMessageType;
    /**
     * Raw JSON payload of the command element, parsed differently for each type.
     */
    private String content;

    @Override
    public String getContent() {
        return content;
    }

    public int getCustomMessageType() {
        return customMessageType;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(final V2TIMMessage v2TIMMessage) {
        V2TIMNotificationSystemCMDElem v2TIMNotificationSystemCMDElem = v2TIMMessage.getNotificationSystemCMDElem();
        this.customMessageType = v2TIMNotificationSystemCMDElem.getCustomMessageType();
        this.content = v2TIMNotificationSystemCMDElem.getContent();
        // Fills the receiver list field inherited from the base class.
        receiverList = v2TIMNotificationSystemCMDElem.getReceiverList();

        // Types with no case fall to default and get an empty string. Case order has no effect, so
        // 15 sitting between 7 and 8 changes nothing.
        switch (customMessageType) {
            case 0:
                BackendBean backendBean = GsonUtil.jsonToBean(content, BackendBean.class);
                // A non-empty image URL puts the translated picture label in front of the text. A
                // null or empty URL shows the text alone.
                if (backendBean.imageUrl != null && !backendBean.imageUrl.isEmpty()) {
                    setExtra(LocalizationManager.INSTANCE.translate("picture_extra") + backendBean.content);
                } else {
                    setExtra(backendBean.content);
                }
                break;
            case 1:
                setExtra(LocalizationManager.INSTANCE.translate("dating_extra"));
                break;
            case 2:
                // Only messages not sent by the current user get text here. For the user's own
                // messages, and for statuses other than 2 or 3, extra keeps whatever it held
                // before.
                if (!v2TIMMessage.isSelf()) {
                    DatingApplicationBean datingApplicationBean = GsonUtil.jsonToBean(content, DatingApplicationBean.class);
                    if (datingApplicationBean.status == 2) {
                        setExtra("你的约会申请已通过");
                    } else if (datingApplicationBean.status == 3) {
                        setExtra("你的约会申请未通过");
                    }
                }
                break;
            case 3:
                setExtra(LocalizationManager.INSTANCE.translate("view_photo_extra"));
                break;
            case 4:
                // As in case 2, only incoming messages are handled, and only statuses 1 and 9 get
                // a text. Any other value leaves extra untouched.
                if (!v2TIMMessage.isSelf()) {
                    PhotoApplicationBean photoApplicationBean = GsonUtil.jsonToBean(content, PhotoApplicationBean.class);
                    if (photoApplicationBean.status == 1) {
                        setExtra("你的照片查看申请已通过");
                    } else if (photoApplicationBean.status == 9) {
                        setExtra("你的照片查看申请未通过");
                    }
                }
                break;
            case 5:
                setExtra(LocalizationManager.INSTANCE.translate("report_result_extra"));
                break;
            case 6:
                NotificationExamineResultBean notificationRealNameExamineResultBean = GsonUtil.jsonToBean(content, NotificationExamineResultBean.class);
                // Only a status of exactly 1 gets the passed suffix. Every other value, including
                // 0, gets the not-passed suffix.
                setExtra("你提交的实名认证信息" + (notificationRealNameExamineResultBean.status != 1 ? "未通过" : "已通过"));
                break;
            case 7:
                NotificationExamineResultBean notificationdatingExamineResultBean = GsonUtil.jsonToBean(content, NotificationExamineResultBean.class);
                // Uses the same bean and the same rule as case 6: status 1 passes and anything
                // else fails.
                setExtra("你提交的约会信息" + (notificationdatingExamineResultBean.status != 1 ? "未通过" : "已通过"));
                break;
            case 15:
                setExtra(LocalizationManager.INSTANCE.translate("refund_conversation_tip"));
                break;
            case 8:
                setExtra(LocalizationManager.INSTANCE.translate("schedule_changed_extra"));
                break;
            case 9:
                Log.e("TAG", "onProcessMessage: " + content);
                NotificationWithdrawalApplicationBean notificationWithdrawalApplicationBean = GsonUtil.jsonToBean(content, NotificationWithdrawalApplicationBean.class);
                // Status 1 gives the success text. Every other value gives the failure text, and
                // the remark is added on a new line after a reason label only when it is
                // non-empty. TextUtils.isEmpty treats null and "" the same way.
                if (notificationWithdrawalApplicationBean.status == 1) {
                    setExtra("您的提现申请已通过，提现金额将在两个工作日内划入您的提现账户");
                } else {
                    if (TextUtils.isEmpty(notificationWithdrawalApplicationBean.remark)) {
                        setExtra("提现失败，提现金币将在两个工作日内返还到您的钱包中");
                    } else {
                        setExtra("提现失败，提现金币将在两个工作日内返还到您的钱包中" + "\n原因: " + notificationWithdrawalApplicationBean.remark);
                    }
                }
                break;
            case 10:
                NotificationVipBean notificationVipBean = GsonUtil.jsonToBean(content, NotificationVipBean.class);
                // Reformats the server timestamp from ISO style with milliseconds and a zone
                // offset into year.month.day, for use in each template below.
                String time = DateUtils2.INSTANCE.formatServerTimeWith(notificationVipBean.time, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy.MM.dd");
                // notifyType values 0 to 3 each pick a template and put the date into its %s. Any
                // other value leaves extra unchanged.
                switch (notificationVipBean.notifyType) {
                    case 0:
                        setExtra(String.format("您的VIP将在%s 到期，请及时续费！", time));
                        break;
                    case 1:
                        setExtra(String.format("您的VIP即将到期，将在%s 发起自动扣费。", time));
                        break;
                    case 2:
                        setExtra(String.format("您已成功续费VIP服务，目前有效期至 %s。", time));
                        break;
                    case 3:
                        setExtra(String.format("恭喜您成功开通VIP服务，目前有效期至 %s。", time));
                        break;
                }
                break;
            default:
                // Unknown types show an empty string rather than stale text.
                setExtra("");
                break;
        }
    }

    /**
     * Replaces only the raw payload; the display text is not rebuilt until onProcessMessage runs
     * again.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomMessageType(int customMessageType) {
        this.customMessageType = customMessageType;
    }
}
