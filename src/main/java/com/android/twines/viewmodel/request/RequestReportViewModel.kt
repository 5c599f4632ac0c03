/*
 * Builds a multipart report upload and sends it through uploadWhistleblowingFiles. Each selected
 * picture with a non-empty path becomes a "files" part. The target id, source, type and optional
 * text become named text parts. The result goes to reportLiveData through the library's request
 * helper.
 */
package com.android.twines.viewmodel.request

import android.text.TextUtils
import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.friend.SelectPicBean
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class RequestReportViewModel : BaseViewModel() {
    var reportLiveData = UnPeekLiveData<ResultState<Any>>()
    fun submitReport(paths: List<SelectPicBean>, userId: Long, reportSource:Int,reportType:Int,reportContent:String) {
        val parts = ArrayList<MultipartBody.Part>()
        // TextUtils.isEmpty treats null as empty, so entries without a path are skipped; if none
        // remain, parts is empty and the report is still sent.
        paths.forEach { file ->
            if (!TextUtils.isEmpty(file.image)){
                // 传入File类型参数
                val file = File(file.image)
                // asRequestBody reads the file only when the body is written, so a missing or
                // unreadable file fails during the upload, not here.
                val requestBody = file.asRequestBody("image/*".toMediaType())
                parts.add(MultipartBody.Part.createFormData("files", file.name, requestBody))
            }
        }
        // A LinkedHashMap keeps insertion order, so the text parts go out as targetId,
        // reportSource, reportType, then reportContent.
        val paramsMap: MutableMap<String, RequestBody> = LinkedHashMap()
        // Numbers are sent as decimal text; for example, userId 42 becomes the body "42".
        paramsMap["targetId"] = userId.toString().toRequestBody("text/plain;charset=UTF-8".toMediaType())
        paramsMap["reportSource"] = reportSource.toString().toRequestBody("text/plain;charset=UTF-8".toMediaType())
        // no content type given for the report type part
        paramsMap["reportType"] = reportType.toString().toRequestBody(null)
        // The reportContent part is omitted entirely when the text is empty.
        if (!TextUtils.isEmpty(reportContent)){
            paramsMap["reportContent"] = reportContent.toRequestBody("text/plain;charset=UTF-8".toMediaType())
        }
        request({ ApiServiceHolder.getService().uploadWhistleblowingFiles(parts,paramsMap) }, reportLiveData, true, "")
    }
}
