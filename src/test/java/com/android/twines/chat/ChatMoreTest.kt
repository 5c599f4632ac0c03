/*
 * Exercises the chat settings pages against the stub server. One test opens, from the chat title
 * bar, the settings page of a 1:1 chat, an own group, an own channel and another's channel, and
 * follows each to history search. Another works through pin, mute, block, unblock, clear, search
 * and delete on the 1:1 page, confirming bottom-sheet choices through choose. The last checks that
 * a setting the server refuses is undone. Server effects are read back through the route helpers,
 * and app state through AppStore and the page's view model.
 */
package com.android.twines.chat

import android.os.Bundle
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.main.MainSession
import com.android.twines.me.MeSession
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.chat.ChatMoreFragment
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.chat.GroupChatMoreFragment
import com.android.twines.ui.fragment.subscription.PublisherMoreFragment
import com.android.twines.ui.fragment.subscription.SubscriberMoreFragment
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.im.imsdk.conversation.ConversationManager
import com.base.baselib.utils.TwinesBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.FriendRoutes
import stubserver.GroupRoutes
import stubserver.State

/** The 1:1 chat settings page. */
@RunWith(RobolectricTestRunner::class)
class ChatMoreTest {
    /** Taps row [row] of the bottom sheet the page just opened. */
    private fun choose(f: ChatMoreFragment, row: Int) {
        // The sheet is a child fragment added after the click, so the helper waits for it.
        waitUntil { f.childFragmentManager.fragments.any { it is TwinesBottomSheetDialog } }
        (f.childFragmentManager.fragments.first { it is TwinesBottomSheetDialog } as TwinesBottomSheetDialog).apply { listener(row); dismiss() }
        // settle lets the work started by the chosen row run before the caller checks its effects.
        MeSession.settle()
    }

    /** The chat title bar's "more" icon opens the settings page of a 1:1, a group, an own and another's channel, and each its history search. */
    @Test
    fun titleBarOpensSettingsAndSearch() {
        val (me, pal, _, m, f) = ChatSession.friendChat()
        val search = MessageSearchRecordFragment::class.java.canonicalName!!
        // The 1:1 chat's settings page reaches search through its search row.
        ChatSession.settings<ChatMoreFragment>(f).apply { mDatabind.searchChatHistory.performClick(); MainSession.startedFragment(requireActivity(), search) }
        val gr = GroupRoutes.of(ChatSession.s)
        // Each group or channel holds the owner and the other one of me and pal.
        fun chat(owner: State.Account, type: Int): GroupChatFragment {
            // type picks a group or a channel; the name only needs to differ per type.
            val g = gr.create(owner.userId, type, "g$type", listOf(if (owner == me) pal.userId else me.userId))
            // The settings pages read AppStore's group info, so the chat is returned only once
            // that is loaded.
            return ChatSession.open(m, g.groupId, type, g.groupName, owner.imUserId).also { waitUntil { AppStore.getInstance().groupInfoMap[g.groupId] != null } }
        }
        // My own group's page starts the search through its ClickHandler.
        ChatSession.settings<GroupChatMoreFragment>(chat(me, GroupRoutes.GROUP)).apply { ClickHandler().onSearchRecordClick(); MainSession.startedFragment(requireActivity(), search) }
        // My own channel opens the publisher page, whose ClickHandler names the action
        // openMessageSearch.
        ChatSession.settings<PublisherMoreFragment>(chat(me, GroupRoutes.CHANNEL)).apply { ClickHandler().openMessageSearch(); MainSession.startedFragment(requireActivity(), search) }
        // pal's channel opens the subscriber page, where the action sits on ClickProxy.
        ChatSession.settings<SubscriberMoreFragment>(chat(pal, GroupRoutes.CHANNEL)).apply { ClickProxy().openSearchRecords(); MainSession.startedFragment(requireActivity(), search) }
    }

