package app.support

import android.content.Context
import com.android.twines.app.AppState
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.ui.fragment.me.PersonalHomepageFragment

/**
 * IM 用户展示名与个人主页跳转。
 */
object ImUserHelper {

    /**
     * 消息/列表中展示用的用户名：若是当前用户则用本地昵称，否则优先好友备注(target)，最后用传入的 fromImUserId。
     */
    fun getDisplayName(fromImUserId: String): String {
        // The current user's own id always shows the local nickname, even when it is also in the
        // friend map; a friend entry without a target falls back to the id.
        val bean = AppState.getInstance().getFriendMap()[fromImUserId] as FriendInfoBean?
        val target = bean?.target ?: fromImUserId
        return AppState.getInstance().getCurrentUser().value?.takeIf { fromImUserId == it.imUserId }?.nickName ?: target
    }

    /**
     * 打开个人主页，仅使用 userId 与 type。
     */
    fun openHomepage(
        context: Context,
        userId: Long,
        imUserId: String,
        avatar: String,
        nickName: String,
        uid: String,
        type: Int,
    ) {
        // Only userId and type are passed on; the other arguments are ignored.
        PersonalHomepageFragment.start(
            context,
            userId,
            type,
        )
    }

    fun openGroupUserHomepage(context: Context, userInfoBean: SGroupUserInfoBean, type: Int) {
        PersonalHomepageFragment.start(
            context,
            userInfoBean.userId.toLong(),
            type
        )
    }
}
