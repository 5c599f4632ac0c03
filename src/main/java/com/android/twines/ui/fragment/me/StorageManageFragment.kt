/*
 * Shows how much device storage the app uses and lets the user clear the image cache. Each time
 * the screen resumes it refreshes three figures: the image cache folder size, the chat history
 * size reported by the IM SDK, and a combined usage figure from CacheSizeHelper compared against
 * the data partition. Clearing the cache asks for confirmation, then empties the Glide disk cache
 * on the IO dispatcher. Back on the main thread it re-reads the cache size, shows a toast and
 * recomputes the combined usage.
 */
package com.android.twines.ui.fragment.me

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog2.showUnboundConfirm
import app.strings.LocalizationManager
import app.util.CacheSizeHelper
import app.util.FileSizeUtils
import app.util.ToastHelper
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.databinding.FragmentStorageManageBinding
import com.android.twines.viewmodel.state.StorageManageViewModel
import com.bumptech.glide.Glide
import com.im.imsdk.utils.FileUtil
import com.im.imsdk.v1.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.NumberFormat

class StorageManageFragment : BaseFragment<StorageManageViewModel, FragmentStorageManageBinding>() {

    /**
     * Measures only the Glide disk cache subfolder under the app cache directory, returning its
     * size in bytes as a Float for formatSize.
     */
    fun cacheSize(context: Context): Float {
        val file = File("${context.cacheDir?.path}/image_manager_disk_cache")
        return FileSizeUtils.computeFolderSize(file).toFloat()

    }

    fun loadChatHistorySize() {
        // On error only the loading overlay is hidden and the chat history text keeps its previous
        // value; on success the byte count is formatted and shown before the overlay is hidden.
        FileUtil.getAllChatStorage(object : V2TIMValueCallback<Long> {
            override fun onError(code: Int, desc: String?) {
                mDatabind.clLoadingBg.visibility = View.GONE
            }

            override fun onSuccess(size: Long) {
                val bytes = size
                requireActivity().runOnUiThread {
                }

                updateChatHistorySize(FileSizeUtils.formatSize(bytes.toFloat()))
                mDatabind.clLoadingBg.visibility = View.GONE
            }
        })
    }


    fun clearGlide(context: Context) {
        // Glide requires clearDiskCache to run on a background thread, which is why clearCache
        // calls it inside Dispatchers.IO.
        Glide.get(context).clearDiskCache()
    }


    fun updateStorageInfo() {
        // The callback sums the three sizes it receives as the app's variable usage, then compares
        // that sum with the data partition; the listener is set before refresh so the result has
        // somewhere to go.
        CacheSizeHelper.getInstance()
            .setListener(object : CacheSizeHelper.SizeCallback {
                override fun onSizeCalculated(
                    gliedCacheSize: Long, logSize: Long,
                    imCacheSize: Long
                ) {
                    // StatFs on the data directory gives the total and available bytes of the
                    // partition that holds app data.
                    val path = Environment.getDataDirectory().path
                    val stat = StatFs(path)
                    val total = stat.totalBytes
                    val free = stat.availableBytes
                    val variableBytes = gliedCacheSize + logSize + imCacheSize

                    mDatabind.storageInfoView.setSizes(variableBytes, free, total)

                    mDatabind.tvSteadyStorageUsed.text =
                        FileSizeUtils.formatSize(variableBytes.toFloat())


                    val ratio = variableBytes.toDouble() / total

                    // For example, 1 GB used of 64 GB gives a ratio of about 0.0156, shown as
                    // roughly 1.6%; 500 MB of 64 GB gives about 0.0076 and takes the
                    // less-than-one-percent text.
                    if (ratio >= 0.01) { // 至少1%才显示
                        val format = NumberFormat.getPercentInstance()
                        format.minimumFractionDigits = 1   // 保证一位小数
                        mDatabind.tvSteadyUsedPercent.text =
                            LocalizationManager.format("occupied_storage_size_about", format.format(ratio))
                    } else {
                        mDatabind.tvSteadyUsedPercent.text = LocalizationManager.translate("storage_occupied_less_than_one_percent")
                    }

                }
            }).refresh(this@StorageManageFragment.requireActivity())
    }

    fun updateCacheSize(context: Context) {
        // This walks the cache folder on the calling thread, which is the main thread both from
        // onResume and after clearing.
        val cacheSize = cacheSize(context)
        mDatabind.tvSteadyStorageCacheSize.text = FileSizeUtils.formatSize(cacheSize)
    }

    fun updateChatHistorySize(size: String) {
        mDatabind.tvSteadyChatHistorySize.text = size
    }


    override fun initView(savedInstanceState: Bundle?) {
        val tvTitle =
            mDatabind.titleLayout.titleLayout
        tvTitle.setupBackTitleBar(
            this.activity,
            LocalizationManager.translate("setting_storage")
        )
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
    }

    /**
     * All three figures are recomputed on every resume, so returning from the chat history screen
     * shows fresh sizes.
     */
    override fun onResume() {
        super.onResume()
        loadChatHistorySize()
        updateStorageInfo()
        updateCacheSize(requireContext())
    }

    inner class ClickHandler {

        fun clearCache() {
            showUnboundConfirm(
                requireContext(),
                LocalizationManager.translate("clear_alert"),
                LocalizationManager.translate("clear_cache_confirm")
            ) {
                lifecycleScope.launch(Dispatchers.IO) {
                    clearGlide(requireContext())

                // Runs only after clearGlide returns, so the re-read cache size reflects the
                // emptied folder; view updates need the main thread.
                withContext(Dispatchers.Main) {
                    updateCacheSize(requireContext())

                    // 弹出完成
                    ToastHelper.showToast(LocalizationManager.translate("clear_complete"))

                    // 刷新存储区
                    updateStorageInfo()
                }
                }

            }
        }

        fun openChatHistory() {
            // Navigation is by the target fragment's canonical class name.
            startFragment(
                ChatHistoryManageFragment::class.java.canonicalName
            )
        }

    }

}
