/*
 * Lets the voice call activity's endCall be passed wherever a no-argument function is expected.
 */
package com.android.twines.ui.activity

class ExecuteAction(
    val activity: VoiceTelephoneActivity
) : Function0<Unit> {
    override operator fun invoke() {
        activity.endCall()
    }
}
