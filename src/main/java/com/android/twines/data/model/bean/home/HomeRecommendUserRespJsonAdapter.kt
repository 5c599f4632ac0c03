/*
 * Converts HomeRecommendUserResp objects to and from JSON objects with Moshi. fromJson reads the
 * object's names in whatever order they arrive and matches each against an options table by index.
 * It decodes each value with a delegate adapter for its type and holds it in a local variable.
 * After the object closes, it checks the required values, builds the object from seven constructor
 * arguments and assigns the remaining mutable properties. toJson writes all 36 properties in the
 * options-table order, using the same delegate adapters, which are looked up once when the adapter
 * is constructed.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only by the field initializers below to look up delegate adapters, so
 * constructing this adapter does all the lookups at once.
 */
class HomeRecommendUserRespJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecommendUserResp>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson are keyed
   * to this exact order. Inserting or removing a name shifts every later index and must be matched
   * in those branches. Names not listed come back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appIntroduction", "email",
      "likeCount", "searchLike", "soundCardPath", "userIdentity", "userName", "countryCode",
      "friendSource", "iLikeOtherCnt", "imGroupId", "imUserId", "isBlackListByFriend",
      "isBlackListByYourself", "isDeleteByFriend", "isFriend", "friendStatus", "isIdentification",
      "isNoDisturb", "isVIP", "likeToMeCnt", "signatureInfo", "uid", "userAlias", "visitToMeCnt",
      "age", "avatar", "birthday", "gender", "nickName", "userId", "headId", "headUrl",
      "constellation", "mbti", "isLiked")

  /**
   * Used only for the appIntroduction property. The trailing name argument is passed to the Moshi
   * lookup and does not limit the adapter to that property.
   */
  private val appIntroductionAdapter: JsonAdapter<AppIntroduction> =
      moshi.adapter(AppIntroduction::class.java, emptySet(), "appIntroduction")

  /**
   * Shared by every non-nullable String property, not only email: searchLike, userName,
   * countryCode, imUserId, uid, avatar, birthday, gender and nickName all read and write through
   * it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Int::class.java is the primitive int, used for every non-nullable Int property. The nullable
   * Int fields need the separate adapter below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "likeCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "soundCardPath")

  /**
   * javaObjectType selects the boxed Integer class, whose Moshi adapter reads a JSON null as null.
   * This lets friendSource and headId hold an explicit null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "friendSource")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBlackListByFriend")

  /**
   * Shared by every non-nullable Boolean property, including isFriend, isVIP and isLiked, despite
   * the name passed here.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isBlackListByYourself")

  /**
   * Only userId is a Long, so this adapter serves just that property.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

  /**
   * Expects the reader to be at the start of an object and consumes it through its closing brace.
   * A duplicated key is decoded again and the later value replaces the earlier one. Decoding a
   * JSON null for a non-nullable property throws a JsonDataException at that key, and a missing
   * required key throws after the object ends.
   */
  override fun fromJson(reader: JsonReader): HomeRecommendUserResp {
    reader.beginObject()
    // Every local starts as null, meaning "not seen yet". For the non-nullable properties, null
    // can therefore only mean the key was absent.
    var appIntroduction: AppIntroduction? = null
    var email: String? = null
    var likeCount: Int? = null
    var searchLike: String? = null
    var soundCardPath: String? = null
    var userIdentity: Int? = null
    var userName: String? = null
    var countryCode: String? = null
    var friendSource: Int? = null
    // Nullable properties need a separate flag, because a decoded null is a legal value and could
    // not be told apart from an absent key. The property is overwritten only when the flag is
    // true, so an absent key keeps the class's default.
    var friendSourceSet = false
    var iLikeOtherCnt: Int? = null
    var imGroupId: String? = null
    var imGroupIdSet = false
    var imUserId: String? = null
    var isBlackListByFriend: Boolean? = null
    var isBlackListByFriendSet = false
    var isBlackListByYourself: Boolean? = null
    var isDeleteByFriend: Boolean? = null
    var isDeleteByFriendSet = false
    var isFriend: Boolean? = null
    var friendStatus: Int? = null
    var isIdentification: Boolean? = null
    var isNoDisturb: Boolean? = null
    var isVIP: Boolean? = null
    var likeToMeCnt: Int? = null
    var signatureInfo: String? = null
    var signatureInfoSet = false
    var uid: String? = null
    var userAlias: String? = null
    var userAliasSet = false
    var visitToMeCnt: Int? = null
    var age: Int? = null
    var avatar: String? = null
    var birthday: String? = null
    var gender: String? = null
    var nickName: String? = null
    var userId: Long? = null
    var headId: Int? = null
    var headIdSet = false
    var headUrl: String? = null
    var headUrlSet = false
    var constellation: Int? = null
    var mbti: Int? = null
    var isLiked: Boolean? = null
    // Keys may arrive in any order; the loop runs until the current object has no more names.
    while (reader.hasNext()) {
      // selectName consumes the name when it matches; on -1 the name is left unread, which is why
      // the unknown branch skips it explicitly.
      when (reader.selectName(options)) {
        0 -> {
          appIntroduction = appIntroductionAdapter.fromJson(reader)
          if (appIntroduction == null) {
            // unexpectedNull builds an exception naming the property and the reader's current
            // path. The throw aborts the whole parse rather than leaving a partial object.
            throw Util.unexpectedNull("appIntroduction", "appIntroduction", reader)
          }
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        2 -> {
          likeCount = intAdapter.fromJson(reader)
          if (likeCount == null) {
            throw Util.unexpectedNull("likeCount", "likeCount", reader)
          }
        }
        3 -> {
          searchLike = stringAdapter.fromJson(reader)
          if (searchLike == null) {
            throw Util.unexpectedNull("searchLike", "searchLike", reader)
          }
        }
        // soundCardPath has no flag because it goes straight to the constructor: an absent key and
        // an explicit null both pass null.
        4 -> soundCardPath = nullableStringAdapter.fromJson(reader)
        5 -> {
          userIdentity = intAdapter.fromJson(reader)
          if (userIdentity == null) {
            throw Util.unexpectedNull("userIdentity", "userIdentity", reader)
          }
        }
        6 -> {
          userName = stringAdapter.fromJson(reader)
          if (userName == null) {
            throw Util.unexpectedNull("userName", "userName", reader)
          }
        }
        7 -> {
          countryCode = stringAdapter.fromJson(reader)
          if (countryCode == null) {
            throw Util.unexpectedNull("countryCode", "countryCode", reader)
          }
        }
        8 -> {
          // Recording that the key was seen lets an explicit JSON null overwrite the property's
          // default. For example, "friendSource": null sets result.friendSource to null.
          friendSource = nullableIntAdapter.fromJson(reader)
          friendSourceSet = true
        }
        9 -> {
          iLikeOtherCnt = intAdapter.fromJson(reader)
          if (iLikeOtherCnt == null) {
            throw Util.unexpectedNull("iLikeOtherCnt", "iLikeOtherCnt", reader)
          }
        }
        10 -> {
          imGroupId = nullableStringAdapter.fromJson(reader)
          imGroupIdSet = true
        }
        11 -> {
          imUserId = stringAdapter.fromJson(reader)
          if (imUserId == null) {
            throw Util.unexpectedNull("imUserId", "imUserId", reader)
          }
        }
        12 -> {
          isBlackListByFriend = nullableBooleanAdapter.fromJson(reader)
          isBlackListByFriendSet = true
        }
        13 -> {
          isBlackListByYourself = booleanAdapter.fromJson(reader)
          if (isBlackListByYourself == null) {
            throw Util.unexpectedNull("isBlackListByYourself", "isBlackListByYourself", reader)
          }
        }
        14 -> {
          isDeleteByFriend = nullableBooleanAdapter.fromJson(reader)
          isDeleteByFriendSet = true
        }
        15 -> {
          isFriend = booleanAdapter.fromJson(reader)
          if (isFriend == null) {
            throw Util.unexpectedNull("isFriend", "isFriend", reader)
          }
        }
        16 -> {
          friendStatus = intAdapter.fromJson(reader)
          if (friendStatus == null) {
            throw Util.unexpectedNull("friendStatus", "friendStatus", reader)
          }
        }
        17 -> {
          isIdentification = booleanAdapter.fromJson(reader)
          if (isIdentification == null) {
            throw Util.unexpectedNull("isIdentification", "isIdentification", reader)
          }
        }
        18 -> {
          isNoDisturb = booleanAdapter.fromJson(reader)
          if (isNoDisturb == null) {
            throw Util.unexpectedNull("isNoDisturb", "isNoDisturb", reader)
          }
        }
        19 -> {
          isVIP = booleanAdapter.fromJson(reader)
          if (isVIP == null) {
            throw Util.unexpectedNull("isVIP", "isVIP", reader)
          }
        }
        20 -> {
          likeToMeCnt = intAdapter.fromJson(reader)
          if (likeToMeCnt == null) {
            throw Util.unexpectedNull("likeToMeCnt", "likeToMeCnt", reader)
          }
        }
        21 -> {
          signatureInfo = nullableStringAdapter.fromJson(reader)
          signatureInfoSet = true
        }
        22 -> {
          uid = stringAdapter.fromJson(reader)
          if (uid == null) {
            throw Util.unexpectedNull("uid", "uid", reader)
          }
        }
        23 -> {
          userAlias = nullableStringAdapter.fromJson(reader)
          userAliasSet = true
        }
        24 -> {
          visitToMeCnt = intAdapter.fromJson(reader)
          if (visitToMeCnt == null) {
            throw Util.unexpectedNull("visitToMeCnt", "visitToMeCnt", reader)
          }
        }
        25 -> {
          age = intAdapter.fromJson(reader)
          if (age == null) {
            throw Util.unexpectedNull("age", "age", reader)
          }
        }
        26 -> {
          avatar = stringAdapter.fromJson(reader)
          if (avatar == null) {
            throw Util.unexpectedNull("avatar", "avatar", reader)
          }
        }
        27 -> {
          birthday = stringAdapter.fromJson(reader)
          if (birthday == null) {
            throw Util.unexpectedNull("birthday", "birthday", reader)
          }
        }
        28 -> {
          gender = stringAdapter.fromJson(reader)
          if (gender == null) {
            throw Util.unexpectedNull("gender", "gender", reader)
          }
        }
        29 -> {
          nickName = stringAdapter.fromJson(reader)
          if (nickName == null) {
            throw Util.unexpectedNull("nickName", "nickName", reader)
          }
        }
        30 -> {
          userId = longAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "userId", reader)
          }
        }
        31 -> {
          headId = nullableIntAdapter.fromJson(reader)
          headIdSet = true
        }
        32 -> {
          headUrl = nullableStringAdapter.fromJson(reader)
          headUrlSet = true
        }
        33 -> {
          constellation = intAdapter.fromJson(reader)
          if (constellation == null) {
            throw Util.unexpectedNull("constellation", "constellation", reader)
          }
        }
        34 -> {
          mbti = intAdapter.fromJson(reader)
          if (mbti == null) {
            throw Util.unexpectedNull("mbti", "mbti", reader)
          }
        }
        35 -> {
          isLiked = booleanAdapter.fromJson(reader)
          if (isLiked == null) {
            throw Util.unexpectedNull("isLiked", "isLiked", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so an
          // unrecognised key never stops the parse.
          reader.skipValue()
        }
      }
    }
    // Closing the object here, before the checks below, leaves the reader positioned after it even
    // though a missing-property error may still follow.
    reader.endObject()
    // Only the six non-nullable constructor arguments are checked. Input {"email":"a"} fails on
    // appIntroduction, the first missing one, and the remaining checks are never reached.
    if (appIntroduction == null) {
      throw Util.missingProperty("appIntroduction", "appIntroduction", reader)
    }
    if (email == null) {
      throw Util.missingProperty("email", "email", reader)
    }
    if (likeCount == null) {
      throw Util.missingProperty("likeCount", "likeCount", reader)
    }
    if (searchLike == null) {
      throw Util.missingProperty("searchLike", "searchLike", reader)
    }
    if (userIdentity == null) {
      throw Util.missingProperty("userIdentity", "userIdentity", reader)
    }
    if (userName == null) {
      throw Util.missingProperty("userName", "userName", reader)
    }
    // The constructor takes only these seven values; every other property is set after
    // construction. This is why the nullable ones need flags and the others need a fallback.
    val result = HomeRecommendUserResp(
        appIntroduction = appIntroduction,
        email = email,
        likeCount = likeCount,
        searchLike = searchLike,
        soundCardPath = soundCardPath,
        userIdentity = userIdentity,
        userName = userName
    ).apply {
      // The null-check branch throws on a decoded null, so a null countryCode here only means the
      // key was absent, and the default set by the constructor is kept.
      this.countryCode = countryCode ?: this.countryCode
    }
    if (friendSourceSet) {
      result.friendSource = friendSource
    }
    // The same fallback pattern applies to each non-nullable property below: a value that was read
    // replaces the default, and an absent key leaves the default in place.
    result.iLikeOtherCnt = iLikeOtherCnt ?: result.iLikeOtherCnt
    if (imGroupIdSet) {
      result.imGroupId = imGroupId
    }
    // imUserId follows the fallback pattern: without the key, the constructor's value remains.
    result.imUserId = imUserId ?: result.imUserId
    if (isBlackListByFriendSet) {
      result.isBlackListByFriend = isBlackListByFriend
    }
    result.isBlackListByYourself = isBlackListByYourself ?: result.isBlackListByYourself
    if (isDeleteByFriendSet) {
      result.isDeleteByFriend = isDeleteByFriend
    }
    result.isFriend = isFriend ?: result.isFriend
    result.friendStatus = friendStatus ?: result.friendStatus
    result.isIdentification = isIdentification ?: result.isIdentification
    result.isNoDisturb = isNoDisturb ?: result.isNoDisturb
    result.isVIP = isVIP ?: result.isVIP
    result.likeToMeCnt = likeToMeCnt ?: result.likeToMeCnt
    // An explicit "signatureInfo": null clears the property; an absent key leaves it untouched.
    if (signatureInfoSet) {
      result.signatureInfo = signatureInfo
    }
    result.uid = uid ?: result.uid
    if (userAliasSet) {
      result.userAlias = userAlias
    }
    result.visitToMeCnt = visitToMeCnt ?: result.visitToMeCnt
    result.age = age ?: result.age
    result.avatar = avatar ?: result.avatar
    result.birthday = birthday ?: result.birthday
    result.gender = gender ?: result.gender
    result.nickName = nickName ?: result.nickName
    // userId is read as a Long, so a JSON number outside the Long range fails in longAdapter
    // rather than here.
    result.userId = userId ?: result.userId
    // headId and headUrl are flagged separately, so either can be nulled while the other keeps its
    // default.
    if (headIdSet) {
      result.headId = headId
    }
    if (headUrlSet) {
      result.headUrl = headUrl
    }
    result.constellation = constellation ?: result.constellation
    result.mbti = mbti ?: result.mbti
    result.isLiked = isLiked ?: result.isLiked
    // Returned only after every required value passed its check; a thrown exception leaves no
    // partly built object reachable.
    return result
  }

  /**
   * Writes every property under its JSON name, in the same order as the options table. A null from
   * a nullable property is passed to its adapter; whether the name and null then appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: HomeRecommendUserResp?) {
    if (value_ == null) {
      // A null top-level value is rejected. The message points to nullSafe(), which wraps this
      // adapter so that null is written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The field order here matches the options table, so output read back by fromJson hits the
    // branches in index order.
    writer.beginObject()
    writer.name("appIntroduction")
    appIntroductionAdapter.toJson(writer, value_.appIntroduction)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("likeCount")
    intAdapter.toJson(writer, value_.likeCount)
    writer.name("searchLike")
    stringAdapter.toJson(writer, value_.searchLike)
    writer.name("soundCardPath")
    // soundCardPath is written through the nullable adapter because it may be null.
    nullableStringAdapter.toJson(writer, value_.soundCardPath)
    writer.name("userIdentity")
    intAdapter.toJson(writer, value_.userIdentity)
    writer.name("userName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("friendSource")
    nullableIntAdapter.toJson(writer, value_.friendSource)
    writer.name("iLikeOtherCnt")
    intAdapter.toJson(writer, value_.iLikeOtherCnt)
    writer.name("imGroupId")
    nullableStringAdapter.toJson(writer, value_.imGroupId)
    writer.name("imUserId")
    stringAdapter.toJson(writer, value_.imUserId)
    writer.name("isBlackListByFriend")
    nullableBooleanAdapter.toJson(writer, value_.isBlackListByFriend)
    writer.name("isBlackListByYourself")
    booleanAdapter.toJson(writer, value_.isBlackListByYourself)
    writer.name("isDeleteByFriend")
    nullableBooleanAdapter.toJson(writer, value_.isDeleteByFriend)
    writer.name("isFriend")
    booleanAdapter.toJson(writer, value_.isFriend)
    writer.name("friendStatus")
    intAdapter.toJson(writer, value_.friendStatus)
    writer.name("isIdentification")
    booleanAdapter.toJson(writer, value_.isIdentification)
    writer.name("isNoDisturb")
    booleanAdapter.toJson(writer, value_.isNoDisturb)
    writer.name("isVIP")
    booleanAdapter.toJson(writer, value_.isVIP)
    writer.name("likeToMeCnt")
    intAdapter.toJson(writer, value_.likeToMeCnt)
    writer.name("signatureInfo")
    nullableStringAdapter.toJson(writer, value_.signatureInfo)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("userAlias")
    nullableStringAdapter.toJson(writer, value_.userAlias)
    writer.name("visitToMeCnt")
    intAdapter.toJson(writer, value_.visitToMeCnt)
    writer.name("age")
    intAdapter.toJson(writer, value_.age)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("birthday")
    stringAdapter.toJson(writer, value_.birthday)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.name("userId")
    // userId is written as a JSON number through the same Long adapter used to read it, so values
    // round-trip unchanged.
    longAdapter.toJson(writer, value_.userId)
    writer.name("headId")
    nullableIntAdapter.toJson(writer, value_.headId)
    writer.name("headUrl")
    nullableStringAdapter.toJson(writer, value_.headUrl)
    writer.name("constellation")
    intAdapter.toJson(writer, value_.constellation)
    writer.name("mbti")
    intAdapter.toJson(writer, value_.mbti)
    writer.name("isLiked")
    booleanAdapter.toJson(writer, value_.isLiked)
    // endObject must pair with beginObject above, or the writer rejects the unbalanced nesting.
    writer.endObject()
  }

  /**
   * "GeneratedJsonAdapter(" has 21 characters, "HomeRecommendUserResp" 21 and ")" 1. The result is
   * 43 characters, which matches the capacity passed to buildString.
   */
  override fun toString(): String {
    return buildString(43) {
      append("GeneratedJsonAdapter(").append("HomeRecommendUserResp").append(')')
    }
  }
}
