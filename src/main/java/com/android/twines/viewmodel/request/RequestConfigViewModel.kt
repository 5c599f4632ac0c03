/*
 * Fetches a remote configuration, then downloads and unpacks a list of resource packages one at a
 * time, reporting through UnPeekLiveData fields. requestConfig sends the config call with a
 * customHost header and puts the result into configState. downloadResource handles one package per
 * call: it downloads, deletes older files and unzips on a worker thread, then on the main thread
 * records the hash, updates progress and calls itself with the next index. A download or unzip
 * failure sets downloadStatus and ends the chain.
 */
package com.android.twines.viewmodel.request

import android.os.Handler
import android.os.Looper
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.enums.ResDownloadStatusType
import app.api.ApiServiceHolder
import app.config.ApiConfig
import app.config.AppConfig
import app.download.DownloadManager
import app.download.DownloadTask
import app.util.SettingsStore
import unzip.UnZipFile
import unzip.UnZipListener
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 请求配置
 */
class RequestConfigViewModel : BaseViewModel() {

    //配置结果
    var configState: UnPeekLiveData<ResultState<ConfigResponse>> = UnPeekLiveData()
    /**
     * Whole-number percentage of packages unpacked so far, set only after each successful unzip
     * and capped at 100.
     */
    var progress: UnPeekLiveData<Int> = UnPeekLiveData()
    /**
     * Holds ResDownloadStatusType type values: downloading, finished, download error or unzip
     * error.
     */
    val downloadStatus: UnPeekLiveData<Int> = UnPeekLiveData()

    /**
     * 删除脏文件（多余的资源包）
     * @param downloadUrl
     */
    private fun deleteStaleFiles(downloadUrl: String) {
        // An empty name returns at once, so nothing is deleted.
        if ("".equals(downloadUrl, ignoreCase = true)) {
            return
        }
        // The name needs at least three underscore parts; for example "pkg_img_v2.zip" gives the
        // folder ".../img" and the keyword "v".
        val resInfos = downloadUrl.split("_")
        val targetName = resInfos[2]
        val keyword = targetName.substring(0, 1)
        val desDir: String = AppConfig.getSteadyDownloadDir() + "/" + resInfos[1]
        val folderFile = File(desDir)
        if (!folderFile.exists()) {
            return
        }
        val resFiles = folderFile.listFiles()
        resFiles?.let {
            for (resFile in it) {
                val tmpFilename = resFile.name
                // Every entry whose name begins with that first letter is deleted, not only older
                // copies of the same package.
                if (tmpFilename.indexOf(keyword) == 0) {
                    resFile.delete()
                }
            }
        }
    }

    /**
     * 请求配置信息
     */
    fun requestConfig(customHost: String, isShowDialog: Boolean = false) {
        request(
            {
                // toMutableMap builds a new map, so adding customHost leaves the map from
                // buildHeaders unchanged.
                val headers = ApiConfig.buildHeaders().toMutableMap().apply {
                    put("customHost", customHost)
                }
                ApiServiceHolder.getApiService()
                    .getConfig(headers, "1.0.6", 1)
            },
            configState,
            isShowDialog,
            customHost = customHost
        )
    }

    /**
     * 开始下载资源包
     */
    fun downloadResource(resModels: List<ConfigResponse.ResourcesBean>, index: Int) {
        // Only the first call in the chain sets the downloading status; later calls keep it.
        if (index == 0) {
            downloadStatus.value = ResDownloadStatusType.RES_DOWNLOADING.type
        }
        // index must be a valid position, so an empty list fails here.
        val resModel = resModels[index]
        AppStore.getInstance().downloadTrigger.setValue(false)
        DownloadManager.getInstance().download(resModel.resourceUrl,
            object : DownloadManager.DownloadListener {
                override fun onStateChanged(downloadInfo: DownloadTask?) {
                }

                // The error status is posted to the main thread, and no next call is made, so the
                // chain stops.
                override fun onError(downloadInfo: DownloadTask?) {
                    App.mainHandler.post {
                        downloadStatus.value = ResDownloadStatusType.RES_DOWNLOAD_ERROR.type
                    }
                }

                override fun onComplete(downloadInfo: DownloadTask) {
                    // Deletion and extraction run on a new thread so this file work does not block
                    // the thread that delivered onComplete.
                    Thread {
                        // Old files are removed before extraction so they do not stay next to the
                        // newly unpacked ones.
                        deleteStaleFiles(downloadInfo.fileName)
                        UnZipFile.unzip(
                            downloadInfo.filePath,
                            AppConfig.getSteadyDownloadDir(),
                            object : UnZipListener {
                                override fun onStart() {
                                }

                                override fun onProgress(percent: Int) {
                                }

                                override fun onFinish(isSuccessful: Boolean) {
                                    // Results are posted to the main looper because the LiveData
                                    // values below are set with value.
                                    Handler(Looper.getMainLooper()).post {
                                        if (isSuccessful) {
                                            //保存当前下载完成的资源Hash记录
                                            SettingsStore.setHash(
                                                resModel.resourceName, resModel.resourceHash
                                            )
                                            //通知新进度到外层
                                            val calibrateIndex = index + 1
                                            // With 3 packages, index 0 gives 1/3, which is 33, and
                                            // index 2 gives 3/3, which is 100.
                                            val percentFloat = calibrateIndex * 1.0f / resModels.size
                                            var finalProgress = (percentFloat * 100).toInt()
                                            finalProgress =
                                                if (finalProgress > 100) 100 else finalProgress
                                            progress.value = finalProgress
                                            //判断是否进入下一次循环
                                            if (resModels.size == calibrateIndex) {
                                                downloadStatus.value =
                                                    ResDownloadStatusType.RES_DOWNLOAD_FINISH.type
                                            } else {
                                                // The next package starts only after this one has
                                                // unzipped, so the packages are handled strictly in
                                                // order.
                                                downloadResource(resModels, calibrateIndex)
                                            }
                                        } else {
                                            // A failed unzip saves no hash and stops the chain.
                                            downloadStatus.value =
                                                ResDownloadStatusType.RES_UNZIP_ERROR.type
                                        }
                                    }
                                }
                            })
                    }.start()
                }

                override fun onProgress(fraction: Float) {

                }

                override fun onDownloading(downloadInfo: DownloadTask?) {
                }
            })
    }
}
