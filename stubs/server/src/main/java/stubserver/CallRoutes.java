// Stands in for the app's REST and IM servers for 1:1 calls: the call apply with its balance check, the RTC token,
// the caller's balance ticking down while the call runs, the settlement after it (with the gifts sent in the call), the users' call status (IM
// usercallstatus, also for group voice channels) and the chat of a random match.
// Billing: the caller pays pricePerMinute[callType] diamonds per started minute once the call connects (the first
// status 2 report), after the caller's free seconds; the receiver earns the same number of gold coins.
// The state is public so tests in the same JVM can read and set it (CallRoutes.of(server)).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * register makes one instance per server, kept in ALL; its routes share the calls and balance
 * maps. The apply route checks the block time and balance, then files a ringing call under a fresh
 * batch number. Status reports find it by channel, or open a group room, and the first in-call
 * report starts the clock. Balance and settlement reads run settle, which bills only minutes
 * beyond charged, so repeated reads never bill twice. Settlement also fixes the end time and sums
 * the gifts WalletRoutes recorded under the batch number. The incoming-call poll lists unstarted
 * 1:1 calls under 60 seconds old.
 */
public class CallRoutes {
    /** Codes the app reads: 121 = balance too low (recharge dialog; 145 on the call apply), 160 = the call never connected. */
    public static final int NO_BALANCE = 121, APPLY_NO_BALANCE = 145, NOT_CONNECTED = 160;
    /** usercallstatus values: 1 ringing, 2 in the call, 3 left. */
    public static final int RINGING = 1, IN_CALL = 2, LEFT = 3;
    private static final Map<StubServer, CallRoutes> ALL = new ConcurrentHashMap<>();

    public static class Call {
        public String batchNumber, channel;
        /** 0 for a group voice channel, which has no payer. */
        public long callerId, receiverId;
        public int callType, freeSeconds, charged, coins;
        public boolean match;
        public long created = System.currentTimeMillis(), started, ended;
        /** IM user id → status; IM user id → time of the latest report. */
        public final Map<String, Integer> status = new ConcurrentHashMap<>();
        public final Map<String, Long> seen = new ConcurrentHashMap<>();
    }

    public final StubServer server;
    /** Calls by batch number (1:1) or channel name (group voice). */
    public final Map<String, Call> calls = new ConcurrentHashMap<>();
    /** userId → diamonds, gold coins, free call seconds; blocked-until time (ms). */
    public final Map<Long, Integer> diamonds = new ConcurrentHashMap<>(), coins = new ConcurrentHashMap<>(), freeSeconds = new ConcurrentHashMap<>();
    public final Map<Long, Long> blockedUntil = new ConcurrentHashMap<>();
    /** RTC token → "channel|userId". */
    public final Map<String, String> rtcTokens = new ConcurrentHashMap<>();
    /** Index: CallTypeEnum (1 voice, 2 video). */
    public int[] pricePerMinute = {0, 10, 20};

    private CallRoutes(StubServer s) { server = s; }

    public static CallRoutes of(StubServer s) { return ALL.get(s); }

    /** A balance starts at 0 and grows only by a verified recharge (WalletRoutes) or a test's own WalletRoutes.addDiamonds. */
    public int diamondsOf(long userId) { return diamonds.getOrDefault(userId, 0); }

    private int price(Call c) { return pricePerMinute[c.callType == 1 ? 1 : 2]; }

    /** The latest 1:1 call on a channel, or the group voice room of that channel (made on first use). */
    public Call byChannel(String channel, boolean room) {
        Call best = null;
        for (Call c : calls.values()) if (c.channel.equals(channel) && (best == null || c.created > best.created)) best = c;
        if (best != null || !room) return best;
        Call c = new Call();
        c.channel = c.batchNumber = channel;
        calls.put(channel, c);
        return c;
    }

    /** Charges each started minute after the free seconds, up to [now] (or the end), while the caller can pay. */
    public synchronized void settle(Call c, long now) {
        if (c.callerId == 0 || c.started == 0) return;
        long paid = Math.max(0, ((c.ended > 0 ? c.ended : now) - c.started) / 1000 - c.freeSeconds);
        long due = (paid + 59) / 60 - c.charged;
        int p = price(c);
        while (due-- > 0 && diamondsOf(c.callerId) >= p) {
            diamonds.merge(c.callerId, -p, Integer::sum);
            coins.merge(c.receiverId, p, Integer::sum);
            c.charged++;
            c.coins += p;
        }
    }

