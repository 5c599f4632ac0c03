// Stands in for the app's REST server: the signed-in user's own data (Me tab, account security, settings).
// Own person card (introduction, voice card) and media album, account settings (language, style, notifications,
// bound logins), changing the bound phone or e-mail with a code, password change, account closing, uploads
// (kept here and served back at the file URLs of api/config: <base>/files/<kind>?fileid=<id>, an image's thumbnail as
// fileid=t_<id>) and mood statuses.
// The state is public so tests in the same JVM can read and set it (MeRoutes.of(server)).
package stubserver;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;

public class MeRoutes {
    /** Codes the app reads besides StubServer's (the same as LoginRoutes'). */
    public static final int ACCOUNT_EXISTS = 11, WRONG_CODE = 12;
    /** The largest side of a thumbnail, in pixels. */
    public static final int THUMB = 200;
    private static final Map<StubServer, MeRoutes> ALL = new ConcurrentHashMap<>();

    /** One item of a user's album (UserPhotosResp; Pic in the person card). */
    public static class Media {
        public long picId;
        public String fileId, blurFileId;
        public int mediaType = 1, videoTime;
        public boolean isPublic, isCover, isReview = true;
    }

    /** An online time slot of the person card (TimeSlot): onlineType 2 = online; periodType 1..7 = Monday..Sunday, 99 = daily. */
    public static class TimeSlot {
        public int id, onlineType = 2, periodType = 99;
        public String introductionStartDate = "", introductionEndDate = "";
    }

    /** What the account's person card and settings hold besides State.Account (the card's H5 page stores it). */
    public static class Profile {
        public String introduction = "", soundCardPath, noDisturbStartTime = "", noDisturbEndTime = "";
        public int soundCardTime;
        public boolean allowNotification = true, isNoDisturbPush;
        /** The card's call settings: what others may start with this user. */
        public boolean isSupportVoiceCall = true, isSupportVideoCall = true, isSupportMessageChat = true, isSupportRandomMatch = true;
        public final List<Media> media = new CopyOnWriteArrayList<>();
        public final List<TimeSlot> timeSlots = new CopyOnWriteArrayList<>();
    }

    public record StoredFile(byte[] bytes, String type) { }

    public final StubServer server;
    public final Map<Long, Profile> profiles = new ConcurrentHashMap<>();
    /** fileId → uploaded bytes. */
    public final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** Mood statuses (GET rest/api/moodstatus), in their sort order. */
    public final List<Map<String, Object>> moodStatuses = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong(1);

    private MeRoutes(StubServer s) {
        server = s;
        String[] names = {"Happy", "Busy", "Relaxed", "Travelling", "Working", "Sleeping"};
        for (int i = 0; i < names.length; i++)
            moodStatuses.add(Map.of("moodStatusId", i + 1, "name", names[i], "picture", "mood_" + (i + 1) + ".png", "sortNo", i + 1, "typeId", 1, "typeName", "Mood"));
    }

    public static MeRoutes of(StubServer s) { return ALL.get(s); }

    public static void register(StubServer s) {
        MeRoutes m = new MeRoutes(s);
        ALL.put(s, m);
        m.routes();
    }

    public Profile profile(long userId) { return profiles.computeIfAbsent(userId, k -> new Profile()); }

    /** Keeps bytes and answers their new file id. */
    public String store(byte[] bytes, String type) {
        String id = "f" + ids.getAndIncrement();
        files.put(id, new StoredFile(bytes, type == null ? "application/octet-stream" : type));
        return id;
    }

    private String store(Multipart.Part p) { return store(p.data(), typeOf(p.fileName())); }

    static String typeOf(String name) {
        String n = String.valueOf(name).toLowerCase();
        return n.matches(".*\\.(mp4|mov|3gp|webm)") ? "video/mp4" : n.matches(".*\\.(mp3|m4a|aac|amr|wav)") ? "audio/mp4"
                : n.matches(".*\\.(png|jpe?g|gif|webp)") ? "image/" + n.substring(n.lastIndexOf('.') + 1).replace("jpg", "jpeg") : "application/octet-stream";
    }

