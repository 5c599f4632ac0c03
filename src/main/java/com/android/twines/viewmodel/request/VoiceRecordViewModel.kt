package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import java.io.File
import kv.e0
import kv.x
import kv.y
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class VoiceRecordViewModel : BaseViewModel() {
    var uploadResult = UnPeekLiveData<ResultState<String>>()

    /**
     * The upload never shows a loading dialog; the returned string, or the error, lands in
     * uploadResult.
     */
    fun uploadVoice(path: String) {
        val file = File(path)
        val reqFile = e0.a.b(file, x.i.d("mp3/*"))
        val multipartBody = y.c.c.d("file", file.name, reqFile)
        request({ ApiServiceHolder.getService().uploadFile(multipartBody) }, uploadResult, false, "")
    }
}
