/*
 * Data holder for a refund notice: a time range, cash amounts as strings, diamond counts as ints
 * and a currency code. Serializable, so it can travel in Intent or Bundle extras.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.notification;

import java.io.Serializable;

public class NotificationRefundBean implements Serializable {

    //开始时间
    public String startTime;
    //结束时间
    public String endTime;
    //退款法币
    public String refundCashAmount;
    //退款钻石
    public int deductedDiamondsAmount;
    //当前钻石余额
    public int surplusDiamondsAmount;
    //原始金币
    public String originalCashAmount;
    //币种
    public String localizedCurrencyCode;
}
