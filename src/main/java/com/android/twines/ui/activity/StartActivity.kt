/*
 * Runs the startup screen. It fetches remote config, applies its URLs and IM settings, then checks
 * for maintenance and app updates. Next it downloads any changed resources while showing progress.
 * Finally it either resumes a saved session (token refresh, then user info, then IM login) or
 * shows the login and register buttons. The fields configResponse, canStart, loginRequired and
 * networkSuccess are shared across the observers and decide what the single retry button restarts.
 */
package com.android.twines.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.call.CallIntentData
import app.chat.CallCountDownConfig
import app.config.ApiConfig
import app.config.AppConfig
import app.dialog2.logoutAccount
import app.dialog2.loginIm
import app.dialog2.showError
import app.dialog2.showAppUpdateDialog
import app.download.DownloadManager
import app.store.StoreHelper
import app.strings.LocalizationManager
import app.strings.Logger
import app.strings.NightModeManager
import app.util.ActivityHelper
import app.util.CountryRepository
import app.util.SettingsStore
import app.util.TuiHelper
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.enums.ResDownloadStatusType
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.databinding.ActivityStartBinding
import com.android.twines.ui.fragment.login.LoginFragment
import com.android.twines.ui.fragment.login.RegisterPhoneFragment
import com.android.twines.viewmodel.request.RequestConfigViewModel
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.im.imsdk.manger.BaseManager
import com.yz.fastimage.FastImageView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.ext.util.notificationManager
import me.hgj.jetpackmvvm.network.Error
import me.hgj.jetpackmvvm.network.manager.NetState
import me.jessyan.autosize.AutoSizeConfig
import java.io.File

class StartActivity : BaseActivity<BaseViewModel, ActivityStartBinding>() {

    /**
     * Registered with observeForever in createObserver, which is not tied to the lifecycle, so it
     * is kept here for onDestroy to remove.
     */
    private var networkObserver: Observer<Boolean>? = null

    /**
     * Config accepted from the current request. requestConfig resets it to null, and the config
     * observer ignores any success while it is non-null, so one result is applied per request.
     * downloadResources and the downloadTrigger observer also require it.
     */
    private var configResponse: ConfigResponse? = null

    /**
     * Becomes true only after config was applied with no update pending. It gates the
     * downloadTrigger observer, so a trigger during an update prompt starts no download.
     */
    private var canStart: Boolean = false

    /**
     * Decides what retry does: false re-requests config, true refreshes the token. It is set when
     * token refresh, user info or IM login fails with a retriable error.
     */
    private var loginRequired: Boolean = false

