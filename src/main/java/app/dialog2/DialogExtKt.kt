/*
 * Builds and shows the app's modal dialogs, bottom sheets and wheel pickers as top-level
 * functions, most of them extensions on FragmentActivity or Fragment. Most follow one sequence:
 * inflate a view-binding layout, wrap it in a MaterialDialog (centered, or backed by a BottomSheet
 * behavior) with a transparent background, find widgets by id, fill texts only when the arguments
 * are non-empty, attach click handlers that call the caller's lambda and then dismiss, and call
 * show() last. The "...FromFragment" helpers resolve the host activity and delegate to the
 * activity version, so a detached fragment shows nothing. A few dialogs touch shared state in
 * AppStore and SettingsStore: the force-logout dialog uses forceLogoutShowing to block duplicates
 * and clears the stored user and token, and the update dialog posts to lastSyncLiveData when
 * cancelled. The pickerview-based pickers are restyled after build() so their window spans the
 * screen width at the bottom.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.twines.app.AppStore
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.app.widget.button.CommonButton
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.bean.friend.RemainFriendRequestResp
import com.android.twines.data.model.enums.ForceLogoutType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.DialogAddFriendBinding
import com.android.twines.databinding.DialogAppUpdateBinding
import com.android.twines.databinding.DialogCancelAccountBinding
import com.android.twines.databinding.DialogCommonAlertBinding
import com.android.twines.databinding.DialogDateApplicationBinding
import com.android.twines.databinding.DialogDatingAcceptBinding
import com.android.twines.databinding.DialogDatingApplicationBinding
import com.android.twines.databinding.DialogDeleteFriendBinding
import com.android.twines.databinding.DialogDisbandGroupBinding
import com.android.twines.databinding.DialogForwardMessageBinding
import com.android.twines.databinding.DialogFriendApplicationBinding
import com.android.twines.databinding.DialogInviteGroupMemberApplyBinding
import com.android.twines.databinding.DialogLoginAnotherAlertBinding
import com.android.twines.databinding.DialogMergeEmailConfirmBinding
import com.android.twines.databinding.DialogResetQrCodeConfirmBinding
import com.android.twines.databinding.DialogSelectPictureBinding
import com.android.twines.databinding.DialogSystemPermissionsBinding
import com.android.twines.databinding.DialogTwoBtnWithTitleBinding
import com.android.twines.databinding.DialogUnboundConfirmBinding
import com.android.twines.ui.adapter.chat.ForwardUserAdapter
import com.android.twines.ui.adapter.chat.InviteGroupMemberAdapter
import com.contrarywind.view.WheelView
import com.hjq.permissions.XXPermissions
import com.im.imsdk.message.CustomContentElement
import com.im.imsdk.message.FileElement
import com.im.imsdk.message.ImageElement
import com.im.imsdk.message.MessageBaseElement
import com.im.imsdk.message.VideoElement
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean
import com.twines.app.R
import com.yz.fastimage.FastImageView
import app.invite.Member
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.lxj.xpopup.XPopup
import app.strings.LocalizationManager
import app.strings.NightModeManager
import app.util.DateUtils2
import app.util.ImUserHelper
import app.util.OneSignalManager
import app.util.SettingsStore
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import me.hgj.jetpackmvvm.ext.util.getScreenWidth
import me.hgj.jetpackmvvm.ext.util.replaceBlank
import me.hgj.jetpackmvvm.ext.view.limitLengthInput
import org.json.JSONObject
import java.io.File
import java.util.Calendar

/**
 * 确认弹窗
 */
fun FragmentActivity.showConfirmDialog(
    title: String = "",
    content: String = "",
    confirmText: String = LocalizationManager.translate("yes"),
    cancelText: String = LocalizationManager.translate("no"),
    isCanceledOnTouchOutside: Boolean = true,
    confirmListener: () -> Unit
) {
    // Passes null as the cancel listener. Tapping cancel, pressing back or touching outside
    // therefore just closes the dialog with no callback. The positional arguments must keep
    // showTwoButtonDialog's parameter order.
    showTwoButtonDialog(
        title, content, confirmText, cancelText, isCanceledOnTouchOutside, confirmListener, null
    )
}

/**
 * 两个按钮的弹窗
 */
fun FragmentActivity.showTwoButtonDialog(
    title: String = "",
    content: String = "",
    confirmText: String = LocalizationManager.translate("confirm"),
    cancelText: String = LocalizationManager.translate("twines_cancel"),
    isCanceledOnTouchOutside: Boolean = true,
    confirmListener: () -> Unit,
    cancelListener: (() -> Unit)?,
) {
    // A finishing activity makes the call return without showing anything, so neither listener
    // will ever fire. This avoids attaching a dialog window to an activity that is going away.
    if (this.isFinishing) return

    // Inflated with a null parent, so the root has no layout params until customView places it
    // inside the dialog.
    val mDialogBinding = DialogCommonAlertBinding.inflate(LayoutInflater.from(this), null, false)

    val dialog = MaterialDialog(this).apply {
        // One flag drives both back-press cancel and outside-touch cancel. With false, the buttons
        // are the only way to close the dialog.
        cancelable(isCanceledOnTouchOutside)
        cancelOnTouchOutside(isCanceledOnTouchOutside)
        maxWidth(R.dimen.dialog_width)
        customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
        // The dialog's own background is made transparent with a zero corner radius, so the
        // inflated layout's drawables supply the visible shape.
        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
        // Tying the dialog to the activity's lifecycle lets MaterialDialog dismiss it when the
        // activity is destroyed, so it is not leaked.
        lifecycleOwner(this@showTwoButtonDialog)
        // Runs only on a real cancel (back press or outside touch while cancelable). The buttons
        // close through dismiss(), which does not fire this listener, so cancelListener runs at
        // most once for each close.
        setOnCancelListener {
            cancelListener?.invoke()
        }
    }

    // The view returned here is the binding root installed by customView above, so the id lookups
    // below reach the same widgets as the binding.
    val mView = dialog.getCustomView()

    // Runs any pending binding work now, so the texts assigned below are applied after the
    // binding's own pass and are not overwritten by it.
    mDialogBinding?.executePendingBindings()

    // An empty content leaves tv_content with whatever text it already has.
    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content).text = content
    }

    // Without a title the title view is set to GONE and frees its space. showCommonAlert uses
    // INVISIBLE instead.
    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    } else {
        mView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
    }

    // If confirmText is empty, the confirm button keeps its existing label and gets no click
    // listener, so tapping it neither calls confirmListener nor closes the dialog.
    if (confirmText.isNotEmpty()) {
        mView.findViewById<TextView>(R.id.btn_confirm).text = confirmText
        mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            confirmListener.invoke()
            // The listener runs before dismiss, so it still sees the dialog on screen. This
            // dismiss does not trigger the cancel listener set above.
            dialog.dismiss()
        }
    }
    // An empty cancelText hides both the cancel button and its divider view_line_2, which leaves a
    // single-button dialog.
    if (cancelText.isNotEmpty()) {
        mView.findViewById<TextView>(R.id.btn_cancel).text = cancelText
        mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            cancelListener?.invoke()
            dialog.dismiss()
        }
    } else {
        mView.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
        mView.findViewById<View>(R.id.view_line_2).visibility = View.GONE
    }

    // show() comes last so every text, visibility and listener change is in place before the
    // window appears.
    dialog.show()
}

/**
 * 底部选择列表的dialog
 * @param title 标题
 * @param list 列表内容
 * @param listener item点击回调
 */
fun Fragment.showBottomPickerList(
    title: String, list: List<String>, listener: OnOptionsSelectListener
) {
    // Builds a single-column options picker in dialog mode. The first setCyclic flag makes the one
    // wheel fed by setPicker loop, while the other two flags apply to wheels that are never
    // filled.
    val pvOptions = OptionsPickerBuilder(context, listener)
        .isDialog(true)
        .setContentTextSize(7)
        .setLineSpacingMultiplier(1.5f)
        .setItemVisibleCount(23)
        .setTitleText(title)
        .setCancelText(LocalizationManager.translate("twines_cancel"))
        .setSubmitText(LocalizationManager.translate("confirm"))
        .setSubmitColor(
            resources.getColor(R.color.text_color_333333)
        )
        .setCyclic(true, false, false)
        .setTextColorCenter(
            resources.getColor(R.color.text_color_333333)
        )
        .setDividerColor(
            resources.getColor(R.color.theme_color)
        )
        .setTextColorOut(
            resources.getColor(R.color.text_color_8d8f99)
        )
        .setBgColor(
            resources.getColor(R.color.dialog_item_color_FFFFFF)
        )
        .setOutSideCancelable(true)
        .build<String>()
    // setPicker is called after build(), and index 0 is preselected, so the first entry of list is
    // the default choice if the user confirms without scrolling.
    pvOptions.setPicker(list)
    pvOptions.setSelectOptions(0)
    // If the picker exposes a dialog, its container and window are restyled below. If it is null,
    // this block is skipped and show() uses the picker's own layout.
    val mDialog: Dialog? = pvOptions.dialog
    mDialog?.let {
        // MATCH_PARENT width, bottom gravity and zero side margins make the picker content fill
        // the dialog horizontally and sit at its bottom edge.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvOptions.dialogContainerLayout.layoutParams = params

        val dialogWindow: Window? = it.window
        if (dialogWindow != null) {
            // The slide animation, bottom gravity and a 0.3 dim together make the picker behave
            // like a bottom sheet over a slightly darkened screen.
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
            // Window attributes are read, widened to the full screen width and written back.
            // Writing the attributes back is what makes the window apply the new width.
            val lp = dialogWindow.attributes
            // If the fragment has no context (it is detached), the width stays at the window's
            // default.
            context?.let { ctx -> lp.width = ctx.getScreenWidth() }
            dialogWindow.attributes = lp
        }
    }
    pvOptions.show()
}

/**
 * 通用的Alert弹窗
 */
