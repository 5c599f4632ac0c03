/*
 * Handles the result of starting an outgoing voice call and puts VoiceTelephoneActivity into the
 * calling state on success. On success it flags the call manager, marks the shared call status as
 * CALLING, switches the layout to the in-call view, starts the timer and sends a sync message for
 * the group.
 */
package com.android.twines.ui.activity

import android.view.View
import com.android.twines.app.AppStore
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.CallStatusType
import com.im.imsdk.v1.V2TIMCallback
import app.strings.LocalizationManager
import app.util.CallTimer
import app.util.SyncMessageSender
import app.util.ToastHelper

class CallStartCallback(
    val activity: VoiceTelephoneActivity
) : V2TIMCallback {


    /**
     * Only error code 50 is acted on; every other error code returns without changing the screen
     * or the call status.
     */
    override fun onError(errorCode: Int, desc: String?) {
        if (errorCode == 50) {
            ToastHelper.showToast(LocalizationManager.translate("chat_group_calling"))
            // postValue is used here because, unlike setValue, it may be called from any thread.
            AppStore.getAppViewModel().callStatus.postValue(CallStatusType.NOTHING.type)
            activity.finish()
        }
    }

    override fun onSuccess() {
        // statusReported is set before prepareOutgoingCall, so that call already sees the flag as
        // true.
        TelephoneManger.instance.statusReported = true
        TelephoneManger.instance.prepareOutgoingCall()

        // setValue updates the LiveData at once but must run on the main thread.
        AppStore.getAppViewModel().callStatus.setValue(CallStatusType.CALLING.type)
        // cl1 becomes visible and cl2 is hidden, so the two panels never show together after a
        // successful start.
        activity.mDatabind.cl1.visibility = View.VISIBLE
        activity.mDatabind.cl2.visibility = View.GONE
        activity.mDatabind.tvTime.visibility = View.VISIBLE
        CallTimer.start()

        SyncMessageSender.sendVoiceCallSync(TelephoneManger.instance.groupId, 1)
    }
}
