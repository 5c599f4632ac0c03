/*
 * Handles the info for a single friend once it arrives. It stores the friend in the local database
 * and in both in-memory friend maps, then notifies listeners through the shared event view model.
 * When the fragment was opened with a groupId argument, it also asks the chat list to refresh that
 * user's name. friendUpdated is set synchronously, while the name refresh, friendAdded and sync
 * events are posted.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import app.dao.FriendInfoManager
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.message.SyncFriendSetBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils

class FriendFragmentOnFriendInfo(private val friendFragment: FriendFragment): (FriendInfoBean) -> Unit {
    override fun invoke(it: FriendInfoBean) {
                FriendInfoManager.getInstance().insert(it)

                // friendMap is keyed by imUserId and friendsByUserId by userId, so both must be
                // written to keep the two lookups consistent.
                AppStore.getInstance().friendMap[it.imUserId] = it

                AppStore.getInstance().friendsByUserId[it.userId] = it

                    // setValue delivers at once and must run on the main thread, unlike the
                    // postValue calls below.
                    AppStore.getEventViewModel().friendUpdated
                        .setValue(true)



                    val bundle: Bundle? = friendFragment.arguments
                if (bundle != null && bundle.containsKey("groupId")) {
                    // If the imUserId argument is missing, toString() on the null result yields
                    // the text "null".
                    AppStore.getEventViewModel().refreshChatListUserName.postValue(
                        RefreshChatListUserNameBean(
                            bundle.getString("groupId")
                                .toString(), bundle.getString("imUserId")
                                .toString()
                        )
                    )
                }

                ContactUtils.getSingleChat(
                    it.imUserId,
                    object : ContactUtils.OnSingleChatListener {
                        override fun onSingleChatListener(dataBean: GroupInfoBean?) {}
                        override fun onError() {}
                    })

                    AppStore.getEventViewModel().friendAdded.postValue(true)


                    AppStore.getEventViewModel().syncFriendSet
                        .postValue(
                            SyncFriendSetBean(
                                it.imUserId,
                                3,
                                it.userAlias
                            )
                        )

    }
}
