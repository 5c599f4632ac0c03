/*
 * Checks the REST layer three ways against the stub server. It covers direct ApiService calls and
 * a request view model's parsing, a server error code travelling through parseState, and the
 * per-user database managers. View-model results arrive as ResultState on LiveData, so each test
 * observes forever and waits for a value. The database test swaps users through SettingsStore
 * after closing the open database, so every manager reads only the current user's rows.
 */
package com.android.twines.rest

import app.api.ApiServiceHolder
import app.dao.BlacklistManager
import app.dao.FriendInfoManager
import app.dao.FriendRequestManager
import app.dao.GroupInfoManager
import app.dao.GroupUserManager
import app.dao.SystemMessageManager
import app.dao.UserDatabase
import app.util.SettingsStore
import com.android.twines.TestServers
import com.android.twines.TestServers.waitUntil
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.message.SystemMessageBean
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestRechargeViewModel
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.base.LoadingHost
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.Error
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ApiService and request view-models against the stub server; the per-user database. */
@RunWith(RobolectricTestRunner::class)
class RestTest {
    /**
     * A getter over the shared REST server's state.
     */
    private val st get() = TestServers.rest.state

    @Test
    fun apiServiceAndViewModelGiveBeansDefaultsAndNullFailure() {
        val a = Session.signIn()
        // The nickname is changed on the server after sign-in, so reading "Parsed" back shows the
        // value was fetched and parsed.
        st.accounts[a.userId]!!.nickName = "Parsed"
        // The service method suspends, so runBlocking runs it here. Code 1 marks success, and the
        // balance must equal what the wallet routes hold for the account.
        val wallet = runBlocking { ApiServiceHolder.getService().getMyWallet() }
        assertEquals(1, wallet.code)
        assertEquals(stubserver.WalletRoutes.of(TestServers.rest).diamondsOf(a.userId), wallet.data!!.diamondBalance)
        val vm = RequestLoginRegisterViewModel()
        var got: ResultState<UserInfo>? = null
        // observeForever needs no lifecycle owner. got is reset to null before the second fetch so
        // that the wait sees only the new result.
        vm.userInfoLiveData.observeForever { got = it }
        vm.fetchUserInfo()
        waitUntil { got != null }
        val u = (got as ResultState.Success).data!!
        assertEquals("Parsed", u.nickName)
        assertEquals(0, u.headId) // keys the server leaves out take the class defaults
        assertEquals("", u.headUrl)
        assertNull(u.vipExpireDate)
        // The JSON then carries null for a field that UserInfo declares non-null. Parsing fails,
        // and the view model reports Error with PARSE_ERROR and the field's name in errorLog.
        a.appLanguageCode = null // a null for a non-null field
        got = null
        vm.fetchUserInfo()
        waitUntil { got != null }
        val e = (got as ResultState.Error).error
        assertEquals(Error.PARSE_ERROR.key, e.errCode)
        assertTrue(e.errorLog, e.errorLog!!.contains("appLanguageCode"))
    }

    @Test
    fun serverErrorCodeReachesParseStateErrorPath() {
        Session.signIn()
        val vm = RequestRechargeViewModel()
        // parseState needs a LoadingHost, and this one ignores the loading calls.
        val host = object : LoadingHost { override fun showLoading(message: String) {}; override fun dismissLoading() {} }
        var err: AppException? = null
        var ok = false
        vm.cancelOrderResult.observeForever { host.parseState(it, { ok = true }, { e -> err = e }) }
        // An unknown order id makes the server refuse. Its code arrives unchanged as errCode in
        // the error callback, and the success callback never runs.
        vm.cancelOrder("no-such-order")
        waitUntil { err != null }
        assertEquals(129, err!!.errCode)
        assertTrue(!ok)
    }

    @Test
    fun managersWriteAndReadRowsPerUser() {
        val a = Session.user(st.addAccount("db1", "p", "DbOne"))
        val b = Session.user(st.addAccount("db2", "p", "DbTwo"))
        // Closing the open database before changing the user makes the next manager call open the
        // other user's database.
        fun switchTo(u: UserInfo) { UserDatabase.getOrCreate("x")?.close(); SettingsStore.setUser(u) }
        switchTo(a)
        // One row goes into each manager for user a, with ids shared across them so they can be
        // looked up again.
        FriendInfoManager.getInstance().insert(FriendInfoBean().apply { userId = 7; imUserId = "im7"; nickName = "Fred"; isFriend = true })
        BlacklistManager.getInstance().insert(BlacklistBean().apply { userId = 8; nickName = "Bad" })
        FriendRequestManager.getInstance().insert(FriendRequestBean().apply { userId = 9; isAgreed = false; requestTime = 1 })
        GroupInfoManager.getInstance().insertGroup(SGroupInfoBean().apply { groupId = "g1"; groupName = "Club"; groupStatus = 1; groupType = 1 })
        GroupUserManager.getInstance().insert("g1", false, SGroupUserInfoBean().apply { imUserId = "im7"; nickName = "Fred" })
        SystemMessageManager.getInstance().insertMessage(SystemMessageBean().apply { systemMessageId = 5; content = "hello" })
        switchTo(b)
        // Under user b none of a's rows are visible: the lookup is null and the four list sizes
        // add up to zero.
        assertNull(FriendInfoManager.getInstance().findByImUserId("im7"))
        assertEquals(0, BlacklistManager.getInstance().loadAll().size + FriendRequestManager.getInstance().loadUnagreed().size +
                GroupInfoManager.getInstance().getJoinedGroups().size + SystemMessageManager.getInstance().getAllMessages().size)
        // Back under user a, every row is still there after the database was closed twice. The
        // friend is found by the search text "Fr".
        switchTo(a)
        assertEquals("Fred", FriendInfoManager.getInstance().searchFriends("Fr", false).single().nickName)
        assertEquals("Bad", BlacklistManager.getInstance().findByUserId(8)!!.nickName)
        assertEquals(9L, FriendRequestManager.getInstance().loadUnagreed().single().userId)
        assertEquals("Club", GroupInfoManager.getInstance().findValidGroup("g1")!!.groupName)
        assertEquals("Fred", GroupUserManager.getInstance().findByGroupAndImUserId("g1", "im7")!!.nickName)
        assertEquals("hello", SystemMessageManager.getInstance().getMessagePage(0).single().content)
    }
}
