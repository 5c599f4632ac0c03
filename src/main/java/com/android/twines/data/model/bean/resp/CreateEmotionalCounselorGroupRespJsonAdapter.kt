/*
 * Reads and writes the four-key JSON object for CreateEmotionalCounselorGroupResp with Moshi.
 * fromJson walks the object's keys once, keeps each recognised value and clears one bit of a mask
 * for each key it finds. Once the object is closed, the mask chooses between the plain constructor
 * and a reflective call that fills absent keys with the class's defaults. toJson writes all four
 * keys in a fixed order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CreateEmotionalCounselorGroupRespJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEmotionalCounselorGroupResp>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "groupType", "nickName", "avatar")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "groupType")

    /**
     * This caches the synthetic defaults constructor after the first reflective lookup, so later
     * partial objects skip getDeclaredConstructor.
     */
    @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
    @Volatile
    private var constructorRef: Constructor<CreateEmotionalCounselorGroupResp>? = null

    override fun fromJson(reader: JsonReader): CreateEmotionalCounselorGroupResp {
        var groupId: String? = null
        // This starts at 0 rather than null, so the reflective path can pass a placeholder int
        // when the key is absent and its mask bit tells the constructor to use the default.
        var groupType: Int? = 0
        var nickName: String? = null
        var avatar: String? = null
        // All bits start set, and bits 0 to 3 are cleared for groupId, groupType, nickName and
        // avatar as each is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unrecognised key, and both its name and value are
            // skipped. If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, not just a missing key.
                    groupId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("groupId", "groupId", reader)

                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    groupType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("groupType", "groupType", reader)

                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    nickName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nickName", "nickName", reader)

                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    avatar = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("avatar", "avatar", reader)

                    mask = mask and 0x0000_0008.inv()
                }
            }
        }
        reader.endObject()
        // With all four keys read, only the low four bits are clear, which gives 0xfffffff0. If
        // only groupId and avatar are read, the mask is 0xfffffff6 and the reflective branch runs.
        if (mask == 0xffff_fff0.toInt()) {
            // All parameters with defaults are present,
            // we can use the full constructor directly
            return CreateEmotionalCounselorGroupResp(
                    groupId = groupId!!,
                    groupType = groupType!!,
                    nickName = nickName!!,
                    avatar = avatar!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateEmotionalCounselorGroupResp> = this.constructorRef ?: CreateEmotionalCounselorGroupResp::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType!!, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // defaults. The null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                    groupId,
                    groupType,
                    nickName,
                    avatar,
                    mask
                    ,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateEmotionalCounselorGroupResp?) {
        if (value_ == null) {
            // Nullable values must go through a nullSafe wrapper, because this adapter accepts
            // only non-null instances.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("groupType")
        intAdapter.toJson(writer, value_.groupType)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.endObject()
    }

    /**
     * The capacity of 55 equals the exact length of the built string.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CreateEmotionalCounselorGroupResp").append(')')
    }
}
