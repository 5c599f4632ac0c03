/*
 * Binds a fetched user profile onto the personal homepage fragment and its view model. It stores
 * the profile, fills the toolbar title, like icon, nickname, gender, avatar, like counts and the
 * optional MBTI and zodiac labels, and copies several values onto fragment fields. It decides
 * whether the profile belongs to the signed-in user by comparing user ids with AppStore. It shows
 * a copyable UID only for friends added through account search. It finishes by requesting online
 * status for the profile's IM user.
 */
package com.android.twines.ui.fragment.me

import android.view.View
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.user.BaseUserInfo
import com.android.twines.data.model.enums.FriendSourceType
import com.im.imsdk.message.MessageCenter
import com.blankj.utilcode.util.ClipboardUtils as ClipboardHelper
import app.config.ApiConfig
import app.dialog2.formatCount
import app.dialog2.showToast
import app.strings.LocalizationManager

internal class UserInfoBinder(
    private val fragment: PersonalHomepageFragment,
) : (BaseUserInfo) -> Unit {
    override fun invoke(it: BaseUserInfo) {
        fragment.baseUserInfo = it
        // A zero value skips the label entirely; the view is not hidden here, so it keeps whatever
        // visibility it already had.
        if (it.mbti != 0) {
            fragment.mDatabind.tvMBTI.visibility = View.VISIBLE
            fragment.mDatabind.tvMBTI.text = PersonalHomepageFragment.getMbtiName(fragment.requireContext(), it.mbti)
        }
        if (it.constellation != 0) {
            fragment.mDatabind.tvConstellation.visibility = View.VISIBLE
            fragment.mDatabind.tvConstellation.text =
                PersonalHomepageFragment.getZodiacName(fragment.requireContext(), it.constellation)
        }

        if (it.isLiked) {
            fragment.mDatabind.toolbar.rightImageView2.setImage("like_heart_red.png")
        } else {
            fragment.mDatabind.toolbar.rightImageView2.setImage("like_heart_white.png")
        }

        fragment.mDatabind.toolbar.setTitle(it.nickName)
        fragment.personalHomepageViewModel.userInfo.value = it
        val userInfo = AppStore.getInstance().userInfo.value
        // isSelf is false when AppStore has no signed-in user cached.
        fragment.personalHomepageViewModel.isSelf.set(userInfo != null && it.userId == userInfo.userId)
        fragment.mDatabind.tvNickName.text = it.nickName
        fragment.userName = it.nickName
        fragment.isBlocked = it.isBlackListByYourself
        fragment.mDatabind.genderView.applyGender(it.gender, it.age)
        fragment.mDatabind.avatarView.setAvatar(it.avatar, it.headUrl)

        // The avatar path is appended straight onto the configured base URL, with no separator
        // added.
        fragment.imageUrl = ApiConfig.avatarUrl + it.avatar
        fragment.mDatabind.tvMyLikeNum.text = it.iLikeOtherCnt.formatCount()
        fragment.mDatabind.tvLikeMeNum.text = it.likeToMeCnt.formatCount()
        val friendSource = it.friendSource
        val ACCOUNT_TO_SEARCH = FriendSourceType.ACCOUNT_TO_SEARCH.type
        // The UID row and copy icon show only for a friend whose source equals the account-search
        // type; every other case hides both.
        if (it.isFriend && friendSource != null && friendSource == ACCOUNT_TO_SEARCH) {
            fragment.mDatabind.tvUid.visibility = View.VISIBLE
            fragment.mDatabind.ivCopy.visibility = View.VISIBLE
            fragment.mDatabind.tvUid.text = "UID:${it.uid}"

            // The copy icon and the UID text get identical listeners: both copy the uid as text
            // and show the same toast.
            fragment.mDatabind.ivCopy.setOnClickListener { _ ->
                ClipboardHelper.copyText(it.uid.toString())
                fragment.showToast(LocalizationManager.translate("copy_successful"))
            }
            fragment.mDatabind.tvUid.setOnClickListener { _ ->
                ClipboardHelper.copyText(it.uid.toString())
                fragment.showToast(LocalizationManager.translate("copy_successful"))
            }
        } else {
            fragment.mDatabind.tvUid.visibility = View.GONE
            fragment.mDatabind.ivCopy.visibility = View.GONE
        }
        // VIP users get the red nickname color; for non-VIP users the color is left unchanged.
        if (it.isVIP) {
            fragment.mDatabind.tvNickName.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.text_color_fc3f4a
                )
            )
        }

        fragment.imUserId = it.imUserId
        // The badges are exclusive: a VIP always shows the VIP badge and never the identification
        // badge, while a non-VIP shows the identification badge only when isIdentification is
        // true.
        if (it.isVIP) {
            fragment.mDatabind.ivVip.visibility = View.VISIBLE
            fragment.mDatabind.ivAuthentication.visibility = View.GONE
        } else {
            fragment.mDatabind.ivVip.visibility = View.GONE
            fragment.mDatabind.ivAuthentication.visibility = if (it.isIdentification) View.VISIBLE else View.GONE
        }
        // Must follow the imUserId assignment above so that the online-status request targets this
        // profile's IM user.
        MessageCenter.getInstance().sendOnlineMessage(listOf(fragment.imUserId))
    }
}
