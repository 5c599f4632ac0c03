/*
 * Displays a group's QR code card: initView reads the group id and group info from the intent,
 * then asks requestViewModel for the group's code. createObserver receives that result, renders
 * the code bitmap on a background thread and shows the expiry text. The more button opens a
 * two-entry bottom list that forwards or saves a snapshot of the whole clMyInfo card, not just the
 * QR image. A forward completes through a ForwardEvent delivered by EventBus on the main thread,
 * so the activity registers in initView and unregisters in onDestroy.
 */
package com.android.twines.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.ActivitySubscriptionQrcodeBinding
import com.android.twines.viewmodel.request.RequestScanQRCodeViewModel
import com.android.twines.viewmodel.state.SubscriptionQrcodeViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent
import app.dialog2.showError
import app.groupchat.ForwardMessages
import app.strings.LocalizationManager
import app.strings.NightModeManager
import com.king.zxing.util.CodeUtils as QrCodeUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import app.util.RoundedBackgroundUtils
import me.hgj.jetpackmvvm.ext.parseState
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ActivityHelper
import app.util.ToastHelper
import app.util.ViewBitmapUtils
import kotlinx.coroutines.Dispatchers

class SubscriptionQRCodeActivity : BaseActivity<SubscriptionQrcodeViewModel, ActivitySubscriptionQrcodeBinding>() {

    /**
     * Separate from mViewModel; it issues the group QR request and exposes groupQRCodeResult,
     * which createObserver watches.
     */
    private val requestViewModel : RequestScanQRCodeViewModel by viewModels()

    inner class ClickProxy {
        fun onClick() {}
    }

    /**
     * QR encoding runs on a plain thread so it does not block the main thread. createQrBitmap then
     * posts the result back with runOnUiThread, because views may only be changed on the main
     * thread.
     */
    private fun generateQr(text: String) {
        Thread(Runnable { createQrBitmap(text,this) }).start()
    }

    private fun createQrBitmap(text: String,activity: SubscriptionQRCodeActivity){
        val bitmap = QrCodeUtils.createQRCode(text, 600)
        activity.runOnUiThread(Runnable { showQrBitmap(activity, bitmap) })
    }

    private fun showQrBitmap(activity: SubscriptionQRCodeActivity,bitmap: Bitmap){
            activity.mDatabind.imgMyQrCode.setImageBitmap(bitmap)
    }

    override fun createObserver() {
        super.createObserver()
        // On success the code text is stored, rendered and its expiry shown; on failure the error
        // goes to showError and the image stays unchanged.
        requestViewModel.groupQRCodeResult.observe(this) { resultState ->
            parseState(resultState,{
                // apply on a null userInfo value does nothing, so the code text is not stored when
                // no user info is loaded, but rendering still proceeds.
                AppStore.getInstance().userInfo.value?.apply {
                    qrcodeContent = it.qrCode
                }
                generateQr(it.qrCode)
                mDatabind.tvExpirationTime.text = LocalizationManager.format("short_time_qrcode", it.expirationDate)
            },{
                showError(it)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        ActivityHelper.initStatusBar(this)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickProxy()
        mDatabind.titleLayout.titleLayout.setupTitleBarWithText(
            "",
            "nav_back.png",
            "nav_more.xml",
            { finish() },
            { showMorePopup() }
        )

        // Without a groupId extra no request is made, so the QR image and expiry stay empty. The
        // header is filled from groupInfo independently of this.
        val groupId = intent.getStringExtra("groupId")
        groupId?.let {
            requestViewModel.requestGroupQRCode(it)
        }
        val groupInfo: SGroupInfoBean? = intent.getParcelableExtra("groupInfo")
        groupInfo?.let {
            mDatabind.imgHeader.setSubscriptionImageHeaderUrl(it.groupAvatar)
            mDatabind.tvNickName.text = it.groupName
        }
    }

    private fun showMorePopup() {
        val view =
            XPopup.Builder(this).isDarkTheme(NightModeManager.isNightMode(this)).hasShadowBg(true)
                .asBottomList(
                    null,
                    arrayOf<String>(
                        LocalizationManager.translate("forward_button"),
                        LocalizationManager.translate("save_qrcode")
                    ),
                    null,
                    -1,
                    { position: Int, text: String? ->
                        when (position) {
                            0 -> {
                                ForwardMessages.openForwardPicker(
                                    this@SubscriptionQRCodeActivity,
                                    ViewBitmapUtils.getViewBitmap(mDatabind.clMyInfo)
                                )
                            }

                            1 -> {
                                val viewBitmap = ViewBitmapUtils.getViewBitmap(mDatabind.clMyInfo)
                                saveQrBitmap(this@SubscriptionQRCodeActivity, viewBitmap)
                            }
                        }
                    },
                    R.layout.video_select_method_layout,
                    R.layout.video_select_method_item
                )
        // The divider and the rounded background are applied to the built popup before show(), so
        // they are in place when it first appears.
        val vrecycler = view.findViewById<VerticalRecyclerView>(R.id.recyclerView)
        vrecycler.setupDivider(NightModeManager.isNightMode(this))
        view.getPopupImplView().background = RoundedBackgroundUtils.createRoundedBackground(
                this.resources.getColor(R.color.qrcode_more_popup_bg), 15f, 15f, 0f, 0f
            )
        view.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ForwardEvent) {
        // Only source 6 is acted on; every other ForwardEvent is ignored.
        when (event.source) {
            6 -> ForwardMessages.forwardBitmapToTargets(
                event,
                ViewBitmapUtils.getViewBitmap(mDatabind.clMyInfo),
                this
            )
        }
    }

    private fun saveQrBitmap(context: Context, bmp: Bitmap) {
        showLoading("")
        // File writing runs on the IO dispatcher of lifecycleScope, so the work is cancelled if
        // the activity's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // The millisecond timestamp gives each save a separate name, so repeated saves do not
            // overwrite each other.
            val fileName = "SteadyQRCode" + System.currentTimeMillis() + ".jpg"
            val storageDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(storageDir?.absolutePath, fileName)

            try {
                val outputStream = FileOutputStream(file)
                // The bitmap is written as JPEG at quality 65.
                bmp.compress(Bitmap.CompressFormat.JPEG, 65, outputStream)
                outputStream.flush()
                outputStream.close()
                // Scanning the new file lets the media store index it, so it appears in gallery
                // apps.
                MediaScannerConnection.scanFile(
                    this@SubscriptionQRCodeActivity,
                    arrayOf<String>(file.path),
                    null,
                    null
                )
                ToastHelper.showToast(LocalizationManager.translate("save_pic_success"))
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                ToastHelper.showToast(LocalizationManager.translate("save_qrcode_failed"))
            } catch (e: IOException) {
                e.printStackTrace()
                ToastHelper.showToast(LocalizationManager.translate("save_qrcode_failed"))
            } finally {
                // finally runs on success and after either caught exception, so the loading
                // indicator shown at the start is always dismissed.
                dismissLoading()
            }
        }
    }

}
