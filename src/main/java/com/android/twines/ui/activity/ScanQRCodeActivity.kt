/*
 * Runs a QR scanning screen that reads codes either from the live camera preview through a ZXing
 * analyzer or from one image picked in the gallery. Both paths apply the same rule: text that
 * starts with ApiConfig.steadyShareUrl and ends in a number opens a personal home page right away,
 * and any other text goes to RequestScanQRCodeViewModel.scanQRCode. The observer in createObserver
 * then routes the server reply by its type to a user profile, a web login or a group channel.
 * Image analysis is switched off while a result is handled and switched back on after the
 * handling, a dialog or onResume.
 */
package com.android.twines.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.data.model.bean.friend.SearchUserInfo
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.ActivityScanQrcodeBinding
import com.android.twines.ui.fragment.friend.OthersHomePageFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.subscription.ScanSubscriptionQrcodeResultFragment
import com.android.twines.viewmodel.request.RequestScanQRCodeViewModel
import com.android.twines.viewmodel.state.ScanQRCodeViewModel
import com.king.zxing.CameraScan
import com.king.zxing.DefaultCameraScan
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.qcloud.tuikit.tuichat.util.PermissionUtils
import com.google.zxing.Result as ScanResult
import app.config.ApiConfig
import app.dialog2.showAlertWithContent
import app.dialog2.showError
import app.dialog2.startChannelActivity
import app.strings.LocalizationManager
import app.strings.Logger
import app.util.ActivityHelper
import app.util.GlideImageEngine
import app.util.ToastHelper
import com.king.zxing.util.LogUtils as DebugLog
import com.king.zxing.util.PermissionUtils as PermissionHelper
import com.king.zxing.util.CodeUtils as QrCodeUtils
import me.hgj.jetpackmvvm.ext.parseState
import com.google.gson.Gson as JsonConverter
import com.king.zxing.DecodeConfig as DecodeOptions
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer as DecodeAnalyzer
import com.king.zxing.config.ResolutionCameraConfig as ScanCameraConfig
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * The activity is its own CameraScan.OnScanResultCallback, so every code decoded from the camera
 * arrives in onScanResultCallback.
 */
