// Stands in for the app's REST server: group chats and subscription channels with their owners, managers, members,
// names, announcements, avatars (stored with MeRoutes' files), mute states, do-not-disturb and dissolution, members'
// join applications (invites that need the owner's review), consultation records and chat
// pinning. Each change posts the IM group notice the app reads (ImState.notice: noticeType 1 dissolved, 2 joined,
// 3 quit, 4 removed, 6 name, 7 avatar, 8 announcement, 23 invite waiting for review).
// The state is public so tests in the same JVM can read and set it (GroupRoutes.of(server)).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class GroupRoutes {
    /** groupType: 1 group chat, 5 activity group, 7 channel. groupStatus: 1 normal, 3 dissolved. memberStatus: 0 in, 3 out. */
    public static final int GROUP = 1, ACTIVITY = 5, CHANNEL = 7, NORMAL = 1, DISSOLVED = 3, IN = 0, OUT = 3, OWNER = 1, MEMBER = 2;
    /** What the app reads of mute states: groupStatus 4 everyone muted (GroupStatusType), memberStatus 2 muted (GroupMemberStatusType). */
    public static final int MUTE_ALL = 4, MUTED = 2;
    private static final Map<StubServer, GroupRoutes> ALL = new ConcurrentHashMap<>();

    public static class Member {
        public long userId;
        public int memberType = MEMBER, memberStatus = IN;
        public boolean isNoDisturb, muted;
        public long joined = System.currentTimeMillis();
    }

    public static class Group {
        public String groupId, groupNo, groupName = "", groupAvatar = "", announcement = "", description = "", channelId = "", dissolutionDate = "";
        public int groupType = GROUP, groupStatus = NORMAL, maxUserNumber = 20, channelType = 1;
        public long ownerId, created = System.currentTimeMillis();
        public boolean allowAutoJoin, hasDissolution, muteAll;
        public final Set<Long> managerIds = ConcurrentHashMap.newKeySet();
        public final Map<Long, Member> members = new ConcurrentHashMap<>();

        public boolean isIn(long userId) { Member m = members.get(userId); return m != null && m.memberStatus == IN; }

        public int count() { int n = 0; for (Member m : members.values()) if (m.memberStatus == IN) n++; return n; }

        public boolean canManage(long userId) { return ownerId == userId || managerIds.contains(userId); }
    }

    /** A member's invite that waits for the owner's review; applicationNo is what the app calls groupNo. */
    public static class Application {
        public String applicationNo, groupId, reason = "";
        public long inviterId, created = System.currentTimeMillis(), processedBy;
        public final List<Long> userIds = new ArrayList<>();
    }

    public final StubServer server;
    public final Map<String, Group> groups = new ConcurrentHashMap<>();
    public final List<Application> applications = new CopyOnWriteArrayList<>();
    /** imGroupId → userId → when that member last recorded the consultation (modifyconsultationrecord). */
    public final Map<String, Map<Long, Long>> consultationRecords = new ConcurrentHashMap<>();
    /** userId → pinned chat ids. */
    public final Map<Long, Set<String>> pinned = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(100001);

    private GroupRoutes(StubServer s) { server = s; }

    public static GroupRoutes of(StubServer s) { return ALL.get(s); }

    public static void register(StubServer s) {
        GroupRoutes g = new GroupRoutes(s);
        ALL.put(s, g);
        g.routes();
    }

    // ---- state helpers ----

    /** A new group owned by [ownerId] with [memberIds] in it. */
    public Group create(long ownerId, int type, String name, List<Long> memberIds) {
        Group g = new Group();
        long n = ids.getAndIncrement();
        g.groupId = (type == CHANNEL ? "ch_" : "grp_") + n; g.groupNo = String.valueOf(n); g.channelId = type == CHANNEL ? "C" + n : "";
        g.groupType = type; g.groupName = name; g.ownerId = ownerId; g.maxUserNumber = type == CHANNEL ? 2000 : type == GROUP ? 20 : 200;
        add(g, ownerId).memberType = OWNER;
        for (long id : memberIds) add(g, id);
        groups.put(g.groupId, g);
        return g;
    }

    public Member add(Group g, long userId) {
        Member m = g.members.computeIfAbsent(userId, k -> new Member());
        m.userId = userId; m.memberStatus = IN; m.joined = System.currentTimeMillis();
        return m;
    }

    public Group group(String groupId) {
        Group g = groups.get(groupId);
        if (g == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such group");
        return g;
    }

    private Group active(String groupId) {
        Group g = group(groupId);
        if (g.groupStatus != NORMAL) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "group dissolved");
        return g;
    }

    private Group managed(StubServer.Req r, String groupId) {
        Group g = active(groupId);
        if (!g.canManage(r.account().userId)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "only the owner may do this");
        return g;
    }

    /** SGroupInfoBean as [viewer] sees it. */
    public Map<String, Object> view(Group g, long viewer) {
        Member me = g.members.get(viewer);
        State.Account owner = server.state.accounts.get(g.ownerId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", g.groupId); m.put("groupNo", g.groupNo); m.put("groupName", g.groupName); m.put("groupAvatar", g.groupAvatar);
        m.put("announcement", g.announcement); m.put("description", g.description); m.put("groupType", g.groupType);
        m.put("maxUserNumber", g.maxUserNumber); m.put("currentUserNumber", g.count()); m.put("imUserId", owner == null ? "" : owner.imUserId);
        m.put("groupStatus", g.groupStatus == NORMAL && g.muteAll ? MUTE_ALL : g.groupStatus);
        m.put("memberStatus", me == null ? OUT : me.memberStatus == IN && me.muted ? MUTED : me.memberStatus); m.put("isNoDisturb", me != null && me.isNoDisturb);
        m.put("creationDate", FriendRoutes.iso(g.created)); m.put("creationTime", g.created); m.put("hasDissolution", g.hasDissolution);
        m.put("dissolutionDate", g.dissolutionDate); m.put("channelId", g.channelId); m.put("channelType", g.channelType);
        m.put("allowAutoJoin", g.allowAutoJoin);
        List<String> managers = new ArrayList<>();
        for (long id : g.managerIds) if (server.state.accounts.containsKey(id)) managers.add(server.state.accounts.get(id).imUserId);
        m.put("managerIds", managers);
        return m;
    }

    /** SGroupUserInfoBean. */
    public Map<String, Object> memberView(Group g, Member mb) {
        State.Account a = server.state.accounts.get(mb.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", mb.userId); m.put("groupId", g.groupId); m.put("imUserId", a.imUserId); m.put("userId", a.userId);
        m.put("nickName", a.nickName); m.put("avatar", a.avatar); m.put("memberType", mb.memberType); m.put("isNoDisturb", mb.isNoDisturb);
        m.put("memberStatus", mb.memberStatus == IN && mb.muted ? MUTED : mb.memberStatus); m.put("uid", a.uid); m.put("creationDate", FriendRoutes.iso(mb.joined));
        m.put("creationTimestamp", mb.joined); m.put("isVIP", a.vip()); m.put("gender", a.gender); m.put("age", a.age);
        m.put("isIdentification", FriendRoutes.of(server) != null && FriendRoutes.of(server).identified.contains(a.userId));
        m.put("headId", 0); m.put("headUrl", "");
        return m;
    }

    /** Posts a group notice from [from] (its nick name as the operator) naming [users] (ImState.notice). */
    public void notice(Group g, long from, int type, List<Long> users, Map<String, Object> ext) {
        State.Account a = server.state.accounts.get(from);
        List<Map<String, Object>> infos = new ArrayList<>();
        for (long id : users) if (server.state.accounts.containsKey(id)) infos.add(ImState.userInfo(server.state.accounts.get(id)));
        Map<String, Object> e = new LinkedHashMap<>(ext);
        e.put("operatorNickName", a.nickName); e.put("nikeName", a.nickName);
        server.state.im.notice(g.groupId, a.imUserId, type, null, infos, e, null);
    }

    private String storeAvatar(Multipart.Part p) { return MeRoutes.of(server).store(p.data(), MeRoutes.typeOf(p.fileName())); }

    private static List<Long> memberIds(Object members) {
        List<Long> out = new ArrayList<>();
        if (members instanceof List<?> l) for (Object o : l) if (o instanceof Map<?, ?> m) out.add(((Number) m.get("userId")).longValue());
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Object o) { return o instanceof List<?> l ? (List<String>) l : List.of(); }

    /** Splits invitees into those that may join and those refused: not the inviter's friends, or blocking the inviter. */
    private Map<String, Object> screen(long inviter, List<Long> invitees, List<Long> ok) {
        FriendRoutes f = FriendRoutes.of(server);
        List<Long> single = new ArrayList<>(), black = new ArrayList<>();
        for (long id : invitees) {
            if (id == inviter) { ok.add(id); continue; }
            if (f != null && (f.blocked(id, inviter) || f.blocked(inviter, id))) black.add(id);
            else if (f != null && !f.areFriends(inviter, id)) single.add(id);
            else ok.add(id);
        }
        return new LinkedHashMap<>(Map.of("singleUserIds", single, "blackUserIds", black));
    }

    private Map<String, Object> applicationView(Application a) {
        Group g = groups.get(a.groupId);
        State.Account inv = server.state.accounts.get(a.inviterId), by = server.state.accounts.get(a.processedBy);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupNo", a.applicationNo); m.put("imGroupId", a.groupId); m.put("groupName", g.groupName); m.put("groupAvatar", g.groupAvatar);
        m.put("applyReason", a.reason); m.put("createName", inv.nickName); m.put("createUserId", inv.userId); m.put("createIMUserId", inv.imUserId);
        m.put("createSteadyId", inv.uid); m.put("avatar", inv.avatar); m.put("createDate", FriendRoutes.iso(a.created));
        m.put("isProcess", by != null); m.put("processName", by == null ? "" : by.nickName); m.put("processIMUserId", by == null ? null : by.imUserId);
        m.put("applyMemberTotalCnt", a.userIds.size());
        return m;
    }

    private Application application(StubServer.Req r, String no) {
        for (Application a : applications)
            if (a.applicationNo.equals(no)) {
                if (!group(a.groupId).canManage(r.account().userId)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "not the group's owner");
                return a;
            }
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such application");
    }

    // ---- endpoints ----

    private void routes() {
        StubServer s = server;
        s.route("GET", "rest/api/group", r -> {
            long me = r.account().userId;
            List<Object> out = new ArrayList<>();
            for (Group g : groups.values()) if (g.isIn(me)) out.add(view(g, me));
            return out;
        });
        s.route("POST", "rest/api/group/batch", r -> {
            long me = r.account().userId;
            List<Object> out = new ArrayList<>();
            for (String id : strings(r.json().get("groupIds"))) if (groups.containsKey(id)) out.add(view(groups.get(id), me));
            return out;
        });
        s.route("POST", "rest/api/groupmember/batch", r -> {
            long me = r.account().userId;
            List<Object> out = new ArrayList<>();
            for (String id : strings(r.json().get("groupIds"))) {
                Group g = groups.get(id);
                if (g == null || !g.isIn(me)) continue;
                for (Member m : g.members.values()) if (m.memberStatus == IN && s.state.accounts.containsKey(m.userId)) out.add(memberView(g, m));
            }
            return out;
        });
        s.route("POST", "rest/api/group", r -> {
            Map<String, Object> b = r.json();
            long me = r.account().userId;
            List<Long> ok = new ArrayList<>();
            Map<String, Object> resp = screen(me, memberIds(b.get("members")), ok);
            Group g = create(me, ((Number) b.getOrDefault("groupType", 1.0)).intValue(), String.valueOf(b.get("groupName")), ok);
            resp.putAll(Map.of("groupId", g.groupId, "groupType", g.groupType, "maxUserNumber", g.maxUserNumber, "currentUserNumber", g.count()));
            return resp;
        });
        s.route("POST", "rest/api/group/channel", r -> {
            Map<String, Multipart.Part> p = Multipart.parse(r);
            Group g = create(r.account().userId, CHANNEL, p.get("groupName").text(), List.of());
            g.announcement = p.containsKey("announcement") ? p.get("announcement").text() : "";
            g.channelType = p.containsKey("channelType") ? Integer.parseInt(p.get("channelType").text().trim()) : 1;
            if (p.containsKey("GroupAvatar")) g.groupAvatar = storeAvatar(p.get("GroupAvatar"));
            return Map.of("groupName", g.groupName, "groupAvatar", g.groupAvatar, "channelId", g.channelId, "announcement", g.announcement,
                    "channelType", g.channelType, "groupId", g.groupId, "maxUserNumber", g.maxUserNumber);
        });
        s.route("POST", "rest/api/group/join", r -> {
            Map<String, Object> b = r.json();
            long me = r.account().userId;
            Group g = active(String.valueOf(b.get("groupId")));
            List<Long> invitees = memberIds(b.get("members")), ok = new ArrayList<>();
            boolean self = invitees.size() == 1 && invitees.get(0) == me;
            if (!self && !g.isIn(me)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "not a member");
            if (self && g.groupType != CHANNEL) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "groups are joined by invitation");
            Map<String, Object> resp = screen(me, invitees, ok);
            resp.put("allowAutoJoin", g.allowAutoJoin); resp.put("isManager", g.canManage(me));
            if (self || g.groupType == CHANNEL || g.allowAutoJoin || g.canManage(me)) {
                if (g.count() + ok.size() > g.maxUserNumber) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "group is full");
                for (long id : ok) add(g, id);
                if (!ok.isEmpty()) notice(g, me, 2, ok, Map.of());
            } else if (!ok.isEmpty()) {
                Application a = new Application();
                a.applicationNo = "A" + ids.getAndIncrement(); a.groupId = g.groupId; a.inviterId = me; a.userIds.addAll(ok);
                a.reason = String.valueOf(b.getOrDefault("reason", ""));
                applications.add(a);
                notice(g, me, 23, ok, Map.of());
            }
            return resp;
        });
        s.route("POST", "rest/api/group/exit", r -> {
            Map<String, Object> b = r.json();
            long me = r.account().userId;
            Group g = group(String.valueOf(b.get("groupId")));
            List<Long> leaving = memberIds(b.get("members"));
            boolean selfOnly = leaving.equals(List.of(me));
            if (selfOnly && g.ownerId == me) g.groupStatus = DISSOLVED;   // the owner leaving ends the group
            else if (!selfOnly && !g.canManage(me)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "only the owner may remove members");
            if (g.groupStatus == DISSOLVED) notice(g, me, 1, List.of(), Map.of());
            else notice(g, me, selfOnly ? 3 : 4, leaving, Map.of());   // before they leave: the leaving get it too
            for (long id : leaving) { Member m = g.members.get(id); if (m != null && id != g.ownerId) m.memberStatus = OUT; }
            return null;
        });
        s.route("POST", "rest/api/group/activitygroupdissolve", r -> {
            Group g = managed(r, String.valueOf(r.json().get("imGroupId")));
            g.groupStatus = DISSOLVED;
            notice(g, r.account().userId, 1, List.of(), Map.of());
            return null;
        });
        s.route("POST", "rest/api/group/updategroupname/{groupId}", r -> {
            Group g = managed(r, r.params.get("groupId"));
            g.groupName = String.valueOf(r.json().get("groupName"));
            notice(g, r.account().userId, 6, List.of(), Map.of("groupName", g.groupName));
            return null;
        });
        s.route("POST", "rest/api/group/updategroupannouncement/{groupId}", r -> {
            Group g = managed(r, r.params.get("groupId"));
            g.announcement = String.valueOf(r.json().get("announcement"));
            notice(g, r.account().userId, 8, List.of(), Map.of("groupAnnouncement", g.announcement));
            return null;
        });
        s.route("POST", "rest/api/group/updatedescription/{groupId}", r -> { managed(r, r.params.get("groupId")).description = String.valueOf(r.json().get("description")); return null; });
        s.route("POST", "rest/api/group/updatechanneltype/{groupId}", r -> { managed(r, r.params.get("groupId")).channelType = ((Number) r.json().get("channelType")).intValue(); return null; });
        s.route("POST", "rest/api/group/updategroupallowautojoin/{groupId}", r -> { managed(r, r.params.get("groupId")).allowAutoJoin = Boolean.TRUE.equals(r.json().get("allowAutoJoin")); return null; });
        s.route("POST", "rest/api/group/updategroupdissolution/{groupId}", r -> {
            Group g = managed(r, r.params.get("groupId"));
            Object t = r.json().get("dissolutionTime");
            g.hasDissolution = t != null && !String.valueOf(t).isEmpty(); g.dissolutionDate = g.hasDissolution ? String.valueOf(t) : "";
            return null;
        });
        s.route("POST", "rest/api/group/updategroupnodisturb/{groupId}", r -> {
            Group g = active(r.params.get("groupId"));
            Member m = g.members.get(r.account().userId);
            if (m == null || m.memberStatus != IN) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "not a member");
            m.isNoDisturb = Boolean.TRUE.equals(r.json().get("isNoDisturb"));
            return null;
        });
        s.route("POST", "rest/api/group/updategroupavatar/{groupId}", r -> {
            Group g = managed(r, r.params.get("groupId"));
            Map<String, Multipart.Part> parts = Multipart.parse(r);
            if (parts.isEmpty()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "no avatar");
            g.groupAvatar = storeAvatar(parts.values().iterator().next());
            notice(g, r.account().userId, 7, List.of(), Map.of("groupAvatar", g.groupAvatar, "faceUrl", g.groupAvatar));
            return g.groupAvatar;
        });
        s.route("POST", "rest/api/friend/modifyconsultationrecord/{imGroupId}", r -> {
            Group g = group(r.params.get("imGroupId"));
            long me = r.account().userId;
            if (!g.isIn(me)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "not a member");
            consultationRecords.computeIfAbsent(g.groupId, k -> new ConcurrentHashMap<>()).put(me, System.currentTimeMillis());
            return null;
        });
        s.route("GET", "rest/api/group/getjoingrouplist", r -> {
            long me = r.account().userId;
            int page = Integer.parseInt(r.query.getOrDefault("PageIndex", "0")), limit = Integer.parseInt(r.query.getOrDefault("Limit", "20"));
            List<Object> all = new ArrayList<>();
            for (int i = applications.size() - 1; i >= 0; i--) {
                Application a = applications.get(i);
                if (groups.get(a.groupId).canManage(me)) all.add(applicationView(a));
            }
            List<Object> list = all.subList(Math.min(all.size(), page * limit), Math.min(all.size(), (page + 1) * limit));
            return Map.of("count", all.size(), "list", new ArrayList<>(list), "page", page);
        });
        s.route("GET", "rest/api/group/getjoingroupmembersdetail/{groupNo}", r -> {
            List<Object> out = new ArrayList<>();
            for (long id : application(r, r.params.get("groupNo")).userIds) {
                State.Account a = s.state.accounts.get(id);
                if (a != null) out.add(Map.of("avatar", a.avatar, "nickName", a.nickName, "userId", a.userId, "imUserId", a.imUserId, "steadyId", a.uid));
            }
            return out;
        });
        s.route("POST", "rest/api/group/agreejoingroupmember", r -> {
            Application a = application(r, String.valueOf(r.json().get("groupNo")));
            boolean already = a.processedBy != 0;
            if (!already) {
                Group g = active(a.groupId);
                List<Long> added = new ArrayList<>();
                for (long id : a.userIds) if (g.count() < g.maxUserNumber) { add(g, id); added.add(id); }
                a.processedBy = r.account().userId;
                notice(g, a.processedBy, 2, added, Map.of());
            }
            State.Account by = s.state.accounts.get(a.processedBy);
            return Map.of("processName", by.nickName, "processIMUserId", by.imUserId, "applicationProcessed", already);
        });
        s.route("POST", "rest/api/group/deletejoingroupmember", r -> {
            applications.remove(application(r, String.valueOf(r.json().get("groupNo"))));
            return null;
        });
        s.route("GET", "rest/api/chattop", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : pinned.getOrDefault(r.account().userId, Set.of())) out.add(Map.of("imGroupId", id, "status", 1));
            return out;
        });
        s.route("POST", "rest/api/chattop", r -> {
            Map<String, Object> b = r.json();
            Set<String> mine = pinned.computeIfAbsent(r.account().userId, k -> ConcurrentHashMap.newKeySet());
            String id = String.valueOf(b.get("imGroupId"));
            if (((Number) b.get("isTop")).intValue() == 1) mine.add(id); else mine.remove(id);
            return id;
        });
    }
}
