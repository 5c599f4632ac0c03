package com.android.twines.data.model.bean.subscription

import dr.b0_2
import dr.h
import dr.m
import dr.m.b_2
import dr.t
import dr.w_2
import fr.c_2
import java.lang.reflect.Constructor

class CreateGroupRespJsonAdapter(moshi: w_2) : h<CreateGroupResp>() {
    /**
     * Position here is the index fromJson matches and the mask bit it clears, so reordering breaks
     * both.
     */
    private val options: b_2 = b_2.a("groupId", "groupType", "maxUserNumber", "currentUserNumber",
            "singleUserIds", "blackUserIds")

    private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "groupId")

    private val intAdapter: h<Int> = moshi.g(Int::class.java, emptySet(), "groupType")

    private val mutableListOfLongAdapter: h<MutableList<Long>> =
            moshi.g(b0_2.m(MutableList::class.java, Long::class.javaObjectType), emptySet(),
            "singleUserIds")

    /**
     * Looked up once by reflection and reused; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateGroupResp>? = null

    /**
     * "GeneratedJsonAdapter(CreateGroupResp)" is 21 + 15 + 1 = 37 characters, the buffer size.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("CreateGroupResp").append(')') }

    override fun fromJson(reader: m): CreateGroupResp {
        var groupId: String? = null
        var groupType: Int? = 0
        var maxUserNumber: Int? = 0
        var currentUserNumber: Int? = 0
        var singleUserIds: MutableList<Long>? = null
        var blackUserIds: MutableList<Long>? = null
        // Each bit still set marks a field that was absent and takes its default value
        var mask0 = -1
        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    // An unknown key has both its name and its value skipped.
                    reader.I0()
                    reader.K0()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    groupId = stringAdapter.fromJson(reader) ?: throw c_2.B("groupId", "groupId",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    groupType = intAdapter.fromJson(reader) ?: throw c_2.B("groupType",
                            "groupType", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    maxUserNumber = intAdapter.fromJson(reader) ?: throw c_2.B("maxUserNumber",
                            "maxUserNumber", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    currentUserNumber = intAdapter.fromJson(reader) ?: throw c_2.B("currentUserNumber",
                            "currentUserNumber", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    singleUserIds = mutableListOfLongAdapter.fromJson(reader) ?: throw c_2.B("singleUserIds",
                            "singleUserIds", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    blackUserIds = mutableListOfLongAdapter.fromJson(reader) ?: throw c_2.B("blackUserIds",
                            "blackUserIds", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.e()
        // All six low bits cleared means every key was present and each variable holds a non-null
        // value. If only groupId is read, mask0 stays 0xfffffffe and the default path runs.
        if (mask0 == 0xffffffc0.toInt()) {
            return CreateGroupResp(groupId as String, groupType!!, maxUserNumber!!, currentUserNumber!!,
                    singleUserIds as MutableList<Long>, blackUserIds as MutableList<Long>)
        } else {
            val localConstructor = constructorRef
                    ?: CreateGroupResp::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    c_2.c).also {
                constructorRef = it
            }

            // The mask tells the constructor which arguments to replace with defaults. The
            // trailing null fills the marker parameter.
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

    override fun toJson(writer: t, value_: CreateGroupResp?) {
        // A null value is rejected; callers needing nulls wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.y("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.y("groupType")
        intAdapter.toJson(writer, value_.groupType)
        writer.y("maxUserNumber")
        intAdapter.toJson(writer, value_.maxUserNumber)
        writer.y("currentUserNumber")
        intAdapter.toJson(writer, value_.currentUserNumber)
        writer.y("singleUserIds")
        mutableListOfLongAdapter.toJson(writer, value_.singleUserIds)
        writer.y("blackUserIds")
        mutableListOfLongAdapter.toJson(writer, value_.blackUserIds)
        writer.j()
    }
}
