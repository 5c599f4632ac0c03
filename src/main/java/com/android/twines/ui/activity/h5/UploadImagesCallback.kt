/*
 * Wraps the uploaded image results, with the name passed as extra, into an UpLoadBean. It
 * serializes the bean with Moshi and hands the JSON to the page's getAppUploadImage.
 */
package com.android.twines.ui.activity.h5

import com.android.twines.data.model.bean.UpLoadBean
import me.hgj.jetpackmvvm.ext.util.JsonUtil

class UploadImagesCallback(private val activity: WebH5Activity) : (List<String>, Any?) -> Unit {
    override fun invoke(result: List<String>, extra: Any?) {
        // extra must be a non-null String, or this cast throws before anything reaches the page.
        val name = extra as String
        val uploadBean = UpLoadBean(name, result)
        val webView = activity.mDatabind.webView
        // Serialization failures are logged and passed on as "null"
        val json = try {
            JsonUtil.moshi.adapter(UpLoadBean::class.java).toJson(uploadBean)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        webView.loadUrl("javascript:getAppUploadImage('$json')")
    }
}