    /** A blurred copy of an image (for private album items); null when the bytes are no image ImageIO reads. */
    private String blurred(byte[] bytes) throws Exception {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
        if (img == null) return null;
        BufferedImage rgb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(img, 0, 0, null);
        float[] k = new float[81];
        Arrays.fill(k, 1f / 81);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new ConvolveOp(new Kernel(9, 9, k), ConvolveOp.EDGE_NO_OP, null).filter(rgb, null), "jpg", out);
        return store(out.toByteArray(), "image/jpeg");
    }

    /** The thumbnail (t_<fileId>, FastImageView's avatars) of a stored image: a copy at most THUMB pixels wide and high,
     *  kept under its name; the image itself where ImageIO cannot read it (webp); null for no stored image. */
    private StoredFile thumbnail(String id) throws Exception {
        StoredFile f = files.get(id);
        if (f == null || !f.type().startsWith("image/")) return null;
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(f.bytes()));
        if (img == null) return f;
        double k = Math.min(1, (double) THUMB / Math.max(img.getWidth(), img.getHeight()));
        BufferedImage t = new BufferedImage(Math.max(1, (int) (img.getWidth() * k)), Math.max(1, (int) (img.getHeight() * k)), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = t.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(img, 0, 0, t.getWidth(), t.getHeight(), null);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(t, "png", out);
        StoredFile s = new StoredFile(out.toByteArray(), "image/png");
        files.put("t_" + id, s);
        return s;
    }

    /** An album item (UserPhotosResp); a private photo by its blurred copy unless [granted] (the owner or a granted viewer). */
    public static Map<String, Object> media(Media m, boolean granted) {
        String file = m.isPublic || granted || m.blurFileId == null ? m.fileId : m.blurFileId;
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("picId", m.picId); o.put("fileId", file); o.put("sourceFileId", file); o.put("mediaType", m.mediaType);
        o.put("videoTime", m.videoTime); o.put("isPublic", m.isPublic); o.put("isCover", m.isCover); o.put("isReview", m.isReview);
        return o;
    }

    /** The PersonCardInfo of a user; [pics] lists the album's photos (private ones by their blurred copy). */
    public Map<String, Object> card(State.Account a) { return card(a, a.userId); }

    /** The PersonCardInfo of [a] as [viewer] sees it: isPassed 1 when [a] granted the viewer's privacy-photo
     *  application (private photos then by their original), 0 while it waits, -1 otherwise (0 on one's own card). */
    public Map<String, Object> card(State.Account a, long viewer) {
        Profile p = profile(a.userId);
        int passed = viewer == a.userId ? 0 : passed(a.userId, viewer);
        List<Map<String, Object>> pics = new ArrayList<>();
        for (Media m : p.media)
            if (m.mediaType == 1) pics.add(Map.of("appIntroductionId", (int) a.userId, "id", (int) m.picId, "isPublic", m.isPublic,
                    "reportPic", m.isPublic || passed == 1 || m.blurFileId == null ? m.fileId : m.blurFileId, "userId", (int) a.userId));
        List<Map<String, Object>> slots = new ArrayList<>();
        for (TimeSlot t : p.timeSlots) slots.add(Map.of("appIntroductionId", (int) a.userId, "id", t.id, "onlineType", t.onlineType,
                "periodType", t.periodType, "introductionStartDate", t.introductionStartDate, "introductionEndDate", t.introductionEndDate, "userId", (int) a.userId));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", (int) a.userId); c.put("userId", (int) a.userId); c.put("introduction", p.introduction);
        c.put("soundCardPath", p.soundCardPath); c.put("soundCardTime", p.soundCardTime); c.put("pics", pics);
        c.put("timeSlots", slots); c.put("schedule", null);
        c.put("isExistPrivacyPic", p.media.stream().anyMatch(m -> !m.isPublic));
        for (String k : new String[]{"applyStatus", "feeDiamond", "feeDiamondMethod"}) c.put(k, 0);
        c.put("isPassed", passed);
        for (String k : new String[]{"isOnlyAuthenticatedUserCanView", "isOnlyVIPUserCanListen", "isReview", "isScheduleNow",
                "isShowAppointmentCard"}) c.put(k, false);
        c.put("isSupportVoiceCall", p.isSupportVoiceCall); c.put("isSupportVideoCall", p.isSupportVideoCall);
        c.put("isSupportMessageChat", p.isSupportMessageChat); c.put("isSupportRandomMatch", p.isSupportRandomMatch);
        MainRoutes main = MainRoutes.of(server);
        c.put("isSupportOfflineActive", main != null && main.offlineActive.contains(a.userId));
        return c;
    }

    /** 1 = [owner] granted [viewer]'s privacy-photo application, 0 = it waits for an answer, -1 = none. */
    public int passed(long owner, long viewer) {
        ScheduleRoutes sr = ScheduleRoutes.of(server);
        FriendRoutes fr = FriendRoutes.of(server);
        if (sr != null && sr.photoGrants.getOrDefault(owner, Set.of()).contains(viewer)) return 1;
        return fr != null && fr.photoApplications.getOrDefault(viewer, Map.of()).containsKey(owner) ? 0 : -1;
    }

    /** UserPhoto items of [owner]'s album as [viewer] sees them: type 2 the private photos (the originals only to the
     *  owner and granted viewers, else their blurred copies), any other type the public ones. */
    public List<Map<String, Object>> photos(long owner, long viewer, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        boolean granted = owner == viewer || passed(owner, viewer) == 1;
        for (Media m : profile(owner).media) {
            if (m.mediaType != 1 || m.isPublic == (type == 2)) continue;
            String file = m.isPublic || granted || m.blurFileId == null ? m.fileId : m.blurFileId;
            StoredFile f = files.get(file);
            out.add(Map.of("id", (int) m.picId, "fileUrl", file, "fileSize", f == null ? 0 : f.bytes().length, "title", ""));
        }
        return out;
    }

    private Media ownMedia(State.Account a, long id) {
        for (Media m : profile(a.userId).media) if (m.picId == id) return m;
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such media");
    }

    private static String str(Map<String, Object> b, String k) { Object v = b.get(k); return v == null ? "" : String.valueOf(v); }

    private static boolean isTrue(Object o) { return Boolean.TRUE.equals(o) || "true".equals(String.valueOf(o)); }

    private static long num(Object o) { return o instanceof Number n ? n.longValue() : Long.parseLong(String.valueOf(o)); }

    private static String required(Map<String, Object> b, String k) {
        String v = str(b, k).trim();
        if (v.isEmpty()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, k + " is required");
        return v;
    }

    /** Checks and uses up the last code sent to key (LoginRoutes' store). */
    private void useCode(String key, String code) {
        if (code.isEmpty() || !code.equals(server.state.codes.get(key))) throw new StubServer.ApiError(WRONG_CODE, "verification code is wrong or expired");
        server.state.codes.remove(key);
    }

    private boolean bound(long userId, int loginType) {
        for (Map.Entry<String, Long> e : server.state.oauth.entrySet())
            if (e.getValue() == userId && e.getKey().startsWith(loginType + ":")) return true;
        return false;
    }

    private void routes() {
        StubServer s = server;
        State st = s.state;
        s.route("GET", "files/{kind}", r -> {
            String id = String.valueOf(r.query.get("fileid"));
            StoredFile f = files.get(id);
            if (f == null && id.startsWith("t_")) f = thumbnail(id.substring(2));
            if (f == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such file");
            return new StubServer.Raw(f.bytes(), f.type());
        });
        s.route("POST", "rest/api/uploadfile", r -> {
            r.account();
            Multipart.Part p = Multipart.parse(r).get("file");
            if (p == null) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "no file");
            return store(p);
        });
        s.route("POST", "rest/api/uploadfile/batchuploadfile", r -> {
            r.account();
            List<String> out = new ArrayList<>();
            for (Multipart.Part p : Multipart.parse(r).values()) out.add(store(p));
            if (out.isEmpty()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "no files");
            return out;
        });
        s.route("POST", "rest/api/uploadfile/batchuploadfilewithblur", r -> {
            r.account();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Multipart.Part p : Multipart.parse(r).values()) {
                Map<String, Object> o = new LinkedHashMap<>();
                boolean video = typeOf(p.fileName()).startsWith("video");
                o.put("fileId", store(p)); o.put("blurFileId", video ? null : blurred(p.data()));
                o.put("mediaType", video ? 2 : 1); o.put("duration", 0);
                out.add(o);
            }
            if (out.isEmpty()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "no files");
            return out;
        });
        StubServer.Handler me = s.routes.get("GET rest/api/user/me");
        s.route("GET", "rest/api/user/me", r -> {
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) me.handle(r);
            long id = r.account().userId;
            Profile p = profile(id);
            m.put("soundCardPath", p.soundCardPath); m.put("soundCardTime", p.soundCardTime);
            m.put("allowNotification", p.allowNotification); m.put("isNoDisturbPush", p.isNoDisturbPush);
            m.put("noDisturbStartTime", p.noDisturbStartTime); m.put("noDisturbEndTime", p.noDisturbEndTime);
            FriendRoutes f = FriendRoutes.of(s);
            if (f != null) {
                m.put("iLikeOtherCnt", f.likes.getOrDefault(id, Set.of()).size());
                m.put("likeToMeCnt", f.likes.values().stream().filter(l -> l.contains(id)).count());
            }
            return m;
        });
        s.route("GET", "rest/api/user/getmyappintroduction", r -> card(r.account()));
        s.route("POST", "rest/api/user/updatesignature", r -> { r.account().signatureInfo = str(r.json(), "signatureInfo"); return null; });
        // Multipart: the avatar (and text fields); other bodies go to the handler registered before (LoginRoutes).
        StubServer.Handler update = s.routes.get("POST rest/api/user/update");
        s.route("POST", "rest/api/user/update", r -> {
            if (!String.valueOf(r.header("Content-Type")).startsWith("multipart/")) return update == null ? null : update.handle(r);
            State.Account a = r.account();
            Map<String, Multipart.Part> parts = Multipart.parse(r);
            Multipart.Part avatar = parts.get("avatar");
            if (avatar == null) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "no avatar");
            if (parts.containsKey("nickName")) a.nickName = parts.get("nickName").text();
            if (parts.containsKey("gender")) a.gender = parts.get("gender").text();
            if (parts.containsKey("countryCode")) a.countryCode = parts.get("countryCode").text();
            return a.avatar = store(avatar);
        });
        s.route("GET", "rest/api/appintroduction/getmedia/{userId}", r -> {
            long viewer = r.account().userId, id = Long.parseLong(r.params.get("userId"));
            if (!st.accounts.containsKey(id)) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such user");
            boolean granted = id == viewer || passed(id, viewer) == 1;
            return profile(id).media.stream().map(m -> media(m, granted)).toList();
        });
        s.route("POST", "rest/api/appintroduction/uploadmedia", r -> {
            State.Account a = r.account();
            Object[] items = s.gson.fromJson(new String(r.bytes(), java.nio.charset.StandardCharsets.UTF_8), Object[].class);
            if (items == null || items.length == 0) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "no media");
            for (Object o : items) {
                @SuppressWarnings("unchecked") Map<String, Object> b = (Map<String, Object>) o;
                String file = required(b, "reportPic");
                if (!files.containsKey(file)) throw new StubServer.ApiError(StubServer.NOT_FOUND, "no such file " + file);
                Media m = new Media();
                m.picId = ids.getAndIncrement(); m.fileId = file; m.blurFileId = b.get("vaguePic") == null ? null : str(b, "vaguePic");
                m.mediaType = (int) num(b.get("mediaType")); m.videoTime = (int) num(b.get("videoTime")); m.isPublic = isTrue(b.get("isPublic"));
                if (isTrue(b.get("isCover"))) for (Media x : profile(a.userId).media) x.isCover = false;
                m.isCover = isTrue(b.get("isCover"));
                profile(a.userId).media.add(m);
            }
            return null;
        });
        s.route("POST", "rest/api/appintroduction/deletemedia", r -> {
            State.Account a = r.account();
            Object[] ids2 = s.gson.fromJson(new String(r.bytes(), java.nio.charset.StandardCharsets.UTF_8), Object[].class);
            if (ids2 == null) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "no ids");
            for (Object id : ids2) profile(a.userId).media.remove(ownMedia(a, num(id)));
            return null;
        });
        s.route("POST", "rest/api/appintroduction/setispublic", r -> {
            Map<String, Object> b = r.json();
            ownMedia(r.account(), num(b.get("id"))).isPublic = isTrue(b.get("isPublic"));
            return null;
        });
        s.route("POST", "rest/api/appintroduction/setiscover/{id}", r -> {
            State.Account a = r.account();
            Media m = ownMedia(a, Long.parseLong(r.params.get("id")));
            for (Media x : profile(a.userId).media) x.isCover = x == m;
            return null;
        });
        s.route("GET", "rest/api/accountsettings", r -> {
            State.Account a = r.account();
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("isBoundFaceBook", bound(a.userId, 5)); o.put("isBoundGoogle", bound(a.userId, 4));
            o.put("isBoundTwitter", bound(a.userId, 6)); o.put("isBoundApple", bound(a.userId, 7));
            o.put("isBoundEmail", a.email != null && !a.email.isEmpty()); o.put("isBoundPhone", a.phoneNo != null && !a.phoneNo.isEmpty());
            o.put("isSettingsPassword", a.password != null && !a.password.isEmpty());
            return o;
        });
        s.route("GET", "rest/api/accountsettings/accountsetting", r -> {
            State.Account a = r.account();
            Profile p = profile(a.userId);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("userId", a.userId); o.put("allowNotification", p.allowNotification); o.put("appLanguageCode", a.appLanguageCode);
            o.put("isNoDisturbPush", p.isNoDisturbPush); o.put("noDisturbStartTime", p.noDisturbStartTime); o.put("noDisturbEndTime", p.noDisturbEndTime);
            o.put("systemStyle", a.systemStyle); o.put("isFollowSystem", a.systemStyle == 0);
            for (String k : new String[]{"isActiveApplyOn", "isChatMsgOn", "isFriendApplyOn", "isSystemMsgOn", "isVideoCallOn", "isVoiceCallOn"}) o.put(k, true);
            o.put("isHideOnline", false); o.put("isNotAllowSerarchByUid", false);
            return o;
        });
        s.route("POST", "rest/api/accountsettings/changelanguage", r -> { r.account().appLanguageCode = required(r.json(), "appLanguageCode"); return null; });
        s.route("POST", "rest/api/accountsettings/changesystemstyle", r -> { r.account().systemStyle = (int) num(r.json().get("systemStyle")); return null; });
        s.route("POST", "rest/api/accountsettings/changenotification", r -> {
            Map<String, Object> b = r.json();
            Profile p = profile(r.account().userId);
            p.allowNotification = isTrue(b.get("allowNotification")); p.isNoDisturbPush = isTrue(b.get("isNoDisturbPush"));
            p.noDisturbStartTime = str(b, "noDisturbStartTime"); p.noDisturbEndTime = str(b, "noDisturbEndTime");
            return null;
        });
        s.route("POST", "rest/api/accountsettings/changeemail", r -> {
            State.Account a = r.account();
            Map<String, Object> b = r.json();
            String email = required(b, "email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "not an e-mail address");
            State.Account other = st.findEmail(email);
            if (other != null && other != a) throw new StubServer.ApiError(ACCOUNT_EXISTS, "e-mail already has an account");
            useCode(email.toLowerCase(), str(b, "code"));
            a.email = email;
            return null;
        });
        s.route("POST", "rest/api/accountsettings/changephone", r -> {
            State.Account a = r.account();
            Map<String, Object> b = r.json();
            String area = required(b, "areaCode").replace("+", ""), phone = required(b, "phoneNo");
            State.Account other = st.findPhone(area, phone);
            if (other != null && other != a) throw new StubServer.ApiError(ACCOUNT_EXISTS, "phone number already has an account");
            useCode(State.phoneKey(area, phone), str(b, "code"));
            a.areaCode = area; a.phoneNo = phone;
            return null;
        });
        s.route("POST", "rest/api/reset/changepassword", r -> {
            State.Account a = r.account();
            Map<String, Object> b = r.json();
            String next = required(b, "newPassWord");
            if (a.password != null && !a.password.isEmpty() && !a.password.equals(str(b, "oldPassWord")))
                throw new StubServer.ApiError(StubServer.WRONG_PASSWORD, "wrong password");
            a.password = next;
            return null;
        });
        s.route("POST", "rest/api/user/closeaccount", r -> {
            long id = r.account().userId;
            st.accounts.remove(id);
            st.tokens.values().removeIf(v -> v == id);
            st.oauth.values().removeIf(v -> v == id);
            profiles.remove(id);
            return null;
        });
        s.route("GET", "rest/api/moodstatus", r -> { r.account(); return moodStatuses; });
    }
}
