// Stands in for the app's REST server: the server's whole state as plain public objects, so tests
// in the same JVM can read and change it directly.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class State {
    public final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    /** token → userId */
    public final Map<String, Long> tokens = new ConcurrentHashMap<>();
    public final Config config = new Config();
    /** Folder whose sub-folders are the resource packs (one zip each). */
    public File packsDir;
    /** Names of the packs listed in the config (default: every sub-folder of packsDir). */
    public final List<String> packs = new CopyOnWriteArrayList<>();
    /** Countries from packs/common/country.json (the same file the app reads from its pack). */
    public final List<Country> countries = new CopyOnWriteArrayList<>();
    public final AtomicLong nextId = new AtomicLong(10001);
    /** Last verification code sent, by phoneKey(areaCode, phoneNo) or by lower-case e-mail. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** loginType + ":" + openId (Google, Facebook) → userId */
    public final Map<String, Long> oauth = new ConcurrentHashMap<>();
    /** The IM server's state (chats, messages, read positions, sockets). */
    public final ImState im = new ImState(this);
    /** IM token → when it expires (ms); the key that signs IM tokens. */
    public final Map<String, Long> expires = new ConcurrentHashMap<>();
    private final byte[] imKey = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    public static class Account {
        public long userId;
        public String uid, imUserId, password, nickName, avatar = "", email, areaCode = "65", phoneNo;
        public String gender = "M", birthday = "2000-01-01T00:00:00.000+0000", countryCode = "SG";
        public String appLanguageCode = "en", signatureInfo = "";
        public int age = 25, systemStyle = 1, constellation, mbti;
        public boolean isVIP;
        /** When a bought VIP ends (ms); 0 = no end. */
        public long vipUntil;

        /** Whether the account is VIP now: a bought VIP ends at vipUntil. */
        public boolean vip() {
            if (isVIP && vipUntil > 0 && vipUntil <= System.currentTimeMillis()) isVIP = false;
            return isVIP;
        }

        /** The JSON the app reads as UserInfo (UserInfoJsonAdapter: every key, non-null where it requires). */
        public Map<String, Object> toUserInfo() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", userId); m.put("uid", uid); m.put("imUserId", imUserId); m.put("nickName", nickName);
            m.put("avatar", avatar); m.put("email", email); m.put("areaCode", areaCode); m.put("phoneNo", phoneNo);
            m.put("gender", gender); m.put("birthday", birthday); m.put("age", age); m.put("countryCode", countryCode);
            m.put("appLanguageCode", appLanguageCode); m.put("signatureInfo", signatureInfo); m.put("isVIP", vip());
            m.put("systemStyle", systemStyle); m.put("constellation", constellation); m.put("mbti", mbti); m.put("qrcodeContent", uid); m.put("searchLike", "");
            for (String k : new String[]{"allowNotification", "isAllowModifyBirthday", "isAllowModifyNickName",
                    "isAllowModifySex", "isAllowModifyUid"}) m.put(k, true);
            for (String k : new String[]{"isNoDisturbPush", "meetIsNoDisturb", "isHideOnline", "isAutoRenew",
                    "isBlackListByFriend", "isBlackListByYourself", "isDeleteByFriend", "isFriend",
                    "isIdentification", "isNoDisturb", "isLiked"}) m.put(k, false);
            for (String k : new String[]{"soundCardTime", "userIdentity", "userShowStatus", "iLikeOtherCnt",
                    "friendStatus", "likeToMeCnt", "visitToMeCnt"}) m.put(k, 0);
            return m;
        }
    }

    public static class Config {
        public boolean maintenance;
        /** Format the app parses: yyyy-MM-dd'T'HH:mm:ss.SSSZ; null = two hours from now. */
        public String maintenanceEndDate;
        /** 0 = no update; other values show the app's update dialog. */
        public int isUpdate;
        public String updateContent = "";
        /** URLs left null are built from the server's base URL. */
        public String appDownloadUrl, appWebDownloadUrl, imBaseUrl, h5BaseUrl;
        public String imAppId = "1", imAppKey = "stub-im-key", imApiVersion = "2", apiVersion = "1";
        public String supportEmail = "support@example.com";
        public int callCountdownSecond = 60;
        /** How long an IM token is valid. */
        public long imTokenSeconds = 7 * 86_400;
    }

    public static class Country {
        public String countryCode, areaCode, cnName, enName, tcName;
    }

    public State(File packsDir) {
        this.packsDir = packsDir;
        File[] dirs = packsDir == null ? null : packsDir.listFiles(File::isDirectory);
        if (dirs != null) for (File d : dirs) packs.add(d.getName());
        packs.sort(null);
        try {
            File f = new File(packsDir, "common/country.json");
            if (f.isFile()) countries.addAll(new Gson().<List<Country>>fromJson(
                    Files.readString(f.toPath(), StandardCharsets.UTF_8), new TypeToken<List<Country>>() {}.getType()));
        } catch (Exception ignored) { }
    }

    public Account addAccount(String uid, String password, String nickName) {
        Account a = new Account();
        a.userId = nextId.getAndIncrement();
        a.uid = uid; a.password = password; a.nickName = nickName; a.imUserId = "im" + a.userId; // not the userId: the IM and app databases are named after each
        accounts.put(a.userId, a);
        return a;
    }

    /** Account by account id (uid), phone number or email. */
    public Account find(String login) {
        for (Account a : accounts.values())
            if (login != null && (login.equals(a.uid) || login.equals(a.phoneNo) || login.equalsIgnoreCase(String.valueOf(a.email)))) return a;
        return null;
    }

    public static String phoneKey(String areaCode, String phoneNo) { return "+" + String.valueOf(areaCode).replace("+", "") + " " + phoneNo; }

    public Account findPhone(String areaCode, String phoneNo) {
        for (Account a : accounts.values())
            if (phoneNo != null && phoneNo.equals(a.phoneNo) && phoneKey(areaCode, "").equals(phoneKey(a.areaCode, ""))) return a;
        return null;
    }

    public Account findEmail(String email) {
        for (Account a : accounts.values()) if (email != null && !email.isEmpty() && email.equalsIgnoreCase(a.email)) return a;
        return null;
    }

    public String issueToken(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a.userId);
        return t;
    }

    /** An IM token as the IM client reads it: header.payload.signature (base64url, HMAC-SHA256), its "exp" in seconds. */
    public String issueImToken(Account a) throws Exception {
        long exp = System.currentTimeMillis() / 1000 + config.imTokenSeconds;
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String body = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(new Gson().toJson(Map.of("sub", a.imUserId, "exp", exp)).getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(imKey, "HmacSHA256"));
        String t = body + "." + b64.encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
        tokens.put(t, a.userId);
        expires.put(t, exp * 1000);
        return t;
    }

    /** The token's account; none for an unknown or expired token. */
    public Account byToken(String token) {
        if (token != null && expires.getOrDefault(token, Long.MAX_VALUE) <= System.currentTimeMillis()) return null;
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }
}
