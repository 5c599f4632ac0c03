/*
 * Converts ExitGroupReq to and from a JSON object with the keys groupId, members and
 * isKeepSession. Each value goes through an adapter that is taken from the Moshi instance at
 * construction. While reading, the values are collected in nullable locals, and the request is
 * built only after all three are found. Writing emits the three keys in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Note: 退出群组请求 request 的 JSON 适配器
 */
class ExitGroupReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExitGroupReq>() {
  /**
   * The order here fixes the indices that fromJson matches: 0 is groupId, 1 is members and 2 is
   * isKeepSession. Reordering these names without also reordering the when branches would route
   * values into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "members",
      "isKeepSession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "groupId")

  /**
   * Requested as a parameterized java List of MemberBean. The same adapter handles both reading
   * and writing of members.
   */
  private val mutableListOfMemberBeanAdapter: JsonAdapter<MutableList<CreateGroupReq.MemberBean>> =
      moshi.adapter<MutableList<CreateGroupReq.MemberBean>>(Types.newParameterizedType(List::class.java, CreateGroupReq.MemberBean::class.java), emptySet(),
      "members")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isKeepSession")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ExitGroupReq" + ")"

  override fun fromJson(reader: JsonReader): ExitGroupReq {
    var groupId: String? = null
    var members: MutableList<CreateGroupReq.MemberBean>? = null
    var isKeepSession: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected immediately. An absent key is only caught after the
        // loop ends.
        0 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "groupId", reader)
        1 -> members = mutableListOfMemberBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("members",
            "members", reader)
        2 -> isKeepSession = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isKeepSession",
            "isKeepSession", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local that is still null here means its key never appeared, so missingProperty throws.
    // For example, {"groupId":"g1","members":[]} fails on isKeepSession.
    return ExitGroupReq(
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        members = members ?: throw Util.missingProperty("members", "members", reader),
        isKeepSession = isKeepSession ?: throw Util.missingProperty("isKeepSession",
            "isKeepSession", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExitGroupReq?) {
    if (value_ == null) {
      // Null is refused rather than written as JSON null. Callers that want null output must wrap
      // this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("members")
    mutableListOfMemberBeanAdapter.toJson(writer, value_.members)
    writer.name("isKeepSession")
    booleanAdapter.toJson(writer, value_.isKeepSession)
    writer.endObject()
  }
}
