/*
 * Builds a standalone view of one message row: the list adapter creates a new holder for the
 * message's view type and binds it at the message's index, so tests can click buttons in rows that
 * are not laid out.
 */
package com.android.twines.chatmedia

import android.view.View
import com.android.twines.chat.ChatSession
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

object ChatMediaSession {
    /** The row of [b] as the chat list draws it (its own holder, bound at its position). */
    fun row(f: GroupChatFragment, b: TUIMessageBean): View {
        val rv = f.chatFragment.chatView.messageLayout; val a = rv.adapter!!; val pos = ChatSession.list(f).indexOf(b)
        return a.createViewHolder(rv, a.getItemViewType(pos)).also { a.bindViewHolder(it, pos) }.itemView
    }
}
