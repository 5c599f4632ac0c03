/*
 * Tests the settings screens one per test. Each test opens a screen through MeSession, drives it
 * through its click handlers or views, and checks what it leaves in SettingsStore, in the server's
 * profile or on disk. Screens that save from the title bar sit behind ClickGuard, so those tests
 * zero mLastClickTime and run MeSession.settle before clicking. Confirmation dialogs are reached
 * through ShadowDialog's latest dialog and its btn_confirm button. Tests that touch the server
 * sign in a fresh account first, and purely local screens skip that step.
 */
package com.android.twines.me

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.config.ApiConfig
import app.util.ClickGuard
import app.util.SettingsStore
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.ui.fragment.me.ChatHistoryManageFragment
import com.android.twines.ui.fragment.me.CustomerFragment
import com.android.twines.ui.fragment.me.DarkModeFragment
import com.android.twines.ui.fragment.me.FontSizeFragment
import com.android.twines.ui.fragment.me.PushNotificationFragment
import com.android.twines.ui.fragment.me.SettingLanguageFragment
import com.android.twines.ui.fragment.me.StorageManageFragment
import com.android.twines.ui.fragment.me.SwitchBtnFragment
import com.android.twines.ui.fragment.me.UpdateNicknameFragment
import com.android.twines.ui.activity.h5.WebH5Activity
import com.im.imsdk.common.MyUserInfo
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.utils.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.MeRoutes
import java.io.File

