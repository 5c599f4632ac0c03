/*
 * Drives the QR scanner and the my-card screen under Robolectric against the stub server that
 * MeSession owns. Each scan renders text as a QR bitmap and paints it into a synthetic camera
 * frame. The frame goes to the scanner's preview, and the test reads the Intent the scanner starts
 * to learn which screen the payload chose. Each test sets the share base URL and grants the camera
 * permission before building any scanner. It also builds one throwaway scanner first, so the
 * first-start restart is absorbed. Server-side records (group codes, web logins, user codes) are
 * seeded and checked through QrRoutes.
 */
package com.android.twines.friend

import android.Manifest
import android.content.Intent
import android.widget.TextView
import com.android.twines.R
import app.config.ApiConfig
import app.strings.LocalizationManager
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.SearchUserInfo
import com.android.twines.friend.Ui.args
import com.android.twines.friend.Ui.screen
import com.android.twines.me.MeSession
import com.android.twines.ui.activity.MyQRCodeActivity
import com.android.twines.ui.activity.ScanQRCodeActivity
import com.android.twines.ui.activity.WebLoginActivity
import com.android.twines.ui.fragment.friend.OthersHomePageFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment
import com.king.zxing.util.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.GroupRoutes
import stubserver.QrRoutes

/** Scanning a share link, a user card, a channel and a web-login code from a camera frame; my card reset; confirming a web login; joining the channel. */
@RunWith(RobolectricTestRunner::class)
class QrTest {
    /**
     * Getters rather than stored values, so each use reaches the server of the session now
     * running, not one captured when the test object was built.
     */
    private val s get() = MeSession.server
    private val qr get() = QrRoutes.of(s)

    /** Hands the scanner a camera frame showing [text] as a QR code; returns the screen it opens. */
    private fun scan(text: String, act: ScanQRCodeActivity = Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup().get()): Intent {
        // Reading nextStartedActivity removes the intent from the queue, so this drains leftovers
        // from setup or earlier scans. Ui.next then returns only the screen this scan starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        show(text, act)
        return Ui.next(act)
    }

    private fun show(text: String, act: ScanQRCodeActivity) {
        // Rendered at 300 by 300 pixels; the copy loops below assume exactly that size.
        val bmp = CodeUtils.createQRCode(text, 300)!!
        // ARGB pixels row by row with a stride of 300.
        val px = IntArray(300 * 300).also { bmp.getPixels(it, 0, 300, 0, 0, 300, 300) }
        // an 800x800 camera frame, white, with the code inside the scan box (centre, a little up)
        val frame = ByteArray(800 * 800) { -1 }
        // Takes each pixel's low byte (the blue channel, 0x00 or 0xFF for a black-and-white code)
        // as luminance and writes it into rows 200..499, columns 250..549 of the frame. For
        // example, code pixel (0,0) lands at index 200*800+250 = 160250.
        for (y in 0 until 300) for (x in 0 until 300) frame[(200 + y) * 800 + 250 + x] = (px[y * 300 + x] and 0xFF).toByte()
        // The preview is handed luminance bytes only, with width and height both 800.
        act.mDatabind.previewView.onFrame(frame, 800, 800)
    }

