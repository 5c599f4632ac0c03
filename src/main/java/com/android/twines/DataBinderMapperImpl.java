/*
 * Turns a layout resource id into a binding object for this module's 189 layouts. A static table
 * first maps the R.layout id to a local id from 1 to 189, then the local id picks one of four
 * switch methods in blocks of fifty, and the matching case checks the root view's tag before it
 * builds that layout's binding. Two nested tables answer the reverse questions: which resource id
 * belongs to a tag string, and which name belongs to a binding variable id. The single-view lookup
 * serves every layout, but the view-array lookup serves only srl_my_classics_footer. When this
 * mapper cannot answer, it returns null or 0, and collectDependencies supplies four further
 * mappers.
 */
package com.android.twines;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.databinding.AccountSecurityFragmentBindingImpl;
import com.android.twines.databinding.ActivityFileViewBindingImpl;
import com.android.twines.databinding.ActivityGroupVoiceCallInviteBindingImpl;
import com.android.twines.databinding.ActivityGroupVoiceTelephoneBindingImpl;
import com.android.twines.databinding.ActivityMainBindingImpl;
import com.android.twines.databinding.ActivityMaintainBindingImpl;
import com.android.twines.databinding.ActivityMyQrcodeBindingImpl;
import com.android.twines.databinding.ActivityPreviewPictureBindingImpl;
import com.android.twines.databinding.ActivityScanQrcodeBindingImpl;
import com.android.twines.databinding.ActivityStartBindingImpl;
import com.android.twines.databinding.ActivitySubscriptionQrcodeBindingImpl;
import com.android.twines.databinding.ActivityWebBindingImpl;
import com.android.twines.databinding.ActivityWebH5BindingImpl;
import com.android.twines.databinding.ActivityWebLoginBindingImpl;
import com.android.twines.databinding.AdapterAtUserBindingImpl;
import com.android.twines.databinding.AdapterBlacklistBindingImpl;
import com.android.twines.databinding.AdapterContactsBindingImpl;
import com.android.twines.databinding.AdapterCountryBindingImpl;
import com.android.twines.databinding.AdapterForwardBindingImpl;
import com.android.twines.databinding.AdapterFriendApplicationBindingImpl;
import com.android.twines.databinding.AdapterFriendsBindingImpl;
import com.android.twines.databinding.AdapterFriendsHeaderBindingImpl;
import com.android.twines.databinding.AdapterGroupAllUserBindingImpl;
import com.android.twines.databinding.AdapterGroupInviteManageBindingImpl;
import com.android.twines.databinding.AdapterGroupListBindingImpl;
import com.android.twines.databinding.AdapterGroupSelectedUserBindingImpl;
import com.android.twines.databinding.AdapterGroupUserBindingImpl;
import com.android.twines.databinding.AdapterGroupVoiceUserBindingImpl;
import com.android.twines.databinding.AdapterGroupVoiceUserTipBindingImpl;
import com.android.twines.databinding.AdapterGroupVoiceUserWaitingBindingImpl;
import com.android.twines.databinding.AdapterIndicatorBindingImpl;
import com.android.twines.databinding.AdapterReportPicAddBindingImpl;
import com.android.twines.databinding.AdapterReportPicBindingImpl;
import com.android.twines.databinding.AdapterReportReasonBindingImpl;
import com.android.twines.databinding.AdapterSelectFriendsBindingImpl;
import com.android.twines.databinding.AdapterSelectGroupBindingImpl;
import com.android.twines.databinding.AdapterStatusBindingImpl;
import com.android.twines.databinding.AdapterSubscriptionUserBindingImpl;
import com.android.twines.databinding.ChatDeleteLayoutBindingImpl;
import com.android.twines.databinding.ChatFragmentBindingImpl;
import com.android.twines.databinding.ChatInputLayoutBindingImpl;
import com.android.twines.databinding.ChatLayoutBindingImpl;
import com.android.twines.databinding.ChatNoticeLayoutBindingImpl;
import com.android.twines.databinding.DialogAddFriendBindingImpl;
import com.android.twines.databinding.DialogAppUpdateBindingImpl;
import com.android.twines.databinding.DialogCancelAccountBindingImpl;
import com.android.twines.databinding.DialogChangeOfVoiceListBindingImpl;
import com.android.twines.databinding.DialogChangeStatusBindingImpl;
import com.android.twines.databinding.DialogClearChatHistoryBindingImpl;
import com.android.twines.databinding.DialogCommonAlertBindingImpl;
import com.android.twines.databinding.DialogDateApplicationBindingImpl;
import com.android.twines.databinding.DialogDatingAcceptBindingImpl;
import com.android.twines.databinding.DialogDatingApplicationBindingImpl;
import com.android.twines.databinding.DialogDeleteFriendBindingImpl;
import com.android.twines.databinding.DialogDisbandGroupBindingImpl;
import com.android.twines.databinding.DialogForwardMessageBindingImpl;
import com.android.twines.databinding.DialogFriendApplicationBindingImpl;
import com.android.twines.databinding.DialogGiftListBindingImpl;
import com.android.twines.databinding.DialogGroupNameBindingImpl;
import com.android.twines.databinding.DialogHomeAdBindingImpl;
import com.android.twines.databinding.DialogInviteGroupMemberApplyBindingImpl;
import com.android.twines.databinding.DialogLoginAnotherAlertBindingImpl;
import com.android.twines.databinding.DialogMergeEmailConfirmBindingImpl;
import com.android.twines.databinding.DialogMessageRevokeAlertBindingImpl;
import com.android.twines.databinding.DialogRechargeBindingImpl;
import com.android.twines.databinding.DialogResetQrCodeConfirmBindingImpl;
import com.android.twines.databinding.DialogSelectPictureBindingImpl;
import com.android.twines.databinding.DialogSystemPermissionsBindingImpl;
import com.android.twines.databinding.DialogTwoBtnWithTitleBindingImpl;
import com.android.twines.databinding.DialogUnboundConfirmBindingImpl;
import com.android.twines.databinding.ForwardDialogLayoutBindingImpl;
import com.android.twines.databinding.ForwardFragmentBindingImpl;
import com.android.twines.databinding.FragmentActivityChatMoreBindingImpl;
import com.android.twines.databinding.FragmentAddFriendBindingImpl;
import com.android.twines.databinding.FragmentAtUserListBindingImpl;
import com.android.twines.databinding.FragmentBasePostListBindingImpl;
import com.android.twines.databinding.FragmentBeCurrentBindingImpl;
import com.android.twines.databinding.FragmentBlackListBindingImpl;
import com.android.twines.databinding.FragmentBoundEmailBindingImpl;
import com.android.twines.databinding.FragmentBoundPhoneBindingImpl;
import com.android.twines.databinding.FragmentCallFinishBindingImpl;
import com.android.twines.databinding.FragmentChangeEmailBindingImpl;
import com.android.twines.databinding.FragmentChangePasswordBindingImpl;
import com.android.twines.databinding.FragmentChangePhoneBindingImpl;
import com.android.twines.databinding.FragmentChatGroupBindingImpl;
import com.android.twines.databinding.FragmentChatHistoryManageBindingImpl;
import com.android.twines.databinding.FragmentChatMoreBindingImpl;
import com.android.twines.databinding.FragmentChatReadDetailBindingImpl;
import com.android.twines.databinding.FragmentChatReadListBindingImpl;
import com.android.twines.databinding.FragmentCountryAreaBindingImpl;
import com.android.twines.databinding.FragmentCreateSubscriptionBindingImpl;
import com.android.twines.databinding.FragmentCustomerBindingImpl;
import com.android.twines.databinding.FragmentDarkModeBindingImpl;
import com.android.twines.databinding.FragmentDateApplicationBindingImpl;
import com.android.twines.databinding.FragmentDateEditBindingImpl;
import com.android.twines.databinding.FragmentDateRecordBindingImpl;
import com.android.twines.databinding.FragmentFontSizeBindingImpl;
import com.android.twines.databinding.FragmentForgetPasswordBindingImpl;
import com.android.twines.databinding.FragmentForgetPasswordByEmailBindingImpl;
import com.android.twines.databinding.FragmentForgetPasswordByPhoneBindingImpl;
import com.android.twines.databinding.FragmentForwardBindingImpl;
import com.android.twines.databinding.FragmentForwardSearchUserBindingImpl;
import com.android.twines.databinding.FragmentFriendApplicationBindingImpl;
import com.android.twines.databinding.FragmentFriendApplicationInfoBindingImpl;
import com.android.twines.databinding.FragmentFriendBindingImpl;
import com.android.twines.databinding.FragmentFriendsBindingImpl;
import com.android.twines.databinding.FragmentGroupChatMoreBindingImpl;
import com.android.twines.databinding.FragmentGroupListBindingImpl;
import com.android.twines.databinding.FragmentHeartHelperBindingImpl;
import com.android.twines.databinding.FragmentHomeBindingImpl;
import com.android.twines.databinding.FragmentInvitGroupMemberBindingImpl;
import com.android.twines.databinding.FragmentLoginAccountBindingImpl;
import com.android.twines.databinding.FragmentLoginBindingImpl;
import com.android.twines.databinding.FragmentLoginEmailCodeBindingImpl;
import com.android.twines.databinding.FragmentLoginEmailPasswordBindingImpl;
import com.android.twines.databinding.FragmentLoginPhoneCodeBindingImpl;
import com.android.twines.databinding.FragmentLoginPhonePasswordBindingImpl;
import com.android.twines.databinding.FragmentMainBindingImpl;
import com.android.twines.databinding.FragmentMatchBindingImpl;
import com.android.twines.databinding.FragmentMatchingBindingImpl;
import com.android.twines.databinding.FragmentMessageBindingImpl;
import com.android.twines.databinding.FragmentMessageSearchBindingImpl;
import com.android.twines.databinding.FragmentMessageSearchFileBindingImpl;
import com.android.twines.databinding.FragmentMessageSearchImageAndVideoBindingImpl;
import com.android.twines.databinding.FragmentMessageSearchRecordBindingImpl;
import com.android.twines.databinding.FragmentMineMainBindingImpl;
import com.android.twines.databinding.FragmentMyStatusItemBindingImpl;
import com.android.twines.databinding.FragmentNoticeMoreBindingImpl;
import com.android.twines.databinding.FragmentOthersHomePageBindingImpl;
import com.android.twines.databinding.FragmentPersonalHomepageBindingImpl;
import com.android.twines.databinding.FragmentPreLoginBindingImpl;
import com.android.twines.databinding.FragmentPublisherMoreBindingImpl;
import com.android.twines.databinding.FragmentPushNotificationBindingImpl;
import com.android.twines.databinding.FragmentRefundDetailBindingImpl;
import com.android.twines.databinding.FragmentRegisterEmailBindingImpl;
import com.android.twines.databinding.FragmentRegisterPhoneBindingImpl;
import com.android.twines.databinding.FragmentReportBindingImpl;
import com.android.twines.databinding.FragmentResetPasswordByEmailBindingImpl;
import com.android.twines.databinding.FragmentResetPasswordByPhoneBindingImpl;
import com.android.twines.databinding.FragmentScanSubscriptionQrcodeResultBindingImpl;
import com.android.twines.databinding.FragmentScheduleBindingImpl;
import com.android.twines.databinding.FragmentScheduleDetailBindingImpl;
import com.android.twines.databinding.FragmentSelectFriendBindingImpl;
import com.android.twines.databinding.FragmentSelectGroupBindingImpl;
import com.android.twines.databinding.FragmentSetPasswordBindingImpl;
import com.android.twines.databinding.FragmentSettingBindingImpl;
import com.android.twines.databinding.FragmentSignUpSetProfileBindingImpl;
import com.android.twines.databinding.FragmentStorageManageBindingImpl;
import com.android.twines.databinding.FragmentSubscriberMoreBindingImpl;
import com.android.twines.databinding.FragmentSubscriptionTypeBindingImpl;
import com.android.twines.databinding.FragmentSwitchBtnBindingImpl;
import com.android.twines.databinding.FragmentSystemMessageBindingImpl;
import com.android.twines.databinding.FragmentUpdateAnnouncementBindingImpl;
import com.android.twines.databinding.FragmentUpdateCountryBindingImpl;
import com.android.twines.databinding.FragmentUpdateGenerBindingImpl;
import com.android.twines.databinding.FragmentUpdateGroupnameBindingImpl;
import com.android.twines.databinding.FragmentUpdateNicknameBindingImpl;
import com.android.twines.databinding.FragmentUpdateSignBindingImpl;
import com.android.twines.databinding.FragmentVoiceRecordBindingImpl;
import com.android.twines.databinding.FragmentVoiceTelephoneBindingImpl;
import com.android.twines.databinding.HeaderHomeBindingImpl;
import com.android.twines.databinding.HomeEmptyViewBindingImpl;
import com.android.twines.databinding.HomeFilterBottomSheetBindingImpl;
import com.android.twines.databinding.ItemAnimojiBindingImpl;
import com.android.twines.databinding.ItemBottomSheetQuickReplyBindingImpl;
import com.android.twines.databinding.ItemChatHistoryClearBindingImpl;
import com.android.twines.databinding.ItemGiftSelectedBindingImpl;
import com.android.twines.databinding.ItemHomeRecommendHorizontalBindingImpl;
import com.android.twines.databinding.ItemHomeStaggeredBindingImpl;
import com.android.twines.databinding.ItemSearchResultBindingImpl;
import com.android.twines.databinding.ItemSearchResultHeaderBindingImpl;
import com.android.twines.databinding.LayoutConversationHeaderBindingImpl;
import com.android.twines.databinding.LayoutErrorBindingImpl;
import com.android.twines.databinding.LayoutItem1BindingImpl;
import com.android.twines.databinding.LayoutItem2BindingImpl;
import com.android.twines.databinding.LayoutNetworkErrorBindingImpl;
import com.android.twines.databinding.LayoutSearchTitleBindingImpl;
import com.android.twines.databinding.LayoutTitleOldBindingImpl;
import com.android.twines.databinding.LayoutVoiceJoinPopupBindingImpl;
import com.android.twines.databinding.PersonalHomePicBindingImpl;
import com.android.twines.databinding.PickerviewTimeCommonBindingImpl;
import com.android.twines.databinding.SearchMainActivityBindingImpl;
import com.android.twines.databinding.SelectCountryBottomSheetBindingImpl;
import com.android.twines.databinding.SetStateBottomSheetBindingImpl;
import com.android.twines.databinding.ShItemPhotoview1BindingImpl;
import com.android.twines.databinding.ShItemVideoviewBindingImpl;
import com.android.twines.databinding.ShLayoutPreviewBindingImpl;
import com.android.twines.databinding.SrlMyClassicsFooterBindingImpl;
import com.android.twines.databinding.VideoSelectMethodLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the framework calls getDataBinder,
 * getLayoutId, convertBrIdToString and collectDependencies on it. All lookup state is held in
 * static tables and the instance has no fields of its own. Every instance therefore gives the same
 * answers, and whichever instance reads the tables first triggers their static initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 189 in alphabetical order of the layout resource names, not in the
   * order these fields are declared. Here 44 falls between chat_notice_layout at 43 and
   * dialog_app_update at 45, and (44 - 1) / 50 = 0 sends dialog_add_friend to getDataBinderGroup0.
   */
  public static final int layoutDialogAddFriend = 44;

  /**
   * Each of these constants is a static final int set from a literal, which makes it a
   * compile-time constant and so legal as a case label in the group switches. For 27, (27 - 1) /
   * 50 = 0, so adapter_group_user is built in getDataBinderGroup0.
   */
  public static final int layoutAdapterGroupUser = 27;

  /**
   * 79 is in the second block of fifty, since (79 - 1) / 50 = 1, so fragment_bound_email is
   * handled by getDataBinderGroup1. If this value moves outside 51 to 100, its case must move into
   * the group method for the new block, or the lookup falls into a switch with no matching case
   * and returns null.
   */
  public static final int layoutFragmentBoundEmail = 79;

  /**
   * (131 - 1) / 50 = 2, so fragment_pre_login is dispatched to getDataBinderGroup2, which holds
   * ids 101 to 150.
   */
  public static final int layoutFragmentPreLogin = 131;

  /**
   * (183 - 1) / 50 = 3, so select_country_bottom_sheet goes through getDataBinderGroup3, the last
   * block, whose ids stop at 189.
   */
  public static final int layoutSelectCountryBottomSheet = 183;

  /**
   * Two constants cannot share a value without the compiler noticing. Equal ids always fall in the
   * same block of fifty, and would then be duplicate case labels in one switch. 28 comes right
   * after adapter_group_user at 27.
   */
  public static final int layoutAdapterGroupVoiceUser = 28;

  /**
   * Follows fragment_bound_email at 79 in the alphabetical numbering, and (80 - 1) / 50 = 1 places
   * it in getDataBinderGroup1.
   */
  public static final int layoutFragmentBoundPhone = 80;

  /**
   * (132 - 1) / 50 = 2 gives block 2, next to fragment_pre_login at 131.
   */
  public static final int layoutFragmentPublisherMore = 132;

  /**
   * set_state_bottom_sheet sorts after select_country_bottom_sheet because "sel" comes before
   * "set", which gives 184 against 183. Both are in block 3.
   */
  public static final int layoutSetStateBottomSheet = 184;

  /**
   * adapter_group_voice_user_tip sorts after adapter_group_voice_user (28), because the shorter
   * name is a prefix of the longer one. That gives it 29, which is still in block 0.
   */
  public static final int layoutAdapterGroupVoiceUserTip = 29;

  /**
   * (81 - 1) / 50 = 1, so fragment_call_finish is built in getDataBinderGroup1.
   */
  public static final int layoutFragmentCallFinish = 81;

  public static final int layoutFragmentPushNotification = 133;

  /**
   * The trailing digit belongs to the resource name sh_item_photoview1, and the expected root tag
   * in getDataBinderGroup3 is "layout/sh_item_photoview1_0".
   */
  public static final int layoutShItemPhotoview1 = 185;

  /**
   * With 30, adapter_group_voice_user_waiting is the last of the three adapter_group_voice_user
   * layouts, at 28, 29 and 30, all in block 0.
   */
  public static final int layoutAdapterGroupVoiceUserWaiting = 30;

  public static final int layoutFragmentChangeEmail = 82;

  /**
   * (134 - 1) / 50 = 2, so fragment_refund_detail goes to getDataBinderGroup2.
   */
  public static final int layoutFragmentRefundDetail = 134;

  public static final int layoutShItemVideoview = 186;

  /**
   * (31 - 1) / 50 = 0, so adapter_indicator is built in getDataBinderGroup0.
   */
  public static final int layoutAdapterIndicator = 31;

  public static final int layoutFragmentChangePassword = 83;

  public static final int layoutFragmentRegisterEmail = 135;

  /**
   * 187 is the last of the three sh_ layouts at 185 to 187, all in block 3.
   */
  public static final int layoutShLayoutPreview = 187;

  /**
   * adapter_report_pic is 32 and adapter_report_pic_add is 33, following the same prefix-first
   * ordering as the other name pairs.
   */
  public static final int layoutAdapterReportPic = 32;

  public static final int layoutFragmentChangePhone = 84;

  public static final int layoutFragmentRegisterPhone = 136;

  /**
   * srl_my_classics_footer is the one layout the View[] overload of getDataBinder can build. (188
   * - 1) / 50 = 3, and the id is then checked exactly inside that overload's block-3 case.
   */
  public static final int layoutSrlMyClassicsFooter = 188;

  public static final int layoutAdapterReportPicAdd = 33;

  public static final int layoutFragmentChatGroup = 85;

  public static final int layoutFragmentReport = 137;

  /**
   * 189 is the highest local id, and (189 - 1) / 50 = 3 keeps it in the last block. The field name
   * leaves out the "layout" part of the resource name video_select_method_layout, so the pairing
   * depends only on the put call and the case in getDataBinderGroup3.
   */
  public static final int layoutVideoSelectMethod = 189;

  public static final int layoutAdapterReportReason = 34;

  public static final int layoutFragmentChatHistoryManage = 86;

  /**
   * (138 - 1) / 50 = 2, so fragment_reset_password_by_email is handled together with its phone
   * counterpart at 139.
   */
  public static final int layoutFragmentResetPasswordByEmail = 138;

  public static final int layoutAdapterSelectFriends = 35;

  public static final int layoutFragmentChatMore = 87;

  /**
   * (139 - 1) / 50 = 2, which is block 2, next to fragment_reset_password_by_email at 138.
   */
  public static final int layoutFragmentResetPasswordByPhone = 139;

  public static final int layoutAdapterSelectGroup = 36;

  public static final int layoutFragmentChatReadDetail = 88;

  /**
   * (140 - 1) / 50 = 2, so fragment_scan_subscription_qrcode_result is built in
   * getDataBinderGroup2.
   */
  public static final int layoutFragmentScanSubscriptionQrcodeResult = 140;

  public static final int layoutAdapterStatus = 37;

  public static final int layoutFragmentChatReadList = 89;

  public static final int layoutFragmentSchedule = 141;

  /**
   * (38 - 1) / 50 = 0. adapter_subscription_user is the last adapter_ layout, and
   * chat_delete_layout takes 39.
   */
  public static final int layoutAdapterSubscriptionUser = 38;

  public static final int layoutFragmentCountryArea = 90;

  public static final int layoutFragmentScheduleDetail = 142;

  /**
   * The resource name chat_delete_layout ends in "_layout", and its expected tag is
   * "layout/chat_delete_layout_0". The "layout/" part is a prefix shared by every tag and does not
   * come from this name.
   */
  public static final int layoutChatDeleteLayout = 39;

  public static final int layoutFragmentCreateSubscription = 91;

  public static final int layoutFragmentSelectFriend = 143;

  /**
   * (40 - 1) / 50 = 0, so chat_fragment is built in getDataBinderGroup0.
   */
  public static final int layoutChatFragment = 40;

  public static final int layoutFragmentCustomer = 92;

  public static final int layoutFragmentSelectGroup = 144;

  public static final int layoutChatInputLayout = 41;

  public static final int layoutFragmentDarkMode = 93;

  public static final int layoutFragmentSetPassword = 145;

  public static final int layoutChatLayout = 42;

  /**
   * Not the same layout as layoutDialogDateApplication (51). This one is fragment_date_application
   * at 94, and (94 - 1) / 50 = 1 also places it in getDataBinderGroup1.
   */
  public static final int layoutFragmentDateApplication = 94;

  public static final int layoutFragmentSetting = 146;

  public static final int layoutChatNoticeLayout = 43;

  public static final int layoutFragmentDateEdit = 95;

  public static final int layoutFragmentSignUpSetProfile = 147;

  public static final int layoutDialogAppUpdate = 45;

  public static final int layoutFragmentDateRecord = 96;

  public static final int layoutFragmentStorageManage = 148;

  public static final int layoutDialogCancelAccount = 46;

  public static final int layoutFragmentFontSize = 97;

  /**
   * (149 - 1) / 50 = 2 gives block 2, and fragment_subscription_type at 150 follows as that
   * block's last id.
   */
  public static final int layoutFragmentSubscriberMore = 149;

  public static final int layoutDialogChangeOfVoiceList = 47;

  public static final int layoutFragmentForgetPassword = 98;

  /**
   * 150 is the last id in block 2, because (150 - 1) / 50 = 2 while 151 already yields 3.
   */
  public static final int layoutFragmentSubscriptionType = 150;

  public static final int layoutDialogChangeStatus = 48;

  public static final int layoutFragmentForgetPasswordByEmail = 99;

  /**
   * First id of block 3, since (151 - 1) / 50 = 3. getDataBinderGroup3 starts with this case.
   */
  public static final int layoutFragmentSwitchBtn = 151;

  public static final int layoutDialogClearChatHistory = 49;

  /**
   * 100 is the last id in block 1, because (100 - 1) / 50 = 1. Without the subtraction, 100 / 50
   * would give 2 and send it to the wrong method.
   */
  public static final int layoutFragmentForgetPasswordByPhone = 100;

  public static final int layoutFragmentSystemMessage = 152;

  /**
   * 50 closes block 0 because (50 - 1) / 50 = 0, so dialog_common_alert is the final case of
   * getDataBinderGroup0.
   */
  public static final int layoutDialogCommonAlert = 50;

  /**
   * First id of block 2, since (101 - 1) / 50 = 2. This is fragment_forward, which is not the same
   * layout as adapter_forward (19), forward_dialog_layout (71) or forward_fragment (72).
   */
  public static final int layoutFragmentForward = 101;

  public static final int layoutFragmentUpdateAnnouncement = 153;

  /**
   * Opens block 1, since (51 - 1) / 50 = 1. It is dialog_date_application, which is not the same
   * layout as fragment_date_application at 94.
   */
  public static final int layoutDialogDateApplication = 51;

  public static final int layoutFragmentForwardSearchUser = 102;

  public static final int layoutFragmentUpdateCountry = 154;

  public static final int layoutDialogDatingAccept = 52;

  /**
   * fragment_friend (103) and fragment_friends (106) are separate layouts.
   * fragment_friend_application and fragment_friend_application_info sit between them at 104 and
   * 105, because "_" sorts before "s".
   */
  public static final int layoutFragmentFriend = 103;

  public static final int layoutFragmentUpdateGener = 155;

  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a resource id that was never
   * stored, and getDataBinder accepts only results above 0. An id of 0 could not be told apart
   * from an unknown layout.
   */
  public static final int layoutAccountSecurityFragment = 1;

  public static final int layoutDialogDatingApplication = 53;

  /**
   * fragment_friend_application is 104. adapter_friend_application (20) and
   * dialog_friend_application (57) are different layouts with their own bindings and tags.
   */
  public static final int layoutFragmentFriendApplication = 104;

  public static final int layoutFragmentUpdateGroupname = 156;

  public static final int layoutActivityFileView = 2;

  public static final int layoutDialogDeleteFriend = 54;

  public static final int layoutFragmentFriendApplicationInfo = 105;

  public static final int layoutFragmentUpdateNickname = 157;

  public static final int layoutActivityGroupVoiceCallInvite = 3;

  public static final int layoutDialogDisbandGroup = 55;

  /**
   * 106 comes after fragment_friend_application_info at 105, because the underscore sorts before
   * the letter s in these names.
   */
  public static final int layoutFragmentFriends = 106;

  public static final int layoutFragmentUpdateSign = 158;

  public static final int layoutActivityGroupVoiceTelephone = 4;

  public static final int layoutDialogForwardMessage = 56;

  /**
   * (107 - 1) / 50 = 2, so fragment_group_chat_more is built in getDataBinderGroup2.
   */
  public static final int layoutFragmentGroupChatMore = 107;

  public static final int layoutFragmentVoiceRecord = 159;

  public static final int layoutActivityMain = 5;

  /**
   * dialog_friend_application at 57 is in block 1. Only the matching tag
   * "layout/dialog_friend_application_0" leads to its binding.
   */
  public static final int layoutDialogFriendApplication = 57;

  /**
   * fragment_group_list at 108 is in block 2. adapter_group_list at 25 is a different layout
   * handled in block 0.
   */
  public static final int layoutFragmentGroupList = 108;

  public static final int layoutFragmentVoiceTelephone = 160;

  public static final int layoutActivityMaintain = 6;

  public static final int layoutDialogGiftList = 58;

  public static final int layoutFragmentHeartHelper = 109;

  /**
   * (161 - 1) / 50 = 3, so header_home is built in getDataBinderGroup3.
   */
  public static final int layoutHeaderHome = 161;

  public static final int layoutActivityMyQrcode = 7;

  public static final int layoutDialogGroupName = 59;

  /**
   * (110 - 1) / 50 = 2, so fragment_home is built in getDataBinderGroup2.
   */
  public static final int layoutFragmentHome = 110;

  public static final int layoutHomeEmptyView = 162;

  public static final int layoutActivityPreviewPicture = 8;

  public static final int layoutDialogHomeAd = 60;

  /**
   * The spelling "Invit" follows the resource name fragment_invit_group_member and is also what
   * the expected tag string contains.
   */
  public static final int layoutFragmentInvitGroupMember = 111;

  public static final int layoutHomeFilterBottomSheet = 163;

  public static final int layoutActivityScanQrcode = 9;

  public static final int layoutDialogInviteGroupMemberApply = 61;

  /**
   * fragment_login is 112, and the five fragment_login_ layouts that follow take 113 to 117, all
   * in block 2.
   */
  public static final int layoutFragmentLogin = 112;

  public static final int layoutItemAnimoji = 164;

  /**
   * (10 - 1) / 50 = 0, so activity_start is built in getDataBinderGroup0.
   */
  public static final int layoutActivityStart = 10;

  public static final int layoutDialogLoginAnotherAlert = 62;

  public static final int layoutFragmentLoginAccount = 113;

  public static final int layoutItemBottomSheetQuickReply = 165;

  public static final int layoutActivitySubscriptionQrcode = 11;

  public static final int layoutDialogMergeEmailConfirm = 63;

  public static final int layoutFragmentLoginEmailCode = 114;

  public static final int layoutItemChatHistoryClear = 166;

  /**
   * activity_web is 12, and activity_web_h5 and activity_web_login follow at 13 and 14, which
   * keeps all three in block 0.
   */
  public static final int layoutActivityWeb = 12;

  public static final int layoutDialogMessageRevokeAlert = 64;

  public static final int layoutFragmentLoginEmailPassword = 115;

  public static final int layoutItemGiftSelected = 167;

  public static final int layoutActivityWebH5 = 13;

  public static final int layoutDialogRecharge = 65;

  public static final int layoutFragmentLoginPhoneCode = 116;

  public static final int layoutItemHomeRecommendHorizontal = 168;

  public static final int layoutActivityWebLogin = 14;

  public static final int layoutDialogResetQrCodeConfirm = 66;

  public static final int layoutFragmentLoginPhonePassword = 117;

  public static final int layoutItemHomeStaggered = 169;

  public static final int layoutAdapterAtUser = 15;

  public static final int layoutDialogSelectPicture = 67;

  /**
   * (118 - 1) / 50 = 2, so fragment_main is built in getDataBinderGroup2. activity_main at 5 is a
   * different layout in block 0.
   */
  public static final int layoutFragmentMain = 118;

  public static final int layoutItemSearchResult = 170;

  /**
   * adapter_blacklist at 16 differs from fragment_black_list at 78, both in the resource name and
   * in the expected tag.
   */
  public static final int layoutAdapterBlacklist = 16;

  public static final int layoutDialogSystemPermissions = 68;

  /**
   * fragment_match (119) and fragment_matching (120) are separate layouts, and both are in block
   * 2.
   */
  public static final int layoutFragmentMatch = 119;

  public static final int layoutItemSearchResultHeader = 171;

  public static final int layoutAdapterContacts = 17;

  public static final int layoutDialogTwoBtnWithTitle = 69;

  public static final int layoutFragmentMatching = 120;

  /**
   * The field name drops the "layout_" start of the resource name layout_conversation_header,
   * whose expected tag is "layout/layout_conversation_header_0".
   */
  public static final int layoutConversationHeader = 172;

  public static final int layoutAdapterCountry = 18;

  public static final int layoutDialogUnboundConfirm = 70;

  public static final int layoutFragmentMessage = 121;

  /**
   * The field name is the resource name layout_error with its "layout_" start removed. (173 - 1) /
   * 50 = 3.
   */
  public static final int layoutError = 173;

  public static final int layoutAdapterForward = 19;

  /**
   * The field name does not spell out the resource name forward_dialog_layout. The pairing rests
   * only on the put call in the static block and the case in getDataBinderGroup1, so renaming
   * either one must keep both in step.
   */
  public static final int layoutForwardDialog = 71;

  public static final int layoutFragmentMessageSearch = 122;

  /**
   * The field name stands for the resource name layout_item1, and layout_item2 follows at 175.
   * Both are in block 3.
   */
  public static final int layoutItem1 = 174;

  public static final int layoutAdapterFriendApplication = 20;

  /**
   * (72 - 1) / 50 = 1, so forward_fragment is built in getDataBinderGroup1, next to
   * forward_dialog_layout at 71.
   */
  public static final int layoutForwardFragment = 72;

  public static final int layoutFragmentMessageSearchFile = 123;

  public static final int layoutItem2 = 175;

  public static final int layoutAdapterFriends = 21;

  public static final int layoutFragmentActivityChatMore = 73;

  /**
   * (124 - 1) / 50 = 2. The four fragment_message_search layouts sit at 122 to 125 in alphabetical
   * order of their suffixes.
   */
  public static final int layoutFragmentMessageSearchImageAndVideo = 124;

  public static final int layoutNetworkError = 176;

  public static final int layoutAdapterFriendsHeader = 22;

  public static final int layoutFragmentAddFriend = 74;

  public static final int layoutFragmentMessageSearchRecord = 125;

  public static final int layoutSearchTitle = 177;

  public static final int layoutAdapterGroupAllUser = 23;

  public static final int layoutFragmentAtUserList = 75;

  public static final int layoutFragmentMineMain = 126;

  /**
   * The field name drops the "layout_" start of the resource name layout_title_old, and (178 - 1)
   * / 50 = 3.
   */
  public static final int layoutTitleOld = 178;

  public static final int layoutAdapterGroupInviteManage = 24;

  public static final int layoutFragmentBasePostList = 76;

  public static final int layoutFragmentMyStatusItem = 127;

  public static final int layoutVoiceJoinPopup = 179;

  /**
   * adapter_group_list at 25 is in block 0 and is not the same layout as fragment_group_list at
   * 108.
   */
  public static final int layoutAdapterGroupList = 25;

  public static final int layoutFragmentBeCurrent = 77;

  public static final int layoutFragmentNoticeMore = 128;

  /**
   * personal_home_pic at 180 is a different layout from fragment_personal_homepage at 130, which
   * is handled in block 2.
   */
  public static final int layoutPersonalHomePic = 180;

  public static final int layoutAdapterGroupSelectedUser = 26;

  /**
   * fragment_black_list at 78 is in block 1, and adapter_blacklist at 16 is in block 0.
   */
  public static final int layoutFragmentBlackList = 78;

  public static final int layoutFragmentOthersHomePage = 129;

  public static final int layoutPickerviewTimeCommon = 181;

  /**
   * These last two fields are declared out of numeric order, at 130 and 182. Declaration order has
   * no effect, because only the values decide the block and the case.
   */
  public static final int layoutFragmentPersonalHomepage = 130;

  /**
   * (182 - 1) / 50 = 3, so search_main_activity is built in getDataBinderGroup3.
   */
  public static final int layoutSearchMainActivity = 182;

  /**
   * Shared static table from R.layout resource id to local id, and the only route from a resource
   * id into the switch methods. A layout missing here is reported as unknown even if a case exists
   * for its id. The table is public and mutable, so a write from anywhere would change dispatch
   * for every instance. Its initial capacity of 189 matches the 189 put calls below.
   */
  public static final SparseIntArray layoutIdByResource = new SparseIntArray(189);

  static {
    // Keys are the R.layout resource ids and values are the local ids above. For example,
    // account_security_fragment maps to 1, which getDataBinder then routes to block 0.
    layoutIdByResource.put(R.layout.account_security_fragment, layoutAccountSecurityFragment);
    layoutIdByResource.put(R.layout.activity_file_view, layoutActivityFileView);
    layoutIdByResource.put(R.layout.activity_group_voice_call_invite, layoutActivityGroupVoiceCallInvite);
    layoutIdByResource.put(R.layout.activity_group_voice_telephone, layoutActivityGroupVoiceTelephone);
    layoutIdByResource.put(R.layout.activity_main, layoutActivityMain);
    layoutIdByResource.put(R.layout.activity_maintain, layoutActivityMaintain);
    layoutIdByResource.put(R.layout.activity_my_qrcode, layoutActivityMyQrcode);
    layoutIdByResource.put(R.layout.activity_preview_picture, layoutActivityPreviewPicture);
    layoutIdByResource.put(R.layout.activity_scan_qrcode, layoutActivityScanQrcode);
    layoutIdByResource.put(R.layout.activity_start, layoutActivityStart);
    layoutIdByResource.put(R.layout.activity_subscription_qrcode, layoutActivitySubscriptionQrcode);
    layoutIdByResource.put(R.layout.activity_web, layoutActivityWeb);
    layoutIdByResource.put(R.layout.activity_web_h5, layoutActivityWebH5);
    layoutIdByResource.put(R.layout.activity_web_login, layoutActivityWebLogin);
    layoutIdByResource.put(R.layout.adapter_at_user, layoutAdapterAtUser);
    layoutIdByResource.put(R.layout.adapter_blacklist, layoutAdapterBlacklist);
    layoutIdByResource.put(R.layout.adapter_contacts, layoutAdapterContacts);
    layoutIdByResource.put(R.layout.adapter_country, layoutAdapterCountry);
    layoutIdByResource.put(R.layout.adapter_forward, layoutAdapterForward);
    layoutIdByResource.put(R.layout.adapter_friend_application, layoutAdapterFriendApplication);
    layoutIdByResource.put(R.layout.adapter_friends, layoutAdapterFriends);
    layoutIdByResource.put(R.layout.adapter_friends_header, layoutAdapterFriendsHeader);
    layoutIdByResource.put(R.layout.adapter_group_all_user, layoutAdapterGroupAllUser);
    layoutIdByResource.put(R.layout.adapter_group_invite_manage, layoutAdapterGroupInviteManage);
    layoutIdByResource.put(R.layout.adapter_group_list, layoutAdapterGroupList);
    layoutIdByResource.put(R.layout.adapter_group_selected_user, layoutAdapterGroupSelectedUser);
    layoutIdByResource.put(R.layout.adapter_group_user, layoutAdapterGroupUser);
    layoutIdByResource.put(R.layout.adapter_group_voice_user, layoutAdapterGroupVoiceUser);
    layoutIdByResource.put(R.layout.adapter_group_voice_user_tip, layoutAdapterGroupVoiceUserTip);
    layoutIdByResource.put(R.layout.adapter_group_voice_user_waiting, layoutAdapterGroupVoiceUserWaiting);
    layoutIdByResource.put(R.layout.adapter_indicator, layoutAdapterIndicator);
    layoutIdByResource.put(R.layout.adapter_report_pic, layoutAdapterReportPic);
    layoutIdByResource.put(R.layout.adapter_report_pic_add, layoutAdapterReportPicAdd);
    layoutIdByResource.put(R.layout.adapter_report_reason, layoutAdapterReportReason);
    layoutIdByResource.put(R.layout.adapter_select_friends, layoutAdapterSelectFriends);
    layoutIdByResource.put(R.layout.adapter_select_group, layoutAdapterSelectGroup);
    layoutIdByResource.put(R.layout.adapter_status, layoutAdapterStatus);
    layoutIdByResource.put(R.layout.adapter_subscription_user, layoutAdapterSubscriptionUser);
    // chat_delete_layout maps to 39, so a root view inflated from it reaches the
    // layoutChatDeleteLayout case in getDataBinderGroup0.
    layoutIdByResource.put(R.layout.chat_delete_layout, layoutChatDeleteLayout);
    layoutIdByResource.put(R.layout.chat_fragment, layoutChatFragment);
    layoutIdByResource.put(R.layout.chat_input_layout, layoutChatInputLayout);
    layoutIdByResource.put(R.layout.chat_layout, layoutChatLayout);
    layoutIdByResource.put(R.layout.chat_notice_layout, layoutChatNoticeLayout);
    layoutIdByResource.put(R.layout.dialog_add_friend, layoutDialogAddFriend);
    layoutIdByResource.put(R.layout.dialog_app_update, layoutDialogAppUpdate);
    layoutIdByResource.put(R.layout.dialog_cancel_account, layoutDialogCancelAccount);
    layoutIdByResource.put(R.layout.dialog_change_of_voice_list, layoutDialogChangeOfVoiceList);
    layoutIdByResource.put(R.layout.dialog_change_status, layoutDialogChangeStatus);
    layoutIdByResource.put(R.layout.dialog_clear_chat_history, layoutDialogClearChatHistory);
    layoutIdByResource.put(R.layout.dialog_common_alert, layoutDialogCommonAlert);
    layoutIdByResource.put(R.layout.dialog_date_application, layoutDialogDateApplication);
    layoutIdByResource.put(R.layout.dialog_dating_accept, layoutDialogDatingAccept);
    layoutIdByResource.put(R.layout.dialog_dating_application, layoutDialogDatingApplication);
    layoutIdByResource.put(R.layout.dialog_delete_friend, layoutDialogDeleteFriend);
    layoutIdByResource.put(R.layout.dialog_disband_group, layoutDialogDisbandGroup);
    layoutIdByResource.put(R.layout.dialog_forward_message, layoutDialogForwardMessage);
    layoutIdByResource.put(R.layout.dialog_friend_application, layoutDialogFriendApplication);
    layoutIdByResource.put(R.layout.dialog_gift_list, layoutDialogGiftList);
    layoutIdByResource.put(R.layout.dialog_group_name, layoutDialogGroupName);
    layoutIdByResource.put(R.layout.dialog_home_ad, layoutDialogHomeAd);
    layoutIdByResource.put(R.layout.dialog_invite_group_member_apply, layoutDialogInviteGroupMemberApply);
    layoutIdByResource.put(R.layout.dialog_login_another_alert, layoutDialogLoginAnotherAlert);
    layoutIdByResource.put(R.layout.dialog_merge_email_confirm, layoutDialogMergeEmailConfirm);
    layoutIdByResource.put(R.layout.dialog_message_revoke_alert, layoutDialogMessageRevokeAlert);
    layoutIdByResource.put(R.layout.dialog_recharge, layoutDialogRecharge);
    layoutIdByResource.put(R.layout.dialog_reset_qr_code_confirm, layoutDialogResetQrCodeConfirm);
    layoutIdByResource.put(R.layout.dialog_select_picture, layoutDialogSelectPicture);
    layoutIdByResource.put(R.layout.dialog_system_permissions, layoutDialogSystemPermissions);
    layoutIdByResource.put(R.layout.dialog_two_btn_with_title, layoutDialogTwoBtnWithTitle);
    layoutIdByResource.put(R.layout.dialog_unbound_confirm, layoutDialogUnboundConfirm);
    // Here the resource name forward_dialog_layout is tied to layoutForwardDialog (71). This put
    // call and the matching case are the only links between that name and that id.
    layoutIdByResource.put(R.layout.forward_dialog_layout, layoutForwardDialog);
    layoutIdByResource.put(R.layout.forward_fragment, layoutForwardFragment);
    layoutIdByResource.put(R.layout.fragment_activity_chat_more, layoutFragmentActivityChatMore);
    layoutIdByResource.put(R.layout.fragment_add_friend, layoutFragmentAddFriend);
    layoutIdByResource.put(R.layout.fragment_at_user_list, layoutFragmentAtUserList);
    layoutIdByResource.put(R.layout.fragment_base_post_list, layoutFragmentBasePostList);
    layoutIdByResource.put(R.layout.fragment_be_current, layoutFragmentBeCurrent);
    layoutIdByResource.put(R.layout.fragment_black_list, layoutFragmentBlackList);
    layoutIdByResource.put(R.layout.fragment_bound_email, layoutFragmentBoundEmail);
    layoutIdByResource.put(R.layout.fragment_bound_phone, layoutFragmentBoundPhone);
    layoutIdByResource.put(R.layout.fragment_call_finish, layoutFragmentCallFinish);
    layoutIdByResource.put(R.layout.fragment_change_email, layoutFragmentChangeEmail);
    layoutIdByResource.put(R.layout.fragment_change_password, layoutFragmentChangePassword);
    layoutIdByResource.put(R.layout.fragment_change_phone, layoutFragmentChangePhone);
    layoutIdByResource.put(R.layout.fragment_chat_group, layoutFragmentChatGroup);
    layoutIdByResource.put(R.layout.fragment_chat_history_manage, layoutFragmentChatHistoryManage);
    layoutIdByResource.put(R.layout.fragment_chat_more, layoutFragmentChatMore);
    layoutIdByResource.put(R.layout.fragment_chat_read_detail, layoutFragmentChatReadDetail);
    layoutIdByResource.put(R.layout.fragment_chat_read_list, layoutFragmentChatReadList);
    layoutIdByResource.put(R.layout.fragment_country_area, layoutFragmentCountryArea);
    layoutIdByResource.put(R.layout.fragment_create_subscription, layoutFragmentCreateSubscription);
    layoutIdByResource.put(R.layout.fragment_customer, layoutFragmentCustomer);
    layoutIdByResource.put(R.layout.fragment_dark_mode, layoutFragmentDarkMode);
    layoutIdByResource.put(R.layout.fragment_date_application, layoutFragmentDateApplication);
    layoutIdByResource.put(R.layout.fragment_date_edit, layoutFragmentDateEdit);
    layoutIdByResource.put(R.layout.fragment_date_record, layoutFragmentDateRecord);
    layoutIdByResource.put(R.layout.fragment_font_size, layoutFragmentFontSize);
    layoutIdByResource.put(R.layout.fragment_forget_password, layoutFragmentForgetPassword);
    layoutIdByResource.put(R.layout.fragment_forget_password_by_email, layoutFragmentForgetPasswordByEmail);
    layoutIdByResource.put(R.layout.fragment_forget_password_by_phone, layoutFragmentForgetPasswordByPhone);
    layoutIdByResource.put(R.layout.fragment_forward, layoutFragmentForward);
    layoutIdByResource.put(R.layout.fragment_forward_search_user, layoutFragmentForwardSearchUser);
    // fragment_friend maps to 103. The neighbouring resource fragment_friends maps to 106, so
    // mixing up the two ids would build the wrong binding class, or throw because the tag does not
    // match.
    layoutIdByResource.put(R.layout.fragment_friend, layoutFragmentFriend);
    layoutIdByResource.put(R.layout.fragment_friend_application, layoutFragmentFriendApplication);
    layoutIdByResource.put(R.layout.fragment_friend_application_info, layoutFragmentFriendApplicationInfo);
    layoutIdByResource.put(R.layout.fragment_friends, layoutFragmentFriends);
    layoutIdByResource.put(R.layout.fragment_group_chat_more, layoutFragmentGroupChatMore);
    layoutIdByResource.put(R.layout.fragment_group_list, layoutFragmentGroupList);
    layoutIdByResource.put(R.layout.fragment_heart_helper, layoutFragmentHeartHelper);
    layoutIdByResource.put(R.layout.fragment_home, layoutFragmentHome);
    layoutIdByResource.put(R.layout.fragment_invit_group_member, layoutFragmentInvitGroupMember);
    layoutIdByResource.put(R.layout.fragment_login, layoutFragmentLogin);
    layoutIdByResource.put(R.layout.fragment_login_account, layoutFragmentLoginAccount);
    layoutIdByResource.put(R.layout.fragment_login_email_code, layoutFragmentLoginEmailCode);
    layoutIdByResource.put(R.layout.fragment_login_email_password, layoutFragmentLoginEmailPassword);
    layoutIdByResource.put(R.layout.fragment_login_phone_code, layoutFragmentLoginPhoneCode);
    layoutIdByResource.put(R.layout.fragment_login_phone_password, layoutFragmentLoginPhonePassword);
    layoutIdByResource.put(R.layout.fragment_main, layoutFragmentMain);
    layoutIdByResource.put(R.layout.fragment_match, layoutFragmentMatch);
    layoutIdByResource.put(R.layout.fragment_matching, layoutFragmentMatching);
    layoutIdByResource.put(R.layout.fragment_message, layoutFragmentMessage);
    layoutIdByResource.put(R.layout.fragment_message_search, layoutFragmentMessageSearch);
    layoutIdByResource.put(R.layout.fragment_message_search_file, layoutFragmentMessageSearchFile);
    layoutIdByResource.put(R.layout.fragment_message_search_image_and_video, layoutFragmentMessageSearchImageAndVideo);
    layoutIdByResource.put(R.layout.fragment_message_search_record, layoutFragmentMessageSearchRecord);
    layoutIdByResource.put(R.layout.fragment_mine_main, layoutFragmentMineMain);
    layoutIdByResource.put(R.layout.fragment_my_status_item, layoutFragmentMyStatusItem);
    layoutIdByResource.put(R.layout.fragment_notice_more, layoutFragmentNoticeMore);
    layoutIdByResource.put(R.layout.fragment_others_home_page, layoutFragmentOthersHomePage);
    layoutIdByResource.put(R.layout.fragment_personal_homepage, layoutFragmentPersonalHomepage);
    layoutIdByResource.put(R.layout.fragment_pre_login, layoutFragmentPreLogin);
    layoutIdByResource.put(R.layout.fragment_publisher_more, layoutFragmentPublisherMore);
    layoutIdByResource.put(R.layout.fragment_push_notification, layoutFragmentPushNotification);
    layoutIdByResource.put(R.layout.fragment_refund_detail, layoutFragmentRefundDetail);
    layoutIdByResource.put(R.layout.fragment_register_email, layoutFragmentRegisterEmail);
    layoutIdByResource.put(R.layout.fragment_register_phone, layoutFragmentRegisterPhone);
    layoutIdByResource.put(R.layout.fragment_report, layoutFragmentReport);
    layoutIdByResource.put(R.layout.fragment_reset_password_by_email, layoutFragmentResetPasswordByEmail);
    layoutIdByResource.put(R.layout.fragment_reset_password_by_phone, layoutFragmentResetPasswordByPhone);
    layoutIdByResource.put(R.layout.fragment_scan_subscription_qrcode_result, layoutFragmentScanSubscriptionQrcodeResult);
    layoutIdByResource.put(R.layout.fragment_schedule, layoutFragmentSchedule);
    layoutIdByResource.put(R.layout.fragment_schedule_detail, layoutFragmentScheduleDetail);
    layoutIdByResource.put(R.layout.fragment_select_friend, layoutFragmentSelectFriend);
    layoutIdByResource.put(R.layout.fragment_select_group, layoutFragmentSelectGroup);
    layoutIdByResource.put(R.layout.fragment_set_password, layoutFragmentSetPassword);
    layoutIdByResource.put(R.layout.fragment_setting, layoutFragmentSetting);
    layoutIdByResource.put(R.layout.fragment_sign_up_set_profile, layoutFragmentSignUpSetProfile);
    layoutIdByResource.put(R.layout.fragment_storage_manage, layoutFragmentStorageManage);
    layoutIdByResource.put(R.layout.fragment_subscriber_more, layoutFragmentSubscriberMore);
    layoutIdByResource.put(R.layout.fragment_subscription_type, layoutFragmentSubscriptionType);
    layoutIdByResource.put(R.layout.fragment_switch_btn, layoutFragmentSwitchBtn);
    layoutIdByResource.put(R.layout.fragment_system_message, layoutFragmentSystemMessage);
    layoutIdByResource.put(R.layout.fragment_update_announcement, layoutFragmentUpdateAnnouncement);
    layoutIdByResource.put(R.layout.fragment_update_country, layoutFragmentUpdateCountry);
    // The spelling "gener" is taken as it stands from the resource name, and it must match the
    // "layout/fragment_update_gener_0" tag checked in getDataBinderGroup3.
    layoutIdByResource.put(R.layout.fragment_update_gener, layoutFragmentUpdateGener);
    layoutIdByResource.put(R.layout.fragment_update_groupname, layoutFragmentUpdateGroupname);
    layoutIdByResource.put(R.layout.fragment_update_nickname, layoutFragmentUpdateNickname);
    layoutIdByResource.put(R.layout.fragment_update_sign, layoutFragmentUpdateSign);
    layoutIdByResource.put(R.layout.fragment_voice_record, layoutFragmentVoiceRecord);
    layoutIdByResource.put(R.layout.fragment_voice_telephone, layoutFragmentVoiceTelephone);
    layoutIdByResource.put(R.layout.header_home, layoutHeaderHome);
    layoutIdByResource.put(R.layout.home_empty_view, layoutHomeEmptyView);
    layoutIdByResource.put(R.layout.home_filter_bottom_sheet, layoutHomeFilterBottomSheet);
    layoutIdByResource.put(R.layout.item_animoji, layoutItemAnimoji);
    layoutIdByResource.put(R.layout.item_bottom_sheet_quick_reply, layoutItemBottomSheetQuickReply);
    layoutIdByResource.put(R.layout.item_chat_history_clear, layoutItemChatHistoryClear);
    layoutIdByResource.put(R.layout.item_gift_selected, layoutItemGiftSelected);
    layoutIdByResource.put(R.layout.item_home_recommend_horizontal, layoutItemHomeRecommendHorizontal);
    layoutIdByResource.put(R.layout.item_home_staggered, layoutItemHomeStaggered);
    layoutIdByResource.put(R.layout.item_search_result, layoutItemSearchResult);
    layoutIdByResource.put(R.layout.item_search_result_header, layoutItemSearchResultHeader);
    // layout_conversation_header maps to layoutConversationHeader (172). The field name leaves out
    // the resource name's leading "layout_".
    layoutIdByResource.put(R.layout.layout_conversation_header, layoutConversationHeader);
    layoutIdByResource.put(R.layout.layout_error, layoutError);
    layoutIdByResource.put(R.layout.layout_item1, layoutItem1);
    layoutIdByResource.put(R.layout.layout_item2, layoutItem2);
    layoutIdByResource.put(R.layout.layout_network_error, layoutNetworkError);
    layoutIdByResource.put(R.layout.layout_search_title, layoutSearchTitle);
    layoutIdByResource.put(R.layout.layout_title_old, layoutTitleOld);
    layoutIdByResource.put(R.layout.layout_voice_join_popup, layoutVoiceJoinPopup);
    layoutIdByResource.put(R.layout.personal_home_pic, layoutPersonalHomePic);
    layoutIdByResource.put(R.layout.pickerview_time_common, layoutPickerviewTimeCommon);
    layoutIdByResource.put(R.layout.search_main_activity, layoutSearchMainActivity);
    layoutIdByResource.put(R.layout.select_country_bottom_sheet, layoutSelectCountryBottomSheet);
    layoutIdByResource.put(R.layout.set_state_bottom_sheet, layoutSetStateBottomSheet);
    layoutIdByResource.put(R.layout.sh_item_photoview1, layoutShItemPhotoview1);
    layoutIdByResource.put(R.layout.sh_item_videoview, layoutShItemVideoview);
    layoutIdByResource.put(R.layout.sh_layout_preview, layoutShLayoutPreview);
    // srl_my_classics_footer maps to 188, the only id that both getDataBinder overloads can build.
    layoutIdByResource.put(R.layout.srl_my_classics_footer, layoutSrlMyClassicsFooter);
    // Last of the 189 entries. SparseIntArray.put replaces the value for a key that is already
    // present, so a repeated resource id would keep only the later local id.
    layoutIdByResource.put(R.layout.video_select_method_layout, layoutVideoSelectMethod);
  }

  /**
   * Builds the binding for one inflated root view. The R.layout id is translated to a local id,
   * and the root tag is passed, with the component and view, to the group method that owns that
   * id. Null means the resource is not among this module's layouts. A known layout always ends in
   * a new binding or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never stored, for example a layout
    // that is not in the table. That value fails the check below, and the method returns null
    // without reading the view's tag.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only for known layouts. Each case compares it with the exact string
      // "layout/" plus the resource name plus "_0" before constructing anything.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot match any expected string. It fails here with
      // a plain RuntimeException instead of reaching a case that would report an invalid tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of 50.
      switch ((localizedLayoutId - 1) / 50) {
        // Local ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0. Subtracting 1 first keeps id
        // 50 in this block instead of pushing it into the next one.
        case 0:
          return getDataBinderGroup0(component, view, localizedLayoutId, tag);
        // Ids 51 to 100. For example, dialog_date_application at 51 gives 50 / 50 = 1, and
        // fragment_forget_password_by_phone at 100 gives 99 / 50 = 1.
        case 1:
          return getDataBinderGroup1(component, view, localizedLayoutId, tag);
        // Ids 101 to 150. For example, fragment_forward at 101 gives 100 / 50 = 2.
        case 2:
          return getDataBinderGroup2(component, view, localizedLayoutId, tag);
        // Ids 151 to 189. For example, video_select_method_layout at 189 gives 188 / 50 = 3. A
        // local id of 201 or more would give 4 or above, match no case and reach the return null
        // below.
        case 3:
          return getDataBinderGroup3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for resource ids missing from layoutIdByResource. Every stored local id lies
    // between 1 and 189, and each has a case that returns or throws.
    return null;
  }

  /**
   * Builds a binding from an array of root views and reads the tag from the first element only.
   * srl_my_classics_footer (local id 188) is the only layout it handles. Every other layout, known
   * or unknown, gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload. 0 again means unknown and
    // leads to the final return null.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag decides the match. Tags on the other views in the array are
      // never inspected.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on a known layout is a RuntimeException,
      // even if that layout is not the footer and would otherwise have produced null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The same block arithmetic is reused. The footer's 188 gives 187 / 50 = 3, so block 3 is
      // the only one this switch examines.
      switch ((localizedLayoutId - 1) / 50) {
        // The case body has no break. If the inner check fails, control runs off the end of the
        // block, leaves the switch and reaches return null.
        case 3: {
          // Block 3 holds 39 ids, so the exact id check is needed. Any other id from 151 to 189,
          // such as header_home at 161, skips the body and gets null.
          if (localizedLayoutId == layoutSrlMyClassicsFooter) {
            if ("layout/srl_my_classics_footer_0".equals(tag)) {
              // The whole array is passed on, not just views[0], so the binding sees every root
              // view that was supplied.
              return new SrlMyClassicsFooterBindingImpl(component, views);
            }
            // A wrong tag on a footer root is an error rather than null, just as in the
            // single-view cases.
            throw new IllegalArgumentException("The tag for srl_my_classics_footer is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for unknown resource ids, for known ids in blocks 0 to 2, and for block-3 ids other
    // than the footer.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case returns a new binding built from the component and the
   * root view when the tag equals the expected string. Otherwise it throws
   * IllegalArgumentException naming the layout and the tag it received. An id with no case returns
   * null, which cannot happen through getDataBinder.
   */
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The cases follow the ids from 1 upward. Each case block ends in a return or a throw, so none
    // of them falls through into the next.
    switch (localizedLayoutId) {
      case layoutAccountSecurityFragment: {
        // The call is made on the string literal, so a null tag would simply be unequal. A tag of
        // another type also fails the match and leads to the throw, not a ClassCastException.
        if ("layout/account_security_fragment_0".equals(tag)) {
          // A new binding object is created on every call, and this mapper keeps no reference to
          // it.
          return new AccountSecurityFragmentBindingImpl(component, view);
        }
        // String concatenation shows the received tag through its toString. A tag belonging to a
        // different layout, such as "layout/activity_main_0", therefore appears in the message.
        throw new IllegalArgumentException("The tag for account_security_fragment is invalid. Received: " + tag);
      }
      case layoutActivityFileView: {
        if ("layout/activity_file_view_0".equals(tag)) {
          return new ActivityFileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_view is invalid. Received: " + tag);
      }
      case layoutActivityGroupVoiceCallInvite: {
        if ("layout/activity_group_voice_call_invite_0".equals(tag)) {
          return new ActivityGroupVoiceCallInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_voice_call_invite is invalid. Received: " + tag);
      }
      case layoutActivityGroupVoiceTelephone: {
        if ("layout/activity_group_voice_telephone_0".equals(tag)) {
          return new ActivityGroupVoiceTelephoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_voice_telephone is invalid. Received: " + tag);
      }
      case layoutActivityMain: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case layoutActivityMaintain: {
        if ("layout/activity_maintain_0".equals(tag)) {
          return new ActivityMaintainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintain is invalid. Received: " + tag);
      }
      case layoutActivityMyQrcode: {
        if ("layout/activity_my_qrcode_0".equals(tag)) {
          return new ActivityMyQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qrcode is invalid. Received: " + tag);
      }
      case layoutActivityPreviewPicture: {
        if ("layout/activity_preview_picture_0".equals(tag)) {
          return new ActivityPreviewPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_picture is invalid. Received: " + tag);
      }
      case layoutActivityScanQrcode: {
        if ("layout/activity_scan_qrcode_0".equals(tag)) {
          return new ActivityScanQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
      }
      case layoutActivityStart: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case layoutActivitySubscriptionQrcode: {
        if ("layout/activity_subscription_qrcode_0".equals(tag)) {
          return new ActivitySubscriptionQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_qrcode is invalid. Received: " + tag);
      }
      case layoutActivityWeb: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case layoutActivityWebH5: {
        if ("layout/activity_web_h5_0".equals(tag)) {
          return new ActivityWebH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_h5 is invalid. Received: " + tag);
      }
      case layoutActivityWebLogin: {
        if ("layout/activity_web_login_0".equals(tag)) {
          return new ActivityWebLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_login is invalid. Received: " + tag);
      }
      // adapter_at_user at 15 starts the run of adapter_ layouts that continues to 38.
      case layoutAdapterAtUser: {
        if ("layout/adapter_at_user_0".equals(tag)) {
          return new AdapterAtUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_at_user is invalid. Received: " + tag);
      }
      case layoutAdapterBlacklist: {
        if ("layout/adapter_blacklist_0".equals(tag)) {
          return new AdapterBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_blacklist is invalid. Received: " + tag);
      }
      case layoutAdapterContacts: {
        if ("layout/adapter_contacts_0".equals(tag)) {
          return new AdapterContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_contacts is invalid. Received: " + tag);
      }
      case layoutAdapterCountry: {
        if ("layout/adapter_country_0".equals(tag)) {
          return new AdapterCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_country is invalid. Received: " + tag);
      }
      case layoutAdapterForward: {
        if ("layout/adapter_forward_0".equals(tag)) {
          return new AdapterForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_forward is invalid. Received: " + tag);
      }
      case layoutAdapterFriendApplication: {
        if ("layout/adapter_friend_application_0".equals(tag)) {
          return new AdapterFriendApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_friend_application is invalid. Received: " + tag);
      }
      case layoutAdapterFriends: {
        if ("layout/adapter_friends_0".equals(tag)) {
          return new AdapterFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_friends is invalid. Received: " + tag);
      }
      case layoutAdapterFriendsHeader: {
        if ("layout/adapter_friends_header_0".equals(tag)) {
          return new AdapterFriendsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_friends_header is invalid. Received: " + tag);
      }
      case layoutAdapterGroupAllUser: {
        if ("layout/adapter_group_all_user_0".equals(tag)) {
          return new AdapterGroupAllUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_all_user is invalid. Received: " + tag);
      }
      case layoutAdapterGroupInviteManage: {
        if ("layout/adapter_group_invite_manage_0".equals(tag)) {
          return new AdapterGroupInviteManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_invite_manage is invalid. Received: " + tag);
      }
      case layoutAdapterGroupList: {
        if ("layout/adapter_group_list_0".equals(tag)) {
          return new AdapterGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_list is invalid. Received: " + tag);
      }
      case layoutAdapterGroupSelectedUser: {
        if ("layout/adapter_group_selected_user_0".equals(tag)) {
          return new AdapterGroupSelectedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_selected_user is invalid. Received: " + tag);
      }
      // The tag for adapter_group_user must be exactly "layout/adapter_group_user_0". A tag for
      // adapter_group_all_user at 23 on this root would throw here, not build that other binding.
      case layoutAdapterGroupUser: {
        if ("layout/adapter_group_user_0".equals(tag)) {
          return new AdapterGroupUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_user is invalid. Received: " + tag);
      }
      case layoutAdapterGroupVoiceUser: {
        if ("layout/adapter_group_voice_user_0".equals(tag)) {
          return new AdapterGroupVoiceUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_voice_user is invalid. Received: " + tag);
      }
      case layoutAdapterGroupVoiceUserTip: {
        if ("layout/adapter_group_voice_user_tip_0".equals(tag)) {
          return new AdapterGroupVoiceUserTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_voice_user_tip is invalid. Received: " + tag);
      }
      case layoutAdapterGroupVoiceUserWaiting: {
        if ("layout/adapter_group_voice_user_waiting_0".equals(tag)) {
          return new AdapterGroupVoiceUserWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_group_voice_user_waiting is invalid. Received: " + tag);
      }
      case layoutAdapterIndicator: {
        if ("layout/adapter_indicator_0".equals(tag)) {
          return new AdapterIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_indicator is invalid. Received: " + tag);
      }
      case layoutAdapterReportPic: {
        if ("layout/adapter_report_pic_0".equals(tag)) {
          return new AdapterReportPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_pic is invalid. Received: " + tag);
      }
      case layoutAdapterReportPicAdd: {
        if ("layout/adapter_report_pic_add_0".equals(tag)) {
          return new AdapterReportPicAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_pic_add is invalid. Received: " + tag);
      }
      case layoutAdapterReportReason: {
        if ("layout/adapter_report_reason_0".equals(tag)) {
          return new AdapterReportReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_reason is invalid. Received: " + tag);
      }
      case layoutAdapterSelectFriends: {
        if ("layout/adapter_select_friends_0".equals(tag)) {
          return new AdapterSelectFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_friends is invalid. Received: " + tag);
      }
      case layoutAdapterSelectGroup: {
        if ("layout/adapter_select_group_0".equals(tag)) {
          return new AdapterSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_group is invalid. Received: " + tag);
      }
      case layoutAdapterStatus: {
        if ("layout/adapter_status_0".equals(tag)) {
          return new AdapterStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_status is invalid. Received: " + tag);
      }
      case layoutAdapterSubscriptionUser: {
        if ("layout/adapter_subscription_user_0".equals(tag)) {
          return new AdapterSubscriptionUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscription_user is invalid. Received: " + tag);
      }
      case layoutChatDeleteLayout: {
        if ("layout/chat_delete_layout_0".equals(tag)) {
          return new ChatDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_delete_layout is invalid. Received: " + tag);
      }
      // chat_fragment at 40 sits between chat_delete_layout at 39 and chat_input_layout at 41.
      case layoutChatFragment: {
        if ("layout/chat_fragment_0".equals(tag)) {
          return new ChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
      }
      case layoutChatInputLayout: {
        if ("layout/chat_input_layout_0".equals(tag)) {
          return new ChatInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_input_layout is invalid. Received: " + tag);
      }
      case layoutChatLayout: {
        if ("layout/chat_layout_0".equals(tag)) {
          return new ChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_layout is invalid. Received: " + tag);
      }
      case layoutChatNoticeLayout: {
        if ("layout/chat_notice_layout_0".equals(tag)) {
          return new ChatNoticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_notice_layout is invalid. Received: " + tag);
      }
      case layoutDialogAddFriend: {
        if ("layout/dialog_add_friend_0".equals(tag)) {
          return new DialogAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_friend is invalid. Received: " + tag);
      }
      case layoutDialogAppUpdate: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case layoutDialogCancelAccount: {
        if ("layout/dialog_cancel_account_0".equals(tag)) {
          return new DialogCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_account is invalid. Received: " + tag);
      }
      case layoutDialogChangeOfVoiceList: {
        if ("layout/dialog_change_of_voice_list_0".equals(tag)) {
          return new DialogChangeOfVoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_of_voice_list is invalid. Received: " + tag);
      }
      case layoutDialogChangeStatus: {
        if ("layout/dialog_change_status_0".equals(tag)) {
          return new DialogChangeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_status is invalid. Received: " + tag);
      }
      case layoutDialogClearChatHistory: {
        if ("layout/dialog_clear_chat_history_0".equals(tag)) {
          return new DialogClearChatHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_chat_history is invalid. Received: " + tag);
      }
      // Last case of block 0. Id 51 starts getDataBinderGroup1.
      case layoutDialogCommonAlert: {
        if ("layout/dialog_common_alert_0".equals(tag)) {
          return new DialogCommonAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_alert is invalid. Received: " + tag);
      }
    }
    // Reached only when this public method is called directly with an id outside 1 to 50.
    return null;
  }

  /**
   * Same contract as getDataBinderGroup0 for local ids 51 to 100, from dialog_date_application to
   * fragment_forget_password_by_phone. An id outside that range falls to return null.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // First case of block 1, since (51 - 1) / 50 = 1.
      case layoutDialogDateApplication: {
        if ("layout/dialog_date_application_0".equals(tag)) {
          return new DialogDateApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_application is invalid. Received: " + tag);
      }
      case layoutDialogDatingAccept: {
        if ("layout/dialog_dating_accept_0".equals(tag)) {
          return new DialogDatingAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dating_accept is invalid. Received: " + tag);
      }
      case layoutDialogDatingApplication: {
        if ("layout/dialog_dating_application_0".equals(tag)) {
          return new DialogDatingApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dating_application is invalid. Received: " + tag);
      }
      case layoutDialogDeleteFriend: {
        if ("layout/dialog_delete_friend_0".equals(tag)) {
          return new DialogDeleteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_friend is invalid. Received: " + tag);
      }
      case layoutDialogDisbandGroup: {
        if ("layout/dialog_disband_group_0".equals(tag)) {
          return new DialogDisbandGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disband_group is invalid. Received: " + tag);
      }
      case layoutDialogForwardMessage: {
        if ("layout/dialog_forward_message_0".equals(tag)) {
          return new DialogForwardMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forward_message is invalid. Received: " + tag);
      }
      case layoutDialogFriendApplication: {
        if ("layout/dialog_friend_application_0".equals(tag)) {
          return new DialogFriendApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friend_application is invalid. Received: " + tag);
      }
      case layoutDialogGiftList: {
        if ("layout/dialog_gift_list_0".equals(tag)) {
          return new DialogGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_list is invalid. Received: " + tag);
      }
      case layoutDialogGroupName: {
        if ("layout/dialog_group_name_0".equals(tag)) {
          return new DialogGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_name is invalid. Received: " + tag);
      }
      case layoutDialogHomeAd: {
        if ("layout/dialog_home_ad_0".equals(tag)) {
          return new DialogHomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_ad is invalid. Received: " + tag);
      }
      case layoutDialogInviteGroupMemberApply: {
        if ("layout/dialog_invite_group_member_apply_0".equals(tag)) {
          return new DialogInviteGroupMemberApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_group_member_apply is invalid. Received: " + tag);
      }
      case layoutDialogLoginAnotherAlert: {
        if ("layout/dialog_login_another_alert_0".equals(tag)) {
          return new DialogLoginAnotherAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_another_alert is invalid. Received: " + tag);
      }
      case layoutDialogMergeEmailConfirm: {
        if ("layout/dialog_merge_email_confirm_0".equals(tag)) {
          return new DialogMergeEmailConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_merge_email_confirm is invalid. Received: " + tag);
      }
      case layoutDialogMessageRevokeAlert: {
        if ("layout/dialog_message_revoke_alert_0".equals(tag)) {
          return new DialogMessageRevokeAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_revoke_alert is invalid. Received: " + tag);
      }
      case layoutDialogRecharge: {
        if ("layout/dialog_recharge_0".equals(tag)) {
          return new DialogRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
      }
      case layoutDialogResetQrCodeConfirm: {
        if ("layout/dialog_reset_qr_code_confirm_0".equals(tag)) {
          return new DialogResetQrCodeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_qr_code_confirm is invalid. Received: " + tag);
      }
      case layoutDialogSelectPicture: {
        if ("layout/dialog_select_picture_0".equals(tag)) {
          return new DialogSelectPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_picture is invalid. Received: " + tag);
      }
      case layoutDialogSystemPermissions: {
        if ("layout/dialog_system_permissions_0".equals(tag)) {
          return new DialogSystemPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_system_permissions is invalid. Received: " + tag);
      }
      case layoutDialogTwoBtnWithTitle: {
        if ("layout/dialog_two_btn_with_title_0".equals(tag)) {
          return new DialogTwoBtnWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_btn_with_title is invalid. Received: " + tag);
      }
      case layoutDialogUnboundConfirm: {
        if ("layout/dialog_unbound_confirm_0".equals(tag)) {
          return new DialogUnboundConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unbound_confirm is invalid. Received: " + tag);
      }
      // The expected tag uses the full resource name forward_dialog_layout, even though the
      // constant is called layoutForwardDialog.
      case layoutForwardDialog: {
        if ("layout/forward_dialog_layout_0".equals(tag)) {
          return new ForwardDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forward_dialog_layout is invalid. Received: " + tag);
      }
      case layoutForwardFragment: {
        if ("layout/forward_fragment_0".equals(tag)) {
          return new ForwardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forward_fragment is invalid. Received: " + tag);
      }
      case layoutFragmentActivityChatMore: {
        if ("layout/fragment_activity_chat_more_0".equals(tag)) {
          return new FragmentActivityChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_chat_more is invalid. Received: " + tag);
      }
      case layoutFragmentAddFriend: {
        if ("layout/fragment_add_friend_0".equals(tag)) {
          return new FragmentAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friend is invalid. Received: " + tag);
      }
      case layoutFragmentAtUserList: {
        if ("layout/fragment_at_user_list_0".equals(tag)) {
          return new FragmentAtUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_at_user_list is invalid. Received: " + tag);
      }
      case layoutFragmentBasePostList: {
        if ("layout/fragment_base_post_list_0".equals(tag)) {
          return new FragmentBasePostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_post_list is invalid. Received: " + tag);
      }
      case layoutFragmentBeCurrent: {
        if ("layout/fragment_be_current_0".equals(tag)) {
          return new FragmentBeCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_be_current is invalid. Received: " + tag);
      }
      // fragment_black_list at 78 expects "layout/fragment_black_list_0". A root tagged for
      // adapter_blacklist would throw here.
      case layoutFragmentBlackList: {
        if ("layout/fragment_black_list_0".equals(tag)) {
          return new FragmentBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
      }
      case layoutFragmentBoundEmail: {
        if ("layout/fragment_bound_email_0".equals(tag)) {
          return new FragmentBoundEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bound_email is invalid. Received: " + tag);
      }
      case layoutFragmentBoundPhone: {
        if ("layout/fragment_bound_phone_0".equals(tag)) {
          return new FragmentBoundPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bound_phone is invalid. Received: " + tag);
      }
      case layoutFragmentCallFinish: {
        if ("layout/fragment_call_finish_0".equals(tag)) {
          return new FragmentCallFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_finish is invalid. Received: " + tag);
      }
      case layoutFragmentChangeEmail: {
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case layoutFragmentChangePassword: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case layoutFragmentChangePhone: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      case layoutFragmentChatGroup: {
        if ("layout/fragment_chat_group_0".equals(tag)) {
          return new FragmentChatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_group is invalid. Received: " + tag);
      }
      case layoutFragmentChatHistoryManage: {
        if ("layout/fragment_chat_history_manage_0".equals(tag)) {
          return new FragmentChatHistoryManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_history_manage is invalid. Received: " + tag);
      }
      case layoutFragmentChatMore: {
        if ("layout/fragment_chat_more_0".equals(tag)) {
          return new FragmentChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_more is invalid. Received: " + tag);
      }
      case layoutFragmentChatReadDetail: {
        if ("layout/fragment_chat_read_detail_0".equals(tag)) {
          return new FragmentChatReadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_read_detail is invalid. Received: " + tag);
      }
      case layoutFragmentChatReadList: {
        if ("layout/fragment_chat_read_list_0".equals(tag)) {
          return new FragmentChatReadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_read_list is invalid. Received: " + tag);
      }
      case layoutFragmentCountryArea: {
        if ("layout/fragment_country_area_0".equals(tag)) {
          return new FragmentCountryAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_area is invalid. Received: " + tag);
      }
      case layoutFragmentCreateSubscription: {
        if ("layout/fragment_create_subscription_0".equals(tag)) {
          return new FragmentCreateSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_subscription is invalid. Received: " + tag);
      }
      case layoutFragmentCustomer: {
        if ("layout/fragment_customer_0".equals(tag)) {
          return new FragmentCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
      }
      case layoutFragmentDarkMode: {
        if ("layout/fragment_dark_mode_0".equals(tag)) {
          return new FragmentDarkModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dark_mode is invalid. Received: " + tag);
      }
      case layoutFragmentDateApplication: {
        if ("layout/fragment_date_application_0".equals(tag)) {
          return new FragmentDateApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_application is invalid. Received: " + tag);
      }
      case layoutFragmentDateEdit: {
        if ("layout/fragment_date_edit_0".equals(tag)) {
          return new FragmentDateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_edit is invalid. Received: " + tag);
      }
      case layoutFragmentDateRecord: {
        if ("layout/fragment_date_record_0".equals(tag)) {
          return new FragmentDateRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_record is invalid. Received: " + tag);
      }
      case layoutFragmentFontSize: {
        if ("layout/fragment_font_size_0".equals(tag)) {
          return new FragmentFontSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_font_size is invalid. Received: " + tag);
      }
      case layoutFragmentForgetPassword: {
        if ("layout/fragment_forget_password_0".equals(tag)) {
          return new FragmentForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
      }
      case layoutFragmentForgetPasswordByEmail: {
        if ("layout/fragment_forget_password_by_email_0".equals(tag)) {
          return new FragmentForgetPasswordByEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password_by_email is invalid. Received: " + tag);
      }
      // Last case of block 1, at id 100.
      case layoutFragmentForgetPasswordByPhone: {
        if ("layout/fragment_forget_password_by_phone_0".equals(tag)) {
          return new FragmentForgetPasswordByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password_by_phone is invalid. Received: " + tag);
      }
    }
    // Reached only for a direct call with an id outside 51 to 100.
    return null;
  }

  /**
   * Same contract for local ids 101 to 150, from fragment_forward to fragment_subscription_type.
   * An id outside that range falls to return null.
   */
  public final ViewDataBinding getDataBinderGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // First case of block 2, since (101 - 1) / 50 = 2.
      case layoutFragmentForward: {
        if ("layout/fragment_forward_0".equals(tag)) {
          return new FragmentForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forward is invalid. Received: " + tag);
      }
      case layoutFragmentForwardSearchUser: {
        if ("layout/fragment_forward_search_user_0".equals(tag)) {
          return new FragmentForwardSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forward_search_user is invalid. Received: " + tag);
      }
      // fragment_friend at 103 has its own tag, and the similar fragment_friends case at 106
      // follows a few cases later.
      case layoutFragmentFriend: {
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
      }
      case layoutFragmentFriendApplication: {
        if ("layout/fragment_friend_application_0".equals(tag)) {
          return new FragmentFriendApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_application is invalid. Received: " + tag);
      }
      case layoutFragmentFriendApplicationInfo: {
        if ("layout/fragment_friend_application_info_0".equals(tag)) {
          return new FragmentFriendApplicationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_application_info is invalid. Received: " + tag);
      }
      case layoutFragmentFriends: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case layoutFragmentGroupChatMore: {
        if ("layout/fragment_group_chat_more_0".equals(tag)) {
          return new FragmentGroupChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_more is invalid. Received: " + tag);
      }
      case layoutFragmentGroupList: {
        if ("layout/fragment_group_list_0".equals(tag)) {
          return new FragmentGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
      }
      case layoutFragmentHeartHelper: {
        if ("layout/fragment_heart_helper_0".equals(tag)) {
          return new FragmentHeartHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_helper is invalid. Received: " + tag);
      }
      case layoutFragmentHome: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case layoutFragmentInvitGroupMember: {
        if ("layout/fragment_invit_group_member_0".equals(tag)) {
          return new FragmentInvitGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invit_group_member is invalid. Received: " + tag);
      }
      case layoutFragmentLogin: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case layoutFragmentLoginAccount: {
        if ("layout/fragment_login_account_0".equals(tag)) {
          return new FragmentLoginAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_account is invalid. Received: " + tag);
      }
      case layoutFragmentLoginEmailCode: {
        if ("layout/fragment_login_email_code_0".equals(tag)) {
          return new FragmentLoginEmailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_email_code is invalid. Received: " + tag);
      }
      case layoutFragmentLoginEmailPassword: {
        if ("layout/fragment_login_email_password_0".equals(tag)) {
          return new FragmentLoginEmailPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_email_password is invalid. Received: " + tag);
      }
      case layoutFragmentLoginPhoneCode: {
        if ("layout/fragment_login_phone_code_0".equals(tag)) {
          return new FragmentLoginPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone_code is invalid. Received: " + tag);
      }
      case layoutFragmentLoginPhonePassword: {
        if ("layout/fragment_login_phone_password_0".equals(tag)) {
          return new FragmentLoginPhonePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone_password is invalid. Received: " + tag);
      }
      case layoutFragmentMain: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // fragment_match at 119 and fragment_matching at 120 are checked against different tags, so
      // each root is built only by its own binding class.
      case layoutFragmentMatch: {
        if ("layout/fragment_match_0".equals(tag)) {
          return new FragmentMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
      }
      case layoutFragmentMatching: {
        if ("layout/fragment_matching_0".equals(tag)) {
          return new FragmentMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matching is invalid. Received: " + tag);
      }
      case layoutFragmentMessage: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case layoutFragmentMessageSearch: {
        if ("layout/fragment_message_search_0".equals(tag)) {
          return new FragmentMessageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_search is invalid. Received: " + tag);
      }
      case layoutFragmentMessageSearchFile: {
        if ("layout/fragment_message_search_file_0".equals(tag)) {
          return new FragmentMessageSearchFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_search_file is invalid. Received: " + tag);
      }
      case layoutFragmentMessageSearchImageAndVideo: {
        if ("layout/fragment_message_search_image_and_video_0".equals(tag)) {
          return new FragmentMessageSearchImageAndVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_search_image_and_video is invalid. Received: " + tag);
      }
      case layoutFragmentMessageSearchRecord: {
        if ("layout/fragment_message_search_record_0".equals(tag)) {
          return new FragmentMessageSearchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_search_record is invalid. Received: " + tag);
      }
      case layoutFragmentMineMain: {
        if ("layout/fragment_mine_main_0".equals(tag)) {
          return new FragmentMineMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_main is invalid. Received: " + tag);
      }
      case layoutFragmentMyStatusItem: {
        if ("layout/fragment_my_status_item_0".equals(tag)) {
          return new FragmentMyStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_status_item is invalid. Received: " + tag);
      }
      case layoutFragmentNoticeMore: {
        if ("layout/fragment_notice_more_0".equals(tag)) {
          return new FragmentNoticeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_more is invalid. Received: " + tag);
      }
      case layoutFragmentOthersHomePage: {
        if ("layout/fragment_others_home_page_0".equals(tag)) {
          return new FragmentOthersHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_others_home_page is invalid. Received: " + tag);
      }
      case layoutFragmentPersonalHomepage: {
        if ("layout/fragment_personal_homepage_0".equals(tag)) {
          return new FragmentPersonalHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_homepage is invalid. Received: " + tag);
      }
      case layoutFragmentPreLogin: {
        if ("layout/fragment_pre_login_0".equals(tag)) {
          return new FragmentPreLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_login is invalid. Received: " + tag);
      }
      case layoutFragmentPublisherMore: {
        if ("layout/fragment_publisher_more_0".equals(tag)) {
          return new FragmentPublisherMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publisher_more is invalid. Received: " + tag);
      }
      case layoutFragmentPushNotification: {
        if ("layout/fragment_push_notification_0".equals(tag)) {
          return new FragmentPushNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_notification is invalid. Received: " + tag);
      }
      case layoutFragmentRefundDetail: {
        if ("layout/fragment_refund_detail_0".equals(tag)) {
          return new FragmentRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_detail is invalid. Received: " + tag);
      }
      case layoutFragmentRegisterEmail: {
        if ("layout/fragment_register_email_0".equals(tag)) {
          return new FragmentRegisterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
      }
      case layoutFragmentRegisterPhone: {
        if ("layout/fragment_register_phone_0".equals(tag)) {
          return new FragmentRegisterPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_phone is invalid. Received: " + tag);
      }
      case layoutFragmentReport: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case layoutFragmentResetPasswordByEmail: {
        if ("layout/fragment_reset_password_by_email_0".equals(tag)) {
          return new FragmentResetPasswordByEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_by_email is invalid. Received: " + tag);
      }
      case layoutFragmentResetPasswordByPhone: {
        if ("layout/fragment_reset_password_by_phone_0".equals(tag)) {
          return new FragmentResetPasswordByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_by_phone is invalid. Received: " + tag);
      }
      case layoutFragmentScanSubscriptionQrcodeResult: {
        if ("layout/fragment_scan_subscription_qrcode_result_0".equals(tag)) {
          return new FragmentScanSubscriptionQrcodeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_subscription_qrcode_result is invalid. Received: " + tag);
      }
      case layoutFragmentSchedule: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case layoutFragmentScheduleDetail: {
        if ("layout/fragment_schedule_detail_0".equals(tag)) {
          return new FragmentScheduleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_detail is invalid. Received: " + tag);
      }
      case layoutFragmentSelectFriend: {
        if ("layout/fragment_select_friend_0".equals(tag)) {
          return new FragmentSelectFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_friend is invalid. Received: " + tag);
      }
      case layoutFragmentSelectGroup: {
        if ("layout/fragment_select_group_0".equals(tag)) {
          return new FragmentSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_group is invalid. Received: " + tag);
      }
      case layoutFragmentSetPassword: {
        if ("layout/fragment_set_password_0".equals(tag)) {
          return new FragmentSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
      }
      case layoutFragmentSetting: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case layoutFragmentSignUpSetProfile: {
        if ("layout/fragment_sign_up_set_profile_0".equals(tag)) {
          return new FragmentSignUpSetProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_set_profile is invalid. Received: " + tag);
      }
      case layoutFragmentStorageManage: {
        if ("layout/fragment_storage_manage_0".equals(tag)) {
          return new FragmentStorageManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_storage_manage is invalid. Received: " + tag);
      }
      case layoutFragmentSubscriberMore: {
        if ("layout/fragment_subscriber_more_0".equals(tag)) {
          return new FragmentSubscriberMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriber_more is invalid. Received: " + tag);
      }
      // Last case of block 2, at id 150.
      case layoutFragmentSubscriptionType: {
        if ("layout/fragment_subscription_type_0".equals(tag)) {
          return new FragmentSubscriptionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_type is invalid. Received: " + tag);
      }
    }
    // Reached only for a direct call with an id outside 101 to 150.
    return null;
  }

  /**
   * Same contract for local ids 151 to 189, from fragment_switch_btn to
   * video_select_method_layout. One case here wraps the view in an array before building the
   * binding.
   */
  public final ViewDataBinding getDataBinderGroup3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // First case of block 3, since (151 - 1) / 50 = 3.
      case layoutFragmentSwitchBtn: {
        if ("layout/fragment_switch_btn_0".equals(tag)) {
          return new FragmentSwitchBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_btn is invalid. Received: " + tag);
      }
      case layoutFragmentSystemMessage: {
        if ("layout/fragment_system_message_0".equals(tag)) {
          return new FragmentSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
      }
      case layoutFragmentUpdateAnnouncement: {
        if ("layout/fragment_update_announcement_0".equals(tag)) {
          return new FragmentUpdateAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_announcement is invalid. Received: " + tag);
      }
      case layoutFragmentUpdateCountry: {
        if ("layout/fragment_update_country_0".equals(tag)) {
          return new FragmentUpdateCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_country is invalid. Received: " + tag);
      }
      case layoutFragmentUpdateGener: {
        if ("layout/fragment_update_gener_0".equals(tag)) {
          return new FragmentUpdateGenerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_gener is invalid. Received: " + tag);
      }
      case layoutFragmentUpdateGroupname: {
        if ("layout/fragment_update_groupname_0".equals(tag)) {
          return new FragmentUpdateGroupnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_groupname is invalid. Received: " + tag);
      }
      case layoutFragmentUpdateNickname: {
        if ("layout/fragment_update_nickname_0".equals(tag)) {
          return new FragmentUpdateNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_nickname is invalid. Received: " + tag);
      }
      case layoutFragmentUpdateSign: {
        if ("layout/fragment_update_sign_0".equals(tag)) {
          return new FragmentUpdateSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_sign is invalid. Received: " + tag);
      }
      case layoutFragmentVoiceRecord: {
        if ("layout/fragment_voice_record_0".equals(tag)) {
          return new FragmentVoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_record is invalid. Received: " + tag);
      }
      case layoutFragmentVoiceTelephone: {
        if ("layout/fragment_voice_telephone_0".equals(tag)) {
          return new FragmentVoiceTelephoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_telephone is invalid. Received: " + tag);
      }
      case layoutHeaderHome: {
        if ("layout/header_home_0".equals(tag)) {
          return new HeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
      }
      case layoutHomeEmptyView: {
        if ("layout/home_empty_view_0".equals(tag)) {
          return new HomeEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_empty_view is invalid. Received: " + tag);
      }
      case layoutHomeFilterBottomSheet: {
        if ("layout/home_filter_bottom_sheet_0".equals(tag)) {
          return new HomeFilterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case layoutItemAnimoji: {
        if ("layout/item_animoji_0".equals(tag)) {
          return new ItemAnimojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animoji is invalid. Received: " + tag);
      }
      case layoutItemBottomSheetQuickReply: {
        if ("layout/item_bottom_sheet_quick_reply_0".equals(tag)) {
          return new ItemBottomSheetQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_quick_reply is invalid. Received: " + tag);
      }
      case layoutItemChatHistoryClear: {
        if ("layout/item_chat_history_clear_0".equals(tag)) {
          return new ItemChatHistoryClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_history_clear is invalid. Received: " + tag);
      }
      case layoutItemGiftSelected: {
        if ("layout/item_gift_selected_0".equals(tag)) {
          return new ItemGiftSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_selected is invalid. Received: " + tag);
      }
      case layoutItemHomeRecommendHorizontal: {
        if ("layout/item_home_recommend_horizontal_0".equals(tag)) {
          return new ItemHomeRecommendHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_horizontal is invalid. Received: " + tag);
      }
      case layoutItemHomeStaggered: {
        if ("layout/item_home_staggered_0".equals(tag)) {
          return new ItemHomeStaggeredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_staggered is invalid. Received: " + tag);
      }
      case layoutItemSearchResult: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case layoutItemSearchResultHeader: {
        if ("layout/item_search_result_header_0".equals(tag)) {
          return new ItemSearchResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_header is invalid. Received: " + tag);
      }
      case layoutConversationHeader: {
        if ("layout/layout_conversation_header_0".equals(tag)) {
          return new LayoutConversationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_header is invalid. Received: " + tag);
      }
      // The expected tag repeats the resource name in full, "layout/layout_error_0", even though
      // the field is called layoutError.
      case layoutError: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case layoutItem1: {
        if ("layout/layout_item1_0".equals(tag)) {
          return new LayoutItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item1 is invalid. Received: " + tag);
      }
      case layoutItem2: {
        if ("layout/layout_item2_0".equals(tag)) {
          return new LayoutItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item2 is invalid. Received: " + tag);
      }
      case layoutNetworkError: {
        if ("layout/layout_network_error_0".equals(tag)) {
          return new LayoutNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
      }
      case layoutSearchTitle: {
        if ("layout/layout_search_title_0".equals(tag)) {
          return new LayoutSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_title is invalid. Received: " + tag);
      }
      case layoutTitleOld: {
        if ("layout/layout_title_old_0".equals(tag)) {
          return new LayoutTitleOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_old is invalid. Received: " + tag);
      }
      case layoutVoiceJoinPopup: {
        if ("layout/layout_voice_join_popup_0".equals(tag)) {
          return new LayoutVoiceJoinPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voice_join_popup is invalid. Received: " + tag);
      }
      case layoutPersonalHomePic: {
        if ("layout/personal_home_pic_0".equals(tag)) {
          return new PersonalHomePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_home_pic is invalid. Received: " + tag);
      }
      case layoutPickerviewTimeCommon: {
        if ("layout/pickerview_time_common_0".equals(tag)) {
          return new PickerviewTimeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickerview_time_common is invalid. Received: " + tag);
      }
      case layoutSearchMainActivity: {
        if ("layout/search_main_activity_0".equals(tag)) {
          return new SearchMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_main_activity is invalid. Received: " + tag);
      }
      case layoutSelectCountryBottomSheet: {
        if ("layout/select_country_bottom_sheet_0".equals(tag)) {
          return new SelectCountryBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_country_bottom_sheet is invalid. Received: " + tag);
      }
      case layoutSetStateBottomSheet: {
        if ("layout/set_state_bottom_sheet_0".equals(tag)) {
          return new SetStateBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_state_bottom_sheet is invalid. Received: " + tag);
      }
      case layoutShItemPhotoview1: {
        if ("layout/sh_item_photoview1_0".equals(tag)) {
          return new ShItemPhotoview1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sh_item_photoview1 is invalid. Received: " + tag);
      }
      case layoutShItemVideoview: {
        if ("layout/sh_item_videoview_0".equals(tag)) {
          return new ShItemVideoviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sh_item_videoview is invalid. Received: " + tag);
      }
      case layoutShLayoutPreview: {
        if ("layout/sh_layout_preview_0".equals(tag)) {
          return new ShLayoutPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sh_layout_preview is invalid. Received: " + tag);
      }
      // The footer is also reachable through the single-view overload, so a single root with the
      // correct tag still gets a binding here.
      case layoutSrlMyClassicsFooter: {
        if ("layout/srl_my_classics_footer_0".equals(tag)) {
          // The footer's binding is built from a View array, so the single root view is wrapped in
          // a one-element array before it is passed on.
          return new SrlMyClassicsFooterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for srl_my_classics_footer is invalid. Received: " + tag);
      }
      // Last case of all, at id 189. The expected tag uses the full resource name
      // video_select_method_layout.
      case layoutVideoSelectMethod: {
        if ("layout/video_select_method_layout_0".equals(tag)) {
          return new VideoSelectMethodLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_select_method_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a direct call with an id outside 151 to 189.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout resource id, the reverse of the tag checks in the
   * group methods. The result is the resource id, not a local id. A null tag or a tag missing from
   * LayoutTagIds gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutTagIds is touched. Tag lookup alone therefore never runs
    // that class's static block for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagIds.layoutIdsByTag runs the nested class's static block. The
    // 189 entries are built on the first non-null lookup, not when this class loads.
    Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    // The null test guards the unboxing from Integer to int, which would throw
    // NullPointerException for an unknown tag. For example, "layout/fragment_home_0" returns
    // R.layout.fragment_home, while "layout/fragment_home_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a BR id from 0 to 5. Any other id gets null from
   * SparseArray.get, and this method passes that null on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of BrIdNames.namesById initializes that nested class. For example, 5 gives
    // "viewModel" and 6 gives null.
    String tmpVal = BrIdNames.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of four further mappers each time it is called: the androidx base-adapters
   * mapper and three from other library packages. They stand beside this mapper for layouts and
   * variable ids that its own tables do not contain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four add calls, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // New mapper instances are created on every call. Nothing is cached, so repeated calls return
    // distinct lists and objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from BR variable id to name, read only by convertBrIdToString. Its static block
   * runs the first time namesById is accessed.
   */
  public static class BrIdNames {
    /**
     * The initial capacity of 6 equals the six entries put below.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(6);

    static {
      // The ids are contiguous from 0 to 5. The five names after "_all" are in alphabetical order,
      // so any added name would shift the later ids.
      namesById.put(0, "_all");
      namesById.put(1, "click");
      namesById.put(2, "leftIcon");
      namesById.put(3, "rightIcon");
      namesById.put(4, "title");
      // 5 is the highest id stored, so convertBrIdToString returns null for 6 and above.
      namesById.put(5, "viewModel");
    }
  }

  /**
   * Reverse index from root tag string to R.layout resource id, read only by getLayoutId. Every
   * key is "layout/" plus the resource name plus "_0", the same literal each group case compares
   * against.
   */
  public static class LayoutTagIds {
    /**
     * Created with capacity 189 for 189 entries. It is static, public and mutable, so any change
     * to it is seen by every caller of getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(189);

    static {
      // Each entry pairs the exact tag checked in a group case with the same resource id used as a
      // key in layoutIdByResource. For example, "layout/account_security_fragment_0" maps to
      // R.layout.account_security_fragment, whose local id is 1.
      layoutIdsByTag.put("layout/account_security_fragment_0", R.layout.account_security_fragment);
      layoutIdsByTag.put("layout/activity_file_view_0", R.layout.activity_file_view);
      layoutIdsByTag.put("layout/activity_group_voice_call_invite_0", R.layout.activity_group_voice_call_invite);
      layoutIdsByTag.put("layout/activity_group_voice_telephone_0", R.layout.activity_group_voice_telephone);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_maintain_0", R.layout.activity_maintain);
      layoutIdsByTag.put("layout/activity_my_qrcode_0", R.layout.activity_my_qrcode);
      layoutIdsByTag.put("layout/activity_preview_picture_0", R.layout.activity_preview_picture);
      layoutIdsByTag.put("layout/activity_scan_qrcode_0", R.layout.activity_scan_qrcode);
      layoutIdsByTag.put("layout/activity_start_0", R.layout.activity_start);
      layoutIdsByTag.put("layout/activity_subscription_qrcode_0", R.layout.activity_subscription_qrcode);
      layoutIdsByTag.put("layout/activity_web_0", R.layout.activity_web);
      layoutIdsByTag.put("layout/activity_web_h5_0", R.layout.activity_web_h5);
      layoutIdsByTag.put("layout/activity_web_login_0", R.layout.activity_web_login);
      layoutIdsByTag.put("layout/adapter_at_user_0", R.layout.adapter_at_user);
      layoutIdsByTag.put("layout/adapter_blacklist_0", R.layout.adapter_blacklist);
      layoutIdsByTag.put("layout/adapter_contacts_0", R.layout.adapter_contacts);
      layoutIdsByTag.put("layout/adapter_country_0", R.layout.adapter_country);
      layoutIdsByTag.put("layout/adapter_forward_0", R.layout.adapter_forward);
      layoutIdsByTag.put("layout/adapter_friend_application_0", R.layout.adapter_friend_application);
      layoutIdsByTag.put("layout/adapter_friends_0", R.layout.adapter_friends);
      layoutIdsByTag.put("layout/adapter_friends_header_0", R.layout.adapter_friends_header);
      layoutIdsByTag.put("layout/adapter_group_all_user_0", R.layout.adapter_group_all_user);
      layoutIdsByTag.put("layout/adapter_group_invite_manage_0", R.layout.adapter_group_invite_manage);
      layoutIdsByTag.put("layout/adapter_group_list_0", R.layout.adapter_group_list);
      layoutIdsByTag.put("layout/adapter_group_selected_user_0", R.layout.adapter_group_selected_user);
      layoutIdsByTag.put("layout/adapter_group_user_0", R.layout.adapter_group_user);
      layoutIdsByTag.put("layout/adapter_group_voice_user_0", R.layout.adapter_group_voice_user);
      layoutIdsByTag.put("layout/adapter_group_voice_user_tip_0", R.layout.adapter_group_voice_user_tip);
      layoutIdsByTag.put("layout/adapter_group_voice_user_waiting_0", R.layout.adapter_group_voice_user_waiting);
      layoutIdsByTag.put("layout/adapter_indicator_0", R.layout.adapter_indicator);
      layoutIdsByTag.put("layout/adapter_report_pic_0", R.layout.adapter_report_pic);
      layoutIdsByTag.put("layout/adapter_report_pic_add_0", R.layout.adapter_report_pic_add);
      layoutIdsByTag.put("layout/adapter_report_reason_0", R.layout.adapter_report_reason);
      layoutIdsByTag.put("layout/adapter_select_friends_0", R.layout.adapter_select_friends);
      layoutIdsByTag.put("layout/adapter_select_group_0", R.layout.adapter_select_group);
      layoutIdsByTag.put("layout/adapter_status_0", R.layout.adapter_status);
      layoutIdsByTag.put("layout/adapter_subscription_user_0", R.layout.adapter_subscription_user);
      layoutIdsByTag.put("layout/chat_delete_layout_0", R.layout.chat_delete_layout);
      layoutIdsByTag.put("layout/chat_fragment_0", R.layout.chat_fragment);
      layoutIdsByTag.put("layout/chat_input_layout_0", R.layout.chat_input_layout);
      layoutIdsByTag.put("layout/chat_layout_0", R.layout.chat_layout);
      layoutIdsByTag.put("layout/chat_notice_layout_0", R.layout.chat_notice_layout);
      layoutIdsByTag.put("layout/dialog_add_friend_0", R.layout.dialog_add_friend);
      layoutIdsByTag.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      layoutIdsByTag.put("layout/dialog_cancel_account_0", R.layout.dialog_cancel_account);
      layoutIdsByTag.put("layout/dialog_change_of_voice_list_0", R.layout.dialog_change_of_voice_list);
      layoutIdsByTag.put("layout/dialog_change_status_0", R.layout.dialog_change_status);
      layoutIdsByTag.put("layout/dialog_clear_chat_history_0", R.layout.dialog_clear_chat_history);
      layoutIdsByTag.put("layout/dialog_common_alert_0", R.layout.dialog_common_alert);
      layoutIdsByTag.put("layout/dialog_date_application_0", R.layout.dialog_date_application);
      layoutIdsByTag.put("layout/dialog_dating_accept_0", R.layout.dialog_dating_accept);
      layoutIdsByTag.put("layout/dialog_dating_application_0", R.layout.dialog_dating_application);
      layoutIdsByTag.put("layout/dialog_delete_friend_0", R.layout.dialog_delete_friend);
      layoutIdsByTag.put("layout/dialog_disband_group_0", R.layout.dialog_disband_group);
      layoutIdsByTag.put("layout/dialog_forward_message_0", R.layout.dialog_forward_message);
      layoutIdsByTag.put("layout/dialog_friend_application_0", R.layout.dialog_friend_application);
      layoutIdsByTag.put("layout/dialog_gift_list_0", R.layout.dialog_gift_list);
      layoutIdsByTag.put("layout/dialog_group_name_0", R.layout.dialog_group_name);
      layoutIdsByTag.put("layout/dialog_home_ad_0", R.layout.dialog_home_ad);
      layoutIdsByTag.put("layout/dialog_invite_group_member_apply_0", R.layout.dialog_invite_group_member_apply);
      layoutIdsByTag.put("layout/dialog_login_another_alert_0", R.layout.dialog_login_another_alert);
      layoutIdsByTag.put("layout/dialog_merge_email_confirm_0", R.layout.dialog_merge_email_confirm);
      layoutIdsByTag.put("layout/dialog_message_revoke_alert_0", R.layout.dialog_message_revoke_alert);
      layoutIdsByTag.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      layoutIdsByTag.put("layout/dialog_reset_qr_code_confirm_0", R.layout.dialog_reset_qr_code_confirm);
      layoutIdsByTag.put("layout/dialog_select_picture_0", R.layout.dialog_select_picture);
      layoutIdsByTag.put("layout/dialog_system_permissions_0", R.layout.dialog_system_permissions);
      layoutIdsByTag.put("layout/dialog_two_btn_with_title_0", R.layout.dialog_two_btn_with_title);
      layoutIdsByTag.put("layout/dialog_unbound_confirm_0", R.layout.dialog_unbound_confirm);
      layoutIdsByTag.put("layout/forward_dialog_layout_0", R.layout.forward_dialog_layout);
      // "layout/forward_fragment_0" and "layout/fragment_forward_0" are different keys that lead
      // to different resource ids, even though their words match.
      layoutIdsByTag.put("layout/forward_fragment_0", R.layout.forward_fragment);
      layoutIdsByTag.put("layout/fragment_activity_chat_more_0", R.layout.fragment_activity_chat_more);
      layoutIdsByTag.put("layout/fragment_add_friend_0", R.layout.fragment_add_friend);
      layoutIdsByTag.put("layout/fragment_at_user_list_0", R.layout.fragment_at_user_list);
      layoutIdsByTag.put("layout/fragment_base_post_list_0", R.layout.fragment_base_post_list);
      layoutIdsByTag.put("layout/fragment_be_current_0", R.layout.fragment_be_current);
      layoutIdsByTag.put("layout/fragment_black_list_0", R.layout.fragment_black_list);
      layoutIdsByTag.put("layout/fragment_bound_email_0", R.layout.fragment_bound_email);
      layoutIdsByTag.put("layout/fragment_bound_phone_0", R.layout.fragment_bound_phone);
      layoutIdsByTag.put("layout/fragment_call_finish_0", R.layout.fragment_call_finish);
      layoutIdsByTag.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
      layoutIdsByTag.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      layoutIdsByTag.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
      layoutIdsByTag.put("layout/fragment_chat_group_0", R.layout.fragment_chat_group);
      layoutIdsByTag.put("layout/fragment_chat_history_manage_0", R.layout.fragment_chat_history_manage);
      layoutIdsByTag.put("layout/fragment_chat_more_0", R.layout.fragment_chat_more);
      layoutIdsByTag.put("layout/fragment_chat_read_detail_0", R.layout.fragment_chat_read_detail);
      layoutIdsByTag.put("layout/fragment_chat_read_list_0", R.layout.fragment_chat_read_list);
      layoutIdsByTag.put("layout/fragment_country_area_0", R.layout.fragment_country_area);
      layoutIdsByTag.put("layout/fragment_create_subscription_0", R.layout.fragment_create_subscription);
      layoutIdsByTag.put("layout/fragment_customer_0", R.layout.fragment_customer);
      layoutIdsByTag.put("layout/fragment_dark_mode_0", R.layout.fragment_dark_mode);
      layoutIdsByTag.put("layout/fragment_date_application_0", R.layout.fragment_date_application);
      layoutIdsByTag.put("layout/fragment_date_edit_0", R.layout.fragment_date_edit);
      layoutIdsByTag.put("layout/fragment_date_record_0", R.layout.fragment_date_record);
      layoutIdsByTag.put("layout/fragment_font_size_0", R.layout.fragment_font_size);
      layoutIdsByTag.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      layoutIdsByTag.put("layout/fragment_forget_password_by_email_0", R.layout.fragment_forget_password_by_email);
      layoutIdsByTag.put("layout/fragment_forget_password_by_phone_0", R.layout.fragment_forget_password_by_phone);
      layoutIdsByTag.put("layout/fragment_forward_0", R.layout.fragment_forward);
      layoutIdsByTag.put("layout/fragment_forward_search_user_0", R.layout.fragment_forward_search_user);
      layoutIdsByTag.put("layout/fragment_friend_0", R.layout.fragment_friend);
      layoutIdsByTag.put("layout/fragment_friend_application_0", R.layout.fragment_friend_application);
      layoutIdsByTag.put("layout/fragment_friend_application_info_0", R.layout.fragment_friend_application_info);
      layoutIdsByTag.put("layout/fragment_friends_0", R.layout.fragment_friends);
      layoutIdsByTag.put("layout/fragment_group_chat_more_0", R.layout.fragment_group_chat_more);
      layoutIdsByTag.put("layout/fragment_group_list_0", R.layout.fragment_group_list);
      layoutIdsByTag.put("layout/fragment_heart_helper_0", R.layout.fragment_heart_helper);
      layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdsByTag.put("layout/fragment_invit_group_member_0", R.layout.fragment_invit_group_member);
      layoutIdsByTag.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutIdsByTag.put("layout/fragment_login_account_0", R.layout.fragment_login_account);
      layoutIdsByTag.put("layout/fragment_login_email_code_0", R.layout.fragment_login_email_code);
      layoutIdsByTag.put("layout/fragment_login_email_password_0", R.layout.fragment_login_email_password);
      layoutIdsByTag.put("layout/fragment_login_phone_code_0", R.layout.fragment_login_phone_code);
      layoutIdsByTag.put("layout/fragment_login_phone_password_0", R.layout.fragment_login_phone_password);
      layoutIdsByTag.put("layout/fragment_main_0", R.layout.fragment_main);
      layoutIdsByTag.put("layout/fragment_match_0", R.layout.fragment_match);
      layoutIdsByTag.put("layout/fragment_matching_0", R.layout.fragment_matching);
      layoutIdsByTag.put("layout/fragment_message_0", R.layout.fragment_message);
      layoutIdsByTag.put("layout/fragment_message_search_0", R.layout.fragment_message_search);
      layoutIdsByTag.put("layout/fragment_message_search_file_0", R.layout.fragment_message_search_file);
      layoutIdsByTag.put("layout/fragment_message_search_image_and_video_0", R.layout.fragment_message_search_image_and_video);
      layoutIdsByTag.put("layout/fragment_message_search_record_0", R.layout.fragment_message_search_record);
      layoutIdsByTag.put("layout/fragment_mine_main_0", R.layout.fragment_mine_main);
      layoutIdsByTag.put("layout/fragment_my_status_item_0", R.layout.fragment_my_status_item);
      layoutIdsByTag.put("layout/fragment_notice_more_0", R.layout.fragment_notice_more);
      layoutIdsByTag.put("layout/fragment_others_home_page_0", R.layout.fragment_others_home_page);
      layoutIdsByTag.put("layout/fragment_personal_homepage_0", R.layout.fragment_personal_homepage);
      layoutIdsByTag.put("layout/fragment_pre_login_0", R.layout.fragment_pre_login);
      layoutIdsByTag.put("layout/fragment_publisher_more_0", R.layout.fragment_publisher_more);
      layoutIdsByTag.put("layout/fragment_push_notification_0", R.layout.fragment_push_notification);
      layoutIdsByTag.put("layout/fragment_refund_detail_0", R.layout.fragment_refund_detail);
      layoutIdsByTag.put("layout/fragment_register_email_0", R.layout.fragment_register_email);
      layoutIdsByTag.put("layout/fragment_register_phone_0", R.layout.fragment_register_phone);
      layoutIdsByTag.put("layout/fragment_report_0", R.layout.fragment_report);
      layoutIdsByTag.put("layout/fragment_reset_password_by_email_0", R.layout.fragment_reset_password_by_email);
      layoutIdsByTag.put("layout/fragment_reset_password_by_phone_0", R.layout.fragment_reset_password_by_phone);
      layoutIdsByTag.put("layout/fragment_scan_subscription_qrcode_result_0", R.layout.fragment_scan_subscription_qrcode_result);
      layoutIdsByTag.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      layoutIdsByTag.put("layout/fragment_schedule_detail_0", R.layout.fragment_schedule_detail);
      layoutIdsByTag.put("layout/fragment_select_friend_0", R.layout.fragment_select_friend);
      layoutIdsByTag.put("layout/fragment_select_group_0", R.layout.fragment_select_group);
      layoutIdsByTag.put("layout/fragment_set_password_0", R.layout.fragment_set_password);
      layoutIdsByTag.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutIdsByTag.put("layout/fragment_sign_up_set_profile_0", R.layout.fragment_sign_up_set_profile);
      layoutIdsByTag.put("layout/fragment_storage_manage_0", R.layout.fragment_storage_manage);
      layoutIdsByTag.put("layout/fragment_subscriber_more_0", R.layout.fragment_subscriber_more);
      layoutIdsByTag.put("layout/fragment_subscription_type_0", R.layout.fragment_subscription_type);
      layoutIdsByTag.put("layout/fragment_switch_btn_0", R.layout.fragment_switch_btn);
      layoutIdsByTag.put("layout/fragment_system_message_0", R.layout.fragment_system_message);
      layoutIdsByTag.put("layout/fragment_update_announcement_0", R.layout.fragment_update_announcement);
      layoutIdsByTag.put("layout/fragment_update_country_0", R.layout.fragment_update_country);
      layoutIdsByTag.put("layout/fragment_update_gener_0", R.layout.fragment_update_gener);
      layoutIdsByTag.put("layout/fragment_update_groupname_0", R.layout.fragment_update_groupname);
      layoutIdsByTag.put("layout/fragment_update_nickname_0", R.layout.fragment_update_nickname);
      layoutIdsByTag.put("layout/fragment_update_sign_0", R.layout.fragment_update_sign);
      layoutIdsByTag.put("layout/fragment_voice_record_0", R.layout.fragment_voice_record);
      layoutIdsByTag.put("layout/fragment_voice_telephone_0", R.layout.fragment_voice_telephone);
      layoutIdsByTag.put("layout/header_home_0", R.layout.header_home);
      layoutIdsByTag.put("layout/home_empty_view_0", R.layout.home_empty_view);
      layoutIdsByTag.put("layout/home_filter_bottom_sheet_0", R.layout.home_filter_bottom_sheet);
      layoutIdsByTag.put("layout/item_animoji_0", R.layout.item_animoji);
      layoutIdsByTag.put("layout/item_bottom_sheet_quick_reply_0", R.layout.item_bottom_sheet_quick_reply);
      layoutIdsByTag.put("layout/item_chat_history_clear_0", R.layout.item_chat_history_clear);
      layoutIdsByTag.put("layout/item_gift_selected_0", R.layout.item_gift_selected);
      layoutIdsByTag.put("layout/item_home_recommend_horizontal_0", R.layout.item_home_recommend_horizontal);
      layoutIdsByTag.put("layout/item_home_staggered_0", R.layout.item_home_staggered);
      layoutIdsByTag.put("layout/item_search_result_0", R.layout.item_search_result);
      layoutIdsByTag.put("layout/item_search_result_header_0", R.layout.item_search_result_header);
      layoutIdsByTag.put("layout/layout_conversation_header_0", R.layout.layout_conversation_header);
      // The tag repeats the "layout_" part of the resource name after the "layout/" prefix, so the
      // key is "layout/layout_error_0".
      layoutIdsByTag.put("layout/layout_error_0", R.layout.layout_error);
      layoutIdsByTag.put("layout/layout_item1_0", R.layout.layout_item1);
      layoutIdsByTag.put("layout/layout_item2_0", R.layout.layout_item2);
      layoutIdsByTag.put("layout/layout_network_error_0", R.layout.layout_network_error);
      layoutIdsByTag.put("layout/layout_search_title_0", R.layout.layout_search_title);
      layoutIdsByTag.put("layout/layout_title_old_0", R.layout.layout_title_old);
      layoutIdsByTag.put("layout/layout_voice_join_popup_0", R.layout.layout_voice_join_popup);
      layoutIdsByTag.put("layout/personal_home_pic_0", R.layout.personal_home_pic);
      layoutIdsByTag.put("layout/pickerview_time_common_0", R.layout.pickerview_time_common);
      layoutIdsByTag.put("layout/search_main_activity_0", R.layout.search_main_activity);
      layoutIdsByTag.put("layout/select_country_bottom_sheet_0", R.layout.select_country_bottom_sheet);
      layoutIdsByTag.put("layout/set_state_bottom_sheet_0", R.layout.set_state_bottom_sheet);
      layoutIdsByTag.put("layout/sh_item_photoview1_0", R.layout.sh_item_photoview1);
      layoutIdsByTag.put("layout/sh_item_videoview_0", R.layout.sh_item_videoview);
      layoutIdsByTag.put("layout/sh_layout_preview_0", R.layout.sh_layout_preview);
      // The footer's tag maps to its resource id like every other layout, so getLayoutId works for
      // it whichever getDataBinder overload builds its binding.
      layoutIdsByTag.put("layout/srl_my_classics_footer_0", R.layout.srl_my_classics_footer);
      // Last of the 189 entries. The map holds the same set of layouts as layoutIdByResource, one
      // tag per resource.
      layoutIdsByTag.put("layout/video_select_method_layout_0", R.layout.video_select_method_layout);
    }
  }
}
