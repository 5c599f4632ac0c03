// Stands in for the app's REST server: the endpoints of the login, register, reset-password and logout screens.
// Accounts are found by phone (area code and number), e-mail, account id (uid) and password; verification codes
// are issued by this server (the last one per phone or e-mail is kept in State.codes) and checked by it.
package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class LoginRoutes {
    /** Error codes besides StubServer's: the app shows the text of "E" + code; 17 asks whether to merge e-mail accounts. */
    static final int ACCOUNT_EXISTS = 11, WRONG_CODE = 12, MERGE_EMAIL = 17;
    /** CodeType and LoginType values of the app. */
    static final int REGISTER = 0, LOGIN = 1, FORGET_PASSWORD = 2, ACCOUNT = 1, PHONE = 2, EMAIL = 3;
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginRoutes() {}

    private static String str(Map<String, Object> b, String k) { Object v = b.get(k); return v == null ? "" : String.valueOf(v); }

    private static int num(Map<String, Object> b, String k) { Object v = b.get(k); return v instanceof Number n ? n.intValue() : Integer.parseInt(str(b, k)); }

    private static State.Account exists(State.Account a) {
        if (a == null) throw new StubServer.ApiError(StubServer.NO_ACCOUNT, "account does not exist");
        return a;
    }

    /** Sends a new code to key unless the account's state does not fit the code's purpose. */
    private static Object sendCode(State st, State.Account a, String key, int type) {
        if (type == REGISTER && a != null) throw new StubServer.ApiError(ACCOUNT_EXISTS, "account already exists");
        if ((type == LOGIN || type == FORGET_PASSWORD) && a == null) exists(null);
        st.codes.put(key, String.format("%06d", RANDOM.nextInt(1_000_000)));
        return null;
    }

    private static void checkCode(State st, String key, String code, boolean use) {
        if (code.isEmpty() || !code.equals(st.codes.get(key))) throw new StubServer.ApiError(WRONG_CODE, "verification code is wrong or expired");
        if (use) st.codes.remove(key);
    }

    private static Map<String, Object> token(State st, State.Account a) { return Map.of("token", st.issueToken(a)); }

    private static State.Account password(State.Account a, String password) {
        if (!exists(a).password.equals(password)) throw new StubServer.ApiError(StubServer.WRONG_PASSWORD, "wrong password");
        return a;
    }

    private static State.Account register(State st, String password, Map<String, Object> b) {
        State.Account a = st.addAccount("", password, "");
        a.uid = String.valueOf(a.userId); a.nickName = "user" + a.uid;
        if (b.get("countryCode") != null) a.countryCode = str(b, "countryCode");
        if (b.get("appLanguageCode") != null) a.appLanguageCode = str(b, "appLanguageCode");
        return a;
    }

    private static Map<String, Object> loginResp(State st, State.Account a) {
        Map<String, Object> m = new LinkedHashMap<>(token(st, a));
        m.put("userInfo", a.toUserInfo());
        return m;
    }

    /** JSON body, or the form fields of a url-encoded one. */
    private static Map<String, Object> fields(StubServer.Req r) throws Exception {
        String body = new String(r.bytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) return r.json();
        Map<String, Object> m = new HashMap<>();
        for (String kv : body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static void install(StubServer s) {
        State st = s.state;
        s.route("POST", "rest/api/verificationcode/sendsmscode", r -> { Map<String, Object> b = r.json();
            return sendCode(st, st.findPhone(str(b, "areaCode"), str(b, "phoneNo")), State.phoneKey(str(b, "areaCode"), str(b, "phoneNo")), num(b, "type")); });
        s.route("POST", "rest/api/verificationcode/sendemailcode", r -> { Map<String, Object> b = r.json();
            return sendCode(st, st.findEmail(str(b, "email")), str(b, "email").toLowerCase(), num(b, "type")); });
        s.route("POST", "rest/api/verificationcode/checksmscode", r -> { Map<String, Object> b = r.json();
            checkCode(st, State.phoneKey(str(b, "areaCode"), str(b, "phoneNo")), str(b, "code"), false); return null; });
        s.route("POST", "rest/api/verificationcode/checkemailcode", r -> { Map<String, Object> b = r.json();
            checkCode(st, str(b, "email").toLowerCase(), str(b, "code"), false); return null; });
        s.route("POST", "rest/api/register/checkaccount", r -> { Map<String, Object> b = r.json();
            String acc = str(b, "loginAccount");
            int type = num(b, "loginType");
            if (type == PHONE) return st.findPhone(str(b, "areaCode"), acc) != null;
            if (type == EMAIL) return st.findEmail(acc) != null;
            return type == ACCOUNT && st.accounts.values().stream().anyMatch(a -> acc.equals(a.uid)); });
        s.route("POST", "rest/api/login/phonebycode", r -> { Map<String, Object> b = r.json();
            State.Account a = exists(st.findPhone(str(b, "areaCode"), str(b, "phoneNo")));
            checkCode(st, State.phoneKey(str(b, "areaCode"), str(b, "phoneNo")), str(b, "code"), true);
            return token(st, a); });
        s.route("POST", "rest/api/login/phonebypassword", r -> { Map<String, Object> b = r.json();
            return token(st, password(st.findPhone(str(b, "areaCode"), str(b, "phoneNo")), str(b, "passWord"))); });
        s.route("POST", "rest/api/login/emailbycode", r -> { Map<String, Object> b = r.json();
            State.Account a = exists(st.findEmail(str(b, "email")));
            checkCode(st, str(b, "email").toLowerCase(), str(b, "code"), true);
            return token(st, a); });
        s.route("POST", "rest/api/login/emailbypassword", r -> { Map<String, Object> b = r.json();
            return token(st, password(st.findEmail(str(b, "email")), str(b, "passWord"))); });
        s.route("POST", "rest/api/register/byphone", r -> { Map<String, Object> b = r.json();
            String area = str(b, "areaCode").replace("+", ""), phone = str(b, "phoneNo");
            if (st.findPhone(area, phone) != null) throw new StubServer.ApiError(ACCOUNT_EXISTS, "account already exists");
            checkCode(st, State.phoneKey(area, phone), str(b, "code"), true);
            State.Account a = register(st, str(b, "password"), b);
            a.areaCode = area; a.phoneNo = phone;
            return token(st, a); });
        s.route("POST", "rest/api/register/byemail", r -> { Map<String, Object> b = r.json();
            String email = str(b, "email");
            if (st.findEmail(email) != null) throw new StubServer.ApiError(ACCOUNT_EXISTS, "account already exists");
            checkCode(st, email.toLowerCase(), str(b, "code"), true);
            State.Account a = register(st, str(b, "password"), b);
            a.email = email;
            return token(st, a); });
        s.route("POST", "rest/api/reset/byphone", r -> { Map<String, Object> b = r.json();
            State.Account a = exists(st.findPhone(str(b, "areaCode"), str(b, "phoneNo")));
            checkCode(st, State.phoneKey(str(b, "areaCode"), str(b, "phoneNo")), str(b, "code"), true);
            a.password = str(b, "newPassWord");
            return null; });
        s.route("POST", "rest/api/reset/byemail", r -> { Map<String, Object> b = r.json();
            State.Account a = exists(st.findEmail(str(b, "email")));
            checkCode(st, str(b, "email").toLowerCase(), str(b, "code"), true);
            a.password = str(b, "newPassWord");
            return null; });
        s.route("POST", "rest/api/login/logout", r -> { r.account(); st.tokens.remove(r.token()); return null; });
        // Google/Facebook: a known openId logs in; an unknown one whose e-mail has an account asks to merge (17);
        // otherwise a new account is made for it.
        s.route("POST", "rest/api/login/byoauth", r -> { Map<String, Object> b = r.json();
            String key = num(b, "loginType") + ":" + str(b, "openId");
            Long id = st.oauth.get(key);
            if (id != null && st.accounts.containsKey(id)) return loginResp(st, st.accounts.get(id));
            if (st.findEmail(str(b, "email")) != null) throw new StubServer.ApiError(MERGE_EMAIL, "e-mail already has an account");
            State.Account a = register(st, "", b);
            if (!str(b, "email").isEmpty()) a.email = str(b, "email");
            st.oauth.put(key, a.userId);
            return loginResp(st, a); });
        s.route("POST", "rest/api/login/mergeemail", r -> { Map<String, Object> b = r.json();
            State.Account a = Boolean.TRUE.equals(b.get("merge")) ? exists(st.findEmail(str(b, "email"))) : register(st, "", b);
            st.oauth.put(num(b, "loginType") + ":" + str(b, "openId"), a.userId);
            return token(st, a); });
        s.route("POST", "rest/api/accountsettings/boundopenid", r -> { Map<String, Object> b = r.json();
            st.oauth.put(num(b, "loginType") + ":" + str(b, "openId"), r.account().userId); return null; });
        s.route("POST", "rest/api/accountsettings/unboundopenid", r -> { Map<String, Object> b = r.json();
            long id = r.account().userId;
            st.oauth.entrySet().removeIf(e -> e.getValue() == id && e.getKey().startsWith(num(b, "loginType") + ":")); return null; });
        // The profile set-up after registration (url-encoded fields).
        s.route("POST", "rest/api/user/update", r -> {
            State.Account a = r.account();
            Map<String, Object> f = fields(r);
            if (f.containsKey("nickName")) a.nickName = str(f, "nickName");
            if (f.containsKey("signatureInfo")) a.signatureInfo = str(f, "signatureInfo");
            if (f.containsKey("gender")) a.gender = str(f, "gender");
            if (f.containsKey("countryCode")) a.countryCode = str(f, "countryCode");
            if (f.containsKey("birthday")) a.birthday = str(f, "birthday").length() == 10 ? str(f, "birthday") + "T00:00:00.000+0000" : str(f, "birthday");
            if (f.containsKey("constellation")) a.constellation = num(f, "constellation");
            if (f.containsKey("mbti")) a.mbti = num(f, "mbti");
            return ""; });
    }
}