fun FragmentActivity.showCommonAlert(
    title: String = "",
    content: String = "",
    confirmListener: () -> Unit,
    cancelListener: () -> Unit,
) {
    // Unlike showTwoButtonDialog, this variant sets no cancel listener. Closing by back press or
    // outside touch therefore calls neither listener; only the two buttons report a choice.
    if (this.isFinishing) return

    val mDialogBinding = DialogCommonAlertBinding.inflate(LayoutInflater.from(this))
    val dialog = MaterialDialog(this).apply {
        cancelable(true)
        cancelOnTouchOutside(true)
        maxWidth(R.dimen.dialog_width)
        customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
        lifecycleOwner(this@showCommonAlert)
    }

    val mView = dialog.getCustomView()

    mDialogBinding?.executePendingBindings()

    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content).text = content
    }

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    } else {
        // INVISIBLE keeps the title's space, so the dialog keeps the same height and spacing with
        // or without a title.
        mView.findViewById<TextView>(R.id.tv_title).visibility = View.INVISIBLE
    }

    // Button labels are fixed to the translated "confirm" and "twines_cancel" strings. Callers
    // cannot change them here.
    mView.findViewById<TextView>(R.id.btn_confirm).text = LocalizationManager.translate("confirm")
    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        confirmListener.invoke()
        dialog.dismiss()
    }
    mView.findViewById<TextView>(R.id.btn_cancel).text =
        LocalizationManager.translate("twines_cancel")
    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        cancelListener.invoke()
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * 三个选项加取消按钮的底部dialog
 * */
fun FragmentActivity.showThreeOptionSheet(
    title: String?,
    text1: String?,
    text2: String?,
    text3: String?,
    isRedText3: Boolean = false,
    listener1: MaterialDialog.() -> Unit,
    listener2: MaterialDialog.() -> Unit,
    listener3: MaterialDialog.() -> Unit
) {
    // Bottom-sheet variant. LayoutMode.WRAP_CONTENT sizes the sheet to its content instead of a
    // fixed height.
    if (this.isFinishing) return
    // let only wraps the BottomSheet construction; its receiver is not used.
    val dialog = this.let {
        BottomSheet(layoutMode = LayoutMode.WRAP_CONTENT)
    }
    val mDialogBinding = DialogTwoBtnWithTitleBinding.inflate(
        LayoutInflater.from(this), null, false
    )
    val mDialog = dialog.let {
        // The BottomSheet is passed as the dialog's behavior, so the custom view is presented as a
        // sheet sliding from the bottom instead of a centered dialog.
        MaterialDialog(this, it).apply {
            cancelable(true)
            cancelOnTouchOutside(true)
            customView(
                view = mDialogBinding.root,
                scrollable = false,
                noVerticalPadding = true
            )
            // Here `dialog` is the local BottomSheet declared above, because a local variable
            // takes priority over members of the apply receiver. The transparent background is
            // therefore applied through the sheet behavior.
            dialog.setBackgroundColor(
                view,
                ContextCompat.getColor(context, R.color.transparent),
                0f
            )
            lifecycleOwner(this@showThreeOptionSheet)
        }
    }
    val mView = mDialog.getCustomView()
    mDialogBinding?.executePendingBindings()
    val tvTitle = mView.findViewById<TextView>(R.id.tvTitle)
    val tvText1 = mView.findViewById<TextView>(R.id.tvText1)
    val tvText2 = mView.findViewById<TextView>(R.id.tvText2)
    val tvText3 = mView.findViewById<TextView>(R.id.tvText3)
    val line0 = mView.findViewById<View>(R.id.line0)
    val line1 = mView.findViewById<View>(R.id.line1)
    val line2 = mView.findViewById<View>(R.id.line2)
    val line3 = mView.findViewById<View>(R.id.line3)
    // A row and the divider above it are switched to VISIBLE only when that row's text is
    // non-empty. An empty or null text leaves both in the visibility they already have.
    if (!text1.isNullOrEmpty()) {
        tvText1.visibility = View.VISIBLE
        line0.visibility = View.VISIBLE //显示
        tvText1.setOnClickListener {
            // Each listener receives the MaterialDialog as its receiver and runs before dismiss,
            // so it can still act on the dialog while it is showing.
            listener1.invoke(mDialog)
            mDialog.dismiss()
        }
        tvText1.text = text1
    }
    if (!text2.isNullOrEmpty()) {
        tvText2.visibility = View.VISIBLE
        line1.visibility = View.VISIBLE //显示
        tvText2.setOnClickListener {
            listener2.invoke(mDialog)
            mDialog.dismiss()
        }
        tvText2.text = text2
    }
    if (!text3.isNullOrEmpty()) {
        tvText3.visibility = View.VISIBLE
        line2.visibility = View.VISIBLE //显示
        tvText3.setOnClickListener {
            listener3.invoke(mDialog)
            mDialog.dismiss()
        }
        tvText3.text = text3
        // The red color is applied only when the third option is present and isRedText3 is true.
        // The other rows keep their existing color.
        if (isRedText3) {
            tvText3.setTextColor(tvText3.resources.getColor(R.color.color_EE3F3F))
        }
    }
    //标题
    if (!title.isNullOrEmpty()) {
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = title
    } else {
        // 没有标题时，第一个选项隐藏分割线并使用顶部圆角
        if (!text1.isNullOrEmpty()) {
            // The branches are checked in the order text1, text2, text3, so exactly one row gets
            // the top-rounded background. For example, a null title, an empty text1 and a text2 of
            // "Copy" hide line1 and round tvText2. If all three texts are empty, the else branch
            // still restyles tvText3.
            line0.visibility = View.GONE
            tvText1.background =
                mView.resources.getDrawable(R.drawable.dialog_top_fillet_shape)
        } else if (!text2.isNullOrEmpty()) {
            line1.visibility = View.GONE
            tvText2.background =
                mView.resources.getDrawable(R.drawable.dialog_top_fillet_shape)
        } else {
            line2.visibility = View.GONE
            tvText3.background =
                mView.resources.getDrawable(R.drawable.dialog_top_fillet_shape)
        }
    }
    // The cancel button only dismisses and calls none of the three listeners. Back press and
    // outside touch behave the same way.
    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        mDialog.dismiss()
    }
    mDialog.show()
}

/**
 * 解绑的dialog
 */
fun showUnboundConfirm(
    context: Context,
    title: String = "",
    content: String = "",
    listener: () -> Unit
) {
    // Takes a plain Context, so unlike the activity extensions there is no isFinishing check and
    // no lifecycle binding. The caller must make sure the context can still host a window.
    val mDialogBinding = DialogUnboundConfirmBinding.inflate(LayoutInflater.from(context))

    val dialog = MaterialDialog(context)
        .cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(context, R.color.transparent), 0f)
    val mView = dialog.getCustomView()

    mDialogBinding?.executePendingBindings()

    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content).text = content
    }

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    }

    // The close icon is hidden, leaving the two buttons plus back press or outside touch as the
    // ways to close the dialog.
    mView.findViewById<FastImageView>(R.id.img_close).visibility = View.GONE

    // The listener runs before dismiss. The cancel button below dismisses without any callback.
    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        listener.invoke()
        dialog.dismiss()
    }

    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * 重置二维码
 */
fun showResetQrConfirm(
    context: Context,
    title: String = "",
    content: String = "",
    listener: () -> Unit
) {
    // Same flow as showUnboundConfirm, but over the reset-QR layout. The close icon is neither
    // hidden nor wired here.
    val mDialogBinding = DialogResetQrCodeConfirmBinding.inflate(LayoutInflater.from(context))

    val dialog = MaterialDialog(context)
        .cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(context, R.color.transparent), 0f)
    val mView = dialog.getCustomView()

    mDialogBinding?.executePendingBindings()

    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content).text = content
    }

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    }

    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        listener.invoke()
        dialog.dismiss()
    }

    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

/**
 *
 * 加好友
 * */
@SuppressLint("SetTextI18n")
fun Fragment.showAddFriendDialog(
    imageHeader: String, nickname: String, resp: RemainFriendRequestResp? = null,
    listener: (remark: String) -> Unit
) {
    // activity is null when the fragment is detached. In that case, or while the activity is
    // finishing, the function returns without showing anything.
    val mActivity = this.activity
    if (mActivity == null || mActivity.isFinishing) return
    val mDialog = MaterialDialog(mActivity)
    // ADJUST_RESIZE lets the window shrink when the keyboard opens so the remark field stays
    // visible. STATE_HIDDEN keeps the keyboard closed when the dialog first appears.
    mDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    val mDialogBinding = DialogAddFriendBinding.inflate(LayoutInflater.from(this.context))
    mDialog.cancelable(true)
    mDialog.cancelOnTouchOutside(true)
    mDialog.maxWidth(R.dimen.dialog_width)
    mDialog.customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    mDialog.dialogBehavior
        .setBackgroundColor(mDialog.view, ContextCompat.getColor(mDialog.context, R.color.transparent), 0f)
    // The fragment is the lifecycle owner, so the dialog is dismissed along with the fragment's
    // view lifecycle instead of the activity's.
    mDialog.lifecycleOwner(this)
    val mView = mDialog.getCustomView()
    mDialogBinding?.executePendingBindings()
    val etRemark = mView.findViewById<EditText>(R.id.et_remark)
    val tvCount = mView.findViewById<TextView>(R.id.tv_count)
    // tv_count becomes visible whenever resp is supplied, but its text is set only when
    // remainRequestCnt is above zero. For example, 3 formats "friend_requests_times" with 3, while
    // 0 shows the view with its existing text.
    if (resp != null) {
        tvCount.visibility = View.VISIBLE
        if (resp.remainRequestCnt > 0) {
            tvCount.text =
                String.format(
                    LocalizationManager.translate("friend_requests_times"),
                    resp.remainRequestCnt,
                )
        }
    }
    // mRemark is a captured local that the input callback overwrites on each change. The confirm
    // handler reads the latest value, and confirming without typing passes "".
    var mRemark = ""
    // 50 is passed as the length limit. Only the first callback argument is kept as the remark.
    etRemark.limitLengthInput(
        50
    ) { content, _ ->
        mRemark = content
    }
    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        mDialog.dismiss()
    }
    // Confirm passes the captured remark and then dismisses. Cancel, back press and outside touch
    // close the dialog without calling listener.
    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        listener.invoke(mRemark)
        mDialog.dismiss()
    }
    mDialog.show()
}

