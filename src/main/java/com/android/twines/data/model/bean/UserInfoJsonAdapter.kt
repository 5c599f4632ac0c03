/*
 * Converts `UserInfo` to and from JSON objects with Moshi, pairing each of 52 JSON names with the
 * property of the same name. `fromJson` walks the object once and matches each name against
 * `options` by index. It reads each value with one of seven shared per-type adapters. It records
 * in `mask0` which defaultable constructor arguments were seen, and in the `*Set` flags which
 * nullable body properties appeared. After the loop it builds the object through the plain
 * constructor or a cached reflective one, then copies the remaining properties onto it. The order
 * in `options`, the `when` branches, the mask bits and the constructor argument lists must all
 * stay in step.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from the cached constructor, so one instance can serve every
 * `UserInfo` read and write made through the `Moshi` passed in.
 */
class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {
  /**
   * `selectName` returns a name's position in this list, and the `when` in `fromJson` branches on
   * that position. Reordering, inserting or removing a name shifts every later branch and every
   * mask bit tied to it. Example: moving `email` ahead of `areaCode` would store e-mail values
   * into `areaCode`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowNotification",
      "appLanguageCode", "areaCode", "email", "isAllowModifyBirthday", "isAllowModifyNickName",
      "isAllowModifySex", "isAllowModifyUid", "isNoDisturbPush", "noDisturbEndTime",
      "noDisturbStartTime", "phoneNo", "qrcodeContent", "soundCardPath", "soundCardTime",
      "systemStyle", "userIdentity", "vipExpireDate", "searchLike", "meetIsNoDisturb", "isHideOnline",
      "userShowStatus", "isAutoRenew", "countryCode", "friendSource", "iLikeOtherCnt", "imGroupId",
      "imUserId", "isBlackListByFriend", "isBlackListByYourself", "isDeleteByFriend", "isFriend",
      "friendStatus", "isIdentification", "isNoDisturb", "isVIP", "likeToMeCnt", "signatureInfo",
      "uid", "userAlias", "visitToMeCnt", "age", "avatar", "birthday", "gender", "nickName",
      "userId", "headId", "headUrl", "constellation", "mbti", "isLiked")

  /**
   * Each adapter is looked up once and serves every property of its type. The name passed is only
   * that of the first property using it. For example, this one also reads and writes `isFriend`,
   * `isVIP` and `isLiked`.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowNotification")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appLanguageCode")

  /**
   * Separate from `stringAdapter` so that a JSON null can reach a `String?` property. The non-null
   * branches instead turn a null result into `Util.unexpectedNull`.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "areaCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "soundCardTime")

  /**
   * Uses the boxed `Boolean` type so that null is a legal value. This is what lets `isHideOnline`,
   * `isAutoRenew`, `isBlackListByFriend` and `isDeleteByFriend` hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isHideOnline")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userShowStatus")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

  @Volatile
  private var constructorRef: Constructor<UserInfo>? = null

  /**
   * Returns the fixed label `GeneratedJsonAdapter(UserInfo)`. The 30 is only the initial buffer
   * capacity.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserInfo").append(')') }

  /**
   * Expects the reader to be positioned at a JSON object. `beginObject` fails on any other token,
   * including a JSON null. Missing required keys or nulls in non-null properties end in a
   * `JsonDataException` from `Util`.
   */
  override fun fromJson(reader: JsonReader): UserInfo {
    // The `false` and `0` starting values are filler for primitive constructor slots. If the key
    // is absent, its mask bit stays set and the reflective constructor substitutes the parameter's
    // own default for this filler.
    var allowNotification: Boolean? = false
    var appLanguageCode: String? = null
    var areaCode: String? = null
    var email: String? = null
    var isAllowModifyBirthday: Boolean? = false
    var isAllowModifyNickName: Boolean? = false
    var isAllowModifySex: Boolean? = false
    var isAllowModifyUid: Boolean? = false
    var isNoDisturbPush: Boolean? = false
    var noDisturbEndTime: String? = null
    var noDisturbStartTime: String? = null
    var phoneNo: String? = null
    var qrcodeContent: String? = null
    var soundCardPath: String? = null
    var soundCardTime: Int? = 0
    var systemStyle: Int? = 0
    var userIdentity: Int? = 0
    var vipExpireDate: String? = null
    var searchLike: String? = null
    // Starts as null with no mask bit, so absence can be detected after the loop.
    // `meetIsNoDisturb` is a required constructor argument.
    var meetIsNoDisturb: Boolean? = null
    var isHideOnline: Boolean? = null
    var userShowStatus: Int? = null
    var isAutoRenew: Boolean? = null
    var countryCode: String? = null
    var friendSource: Int? = null
    // Each `*Set` flag records that the key appeared at all, even with a JSON null. This lets an
    // explicit null overwrite the property's initializer, while a missing key leaves the
    // initializer alone.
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
    // Starts with all 32 bits set. Reading a defaultable constructor argument clears bit `1 shl
    // index`, where index is both its position in `options` and in the constructor. For example,
    // `soundCardTime` at index 14 clears bit 16384.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key simply runs its branch again. The later value wins, and the mask bit stays
      // cleared.
      when (reader.selectName(options)) {
        0 -> {
          allowNotification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowNotification",
              "allowNotification", reader)
          // Clears bit 0, marking `allowNotification` as supplied so the constructor will not
          // apply its default.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          appLanguageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appLanguageCode",
              "appLanguageCode", reader)
          mask0 = mask0 and (2.inv())
        }
        // Nullable constructor arguments such as `areaCode` and `email` clear no bit. If absent
        // they are passed as null, the same as an explicit JSON null.
        2 -> areaCode = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> {
          isAllowModifyBirthday = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowModifyBirthday",
              "isAllowModifyBirthday", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          isAllowModifyNickName = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowModifyNickName",
              "isAllowModifyNickName", reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          isAllowModifySex = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowModifySex",
              "isAllowModifySex", reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          isAllowModifyUid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowModifyUid",
              "isAllowModifyUid", reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          isNoDisturbPush = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoDisturbPush",
              "isNoDisturbPush", reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> noDisturbEndTime = nullableStringAdapter.fromJson(reader)
        10 -> noDisturbStartTime = nullableStringAdapter.fromJson(reader)
        11 -> phoneNo = nullableStringAdapter.fromJson(reader)
        12 -> qrcodeContent = nullableStringAdapter.fromJson(reader)
        13 -> soundCardPath = nullableStringAdapter.fromJson(reader)
        14 -> {
          soundCardTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soundCardTime",
              "soundCardTime", reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          systemStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemStyle",
              "systemStyle", reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          userIdentity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIdentity",
              "userIdentity", reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> vipExpireDate = nullableStringAdapter.fromJson(reader)
        18 -> {
          searchLike = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchLike",
              "searchLike", reader)
          mask0 = mask0 and (262144.inv())
        }
        // Unlike the flags above, `meetIsNoDisturb` clears no mask bit. A null value throws here,
        // and a missing key throws `missingProperty` when the object is built.
        19 -> meetIsNoDisturb = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meetIsNoDisturb",
              "meetIsNoDisturb", reader)
        20 -> {
          // Bit 20 is cleared even when the value is a JSON null. An explicit null therefore
          // reaches the constructor as null instead of being replaced by the default.
          isHideOnline = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1048576.inv())
        }
        // `userShowStatus` and `isAutoRenew` clear no bit, so a missing key and an explicit null
        // both pass null to the constructor.
        21 -> userShowStatus = nullableIntAdapter.fromJson(reader)
        22 -> isAutoRenew = nullableBooleanAdapter.fromJson(reader)
        // From index 23 onward, names map to properties assigned after construction rather than to
        // constructor arguments. That is why these branches touch neither `mask0` nor the
        // constructor lists.
        23 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
        24 -> {
          // `nullableIntAdapter` returns null for a JSON null, so the flag is what tells "sent as
          // null" apart from "not sent".
          friendSource = nullableIntAdapter.fromJson(reader)
          friendSourceSet = true
        }
        25 -> iLikeOtherCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iLikeOtherCnt",
              "iLikeOtherCnt", reader)
        26 -> {
          imGroupId = nullableStringAdapter.fromJson(reader)
          imGroupIdSet = true
        }
        27 -> imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId",
              "imUserId", reader)
        28 -> {
          isBlackListByFriend = nullableBooleanAdapter.fromJson(reader)
          isBlackListByFriendSet = true
        }
        29 -> isBlackListByYourself = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlackListByYourself",
              "isBlackListByYourself", reader)
        30 -> {
          isDeleteByFriend = nullableBooleanAdapter.fromJson(reader)
          isDeleteByFriendSet = true
        }
        31 -> isFriend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFriend",
              "isFriend", reader)
        32 -> friendStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendStatus",
              "friendStatus", reader)
        33 -> isIdentification = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isIdentification",
              "isIdentification", reader)
        34 -> isNoDisturb = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoDisturb",
              "isNoDisturb", reader)
        35 -> isVIP = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVIP", "isVIP",
              reader)
        36 -> likeToMeCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeToMeCnt",
              "likeToMeCnt", reader)
        37 -> {
          signatureInfo = nullableStringAdapter.fromJson(reader)
          signatureInfoSet = true
        }
        // A non-null body property such as `uid` keeps its null starting value only when the key
        // is absent. A JSON null throws here instead.
        38 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        39 -> {
          userAlias = nullableStringAdapter.fromJson(reader)
          userAliasSet = true
        }
        40 -> visitToMeCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitToMeCnt",
              "visitToMeCnt", reader)
        41 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
        42 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
              reader)
        43 -> birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
              "birthday", reader)
        44 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
              "gender", reader)
        45 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
              "nickName", reader)
        46 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        47 -> {
          headId = nullableIntAdapter.fromJson(reader)
          headIdSet = true
        }
        48 -> {
          headUrl = nullableStringAdapter.fromJson(reader)
          headUrlSet = true
        }
        49 -> constellation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("constellation",
              "constellation", reader)
        50 -> mbti = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mbti", "mbti", reader)
        51 -> isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked",
              "isLiked", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // `skipValue` consumes the whole value, including any nested object or array, so the
          // next `hasNext` sees the following name.
          reader.skipValue()
        }
      }
    }
    // Must run before building the object, so the reader ends positioned after the closing brace
    // for any enclosing adapter.
    reader.endObject()
    // The constant has exactly the 12 defaultable bits cleared: 0, 1, 4 to 8, 14, 15, 16, 18 and
    // 20. Their sum is 0x15C1F3, and its complement is 0xffea3e0c. Only when every one of those
    // keys was present is the plain constructor used. If `appLanguageCode` is missing, bit 1 stays
    // set, `mask0` is 0xffea3e0e, and control falls through to the reflective path.
    if (mask0 == 0xffea3e0c.toInt()) {
      // All parameters with reflection default values are present
      return UserInfo(
        allowNotification = allowNotification!!,
        appLanguageCode = appLanguageCode as String,
        areaCode = areaCode,
        email = email,
        isAllowModifyBirthday = isAllowModifyBirthday!!,
        isAllowModifyNickName = isAllowModifyNickName!!,
        isAllowModifySex = isAllowModifySex!!,
        isAllowModifyUid = isAllowModifyUid!!,
        isNoDisturbPush = isNoDisturbPush!!,
        noDisturbEndTime = noDisturbEndTime,
        noDisturbStartTime = noDisturbStartTime,
        phoneNo = phoneNo,
        qrcodeContent = qrcodeContent,
        soundCardPath = soundCardPath,
        soundCardTime = soundCardTime!!,
        systemStyle = systemStyle!!,
        userIdentity = userIdentity!!,
        vipExpireDate = vipExpireDate,
        searchLike = searchLike as String,
        meetIsNoDisturb = meetIsNoDisturb ?: throw Util.missingProperty("meetIsNoDisturb", "meetIsNoDisturb", reader),
        isHideOnline = isHideOnline,
        userShowStatus = userShowStatus,
        isAutoRenew = isAutoRenew
      ).apply {
        // `countryCode` is non-null and never null after a successful read. A null here therefore
        // means the key was absent, so the value the class's initializer produced is kept.
        this.countryCode = countryCode ?: this.countryCode
        // For nullable properties a null is ambiguous, so the `*Set` flag decides. Absent keeps
        // the initializer, while an explicit JSON null overwrites it with null.
        if (friendSourceSet) this.friendSource = friendSource
        // The same keep-or-overwrite rules apply to every property below. This block must stay
        // identical to the one after the reflective call, or the two paths would produce different
        // objects for the same data.
        this.iLikeOtherCnt = iLikeOtherCnt ?: this.iLikeOtherCnt
        if (imGroupIdSet) this.imGroupId = imGroupId
        this.imUserId = imUserId ?: this.imUserId
        if (isBlackListByFriendSet) this.isBlackListByFriend = isBlackListByFriend
        this.isBlackListByYourself = isBlackListByYourself ?: this.isBlackListByYourself
        if (isDeleteByFriendSet) this.isDeleteByFriend = isDeleteByFriend
        this.isFriend = isFriend ?: this.isFriend
        this.friendStatus = friendStatus ?: this.friendStatus
        this.isIdentification = isIdentification ?: this.isIdentification
        this.isNoDisturb = isNoDisturb ?: this.isNoDisturb
        this.isVIP = isVIP ?: this.isVIP
        this.likeToMeCnt = likeToMeCnt ?: this.likeToMeCnt
        if (signatureInfoSet) this.signatureInfo = signatureInfo
        this.uid = uid ?: this.uid
        if (userAliasSet) this.userAlias = userAlias
        this.visitToMeCnt = visitToMeCnt ?: this.visitToMeCnt
        this.age = age ?: this.age
        this.avatar = avatar ?: this.avatar
        this.birthday = birthday ?: this.birthday
        this.gender = gender ?: this.gender
        this.nickName = nickName ?: this.nickName
        this.userId = userId ?: this.userId
        if (headIdSet) this.headId = headId
        if (headUrlSet) this.headUrl = headUrl
        this.constellation = constellation ?: this.constellation
        this.mbti = mbti ?: this.mbti
        this.isLiked = isLiked ?: this.isLiked
      }
    }

    // Reflection fallback for default parameters
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UserInfo> = this.constructorRef ?:
        UserInfo::class.java.getDeclaredConstructor(Boolean::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.java, Boolean::class.java,
        Boolean::class.java, Boolean::class.java, Boolean::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java,
        Int::class.java, Int::class.java, String::class.java, String::class.java, Boolean::class.java,
        Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached when any defaultable key was missing. The constructor found above takes the 23
    // arguments plus the mask and a marker argument passed as null. For each set bit it uses the
    // parameter's declared default and ignores the filler value. An empty object `{}` still fails
    // here, because `meetIsNoDisturb` is null and `missingProperty` is thrown while the arguments
    // are evaluated.
    return localConstructor.newInstance(
        allowNotification,
        appLanguageCode,
        areaCode,
        email,
        isAllowModifyBirthday,
        isAllowModifyNickName,
        isAllowModifySex,
        isAllowModifyUid,
        isNoDisturbPush,
        noDisturbEndTime,
        noDisturbStartTime,
        phoneNo,
        qrcodeContent,
        soundCardPath,
        soundCardTime,
        systemStyle,
        userIdentity,
        vipExpireDate,
        searchLike,
        meetIsNoDisturb ?: throw Util.missingProperty("meetIsNoDisturb", "meetIsNoDisturb", reader),
        isHideOnline,
        userShowStatus,
        isAutoRenew,
        mask0,
        null
    ).apply {
      // Repeats the post-construction assignments of the plain path, because body properties
      // cannot go through the constructor mask.
      this.countryCode = countryCode ?: this.countryCode
      // As above, `friendSource` is overwritten only when the key was present, even if its value
      // was a JSON null.
      if (friendSourceSet) this.friendSource = friendSource
      this.iLikeOtherCnt = iLikeOtherCnt ?: this.iLikeOtherCnt
      if (imGroupIdSet) this.imGroupId = imGroupId
      this.imUserId = imUserId ?: this.imUserId
      if (isBlackListByFriendSet) this.isBlackListByFriend = isBlackListByFriend
      this.isBlackListByYourself = isBlackListByYourself ?: this.isBlackListByYourself
      if (isDeleteByFriendSet) this.isDeleteByFriend = isDeleteByFriend
      this.isFriend = isFriend ?: this.isFriend
      this.friendStatus = friendStatus ?: this.friendStatus
      this.isIdentification = isIdentification ?: this.isIdentification
      this.isNoDisturb = isNoDisturb ?: this.isNoDisturb
      this.isVIP = isVIP ?: this.isVIP
      this.likeToMeCnt = likeToMeCnt ?: this.likeToMeCnt
      if (signatureInfoSet) this.signatureInfo = signatureInfo
      this.uid = uid ?: this.uid
      if (userAliasSet) this.userAlias = userAlias
      this.visitToMeCnt = visitToMeCnt ?: this.visitToMeCnt
      this.age = age ?: this.age
      this.avatar = avatar ?: this.avatar
      this.birthday = birthday ?: this.birthday
      this.gender = gender ?: this.gender
      this.nickName = nickName ?: this.nickName
      this.userId = userId ?: this.userId
      if (headIdSet) this.headId = headId
      if (headUrlSet) this.headUrl = headUrl
      this.constellation = constellation ?: this.constellation
      this.mbti = mbti ?: this.mbti
      this.isLiked = isLiked ?: this.isLiked
    }
  }

  /**
   * Writes every property, including the body properties that `fromJson` sets after construction.
   * Names are written in the same order as `options`, so output read back by `fromJson` maps each
   * name to the same property.
   */
  override fun toJson(writer: JsonWriter, value_: UserInfo?) {
    // Only a null top-level value is rejected. Null properties inside a value go through the
    // nullable adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each `name` call must be followed by exactly one value write, or the `JsonWriter` rejects
    // the next name. That is why every property is a fixed name and adapter pair.
    writer.beginObject()
    writer.name("allowNotification")
    booleanAdapter.toJson(writer, value_.allowNotification)
    writer.name("appLanguageCode")
    stringAdapter.toJson(writer, value_.appLanguageCode)
    writer.name("areaCode")
    nullableStringAdapter.toJson(writer, value_.areaCode)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("isAllowModifyBirthday")
    booleanAdapter.toJson(writer, value_.isAllowModifyBirthday)
    writer.name("isAllowModifyNickName")
    booleanAdapter.toJson(writer, value_.isAllowModifyNickName)
    writer.name("isAllowModifySex")
    booleanAdapter.toJson(writer, value_.isAllowModifySex)
    writer.name("isAllowModifyUid")
    booleanAdapter.toJson(writer, value_.isAllowModifyUid)
    writer.name("isNoDisturbPush")
    booleanAdapter.toJson(writer, value_.isNoDisturbPush)
    writer.name("noDisturbEndTime")
    nullableStringAdapter.toJson(writer, value_.noDisturbEndTime)
    writer.name("noDisturbStartTime")
    nullableStringAdapter.toJson(writer, value_.noDisturbStartTime)
    writer.name("phoneNo")
    nullableStringAdapter.toJson(writer, value_.phoneNo)
    writer.name("qrcodeContent")
    nullableStringAdapter.toJson(writer, value_.qrcodeContent)
    writer.name("soundCardPath")
    nullableStringAdapter.toJson(writer, value_.soundCardPath)
    writer.name("soundCardTime")
    intAdapter.toJson(writer, value_.soundCardTime)
    writer.name("systemStyle")
    intAdapter.toJson(writer, value_.systemStyle)
    writer.name("userIdentity")
    intAdapter.toJson(writer, value_.userIdentity)
    writer.name("vipExpireDate")
    nullableStringAdapter.toJson(writer, value_.vipExpireDate)
    writer.name("searchLike")
    stringAdapter.toJson(writer, value_.searchLike)
    writer.name("meetIsNoDisturb")
    // Written with the primitive adapter, matching the non-null read in `fromJson`. A round trip
    // therefore always supplies `meetIsNoDisturb`.
    booleanAdapter.toJson(writer, value_.meetIsNoDisturb)
    writer.name("isHideOnline")
    nullableBooleanAdapter.toJson(writer, value_.isHideOnline)
    writer.name("userShowStatus")
    nullableIntAdapter.toJson(writer, value_.userShowStatus)
    writer.name("isAutoRenew")
    nullableBooleanAdapter.toJson(writer, value_.isAutoRenew)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("friendSource")
    // For a null `friendSource`, the writer either emits a JSON null or drops the name, depending
    // on its `serializeNulls` setting. If the name is dropped, `fromJson` leaves the initializer
    // in place instead of setting null.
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
    // `userId` is the only `Long` and goes through `longAdapter`, so values beyond the `Int` range
    // keep their full width.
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
    // Closes the object opened by `beginObject` above. Skipping it would leave the writer
    // expecting more names.
    writer.endObject()
  }
}
