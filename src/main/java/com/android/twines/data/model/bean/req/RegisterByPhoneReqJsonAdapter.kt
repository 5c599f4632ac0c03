/*
 * Converts RegisterByPhoneReq to and from a JSON object through Moshi. fromJson matches each key
 * against options and reads its value with the shared string or int adapter. It then builds the
 * object with the plain constructor when registerChannel was read. Otherwise it uses a constructor
 * found by reflection that fills in the default for registerChannel. toJson writes all seven
 * fields back in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterByPhoneReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterByPhoneReq>() {
  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson match
   * on those indexes, so reordering the names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNo", "password",
      "countryCode", "areaCode", "appLanguageCode", "registerChannel", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "registerChannel")

  @Volatile
  private var constructorRef: Constructor<RegisterByPhoneReq>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RegisterByPhoneReq").append(')')
      }

  public override fun fromJson(reader: JsonReader): RegisterByPhoneReq {
    var phoneNo: String? = null
    var password: String? = null
    var countryCode: String? = null
    var areaCode: String? = null
    var appLanguageCode: String? = null
    // Starts at 0 so it can be passed to the defaulting constructor, which ignores it while bit 5
    // of mask is still set.
    var registerChannel: Int? = 0
    var code: String? = null
    reader.beginObject()
    // All bits set asks for every default. Only bit 5 has any effect, because registerChannel, the
    // sixth constructor parameter, is the only one with a default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed along with their values, so they never fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          phoneNo = stringAdapter.fromJson(reader)
          // A key present with a JSON null fails here, while an absent key is only caught after
          // the loop by missingProperty.
          if (phoneNo == null) throw Util.unexpectedNull("phoneNo", "phoneNo", reader)
        }
        1 -> {
          password = stringAdapter.fromJson(reader)
          if (password == null) throw Util.unexpectedNull("password", "password", reader)
        }
        2 -> {
          countryCode = stringAdapter.fromJson(reader)
          if (countryCode == null) throw Util.unexpectedNull("countryCode", "countryCode", reader)
        }
        3 -> {
          areaCode = stringAdapter.fromJson(reader)
          if (areaCode == null) throw Util.unexpectedNull("areaCode", "areaCode", reader)
        }
        4 -> {
          appLanguageCode = stringAdapter.fromJson(reader)
          if (appLanguageCode == null) throw Util.unexpectedNull("appLanguageCode",
              "appLanguageCode", reader)
        }
        5 -> {
          registerChannel = intAdapter.fromJson(reader)
          if (registerChannel == null) throw Util.unexpectedNull("registerChannel",
              "registerChannel", reader)

          // registerChannel was present, so its default is not needed
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) throw Util.unexpectedNull("code", "code", reader)
        }
      }
    }
    reader.endObject()
    // Example: -1 is 0xffffffff, and masking it with 0xffffffdf clears bit 5 (value 32), leaving
    // 0xffffffdf. Equality therefore means registerChannel was read, so the ordinary constructor
    // is used without reflection.
    if (mask == 0xffffffdf.toInt()) {
      return RegisterByPhoneReq(
        phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
            reader),
        areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
        appLanguageCode = appLanguageCode ?: throw Util.missingProperty("appLanguageCode",
            "appLanguageCode", reader),
        registerChannel = registerChannel!!,
        code = code ?: throw Util.missingProperty("code", "code", reader)
      )
    }
    // The constructor takes the seven fields, the int mask and a marker, and substitutes
    // RegisterChannelType.Android.type for registerChannel because its bit is still set.
    val localConstructorRef: Constructor<RegisterByPhoneReq> = this.constructorRef
        ?: RegisterByPhoneReq::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
      phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
      password ?: throw Util.missingProperty("password", "password", reader),
      countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
      areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
      appLanguageCode ?: throw Util.missingProperty("appLanguageCode", "appLanguageCode", reader),
      registerChannel,
      code ?: throw Util.missingProperty("code", "code", reader),
      mask,
      null
    )
  }

  /**
   * Writes registerChannel too, so a round trip keeps the channel even when it came from the
   * default.
   */
  public override fun toJson(writer: JsonWriter, value_: RegisterByPhoneReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNo")
    stringAdapter.toJson(writer, value_.phoneNo)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("appLanguageCode")
    stringAdapter.toJson(writer, value_.appLanguageCode)
    writer.name("registerChannel")
    intAdapter.toJson(writer, value_.registerChannel)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
