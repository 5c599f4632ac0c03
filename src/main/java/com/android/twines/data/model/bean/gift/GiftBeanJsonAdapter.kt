/*
 * Converts GiftBean to and from a JSON object with Moshi. The constructor gets one delegate
 * adapter per value type from the Moshi instance, and both fromJson and toJson send each of the
 * twenty properties through the matching delegate. fromJson accepts keys in any order and records
 * which ones it saw in a bit mask. It then builds the bean through the plain constructor when
 * every defaulted property arrived, and otherwise through the synthetic defaults constructor,
 * whose reflective lookup is cached in constructorRef. toJson always writes all twenty names in
 * one fixed order.
 */
package com.android.twines.data.model.bean.gift

import com.android.twines.data.model.bean.language.LanguageRelationships
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance must be able to supply adapters for Int, String, Double, Boolean and a list
 * of LanguageRelationships. These lookups happen once, here, and are not repeated for each read or
 * write.
 */
class GiftBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftBean>() {
    @Volatile
    private var constructorRef: Constructor<GiftBean>? = null

    /**
     * The position of each name is the index that selectName returns and the bit number used in
     * fromJson's mask, so reordering this list without changing the when branches and the mask
     * constant would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryId", "cnName", "cover", "description", "endDate", "expiredType", "getGoldCoin",
        "giftLabel", "id", "productId", "purMasonry", "startDate", "status", "traChName", "upTime",
        "url", "usName", "userIdentityType", "languageRelationships", "isSelected"
    )

    /**
     * One adapter serves all six Int properties. As with the adapters below, the third argument is
     * only the field name Moshi uses in lookup error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "categoryId"
    )

    /**
     * Shared by all ten String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cnName")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(), "getGoldCoin"
    )

    /**
     * The parameterized List type makes Moshi pick its collection adapter. It is the only delegate
     * whose null result is accepted without an error.
     */
    private val nullableListOfLanguageRelationshipsAdapter:
            JsonAdapter<List<LanguageRelationships>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            LanguageRelationships::class.java), emptySet(), "languageRelationships")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isSelected"
    )

    override fun fromJson(reader: JsonReader): GiftBean {
        // Primitive-backed locals start at 0, 0.0 or false, so the values passed to the defaults
        // constructor are never null. A String local stays null when its key is missing, and its
        // set mask bit tells the constructor to ignore it.
        var categoryId: Int? = 0
        var cnName: String? = null
        var cover: String? = null
        var description: String? = null
        var endDate: String? = null
        var expiredType: Int? = 0
        var getGoldCoin: Double? = 0.0
        var giftLabel: Int? = 0
        var id: Int? = 0
        var productId: String? = null
        var purMasonry: Double? = 0.0
        var startDate: String? = null
        var status: Int? = 0
        var traChName: String? = null
        var upTime: String? = null
        var url: String? = null
        var usName: String? = null
        var userIdentityType: Int? = 0
        var languageRelationships: List<LanguageRelationships>? = null
        var isSelected = false
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known name and returns its index in options, or returns -1 for
            // an unknown name. A repeated key is read again and overwrites the earlier value; its
            // bit is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this non-null property fails here with a JsonDataException
                    // that names the property and the reader path, so it never reaches the
                    // constructor.
                    categoryId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryId", "categoryId", reader
                    )
                    // Bit n matches options index n. For categoryId at index 0, mask0 goes from -1
                    // to -2.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    cnName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cnName", "cnName", reader
                    )
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cover", "cover", reader
                    )
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endDate", "endDate", reader
                    )
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    expiredType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiredType", "expiredType", reader
                    )
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    getGoldCoin = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "getGoldCoin", "getGoldCoin", reader
                    )
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    giftLabel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "giftLabel", "giftLabel", reader
                    )
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "productId", reader
                    )
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    purMasonry = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "purMasonry", "purMasonry", reader
                    )
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startDate", "startDate", reader
                    )
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    traChName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "traChName", "traChName", reader
                    )
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    upTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "upTime", "upTime", reader
                    )
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader
                    )
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    usName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "usName", "usName", reader
                    )
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    userIdentityType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userIdentityType", "userIdentityType", reader
                    )
                    mask0 = mask0 and (1 shl 17).inv()
                }
                // Null is accepted here and no bit is cleared, so bit 18 stays set in every mask
                // this method builds.
                18 -> languageRelationships =
                    nullableListOfLanguageRelationshipsAdapter.fromJson(reader)
                19 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSelected", "isSelected", reader
                    )
                    mask0 = mask0 and (1 shl 19).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, so the next loop pass starts
                    // at a name.
                    reader.skipValue()
                }
            }
        }
        // Fails if the object is not properly closed, so the bean is only built after the whole
        // object has been read.
        reader.endObject()
        // All properties with defaults were present: call the primary constructor directly.
        if (mask0 == -786432) {
            // -786432 is -1 with bits 0 to 17 and bit 19 cleared, which means all nineteen masked
            // properties were read. The casts cannot fail because each String local got a non-null
            // value in the same branch that cleared its bit.
            return GiftBean(
                categoryId = categoryId as Int,
                cnName = cnName as String,
                cover = cover as String,
                description = description as String,
                endDate = endDate as String,
                expiredType = expiredType as Int,
                getGoldCoin = getGoldCoin as Double,
                giftLabel = giftLabel as Int,
                id = id as Int,
                productId = productId as String,
                purMasonry = purMasonry as Double,
                startDate = startDate as String,
                status = status as Int,
                traChName = traChName as String,
                upTime = upTime as String,
                url = url as String,
                usName = usName as String,
                userIdentityType = userIdentityType as Int,
                languageRelationships = languageRelationships,
                isSelected = isSelected
            )
        }
        // Otherwise use the synthetic defaults constructor, passing the mask of missing properties.
        val localConstructor: Constructor<GiftBean> = this.constructorRef
            ?: GiftBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The synthetic constructor takes the twenty values, then the mask, then a marker argument
        // passed as null. Each set bit makes it use that property's declared default instead of
        // the passed value. For example, JSON that lacks only url leaves bit 15 set, so mask0 is
        // -786432 + 32768 = -753664 and url gets its default. The constructor lookup just above
        // runs only when constructorRef is still empty.
        return localConstructor.newInstance(
            categoryId,
            cnName,
            cover,
            description,
            endDate,
            expiredType,
            getGoldCoin,
            giftLabel,
            id,
            productId,
            purMasonry,
            startDate,
            status,
            traChName,
            upTime,
            url,
            usName,
            userIdentityType,
            languageRelationships,
            isSelected,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GiftBean?) {
        // Callers that may hold a null GiftBean must wrap this adapter with nullSafe(), which
        // deals with null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in the same order as options, including
        // properties that still hold their default values.
        writer.beginObject()
        writer.name("categoryId")
        intAdapter.toJson(writer, value_.categoryId)
        writer.name("cnName")
        stringAdapter.toJson(writer, value_.cnName)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("expiredType")
        intAdapter.toJson(writer, value_.expiredType)
        writer.name("getGoldCoin")
        doubleAdapter.toJson(writer, value_.getGoldCoin)
        writer.name("giftLabel")
        intAdapter.toJson(writer, value_.giftLabel)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("purMasonry")
        doubleAdapter.toJson(writer, value_.purMasonry)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("traChName")
        stringAdapter.toJson(writer, value_.traChName)
        writer.name("upTime")
        stringAdapter.toJson(writer, value_.upTime)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("usName")
        stringAdapter.toJson(writer, value_.usName)
        writer.name("userIdentityType")
        intAdapter.toJson(writer, value_.userIdentityType)
        writer.name("languageRelationships")
        // This is the only property that may be null; the value goes to the nullable list delegate
        // unchanged.
        nullableListOfLanguageRelationshipsAdapter.toJson(writer, value_.languageRelationships)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun toString(): String {
        // Always returns the fixed text GeneratedJsonAdapter(GiftBean); the builder's 30 is only
        // its starting capacity.
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(")
            .append("GiftBean")
            .append(')')
            .toString()
    }
}
