/*
 * Passes each received string to the view model's reportPhoto, with the fragment's userId and the
 * constant 2.
 */
package com.android.twines.ui.fragment.me

internal class ChatMessageSender(
    private val fragment: PersonalHomepageFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.personalHomepageViewModel.reportPhoto(fragment.userId, 2, it)
    }
}
