/*
 * Hosts one fragment, named by class in the launching intent, and keeps it across activity
 * recreation. onCreate restores or builds that fragment, then observes shared event LiveData in
 * AppStore to show forced-logout, app-update and permission dialogs and to close the screen. On
 * each touch it may refresh user info if enough time has passed, and it hides the soft keyboard
 * when a tap lands outside the focused EditText. The back key can be routed to a registered
 * listener. A configuration change recreates the activity when the uiMode night flag disagrees
 * with NightModeManager.
 */
package com.android.twines.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.ForceLogoutType
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.login.ForgetPasswordByEmailFragment
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LanguageUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.im.imsdk.socket.IMWebSocketClient
import app.dialog2.openBrowser
import app.dialog2.showAppUpdateDialog
import app.dialog2.showCommonAlert
import app.dialog2.showForceLogoutDialog
import app.strings.LocalizationManager
import app.strings.Logger
import app.strings.NightModeManager
import app.util.ActivityHelper
import me.hgj.jetpackmvvm.ext.parseState
import v4.ActivityResultDispatcher
import java.lang.ref.WeakReference

class ContainerActivity : AppCompatActivity() {

    /**
     * Class name of the hosted fragment, taken from the intent extra or from the restored
     * fragment; the close observer compares it.
     */
    private var fragmentName: String? = ""
    /**
     * When set, the back key goes here and onKeyDown reports the event as handled.
     */
    private var onKeyDownListener: BaseActivity.OnKeyDownListener? = null
    /**
     * Gates the keyboard-hiding branch of dispatchTouchEvent; changed through setHideInputEnabled.
     */
    private var hideInputEnabled = true
    /**
     * onSaveInstanceState dereferences this with !!, so it must be set and its fragment still
     * reachable by then.
     */
    private var fragmentRef: WeakReference<Fragment>? = null
    /**
     * Set by onResume and onPause, can be overridden by setResumed, and read through
     * isContainerResumed.
     */
    private var resumed = false
    /**
     * Guards the read-compare-write of the shared request timestamp in dispatchTouchEvent.
     */
    private val lock = Any()

    private val viewModelLazy: Lazy<RequestLoginRegisterViewModel> =
        viewModels<RequestLoginRegisterViewModel>()

    private val requestViewModel: RequestLoginRegisterViewModel
        get() = viewModelLazy.value

    private var redirectingToSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // A restored bundle paired with an empty savedStateLiveData marks the app-wide store as
        // lacking its saved state, so helpers are reinitialised and the activity is told to
        // finish.
        if (savedInstanceState != null && AppStore.instance.savedStateLiveData.value == null) {
            redirectingToSplash = true
            Log.e("JetpackMvvm", "跳转到闪屏页或退出")
            App.instance.initUtilsHelper(this)
        }
        // Applied before super.onCreate so the status bar setting is in place before the window is
        // created.
        ActivityHelper.setStatusBarTransparent(this)
        super.onCreate(savedInstanceState)

        // finish() does not return here; the rest of onCreate still runs and a fragment is still
        // attached.
        if (redirectingToSplash) {
            finish()
        }
        setContentView(R.layout.activity_container)
        // 将 Activity 实例与 ActivityHelper 关联
        ActivityHelper.initStatusBar(this)
        // Uses the same key that onSaveInstanceState passes to putFragment.
        var fragment = if (savedInstanceState != null) {
            supportFragmentManager.getFragment(savedInstanceState, TAG_CONTENT_FRAGMENT)
        } else {
            null
        }
        // The fragment may already have been restored together with the activity,
        // so it is only created when it is missing.
        if (fragment == null) {
            fragment = createFragment(intent)
        } else {
            fragmentName = fragment.javaClass.canonicalName
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content, fragment)
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved.
        transaction.commitAllowingStateLoss()
        fragmentRef = WeakReference<Fragment>(fragment)

        // This observer and the three below clear their event before showing the dialog, so a
        // later redelivery does not show it again; a remote-login event reuses the loginByAnother
        // type.
        AppStore.eventViewModel.loginByAnotherLiveData.observe(this) {
            if (it) {
                AppStore.eventViewModel.loginByAnotherLiveData.clear()
                showForceLogoutDialog(ForceLogoutType.loginByAnother, localClassName)
            }
        }

