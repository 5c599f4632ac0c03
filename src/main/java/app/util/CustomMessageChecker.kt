/*
 * Classifies chat messages by the businessID nested inside a custom message's payload. Both checks
 * accept only elemType 99 and cast the message to CustomContentMessageBean. They parse its content
 * as JSON, read the string field customContent, parse that string as a second JSON object and
 * compare its businessID against two fixed values. Empty content, missing keys or malformed JSON
 * all end in false, and JSON errors are printed rather than thrown.
 */
package app.util

import android.text.TextUtils
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomContentMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import org.json.JSONException
import org.json.JSONObject

object CustomMessageChecker {

    // 检查自定义消息是否为通话邀请消息
    fun isCallMessage(msg: TUIMessageBean): Boolean {
        if (msg.v2TIMMessage.elemType != 99) {
            return false
        }

        try {
            // Callers must pass a CustomContentMessageBean whenever elemType is 99; any other type
            // throws ClassCastException, which the JSONException handler does not catch.
            if (!TextUtils.isEmpty((msg as CustomContentMessageBean).content)) {
                val jsonObject = JSONObject(msg.content)
                // customContent holds JSON as a string, so it is parsed a second time. getString
                // throws JSONException when a key is absent, and that lands in the catch and
                // yields false.
                val customContent = jsonObject.getString("customContent")
                val contentJsonObject = JSONObject(customContent)
                val businessID = contentJsonObject.getString("businessID")
                if ((businessID == "steady_message_voicecall") ||
                    (businessID == "message_videocall")
                ) {
                    // 如果 businessID 是 "message_videocall" 或 "steady_message_voicecall"，则是通话邀请消息
                    return true
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    // 检查自定义消息是否为emoji（礼物）消息
    fun isEmojiOrGiftMessage(msg: TUIMessageBean): Boolean {
        if (msg.v2TIMMessage.elemType != 99) {
            return false
        }

        try {
            if (!TextUtils.isEmpty((msg as CustomContentMessageBean).content)) {
                val jsonObject = JSONObject(msg.content)
                val customContent = jsonObject.getString("customContent")
                val contentJsonObject = JSONObject(customContent)
                // Same parsing path as isCallMessage; only the accepted pair of businessID values
                // differs.
                val businessID = contentJsonObject.getString("businessID")
                if ((businessID == "steady_message_emoji") ||
                    (businessID == "Twinse_CustomMessage_Gift")
                ) {
                    // 如果 businessID 是 "steady_message_emoji" 或 "Twinse_CustomMessage_Gift"，则是礼物/emoji消息
                    return true
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }
}
