// Stands in for the app's REST server: the wallet, diamond recharge, VIP and gifts. Products are the server's own
// catalogue; placing an order gives a transaction id; the store's answer (Google Play: order number and purchase
// token) is checked here: the order must be this user's, still open and for that product, the result code 0, and
// the token not used before (each token pays one order once). A verified recharge credits the order's diamonds, a
// verified VIP order makes the user VIP for the plan's days (State.Account.vipUntil). Sending a gift moves its price
// in diamonds from the sender to the receiver (as gold coins), is recorded (sentGifts, which a call's settlement reads)
// and posts the gift message (IM type 99, "Twinse_CustomMessage_Gift") into the chat.
// Diamonds and gold coins are the ones CallRoutes keeps, so calls, matching and gifts see one balance.
// The state is public so tests in the same JVM can read and set it (WalletRoutes.of(server)).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class WalletRoutes {
    /** Codes the app reads: 121 = not enough diamonds; 129 = the order can't be paid or verified (E129). */
    public static final int NO_DIAMONDS = 121, BAD_ORDER = 129;
    /** Order states. */
    public static final int OPEN = 0, PAID = 1, CANCELLED = 2;
    private static final Map<StubServer, WalletRoutes> ALL = new ConcurrentHashMap<>();

    /** A diamond package (DiamondRechargeSettingBean); label 1 = recharge page, 2 = quick recharge sheet. */
    public static class Product {
        public int id, label, diamonds, bonus, rechargeType = 2;
        public String productId, currencyCode = "USD", currencySymbol = "$";
        public double price;
    }

    /** A VIP plan (VipPurchaseBean): a subscription product and one of its base plans (productItemId). */
    public static class Vip {
        public int id, days, rechargeType = 2;
        public String productId, productItemId, currencyCode = "USD", currencySymbol = "$";
        public double price;
    }

    public static class Gift {
        public int id, label = 90, price, coins;
        public String name, url = "", cover = "";
    }

    /** A gift sent: its price in diamonds and the receiver's gold coins, and the call's batch number it was sent in. */
    public static class SentGift {
        public long fromUserId, toUserId;
        public int giftId, diamonds, coins;
        public String batchNumber;
    }

    public static class Order {
        public String transactionId, productId, googleOrderNo, token;
        public long userId;
        public boolean vip;
        public int diamonds, state = OPEN;
    }

    public final StubServer server;
    public final List<Product> products = new CopyOnWriteArrayList<>();
    public final List<Vip> vips = new CopyOnWriteArrayList<>();
    public final List<Gift> gifts = new CopyOnWriteArrayList<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Purchase tokens that paid an order. */
    public final Set<String> usedTokens = ConcurrentHashMap.newKeySet();
    public final List<SentGift> sentGifts = new CopyOnWriteArrayList<>();
    private final Map<Long, Integer> ownDiamonds = new ConcurrentHashMap<>(), ownCoins = new ConcurrentHashMap<>();
    private final Set<Long> ownRecharged = ConcurrentHashMap.newKeySet();

    private WalletRoutes(StubServer s) {
        server = s;
        int[][] packs = {{1, 60, 0}, {1, 300, 30}, {1, 980, 120}, {2, 60, 0}, {2, 300, 30}, {2, 980, 120}};
        double[] prices = {0.99, 4.99, 14.99};
        for (int i = 0; i < packs.length; i++) {
            Product p = new Product();
            p.id = i + 1; p.label = packs[i][0]; p.diamonds = packs[i][1]; p.bonus = packs[i][2]; p.price = prices[i % 3];
            p.productId = "diamond_" + p.diamonds;
            products.add(p);
        }
        String[][] plans = {{"month", "30", "9.99"}, {"year", "365", "59.99"}};
        for (String[] v : plans) {
            Vip p = new Vip();
            p.id = vips.size() + 1; p.productId = "vip"; p.productItemId = v[0]; p.days = Integer.parseInt(v[1]); p.price = Double.parseDouble(v[2]);
            vips.add(p);
        }
        String[][] g = {{"rose", "10", "20"}, {"heart", "50", "20"}, {"car", "200", "10"}};
        for (String[] v : g) {
            Gift x = new Gift();
            x.id = gifts.size() + 1; x.name = v[0]; x.price = Integer.parseInt(v[1]); x.label = Integer.parseInt(v[2]); x.coins = x.price;
            gifts.add(x);
        }
    }

    public static WalletRoutes of(StubServer s) { return ALL.get(s); }

    public static void register(StubServer s) {
        WalletRoutes w = new WalletRoutes(s);
        ALL.put(s, w);
        w.routes();
    }

    // ---- balances ----

    private Map<Long, Integer> diamonds() { CallRoutes c = CallRoutes.of(server); return c != null ? c.diamonds : ownDiamonds; }

    private Map<Long, Integer> coins() { CallRoutes c = CallRoutes.of(server); return c != null ? c.coins : ownCoins; }

    private Set<Long> recharged() { MainRoutes m = MainRoutes.of(server); return m != null ? m.recharged : ownRecharged; }

    public int diamondsOf(long userId) { CallRoutes c = CallRoutes.of(server); return c != null ? c.diamondsOf(userId) : ownDiamonds.getOrDefault(userId, 0); }

    /** Adds [n] diamonds (negative: takes them). */
    public synchronized void addDiamonds(long userId, int n) { diamonds().put(userId, diamondsOf(userId) + n); }

    // ---- orders ----

    private Order open(long userId, String productId, int diamonds, boolean vip) {
        Order o = new Order();
        o.transactionId = (vip ? "V" : "R") + UUID.randomUUID().toString().replace("-", "");
        o.userId = userId; o.productId = productId; o.diamonds = diamonds; o.vip = vip;
        orders.put(o.transactionId, o);
        return o;
    }

    /** The store's answer for an open order of this user: result 0, the order's product, a token not used before. */
    private synchronized Order verify(StubServer.Req r, boolean vip) throws Exception {
        long me = r.account().userId;
        Map<String, Object> b = r.json();
        Order o = orders.get(String.valueOf(b.get("transactionId")));
        String token = String.valueOf(b.getOrDefault("token", ""));
        if (o == null || o.userId != me || o.vip != vip || o.state != OPEN) throw new StubServer.ApiError(BAD_ORDER, "no open order");
        if (!"0".equals(String.valueOf(b.get("resultCode"))) || !o.productId.equals(String.valueOf(b.get("productId"))))
            throw new StubServer.ApiError(BAD_ORDER, "purchase does not match the order");
        if (token.isBlank() || "null".equals(token) || !usedTokens.add(token)) throw new StubServer.ApiError(BAD_ORDER, "purchase token refused");
        o.token = token; o.googleOrderNo = String.valueOf(b.get("googleOrderNo")); o.state = PAID;
        return o;
    }

    private Map<String, Object> productJson(Product p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currencyAmount", p.price); m.put("currencySymbol", p.currencySymbol); m.put("currencyCode", p.currencyCode);
        m.put("diamondsAmount", p.diamonds); m.put("giveFreeDiamondsAmount", p.bonus); m.put("id", p.id); m.put("productId", p.productId);
        m.put("purchaseDiamondLabel", String.valueOf(p.label)); m.put("rechargeType", p.rechargeType); m.put("status", 1); m.put("userIdentityType", 0);
        return m;
    }

    private Map<String, Object> vipJson(Vip v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.id); m.put("currencyCode", v.currencyCode); m.put("currencySymbol", v.currencySymbol); m.put("currencyAmount", v.price);
        m.put("recharegeWay", v.rechargeType); m.put("productId", v.productId); m.put("productItemId", v.productItemId); m.put("status", 1);
        m.put("validTimeType", 1); m.put("lifespanDays", v.days); m.put("renewal_type", 1);
        return m;
    }

    private Map<String, Object> giftJson(Gift g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id); m.put("giftLabel", g.label); m.put("usName", g.name); m.put("cnName", g.name); m.put("traChName", g.name);
        m.put("purMasonry", (double) g.price); m.put("getGoldCoin", (double) g.coins); m.put("url", url(g)); m.put("cover", g.cover);
        m.put("productId", "gift_" + g.id); m.put("status", 1);
        List<Object> names = new ArrayList<>();
        for (String lang : new String[]{"en", "zh-Hans", "zh-Hant"})
            names.add(Map.of("id", g.id, "sourceId", g.id, "languageId", names.size() + 1, "languageCode", lang, "languageName", lang, "content", g.name));
        m.put("languageRelationships", names);
        return m;
    }

    /** The gift's animation: its url, or an .svga named after it on this server. */
    public String url(Gift g) { return g.url.isEmpty() ? server.baseUrl() + "/files/gift/" + g.name + ".svga" : g.url; }

    private static int num(Object o, int d) {
        if (o == null) return d;
        return o instanceof Number n ? n.intValue() : (int) Double.parseDouble(String.valueOf(o));
    }

    // ---- endpoints ----

    private void routes() {
        StubServer s = server;
        s.route("GET", "rest/api/wallet/mywallet", r -> {
            long me = r.account().userId;
            return Map.of("diamondBalance", diamondsOf(me), "goldCoinBalance", coins().getOrDefault(me, 0),
                    "freezeDiamondBalance", 0, "freezeGoldCoinBalance", 0);
        });
        s.route("GET", "rest/api/recharge/userrechargeinfo", r -> Map.of("isRecharge", recharged().contains(r.account().userId)));
        s.route("GET", "rest/api/setting/getdiamondrechargesetting", r -> {
            r.account();
            int type = num(r.query.get("RechargeType"), 2), label = num(r.query.get("PurchaseDiamondLabel"), 1);
            List<Object> out = new ArrayList<>();
            for (Product p : products) if (p.rechargeType == type && p.label == label) out.add(productJson(p));
            return out;
        });
        s.route("GET", "rest/api/setting/getmemberdiscountpurchases", r -> {
            r.account();
            int type = num(r.query.get("RechargeType"), 2);
            List<Object> out = new ArrayList<>();
            for (Vip v : vips) if (v.rechargeType == type) out.add(vipJson(v));
            return out;
        });
        s.route("POST", "rest/api/recharge/placerechargeorder", r -> {
            long me = r.account().userId;
            String id = String.valueOf(r.json().get("productId"));
            for (Product p : products) if (p.productId.equals(id))
                return Map.of("transactionId", open(me, id, p.diamonds + p.bonus, false).transactionId, "status", OPEN);
            throw new StubServer.ApiError(BAD_ORDER, "no product " + id);
        });
        s.route("POST", "rest/api/recharge/cancelorder", r -> {
            long me = r.account().userId;
            Order o = orders.get(String.valueOf(r.json().get("transactionId")));
            synchronized (this) {
                if (o == null || o.userId != me || o.state != OPEN) throw new StubServer.ApiError(BAD_ORDER, "no open order");
                o.state = CANCELLED;
            }
            return null;
        });
        s.route("POST", "rest/api/recharge/updaterechargeordergoogle", r -> {
            Order o = verify(r, false);
            addDiamonds(o.userId, o.diamonds);
            recharged().add(o.userId);
            return null;
        });
        s.route("POST", "rest/api/vip/buy", r -> {
            long me = r.account().userId;
            String id = String.valueOf(r.json().get("productId"));
            for (Vip v : vips) if (v.productId.equals(id)) return open(me, id, 0, true).transactionId;
            throw new StubServer.ApiError(BAD_ORDER, "no VIP product " + id);
        });
        s.route("POST", "rest/api/vip/updatevipordergoogle", r -> {
            Order o = verify(r, true);
            State.Account a = server.state.accounts.get(o.userId);
            int days = 30;
            for (Vip v : vips) if (v.productId.equals(o.productId)) days = v.days;
            long from = Math.max(System.currentTimeMillis(), a.vip() ? a.vipUntil : 0L);
            a.vipUntil = from + days * 86_400_000L;
            a.isVIP = true;
            return null;
        });
        s.route("GET", "rest/api/setting/getgifts", r -> {
            r.account();
            int label = num(r.query.get("giftLabel"), 90);
            List<Object> out = new ArrayList<>();
            for (Gift g : gifts) if (label == 90 || g.label == 90 || g.label == label) out.add(giftJson(g));
            return out;
        });
        s.route("POST", "rest/api/gift", r -> {
            State.Account me = r.account();
            Map<String, Object> b = r.json();
            int giftId = num(b.get("giftId"), 0);
            Gift g = gifts.stream().filter(x -> x.id == giftId).findFirst().orElseThrow(() -> new StubServer.ApiError(StubServer.NOT_FOUND, "no gift"));
            State.Account to = server.state.accounts.get((long) num(b.get("receiveUserId"), 0));
            String groupId = String.valueOf(b.get("imGroupId"));
            if (to == null || to.userId == me.userId) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "no receiver");
            synchronized (this) {
                if (diamondsOf(me.userId) < g.price) throw new StubServer.ApiError(NO_DIAMONDS, "not enough diamonds");
                addDiamonds(me.userId, -g.price);
                coins().merge(to.userId, g.coins, Integer::sum);
            }
            SentGift sent = new SentGift();
            sent.fromUserId = me.userId; sent.toUserId = to.userId; sent.giftId = g.id; sent.diamonds = g.price; sent.coins = g.coins;
            sent.batchNumber = b.get("batchNumber") == null ? null : String.valueOf(b.get("batchNumber"));
            sentGifts.add(sent);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("businessID", "Twinse_CustomMessage_Gift"); c.put("giftId", g.id); c.put("giftName", g.name);
            c.put("giftProductUrl", url(g)); c.put("giftProductCover", g.cover);   // the chat row draws the cover
            c.put("receiveUserId", String.valueOf(to.userId)); c.put("batchNumber", b.get("batchNumber"));
            Map<String, Object> ext = Map.of("nickName", me.nickName, "faceUrl", me.avatar, "platform", "0");
            server.state.im.post(groupId, me.imUserId, 99, server.gson.toJson(Map.of("customContent", server.gson.toJson(c))), ext);
            return true;
        });
    }
}
