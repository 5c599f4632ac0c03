/*
 * Declares the Retrofit contract for the app's backend, and Retrofit builds the implementation at
 * runtime from the annotations. Each method maps one HTTP verb and path to a call that covers
 * login, registration, friends, groups and channels, uploads, payments, matching, schedules and
 * settings. Request objects go out as the body through the Retrofit instance's converter, and
 * every reply is decoded into ApiResponse<T>. Suspend methods run inside a coroutine and throw
 * when the request fails at the transport or HTTP level. Two default methods wrap suspend calls in
 * CompletableFuture so that code without coroutines can call them. The interface holds no state,
 * so each call is an independent request.
 */
package app.api

import com.android.twines.data.model.MessageCountBean
import com.android.twines.data.model.bean.ApiResponse
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.bean.CountryRespBean
import com.android.twines.data.model.bean.CreateScheduleReq
import com.android.twines.data.model.bean.DateCount
import com.android.twines.data.model.bean.EditScheduleReq
import com.android.twines.data.model.bean.HomeSetLikeReq
import com.android.twines.data.model.bean.MyAccountSettingResp
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.PrivacyPhotoReq
import com.android.twines.data.model.bean.RechargeInfoResp
import com.android.twines.data.model.bean.ScheduleBean
import com.android.twines.data.model.bean.ScheduleDetail
import com.android.twines.data.model.bean.ScheduleRecordBean
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.UserPhoto
import com.android.twines.data.model.bean.chat.ReadListBean
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.bean.friend.CreatePrivateChatReq
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.bean.friend.RemainFriendRequestResp
import com.android.twines.data.model.bean.gift.GiftBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.group.SetGroupMemberMuteStatesReq
import com.android.twines.data.model.bean.group.UpdateGroupAllowAutoJoinReq
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.data.model.bean.home.HomeRecommendUserReq
import com.android.twines.data.model.bean.home.HomeRecommendUserResp
import com.android.twines.data.model.bean.home.HomeUserReq
import com.android.twines.data.model.bean.home.HomeUserWithPageResp
import com.android.twines.data.model.bean.match.RandomMatchReq
import com.android.twines.data.model.bean.match.RandomMatchResp
import com.android.twines.data.model.bean.me.AccountSettingResp
import com.android.twines.data.model.bean.me.MediaStateReq
import com.android.twines.data.model.bean.me.MyStatusListBean
import com.android.twines.data.model.bean.me.UserPhotosResp
import com.android.twines.data.model.bean.message.SystemMessageResponse
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.android.twines.data.model.bean.recharge.VipPurchaseBean
import com.android.twines.data.model.bean.req.AddFriendReq
import com.android.twines.data.model.bean.req.AddGroupManagerReq
import com.android.twines.data.model.bean.req.AgreeFriendReq
import com.android.twines.data.model.bean.req.AgreeInviteGroupMemberReq
import com.android.twines.data.model.bean.req.AgreePrivacyPhotoApplyReq
import com.android.twines.data.model.bean.req.BlackListReq
import com.android.twines.data.model.bean.req.BlockUserReq
import com.android.twines.data.model.bean.req.BoundOpenidReq
import com.android.twines.data.model.bean.req.BuyVipReq
import com.android.twines.data.model.bean.req.CallApplyPreconditionReq
import com.android.twines.data.model.bean.req.CancelOrderReq
import com.android.twines.data.model.bean.req.ChangeEmailReq
import com.android.twines.data.model.bean.req.ChangePassWordReq
import com.android.twines.data.model.bean.req.ChangePhoneReq
import com.android.twines.data.model.bean.req.CheckAccountReq
import com.android.twines.data.model.bean.req.CheckEmailCodeReq
import com.android.twines.data.model.bean.req.CheckSmsCodeReq
import com.android.twines.data.model.bean.req.CreateEmotionalCounselorGroupReq
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.bean.req.DissolveActivityGroupReq
import com.android.twines.data.model.bean.req.ExitGroupReq
import com.android.twines.data.model.bean.req.GroupMemberBatchReq
import com.android.twines.data.model.bean.req.HandlerScheduleReq
import com.android.twines.data.model.bean.req.JoinGroupReq
import com.android.twines.data.model.bean.req.LanguageReq
import com.android.twines.data.model.bean.req.LoginByAccountReq
import com.android.twines.data.model.bean.req.LoginByEmailCodeReq
import com.android.twines.data.model.bean.req.LoginByEmailPassWordReq
import com.android.twines.data.model.bean.req.LoginByOauthReq
import com.android.twines.data.model.bean.req.LoginByPhoneCodeReq
import com.android.twines.data.model.bean.req.LoginByPhonePassWordReq
import com.android.twines.data.model.bean.req.MergeEmailReq
import com.android.twines.data.model.bean.req.ModifyNoDisturbReq
import com.android.twines.data.model.bean.req.ModifyfirendaliasReq
import com.android.twines.data.model.bean.req.PlaceRechargeOrderReq
import com.android.twines.data.model.bean.req.PlaceRechargeOrderResp
import com.android.twines.data.model.bean.req.PostChatTopReq
import com.android.twines.data.model.bean.req.PostSystemMessageReq
import com.android.twines.data.model.bean.req.PushNotificationReq
import com.android.twines.data.model.bean.req.RegisterByEmailReq
import com.android.twines.data.model.bean.req.RegisterByPhoneReq
import com.android.twines.data.model.bean.req.ResetPassWordByEmailReq
import com.android.twines.data.model.bean.req.ResetPassWordByPhoneReq
import com.android.twines.data.model.bean.req.ScanRQCodeReq
import com.android.twines.data.model.bean.req.SendEmailReq
import com.android.twines.data.model.bean.req.SendGiftReq
import com.android.twines.data.model.bean.req.SendSignReq
import com.android.twines.data.model.bean.req.SendSmsReq
import com.android.twines.data.model.bean.req.SetGroupMuteStatesReq
import com.android.twines.data.model.bean.req.SystemStyleReq
import com.android.twines.data.model.bean.req.TransferenceGroupLeaderReq
import com.android.twines.data.model.bean.req.UnBoundOpenidReq
import com.android.twines.data.model.bean.req.UpdateGroupAnnouncementReq
import com.android.twines.data.model.bean.req.UpdateGroupDissolutionReq
import com.android.twines.data.model.bean.req.UpdateGroupNameReq
import com.android.twines.data.model.bean.req.UpdateGroupNoDisturbReq
import com.android.twines.data.model.bean.req.UpdateRechargeOrderGoogleReq
import com.android.twines.data.model.bean.req.UpdateVipOrderGoogleReq
import com.android.twines.data.model.bean.req.UploadToMediaReq
import com.android.twines.data.model.bean.req.WebRQLoginReq
import com.android.twines.data.model.bean.resp.CallApplyPreconditionResp
import com.android.twines.data.model.bean.resp.CreateChannelResp
import com.android.twines.data.model.bean.resp.CreateEmotionalCounselorGroupResp
import com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp
import com.android.twines.data.model.bean.resp.GetChatTopSetResp
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
import com.android.twines.data.model.bean.resp.GroupQRCodeResp
import com.android.twines.data.model.bean.resp.HomeAdDialogResp
import com.android.twines.data.model.bean.resp.JoinGroupResp
import com.android.twines.data.model.bean.resp.LoginResp
import com.android.twines.data.model.bean.resp.MediaUploadResp
import com.android.twines.data.model.bean.resp.OutHeartHelperBean
import com.android.twines.data.model.bean.resp.SearchUserOrChannelResp
import com.android.twines.data.model.bean.subscription.CreateGroupResp
import com.android.twines.data.model.bean.subscription.ScanQRCodeResp
import com.android.twines.data.model.bean.subscription.UpdateDescriptionReq
import com.android.twines.data.model.bean.subscription.UpdateTypeReq
import com.android.twines.data.model.bean.user.BaseUserInfo
import com.android.twines.data.model.bean.wallet.MyWalletResp

