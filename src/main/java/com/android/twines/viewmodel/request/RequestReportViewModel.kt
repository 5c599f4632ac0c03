package com.android.twines.viewmodel.request

import android.text.TextUtils
import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.friend.SelectPicBean
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import kv.e0
import kv.x
import kv.y
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestReportViewModel : BaseViewModel() {
    var reportLiveData = UnPeekLiveData<ResultState<Any>>()
    /**
     * Builds one multipart request. An empty image list still sends the report, just without
     * files.
     */
    fun submitReport(paths: List<SelectPicBean>, userId: Long, reportSource:Int,reportType:Int,reportContent:String) {
        val parts = ArrayList<y.c>()
        paths.forEach { file ->
            if (!TextUtils.isEmpty(file.image)){
                // 传入File类型参数
                val file = File(file.image)
                val requestBody = e0.a.b(file, x.i.d("image/*"))
                // Every image uses the same part name "files" and keeps its own file name.
                parts.add(y.c.c.d("files", file.name, requestBody))
            }
        }
        // LinkedHashMap keeps the fields in the order they are added.
        val paramsMap: MutableMap<String, e0> = LinkedHashMap()
        paramsMap["targetId"] = e0.a.c(userId.toString(), x.i.d("text/plain;charset=UTF-8"))
        paramsMap["reportSource"] = e0.a.c(reportSource.toString(), x.i.d("text/plain;charset=UTF-8"))
        // no content type given for the report type part
        paramsMap["reportType"] = e0.a.c(reportType.toString(), null)
        // An empty description leaves the field out instead of sending it blank.
        if (!TextUtils.isEmpty(reportContent)){
            paramsMap["reportContent"] = e0.a.c(reportContent, x.i.d("text/plain;charset=UTF-8"))
        }
        request({ ApiServiceHolder.getService().uploadWhistleblowingFiles(parts,paramsMap) }, reportLiveData, true, "")
    }
}
