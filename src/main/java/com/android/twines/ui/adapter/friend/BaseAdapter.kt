/*
 * Base data-binding adapter that treats every item as a BaseIndexBean, so items of any other type
 * make the casts fail. It tells where an index group starts and which tag a row has.
 */
package com.android.twines.ui.adapter.friend

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexBean

open class BaseAdapter<T, db : ViewDataBinding>(layoutResId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<db>>(layoutResId) {
    fun isGroupStart(position: Int): Boolean {
        if (position >= data.size) {
            return false
        }
        // Position 0 always starts a group, and later rows start one only when their tag differs
        // from the row above. For example, tags A, A, B give true, false, true.
        if (position != 0) {
            if ((data[position] as BaseIndexBean).baseIndexTag.equals(
                    (data[position - 1] as BaseIndexBean)
                        .baseIndexTag
                )
            ) {
                return false
            }
        }
        return true
    }

    fun getIndexTagAt(position: Int): String {
        return (data[position] as BaseIndexBean).baseIndexTag
    }

    override fun convert(holder: BaseDataBindingHolder<db>, item: T) {
    }
}