        AppStore.eventViewModel.accountBannedLiveData.observe(this) {
            if (it) {
                AppStore.eventViewModel.accountBannedLiveData.clear()
                showForceLogoutDialog(ForceLogoutType.accountBanned, localClassName)
            }
        }

        AppStore.eventViewModel.remoteLoginEvent.observe(this) {
            if (it) {
                AppStore.eventViewModel.remoteLoginEvent.clear()
                showForceLogoutDialog(ForceLogoutType.loginByAnother, localClassName)
            }
        }

        AppStore.eventViewModel.loginInfoInvalidLiveData.observe(this) {
            if (it) {
                AppStore.eventViewModel.loginInfoInvalidLiveData.clear()
                showForceLogoutDialog(ForceLogoutType.loginInfoInvalid, localClassName)
            }
        }

        // 使用 LiveData 监听关闭 Activity 事件
        AppStore.eventViewModel.closeLiveData.observe(this) {
            if (it) {
                val currentFragmentName = fragmentName
                // Every screen but the email password-reset one closes on this event.
                if (currentFragmentName != ForgetPasswordByEmailFragment::class.java.canonicalName) {
                    finish()
                }
            }
        }

        // A null config is ignored; the dialog gets an empty title and its action opens the
        // download URL.
        AppStore.eventViewModel.configLiveData.observe(this) { config ->
            config?.let {
                showAppUpdateDialog(
                    "",
                    config.updateContent,
                    config.isUpdate
                ) {
                    openBrowser(config.appDownloadUrl)
                }
            }
        }

        AppStore.eventViewModel.permissionDeniedLiveData.observe(this) { permissions ->
            if (permissions.isEmpty()) {
                return@observe
            }
            // Resetting to an empty list consumes the event; the observer then fires again and
            // returns at the empty check.
            AppStore.eventViewModel.permissionDeniedLiveData.value = arrayListOf()

            // Only one message is shown, chosen by priority: microphone, then camera, then
            // Bluetooth. For a list holding CAMERA and RECORD_AUDIO, the microphone text wins. Any
            // other permission gives an empty string and no alert.
            val firstDeniedPermission = when {
                Permission.RECORD_AUDIO in permissions -> LocalizationManager.translate(
                    "microphone_permission_denied"
                )

                Permission.CAMERA in permissions -> LocalizationManager.translate("camera_permission_denied")

                Permission.BLUETOOTH_CONNECT in permissions -> getString(R.string.bluetooth_permission_denied)

                else -> ""
            }

            if (firstDeniedPermission.isNotEmpty()) {
                showCommonAlert(
                    "",
                    firstDeniedPermission,
                    {
                        // The confirm action opens the permission settings screen; the cancel
                        // action does nothing.
                        XXPermissions.startPermissionActivity(this)
                    },
                    {}
                )
            }
        }

        requestViewModel.userInfoLiveData.observe(this) {
            // Only a successful result is published to AppStore.userInfo.
            requestViewModel.parseState(it, {
                AppStore.instance.userInfo.value = it
            })
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(lock) {
            // Checked only on ACTION_DOWN while logged in.
            if (ev.action == MotionEvent.ACTION_DOWN && AppStore.instance.loginStatusLiveData.value == true) {
                // The threshold is 4 * 60 * 1000 = 240000 ms. With the last request at 1000000, a
                // touch at 1239999 does nothing and one at 1240000 fetches. The timestamp is
                // written before the fetch so later touches inside the window skip it.
                if (App.getCurrentTimeWithOffset() - IMWebSocketClient.lastRequestTimestamp >= 4 * 60 * 1000) {
                    IMWebSocketClient.lastRequestTimestamp = App.getCurrentTimeWithOffset()
                    requestViewModel.fetchUserInfo(false)
                }
            }
        }
        if (hideInputEnabled) {
            if (MotionEvent.ACTION_DOWN == ev.action) {
                // 获得当前焦点的 View
                val v = currentFocus
                // Hides only when an EditText has focus, the tap falls outside it and the keyboard
                // is showing.
                if (v != null && isShouldHideInput(v, ev)
                    && KeyboardUtils.isSoftInputVisible(this)
                ) {
                    KeyboardUtils.hideSoftInput(v)
                    if (currentFocus is EditText) {
                        (currentFocus as EditText).clearFocus()
                    }
                }
            }
        }
        // Every event still reaches normal dispatch, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the tap with the EditText's window-space bounds using strict inequalities, so an
     * edge counts as outside. For left 100 and width 200, right is 300 and x = 300 returns true.
     * Any view other than EditText returns false.
     */
    fun isShouldHideInput(v: View, ev: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(ev.x > left && ev.x < right
                    && ev.y > top && ev.y < bottom)
        }
        return false
    }

