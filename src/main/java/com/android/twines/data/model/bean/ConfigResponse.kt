/*
 * Holds the app-wide configuration parsed from JSON by Moshi's generated adapters: download and
 * update links, service base URLs, IM credentials, a resource list, maintenance state and a call
 * countdown. A non-null property without a default, if missing or null in the JSON, makes parsing
 * fail. Properties with defaults fall back to null or an empty string when absent.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

// 项目全局配置
@JsonClass(generateAdapter = true)
data class ConfigResponse(
        val appDownloadUrl: String,
        val appWebDownloadUrl: String,
        val isUpdate: Int,
        val updateContent: String?,
        val resourceDownloadUrl: String?,
        val apiUrl: String,
        val supportEmail: String,
        val imageUrl: String,
        val fileUrl: String,
        val videoUrl: String,
        // 心情状态请求域名
        val moodStatusUrl: String?,
        // 头像域名
        val avatarUrl: String,
        // 资源包下载URL
        val appResourceUrl: String,
        // 文档URL
        val docUrl: String?,
        // 资源列表
        val resources: MutableList<ResourcesBean>,
        // 维护模式
        val maintenance: MaintenanceBean?,

        val checkIPUrl : String,
        // IM 信息
        val imBaseUrl: String,
        val imAppId: String,
        val imAppKey: String,
        val apiVersion: String? = null,
        val steadyShareUrl: String? = "",
        val imApiVersion: String? = null,
        //用户协议base域名
        val userProtocolBaseUrl : String,
        //H5 webview base域名
        val h5BaseUrl :String,
        //呼叫倒计时
        val callCountdownSecond: Int,
) {


    /**
     * Only this class implements Serializable. The end date stays a raw string and is never parsed
     * here.
     */
    @JsonClass(generateAdapter = true)
    data class MaintenanceBean(
            val isMaintenance: Boolean,
            val maintenanceEndDate: String
    ) : Serializable

    /**
     * All three fields are required, so one incomplete resource entry fails the whole config
     * parse.
     */
    @JsonClass(generateAdapter = true)
    data class ResourcesBean(
            val resourceName: String,
            val resourceUrl: String,
            val resourceHash: String
    )

}
