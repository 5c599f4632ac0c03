/*
 * Boots the app in its main process by installing a crash handler and then setting up storage,
 * screen adaptation, logging, crash reporting, IM, push and a first-launch language in one fixed
 * order in initSdks. It registers itself for activity lifecycle callbacks and uses them in two
 * ways. A list of live activities, whose last element serves as the top activity, anchors
 * permission requests. A count of started activities marks the app moving between background and
 * foreground when it crosses between 0 and 1. The IM listener and these foreground changes publish
 * their state through AppStore LiveData. The companion object holds process-wide state such as
 * device info, call status, time offset and pending call data, and it drives two EasyFloat windows
 * tagged "call_in" and "call": an incoming-call banner that an upward swipe turns into the in-call
 * window, whose video or avatar follows remote-video LiveData observed only while the window
 * exists.
 */
package com.android.twines.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.multidex.MultiDex
import com.android.twines.R
import com.android.twines.app.event.AppViewModel
import com.android.twines.app.event.EventViewModel
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.widget.refresh.CustomRefreshHeader
import com.android.twines.app.widget.refresh.MyClassicsFooter
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.ui.activity.GroupVoiceCallActivity
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.im.imsdk.common.IMContext
import com.im.imsdk.common.IMLog
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.log.LLog
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMSDKListener
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.yz.fastimage.FastImageView
import app.call.CallIntentData
import app.call.CallManager
import app.callback.EmptyCallback
import app.callback.ErrorCallback
import app.callback.LoadingCallback
import app.chat.VideoViewFactory
import app.config.AppConfig
import app.push.PushTokenRepository
import app.strings.LocalizationManager
import app.strings.Logger
import app.strings.NightModeManager
import app.util.ConfigLoader
import app.util.CrashHandler
import app.util.DensityUtil2
import app.util.DeviceInfo
import app.util.LocaleUtils
import app.util.OneSignalManager
import app.util.SettingsStore
import java.util.Locale
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.screenHeight
import me.hgj.jetpackmvvm.ext.util.screenWidth
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.common.GoogleApiAvailability
import com.jakewharton.processphoenix.ProcessPhoenix
import com.opensource.svgaplayer.SVGAParser

class App : BaseApp(), Application.ActivityLifecycleCallbacks {
    /**
     * Activities in creation order, appended in onActivityCreated and removed in
     * onActivityDestroyed; getTopActivity reads the last element, so "top" means the most recently
     * created activity still alive, which is not necessarily the one on screen.
     */
    private var activityStack: MutableList<Activity> = mutableListOf()
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped. Android starts the
     * next activity before stopping the previous one, so the count stays above 0 during in-app
     * navigation and reaches 0 only when the whole app leaves the screen.
     */
    private var startedActivityCount = 0

