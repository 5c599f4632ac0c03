/*
 * Opens MessageSearchFragment in the container with a key argument and checks that the argument
 * reaches the fragment's edit text. It then fires three app-wide events in turn and checks that
 * each shows its own translated dialog text.
 */
package com.android.twines.main

import android.widget.TextView
import app.strings.LocalizationManager
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.me.MeSession
import com.android.twines.ui.fragment.message.MessageSearchFragment
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** ContainerActivity hosts a fragment by class name with its arguments, and shows the global force-logout dialogs. */
@RunWith(RobolectricTestRunner::class)
class ContainerTest {
    /**
     * Returns the text of the last shown dialog that is still showing and has a tv_content view,
     * or null; dialogs without that view are skipped.
     */
    private fun shown() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_content) != null }?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    @Test
    fun hostsFragmentWithArgsAndShowsGlobalDialogs() {
        MeSession.signIn(MeSession.newAccount("Host"))
        val f = MeSession.open<MessageSearchFragment>(Bundle().apply { putString("key", "tea") })
        waitUntil { f.mDatabind.editText.text.toString() == "tea" }
        // Kicked off by a login elsewhere (the IM server's kick: MainShellTest), banned, login invalid: each shows its dialog.
        val events = AppStore.eventViewModel()
        for ((fire, key) in listOf<Pair<() -> Unit, String>>(
            { events.loginByAnotherLiveData.value = true } to "splash_kickoff_content",
            { events.accountBannedLiveData.value = true } to "splash_ban_content",
            { events.loginInfoInvalidLiveData.value = true } to "splash_info_invalid_content")) {
            // The flag reads true while a force-logout dialog is up, so it is reset before each
            // event; otherwise later events would find it still set.
            AppStore.getInstance().forceLogoutShowing.value = false
            fire()
            waitUntil { shown() == LocalizationManager.translate(key) }
            // Dismissing every open dialog makes the next event's dialog the one shown() finds.
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        }
    }
}
