/*
 * Keeps download failure (2) apart from unzip failure (3); RES_NOTHING is 0 and a finished
 * download is 4.
 */
package com.android.twines.data.model.enums

/**
 * 资源包下载状态枚举
 */
enum class ResDownloadStatusType(val type: Int) {
  RES_NOTHING(0),
  RES_DOWNLOADING(1),
  RES_DOWNLOAD_ERROR(2),
  RES_UNZIP_ERROR(3),
  RES_DOWNLOAD_FINISH(4)
}
