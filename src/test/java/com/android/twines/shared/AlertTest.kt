/*
 * Checks NotificationAlerter.shouldNotify against the account settings held in SettingsStore. Each
 * case stores one settings object and asks whether a push of one type should alert. The cases
 * start from a signed-in account with no-disturb off and change one thing at a time: a single
 * switch, or a no-disturb window that covers the current time or does not.
 */
package com.android.twines.shared

import app.util.NotificationAlerter
import app.util.SettingsStore
import com.android.twines.data.model.bean.MyAccountSettingResp
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.me.MeSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** The alert rules: the user's switches and the no-disturb window. */
@RunWith(RobolectricTestRunner::class)
class AlertTest {
    @Test
    fun switchesAndNoDisturbWindowDecide() {
        val on = MyAccountSettingResp(userId = MeSession.signIn(MeSession.newAccount()).userId, isNoDisturbPush = false)
        // Formats the wall clock moved by m minutes as HH:mm. So hm(-60) to hm(60) is a window
        // that contains now, while hm(60) to hm(120) starts an hour later.
        val hm = { m: Int -> SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis() + m * 60_000L)) }
        for ((set, type, want) in listOf(
            Triple(on, PushEnumType.VoiceCallMessage, true),
            Triple(on.copy(isVoiceCallOn = false), PushEnumType.VoiceCallMessage, false),
            Triple(on.copy(allowNotification = false), PushEnumType.SystemMessage, false),
            Triple(on.copy(isNoDisturbPush = true, noDisturbStartTime = hm(-60), noDisturbEndTime = hm(60)), PushEnumType.ChatMessage, false),
            Triple(on.copy(isNoDisturbPush = true, noDisturbStartTime = hm(60), noDisturbEndTime = hm(120)), PushEnumType.ChatMessage, true))) {
            SettingsStore.setAccountSetting(set)
            assertEquals("$set $type", want, NotificationAlerter.shouldNotify(type.type))
        }
    }
}
