/*
 * Extension helpers shared by activities and fragments: error toasts, chat and container
 * navigation, IM login and logout, clearing per-user data, browser links, Serializable reads
 * across API levels, and confirm dialogs. Most Fragment variants forward to the FragmentActivity
 * variant through `activity?`, so they do nothing once the fragment is detached. Login runs
 * TuiHelper.login and, on success, opens MainActivity and finishes the current screen. Logout ends
 * any active call first, then runs TuiHelper.logout on a new thread with a LogoutCallback, which
 * clears data and returns to the login container.
 */
package app.dialog2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.AppConfig
import app.dao.BlacklistManager
import app.dao.FriendInfoManager
import app.dao.UserDatabase
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.push.PushProvider
import app.push.PushTokenRepository
import app.strings.LocalizationManager
import app.strings.Logger
import app.util.ColorUtil
import app.util.OneSignalManager
import app.util.StringUtils as ResourceUtil
import app.util.SettingsStore
import app.util.ToastHelper
import app.util.TuiHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.login.PreLoginFragment
import com.im.imsdk.v1.V2TIMCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.Error
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.Serializable

fun Fragment.showToast(message: String) {
    activity?.showToast(message)
}

fun Fragment.showError(e: AppException) {
    activity?.showError(e)
}

fun Fragment.showError(e: AppException, isFilterGroupChatDescription: Boolean) {
    activity?.showErrorWithGroupFilter(e, isFilterGroupChatDescription)
}

fun FragmentActivity.showToast(message: String) = ToastHelper.showToast(message)

// Host-first forms
fun showToast(context: Context, message: String) = ToastHelper.showToast(message)
@JvmName("showErrorOfActivity") fun showError(activity: FragmentActivity, e: AppException) = activity.showError(e)
@JvmName("showErrorOfFragment") fun showError(fragment: Fragment, e: AppException) = fragment.showError(e)

/**
 * Picks the toast text in this order: a fixed set of codes that show nothing, then the six network
 * Error kinds, each with its own translation key, then a string resource named "E" plus the code.
 * For example, errCode 57 looks up "E57". If that lookup is empty, "E9999" is shown only when
 * debug is enabled; otherwise nothing appears.
 */
fun FragmentActivity.showError(e: AppException) {
    // These codes show no toast
    if (e.errCode == 2 || e.errCode == 3 || e.errCode == 4 || e.errCode == 10 || e.errCode == 28
        || e.errCode == 401
    ) {
        return
    } else if (e.errCode == Error.UNKNOWN.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error_unknown"))
    } else if (e.errCode == Error.NETWORK_ERROR.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error"))
    } else if (e.errCode == Error.PARSE_ERROR.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error_parse"))
    } else if (e.errCode == Error.SSL_ERROR.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error_cert"))
    } else if (e.errCode == Error.TIMEOUT_ERROR.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error_timeout"))
    } else if (e.errCode == Error.SERVER_ERROR.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error_server"))
    } else {
        val msg = ResourceUtil.getStringResource(this, "E" + e.errCode)
        if (!TextUtils.isEmpty(msg)) {
            ToastHelper.showToast(msg)
        } else if (AppConfig.isDebugEnabled()) {
            showToast(LocalizationManager.translate("E9999"))
        }
    }
}

/**
 * Same lookup chain as showError. The difference is that when isFilterGroupChatDescription is set,
 * a found resource message is reworded for channels. Code 79 gets its own "E79_Channel" text. Any
 * other message has every occurrence of the translated "group_chat" word replaced with the
 * translated "subscription" word.
 */
