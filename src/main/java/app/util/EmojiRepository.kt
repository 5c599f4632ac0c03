/*
 * Serves emoji, GIF-face and quick-reply data from sections of common.json in the steady download
 * directory. Each JSON getter rereads and reparses the whole file on every call and returns ""
 * when the file or the key is missing. The two map properties build their maps on first access and
 * keep them. If the data is empty, the map stays empty and the load is retried on the next access.
 */
package app.util

import android.text.TextUtils
import app.config.AppConfig
import com.im.imsdk.gson.GsonUtil
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceBean
import com.tencent.qcloud.tuikit.tuichat.component.face.QuickEmojiBean
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedHashMap

object EmojiRepository {


    private val faceMap: MutableMap<Int, FaceBean> = LinkedHashMap()

    private val quickEmojiMap: MutableMap<Int, QuickEmojiBean> = LinkedHashMap()

    @Throws(JSONException::class)
    fun getEmojiJson(): String {
        val json = CountryRepository.readFileText("common.json", AppConfig.getSteadyDownloadDir())
        if (json.isNotEmpty()) {
            val jsonObject = JSONObject(json)
            if (jsonObject.has("emoji")) {
                return jsonObject.getString("emoji")
            }
        }
        return ""
    }

    fun getGifFaceJson(): String {
        val json = CountryRepository.readFileText("common.json", AppConfig.getSteadyDownloadDir())
        if (json.isNotEmpty()) {
            val jsonObject = JSONObject(json)
            if (jsonObject.has("gifface")) {
                return jsonObject.getString("gifface")
            }
        }
        return ""
    }

    /**
     * Keys are list positions (0, 1, 2…), and LinkedHashMap keeps the JSON order. Once filled, the
     * map is never reloaded, even if the file changes.
     */
    val faceMapData: Map<Int, FaceBean>
        get() {
            if(faceMap.isEmpty()){
                val json = getGifFaceJson()
                if(!TextUtils.isEmpty(json)){
                    faceMap.clear()
                    val data = GsonUtil.jsonToList(json, FaceBean::class.java)
                    for(i in data.indices){
                        faceMap.put(i,data[i])
                    }
                }
            }
            return faceMap
        }


    fun getQuickReplyJson(): String {
        val json = CountryRepository.readFileText("common.json", AppConfig.getSteadyDownloadDir())
        if (json.isNotEmpty()) {
            val jsonObject = JSONObject(json)
            if (jsonObject.has("quick_reply")) {
                return jsonObject.getString("quick_reply")
            }
        }
        return ""
    }

    /**
     * Not cached: every access reparses the file, and an empty list is returned when no data
     * exists.
     */
    val quickEmojiList: List<QuickEmojiBean>
        get() {
            val json = getQuickReplyJson()
            return if(!TextUtils.isEmpty(json)){
                GsonUtil.jsonToList(json,QuickEmojiBean::class.java)
            }else{
                ArrayList<QuickEmojiBean>()
            }
        }

    /**
     * Keys are emojiNum values, so when two entries share a number, the later one overwrites the
     * earlier.
     */
    val quickEmojiMapData: Map<Int, QuickEmojiBean>
        get() {
            if(quickEmojiMap.isEmpty()){
                val json = getQuickReplyJson()
                if(!TextUtils.isEmpty(json)){
                    quickEmojiMap.clear()
                    val data = GsonUtil.jsonToList(json,QuickEmojiBean::class.java)
                    data.forEach {
                        quickEmojiMap.put(it.emojiNum,it)
                    }
                }
            }
            return quickEmojiMap

    }
}
