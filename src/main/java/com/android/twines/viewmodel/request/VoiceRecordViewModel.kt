/*
 * Uploads a recorded voice file, given by its path, as one multipart form part, and publishes the
 * server's String reply to observers through uploadResult.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class VoiceRecordViewModel : BaseViewModel() {
    var uploadResult = UnPeekLiveData<ResultState<String>>()

    fun uploadVoice(path: String) {
        val file = File(path)
        val reqFile = file.asRequestBody("mp3/*".toMediaType())
        // The part goes under the form field "file" and keeps the file's own name, so the path
        // /tmp/a.mp3 uploads as a.mp3.
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, reqFile)
        request({ ApiServiceHolder.getService().uploadFile(multipartBody) }, uploadResult, false, "")
    }
}