import java.util.concurrent.CompletableFuture

import app.invite.InviteGroupMemberAgreeBean as InviteGroupMemberAgree
import app.invite.InviteGroupMemberBean as InviteGroupMemberList
import app.invite.Member

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

/**
 * Paths come in two forms, and Retrofit resolves them differently. Take a base URL whose path is
 * v2/. The relative form "rest/api/country" resolves to v2/rest/api/country. The leading-slash
 * form "/rest/api/user/me" resolves from the host root and drops v2/. If the base URL has no path,
 * both forms reach the same address. Keep each route in its current form unless the base URL is
 * known.
 */
interface ApiService {

    /**
     * Five login routes take their own request type and return ApiResponse<TokenBean>.
     * loginByOauth instead returns LoginResp. On a non-2xx status a suspend Retrofit call throws
     * HttpException, and on a network failure it throws an IOException. Callers therefore need to
     * handle exceptions as well as inspect the ApiResponse wrapper.
     */
    @POST("rest/api/login/phonebycode")
    suspend fun loginByPhoneCode(@Body req: LoginByPhoneCodeReq): ApiResponse<TokenBean>

    @POST("rest/api/login/phonebypassword")
    suspend fun loginByPhonePassword(@Body req: LoginByPhonePassWordReq): ApiResponse<TokenBean>

    @POST("rest/api/login/emailbycode")
    suspend fun loginByEmailCode(@Body req: LoginByEmailCodeReq): ApiResponse<TokenBean>

    @POST("rest/api/login/emailbypassword")
    suspend fun loginByEmailPassword(@Body req: LoginByEmailPassWordReq): ApiResponse<TokenBean>

    @POST("rest/api/login/byaccount")
    suspend fun loginByAccount(@Body req: LoginByAccountReq): ApiResponse<TokenBean>

    @POST("rest/api/login/byoauth")
    suspend fun loginByOauth(@Body req: LoginByOauthReq): ApiResponse<LoginResp>

    @POST("rest/api/login/logout")
    suspend fun logout(): ApiResponse<Any>

    @GET("rest/api/country")
    suspend fun getCountryList(): ApiResponse<List<CountryRespBean>>

    /**
     * sendSmsCode and sendEmailCode decode their payload as Boolean. checkSmsCode and
     * checkEmailCode, further down, post to the same verificationcode prefix but decode to Any.
     */
    @POST("rest/api/verificationcode/sendsmscode")
    suspend fun sendSmsCode(@Body req: SendSmsReq): ApiResponse<Boolean>

    @POST("rest/api/verificationcode/sendemailcode")
    suspend fun sendEmailCode(@Body req: SendEmailReq): ApiResponse<Boolean>

    /**
     * The two registration routes return TokenBean, the same type the login routes return, so
     * callers can handle both results the same way.
     */
    @POST("rest/api/register/byphone")
    suspend fun registerByPhone(@Body req: RegisterByPhoneReq): ApiResponse<TokenBean>

    @POST("rest/api/register/byemail")
    suspend fun registerByEmail(@Body req: RegisterByEmailReq): ApiResponse<TokenBean>

    @POST("rest/api/register/checkaccount")
    suspend fun checkAccount(@Body req: CheckAccountReq): ApiResponse<Boolean>