    /** When the caller's paid time runs out: the minutes charged plus those the balance still covers. */
    private long deadline(Call c, long now) {
        long from = c.started > 0 ? c.started : now;
        return from + (c.freeSeconds + 60L * (c.charged + diamondsOf(c.callerId) / price(c))) * 1000;
    }

    private static String iso(long t, String ms) { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss." + ms + "Z").format(new Date(t)); }

    private static Object imEnvelope(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0); m.put("msg", ""); m.put("timeStamp", System.currentTimeMillis()); m.put("data", data);
        return m;
    }

    private StubServer.Raw im(Object data) {
        return new StubServer.Raw(server.gson.toJson(imEnvelope(data)).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private List<Map<String, Object>> members(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : c.status.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", e.getKey()); m.put("status", e.getValue()); m.put("latestConnectionTime", c.seen.get(e.getKey()));
            m.put("startTime", c.started > 0 ? iso(c.started, "SSSSSSS") : null);
            out.add(m);
        }
        return out;
    }

    public static void register(StubServer s) {
        CallRoutes cr = new CallRoutes(s);
        ALL.put(s, cr);
        s.route("POST", "rest/api/user/callapplypreconditionv1", r -> {
            State.Account me = r.account();
            Map<String, Object> b = r.json();
            State.Account to = s.state.accounts.get(((Number) b.get("receiverUserId")).longValue());
            if (to == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such user");
            Map<String, Object> out = new LinkedHashMap<>();
            long blocked = cr.blockedUntil.getOrDefault(me.userId, 0L) - System.currentTimeMillis();
            if (blocked > 0) {
                out.put("callBatchNumber", null); out.put("residueBlockedMinutes", (int) ((blocked + 59999) / 60000));
                return out;
            }
            Call c = new Call();
            c.callType = ((Number) b.get("callTypeEnum")).intValue();
            c.freeSeconds = cr.freeSeconds.getOrDefault(me.userId, 0);
            if (c.freeSeconds == 0 && cr.diamondsOf(me.userId) < cr.price(c)) throw new StubServer.ApiError(APPLY_NO_BALANCE, "balance too low");
            c.batchNumber = UUID.randomUUID().toString().replace("-", "");
            c.channel = String.valueOf(b.get("channelId"));
            c.callerId = me.userId; c.receiverId = to.userId;
            c.match = Boolean.TRUE.equals(b.get("isMatch"));
            c.status.put(me.imUserId, RINGING); c.status.put(to.imUserId, RINGING);
            cr.calls.put(c.batchNumber, c);
            out.put("callBatchNumber", c.batchNumber); out.put("residueBlockedMinutes", 0);
            return out;
        });
        s.route("GET", "rest/api/agora", r -> {
            State.Account me = r.account();
            String channel = r.query.get("ChannelName");
            if (channel == null || channel.isEmpty()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "no channel");
            String token = "rtc-" + UUID.randomUUID().toString().replace("-", "");
            cr.rtcTokens.put(token, channel + "|" + me.userId);
            return token;
        });
        s.route("GET", "rest/api/user/getuserbalance", r -> {
            r.account();
            Call c = cr.byChannel(String.valueOf(r.query.get("IMGroupId")), false);
            if (c == null || c.callerId == 0) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no call");
            long now = System.currentTimeMillis();
            cr.settle(c, now);
            long deadline = cr.deadline(c, now);
            int freeLeft = (int) Math.max(0, c.freeSeconds - (c.started > 0 ? (now - c.started) / 1000 : 0));
            int p = cr.price(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amountOfDiamond", cr.diamondsOf(c.callerId)); m.put("givenSeconds", freeLeft);
            m.put("callBatchNumber", c.batchNumber); m.put("isShowRechargeRemind", freeLeft == 0 && deadline - now < 120_000);
            m.put("callDeadline", iso(deadline, "SSS")); m.put("callDeadCountDown", null);
            m.put("perMinConsumeDiamonds", p); m.put("perMinGetGoldCoin", p); m.put("expectedRevenueGoldCoin", c.coins);
            m.put("remainingTime", (int) Math.max(0, (deadline - now) / 1000));
            return m;
        });
        s.route("GET", "rest/api/user/getcallsettlementinfo", r -> {
            r.account();
            Call c = cr.calls.get(String.valueOf(r.query.get("callBatchNumber")));
            if (c == null || c.started == 0) throw new StubServer.ApiError(NOT_CONNECTED, "call not connected");
            if (c.ended == 0) c.ended = System.currentTimeMillis();
            cr.settle(c, c.ended);
            int paid = c.charged * cr.price(c);
            Map<String, Object> call = new LinkedHashMap<>(), gift = new LinkedHashMap<>(), info = new LinkedHashMap<>();
            call.put("amountOfDiamond", paid); call.put("amountOfGoldCoin", c.coins);
            int giftDiamonds = 0, giftCoins = 0;
            WalletRoutes w = WalletRoutes.of(s);
            if (w != null) for (WalletRoutes.SentGift g : w.sentGifts) if (c.batchNumber.equals(g.batchNumber)) { giftDiamonds += g.diamonds; giftCoins += g.coins; }
            gift.put("amountOfDiamond", giftDiamonds); gift.put("amountOfGoldCoin", giftCoins);
            info.put("callDuration", (int) ((c.ended - c.started) / 1000));
            info.put("startTime", iso(c.started, "SSS")); info.put("endTime", iso(c.ended, "SSS"));
            return Map.of("callSettleInfo", call, "giftSettleInfo", gift, "callInfo", info);
        });
        s.route("POST", "rest/api/friend/createrandommatchchat", r -> {
            State.Account me = r.account();
            Map<String, Object> b = r.json();
            State.Account to = s.state.accounts.get(((Number) b.get("userId")).longValue());
            if (to == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such user");
            FriendRoutes fr = FriendRoutes.of(s);
            for (long[] p : new long[][]{{me.userId, to.userId}, {to.userId, me.userId}}) {
                FriendRoutes.Friendship f = fr.friends.computeIfAbsent(p[0], k -> new ConcurrentHashMap<>()).computeIfAbsent(p[1], k -> {
                    FriendRoutes.Friendship n = new FriendRoutes.Friendship();
                    n.isFriend = false; n.source = b.get("source") instanceof Number n2 ? n2.intValue() : 6;
                    return n;
                });
                f.imGroupId = FriendRoutes.privateChatId(me.userId, to.userId);
            }
            return fr.userDetail(me.userId, to);
        });
        // IM server: {imBaseUrl}/rest/v{imApiVersion}/im/usercallstatus, in the IM envelope (code 0 = success).
        s.route("GET", "rest/{v}/im/usercallstatus", r -> {
            State.Account me = r.account();
            List<Map<String, Object>> out = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Call c : cr.calls.values()) {
                // A group voice call (no payer) the user is invited to and has not answered: channelType 1.
                if (c.callerId == 0 && c.ended == 0 && c.status.get(me.imUserId) != null && c.status.get(me.imUserId) == RINGING) {
                    String from = c.status.entrySet().stream().filter(e -> e.getValue() == IN_CALL).map(Map.Entry::getKey).findFirst().orElse("");
                    out.add(new LinkedHashMap<>(Map.of("userId", from, "channelType", 1, "callTime", c.created, "externalUserId", from,
                            "channelName", c.channel, "extend", "", "businessID", "steady_message_groupvoicecall")));
                    continue;
                }
                if (c.receiverId != me.userId || c.started > 0 || c.ended > 0 || now - c.created > 60_000
                        || c.status.getOrDefault(me.imUserId, RINGING) == LEFT) continue;
                State.Account from = s.state.accounts.get(c.callerId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", from.imUserId); m.put("channelType", c.callType == 1 ? 0 : 2); m.put("callTime", c.created);
                m.put("externalUserId", String.valueOf(from.userId)); m.put("channelName", c.channel); m.put("extend", "");
                m.put("businessID", c.callType == 1 ? "steady_message_voicecall" : "message_videocall");
                out.add(m);
            }
            return cr.im(out);
        });
        s.route("GET", "rest/{v}/im/usercallstatus/{channel}", r -> {
            r.account();
            Call c = cr.byChannel(r.params.get("channel"), false);
            List<Map<String, Object>> out = new ArrayList<>();
            if (c != null && c.ended == 0) for (Map<String, Object> m : cr.members(c)) if (!Integer.valueOf(LEFT).equals(m.get("status"))) out.add(m);
            return cr.im(out);
        });
        s.route("POST", "rest/{v}/im/usercallstatus", r -> {
            State.Account me = r.account();
            Map<String, Object> b = r.json();
            Call c = cr.byChannel(String.valueOf(b.get("channelName")), true);
            int st = ((Number) b.get("status")).intValue();
            long now = System.currentTimeMillis();
            c.status.put(me.imUserId, st);
            c.seen.put(me.imUserId, now);
            if (st == IN_CALL && c.started == 0) c.started = now;
            cr.settle(c, now);
            return cr.im(cr.members(c));
        });
    }
}
