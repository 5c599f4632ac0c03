// Stands in for the app's REST server: friendships, friend requests and their daily quota, remarks, blacklist,
// user look-up (by user id, UID, IM id), likes, profile visits, privacy-photo applications, person cards (MeRoutes.card)
// and album photos as the viewer may see them, and reports.
// The state is public so tests in the same JVM can read and set it (FriendRoutes.of(server)).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * register makes one instance per server and adds its routes; routes() wraps a GET user/me handler
 * only if one was registered before it. Each user keeps a Friendship per other user, and deleting
 * keeps both entries but sets isFriend false, so friendship() ignores them. A request to someone
 * who already asked the sender makes both friends at once. Otherwise pending requests and answered
 * ones (sentAndDone, keyed by sender and day) both count toward dailyRequestQuota. The DELETE
 * route treats a literal friendrequest first segment as refusing a request and anything else as a
 * friend id.
 */
public class FriendRoutes {
    /** Codes the app reads: 63 = already friends (a success), 120 = no friend requests left today, 404 = no such user. */
    public static final int ALREADY_FRIEND = 63, NO_REQUESTS_LEFT = 120;
    private static final Map<StubServer, FriendRoutes> ALL = new ConcurrentHashMap<>();

    public static class Friendship {
        public String alias = "", imGroupId;
        public int source;
        public boolean isNoDisturb, isFriend = true;
        public long updated = System.currentTimeMillis();
    }

    public static class FriendRequest {
        public long id, fromUserId, toUserId, time = System.currentTimeMillis();
        public String message;
        public int source;
    }

    public static class Report {
        public long reporterId, targetId;
        public int reportSource, reportType, files;
        public String reportContent;
    }

    public final StubServer server;
    /** owner userId → (friend userId → the owner's side of the friendship). */
    public final Map<Long, Map<Long, Friendship>> friends = new ConcurrentHashMap<>();
    public final List<FriendRequest> requests = new CopyOnWriteArrayList<>();
    /** owner userId → the user ids the owner blocked. */
    public final Map<Long, Set<Long>> blacklist = new ConcurrentHashMap<>();
    /** liker userId → the user ids liked. */
    public final Map<Long, Set<Long>> likes = new ConcurrentHashMap<>();
    /** Users who passed the real-name check (UserInfo.isIdentification). */
    public final Set<Long> identified = ConcurrentHashMap.newKeySet();
    /** applicant userId → (owner userId → photo type) of the privacy-photo applications. */
    public final Map<Long, Map<Long, Integer>> photoApplications = new ConcurrentHashMap<>();
    public final List<Report> reports = new CopyOnWriteArrayList<>();
    /** visited userId → the users who opened the visited user's profile. */
    public final Map<Long, Set<Long>> visits = new ConcurrentHashMap<>();
    public int dailyRequestQuota = 10;
    private final AtomicLong ids = new AtomicLong(1);

    private FriendRoutes(StubServer s) { server = s; }

    public static FriendRoutes of(StubServer s) { return ALL.get(s); }

    public static void register(StubServer s) {
        FriendRoutes f = new FriendRoutes(s);
        ALL.put(s, f);
        f.routes();
    }

    // ---- state helpers ----

    public State.Account account(long userId) {
        State.Account a = server.state.accounts.get(userId);
        if (a == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such user");
        return a;
    }

    public State.Account byImUserId(String imUserId) {
        for (State.Account a : server.state.accounts.values()) if (a.imUserId.equals(imUserId)) return a;
        return null;
    }

    public Friendship friendship(long owner, long other) {
        Friendship f = friends.getOrDefault(owner, Map.of()).get(other);
        return f != null && f.isFriend ? f : null;
    }

    public boolean areFriends(long a, long b) { return friendship(a, b) != null; }

    public boolean blocked(long owner, long other) { return blacklist.getOrDefault(owner, Set.of()).contains(other); }

    /** The chat id two users share, the same from both sides. */
    public static String privateChatId(long a, long b) { return "c2c_" + Math.min(a, b) + "_" + Math.max(a, b); }

    /** Makes a and b friends on both sides. */
    public void befriend(long a, long b, int source) {
        for (long[] p : new long[][]{{a, b}, {b, a}}) {
            Friendship f = friends.computeIfAbsent(p[0], k -> new ConcurrentHashMap<>()).computeIfAbsent(p[1], k -> new Friendship());
            f.isFriend = true; f.source = source; f.imGroupId = privateChatId(a, b); f.updated = System.currentTimeMillis();
        }
        requests.removeIf(r -> (r.fromUserId == a && r.toUserId == b) || (r.fromUserId == b && r.toUserId == a));
    }

    public int requestsSentToday(long userId) {
        String today = day(System.currentTimeMillis());
        int n = 0;
        for (FriendRequest r : requests) if (r.fromUserId == userId && day(r.time).equals(today)) n++;
        return n + (int) sentAndDone.getOrDefault(userId + "@" + today, 0L).longValue();
    }

    /** Requests that were answered still count against the day's quota. */
    private final Map<String, Long> sentAndDone = new ConcurrentHashMap<>();

    private static String day(long t) { return new SimpleDateFormat("yyyyMMdd").format(new Date(t)); }

    public static String iso(long t) { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(t)); }

