/*
 * Passes an activity result unchanged to ThirdPartyLoginHelper.onActivityResult and returns
 * whatever that call returns.
 */
package v4

import android.content.Intent
import social.ThirdPartyLoginHelper

/** Activity results of the hosting activity, handed to the social sign-in that waits for one. */
object ActivityResultDispatcher {
    /**
     * JvmStatic lets Java activities call dispatch without going through the object's INSTANCE.
     */
    @JvmStatic
    fun dispatch(requestCode: Int, resultCode: Int, data: Intent?) =
        ThirdPartyLoginHelper.onActivityResult(requestCode, resultCode, data)
}
