/*
 * Binds each recommended user into a horizontal card layout through BaseQuickAdapter, which calls
 * convert once per visible item. The gender view, avatar and name are filled from the item on
 * every bind.
 */
package com.android.twines.ui.adapter.home

import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.data.model.bean.home.HomeRecommendUserResp
import com.android.twines.data.model.enums.UserIdentityEnum
import com.android.twines.databinding.ItemHomeRecommendHorizontalBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class HomeHorizontalRecommendAdapter : BaseQuickAdapter<HomeRecommendUserResp, BaseDataBindingHolder<ItemHomeRecommendHorizontalBinding>>(R.layout.item_home_recommend_horizontal) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeRecommendHorizontalBinding>, item: HomeRecommendUserResp) {
        // When the holder has no data binding, the whole block is skipped and the row keeps
        // whatever it last showed.
        holder.dataBinding?.run {
            // 设置性别
            genderView.applyGender(gender = item.gender, age = item.age)

            // Only public pictures are used, and the first of them becomes the avatar.
            val photos = item.appIntroduction.pics.filter { it.isPublic }
            // 设置头像
            if (photos.isNotEmpty()) {
                ivPhoto.setImageHomeAvatarUrl(photos[0].reportPic)
            } else {
                // The image is cleared because holders are reused, so a user without public photos
                // would otherwise show the previous user's avatar.
                ivPhoto.setImageDrawable(null)
            }
            // 设置推荐用户名称颜色
            tvName.setTextColor(ContextCompat.getColor(context, if (item.userIdentity == UserIdentityEnum.VipUser.type) R.color.text_color_fc3f4a else R.color.text_color_FFFFFF))
            // 设置推荐用户名称
            tvName.text = item.nickName
        }
    }
}
