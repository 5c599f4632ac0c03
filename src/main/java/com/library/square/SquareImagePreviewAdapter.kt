/*
 * Supplies one SquareImagePreviewFragment per image URL to the preview ViewPager, creating each
 * one on demand. The data hooks let the base adapter match existing fragments to their URLs when
 * notifyDataSetChanged runs. The click listener reaches only fragments created after it is set.
 */
package com.library.square

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.github.kongpf8848.pageadapter.FragmentStatePagerAdapterEx

class SquareImagePreviewAdapter(
    fm: FragmentManager,
    private val images: List<String>
) : FragmentStatePagerAdapterEx<String>(fm) {
    private var listener: View.OnClickListener? = null

    override fun getCount(): Int {
        return images.size
    }

    /**
     * 判断新旧数据是否相同
     */
    override fun dataEquals(oldData: String?, newData: String?): Boolean {
        // Null-safe equality: two nulls count as equal, and a null compared with a non-null does
        // not.
        return if (oldData != null) oldData == newData else newData == null
    }

    override fun getItem(position: Int): Fragment {
        return SquareImagePreviewFragment.newInstance(images[position], position).apply {
            // The listener is attached only when a fragment is created, so setting it later does
            // not reach pages already built.
            listener?.let { setViewOnclickListener(it) }
        }
    }

    /**
     * 获取数据的索引
     */
    override fun getDataPosition(data: String?): Int {
        // Returns -1 for an absent URL; with duplicate URLs, the first index wins.
        return images.indexOf(data)
    }

    /**
     * 获取当前索引的数据
     */
    override fun getItemData(position: Int): String? {
        // An out-of-range position yields null instead of throwing.
        return if (position >= 0 && position < images.size) {
            images[position]
        } else null
    }

    fun setViewOnclickListener(onClickListener: View.OnClickListener) {
        this.listener = onClickListener
    }
}
