/*
 * Once the precondition check returns a batch number, requests the permissions for the call type
 * and hands the result to CallPermissionCallback.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.resp.CallApplyPreconditionResp
import com.hjq.permissions.XXPermissions

class CallPermissionLambda(
    private val ui: GroupChatFragment
) : Function2<CallApplyPreconditionResp, Any?, Unit> {
    override fun invoke(status: CallApplyPreconditionResp, callPrepareBean: Any?) {
        // A null or empty batch number means no permission request and no call.
        if (status.callBatchNumber.isNullOrEmpty()) return
        XXPermissions.with(ui)
            .permission(
                TelephoneManger.getPermissions(
                    if ((callPrepareBean as CallPrepareBean).callType == 1) {
                        "steady_message_voicecall"
                    } else {
                        "message_videocall"
                    }
                )
            ).request(
                CallPermissionCallback(callPrepareBean, status, ui)
            )
    }
}
