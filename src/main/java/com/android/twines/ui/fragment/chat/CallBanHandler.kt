/*
 * Shows a confirm-only dialog saying the user is banned from calling and how many minutes remain;
 * its confirm action does nothing.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.resp.CallApplyPreconditionResp
import app.dialog2.showConfirmFromFragment
import app.strings.LocalizationManager

class CallBanHandler(
    private val ui: GroupChatFragment
) : Function2<CallApplyPreconditionResp, Any?, Unit> {
    override fun invoke(status: CallApplyPreconditionResp, binding: Any?) {
        ui.showConfirmFromFragment(
            title = LocalizationManager.translate("call_ban"),
            content = LocalizationManager.format(
                "call_banned_wait",
                status.residueBlockedMinutes?.coerceAtLeast(1) ?: 1
            ),
            confirmText = LocalizationManager.translate("confirm"),
            cancelText = "",
            confirmListener = EmptyAction
        )
    }
}
