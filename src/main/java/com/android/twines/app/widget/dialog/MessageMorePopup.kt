/*
 * Shows a bubble popup attached to an anchor view, holding a vertical menu of two translated
 * entries: create a group chat and search for a user. The layout comes from getImplLayoutId, and
 * onCreate then fills the list and hands it to the adapter. The tapped position goes to the
 * MenuClickListener given at construction, and the popup then closes.
 */
package com.android.twines.app.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.strings.LocalizationManager

import com.android.twines.R
import com.android.twines.data.model.bean.message.MessageMoreItemMenuBean
import com.android.twines.ui.adapter.message.MessageMoreMenuAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

import listener.MenuClickListener

class MessageMorePopup(context: Context, val listener: MenuClickListener) : BubbleAttachPopupView(context) {


    val list: MutableList<MessageMoreItemMenuBean> = mutableListOf()
    val menuAdapter = MessageMoreMenuAdapter()


    override fun getImplLayoutId(): Int {
        return R.layout.message_more_popup
    }

    override fun onCreate() {
        super.onCreate()

        // The order of these calls sets the position the listener receives: 0 is the group-chat
        // entry and 1 is the user-search entry.
        list.add(
            MessageMoreItemMenuBean(
                "popup_create_group.png", LocalizationManager.translate("create_group_chat")))
        list.add(
            MessageMoreItemMenuBean("popup_user_search.png", LocalizationManager.translate("search_user")))


        // The RecyclerView is looked up inside the layout returned by getImplLayoutId.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DefaultItemDecoration(Color.GRAY))
        recyclerView.adapter = menuAdapter
        menuAdapter.setNewInstance(list)

        menuAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(
                adapter,
                view,
                position
            )
        }

    }

    /**
     * Only the position is passed on, and the listener is told before dismiss closes the popup.
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        listener.onItemClick(position)
        dismiss()
    }
}