class ScanQRCodeActivity : BaseActivity<ScanQRCodeViewModel, ActivityScanQrcodeBinding>(),
    CameraScan.OnScanResultCallback {

    /**
     * Set in initCameraScan and released in onDestroy; setAnalyzeImage on it pauses and resumes
     * decoding between results.
     */
    private lateinit var mCameraScan: CameraScan

    /**
     * Separate from mViewModel, the base-class state model bound to the layout; this one owns
     * scanResult and the scanQRCode request.
     */
    private val viewModel by viewModels<RequestScanQRCodeViewModel>()

    /**
     * Passed to the permission request and matched again in onRequestPermissionsResult.
     */
    private val cameraPermissionRequestCode = 0x86

    override fun initView(savedInstanceState: Bundle?) {
        // initCameraScan must run before checkCameraPermission, which calls mCameraScan.startCamera().
        // Otherwise the lateinit field is read uninitialized and throws.
        initCameraScan()
        checkCameraPermission()
        ActivityHelper.initStatusBar(this)
        mDatabind.viewModel = mViewModel
        mDatabind.click = Click()
        // The right-hand title text is the only way into openAlbum.
        mDatabind.titleLayout.titleLayout.setupTitleBarWithText(
            titleStr = LocalizationManager.translate("scan_qr_code"),
            leftImg = "nav_back.png",
            rightText = LocalizationManager.translate("qr_album"),
            leftClick = { finish() },
            rightClick = { openAlbum() }
        )
    }

    /**
     * Success and failure of scanResult are split by parseState into the two lambdas below.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.scanResult.observe(this) { resultState ->
            parseState(
                resultState,
                { data ->
                    val bundle = Bundle()
                    // For type 1, data.data holds SearchUserInfo JSON, and the bundle carries the
                    // flags the profile fragment reads.
                    if (data.type == 1) {
                        val searchUserInfo =
                            JsonConverter().fromJson(data.data, SearchUserInfo::class.java)
                        // When no user info is loaded, the left side is null, so the result
                        // depends only on whether the scanned userId is also null.
                        val isMySelf =
                            AppStore.getInstance().userInfo.value?.userId == searchUserInfo.userId
                        // Counts as a friend only when the user is not yourself and appears in
                        // friendsByUserId; only then is the cached friend record added under
                        // "friendInfo".
                        val isFriend =
                            if (!isMySelf && AppStore.getInstance().friendsByUserId.containsKey(
                                    searchUserInfo.userId
                                )
                            ) {
                                bundle.putParcelable(
                                    "friendInfo",
                                    AppStore.getInstance().friendsByUserId[searchUserInfo.userId]
                                )
                                true
                            } else {
                                false
                            }
                        bundle.putBoolean("isFriend", isFriend)
                        bundle.putBoolean("isMyself", isMySelf)
                        bundle.putParcelable("searchUserInfo", searchUserInfo)
                        bundle.putInt("friendSourceType", FriendSourceType.NONE.type)
                        // Analysis is not re-enabled here; it comes back through onResume when the
                        // user returns to this screen.
                        startContainerActivity(
                            OthersHomePageFragment::class.java.canonicalName,
                            bundle
                        )
                    } else if (data.type == 2) {
                        // For type 2, data.data is handed over unchanged as clientId, and this
                        // screen finishes instead of scanning again.
                        val intent = Intent(this, WebLoginActivity::class.java)
                        intent.putExtra("clientId", data.data)
                        startActivity(intent)
                        finish()

                    } else if (data.type == 3) {
                        // The group is stored in groupInfoMap before the status check, so it is
                        // cached even when the toast path runs.
                        val groupInfoBean =
                            JsonConverter().fromJson(data.data, SGroupInfoBean::class.java)
                        AppStore.getInstance().groupInfoMap[groupInfoBean.groupId] = groupInfoBean
                        // Any groupStatus other than 1 leaves the user on this screen and resumes
                        // scanning after the delay.
                        if (groupInfoBean.groupStatus != 1) {
                            ToastHelper.showToast(LocalizationManager.translate("subscription_not_exist"))
                            // mCameraScan.setAnalyzeImage(true) runs 1000 ms after the toast, not immediately.
                            Handler(Looper.getMainLooper()).postDelayed({
                                mCameraScan.setAnalyzeImage(true)
                            }, 1000)
                        } else {
                            // Only a group with channelType 2 and memberStatus 3 goes to the
                            // subscription result fragment; every other active group opens its
                            // channel directly.
                            if (groupInfoBean.channelType == 2 && groupInfoBean.memberStatus == 3) {
                                val bundle = Bundle()
                                bundle.putParcelable("data", groupInfoBean)
                                startContainerActivity(
                                    ScanSubscriptionQrcodeResultFragment::class.java.canonicalName,
                                    bundle
                                )
                            } else {
                                startChannelActivity(
                                    groupInfoBean.groupId,
                                    2,
                                    7,
                                    groupInfoBean.groupName,
                                    "Public",
                                    groupInfoBean.imUserId,
                                    groupInfoBean.memberStatus, groupInfoBean.isNoDisturb
                                )
                            }
                        }
                    }
                },
                { error ->
                    when (error.errCode) {
                        15 -> {
                            showAlertWithContent(LocalizationManager.translate("E15")) {
                                mCameraScan.setAnalyzeImage(true)
                            }
                        }

                        88 -> {
                            showAlertWithContent(LocalizationManager.translate("E88")) {
                                mCameraScan.setAnalyzeImage(true)
                            }
                        }

                        89 -> {
                            showAlertWithContent(LocalizationManager.translate("E89")) {
                                mCameraScan.setAnalyzeImage(true)
                            }
                        }

                        else -> {
                            showError(error)
                            mCameraScan.setAnalyzeImage(true)
                        }
                    }
                }
            )
        }
    }


    override fun onDestroy() {
        // Releasing before super.onDestroy frees the camera while the activity is still valid.
        releaseCameraScan()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, together with re-enabling analysis. This is how
        // scanning resumes after the profile, subscription or channel screens that were opened
        // above.
        mCameraScan.startCamera()
        mCameraScan.setAnalyzeImage(true)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera request code is handled; other codes reach just the superclass.
        if (requestCode == cameraPermissionRequestCode) {
            onCameraPermissionResult(permissions, grantResults)
        }
    }

    /**
     * Bound to the layout as mDatabind.click; its one action opens the user's own QR code screen.
     */
    inner class Click {
        fun openMyQRCode(){
            startActivity(Intent(this@ScanQRCodeActivity,MyQRCodeActivity::class.java))
        }
    }

    /**
     * 初始化相机扫描
     */
    private fun initCameraScan() {
        // Frames come from the layout's previewView, and decoded results are delivered back to
        // this activity.
        mCameraScan = DefaultCameraScan(this, mDatabind.previewView)
        mCameraScan.setOnScanResultCallback(this)
        val mCodeBuilder = DecodeOptions()
        // Only QR hints are used, and because full-area scan is off, only a centered frame at 0.8
        // ratio is decoded, moved vertically by -50 and not moved horizontally.
        mCodeBuilder.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(-50)
            .setAreaRectHorizontalOffset(0)
        // The scanner vibrates instead of beeping on a hit and decodes through the analyzer built
        // from the config above.
        mCameraScan.setPlayBeep(false)
            .setCameraConfig(ScanCameraConfig(this))
            .setVibrate(true)
            .setAnalyzer(DecodeAnalyzer(mCodeBuilder))
    }

    /**
     * 跳转相册
     */
    private fun openAlbum() {
        // Opens a single-selection image picker without a camera entry; the chosen image is
        // decoded in onResult.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.instance)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first item is read, since SINGLE mode yields at most one selection.
                    val realPath = result[0].realPath
                    // An empty path or a missing file ends in the fail_to_get_path toast with
                    // nothing decoded.
                    if (!TextUtils.isEmpty(realPath) && File(realPath).exists()) {
                        val bitmap = BitmapFactory.decodeFile(realPath)
                        // decodeFile returns null for unreadable images, which leaves qrCode null
                        // and leads to the unrecognizable alert below. The bitmap is recycled
                        // right away because only the decoded text is kept.
                        val qrCode = if (bitmap != null) QrCodeUtils.parseQRCode(bitmap) else null
                        bitmap?.recycle()
                        Logger.error(className, "onResult: $qrCode" + result[0].path)
                        if (!TextUtils.isEmpty(qrCode)) {
                            // The key is matched case-insensitively. Codes whose remainder after
                            // the key does not parse as a Long are sent to scanQRCode.
                            // Example: a 5-character key followed by "123"
                            // yields 123L.
                            if (qrCode!!.startsWith(ApiConfig.steadyShareUrl, true) &&
                                qrCode.substring(ApiConfig.steadyShareUrl.length).toLongOrNull() != null
                            ) {
                                val friendUserId =
                                    qrCode.subSequence(
                                        ApiConfig.steadyShareUrl.length,
                                        qrCode.length
                                    )
                                PersonalHomepageFragment.launch(this@ScanQRCodeActivity, friendUserId.toString().toLong(), FriendSourceType.NONE.type)
                                // Re-enables analysis right after launching, the same as the
                                // camera path does.
                                mCameraScan.setAnalyzeImage(true)
                            } else {
                                // Any other non-empty text is resolved by the server, and its
                                // answer arrives in the createObserver observer.
                                viewModel.scanQRCode(qrCode)
                            }
                        } else {
                            // Decoding stays paused while the alert is open and resumes only from
                            // the alert's callback.
                            mCameraScan.setAnalyzeImage(false)
                            this@ScanQRCodeActivity.showAlertWithContent(
                                LocalizationManager.translate("unrecognizable_qr_code")
                            ) {
                                mCameraScan.setAnalyzeImage(true)
                            }
                        }
                    } else {
                        ToastHelper.showToast(LocalizationManager.translate("fail_to_get_path"))
                    }
                }

                // Cancelling the picker leaves the scan state unchanged.
                override fun onCancel() {

                }
            })
    }


    private fun releaseCameraScan() {
        mCameraScan.release()
    }

    private fun onCameraPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        // The result is true only when CAMERA is among the returned permissions and was granted.
        if (PermissionHelper.requestPermissionsResult(
                android.Manifest.permission.CAMERA,
                permissions,
                grantResults
            )
        ) {
            // Permission is now held, so this recheck reaches mCameraScan.startCamera() instead of
            // requesting again.
            checkCameraPermission()
            mCameraScan.setAnalyzeImage(true)
        } else {
            // On denial, the tuichat permission dialog is shown and the camera stays off.
            PermissionUtils.showPermissionDialog(this)//无权限，弹出对话框
        }
    }

    private fun checkCameraPermission() {
        val checkPermissionResult =
            PermissionHelper.checkPermission(this, android.Manifest.permission.CAMERA)
        // When the permission is held, the camera starts here. Otherwise the system request is
        // made, and its answer comes back through onRequestPermissionsResult to
        // onCameraPermissionResult.
        if (checkPermissionResult) {
            mCameraScan.startCamera()
        } else {
            DebugLog.d("checkPermissionResult != PERMISSION_GRANTED")
            PermissionHelper.requestPermission(
                this,
                android.Manifest.permission.CAMERA,
                cameraPermissionRequestCode
            )
        }
    }

    override fun onScanResultCallback(result: ScanResult): Boolean {
        Logger.debug("扫描返回结果", result.text)
        // Pausing first keeps further frames from producing repeated results while this one is
        // handled.
        mCameraScan.setAnalyzeImage(false)
        // The prefix match ignores case, and the remainder must parse as a Long. For example, a
        // remainder of "12a" gives null from toLongOrNull, so the whole text goes to scanQRCode
        // instead.
        if (result.text.startsWith(ApiConfig.steadyShareUrl, true) &&
            result.text.substring(ApiConfig.steadyShareUrl.length).toLongOrNull() != null
        ) {
            val id =
                result.text.subSequence(
                    ApiConfig.steadyShareUrl.length,
                    result.text.length
                )
            PersonalHomepageFragment.launch(this, id.toString().toLong(), FriendSourceType.NONE.type)
            mCameraScan.setAnalyzeImage(true)
        } else {
            // Analysis stays off here until the observer's branches or onResume turn it back on.
            viewModel.scanQRCode(result.text)
        }
        // Returning true tells the CameraScan that this callback has handled the result.
        return true
    }
}