    /**
     * 配置刷新头
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            //设置 Header 背景颜色和主题颜色
            layout.setPrimaryColorsId(R.color.bg_color_FFFFFF, R.color.text_color_33271E)
            // The init block runs when App is constructed, before onCreate, so these creators are
            // in place before any SmartRefreshLayout is inflated; the lambda's last expression is
            // the header handed to each layout, after its colors are set.
            CustomRefreshHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //设置 Footer 背景颜色和主题颜色
            layout.setPrimaryColorsId(R.color.bg_color_FFFFFF, R.color.text_color_33271E)
            // The footer uses the same creator pattern and the same color pair as the header, so
            // both ends of a refresh list look alike.
            MyClassicsFooter(context)
        }
    }

    /**
     * IMSdkListener 监听
     */
    val imSdkListener: V2TIMSDKListener = object : V2TIMSDKListener() {

        override fun onKickedOffline() {
            Logger.error("IM", "onKickedOffline")
            // Only a kick-off is published as an event; sig expiry and bans below are just logged.
            // Logged out: the dialog's confirm signs out and opens the pre-login page.
            AppStore.getInstance().needLogoutAccount.value = true
            // Set after needLogoutAccount, so anything reacting to loginByAnotherLiveData already
            // finds needLogoutAccount true when it reads it.
            AppStore.getEvents().loginByAnotherLiveData.value = true
        }

        override fun onUserSigExpired() {
            Logger.error("IM", "onUserSigExpired")
        }

        override fun onConnectSuccess() {
            super.onConnectSuccess()
            // onlineLiveData mirrors the IM connection: true on success and false on failure.
            AppStore.getInstance().onlineLiveData.value = true
        }

        override fun onConnectFailed(code: Int, error: String?) {
            super.onConnectFailed(code, error)
            AppStore.getInstance().onlineLiveData.value = false
        }

        // Connecting leaves onlineLiveData unchanged, so during a reconnect it keeps the last
        // result until success or failure arrives.
        override fun onConnecting() {
            super.onConnecting()
        }

        override fun onUserBanned() {
            super.onUserBanned()
            Logger.error("IM", "onUserBanned")
        }

        override fun onApplicationBanned() {
            super.onApplicationBanned()
            Logger.error("IM", "onApplicationBanned")
        }
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 结束所有活动
     */
    fun finishAllActivities() {
        for (activity in activityStack) {
            activity.finish()
        }
        // finish() only schedules destruction, so killing the process straight after means the
        // activities' onDestroy and onActivityDestroyed may never run; the task ends together with
        // the process.
        Process.killProcess(Process.myPid())
    }

    /**
     * 获取顶部的活动
     */
    fun getTopActivity(): Activity? {
        // Returns null when no activity is tracked, for example while only a service or receiver
        // keeps the process alive.
        if (activityStack.isEmpty()) return null
        return activityStack[activityStack.size - 1]
    }

    /**
     * Fills the companion's device fields once from initSdks. deviceId, totalMemory and
     * deviceModel pass through DeviceInfo.sanitizeHeaderValue, and the other fields are stored
     * exactly as the utilities return them.
     */
    fun initDeviceInfo(context: Context) {
        isEmulator = DeviceUtils.isEmulator()
        uniqueDeviceId = DeviceUtils.getUniqueDeviceId()

        App.deviceId = DeviceInfo.sanitizeHeaderValue(DeviceInfo.fetchDeviceName)
        totalMemory = DeviceInfo.sanitizeHeaderValue(DeviceInfo.loadTotalMemory(context))
        manufacturer = DeviceUtils.getManufacturer()
        deviceModel = DeviceInfo.sanitizeHeaderValue(Build.MODEL)
        appVersion = DeviceInfo.fetchAppVersion
        sdkVersion = DeviceUtils.getSDKVersionName()
    }

    /**
     * 初始化SDKs
     */
    fun initSdks() {
        // Checked once at startup and cached in the companion, so later code reads
        // isGooglePlayAvailable instead of asking GoogleApiAvailability again.
        isGooglePlayAvailable = isGooglePlayServicesAvailable(this)
        // instance must be assigned before every step below that reads App.instance, such as
        // LLog.init, initImSdk, PushTokenRepository.register and SVGAParser.
        instance = this
        MultiDex.install(this)
        try {
            // A throwaway WebView is built and destroyed at once; any failure, for example when no
            // WebView provider is installed, is only printed, so startup goes on.
            WebView(this).destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initDeviceInfo(this)
        // MMKV is initialized before ConfigLoader.load and the SettingsStore reads below, with its
        // files kept under filesDir/mmkv; only errors are logged.
        MMKV.initialize(this.filesDir.absolutePath + "/mmkv")
        MMKV.setLogLevel(MMKVLogLevel.LevelError)
        LogUtils.getConfig().setLogSwitch(false)
        // Copied before AutoSize.checkAndInit runs, so unAdapterDisplayMetrics holds the display
        // metrics as they were before screen adaptation.
        unAdapterDisplayMetrics = GsonUtil.deepCopy(resources.displayMetrics, DisplayMetrics::class.java)
        AutoSizeConfig.getInstance().setCustomFragment(true)
        AutoSize.checkAndInit(this)
        AutoSizeConfig.getInstance().setLog(DEBUG)
        ConfigLoader.load()
        //防止系统字体影响 app字体
        if (SettingsStore.isFontScaleFollowSystem) {
            // Following the system font size: font scale is not excluded, and a private scale of 0
            // leaves the system value in effect.
            AutoSizeConfig.getInstance().setExcludeFontScale(false)
            AutoSizeConfig.getInstance().setPrivateFontScale(0.0f)
        } else {
            // Otherwise the system font scale is excluded and the user's stored
            // SettingsStore.fontScale is used instead, e.g. 1.2 enlarges text by 20% whatever the
            // system setting.
            AutoSizeConfig.getInstance().setExcludeFontScale(true)
            AutoSizeConfig.getInstance().setPrivateFontScale(SettingsStore.fontScale)
        }
        /*日志打印*/Logger.logLevel = if (DEBUG) 1 else 0
        LLog.init(instance)
        LLog.getInstance().setIsDebuggable(DEBUG)
        // Registered during onCreate, before any activity exists, so every activity passes through
        // onActivityCreated and ends up in activityStack.
        this.registerActivityLifecycleCallbacks(this)
        /*初始化Config配置*/AppConfig.init()
        /**
         * EventViewModel在Activity及Fragment中的实例
         */
        getAppViewModelProvider().apply {
            // Stored in the companion, so code anywhere reaches the same two instances obtained
            // from getAppViewModelProvider.
            eventViewModelInstance = get(EventViewModel::class.java)
            appViewModelInstance = get(AppViewModel::class.java)
        }
        /*初始化界面管理器*/LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

        // Runs after AppConfig.init; its debug flag follows the compile-time DEBUG constant, which
        // is false here.
        CrashReport.initCrashReport(
            applicationContext,
            AppConfig.buglyAppId(),
            DEBUG
        )
        /*初始化IM*/initImSdk()
        PushTokenRepository.register(instance)
        val currentNightMode = resources.configuration.uiMode
        // Stores the full uiMode, with type and night bits combined; onConfigurationChanged keeps
        // this value current afterwards.
        SettingsStore.phoneUiMode = currentNightMode
        //设置默认首次语言状态
        if (SettingsStore.language.length == 0) {
            if (Locale.getDefault().language == "zh") {
                if (Locale.getDefault().toLanguageTag() == "zh-Hans-CN" ||
                    Locale.getDefault().toLanguageTag() == "zh-CN"
                ) {
                    //设置默认首次语言状态App(中文)
                    SettingsStore.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
                    OneSignalManager.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
                    /*配置语言环境*/LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE)
                } else {
                    //设置默认首次语言状态App(中文-繁体)
                    SettingsStore.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
                    OneSignalManager.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
                    /*配置语言环境*/LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE)
                }
            } else {
                //设置默认首次语言状态App(英文)
                SettingsStore.setLanguage(LanguageEnum.ENGLISH.type)
                OneSignalManager.setLanguage(LanguageEnum.ENGLISH.type)
                /*配置语言环境*/LanguageUtils.applyLanguage(Locale.ENGLISH)
            }
        }
        SVGAParser.shareParser().init(instance)
    }


