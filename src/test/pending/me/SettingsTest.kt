package com.android.twines.me

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.Observer
import app.config.ApiConfig
import app.util.ClickGuard
import app.util.SettingsStore
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.App
import com.android.twines.data.model.bean.req.UpdateUserInfoReq
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.ui.fragment.me.CustomerFragment
import com.android.twines.ui.fragment.me.DarkModeFragment
import com.android.twines.ui.fragment.me.FontSizeFragment
import com.android.twines.ui.fragment.me.PushNotificationFragment
import com.android.twines.ui.fragment.me.SettingLanguageFragment
import com.android.twines.ui.fragment.me.StorageManageFragment
import com.android.twines.ui.fragment.me.SwitchBtnFragment
import com.android.twines.ui.fragment.me.UpdateNicknameFragment
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.MeRoutes
import java.io.File

/** J8.4 to J8.8 and J8.10: appearance, notifications, storage, profile editors, customer service, own avatar. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun fontSizeIsAppliedAndKept() {
        MeSession.signIn(MeSession.newAccount())
        val f = MeSession.open<FontSizeFragment>()
        f.mDatabind.fontSizeView.progress = 3 // the fourth step, 1.2
        ClickGuard.mLastClickTime = 0
        f.mDatabind.titleLayout.rightText.performClick()
        assertEquals(1.2f, SettingsStore.fontScale)
        assertFalse(SettingsStore.isFontScaleFollowSystem)
    }

    @Test
    fun keyboardSendButtonSwitch() {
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
        f.StyleClickHandler().switchToDark()
        assertEquals(SystemStyleType.Dark.type, SettingsStore.darkMode)
        assertEquals(SystemStyleType.Dark.type, f.mViewModel.themeMode.get())
    }

    @Test
    fun languageIsKept() {
        val f = MeSession.open<SettingLanguageFragment>()
        waitUntil { f.mDatabind.rvCountry.findViewHolderForAdapterPosition(2) != null }
        f.mDatabind.rvCountry.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(LanguageEnum.SIMPLIFIED_CHINESE.type, SettingsStore.language)
    }

    @Test
    fun pushNotificationSwitchGoesToTheServer() {
        val me = MeSession.signIn(MeSession.newAccount())
        val f = MeSession.open<PushNotificationFragment>()
        assertTrue(f.mViewModel.followSystem.get())
        f.mDatabind.allowNotification.performClick()
        waitUntil { !f.mViewModel.followSystem.get() }
        assertFalse(MeRoutes.of(MeSession.server).profile(me.userId).allowNotification)
    }

    @Test
    fun cacheIsMeasuredAndCleared() {
        val cache = File(RuntimeEnvironment.getApplication().cacheDir, "image_manager_disk_cache").apply { mkdirs() }
        val junk = File(cache, "junk.0").apply { writeBytes(ByteArray(4096)) }
        val f = MeSession.open<StorageManageFragment>()
        assertEquals(4096f, f.cacheSize(f.requireContext()))
        f.ClickHandler().clearCache()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()
        waitUntil { !junk.exists() }
    }

    @Test
    fun nicknameEditorSaves() {
        val me = MeSession.signIn(MeSession.newAccount())
        val f = MeSession.open<UpdateNicknameFragment>()
        f.mDatabind.etContent.setText("Neo")
        ClickGuard.mLastClickTime = 0
        f.mDatabind.titleLayout.rightText.performClick()
        waitUntil { me.nickName == "Neo" }
    }

    @Test
    fun customerServiceAddressIsCopied() {
        ApiConfig.setSupportEmail("help@example.com")
        val f = MeSession.open<CustomerFragment>()
        f.mDatabind.imgCopy.performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("help@example.com", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun ownAvatarIsUploadedAndServed() {
        val me = MeSession.signIn(MeSession.newAccount())
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        val vm = RequestPersonalInformationViewModel()
        var done: ResultState<String>? = null
        vm.resultLiveData.observeForever(Observer { if (it !is ResultState.Loading) done = it })
        vm.uploadAvatar(UpdateUserInfoReq(picture.path, me.nickName, "", me.gender, me.countryCode, null, 0))
        waitUntil { done != null }
        assertTrue(done is ResultState.Success)
        assertTrue(MeRoutes.of(MeSession.server).files[me.avatar]!!.bytes().contentEquals(byteArrayOf(4, 5, 6)))
    }
}
