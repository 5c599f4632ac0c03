/*
 * Shows a full-screen picture preview with a themed title bar, and lets the user replace either
 * their own avatar or a group avatar. onCreate reads the mode from the intent extras, colours the
 * bar for night or day, and starts observing two view models. The right button opens a
 * camera-or-album sheet, and the chosen path goes to uploadPicture. handleResult routes each
 * result that comes back; on success the first preview fragment shows the new picture, and the
 * group branch also updates the cached and stored group info.
 */
package com.android.twines.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.me.PreviewPictureInfo
import com.android.twines.data.model.bean.req.UpdateUserInfoReq
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.ui.fragment.me.PreviewPictureFragment
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.blankj.utilcode.util.LanguageUtils
import com.previewlibrary.GPreviewActivity
import com.yz.fastimage.FastImageView
import app.dao.GroupInfoManager
import app.dialog2.dismissLoading
import app.dialog2.showError
import app.dialog2.showLoadingForActivity
import app.strings.LocalizationManager
import app.strings.NightModeManager
import app.util.ActivityHelper
import app.util.MediaPicker
import app.util.SettingsStore
import app.util.SyncMessageSender
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * The layout comes from getLayoutId; the preview fragments are reached through getFragments from
 * the base class.
 */
class PreviewPictureActivity : GPreviewActivity() {
    /**
     * 0 selects the personal photo; any other value takes the group branches for the title and the
     * upload, although groupId and hasRightBtn are read only when it is exactly 1.
     */
    private var sourceType = 0
    /**
     * Stays empty until a picture is picked. Both observers refresh the preview only when this is
     * non-empty, so a result that arrives before any pick leaves the preview unchanged.
     */
    private var picturePath: String = ""
    private val personalViewModel : RequestPersonalInformationViewModel by viewModels()
    private var groupId = ""

