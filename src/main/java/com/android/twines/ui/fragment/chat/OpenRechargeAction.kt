/*
 * Action that opens WebH5Activity with the "recharge" key, using the fragment's context.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.ui.activity.h5.WebH5Activity

class OpenRechargeAction(private val fragment: GroupChatFragment) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // requireContext throws if the fragment is not attached when the action runs.
        WebH5Activity.startH5Activity(fragment.requireContext(), "recharge")
    }
}
