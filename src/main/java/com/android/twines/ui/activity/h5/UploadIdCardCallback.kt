package com.android.twines.ui.activity.h5

class UploadIdCardCallback(private val activity: WebH5Activity) : Function2<String, Any?, Unit> {
    override fun invoke(url: String, s: Any?) {
        // Passes s as the first page argument and url as the second, each inside single quotes.
        activity.mDatabind.webView.loadUrl("javascript:uploadSuccessIdCard('$s','$url')")
    }
}
