/*
 * Shows a tips element's text. The wrapped element must be a TipsMsgElement, or the cast throws.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.TipsMsgElement;

public class V2TIMTipsElem extends V2TIMElem {
    public String getTips() {
        return ((TipsMsgElement) getElement()).getTips();
    }
}
