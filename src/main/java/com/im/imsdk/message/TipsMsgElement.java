/*
 * Tip message element, tagged element type 10000, holding a single tips string.
 */
package com.im.imsdk.message;

/**
 * 提示消息 Element
 */
public class TipsMsgElement extends MessageBaseElement {

    private String tips;

    public TipsMsgElement() {
        setElementType(10000);
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
