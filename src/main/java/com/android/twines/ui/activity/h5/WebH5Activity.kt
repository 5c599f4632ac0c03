/*
 * Hosts the app's bundled H5 pages in a WebView and exposes this activity to page script as the
 * "android" bridge, so pages can drive the native header, pick and upload images, open native
 * screens, switch language or site, and start payments. Bridge calls arrive on a WebView
 * background thread and are mostly posted to the main thread before they touch views or view
 * models; answers go back to the page by loading javascript: URLs such as refreshView or
 * onUploadImage. initView sets cookies and WebView settings, then loads index.html with the route
 * from the "path" extra, which startH5Activity builds through buildH5Path. A payment runs from
 * httpCall through the recharge view model and the billing client to purchasesUpdatedListener, and
 * the selected* fields and orderId carry its state between those steps.
 */
package com.android.twines.ui.activity.h5

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.Process
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.widget.dialog.RechargeDialog
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.bean.MyAccountSettingResp
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.VoiceData
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.android.twines.data.model.bean.recharge.VipPurchaseBean
import com.android.twines.data.model.bean.req.UpdateUserInfoReq
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.data.model.enums.LoginType
import com.android.twines.data.model.enums.PurchaseDiamondLabelEnum
import com.android.twines.databinding.ActivityWebH5Binding
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.StartActivity
import com.android.twines.ui.fragment.login.ForgetPasswordFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.me.VoiceRecordFragment
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import com.android.twines.viewmodel.request.RequestConfigViewModel
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.request.RequestRechargeViewModel
import com.android.twines.viewmodel.request.RequestSettingViewModel
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.service.TimerUtils
import com.im.imsdk.socket.IMWebSocketClient
import com.im.imsdk.utils.MD5Utils
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.tuicore.util.FileUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.component.file.FileViewActivity

