/*
 * Builds multipart image uploads from local file paths and hands each one to the shared request
 * helper, which reports into one of three live-data results. A batch selection goes to imageUrls.
 * A single path goes to mediaUploadResult when type is "cover" and to uploadUrl otherwise. The
 * type string is forwarded to request in every case.
 */
package com.android.twines.viewmodel.request

import android.util.Log
import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.resp.MediaUploadResp
import com.luck.picture.lib.entity.LocalMedia
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class RequestSettingViewModel : BaseViewModel() {
    var imageUrls = UnPeekLiveData<ResultState<List<String>>>()
    var uploadUrl = UnPeekLiveData<ResultState<String>>()
    var mediaUploadResult = UnPeekLiveData<ResultState<List<MediaUploadResp>>>()
    /**
     * Each entry becomes a part named files, carrying its file's own name. An empty list still
     * sends a request, just with no parts.
     */
    fun uploadImages(list: List<LocalMedia>, type: String) {
        val partiList = mutableListOf<MultipartBody.Part>()
        list.forEach {
            val file = File(it.availablePath)
            val requestBody = file.asRequestBody("image/*".toMediaType())
            partiList.add(
                MultipartBody.Part.createFormData("files", file.name, requestBody)
            )
        }
        request({ ApiServiceHolder.getService().batchUploadFiles(partiList) }, imageUrls, false, "", type)
    }

    fun uploadFile(path: String,type: String){
        val file = File(path)
        val requestBody = file.asRequestBody("image/*".toMediaType())
        if (type == "cover"){
            Log.e("TAG","uploadIdCard: 是cover类型" )
            // cover images go through the batch upload endpoint
            val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
            request({ ApiServiceHolder.getService().batchUploadMediaFile(mutableListOf(part)) }, mediaUploadResult, true, "", type)
        }else{
            // Non-cover uploads use the part name file and the single-file endpoint. The cover
            // branch instead sends a one-element list under files.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            request({ ApiServiceHolder.getService().uploadFile(part) }, uploadUrl, true, "", type)
        }
    }
}
