/*
 * On success of the SDK call, passes the stored system message and group id to
 * MessageFragment.handleGroupNotice. Only onSuccess has a body.
 */
package com.android.twines.ui.fragment.message

import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.v1.V2TIMCallback

 class SystemMessageGroupCallbackCopy(
    val fragment: MessageFragment,
    private val bean: SystemMessageBean,
    private val groupId: String
) : V2TIMCallback {
    override fun onSuccess() {
        fragment.handleGroupNotice(bean, groupId)
    }

    override fun onError(code: Int, desc: String?) {

    }
}
