/*
 * Opens the settings screens of an activity group and of a GROUP-type notice channel, and checks
 * each toggle against both the stub server and the app's AppStore. The group helper signs in a
 * fresh host, creates the group with one more member, and puts a matching SGroupInfoBean into
 * AppStore.groupInfoMap, since the screens look the group up locally. muted and pinned read the
 * results back from the server's records for the owner, who is also the signed-in user.
 */
package com.android.twines.friend

import android.os.Bundle
import com.android.twines.TestServers.waitUntil
import com.android.twines.TestServers.waitUntilLoaded
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.me.MeSession
import com.android.twines.ui.fragment.chat.ActivityChatMoreFragment
import com.android.twines.ui.fragment.chat.NoticeMoreFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.GroupRoutes

/** Activity-group settings (mute, pin, dissolve) and notification-channel settings (mute, pin). */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsTest {
    private val s get() = MeSession.server

    /**
     * Signing in the host first makes the current user the group's owner, so muted and pinned,
     * which read the owner's entries, check the user who clicked.
     */
    private fun group(type: Int): GroupRoutes.Group {
        val a = MeSession.signIn(MeSession.newAccount("Host"))
        return GroupRoutes.of(s).create(a.userId, type, "Hike", listOf(MeSession.newAccount().userId)).also { g ->
            AppStore.getInstance().groupInfoMap[g.groupId] = SGroupInfoBean().apply { groupId = g.groupId; groupName = g.groupName; groupType = type }
        }
    }

    private fun muted(g: GroupRoutes.Group) = g.members[g.ownerId]!!.isNoDisturb
    /**
     * == true turns a missing pin set for the owner (null) into false.
     */
    private fun pinned(g: GroupRoutes.Group) = GroupRoutes.of(s).pinned[g.ownerId]?.contains(g.groupId) == true

    @Test
    fun activityGroupMutePinDissolve() {
        val g = group(GroupRoutes.ACTIVITY)
        val f = Ui.open<ActivityChatMoreFragment>(Bundle().apply { putString("groupId", g.groupId) })
        f.ChatMoreClick().toggleNoDisturb()
        // The local map is read with !!, so the group seeded by the helper must still be there.
        waitUntil { muted(g) && AppStore.getInstance().groupInfoMap[g.groupId]!!.isNoDisturb } // the app has stored it too
        f.ChatMoreClick().togglePinned()
        waitUntil { pinned(g) }
        waitUntilLoaded()
        f.ChatMoreClick().deleteConversation()
        Ui.confirm()
        // Dissolving must mark the server group DISSOLVED and also drop the group from the local
        // map; afterwards the settings activity finishes.
        waitUntil { g.groupStatus == GroupRoutes.DISSOLVED && AppStore.getInstance().groupInfoMap[g.groupId] == null }
        assertTrue(f.requireActivity().isFinishing)
    }

    @Test
    fun noticeChannelMuteAndPin() {
        val g = group(GroupRoutes.GROUP)
        val f = Ui.open<NoticeMoreFragment>(Bundle().apply { putString("groupId", g.groupId) })
        f.NoticeClickHandler().toggleNoDisturb()
        waitUntil { muted(g) && AppStore.getInstance().groupInfoMap[g.groupId]!!.isNoDisturb }
        f.NoticeClickHandler().togglePinned()
        waitUntil { pinned(g) }
        // A second tap must unpin again, so togglePinned flips the state instead of only setting
        // it.
        f.NoticeClickHandler().togglePinned()
        waitUntil { !pinned(g) }
        waitUntilLoaded()
    }
}
