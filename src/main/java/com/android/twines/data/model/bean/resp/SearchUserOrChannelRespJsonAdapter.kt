/*
 * Converts SearchUserOrChannelResp to and from a JSON object with the keys userInfo and
 * channelInfo, both of which are nullable. fromJson skips unknown keys and tracks in mask0 which
 * keys appeared. If both appeared it calls the constructor directly; otherwise it hands the mask
 * to the defaults constructor, which is found by reflection once and cached. toJson always writes
 * both keys, even when their values are null.
 */
package com.android.twines.data.model.bean.resp

import com.android.twines.data.model.bean.friend.SearchUserInfo
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SearchUserOrChannelRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchUserOrChannelResp>() {
  /**
   * Positions 0 and 1 must match the branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userInfo", "channelInfo")

  private val nullableSearchUserInfoAdapter: JsonAdapter<SearchUserInfo?> =
      moshi.adapter(SearchUserInfo::class.java, emptySet(), "userInfo")

  private val nullableSGroupInfoBeanAdapter: JsonAdapter<SGroupInfoBean?> =
      moshi.adapter(SGroupInfoBean::class.java, emptySet(), "channelInfo")

  /**
   * Set on the first reflective use and reused after that; concurrent first calls may each look it
   * up.
   */
  @Volatile
  private var constructorRef: Constructor<SearchUserOrChannelResp>? = null

  override fun fromJson(reader: JsonReader): SearchUserOrChannelResp {
    var userInfo: SearchUserInfo? = null
    var channelInfo: SGroupInfoBean? = null
    // Bit 0 tracks userInfo and bit 1 tracks channelInfo.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            // An explicit JSON null is accepted here and still clears the bit, since the parameter
            // is nullable.
            userInfo = nullableSearchUserInfoAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            channelInfo = nullableSGroupInfoBeanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
      }
    }
    reader.endObject()
    // Example: with only userInfo present, mask0 stays at 0xfffffffe. The still-set bit 1 makes
    // channelInfo take its null default through the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchUserOrChannelResp(userInfo, channelInfo)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SearchUserOrChannelResp> = this.constructorRef ?:
          SearchUserOrChannelResp::class.java.getDeclaredConstructor(SearchUserInfo::class.java,
          SGroupInfoBean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          userInfo,
          channelInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchUserOrChannelResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("userInfo")
    nullableSearchUserInfoAdapter.toJson(writer, value_.userInfo)

    writer.name("channelInfo")
    nullableSGroupInfoBeanAdapter.toJson(writer, value_.channelInfo)

    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SearchUserOrChannelResp").append(')')
  }
}
