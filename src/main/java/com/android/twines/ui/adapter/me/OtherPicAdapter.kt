/*
 * Binds another user's photo and video grid rows. It loads the thumbnail by file id, shows the
 * duration overlay for videos, and shows a cover badge only on the cover photo. Unlike the
 * own-photo grid, it has no review, public or private badges and no payload handling.
 */
package com.android.twines.ui.adapter.me

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils2
import com.android.twines.data.model.bean.me.UserPhotosResp
import com.android.twines.databinding.ItemOtherPicBinding
import com.chad.library.adapter4.BaseQuickAdapter

class OtherPicAdapter : BaseQuickAdapter<UserPhotosResp, OtherPicAdapter.ItemVH>() {

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: UserPhotosResp?) {
        item ?: return
        holder.binding.ivPhoto.setFileUrl(item.fileId)

        // mediaType 2 is a video; 1 and any other value hide the overlay.
        when (item.mediaType) {
            1 -> {
                // 图片
                holder.binding.videoGroup.isVisible = false
            }

            2 -> {
                // 视频
                holder.binding.videoGroup.isVisible = true
                holder.binding.tvVideoDuration.text = DateUtils2.formatDuration(item.videoTime)
            }

            else -> holder.binding.videoGroup.isVisible = false
        }

        // The badge is hidden explicitly otherwise, so a recycled row does not keep another
        // photo's cover mark.
        if (item.isCover) {
            holder.binding.ivState.isVisible = true
            holder.binding.ivState.setImage("cover_photo.png")
        } else {
            holder.binding.ivState.isVisible = false
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding = ItemOtherPicBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }

    class ItemVH(viewBinding: ItemOtherPicBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
}
