/*
 * Sends profile edits to the API, such as a signature, an avatar file, one or several fields, or
 * an avatar with extra multipart parts. Every call posts its outcome into the shared
 * resultLiveData, so results from overlapping updates reach one observer and cannot be told apart.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.SendSignReq
import com.android.twines.data.model.bean.req.UpdateUserInfoReq
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class RequestPersonalInformationViewModel : BaseViewModel() {
    var resultLiveData: UnPeekLiveData<ResultState<String>> = UnPeekLiveData()

    fun updateSignature(signatureInfo: String) {
        // This update passes false for the dialog flag, so it runs without a loading dialog,
        // unlike the avatar and field updates.
        request({ ApiServiceHolder.getService().updateSignature(SendSignReq(signatureInfo)) }, resultLiveData, false, "")
    }

    fun uploadAvatar(infoReq: UpdateUserInfoReq) {
        // infoReq.avatar is used as a local file path, and OkHttp reads the file only when the
        // body is written.
        val file = File(infoReq.avatar)
        val req = file.asRequestBody("image/*".toMediaType())
        // The form field is named "avatar", and file.name becomes the uploaded filename.
        val part = MultipartBody.Part.createFormData("avatar", file.name, req)
        request(
            { ApiServiceHolder.getService().updateAvatar(part) },
            resultLiveData,
            true,
            ""
        )
    }

    fun updateField(key: String, value: Any) {
        request(
            {
                // This one-entry map makes updateField(k, v) send the same payload as
                // updateFields(mapOf(k to v)).
                val params = mutableMapOf<String, Any>()
                params[key] = value
                ApiServiceHolder.getService().updateUserFields(params)
            },
            resultLiveData,
            true,
            ""
        )
    }

    // 更新多个字段（一次请求）
    fun updateFields(map: Map<String, Any>) {
        request(
            {
                ApiServiceHolder.getService().updateUserFields(map)
            },
            resultLiveData,
            true,
            ""
        )
    }

    fun uploadMultipart(
        avatar: MultipartBody.Part,
        map: Map<String, @JvmSuppressWildcards RequestBody>
    ) {
        request(
            {
                ApiServiceHolder.getService().updateAvatarWithParams(
                    avatar,
                    map
                )
            },
            resultLiveData,
            false,
            ""
        )
    }
}
