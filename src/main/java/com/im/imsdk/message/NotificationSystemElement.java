/*
 * Describes a system-notification message element: a sub-type chosen from the listed constants, a
 * text body and an optional receiver list that decides whether the current login user should see
 * it. The constructor tags every instance with element type 46, and all other state is set through
 * plain setters.
 */
package com.im.imsdk.message;

import com.im.imsdk.manger.BaseManager;

import java.util.List;

public class NotificationSystemElement extends MessageBaseElement {

    // 系统通知消息的子类型：
    public static final int BackendMsg = 0;
    public static final int DatingApplication = 1;
    public static final int DatingApplicationResult = 2;
    public static final int ViewPhotoApplication = 3;
    public static final int ViewPhotoApplicationResult = 4;
    public static final int ReportResult = 5;
    public static final int IdentityAuthenticationResult = 6;
    public static final int DataVerificationResult = 7;
    public static final int ScheduleChangeResult = 8;
    public static final int WithdrawalApplication = 9;
    public static final int VIP = 10;
    public static final int Gift = 11;
    public static final int Risk = 12;
    public static final int Refund = 15;



    private String message;
    private int customMessageType;
    /**
     * Null or empty means the notification is meant for everyone, while a non-empty list limits it
     * to the ids it holds.
     */
    private List<String> receiverList;

    public NotificationSystemElement() {
        setElementType(46);
    }

    public int getCustomMessageType() {
        return customMessageType;
    }

    public void setCustomMessageType(int customMessageType) {
        this.customMessageType = customMessageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getReceiverList() {
        return receiverList;
    }

    public void setReceiverList(List<String> receiverList) {
        this.receiverList = receiverList;
    }

    /**
     * True only when the list is non-null, non-empty and lacks the login user from BaseManager.
     * For example, ["a","b"] with login user "c" gives true, and an empty list gives false.
     */
    public boolean isNoShowMsg() {
        return this.receiverList != null && this.receiverList.size() > 0 && !this.receiverList.contains(BaseManager.getInstance().getLoginUser());
    }
}
