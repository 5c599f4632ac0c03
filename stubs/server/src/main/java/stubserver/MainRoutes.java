// Stands in for the app's REST server: the Home, Match, Heart-helper and Messages tabs' endpoints: countries, the
// home feed (recommendations and paged users with filters, online state, show status, adverts), random matching
// between waiting users, emotional counsellors and their consultation groups, system messages and the message counts.
// The state is public so tests in the same JVM can read and set it (MainRoutes.of(server)).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class MainRoutes {
    /** Codes the app reads: 121 no diamonds, 137 not matching (start again), 140 no partner yet, 157 counsellor unavailable. */
    public static final int NO_DIAMONDS = 121, NOT_MATCHING = 137, NO_MATCH_YET = 140, NO_COUNSELLOR = 157;
    private static final Map<StubServer, MainRoutes> ALL = new ConcurrentHashMap<>();

    /** A user waiting in the random match (RandomMatchReq) and the groups of the matches already tried. */
    public static class Waiting {
        public long userId, since = System.currentTimeMillis();
        public String gender = "U";
        public int minAge = 18, maxAge = -1, userType = 1, callType = 1;
        public final List<String> triedGroupIds = new ArrayList<>();
    }

    public static class Advert {
        public int id, jumpType, showPageType, sort, status = 1, userPushIdentityType;
        public String link = "", picture = "", title = "", startDate = "";
    }

    public static class SystemMessage {
        public long id, created = System.currentTimeMillis();
        public String content = "", picture = "", link = "";
        public int jumpType;
        /** Receivers; empty means every user. */
        public final Set<Long> to = ConcurrentHashMap.newKeySet();
    }

    public final StubServer server;
    /** userId → userShowStatus (1 voice only, 2 online chat, 3 text and voice, 4 text only, 5 do not disturb). */
    public final Map<Long, Integer> showStatus = new ConcurrentHashMap<>();
    public final Set<Long> meetNoDisturb = ConcurrentHashMap.newKeySet(), offlineActive = ConcurrentHashMap.newKeySet();
    public final List<Advert> adverts = new CopyOnWriteArrayList<>();
    public final Map<Long, Waiting> waiting = new ConcurrentHashMap<>();
    /** userId → the RandomMatchResp waiting to be fetched. */
    public final Map<Long, Map<String, Object>> matches = new ConcurrentHashMap<>();
    /** Users who have recharged once; diamond balances when CallRoutes (which keeps them) is absent. */
    public final Set<Long> recharged = ConcurrentHashMap.newKeySet();
    public final Map<Long, Integer> diamonds = new ConcurrentHashMap<>();
    /** Emotional counsellors, and how many consultations each has taken. */
    public final Set<Long> counsellors = ConcurrentHashMap.newKeySet();
    public final Map<Long, Integer> helped = new ConcurrentHashMap<>();
    public final List<SystemMessage> systemMessages = new CopyOnWriteArrayList<>();
    /** userId → ids of the system messages the user has fetched and deleted. */
    public final Map<Long, Set<Long>> readMessages = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1);

    private MainRoutes(StubServer s) { server = s; }

    public static MainRoutes of(StubServer s) { return ALL.get(s); }

    public static void register(StubServer s) {
        MainRoutes m = new MainRoutes(s);
        ALL.put(s, m);
        m.routes();
    }

    public SystemMessage addSystemMessage(String content, String link, int jumpType, long... to) {
        SystemMessage m = new SystemMessage();
        m.id = ids.getAndIncrement(); m.content = content; m.link = link; m.jumpType = jumpType;
        for (long id : to) m.to.add(id);
        systemMessages.add(m);
        return m;
    }

    // ---- helpers ----

    private FriendRoutes friends() { return FriendRoutes.of(server); }

    private static long num(Object o) { return o instanceof Number n ? n.longValue() : Long.parseLong(String.valueOf(o)); }

    public int diamondsOf(long userId) { CallRoutes c = CallRoutes.of(server); return c != null ? c.diamondsOf(userId) : diamonds.getOrDefault(userId, 0); }

    public boolean online(long userId) { return server.state.tokens.containsValue(userId); }

    /** HomeUserResp / HomeRecommendUserResp of [a] as [viewer] sees it. */
    private Map<String, Object> homeUser(long viewer, State.Account a) {
        Map<String, Object> m = friends() != null ? friends().userDetail(viewer, a) : a.toUserInfo();
        int likes = 0;
        if (friends() != null) for (Set<Long> s : friends().likes.values()) if (s.contains(a.userId)) likes++;
        boolean vip = a.vip(), id = Boolean.TRUE.equals(m.get("isIdentification"));
        m.put("email", a.email == null ? "" : a.email); m.put("likeCount", likes); m.put("searchLike", "U");
        m.put("userIdentity", vip ? 3 : id ? 2 : 1); m.put("userName", a.nickName); m.put("distance", 0);
        m.put("isOnline", online(a.userId)); m.put("userShowStatus", showStatus.getOrDefault(a.userId, 2));
        Map<String, Object> intro = MeRoutes.of(server).card(a, viewer);
        m.put("soundCardPath", intro.get("soundCardPath")); m.put("soundCardTime", intro.get("soundCardTime"));
        m.put("appIntroduction", intro);
        return m;
    }

    /** The home filters of HomeRecommendUserReq / HomeUserReq (endAge -1 = no upper bound; userType 2 verified, 3 VIP). */
    @SuppressWarnings("unchecked")
    private List<State.Account> filter(long viewer, Map<String, Object> b) {
        String gender = String.valueOf(b.getOrDefault("gender", "U"));
        int startAge = (int) num(b.getOrDefault("startAge", 0)), endAge = (int) num(b.getOrDefault("endAge", -1));
        int userType = (int) num(b.getOrDefault("userType", 1)), activity = (int) num(b.getOrDefault("activityType", 0));
        List<String> countries = (List<String>) b.getOrDefault("countryCodes", List.of());
        List<Object> exist = (List<Object>) b.getOrDefault("existUserIds", List.of());
        List<State.Account> out = new ArrayList<>();
        for (State.Account a : server.state.accounts.values()) {
            if (a.userId == viewer || counsellors.contains(a.userId)) continue;
            if (!"U".equals(gender) && !gender.isEmpty() && !gender.equals(a.gender)) continue;
            if (a.age < startAge || (endAge >= 0 && a.age > endAge)) continue;
            if (userType == 3 && !a.vip()) continue;
            if (userType == 2 && (friends() == null || !friends().identified.contains(a.userId))) continue;
            if (activity == 1 && !online(a.userId) || activity == 2 && !offlineActive.contains(a.userId)) continue;
            if (!countries.isEmpty() && !countries.contains(a.countryCode)) continue;
            if (friends() != null && (friends().blocked(viewer, a.userId) || friends().blocked(a.userId, viewer))) continue;
            boolean seen = false;
            for (Object o : exist) if (num(o) == a.userId) seen = true;
            if (!seen) out.add(a);
        }
        out.sort((x, y) -> Long.compare(x.userId, y.userId));
        return out;
    }

    private boolean fits(Waiting w, State.Account other) {
        return ("U".equals(w.gender) || w.gender.equals(other.gender)) && other.age >= w.minAge && (w.maxAge < 0 || other.age <= w.maxAge)
                && (w.userType != 3 || other.vip()) && (w.userType != 2 || friends() != null && friends().identified.contains(other.userId));
    }

    /** Pairs [w] with the longest-waiting user of the same call type whom both sides' filters accept. */
    private synchronized void pair(Waiting w) {
        State.Account me = server.state.accounts.get(w.userId);
        Waiting best = null;
        for (Waiting o : waiting.values()) {
            if (o.userId == w.userId || o.callType != w.callType) continue;
            State.Account other = server.state.accounts.get(o.userId);
            String group = FriendRoutes.privateChatId(w.userId, o.userId);
            if (other == null || w.triedGroupIds.contains(group) || o.triedGroupIds.contains(group)) continue;
            if (fits(w, other) && fits(o, me) && (best == null || o.since < best.since)) best = o;
        }
        if (best == null) return;
        waiting.remove(best.userId); waiting.remove(w.userId);
        State.Account inviter = server.state.accounts.get(best.userId);
        String batch = "M" + ids.getAndIncrement();
        for (State.Account a : new State.Account[]{inviter, me}) {
            State.Account other = a == me ? inviter : me;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("nickName", other.nickName); r.put("avatar", other.avatar); r.put("callBatchNumber", batch);
            r.put("imGroupId", FriendRoutes.privateChatId(me.userId, inviter.userId)); r.put("residueBlockedMinutes", null);
            r.put("isBidirectionalMatching", true); r.put("inviterUserId", inviter.userId); r.put("inviterIMUserId", inviter.imUserId);
            r.put("receiverUserId", me.userId); r.put("receiverIMUserId", me.imUserId);
            matches.put(a.userId, r);
        }
    }

    private void routeIfAbsent(String method, String path, StubServer.Handler h) {
        if (!server.routes.containsKey(method + " " + path)) server.route(method, path, h);
    }

    // ---- endpoints ----

    private void routes() {
        StubServer s = server;
        s.route("GET", "rest/api/country/getallcountry", r -> {
            List<Object> out = new ArrayList<>();
            for (State.Country c : s.state.countries) out.add(Map.of("areaCode", String.valueOf(c.areaCode), "cnName", String.valueOf(c.cnName),
                    "countryCode", c.countryCode, "enName", String.valueOf(c.enName), "sortNo", out.size() + 1, "tcName", String.valueOf(c.tcName)));
            return out;
        });
        s.route("POST", "rest/api/meet/recommendlist", r -> {
            long me = r.account().userId;
            List<Object> out = new ArrayList<>();
            for (State.Account a : filter(me, r.json())) if (out.size() < 10 && (a.vip() || online(a.userId))) out.add(homeUser(me, a));
            return out;
        });
        s.route("POST", "rest/api/meet/userpage", r -> {
            long me = r.account().userId;
            Map<String, Object> b = r.json();
            List<State.Account> all = filter(me, b);
            List<Object> page = new ArrayList<>();
            for (State.Account a : all.subList(0, Math.min(all.size(), (int) num(b.getOrDefault("pageSize", 30))))) page.add(homeUser(me, a));
            return Map.of("count", all.size(), "page", 0, "data", page);
        });
        s.route("POST", "rest/api/meet/setuserstatus/{userStatus}", r -> {
            int st = Integer.parseInt(r.params.get("userStatus"));
            if (st < 1 || st > 5) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "no such status");
            showStatus.put(r.account().userId, st);
            return null;
        });
        s.route("POST", "rest/api/meet/setmeetnodisturb/{nodisturb}", r -> {
            long me = r.account().userId;
            if (Boolean.parseBoolean(r.params.get("nodisturb"))) meetNoDisturb.add(me); else meetNoDisturb.remove(me);
            return null;
        });
        StubServer.Handler userMe = s.routes.get("GET rest/api/user/me");
        if (userMe != null) s.route("GET", "rest/api/user/me", r -> {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) userMe.handle(r);
            m.put("userShowStatus", showStatus.getOrDefault(r.account().userId, 2));
            m.put("meetIsNoDisturb", meetNoDisturb.contains(r.account().userId));
            return m;
        });
        s.route("GET", "rest/api/user/getadvertshow", r -> {
            r.account();
            List<Object> out = new ArrayList<>();
            List<Advert> live = new ArrayList<>(adverts);
            live.sort((x, y) -> Integer.compare(x.sort, y.sort));
            for (Advert a : live) if (a.status == 1) out.add(Map.ofEntries(Map.entry("id", a.id), Map.entry("jumpType", a.jumpType),
                    Map.entry("link", a.link), Map.entry("padPicture", a.picture), Map.entry("pcPicture", a.picture), Map.entry("picture", a.picture),
                    Map.entry("showPageType", a.showPageType), Map.entry("sort", a.sort), Map.entry("startDate", a.startDate),
                    Map.entry("status", a.status), Map.entry("title", a.title), Map.entry("userPushIdentityType", a.userPushIdentityType)));
            return out;
        });
        routeIfAbsent("GET", "rest/api/recharge/userrechargeinfo", r -> Map.of("isRecharge", recharged.contains(r.account().userId)));
        routeIfAbsent("GET", "rest/api/wallet/mywallet", r -> Map.of("diamondBalance", diamondsOf(r.account().userId),
                "goldCoinBalance", 0, "freezeDiamondBalance", 0, "freezeGoldCoinBalance", 0));
        s.route("GET", "rest/api/match/precheckmatch", r -> {
            long me = r.account().userId;
            if (diamondsOf(me) <= 0) throw new StubServer.ApiError(NO_DIAMONDS, "not enough diamonds");
            return null;
        });
        s.route("POST", "rest/api/match/randommatch", r -> {
            Map<String, Object> b = r.json();
            Waiting w = new Waiting();
            w.userId = r.account().userId; w.gender = String.valueOf(b.getOrDefault("gender", "U"));
            w.minAge = (int) num(b.getOrDefault("minAge", 18)); w.maxAge = (int) num(b.getOrDefault("maxAge", -1));
            w.userType = (int) num(b.getOrDefault("userType", 1)); w.callType = (int) num(b.getOrDefault("callTypeEnum", 1));
            if (b.get("imGroupIds") instanceof List<?> l) for (Object o : l) w.triedGroupIds.add(String.valueOf(o));
            matches.remove(w.userId);
            waiting.put(w.userId, w);
            pair(w);
            return null;
        });
        s.route("GET", "rest/api/match/getmatchresult/{callType}", r -> {
            long me = r.account().userId;
            Map<String, Object> m = matches.remove(me);
            if (m != null) return m;
            if (!waiting.containsKey(me)) throw new StubServer.ApiError(NOT_MATCHING, "not matching");
            throw new StubServer.ApiError(NO_MATCH_YET, "no match yet");
        });
        s.route("DELETE", "rest/api/match/cancelmatch", r -> {
            long me = r.account().userId;
            waiting.remove(me); matches.remove(me);
            return null;
        });
        routeIfAbsent("POST", "rest/api/friend/createrandommatchchat", r -> {
            State.Account other = s.state.accounts.get(num(r.json().get("userId")));
            if (other == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such user");
            return friends() != null ? friends().userDetail(r.account().userId, other) : other.toUserInfo();
        });
        s.route("GET", "rest/api/friend/emotionalcounselorlist", r -> {
            r.account();
            int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("PageIndex", "1"))), size = Integer.parseInt(r.query.getOrDefault("PageSize", "20"));
            List<Long> all = new ArrayList<>(counsellors);
            all.sort(null);
            List<Object> data = new ArrayList<>();
            for (long id : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
                State.Account a = s.state.accounts.get(id);
                data.add(Map.of("age", a.age, "avatar", a.avatar, "birthday", a.birthday, "gender", a.gender, "helpedCount", helped.getOrDefault(id, 0),
                        "imUserId", a.imUserId, "nickName", a.nickName, "uid", a.uid, "userId", a.userId));
            }
            return Map.of("count", all.size(), "data", data, "page", page);
        });
        s.route("POST", "rest/api/group/createemotionalcounselorgroup", r -> {
            long me = r.account().userId;
            Object member = r.json().get("member");
            long cid = member instanceof Map<?, ?> mb ? num(mb.get("userId")) : 0;
            State.Account c = s.state.accounts.get(cid);
            if (c == null || !counsellors.contains(cid) || cid == me) throw new StubServer.ApiError(NO_COUNSELLOR, "counsellor unavailable");
            GroupRoutes groups = GroupRoutes.of(s);
            GroupRoutes.Group g = null;
            for (GroupRoutes.Group x : groups.groups.values())
                if (x.groupType == GroupRoutes.ACTIVITY && x.groupStatus == GroupRoutes.NORMAL && x.ownerId == me && x.isIn(cid)) g = x;
            if (g == null) {
                g = groups.create(me, GroupRoutes.ACTIVITY, c.nickName, List.of(cid));
                g.groupAvatar = c.avatar; g.maxUserNumber = 2;
                helped.merge(cid, 1, Integer::sum);
            }
            return Map.of("groupId", g.groupId, "groupType", g.groupType, "nickName", c.nickName, "avatar", c.avatar);
        });
        s.route("GET", "rest/api/systemmessage", r -> {
            long me = r.account().userId;
            int page = Integer.parseInt(r.query.getOrDefault("PageIndex", "0")), limit = Integer.parseInt(r.query.getOrDefault("Limit", "20"));
            List<SystemMessage> mine = pending(me);
            List<Object> out = new ArrayList<>();
            for (SystemMessage m : mine.subList(Math.min(mine.size(), page * limit), Math.min(mine.size(), (page + 1) * limit)))
                out.add(Map.of("systemMessageId", m.id, "content", m.content, "picture", m.picture, "link", m.link,
                        "creationDate", FriendRoutes.iso(m.created), "jumpType", m.jumpType));
            return Map.of("total", mine.size(), "systemMessages", out);
        });
        s.route("POST", "rest/api/systemmessage", r -> {
            Set<Long> read = readMessages.computeIfAbsent(r.account().userId, k -> ConcurrentHashMap.newKeySet());
            if (r.json().get("systemMessageIds") instanceof List<?> l) for (Object o : l) read.add(num(o));
            return null;
        });
        s.route("GET", "rest/api/user/messagecount", r -> {
            long me = r.account().userId;
            int requests = 0;
            if (friends() != null) for (FriendRoutes.FriendRequest q : friends().requests) if (q.toUserId == me) requests++;
            return Map.of("systemMessageCount", pending(me).size(), "friendRequestCount", requests);
        });
    }

    /** System messages for [userId] that it has not fetched and deleted, oldest first. */
    public List<SystemMessage> pending(long userId) {
        List<SystemMessage> out = new ArrayList<>();
        Set<Long> read = readMessages.getOrDefault(userId, Set.of());
        for (SystemMessage m : systemMessages) if ((m.to.isEmpty() || m.to.contains(userId)) && !read.contains(m.id)) out.add(m);
        return out;
    }
}
