/*
 * Converts CallApplyPreconditionReq to and from a JSON object keyed by its five property names.
 * The constructor gets one delegate adapter per value type from the given Moshi, and the two
 * string properties share one of them. fromJson stores each value in a nullable local as its key
 * appears, in any order. It builds the object only after the closing brace, so a missing or null
 * key throws instead of getting a default. toJson writes the five keys in declaration order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CallApplyPreconditionReqJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<CallApplyPreconditionReq>() {
        /**
         * The position of each name here is the index selectName returns: 0 is receiverUserId and
         * 4 is isMatch. Reordering this list means renumbering the when branches in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
                "receiverUserId",
                "imReceiverUserId", "callTypeEnum", "channelId", "isMatch"
                )
    
        private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
                "receiverUserId")
    
        /**
         * One adapter serves both imReceiverUserId and channelId, though only the first name is
         * passed in.
         */
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
                "imReceiverUserId")
    
        private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
                "callTypeEnum")
    
        private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
                "isMatch")
    
        /**
         * A null local means the key has not been read yet; if a key appears twice, the later
         * value overwrites the earlier one.
         */
        override fun fromJson(reader: JsonReader): CallApplyPreconditionReq {
            var receiverUserId: Long? = null
            var imReceiverUserId: String? = null
            var callTypeEnum: Int? = null
            var channelId: String? = null
            var isMatch: Boolean? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    // A key that is present but holds JSON null fails here, naming the property,
                    // before the missing-property checks further down are reached.
                    0 -> receiverUserId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "receiverUserId", "receiverUserId", reader)
                    1 -> imReceiverUserId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "imReceiverUserId", "imReceiverUserId", reader)
                    2 -> callTypeEnum = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "callTypeEnum", "callTypeEnum", reader)
                    3 -> channelId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "channelId", "channelId", reader)
                    4 -> isMatch = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isMatch", "isMatch", reader)
                }
            }
            // endObject consumes the closing brace, so the reader sits past this object before the
            // result is built.
            reader.endObject()
            // Any key never seen leaves its local null, so each absent property throws
            // missingProperty; for example, an object with the other four keys but no isMatch
            // still fails.
            return CallApplyPreconditionReq(
                    receiverUserId = receiverUserId
                            ?: throw Util.missingProperty("receiverUserId", "receiverUserId", reader),
                    imReceiverUserId = imReceiverUserId ?: throw Util.missingProperty("imReceiverUserId",
                            "imReceiverUserId", reader),
                    callTypeEnum = callTypeEnum
                            ?: throw Util.missingProperty("callTypeEnum", "callTypeEnum", reader),
                    channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
                    isMatch = isMatch ?: throw Util.missingProperty("isMatch", "isMatch", reader)
            )
        }
    
        override fun toJson(writer: JsonWriter, value_: CallApplyPreconditionReq?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // Keys are written in the same order as options and use the Kotlin property names
            // unchanged.
            writer.beginObject()
            writer.name("receiverUserId")
            this.longAdapter.toJson(writer, value_.receiverUserId)
            writer.name("imReceiverUserId")
            this.stringAdapter.toJson(writer, value_.imReceiverUserId)
            writer.name("callTypeEnum")
            this.intAdapter.toJson(writer, value_.callTypeEnum)
            writer.name("channelId")
            this.stringAdapter.toJson(writer, value_.channelId)
            writer.name("isMatch")
            this.booleanAdapter.toJson(writer, value_.isMatch)
            writer.endObject()
        }
    
        /**
         * A label only; it does not affect reading or writing.
         */
        override fun toString(): String {
            return "GeneratedJsonAdapter(CallApplyPreconditionReq)"
        }
    }