/**
 * 创建群聊提示弹窗
 * isJoinChannel 是否是加入订阅频道
 * */
@SuppressLint("SetTextI18n")
fun Fragment.showCreateGroupAlert(
    isJoinChannel: Boolean,
    blackUserIds: List<Long>,
    singleUserIds: List<Long>,
    function: (() -> Unit)? = null,
) {
    // Builds two name lists from the friend cache keyed by user id, silently skipping ids that are
    // not cached. A blocked user who is also in singleUserIds is left out of the blocked list, so
    // each name appears once.
    val title = LocalizationManager.translate("alert")
    var blackContent = ""
    blackUserIds.forEach {
        val friendInfoBean = AppStore.getInstance().friendsByUserId[it]
        if (friendInfoBean != null && !singleUserIds.contains(friendInfoBean.userId)) {
            // The first name gets only a leading space and later names get a comma and a space.
            // For example, targets "A" then "B" give " A, B".
            blackContent += (if (blackContent.isEmpty()) "" else ",") + " " + friendInfoBean.target
        }
    }
    var singleContent = ""
    singleUserIds.forEach {
        val friendInfoBean = AppStore.getInstance().friendsByUserId[it]
        if (friendInfoBean != null) {
            singleContent += (if (singleContent.isEmpty()) "" else ",") + " " + friendInfoBean.target
        }
    }
    // A channel join uses the subscription wording for blocked users, otherwise the create-group
    // wording. Both share the single-friend message. When both lists are non-empty, the two
    // messages are joined with a newline. When both are empty, the final else still formats the
    // single-friend message with an empty list.
    val finalContent = if (isJoinChannel) {
        // 加入订阅频道
        if (blackContent.isNotEmpty() && singleContent.isNotEmpty()) {
            "${
                LocalizationManager.format(
                    "join_subscription_black_alert",
                    blackContent,
                )
            }\n${LocalizationManager.format("create_group_single_alert", singleContent)}"
        } else if (blackContent.isNotEmpty()) {
            LocalizationManager.format("join_subscription_black_alert", blackContent)
        } else {
            LocalizationManager.format("create_group_single_alert", singleContent)
        }
    } else {
        if (blackContent.isNotEmpty() && singleContent.isNotEmpty()) {
            "${
                LocalizationManager.format(
                    "create_group_black_alert",
                    blackContent,
                )
            }\n${LocalizationManager.format("create_group_single_alert", singleContent)}"
        } else if (blackContent.isNotEmpty()) {
            LocalizationManager.format("create_group_black_alert", blackContent)
        } else {
            LocalizationManager.format("create_group_single_alert", singleContent)
        }
    }
    // The message is built before the context check, so a detached fragment does that work and
    // then returns here with nothing shown.
    val context = this.context ?: return
    val mDialogBinding = DialogLoginAnotherAlertBinding.inflate(LayoutInflater.from(this.context))

    // Neither back press nor outside touch can close this dialog; the confirm button is the only
    // way out.
    val dialog = MaterialDialog(context)
        .cancelable(false)
        .cancelOnTouchOutside(false)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context, R.color.transparent), 0f)
    val mView = dialog.getCustomView()

    mDialogBinding?.executePendingBindings()

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    }

    if (!TextUtils.isEmpty(finalContent)) {
        mView.findViewById<TextView>(R.id.tv_content).text = finalContent
    }

    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        // After the optional callback the host activity is finished, so the screen that started
        // the group creation closes along with the dialog.
        function?.invoke()
        activity?.finish()
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * 选择图片弹窗（拍照/相册）
 * */
fun showSelectPictureDialog(activity: Activity, listener: (viewID: Int) -> Unit) {
    // Takes a plain Activity. The finishing check is done here because there is no lifecycle
    // binding.
    if (activity.isFinishing) return
    val mDialogBinding = DialogSelectPictureBinding.inflate(LayoutInflater.from(activity))
    val dialog = BottomSheet(layoutMode = LayoutMode.WRAP_CONTENT)
    val mDialog = dialog.let { dia ->
        MaterialDialog(activity, dia).apply {
            cancelable(true)
            cancelOnTouchOutside(true)
            customView(
                view = mDialogBinding.root,
                scrollable = false,
                noVerticalPadding = true
            )
            // `dialog` is the local BottomSheet, so the transparent background is set through the
            // sheet behavior, as in showThreeOptionSheet.
            dialog.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
        }
    }
    val mView = mDialog.getCustomView()
    mDialogBinding?.executePendingBindings()
    val btnPhotograph = mView.findViewById<TextView>(R.id.btn_photograph)
    val btnGallery = mView.findViewById<TextView>(R.id.btn_gallery)
    val btnCancel = mView.findViewById<TextView>(R.id.btn_cancel)
    val line1 = mView.findViewById<View>(R.id.line1)
    val line2 = mView.findViewById<View>(R.id.line2)
    // Colors are set in code instead of coming from theme resources. Both branches color the same
    // three buttons and two dividers, and only the background, text and divider values differ.
    if (NightModeManager.isNightMode(activity)) {
        btnPhotograph.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_1F1F1F))
        btnGallery.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_1F1F1F))
        btnCancel.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_1F1F1F))
        btnPhotograph.setTextColor(ContextCompat.getColor(activity, R.color.color_FFFFFF))
        btnGallery.setTextColor(ContextCompat.getColor(activity, R.color.color_FFFFFF))
        btnCancel.setTextColor(ContextCompat.getColor(activity, R.color.text_color_999999))

        line1.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_303030))
        line2.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_303030))
    } else {
        btnPhotograph.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_FFFFFF))
        btnGallery.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_FFFFFF))
        btnCancel.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_FFFFFF))

        btnPhotograph.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
        btnGallery.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
        btnCancel.setTextColor(ContextCompat.getColor(activity, R.color.text_color_999999))

        line1.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_EDEDED))
        line2.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_EDEDED))
    }
    mView.findViewById<TextView>(R.id.btn_photograph).setOnClickListener {
        // The listener receives 1 for the photograph button and 2 for the gallery button, then the
        // sheet closes. Cancel calls nothing.
        listener.invoke(1)
        mDialog.dismiss()
    }
    mView.findViewById<TextView>(R.id.btn_gallery).setOnClickListener {
        listener.invoke(2)
        mDialog.dismiss()
    }
    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        mDialog.dismiss()
    }
    mDialog.show()
}

/**
 *
 * 申请约会
 * */
@SuppressLint("SetTextI18n")
fun Fragment.showDateApplicationDialog(
    listener: (remark: String) -> Unit
) {
    // Same structure as showAddFriendDialog without the remaining-count line. Confirm passes the
    // typed remark, or "" if nothing was typed.
    val mActivity = this.activity
    if (mActivity == null || mActivity.isFinishing) return
    val mDialog = MaterialDialog(mActivity)
    mDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    val mDialogBinding = DialogDateApplicationBinding.inflate(LayoutInflater.from(this.context))
    mDialog.cancelable(true)
    mDialog.cancelOnTouchOutside(true)
    mDialog.maxWidth(R.dimen.dialog_width)
    mDialog.customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    mDialog.dialogBehavior
        .setBackgroundColor(mDialog.view, ContextCompat.getColor(mDialog.context, R.color.transparent), 0f)
    mDialog.lifecycleOwner(this)
    val mView = mDialog.getCustomView()
    mDialogBinding?.executePendingBindings()
    val etRemark = mView.findViewById<EditText>(R.id.et_remark)
    var mRemark = ""
    etRemark.limitLengthInput(
        50
    ) { content, _ ->
        mRemark = content
    }

    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        mDialog.dismiss()
    }
    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        listener.invoke(mRemark)
        mDialog.dismiss()
    }
    mDialog.show()
}


/**
 *
 * 应用升级弹窗
 * */
fun Fragment.showAppUpdateFromFragment(
    title: String?, content: String?, isForced: Int = 0, listener: () -> Unit
) {
    val mActivity = this.activity
    if (mActivity == null || mActivity.isFinishing) return
    // Forwards isForced unchanged as isForce, so a value of 2 makes the activity dialog impossible
    // to close from its buttons.
    mActivity.showAppUpdateDialog(title, content, isForced, listener)
}

/**
 * 应用升级弹窗
 * */
fun FragmentActivity.showAppUpdateDialog(
    title: String?, content: String? = "", isForce: Int = 0, listener: () -> Unit
): MaterialDialog? {
    // Returns null when the activity is finishing. Otherwise it returns the shown dialog, because
    // the confirm button does not dismiss it and the caller may need to close it later.
    if (this.isFinishing) return null


    val mDialogBinding = DialogAppUpdateBinding.inflate(LayoutInflater.from(this))

    val dialog = MaterialDialog(this)
        .cancelable(false)
        .cancelOnTouchOutside(false)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context, R.color.transparent), 0f)
    // Back press and outside touch are disabled, and the cancel button uses dismiss(), so this
    // runs only if code calls cancel() on the returned dialog. It then posts null to
    // lastSyncLiveData.
    dialog.setOnCancelListener(DialogInterface.OnCancelListener {
        AppStore.getStore().lastSyncLiveData.postValue(null)
    })
    val mView = dialog.getCustomView()

    mDialogBinding?.executePendingBindings()

    // 强制升级
    if (isForce == 2) {
        // A value of 2 hides the cancel button and its divider, leaving no way to close the dialog
        // from the UI. Any other value, including the default 0, keeps both.
        mView.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
        mView.findViewById<View>(R.id.view_line_2).visibility = View.GONE
    }

    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content)?.apply {
            text = content
            // The scrolling movement method lets long content scroll inside tv_content when it is
            // taller than the view.
            movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    }

    // Confirm only calls the listener and leaves the dialog open. Closing it is up to the caller,
    // through the returned instance.
    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        listener.invoke()
    }

    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
    return dialog
}

/**
 * 设置备注
 */