fun FragmentActivity.showErrorWithGroupFilter(
    e: AppException,
    isFilterGroupChatDescription: Boolean
) {
    // These codes show no toast
    if (e.errCode == 2 || e.errCode == 3 || e.errCode == 4 || e.errCode == 10 || e.errCode == 28
        || e.errCode == 401
    ) {
        return
    } else if (e.errCode == Error.UNKNOWN.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error_unknown"))
    } else if (e.errCode == Error.NETWORK_ERROR.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error"))
    } else if (e.errCode == Error.PARSE_ERROR.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error_parse"))
    } else if (e.errCode == Error.SSL_ERROR.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error_cert"))
    } else if (e.errCode == Error.TIMEOUT_ERROR.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error_timeout"))
    } else if (e.errCode == Error.SERVER_ERROR.key) {
        ToastHelper.showToast(LocalizationManager.translate("net_error_server"))
    } else {
        val msg = ResourceUtil.getStringResource(this, "E" + e.errCode)
        if (!TextUtils.isEmpty(msg)) {
            if (isFilterGroupChatDescription) {
                if (e.errCode == 79) {
                    showToast(LocalizationManager.translate("E79_Channel"))
                } else {
                    ToastHelper.showToast(
                        msg.replace(
                            LocalizationManager.translate("group_chat"),
                            LocalizationManager.translate("subscription")
                        )
                    )
                }
            } else {
                ToastHelper.showToast(msg)
            }
        } else if (AppConfig.isDebugEnabled()) {
            showToast(LocalizationManager.translate("E9999"))
        }
    }
}

fun Fragment.startChannelActivity(
    id: String?, type: Int, chatCustomGroupType: Int, name: String?,
    groupType: String?, leadId: String?, status: Int, isNoDisturb: Boolean
) {
    activity?.startChannelActivity(id, type, chatCustomGroupType, name, groupType, leadId, status, isNoDisturb)
}

/**
 * Builds the shared chat bundle plus memberStatus, then routes on the chat type. A C2C type opens
 * through TUICore by the name "TUIC2CChatActivity". A group type adds groupType and opens
 * GroupChatFragment in the container. A type matching neither opens nothing.
 */
fun FragmentActivity.startChannelActivity(
    id: String?, type: Int, chatCustomGroupType: Int, name: String?,
    groupType: String?, leadId: String?, status: Int, isNoDisturb: Boolean = false
) {
    // A null or empty id opens nothing.
    if (TextUtils.isEmpty(id)) {
        return
    }

    val bundle = Bundle()
    bundle.putString("chatId", id)
    bundle.putString("chatName", name)
    bundle.putInt("chatType", type)
    bundle.putInt("chatCustomGroupType", chatCustomGroupType)
    bundle.putBoolean("isNoDisturb", isNoDisturb)
    bundle.putInt("memberStatus", status)
    bundle.putString("leadId", leadId)
    if (ContactUtils.isC2CChat(type)) {
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    } else if (ContactUtils.isGroupChat(type)) {
        bundle.putString("groupType", groupType)
        // The group path is posted to the UI thread, so the page-name update and the activity
        // start run there whatever thread called this.
        runOnUiThread { startGroupChannel(this, bundle) }
    }
}

fun startGroupChannel(activity: FragmentActivity, bundle: Bundle) {
    // The page name is published before the container starts, so it is already set when
    // GroupChatFragment opens.
    AppStore.getPageStore().pageNameEvent
        .setValue(GroupChatFragment::class.java.getSimpleName())
    activity.openContainer(GroupChatFragment::class.java.getCanonicalName(), bundle)
}

fun Fragment.startChatActivity(
    id: String?,
    type: Int,
    chatCustomGroupType: Int,
    name: String?,
    groupType: String?,
    isNoDisturb: Boolean = false,
    leadId: String? = ""
) {
    activity?.startChatActivity(id, type, chatCustomGroupType, name, groupType, isNoDisturb, leadId)
}

/**
 * Same routing as startChannelActivity, but without memberStatus in the bundle. isNoDisturb
 * defaults to false and leadId to an empty string.
 */
