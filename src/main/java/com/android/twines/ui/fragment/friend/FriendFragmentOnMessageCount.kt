/*
 * Publishes a received message count to the shared messageCount event with setValue, which
 * delivers at once and needs the main thread.
 */
package com.android.twines.ui.fragment.friend

import com.android.twines.app.AppStore
import com.android.twines.data.model.MessageCountBean

object FriendFragmentOnMessageCount : (MessageCountBean) -> Unit {
    override fun invoke(it: MessageCountBean) {

                AppStore.getEventViewModel().messageCount
                    .setValue(it)


    }
}
