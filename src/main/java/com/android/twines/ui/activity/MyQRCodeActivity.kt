/*
 * Shows the signed-in user's QR card with its code, nickname, avatar and id, plus a bottom menu to
 * save the card as an image or reset the code. initView fills the card from the shared userInfo in
 * AppStore and draws any stored qrcodeContent. A reset asks for confirmation and then calls
 * requestLoginQRCode on a second ViewModel. The observer set up in createObserver writes the new
 * content back into userInfo and redraws the code. QR bitmaps are built on a plain background
 * thread, and saving writes a JPEG snapshot of the card on the IO dispatcher.
 */
package com.android.twines.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.setupTitleBar
import com.android.twines.databinding.ActivityMyQrcodeBinding
import com.android.twines.viewmodel.request.RequestScanQRCodeViewModel
import com.android.twines.viewmodel.state.MyQRCodeViewModel
import com.lxj.xpopup.widget.VerticalRecyclerView
import app.dialog2.showError
import app.dialog2.showResetQrConfirm
import app.dialog2.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.parseState
import com.lxj.xpopup.XPopup
import com.king.zxing.util.CodeUtils as QrCodeUtils
import app.util.RoundedBackgroundUtils
import app.strings.LocalizationManager
import app.strings.NightModeManager
import app.util.ActivityHelper
import app.util.ToastHelper
import app.util.ViewBitmapUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class MyQRCodeActivity : BaseActivity<MyQRCodeViewModel, ActivityMyQrcodeBinding>() {

    /**
     * A ViewModel kept apart from mViewModel, built lazily from the activity's store, default
     * factory and default extras (null producer), so it lives as long as the activity's
     * ViewModelStore.
     */
    private val qrViewModel: RequestScanQRCodeViewModel by ViewModelLazy(
        RequestScanQRCodeViewModel::class,
        QrViewModelStoreProducer(this),
        QrViewModelFactoryProducer(this),
        QrCreationExtrasProducer(null, this)
    )

    override fun createObserver() {
        super.createObserver()
        // parseState sends a success to the first lambda with the new QR content, and a failure to
        // the second.
        qrViewModel.loginQRCodeResult.observe(this) { resultState ->
            parseState(
                resultState,
                {
                    val userInfo = AppStore.getInstance().userInfo.value
                    // Writing the code back into the shared userInfo keeps it for later reads; if
                    // no user is stored, the new code is shown but not kept.
                    if (userInfo != null) userInfo.qrcodeContent = it
                    updateQrCode(it)
                    showToast(LocalizationManager.translate("reset_qr_code_success"))
                },
                {
                    showError(it)
                }
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.initStatusBar(this)

        // 数据绑定
        mDatabind.setViewModel(mViewModel)
        //设置点击事件
        mDatabind.click = QrClickHandler()
        // The !! throws if the included title layout has no titleLayout view.
        val titleLayout: RelativeLayout = mDatabind.titleLayout.titleLayout!!
        titleLayout.setupTitleBar(
            LocalizationManager.translate("me_qr_code"),
            "nav_back.png",
            "nav_more.xml",
            { finish() },
            { showMoreMenu() }
        )
        val userInfo = AppStore.getInstance().userInfo.value
        if (userInfo != null) {
            // With no stored content the QR image stays empty, since nothing here requests one.
            userInfo.qrcodeContent?.let { updateQrCode(it) }
            mDatabind.tvNickName.text = userInfo.nickName
            mDatabind.imgHeader.setImageHeaderUrl(userInfo.avatar)
            mDatabind.tvId.text =
                LocalizationManager.format("steady_id_format", userInfo.uid)
            mDatabind.tvNotice.text = LocalizationManager.translate("my_qrcode_hint")
        }
    }

    inner class QrClickHandler {

        fun onClick() {
        }
    }

    // ========== 二维码生成 ==========

    /**
     * 异步生成二维码
     */
    private fun updateQrCode(loginQrCode: String) {
        // Each call starts its own thread, and no order is kept between them, so the last one to
        // finish sets the image.
        Thread {
            createQrBitmap(loginQrCode)
        }.start()
    }

    private fun createQrBitmap(content: String) {
        // 600 is the bitmap edge length passed to the encoder; showQrBitmap takes a nullable
        // Bitmap, so a null result clears the image view.
        val qrBitmap = QrCodeUtils.createQRCode(content, 600)
        // Views may only be touched on the UI thread, so the result is posted back there.
        runOnUiThread { showQrBitmap(qrBitmap) }
    }

    private fun showQrBitmap(qrBitmap: Bitmap?) {
        mDatabind.imgMyQrCode.setImageBitmap(qrBitmap)
    }

    // ========== 二维码保存与操作 ==========

    private fun saveQrImage(context: Context, bmp: Bitmap) {
        // The dialog is dismissed in finally, so it closes however the save block ends.
        showLoading("")
        lifecycleScope.launch(Dispatchers.IO) {
            //生成路径
            val root =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            //文件名为时间
            val fileName = "SteadyQRCode${System.currentTimeMillis()}.jpg"
            //获取文件
            val file = File(root?.absolutePath, fileName)
            try {
                //输出流
                val out = FileOutputStream(file)
                // Quality 65 on the 0–100 JPEG scale trades file size against sharpness.
                bmp.compress(Bitmap.CompressFormat.JPEG, 65, out)
                out.flush()
                out.close()
                //显示图库
                MediaScannerConnection.scanFile(this@MyQRCodeActivity, arrayOf(file.path), null, null)
                ToastHelper.showToast(LocalizationManager.translate("save_pic_success"))
            } catch (e: FileNotFoundException) {
                // Caught before IOException because it is a subclass of it; both paths show the
                // same failure text.
                e.printStackTrace()
                ToastHelper.showToast(LocalizationManager.translate("save_qrcode_failed"))
            } catch (e: IOException) {
                e.printStackTrace()
                ToastHelper.showToast(LocalizationManager.translate("save_qrcode_failed"))
            } finally {
                dismissLoading()
            }
        }
    }

    private fun showMoreMenu() {
        XPopup.Builder(this)
            .isDarkTheme(NightModeManager.isNightMode(this))
            .enableDrag(true)
            .asBottomList(
                null,
                arrayOf(
                    LocalizationManager.translate("save_qrcode"),
                    LocalizationManager.translate("reset_qrcode")
                ),
                null,
                -1,
                { position, _ ->
                    when (position) {
                        // Position 0 is save: the notice is hidden so the snapshot of clMyInfo
                        // leaves it out, then shown again. The bitmap is captured here, before the
                        // IO work starts.
                        0 -> {
                            mDatabind.tvNotice.visibility = View.GONE
                            val bmp: Bitmap = ViewBitmapUtils.getViewBitmap(mDatabind.clMyInfo)
                            saveQrImage(this, bmp)
                            mDatabind.tvNotice.visibility = View.VISIBLE
                        }
                        // Position 1 is reset, which first goes through a confirmation dialog.
                        1 -> {
                            confirmResetQrCode()
                        }
                    }
                },
                R.layout.video_select_method_layout,
                R.layout.video_select_method_item
            ).apply {
                // Applied after asBottomList builds the popup, so the divider and the rounded
                // background in qrcode_more_popup_bg follow the current night mode.
                findViewById<VerticalRecyclerView>(R.id.recyclerView)
                    .setupDivider(NightModeManager.isNightMode(this@MyQRCodeActivity))
                popupImplView.setBackground(
                    RoundedBackgroundUtils.createRoundedBackground(
                        this@MyQRCodeActivity.resources.getColor(R.color.qrcode_more_popup_bg),
                        15f,
                        15f,
                        0f,
                        0f
                    )
                )
            }
            .show()
    }

    private fun confirmResetQrCode() {
        showResetQrConfirm(
            this,
            LocalizationManager.translate("reset_qrcode"),
            LocalizationManager.translate("confirm_reset_qr_code")
        ) {
            // Runs only after the user confirms; the new code arrives through loginQRCodeResult,
            // handled in createObserver.
            qrViewModel.requestLoginQRCode()
        }
    }

}