fun Fragment.showRemarkDialog(
    alias: String,
    listener: (remark: String) -> Unit
) {
    val mActivity = this.activity
    if (mActivity == null || mActivity.isFinishing) return
    val mDialog = MaterialDialog(mActivity).apply {
        cancelable(true)
        cancelOnTouchOutside(true)
        maxWidth(R.dimen.dialog_width)
        // Inflated from a layout resource instead of a binding, so there is no
        // executePendingBindings step before the lookups.
        customView(viewRes = R.layout.dialog_add_remark, scrollable = false, horizontalPadding = false)
        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
        lifecycleOwner(this@showRemarkDialog)
    }
    val mView = mDialog.getCustomView()

    val etRemark = mView.findViewById<EditText>(R.id.et_remark)
    // Enter key events from the keyboard are consumed, so the single-line remark cannot receive a
    // line break or trigger the default action. Editor actions without a key event fall through
    // with false.
    etRemark.setOnEditorActionListener { _, _, event ->
        if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
    }
    // Pre-fills the field with the current alias, so confirming without edits returns it after
    // trimming and replaceBlank.
    etRemark.setText(alias)
    val imgClose = mView.findViewById<FastImageView>(R.id.img_close)
    imgClose.setOnClickListener {
        mDialog.dismiss()
    }
    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        // The text is trimmed and passed through replaceBlank before reaching listener, so a field
        // with only spaces produces an empty remark.
        listener.invoke(etRemark.text.trim().toString().replaceBlank())
        mDialog.dismiss()
    }

    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        mDialog.dismiss()
    }
    mDialog.show()
}

/**
 * 约会申请弹窗
 * */
@SuppressLint("SetTextI18n")
fun Fragment.showDatingApplicationDialog(personCardInfo: PersonCardInfo, confirmListener: () -> Unit) {
    val mActivity = this.activity
    // Only a null activity stops this dialog; there is no isFinishing check, unlike the sibling
    // functions.
    if (mActivity == null) return
    val mDialogBinding = DialogDatingApplicationBinding.inflate(LayoutInflater.from(this.context), null, false)
    val mDialog = MaterialDialog(mActivity).apply {
        // Not cancelable. tv_cancel is the only control that always closes it.
        cancelable(false)
        cancelOnTouchOutside(false)
        maxWidth(R.dimen.dialog_width)
        customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
        lifecycleOwner(this@showDatingApplicationDialog)
    }
    val mView = mDialog.getCustomView()

    mDialogBinding.executePendingBindings()

    // When offline activity is not supported, price, pay method, time and the apply button are
    // left untouched and the button gets no listener.
    if (personCardInfo.isSupportOfflineActive) {
        mView.findViewById<TextView>(R.id.tv_dating_price).text = personCardInfo.feeDiamond.toString()
        // Values outside 1 to 3 match no branch, so the pay-method text stays as it already was.
        when (personCardInfo.feeDiamondMethod) {
            //付费至邀请者
            1 -> mView.findViewById<TextView>(R.id.tv_dating_pay_method).text = LocalizationManager.translate("pay_by_inviter")

            //付费被邀请者
            2 -> mView.findViewById<TextView>(R.id.tv_dating_pay_method).text = LocalizationManager.translate("pay_by_invitee")

            //AA
            3 -> mView.findViewById<TextView>(R.id.tv_dating_pay_method).text = LocalizationManager.translate("pay_by_aa")
        }


        // Only the first time slot is shown, as its start and end joined by "-". An empty list
        // leaves the time text unchanged.
        if (personCardInfo.timeSlots.size > 0) {
            mView.findViewById<TextView>(R.id.tv_dating_time).text = personCardInfo.timeSlots[0].introductionStartDate + "-" + personCardInfo.timeSlots[0].introductionEndDate
        }

        //申请中
        if (personCardInfo.applyStatus == 1) {
            mView.findViewById<TextView>(R.id.btn_dating_application)?.let {
                // A pending application only restyles the button as greyed with the
                // "in_application" label. The click handler below is still attached but does
                // nothing unless applyStatus is 0.
                it.text = LocalizationManager.translate("in_application")
                it.setTextColor(mActivity.getColor(R.color.text_color_888888))
                it.background = AppCompatResources.getDrawable(it.context, R.drawable.bg_f1edec_27)
            }
        }

        mView.findViewById<TextView>(R.id.btn_dating_application).setOnClickListener {
            // applyStatus is read when the user taps, not when the dialog opens. The listener does
            // not dismiss, so the caller decides whether to close the dialog.
            if (personCardInfo.applyStatus == 0) {
                confirmListener.invoke()
            }
        }
    }
    mView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
        mDialog.dismiss()
    }
    mDialog.show()
}

/** Host-first form, with listeners that take the dialog as their argument. */
@JvmName("showDatingAcceptDialogOf") fun showDatingAcceptDialog(activity: FragmentActivity, bean: DatingApplicationBean, onConfirm: (MaterialDialog) -> Unit, onCancel: (MaterialDialog) -> Unit) =
    activity.showDatingAcceptDialog(bean, onConfirm, onCancel)

/**
 * 约会弹窗
 * */
@SuppressLint("SetTextI18n")
fun FragmentActivity.showDatingAcceptDialog(
    datingApplicationBean: DatingApplicationBean,
    onAgreeClickListener: MaterialDialog.() -> Unit,
    onRejectClickListener: MaterialDialog.() -> Unit
) {
    // Back press and outside touch are disabled, so tv_cancel and whatever the agree and reject
    // listeners do are the only ways to close the dialog.
    if (this.isFinishing) return
    val dialog = MaterialDialog(this)
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    val mDialogBinding = DialogDatingAcceptBinding.inflate(LayoutInflater.from(this))
    dialog.cancelable(false)
    dialog.cancelOnTouchOutside(false)
    dialog.maxWidth(R.dimen.dialog_width)
    dialog.customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context, R.color.transparent), 0f)
    dialog.lifecycleOwner(this)
    val mView = dialog.getCustomView()
    mDialogBinding?.executePendingBindings()
    mView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
        dialog.dismiss()
    }
    // Both server timestamps are parsed with the same ISO-style pattern. The start is printed with
    // date and time and the end with hour and minute only, giving the start's full date and time,
    // a dash, then the end's time.
    mView.findViewById<TextView>(R.id.tv_dating_time).text =
        DateUtils2.formatServerTimeWith(
            datingApplicationBean.bookStartTime,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy/M/d/ HH:mm"
        ) + " - " + DateUtils2.formatServerTimeWith(
            datingApplicationBean.bookEndTime,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "HH:mm"
        )
    mView.findViewById<TextView>(R.id.tv_dating_name).text = datingApplicationBean.senderUserName
    // The remark title and remark text are shown or hidden together, so the title never appears
    // without its text.
    if (datingApplicationBean.remark.isEmpty()) {
        mView.findViewById<TextView>(R.id.tv_remark_title).visibility = View.GONE
        mView.findViewById<TextView>(R.id.tv_remark).visibility = View.GONE
    } else {
        mView.findViewById<TextView>(R.id.tv_remark_title).visibility = View.VISIBLE
        mView.findViewById<TextView>(R.id.tv_remark).visibility = View.VISIBLE
        mView.findViewById<TextView>(R.id.tv_remark).text = datingApplicationBean.remark
    }

    // Neither agree nor reject dismisses. Each listener receives the dialog and must close it
    // itself when it is done.
    mView.findViewById<TextView>(R.id.btn_dating_agree).setOnClickListener {
        onAgreeClickListener(dialog)
    }
    mView.findViewById<TextView>(R.id.btn_dating_reject).setOnClickListener {
        onRejectClickListener(dialog)
    }
    dialog.show()
}

/**
 * 文本加一个按钮的弹窗
 */
fun FragmentActivity.showLoginAnotherAlert(
    title: String,
    content: String,
    confirmText: String,
    listener: () -> Unit,
) {
    // A non-cancelable alert with a single button. The confirm button is the only way to close it.
    if (this.isFinishing) return
    val mDialogBinding = DialogLoginAnotherAlertBinding.inflate(LayoutInflater.from(this))

    val dialog = MaterialDialog(this)
        .cancelable(false)
        .cancelOnTouchOutside(false)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context, R.color.transparent), 0f)
    val mView = dialog.getCustomView()

    mDialogBinding?.executePendingBindings()

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    }

    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content).text = content
    }

    // An empty confirmText keeps the button's existing label, but the click handler below is
    // attached either way.
    if (!TextUtils.isEmpty(confirmText)) {
        mView.findViewById<TextView>(R.id.btn_confirm).text = confirmText
    }

    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        listener.invoke()
        dialog.dismiss()
    }
    dialog.show()
}

fun FragmentActivity.showAlertWithContent(
    content: String,
    listener: () -> Unit,
) {
    // The title is fixed to the translated "alert" string, so the non-empty check below fails only
    // if that translation is empty.
    val title = LocalizationManager.translate("alert")
    if (this.isFinishing) return
    val mDialogBinding = DialogLoginAnotherAlertBinding.inflate(LayoutInflater.from(this))

    val dialog = MaterialDialog(this)
        .cancelable(false)
        .cancelOnTouchOutside(false)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context, R.color.transparent), 0f)
    val mView = dialog.getCustomView()

    mDialogBinding?.executePendingBindings()

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    }

    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content).text = content
    }

    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        listener.invoke()
        dialog.dismiss()
    }
    dialog.show()
}

fun Fragment.showConfirmCancelFromFragment(
    title: String = "",
    content: String = "",
    confirmText: String = LocalizationManager.translate("yes"),
    cancelText: String = LocalizationManager.translate("no"),
    confirmListener: (FragmentActivity) -> Unit
) {
    // Passes an empty cancel lambda. If the fragment has no activity, nothing is shown and
    // confirmListener is never called.
    activity?.let {
        it.showConfirmCancelDialog(
            title, content, confirmText, cancelText, confirmListener, {}
        )
    }
}

/**
 * 确认 取消弹窗
 */