    /**
     * Defaults to true and is overwritten only in group mode, where a missing "hasRightBtn" key
     * reads as false and hides the button.
     */
    private var showRightButton = true
    private val groupViewModel by viewModels<RequestGroupViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_picture
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.extras?.run {
            sourceType = getInt("from", 0)
            if (sourceType == 1) {
                // A missing key gives null, and toString turns it into the text "null", not an
                // empty string.
                groupId = getString("groupId").toString()
                showRightButton = getBoolean("hasRightBtn")
            }
        }
        // The extras and the orientation are set before super.onCreate, and the views below are
        // looked up only after it.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        ActivityHelper.initStatusBar(this)
        val titleLayout = findViewById<RelativeLayout>(R.id.title_layout)
        val tvTitle = findViewById<TextView>(R.id.title)
        val line = findViewById<View>(R.id.line)
        if (NightModeManager.isNightMode(this)) {
            ActivityHelper.setStatusBarColor(
                this,
                ContextCompat.getColor(this, R.color.color_1F1F1F)
            )
            titleLayout.setBackgroundColor(
                ContextCompat.getColor(this, R.color.color_1F1F1F)
            )
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF))
            line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_303030))
        } else {
            ActivityHelper.setLightStatusBar(this)
            ActivityHelper.setStatusBarColor(
                this,
                ContextCompat.getColor(this, R.color.color_FFFFFF)
            )
            titleLayout.setBackgroundColor(
                ContextCompat.getColor(this, R.color.color_FFFFFF)
            )
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            line.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E4E4E4))
        }
        val leftImage=findViewById<FastImageView>(R.id.left_icon)
        leftImage.setImage("nav_back.png")
        val rightImage=findViewById<FastImageView>(R.id.right_icon)
        if (!showRightButton) {
            rightImage.visibility = View.GONE
        } else {
            rightImage.setImage("nav_more.xml")
            rightImage.visibility = View.VISIBLE
        }
        if (sourceType == 0) {
            tvTitle.setText(LocalizationManager.translate("steady_photo"))
        } else {
            tvTitle.setText(LocalizationManager.translate("group_chat_avatar"))
        }
        leftImage.setOnClickListener(this::onBackClicked)
        rightImage.setOnClickListener(this::onPictureSourceClicked)
        // On success this sends a profile sync and, if a picture was picked, shows it. The cast
        // requires the first fragment to be a PreviewPictureFragment, or it throws.
        personalViewModel.resultLiveData.observe(this){
            it.handleResult(onSuccess = {
                SyncMessageSender.sendSyncProfile()
                if (picturePath.isNotEmpty()) {
                    val gPreviewFragment = getFragments()[0] as PreviewPictureFragment
                    gPreviewFragment.showPicture(PreviewPictureInfo(picturePath))
                }
            }, onError = {
                this@PreviewPictureActivity.showError(it)
            })
        }
        groupViewModel.avatarLiveData.observe(this){
            it.handleResult(onSuccess = { avatar ->
                if (picturePath.isNotEmpty()){
                    // If the group is not in the in-memory map, nothing is updated and the preview
                    // keeps its old picture.
                    val groupInfoBean = AppStore.getInstance().groupInfoMap
                        .get(groupId)
                    if (groupInfoBean != null) {
                        groupInfoBean.groupAvatar = avatar
                        // The updated bean is written back under its own groupId and then
                        // persisted, so the memory cache and the database hold the same avatar.
                        val sGroupInfoList = AppStore.getInstance().groupInfoMap
                        sGroupInfoList[groupInfoBean.groupId] = groupInfoBean
                        GroupInfoManager.getInstance().insertGroup(groupInfoBean)
                        val gPreviewFragment = getFragments()[0] as PreviewPictureFragment
                        gPreviewFragment.showPicture(PreviewPictureInfo(picturePath))
                        // The chat-list refresh is posted only when the intent has an extra keyed
                        // by this group's id. The event carries the "groupId" extra, the group's
                        // imUserId and true.
                        if (intent.hasExtra(groupInfoBean.groupId)) {
                            AppStore.getEventInstance().refreshChatListUserName.postValue(
                                RefreshChatListUserNameBean(
                                    getIntent().getStringExtra("groupId").toString(),
                                    groupInfoBean.imUserId,
                                    true
                                )
                            )
                        }
                    }
                }
            }, onError = {
                this@PreviewPictureActivity.showError(it)
            })
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Index 0 opens the camera and index 1 picks a cropped album image. Both set picturePath
     * before uploading, which is what lets the observers show the new picture.
     */
    private fun onPictureSourceClicked(view: View) {
        //弹出选择菜单
        val data = mutableListOf<String>(
            LocalizationManager.translate("take_a_photo"),
            LocalizationManager.translate("choose_from_album"),
        )
        val sourceDialog = TwinesBottomSheetDialog(baseContext, null, data, { index ->
            when (index) {
                0 -> MediaPicker.takePhotoForPath(this) {
                    picturePath = it
                    uploadPicture(it)
                }

                1 -> MediaPicker.pickCroppedImage(this) {
                    picturePath = it
                    uploadPicture(it)
                }
            }
        })
        sourceDialog.show(supportFragmentManager, sourceDialog.getTag())
    }

    /**
     * Loading uses onLoading if it is given, or else the default loading dialog with
     * loadingMessage. On Success the dialog is dismissed only when isShowLoading is set. Non-null
     * data with code 63 goes only to onSuccess63, and is dropped when that is null; other non-null
     * data goes to onSuccess; null data goes to onSuccessNull. For example, Success("url", code
     * 63) with no onSuccess63 does nothing. Error always dismisses the dialog before calling
     * onError.
     */
    fun <T> ResultState<out T>.handleResult(
        onSuccess: (data: T) -> Unit,
        onError: ((AppException) -> Unit)? = null,
        onLoading: ((String?) -> Unit)? = null,
        onSuccessNull: ((data: T?) -> Unit)? = null,
        onSuccess63: ((data: T) -> Unit)? = null
    ) {
        when (this) {
            is ResultState.Loading -> {
                if (onLoading == null) {
                    this@PreviewPictureActivity.showLoadingForActivity(loadingMessage)
                } else {
                    onLoading.invoke(loadingMessage)
                }
            }

            is ResultState.Success -> {
                if (isShowLoading) {
                    this@PreviewPictureActivity.dismissLoading()
                }
                val data = this.data
                if (data != null) {
                    if (code == 63) {
                        if (onSuccess63 != null) {
                            onSuccess63(data)
                        }
                    } else {
                        onSuccess(data)
                    }
                } else {
                    if (onSuccessNull != null) {
                        onSuccessNull(null)
                    }
                }
            }

            is ResultState.Error -> {
                this@PreviewPictureActivity.dismissLoading()
                onError?.invoke(error)
            }
        }
    }

    /**
     * The loading dialog is shown before either request. In personal mode, a null userInfo means
     * no request is sent.
     */
    fun uploadPicture(imagePath:String){
        showLoadingForActivity()
        if (sourceType == 0) {
            var userInfo = AppStore.getInstance().userInfo.value
            if (userInfo != null) {
                // Copies the current profile fields unchanged and puts the new image path in the
                // first slot, so only the avatar differs.
                val updateUserInfoReq = UpdateUserInfoReq(
                    imagePath, userInfo.nickName, userInfo.birthday,
                    userInfo.gender, userInfo.countryCode, userInfo.signatureInfo, 0
                )
                personalViewModel.uploadAvatar(updateUserInfoReq)
            }
        } else {
            groupViewModel.uploadAvatar(groupId, imagePath)
        }
    }


    /**
     * Wraps the base context through LanguageUtils so this screen uses the app's chosen language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }
    /**
     * Colours are applied only in onCreate. When the dark-mode setting follows the system and the
     * new uiMode equals 17 or 33, the screen is closed instead of being recoloured.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val darkMode: Int = SettingsStore.darkMode
        if (darkMode == SystemStyleType.FollowSystem.type) {
            val uiMode = newConfig.uiMode
            if (uiMode == 17 || uiMode == 33) {
                finish()
            }
        }
    }
}
