/*
 * Turns a system notification message into its preview text. onProcessMessage copies the
 * notification element's numeric custom type, JSON content and receiver list, then switches on the
 * type. Several cases deserialize the content with GsonUtil into a type-specific bean and choose a
 * localized string by its status or type fields, while others use a fixed label. The inherited
 * receiver list still decides through isShowMessage whether the current user sees the message.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.v1.V2TIMMessage;
import com.im.imsdk.v1.V2TIMNotificationSystemElem;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.BackendBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationExamineResultBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRiskBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationVipBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationWithdrawalApplicationBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.PhotoApplicationBean;

import app.strings.LocalizationManager;

import app.util.DateUtils2;

public class NotificationSystemMessageBean extends BaseNotificationMessageBean {
    /**
     * Read from the notification element; selects the switch branch below.
     */
    private int customMessageType;

    private String content;

    public void setCustomMessageType(int customMessageType) {
        this.customMessageType = customMessageType;
    }

    public int getCustomMessageType() {
        return customMessageType;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Requires the message to carry a notification-system element, since elem is used
        // directly.
        V2TIMNotificationSystemElem elem = v2TIMMessage.getNotificationSystemElem();
        this.customMessageType = elem.getCustomMessageType();
        this.content = elem.getContent();

        // Receivers are handed to the base class so isShowMessage can hide targeted notices from
        // other users.
        this.setReceiverList(elem.getReceiverList());

        switch (this.customMessageType) {
            case 0:
                // For type 0, a non-empty imageUrl puts the picture label in front of the notice
                // content; otherwise the content alone is shown.
                BackendBean backendBean = GsonUtil.jsonToBean(this.content, BackendBean.class);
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
                DatingApplicationBean datingApplicationBean =
                    GsonUtil.jsonToBean(this.content, DatingApplicationBean.class);
                // Only status 2 and 3 set a preview; any other status leaves extra as it was.
                if (datingApplicationBean.status == 2) {
                    setExtra(LocalizationManager.INSTANCE.translate("dating_application_passed"));
                } else if (datingApplicationBean.status == 3) {
                    setExtra(LocalizationManager.INSTANCE.translate("dating_application_un_pass"));
                }
                break;
            case 3:
                setExtra(LocalizationManager.INSTANCE.translate("view_photo_extra"));
                break;
            case 4:
                PhotoApplicationBean photoApplicationBean =
                    GsonUtil.jsonToBean(this.content, PhotoApplicationBean.class);
                // The same applies here: statuses 1, 9 and 2 each pick a text, and any other
                // status leaves extra unchanged.
                if (photoApplicationBean.status == 1) {
                    setExtra(LocalizationManager.INSTANCE.translate("photo_view_application_passed"));
                } else if (photoApplicationBean.status == 9) {
                    setExtra(LocalizationManager.INSTANCE.translate("photo_view_application_un_pass"));
                } else if (photoApplicationBean.status == 2) {
                    setExtra(LocalizationManager.INSTANCE.translate("photo_view_application_expired"));
                }

                break;
            case 5:
                setExtra(LocalizationManager.INSTANCE.translate("report_result_extra"));
                break;

            case 6:
                NotificationExamineResultBean notificationExamineResultBean1 =
                    GsonUtil.jsonToBean(this.content, NotificationExamineResultBean.class);
                // Status 1 maps to the passed text; any other value maps to the not-passed text.
                if (notificationExamineResultBean1.status == 1) {
                    setExtra(LocalizationManager.INSTANCE.translate("identity_approval_passed"));
                } else {
                    setExtra(LocalizationManager.INSTANCE.translate("identity_approval_un_pass"));
                }
                break;
            case 7:
                NotificationExamineResultBean notificationExamineResultBean2 =
                    GsonUtil.jsonToBean(this.content, NotificationExamineResultBean.class);
                // Type 2 selects the media approval texts and every other type the dating approval
                // texts, each split into status 1 versus the rest.
                if (notificationExamineResultBean2.type == 2) {
                    if (notificationExamineResultBean2.status == 1) {
                        setExtra(LocalizationManager.INSTANCE.translate("media_approval_passed"));
                    } else {
                        setExtra(LocalizationManager.INSTANCE.translate("media_approval_un_pass"));
                    }
                } else {
                    if (notificationExamineResultBean2.status == 1) {
                        setExtra(LocalizationManager.INSTANCE.translate("dating_approval_passed"));
                    } else {
                        setExtra(LocalizationManager.INSTANCE.translate("dating_approval_un_pass"));
                    }
                }

                break;
            case 8:
                setExtra(LocalizationManager.INSTANCE.translate("schedule_changed_extra"));
                break;
            case 9:
                NotificationWithdrawalApplicationBean notificationWithdrawalApplicationBean =
                    GsonUtil.jsonToBean(this.content, NotificationWithdrawalApplicationBean.class);
                if (notificationWithdrawalApplicationBean.status == 1) {
                    setExtra(LocalizationManager.INSTANCE.translate("conversation_withdrawal_application_passed"));
                } else {
                    setExtra(LocalizationManager.INSTANCE.translate("conversation_withdrawal_application_un_pass"));
                }
                break;
            // Case 15 is listed out of numeric order, which does not affect the switch.
            case 15:
                setExtra(LocalizationManager.INSTANCE.translate("refund_conversation_tip"));
                break;
            case 10:
                NotificationVipBean notificationVipBean = GsonUtil.jsonToBean(this.content, NotificationVipBean.class);
                // The server timestamp pattern, with milliseconds and zone offset, becomes a
                // dotted year.month.day string. That string is inserted into the chosen template
                // with String.format.
                String vipTime = DateUtils2.INSTANCE.formatServerTimeWith(notificationVipBean.time,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "yyyy.MM.dd");

                // notifyType 0 to 3 pick the expiry alert, upcoming renewal, completed renewal and
                // purchase texts; any other value leaves extra unset.
                if (notificationVipBean.notifyType == 0) {
                    setExtra(
                        String.format(LocalizationManager.INSTANCE.translate("vip_will_expire_alert"), vipTime));
                } else if (notificationVipBean.notifyType == 1) {
                    setExtra(String.format(LocalizationManager.INSTANCE.translate("vip_will_renew"), vipTime));
                } else if (notificationVipBean.notifyType == 2) {
                    setExtra(String.format(LocalizationManager.INSTANCE.translate("vip_has_renew"), vipTime));
                } else if (notificationVipBean.notifyType == 3) {
                    setExtra(String.format(LocalizationManager.INSTANCE.translate("vip_buy_success"), vipTime));
                }

                break;
            case 12: {
                NotificationRiskBean riskBean = GsonUtil.jsonToBean(this.content, NotificationRiskBean.class);
                // The order time is reformatted as year/month/day plus time of day and passed as
                // the argument of sys_msg_risk_desc.
                String riskDate =
                    DateUtils2.INSTANCE.formatServerTimeWith(riskBean.orderTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                        "yyyy/M/d " + "HH:mm:ss");

                setExtra(LocalizationManager.INSTANCE.format("sys_msg_risk_desc", riskDate));
                break;
            }

            // Unhandled types, such as 11, 13 and 14, get an empty preview.
            default: {
                setExtra("");
                break;
            }
        }
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