fun FragmentActivity.showConfirmCancelDialog(
    title: String = "",
    content: String = "",
    confirmText: String = LocalizationManager.translate("yes"),
    cancelText: String = LocalizationManager.translate("no"),
    confirmListener: (FragmentActivity) -> Unit,
    cancelListener: () -> Unit,
) {
    // Cancel paths are covered twice but never fire together: the cancel button calls
    // cancelListener and then dismiss(), while back press and outside touch reach the cancel
    // listener set below.
    if (this.isFinishing) return

    val mDialogBinding = DialogCommonAlertBinding.inflate(LayoutInflater.from(this))

    val dialog = MaterialDialog(this)
        .cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context, R.color.transparent), 0f)
    // The dialog is bound to the activity's lifecycle so it is dismissed when the activity is
    // destroyed.
    dialog.lifecycleOwner(this@showConfirmCancelDialog)
    dialog.setOnCancelListener {
        cancelListener()
    }
    val mView = dialog.getCustomView()

    mDialogBinding?.executePendingBindings()

    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content).text = content
    }

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    } else {
        mView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
    }

    if (confirmText.isNotEmpty()) {
        mView.findViewById<TextView>(R.id.btn_confirm).text = confirmText
        mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // The click lambda has no receiver, so `this` is the FragmentActivity, and that
            // activity is handed to confirmListener.
            confirmListener.invoke(this)
            dialog.dismiss()
        }
    }
    if (cancelText.isNotEmpty()) {
        mView.findViewById<TextView>(R.id.btn_cancel).text = cancelText
        mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            cancelListener.invoke()
            dialog.dismiss()
        }
    } else {
        mView.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
        mView.findViewById<View>(R.id.view_line_2).visibility = View.GONE
    }

    dialog.show()
}

/**
 * bottom dialog 带有回调的dialog
 */
fun Fragment.showActionListPopup(
    title: String,
    actions: Array<String>,
    action: (Int) -> Unit,
    titleSize: Int = 13,
) {
    // requireActivity() throws if the fragment is not attached, so this must only be called while
    // the fragment has an activity.
    val builder = XPopup.Builder(requireActivity())


    // Night mode switches the popup's dark theme. The click lambda forwards only the tapped
    // position to action, and the two layout resources supply the container and row layouts.
    val popupView = builder
        .isDarkTheme(NightModeManager.isNightMode(requireActivity()))
        .hasShadowBg(true).dismissOnTouchOutside(true)
        .asBottomList(
            title,
            actions,
            null,
            -1,
            { position: Int, _ -> action(position) }, R.layout.chat_delete_layout, R.layout.chat_revoke_item
        )


    // These lookups run on the built popup before show(), so the container layout must contain
    // tv_cancel, recyclerView and tv_title.
    popupView.findViewById<TextView>(R.id.tv_cancel).text = LocalizationManager.translate("twines_cancel")
    popupView.findViewById<VerticalRecyclerView>(R.id.recyclerView).setupDivider(NightModeManager.isNightMode(requireActivity()))
    // TextView.textSize is in sp, so the default of 13 gives a 13sp title.
    popupView.findViewById<TextView>(R.id.tv_title).textSize = titleSize.toFloat()
    popupView.show()
}

/**
 * 启动系统权限  弹框
 */
fun Fragment.showSystemPermissionFromFragment(
    title: String = "",
    content: String = "",
    showCancelBtn: Boolean = true,
) {
    activity?.let {
        // Does nothing when the fragment has no activity.
        it.showSystemPermissionDialog(title, content, showCancelBtn)
    }
}

/**
 * 启动系统权限  弹框
 */
fun FragmentActivity.showSystemPermissionDialog(
    title: String = "",
    content: String = "",
    showCancelBtn: Boolean = true,
) {
    if (this.isFinishing) return

    val mDialogBinding =
        DialogSystemPermissionsBinding.inflate(
            LayoutInflater.from(this),
        )

    val dialog = MaterialDialog(this)
        .cancelable(false)
        .cancelOnTouchOutside(false)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context, R.color.transparent), 0f)
    val mView = dialog.getCustomView()

    mDialogBinding?.executePendingBindings()

    // Passing false hides only the cancel button. The close icon still lets the user leave without
    // opening settings.
    if (!showCancelBtn) {
        mView.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
    }

    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content)?.apply {
            text = content
            // The scrolling movement method lets long content scroll inside tv_content.
            movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    }

    mView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
        dialog.dismiss()
    }

    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        // Confirm hands off to XXPermissions to open the permission settings screen for this
        // activity, then closes the dialog.
        XXPermissions.startPermissionActivity(this)
        dialog.dismiss()
    }

    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * 删除好友弹窗
 * */
fun Fragment.showDeleteFriendFromFragment(tips: String, btnName: String, listener: () -> Unit) {
    activity?.let {
        // Does nothing when the fragment has no activity.
        it.showDeleteFriendDialog(tips, btnName, listener)
    }
}

/**
 * 删除好友弹窗
 * */
fun FragmentActivity.showDeleteFriendDialog(tips: String, btnName: String, listener: () -> Unit) {
    if (this.isFinishing) return
    val dialog = let {
        BottomSheet(layoutMode = LayoutMode.WRAP_CONTENT)
    }
    val mDialogBinding = DialogDeleteFriendBinding.inflate(LayoutInflater.from(this))
    val mDialog = dialog.let {
        MaterialDialog(this, it).apply {
            cancelable(true)
            cancelOnTouchOutside(true)
            customView(
                view = mDialogBinding.root,
                scrollable = false,
                noVerticalPadding = true
            )
            dialog.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
        }
    }
    val mView = mDialog.getCustomView()
    mDialogBinding?.executePendingBindings()
    val tvTips = mView.findViewById<TextView>(R.id.tv_tips)
    // tips and btnName are assigned without an emptiness check, so empty strings leave the tip and
    // the button blank.
    tvTips.text = tips
    val btnConfirm = mView.findViewById<TextView>(R.id.btn_confirm)
    btnConfirm.text = btnName
    // Confirm runs listener and then closes the sheet. Cancel, back press and outside touch close
    // it without a callback.
    btnConfirm.setOnClickListener {
        listener.invoke()
        mDialog.dismiss()
    }
    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        mDialog.dismiss()
    }
    mDialog.show()
}

/**
 * 时间范围选择
 *
 */
fun Fragment.showDateRangePicker(
    title: String, startDate: Calendar, endDate: Calendar,
    defaultDate: Calendar, listener: OnTimeSelectListener,
) {
    // Only the first two wheels are enabled, which are year and month in the order used by
    // showDateRangePickerFull's flags. Empty labels remove the unit suffix from every wheel.
    val pvTime = TimePickerBuilder(context, listener) // 年月日
        .setType(booleanArrayOf(true, true, false, false, false, false))
        .isDialog(true)
        .setContentTextSize(7)
        .setLineSpacingMultiplier(1.5f)
        .setItemVisibleCount(23)
        .setTitleText(title)
        .setCancelText(LocalizationManager.translate("twines_cancel"))
        .setSubmitText(LocalizationManager.translate("confirm"))
        .setSubmitColor(
            resources.getColor(R.color.text_color_333333)
        )
        .setCyclic(false)
        .setOutSideCancelable(false)
        .setTextColorCenter(
            resources.getColor(R.color.text_color_333333)
        )
        .setDividerColor(
            resources.getColor(R.color.theme_color)
        )
        .setTextColorOut(
            resources.getColor(R.color.text_color_8d8f99)
        )
        .setBgColor(
            resources.getColor(R.color.dialog_item_color_FFFFFF)
        )
        .setLabels("", "", "", "", "", "")
        .isCenterLabel(true)
        .setRangDate(startDate, endDate)
        .setDate(defaultDate)
        .build()

    // Same restyling as showBottomPickerList: full width, bottom gravity, slide animation and 0.3
    // dim.
    val mDialog: Dialog? = pvTime.dialog
    mDialog?.let {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params

        val dialogWindow: Window? = it.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
            val lp = dialogWindow.attributes
            context?.let { ctx -> lp.width = ctx.getScreenWidth() }
            dialogWindow.attributes = lp
        }
    }
    pvTime.show()
}


/**
 * 注销账号弹窗
 * */
fun Fragment.showCancelAccountFromFragment(listener: () -> Unit) {
    activity?.let {
        // Does nothing when the fragment has no activity.
        it.showCancelAccountDialog(listener)
    }
}

/**
 * 注销账号弹窗
 * */
