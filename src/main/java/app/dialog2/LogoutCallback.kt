/*
 * Receives the result of the IM logout. On success it clears user data, deleting the per-user
 * databases when the logout came from an expired token, and sets App.callStatus to 0. After 100 ms
 * on the main looper it clears the stored session and call records and returns to login. On
 * failure it only shows a toast containing the error code and description.
 */
package app.dialog2

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.util.SettingsStore
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.im.imsdk.v1.V2TIMCallback

class LogoutCallback internal constructor(
    private val isFromTokenExpired: Boolean,
    private val activity: FragmentActivity
) : V2TIMCallback {
    override fun onSuccess() {
        clearUserData(isFromTokenExpired)
        App.callStatus = 0

        val handler = Handler(Looper.getMainLooper())
        // The reset is posted to the main looper, so its store updates and navigation run on the
        // main thread whatever thread the SDK uses for this callback.
        handler.postDelayed({ resetSession(activity) }, 100)
    }

    override fun onError(errorCode: Int, desc: String) {
        activity.showToast("logout fail: $errorCode=$desc")
    }

    companion object {
        private fun resetSession(activity: FragmentActivity) {
            SettingsStore.setUser(null)
            AppStore.getInstance().userInfo.setValue(null)
            SettingsStore.token = null
            AppStore.getInstance().token.setValue(null)
            AppStore.getInstance().callRecordList.clear()
            activity.logoutAndNavigateToLogin()
            AppStore.getInstance().loginStatusLiveData.setValue(false)
        }
    }
}
