/*
 * Text element with @-mentions, tagged element type 12, whose content is a JSON string.
 * getAtTextContent pulls the displayable text out of it.
 */
package com.im.imsdk.message;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TextAtElement extends MessageBaseElement {
    private String textContent;  // 消息内容

    public TextAtElement() {
        setElementType(12);
    }


    /**
     * Parses textContent as a JSON object and returns its "msg" value. Content {"msg":"hi"} gives
     * "hi". Empty content, a missing key or invalid JSON all give "".
     */
    public String getAtTextContent() {


        try {
            if (!TextUtils.isEmpty(textContent)) {
                JSONObject atcon = new JSONObject(textContent);
                if (atcon.has("msg")) {
                    return atcon.getString("msg");
                }
            }
        } catch (JSONException e) {

        }
        return "";
    }

    public String getTextContent() {
        return textContent;
    }


    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
