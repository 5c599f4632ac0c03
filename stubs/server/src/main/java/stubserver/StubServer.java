// Stands in for the app's REST server (the config host and the REST API host): a small HTTP server on
// the loopback address, run in-process by tests or standalone by main(). Answers in the app's envelope
// {code, message, data, timeStamp} (ApiResponse); handlers are looked up by "METHOD path".
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {
    /** Codes the app reads (ApiResponse.isSuccess, showError, LoginAccountFragment, WebH5Activity.accountError). */
    public static final int OK = 1, LOGIN_INVALID = 4, WRONG_PASSWORD = 9, NO_ACCOUNT = 124,
            BAD_REQUEST = 400, UNAUTHORIZED = 401, NOT_FOUND = 404, SERVER_ERROR = 500;

    public interface Handler { Object handle(Req r) throws Exception; }

    /** A handler result sent as it is (not wrapped in the envelope); Range requests get 206. */
    public record Raw(byte[] bytes, String type) { }

    public static class ApiError extends RuntimeException {
        public final int code;
        public ApiError(int code, String message) { super(message); this.code = code; }
    }

    public final State state;
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** "GET rest/api/country" → handler; "{name}" segments match anything (Req.params). */
    public final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });

    public static StubServer start(int port) throws IOException { return new StubServer(port, findPacksDir()); }

    public StubServer(int port, File packsDir) throws IOException {
        state = new State(packsDir);
        State.Account demo = state.addAccount("10001", "123456", "Demo");
        demo.email = "demo@example.com"; demo.phoneNo = "81234567";
        coreRoutes();
        FriendRoutes.register(this);
        GroupRoutes.register(this);
        QrRoutes.register(this);
        CallRoutes.register(this);
        LoginRoutes.install(this);
        MainRoutes.register(this);
        WalletRoutes.register(this);
        MeRoutes.register(this);
        ScheduleRoutes.register(this);
        ImRoutes.register(this);
        ChatRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** e.g. http://127.0.0.1:18080 (no trailing slash). */
    public String baseUrl() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public void stop() { http.stop(0); pool.shutdownNow(); state.im.stop(); }

    public void route(String method, String path, Handler h) { routes.put(method + " " + path, h); }

    // ---- request ----

    public class Req {
        public final HttpExchange ex;
        public final String method, path;
        public final Map<String, String> query = new HashMap<>(), params = new HashMap<>();
        private byte[] body;

        Req(HttpExchange ex, String path) {
            this.ex = ex; this.method = ex.getRequestMethod(); this.path = path;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        public byte[] bytes() throws IOException { return body != null ? body : (body = ex.getRequestBody().readAllBytes()); }

        public <T> T body(Class<T> type) throws IOException {
            T t = gson.fromJson(new String(bytes(), StandardCharsets.UTF_8), type);
            if (t == null) throw new ApiError(BAD_REQUEST, "missing body");
            return t;
        }

        @SuppressWarnings("unchecked")
        public Map<String, Object> json() throws IOException { return body(Map.class); }

        /** Token from the app's HeaderInterceptor: "Authorization: Bearer <token>". */
        public String token() {
            String h = header("Authorization");
            return h == null ? null : h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
        }

        /** The token's account; a missing or unknown token answers LOGIN_INVALID. */
        public State.Account account() {
            State.Account a = state.byToken(token());
            if (a == null) throw new ApiError(LOGIN_INVALID, "login invalid");
            return a;
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    public static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code); m.put("message", message); m.put("data", data); m.put("timeStamp", System.currentTimeMillis());
        return m;
    }

    private Handler find(Req r) {
        Handler h = routes.get(r.method + " " + r.path);
        if (h != null) return h;
        String[] want = (r.method + " " + r.path).split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] have = e.getKey().split("/");
            if (!e.getKey().contains("{") || have.length != want.length) continue;
            Map<String, String> p = new HashMap<>();
            int i = 0;
            for (; i < have.length; i++) {
                if (have[i].startsWith("{") && have[i].endsWith("}")) p.put(have[i].substring(1, have[i].length() - 1), dec(want[i]));
                else if (!have[i].equals(want[i])) break;
            }
            if (i == have.length) { r.params.putAll(p); return e.getValue(); }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req(ex, ex.getRequestURI().getPath().replaceAll("^/+|/+$", ""));
            Object out;
            int status = 200;
            try {
                Handler h = find(r);
                if (h == null) throw new ApiError(NOT_FOUND, "not found: " + r.path);
                Object d = h.handle(r);
                out = d instanceof Raw ? d : envelope(OK, "success", d);
            } catch (ApiError e) {
                if (e.code == NOT_FOUND) status = 404;
                if (e.code == UNAUTHORIZED) status = 401;
                out = envelope(e.code, e.getMessage(), null);
            } catch (Exception e) {
                status = 500;
                out = envelope(SERVER_ERROR, String.valueOf(e), null);
            }
            if (out instanceof Raw raw) sendRaw(ex, raw);
            else send(ex, status, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** Honours "Range: bytes=from-to" (the app's DownloadManager resumes with it). */
    private static void sendRaw(HttpExchange ex, Raw raw) throws IOException {
        byte[] b = raw.bytes();
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (!m.matches()) { send(ex, 200, raw.type(), b); return; }
        int from = Integer.parseInt(m.group(1));
        int to = m.group(2).isEmpty() ? b.length - 1 : (int) Math.min(Long.parseLong(m.group(2)), b.length - 1);
        if (from >= b.length || from > to) { send(ex, 416, raw.type(), new byte[0]); return; }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        byte[] part = java.util.Arrays.copyOfRange(b, from, to + 1);
        send(ex, from == 0 && to == b.length - 1 ? 200 : 206, raw.type(), part);
    }

    // ---- resource packs ----

    /** The pack folder zipped with its own name as the top folder (entries "<pack>/..."), bytes fixed for a fixed tree. */
    public byte[] zipPack(String name) throws IOException {
        File dir = new File(state.packsDir, name);
        if (!name.matches("[A-Za-z0-9-]+") || !dir.isDirectory()) throw new ApiError(NOT_FOUND, "no pack " + name);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bos)) { addToZip(zip, dir, name + "/"); }
        return bos.toByteArray();
    }

    private static void addToZip(ZipOutputStream zip, File dir, String prefix) throws IOException {
        ZipEntry de = new ZipEntry(prefix);
        de.setTime(1577836800000L);
        zip.putNextEntry(de);
        zip.closeEntry();
        File[] files = dir.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) { addToZip(zip, f, prefix + f.getName() + "/"); continue; }
            ZipEntry e = new ZipEntry(prefix + f.getName());
            e.setTime(1577836800000L);
            zip.putNextEntry(e);
            zip.write(Files.readAllBytes(f.toPath()));
            zip.closeEntry();
        }
    }

    /** URL of a pack: the app splits the file name at "_" (RequestConfigViewModel.deleteStaleFiles needs 3 parts). */
    public String packUrl(String name) { return baseUrl() + "/res/res_" + name + "_" + name + ".zip"; }

    // ---- endpoints ----

    private void coreRoutes() {
        route("GET", "api/config", r -> config());
        route("GET", "res/{file}", r -> {
            String[] p = r.params.get("file").split("_");
            if (p.length < 3) throw new ApiError(NOT_FOUND, "no pack");
            return new Raw(zipPack(p[1]), "application/zip");
        });
        route("GET", "rest/api/country", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.Country c : state.countries) out.add(Map.of("countryCode", c.countryCode, "sortNo", out.size() + 1));
            return out;
        });
        route("GET", "rest/api/login/autologin", r -> {
            State.Account a = r.account();
            state.tokens.remove(r.token());
            return Map.of("token", state.issueToken(a));
        });
        route("GET", "rest/api/user/me", r -> r.account().toUserInfo());
        route("POST", "rest/api/login/byaccount", r -> {
            Map<String, Object> b = r.json();
            State.Account a = state.find(String.valueOf(b.get("uid")));
            if (a == null) throw new ApiError(NO_ACCOUNT, "account does not exist");
            if (!String.valueOf(a.password).equals(String.valueOf(b.get("passWord")))) throw new ApiError(WRONG_PASSWORD, "wrong password");
            return Map.of("token", state.issueToken(a));
        });
    }

    /** ConfigResponse (and its MaintenanceBean / ResourcesBean); every URL from this server's base URL. */
    public Map<String, Object> config() throws Exception {
        String b = baseUrl();
        State.Config c = state.config;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appDownloadUrl", or(c.appDownloadUrl, b + "/download/app"));
        m.put("appWebDownloadUrl", or(c.appWebDownloadUrl, b + "/download/web"));
        m.put("isUpdate", c.isUpdate);
        m.put("updateContent", c.updateContent);
        m.put("resourceDownloadUrl", b + "/res");
        m.put("apiUrl", b);
        m.put("supportEmail", c.supportEmail);
        for (String k : new String[]{"image", "file", "video", "avatar", "appResource", "moodStatus", "doc"})
            m.put(k + "Url", b + "/files/" + k.toLowerCase());
        List<Map<String, Object>> res = new ArrayList<>();
        for (String name : state.packs) {
            byte[] zip = zipPack(name);
            res.add(Map.of("resourceName", name, "resourceUrl", packUrl(name),
                    "resourceHash", HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(zip))));
        }
        m.put("resources", res);
        m.put("maintenance", Map.of("isMaintenance", c.maintenance, "maintenanceEndDate", or(c.maintenanceEndDate,
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(System.currentTimeMillis() + 7_200_000)))));
        m.put("checkIPUrl", b + "/checkip");
        m.put("imBaseUrl", or(c.imBaseUrl, b));
        m.put("imAppId", c.imAppId);
        m.put("imAppKey", c.imAppKey);
        m.put("apiVersion", c.apiVersion);
        m.put("steadyShareUrl", b + "/share");
        m.put("imApiVersion", c.imApiVersion);
        m.put("userProtocolBaseUrl", b + "/protocol");
        m.put("h5BaseUrl", or(c.h5BaseUrl, b + "/h5"));
        m.put("callCountdownSecond", c.callCountdownSecond);
        return m;
    }

    private static String or(String v, String d) { return v != null ? v : d; }

    /** stubs/packs, from the system property stubserver.packs or found upwards from the working folder. */
    public static File findPacksDir() {
        String p = System.getProperty("stubserver.packs");
        if (p != null) return new File(p);
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            if (new File(d, "stubs/packs").isDirectory()) return new File(d, "stubs/packs");
            if (new File(d, "packs").isDirectory() && d.getName().equals("stubs")) return new File(d, "packs");
        }
        return new File("stubs/packs");
    }

    /** Standalone: port from args[0] or -Dstubserver.port (default 0 = any free port); prints the base URL. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubserver.port", "0"));
        StubServer s = start(port);
        System.out.println(s.baseUrl());
    }
}