fun FragmentActivity.startChatActivity(
    id: String?, type: Int, chatCustomGroupType: Int, name: String?,
    groupType: String?, isNoDisturb: Boolean = false, leadId: String? = ""
) {
    if (TextUtils.isEmpty(id)) {
        return
    }

    val bundle = Bundle()
    bundle.putString("chatId", id)
    bundle.putString("chatName", name)
    bundle.putInt("chatType", type)
    bundle.putInt("chatCustomGroupType", chatCustomGroupType)
    bundle.putBoolean("isNoDisturb", isNoDisturb)
    bundle.putString("leadId", leadId)
    if (ContactUtils.isC2CChat(type)) {
        TUICore.startActivity("TUIC2CChatActivity", bundle)
    } else if (ContactUtils.isGroupChat(type)) {
        bundle.putString("groupType", groupType)
        runOnUiThread { startGroupChat(this, bundle) }
    }
}

fun startGroupChat(activity: FragmentActivity, bundle: Bundle) {
    AppStore.getPageStore().pageNameEvent
        .setValue(GroupChatFragment::class.java.getSimpleName())
    activity.openContainer(GroupChatFragment::class.java.getCanonicalName(), bundle)
}

fun Fragment.openContainer(fragmentName: String?) = openContainer(fragmentName, null)

/**
 * Opens ContainerActivity with the fragment class name under "fragment". The optional arguments go
 * under "bundle", and that extra is left out entirely when args is null.
 */
fun Fragment.openContainer(fragmentName: String?, args: Bundle?) {
    val intent = Intent(getContext(), ContainerActivity::class.java)
    intent.putExtra("fragment", fragmentName)
    if (args != null) {
        intent.putExtra("bundle", args)
    }
    startActivity(intent)
}

fun FragmentActivity.openContainer(fragmentName: String?) = openContainer(fragmentName, null)

fun FragmentActivity.openContainer(fragmentName: String?, args: Bundle?) {
    val intent = Intent(this, ContainerActivity::class.java)
    intent.putExtra("fragment", fragmentName)
    if (args != null) {
        intent.putExtra("bundle", args)
    }
    startActivity(intent)
}

/**
 * Returns null for a null list or an index at or past the end. With size 3, idx 3 gives 4 > 3 and
 * so null, while idx 2 gives 3 > 3, which is false, and returns the last element.
 */
fun <T> List<T>?.getOrNull(idx: Int): T? {
    if (this == null || idx + 1 > this.size) {
        return null
    }
    return this[idx]
}