    /**
     * The query name "ChannelName" is sent with exactly this capitalisation. Retrofit
     * percent-encodes the value, so a channel name containing a space or an ampersand stays inside
     * a single parameter.
     */
    @GET("rest/api/agora")
    suspend fun getAgoraToken(@Query("ChannelName") channelName: String): ApiResponse<String>

    /**
     * This method uses the lower-camel query name callBatchNumber. Other methods use names such as
     * ChannelName or PageIndex. Names are sent verbatim, so copy each one exactly when adding
     * parameters.
     */
    @GET("/rest/api/user/getcallsettlementinfo")
    suspend fun getCallSettlementInfo(
        @Query("callBatchNumber") callBatchNumber: String
    ): ApiResponse<GetCallSettlementInfoResp>

    @GET("/rest/api/recharge/userrechargeinfo")
    suspend fun getRechargeInfo(): ApiResponse<RechargeInfoResp>

    /**
     * The response type PlaceRechargeOrderResp is imported from the req package, not the resp
     * package.
     */
    @POST("/rest/api/recharge/placerechargeorder")
    suspend fun placeRechargeOrder(
        @Body req: PlaceRechargeOrderReq
    ): ApiResponse<PlaceRechargeOrderResp>

    @POST("/rest/api/recharge/cancelorder")
    suspend fun cancelRechargeOrder(@Body req: CancelOrderReq): ApiResponse<Any>

    /**
     * This route and updateVipOrderGoogle decode their payload as Any, so callers get no typed
     * fields back and usually only check the wrapper.
     */
    @POST("/rest/api/recharge/updaterechargeordergoogle")
    suspend fun updateRechargeOrderGoogle(@Body req: UpdateRechargeOrderGoogleReq): ApiResponse<Any>

    @POST("/rest/api/vip/buy")
    suspend fun buyVip(@Body req: BuyVipReq): ApiResponse<String>

    @POST("/rest/api/vip/updatevipordergoogle")
    suspend fun updateVipOrderGoogle(@Body req: UpdateVipOrderGoogleReq): ApiResponse<Any>


    /**
     * This call sends the fixed header isConfig: true and also one header for each entry in the
     * headers map. Retrofit appends headers rather than replacing them, so a map entry named
     * isConfig produces a second header instead of overriding the first. The path "api/config" has
     * no rest/ prefix. ConfigType is sent as a decimal string, for example ConfigType=2.
     */
    @GET("api/config")
    @Headers("isConfig:true")
    suspend fun getConfig(
        @HeaderMap headers: Map<String, String>,
        @Query("AppVersion") appVersion: String,
        @Query("ConfigType") configType: Int
    ): ApiResponse<ConfigResponse>

    @POST("rest/api/user/closeaccount")
    suspend fun closeAccount(): ApiResponse<Any>

    /**
     * The two Int queries are sent as decimal text. Calling it with (1, 0) requests
     * RechargeType=1&PurchaseDiamondLabel=0.
     */
    @GET("/rest/api/setting/getdiamondrechargesetting")
    suspend fun getDiamondRechargeSettings(
        @Query("RechargeType") rechargeType: Int,
        @Query("PurchaseDiamondLabel") purchaseDiamondLabel: Int
    ): ApiResponse<List<DiamondRechargeSettingBean>>

    /**
     * Discount purchases are queried with only RechargeType and are decoded as a list of
     * VipPurchaseBean.
     */
    @GET("/rest/api/setting/getmemberdiscountpurchases")
    suspend fun getMemberDiscountPurchases(@Query("RechargeType") rechargeType: Int): ApiResponse<List<VipPurchaseBean>>

    @GET("/rest/api/setting/getgifts")
    suspend fun getGifts(@Query("giftLabel") giftLabel: Int): ApiResponse<List<GiftBean>>

    /**
     * getUserDetail and getFriendInfo request the same relative path and decode the same
     * FriendInfoBean. getBaseUserInfo requests the leading-slash form of that path and decodes the
     * reply as BaseUserInfo instead. Choosing among the three changes only the parsed type and how
     * the path resolves.
     */
    @GET("rest/api/user/{userId}")
    suspend fun getUserDetail(@Path("userId") userId: Long): ApiResponse<FriendInfoBean>

    @GET("rest/api/user/{userId}")
    suspend fun getFriendInfo(@Path("userId") userId: Long): ApiResponse<FriendInfoBean>

    /**
     * Path values are percent-encoded. An IMUserId containing "/" is sent as %2F and stays one
     * path segment instead of creating a new level.
     */
    @GET("rest/api/user/searchbyimuserid/{IMUserId}")
    suspend fun searchUserByImUserId(@Path("IMUserId") imUserId: String): ApiResponse<FriendInfoBean>

    @GET("rest/api/user/searchbyuid/{uid}")
    suspend fun searchUserByUid(@Path("uid") uid: String): ApiResponse<FriendInfoBean>

    /**
     * createPrivateChat, createChatBefore, createChat and createRandomMatchChat all send a
     * CreatePrivateChatReq and decode a FriendInfoBean. Only their paths differ.
     */
    @POST("/rest/api/friend/createprivatechat")
    suspend fun createPrivateChat(@Body req: CreatePrivateChatReq): ApiResponse<FriendInfoBean>

    /**
     * Meet routes take their filters as JSON bodies rather than queries. The recommend list
     * returns a plain list, while the user page returns HomeUserWithPageResp.
     */
    @POST("/rest/api/meet/recommendlist")
    suspend fun getMeetRecommendList(@Body homeUserReq: HomeRecommendUserReq): ApiResponse<List<HomeRecommendUserResp>>

