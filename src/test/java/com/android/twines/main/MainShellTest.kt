/*
 * Checks what the main shell builds after auto-login when data is split between the local database
 * and the server. It covers three bottom tabs, the drawer's name and UID, the blacklist, the IM
 * socket, friends and groups from local storage, a friend known only to the server, and mood
 * statuses. A second test sets event values just before MainActivity is recreated through the
 * controller kept by MainSession. It then checks that a new instance comes up with its tab host.
 */
package com.android.twines.main

import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.android.twines.data.model.MessageCountBean
import org.junit.Assert.assertNotSame
import stubserver.FriendRoutes
import stubserver.MeRoutes

/** The main shell after auto-login. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Test
    fun tabsDrawerLocalDataAndSocket() {
        val s = MainSession.server
        val me = MainSession.newAccount("Shell")
        val friend = MainSession.newAccount("Pal")
        val bad = MainSession.newAccount("Bad")
        val late = MainSession.newAccount("Late") // a friend only the server knows of (not in the local database)
        FriendRoutes.of(s).befriend(me.userId, friend.userId, 0)
        FriendRoutes.of(s).befriend(me.userId, late.userId, 0)
        // The blacklist maps a user id to a concurrent set; computeIfAbsent creates the set on
        // first use, so this works whether or not me already has entries.
        FriendRoutes.of(s).blacklist.computeIfAbsent(me.userId) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(bad.userId)
        // Only this group is stored locally, which is what the groupInfoMap check below reads.
        val club = SGroupInfoBean().apply { groupId = "club1"; groupName = "Club"; groupType = 1; groupStatus = 1; memberStatus = 0 }
        // Must come before start so the app finds these rows when it loads at startup.
        MainSession.remember(me, listOf(friend), club)
        val m = MainSession.start(me)
        val f = MainSession.tabs(m)!!
        assertEquals(3, f.mDatabind.mainBottom.menu.size())
        assertEquals(listOf("Home", "Messages", "Me"), (0..2).map { f.mDatabind.mainBottom.menu.getItem(it).title.toString() })
        // The pager opens at the activity's defaultTabIndex, not necessarily the first tab.
        assertEquals(m.defaultTabIndex, f.mDatabind.mainViewpager.currentItem)
        // The name is awaited because it can arrive after the tab host shows; the UID is checked
        // only once the name is there.
        waitUntil { f.mDatabind.tvName.text == me.nickName }
        assertEquals("UID:${me.uid}", f.mDatabind.tvUid.text.toString())
        waitUntil { AppStore.getInstance().blacklist.containsKey(bad.userId) }
        waitUntil { s.state.im.ws.online(me.imUserId) }
        // friend was stored by remember, so these maps are checked without waiting.
        assertEquals(friend.nickName, AppStore.getInstance().friendMap[friend.imUserId]!!.nickName)
        assertEquals(friend.imUserId, AppStore.getInstance().friendsByUserId[friend.userId]!!.imUserId)
        assertTrue(AppStore.getInstance().groupInfoMap.containsKey("club1"))
        // Known from the start, without opening Contacts: the friend list (both loads counted for the call query) and the mood statuses.
        waitUntil { AppStore.getInstance().friendMap.containsKey(late.imUserId) && AppStore.eventViewModel().callCountLiveData.value == 2 }
        // late was never stored locally, so this entry can only come from the server's friend
        // list.
        assertEquals(late.userId, AppStore.getInstance().friendsByUserId[late.userId]!!.userId)
        waitUntil { AppStore.getInstance().moodStatusMap.size == MeRoutes.of(s).moodStatuses.size }
    }

    @Test
    fun recreatedWithUpdatesInFlight() {
        val me = MainSession.newAccount("Turner")
        MainSession.messages(me)
        val m = MainSession.main.get()
        // Counts arrive just as the screen is recreated (dark mode, font size, language): their posted updates find no view.
        AppStore.getEvents().unreadCount.value = 4
        AppStore.getEvents().messageCount.value = MessageCountBean(2, 1)
        // recreate tears down the current MainActivity and builds a new one from the same
        // controller.
        MainSession.main.recreate()
        // Drives the looper so updates posted for the old views run; the test fails only if that
        // throws or no new tab host appears.
        MainSession.settle()
        val again = MainSession.main.get()
        assertNotSame(m, again)
        waitUntil { MainSession.tabs(again)?.view != null }
    }
}
