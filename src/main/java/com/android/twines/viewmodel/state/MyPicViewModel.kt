/*
 * Wraps the user's media API calls (delete, list, set public state, batch file upload, media
 * registration) so that each method makes one request call and publishes its ResultState to its
 * own UnPeekLiveData. Screens observe only the field for the action they start. Extra values
 * passed as args, such as a position, a pair or isPublic, are never sent to the server.
 */
package com.android.twines.viewmodel.state

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.me.MediaStateReq
import com.android.twines.data.model.bean.me.UserPhotosResp
import com.android.twines.data.model.bean.req.UploadToMediaReq
import com.android.twines.data.model.bean.resp.MediaUploadResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MultipartBody

class MyPicViewModel : BaseViewModel() {
   var updateStateLiveData = UnPeekLiveData<ResultState<Any>>()

   var photoLiveData = UnPeekLiveData<ResultState<Any>>()

   var userPhotosLiveData = UnPeekLiveData<ResultState<List<UserPhotosResp>>>()

   var deletePhotosLiveData = UnPeekLiveData<ResultState<Any>>()

   var uploadLiveData = UnPeekLiveData<ResultState<Any>>()

   var uploadMediaLiveData = UnPeekLiveData<ResultState<List<MediaUploadResp>>>()

    /**
     * Deletes every id in the list in one deleteMedia call. Like uploadMediaParts, it passes true
     * as the third request argument; the other methods pass false.
     */
    fun deletePhotos(list: MutableList<Long>, position: Int) {
        request(
            { ApiServiceHolder.getService().deleteMedia(list) },
            deletePhotosLiveData,
            true,
            args = position
        )
    }
    /**
     * The result is a list of UserPhotosResp, published on userPhotosLiveData.
     */
    fun loadUserPhotos(userId: Long) {
        request(
            { ApiServiceHolder.getService().getUserMedia(userId) },
            userPhotosLiveData,
            false
        )
    }

    /**
     * Despite its name, this calls setAppIntroductionDiscover with the id. The result goes to
     * photoLiveData, not deletePhotosLiveData.
     */
    fun deletePhoto(id: Long, position: Int){
        request({ApiServiceHolder.getService().setAppIntroductionDiscover(id)},photoLiveData,false,args = position)
    }

    /**
     * Sends id and isPublic together in one MediaStateReq. The pair goes only into args.
     */
    fun updatePhotoState(id: Long, isPublic: Boolean, pair: Pair<Int, Int>) {
        request(
            { ApiServiceHolder.getService().setAppIntroductionPublic(MediaStateReq(id = id, isPublic = isPublic)) },
            updateStateLiveData,
            false,
            args = pair
        )
    }

    /**
     * isPublic is not part of the upload call; it only travels as args. The empty string is the
     * fourth request argument.
     */
    fun uploadMediaParts(partList: List<MultipartBody.Part>,isPublic: Boolean){
    request({ApiServiceHolder.getService().batchUploadMediaFile(partList)},uploadMediaLiveData,true,"",args = isPublic)
    }

    fun uploadToMedia(req: List<UploadToMediaReq>){
        request({ApiServiceHolder.getService().uploadAppIntroductionMedia(req)},uploadLiveData,false)
    }
}
