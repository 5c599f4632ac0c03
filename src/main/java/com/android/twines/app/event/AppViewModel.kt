/*
 * Holds app-wide state for observers: LiveData holders for login, token, theme, wallet and chat
 * signals, plus concurrent caches of friends, mood statuses, blacklist entries and groups keyed by
 * id. The constructor seeds token and user from SettingsStore, and lastStatus, badgeCount and
 * pendingCount from ColorUtil style, theme-color and display-mode values. Callers fill the caches,
 * and removeFriend prunes both friend maps together.
 */
package com.android.twines.app.event

import androidx.lifecycle.MutableLiveData
import app.util.ColorUtil
import app.util.SettingsStore
import com.android.twines.app.App
import com.android.twines.data.model.bean.CountryBean
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.data.model.bean.wallet.MyWalletResp
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import java.util.concurrent.ConcurrentHashMap

class AppViewModel : BaseViewModel() {
    /**
     * Null values are allowed here, so a logged-out state can be posted as null without the
     * builder rejecting it.
     */
    var userInfo = UnPeekLiveData.Builder<UserInfo>().setAllowNullValue(true).create()

    var token = UnPeekLiveData.Builder<String>().setAllowNullValue(true).create()

    var lastStatus = EventLiveData<Int>()

    var badgeCount = EventLiveData<Int>()

    var pendingCount = EventLiveData<Int>()

    var loginStatusLiveData = MutableLiveData<Boolean>()

    var countryList = mutableListOf<CountryBean>()

    /**
     * The same friend can be cached here by a String key and in friendsByUserId by a Long key,
     * which is why removals must touch both maps.
     */
    var friendMap = ConcurrentHashMap<String, FriendInfoBean>()

    var friendsByUserId = ConcurrentHashMap<Long, FriendInfoBean>()

    var moodStatusMap = ConcurrentHashMap<String, MyStatusListBean>()

    var blacklist = ConcurrentHashMap<Long, BlacklistBean>()

    var selectedCountry = UnPeekLiveData<CountryBean>()

    var updateEvent = EventLiveData<Boolean>()


    val forceLogoutShowing = MutableLiveData(false)

    val successEvent = EventLiveData<Boolean>()

    val chatPageCount = MutableLiveData(0)

    val refreshEvent = EventLiveData<Boolean>()


    var groupInfoMap = ConcurrentHashMap<String, SGroupInfoBean>()

    val enabled = MutableLiveData(false)

    val wallet = MutableLiveData<MyWalletResp?>(null)

    val onlineLiveData = MutableLiveData<Boolean>()
    val foregroundLiveData = MutableLiveData<Boolean>()
    val needLogoutAccount = MutableLiveData<Boolean>()
    val clearLiveData = MutableLiveData<Boolean>()
    val messageUpdateLiveData = MutableLiveData<Boolean>()
    val groupChangedLiveData = MutableLiveData<Boolean>()
    val friendDataChanged = MutableLiveData<Boolean>()
    val downloadTrigger = MutableLiveData<Boolean>()
    val accountLiveData = MutableLiveData<Boolean>()
    val loginTypeLiveData = MutableLiveData<Int>()
    val closeChat = MutableLiveData<Boolean>()
    val refreshChatInfo = MutableLiveData<Boolean>()
    val savedStateLiveData = MutableLiveData<Any>()
    val conversationList = ArrayList<Any>()
    val callRecordList = ArrayList<Any>()

    /**
     * These values are read once at construction; later changes in SettingsStore or ColorUtil only
     * show up if someone sets these fields again.
     */
    init {
        token.value = SettingsStore.token
        userInfo.value = SettingsStore.getUser()
        lastStatus.value = ColorUtil.getSystemStyle(App.Companion.instance)
        badgeCount.value = ColorUtil.getThemeColor(App.Companion.instance)
        pendingCount.value = ColorUtil.getDisplayMode()
    }

    /** Drops the friend whose userId or imUserId is [id] from both friend maps. */
    fun removeFriend(id: Any) {
        // Matching uses string forms, so id may be a Long or a String: with id 42 or "42", a
        // friend with userId 42 or imUserId "42" is removed. Removing from the values view deletes
        // the whole map entry.
        friendMap.values.removeAll { "${it.userId}" == "$id" || it.imUserId == "$id" }
        friendsByUserId.values.removeAll { "${it.userId}" == "$id" || it.imUserId == "$id" }
    }
}
