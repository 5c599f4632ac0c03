/*
 * Feeds the preview pager from the mutable list it is given. For each position it picks a video or
 * an image page and copies the adapter's listeners into the new fragment. The three data overrides
 * serve the base adapter: item lookup by position, equality comparison, and position lookup by
 * item.
 */
package com.library

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import callback.ItemClickListener
import com.github.kongpf8848.pageadapter.FragmentStatePagerAdapterEx
import com.library.bean.ImageInfo

/** Pages of the media preview, one per image or video in list order; taps and long presses go to the activity. */
class ImagePreviewAdapter(fm: FragmentManager, private val items: MutableList<ImageInfo>) : FragmentStatePagerAdapterEx<ImageInfo>(fm) {
    /**
     * Listeners must be set before pages are created. getItem copies them into each fragment at
     * creation, so setting one later does not reach pages that already exist.
     */
    private var clickListener: ItemClickListener? = null
    private var longClickListener: View.OnLongClickListener? = null

    fun setViewOnclickListener(listener: ItemClickListener) { clickListener = listener }
    fun setViewOnLongClickListener(listener: View.OnLongClickListener) { longClickListener = listener }

    override fun getCount() = items.size

    override fun getItem(position: Int): Fragment {
        val info = items[position]
        // Any one video field makes the item a video page. For example, an item with only
        // videoUUID set and no videoUrl still gets a VideoPreviewFragment.
        return if (!info.videoUrl.isNullOrEmpty() || !info.videoUUID.isNullOrEmpty() || info.videoUri != null)
            VideoPreviewFragment.create(info, position).apply {
                clickListener?.let { setViewOnclickListener(it) }; longClickListener?.let { setViewOnLongClickListener(it) }
            }
        else ImagePreviewFragment.newInstance(info, position).apply {
            clickListener?.let { setViewOnclickListener(it) }; longClickListener?.let { setViewOnLongClickListener(it) }
        }
    }

    override fun getItemData(position: Int) = items.getOrNull(position)
    override fun dataEquals(oldData: ImageInfo?, newData: ImageInfo?) = oldData == newData
    /**
     * Returns -1 for an item no longer in the list. It relies on ImageInfo equality, the same
     * comparison dataEquals uses.
     */
    override fun getDataPosition(data: ImageInfo?) = items.indexOf(data)
}