    /** What [viewer] sees of [target] (FriendInfoBean / BaseUserInfo / SearchUserInfo fields). */
    public Map<String, Object> userDetail(long viewer, State.Account target) {
        Map<String, Object> m = target.toUserInfo();
        Friendship mine = friends.getOrDefault(viewer, Map.of()).get(target.userId);
        Friendship theirs = friends.getOrDefault(target.userId, Map.of()).get(viewer);
        boolean isFriend = mine != null && mine.isFriend;
        m.put("isFriend", isFriend);
        m.put("userAlias", mine != null ? mine.alias : "");
        m.put("imGroupId", privateChatId(viewer, target.userId));
        m.put("friendSource", mine != null ? mine.source : 0);
        m.put("friendStatus", isFriend ? 2 : hasRequest(viewer, target.userId) ? 1 : 0);
        m.put("isNoDisturb", mine != null && mine.isNoDisturb);
        m.put("isDeleteByFriend", mine != null && mine.isFriend && theirs != null && !theirs.isFriend);
        m.put("isBlackListByYourself", blocked(viewer, target.userId));
        m.put("isBlackListByFriend", blocked(target.userId, viewer));
        m.put("isLiked", likes.getOrDefault(viewer, Set.of()).contains(target.userId));
        m.put("iLikeOtherCnt", likes.getOrDefault(target.userId, Set.of()).size());
        int likedBy = 0;
        for (Set<Long> s : likes.values()) if (s.contains(target.userId)) likedBy++;
        m.put("likeToMeCnt", likedBy);
        m.put("visitToMeCnt", visits.getOrDefault(target.userId, Set.of()).size());
        m.put("isIdentification", identified.contains(target.userId));
        m.put("moodStatusId", 0); m.put("headId", 0); m.put("headUrl", "");
        return m;
    }

    private boolean hasRequest(long from, long to) {
        for (FriendRequest r : requests) if (r.fromUserId == from && r.toUserId == to) return true;
        return false;
    }

    private static long num(Object o) { return o instanceof Number n ? n.longValue() : Long.parseLong(String.valueOf(o)); }

    private static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    // ---- endpoints ----

