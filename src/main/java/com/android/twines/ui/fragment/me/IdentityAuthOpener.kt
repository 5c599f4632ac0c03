/*
 * Opens the "identityAuth" web page in WebH5Activity, using the fragment's context.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.ui.activity.h5.WebH5Activity

internal class IdentityAuthOpener(
    private val fragment: PersonalHomepageFragment,
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached to a context.
        WebH5Activity.startH5Activity(fragment.requireContext(), "identityAuth")
    }
}
