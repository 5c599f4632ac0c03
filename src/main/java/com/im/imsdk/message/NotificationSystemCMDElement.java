/*
 * A message element that carries a system push command. The constructor tags every instance with
 * element type 46 through the base-class setter. Callers then set a command code, the push text
 * and an optional list of receivers. The command code is matched against the constants above: 0 to
 * 12 each have a named constant, 13 and 14 have none, and 15 marks a refund.
 */
package com.im.imsdk.message;

import java.util.List;

/*
 系统推送命令
 */
public class NotificationSystemCMDElement extends MessageBaseElement {
    // 后台消息
    public static final int BackendMsg = 0;
    // 约会申请
    public static final int DatingApplication = 1;
    // 约会申请结果
    public static final int DatingApplicationResult = 2;
    // 查看照片申请
    public static final int ViewPhotoApplication = 3;
    // 查看照片结果
    public static final int ViewPhotoApplicationResult = 4;
    // 举报结果
    public static final int ReportResult = 5;
    // 身份认证结果
    public static final int IdentityAuthenticationResult = 6;
    // 资料审核结果
    public static final int DataVerificationResult = 7;
    // 日程变更结果
    public static final int ScheduleChangeResult = 8;
    // 提现申请
    public static final int WithdrawalApplication = 9;
    // VIP 购买
    public static final int VIP = 10;
    // Gift 礼物
    public static final int Gift = 11;
    // 风险消息
    public static final int Risk = 12;
    // 退款
    public static final int Refund = 15;

    // 类型 0：后台消息。1：约会申请。2：约会申请结果。3：查看照片申请。4：查看照片结果。 5: 举报结果（下一步定 String/json）。6: 身份认证结果。7：资料审核结果。 8：变更程控结果
    private int customMessageType;
    // 推送消息
    private String message;
    // 接收人列表。空或无此字段，推送该会话内所有人（现群聊暂时也只支持cudtomMessage推送）
    private List<String> receiverList;

    /**
     * Setting the type here means even an element with no other fields filled in already reports
     * type 46.
     */
    public NotificationSystemCMDElement() {
        // 系统推送命令的元素类型
        setElementType(46);
    }

    public int getCustomMessageType() {
        return customMessageType;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getReceiverList() {
        return receiverList;
    }

    /**
     * Any int is accepted here. Nothing checks that the value is one of the declared constants.
     */
    public void setCustomMessageType(int customMessageType) {
        this.customMessageType = customMessageType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The setter keeps the caller's list reference, so later changes to that list show up in this
     * element.
     */
    public void setReceiverList(List<String> receiverList) {
        this.receiverList = receiverList;
    }
}