    private void routes() {
        StubServer s = server;
        StubServer.Handler me = s.routes.get("GET rest/api/user/me");
        if (me != null) s.route("GET", "rest/api/user/me", r -> {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) me.handle(r);
            m.put("isIdentification", identified.contains(r.account().userId));
            m.put("qrcodeContent", QrRoutes.userCode(s, r.account()));
            m.put("visitToMeCnt", visits.getOrDefault(r.account().userId, Set.of()).size());
            return m;
        });
        s.route("GET", "rest/api/user/{userId}", r -> userDetail(r.account().userId, account(Long.parseLong(r.params.get("userId")))));
        s.route("GET", "rest/api/user/searchbyuid/{uid}", r -> {
            State.Account a = s.state.find(r.params.get("uid"));
            return a == null || !a.uid.equals(r.params.get("uid")) ? null : userDetail(r.account().userId, a);
        });
        s.route("GET", "rest/api/user/searchbyimuserid/{IMUserId}", r -> {
            State.Account a = byImUserId(r.params.get("IMUserId"));
            return a == null ? null : userDetail(r.account().userId, a);
        });
        s.route("GET", "rest/api/friend/{lastTimeStamp}", r -> {
            long me2 = r.account().userId, since = Long.parseLong(r.params.get("lastTimeStamp"));
            List<Object> out = new ArrayList<>();
            friends.getOrDefault(me2, Map.of()).forEach((id, f) -> {
                if (f.updated > since && s.state.accounts.containsKey(id)) out.add(userDetail(me2, s.state.accounts.get(id)));
            });
            return out;
        });
        s.route("GET", "rest/api/friend/remainfriendrequest", r ->
                Map.of("remainRequestCnt", Math.max(0, dailyRequestQuota - requestsSentToday(r.account().userId)), "userIdentity", 0));
        s.route("POST", "rest/api/friend", r -> {
            Map<String, Object> b = r.json();
            long me2 = r.account().userId, to = num(b.get("userId"));
            State.Account target = account(to);
            if (areFriends(me2, to)) return new StubServer.Raw(bytes(json(StubServer.envelope(ALREADY_FRIEND, "already friends", userDetail(me2, target)))), "application/json; charset=utf-8");
            for (FriendRequest q : requests) if (q.fromUserId == to && q.toUserId == me2) {   // they asked first: agreed at once
                befriend(me2, to, (int) num(b.getOrDefault("source", 0)));
                return userDetail(me2, target);
            }
            if (requestsSentToday(me2) >= dailyRequestQuota) throw new StubServer.ApiError(NO_REQUESTS_LEFT, "no friend requests left today");
            requests.removeIf(q -> q.fromUserId == me2 && q.toUserId == to);
            FriendRequest q = new FriendRequest();
            q.id = ids.getAndIncrement(); q.fromUserId = me2; q.toUserId = to;
            q.message = str(b.get("message")); q.source = (int) num(b.getOrDefault("source", 0));
            requests.add(q);
            return null;
        });
        s.route("GET", "rest/api/friend/getfriendrequest", r -> {
            long me2 = r.account().userId;
            List<Object> out = new ArrayList<>();
            for (FriendRequest q : requests) if (q.toUserId == me2 && s.state.accounts.containsKey(q.fromUserId)) {
                State.Account a = s.state.accounts.get(q.fromUserId);
                Map<String, Object> m = new java.util.LinkedHashMap<>();
                m.put("id", q.id); m.put("friendRequestId", q.id); m.put("userId", a.userId); m.put("imUserId", a.imUserId);
                m.put("message", q.message); m.put("requestDate", iso(q.time)); m.put("nickName", a.nickName); m.put("avatar", a.avatar);
                m.put("isRead", false); m.put("isAgreed", false); m.put("gender", a.gender); m.put("age", a.age);
                m.put("isIdentification", identified.contains(a.userId)); m.put("isVIP", a.vip()); m.put("friendSource", q.source);
                m.put("friendApplyStatusEnum", 0); m.put("headId", 0); m.put("headUrl", "");
                out.add(m);
            }
            return out;
        });
        s.route("POST", "rest/api/friend/agreefriend", r -> {
            Map<String, Object> b = r.json();
            long me2 = r.account().userId, id = num(b.get("friendRequestId"));
            FriendRequest q = requests.stream().filter(x -> x.id == id && x.toUserId == me2).findFirst()
                    .orElseThrow(() -> new StubServer.ApiError(StubServer.NOT_FOUND, "no such friend request"));
            sentAndDone.merge(q.fromUserId + "@" + day(q.time), 1L, Long::sum);
            befriend(me2, q.fromUserId, q.source);
            return userDetail(me2, account(q.fromUserId));
        });
        // "friendrequest/{id}" and "{friendId}/{isKeepSession}" have the same shape: one route serves both
        s.route("DELETE", "rest/api/friend/{friendId}/{isKeepSession}", r -> {
            if (!"friendrequest".equals(r.params.get("friendId"))) return deleteFriend(r);
            long me2 = r.account().userId, id = Long.parseLong(r.params.get("isKeepSession"));
            for (FriendRequest q : requests) if (q.id == id && q.toUserId == me2) {
                sentAndDone.merge(q.fromUserId + "@" + day(q.time), 1L, Long::sum);
                requests.remove(q);
                return null;
            }
            throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such friend request");
        });
        s.route("POST", "rest/api/friend/modifyfirendalias", r -> {
            Map<String, Object> b = r.json();
            Friendship f = friendship(r.account().userId, num(b.get("userId")));
            if (f == null) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "not a friend");
            f.alias = str(b.get("alias")); f.updated = System.currentTimeMillis();
            return null;
        });
        for (String p : new String[]{"createchatbefore", "createchat", "createprivatechat"})
            s.route("POST", "rest/api/friend/" + p, r -> userDetail(r.account().userId, account(num(r.json().get("userId")))));
        s.route("GET", "rest/api/blacklist", r -> {
            long me2 = r.account().userId;
            List<Object> out = new ArrayList<>();
            for (long id : blacklist.getOrDefault(me2, Set.of())) {
                State.Account a = s.state.accounts.get(id);
                if (a == null) continue;
                Friendship f = friends.getOrDefault(me2, Map.of()).get(id);
                out.add(Map.of("userId", id, "imUserId", a.imUserId, "nickName", a.nickName, "avatar", a.avatar,
                        "userAlias", f == null ? "" : f.alias, "isDeleteByFriend", f != null && !areFriends(id, me2) && f.isFriend));
            }
            return out;
        });
        s.route("POST", "rest/api/blacklist", r -> {
            long other = num(r.json().get("friendId"));
            account(other);
            blacklist.computeIfAbsent(r.account().userId, k -> ConcurrentHashMap.newKeySet()).add(other);
            return true;
        });
        s.route("DELETE", "rest/api/blacklist/{friendId}", r -> {
            blacklist.getOrDefault(r.account().userId, ConcurrentHashMap.newKeySet()).remove(Long.parseLong(r.params.get("friendId")));
            return true;
        });
        s.route("POST", "rest/api/userwhistleblowing", r -> {
            Map<String, Multipart.Part> parts = Multipart.parse(r);
            Report rep = new Report();
            rep.reporterId = r.account().userId;
            rep.targetId = Long.parseLong(parts.get("targetId").text());
            account(rep.targetId);
            rep.reportSource = Integer.parseInt(parts.containsKey("reportSource") ? parts.get("reportSource").text() : "0");
            rep.reportType = Integer.parseInt(parts.get("reportType").text());
            rep.reportContent = parts.containsKey("reportContent") ? parts.get("reportContent").text() : "";
            for (String k : parts.keySet()) if (k.startsWith("files")) rep.files++;
            reports.add(rep);
            return null;
        });
        s.route("POST", "rest/api/user/setuserlikecnt", r -> {
            Map<String, Object> b = r.json();
            long other = num(b.get("userId"));
            account(other);
            Set<Long> mine = likes.computeIfAbsent(r.account().userId, k -> ConcurrentHashMap.newKeySet());
            if (num(b.get("status")) == 1) mine.add(other); else mine.remove(other);
            return null;
        });
        s.route("POST", "rest/api/user/addprivacyphotoapply", r -> {
            Map<String, Object> b = r.json();
            State.Account a = r.account(), owner = account(num(b.get("userId")));
            long me2 = a.userId, other = owner.userId;
            if (!identified.contains(me2)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "real-name verification required");
            photoApplications.computeIfAbsent(me2, k -> new ConcurrentHashMap<>()).put(other, (int) num(b.get("photoType")));
            // The owner's application card (PhotoApplicationBean): the applicant sends it, recordId is what the answer takes.
            Map<String, Object> card = new java.util.LinkedHashMap<>();
            card.put("recordId", String.valueOf(me2)); card.put("userId", me2); card.put("userName", a.nickName); card.put("imUserId", a.imUserId);
            card.put("senderUserId", me2); card.put("senderIMUserId", a.imUserId); card.put("senderNickName", a.nickName);
            card.put("senderAvatar", a.avatar); card.put("reason", str(b.get("reason"))); card.put("status", 0);
            s.state.im.systemCard(owner, 46, 3, card);
            return null;
        });
        s.route("GET", "rest/api/user/getotherappintroduction", r -> {
            long me2 = r.account().userId;
            return MeRoutes.of(s).card(account(Long.parseLong(r.query.get("userId"))), me2);
        });
        s.route("GET", "rest/api/user/getuserphotos/{userId}/{type}", r -> {
            long me2 = r.account().userId, other = Long.parseLong(r.params.get("userId"));
            account(other);
            return MeRoutes.of(s).photos(other, me2, Integer.parseInt(r.params.get("type")));
        });
    }

    private Object deleteFriend(StubServer.Req r) {
        long me2 = r.account().userId, other = Long.parseLong(r.params.get("friendId"));
        for (long[] p : new long[][]{{me2, other}, {other, me2}}) {
            Friendship f = friends.getOrDefault(p[0], Map.of()).get(p[1]);
            if (f != null) { f.isFriend = false; f.updated = System.currentTimeMillis(); }
        }
        return true;
    }

    private String json(Object o) { return server.gson.toJson(o); }

    static byte[] bytes(String s) { return s.getBytes(java.nio.charset.StandardCharsets.UTF_8); }
}
