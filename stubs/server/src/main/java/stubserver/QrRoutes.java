// Stands in for the app's REST server: QR codes the server issues and resolves. A user's card code (reset on
// request), a group or channel code (seed valid for seven days) and a web-login code (issued to a web client, confirmed
// once from the app). Scanning answers {type, data}: 1 user card (SearchUserInfo JSON), 2 web login (its client id),
// 3 group/channel (SGroupInfoBean JSON); unknown codes answer 15, an expired group code 88, a used or expired web code 89.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class QrRoutes {
    public static final int UNKNOWN_CODE = 15, GROUP_CODE_EXPIRED = 88, WEB_CODE_INVALID = 89;
    private static final Map<StubServer, QrRoutes> ALL = new ConcurrentHashMap<>();

    public static class WebLogin {
        public long expires = System.currentTimeMillis() + 120_000, confirmedBy;
        /** The token the web client signs in with, once confirmed. */
        public String token;
    }

    public record GroupCode(String groupId, long expires) { }

    public final StubServer server;
    /** userId → that user's card code. */
    public final Map<Long, String> userCodes = new ConcurrentHashMap<>();
    public final Map<String, GroupCode> groupCodes = new ConcurrentHashMap<>();
    /** clientId → web-login state. */
    public final Map<String, WebLogin> webLogins = new ConcurrentHashMap<>();

    private QrRoutes(StubServer s) { server = s; }

    public static QrRoutes of(StubServer s) { return ALL.get(s); }

    public static void register(StubServer s) {
        QrRoutes q = new QrRoutes(s);
        ALL.put(s, q);
        q.routes();
    }

    private static String code(String kind) { return "TW" + kind + UUID.randomUUID().toString().replace("-", ""); }

    /** The user's current card code (made on first use). */
    public static String userCode(StubServer s, State.Account a) {
        QrRoutes q = of(s);
        return q == null ? a.uid : q.userCodes.computeIfAbsent(a.userId, k -> code("U"));
    }

    /** What a web client shows as its QR code: a new client id waiting for confirmation. */
    public String issueWebLogin() {
        String id = code("W");
        webLogins.put(id, new WebLogin());
        return id;
    }

    private void routes() {
        StubServer s = server;
        s.route("POST", "rest/api/user/resetqrcode", r -> {
            String c = code("U");
            userCodes.put(r.account().userId, c);
            return c;
        });
        s.route("GET", "rest/api/group/generategroupseed/{groupId}", r -> {
            GroupRoutes.Group g = GroupRoutes.of(s).group(r.params.get("groupId"));
            if (!g.isIn(r.account().userId)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "not a member");
            long expires = System.currentTimeMillis() + 7 * 86_400_000L;
            String c = code("G");
            groupCodes.put(c, new GroupCode(g.groupId, expires));
            return Map.of("qrCode", c, "expirationDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(expires)));
        });
        s.route("POST", "rest/api/user/getuserbyqrcode", r -> {
            String c = String.valueOf(r.json().get("qrcodeContent")).trim();
            long me = r.account().userId;
            for (Map.Entry<Long, String> e : userCodes.entrySet())
                if (e.getValue().equals(c) && s.state.accounts.containsKey(e.getKey()))
                    return Map.of("type", 1, "data", s.gson.toJson(FriendRoutes.of(s).userDetail(me, s.state.accounts.get(e.getKey()))));
            if (webLogins.containsKey(c)) {
                WebLogin w = webLogins.get(c);
                if (w.confirmedBy != 0 || w.expires < System.currentTimeMillis()) throw new StubServer.ApiError(WEB_CODE_INVALID, "QR code expired");
                return Map.of("type", 2, "data", c);
            }
            GroupCode g = groupCodes.get(c);
            if (g == null) throw new StubServer.ApiError(UNKNOWN_CODE, "unknown QR code");
            if (g.expires() < System.currentTimeMillis()) throw new StubServer.ApiError(GROUP_CODE_EXPIRED, "QR code expired");
            GroupRoutes gr = GroupRoutes.of(s);
            return Map.of("type", 3, "data", s.gson.toJson(gr.view(gr.group(g.groupId()), me)));
        });
        s.route("POST", "rest/api/User/ConfirmUserLoginByQRCode", r -> {
            WebLogin w = webLogins.get(String.valueOf(r.json().get("clientId")));
            if (w == null || w.confirmedBy != 0 || w.expires < System.currentTimeMillis()) throw new StubServer.ApiError(WEB_CODE_INVALID, "QR code expired");
            w.confirmedBy = r.account().userId;
            w.token = s.state.issueToken(r.account());
            return w.token;
        });
    }
}
