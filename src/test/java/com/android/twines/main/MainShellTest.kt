package com.android.twines.main

import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import android.widget.TextView
import app.strings.LocalizationManager.translate
import com.android.twines.R
import com.android.twines.im.ImSession
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.FriendRoutes

/** J2.1: the main shell after auto-login. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Test
    fun tabsDrawerLocalDataAndSocket() {
        val s = MainSession.server
        val me = MainSession.newAccount("Shell")
        val friend = MainSession.newAccount("Pal")
        val bad = MainSession.newAccount("Bad")
        FriendRoutes.of(s).befriend(me.userId, friend.userId, 0)
        FriendRoutes.of(s).blacklist.computeIfAbsent(me.userId) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(bad.userId)
        val club = SGroupInfoBean().apply { groupId = "club1"; groupName = "Club"; groupType = 1; groupStatus = 1; memberStatus = 0 }
        MainSession.remember(me, listOf(friend), club)
        val m = MainSession.start(me)
        val f = MainSession.tabs(m)!!
        assertEquals(3, f.mDatabind.mainBottom.menu.size())
        assertEquals(listOf("Home", "Messages", "Me"), (0..2).map { f.mDatabind.mainBottom.menu.getItem(it).title.toString() })
        assertEquals(m.defaultTabIndex, f.mDatabind.mainViewpager.currentItem)
        waitUntil { f.mDatabind.tvName.text == me.nickName }
        assertEquals("UID:${me.uid}", f.mDatabind.tvUid.text.toString())
        waitUntil { AppStore.getInstance().blacklist.containsKey(bad.userId) }
        waitUntil { s.state.im.ws.online(me.imUserId) }
        assertEquals(friend.nickName, AppStore.getInstance().friendMap[friend.imUserId]!!.nickName)
        assertEquals(friend.imUserId, AppStore.getInstance().friendsByUserId[friend.userId]!!.imUserId)
        assertTrue(AppStore.getInstance().groupInfoMap.containsKey("club1"))
        // The same user logs in on another phone: the IM server kicks this session, and MainActivity says so.
        AppStore.getInstance().forceLogoutShowing.value = false
        ImSession.Raw(me, "1")
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tv_content)?.text?.toString() == translate("splash_kickoff_content") } }
    }
}
