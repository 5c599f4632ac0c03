package com.android.twines.data.model.bean

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

import java.lang.reflect.Constructor

class DatingUserInfoJsonAdapter(
  moshi: w_2
) : h<DatingUserInfo>() {
  private val options: m.b_2 = m.b_2.a("avatar", "imUserId",
      "nickName", "userId")

  private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "avatar")

  private val longAdapter: h<Long> = moshi.g(Long::class.javaPrimitiveType, emptySet(), "userId")

  @Volatile private var constructorRef: Constructor<DatingUserInfo>? = null

  override fun fromJson(reader: m): DatingUserInfo {
    // These null placeholders reach the constructor only when their bit stays set, so the
    // empty-string default replaces them.
    var avatar: String? = null
    var imUserId: String? = null
    var nickName: String? = null
    var userId: Long? = 0L
    // Bits 0 to 3 track avatar, imUserId, nickName and userId; a cleared bit means that key was
    // read.
    var mask: Int = -1
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        -1 -> {
          reader.I0()
          reader.K0()
        }
        0 -> {
          avatar = stringAdapter.fromJson(reader) ?: throw c_2.B("avatar", "avatar", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          imUserId = stringAdapter.fromJson(reader) ?: throw c_2.B("imUserId", "imUserId", reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          nickName = stringAdapter.fromJson(reader) ?: throw c_2.B("nickName", "nickName", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          userId = longAdapter.fromJson(reader) ?: throw c_2.B("userId", "userId", reader)
          mask = mask and 0x00000008.inv()
        }
      }
    }
    reader.e()
    // 0xfffffff0 clears all four low bits, so every field was read and none is null here.
    if (mask == 0xfffffff0.toInt()) {
      return DatingUserInfo(
          avatar = avatar as String,
          imUserId = imUserId as String,
          nickName = nickName as String,
          userId = userId!!
      )
    } else {
      val localConstructor = this.constructorRef
      // Parameter types must follow the data class order: three Strings, the Long, then the Int
      // mask and the final marker.
      val constructorToUse =
            localConstructor ?: DatingUserInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, c_2.c).also {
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

  override fun toJson(writer: t, value_: DatingUserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.y("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.y("imUserId")
    stringAdapter.toJson(writer, value_.imUserId)
    writer.y("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.y("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.j()
  }

  /**
   * 21 + 14 + 1 = 36 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DatingUserInfo").append(')')
    }
}
