// Stands in for the app's IM server: its state (State.im). Chats are groups; a 1:1 chat is a group of two. Each chat keeps
// its messages with ids 1, 2, 3... (the client pages history by id), every member's read position, messages deleted for
// one user or for all, revoked ones, clear marks and hidden sessions; plus group voice rooms and uploaded files.
// Members of a chat id = those added here, plus the IN members of the REST server's group of that id (GroupRoutes),
// plus both users of a "c2c_<userId>_<userId>" id (FriendRoutes.privateChatId). So REST handlers need not call in,
// but may. API (ids are IM user ids, State.Account.imUserId):
//   createGroup(groupId, groupType, name, leadId, memberIds)  a chat known only here; addMember / removeMember / members
//   post(groupId, fromId, messageType, message, extendValue)  stores a message and pushes it (socket cmd 0) to the members
//   notice(groupId, fromId, noticeType, messageId, userInfos, extendValue, exceptToken)  a system notice (messageType 6)
//   systemCard(to, messageType, customMessageType, content)  a card of to's notice chat (messageType 46, or 47 hidden); card(groupId, fromId, to, ...) the same in another chat
//   contactsChanged(ids...) socket cmd 3 {messageType 1}; ban(id) cmd 3 {messageType 0}; ws.online(id); ws.drop(id)
package stubserver;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImState {
    /** Codes the app reads: 49 not in the group, 47 the group call has ended, 50 a group call is already running. */
    public static final int BAD_LOGIN = 4, NOT_MEMBER = 49, CALL_ENDED = 47, CALLING = 50;
    /** System notices the client hides (MessageBean.isNoShowMsg). */
    static final Set<Integer> HIDDEN_NOTICES = Set.of(10, 12, 15, 19, 20, 21, 22);
    static final Pattern C2C = Pattern.compile("c2c_(\\d+)_(\\d+)");
    static final Gson GSON = new Gson();

    public static class Msg {
        public long messageId, timeStamp;
        public String groupId, fromId, message;
        /** status: 0 normal, 1 deleted for everyone, 2 revoked. */
        public int messageType, status, noticeType = -1;
        public Object extendValue;
        public final Set<String> deletedFor = ConcurrentHashMap.newKeySet();
    }

    public static class Chat {
        public String groupId, name = "", avatar = "", leadId = "";
        public int groupType = 1;
        public final Set<String> added = ConcurrentHashMap.newKeySet(), removed = ConcurrentHashMap.newKeySet();
        public final List<Msg> msgs = new CopyOnWriteArrayList<>();
        /** member → read position, cleared up to, session hidden up to (message ids). */
        public final Map<String, Long> read = new ConcurrentHashMap<>(), cleared = new ConcurrentHashMap<>(), hidden = new ConcurrentHashMap<>();
        public long clearedAll;

        long cleared(String u) { return Math.max(clearedAll, cleared.getOrDefault(u, 0L)); }
    }

    private static final Chat NONE = new Chat();
    public final State state;
    public StubServer server;
    public ImServer ws;
    public final Map<String, Chat> chats = new ConcurrentHashMap<>();
    /** groupId → IM user ids in the group voice call. */
    public final Map<String, Set<String>> rooms = new ConcurrentHashMap<>();
    /** file/download path → bytes. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public ImState(State state) { this.state = state; }

    void start(StubServer s) {
        server = s;
        ws = new ImServer(this);
        ws.start();
        try { ws.started.await(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    public void stop() { if (ws != null) ws.shutdown(); }

    public State.Account account(String imUserId) {
        for (State.Account a : state.accounts.values()) if (a.imUserId.equals(imUserId)) return a;
        return null;
    }

    private String im(long userId) { State.Account a = state.accounts.get(userId); return a == null ? null : a.imUserId; }

    private GroupRoutes.Group restGroup(String groupId) {
        GroupRoutes gr = server == null ? null : GroupRoutes.of(server);
        return gr == null ? null : gr.groups.get(groupId);
    }

    // ---- membership ----

    public Chat chat(String groupId) { return chats.computeIfAbsent(groupId, k -> { Chat c = new Chat(); c.groupId = k; return c; }); }

    public Set<String> members(String groupId) {
        Set<String> out = new LinkedHashSet<>();
        GroupRoutes.Group g = restGroup(groupId);
        if (g != null) for (GroupRoutes.Member m : g.members.values()) if (m.memberStatus == GroupRoutes.IN) out.add(im(m.userId));
        Matcher m = C2C.matcher(groupId);
        if (m.matches()) { out.add(im(Long.parseLong(m.group(1)))); out.add(im(Long.parseLong(m.group(2)))); }
        Chat c = chats.get(groupId);
        if (c != null) { out.addAll(c.added); out.removeAll(c.removed); }
        out.remove(null);
        return out;
    }

    public boolean isMember(String groupId, String imUserId) { return members(groupId).contains(imUserId); }

    void requireMember(String groupId, String imUserId) {
        if (!isMember(groupId, imUserId)) throw new StubServer.ApiError(NOT_MEMBER, "not a member of " + groupId);
    }

    public Chat createGroup(String groupId, int groupType, String name, String leadId, List<String> memberIds) {
        Chat c = chat(groupId);
        c.groupType = groupType; c.name = name; c.leadId = leadId;
        addMember(groupId, leadId);
        for (String id : memberIds) addMember(groupId, id);
        return c;
    }

    public void addMember(String groupId, String imUserId) {
        Chat c = chat(groupId);
        c.removed.remove(imUserId);
        c.added.add(imUserId);
        contactsChanged(imUserId);
    }

    public void removeMember(String groupId, String imUserId) {
        Chat c = chat(groupId);
        c.added.remove(imUserId);
        c.removed.add(imUserId);
        contactsChanged(imUserId);
    }

    public void contactsChanged(String... imUserIds) { for (String id : imUserIds) push(id, 3, Map.of("messageType", 1, "timeStamp", System.currentTimeMillis()), null); }

    public void ban(String imUserId) { push(imUserId, 3, Map.of("messageType", 0, "timeStamp", System.currentTimeMillis()), null); }

    void push(String imUserId, int cmd, Object data, String exceptToken) { if (ws != null) ws.send(imUserId, cmd, data, exceptToken); }

    /** GroupsBean of a chat as [me] sees it: a 1:1 chat is named after the other user, whose id is its userId. */
    public Map<String, Object> contact(String groupId, String me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", groupId);
        GroupRoutes.Group g = restGroup(groupId);
        Chat c = chats.get(groupId);
        if (g != null) {
            m.put("groupName", g.groupName); m.put("groupAvatar", g.groupAvatar); m.put("groupType", g.groupType); m.put("userId", im(g.ownerId));
        } else if (C2C.matcher(groupId).matches()) {
            State.Account o = null;
            for (String id : members(groupId)) if (!id.equals(me)) o = account(id);
            m.put("groupName", o == null ? "" : o.nickName); m.put("groupAvatar", o == null ? "" : o.avatar); m.put("groupType", 0);
            m.put("userId", o == null ? "" : o.imUserId);
        } else {
            m.put("groupName", c == null ? "" : c.name); m.put("groupAvatar", c == null ? "" : c.avatar);
            m.put("groupType", c == null ? 1 : c.groupType); m.put("userId", c == null ? "" : c.leadId);
        }
        return m;
    }

    // ---- messages ----

    public Msg post(String groupId, String fromId, int messageType, String message, Object extendValue) {
        return post(groupId, fromId, messageType, message, extendValue, 0, null);
    }

    /** Stores a message (time 0 = now) and pushes it to every member's sockets but the one holding exceptToken. */
    public Msg post(String groupId, String fromId, int messageType, String message, Object extendValue, long time, String exceptToken) {
        Msg m = new Msg();
        synchronized (this) {
            Chat c = chat(groupId);
            m.messageId = c.msgs.size() + 1; m.groupId = groupId; m.fromId = fromId; m.messageType = messageType;
            m.message = message; m.extendValue = extendValue; m.timeStamp = time > 0 ? time : System.currentTimeMillis();
            if (messageType == 6) try { m.noticeType = ((Number) GSON.fromJson(message, Map.class).get("noticeType")).intValue(); } catch (Exception ignored) { }
            c.msgs.add(m);
            ack(groupId, fromId, m.messageId);
        }
        for (String id : members(groupId)) push(id, 0, List.of(bean(m, id)), exceptToken);
        return m;
    }

    /** A system notice (messageType 6) as the client reads it (SystemMessageBean). */
    public Msg notice(String groupId, String fromId, int noticeType, Object messageId, List<Map<String, Object>> userInfos, Map<String, Object> extendValue, String exceptToken) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("noticeType", noticeType);
        if (messageId != null) n.put("messageId", messageId);
        n.put("userInfos", userInfos); n.put("extendValue", extendValue);
        GroupRoutes.Group g = restGroup(groupId);
        if (g != null) {
            n.put("leadId", im(g.ownerId));
            List<String> mgr = new ArrayList<>();
            for (long id : g.managerIds) mgr.add(im(id));
            n.put("managerIds", mgr);
        }
        State.Account a = account(fromId);
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("nickName", a == null ? "" : a.nickName); ext.put("faceUrl", a == null ? "" : a.avatar); ext.put("platform", "0");
        return post(groupId, fromId, 6, GSON.toJson(n), ext, 0, exceptToken);
    }

    /** A system card for [to] alone (NotificationSystemElement: customMessageType, message as JSON, receiverList) in to's
     *  notice chat (notice_<userId>, groupType 8, made on first use); messageType 46 shows it, 47 only hands the client a
     *  result (recordId, status) that updates a card it shows. */
    public Msg systemCard(State.Account to, int messageType, int customMessageType, Map<String, Object> content) {
        String g = "notice_" + to.userId;
        if (!chats.containsKey(g)) createGroup(g, 8, "Notices", "system", List.of(to.imUserId));
        return card(g, "system", to, messageType, customMessageType, content);
    }

    /** The same card for [to] alone, posted by [fromId] in the chat [groupId]. */
    public Msg card(String groupId, String fromId, State.Account to, int messageType, int customMessageType, Map<String, Object> content) {
        return post(groupId, fromId, messageType, GSON.toJson(Map.of("customMessageType", customMessageType, "message", GSON.toJson(content),
                "receiverList", List.of(to.imUserId))), null);
    }

    public static Map<String, Object> userInfo(State.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", a.imUserId); m.put("nickName", a.nickName);
        return m;
    }

    public Msg find(String groupId, long messageId) {
        Chat c = chats.get(groupId);
        if (c == null || messageId < 1 || messageId > c.msgs.size()) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such message");
        return c.msgs.get((int) messageId - 1);
    }

    /** How many members other than the sender have read up to the message. */
    public int readNum(Msg m) {
        Chat c = chat(m.groupId);
        int n = 0;
        for (String id : members(m.groupId)) if (!id.equals(m.fromId) && c.read.getOrDefault(id, 0L) >= m.messageId) n++;
        return n;
    }

    /** MessageBean as [me] sees it; messageStatus 0 normal, 1 deleted, 2 revoked. */
    public Map<String, Object> bean(Msg m, String me) {
        boolean del = m.status == 1 || m.deletedFor.contains(me);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("messageId", m.messageId); b.put("groupId", m.groupId); b.put("fromId", m.fromId); b.put("message", del ? "" : m.message);
        b.put("messageType", m.messageType); b.put("timeStamp", m.timeStamp); b.put("readNumber", readNum(m));
        b.put("extendValue", m.extendValue); b.put("messageStatus", del ? 1 : m.status);
        State.Account a = account(m.fromId);
        Map<?, ?> ext = m.extendValue instanceof Map<?, ?> e ? e : Map.of();
        b.put("nickName", ext.get("nickName") != null ? ext.get("nickName") : a == null ? "" : a.nickName);
        b.put("faceUrl", ext.get("faceUrl") != null ? ext.get("faceUrl") : a == null ? "" : a.avatar);
        return b;
    }

    /** Shown to [me] in the chat and counted as unread when from someone else (the client's isNoShowMsg rules). */
    boolean shown(Msg m, String me) {
        return m.status != 1 && !m.deletedFor.contains(me) && m.messageType != 5 && m.messageType != 9 && m.messageType != 47
                && !(m.messageType == 6 && HIDDEN_NOTICES.contains(m.noticeType));
    }

    /** [me] has read up to [end]: the senders of the messages newly read get socket cmd 2 {groupId, messageId, readNum}. */
    public synchronized void ack(String groupId, String me, long end) {
        Chat c = chats.get(groupId);
        if (c == null) return;
        long old = c.read.getOrDefault(me, 0L);
        end = Math.min(end, c.msgs.size());
        if (end <= old) return;
        c.read.put(me, end);
        for (long id = old + 1; id <= end; id++) {
            Msg m = c.msgs.get((int) id - 1);
            if (!m.fromId.equals(me) && m.status == 0 && m.messageType != 6)
                push(m.fromId, 2, Map.of("groupId", groupId, "messageId", m.messageId, "readNum", readNum(m)), null);
        }
    }

    /** UnReadBean of every chat of [me] with messages, unless its session was deleted and nothing came since. */
    public synchronized List<Map<String, Object>> unread(String me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Chat c : chats.values()) {
            long max = c.msgs.size();
            if (max == 0 || max <= c.hidden.getOrDefault(me, 0L) || !isMember(c.groupId, me)) continue;
            long read = c.read.getOrDefault(me, 0L);
            int n = 0;
            Msg last = null;
            for (Msg m : c.msgs) {
                if (m.messageId <= c.cleared(me) || !shown(m, me)) continue;
                last = m;
                if (m.messageId > read && !m.fromId.equals(me) && m.status == 0) n++;
            }
            GroupRoutes.Group g = restGroup(c.groupId);
            State.Account a = account(me);
            long invite = 0;   // the newest unread invite waiting for review (noticeType 23), for the group's owner and managers
            if (g != null && a != null && g.canManage(a.userId))
                for (Msg m : c.msgs) if (m.noticeType == 23 && m.messageId > read) invite = m.messageId;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("groupId", c.groupId); b.put("unReadNum", n); b.put("message", last == null ? null : bean(last, me));
            b.put("currentMaxMessageId", max); b.put("currentReadMaxMessageId", read);
            b.put("groupStatus", g != null && g.groupStatus == GroupRoutes.DISSOLVED ? 2 : 0);
            b.put("hasAtSelf", false); b.put("hasAtAll", false); b.put("expressionReplyCount", 0); b.put("inviteJoinMessageId", invite);
            out.add(b);
        }
        return out;
    }

    /** Messages from [latest] on (0 = after the read position), oldest first, and the chat's newest id. */
    public synchronized Map<String, Object> offline(String me, String groupId, long latest, int size) {
        Chat c = chats.getOrDefault(groupId, NONE);
        long from = Math.max(latest > 0 ? latest : c.read.getOrDefault(me, 0L) + 1, c.cleared(me) + 1);
        List<Map<String, Object>> out = new ArrayList<>();
        for (long id = from; id <= c.msgs.size() && out.size() < size; id++) out.add(bean(c.msgs.get((int) id - 1), me));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("messages", out); r.put("maxMessageId", (long) c.msgs.size());
        return r;
    }

    /** Messages older than [before] (0 = the newest on), newest first. */
    public synchronized List<Map<String, Object>> history(String me, String groupId, long before, int size) {
        Chat c = chats.getOrDefault(groupId, NONE);
        List<Map<String, Object>> out = new ArrayList<>();
        long from = before <= 0 ? c.msgs.size() : Math.min(before - 1, c.msgs.size());
        for (long id = from; id > c.cleared(me) && out.size() < size; id--) out.add(bean(c.msgs.get((int) id - 1), me));
        return out;
    }

    public synchronized void delete(String me, String token, String groupId, boolean all, List<Long> ids, Map<String, Object> ext) {
        requireMember(groupId, me);
        for (long id : ids) { Msg m = find(groupId, id); if (all) m.status = 1; else m.deletedFor.add(me); }
        notice(groupId, me, 21, ids, all ? List.of() : List.of(userInfo(account(me))), ext, token);
    }

    /** Revokes the sender's own message; the notice (noticeType 12) goes to the others and back to the caller. */
    public synchronized Map<String, Object> revoke(String me, String token, String groupId, long messageId, Map<?, ?> ext) {
        Msg m = find(groupId, messageId);
        if (!m.fromId.equals(me)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "only the sender may revoke");
        m.status = 2;
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("nikeName", ext == null ? "" : ext.get("nickName")); e.put("faceUrl", ext == null ? "" : ext.get("faceUrl"));
        return bean(notice(groupId, me, 12, messageId, List.of(), e, token), me);
    }

    public synchronized void clean(String me, String token, String groupId, boolean all, String operatorNickName) {
        requireMember(groupId, me);
        Chat c = chat(groupId);
        if (all) c.clearedAll = c.msgs.size(); else c.cleared.put(me, (long) c.msgs.size());
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("operatorNickName", operatorNickName);
        notice(groupId, me, 22, null, all ? List.of() : List.of(userInfo(account(me))), e, token);
    }

    public synchronized void hideSession(String me, String groupId) { Chat c = chat(groupId); c.hidden.put(me, (long) c.msgs.size()); }

    // ---- group voice (channel name = group id); the members' call status is kept in CallRoutes ----

    private void callStatus(String groupId, String me, int status, boolean fresh) {
        CallRoutes cr = server == null ? null : CallRoutes.of(server);
        if (cr == null) return;
        CallRoutes.Call c = cr.byChannel(groupId, true);
        long now = System.currentTimeMillis();
        if (fresh) { c.status.clear(); c.seen.clear(); c.created = now; c.started = 0; c.ended = 0; }
        if (status == CallRoutes.LEFT && rooms.get(groupId) == null) c.ended = now;
        c.status.put(me, status); c.seen.put(me, now);
    }

    private List<Map<String, Object>> receivers(String groupId, Object list) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (list instanceof List<?> l) for (Object o : l) if (o instanceof Map<?, ?> r && isMember(groupId, String.valueOf(r.get("imUserId")))) {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("userId", String.valueOf(r.get("imUserId"))); u.put("nickName", r.get("nickName"));
            out.add(u);
        }
        return out;
    }

    /** start: noticeType 13 to the group, inviting [receivers]; invite: noticeType 15 to more receivers. */
    public synchronized void voiceInvite(String me, String token, String groupId, String nickName, Object receivers, boolean start) {
        requireMember(groupId, me);
        Set<String> room = rooms.get(groupId);
        if (start && room != null) throw new StubServer.ApiError(CALLING, "a group call is running");
        if (!start && room == null) throw new StubServer.ApiError(CALL_ENDED, "the group call has ended");
        if (start) { rooms.put(groupId, room = ConcurrentHashMap.newKeySet()); room.add(me); callStatus(groupId, me, CallRoutes.IN_CALL, true); }
        List<Map<String, Object>> to = receivers(groupId, receivers);
        for (Map<String, Object> u : to) callStatus(groupId, (String) u.get("userId"), CallRoutes.RINGING, false);
        notice(groupId, me, start ? 13 : 15, null, to, Map.of("operatorNickName", String.valueOf(nickName), "nikeName", String.valueOf(nickName)), token);
    }

    /** join / answer: the user is in the call; the others hear a noticeType 15 naming them. */
    public synchronized void voiceJoin(String me, String token, String groupId) {
        requireMember(groupId, me);
        Set<String> room = rooms.get(groupId);
        if (room == null) throw new StubServer.ApiError(CALL_ENDED, "the group call has ended");
        room.add(me);
        callStatus(groupId, me, CallRoutes.IN_CALL, false);
        State.Account a = account(me);
        notice(groupId, me, 15, null, List.of(userInfo(a)), Map.of("operatorNickName", a.nickName, "nikeName", a.nickName), token);
    }

    /** The last one out ends the call: noticeType 14 to the group. */
    public synchronized void voiceExit(String me, String token, String groupId) {
        Set<String> room = rooms.get(groupId);
        if (room == null) return;
        room.remove(me);
        if (room.isEmpty()) rooms.remove(groupId);
        callStatus(groupId, me, CallRoutes.LEFT, false);
        if (room.isEmpty()) notice(groupId, me, 14, null, List.of(), Map.of("operatorNickName", account(me).nickName), token);
    }
}
