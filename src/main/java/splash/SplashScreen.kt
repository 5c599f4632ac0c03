/*
 * Finishes StartActivity when it is the app's top activity; any other top activity is left
 * running.
 */
package splash

import com.android.twines.app.App
import com.android.twines.ui.activity.StartActivity

/** The launcher's splash page: closed as well when the pre-login page is left with Back. */
object SplashScreen {
    fun dismiss() {
        (App.instance.getTopActivity() as? StartActivity)?.finish()
    }
}
