/*
 * Reads and writes DatingUserInfo as a JSON object with four optional keys: three strings and a
 * Long. Each key found clears a bit in a mask. If all four keys were present, fromJson calls the
 * constructor directly. Otherwise it calls the Kotlin default-arguments constructor through
 * reflection, cached in constructorRef, so missing properties get their declared defaults. toJson
 * writes all four keys.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DatingUserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DatingUserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "imUserId",
      "nickName", "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "userId")

  @Volatile private var constructorRef: Constructor<DatingUserInfo>? = null

  override fun fromJson(reader: JsonReader): DatingUserInfo {
    var avatar: String? = null
    var imUserId: String? = null
    var nickName: String? = null
    var userId: Long? = 0L
    // Bits 0 to 3 stand for avatar, imUserId, nickName and userId in that order, and the when
    // branches clear them as each key is read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId", "imUserId", reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName", "nickName", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
          mask = mask and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the four low bits cleared, so each local was assigned a non-null value and
    // the casts and !! cannot fail.
    if (mask == 0xfffffff0.toInt()) {
      return DatingUserInfo(
          avatar = avatar as String,
          imUserId = imUserId as String,
          nickName = nickName as String,
          userId = userId!!
      )
    } else {
      // The mask passed along marks which properties were absent. For {"userId":7}, only bit 3 is
      // cleared and the mask is 0xfffffff7, so the three null strings are replaced by their
      // default empty strings while userId stays 7.
      val localConstructor = this.constructorRef
      val constructorToUse =
            localConstructor ?: DatingUserInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return constructorToUse.newInstance(
          avatar,
          imUserId,
          nickName,
          userId,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null, so wrap this adapter with nullSafe() to
   * allow null.
   */
  override fun toJson(writer: JsonWriter, value_: DatingUserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("imUserId")
    stringAdapter.toJson(writer, value_.imUserId)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DatingUserInfo").append(')')
    }
}
