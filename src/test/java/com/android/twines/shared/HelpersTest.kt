/*
 * Checks LocalizationManager against the stub server's string packs, and the toast and
 * loading-dialog helpers called both as extensions and as functions taking a context. Toasts are
 * read from the latest ShadowToast's message view and dialogs from ShadowDialog, so each assertion
 * sees only the most recent one.
 */
package com.android.twines.shared

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialog2.dismissLoading
import app.dialog2.showLoading
import app.dialog2.showToast
import app.strings.LocalizationManager
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.me.MeSession
import com.android.twines.ui.activity.MyQRCodeActivity
import com.android.twines.ui.fragment.login.LoginAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Strings from the packs with LocalizationManager's fallbacks; toast and loading helpers in both forms. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    /**
     * Null when no toast has shown or its view has no standard message TextView.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun packStringsAndFallbacks() {
        val packs = MeSession.server.state.packsDir.path
        LocalizationManager.setLanguageFromPath(App.instance, "en", packs)
        assertEquals("Log in", LocalizationManager.translate("login"))
        assertEquals("", LocalizationManager.translate("no_such_key")) // a missing key gives ""
        assertEquals("3 messages", LocalizationManager.format("all_message_number", 3))
        // A language with no pack changes currentLanguage but keeps the strings already loaded, so
        // translate still answers in English.
        LocalizationManager.setLanguageFromPath(App.instance, "zh-Hans", packs) // no such pack: the strings stay
        assertEquals("zh-Hans", LocalizationManager.currentLanguage)
        assertEquals("Log in", LocalizationManager.translate("login"))
        LocalizationManager.setLanguageFromPath(App.instance, "fr", packs) // other languages read the English pack
        assertEquals("Log in", LocalizationManager.translate("login"))
    }

    @Test
    fun toastAndLoadingInBothForms() {
        MeSession.signIn(MeSession.newAccount())
        val f = MeSession.open<LoginAccountFragment>()
        f.showToast("from fragment")
        assertEquals("from fragment", toast())
        // The function form takes the fragment's context and shows the toast as well.
        showToast(f.requireContext(), "host first")
        assertEquals("host first", toast())
        val a: AppCompatActivity = Robolectric.buildActivity(MyQRCodeActivity::class.java).setup().get()
        showLoading(a, "Wait")
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        assertEquals("Wait", d.findViewById<TextView>(R.id.loading_tips).text.toString())
        // A second call while the dialog is up reuses the same dialog, as the identity check
        // shows. dismissLoading then hides it.
        a.showLoading("Again") // one dialog at a time
        assertTrue(ShadowDialog.getLatestDialog() === d)
        dismissLoading(a)
        assertFalse(d.isShowing)
        // Showing a dialog on a screen and destroying the screen without dismissing must not block
        // the next screen: b gets its own showing dialog with its own text.
        val gone = Robolectric.buildActivity(MyQRCodeActivity::class.java).setup()
        gone.get().showLoading("Left")
        gone.destroy() // left without dismissing: the next screen gets its own dialog
        val b: AppCompatActivity = Robolectric.buildActivity(MyQRCodeActivity::class.java).setup().get()
        b.showLoading("Next")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Next", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.loading_tips).text.toString())
    }
}