fun FragmentActivity.showCancelAccountDialog(listener: () -> Unit) {
    if (this.isFinishing) return
    val mDialogBinding = DialogCancelAccountBinding.inflate(LayoutInflater.from(this))
    val dialog = MaterialDialog(this)
        .cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context, R.color.transparent), 0f)
    dialog.lifecycleOwner(this@showCancelAccountDialog)
    val mView = dialog.getCustomView()
    mDialogBinding?.executePendingBindings()
    // The cancel button and the close icon both just dismiss. Only the confirm button calls
    // listener, and it does so before closing.
    mView.findViewById<CommonButton>(R.id.btn_cancel).setOnClickListener {
        dialog.dismiss()
    }
    mView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
        dialog.dismiss()
    }
    mView.findViewById<CommonButton>(R.id.btn_confirm).setOnClickListener {
        listener.invoke()
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * 强制下线/封号/用户信息失效
 * */
fun FragmentActivity.showForceLogoutDialog(type: ForceLogoutType, localClassName: String) {
    // The defaults equal the loginByAnother texts, so any other ForceLogoutType value falls into
    // the empty else branch and still shows the kick-off message.
    var title = LocalizationManager.translate("tips")
    var content = LocalizationManager.translate("splash_kickoff_content")
    when (type) {
        ForceLogoutType.loginByAnother -> {//账号其他地方登陆
            title = LocalizationManager.translate("tips")
            content = LocalizationManager.translate("splash_kickoff_content")
        }
        ForceLogoutType.accountBanned -> { //封号
            title = LocalizationManager.translate("tips")
            content = LocalizationManager.translate("splash_ban_content")
        }
        ForceLogoutType.loginInfoInvalid -> { //用户信息失效
            title = LocalizationManager.translate("tips")
            content = LocalizationManager.translate("splash_info_invalid_content")
        }
        else -> {}
    }
    // The guard passes only when forceLogoutShowing is exactly false; a null value also stops it.
    // On the first call the value is false, so the dialog shows and onShow sets it to true. A
    // second call while the dialog is up then returns here.
    if (this.isFinishing || AppStore.getInstance().forceLogoutShowing.value != false) return
    // Any one-to-one call in progress is ended first: ACTION_CALL_OUT is dispatched while the
    // status is CALLING, otherwise ACTION_HANG_UP. A group voice call is ended after that.
    val isCalling =
        TelephoneManger.instance.checkCallInProgress(false)
    if (isCalling) {
        TelephoneManger.instance.run { dispatchAction(if (currentCallStatus() == CallStatusType.CALLING.type) TelephoneManger.ACTION_CALL_OUT else TelephoneManger.ACTION_HANG_UP) }
    }
    if (GroupVoiceCallManger.getInstance().isInCall(false)) {
        GroupVoiceCallManger.getInstance().endCall()
    }
    // Runs every time the guard passes, before the dialog is built.
    OneSignalManager.requestPermission()

    val mDialogBinding = DialogCommonAlertBinding.inflate(LayoutInflater.from(this))

    val dialog = MaterialDialog(this)
        .cancelable(false)
        .cancelOnTouchOutside(false)
        .maxWidth(R.dimen.dialog_width)
    // The flag is set to true only once the dialog is actually on screen. Both the cancel and
    // dismiss listeners set it back to false so a later force-logout can show again.
    dialog.onShow {
        AppStore.getInstance().forceLogoutShowing.value = true
    }
    dialog.setOnCancelListener {
        AppStore.getInstance().forceLogoutShowing.value = false
    }
    dialog.setOnDismissListener {
        AppStore.getInstance().forceLogoutShowing.value = false
    }
    // customView must be set before getCustomView below. Registering the listeners earlier does
    // not affect it.
    dialog.customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context, R.color.transparent), 0f)
    val mView = dialog.getCustomView()

    mDialogBinding?.executePendingBindings()
    // The cancel button and its divider are hidden, leaving confirm as the only exit from this
    // non-cancelable dialog.
    mView.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
    mView.findViewById<View>(R.id.view_line_2).visibility = View.GONE

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    }


    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content).text = content
    }

    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        // If needLogoutAccount is true, logoutAccount() handles the sign-out. Otherwise the stored
        // user and token are cleared in SettingsStore and their AppStore live values are set to
        // null, in that order, before the dialog closes.
        if (AppStore.getInstance().needLogoutAccount.value == true) {
            logoutAccount()
        } else {
            SettingsStore.setUser(null)
            AppStore.getInstance().userInfo.value = null
            SettingsStore.token = null
            AppStore.getInstance().token.value = null
        }
        dialog.dismiss()
    }

    dialog.show()
}

fun Fragment.showTimeRangePicker(
    activity: Activity,
    startTime: String,
    endTime: String,
    listener: (String, String) -> Unit,
) {
    // Formats an hour as a zero-padded time with 00 minutes: 9 becomes "09:00" and 14 becomes
    // "14:00". Minutes from the incoming strings are therefore dropped.
    fun formatNumber(number: Int): String {
        return if (number < 10) "0$number:00" else "$number:00"
    }

    // Only the part before the first colon is parsed, so "09:30" gives 9. A non-numeric hour
    // throws NumberFormatException, and this happens before the isFinishing check.
    var start = startTime.split(":")[0].toInt()
    var end = endTime.split(":")[0].toInt()

    if (activity.isFinishing) return
    val dialog =
        let {
            BottomSheet(layoutMode = LayoutMode.WRAP_CONTENT)
        }
    val mDialog = dialog.let {
        MaterialDialog(activity, dialog).apply {
            cancelable(true)
            // Back press closes the sheet, but a tap outside does not.
            cancelOnTouchOutside(false)
            customView(
                viewRes = R.layout.wheelview_time,
                scrollable = false,
                noVerticalPadding = true
            )
            dialog.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
        }
    }
    val mView = mDialog.getCustomView()
    val tvTitle = mView.findViewById<TextView>(R.id.tvTitle)
    tvTitle.text = LocalizationManager.translate("period")
    val btnSubmit = mView.findViewById<TextView>(R.id.btnSubmit)
    // Submit reports whatever the wheels hold, with no ordering between the two. For example,
    // start 22 and end 6 give "22:00" and "06:00".
    btnSubmit.setOnClickListener {
        listener(formatNumber(start), formatNumber(end))
        mDialog.dismiss()
    }
    mView.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
        mDialog.dismiss()
    }

    val startWheel = mView.findViewById<WheelView>(R.id.start_time)
    val endWheel = mView.findViewById<WheelView>(R.id.end_time)

    startWheel.setTextColorCenter(
        mView.resources.getColor(R.color.text_color_333333)
    ) // 设置选中项文字颜色
    endWheel.setTextColorCenter(
        mView.resources.getColor(R.color.text_color_333333)
    ) // 设置选中项文字颜色
    startWheel.setDividerColor(
        ContextCompat.getColor(
            startWheel.context,
            R.color.color_00000000
        )
    ) // 设置分割线的颜色
    startWheel.setTextSize(22f)//设置字体大小
    startWheel.setCyclic(false) // 设置是否循环
    // 设置默认选中项
    startWheel.currentItem = start
    startWheel.adapter = NumericWheelAdapter(0, 23)
    // Selections write back into the captured start and end. If a wheel is never moved, submit
    // returns the hour parsed from the input.
    startWheel.setOnItemSelectedListener { index: Int ->
        start = index
    }
    endWheel.setDividerColor(ContextCompat.getColor(endWheel.context, R.color.color_00000000)) // 设置分割线的颜色
    endWheel.setTextSize(22F)//设置字体大小
    endWheel.setCyclic(false) // 设置是否循环
    // 设置默认选中项
    endWheel.currentItem = end
    endWheel.adapter = NumericWheelAdapter(0, 23)
    endWheel.setOnItemSelectedListener { index: Int ->
        end = index
    }
    mDialog.show()
}

/**
 * 解散群弹框
 * */
fun Fragment.showDisbandGroupDialog(
    isShow: Boolean,
    disbandText: String,
    listener1: MaterialDialog?.() -> Unit,
    listener2: MaterialDialog.() -> Unit,
) {
    val mActivity = this.activity
    if (mActivity == null || mActivity.isFinishing) return
    // When isShow is false, no UI is built and listener1 is called immediately with a null
    // receiver, so listener1 must handle a null dialog.
    if (!isShow) {
        listener1.invoke(null)
    } else {
        val mDialogBinding = DialogDisbandGroupBinding.inflate(LayoutInflater.from(this.context))
        val dialog = let {
            BottomSheet(layoutMode = LayoutMode.WRAP_CONTENT)
        }
        val mDialog = dialog.let {
            MaterialDialog(mActivity, it).apply {
                cancelable(true)
                cancelOnTouchOutside(true)
                customView(view = mDialogBinding.root, scrollable = false, noVerticalPadding = true)
                dialog.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
                // The fragment is the lifecycle owner, so the sheet closes with the fragment's
                // lifecycle.
                lifecycleOwner(this@showDisbandGroupDialog)
            }
        }

        val mView = mDialog.getCustomView()
        mDialogBinding.executePendingBindings()
        // reselectDate passes the dialog to listener1 but does not dismiss. tvCancelAutoDisband
        // calls listener2 and then closes the sheet.
        mView.findViewById<TextView>(R.id.reselectDate).setOnClickListener {
            listener1.invoke(mDialog)
        }
        mView.findViewById<TextView>(R.id.tvCancelAutoDisband).let {
            it.setOnClickListener {
                listener2.invoke(mDialog)
                mDialog.dismiss()
            }
            // disbandText is set after the click listener, on the same view, with no emptiness
            // check.
            it.text = disbandText
        }
        mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.show()
    }
}

/**
 * 转发消息弹窗
 * */
