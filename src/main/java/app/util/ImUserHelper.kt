/*
 * Resolves how an IM user is named in the UI and opens personal homepages. Names come from the
 * shared AppStore, whose friend map and current user value are both read on each call.
 */
package app.util

import android.content.Context
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.ui.fragment.me.PersonalHomepageFragment

/**
 * 处理IM相关用户工具类
 */
object ImUserHelper {
    /**
     * Later checks override earlier ones, so precedence runs from the current user's nickname, to
     * the friend's target, to the raw IM ID.
     */
    fun getDisplayName(fromImUserId: String): String {
        val friendInfoBean: FriendInfoBean? = AppStore.getInstance().friendMap.get(fromImUserId)
        //默认显示IM的ID
        var displayName: String = fromImUserId
        //如果好友存在,先取好友的target
        if (friendInfoBean != null) {
            // A friend entry without a target keeps the IM ID.
            displayName = friendInfoBean.target ?: fromImUserId
        }
        //如果fromImUserId为当前登录用户
        val userInfo: UserInfo? = AppStore.getInstance().userInfo.getValue()
        if (userInfo != null && fromImUserId == userInfo.imUserId) {
            //显示当前用户的昵称
            displayName = userInfo.nickName
        }
        return displayName
    }

    /**
     * 跳转用户个人主页
     *
     * @param context
     * @param userId
     * @param source
     */
    fun openPersonalHomepage(
            context: Context, userId: Long, imUserId: String, avatar: String,
            nickName: String, uid: String, source: Int
    ) {
        PersonalHomepageFragment.launch(context, userId, source)
    }

    fun openPersonalHomepageForGroupUser(context: Context, userInfoBean: SGroupUserInfoBean, source: Int) {
        // Opens the same homepage as openPersonalHomepage, keyed by the group member's user ID.
        PersonalHomepageFragment.launch(context, userInfoBean.getUserId(), source)
    }
}