    @POST("/rest/api/meet/userpage")
    suspend fun getHomeUserPage(@Body homeUserReq: HomeUserReq): ApiResponse<HomeUserWithPageResp>

    @GET("/rest/api/group")
    suspend fun getGroupList(): ApiResponse<List<SGroupInfoBean>>

    /**
     * getGroupBatch and getGroupMemberBatch send the same GroupMemberBatchReq. One decodes group
     * records and the other decodes member records. The parameter name groupIds has no effect on
     * the request.
     */
    @POST("/rest/api/group/batch")
    suspend fun getGroupBatch(@Body groupIds: GroupMemberBatchReq): ApiResponse<List<SGroupInfoBean>>

    @POST("/rest/api/groupmember/batch")
    suspend fun getGroupMemberBatch(@Body groupIds: GroupMemberBatchReq): ApiResponse<List<SGroupUserInfoBean>>

    /**
     * The trailing comma after the last parameter is valid Kotlin and has no effect on the call.
     */
    @GET("/rest/api/group/generategroupseed/{groupId}")
    suspend fun generateGroupSeed(
        @Path("groupId") groupId: String,
    ): ApiResponse<GroupQRCodeResp>

    /**
     * The group admin routes put groupId in the path as a String and the change in the body. Each
     * decodes to Any, so success is read from the wrapper alone.
     */
    @POST("/rest/api/group/setgroupmanager/{groupId}")
    suspend fun setGroupManager(@Path("groupId") groupId: String, @Body req: AddGroupManagerReq): ApiResponse<Any>

    @POST("/rest/api/group/updategroupnodisturb/{groupId}")
    suspend fun updateGroupNoDisturb(@Path("groupId") groupId: String, @Body req: UpdateGroupNoDisturbReq): ApiResponse<Any>

    @POST("/rest/api/group/setgroupmembermutestatus/{groupId}")
    suspend fun setGroupMemberMuteStatus(@Path("groupId") groupId: String, @Body req: SetGroupMemberMuteStatesReq): ApiResponse<Any>

    @POST("/rest/api/group/setgroupmutestatus/{groupId}")
    suspend fun setGroupMuteStatus(@Path("groupId") groupId: String, @Body req: SetGroupMuteStatesReq): ApiResponse<Any>

    @POST("/rest/api/group/updategroupallowautojoin/{groupId}")
    suspend fun updateGroupAllowAutoJoin(@Path("groupId") groupId: String, @Body req: UpdateGroupAllowAutoJoinReq): ApiResponse<Any>

    @POST("/rest/api/group/updategroupdissolution/{groupId}")
    suspend fun updateGroupDissolution(@Path("groupId") groupId: String, @Body req: UpdateGroupDissolutionReq): ApiResponse<Any>

    /**
     * exitGroup and joinGroup carry the group in the request body rather than the path. Only
     * joinGroup decodes a typed JoinGroupResp.
     */
    @POST("/rest/api/group/exit")
    suspend fun exitGroup(@Body req: ExitGroupReq): ApiResponse<Any>

    @POST("/rest/api/group/join")
    suspend fun joinGroup(@Body req: JoinGroupReq): ApiResponse<JoinGroupResp>

    @POST("/rest/api/group/setgrouplead/{groupId}")
    suspend fun transferGroupLead(@Path("groupId") groupId: String, @Body req: TransferenceGroupLeaderReq): ApiResponse<Any>


    /**
     * createGroup posts to the same path as getGroupList but uses POST instead of GET.
     */
    @POST("/rest/api/group")
    suspend fun createGroup(@Body req: CreateGroupReq): ApiResponse<CreateGroupResp>

    @Multipart
    @POST("/rest/api/uploadfile")
    suspend fun uploadFile(@Part file: MultipartBody.Part): ApiResponse<String>

    /**
     * Each element of the list becomes one part, in list order. An empty list leaves the multipart
     * body with no parts, and OkHttp refuses to build that, so callers must pass at least one
     * file.
     */
    @Multipart
    @POST("/rest/api/uploadfile/batchuploadfile")
    suspend fun batchUploadFiles(@Part files: List<MultipartBody.Part>): ApiResponse<List<String>>

    @Multipart
    @POST("/rest/api/group/channel")
    suspend fun createChannel(
        @Part files: MultipartBody.Part?,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): ApiResponse<CreateChannelResp>

    /**
     * This path has no leading slash and identifies the group by groupNo. The reply decodes into
     * app.invite.Member.
     */
    @GET("rest/api/group/getjoingroupmembersdetail/{groupNo}")
    suspend fun getJoinGroupMembersDetail(
        @Path("groupNo") groupNo: String
    ): ApiResponse<List<Member>>

    /**
     * getReadList and getGroupUnreadList take the same groupId and messageId queries and decode
     * the same ReadListBean list. Only the path segment differs.
     */
    @GET("/rest/api/groupmessage/readlist")
    suspend fun getReadList(
        @Query("groupId") groupId: String,
        @Query("messageId") messageId: String
    ): ApiResponse<List<ReadListBean>>

    @GET("/rest/api/groupmessage/unreadlist")
    suspend fun getGroupUnreadList(
        @Query("groupId") groupId: String,
        @Query("messageId") messageId: String
    ): ApiResponse<List<ReadListBean>>

    // Future-based wrapper around the suspend call for non-coroutine callers
    @POST("/rest/api/friend/modifyconsultationrecord/{imGroupId}")
    fun modifyConsultationRecordFuture(
        @Path("imGroupId") imGroupId: String
    ): CompletableFuture<ApiResponse<Any>> = GlobalScope.future { modifyConsultationRecord(imGroupId) }