    /**
     * 初始化IM SDK
     */
    fun initImSdk() {
        // Called from initSdks after instance is assigned; IMContext is initialized with that
        // instance before imSdkListener is registered on V2TIMManager, and each call adds the
        // listener again.
        IMLog.logSwitch = false
        IMContext.getInstance().init(instance)
        V2TIMManager.getInstance().addIMSDKListener(imSdkListener)
    }

    /**
     * 判断 Google Play Services 是否可用
     */
    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val result = GoogleApiAvailability.getInstance()
        // 检查 Google Play Services 是否可用
        val resultCode = result.isGooglePlayServicesAvailable(context)
        Logger.debug(
            "JetpackMvvm",
            "isGooglePlayServicesAvailable resultCode：" + resultCode
        )
        // Only ConnectionResult.SUCCESS (0) counts as available; every other code, including ones
        // the user could fix by updating Play Services, returns false.
        if (resultCode != 0) {
            return false
        }
        return true
    }

    /**
     * app处于前台还是后台。
     */
    fun isAppInForeground(context: Context): Boolean {
        // Asks ActivityManager instead of using startedActivityCount. A null process list counts
        // as background, and only a process with this app's main process name and
        // IMPORTANCE_FOREGROUND counts as foreground.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (process in appProcesses) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                process.processName == context.applicationInfo.processName
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 移除活动
     */
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun initUtilsHelper(context: Context) {
        // Restarts the app: ProcessPhoenix launches a fresh process and ends the current one, and
        // onCreate returns early while the intermediate Phoenix process runs.
        ProcessPhoenix.triggerRebirth(context)
    }

    /**
     * Runs on every resource lookup. When the configuration carries a non-default fontScale, e.g.
     * 1.3, it is replaced by a default configuration whose fontScale is 1, so resources stop being
     * scaled by the system font setting. At 1.0 the resources are returned untouched.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1.0f) { //非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }


    companion object {

        /**
         * Set in initSdks from isGooglePlayServicesAvailable; it stays false in the Phoenix
         * process, where initSdks is skipped.
         */
        var isGooglePlayAvailable = false
        /**
         * lateinit and set only in initSdks; reading it earlier, or in the Phoenix process, throws
         * UninitializedPropertyAccessException.
         */
        lateinit var unAdapterDisplayMetrics: DisplayMetrics

        /**
         * Holds the push bundle passed to updatePushBundleData; it is null until something calls
         * that method.
         */
        var savedState: Bundle? = null

        /** Accept from the call notification, consumed by MainActivity.queryCallStatus. */
        var pendingCallInfo: CallIntentData? = null
        @JvmField var statusBarHeight = 0
        fun updateIntentData(data: CallIntentData) { pendingCallInfo = data }
        fun updatePushBundleData(bundle: Bundle?) { savedState = bundle }
        fun setStatusBarHeight(height: Int) { statusBarHeight = height }

        /**
         * Compile-time false, so AutoSize logging, LLog debugging and Bugly debug mode are off and
         * Logger.logLevel is 0.
         */
        const val DEBUG = false

        /**
         * Assigned at the start of initSdks; the float window helpers and the init steps all read
         * it, so none of them may run before onCreate.
         */
        lateinit var instance: App
        lateinit var eventViewModelInstance: EventViewModel
        lateinit var appViewModelInstance: AppViewModel

        /**
         * Flipped only by startedActivityCount crossing 0 and 1, not by isAppInForeground.
         */
        var isForeground: Boolean = false

        /**
         * Wall-clock milliseconds of the last time the started count dropped to 0; stays 0 until
         * the app first goes to the background.
         */
        var backgroundTimestamp: Long = 0

        var startTimestamp: Long = 0

        /**
         * true：切到后台时不断开连接
         */
        var keepConnection: Boolean = false

        /**
         * 时间偏移量（毫秒），[getCurrentTimeWithOffset] = 本地时间 + 偏移量。
         */
        var timeOffset: Long = 0
        var callManager: CallManager? = null
        var callStatus = 0
        var lastStatus = 0
        var isTelephoneOnline = false
        var isEmulator = false
        var uniqueDeviceId = ""
        var deviceId = ""
        var totalMemory = ""
        var manufacturer = ""
        var deviceModel = ""
        var appVersion = ""
        var sdkVersion = ""
        /**
         * Bound to the main looper when the companion is first loaded, so runnables posted from
         * any thread run on the UI thread.
         */
        val mainHandler = Handler(Looper.getMainLooper())

        fun getCurrentTimeWithOffset(): Long {
            // A negative offset moves the result earlier, e.g. a local 1,000,000 ms with
            // timeOffset -250 gives 999,750.
            return System.currentTimeMillis() + timeOffset
        }

        /**
         * 展示来电悬浮窗
         */
        @SuppressLint("MissingInflatedId")
        fun showCallFloatWindow(visible: Boolean, friend: FriendInfoBean, bean: CallPrepareBean) {
            // Shared by the banner's click listener and its touch callback: once the upward swipe
            // has turned the banner into the call window, taps on the banner no longer open the
            // call screen.
            var isScaleAction = false
            if (visible) {
                // A window tagged call_in is built only when none exists; otherwise the existing
                // one is re-shown if hidden, and the friend and bean passed on this call are not
                // applied to it.
                if (EasyFloat.getFloatView("call_in") == null) {
                    // Full width from the top-left corner, shown in all app states; dragging is
                    // turned off below because the window reacts to its own vertical swipe
                    // instead.
                    EasyFloat.with(instance).hasEditText(false).setLocation(0, 0).setMatchParent(true, false)
                        .setShowPattern(ShowPattern.ALL_TIME).setSidePattern(SidePattern.AUTO_HORIZONTAL)
                        .setLayout(R.layout.layout_call_in_float_window) { rootView ->
                            val typeName =
                                if (bean.callType == 1) "steady_message_voicecall" else "message_videocall"

                            // The call's group id is stored on TelephoneManger as soon as the
                            // layout is inflated, before the user answers or declines.
                            TelephoneManger.instance.groupId = bean.groupId

                            val headerView = rootView.findViewById<FastImageView>(R.id.iv_header_float)
                            headerView.loadHeaderImage(friend.avatar, appContext)
                            val tvName = rootView.findViewById<TextView>(R.id.tv_name)
                            val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
                            val ivHangup = rootView.findViewById<ImageView>(R.id.decline_icon)

                            val ivAnswer = rootView.findViewById<ImageView>(R.id.accept_icon)

                            tvName.text = friend.nickName

                            // Any callType other than 1 is treated as video: it gets the video
                            // invite texts and the video answer icon.
                            if (bean.callType == 1) {//语音通话

                                if (bean.isMatch)
                                    tvContent.text = LocalizationManager.translate("call_invite_voice_match")
                                else
                                    tvContent.text = LocalizationManager.translate("call_invite_voice")
                            } else {//视讯通话
                                if (bean.isMatch)
                                    tvContent.text = LocalizationManager.translate("call_invite_video_match")
                                else
                                    tvContent.text = LocalizationManager.translate("call_invite_video")
                                ivAnswer.setImageResource(R.drawable.videocall_btn_answer_normal)
                            }

                            // A tap anywhere on the banner opens the call screen without
                            // answering; it is ignored once isScaleAction is set.
                            rootView.findViewById<ConstraintLayout>(R.id.root).setOnClickListener {
                                if (isScaleAction) {
                                    return@setOnClickListener
                                }
                                EasyFloat.dismiss("call_in")
                                instance.startActivity(Intent(instance, VoiceTelephoneActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                })
                            }

                            ivHangup.setOnClickListener {
                                EasyFloat.dismiss("call_in")
                                // Declining sends a signaling message and a call message for the
                                // group, releases the call, and resets the shared call status to
                                // NOTHING so other screens see no call.
                                TelephoneManger.instance.sendSignalingMessage(bean.groupId, typeName, 1, bean.isMatch)
                                TelephoneManger.instance.sendTelephoneMessage2(
                                    bean.groupId,
                                    typeName,
                                    bean.imUserId,
                                    101, bean.isMatch, 0, 0, null
                                )
                                TelephoneManger.instance.releaseCall()
                                AppStore.getEvents().callStatus.value = CallStatusType.NOTHING.type//未呼叫
                            }
                            ivAnswer.setOnClickListener {
                                // The permission request is anchored on the most recently created
                                // activity still tracked. Without one, the call screen is opened
                                // instead, as a tap on the window does.
                                val topActivity = instance.getTopActivity()
                                if (topActivity == null) {
                                    EasyFloat.dismiss("call_in")
                                    instance.startActivity(Intent(instance, VoiceTelephoneActivity::class.java).apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    })
                                    return@setOnClickListener
                                }
                                // The call screen opens with autoAnswer only when every permission
                                // from TelephoneManger.getPermissions is granted; a partial grant
                                // leaves the banner in place.
                                XXPermissions.with(
                                    topActivity
                                ).permission(
                                    TelephoneManger.getPermissions()
                                ).request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                        if (all) {
                                            EasyFloat.dismiss("call_in")
                                            instance.startActivity(
                                                Intent(instance, VoiceTelephoneActivity::class.java).apply {
                                                    putExtra("autoAnswer", true)
                                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                }
                                            )
                                        }
                                    }

                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                        super.onDenied(permissions, never)
                                        // Only a permanent denial is published; an ordinary denial
                                        // leaves the banner up with nothing else happening.
                                        if (never) AppStore.getEvents().permissionDeniedLiveData.value = permissions
                                    }
                                })
                            }
                        }.setDragEnable(false)
                        .setTag("call_in")
                        .registerCallback {
                            // A one-element array holds the ACTION_DOWN y position so the touch
                            // lambda can update it between events of this window.
                            val floatHeight = FloatArray(1)
                            // 上滑收起来电窗并切换为通话小窗
                            touchEvent { _, event ->
                                when (event.action) {
                                    MotionEvent.ACTION_DOWN -> {
                                        floatHeight[0] = event.y
                                    }

                                    MotionEvent.ACTION_MOVE -> {
                                        // A move more than 200 px upward from the touch-down point
                                        // triggers this, e.g. down at y=300 and moved to y=90
                                        // gives 90-300 = -210. isScaleAction makes the
                                        // dismiss-and-open happen only once.
                                        if (event.y - floatHeight[0] < -200f) {
                                            if (!isScaleAction) {
                                                isScaleAction = true
                                                EasyFloat.dismiss("call_in")
                                                showCallWindow(true)
                                            }
                                        }
                                    }
                                }
                            }
                        }.show()
                } else {
                    //判断当前是否正在显示来电悬浮窗
                    val mHoverUtils = EasyFloat.getFloatView("call_in") ?: return
                    // The banner already exists, so it is only made visible again; a shown banner
                    // is left as is.
                    if (!mHoverUtils.isShown) EasyFloat.show("call_in")
                }
            } else {
                //判断当前来电悬浮窗是否存在
                val mHoverUtils = EasyFloat.getFloatView("call_in")
                if (mHoverUtils != null) {
                    // Hiding removes the banner entirely, so the next visible call builds it
                    // afresh.
                    EasyFloat.dismiss("call_in")
                }
            }
        }

        /**
         * 展示通话悬浮窗
         */
        fun showCallWindow(visible: Boolean) {
            if (visible) {
                if (EasyFloat.getFloatView("call") == null) {
                    // Only businessId equal to steady_message_voicecall uses the small voice
                    // layout; every other value uses the video layout.
                    val layoutRes = if (TelephoneManger.instance
                            .businessId == "steady_message_voicecall"
                    )
                        R.layout.layout_float_window
                    else R.layout.layout_call_video_float_window

                    // Captured by the two observers and set in setLayout's callback; until the
                    // layout is inflated the observers see null and do nothing.
                    var rootView: View? = null
                    val userInfo = AppStore.getInstance().userInfo.value

                    if (userInfo != null) {
                        // The current user's id, name and avatar are copied into the call
                        // preferences before the layout reads preferences.avatar below.
                        TelephoneManger.instance.preferences
                            .updateUserInfo(userInfo.imUserId, userInfo.nickName, userInfo.avatar)
                    }

                    // Created once per window, so dismiss can remove the very instances that
                    // createResult registered with observeForever.
                    val remoteVideoObserver =
                        Observer<Boolean> { show ->
                            updateRemoteVideo(rootView, show)
                        }
                    val remoteAvatarObserver =
                        Observer<Boolean> { show ->
                            updateRemoteAvatar(rootView, show)
                        }

                    // FOREGROUND shows the window only while the app is in front; after dragging
                    // it snaps to the nearer side, kept within a 16 dp border from each screen
                    // edge.
                    EasyFloat.with(instance)
                        .setShowPattern(ShowPattern.FOREGROUND)
                        .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                        .setBorder(
                            left = DensityUtil2.dpToPx(instance, 16),
                            right = ScreenUtils.getAppScreenWidth() - DensityUtil2.dpToPx(instance, 16)
                        )
                        .setDragEnable(true)
                        .setLayout(layoutRes) { view ->
                            rootView = view
                            // Only the video layout is resized. Header and video container both
                            // get 100 dp width and a height matching the screen's aspect ratio,
                            // e.g. a 1080x2340 px screen with 100 dp = 300 px gives 2340*300/1080
                            // = 650 px.
                            if (TelephoneManger.instance
                                    .businessId == "message_videocall"
                            ) {
                                val layoutParams =
                                    view.findViewById<RelativeLayout>(R.id.rl_header).layoutParams
                                layoutParams.width = instance.dp2px(100)
                                layoutParams.height =
                                    instance.screenHeight * instance.dp2px(100) / instance.screenWidth

                                val videoContainer =
                                    view.findViewById<FrameLayout>(R.id.video_view_container)
                                val containerLayoutParams = videoContainer.layoutParams
                                containerLayoutParams.width = instance.dp2px(100)
                                containerLayoutParams.height =
                                    instance.screenHeight * instance.dp2px(100) / instance.screenWidth

                                val status = AppStore.getEvents().callStatus.value
                                //通话是展示对方属性 未接通 是展示自己
                                if (status == CallStatusType.CALLING.type) {
                                    // When remoteVideoFrozen is true, the remote user's video view
                                    // is moved into the container; otherwise the container is
                                    // cleared and the remote user's avatar is shown.
                                    if (TelephoneManger.instance.remoteVideoFrozen) {
                                        val remoteVideoView = VideoViewFactory.getInstance()
                                            .getVideoView(TelephoneManger.instance.fromId)
                                        remoteVideoView?.let {
                                            // A View can have only one parent and addView throws
                                            // IllegalStateException otherwise, so the view is
                                            // first detached by clearing whatever container holds
                                            // it.
                                            if (it.parent != null) {
                                                val parent = it.parent as ViewGroup
                                                parent.removeAllViews()
                                            }
                                            videoContainer.addView(it)
                                        }
                                    } else {
                                        videoContainer.removeAllViews()
                                        val ivAvatar = view.findViewById<View>(R.id.iv_avatar)
                                        ivAvatar.visibility = View.VISIBLE
                                        VideoViewFactory.getInstance()
                                            .getUser(TelephoneManger.instance.fromId)
                                            ?.let {
                                                view.findViewById<FastImageView>(R.id.iv_avatar)
                                                    .setImageHeaderUrl(it.avatar.value)
                                            }
                                    }
                                } else if (status == CallStatusType.CALL_IN.type
                                    || status == CallStatusType.CALL_OUT.type
                                ) {
                                    // For an unanswered call with localVideoEnabled, the view from
                                    // createVideoView is moved here, video and preview are
                                    // started, and the view is bound to the user's id, or to 0
                                    // when userInfo or userId is null. Without local video, the
                                    // user's own avatar is shown.
                                    if (TelephoneManger.instance.localVideoEnabled) {
                                        val localVideoView = VideoViewFactory.getInstance()
                                            .createVideoView(TelephoneManger.instance.preferences)
                                        localVideoView?.let {
                                            if (it.parent != null) {
                                                val parent = it.parent as ViewGroup
                                                parent.removeAllViews()
                                            }
                                            videoContainer.removeAllViews()
                                            videoContainer.addView(it)
                                            TelephoneManger.instance.enableVideo()
                                            TelephoneManger.instance.setLocalVideo(true)
                                            TelephoneManger.instance.startPreview()
                                            TelephoneManger.instance.setupLocalVideo(
                                                AppStore.getInstance().userInfo.value?.userId?.toInt() ?: 0,
                                                it
                                            )
                                        }
                                    } else {
                                        videoContainer.removeAllViews()

                                        val ivAvatar =
                                            view.findViewById<View>(R.id.iv_avatar)
                                        ivAvatar.visibility = View.VISIBLE
                                        view.findViewById<FastImageView>(R.id.iv_avatar)
                                            .setImageHeaderUrl(TelephoneManger.instance.preferences.avatar.value)
                                    }
                                }
                            }
                            if (AppStore.getEvents().callStatus.value == CallStatusType.CALLING.type) {
                                // An answered call starts its timer text at 00:00, while any other
                                // status shows the translated waiting text.
                                view.findViewById<TextView>(R.id.tv_time).text = "00:00"
                            } else {
                                view.findViewById<TextView>(R.id.tv_time).text =
                                    LocalizationManager.translate("waiting")
                            }

                            val tag = "call"
                            // A tap closes the window. It reopens the one-to-one call screen when
                            // a call is in progress and a group id is set, and otherwise opens the
                            // group voice call screen; both get the current callStatus as type.
                            view.setOnClickListener {
                                EasyFloat.dismiss(tag)
                                if (TelephoneManger.instance
                                        .checkCallInProgress(false) && TelephoneManger.instance
                                        .groupId.isNotEmpty()
                                ) {
                                    instance.startActivity(Intent(instance,
                                        VoiceTelephoneActivity::class.java).apply {
                                        putExtra("type", AppStore.getEvents().callStatus.value)
                                        putExtra("openByMinWindow", true)
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    })
                                } else {
                                    instance.startActivity(
                                        Intent(
                                            instance,
                                            GroupVoiceCallActivity::class.java
                                        ).apply {
                                            putExtra("type", AppStore.getEvents().callStatus.value)
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        })
                                }
                            }
                        }
                        .setMatchParent(false, false)
                        .setLocation(
                            instance.screenWidth - DensityUtil2.dpToPx(instance, 81) - DensityUtil2.dpToPx(instance, 16),
                            DensityUtil2.dpToPx(instance, 100)
                        )
                        .setTag("call")
                        .registerCallback {
                            // Observers are attached only once the window has been created and are
                            // removed on dismiss, so the LiveData does not keep them, or the
                            // rootView they capture, after the window is gone.
                            createResult { _, _, _ ->
                                AppStore.getEvents().remoteVideoReady
                                    .observeForever(remoteVideoObserver)

                                AppStore.getEvents().remoteCameraChanged
                                    .observeForever(remoteAvatarObserver)
                            }
                            dismiss {
                                AppStore.getEvents().remoteVideoReady
                                    .removeObserver(remoteVideoObserver)
                                AppStore.getEvents().remoteCameraChanged
                                    .removeObserver(remoteAvatarObserver)
                            }
                        }
                        .show()
                } else {
                    //判断当前是否正在显示通话悬浮窗
                    val mHoverUtils = EasyFloat.getFloatView("call") ?: return
                    // The call window already exists, so it is only made visible again if hidden,
                    // without rebuilding its content.
                    if (!mHoverUtils.isShown) EasyFloat.show("call")
                }
            } else {
                //判断当前通话悬浮窗是否存在
                val mHoverUtils = EasyFloat.getFloatView("call")
                if (mHoverUtils != null) {
                    EasyFloat.dismiss("call")
                }
            }
        }

        private fun updateRemoteVideo(rootView: View?, show: Boolean) {
            // Only true acts: the remote user's video view is moved into the container and bound
            // to remoteUid. false leaves the window as it is, since updateRemoteAvatar handles
            // hiding.
            if (!show) return
            rootView?.let { view ->
                val remoteVideoView = VideoViewFactory.getInstance()
                    .getVideoView(TelephoneManger.instance.fromId)
                remoteVideoView?.let { videoView ->
                    if (videoView.parent != null) {
                        val parent = videoView.parent as ViewGroup
                        parent.removeAllViews()
                    }
                    val videoContainer =
                        view.findViewById<FrameLayout>(R.id.video_view_container)
                    videoContainer.removeAllViews()
                    videoContainer.addView(videoView)
                    TelephoneManger.instance.setupRemoteVideo(
                        TelephoneManger.instance.remoteUid,
                        videoView
                    )
                }
            }
        }

        //是否显示头像
        private fun updateRemoteAvatar(rootView: View?, show: Boolean) {
            // true swaps in the remote video and hides the avatar, but only when the remote view
            // exists; if it does not, the container stays empty and the avatar keeps its
            // visibility. false clears the container and shows the remote user's avatar.
            rootView?.let { view ->
                val videoContainer =
                    view.findViewById<FrameLayout>(R.id.video_view_container)
                videoContainer.removeAllViews()
                val ivAvatar =
                    view.findViewById<FastImageView>(R.id.iv_avatar)
                if (show) {
                    val videoShowView =
                        VideoViewFactory.getInstance()
                            .getVideoView(TelephoneManger.instance.fromId)
                    videoShowView?.let {
                        if (it.parent != null) {
                            val parent = it.parent as ViewGroup
                            parent.removeAllViews()
                        }
                        videoContainer.removeAllViews()
                        videoContainer.addView(it)
                        ivAvatar.visibility = View.GONE
                    }
                } else {
                    videoContainer.removeAllViews()
                    VideoViewFactory.getInstance()
                        .getUser(TelephoneManger.instance.fromId)
                        ?.let {
                            ivAvatar.setImageHeaderUrl(it.avatar.value)
                        }
                    ivAvatar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Activity创建时会触发
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // If LanguageUtils reports no applied language, both the application and this activity are
        // forced to English before the activity is tracked.
        val isLand = LanguageUtils.isAppliedLanguage()
        if (!isLand) {
            LocaleUtils.setAppLocale(this, "en")
            LocaleUtils.setAppLocale(activity, "en")
        }
        addActivity(activity)
    }

    /**
     * Activity销毁时会触发
     */
    override fun onActivityDestroyed(activity: Activity) {
        removeActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Every start clears keepConnection, so a flag set earlier cannot stop the disconnect on a
        // later trip to the background.
        startedActivityCount++
        keepConnection = false
        // Only the 0-to-1 transition counts as returning to the foreground: this app's
        // notifications are cancelled, foregroundLiveData becomes true and the OneSignal session
        // is cleared.
        if (startedActivityCount == 1) {
            //从后台切到前台
            isForeground = true
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            AppStore.getInstance().foregroundLiveData.value = true
            OneSignalManager.clearSession()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount == 0) {
            //从前台切到后台
            isForeground = false
            // The stop that brings the count to 0 marks the move to the background, so this
            // timestamp and foregroundLiveData change only then.
            backgroundTimestamp = System.currentTimeMillis()
            AppStore.getInstance().foregroundLiveData.value = false
            Logger.debug("TAG", "切到后台 activity process   " + TelephoneManger.instance.checkCallInProgress(false))
            // Both conditions must hold for the timer service and websocket to close; with
            // keepConnection set or a call in progress, the connection stays open in the
            // background.
            if (!TelephoneManger.instance.checkCallInProgress(false) && !keepConnection) {
                Logger.debug("TAG", "onActivityStopped   切到后台 断开连接")
                //如果通话正在连接 或者接通中 保持 服务开启
                BaseManager.getInstance().stopTimerService()
                BaseManager.getInstance().closeWebSocket()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        newConfig.fontScale = 1.0f //防止系统字体缩放影响布局，适配AndroidAutoSize解决方案
        super.onConfigurationChanged(newConfig)
        //判断是否系统自动切换 模式
        SettingsStore.phoneUiMode = newConfig.uiMode
        // Acts only when dark mode follows the system and the new uiMode disagrees with
        // NightModeManager's state: 17 calls init and 33 calls reset, and nothing switches during
        // a call. Any other uiMode value, such as a non-normal UI type, never matches. For
        // example, the system turning dark (33) while NightModeManager reports day leads to reset.
        if (SettingsStore.darkMode == SystemStyleType.FollowSystem.type) {
            // uiMode 17：普通界面+浅色模式，33：普通界面+深色模式
            if (newConfig.uiMode == 17 && NightModeManager.isNightMode(
                    instance
                ) || newConfig.uiMode == 33 && !NightModeManager.isNightMode(
                    instance
                )
            ) {
                if (!TelephoneManger.instance.checkCallInProgress(false)) {
                    if (newConfig.uiMode == 17) NightModeManager.init(this) else if (newConfig.uiMode == 33) NightModeManager.reset(this)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // In the temporary ProcessPhoenix process nothing is initialized, so the lateinit
        // companion fields stay unset there.
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return
        }
        // Installed before initSdks, so a crash during SDK setup already reaches CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        initSdks()
    }

}
