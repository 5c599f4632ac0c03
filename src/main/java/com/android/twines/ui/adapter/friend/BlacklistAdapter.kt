/*
 * Shows blocked users as swipeable rows, named by their alias or by their nickname when the alias
 * is empty. Swipe state is bound by user id, and only one row can be open at a time. The swipe
 * listener records which ids are open, and tapping a row's content closes every recorded row and
 * clears the record.
 */
package com.android.twines.ui.adapter.friend

import android.text.TextUtils
import com.android.twines.R
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.databinding.AdapterBlacklistBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper

class BlacklistAdapter : BaseAdapter<BlacklistBean, AdapterBlacklistBinding>(R.layout.adapter_blacklist) {
    /**
     * Ids of rows whose swipe menu is open: onOpened adds them, and onClosed or a content tap
     * removes them.
     */
    val openedItems: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()
    val viewBinder: ViewBinderHelper = ViewBinderHelper() //列表控制滑动

    init {
        viewBinder.setOpenOnlyOne(true) //仅展开一个
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterBlacklistBinding>, item: BlacklistBean) {
        val binding: AdapterBlacklistBinding = holder.dataBinding ?: return
        // Binding by user id lets the helper keep swipe state with the user rather than with the
        // recycled view.
        viewBinder.bind(binding.swipeRevealLayout, item.userId.toString())
        // The listener is replaced on every bind so its callbacks name the row's current item.
        binding.swipeRevealLayout.setSwipeListener(
            object : SwipeRevealLayout.SwipeListener {
                override fun onClosed(view: SwipeRevealLayout) {
                    openedItems.remove(item.userId.toString())
                }

                override fun onOpened(view: SwipeRevealLayout?) {
                    openedItems.put(item.userId.toString(), item.userId.toString())
                }

                override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
                }
            })
        if (TextUtils.isEmpty(item.userAlias)) {
            binding.tvName.text = item.nickName
        } else {
            binding.tvName.text = item.userAlias
        }
        binding.imgHeader.setImageHeaderUrl(item.avatar)

        //点击空白区域关闭上一个滑动打开的条目
        binding.rlContent.setOnClickListener {
            for (id in openedItems.keys) {
                viewBinder.closeLayout(id)
            }
            openedItems.clear()
        }
    }
}
