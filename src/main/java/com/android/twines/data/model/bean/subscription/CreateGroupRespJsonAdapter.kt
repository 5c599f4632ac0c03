/*
 * Converts CreateGroupResp to and from JSON with Moshi. fromJson matches each key against options,
 * reads values through the string, int or list adapters, and clears one bit of mask0 per key it
 * finds. If all six keys were present, it calls the primary constructor directly. Otherwise it
 * calls the reflective default-argument constructor, cached in constructorRef, which fills in the
 * declared defaults. toJson always writes all six keys in a fixed order.
 */
package com.android.twines.data.model.bean.subscription

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateGroupRespJsonAdapter(moshi: Moshi) : JsonAdapter<CreateGroupResp>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "groupType", "maxUserNumber", "currentUserNumber",
            "singleUserIds", "blackUserIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupType")

    /**
     * javaObjectType gives the boxed Long, which a List element type needs.
     */
    private val mutableListOfLongAdapter: JsonAdapter<MutableList<Long>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType), emptySet(),
            "singleUserIds")

    /**
     * Caches the reflective constructor. If two threads race, both look up equivalent
     * constructors, and either result is fine to keep.
     */
    @Volatile
    private var constructorRef: Constructor<CreateGroupResp>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("CreateGroupResp").append(')') }

    override fun fromJson(reader: JsonReader): CreateGroupResp {
        // Starts as null. On the direct-constructor path this is non-null, because its bit is
        // cleared only after a non-null read.
        var groupId: String? = null
        // This 0 is only a placeholder. When the key is absent, the set mask bit makes the
        // constructor use the declared default instead.
        var groupType: Int? = 0
        var maxUserNumber: Int? = 0
        var currentUserNumber: Int? = 0
        var singleUserIds: MutableList<Long>? = null
        var blackUserIds: MutableList<Long>? = null
        // Each bit still set marks a field that was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than taking the default. Only a
                    // missing key gets the default.
                    groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    groupType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
                            "groupType", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    maxUserNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxUserNumber",
                            "maxUserNumber", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    currentUserNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentUserNumber",
                            "currentUserNumber", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    singleUserIds = mutableListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("singleUserIds",
                            "singleUserIds", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    blackUserIds = mutableListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blackUserIds",
                            "blackUserIds", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 5 are cleared only when all six keys appear. For example, JSON with only
        // groupId and groupType leaves mask0 at 0xfffffffc, so the else branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            return CreateGroupResp(groupId as String, groupType!!, maxUserNumber!!, currentUserNumber!!,
                    singleUserIds as MutableList<Long>, blackUserIds as MutableList<Long>)
        } else {
            // The synthetic constructor takes the six fields, the int mask and a marker. Each set
            // bit tells it to substitute that parameter's default.
            val localConstructor = constructorRef
                    ?: CreateGroupResp::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }

            // The trailing null fills the marker parameter, which only distinguishes this
            // constructor's signature.
            return localConstructor.newInstance(groupId,
                    groupType,
                    maxUserNumber,
                    currentUserNumber,
                    singleUserIds,
                    blackUserIds,
                    mask0,
                    null)
        }
    }

    /**
     * Null is rejected here, so a nullable value must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CreateGroupResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("groupType")
        intAdapter.toJson(writer, value_.groupType)
        writer.name("maxUserNumber")
        intAdapter.toJson(writer, value_.maxUserNumber)
        writer.name("currentUserNumber")
        intAdapter.toJson(writer, value_.currentUserNumber)
        writer.name("singleUserIds")
        mutableListOfLongAdapter.toJson(writer, value_.singleUserIds)
        writer.name("blackUserIds")
        mutableListOfLongAdapter.toJson(writer, value_.blackUserIds)
        writer.endObject()
    }
}