    fun isHideInputEnabled(): Boolean {
        return hideInputEnabled
    }

    /**
     * Instantiates the fragment whose class name is passed in the intent extras.
     */
    private fun createFragment(data: Intent?): Fragment {
        // A missing intent or empty name throws directly. Reflection failures are printed and turn
        // into one generic RuntimeException. The class needs a fully qualified name and a public
        // no-argument constructor.
        try {
            if (data == null) {
                throw RuntimeException("you must provide a page info to display")
            }
            fragmentName = data.getStringExtra(EXTRA_FRAGMENT)
            Logger.info("JetpackMvvm", "打开：$fragmentName")

            if (fragmentName == null || fragmentName == "") {
                throw IllegalArgumentException("can not find page fragmentName")
            }

            val fragment = Class.forName(fragmentName!!).newInstance() as Fragment
            // Without a bundle extra the fragment's arguments stay unset.
            val args = data.getBundleExtra(EXTRA_BUNDLE)
            if (args != null) {
                fragment.arguments = args
            }
            return fragment
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        throw RuntimeException("fragment initialization failed!")
    }

    fun setHideInputEnabled(hideInputEnabled: Boolean) {
        this.hideInputEnabled = hideInputEnabled
    }

    public override fun onResume() {
        super.onResume()
        resumed = true
    }

    public override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Java callers see this getter as isContainerResumed().
     */
    @get:JvmName("isContainerResumed")
    val isResumed: Boolean
        get() = resumed

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also forwarded to ActivityResultDispatcher after the default handling.
        ActivityResultDispatcher.dispatch(requestCode, resultCode, data)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save a reference to the fragment,
        // so we will be able to find it when the state is restored.
        supportFragmentManager.putFragment(outState, TAG_CONTENT_FRAGMENT, fragmentRef!!.get()!!)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The font scale is forced to 1.0 before super sees the configuration, so the system font
        // size setting is ignored here.
        newConfig.fontScale = 1.0f
        super.onConfigurationChanged(newConfig)
        // Recreates only when uiMode exactly equals NIGHT_NO|TYPE_NORMAL (0x11) while
        // NightModeManager reports night, or NIGHT_YES|TYPE_NORMAL (0x21) while it reports day.
        // Any other UI type bits never match.
        if (newConfig.uiMode == (Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL) && NightModeManager.isNightMode(this)
            || newConfig.uiMode == (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL) && !NightModeManager.isNightMode(this)
        ) {

            val simpleName = fragmentRef?.get()?.javaClass?.simpleName
            // The group chat screen and an ongoing call both block the recreate.
            if (!TextUtils.isEmpty(simpleName) && simpleName == GroupChatFragment::class.java.simpleName) {
                return
            }
            if (!TelephoneManger.instance.checkCallInProgress(false)) {
                Log.e("onConfigurationChanged", "recreate")
                recreate()
            }
        }
    }

    public override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content)
        if (currentFragment is BaseFragment<*, *>) {
            // A BaseFragment whose shouldReloadOnResume returns true swallows the back press.
            if (!currentFragment.shouldReloadOnResume()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (onKeyDownListener != null && keyCode == KeyEvent.KEYCODE_BACK) {
            // The listener's return value is ignored and the back key is always consumed.
            onKeyDownListener!!.onKeyDown(keyCode, event)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    fun clearOnKeyDownListener() {
        onKeyDownListener = null
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with LanguageUtils so the chosen app language applies.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    fun setOnKeyDownListener(onKeyDownListener: BaseActivity.OnKeyDownListener) {
        this.onKeyDownListener = onKeyDownListener
    }

    /**
     * The value lasts until the next onResume or onPause writes it.
     */
    fun setResumed(resumed: Boolean) {
        this.resumed = resumed
    }

    companion object {
        /**
         * The intent extra key for the fragment's class name; EXTRA_BUNDLE carries its arguments.
         */
        const val EXTRA_FRAGMENT: String = "fragment"
        const val EXTRA_BUNDLE: String = "bundle"
        const val TAG_CONTENT_FRAGMENT: String = "content_fragment_tag"
    }
}