@SuppressLint("SetTextI18n")
fun Fragment.showForwardMessageDialog(
    isOneToOne: Boolean,
    tuiMessageBean: TUIMessageBean,
    messageCount: Int,
    conversations: List<ForwardUserBean>,
    isMerge: Boolean,
    listener: (content: String, toMyData: String) -> Unit
) {
    val mActivity = this.activity
    if (mActivity == null || mActivity.isFinishing) return

    val mDialogBinding = DialogForwardMessageBinding.inflate(
        LayoutInflater.from(this.context)
    )
    val mDialog = MaterialDialog(mActivity).apply {
        cancelable(true)
        cancelOnTouchOutside(true)
        maxWidth(R.dimen.dialog_width)
        customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
        lifecycleOwner(this@showForwardMessageDialog)
    }

    val mView = mDialog.getCustomView()

    mDialogBinding.executePendingBindings()
    val etRemark = mView.findViewById<EditText>(R.id.et_remark)
    val rvHeader = mView.findViewById<RecyclerView>(R.id.rv_header)
    val imgHeader = mView.findViewById<FastImageView>(R.id.img_header)
    val tvName = mView.findViewById<TextView>(R.id.tv_name)
    val tvContent = mView.findViewById<TextView>(R.id.tv_content)
    val imgContent = mView.findViewById<FastImageView>(R.id.img)
    val imgEmoji = mView.findViewById<FastImageView>(R.id.img_emoji)
    val imgPlay = mView.findViewById<View>(R.id.img_play)

    /*合并转发的文字预览是模板，不是真实的内容*/
    if (isMerge && messageCount > 1) {
        tvContent.text = "[${
            LocalizationManager.translate(
                "forward_button",
            )
        }]" + LocalizationManager.format("all_message_number", messageCount)
    }
    /*不是合并转发 或者是合并转发但是转发消息是1-只有一条消息*/
    if (!isMerge || (isMerge && messageCount == 1)) {
        // Attachment text beans use their extra text. Any other bean reads the first entry of
        // messageBaseElements, which must exist or the indexing throws.
        if (tuiMessageBean is AttachmentTextMessageBean) {
            tvContent.text = tuiMessageBean.extra
        } else {
            val baseElement: MessageBaseElement =
                tuiMessageBean.v2TIMMessage.message.messageBaseElements[0]
            // 按消息元素类型显示预览
            when (baseElement.elementType) {
                // Element types 1, 12 and 14 share the text preview taken from extra. Types not
                // listed in this when leave tv_content unchanged.
                1, 12, 14 -> {
                    tvContent.text = tuiMessageBean.extra
                }
                99 -> {
                    tvContent.visibility = View.GONE
                    imgEmoji.visibility = View.VISIBLE
                    // The element's customContent is JSON whose "customContent" field is itself a
                    // JSON string holding an integer "index". For example, index 3 shows
                    // "chat_emotion_3.png". Malformed JSON throws.
                    val content = JSONObject((baseElement as CustomContentElement).customContent)
                    imgEmoji.setImage("chat_emotion_" + JSONObject(content.getString("customContent")).getInt("index") + ".png")
                }
                3 -> {
                    tvContent.visibility = View.GONE
                    imgContent.visibility = View.VISIBLE
                    val imageElement =
                        baseElement as ImageElement
                    // Later files that exist override earlier choices: the thumbnail URL, then the
                    // local original, then the download-directory copy, then the local thumbnail.
                    // If the result is still null or empty, originImageFilePath is used.
                    var imagePath: String? = imageElement.thumbImageUrl
                    val originPath = ImageUtil.generateImagePath(
                        tuiMessageBean.groupId,
                        imageElement.originImageUUID,
                        0
                    )
                    if (File(originPath).exists()) {
                        imagePath = originPath
                    }
                    val downloadPath =
                        TUIConfig.getImageDownloadDir(tuiMessageBean.groupId) + imageElement.originImageUUID
                    if (File(downloadPath).exists()) {
                        imagePath = downloadPath
                    }
                    val thumbPath = ImageUtil.generateImagePath(
                        tuiMessageBean.groupId,
                        imageElement.thumbImageUUID,
                        1
                    )
                    if (File(thumbPath).exists()) {
                        imagePath = thumbPath
                    }
                    imgContent.setImagePath(
                        if (imagePath.isNullOrEmpty()) imageElement.originImageFilePath else imagePath
                    )
                }
                4 -> tvContent.text =
                    LocalizationManager.translate("text_voice")
                5 -> {
                    tvContent.visibility = View.GONE
                    imgContent.visibility = View.VISIBLE
                    imgPlay.visibility = View.VISIBLE
                    val videoElement =
                        baseElement as VideoElement
                    val snapshotUrl = videoElement.snapshotDownloadUrl
                    // The local snapshot file is used if it exists, otherwise the download URL. A
                    // copy in the image download directory overrides both.
                    val snapshotPath =
                        if (File(videoElement.snapshotFilePath).exists()) {
                            videoElement.snapshotFilePath
                        } else {
                            snapshotUrl
                        }
                    val downloadPath =
                        TUIConfig.getImageDownloadDir(tuiMessageBean.groupId) + videoElement.snapshotUUID
                    imgContent.setImagePath(
                        if (File(downloadPath).exists()) downloadPath else snapshotPath
                    )
                }
                6 -> {
                    val elm =
                        baseElement as FileElement
                    // The file name is appended directly after the translated "text_file" label,
                    // with no separator added here.
                    tvContent.text = LocalizationManager.translate("text_file") + elm.fileName
                }
            }
        }
    }

    // One-to-one forwarding shows all targets as a horizontal avatar list and hides the single
    // avatar and name.
    if (isOneToOne) {
        rvHeader.visibility = View.VISIBLE
        imgHeader.visibility = View.GONE
        tvName.visibility = View.GONE
        val adapter = ForwardUserAdapter()
        val layoutManager =
            LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvHeader.layoutManager = layoutManager
        adapter.setList(conversations)
        rvHeader.adapter = adapter
    } else {
        rvHeader.visibility = View.GONE
        imgHeader.visibility = View.VISIBLE
        tvName.visibility = View.VISIBLE
        if (conversations.size == 1) {
            val forwardUserBean = conversations.first()
            val isGroup = forwardUserBean.isGroup
            // A single group target uses the channel or group avatar loader depending on
            // customGroupType, and shows the group nickname.
            if (isGroup) {
                // 7: 频道
                if (forwardUserBean.customGroupType == 7) {
                    imgHeader.setChannelImageHeaderUrl(forwardUserBean.avatar)
                } else {
                    imgHeader.setGroupImageHeaderUrl(forwardUserBean.avatar)
                }
                tvName.text = forwardUserBean.nickname
            } else {
                imgHeader.setImageHeaderUrl(forwardUserBean.avatar)
                // For a user, a non-empty alias takes priority over the nickname.
                if (TextUtils.isEmpty(forwardUserBean.alias)) {
                    tvName.text = forwardUserBean.nickname
                } else {
                    tvName.text = forwardUserBean.alias
                }
            }
        } else {
            imgHeader.setImage("group_default_avatar.png")
            // Each nickname is followed by "、". If the total is under 33 characters the trailing
            // separator is cut, otherwise the text is cut to 32 characters, which may end
            // mid-name. For example, "A、B、" becomes "A、B". An empty list leaves tv_name unchanged
            // next to the default group avatar.
            val users = StringBuffer()
            conversations.forEach {
                users.append(it.nickname)
                users.append("、")
            }
            if (users.isNotEmpty()) {
                if (users.length < 33) {
                    tvName.text = users.toString().substring(0, users.length - 1)
                } else {
                    tvName.text = users.toString().substring(0, 32)
                }
            }
        }
    }

    // Enter key events are consumed so the remark stays on one line. Actions without a key event
    // fall through with false.
    etRemark.setOnEditorActionListener { _, _, event ->
        if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
    }
    val imgClose = mView.findViewById<FastImageView>(R.id.img_close)
    imgClose.setOnClickListener {
        mDialog.dismiss()
    }
    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        // listener gets the trimmed, blank-stripped remark and the current text of tv_name. In the
        // one-to-one branch tv_name is never assigned here, so its existing text is passed.
        listener.invoke(etRemark.text.trim().toString().replaceBlank(), tvName.text.toString())
        mDialog.dismiss()
    }
    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        mDialog.dismiss()
    }

    mDialog.show()
}

/**
 * 解绑的dialog
 */
fun showUnboundConfirmListener(
    context: Context,
    title: String = "",
    content: String = "",
    listener: View.OnClickListener
) {
    // The listener receives the clicked confirm view before the dialog closes. The close icon and
    // the cancel button just dismiss.
    val mDialogBinding = DialogUnboundConfirmBinding.inflate(LayoutInflater.from(context))

    val dialog = MaterialDialog(context)
        .cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(context, R.color.transparent), 0f)
    val mView = dialog.getCustomView()

    mDialogBinding.executePendingBindings()

    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content).text = content
    }

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    }

    mView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
        dialog.dismiss()
    }

    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        listener.onClick(it)
        dialog.dismiss()
    }

    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

fun AppCompatActivity.showUnboundConfirmFromActivity(
    title: String = "",
    content: String = "",
    listener: () -> Unit
) {
    // Activity-bound version of showUnboundConfirm: it checks isFinishing, ties the dialog to the
    // activity lifecycle, and wires the close icon to dismiss.
    if (this.isFinishing) return

    val mDialogBinding = DialogUnboundConfirmBinding.inflate(LayoutInflater.from(this))

    val dialog = MaterialDialog(this)
        .cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context, R.color.transparent), 0f)
    dialog.lifecycleOwner(this@showUnboundConfirmFromActivity)
    val mView = dialog.getCustomView()

    mDialogBinding.executePendingBindings()

    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content).text = content
    }

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    }

    mView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
        dialog.dismiss()
    }

    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        listener.invoke()
        dialog.dismiss()
    }

    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * 时间范围选择
 *
 */
fun Fragment.showDateRangePickerFull(
    startDate: Calendar, endDate: Calendar,
    defaultDate: Calendar, listener: OnTimeSelectListener,
    title: String = "", gravity: Int = -1, isYear: Boolean = true,
    isMonth: Boolean = true, isDay: Boolean = true, isHour: Boolean = false,
    isMin: Boolean = false, isSec: Boolean = false
) {
    // These are filled by the setLayoutRes callback. The click handlers below attach only if that
    // callback has run by the time build() returns; otherwise the ?. calls skip them.
    var tvCancel: TextView? = null
    var tvOk: TextView? = null
    var tvDay: TextView? = null
    // The six flags pick the year, month, day, hour, minute and second wheels in that order.
    // setCyclic(true) makes the wheels loop, and outside taps do not close the picker.
    val pvTime: TimePickerView? = TimePickerBuilder(context, listener) // 年月日
        .setGravity(gravity)
        .setType(booleanArrayOf(isYear, isMonth, isDay, isHour, isMin, isSec))
        .isDialog(true)
        .setContentTextSize(7)
        .setLineSpacingMultiplier(1.5f)
        .setItemVisibleCount(23)
        .setSubmitColor(
            resources.getColor(R.color.text_color_2D2D2D)
        )
        .setCyclic(true)
        .setOutSideCancelable(false)
        .setBgColor(
            resources.getColor(R.color.transparent)
        )
        .setLabels("", "", "", "", "", "")
        .setLayoutRes(R.layout.pickerview_time_common
        ) { view: View ->
            tvCancel = view.findViewById<View>(R.id.tvCancel) as TextView
            // Labels and title are set while the custom layout is inflated. tvTitle receives the
            // title argument, which defaults to "".
            tvCancel?.text = LocalizationManager.translate("twines_cancel")
            tvOk = view.findViewById<View>(R.id.tvOk) as TextView
            tvOk?.text = LocalizationManager.translate("confirm")
            tvDay = view.findViewById<View>(R.id.tvTitle) as TextView
            tvDay?.text = title
        }
        .setRangDate(startDate, endDate)
        .setDate(defaultDate)
        .build()
    tvCancel?.setOnClickListener({ v: View? ->
        pvTime?.dismiss()
    }) // 点击取消按钮


    tvOk?.setOnClickListener({ v: View? ->
        pvTime?.returnData()
        pvTime?.dismiss()
    }) // 点击确定按钮

    // Same full-width bottom restyling as the other pickers, reached only when a dialog is
    // exposed.
    val mDialog: Dialog? = pvTime?.getDialog()
    mDialog?.let {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.getDialogContainerLayout()?.setLayoutParams(params)

        val dialogWindow: Window? = it.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
            val lp = dialogWindow.attributes
            context?.let { ctx -> lp.width = ctx.getScreenWidth() } // 设置宽度
            dialogWindow.attributes = lp
        }
    }
    pvTime?.show()
}

