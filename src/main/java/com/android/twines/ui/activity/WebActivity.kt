/*
 * Shows a web page in a WebView, using a title and an address passed in the launching intent. The
 * start helper packs both extras under the companion keys, and initView reads them back, sets the
 * title bar and sizes page text from the font settings. JavaScript and DOM storage are enabled,
 * and caching is turned off. Page callbacks are ignored once the activity is destroyed, and Back
 * steps through the WebView's history before leaving.
 */
package com.android.twines.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.databinding.ActivityWebBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.jessyan.autosize.AutoSizeConfig
import app.util.ActivityHelper
import app.util.FontSizeUtil
import app.util.SettingsStore

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {
    /**
     * 标题
     */
    lateinit var title: String

    /**
     * 地址
     */
    lateinit var url: String

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.initStatusBar(this)

        title = intent.getStringExtra(TITLE_KEY).toString()
        url = intent.getStringExtra(URL_KEY).toString()

        mDatabind.titleLayout.titleLayout.setupBackTitleBar(this, title)

        // A private font scale of exactly zero is treated as unset and replaced by 1, so the zoom
        // never drops to 0.
        val fontScaleIsDefault = AutoSizeConfig.getInstance().privateFontScale == 0F

        val tempScale: Float = if (fontScaleIsDefault) {
            1F
        } else {
            AutoSizeConfig.getInstance().privateFontScale
        }

        // When the setting to follow the system is on, the AutoSize scale is ignored completely,
        // and the value from FontSizeUtil is used instead.
        val fontScale: Float = if (SettingsStore.isFontScaleFollowSystem) {
            FontSizeUtil.getFontSize2()
        } else {
            tempScale
        }

        val webSettings: WebSettings = mDatabind.webView.settings
        webSettings.setJavaScriptEnabled(true)
        // LOAD_NO_CACHE makes every load fetch from the network and skip the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setDomStorageEnabled(true)
        // textZoom is a percentage, so a scale of 1.25 gives (100 * 1.25).toInt() = 125 and the
        // default 1 gives 100.
        webSettings.textZoom = (100 * fontScale).toInt()
        mDatabind.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, s: String?) {
                // Returning early skips the superclass handling once the activity is destroyed.
                if (this@WebActivity.isDestroyed) {
                    return
                }
                super.onPageFinished(webView, s)
            }

            override fun onPageStarted(
                webView: WebView?,
                s: String?,
                bitmap: Bitmap?,
            ) {
                if (this@WebActivity.isDestroyed) {
                    return
                }
                super.onPageStarted(webView, s, bitmap)
            }
        })

        // An empty address leaves the WebView blank and never calls loadUrl.
        if (!TextUtils.isEmpty(url)) {
            mDatabind.webView.loadUrl(url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate returns, so these status bar settings follow whatever the base
        // class applies during creation.
        ActivityHelper.setLightStatusBar(this)
        ActivityHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.bg_color_FFFFFF))
    }

    companion object {
        const val TITLE_KEY = "BUNDLE_TITLE_KEY"
        const val URL_KEY = "BUNDLE_URL_KEY"

        /**
         * The extras written here must use the same keys that initView reads, or the title and
         * address arrive missing.
         */
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(URL_KEY, url)
            context.startActivity(intent)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back moves through the page history first, and the key goes to the default handler only
        // when there is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mDatabind.webView.canGoBack()) {
            mDatabind.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
