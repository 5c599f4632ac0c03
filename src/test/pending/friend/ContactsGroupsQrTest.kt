package com.android.twines.friend

import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import app.config.ApiConfig
import app.util.SettingsStore
import com.android.twines.TestServers
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestReportViewModel
import com.android.twines.viewmodel.request.RequestScanQRCodeViewModel
import com.android.twines.viewmodel.state.PersonalHomepageViewModel
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.DefaultCameraScan
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.util.CodeUtils
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.FriendRoutes
import stubserver.GroupRoutes
import stubserver.QrRoutes
import stubserver.State
import java.util.concurrent.atomic.AtomicReference

/**
 * Parts P4/P6 (issue 8): the request view-models the contacts, profile, group and QR screens use, run against the
 * stub REST server, and the scanner's camera frames decoded by zxing.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsGroupsQrTest {
    private val rest = TestServers.rest
    private val friends get() = FriendRoutes.of(rest)
    private val groups get() = GroupRoutes.of(rest)

    private fun account(name: String): State.Account =
        rest.state.addAccount("${System.nanoTime() % 100000000}", "pw", name)

    /** Signs the app's REST client in as [a]. */
    private fun signIn(a: State.Account) {
        ApiConfig.apiUrl = rest.baseUrl()
        SettingsStore.token = rest.state.issueToken(a)
    }

    /** The next final state [live] gets after [call]. */
    private fun <T> result(live: androidx.lifecycle.LiveData<ResultState<T>>, call: () -> Unit): ResultState<T> {
        val got = AtomicReference<ResultState<T>?>()
        live.observeForever { if (it !is ResultState.Loading) got.set(it) }
        call()
        TestServers.waitUntil { got.get() != null }
        return got.get()!!
    }

    private fun <T> data(state: ResultState<T>): T? {
        assertTrue("request failed: $state", state is ResultState.Success)
        return (state as ResultState.Success).data
    }

    @Test
    fun addFriendByUid_requestInbox_accept_quota_blacklist_report() {
        val a = account("Ann"); val b = account("Bob"); val c = account("Cid")
        signIn(a)
        val add = RequestAddFriendViewModel()
        assertEquals(b.userId, data(result(add.lookupResult) { add.lookupByUid(b.uid) })!!.userId.toLong())
        assertEquals(null, data(result(add.lookupResult) { add.lookupByUid("no-such-uid") }))
        data(result(add.addResult) { add.addFriend(b.userId, "hello", FriendSourceType.ACCOUNT_TO_SEARCH.type) })

        signIn(b)
        val inbox = RequestFriendApplicationViewModel()
        val requests = data(result(inbox.friendRequests) { inbox.fetchFriendRequests() })!!
        assertEquals(listOf(a.userId), requests.map { it.userId.toLong() })
        val friend = data(result(inbox.friendInfo) { inbox.agreeFriendRequest(requests[0].friendRequestId, a.userId) })!!
        assertTrue(friend.isFriend)

        signIn(a)
        val list = RequestFriendsViewModel()
        assertTrue(data(result(list.friendsLiveData) { list.loadFriends(0L) })!!.any { it.userId.toLong() == b.userId && it.isFriend })
        // the quota: one request a day, and it is used up
        friends.dailyRequestQuota = 1
        try {
            val quota = RequestFriendApplicationViewModel()
            assertEquals(0, data(result(quota.agreeFriendRequestCount) { quota.getFriendRequestCount() })!!.remainRequestCnt)
            val refused = result(add.addResult) { add.addFriend(c.userId, "hi", 0) }
            assertEquals(FriendRoutes.NO_REQUESTS_LEFT, (refused as ResultState.Error).error.errCode)
        } finally {
            friends.dailyRequestQuota = 10
        }
        // block and unblock from the profile and the blacklist page
        val profile = PersonalHomepageViewModel()
        data(result(profile.blockResult) { profile.blockUser(c.userId) })
        assertEquals(listOf(c.userId), data(result(list.blacklistLiveData) { list.loadBlacklist() })!!.map { it.userId.toLong() })
        data(result(list.updateResultLiveData) { list.updateFriendIndex(c.userId, 0) })
        assertTrue(data(result(list.blacklistLiveData) { list.loadBlacklist() })!!.isEmpty())
        // report
        val report = RequestReportViewModel()
        data(result(report.reportLiveData) { report.submitReport(listOf(), c.userId, 1, 10, "spam") })
        assertTrue(friends.reports.any { it.reporterId == a.userId && it.targetId == c.userId && it.reportType == 10 })
    }

    @Test
    fun groupSettings_members_rename_announcement_mute_remove() {
        val a = account("Owner"); val b = account("Member")
        friends.befriend(a.userId, b.userId, 0)
        signIn(a)
        val vm = RequestGroupViewModel()
        val created = data(result(vm.createGroupLiveData) {
            vm.createGroup(1, "Team", listOf(CreateGroupReq.MemberBean(b.userId, b.imUserId)))
        })!!
        val g = groups.group(created.groupId)
        assertEquals(2, g.count())
        assertEquals(2, data(result(vm.groupUsersLiveData) { vm.fetchGroupUsers(listOf(g.groupId)) })!!.size)
        data(result(vm.updateGroupLiveData) { vm.updateGroupName(g.groupId, "Renamed") })
        data(result(vm.updateGroupLiveData) { vm.updateAnnouncement(g.groupId, "Hello all") })
        assertEquals("Renamed", g.groupName)
        assertEquals("Hello all", g.announcement)
        data(result(vm.noDisturbLiveData) { vm.updateNoDisturb(g.groupId, true) })
        assertTrue(g.members[a.userId]!!.isNoDisturb)
        data(result(vm.exitGroupLiveData) { vm.exitGroup(g.groupId, listOf(CreateGroupReq.MemberBean(b.userId, b.imUserId))) })
        assertEquals(1, g.count())
    }

    @Test
    fun channelQr_scanResolvesChannel_userCardAndWebLogin() {
        val owner = account("Channel owner"); val fan = account("Fan")
        val channel = groups.create(owner.userId, GroupRoutes.CHANNEL, "News", listOf())
        signIn(owner)
        val qr = RequestScanQRCodeViewModel()
        val seed = data(result(qr.groupQRCodeResult) { qr.requestGroupQRCode(channel.groupId) })!!.qrCode
        signIn(fan)
        val scanned = data(result(qr.scanResult) { qr.scanQRCode(seed) })!!
        assertEquals(3, scanned.type)
        assertTrue(scanned.data.contains(channel.groupId))
        val join = RequestGroupViewModel()
        data(result(join.joinGroupLiveData) { join.joinGroup(channel.groupId, listOf(CreateGroupReq.MemberBean(fan.userId, fan.imUserId))) })
        assertTrue(channel.isIn(fan.userId))
        assertEquals(1, data(result(qr.scanResult) { qr.scanQRCode(QrRoutes.userCode(rest, owner)) })!!.type)
        val client = QrRoutes.of(rest).issueWebLogin()
        assertEquals(client, data(result(qr.scanResult) { qr.scanQRCode(client) })!!.data)
        data(result(qr.webLoginResult) { qr.requestWebLogin(client) })
        assertEquals(fan.userId, QrRoutes.of(rest).webLogins[client]!!.confirmedBy)
        // a reset card code replaces the old one
        val reset = data(result(qr.loginQRCodeResult) { qr.requestLoginQRCode() })!!
        assertEquals(reset, QrRoutes.userCode(rest, fan))
    }

    @Test
    fun scannerDecodesACameraFrame() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val preview = PreviewView(activity)
        val bitmap: Bitmap = CodeUtils.createQRCode("TWUcode-under-test", 400)!!
        val pixels = IntArray(400 * 400).also { bitmap.getPixels(it, 0, 400, 0, 0, 400, 400) }
        val luminance = ByteArray(pixels.size) { ((pixels[it] and 0xFF) * 0.99).toInt().toByte() }
        val seen = AtomicReference<String?>()
        val scan: CameraScan = DefaultCameraScan(activity, preview)
        scan.setOnScanResultCallback(object : CameraScan.OnScanResultCallback {
            override fun onScanResultCallback(result: Result): Boolean { seen.set(result.text); return true }
        })
        scan.setAnalyzer(MultiFormatAnalyzer(DecodeConfig().setHints(DecodeFormatManager.QR_CODE_HINTS).setFullAreaScan(true)))
        preview.onFrame(luminance, 400, 400)
        assertEquals(null, seen.get())   // camera not started: the frame is not analyzed
        scan.startCamera()
        preview.onFrame(luminance, 400, 400)
        TestServers.waitUntil { seen.get() != null }
        assertEquals("TWUcode-under-test", seen.get())
        assertEquals("TWUcode-under-test", CodeUtils.parseQRCode(bitmap))
    }
}