// Reads the name of the process with the given pid from /proc
fun readProcessName(pid: Int): String? {
    var reader: BufferedReader? = null
    try {
        // /proc/<pid>/cmdline holds the arguments separated by NUL characters. For a process name
        // such as "app:push" followed by a NUL, readLine returns that text, and trimming every
        // char <= ' ' strips the trailing NUL.
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = reader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            processName = processName.trim { it <= ' ' }
        }
        return processName
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    } finally {
        try {
            if (reader != null) {
                reader.close()
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
    return null
}

/**
 * Treats null as empty, so a null list returns false here and true from isEmptyOrNull.
 */
fun List<*>?.isNotEmpty(): Boolean{
    if (this == null || this.isEmpty()) {
        return false
    } else {
        return true
    }
}

fun List<*>?.isEmptyOrNull(): Boolean{
    if (this == null || this.isEmpty()) {
        return true
    } else {
        return false
    }
}

/**
 * Clears the token and user both in the in-memory AppStore and in SettingsStore, so a restart does
 * not restore the session. The login container is started before finish(), so a screen remains
 * after this activity closes.
 */
fun FragmentActivity.logoutAndNavigateToLogin() {
    AppStore.getInstance().token.setValue(null)
    SettingsStore.token = null
    AppStore.getInstance().userInfo.setValue(null)
    SettingsStore.setUser(null)
    openContainer(PreLoginFragment::class.java.getCanonicalName())
    AppStore.getInstance().loginStatusLiveData.setValue(false)
    finish()
}

fun Fragment.loginIm(isLoginOnly: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
    activity?.loginIm(isLoginOnly, callback)
}

/**
 * Needs AppStore userInfo to be set. Without it, loading is dismissed and, only for isLoginOnly,
 * the session is reset to the login screen. The OneSignal token is passed only when the provider
 * is OneSignal and the Huawei token only when it is Huawei; otherwise each is an empty string.
 */
fun FragmentActivity.loginIm(isLoginOnly: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
    if (AppStore.getInstance().userInfo.value != null) {
        AppStore.getInstance().userInfo.value?.let { userInfo ->
            if (PushTokenRepository.getProvider() == PushProvider.Onesignal) {
                OneSignalManager.login(userInfo.userId.toString())
            }
            TuiHelper.login(
                userInfo.userId.toString(),
                AppConfig.getImAppId(),
                AppConfig.getImAppKey(),
                if (PushTokenRepository.getProvider() == PushProvider.Onesignal) PushTokenRepository.getOneSignalToken() else "",
                if (PushTokenRepository.getProvider() == PushProvider.Huawei) PushTokenRepository.getHuaweiToken() else "",
                object : V2TIMCallback {
                    // On success the callback receives true. isLoginOnly resets only the last
                    // timestamp, while a full login calls clearUserData() with its default false,
                    // which empties the blacklist and friend tables but deletes no databases. Then
                    // MainActivity opens and this activity finishes.
                    override fun onSuccess() {
                        callback?.invoke(true)
                        this@loginIm.dismissLoading()
                        if (isLoginOnly) {
                            SettingsStore.setLastTimeStamp(0)
                        } else {
                            clearUserData()
                        }

                        startActivity(Intent(this@loginIm, MainActivity::class.java))

                        AppStore.getInstance().loginStatusLiveData.setValue(true)
                        finish()
                    }

                    override fun onError(errorCode: Int, desc: String) {
                        this@loginIm.dismissLoading()
                        showToast(LocalizationManager.translate("failed_login_tip"))
                        if (isLoginOnly) {
                            // Failure is reported to the callback only for isLoginOnly; other
                            // callers see only the toast.
                            callback?.invoke(false)
                        }
                    }
                }
            )
        } ?: dismissLoading()
    } else {
        dismissLoading()
        if (isLoginOnly) {
            logoutAndNavigateToLogin()
        }
    }
}

fun Fragment.logout() {
    activity?.let { activity ->
        if (!activity.isDestroyed) activity.logoutAccount()
    }
}

/**
 * An active one-to-one call is ended first: ACTION_CALL_OUT is dispatched while the status is
 * CALLING, and ACTION_HANG_UP otherwise. A group voice call is ended too. The IM logout then
 * starts on a new thread named "Logout-Thread". isFromTokenExpired reaches LogoutCallback and
 * decides whether clearUserData deletes databases.
 */
fun FragmentActivity.logoutAccount(isFromTokenExpired: Boolean = false) {
    if (TelephoneManger.instance.checkCallInProgress(false)) {
        TelephoneManger.instance.run { dispatchAction(if (currentCallStatus() == CallStatusType.CALLING.type) TelephoneManger.ACTION_CALL_OUT else TelephoneManger.ACTION_HANG_UP) }
    }

    if (GroupVoiceCallManger.getInstance().isInCall(false)) {
        GroupVoiceCallManger.getInstance().endCall()
    }

    val backgroundThread = Thread {
        logoutInBackground(isFromTokenExpired, this)
    }
    backgroundThread.setName("Logout-Thread")
    backgroundThread.start()
}

fun logoutInBackground(isFromTokenExpired: Boolean, activity: FragmentActivity) {
    TuiHelper.logout(
        LogoutCallback(
            isFromTokenExpired,
            activity
        )
    )
}

/**
 * With needDeleteDatabase set, every app database whose name contains the user's IM id or numeric
 * id is deleted. For user 1001, any name containing "1001" is removed. Nothing is deleted while
 * AppStore userInfo is null. Without the flag, only the blacklist and friend tables are emptied.
 * In both cases the user database is closed and the in-memory caches and counters are reset.
 */
fun clearUserData(needDeleteDatabase: Boolean = false) {
    if (needDeleteDatabase) {
        // Delete every database whose name contains the current user's ids
        for (databaseName in App.instance.getApplicationContext().databaseList()) {
            val userInfo = AppStore.getInstance().userInfo.value
            if (userInfo != null) {
                if (databaseName.contains(userInfo.imUserId, false)
                    || databaseName.contains(userInfo.userId.toString(), false)
                ) {
                    App.instance.getApplicationContext().deleteDatabase(databaseName);
                }
            }
        }
    } else {
        BlacklistManager.getInstance().deleteAll()
        FriendInfoManager.getInstance().deleteAll()
    }

    // getOrCreate is keyed by the stored user's id as a string, so this closes the database for
    // the user in SettingsStore rather than the one in AppStore.
    val dbManager =
        UserDatabase.getOrCreate(java.lang.String.valueOf(SettingsStore.getUser()?.userId))
    if (dbManager != null) {
        dbManager.close()
    }

    SettingsStore.setLastTimeStamp(0)
    AppStore.getPageStore().unreadCount.setValue(0)
    AppStore.getInstance().conversationList.clear()
    AppStore.getInstance().friendMap.clear()
    AppStore.getInstance().groupInfoMap.clear()
    OneSignalManager.requestPermission()
}

fun Fragment.openBrowser(url: String) {
    activity?.let { activity ->
        if (activity.isFinishing) {
            return
        }
        activity.openBrowser(url)
    }
}

/**
 * Does nothing while the activity is finishing or when the url is empty. Any exception from
 * starting the view intent, such as ActivityNotFoundException when no app handles the link, is
 * logged and not rethrown.
 */
fun FragmentActivity.openBrowser(url: String) {
    if (isFinishing) {
        return
    }

    if (!TextUtils.isEmpty(url)) {
        try {
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            startActivity(intent)
        } catch (exception: Exception) {
            Logger.error("openBrowser", exception.message)
        }
    }
}

fun App.initApplication() {
}

/**
 * reified T allows T::class.java on API 33 and above, where the typed overload is used. Older
 * versions use the deprecated untyped call with a safe cast, so a value of the wrong type yields
 * null instead of throwing.
 */
inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}

inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}

