/*
 * Converts MergeEmailReq to and from JSON, with one adapter per field type plus a nullable String
 * adapter for countryCode. Reading gathers each known key into a local and throws if a required
 * key is absent or explicitly null. It also tracks in a bit mask whether registerChannel was
 * supplied. When it was, the primary constructor is called directly; otherwise a reflective
 * constructor that takes the mask is used, so the declared default applies. Writing emits the
 * seven keys in declared order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class MergeEmailReqJsonAdapter(moshi: Moshi) : JsonAdapter<MergeEmailReq>() {
  /**
   * These positions map keys to the when branches below; registerChannel is index 6, matching bit
   * 6 in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "merge", "openId",
      "countryCode", "appLanguageCode", "loginType", "registerChannel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "merge")

  /**
   * Kept apart from stringAdapter because countryCode is the only field that accepts a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "loginType")

  @Volatile
  private var constructorRef: Constructor<MergeEmailReq>? = null

  override fun fromJson(reader: JsonReader): MergeEmailReq {
    var email: String? = null
    var merge: Boolean? = null
    var openId: String? = null
    var countryCode: String? = null
    var appLanguageCode: String? = null
    var loginType: Int? = null
    // The 0 is only a placeholder: if the key never appears, this 0 is passed but ignored, because
    // its mask bit stays set.
    var registerChannel: Int? = 0
    // All bits set means every defaultable parameter is still unset; bit 6 (0x40) stands for
    // registerChannel, the seventh parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        1 ->
          merge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merge", "merge",
              reader)
        2 ->
          openId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openId", "openId",
              reader)
        3 -> {
          // No null check: a JSON null and an absent key both leave countryCode null.
          countryCode = nullableStringAdapter.fromJson(reader)
        }
        4 -> appLanguageCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appLanguageCode", "appLanguageCode", reader)
        5 ->
          loginType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginType",
              "loginType", reader)
        6 -> {
          registerChannel = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("registerChannel", "registerChannel", reader)
          // Clearing bit 6 turns -1 into 0xffffffbf, which marks registerChannel as given so its
          // default is not applied.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when registerChannel appears in the input, mask0 equals 0xffffffbf, so this branch
    // runs and the value read at index 6 is passed as is.
    if (mask0 == 0xffffffbf.toInt()) {
      return MergeEmailReq(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          merge = merge ?: throw Util.missingProperty("merge", "merge", reader),
          openId = openId ?: throw Util.missingProperty("openId", "openId", reader),
          countryCode = countryCode,
          appLanguageCode = appLanguageCode ?: throw Util.missingProperty("appLanguageCode",
              "appLanguageCode", reader),
          loginType = loginType ?: throw Util.missingProperty("loginType", "loginType", reader),
          registerChannel = registerChannel!!
      )
    } else {
      // The signature lists the seven property types followed by an int mask and the marker class,
      // which is the form Kotlin uses for constructors with default arguments.
      val localConstructor: Constructor<MergeEmailReq> = this.constructorRef ?:
          MergeEmailReq::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passing mask0 with bit 6 still set makes the constructor replace the placeholder 0 with
      // RegisterChannelType.Android.type; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          merge ?: throw Util.missingProperty("merge", "merge", reader),
          openId ?: throw Util.missingProperty("openId", "openId", reader),
          countryCode,
          appLanguageCode ?: throw Util.missingProperty("appLanguageCode", "appLanguageCode",
              reader),
          loginType ?: throw Util.missingProperty("loginType", "loginType", reader),
          registerChannel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MergeEmailReq?) {
    // Null input is refused here; wrapping the adapter with nullSafe is required to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("merge")
    booleanAdapter.toJson(writer, value_.merge)
    writer.name("openId")
    stringAdapter.toJson(writer, value_.openId)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("appLanguageCode")
    stringAdapter.toJson(writer, value_.appLanguageCode)
    writer.name("loginType")
    intAdapter.toJson(writer, value_.loginType)
    writer.name("registerChannel")
    intAdapter.toJson(writer, value_.registerChannel)
    writer.endObject()
  }

  /**
   * The 35 only presizes the builder.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MergeEmailReq").append(')') }
}