import me.jessyan.autosize.AutoSizeConfig
import app.config.ApiConfig
import app.config.AppConfig
import app.dialog2.logoutAccount
import app.dialog2.showConfirmDialog
import app.dialog2.showDeleteFriendDialog
import social.ThirdPartyLoginHelper
import app.strings.LocalizationManager
import app.strings.Logger
import app.util.ActivityHelper
import app.util.MediaPicker
import app.util.OneSignalManager
import app.util.SettingsStore
import app.util.SyncMessageSender
import app.util.ToastHelper

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.ext.util.JsonUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WebH5Activity : BaseActivity<BaseViewModel, ActivityWebH5Binding>() {

    /**
     * Status bar transparency and the theme are applied before super.onCreate, because a theme set
     * after the window's views exist does not restyle them; AutoSizeConfig.init then sets up
     * screen adaptation for this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHelper.setStatusBarTransparent(this)
        setTheme(R.style.Launcher)
        super.onCreate(savedInstanceState)
        addLoadingObserve(mViewModel)
        AutoSizeConfig.init(this)

    }

    /**
     * Each view model is created lazily by viewModels() and scoped to this activity:
     * createObserver subscribes to their LiveData, and the bridge methods call their request
     * functions.
     */
    private val configViewModel: RequestConfigViewModel by viewModels()
    /**
     * Carries work from the bridge's background thread onto the main thread; most bridge methods
     * post through it or through an equivalent new main-looper Handler.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val loginViewModel2: RequestLoginRegisterViewModel by viewModels()
    val rechargeViewModel: RequestRechargeViewModel by viewModels()
    val settingViewModel: RequestSettingViewModel by viewModels()
    private val personalInfoViewModel: RequestPersonalInformationViewModel by viewModels()


    /**
     * The bridge is registered before loadUrl, so script on the first page can already call
     * android.<method>; cookies are flushed before the load for the same reason.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {

        // Pads the root view by the system bar insets so the header and page sit clear of the
        // status and navigation bars; returning the insets unconsumed passes them on to child
        // views.
        mDatabind.root.findViewById<ViewGroup>(R.id.main)?.let { mainView ->
            ViewCompat.setOnApplyWindowInsetsListener(mainView) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        mDatabind.webView.setBackgroundColor(Color.TRANSPARENT)
        // textZoom 100 keeps page text at its designed size whatever the system font scale is.
        mDatabind.webView.settings.textZoom = 100
        mDatabind.leftIcon.setOnClickListener { goBack() }
        // Right-button types "99" and "100" (set by setNavRightBtn) are blocked while callStatus
        // differs from NOTHING, showing only an alert with an empty cancel text; any other type,
        // or any type when no call is active, forwards the tap to the page's rightBtnClick().
        mDatabind.rightBtn.setOnClickListener {
            if(rightBtnType == "100" && AppStore.getSharedState().callStatus.value != CallStatusType.NOTHING.type){
                showConfirmDialog(
                    title = LocalizationManager.translate("alert"),
                    content = LocalizationManager.translate("is_calling"),
                    cancelText = "",
                    confirmListener = {
                    })
                return@setOnClickListener
            }
            if(rightBtnType == "99" && AppStore.getSharedState().callStatus.value != CallStatusType.NOTHING.type){
                showConfirmDialog(
                    title = LocalizationManager.translate("alert"),
                    content = LocalizationManager.translate("is_calling"),
                    cancelText = "",
                    confirmListener = {
                    })
                return@setOnClickListener
            }
            mDatabind.webView.loadUrl("javascript:rightBtnClick()")
        }
        // The close icon only acts when showNavLeftCloseBtn has set navType to "user" or "depart",
        // each calling its own page handler; with any other navType the tap does nothing.
        mDatabind.imgClose.setOnClickListener {
            if (navType == "user") {
                mDatabind.webView.loadUrl("javascript:userLeftCloseClick()")
            } else if (navType == "depart") {
                mDatabind.webView.loadUrl("javascript:departLeftCloseClick()")
            }
        }
        // toString() turns a missing extra into the text "null", which then becomes the route
        // loaded below.
        path = intent.getStringExtra("path").toString()

        // Cookies scoped to the H5 base URL give the page its config endpoint, login token,
        // country and language.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(mDatabind.webView, true)
        // Site 2 selects apiConfigUrl and any other site configUrl; removeSuffix drops one
        // trailing slash, so a value ending in "/cfg/" is sent ending in "/cfg".
        cookieManager.setCookie(
            ApiConfig.h5BaseUrl,
            "config_url=${(if (SettingsStore.configSite == 2) AppConfig.apiConfigUrl else AppConfig.configUrl).removeSuffix("/")}"
        )
        cookieManager.setCookie(ApiConfig.h5BaseUrl, "twines_token=${SettingsStore.token}")
        // With no user loaded the country falls back to "CN" here, while buildH5Path uses "SG" in
        // the same case.
        cookieManager.setCookie(
            ApiConfig.h5BaseUrl,
            "country_code=${AppStore.getInstance().userInfo.value?.countryCode ?: "CN"}"
        )
        // Lowercasing with Locale.ROOT keeps the code independent of the device's own locale
        // rules.
        cookieManager.setCookie(
            ApiConfig.h5BaseUrl,
            "language_code=${SettingsStore.languageType.lowercase(Locale.ROOT)}"
        )
        cookieManager.flush()

        val webSettings = mDatabind.webView.settings
        // JavaScript must be on for the bridge and for every javascript: call this activity makes;
        // file access lets the WebView load index.html from the local webDir.
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE// 关闭缓存
        webSettings.domStorageEnabled = true
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        // Both page callbacks return early once the activity is destroyed, because they touch
        // mDatabind views; onPageFinished hides the loading view, so it stays up until the first
        // page finishes.
        mDatabind.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (isDestroyed) return
                super.onPageFinished(view, url)
                mDatabind.loadingView.visibility = View.GONE

            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                if (isDestroyed) return
                super.onPageStarted(view, url, favicon)
                // Stamps the start time of the latest page load.
                lastPageStartTime = System.currentTimeMillis()
            }

            // Only the app's own H5 pages (the local bundle, the configured H5 host) open here with the bridge;
            // any other page goes to the system's viewer.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL counts as handled (true), so the WebView loads nothing for it.
                val uri = Uri.parse(url ?: return true)
                val h5 = Uri.parse(ApiConfig.h5BaseUrl)
                val own = if (uri.scheme == "file") {
                    // canonicalPath resolves "." and ".." before the prefix test, so for a webDir
                    // of "data/web/" the path "/data/web/../x" becomes "/data/x" and is sent out;
                    // the added separator also keeps a sibling such as "/data/web2/x" from
                    // matching.
                    File(uri.path ?: "").canonicalPath.startsWith(File("/" + AppConfig.webDir).canonicalPath + File.separator)
                } else {
                    // Scheme and authority (host plus any port) must both equal the H5 base URL's,
                    // so http against https or another port counts as foreign; an empty base
                    // authority means no network page counts as own.
                    !h5.authority.isNullOrEmpty() && uri.scheme == h5.scheme && uri.authority == h5.authority
                }
                // false lets the WebView load the URL itself with the bridge attached; true tells
                // it this activity dealt with the URL.
                if (own) return false
                try {
                    // A foreign URL goes to whichever app handles ACTION_VIEW; with none installed
                    // the exception is swallowed and the click simply does nothing.
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
        // Only methods annotated @JavascriptInterface are reachable from page script as
        // android.<method>(...); the activity's other public methods stay invisible to it.
        mDatabind.webView.addJavascriptInterface(this@WebH5Activity, "android")
        setupWebChromeClient()
        // The load depends on an H5 base URL being configured even though the page itself comes
        // from the local file bundle.
        if (!TextUtils.isEmpty(ApiConfig.h5BaseUrl)) {
            // the path carries the login token in its query, so only the part before it is logged
            Logger.debug(
                className,
                "${AppConfig.webDir}index.html#/${path.substringBefore('?')}"
            )
            // The route follows "#/", so the page's hash router reads it with its query: a path
            // "me/info?needGoBackApp=1&..." opens index.html#/me/info?needGoBackApp=1&....
            mDatabind.webView.loadUrl("file:///${AppConfig.webDir}index.html#/${path}")
        }
    }

    /**
     * Chooses which page handlers the back and close buttons call ("user" or "depart"); empty
     * means default back handling.
     */
    private var navType = ""
    /**
     * Last type given to setNavRightBtn; the right-button click reads it to decide whether an
     * active call blocks the tap.
     */
    private var rightBtnType = ""

    /**
     * State and views are updated together inside one main-thread post. Type "2" shows an icon
     * loaded from title, "3" shows title text with an arrow, and "1", "99" and "100" show plain
     * text; any other type only updates rightBtnType and leaves the views as they were.
     */
    @JavascriptInterface
    fun setNavRightBtn(type: String, title: String) {
        Handler(Looper.getMainLooper()).post {
            rightBtnType = type
            when (type) {
                "2" -> {
                    mDatabind.rightBtn.visibility = View.VISIBLE
                    mDatabind.rightText.visibility = View.GONE
                    mDatabind.rightIcon.visibility = View.VISIBLE
                    mDatabind.rightArrow.visibility = View.GONE
                    mDatabind.rightIcon.setImage(title)
                }

                "3" -> {
                    mDatabind.rightBtn.visibility = View.VISIBLE
                    mDatabind.rightText.visibility = View.VISIBLE
                    mDatabind.rightIcon.visibility = View.GONE
                    mDatabind.rightArrow.visibility = View.VISIBLE
                    mDatabind.rightText.text = title
                }

                "1", "99", "100" -> {
                    mDatabind.rightBtn.visibility = View.VISIBLE
                    mDatabind.rightText.visibility = View.VISIBLE
                    mDatabind.rightIcon.visibility = View.GONE
                    mDatabind.rightArrow.visibility = View.GONE
                    mDatabind.rightText.text = title
                }
            }

        }
    }

    /**
     * isFinishing is checked before posting, so a title sent while the activity is closing is
     * dropped.
     */
    @JavascriptInterface
    @SuppressLint("SetTextI18n")
    fun setTitle(title: String) {
        if (isFinishing) return
        mainHandler.post { mDatabind.title.text = title }
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", and alpha plays no part in
     * the luminance test. Only a dark colour (luminance below 50) switches the title and back icon
     * to white; a light colour leaves whatever was set last, so restoring dark text needs
     * setTitleDefaultBgColor.
     */
    @JavascriptInterface
    fun setTitleBgColor(bgColor: String) {
        runOnUiThread {
            if (calculateLuminance(bgColor) < 50) {
                mDatabind.title.setTextColor(getColor(R.color.white))
                mDatabind.leftIcon.setImage("nav_back_white.png")
            }
            mDatabind.titleLayout.setBackgroundColor(Color.parseColor(bgColor))
            ActivityHelper.setStatusBarColor(this, Color.parseColor(bgColor))
        }
    }

    /**
     * Undoes setTitleBgColor: dark title text, transparent header and status bar, and the dark
     * back icon.
     */
    @JavascriptInterface
    fun setTitleDefaultBgColor() {
        mainHandler.post {
            mDatabind.title.setTextColor(getColor(R.color.text_color_33271E))
            mDatabind.titleLayout.setBackgroundColor(Color.TRANSPARENT)
            ActivityHelper.setStatusBarColor(this, Color.TRANSPARENT)
            mDatabind.leftIcon.setImage("nav_back.png")
        }
    }

    /**
     * Showing the icon stores type as navType, which also redirects goBack to that page's back
     * handler; hiding it clears navType and the redirect.
     */
    @JavascriptInterface
    fun showNavLeftCloseBtn(isShowClose: Boolean, type: String) {
        Handler(Looper.getMainLooper()).post {
            if (isShowClose) {
                navType = type
                mDatabind.imgClose.visibility = View.VISIBLE
            } else {
                navType = ""
                mDatabind.imgClose.visibility = View.GONE
            }
        }

    }

    /**
     * This overload can only hide: true changes nothing, while false clears navType and hides the
     * icon exactly as the two-argument form does.
     */
    @JavascriptInterface
    fun showNavLeftCloseBtn(isShowClose: Boolean) {
        Handler(Looper.getMainLooper()).post {
            if (!isShowClose) {
                navType = ""
                mDatabind.imgClose.visibility = View.GONE
            }
        }
    }

    /**
     * When true and navType is empty, goBack hands the back action to the page's navLeftBtnClick()
     * instead of moving through WebView history.
     */
    private var navLeftBtnEnabled = false

    @JavascriptInterface
    fun useNavLeftBtn(isUse: Boolean) {
        // Written on the bridge thread without posting; goBack reads it later on the main thread.
        navLeftBtnEnabled = isUse
    }

    @JavascriptInterface
    fun hideNavRightBtn() {
        Handler(Looper.getMainLooper()).post {
            // Only the button's container is hidden; rightBtnType keeps its last value, so the
            // call check still applies if it is shown again.
            mDatabind.rightBtn.visibility = View.GONE
        }
    }

    @JavascriptInterface
    fun uploadIdCard(type: String) {
        // The take-photo and album choices open in a bottom sheet on the main thread; the chosen
        // index is handed, together with the page's type, to ImageSourceSelector.
        runOnUiThread {
            // 常规方式使用
            val btnTextList = mutableListOf<String>(
                LocalizationManager.translate("take_a_photo"),  // 拍照
                LocalizationManager.translate("choose_from_album")   // 从相册选择
            )

            val bottomSheetDialog = TwinesBottomSheetDialog(baseContext, null, btnTextList, ImageSourceSelector(this, type))
            bottomSheetDialog.show(supportFragmentManager, bottomSheetDialog.tag)
        }
    }

    @JavascriptInterface
    fun accountError(code: Int) {
        Logger.debug(className, "accountError  $code")
        mainHandler.post {
            // Every code but 28 (recharge) means this login ended: confirm signs out (AppStore.needLogoutAccount).
            if (code != 28) AppStore.getInstance().needLogoutAccount.value = true
            // Worked cases: 4 or 401 raise loginInfoInvalidLiveData, 10 raises
            // accountBannedLiveData, 28 raises only rechargeRequired, and an unlisted code such as
            // 7 is handled like 401.
            when(code){
                4, 401 -> {
                    AppStore.getSharedState().loginInfoInvalidLiveData.value = true
                }
                10 -> {
                    AppStore.getSharedState().accountBannedLiveData.value = true
                }
                28 -> {
                    AppStore.getSharedState().rechargeRequired.value = true
                }
                else -> {
                    AppStore.getSharedState().loginInfoInvalidLiveData.value = true
                }
            }
        }
    }

    @JavascriptInterface
    fun h5DownloadFile(file: String) {
        // Parsing happens on the main thread inside openFileView; a malformed payload or missing
        // key throws there and is only printed.
        mainHandler.post {
            try {
                openFileView(file)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun cancellation() {
        mainHandler.post {
            // Confirming calls logoutAccount(true); cancelling leaves the account untouched.
            showConfirmDialog(
                title = LocalizationManager.translate("log_off"),
                content = LocalizationManager.translate("cancel_account_tips"),
                confirmText = LocalizationManager.translate("confirm"),
                cancelText = LocalizationManager.translate("twines_cancel"),
                confirmListener = {
                    logoutAccount(true)
                })
        }
    }

    @JavascriptInterface
    fun changedPsw() {
        // Sends a sync-all message and a success toast, then after 200 ms runs restartSelf, which
        // signs out through logoutAccount.
        mainHandler.post {
            SyncMessageSender.sendSyncAll()
            ToastHelper.showToast(LocalizationManager.translate("modify_success"))
            Handler(Looper.getMainLooper()).postDelayed({ restartSelf() }, 200)
        }
    }

    /**
     * Kept so onDestroy can detach it, since it is registered with observeForever and is not
     * removed by the lifecycle.
     */
    private var storeStateObserver: Observer<Boolean>? = null

    private fun restartSelf() {
        logoutAccount()
    }

    @JavascriptInterface
    fun getStationList() {
        // Answers the page by pushing the current station list back through refreshView().
        runOnUiThread {
            refreshWebView()
        }
    }

    @JavascriptInterface
    fun setAutoSize() {
        // isAutoSizeEnabled is a global flag, so whatever these two methods set affects every
        // screen until it is changed again; onDestroy turns it back on.
        AutoSizeConfig.isAutoSizeEnabled = true
    }

    @JavascriptInterface
    fun cancelAutoSize() {
        AutoSizeConfig.isAutoSizeEnabled = false
    }

    @JavascriptInterface
    fun previewAvatar(avatarUrl: String){
        // The remote avatar URL is wrapped as a LocalMedia item and previewed as the only entry,
        // index 0.
        val localMedia: LocalMedia = LocalMedia.generateHttpAsLocalMedia(avatarUrl)
        MediaPicker.previewMedia(this, 0, mutableListOf(localMedia))
    }

    /**
     * Set by onPageStarted with the wall-clock time of the latest load start.
     */
    private var lastPageStartTime: Long = 0L

    @JavascriptInterface
    fun callUploadImage(type: String, count: Int) {
        val list = mutableListOf<String>(
            LocalizationManager.translate("take_a_photo"),  // 拍照
            LocalizationManager.translate("choose_from_album")   // 从相册选择
        )
        // Camera: the single saved path is sent straight to the page as
        // onUploadImage({"paths":[path]}). Album: up to count images are picked and handed, with
        // type, to MediaSelectedCallback.
        val bottomSheetDialog = TwinesBottomSheetDialog(baseContext, null, list, { position: Int ->
            when (position) {
                0 -> MediaPicker.takePhotoForPath(this) { path ->
                        mDatabind.webView.loadUrl("javascript:onUploadImage({\"paths\":[\"$path\"]})")
                }

                1 -> MediaPicker.pickImages(this, null, count, MediaSelectedCallback(this, type))
            }
        })

        bottomSheetDialog.show(
            supportFragmentManager, bottomSheetDialog.getTag()
        )
    }


    @JavascriptInterface
    fun goBack() {
        // Order of precedence: a set navType sends the press to that page's back handler;
        // otherwise navLeftBtnEnabled lets the page handle it; otherwise the WebView steps back in
        // its history, and the activity finishes once no history is left. The header back icon and
        // the hardware back key both land here.
        mainHandler.post {
            if (navType == "user") {
                mDatabind.webView.loadUrl("javascript:userLeftBackClick()")
            } else if (navType == "depart") {
                mDatabind.webView.loadUrl("javascript:departLeftBackClick()")
            } else if (navLeftBtnEnabled) {
                mDatabind.webView.loadUrl("javascript:navLeftBtnClick()")
            } else {
                if (mDatabind.webView.canGoBack()) {
                    mDatabind.webView.goBack()

                } else {
                    finish()
                }
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed and routed through goBack so the page can intercept it; other
        // keys keep their default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


    /**
     * Every observer here is bound to this activity's lifecycle; parseState hands each request
     * result to the handlers given, and the handler objects are built with this activity so they
     * can reach its fields and view models.
     */
    override fun createObserver() {
        super.createObserver()
        configViewModel.configState.observe(this, Observer { resultState ->
            parseState(resultState, ConfigResponseCallback(this), ConfigErrorCallback(this))
        })
        // A successful login status refreshes the page's station list; a failure shows the
        // server's message as a toast.
        loginViewModel2.loginStatusLiveData.observe(this, Observer { resultState ->
            parseState(
                resultState,
                {
                    refreshWebView()
                },
                {
                    ToastHelper.showToast(it.errorMsg)
                }
            )
        })
        settingViewModel.imageUrls.observe(this, Observer { resultState ->
            parseStateAndRequestAttachedParameters(resultState, UploadImagesCallback(this), UploadErrorCallback(this))
        })
        personalInfoViewModel.resultLiveData.observe(
            this,
            Observer { resultState ->
                parseState(resultState, AvatarUpdateCallback(this), AvatarErrorCallback(this))
            }
        )
        // Errors go to RequestErrorCallback, and the completion handler runs logoutAccount() for
        // the local sign-out.
        loginViewModel2.logoutLiveData.observe(this, Observer { parseState(it, {}, RequestErrorCallback(this), onComplete = { logoutAccount() }) })
        // The trailing block restarts the app through restartApp(), which clears the task and ends
        // the process.
        loginViewModel2.deleteAccountLiveData.observe(this, Observer { resultState ->
            parseState(
                resultState,
                CloseAccountSuccessCallback(this),
                {
                    ToastHelper.showToast(it.errorMsg)
                }) {
                restartApp()
            }
        })

        // Finishes this screen once the global login status turns false, for example after a
        // logout elsewhere; observeForever keeps it listening while the activity is stopped.
        storeStateObserver = Observer<Boolean> {
            if (!it) {
                finish()
            }
        }.also {
            AppStore.getInstance().loginStatusLiveData.observeForever(it)
        }

        rechargeViewModel.diamondSettingsResult.observe(this, Observer { resultState ->
            parseState(resultState, RechargeListCallback(this), RechargeListErrorCallback(this))
        })
        rechargeViewModel.placeRechargeOrderResult.observe(this, Observer { resultState ->
            parseState(resultState, RechargeOrderCallback(this), RechargeErrorCallback(this))
        })
        // The trailing block clears the chosen ProductDetails and subscription offer, so a later
        // purchase has to select them again.
        rechargeViewModel.updateOrderResult.observe(this, Observer { resultState ->
            parseState(resultState, RechargeSuccessHandler(this), RechargeErrorCallback(this), null, RechargeResultCallback(this)) {
                selectedProductDetails = null
                selectedSubscriptionOffer = null
            }

        })
        rechargeViewModel.buyVipResult.observe(this, Observer { resultState ->
            parseState(resultState, VipUpdateCallback(this), VipUpdateErrorCallback(this))

        })
        rechargeViewModel.vipPurchasesResult.observe(this, Observer { resultState ->
            parseState(resultState, VipListCallback(this), VipListErrorCallback(this))
        })
        // Cancel-order results are handled by the loading callbacks, which pair with the
        // showLoading() calls made before cancelOrder.
        rechargeViewModel.cancelOrderResult.observe(this, Observer { resultState ->
            parseState(resultState, LoadingDismissCallback(this), LoadingErrorCallback(this), null, LoadingNullCallback(this))
        })
        loginViewModel2.oauthBindLiveData.observe(this, Observer { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { _, _ -> }, BiErrorCallback(this), null, BindSuccessCallback(this))
        })

        loginViewModel2.codeSendStatusLiveData.observe(this, Observer { resultState ->
            parseStateAndRequestAttachedParameters(
                resultState,
                {},
                {
                    ToastHelper.showToast(it.errorMsg)
                }) {
                // After a verification-code request the trailing block refreshes the page's
                // station list.
                refreshWebView()
            }
        })

        settingViewModel.uploadUrl.observe(this, Observer { resultState ->
            parseStateAndRequestAttachedParameters(resultState, UploadIdCardCallback(this), UploadIdCardErrorCallback(this))
        })

        settingViewModel.mediaUploadResult.observe(this, Observer { resultState ->
            parseStateAndRequestAttachedParameters(resultState, MediaUploadCallback(this), MediaUploadErrorCallback(this))
        })
        // Like changes from elsewhere in the app are pushed into the page as
        // setLikeStatus('userId','status').
        AppStore.getSharedState().likeStatusEvent.observe(this, Observer { event ->
            mDatabind.webView.loadUrl("javascript:setLikeStatus('${event.userId}','${event.status}')")
        })
    }

    /**
     * Purchase state shared between steps: httpCall sets the selected* fields, startBillingFlow
     * reads the product and offer, and handleGooglePurchase takes the diamond path when
     * selectedDiamondSetting is set and the VIP path otherwise.
     */
    var selectedDiamondSetting: DiamondRechargeSettingBean? = null
    var selectedVipPurchase: VipPurchaseBean? = null
    private var selectedProductDetails: ProductDetails? = null
    private var selectedSubscriptionOffer: ProductDetails.SubscriptionOfferDetails? = null

    var configResponse: ConfigResponse? = null

    @JavascriptInterface
    fun httpCall(type: String, data: String) {
        Logger.info(className, "httpCall   $type $data")
        mainHandler.post {
            when (type) {
                "checkVersionUpdate" -> {
                    // Re-requests the config with the flag set to true; the answer arrives on
                    // configState and goes to ConfigResponseCallback.
                    configViewModel.requestConfig(SettingsStore.baseUrl, true)

                }
                "recharge" -> {
                    // Example:
                    // {"productId":"d100","currencyCode":"USD","currencySymbol":"$","currencyAmount":0.99}
                    // selects the diamondSettings entry with productId d100 and any in-app
                    // ProductDetails with the same id, shows loading and places the order. A
                    // missing key or a non-numeric amount throws JSONException, which is only
                    // logged; an unknown productId does nothing.
                    mainHandler.post {
                        try {
                            val json = JSONObject(data)
                            val productId = json.getString("productId")
                            val currencyCode = json.getString("currencyCode")
                            val currencySymbol = json.getString("currencySymbol")
                            val currencyAmount = json.getDouble("currencyAmount")
                            diamondSettings.forEach {
                                if (it.productId == productId) {
                                    selectedDiamondSetting = it
                                    inAppProductDetails.forEach { productDetails ->
                                        if (productDetails.productId == it.productId) {
                                            selectedProductDetails = productDetails
                                        }
                                    }

                                    showLoading()
                                    rechargeViewModel.placeRechargeOrder(
                                        productId,
                                        currencyCode,
                                        currencySymbol,
                                        currencyAmount
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            Logger.error("recharge", e.message)
                        }
                    }

                }

                "callRechargeList" -> {
                    // Direct-recharge builds load diamond settings from the server; other builds
                    // first connect a billing client, whose setup result goes to
                    // BillingRechargeListener.
                    if (AppConfig.isDirectRecharge()) {
                        rechargeViewModel.loadDiamondSettings(
                            PurchaseDiamondLabelEnum.Normal.type
                        )
                        return@post
                    }
                    // enablePendingPurchases() must be called before build(), or the billing
                    // library refuses to build the client; every purchase result then reaches
                    // purchasesUpdatedListener.
                    billingClient = BillingClient.newBuilder(this@WebH5Activity)
                        .setListener(purchasesUpdatedListener)
                        .enablePendingPurchases().build()
                    billingClient?.startConnection(BillingRechargeListener(this@WebH5Activity))
                }

                "callVipList" -> {
                    if (AppConfig.isDirectRecharge()) {
                        rechargeViewModel.loadVipPurchases(false)
                        return@post
                    }
                    billingClient = BillingClient.newBuilder(this@WebH5Activity)
                        .setListener(purchasesUpdatedListener)
                        .enablePendingPurchases().build()
                    // Same setup as callRechargeList, with BillingSetupListener receiving the
                    // connection result.
                    billingClient?.startConnection(BillingSetupListener(this@WebH5Activity))
                }

                "rechargeVip" -> {
                    // A plan matches only when productId and productItemId both equal the JSON
                    // values. Direct recharge orders at once; otherwise the subscription
                    // ProductDetails with that productId and its offer whose basePlanId equals
                    // productItemId are selected first, and with no such offer no order is placed.
                    mainHandler.post {
                        val json = JSONObject(data)
                        val productId = json.getString("productId")
                        val productItemId = json.getString("productItemId")
                        vipPurchases.forEach {
                            if (it.productId == productId && it.productItemId == productItemId) {
                                selectedVipPurchase = it
                                if (AppConfig.isDirectRecharge()) {
                                    showLoading()
                                    // The user id is sent as text ("null" with no user loaded);
                                    // currency fields fall back to "$", an empty code and 0.0.
                                    rechargeViewModel.buyVip(
                                        productId,
                                        AppStore.getInstance().userInfo.value?.userId.toString(),
                                        selectedVipPurchase?.currencySymbol ?: "\$",
                                        selectedVipPurchase?.currencyCode ?: "",
                                        selectedVipPurchase?.currencyAmount ?: 0.0
                                    )
                                    // return@forEach ends only this entry's lambda; iteration
                                    // continues over the remaining vipPurchases.
                                    return@forEach
                                }

                                for (productDetails in subscriptionProductDetails) {
                                    if (productDetails.productId == it.productId) {
                                        selectedProductDetails = productDetails
                                        productDetails.subscriptionOfferDetails?.let { offers ->
                                            for (offer in offers) {
                                                if (offer.basePlanId == selectedVipPurchase?.productItemId) {
                                                    selectedSubscriptionOffer = offer
                                                    showLoading()
                                                    rechargeViewModel.buyVip(
                                                        productId,
                                                        AppStore.getInstance().userInfo.value?.userId.toString(),
                                                        selectedVipPurchase?.currencySymbol ?: "\$",
                                                        selectedVipPurchase?.currencyCode ?: "",
                                                        selectedVipPurchase?.currencyAmount ?: 0.0
                                                    )
                                                    // break leaves the offer loop only; the outer loops
                                                    // keep scanning.
                                                    break
                                                }
                                            }
                                        }

                                    }
                                }

                            }

                        }
                    }
                }

                "bindFaceBook" -> {
                    // ThirdPartyLoginHelper receives the sign-in's activity results through
                    // onActivityResult below; the outcome goes to FacebookLoginCallback.
                    ThirdPartyLoginHelper.loginFacebook(this@WebH5Activity, FacebookLoginCallback(this@WebH5Activity))
                }

                "bindGoogle" -> {
                    ThirdPartyLoginHelper.loginGoogle(this@WebH5Activity, GoogleLoginCallback(this@WebH5Activity))

                }

                "accountSetting" -> {
                    // The page's JSON is converted to MyAccountSettingResp and stored as the local
                    // account setting.
                    val localCache = GsonUtil.jsonToBean(
                        data,
                        MyAccountSettingResp::class.java
                    )
                    SettingsStore.setAccountSetting(localCache)
                }

            }
        }
    }

    /**
     * The bind outcome arrives on oauthBindLiveData, handled by BindSuccessCallback and
     * BiErrorCallback.
     */
    fun bindOauth(openId: String, loginType: Int) {
        loginViewModel2.bindOauth(openId, loginType)
    }

    fun generateUuid(): String {
        // A new random UUID string on every call.
        return UUID.randomUUID().toString()
    }

    @JavascriptInterface
    fun logout() {
        // During a call only an alert is shown and nothing else happens; otherwise confirming the
        // dialog sends the logout request, whose result the logoutLiveData observer handles.
        if (AppStore.getSharedState().callStatus.value != CallStatusType.NOTHING.type) {
            runOnUiThread {
                showConfirmDialog(
                    title = LocalizationManager.translate("alert"),
                    content = LocalizationManager.translate("is_calling"),
                    cancelText = "",
                    confirmListener = {})
            }
            return
        }
        showDeleteFriendDialog(
            LocalizationManager.translate("logout_tips"),
            LocalizationManager.translate("sign_out"),
            listener = {
                loginViewModel2.logout()
            })
    }

    @JavascriptInterface
    fun callQuickRecharge() {
        // Opens the quick recharge dialog on top of this screen.
        val dialog = RechargeDialog(this)
        dialog.show(supportFragmentManager, dialog.tag)
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun goPage(path: String, json: String) {
        Logger.debug(className, "goPage:    path:${path}  json:${json}")
        // Routes the page to native screens by path and ignores unknown paths; JSON errors in
        // "userInfo" and "datingDetail" propagate to the caller, as @Throws declares.
        when (path) {
            "forgetPassword" -> {
                startFragment(ForgetPasswordFragment::class.java.canonicalName)
            }

            "userInfo" -> {
                // json must hold a numeric userId, e.g. {"userId":123}; the profile opens with the
                // CHAT friend source.
                val userId = JSONObject(json).getLong("userId")
                PersonalHomepageFragment.launch(
                    this,
                    userId,
                    FriendSourceType.CHAT.type
                )

            }

            "setVoiceCard" -> {
                // An empty json opens the recorder with no card; otherwise the card's path and
                // time go in the bundle. Both results come back to onVoiceRecordResult.
                if (json.isEmpty()) {
                    val intent = Intent(this, ContainerActivity::class.java)
                    intent.putExtra("bundle", Bundle())
                    intent.putExtra("fragment", VoiceRecordFragment::class.java.canonicalName)
                    voiceRecordLauncher.launch(intent)
                    return
                }
                // Parsing failures are printed and give null here.
                val voiceCard = try {
                    JsonUtil.moshi.adapter(VoiceData::class.java)
                        .fromJson(json)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val intent = Intent(this, ContainerActivity::class.java)
                val bundle = Bundle()
                intent.putExtra("bundle", bundle)
                intent.putExtra("fragment", VoiceRecordFragment::class.java.canonicalName)
                bundle.putString("urlPath", voiceCard!!.path)
                bundle.putInt("duration", voiceCard.time)
                voiceRecordLauncher.launch(intent)
            }

            "datingDetail" -> {
                // Example: {"scheduleId":5} opens ScheduleDetailFragment with scheduleId 5.
                val jsonObject = JSONObject(json)
                val id = jsonObject.getInt("scheduleId")
                startContainerActivity(
                    ScheduleDetailFragment::class.java.canonicalName,
                    Bundle().apply {
                        putInt("scheduleId", id)
                    }
                )
            }

        }
    }

    /**
     * Server order id for the purchase in progress; sent as the billing profile id and with the
     * update and cancel requests.
     */
    var orderId = ""

    /**
     * Built on request by httpCall's list actions and ended and cleared in onDestroy.
     */
    var billingClient: BillingClient? = null

    /**
     * Results arriving within 1000 ms of the last accepted one are dropped: accepted at t=5000 ms,
     * a second at 5600 ms is ignored, one at 6100 ms is handled. OK with purchases hands each
     * purchase to handleGooglePurchase; a user cancel or any other code shows loading and cancels
     * orderId on the server.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (System.currentTimeMillis() - lastPurchaseTime < 1000){
                return@PurchasesUpdatedListener
            }
            lastPurchaseTime = System.currentTimeMillis()
            Logger.debug(className, "onPurchasesUpdated  $billingResult    $purchases")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                Logger.debug(className, "支付成功")
                // The coroutine only iterates; handleGooglePurchase switches to the main
                // dispatcher itself.
                GlobalScope.launch {
                    for (purchase in purchases) {
                        handleGooglePurchase(billingResult.responseCode, purchase)
                    }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Logger.debug(className, "Handle an error caused by a user cancelling the purchase flow")
                Handler(Looper.getMainLooper()).post {
                    showLoading()
                    rechargeViewModel.cancelOrder(orderId)
                }

            } else {
                Logger.debug(className, "Handle any other error codes.")
                Handler(Looper.getMainLooper()).post {
                    showLoading()
                    rechargeViewModel.cancelOrder(orderId)
                }

            }
        }
    /**
     * Time of the last accepted purchase callback; starting at 0 means the first callback always
     * passes the 1000 ms check.
     */
    private var lastPurchaseTime: Long = 0

    /**
     * Reports a completed purchase to the server: the diamond order when a diamond setting is
     * selected, else the VIP order when a VIP plan is selected, and nothing when neither is. The
     * store's order id (or "" when absent) and purchase token go with the local orderId and the
     * response code as text.
     */
    suspend fun handleGooglePurchase(code: Int, purchase: Purchase) {
        withContext(Dispatchers.Main) {
            if(selectedDiamondSetting != null){
                mainHandler.post {
                    selectedDiamondSetting?.let {
                        showLoading()
                        rechargeViewModel.updateRechargeOrderGoogle(
                            orderId,
                            code.toString(),
                            it.productId,
                            purchase.orderId ?: "",
                            purchase.purchaseToken,
                        )
                    }
                }
            }else{
                mainHandler.post {
                    selectedVipPurchase?.let {
                        showLoading()
                        rechargeViewModel.updateVipOrderGoogle(
                            orderId,
                            code.toString(),
                            it.productId,
                            purchase.orderId ?: "",
                            purchase.purchaseToken,
                        )
                    }
                }
            }
        }

    }

    fun startBillingFlow() {
        selectedProductDetails?.let { productDetails ->
            val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
            if (productDetails.productType == "inapp") {
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
                productDetailsParamsList.add(productDetailsParams)
            } else if (productDetails.productType == "subs") {
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(selectedSubscriptionOffer?.offerToken ?: "")
                    .build()
                productDetailsParamsList.add(productDetailsParams)
            }
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(AppStore.getInstance().userInfo.value?.userId.toString())
                .setObfuscatedProfileId(orderId)
                .build()
            // launchBillingFlow opens the store's purchase sheet; the outcome of the purchase
            // itself arrives later in purchasesUpdatedListener, and this return value is only
            // logged.
            val billingResult = billingClient?.launchBillingFlow(this, billingFlowParams)
            Logger.debug(className, "billingResult:  $billingResult")
        }
    }

    @JavascriptInterface
    fun setConfig(site: String) {
        // The site is saved before the call check, so during a call it stays stored while only the
        // alert is shown; with no call the app restarts at once.
        val station = GsonUtil.jsonToBean(site, ApiConfig.Station::class.java)
        SettingsStore.configSite = station.siteId
        runOnUiThread {
            val value = AppStore.getSharedState().callStatus.value
            if (value == CallStatusType.NOTHING.type) {
                restartApp()
            } else {
                showConfirmDialog(
                    title = LocalizationManager.translate("alert"),
                    content = LocalizationManager.translate("is_calling"),
                    cancelText = "",
                    confirmListener = {
                    })
            }
        }

    }

    @JavascriptInterface
    fun updateUserInfo(user: String) {
        Logger.info(className, "updateUserInfo  $user")
        // postValue is used because bridge calls arrive off the main thread; JSON that parses to
        // null changes nothing.
        val userInfo = GsonUtil.jsonToBean(user, UserInfo::class.java)
        userInfo?.let {
            SettingsStore.setUser(userInfo)
            AppStore.getInstance().userInfo.postValue(userInfo)
        }

    }

    @JavascriptInterface
    fun upDateOnlineStatus(isHideOnline:Boolean) {
        // Updates the in-memory user, the socket client's flag, and resets TimerUtils' time to 0.
        AppStore.getInstance().userInfo.value?.let {
            it.isHideOnline = isHideOnline
        }
        IMWebSocketClient.isHideOnline = isHideOnline
        TimerUtils.getInstance().time = 0
    }

    @JavascriptInterface
    fun setLanguageCode(code: String) {
        setLanguage(code)
    }

    fun setLanguage(code: String) {
        Logger.debug(className, "setLanguage  $code")
        // Codes are compared case-insensitively with the three supported types; a match saves it,
        // passes it to OneSignalManager and applies the locale. Every call, matched or not,
        // reloads strings for SettingsStore.language, opens MainActivity on tab 2 and finishes
        // this screen.
        if (code.lowercase() == LanguageEnum.ENGLISH.type.lowercase()) {
            SettingsStore.setLanguage(LanguageEnum.ENGLISH.type)
            OneSignalManager.setLanguage(LanguageEnum.ENGLISH.type)
            LanguageUtils.applyLanguage(Locale.ENGLISH)
        } else if (code.lowercase() == LanguageEnum.TRADITIONAL_CHINESE.type.lowercase()) {
            SettingsStore.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
            OneSignalManager.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
            LanguageUtils.applyLanguage(
                Locale.TRADITIONAL_CHINESE
            )
        } else if (code.lowercase() == LanguageEnum.SIMPLIFIED_CHINESE.type.lowercase()) {
            SettingsStore.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
            OneSignalManager.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
            LanguageUtils.applyLanguage(
                Locale.SIMPLIFIED_CHINESE
            )
        }
        LocalizationManager.setLanguageFromPath(
            this, SettingsStore.language,
            AppConfig.getSteadyDownloadDir()
        )
        startActivity(Intent(this, MainActivity::class.java))
        AppStore.getSharedState().selectedTab.postValue(2)
        finish()
    }

    @JavascriptInterface
    fun uploadAvatar() {
        val list = mutableListOf<String>(
            LocalizationManager.translate("take_a_photo"),  // 拍照
            LocalizationManager.translate("choose_from_album"),  // 从相册选择
        )
        // Both choices crop the image; the resulting path goes to PathCallbackFirst for the camera
        // and PathCallbackSecond for the album.
        val bottomSheetDialog = TwinesBottomSheetDialog(baseContext, null, list, {
            when (it) {
                0 -> MediaPicker.takePhotoWithCrop(this, onResult = PathCallbackFirst(this))

                1 -> MediaPicker.pickCroppedImage(this, PathCallbackSecond(this))
            }
        })
        bottomSheetDialog.show(
            supportFragmentManager, bottomSheetDialog.getTag()
        )
    }

    fun updateUserAvatar(path: String) {
        // Copies every other profile field from the loaded user and replaces only the avatar path;
        // with no user loaded nothing is sent. The result arrives on resultLiveData.
        AppStore.getInstance().userInfo.value?.apply {
            val updateUserInfoReq = UpdateUserInfoReq(
                path,
                nickName,
                birthday,
                gender,
                countryCode,
                signatureInfo,
                0
            )
            personalInfoViewModel.uploadAvatar(updateUserInfoReq)
        }
    }

    /**
     * Set only by onShowFileChooser, so reading it before any chooser request throws; each request
     * has to be answered once, since the WebView opens no new file chooser while a callback is
     * pending.
     */
    private lateinit var mFilePathCallback: ValueCallback<Array<Uri>>

    fun setupWebChromeClient() {
        mDatabind.webView.webChromeClient = object : WebChromeClient() {
            // Returning true takes ownership of the request; the answer comes later from
            // onImageChooserResult or from the permission denial path.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                mFilePathCallback = filePathCallback
                requestImagePermissions()
                return true
            }
        }
    }

    /**
     * Registered at construction, because the Activity Result API needs registration before the
     * activity is started.
     */
    private val photoChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onImageChooserResult(it)
    }

    /**
     * The gallery URI from the result's data string wins; failing that, the camera URI stored by
     * openImageChooser is used. A cancelled chooser gives null, which still answers the pending
     * request.
     */
    private fun onImageChooserResult(result: ActivityResult) {
        var results: Array<Uri>? = null
        val resultCode: Int = result.resultCode
        if (resultCode == RESULT_OK) {
            val data: Intent? = result.data
            val dataString: String? = data?.dataString
            if (data != null) {
                // 如果是从相册选择
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }

            // 如果是拍照
            if (results == null && cameraImageUri != null) {
                results = arrayOf(cameraImageUri!!)
            }
        }

        mFilePathCallback.onReceiveValue(results)
    }

    /**
     * Camera target from the latest openImageChooser call, read when the chooser result lacks a
     * data string.
     */
    private var cameraImageUri: Uri? = null

    @SuppressLint("SimpleDateFormat")
    fun openImageChooser(): Uri? {
        val path =
            Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val date = Date()
        val fileName = "Image_" + dateFormat.format(date) + ".jpg"
        val realFile = File(path, fileName)
        //拍照
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // From Android 10 RELATIVE_PATH takes the Pictures folder name; older versions get the
        // full path built above.
        val IMAGE_FOLDER: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Environment.DIRECTORY_PICTURES else path

        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
        values.put(MediaStore.Images.Media.RELATIVE_PATH, IMAGE_FOLDER)


        var imageUri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        if (imageUri == null) imageUri = Uri.fromFile(realFile)

        LogUtils.d(
            className,
            "realFile：$realFile, imageUri: $imageUri"
        )

        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        //相册
        val photoIntent = Intent(Intent.ACTION_GET_CONTENT)
        photoIntent.addCategory(Intent.CATEGORY_OPENABLE)
        photoIntent.setType("image/*")
        val chooseIntent = Intent(Intent.ACTION_CHOOSER)
        chooseIntent.putExtra(Intent.EXTRA_INTENT, photoIntent)
        chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(takePhotoIntent))
        photoChooserLauncher.launch(chooseIntent)
        return imageUri
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on so ThirdPartyLoginHelper can finish the sign-ins started from
        // httpCall.
        ThirdPartyLoginHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The WebView is emptied and destroyed before super.onDestroy; afterwards the forever
        // observer is detached, the global auto-size flag is turned back on in case the page
        // switched it off, and the billing connection is ended.
        mDatabind.webView.removeAllViews()
        mDatabind.webView.destroy()
        super.onDestroy()
        storeStateObserver?.let {
            AppStore.getInstance().loginStatusLiveData.removeObserver(it)
        }
        AutoSizeConfig.isAutoSizeEnabled = true
        if (billingClient != null) {
            billingClient?.endConnection()
            billingClient = null
        }
    }

    /**
     * These start empty; httpCall matches ids against them, so a recharge or VIP request made
     * before they are filled selects nothing.
     */
    var diamondSettings = listOf<DiamondRechargeSettingBean>()
    var vipPurchases = listOf<VipPurchaseBean>()
    var inAppProductDetails = listOf<ProductDetails>()
    var subscriptionProductDetails = listOf<ProductDetails>()

    private fun refreshWebView() {
        // Serialises ApiConfig.stationList to JSON and passes it to the page's refreshView() as a
        // single-quoted string argument.
        val jsUrl =
            "javascript:refreshView('${GsonUtil.toJsonString(ApiConfig.stationList)}')"
        Logger.debug(className, jsUrl)
        mDatabind.webView.loadUrl(jsUrl)
    }

    /**
     * Weighted brightness 0.299R + 0.587G + 0.114B, truncated: "#202020" gives 32 (below 50, white
     * title), while "#336699" gives 15.2 + 59.9 + 17.4 = 92 and keeps the current colours.
     */
    fun calculateLuminance(hexColor: String): Int {
        val color = Color.parseColor(hexColor)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return (red * 0.299 + green * 0.587 + blue * 0.114).toInt()
    }

    private fun requestImagePermissions() {
        val permissions: MutableList<String> = ArrayList()
        // Camera and READ_MEDIA_IMAGES are asked for together; onGranted opens the chooser and
        // stores its camera target.
        permissions.add(Manifest.permission.CAMERA)
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        XXPermissions.with(this).permission(permissions).request(object : OnPermissionCallback {
            @SuppressLint("MissingPermission")
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                cameraImageUri = openImageChooser()
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                // On a partial grant onGranted opens the chooser, whose result answers the page.
                if (!XXPermissions.isGranted(this@WebH5Activity, Manifest.permission.CAMERA) &&
                    !XXPermissions.isGranted(this@WebH5Activity, Manifest.permission.READ_MEDIA_IMAGES)
                ) mFilePathCallback.onReceiveValue(null)

                // The toast appears on every denial, partial or full.
                ToastHelper.showToast(
                    LocalizationManager.translate("permission_content")
                )
            }
        })

    }

    companion object {
        /**
         * Appends the app's settings as query parameters for the page: "me/setting" becomes
         * "me/setting?needGoBackApp=1&config_url=...", while "me/setting?tab=2" continues with
         * "&needGoBackApp=1".
         */
        fun buildH5Path(path: String): String {
            val builder = StringBuilder(path)
            builder.append(if (path.contains("?")) "&" else "?")
            builder.append("needGoBackApp=1")
            builder.append("&config_url=${(if (SettingsStore.configSite == 2) AppConfig.apiConfigUrl else AppConfig.configUrl).removeSuffix("/")}")
            builder.append("&twines_token=${SettingsStore.token}")
            builder.append("&country_code=${AppStore.getInstance().userInfo.value?.countryCode ?: "SG"}")
            builder.append("&language_code=${SettingsStore.languageType.lowercase(Locale.ROOT)}")
            // Each resource URL loses a "?fileid=" segment, so a value ending in
            // "/download?fileid=" is sent ending in "/download".
            builder.append("&appResourceUrl=${ApiConfig.appResourceUrl.replace("?fileid=", "")}")
            builder.append("&avatarUrl=${ApiConfig.avatarUrl.replace("?fileid=", "")}")
            builder.append("&videoUrl=${ApiConfig.videoUrl.replace("?fileid=", "")}")
            builder.append("&imageUrl=${ApiConfig.imageUrl.replace("?fileid=", "")}")
            builder.append("&fileUrl=${ApiConfig.fileUrl.replace("?fileid=", "")}")
            builder.append("&apiUrl=${ApiConfig.apiUrl.replace("?fileid=", "")}")
            builder.append("&userProtocolBaseUrl=${ApiConfig.userProtocolBaseUrl.replace("?fileid=", "")}")
            builder.append("&docUrl=${ApiConfig.docUrl.replace("?fileid=", "")}")
            return builder.toString()
        }

        fun startH5Activity(context: Context, path: String) {
            // The page route passed in the "path" extra is the one initView loads.
            context.startActivity(
                Intent(
                    context,
                    WebH5Activity::class.java
                ).putExtra("path", buildH5Path(path))
            )
        }

        fun startH5ActivityWithMessage(context: Context, path: String, messageId: Long) {
            // Same launch, with messageId added as an extra.
            context.startActivity(
                Intent(
                    context,
                    WebH5Activity::class.java
                ).putExtra("path", buildH5Path(path)).putExtra("messageId", messageId)
            )
        }
    }

    /**
     * Route read from the "path" extra in initView and appended after "#/" in the loaded URL.
     */
    private var path: String = ""

    /**
     * Receives the voice recorder's result after goPage("setVoiceCard").
     */
    private val voiceRecordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onVoiceRecordResult(it)
        }

    private fun onVoiceRecordResult(result: ActivityResult) {
        // Only RESULT_OK with data acts: a "delete" flag calls deleteVoiceCard(), otherwise
        // saveVoiceCard("path",seconds) passes the recording path and duration, with duration 0
        // when absent.
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            data?.let {
                if (it.getBooleanExtra("delete", false)) {
                    mDatabind.webView.loadUrl("javascript:deleteVoiceCard()")
                } else {
                    val urlPath = it.getStringExtra("urlPath")
                    val duration = it.getIntExtra("duration", 0)
                    mDatabind.webView.loadUrl("javascript:saveVoiceCard(\"$urlPath\",$duration)")
                }
            }
        }
    }

    fun restartApp() {
        val intent = Intent(this, StartActivity::class.java)
        // The new task flags clear every existing activity before StartActivity runs, and killing
        // the process afterwards drops all in-memory state.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        Process.killProcess(Process.myPid())
    }

    @Throws(JSONException::class)
    fun openFileView(fileJson: String) {
        val obj = JSONObject(fileJson)
        val fileName = obj.getString("fileName")
        val filePath = obj.getString("filePath")
        val fileSize = obj.getLong("fileSize")
        val h5Dir = File(filesDir?.absolutePath + "/files/h5/")
        // canonicalPath resolves "..", so a fileName of "../x" lands outside h5Dir and the method
        // returns without opening anything.
        if (!File(h5Dir, fileName).canonicalPath.startsWith(h5Dir.canonicalPath + File.separator)) {
            return
        }
        val info = FileViewActivity.FileViewInfo().apply {
            // msgId is the hash of filePath as text, so the same remote path always maps to the
            // same id.
            msgId = filePath.hashCode().toString()
            this.fileName = fileName
            this.fileSize = fileSize.toInt()
            fileUUID = MD5Utils.getFileMD5String(fileName)
            fileUrl = filePath
            this.filePath = filesDir?.absolutePath + "/files/h5/" + fileName
        }
        val localFile = File(info.filePath)
        // A local copy is reused only when its length equals the reported fileSize; a missing or
        // differently sized file goes through FileViewActivity.
        if (localFile.exists() && localFile.length() == info.fileSize.toLong()) {
            FileUtil.openFile(info.filePath, info.fileName)
        } else {
            val intent = Intent(this, FileViewActivity::class.java).apply {
                putExtra("BUNDLE_KEY", info)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Started from the chat service's application context, which is why
            // FLAG_ACTIVITY_NEW_TASK is set.
            TUIChatService.getAppContext().startActivity(intent)
        }
    }
}
