// Stands in for the app's REST server: dating schedules. A user applies for a date with a friend (a daily number of
// applications, friends only, the start still ahead); the invited user accepts (optionally paying a fee in
// diamonds) or refuses; either side edits an open date; lists page by time state. Also the answer to a
// privacy-photo application. The state is public so tests in the same JVM can read and set it (ScheduleRoutes.of(server)).
package stubserver;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ScheduleRoutes {
    /** Codes the app reads: 118 = the time has passed, 121 = not enough diamonds; 131, 132 = the limits of applying. */
    public static final int TIME_OUT = 118, NO_DIAMONDS = 121, NO_APPLICATIONS_LEFT = 131, NOT_FRIENDS = 132;
    /** Application states; the invited user sees them as userStatus (1 = to answer, 4 = expired unanswered). */
    public static final int PENDING = 1, ACCEPTED = 2, REFUSED = 3, EXPIRED = 4;
    /** Privacy-photo answers (AuditStatusEnum). */
    public static final int AUDITED = 1, AUDIT_REFUSED = 9;
    private static final Map<StubServer, ScheduleRoutes> ALL = new ConcurrentHashMap<>();
    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx"),
            IN = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][XX][X]");
    /** The time form of IM notices (the app parses them with SimpleDateFormat's Z, e.g. +0800). */
    private static final DateTimeFormatter NOTICE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx");

    public static class Schedule {
        public int scheduleId, state = PENDING, platformType;
        public long applyUserId, invitedUserId;
        public String scheduleName, remark;
        public OffsetDateTime startTime, endTime, created = OffsetDateTime.now();
    }

    public final StubServer server;
    public final List<Schedule> schedules = new CopyOnWriteArrayList<>();
    /** Applications one user may send per day. */
    public int maxApplyCount = 5;
    /** Diamonds the invited user pays to accept (0 = free), taken from the balance CallRoutes keeps. */
    public int acceptFee;
    /** owner userId → applicants whose privacy-photo application the owner granted. */
    public final Map<Long, Set<Long>> photoGrants = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1);

    private ScheduleRoutes(StubServer s) { server = s; }

    public static ScheduleRoutes of(StubServer s) { return ALL.get(s); }

    public static void register(StubServer s) {
        ScheduleRoutes r = new ScheduleRoutes(s);
        ALL.put(s, r);
        r.routes();
    }

    private static OffsetDateTime time(Map<String, Object> b, String k) {
        try {
            return OffsetDateTime.parse(String.valueOf(b.get(k)), IN).atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime();
        } catch (DateTimeParseException e) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, k + " is no date-time");
        }
    }

    private static String fmt(OffsetDateTime t) { return t.atZoneSameInstant(ZoneId.systemDefault()).format(OUT); }

    private static long num(Object o) { return o instanceof Number n ? n.longValue() : Long.parseLong(String.valueOf(o)); }

    private State.Account user(long id) {
        State.Account a = server.state.accounts.get(id);
        if (a == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such user");
        return a;
    }

    /** A pending application whose start has passed is expired. */
    private int state(Schedule s) { return s.state == PENDING && !s.startTime.isAfter(OffsetDateTime.now()) ? EXPIRED : s.state; }

    /** 1 = to start, 2 = in progress, 3 = ended (accepted dates); 0 otherwise. */
    private int timeStatus(Schedule s) {
        OffsetDateTime now = OffsetDateTime.now();
        return state(s) != ACCEPTED ? 0 : now.isBefore(s.startTime) ? 1 : now.isBefore(s.endTime) ? 2 : 3;
    }

    private Schedule mine(long userId, Object scheduleId) {
        for (Schedule s : schedules)
            if (s.scheduleId == num(scheduleId) && (s.applyUserId == userId || s.invitedUserId == userId)) return s;
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such schedule");
    }

    /** The fields ScheduleBean, ScheduleDetail and SchedulePageBean share, seen by [viewer]. */
    private Map<String, Object> bean(Schedule s, long viewer) {
        State.Account apply = user(s.applyUserId), invited = user(s.invitedUserId);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("scheduleId", s.scheduleId); o.put("scheduleName", s.scheduleName); o.put("remark", s.remark);
        o.put("startTime", fmt(s.startTime)); o.put("endTime", fmt(s.endTime));
        o.put("applyUserId", apply.userId); o.put("applyUserName", apply.nickName);
        o.put("invitedUserId", invited.userId); o.put("invitedUserName", invited.nickName);
        o.put("avatar", apply.avatar); o.put("status", timeStatus(s));
        // The applicant has nothing to answer: an accepted date is 2 for both, anything else 3 for the applicant.
        o.put("userStatus", viewer == s.invitedUserId ? state(s) : state(s) == ACCEPTED ? ACCEPTED : REFUSED);
        for (String k : new String[]{"expectedGoldCoin", "selfExpense", "feeDiamondMethod"}) o.put(k, 0);
        o.put("expense", acceptFee); o.put("paymentModelDescription", "");
        State.Account other = viewer == apply.userId ? invited : apply;
        o.put("datingUserInfo", Map.of("userId", other.userId, "imUserId", other.imUserId, "nickName", other.nickName, "avatar", other.avatar));
        return o;
    }

    private int appliedToday(long userId) {
        LocalDate today = LocalDate.now();
        return (int) schedules.stream().filter(s -> s.applyUserId == userId && s.created.toLocalDate().equals(today)).count();
    }

    private Schedule open(long userId, Object scheduleId) {
        Schedule s = mine(userId, scheduleId);
        if (state(s) == EXPIRED) throw new StubServer.ApiError(TIME_OUT, "the date has expired");
        if (s.invitedUserId != userId || s.state != PENDING) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "not an application to answer");
        return s;
    }

    private void routes() {
        StubServer srv = server;
        srv.route("POST", "rest/api/schedule/createschedule", r -> {
            State.Account me = r.account();
            Map<String, Object> b = r.json();
            State.Account invited = user(num(b.get("invitedUserId")));
            if (invited.userId == me.userId) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "cannot date oneself");
            FriendRoutes f = FriendRoutes.of(srv);
            if (f == null || !f.areFriends(me.userId, invited.userId)) throw new StubServer.ApiError(NOT_FRIENDS, "only friends can be asked for a date");
            if (appliedToday(me.userId) >= maxApplyCount) throw new StubServer.ApiError(NO_APPLICATIONS_LEFT, "no applications left today");
            Schedule s = new Schedule();
            s.startTime = time(b, "startTime"); s.endTime = time(b, "endTime");
            if (!s.startTime.isAfter(OffsetDateTime.now())) throw new StubServer.ApiError(TIME_OUT, "the start time has passed");
            if (!s.endTime.isAfter(s.startTime)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "the end is not after the start");
            s.scheduleId = ids.getAndIncrement(); s.applyUserId = me.userId; s.invitedUserId = invited.userId;
            s.scheduleName = String.valueOf(b.getOrDefault("scheduleName", "")); s.remark = String.valueOf(b.getOrDefault("remark", ""));
            s.platformType = (int) num(b.getOrDefault("platformType", 1));
            schedules.add(s);
            // The notice of kind 1 (a DatingApplicationBean whose sender is the applicant) in the pair's chat, for the
            // invited user only: their app shows it as the accept/refuse pop-up and as a card in the chat.
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("recordId", String.valueOf(s.scheduleId)); n.put("status", PENDING); n.put("remark", s.remark);
            n.put("senderUserId", me.userId); n.put("senderIMUserId", me.imUserId); n.put("senderUserName", me.nickName); n.put("senderUserAvatar", me.avatar);
            n.put("bookStartTime", s.startTime.format(NOTICE)); n.put("bookEndTime", s.endTime.format(NOTICE));
            srv.state.im.card(FriendRoutes.privateChatId(me.userId, invited.userId), me.imUserId, invited, 46, 1, n);
            return null;
        });
        srv.route("GET", "rest/api/schedule/applyschedulecount", r ->
                Map.of("maxApplyCount", maxApplyCount, "surplusApplyCount", Math.max(0, maxApplyCount - appliedToday(r.account().userId))));
        srv.route("GET", "rest/api/schedule/getscheduledetail", r -> {
            long me = r.account().userId;
            return bean(mine(me, r.query.get("scheduleId")), me);
        });
        srv.route("POST", "rest/api/schedule/acceptschedule", r -> {
            long me = r.account().userId;
            Schedule s = open(me, r.json().get("scheduleId"));
            if (acceptFee > 0) {
                CallRoutes c = CallRoutes.of(srv);
                if (c.diamondsOf(me) < acceptFee) throw new StubServer.ApiError(NO_DIAMONDS, "not enough diamonds");
                c.diamonds.put(me, c.diamondsOf(me) - acceptFee);
            }
            s.state = ACCEPTED;
            return null;
        });
        srv.route("POST", "rest/api/schedule/refuseschedule", r -> {
            open(r.account().userId, r.json().get("scheduleId")).state = REFUSED;
            return null;
        });
        srv.route("POST", "rest/api/schedule/modifyschedule", r -> {
            Map<String, Object> b = r.json();
            Schedule s = mine(r.account().userId, b.get("scheduleId"));
            if (state(s) == REFUSED || state(s) == EXPIRED || timeStatus(s) > 1) throw new StubServer.ApiError(TIME_OUT, "the date can no longer be changed");
            OffsetDateTime start = time(b, "startTime"), end = time(b, "endTime");
            if (!start.isAfter(OffsetDateTime.now())) throw new StubServer.ApiError(TIME_OUT, "the start time has passed");
            if (!end.isAfter(start)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "the end is not after the start");
            s.startTime = start; s.endTime = end; s.remark = String.valueOf(b.getOrDefault("remark", ""));
            return null;
        });
        // Status 0 = all of the user's schedules, 1..3 = accepted dates to start, in progress, ended; newest first.
        srv.route("GET", "rest/api/schedule/schedulepaged", r -> {
            long me = r.account().userId;
            int status = Integer.parseInt(r.query.getOrDefault("Status", "0")), page = Integer.parseInt(r.query.getOrDefault("PageIndex", "1")),
                    size = Integer.parseInt(r.query.getOrDefault("PageSize", "20"));
            List<Map<String, Object>> all = new ArrayList<>();
            schedules.stream().filter(s -> (s.applyUserId == me || s.invitedUserId == me) && (status == 0 || timeStatus(s) == status))
                    .sorted(Comparator.comparing((Schedule s) -> s.startTime).reversed()).forEach(s -> all.add(bean(s, me)));
            int from = Math.min(all.size(), Math.max(0, page - 1) * size);
            return Map.of("count", all.size(), "page", page, "data", all.subList(from, Math.min(all.size(), from + size)));
        });
        // Accepted dates overlapping the days StartDate..EndDate (yyyy-MM-dd).
        srv.route("GET", "rest/api/schedule/schedulelist", r -> {
            long me = r.account().userId;
            LocalDate from = LocalDate.parse(r.query.get("StartDate").substring(0, 10)), to = LocalDate.parse(r.query.get("EndDate").substring(0, 10));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Schedule s : schedules)
                if ((s.applyUserId == me || s.invitedUserId == me) && state(s) == ACCEPTED
                        && !s.startTime.toLocalDate().isAfter(to) && !s.endTime.toLocalDate().isBefore(from)) out.add(bean(s, me));
            return out;
        });
        // The owner answers an application for their private photos; the id is the applicant's user id.
        srv.route("POST", "rest/api/user/agreeprivacyphotoapply", r -> {
            long me = r.account().userId;
            Map<String, Object> b = r.json();
            long applicant = num(b.get("id"));
            int status = (int) num(b.get("status"));
            FriendRoutes f = FriendRoutes.of(srv);
            Map<Long, Integer> applied = f == null ? null : f.photoApplications.get(applicant);
            if (applied == null || !applied.containsKey(me)) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such application");
            if (status != AUDITED && status != AUDIT_REFUSED) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "unknown answer");
            State.Account owner = user(me), asker = user(applicant);
            applied.remove(me);
            if (status == AUDITED) photoGrants.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(applicant);
            // The owner's application card shows the answer (a hidden result: recordId, status); the applicant gets the result
            // card (PhotoApplicationResultBean) from the owner, without recordId: the IM client takes a result notice with one
            // for such a hidden result and keeps no card of it.
            srv.state.im.systemCard(owner, 47, 4, Map.of("recordId", String.valueOf(applicant), "status", status, "senderIMUserId", owner.imUserId));
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("status", status); card.put("userId", owner.userId); card.put("imUserId", owner.imUserId); card.put("nickName", owner.nickName);
            card.put("avatar", owner.avatar); card.put("senderUserId", owner.userId); card.put("senderIMUserId", owner.imUserId);
            card.put("senderNickName", owner.nickName); card.put("senderAvatar", owner.avatar); card.put("reason", String.valueOf(b.getOrDefault("remark", "")));
            srv.state.im.systemCard(asker, 46, 4, card);
            return null;
        });
    }
}
