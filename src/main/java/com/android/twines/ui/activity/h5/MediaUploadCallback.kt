package com.android.twines.ui.activity.h5

import com.android.twines.data.model.bean.resp.MediaUploadResp
import me.hgj.jetpackmvvm.ext.util.JsonUtil
import org.json.JSONObject

class MediaUploadCallback(private val activity: WebH5Activity) : Function2<List<MediaUploadResp>, Any?, Unit> {
    override fun invoke(list: List<MediaUploadResp>, s: Any?) {
        // Only the first upload result goes to the page, and an empty list sends nothing.
        if (list.isNotEmpty()) {
            // If serialisation throws, json is null and the page receives the text "null".
            val json = try {
                JsonUtil.moshi.adapter(MediaUploadResp::class.java).toJson(list[0])
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Both values go in as JSON string literals, run as script rather than a URL, so the page gets them unchanged.
            activity.mDatabind.webView.evaluateJavascript("uploadSuccessIdCard(${JSONObject.quote("$s")},${JSONObject.quote("$json")})", null)
        }
    }
}
