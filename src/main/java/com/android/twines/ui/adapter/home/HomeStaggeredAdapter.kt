/*
 * Fills the home page's staggered user cards, each card backed by a view binding held in ItemVH. A
 * full bind sets every field of a card. A payload bind that receives the string "online" or "like"
 * refreshes only the online dot or the like state. The like and avatar rules appear in both paths,
 * so a change to one path must be copied to the other.
 */
package com.android.twines.ui.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.formatCount
import com.android.twines.R
import com.android.twines.data.model.bean.home.HomeUserResp
import com.android.twines.databinding.ItemHomeStaggeredBinding
import com.chad.library.adapter4.BaseQuickAdapter

class HomeStaggeredAdapter : BaseQuickAdapter<HomeUserResp, HomeStaggeredAdapter.ItemVH>() {

    /**
     * Full bind: every view is written on each call, including the default case, so a recycled
     * card never keeps state from an earlier user.
     */
    override fun onBindViewHolder(holder: ItemVH, position: Int, item: HomeUserResp?) {
        if (item == null) return
        // 用户昵称
        holder.binding.tvNickName.text = item.nickName
        // 会员标记类型
        when (item.userIdentity) {
            // An identity of 3 gets the diamond logo and a red name, 2 gets the authentication
            // logo with a white name, and any other value gets no logo.
            3 -> {
                holder.binding.ivVipLogo.setImage("vip_diamond_logo.png")
                holder.binding.tvNickName.setTextColor(ContextCompat.getColor(context, R.color.text_color_fc3f4a))
                holder.binding.ivVipLogo.visibility = View.VISIBLE
            }
            2 -> {
                holder.binding.ivVipLogo.setImage("authentication.png")
                holder.binding.tvNickName.setTextColor(ContextCompat.getColor(context, R.color.text_color_FFFFFF))
                holder.binding.ivVipLogo.visibility = View.VISIBLE
            }
            else -> {
                holder.binding.tvNickName.setTextColor(ContextCompat.getColor(context, R.color.text_color_FFFFFF))
                holder.binding.ivVipLogo.visibility = View.GONE
            }
        }
        // 是否支持线下约会
        holder.binding.tvOffLineMeet.visibility = if (item.appIntroduction.isSupportOfflineActive) View.VISIBLE else View.GONE
        // 性别和年龄
        holder.binding.genderView.applyGender(gender = item.gender, age = item.age)

        // Only public pictures count, and the first one is the avatar, so its order in pics
        // decides which one shows.
        val photos = item.appIntroduction.pics.filter { it.isPublic }
        // 如果有头像图片就加载，没有就清空
        if (photos.isNotEmpty()) {
            holder.binding.ivPhoto.setImageHomeAvatarUrl(photos[0].reportPic)
        } else {
            // The image is cleared so a reused card cannot show the previous user's photo.
            holder.binding.ivPhoto.setImageDrawable(null)
        }
        // 是否喜欢
        if (item.isLiked) {
            holder.binding.ivLike.setImage("home_liked.png")
        } else {
            holder.binding.ivLike.setImage("home_like_default.png")
        }
        // 喜欢数
        holder.binding.tvLikeCount.text = item.likeCount.formatCount()
        // 是否在线
        holder.binding.viewOnline.visibility = if (item.isOnline) View.VISIBLE else View.GONE
    }
    /**
     * Partial bind: each String payload is handled on its own, so a list holding both "online" and
     * "like" refreshes both. Any other string or any non-String payload is ignored.
     */
    override fun onBindViewHolder(holder: ItemVH, position: Int, item: HomeUserResp?, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, item, payloads)
        if (item == null) return
        for (p in payloads) {
            if (p is String) {
                when (p) {
                    "online" -> {
                        holder.binding.viewOnline.visibility = if (item.isOnline) View.VISIBLE else View.GONE
                    }
                    "like" -> {
                        // 是否喜欢
                        if (item.isLiked) {
                            holder.binding.ivLike.setImage("home_liked.png")
                        } else {
                            holder.binding.ivLike.setImage("home_like_default.png")
                        }
                        // 喜欢数
                        holder.binding.tvLikeCount.text = item.likeCount.formatCount()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(
            ItemHomeStaggeredBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Holder that keeps the inflated binding, so the bind methods reach views without lookups.
     */
    class ItemVH(val binding: ItemHomeStaggeredBinding) : RecyclerView.ViewHolder(binding.root)
}
