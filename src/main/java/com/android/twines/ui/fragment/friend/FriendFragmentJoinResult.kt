/*
 * Handles a join response for the contacts selected in the fragment. Contacts listed in neither
 * singleUserIds nor blackUserIds are saved as group members, and the cached group's member count
 * grows by that number. If the response excludes nobody, the activity finishes, and for
 * CREATE_SUBSCRIPTION the channel is opened first. Otherwise an alert lists the excluded users.
 * For the two subscription types the alert also carries a follow-up callback.
 */
package com.android.twines.ui.fragment.friend

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.resp.JoinGroupResp
import com.android.twines.data.model.enums.FriendFragmentType
import app.dao.GroupInfoManager
import app.dao.GroupUserManager
import app.dialog2.startChannelActivity
import app.dialog2.showCreateGroupAlert

/** Stores the joined members and either opens the chat or reports the users that could not join. */
internal class FriendFragmentJoinResult(
    private val friendFragment: FriendFragment,
) : (JoinGroupResp) -> Unit {
    override fun invoke(resp: JoinGroupResp) {
        val blackUserResp = resp
        // Only contacts the response did not exclude are collected. For example, with 5 selected,
        // 1 in singleUserIds and 1 in blackUserIds, 3 members are built.
        val groupUserList = ArrayList<SGroupUserInfoBean>()
        for (b in friendFragment.selectContactsAdapter.data) {
            if ((!blackUserResp.singleUserIds.contains(b.userId)) && (!blackUserResp.blackUserIds.contains(b.userId))) {
                val item = SGroupUserInfoBean()
                item.groupId = friendFragment.groupId
                item.imUserId = b.imUserId
                item.userId = b.userId
                item.nickName = b.nickName
                item.avatar = b.avatar
                // Every added member gets the same fixed memberType 2, memberStatus 0 and
                // no-disturb off.
                item.memberType = 2
                item.isNoDisturb = false
                item.memberStatus = 0
                groupUserList.add(item)
            }
        }
        // insertAll runs even with an empty list, as when every selected contact was excluded.
        GroupUserManager.getInstance().insertAll(
            friendFragment.groupId,
            false,
            groupUserList
        )
        // The count is updated only if the group is cached in groupInfoMap. For example,
        // currentUserNumber 10 plus 3 added members stores 13. An uncached group gets its member
        // rows but no group record.
        val groupInfoBean = AppStore.getInstance().groupInfoMap.get(friendFragment.groupId)
        if (groupInfoBean != null) {
            groupInfoBean.currentUserNumber =
                groupInfoBean.currentUserNumber + groupUserList.size
            GroupInfoManager.getInstance().insertGroup(groupInfoBean)
        }
        // Both exclusion lists being empty means every selected contact was added.
        if ((blackUserResp.singleUserIds.size <= 0) && (blackUserResp.blackUserIds.size <= 0)) {
            val friendFragment = friendFragment
            if (friendFragment.fragmentType == FriendFragmentType.CREATE_SUBSCRIPTION.type) {
                // The current user's IM id is passed to startChannelActivity and is null when no
                // user info is loaded.
                val currentUserInfo = AppStore.getInstance().userInfo.value as UserInfo?
                friendFragment.startChannelActivity(
                    friendFragment.groupId,
                    2,
                    7,
                    friendFragment.groupName,
                    "Public",
                    currentUserInfo?.imUserId,
                    0,
                    false
                )
            } else if (friendFragment.fragmentType == FriendFragmentType.JOIN_SUBSCRIPTION.type) {
            }
            // Whenever nobody was excluded, the activity finishes, whatever the fragment type.
            friendFragment.finishActivity()
            return
        } else if ((friendFragment.fragmentType != FriendFragmentType.CREATE_SUBSCRIPTION.type) &&
            (friendFragment.fragmentType != FriendFragmentType.JOIN_SUBSCRIPTION.type)
        ) {
            // Outside the two subscription types, the alert is shown with false and no callback,
            // and the activity stays open.
            friendFragment.showCreateGroupAlert(
                false,
                blackUserResp.blackUserIds,
                blackUserResp.singleUserIds
            )
        } else {
            // For the subscription types, the alert gets true and a callback. When invoked, that
            // callback finishes the activity for JOIN_SUBSCRIPTION and opens the channel for
            // CREATE_SUBSCRIPTION without finishing.
            friendFragment.showCreateGroupAlert(
                true,
                blackUserResp.blackUserIds,
                blackUserResp.singleUserIds,
                {
                    if (friendFragment.fragmentType == FriendFragmentType.JOIN_SUBSCRIPTION.type) {
                        friendFragment.finishActivity()
                    } else if (friendFragment.fragmentType == FriendFragmentType.CREATE_SUBSCRIPTION.type) {
                        val currentUserInfo = AppStore.getInstance().userInfo.value as UserInfo?
                        friendFragment.startChannelActivity(
                            friendFragment.groupId,
                            2,
                            7,
                            friendFragment.groupName,
                            "Public",
                            currentUserInfo?.imUserId,
                            0,
                            false
                        )
                    }
                }
            )
            return
        }
        return
    }
}