/**
 * The dialog is bound to the fragment's view lifecycle owner rather than to the activity. The
 * negative button is added only when negativeButtonText is non-empty. Both action buttons get the
 * theme color. By default the title is empty here, while the activity version defaults to a fixed
 * title.
 */
fun Fragment.showConfirmDialog(
    message: String,
    title: String = "",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = { },
    negativeButtonText: String = "",
    negativeAction: () -> Unit = { },
) {
    activity?.let { activity ->
        MaterialDialog(activity)
            .cancelable(true)
            .lifecycleOwner(getViewLifecycleOwner())
            .also { dialog ->
                dialog.title(text = title)
                dialog.message(text = message)
                dialog.positiveButton(text = positiveButtonText) {
                    positiveAction()
                }
                if (negativeButtonText.isNotEmpty()) {
                    dialog.negativeButton(text = negativeButtonText) {
                        negativeAction()
                    }
                }
                dialog.getActionButton(WhichButton.POSITIVE).updateTextColor(ColorUtil.getThemeColor(activity))
                dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(ColorUtil.getThemeColor(activity))
            }
            .show()
    }
}

/**
 * Same dialog as the fragment version, bound to this activity's lifecycle.
 */
fun FragmentActivity.showConfirmDialog(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = { },
    negativeButtonText: String = "",
    negativeAction: () -> Unit = { },
) {
    MaterialDialog(this)
        .cancelable(true)
        .lifecycleOwner(this)
        .also { dialog ->
            dialog.title(text = title)
            dialog.message(text = message)
            dialog.positiveButton(text = positiveButtonText) {
                positiveAction()
            }
            if (negativeButtonText.isNotEmpty()) {
                dialog.negativeButton(text = negativeButtonText) {
                    negativeAction()
                }
            }
            dialog.getActionButton(WhichButton.POSITIVE).updateTextColor(ColorUtil.getThemeColor(this))
            dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(ColorUtil.getThemeColor(this))
        }
        .show()
}
