/*
 * Checks search over conversations and stored messages, both from the main screen and inside one
 * conversation's history, plus two row-binding cases of SearchResultRecordAdapter. The first test
 * seeds a chat with a friend through the stub server and waits until the messages are in the local
 * store that search reads. It then drives MessageSearchFragment by typing and firing the IME
 * search action, and follows a multi-match row into MessageSearchRecordFragment. The adapter tests
 * bind rows directly on one view holder created in a plain FrameLayout, and check the avatar and
 * channel name taken from AppStore caches.
 */
package com.android.twines.main

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.TestServers.waitUntil
import com.android.twines.app.AppStore
import com.android.twines.me.MeSession
import com.android.twines.ui.fragment.message.MessageSearchFragment
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import app.search.SearchResultItem
import com.im.imsdk.db.GroupMessageDbController
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Test
import com.android.twines.friend.Ui
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.widget.FrameLayout
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.ui.adapter.message.SearchResultRecordAdapter
import com.im.imsdk.v1.V2TIMMessage
import com.makeramen.roundedimageview.RoundedDrawable
import com.yz.fastimage.FastImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import com.android.twines.data.model.bean.group.SGroupInfoBean
import stubserver.MeRoutes
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Global search and in-conversation history search. */
@RunWith(RobolectricTestRunner::class)
class MessageSearchTest {
    /**
     * Re-read from MainSession on every access.
     */
    private val s get() = MainSession.server


    @Test
    fun globalAndInConversationSearch() {
        val me = MainSession.newAccount("Seeker")
        val (pal, chat) = MainSession.chatWith(me, "Zora")
        MainSession.remember(me, listOf(pal))
        val f = MainSession.messages(me)
        waitUntil { s.state.im.ws.online(me.imUserId) } // received live, so kept in the local store that search reads
        // Three messages from the friend: "lunch" matches one of them and "dinner" matches two.
        for (t in listOf("lunch at noon", "dinner later", "dinner at eight")) s.state.im.post(chat, pal.imUserId, 0, t, null)
        waitUntil { f.mDatabind.conversationLayout.conversationList.adapter!!.dataSource.any { it.conversation.groupID == chat } }
        waitUntil { mapOf("lunch" to 1, "dinner" to 2).all { (k, n) -> GroupMessageDbController.getInstance().searchMessagesBySearchKey(chat, k, listOf(0, 2))?.size == n } } // stored (written off the main thread)
        f.ClickHandler().openSearch()
        val search = MainSession.opened(MainSession.startedFragment(f.requireActivity(), MessageSearchFragment::class.java.canonicalName!!)) as MessageSearchFragment
        search.mDatabind.editText.setText("Zora")
        search.mDatabind.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Returns the data list of the adapter on the given fragment's recyclerView; used for each
        // search result check below.
        val rv = { fr: androidx.fragment.app.Fragment -> (fr.requireView().findViewById<RecyclerView>(com.android.twines.R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data }
        // Searching the friend's nickname must yield a row of item type 1; a word from a message
        // must yield a row of item type 4.
        waitUntil { rv(search).any { (it as SearchResultItem).itemType == 1 } }
        search.mDatabind.editText.setText("lunch")
        search.mDatabind.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { rv(search).any { (it as SearchResultItem).itemType == 4 } }
        // A chat with several matches opens the list of its matching messages.
        search.mDatabind.editText.setText("dinner")
        search.mDatabind.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits for a non-header type-4 row whose data is a SearchDataBean with isSubTextMatch
        // other than 1.
        waitUntil { rv(search).any { (it as SearchResultItem).itemType == 4 && !it.isHeader && it.data.let { d -> d is SearchDataBean && d.isSubTextMatch != 1 } } }
        val list = search.requireView().findViewById<RecyclerView>(com.android.twines.R.id.recyclerView)
        // Clicks the first non-header type-4 row; the record fragment it opens must list both
        // dinner messages.
        Ui.row(list, rv(search).indexOfFirst { (it as SearchResultItem).itemType == 4 && !it.isHeader }).performClick()
        val matches = MainSession.opened(MainSession.startedFragment(search.requireActivity(), MessageSearchRecordFragment::class.java.canonicalName!!)) as MessageSearchRecordFragment
        waitUntil { matches.adapter.data.size == 2 }
        // In the chat's settings: search this conversation's history.
        val friend = AppStore.getInstance().friendMap[pal.imUserId]!!
        val record = MeSession.open<MessageSearchRecordFragment>(Bundle().apply {
            putParcelable("friendInfo", friend); putString("groupId", chat); putInt("groupType", 0)
        })
        record.mDatabind.editText.setText("lunch")
        record.mDatabind.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only one message in the chat contains "lunch".
        waitUntil { record.adapter.data.size == 1 }
    }

    @Test
    fun reusedRecordRowDropsThePreviousAvatar() {
        // A history row first bound to a cached friend's hit, then reused for a sender in no cache, no longer shows the friend's face.
        val m = MainSession.start(MainSession.newAccount("Reader"))
        val known = MainSession.newAccount("Known")
        // A 40×30 PNG made in memory and stored on the stub, so the cached friend's avatar URL
        // serves it; its size later identifies the loaded bitmap.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, 1), "png", it) }.toByteArray()
        AppStore.getInstance().friendMap[known.imUserId] = FriendInfoBean(MeRoutes.of(s).store(png, "image/png"), known.nickName, known.uid, known.userId)
        // Each hit carries a locating V2TIMMessage; the two rows differ only in userID.
        val hit = { user: String -> SearchDataBean().apply { userID = user; title = "Sender"; locateTimMessage = V2TIMMessage() } }
        val adapter = SearchResultRecordAdapter(arrayListOf(hit(known.imUserId), hit("stranger")))
        // A single holder bound twice reproduces a recycled row.
        val holder = adapter.createViewHolder(FrameLayout(m), adapter.getItemViewType(0))
        val face = holder.itemView.findViewById<FastImageView>(com.tencent.qcloud.tuikit.tuichat.R.id.ivTAvatar)
        face.layoutParams = face.layoutParams.apply { width = 40; height = 30 } // Glide waits for a size
        adapter.bindViewHolder(holder, 0)
        // The friend's face counts as loaded once the drawable's bitmap is 40 by 30.
        waitUntil { (face.drawable as? RoundedDrawable)?.sourceBitmap?.let { it.width == 40 && it.height == 30 } == true }
        val friendsFace = face.drawable
        adapter.bindViewHolder(holder, 1)
        // Binding the stranger's hit must replace the drawable rather than keep the friend's.
        assertNotSame(friendsFace, face.drawable)
    }

    @Test
    fun channelHistoryRowShowsTheCachedChannel() {
        // A channel's history search (groupType 7) names each hit's row after the cached channel.
        val m = MainSession.start(MainSession.newAccount("Follower"))
        AppStore.getInstance().groupInfoMap["channel-1"] = SGroupInfoBean().apply { groupId = "channel-1"; groupName = "News"; groupAvatar = ""; groupType = 7 }
        val adapter = SearchResultRecordAdapter(arrayListOf(SearchDataBean().apply { groupID = "channel-1"; title = "Sender"; locateTimMessage = V2TIMMessage() }))
        // Set before binding, so the title comes from the cached channel, "News", not from the
        // hit's own title "Sender".
        adapter.customGroupType = 7
        val holder = adapter.createViewHolder(FrameLayout(m), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        assertEquals("News", holder.getView<android.widget.TextView>(com.android.twines.R.id.title).text.toString())
    }
}
