package com.android.twines.ui.fragment.me

import com.android.twines.ui.activity.h5.WebH5Activity

internal class OpenRechargePageAction(
    private val fragment: PersonalHomepageFragment,
) : () -> Unit {
    /**
     * Opens WebH5Activity with the recharge key; requireContext throws if the fragment is no
     * longer attached.
     */
    override fun invoke() {
        val context = fragment.requireContext()
        WebH5Activity.startH5Activity(context, "recharge")
    }
}
