/*
 * Handles the permission result for an outgoing group call. On a full grant it fills the shared
 * TelephoneManger instance with caller, group and batch data, marks the shared call status as
 * outgoing, then opens the call screen. On a permanent denial it publishes the denied permissions
 * to the shared model.
 */
package com.android.twines.ui.fragment.chat

import android.content.Intent
import com.android.twines.app.AppStore
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.resp.CallApplyPreconditionResp
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.hjq.permissions.OnPermissionCallback

/**
 * Starts an outgoing group call once permissions are granted. callPrepareBean must be a
 * CallPrepareBean, or the cast in onGranted throws ClassCastException.
 */
class CallPermissionCallback(
    private val callPrepareBean: Any?,
    private val status: CallApplyPreconditionResp,
    private val ui: GroupChatFragment
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant does nothing, so the call screen opens only when every requested
        // permission was granted.
        if (!allGranted) return
        val instance = TelephoneManger.instance
        instance.match = false
        instance.inviter = true
        instance.groupId = (callPrepareBean as CallPrepareBean).groupId
        instance.fromId = callPrepareBean.imUserId
        instance.remoteUid = callPrepareBean.userId.toInt()
        instance.cache.imUserId = callPrepareBean.imUserId
        val friendInfo = AppStore.getInstance().friendMap.get(
            callPrepareBean.imUserId
        )
        friendInfo?.let {
            instance.cache.updateUserInfo(
                it.imUserId,
                it.nickName,
                it.avatar
            )
        }
        // All call state, including this status, is written before startActivity at the end.
        AppStore.getSharedModel().callStatus.value = CallStatusType.CALL_OUT.type
        // callType 1 selects the voice business id, and any other value selects video.
        instance.updateBusinessId(
            if (callPrepareBean.callType == 1) {
                "steady_message_voicecall"
            } else {
                "message_videocall"
            }
        )
        // A null batch number is stored as an empty string.
        instance.batchNumber = status.callBatchNumber ?: ""
        ui.startActivity(Intent(ui.requireContext(), VoiceTelephoneActivity::class.java))
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        // Denials that can still be asked again are left alone.
        if (!doNotAskAgain) return
        AppStore.getSharedModel().permissionDeniedLiveData.value = permissions
    }
}