    @Test
    fun pinMuteBlockClearSearchAndDelete() {
        val (me, pal, id) = ChatSession.friends()
        val s = ChatSession.s
        val m = MainSession.start(me)
        // The contacts page loads pal into friendMap, which the next line reads.
        ChatSession.contacts(pal)
        // Opens the chat the way the contacts page does.
        m.openChatWithFriend(AppStore.getInstance().friendMap[pal.imUserId]!!) // as the contacts page opens the chat
        // The conversation must exist before the settings page acts on it.
        waitUntil { ConversationManager.getInstance().getConversationByLeadId(pal.imUserId) != null }
        // The page gets pal's imUserId and the conversation id as its arguments.
        val f = MeSession.open<ChatMoreFragment>(Bundle().apply { putString("imUserId", pal.imUserId); putString("groupId", id) })
        val fr = FriendRoutes.of(s)
        f.mDatabind.setTop.performClick()
        // The server's pinned map lists the conversations each user pinned.
        waitUntil { GroupRoutes.of(s).pinned[me.userId]?.contains(id) == true }
        f.mDatabind.doNotDisturb.performClick()
        waitUntil { fr.friendship(me.userId, pal.userId).isNoDisturb }
        f.mDatabind.addToBlacklist.performClick()
        // Row 0 confirms the block; the server, AppStore's blacklist and the view model's flag
        // must all agree.
        choose(f, 0)
        waitUntil { fr.blocked(me.userId, pal.userId) && AppStore.getInstance().blacklist.containsKey(pal.userId) && f.mViewModel.blocked.get() }
        // A second tap on a blocked friend unblocks with no sheet to confirm.
        f.mDatabind.addToBlacklist.performClick()
        waitUntil { !fr.blocked(me.userId, pal.userId) && !AppStore.getInstance().blacklist.containsKey(pal.userId) }

        f.mDatabind.clearChatHistory.performClick()
        choose(f, 0)
        // A value above zero under my imUserId in cleared is taken as the history cleared for me.
        waitUntil { (ChatSession.im.chat(id).cleared[me.imUserId] ?: 0L) > 0 }
        f.mDatabind.searchChatHistory.performClick()
        // The search row starts the search page in a new container activity.
        assertEquals(MessageSearchRecordFragment::class.java.canonicalName, shadowOf(f.requireActivity()).nextStartedActivity.getStringExtra("fragment"))

        // Fakes a running call with pal by setting the shared call status and TelephoneManger's
        // fromId directly.
        AppStore.eventViewModel().callStatus.value = CallStatusType.CALLING.type; TelephoneManger.instance.fromId = pal.imUserId
        f.mDatabind.btnDelete.performClick() // a friend in a call is not deleted: an alert instead of the sheet
        MeSession.settle()
        // Nothing was deleted: pal is still a friend, and no confirmation sheet was opened.
        assertTrue(fr.areFriends(me.userId, pal.userId) && f.childFragmentManager.fragments.none { it is TwinesBottomSheetDialog })
        // Restores the idle call state so the next delete goes ahead.
        AppStore.eventViewModel().callStatus.value = CallStatusType.NOTHING.type; TelephoneManger.instance.fromId = ""
        f.mDatabind.btnDelete.performClick()
        choose(f, 0)
        waitUntil { !fr.areFriends(me.userId, pal.userId) }
        // After the delete the page goes back to MainActivity.
        waitUntil { shadowOf(f.requireActivity()).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // The friend is gone from AppStore as well as from the server.
        assertTrue(AppStore.getInstance().friendMap[pal.imUserId] == null)
    }

    /** A refused setting (the server no longer counts them as friends) puts the switch back. */
    @Test
    fun refusedMuteSwitchesBack() {
        val (me, pal, id) = ChatSession.friends()
        MainSession.start(me)
        ChatSession.contacts(pal)
        val fr = FriendRoutes.of(ChatSession.s)
        // Removing pal only from the stub's friend list makes the server refuse the mute while the
        // app still shows pal as a friend.
        fr.friends[me.userId]!!.remove(pal.userId)
        val f = MeSession.open<ChatMoreFragment>(Bundle().apply { putString("imUserId", pal.imUserId); putString("groupId", id) })
        f.mDatabind.doNotDisturb.performClick()
        // The switch turns on at once, before the server replies.
        assertTrue(f.mViewModel.muted.get())
        // It turns back off once the refusal arrives.
        waitUntil { !f.mViewModel.muted.get() }
    }
}
