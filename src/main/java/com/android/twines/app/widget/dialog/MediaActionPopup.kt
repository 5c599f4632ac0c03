/*
 * Shows a bubble popup anchored to a view that lists the caller's `MediaActionItem` entries,
 * separated by divider lines. A tapped item is passed to `OnActionSelectListener`, and the popup
 * then closes itself.
 */
package com.android.twines.app.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import model.MediaActionItem

@SuppressLint("ViewConstructor")
class MediaActionPopup(
    context: Context, 
    val list: MutableList<MediaActionItem>, 
    val listener: OnActionSelectListener
) : BubbleAttachPopupView(context) {

    private val adapter = MediaActionAdapter()

    interface OnActionSelectListener {
        fun onSelect(item: MediaActionItem)
    }

    override fun getImplLayoutId(): Int = R.layout.media_action_popup

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider colour is white at alpha 0x36, about 21% opacity.
        recyclerView.addItemDecoration(DefaultItemDecoration(Color.parseColor("#36ffffff")))
        recyclerView.adapter = adapter
        
        // The adapter receives the caller's list object, not a copy made here.
        adapter.setNewInstance(list)

        adapter.setOnItemClickListener { _, _, position ->
            listener.onSelect(adapter.getItem(position))
            dismiss()
        }
    }
}
