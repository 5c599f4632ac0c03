package com.android.twines.app.event

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.android.twines.data.model.MessageCountBean
import com.android.twines.data.model.bean.CallCacheInfo
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.bean.GroupSetSystemMsgBean
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.bus.BoundAccountBus
import com.android.twines.data.model.bean.bus.UpdateLikeStatusEvent
import com.android.twines.data.model.bean.call.CallFinishBean
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
import com.android.twines.data.model.enums.CallStatusType
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.bean.resp.VoiceCallUserStatusBean
import com.im.imsdk.bean.resp.VoiceCallUserStatusEvent
import com.im.imsdk.message.SyncFriendSetBean
import com.im.imsdk.message.SyncMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean

import event.NoDisturbEvent

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.state.ResultState

/**
 * The class has no methods beyond its initialiser. Each property is a channel that one component
 * sets and others observe, so a value means only what its writer and readers agree on. Properties
 * declared var can be reassigned, and observers of the replaced LiveData instance receive nothing
 * further, so set values rather than swapping fields.
 */
class EventViewModel : BaseViewModel() {

    //绑定账号
    var boundAccountEvent = EventLiveData<BoundAccountBus>()

    /**
     * This is kept separate from permissionEvent2, so a value posted to one never reaches
     * observers of the other.
     */
    var permissionEvent = EventLiveData<Boolean>()

    /**
     * As a MutableLiveData this holds state: an observer that subscribes after a set still
     * receives the latest value at once.
     */
    var finishStartPage = MutableLiveData<Boolean>()//网络

    /**
     * The list is wrapped in ResultState so observers get the outcome of the request, not only the
     * list. myStatus below carries a single entry instead.
     */
    var myStatusList = MutableLiveData<ResultState<List<MyStatusListBean>>>()//我的状态列表
    var myStatus = MutableLiveData<MyStatusListBean>()//我的状态

    var inputText = MutableLiveData<String>()//本地输入框存储文本

    var searchText = MutableLiveData<String>()//搜索文本

    /**
     * This stores the Int type code of CallStatusType, not the enum, so observers compare against
     * the codes' type values. Starting at NOTHING means the first observer sees NOTHING rather
     * than no value at all.
     */
    var callStatus = MutableLiveData<Int>(CallStatusType.NOTHING.type) //初始化为 NOTHING

    var friendInfo = MutableLiveData<FriendInfoBean>()//好友信息

    var nickname = MutableLiveData<String>()//昵称

    var avatarUrl = MutableLiveData<String>()//头像

    var signature = MutableLiveData<String>()//签名

    /**
     * There is no initial value, so no observer is called until the first set, and reading value
     * before then gives null.
     */
    var unreadCount = MutableLiveData<Int>()//未读数

    var messageCount = MutableLiveData<MessageCountBean>()//消息统计

    var onlineEvent = EventLiveData<Boolean>()//在线通知

    var refreshEvent = EventLiveData<Boolean>()//刷新

    var dismissEvent = EventLiveData<Boolean>()//隐藏

    var loadingState = MutableLiveData<Boolean>()//加载状态

    var codeEvent = EventLiveData<Int>()//错误码

    //通用消息事件
    val toastEvent = EventLiveData<String>()//通用消息

    val successEvent = EventLiveData<Boolean>()//通用成功

    val progressEvent = EventLiveData<Int>()//上传进度

    val messageEvent = EventLiveData<String>()//签名图片

    var dialogEvent = EventLiveData<Boolean>()//弹窗

    var refreshChatListUserName = EventLiveData<RefreshChatListUserNameBean>()//刷新用户昵称

    /**
     * 通话中判断状态
     */
    var voiceStatusEvent = EventLiveData<VoiceCallUserStatusEvent>()

    /**
     * This carries a list of per-user call statuses, while voiceStatusEvent carries a single event
     * object.
     */
    var callingGroupUserLiveData = UnPeekLiveData<List<VoiceCallUserStatusBean>>()

    /**
     * This Boolean and callFinishLiveData are both labelled as call end. A listener receives only
     * what the writer published to that channel, so both may need observing.
     */
    var finishEvent = EventLiveData<Boolean>()//通话结束

    var syncMessage = EventLiveData<SyncMessageBean>()//同步消息

    var syncEvent = EventLiveData<Boolean>()//同步消息

    var syncFriendSet = EventLiveData<SyncFriendSetBean>()//关系标签

    /**
     * This carries a Long timestamp, and any value, including zero or a negative one, is passed on
     * unchecked.
     */
    var lastSyncLiveData = EventLiveData<Long>()//时间戳

    var typeEvent = EventLiveData<Int>()//状态

    var chatPageState = EventLiveData<Int>()//状态

    var schemeUri = EventLiveData<Uri>()//uri

