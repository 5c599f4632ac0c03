/*
 * Callback that passes a new mutable copy of each received group list to
 * GroupListFilter.filterGroups with the GROUP_AND_CHANNEL search type.
 */
package com.android.twines.ui.fragment.friend

import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.SearchType
import app.util.GroupListFilter

internal object FriendFragmentSearchGroups : (List<SGroupInfoBean>) -> Unit {
    override fun invoke(groups: List<SGroupInfoBean>) {
        GroupListFilter.filterGroups(groups.toMutableList(), SearchType.GROUP_AND_CHANNEL.type)
    }
}