/** Appearance, notifications, storage, profile editors, customer service, own avatar. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun fontSizeIsAppliedAndKept() {
        MeSession.signIn(MeSession.newAccount())
        val f = MeSession.open<FontSizeFragment>()
        f.mDatabind.fontSizeView.progress = 3 // the fourth step, 1.2
        // Zeroing the last click time stops an earlier click from blocking this one; settle then
        // deals with the clock rule noted below.
        ClickGuard.mLastClickTime = 0
        MeSession.settle() // the guard refuses clicks in the first 300 ms of the clock
        f.mDatabind.titleLayout.rightText.performClick()
        // One save stores the chosen step's scale and also turns follow-system off.
        assertEquals(1.2f, SettingsStore.fontScale)
        assertFalse(SettingsStore.isFontScaleFollowSystem)
    }

    @Test
    fun leavingFollowSystemAtTheSameScaleIsSaved() {
        MeSession.signIn(MeSession.newAccount())
        // The test starts in follow-system at 1.0, so switching follow-system off changes no
        // number. The save must still record the switch, while the scale stays 1.0.
        SettingsStore.setFontScaleFollowSystem(true)
        SettingsStore.setFontScale(1.0f)
        val f = MeSession.open<FontSizeFragment>()
        f.ClickHandler().toggleFollowSystem()
        ClickGuard.mLastClickTime = 0
        MeSession.settle()
        f.mDatabind.titleLayout.rightText.performClick()
        assertFalse(SettingsStore.isFontScaleFollowSystem)
        assertEquals(1.0f, SettingsStore.fontScale)
    }

    @Test
    fun keyboardSendButtonSwitch() {
        // No sign-in is needed because only local settings change: on stores 2 and off stores 1.
        val f = MeSession.open<SwitchBtnFragment>()
        f.ClickHandler().setSwitchOn()
        assertEquals(2, SettingsStore.btnType)
        f.ClickHandler().setSwitchOff()
        assertEquals(1, SettingsStore.btnType)
    }

    @Test
    fun darkModeIsKept() {
        App.startTimestamp = 0
        val f = MeSession.open<DarkModeFragment>()
        // The choice must land both in SettingsStore and in the view model's themeMode, as
        // SystemStyleType.Dark's type.
        f.StyleClickHandler().switchToDark()
        assertEquals(SystemStyleType.Dark.type, SettingsStore.darkMode)
        assertEquals(SystemStyleType.Dark.type, f.mViewModel.themeMode.get())
    }

    @Test
    fun languageIsKept() {
        val f = MeSession.open<SettingLanguageFragment>()
        // The language list fills asynchronously, so the row at position 2 is awaited before it is
        // clicked. That row should set Simplified Chinese.
        waitUntil { f.mDatabind.rvCountry.findViewHolderForAdapterPosition(2) != null }
        f.mDatabind.rvCountry.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(LanguageEnum.SIMPLIFIED_CHINESE.type, SettingsStore.language)
    }

    @Test
    fun pushNotificationSwitchGoesToTheServer() {
        val me = MeSession.signIn(MeSession.newAccount())
        val f = MeSession.open<PushNotificationFragment>()
        // A fresh account starts with follow-system on. Clicking the allow switch turns it off,
        // and the change must reach the server profile as allowNotification false.
        assertTrue(f.mViewModel.followSystem.get())
        f.mDatabind.allowNotification.performClick()
        waitUntil { !f.mViewModel.followSystem.get() }
        assertFalse(MeRoutes.of(MeSession.server).profile(me.userId).allowNotification)
    }

    @Test
    fun cacheIsMeasuredAndCleared() {
        // The cache size is measured from this directory. A single 4096-byte file makes the
        // expected size exactly 4096.
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "image_manager_disk_cache").apply { mkdirs() }
        val junk = File(cache, "junk.0").apply { writeBytes(ByteArray(4096)) }
        val f = MeSession.open<StorageManageFragment>()
        assertEquals(4096f, f.cacheSize(f.requireContext()))
        // clearCache only opens the dialog. The file goes once confirm is pressed, and its removal
        // is awaited.
        f.ClickHandler().clearCache()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()
        waitUntil { !junk.exists() }
    }

    @Test
    fun chatHistoryIsListedAndCleared() {
        val me = MeSession.signIn(MeSession.newAccount())
        MyUserInfo.getInstance().set(me.imUserId, "", me.nickName, "") // as the IM login leaves it (its own database)
        val gid = "g${System.nanoTime()}"
        // A unique group id keeps this conversation and its download folder apart from any other
        // test's data.
        ConversationManager.getInstance().mapConversation[gid] = Conversation().apply { groupID = gid; groupName = "Club"; groupFaceUrl = ""; customGroupType = 1 }
        // Downloaded images sit under image/download/<group id>. One 512-byte file there makes the
        // row's chatDataSize 512.
        val pic = File(FileUtil.getDefaultAppDir(), "image/download/$gid/p.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(512)) }
        val f = MeSession.open<ChatHistoryManageFragment>()
        waitUntil { f.mDatabind.recyclerView.findViewHolderForAdapterPosition(0) != null }
        assertEquals(512L, f.adapter.data[0].chatDataSize)
        // The row is clicked before onClearClick so that the clear acts on this conversation.
        // Confirming the dialog then deletes the group's downloaded picture.
        f.mDatabind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        f.ClickHandler().onClearClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()
        waitUntil { !pic.exists() }
    }

    @Test
    fun nicknameEditorSaves() {
        val me = MeSession.signIn(MeSession.newAccount())
        val f = MeSession.open<UpdateNicknameFragment>()
        waitUntil { f.mDatabind.etContent.text.toString() == me.nickName } // the field shows the current name first
        f.mDatabind.etContent.setText("Neo")
        ClickGuard.mLastClickTime = 0
        MeSession.settle() // the guard refuses clicks in the first 300 ms of the clock
        f.mDatabind.titleLayout.rightText.performClick()
        // The save must update both the server's account and the app-wide user in AppStore.
        waitUntil { me.nickName == "Neo" && AppStore.getInstance().userInfo.value?.nickName == "Neo" }
    }

    @Test
    fun customerServiceAddressIsCopied() {
        // The address is read from ApiConfig, so it is set before the screen opens.
        ApiConfig.setSupportEmail("help@example.com")
        val f = MeSession.open<CustomerFragment>()
        f.mDatabind.imgCopy.performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("help@example.com", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun ownAvatarIsChangedFromTheProfilePage() {
        val me = MeSession.signIn(MeSession.newAccount())
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        // The profile H5 page is built with the "userInfo" path and taken through the full
        // activity setup.
        val h5 = Robolectric.buildActivity(WebH5Activity::class.java, Intent(RuntimeEnvironment.getApplication(), WebH5Activity::class.java).putExtra("path", "userInfo")).setup().get()
        h5.updateUserAvatar(picture.path) // what the picker hands on after cropping
        // The avatar is uploaded, and the resulting file id is kept on the server account and
        // copied to AppStore's user. The stored file must hold the picture's three bytes.
        waitUntil { me.avatar.isNotEmpty() && AppStore.getInstance().userInfo.value?.avatar == me.avatar }
        assertTrue(MeRoutes.of(MeSession.server).files[me.avatar]!!.bytes().contentEquals(byteArrayOf(4, 5, 6)))
    }
}
