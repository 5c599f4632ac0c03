/*
 * Registers one account as a counsellor on the stub and signs another in. It opens the heart
 * helper from the Home tab and taps that counsellor's Go button. It then checks the group chat the
 * server created for the two, found through the chat id in the started chat's bundle.
 */
package com.android.twines.main

import android.view.View
import com.android.twines.R
import com.android.twines.TestServers.waitUntil
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.hearthelp.HeartHelperFragment
import com.android.twines.ui.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.GroupRoutes

/** The heart helper's counsellor list, and a consultation chat created with one. */
@RunWith(RobolectricTestRunner::class)
class HeartHelperTest {
    @Test
    fun counsellorListAndChatWithOne() {
        val me = MainSession.newAccount("Sad")
        val c = MainSession.newAccount("Counsellor")
        MainSession.routes.counsellors.add(c.userId)
        val m = MainSession.start(me)
        val home = MainSession.tab<HomeFragment>(m, 0)
        home.ClickHandler().openHeartHelper()
        // The tap only records a ContainerActivity start naming HeartHelperFragment. Robolectric
        // does not launch it, so the activity is built from that intent.
        val a = Robolectric.buildActivity(ContainerActivity::class.java, MainSession.startedFragment(m, HeartHelperFragment::class.java.canonicalName!!)).setup().get()
        val f = a.supportFragmentManager.fragments.first { it is HeartHelperFragment } as HeartHelperFragment
        waitUntil { f.adapter.items.any { it.userId == c.userId } }
        val rv = f.mDatabind.rvMain
        // An unmeasured RecyclerView binds no rows, so a fixed 1080 by 5000 layout makes the
        // counsellor's row exist for the lookup below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)); rv.layout(0, 0, 1080, 5000)
        rv.findViewHolderForAdapterPosition(f.adapter.items.indexOfFirst { it.userId == c.userId })!!.itemView.findViewById<View>(R.id.tvGo).performClick()
        val chat = MainSession.startedFragment(a, GroupChatFragment::class.java.canonicalName!!).getBundleExtra("bundle")!!.getString("chatId")
        val g = GroupRoutes.of(MainSession.server).groups[chat]!!
        // The caller owns the new group, and the counsellor is a member.
        assertEquals(me.userId, g.ownerId)
        assertEquals(true, g.isIn(c.userId))
    }
}
