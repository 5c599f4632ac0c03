/*
 * Binds the user's own photo and video grid rows. The media type decides whether the duration
 * overlay shows, and the file id loads the thumbnail. updateStateIcon picks the review, cover,
 * public or private badge and whether the edit icon shows. A partial rebind carrying any String
 * payload reruns only the badge logic, so callers can refresh a photo's state without a full bind.
 */
package com.android.twines.ui.adapter.me

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils2
import com.android.twines.data.model.bean.me.UserPhotosResp
import com.android.twines.databinding.ItemMinePicBinding
import com.chad.library.adapter4.BaseQuickAdapter

class MinePicAdapter : BaseQuickAdapter<UserPhotosResp, MinePicAdapter.ItemVH>() {

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: UserPhotosResp?) {
        item ?: return

        // mediaType 1 is an image and 2 is a video; any other value is treated like an image and
        // hides the overlay.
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

        holder.binding.ivPhoto.setFileUrl(item.fileId)
        updateStateIcon(item, holder)
    }

    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int,
        item: UserPhotosResp?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        item ?: return
        // Each String payload reruns the badge logic; payloads of other types are ignored.
        payloads.forEach { payload ->
            if (payload is String) {
                updateStateIcon(item, holder)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val viewBinding = ItemMinePicBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(viewBinding)
    }

    class ItemVH(viewBinding: ItemMinePicBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    /**
     * Checks run in priority order: unreviewed first, then cover, then public, else private. For
     * example, an unreviewed cover photo shows the waiting badge, not the cover badge.
     */
    private fun updateStateIcon(item: UserPhotosResp, holder: ItemVH) {
        if (!item.isReview) {
            // 待审核
            holder.binding.ivState.setImage("wait_photo.png")
            holder.binding.ivEditPhoto.visibility = View.VISIBLE
            return
        }

        if (item.isCover) {
            // 封面
            holder.binding.ivState.setImage("cover_photo.png")
            // Only the cover state hides the edit icon; every other state shows it.
            holder.binding.ivEditPhoto.visibility = View.GONE
            return
        }

        if (item.isPublic) {
            // 公共
            holder.binding.ivState.setImage("public_photo.png")
            holder.binding.ivEditPhoto.visibility = View.VISIBLE
            return
        }

        // 私密
        holder.binding.ivState.setImage("private_photo.png")
        holder.binding.ivEditPhoto.visibility = View.VISIBLE
    }
}
