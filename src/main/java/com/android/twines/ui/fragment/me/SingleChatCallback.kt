/*
 * Receives the result of a single-chat lookup: in both outcomes it hides loading, and it opens the
 * chat screen only when a conversation is returned.
 */
package com.android.twines.ui.fragment.me

import com.im.imsdk.entitys.GroupInfoBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import app.dialog2.startChatActivity

class SingleChatCallback(private val fragment: PersonalHomepageFragment) : ContactUtils.OnSingleChatListener {
    override fun onError() {
        fragment.dismissLoading()
    }
    override fun onSingleChatListener(bean: GroupInfoBean?) {
        fragment.dismissLoading()
        // A null bean opens nothing.
        bean?.let {
            fragment.startChatActivity(bean.groupId, 2, bean.groupType, bean.groupName,"Public",false, leadId = fragment.imUserId)
        }
    }
}
