package com.android.twines.ui.activity.h5

import org.json.JSONObject

class UploadIdCardCallback(private val activity: WebH5Activity) : Function2<String, Any?, Unit> {
    override fun invoke(url: String, s: Any?) {
        // Passes s as the first page argument and url as the second, each as a JSON string literal, run as script
        // rather than a URL, so the page gets them unchanged.
        activity.mDatabind.webView.evaluateJavascript("uploadSuccessIdCard(${JSONObject.quote("$s")},${JSONObject.quote(url)})", null)
    }
}