    /**
     * Created on first access from this activity's ViewModelStore and factory, the same way the
     * viewModels() delegate does it.
     */
    private val configViewModelLazy: Lazy<RequestConfigViewModel> =
        ViewModelLazy(
            RequestConfigViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras })
    val configViewModel: RequestConfigViewModel get() = configViewModelLazy.value

    private val loginRegisterViewModelLazy: Lazy<RequestLoginRegisterViewModel> =
        ViewModelLazy(
            RequestLoginRegisterViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras })
    private val loginRegisterViewModel: RequestLoginRegisterViewModel get() = loginRegisterViewModelLazy.value

    /**
     * Last state from onNetworkStateChanged. It starts as true so a download can begin before the
     * first callback arrives.
     */
    private var networkSuccess = true

    override fun initView(savedInstanceState: Bundle?) {
        // Pins AppCompat's process-wide default night mode to off.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // 如果当前Activity不在栈顶则直接finish()
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            this.finish()
            // Returning skips wiring the retry button on an activity that is already finishing.
            return
        }
        // Retry resumes the failed stage: token refresh once loginRequired is set, otherwise the
        // whole chain from config. Hiding the button first stops repeated taps from firing
        // parallel requests.
        mDatabind.btnRetry.setOnClickListener {
            it.visibility = View.INVISIBLE
            if (loginRequired) {
                loginRegisterViewModel.refreshToken()
            } else {
                requestConfig()
            }
        }
    }


    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Applies the saved language before the first request, so strings translated later in the
        // chain use it.
        LocalizationManager.setLanguage(App.instance, SettingsStore.language)
        requestConfig()
    }

    /**
     * Chooses the key for the config request. If the app and SDK keys match ignoring case (e.g.
     * "Ab" and "aB"), it uses the app key. If configSite is 2, which the config observer stores
     * when the last accepted config did not come from the SDK key, it also uses the app key.
     * Otherwise it uses the SDK key. Clearing configResponse afterwards re-arms the observer's
     * one-result guard.
     */
    fun requestConfig() {
        val appConfig = AppConfig
        if (appConfig.getAppKey().lowercase() == appConfig.getSdkAppKey().lowercase()) {
            configViewModel.requestConfig(appConfig.getAppKey())
        } else if (SettingsStore.configSite == 2) {
            configViewModel.requestConfig(appConfig.getAppKey())
        } else {
            configViewModel.requestConfig(appConfig.getSdkAppKey())
        }
        configResponse = null
    }

    override fun onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so a download or login
        // in progress is not torn down.
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setFitsSystemWindows(false)
        ActivityHelper.setStatusBarTransparent(this)
        super.onCreate(savedInstanceState)
        mDatabind.click = ClickProxy()
        val intent = intent
        if (intent != null) {
            // For "action_accept", stores call data in App. TelephoneManger's groupId and fromId
            // are used if its groupId is set, else GroupVoiceCallManger's channel and groupId;
            // with neither set nothing is stored. All notifications are cancelled either way.
            if (intent.action == "action_accept") {
                if (!TextUtils.isEmpty(TelephoneManger.instance.groupId)) {
                    App.updateIntentData(
                        CallIntentData(
                            intent.action,
                            TelephoneManger.instance.groupId,
                            TelephoneManger.instance.fromId
                        )
                    )
                } else if (!TextUtils.isEmpty(GroupVoiceCallManger.getInstance().channelName)) {
                    App.updateIntentData(
                        CallIntentData(
                            intent.action,
                            GroupVoiceCallManger.getInstance().channelName,
                            GroupVoiceCallManger.getInstance().groupId
                        )
                    )
                }
                notificationManager?.cancelAll()
            } else if (intent.hasExtra("PushType")) {
                // Any launch carrying a "PushType" extra hands its whole extras bundle to App.
                val bundle = getIntent().extras
                App.updatePushBundleData(bundle)
            }
        }
        // 如果应用设置了夜间模式，优先使用
        if (SettingsStore.darkMode == SystemStyleType.FollowSystem.type) {
            // 根据系统判定夜间模式
            if (SettingsStore.phoneUiMode == 17) {
                // Light maps to init and Dark to reset; under FollowSystem the stored phoneUiMode
                // picks between them. A darkMode matching none of the three types changes nothing.
                NightModeManager.init(this)
            } else {
                NightModeManager.reset(this)
            }
        } else if (SettingsStore.darkMode == SystemStyleType.Dark.type) {
            NightModeManager.reset(this)
        } else if (SettingsStore.darkMode == SystemStyleType.Light.type) {
            NightModeManager.init(this)
        }

        // A launch URI is published to shared event state so a later screen observing schemeUri
        // can handle it.
        intent?.data?.let { AppStore.eventState().schemeUri.value = it }

        //取状态栏高度
        val statusBarHeight = ActivityHelper.getStatusBarHeight(this)
        // Cached app-wide so other screens can read the height without measuring again.
        App.setStatusBarHeight(statusBarHeight)

        AutoSizeConfig.getInstance().stop(this)
        AutoSizeConfig.getInstance().restart()

        mDatabind.splashRoot.setBackgroundResource(R.drawable.login_bg)
    }


    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // Each progress value sets both the seek bar and the percent label. The isDestroyed check
        // drops values delivered after teardown.
        configViewModel.progress.observe(this) {
            if (isDestroyed) {
                return@observe
            }
            mDatabind.seekBar.progress = it
            mDatabind.tvProgress.text = "$it%"
        }

        configViewModel.downloadStatus.observe(this) {
            if (isDestroyed) {
                return@observe
            }
            // Downloading shows the progress widgets. Finish waits 1000 ms before showLoginButtons
            // and re-checks isDestroyed, since the activity may be gone by then. A download or
            // unzip error shows retry, which (with loginRequired false) restarts from config.
            if (it == ResDownloadStatusType.RES_DOWNLOADING.type) {
                mDatabind.seekBar.visibility = View.VISIBLE
                mDatabind.tvProgress.visibility = View.VISIBLE
            } else if (it == ResDownloadStatusType.RES_DOWNLOAD_FINISH.type) {
                App.mainHandler.postDelayed({
                    if (isDestroyed) {
                        return@postDelayed
                    }
                    showLoginButtons()
                }, 1000)
            } else if (it == ResDownloadStatusType.RES_DOWNLOAD_ERROR.type || it == ResDownloadStatusType.RES_UNZIP_ERROR.type) {
                mDatabind.btnRetry.visibility = View.VISIBLE
                mDatabind.btnRetry.text = LocalizationManager.translate("retry")
            }
        }
        configViewModel.configState.observe(this) { resultState ->
            if (isDestroyed) {
                return@observe
            }
            // params is the key the request used. It is saved for host switching and sets
            // configSite to 1 for the SDK key or 2 otherwise, which the next requestConfig reads.
            parseStateAndRequestAttachedParameters(resultState, { result, params ->
                if (configResponse != null) {
                    return@parseStateAndRequestAttachedParameters
                }
                configResponse = result
                SettingsStore.setConfigResponse(result)
                //保存App key 用于切换host sdk
                val appConfig = AppConfig
                if (params != null) {
                    SettingsStore.saveAppKey(params.toString())
                }
                if (params == appConfig.getSdkAppKey()) {
                    SettingsStore.configSite = 1
                } else {
                    SettingsStore.configSite = 2
                }
                SettingsStore.setCheckIpUrl(result.checkIPUrl)

                //请求Api
                ApiConfig.setApiUrl(result.apiUrl)
                // File-serving bases get "?fileid=" so callers append a file id; a base "img"
                // becomes "img?fileid=". The H5 base instead gets "/#/" and the protocol base gets
                // "/".
                ApiConfig.setImageUrl(result.imageUrl + "?fileid=")
                ApiConfig.setFileUrl(result.fileUrl + "?fileid=")
                ApiConfig.setVideoUrl(result.videoUrl + "?fileid=")
                ApiConfig.setAvatarUrl(result.avatarUrl + "?fileid=")
                ApiConfig.setAppResourceUrl(result.appResourceUrl + "?fileid=")
                // 加载心情相关图片用
                ApiConfig.setMoodStatusUrl(result.moodStatusUrl + "?fileid=")
                ApiConfig.setDocUrl(result.docUrl + "?fileid=")

                ApiConfig.setSupportEmail(result.supportEmail)
                ApiConfig.setSteadyShareUrl(result.steadyShareUrl ?: "")
                ApiConfig.setH5BaseUrl(result.h5BaseUrl + "/#/")
                // 用户条款 隐私策略服务器地址
                ApiConfig.setUserProtocolBaseUrl(result.userProtocolBaseUrl + "/")

                //缓存图片路径
                FastImageView.setSteadyImageHeaderUrl(ApiConfig.getAvatarUrl())
                // These read the already-suffixed values back from ApiConfig, so they must stay
                // after the setters above.
                FastImageView.setSteadyAppResourceUrl(ApiConfig.getAppResourceUrl())
                FastImageView.setSteadyImageMoodStatusUrl(ApiConfig.getMoodStatusUrl())
                FastImageView.setSteadyImageUrl(ApiConfig.getImageUrl())
                FastImageView.setSteadyFileUrl(ApiConfig.getFileUrl())

                //IM
                appConfig.setImAppId(result.imAppId)
                // The IM id is stored before TuiHelper.init reads it back from AppConfig;
                // reversing the order would initialise with the previous value.
                appConfig.setImAppKey(result.imAppKey)
                TuiHelper.init(App.instance, appConfig.getImAppId(), null, null)
                BaseManager.getInstance().setIMServerUrl(result.imBaseUrl, result.imApiVersion)

                result.apiVersion?.let(appConfig::setApiVersion)
                CallCountDownConfig.setCountdownSecond(result.callCountdownSecond)
                // The country list is fetched here; its observer below fills AppStore.
                loginRegisterViewModel.fetchCountries()

                // Maintenance opens MaintainActivity with the maintenance data and finishes this
                // screen, skipping the update check and the downloads.
                if (configResponse?.maintenance?.isMaintenance == true) {
                    val intent = Intent(this, MaintainActivity::class.java)
                    intent.putExtra("data", configResponse?.maintenance)
                    startActivity(intent)
                    finish()
                    return@parseStateAndRequestAttachedParameters
                }

                // A non-zero isUpdate shows the update dialog, whose action opens the store URL
                // when a store is available and the web URL otherwise. canStart stays false, so no
                // resources download on this path.
                if (result.isUpdate != 0) {
                    showAppUpdateDialog("", result.updateContent, result.isUpdate) {
                        openBrowser(if (StoreHelper.isStoreAvailable(this)) result.appDownloadUrl else result.appWebDownloadUrl)
                    }
                } else {
                    canStart = true
                    downloadResources()
                }
            }, { _, _ ->
                mDatabind.btnRetry.visibility = View.VISIBLE
                mDatabind.btnRetry.text = LocalizationManager.translate("retry")
            })
        }

        loginRegisterViewModel.refreshTokenLiveData.observe(this) { resultState ->
            if (isDestroyed) {
                return@observe
            }
            // A non-empty token is saved to settings and app state before user info is fetched,
            // while an empty token logs out. Errors with errCode below Error.UNKNOWN.code log out;
            // any other error marks loginRequired so retry refreshes the token again.
            parseState(resultState, {
                if (it.token.isNotEmpty()) {
                    SettingsStore.token = it.token
                    AppStore.appState().token.value = it.token
                    loginRegisterViewModel.fetchUserInfo(false)
                } else {
                    logoutAccount()
                }
            }, {
                showError(it)
                if (it.errCode < Error.UNKNOWN.code) {
                    logoutAccount()
                } else {
                    loginRequired = true
                    mDatabind.btnRetry.visibility = View.VISIBLE
                    mDatabind.btnRetry.text = LocalizationManager.translate("retry")
                }
            })
        }

        loginRegisterViewModel.userInfoLiveData.observe(this) { resultState ->
            if (isDestroyed) {
                return@observe
            }
            parseState(resultState, {
                // User info is stored in settings and app state before IM login. A failed IM login
                // takes the same retry path as a token failure.
                SettingsStore.setUser(it)
                AppStore.appState().userInfo.value = it
                loginIm(true) { success ->
                    if (!success) {
                        loginRequired = true
                        mDatabind.btnRetry.visibility = View.VISIBLE
                        mDatabind.btnRetry.text = LocalizationManager.translate("retry")
                    }
                }
            }, {
                showError(it)
                if (it.errCode < Error.UNKNOWN.code) {
                    logoutAccount()
                } else {
                    loginRequired = true
                    mDatabind.btnRetry.visibility = View.VISIBLE
                    mDatabind.btnRetry.text = LocalizationManager.translate("retry")
                }
            })
        }

        AppStore.appState().downloadTrigger.observe(this@StartActivity) {
            // A trigger re-runs the download only after config was applied with no update pending.
            if (it && canStart && configResponse != null) {
                downloadResources()
            }
        }

        loginRegisterViewModel.countryListLiveData.observe(this) { resultState ->
            parseState(resultState, {
                // The list is replaced only on a non-empty result, so an empty response keeps the
                // previous list. Codes CountryRepository cannot resolve are skipped.
                if (it.isNotEmpty()) {
                    AppStore.appState().countryList.clear()
                    for (model in it) {
                        CountryRepository.findCountry(model.countryCode)?.apply {
                            AppStore.appState().countryList.add(this)
                        }
                    }
                }
            })
        }

        // A true value on finishStartPage closes this screen. observeForever delivers it even
        // while the activity is stopped under another screen.
        networkObserver = Observer<Boolean> {
            if (it) {
                finish()
            }
        }
        AppStore.eventViewModel().finishStartPage.observeForever(networkObserver!!)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Without this removal, the forever observer would keep this activity referenced after
        // destruction.
        networkObserver?.let { AppStore.eventViewModel().finishStartPage.removeObserver(it) }
    }

    /**
     * Bound to the layout's click variable in onCreate; each method opens a fragment by its
     * class's canonical name.
     */
    inner class ClickProxy {
        fun gotoLogin() {
            startFragment(LoginFragment::class.java.canonicalName)
        }

        fun gotoRegister() {
            startFragment(RegisterPhoneFragment::class.java.canonicalName)
        }
    }

    /**
     * Wraps an ACTION_VIEW intent in a chooser with an empty title. Any exception, such as no
     * handler for the URL, is logged instead of crashing.
     */
    fun openBrowser(url: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            startActivity(Intent.createChooser(intent, ""))
        } catch (e: Exception) {
            Logger.error("openBrowser", e.toString())
        }
    }

    /**
     * 显示登录按钮
     */
    fun showLoginButtons() {
        // Loads language strings from the download directory, where the resources just fetched are
        // stored. With a saved token, the buttons stay hidden and the token-refresh chain runs.
        // Without one, the splash animation stops, login and register appear, and progress and
        // retry are hidden.
        LocalizationManager.setLanguageFromPath(
            this,
            SettingsStore.language,
            AppConfig.getSteadyDownloadDir()
        )
        if (!TextUtils.isEmpty(SettingsStore.token)) {
            loginRegisterViewModel.refreshToken()
        } else {
            mDatabind.let {
                it.svgaSplash.stopAnimation(true)
                it.btnLogin.visibility = View.VISIBLE
                it.btnSignUp.visibility = View.VISIBLE
                it.seekBar.visibility = View.GONE
                it.tvProgress.visibility = View.GONE
                it.btnRetry.visibility = View.GONE
                it.btnLogin.text = LocalizationManager.translate("login")
                it.btnSignUp.text = LocalizationManager.translate("register")
            }
        }
    }

    /**
     * Leaves early if the activity is finishing or no config is held, then clears
     * DownloadManager's queue. A missing download directory queues every resource; otherwise only
     * those whose name and hash hasResUpdate reports as changed are queued. For example, three
     * resources with one changed hash give a list of one.
     */
    fun downloadResources() {
        if (isFinishing) {
            return
        }
        val response = configResponse ?: return
        DownloadManager.clearDownloads()
        val file = File(AppConfig.getSteadyDownloadDir())
        val resourceList = mutableListOf<ConfigResponse.ResourcesBean>()
        if (!file.exists()) {
            resourceList.addAll(response.resources)
        } else {
            response.resources.forEach {
                if (SettingsStore.hasResUpdate(it.resourceName, it.resourceHash)) {
                    resourceList.add(it)
                }
            }
        }

        if (resourceList.size > 0) {
            if (networkSuccess) {
                // Downloads start at index 0 of the list. While offline, the retry button appears
                // instead; an empty list goes straight to showLoginButtons.
                configViewModel.downloadResource(resourceList, 0)
            } else {
                mDatabind.btnRetry.visibility = View.VISIBLE
                mDatabind.btnRetry.text = LocalizationManager.translate("retry")
            }
        } else {
            showLoginButtons()
        }
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Recorded for downloadResources, which checks it before starting a download.
        networkSuccess = netState.isSuccess
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // As task root nothing happens. Otherwise, if the intent from getIntent() is a launcher
        // MAIN intent, this screen finishes so the task beneath it shows.
        if (isTaskRoot) return
        val intent = getIntent()
        val action = intent.action
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
            finish()
            return
        }
    }
}
