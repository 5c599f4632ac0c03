/*
 * Shows a bottom sheet of plain string rows with an optional title and a localized cancel button.
 * onCreateView inflates the layout and hides the title and its divider when the title is null or
 * blank. It then binds an inner adapter built on the constructor's string list. Tapping a row
 * passes its index to the listener and then dismisses the sheet; cancel only dismisses.
 */
package com.base.baselib.utils

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.base.baselib.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.strings.LocalizationManager

/**
 * All inputs come in through constructor parameters rather than arguments, and itemColor defaults
 * to the tc_2d2d2d color resolved from the given context.
 */
class TwinesBottomSheetDialog(
    val mContext: Context, val title: String?, val strings: List<String>, val listener: (Int) -> Unit,
    @ColorInt val itemColor: Int = mContext.getColor(R.color.tc_2d2d2d)
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.twines_bottom_sheet, container, true)
        val rvList = inflate.findViewById<RecyclerView>(R.id.rvList)
        val tvCancel = inflate.findViewById<TextView>(R.id.tvCancel)
        val tvTitle = inflate.findViewById<TextView>(R.id.tvTitle)
        val titleLine = inflate.findViewById<View>(R.id.titleLine)
        if (title.isNullOrBlank()) {
            tvTitle.visibility = View.GONE
            titleLine.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            titleLine.visibility = View.VISIBLE
            tvTitle.text = title
        }
        tvCancel.text = LocalizationManager.translate("twines_cancel")


        tvCancel.setOnClickListener {
            dismiss()
        }
        val adapter = TwinesBottomSheetDialogAdapter()
        // The listener gets the zero-based row position before the sheet closes; for example,
        // tapping the second row passes 1.
        adapter.setOnItemClickListener { _, _, position ->
            listener.invoke(position)
            dismiss()
        }
        rvList.adapter = adapter
        // This is posted so it runs after the view is attached and has a parent; that parent
        // container then gets a transparent background.
        inflate.post {
            val bottomSheet = inflate.parent as View
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        }
        return inflate

    }


    interface ItemSelectListener {
        fun onItemSelected(position: Int)
    }

    /**
     * The adapter is inner so it can read the outer strings and itemColor, and each row's tvText
     * gets its string in that color.
     */
    inner class TwinesBottomSheetDialogAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_twines_bottom_sheet_dialog, strings) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvText, item)
                .setTextColor(R.id.tvText, itemColor)
        }

    }
}