fun Fragment.showConfirmFromFragment(
    title: String = "",
    content: String = "",
    confirmText: String = LocalizationManager.translate("confirm"),
    cancelText: String = LocalizationManager.translate("twines_cancel"),
    isCanceledOnTouchOutside: Boolean = true,
    confirmListener: () -> Unit
) {
    // The defaults here are the "confirm" and "twines_cancel" labels, unlike the "yes" and "no"
    // defaults of showConfirmDialog. A detached fragment shows nothing.
    activity?.let {
        it.showConfirmDialog(
            title, content, confirmText, cancelText, isCanceledOnTouchOutside, confirmListener
        )
    }
}

/**
 * 朋友申请
 * */
fun Fragment.showFriendApplicationDialog(
    header: String,
    nickname: String,
    remark: String,
    agreeListener: () -> Unit,
    deleteListener: () -> Unit,
) {
    val mActivity = this.activity
    // A null or finishing activity returns without showing the dialog.
    if (mActivity == null || mActivity.isFinishing) return

    val mDialogBinding = DialogFriendApplicationBinding.inflate(LayoutInflater.from(this.context))
    val dialog = MaterialDialog(mActivity)
        .cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(dialog.context, R.color.transparent), 0f)
    dialog.lifecycleOwner(this@showFriendApplicationDialog)
    val mView = dialog.getCustomView()

    mDialogBinding.executePendingBindings()

    val imgHeader = mView.findViewById<FastImageView>(R.id.img_header)
    val tvName = mView.findViewById<TextView>(R.id.tv_name)
    val tvRemark = mView.findViewById<TextView>(R.id.tv_remark)
    val tvTitle = mView.findViewById<TextView>(R.id.tv_title)

    // header, nickname and remark are assigned without emptiness checks, so empty values show as
    // blank.
    imgHeader.setImageHeaderUrl(header)
    tvName.text = nickname
    tvRemark.text = remark

    val imgClose = mView.findViewById<FastImageView>(R.id.img_close)
    imgClose.setOnClickListener {
        dialog.dismiss()
    }
    // Agree and delete each call their listener and then dismiss. The close icon, back press and
    // outside touch close without a callback.
    mView.findViewById<TextView>(R.id.btn_agree).setOnClickListener {
        agreeListener.invoke()
        dialog.dismiss()
    }
    mView.findViewById<TextView>(R.id.btn_delete).setOnClickListener {
        deleteListener.invoke()
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * 邀请入群申请弹窗
 */
@SuppressLint("SetTextI18n")
fun Fragment.showInviteGroupMemberDialog(
    createUserId: Long,
    createSteadyId: String,
    createIMUserId: String,
    header: String,
    nickname: String,
    reason: String,
    memberList: List<Member>,
    confirmListener: () -> Unit,
) {
    val mActivity = this.activity
    if (mActivity == null || mActivity.isFinishing) return

    val mDialogBinding = DialogInviteGroupMemberApplyBinding.inflate(LayoutInflater.from(this.context))
    val mDialog = MaterialDialog(mActivity).apply {
        cancelable(true)
        cancelOnTouchOutside(true)
        maxWidth(R.dimen.dialog_width)
        customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
        lifecycleOwner(this@showInviteGroupMemberDialog)
    }

    val mView = mDialog.getCustomView()

    mDialogBinding.executePendingBindings()

    val imgHeader = mView.findViewById<FastImageView>(R.id.img_header)
    val tvName = mView.findViewById<TextView>(R.id.tv_nickname)
    val rvHeader = mView.findViewById<RecyclerView>(R.id.rv_header)
    val tvReason = mView.findViewById<TextView>(R.id.tv_reason)

    //邀请人头像
    imgHeader.setImageHeaderUrl(header)

    //邀请人姓名
    var friendTeleNum = nickname
    // If the inviter is in friendMap, a non-empty alias wins over nickName, and if the chosen
    // value is null the nickname argument is used. For example, an empty alias with a null
    // nickName gives nickname. An inviter not in the map keeps nickname.
    AppStore.getInstance().friendMap[createIMUserId]?.let {
        friendTeleNum = (if (!TextUtils.isEmpty(it.userAlias)) {
            it.userAlias
        } else {
            it.nickName
        }) ?: nickname
    }
    tvName.text = friendTeleNum

    //邀请理由
    tvReason.text = reason

    //被邀请人头像
    val mAdapter = InviteGroupMemberAdapter()
    // Invited members are shown as a horizontal list of avatars.
    val layoutManager = LinearLayoutManager(mActivity)
    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
    rvHeader.layoutManager = layoutManager
    mAdapter.setList(memberList)
    rvHeader.adapter = mAdapter

    // Tapping a member opens that member's homepage with the GROUP_CHAT source and leaves the
    // dialog open.
    mAdapter.setOnItemClickListener { _, _, position ->
        val info = mAdapter.getItem(position)
        mView.context?.let {
            ImUserHelper.openPersonalHomepage(it, info.userId, info.imUserId, info.avatar, info.nickName, info.steadyId, FriendSourceType.GROUP_CHAT.type)
        }
    }

    imgHeader.setOnClickListener {
        mView.context?.let {
            // The inviter's homepage is opened with the nickname argument, not the alias that may
            // be shown in tv_nickname.
            ImUserHelper.openPersonalHomepage(it, createUserId, createIMUserId, header, nickname, createSteadyId, FriendSourceType.GROUP_CHAT.type)
        }
    }
    mView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
        mDialog.dismiss()
    }
    // Confirm runs confirmListener and then closes the dialog. The close icon, back press and
    // outside touch close it without a callback.
    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        confirmListener.invoke()
        mDialog.dismiss()
    }
    mDialog.show()
}

fun Fragment.showTwoButtonFromFragment(
    title: String = "",
    content: String = "",
    confirmText: String = LocalizationManager.translate("yes"),
    cancelText: String = LocalizationManager.translate("no"),
    isCanceledOnTouchOutside: Boolean = true,
    confirmListener: () -> Unit,
    cancelListener: () -> Unit
) {
    // Passes a non-null cancelListener, so both the cancel button and a back or outside cancel
    // call it. A detached fragment shows nothing.
    activity?.let {
        it.showTwoButtonDialog(
            title, content, confirmText, cancelText, isCanceledOnTouchOutside, confirmListener, cancelListener
        )
    }
}

/**
 * 支持设置按钮文字
 */
fun showCommonAlertWithButtons(
    context: Context,
    title: String = "",
    content: String = "",
    confirmText: String = "",
    cancelText: String = "",
    listener: View.OnClickListener
) {
    // All texts default to "". With the defaults, the cancel button and its divider are hidden,
    // and the confirm button keeps its existing label with no click handler, so only back press or
    // outside touch can close the dialog.
    val mDialogBinding = DialogCommonAlertBinding.inflate(LayoutInflater.from(context))

    val dialog = MaterialDialog(context)
        .cancelable(true)
        .cancelOnTouchOutside(true)
        .maxWidth(R.dimen.dialog_width)
        .customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
    dialog.dialogBehavior
        .setBackgroundColor(dialog.view, ContextCompat.getColor(context, R.color.transparent), 0f)
    val mView = dialog.getCustomView()

    mDialogBinding.executePendingBindings()

    if (!TextUtils.isEmpty(content)) {
        mView.findViewById<TextView>(R.id.tv_content).text = content
    }

    if (!TextUtils.isEmpty(title)) {
        mView.findViewById<TextView>(R.id.tv_title).text = title
    } else {
        mView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
    }

    if (confirmText.isNotEmpty()) {
        mView.findViewById<TextView>(R.id.btn_confirm).text = confirmText
        mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // The listener receives the clicked confirm view and runs before dismiss. The cancel
            // button only dismisses.
            listener.onClick(it)
            dialog.dismiss()
        }
    }
    if (cancelText.isNotEmpty()) {
        mView.findViewById<TextView>(R.id.btn_cancel).text = cancelText
        mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }
    } else {
        mView.findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
        mView.findViewById<View>(R.id.view_line_2).visibility = View.GONE
    }
    dialog.show()
}

fun Fragment.showMergeEmailConfirm(listener: (Boolean) -> Unit) {
    val mActivity = activity
    // A null or finishing activity returns without calling listener at all.
    if (mActivity == null || mActivity.isFinishing) return

    val mDialogBinding = DialogMergeEmailConfirmBinding.inflate(LayoutInflater.from(this.context))

    val dialog = MaterialDialog(mActivity).apply {
        cancelable(true)
        cancelOnTouchOutside(true)
        maxWidth(R.dimen.dialog_width)
        customView(view = mDialogBinding.root, scrollable = false, horizontalPadding = false)
        dialogBehavior.setBackgroundColor(view, ContextCompat.getColor(context, R.color.transparent), 0f)
        lifecycleOwner(this@showMergeEmailConfirm)
    }

    val mView = dialog.getCustomView()

    mDialogBinding.executePendingBindings()

    val imgClose = mView.findViewById<FastImageView>(R.id.img_close)
    imgClose.setOnClickListener {
        dialog.dismiss()
    }
    // Confirm reports true and cancel reports false, each before the dialog closes. The close
    // icon, back press and outside touch close without calling listener.
    mView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
        listener.invoke(true)
        dialog.dismiss()
    }
    mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
        listener.invoke(false)
        dialog.dismiss()
    }

    dialog.show()
}
