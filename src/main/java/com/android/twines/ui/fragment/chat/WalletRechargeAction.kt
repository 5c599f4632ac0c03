/*
 * Confirm action of the low-balance dialog; opens the recharge web page with the fragment's
 * context.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.ui.activity.h5.WebH5Activity

class WalletRechargeAction(
    private val ui: GroupChatFragment
) : Function0<Unit> {
    override fun invoke() {
        WebH5Activity.startH5Activity(
            ui.requireContext(),
            "recharge"
        )
    }
}
