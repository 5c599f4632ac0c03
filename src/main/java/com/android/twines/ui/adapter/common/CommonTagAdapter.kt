/*
 * Builds one view per string for a flow layout of tags and restyles a view whenever the layout
 * selects or deselects it. Each new view starts in the unselected style. setVipMode changes the
 * mode and calls notifyDataChanged so the layout redraws the tags in the new mode.
 */
package com.android.twines.ui.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.twines.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Text tags of the filter sheets (tag_layout_normal). A selected tag is drawn filled; in VIP mode off (a
 * non-VIP user looking at a VIP-only row) every tag is drawn greyed.
 */
class CommonTagAdapter(private val context: Context, list: List<String>) : TagAdapter<String>(list) {
    private var vipMode = true

    fun setVipMode(vip: Boolean) {
        vipMode = vip
        notifyDataChanged()
    }

    override fun getView(parent: FlowLayout, position: Int, t: String): View =
        LayoutInflater.from(context).inflate(R.layout.tag_layout_normal, parent, false).apply {
            findViewById<TextView>(R.id.tvName).text = t
            style(this, false)
        }

    override fun onSelected(position: Int, view: View) = style(view, true)

    override fun unSelected(position: Int, view: View) = style(view, false)

    private fun style(view: View, selected: Boolean) {
        // The filled background needs both selected and VIP mode. A selected tag with VIP mode off
        // keeps the plain background, and its text turns grey because the grey colour is checked
        // first.
        view.setBackgroundResource(if (selected && vipMode) R.drawable.bg_cea07d_8 else R.drawable.bg_f5ede3_5)
        view.findViewById<TextView>(R.id.tvName).setTextColor(context.getColor(
            if (!vipMode) R.color.text_color_bcbcbc else if (selected) R.color.white else R.color.text_color_33271E))
    }
}
