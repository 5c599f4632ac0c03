package com.android.twines.ui.activity.h5

import com.android.twines.data.model.bean.resp.MediaUploadResp
import me.hgj.jetpackmvvm.ext.util.JsonUtil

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
            activity.mDatabind.webView.loadUrl("javascript:uploadSuccessIdCard('$s','$json')")
        }
    }
}
