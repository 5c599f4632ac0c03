/*
 * After an application is sent, resets relationStatus to 0 and shows a confirmation toast. It then
 * swaps the apply button for the in-review label and ignores the result value.
 */
package com.android.twines.ui.fragment.me

import android.view.View
import app.dialog2.showToast
import app.strings.LocalizationManager

internal class ApplicationSentHandler(
    private val fragment: PersonalHomepageFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.personalHomepageViewModel.relationStatus = 0
        fragment.showToast(LocalizationManager.translate("application_sent"))
        fragment.mDatabind.tvInReview.visibility = View.VISIBLE
        fragment.mDatabind.btnApplicationView.visibility = View.GONE
    }
}