    var callCountLiveData = EventLiveData<Int>()//数量

    var groupInfoUpdated = EventLiveData<SGroupInfoBean>()//群信息

    var removeEvent = EventLiveData<Boolean>()//删除事件

    var systemMessage = EventLiveData<SystemMessageBean>()//系统消息

    var notifyMessage = EventLiveData<SystemMessageBean>()//系统通知消息

    var noDisturbChanged = EventLiveData<NoDisturbEvent>()//推送事件

    var groupSetMessage = EventLiveData<GroupSetSystemMsgBean>()//群设置

    var confirmEvent = EventLiveData<Boolean>()//确认事件

    var permissionEvent2 = EventLiveData<Boolean>()//权限弹窗

    var configLiveData = EventLiveData<ConfigResponse>()//配置

    var closeLiveData = EventLiveData<Boolean>()//关闭弹窗

    var resetEvent = EventLiveData<Boolean>()//重置

    var selectedTab = EventLiveData<Int>()//位置

    var enableEvent = EventLiveData<Boolean>()//可用

    var hideEvent = EventLiveData<Boolean>()//隐藏

    var datingEvent = EventLiveData<DatingApplicationBean>()//约会

    var personCardEvent = EventLiveData<PersonCardInfo>()//名片

    var personCardUpdateEvent = EventLiveData<PersonCardInfo>() //其他人名片

    var scrollEvent = EventLiveData<Int>()//滚动位置

    var pinEvent = EventLiveData<Boolean>()//置顶变更事件

    var muteEvent = EventLiveData<Boolean>()//免打扰事件

    var balanceEvent = EventLiveData<GetUserBalanceResp>()//现金余额

    /**
     * A whole list of strings is delivered as one event, so even an empty list still reaches
     * observers.
     */
    val permissionDeniedLiveData = EventLiveData<List<String>>()

    var backEvent = EventLiveData<Boolean>()//返回事件

    var likeStatusEvent = EventLiveData<UpdateLikeStatusEvent>()//点赞状态变化事件

    // 通话结束 Event
    val callFinishLiveData = EventLiveData<CallFinishBean>()

    var loginByAnotherLiveData = EventLiveData<Boolean>()
    var remoteLoginEvent = EventLiveData<Boolean>()
    var accountBannedLiveData = EventLiveData<Boolean>()
    var loginInfoInvalidLiveData = EventLiveData<Boolean>()
    var rechargeRequired = EventLiveData<Boolean>()
    var recreateEvent = EventLiveData<Boolean>()
    /**
     * From here on every field is a plain MutableLiveData, so setValue dispatches even when the
     * new value equals the current one. For example, setting true twice notifies observers twice,
     * and a screen that subscribes later receives the last true immediately.
     */
    val pageNameEvent = MutableLiveData<String>()
    val selectedChatId = MutableLiveData<String>()
    val removeChatLiveData = MutableLiveData<String>()
    val groupRemoved = MutableLiveData<String>()
    val groupDeleted = MutableLiveData<String>()
    val friendListChanged = MutableLiveData<Boolean>()
    val friendUpdated = MutableLiveData<Boolean>()
    val friendAdded = MutableLiveData<Boolean>()
    val agreedFriendUserId = MutableLiveData<Long>()
    val friendRequestArrived = MutableLiveData<Boolean>()
    val strangerInfoRequest = MutableLiveData<String>()
    val passwordSetEvent = MutableLiveData<Boolean>()
    val scheduleChanged = MutableLiveData<Boolean>()
    val refreshUserInfo = MutableLiveData<Boolean>()
    val openDrawer = MutableLiveData<Boolean>()
    val openVipEvent = MutableLiveData<Boolean>()
    val loginEvent = MutableLiveData<Boolean>()
    val callRecordLiveData = MutableLiveData<CallCacheInfo>()
    val callTime = MutableLiveData<String>()
    val callSubtitle = MutableLiveData<String>()
    val callTimeText = MutableLiveData<String>()
    /**
     * This is an Int rather than a Boolean, so observers receive a number, not a flag.
     */
    val remoteUserJoined = MutableLiveData<Int>()
    val remoteVideoReady = MutableLiveData<Boolean>()
    val remoteCameraChanged = MutableLiveData<Boolean>()
    val newConversationLiveData = MutableLiveData<Boolean>()
    val closeSwipeLiveData = MutableLiveData<Boolean>()
    val notifyLiveData = MutableLiveData<Boolean>()
    val conversationUpdateLiveData = MutableLiveData<Boolean>()
    val friendStatusLiveData = MutableLiveData<Boolean>()

    /**
     * LiveData.setValue throws when called off the main thread, so this ViewModel must be
     * constructed on the main thread.
     */
    init {
        // 设置默认值为 NOTHING
        callStatus.value = CallStatusType.NOTHING.type
    }
}