    @Test
    fun scanUserCardChannelAndWebLogin() {
        val me = MeSession.signIn(MeSession.newAccount("Scanner")); val b = MeSession.newAccount("Carded")
        // The share link scanned below is built from this base, so it starts with exactly the
        // address the scanner compares against.
        ApiConfig.steadyShareUrl = s.baseUrl() + "/share"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // the first screen of a JVM runs the app's first-start check (it restarts the app): let it pass
        Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup(); MeSession.settle()
        // a share link opens that user's profile, and the same scanner goes on scanning
        val act = Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup().get()
        // The same scanner is reused for the card scan, which is why scan drains earlier intents
        // before showing a new frame.
        val shared = scan(ApiConfig.steadyShareUrl + b.userId, act)
        assertEquals(PersonalHomepageFragment::class.java.canonicalName, shared.screen())
        // The profile receives the scanned id as a long "userId" argument inside the "bundle"
        // extra.
        assertEquals(b.userId, shared.args().getLong("userId"))
        // A user-card code issued by the stub for b opens the other-user page, carrying a
        // SearchUserInfo rather than a bare id.
        val card = scan(QrRoutes.userCode(s, b), act)
        assertEquals(OthersHomePageFragment::class.java.canonicalName, card.screen())
        assertEquals(b.userId, card.args().getParcelable<SearchUserInfo>("searchUserInfo")!!.userId)

        // The stub's group object is changed in place after creation, so the lookup made after the
        // scan sees channelType 2.
        val ch = GroupRoutes.of(s).create(b.userId, GroupRoutes.CHANNEL, "News", listOf()).also { it.channelType = 2 }
        // Registers the scanned text as a group code that is valid until one minute (60_000 ms)
        // from now, so the stub can resolve it during the scan.
        qr.groupCodes["TWGtest" + ch.groupId] = QrRoutes.GroupCode(ch.groupId, System.currentTimeMillis() + 60_000)
        val found = scan("TWGtest" + ch.groupId)
        assertEquals(ScanSubscriptionQrcodeResultFragment::class.java.canonicalName, found.screen())
        // Opens the result fragment with the same arguments the scanner passed, as the app would.
        val join = Ui.open<ScanSubscriptionQrcodeResultFragment>(found.args())
        assertEquals(ch.groupId, join.groupInfo!!.groupId)
        join.ClickHandler().onJoinClick()
        // Joining is checked on the stub's group record rather than on the UI.
        waitUntil { ch.isIn(me.userId) }

        // The stub issues a fresh web-login code. Scanning it must start WebLoginActivity, which
        // is then built from that same intent so it sees the code.
        val client = qr.issueWebLogin()
        val web = scan(client)
        assertEquals(WebLoginActivity::class.java.name, web.screen())
        val confirm = Robolectric.buildActivity(WebLoginActivity::class.java, web).setup().get()
        confirm.mDatabind.click!!.confirm()
        // The confirm is recorded on the stub against the signed-in user's id.
        waitUntil { qr.webLogins[client]!!.confirmedBy == me.userId }
        // the used code again: the scanner's alert says so in words (E89), not as a code
        show(client, Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup().get())
        // Compares the literal English sentence, so the check depends on the English pack being
        // loaded.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.toString() == "This login QR code has expired or has already been used." }
    }

    @Test
    fun otherLinkUnderTheShareAddressIsLookedUp() {
        MeSession.signIn(MeSession.newAccount("Linked")); val b = MeSession.newAccount("Shared")
        ApiConfig.steadyShareUrl = s.baseUrl() + "/share"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup(); MeSession.settle()
        // a share link with a query after the id is no user id: the server is asked, and it knows no such code
        show(ApiConfig.steadyShareUrl + b.userId + "?lang=en", Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup().get())
        // The expected text goes through LocalizationManager, so the assertion follows whichever
        // language pack is loaded.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.toString() == LocalizationManager.translate("E15") }
    }

    @Test
    fun myCardShowsItsCodeAndResets() {
        val me = MeSession.signIn(MeSession.newAccount("Owner"))
        // Seeds the stored user info with the stub's current code, so a later change proves that
        // both the server and the app replaced it.
        val old = QrRoutes.userCode(s, me)
        AppStore.getInstance().userInfo.value!!.qrcodeContent = old
        val act = Robolectric.buildActivity(MyQRCodeActivity::class.java).setup().get()
        // confirmResetQrCode is private and is reached by reflection. Its dialog is then accepted
        // by Ui.confirm.
        MyQRCodeActivity::class.java.getDeclaredMethod("confirmResetQrCode").apply { isAccessible = true }.invoke(act)
        Ui.confirm()
        // First waits for the stub to rotate my code, then for the app's stored copy to catch up
        // with it.
        waitUntil { qr.userCodes[me.userId] != old }
        waitUntil { AppStore.getInstance().userInfo.value!!.qrcodeContent == qr.userCodes[me.userId] }
        assertNotEquals(old, qr.userCodes[me.userId])
    }
}
