/*
 * Keeps one TextureView per chat user id in a shared instance, so repeated requests for a user
 * reuse one view. createVideoView checks the id, then reuses an existing entry or builds a view on
 * the application context and registers it with its user. getVideoView and getUser read the same
 * map, and clear detaches every view and empties it.
 */
package app.chat

import android.text.TextUtils
import android.view.TextureView
import app.strings.Logger
import com.android.twines.app.App

class VideoViewFactory {

    private val views = HashMap<String, VideoEntry>()

    class VideoEntry(userId: String?, textureView: TextureView, user : ChatUserState) {
        var userId: String? = userId
        var view: TextureView? = textureView
        var user: ChatUserState? = user
    }

    companion object {
        private const val TAG = "VideoViewFactory"

        private val INSTANCE = VideoViewFactory()

        fun getInstance(): VideoViewFactory {
            return INSTANCE
        }
    }


    fun clear() {
        Logger.debug(TAG, "videoEntityList.clear()")
        if (!views.isEmpty()) {
            for (videoEntity in views.values) {
                // Views are nulled before the map is emptied, so an entry still held elsewhere no
                // longer reaches its view.
                videoEntity.view =  null
            }
            views.clear()
        }
    }

    fun createVideoView(user : ChatUserState?): TextureView? {
        if (user == null || TextUtils.isEmpty(user.imUserId)) {
            Logger.error(TAG, "createVideoView user:$user")
            return null
        }
        // An existing entry wins, so the user passed now is not stored and getUser keeps returning
        // the first one.
        var view = getVideoView(user.imUserId)
        if (view != null) {
            return view
        }
        view = TextureView(App.instance.applicationContext)
        val videoShow = VideoEntry(user.imUserId, view, user)
        if (user.imUserId != null) {
            views[user.imUserId!!] = videoShow
        }
        return views[user.imUserId]?.view
    }

    fun getUser(userId: String?) : ChatUserState? {
        return if (TextUtils.isEmpty(userId)) null else if (views.containsKey(userId)) views[userId]?.user else null
    }

    fun  getVideoView(userId: String?): TextureView? {
        return if (TextUtils.isEmpty(userId)) {
            null
        } else if (views.containsKey(userId)) views[userId]?.view else null
    }


}
