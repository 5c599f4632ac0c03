// Stands in for the app's IM server: the REST paths of the IM client (com.im.imsdk common/Api.java) at
// {imBaseUrl}/rest/v{imApiVersion}/im/, answered HTTP 200 in the IM envelope {code (0 = success), msg, timeStamp, data},
// with "Authorization: Bearer <IM token>"; a missing, unknown or expired token gets HTTP 401, on which the client logs in
// again and retries the request. sdklogin checks the app's account: its user id, the config's IM app id
// (gatewayKey) and key (sdkToken), and that the account is signed in on the REST side; it answers an IM token (signed
// header.payload.signature with its expiry "exp", as the client reads it; valid on the REST side too until it expires,
// e.g. for usercallstatus in CallRoutes) and the socket's URL (ImServer). Also the REST read
// lists in the REST envelope: readlist gives every member but the sender with isRead, unreadlist the unread ones. State: ImState.
package stubserver;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ImRoutes {
    interface H { Object handle(StubServer.Req r, State.Account me, Map<String, Object> b) throws Exception; }

    private ImRoutes() { }

    private static void route(StubServer s, String method, String path, H h) {
        s.route(method, "rest/{v}/im/" + path, r -> {
            State.Account me = path.equals("sdklogin") ? null : s.state.byToken(r.token());
            if (me == null && !path.equals("sdklogin")) throw new StubServer.ApiError(StubServer.UNAUTHORIZED, "token expired");
            Map<String, Object> out = new LinkedHashMap<>();
            Object data = null;
            try {
                data = h.handle(r, me, method.equals("POST") && !path.startsWith("file/") ? r.json() : Map.of());
                out.put("code", 0); out.put("msg", "");
            } catch (StubServer.ApiError e) {
                out.put("code", e.code); out.put("msg", e.getMessage());
            }
            out.put("timeStamp", System.currentTimeMillis()); out.put("data", data);
            return new StubServer.Raw(s.gson.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        });
    }

    private static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    private static long num(Object o) { return o instanceof Number n ? n.longValue() : o == null || str(o).isEmpty() ? 0 : (long) Double.parseDouble(str(o)); }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) { return o instanceof Map<?, ?> m ? (Map<String, Object>) m : new LinkedHashMap<>(); }

    private static List<Long> ids(Object o) {
        List<Long> out = new ArrayList<>();
        if (o instanceof List<?> l) for (Object x : l) out.add(num(x));
        return out;
    }

    /** Stores an uploaded part; its download path is one URL segment: a random id with the file's extension. */
    private static String store(ImState im, Multipart.Part p) {
        String n = p.fileName() == null ? "" : p.fileName(), path = UUID.randomUUID().toString().replace("-", "") + (n.contains(".") ? n.substring(n.lastIndexOf('.')) : "");
        im.files.put(path, p.data());
        return path;
    }

    private static Map<String, Object> uploaded(String source, String thumb, Multipart.Part p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sourcePath", source); m.put("thumbnailPath", thumb); m.put("fileName", p == null ? "" : p.fileName()); m.put("size", p == null ? 0 : p.data().length);
        return m;
    }

    private static Multipart.Part firstFile(Map<String, Multipart.Part> parts, String notName) {
        for (Map.Entry<String, Multipart.Part> e : parts.entrySet()) if (e.getValue().fileName() != null && !e.getKey().equals(notName)) return e.getValue();
        throw new StubServer.ApiError(StubServer.BAD_REQUEST, "no file");
    }

    public static void register(StubServer s) {
        ImState im = s.state.im;
        im.start(s);
        route(s, "POST", "sdklogin", (r, me, b) -> {
            State.Account a = null;
            try { a = s.state.accounts.get(Long.parseLong(str(b.get("userId")))); } catch (NumberFormatException ignored) { }
            State.Config c = s.state.config;
            if (a == null || !c.imAppId.equals(str(b.get("gatewayKey"))) || !c.imAppKey.equals(str(b.get("sdkToken"))) || !s.state.tokens.containsValue(a.userId))
                throw new StubServer.ApiError(ImState.BAD_LOGIN, "IM login refused");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", a.imUserId); m.put("token", s.state.issueImToken(a)); m.put("nickName", a.nickName); m.put("avatar", a.avatar);
            m.put("connectorDomain", im.ws.url());
            return m;
        });
        String g = "groupchatmessage/";
        route(s, "POST", g + "sendmsg", (r, me, b) -> {
            String groupId = str(b.get("groupId")), from = str(b.get("fromId"));
            im.requireMember(groupId, me.imUserId);
            if (from.isEmpty() || !im.isMember(groupId, from)) from = me.imUserId;
            Object msg = b.get("message");
            return im.post(groupId, from, (int) num(b.get("messageType")), msg instanceof String t ? t : s.gson.toJson(msg), b.get("extendValue"),
                    num(b.get("timeStamp")), r.token()).messageId;
        });
        route(s, "GET", g + "offlinemsg", (r, me, b) -> im.offline(me.imUserId, r.query.get("groupId"), num(r.query.get("latestMessageId")), (int) num(r.query.getOrDefault("fetchSize", "100"))));
        route(s, "GET", g + "history", (r, me, b) -> im.history(me.imUserId, r.query.get("groupId"), num(r.query.get("messageId")), (int) num(r.query.getOrDefault("fetchSize", "100"))));
        route(s, "GET", g + "unread", (r, me, b) -> im.unread(me.imUserId));
        route(s, "GET", g + "ackmsg", (r, me, b) -> { im.ack(r.query.get("groupId"), me.imUserId, num(r.query.get("endMessageId"))); return null; });
        route(s, "POST", g + "batchacknum", (r, me, b) -> {
            List<Integer> out = new ArrayList<>();
            for (long id : ids(b.get("messageIds"))) out.add(im.readNum(im.find(str(b.get("groupId")), id)));
            return out;
        });
        route(s, "POST", g + "delete", (r, me, b) -> {
            im.delete(me.imUserId, r.token(), str(b.get("groupId")), Boolean.TRUE.equals(b.get("deleteAll")), ids(b.get("messageIds")), map(b.get("extendValue")));
            return null;
        });
        route(s, "POST", g + "cancel", (r, me, b) -> im.revoke(me.imUserId, r.token(), str(b.get("groupId")), num(b.get("messageId")), map(b.get("extendValue"))));
        route(s, "POST", g + "startgroupvoice", (r, me, b) -> { im.voiceInvite(me.imUserId, r.token(), str(b.get("groupId")), str(b.get("sendNickName")), b.get("receiverInfo"), true); return null; });
        route(s, "POST", g + "invitationgroupvoice", (r, me, b) -> { im.voiceInvite(me.imUserId, r.token(), str(b.get("groupId")), str(b.get("sendNickName")), b.get("receiverInfo"), false); return null; });
        route(s, "POST", g + "joingroupvoice", (r, me, b) -> { im.voiceJoin(me.imUserId, r.token(), str(b.get("channelName"))); return null; });
        route(s, "POST", g + "answergroupvoice", (r, me, b) -> { im.voiceJoin(me.imUserId, r.token(), str(b.get("groupId"))); return null; });
        route(s, "POST", g + "exitgroupvoice", (r, me, b) -> { im.voiceExit(me.imUserId, r.token(), str(b.get("channelName"))); return null; });
        route(s, "POST", "group/cleanmessage", (r, me, b) -> {
            im.clean(me.imUserId, r.token(), str(b.get("groupId")), Boolean.TRUE.equals(b.get("deleteAll")), str(b.get("operatorNickName")));
            return null;
        });
        route(s, "DELETE", "chatsession/{groupId}", (r, me, b) -> { im.hideSession(me.imUserId, r.params.get("groupId")); return null; });
        route(s, "GET", "contact/{lastTimeStamp}", (r, me, b) -> {
            Set<String> chats = new LinkedHashSet<>();
            GroupRoutes gr = GroupRoutes.of(s);
            if (gr != null) for (GroupRoutes.Group x : gr.groups.values()) if (x.isIn(me.userId)) chats.add(x.groupId);
            FriendRoutes fr = FriendRoutes.of(s);
            if (fr != null) for (FriendRoutes.Friendship f : fr.friends.getOrDefault(me.userId, Map.of()).values()) if (f.isFriend && f.imGroupId != null) chats.add(f.imGroupId);
            for (String id : im.chats.keySet()) if (im.isMember(id, me.imUserId)) chats.add(id);
            List<Object> out = new ArrayList<>();
            for (String id : chats) out.add(im.contact(id, me.imUserId));
            return out;
        });
        route(s, "GET", "group/getsinglechat/{imUserId}", (r, me, b) -> {
            State.Account o = im.account(r.params.get("imUserId"));
            if (o == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such user");
            return Map.of("groupId", FriendRoutes.privateChatId(me.userId, o.userId), "groupName", o.nickName, "groupType", 0);
        });
        route(s, "POST", "file/uploadfile", (r, me, b) -> {
            Multipart.Part p = firstFile(Multipart.parse(r), null);
            String path = store(im, p);
            return uploaded(path, path, p);
        });
        route(s, "POST", "file/uploadimage", (r, me, b) -> {
            Multipart.Part p = firstFile(Multipart.parse(r), null);
            String path = store(im, p);
            return uploaded(path, path, p);
        });
        route(s, "POST", "file/uploadvideo", (r, me, b) -> {
            Map<String, Multipart.Part> parts = Multipart.parse(r);
            String thumb = parts.containsKey("image") ? store(im, parts.get("image")) : "";
            Multipart.Part v = parts.containsKey("videoPath") ? null : firstFile(parts, "image");
            return uploaded(v == null ? parts.get("videoPath").text() : store(im, v), thumb, v);
        });
        s.route("GET", "rest/{v}/im/file/download/{path}", r -> {   // the client downloads without its token
            byte[] f = im.files.get(r.params.get("path"));
            if (f == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such file");
            String type = URLConnection.guessContentTypeFromName(r.params.get("path"));
            return new StubServer.Raw(f, type == null ? "application/octet-stream" : type);
        });
        for (boolean read : new boolean[]{true, false})
            s.route("GET", "rest/api/groupmessage/" + (read ? "readlist" : "unreadlist"), r -> {
                State.Account me = r.account();
                ImState.Msg m = im.find(r.query.get("groupId"), num(r.query.get("messageId")));
                FriendRoutes fr = FriendRoutes.of(s);
                List<Object> out = new ArrayList<>();
                for (String id : im.members(m.groupId)) {
                    State.Account a = im.account(id);
                    boolean isRead = im.chat(m.groupId).read.getOrDefault(id, 0L) >= m.messageId;
                    if (id.equals(m.fromId) || a == null || !read && isRead) continue;   // readlist: every member, split by isRead in the app
                    FriendRoutes.Friendship f = fr == null ? null : fr.friendship(me.userId, a.userId);
                    Map<String, Object> u = new LinkedHashMap<>();
                    u.put("imUserId", id); u.put("nickName", a.nickName); u.put("avatar", a.avatar); u.put("isRead", isRead); u.put("userAlias", f == null ? "" : f.alias);
                    out.add(u);
                }
                return out;
            });
    }
}
