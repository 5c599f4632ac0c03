/*
 * Does the same as IdentityAuthOpener: opens the "identityAuth" web page with the fragment's
 * context.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.ui.activity.h5.WebH5Activity

internal class IdentityAuthRetryOpener(
    private val fragment: PersonalHomepageFragment,
) : () -> Unit {
    override fun invoke() {
        WebH5Activity.startH5Activity(fragment.requireContext(), "identityAuth")
    }
}