    /**
     * The future-based wrapper above calls this method from GlobalScope.future. There it runs on
     * the default dispatcher, outside any lifecycle scope. Its result completes the
     * CompletableFuture, an exception completes the future exceptionally, and cancelling the
     * future cancels the coroutine. This method posts an empty body that carries only imGroupId in
     * the path.
     */
    @POST("/rest/api/friend/modifyconsultationrecord/{imGroupId}")
    suspend fun modifyConsultationRecord(
        @Path("imGroupId") imGroupId: String
    ): ApiResponse<Any>

    /**
     * System messages share one path. POST creates a message, and GET reads pages of them using
     * PageIndex and Limit.
     */
    @POST("rest/api/systemmessage")
    suspend fun postSystemMessage(@Body req: PostSystemMessageReq): ApiResponse<Any>

    @GET("rest/api/systemmessage")
    suspend fun getSystemMessages(@Query("PageIndex") pageIndex: Int, @Query("Limit") limit: Int): ApiResponse<SystemMessageResponse>

    /**
     * Chat-top settings also share one path. GET returns the current list, and POST sends a change
     * and decodes a String.
     */
    @GET("rest/api/chattop")
    suspend fun getChatTopList(): ApiResponse<List<GetChatTopSetResp>>

    @POST("rest/api/chattop")
    suspend fun postChatTop(@Body req: PostChatTopReq): ApiResponse<String>


    /**
     * Form encoding turns each map entry into key=value using the value's toString, then
     * URL-encodes both. For example, mapOf("k" to 20) posts k=20. This route and the two multipart
     * avatar routes below all post to rest/api/user/update, differing only in encoding.
     */
    @FormUrlEncoded
    @POST("rest/api/user/update")
    suspend fun updateUserFields(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    /**
     * The avatar is sent as a single multipart part with no other fields.
     */
    @Multipart
    @POST("rest/api/user/update")
    suspend fun updateAvatar(@Part avatar: MultipartBody.Part): ApiResponse<String>

    /**
     * The signature goes to its own path as a JSON body rather than through the shared update
     * route.
     */
    @POST("rest/api/user/updatesignature")
    suspend fun updateSignature(@Body signatureInfo: SendSignReq): ApiResponse<String>

    /**
     * This sends the avatar part and then one part for each map entry, in parameter order, within
     * a single multipart body.
     */
    @Multipart
    @POST("rest/api/user/update")
    suspend fun updateAvatarWithParams(
        @Part avatar: MultipartBody.Part,
        @PartMap params: Map<String, RequestBody>
    ): ApiResponse<String>


    @GET("rest/api/friend/remainfriendrequest")
    suspend fun getRemainFriendRequest(): ApiResponse<RemainFriendRequestResp>

    @GET("rest/api/friend/getfriendrequest")
    suspend fun getFriendRequests(): ApiResponse<List<FriendRequestBean>>

    /**
     * DELETE requests carry no body. The request id travels only in the path.
     */
    @DELETE("rest/api/friend/friendrequest/{friendRequestId}")
    suspend fun deleteFriendRequest(@Path("friendRequestId") friendRequestId: Long): ApiResponse<Any>

    /**
     * Both path values are rendered with toString. deleteFriend(42, true) therefore sends DELETE
     * rest/api/friend/42/true.
     */
    @DELETE("rest/api/friend/{friendId}/{isKeepSession}")
    suspend fun deleteFriend(
        @Path("friendId") friendId: Long,
        @Path("isKeepSession") isKeepSession: Boolean
    ): ApiResponse<Any>

    @POST("rest/api/friend")
    suspend fun addFriend(@Body req: AddFriendReq): ApiResponse<FriendInfoBean>

    @POST("rest/api/friend/agreefriend")
    suspend fun agreeFriend(@Body req: AgreeFriendReq): ApiResponse<FriendInfoBean>

    /**
     * getAccountSettings and getAccountSetting differ in name by one letter but hit different
     * paths and decode different types: AccountSettingResp and MyAccountSettingResp.
     */
    @GET("rest/api/accountsettings")
    suspend fun getAccountSettings(
    ): ApiResponse<AccountSettingResp>

    @GET("rest/api/accountsettings/accountsetting")
    suspend fun getAccountSetting(
    ): ApiResponse<MyAccountSettingResp>

    /**
     * The accountsettings change routes each post their own request type and decode to Any, so
     * callers read success from the wrapper alone.
     */
    @POST("rest/api/accountsettings/changelanguage")
    suspend fun changeLanguage(
        @Body req: LanguageReq
    ): ApiResponse<Any>


    @POST("rest/api/accountsettings/changesystemstyle")
    suspend fun changeSystemStyle(
        @Body req: SystemStyleReq
    ): ApiResponse<Any>

    @POST("rest/api/accountsettings/changenotification")
    suspend fun changeNotification(
        @Body req: PushNotificationReq
    ): ApiResponse<Any>

    @POST("rest/api/accountsettings/changephone")
    suspend fun changePhone(
        @Body req: ChangePhoneReq
    ): ApiResponse<Any>

    @POST("rest/api/accountsettings/changeemail")
    suspend fun changeEmail(
        @Body req: ChangeEmailReq
    ): ApiResponse<Any>

    @GET("rest/api/user/messagecount")
    suspend fun getMessageCount(
    ): ApiResponse<MessageCountBean>

    /**
     * Binding and unbinding an open id use separate request types, BoundOpenidReq and
     * UnBoundOpenidReq.
     */
    @POST("rest/api/accountsettings/boundopenid")
    suspend fun boundOpenid(
        @Body req: BoundOpenidReq
    ): ApiResponse<Any>


    @POST("rest/api/accountsettings/unboundopenid")
    suspend fun unboundOpenid(
        @Body req: UnBoundOpenidReq
    ): ApiResponse<Any>

    /**
     * lastTimeStamp is written in decimal, so passing 0 requests rest/api/friend/0. This GET
     * shares the friend/ prefix with deleteFriend, and the verb and segment count keep the two
     * routes apart.
     */
    @GET("rest/api/friend/{lastTimeStamp}")
    suspend fun getFriendsSince(@Path("lastTimeStamp") lastTimeStamp: Long): ApiResponse<List<FriendInfoBean>>

    /**
     * The match routes split the work: randomMatch posts the request, getRandomMatchResult reads
     * by callType in the path, precheckMatch checks with a GET, and cancelMatch sends a DELETE
     * with no parameters.
     */
    @GET("/rest/api/match/getmatchresult/{callType}")
    suspend fun getRandomMatchResult(@Path("callType") callType: Int): ApiResponse<RandomMatchResp>

    @POST("/rest/api/match/randommatch")
    suspend fun randomMatch(@Body req: RandomMatchReq): ApiResponse<Any>

    @POST("/rest/api/friend/createchatbefore")
    suspend fun createChatBefore(@Body req: CreatePrivateChatReq): ApiResponse<FriendInfoBean>


    @POST("/rest/api/friend/createchat")
    suspend fun createChat(@Body req: CreatePrivateChatReq): ApiResponse<FriendInfoBean>

    // Future-based wrapper around the suspend call for non-coroutine callers
    @POST("/rest/api/friend/createchat")
    fun createChatFuture(
        @Body req: CreatePrivateChatReq
    ): CompletableFuture<ApiResponse<FriendInfoBean>> = GlobalScope.future { createChat(req) }

    @POST("/rest/api/friend/createrandommatchchat")
    suspend fun createRandomMatchChat(@Body req: CreatePrivateChatReq): ApiResponse<FriendInfoBean>

    /**
     * blockUser and addBlacklist both post to the blacklist path, one with a leading slash, using
     * BlockUserReq and BlackListReq respectively. deleteBlacklist and getBlacklist use DELETE and
     * GET on the same path.
     */
    @POST("/rest/api/blacklist")
    suspend fun blockUser(@Body req: BlockUserReq): ApiResponse<Any>

    /**
     * This paged route names its size parameter PageSize, while the system message route uses
     * Limit. The server-side names are not interchangeable.
     */
    @GET("/rest/api/friend/emotionalcounselorlist")
    suspend fun getEmotionalCounselorList(@Query("PageIndex") pageIndex: Int, @Query("PageSize") pageSize: Int): ApiResponse<OutHeartHelperBean>

    /**
     * ReceiverUserId is a String here, while most user ids elsewhere in this interface are Long.
     */
    @GET("/rest/api/user/getuserbalance")
    suspend fun getUserBalance(
        @Query("IMGroupId") imGroupId: String,
        @Query("CallType") callType: Int,
        @Query("ReceiverUserId") receiverUserId: String
    ): ApiResponse<GetUserBalanceResp>

    @POST("rest/api/verificationcode/checksmscode")
    suspend fun checkSmsCode(@Body req: CheckSmsCodeReq): ApiResponse<Any>

    @POST("rest/api/verificationcode/checkemailcode")
    suspend fun checkEmailCode(@Body req: CheckEmailCodeReq): ApiResponse<Any>

    /**
     * Both reset routes and changePassword decode their payload as Boolean.
     */
    @POST("rest/api/reset/byphone")
    suspend fun resetPasswordByPhone(@Body req: ResetPassWordByPhoneReq): ApiResponse<Boolean>

    @POST("rest/api/reset/byemail")
    suspend fun resetPasswordByEmail(@Body req: ResetPassWordByEmailReq): ApiResponse<Boolean>

    @POST("rest/api/reset/changepassword")
    suspend fun changePassword(@Body req: ChangePassWordReq): ApiResponse<Boolean>

    @POST("rest/api/friend/modifynodisturb")
    suspend fun modifyNoDisturb(@Body req: ModifyNoDisturbReq): ApiResponse<Any>

    @POST("rest/api/friend/modifyfirendalias")
    suspend fun modifyFriendAlias(@Body req: ModifyfirendaliasReq): ApiResponse<Any>

    @DELETE("rest/api/blacklist/{friendId}")
    suspend fun deleteBlacklist(@Path("friendId") friendId: Long): ApiResponse<Any>

    @GET("/rest/api/user/me")
    suspend fun getMyUserInfo(): ApiResponse<UserInfo>

    @GET("rest/api/blacklist")
    suspend fun getBlacklist(): ApiResponse<List<BlacklistBean>>

    @POST("/rest/api/user/callapplypreconditionv1")
    suspend fun callApplyPrecondition(@Body req: CallApplyPreconditionReq): ApiResponse<CallApplyPreconditionResp>

    /**
     * mergeEmail returns a TokenBean, the same result type as the login routes.
     */
    @POST("rest/api/login/mergeemail")
    suspend fun mergeEmail(@Body req: MergeEmailReq): ApiResponse<TokenBean>

    @POST("/rest/api/user/addprivacyphotoapply")
    suspend fun applyPrivacyPhoto(@Body req: PrivacyPhotoReq): ApiResponse<Any>


    @POST("rest/api/blacklist")
    suspend fun addBlacklist(@Body req: BlackListReq): ApiResponse<Any>

    /**
     * autoLogin is a GET with no parameters or body, unlike the POST login routes, yet it still
     * returns a TokenBean.
     */
    @GET("rest/api/login/autologin")
    suspend fun autoLogin(
    ): ApiResponse<TokenBean>

    /**
     * The Boolean becomes the last path segment. Passing true posts to
     * /rest/api/meet/setmeetnodisturb/true with an empty body.
     */
    @POST("/rest/api/meet/setmeetnodisturb/{nodisturb}")
    suspend fun setMeetNoDisturb(@Path("nodisturb") nodisturb: Boolean): ApiResponse<Any>

    @POST("/rest/api/user/agreeprivacyphotoapply")
    suspend fun agreePrivacyPhotoApply(@Body req: AgreePrivacyPhotoApplyReq): ApiResponse<Any>

    /**
     * The file parts are added first, followed by one part for each map entry, all in the same
     * multipart request. An empty file list is accepted as long as the map adds at least one part.
     */
    @Multipart
    @POST("rest/api/userwhistleblowing")
    suspend fun uploadWhistleblowingFiles(
        @Part files: List<MultipartBody.Part>,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): ApiResponse<Any>

    /**
     * The three Kotlin defaults apply only when callers omit those arguments. Retrofit sends each
     * value as an ordinary header in decimal text, for example CONNECT_TIMEOUT: 120000. An empty
     * files list leaves this multipart body without parts.
     */
    @Multipart
    @POST("/rest/api/uploadfile/batchuploadfilewithblur")
    suspend fun batchUploadMediaFile(
        @Part files: List<MultipartBody.Part>,
        @Header("CONNECT_TIMEOUT") connectTimeout: Int = 120000,   // 连接超时
        @Header("READ_TIMEOUT") readTimeout: Int = 120000,       // 读取超时
        @Header("WRITE_TIMEOUT") writeTimeout: Int = 120000 // 写入超时
    ): ApiResponse<List<MediaUploadResp>>

    @POST("/rest/api/appintroduction/setispublic")
    suspend fun setAppIntroductionPublic(@Body req: MediaStateReq): ApiResponse<Any>

    @POST("/rest/api/appintroduction/setiscover/{id}")
    suspend fun setAppIntroductionDiscover(@Path("id") id: Long): ApiResponse<Any>

    /**
     * The whole list is serialized as one JSON array in the request body.
     */
    @POST("/rest/api/appintroduction/uploadmedia")
    suspend fun uploadAppIntroductionMedia(@Body req: List<UploadToMediaReq>): ApiResponse<Any>

    @GET("/rest/api/appintroduction/getmedia/{userId}")
    suspend fun getUserMedia(@Path("userId") userId: Long): ApiResponse<List<UserPhotosResp>>

    // 删除用户媒体（支持批量删除）
    @POST("/rest/api/appintroduction/deletemedia")
    suspend fun deleteMedia(@Body itemIds: List<Long>): ApiResponse<Any>

    /**
     * Schedule changes use separate request types: CreateScheduleReq and EditScheduleReq. Refusing
     * and accepting a schedule both send a HandlerScheduleReq.
     */
    @POST("/rest/api/schedule/createschedule")
    suspend fun createSchedule(@Body req: CreateScheduleReq): ApiResponse<Any>

    @POST("/rest/api/schedule/modifyschedule")
    suspend fun modifySchedule(@Body req: EditScheduleReq): ApiResponse<Any>

    @POST("/rest/api/schedule/refuseschedule")
    suspend fun refuseSchedule(@Body req: HandlerScheduleReq): ApiResponse<Any>

    @POST("/rest/api/schedule/acceptschedule")
    suspend fun acceptSchedule(@Body req: HandlerScheduleReq): ApiResponse<Any>

    /**
     * Status, PageIndex and PageSize are sent as decimal query values. The reply is a single
     * ScheduleRecordBean rather than a list.
     */
    @GET("/rest/api/schedule/schedulepaged")
    suspend fun getSchedulePaged(@Query("Status") status: Int, @Query("PageIndex") pageIndex: Int, @Query("PageSize") pageSize: Int): ApiResponse<ScheduleRecordBean>

    @GET("/rest/api/schedule/applyschedulecount")
    suspend fun getApplyScheduleCount(): ApiResponse<DateCount>

    /**
     * StartDate and EndDate are sent as given, only percent-encoded, so callers must format them
     * as the server expects.
     */
    @GET("/rest/api/schedule/schedulelist")
    suspend fun getScheduleList(@Query("StartDate") startDate: String, @Query("EndDate") endDate: String): ApiResponse<List<ScheduleBean>>

    @GET("/rest/api/schedule/getscheduledetail")
    suspend fun getScheduleDetail(@Query("scheduleId") scheduleId: Int): ApiResponse<ScheduleDetail>

    @POST("/rest/api/gift")
    suspend fun sendGift(@Body req: SendGiftReq): ApiResponse<Boolean>

    /**
     * getOtherAppIntroduction takes the user through a userId query, whereas most user routes put
     * it in the path.
     */
    @GET("/rest/api/user/getmyappintroduction")
    suspend fun getMyAppIntroduction(): ApiResponse<PersonCardInfo>

    @GET("/rest/api/user/getotherappintroduction")
    suspend fun getOtherAppIntroduction(@Query("userId") userId: Long): ApiResponse<PersonCardInfo>

    @GET("/rest/api/user/{userId}")
    suspend fun getBaseUserInfo(@Path("userId") userId: Long): ApiResponse<BaseUserInfo>

    /**
     * The steayID value fills the path segment and is percent-encoded like any other path value.
     */
    @GET("rest/api/search/searchuserorchannel/{steayID}")
    suspend fun searchUserOrChannel(@Path("steayID") steayID: String): ApiResponse<SearchUserOrChannelResp>

    /**
     * userStatus is sent as a decimal path segment with an empty POST body.
     */
    @POST("/rest/api/meet/setuserstatus/{userStatus}")
    suspend fun setUserStatus(@Path("userStatus") userStatus: Int): ApiResponse<Any>

    @GET("rest/api/moodstatus")
    suspend fun getMoodStatusList(): ApiResponse<List<MyStatusListBean>>

    /**
     * agreeJoinGroupMember and deleteJoinGroupMember send the same AgreeInviteGroupMemberReq. Only
     * the agree call decodes a typed result, InviteGroupMemberAgree.
     */
    @POST("rest/api/group/agreejoingroupmember")
    suspend fun agreeJoinGroupMember(@Body req: AgreeInviteGroupMemberReq): ApiResponse<InviteGroupMemberAgree>

    /**
     * IsContainsMember is sent as "true" or "false". The reply decodes into InviteGroupMemberList,
     * an import alias for InviteGroupMemberBean.
     */
    @GET("rest/api/group/getjoingrouplist")
    suspend fun getJoinGroupList(
        @Query("PageIndex") pageIndex: Int,
        @Query("Limit") limit: Int,
        @Query("IsContainsMember") isContainsMember: Boolean,
    ): ApiResponse<InviteGroupMemberList>

    @POST("/rest/api/group/createemotionalcounselorgroup")
    suspend fun createEmotionalCounselorGroup(
        @Body req: CreateEmotionalCounselorGroupReq
    ): ApiResponse<CreateEmotionalCounselorGroupResp>

    @POST("rest/api/group/deletejoingroupmember")
    suspend fun deleteJoinGroupMember(@Body req: AgreeInviteGroupMemberReq): ApiResponse<Any>

    /**
     * The body parameter named groupName is serialized purely from its type, UpdateGroupNameReq.
     * updateGroupAnnouncement below reuses the name groupName for an UpdateGroupAnnouncementReq,
     * but parameter names never affect the request.
     */
    @POST("/rest/api/group/updategroupname/{groupId}")
    suspend fun updateGroupName(@Path("groupId") groupId: String, @Body groupName: UpdateGroupNameReq): ApiResponse<Any>

    @POST("/rest/api/group/activitygroupdissolve")
    suspend fun dissolveActivityGroup(@Body req: DissolveActivityGroupReq): ApiResponse<Any>

    /**
     * The avatar is uploaded as a multipart part, with the group id in a relative path.
     */
    @Multipart
    @POST("rest/api/group/updategroupavatar/{groupId}")
    suspend fun updateGroupAvatar(
        @Path("groupId") groupId: String,
        @Part avatar: MultipartBody.Part
    ):ApiResponse<String>

    @POST("/rest/api/group/updategroupannouncement/{groupId}")
    suspend fun updateGroupAnnouncement(@Path("groupId") groupId: String, @Body groupName: UpdateGroupAnnouncementReq): ApiResponse<Any>

    @POST("/rest/api/group/updatedescription/{groupId}")
    suspend fun updateGroupDescription(@Path("groupId") groupId: String, @Body req: UpdateDescriptionReq): ApiResponse<Any>

    @POST("/rest/api/group/updatechanneltype/{groupId}")
    suspend fun updateChannelType(@Path("groupId") groupId: String,@Body req: UpdateTypeReq): ApiResponse<Any>

    @GET("/rest/api/match/precheckmatch")
    suspend fun precheckMatch(): ApiResponse<Any>

    @DELETE("/rest/api/match/cancelmatch")
    suspend fun cancelMatch(): ApiResponse<Any>

    /**
     * The mixed-case path is sent exactly as written, and neither Retrofit nor OkHttp changes the
     * case of path segments.
     */
    @POST("/rest/api/User/ConfirmUserLoginByQRCode")
    suspend fun confirmQrLogin(@Body req: WebRQLoginReq):ApiResponse<String>

    @POST("/rest/api/user/getuserbyqrcode")
    suspend fun getUserByQrCode(@Body req: ScanRQCodeReq):ApiResponse<ScanQRCodeResp>

    /**
     * The QR code reset posts an empty body and decodes a String.
     */
    @POST("/rest/api/user/resetqrcode")
    suspend fun resetQrCode(): ApiResponse<String>

    @POST("/rest/api/user/setuservisit/{userId}")

    suspend fun setUserVisit(@Path("userId") userId: Long):ApiResponse<Any>

    @POST("/rest/api/user/setuserlikecnt")
    suspend fun setUserLikeCount(@Body req: HomeSetLikeReq):ApiResponse<Any>



    /**
     * This route and getCountryList both return countries, but from different paths and as
     * different types: AllCountryResp and CountryRespBean.
     */
    @GET("/rest/api/country/getallcountry")
    suspend fun getAllCountries(): ApiResponse<List<AllCountryResp>>


    @GET("/rest/api/user/getadvertshow")
    suspend fun getAdvertShow(): ApiResponse<List<HomeAdDialogResp>>

    /**
     * Both values fill path segments in order. A call with (7, 1) requests
     * /rest/api/user/getuserphotos/7/1.
     */
    @GET("/rest/api/user/getuserphotos/{userId}/{type}")
    suspend fun getUserPhotos(@Path("userId") userId: Long, @Path("type") type: Int): ApiResponse<List<UserPhoto>>

    /**
     * The wallet reply decodes into MyWalletResp.
     */
    @GET("/rest/api/wallet/mywallet")
    suspend fun getMyWallet():ApiResponse<MyWalletResp>


}
