// Stands in for the app's IM server: the WebSocket endpoint (connectorDomain of sdklogin) that IMWebSocketClient
// connects to, on its own loopback port. The handshake needs "Authorization: Bearer <IM token>"; ClientType and
// DeviceId are kept. A user's new socket of the same ClientType under another token (a login elsewhere) closes the
// older one with code 4000 (kicked offline). Frames {cmd, data}, read leniently (the client sends unquoted keys):
// client 1 heartbeat → cmd 1 with the user's other platforms ("02" = ClientType 2 online, "00" none); 2 read position
// {groupId, endMessageId}; 4 sync → echoed to the sender (its answer) and to the user's other sockets; 6 [imUserIds] →
// cmd 6 {id: 1 online / 0}; 7 0|1 shows or hides the user online. Server pushes: 0 [MessageBean], 2 read counts,
// 3 account events (ImState). drop(imUserId) closes a user's sockets as a lost connection would (tests of reconnect).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class ImServer extends WebSocketServer {
    public static final int KICKED = 4000;

    public static class Session {
        public State.Account account;
        public String token, clientType, deviceId;
        public volatile boolean visible = true;
    }

    final ImState im;
    final CountDownLatch started = new CountDownLatch(1);

    ImServer(ImState im) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.im = im;
        setReuseAddr(true);
    }

    /** e.g. ws://127.0.0.1:40123/ */
    public String url() { return "ws://" + getAddress().getAddress().getHostAddress() + ":" + getPort() + "/"; }

    void shutdown() { try { stop(200); } catch (InterruptedException e) { Thread.currentThread().interrupt(); } }

    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake h) throws InvalidDataException {
        ServerHandshakeBuilder b = super.onWebsocketHandshakeReceivedAsServer(conn, draft, h);
        Session s = new Session();
        s.token = h.getFieldValue("Authorization").replaceFirst("^Bearer ", "").trim();
        s.account = im.state.byToken(s.token);
        if (s.account == null) throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "login invalid");
        s.clientType = h.getFieldValue("ClientType");
        s.deviceId = h.getFieldValue("DeviceId");
        conn.setAttachment(s);
        return b;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake h) {
        Session s = conn.getAttachment();
        for (WebSocket o : getConnections()) {
            Session x = o.getAttachment();
            if (o != conn && x != null && x.account == s.account && x.clientType.equals(s.clientType))
                o.close(x.token.equals(s.token) ? CloseFrame.NORMAL : KICKED, "logged in elsewhere");
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Session s = conn.getAttachment();
        try { frame(conn, s, JsonParser.parseReader(new JsonReader(new StringReader(text))).getAsJsonObject()); } catch (RuntimeException ignored) { }   // a bad frame is dropped
    }

    private void frame(WebSocket conn, Session s, JsonObject f) {
        JsonElement d = f.get("data");
        String me = s.account.imUserId;
        switch (f.get("cmd").getAsInt()) {
            case 1 -> {
                StringBuilder p = new StringBuilder();
                for (Session x : sessions(me)) if (x != s) p.append("0").append(x.clientType);
                sendTo(conn, 1, p.length() == 0 ? "00" : p.toString());
            }
            case 2 -> im.ack(d.getAsJsonObject().get("groupId").getAsString(), me, d.getAsJsonObject().get("endMessageId").getAsLong());
            case 4 -> { for (WebSocket o : getConnections()) if (o.getAttachment() instanceof Session x && x.account == s.account) sendTo(o, 4, d); }
            case 6 -> {
                Map<String, Integer> out = new LinkedHashMap<>();
                for (JsonElement id : d.getAsJsonArray()) out.put(id.getAsString(), online(id.getAsString()) ? 1 : 0);
                sendTo(conn, 6, out);
            }
            case 7 -> s.visible = d.getAsInt() == 1;
            default -> { }
        }
    }

    private java.util.List<Session> sessions(String imUserId) {
        java.util.List<Session> out = new java.util.ArrayList<>();
        for (WebSocket o : getConnections()) if (o.isOpen() && o.getAttachment() instanceof Session x && x.account.imUserId.equals(imUserId)) out.add(x);
        return out;
    }

    public boolean online(String imUserId) {
        for (Session x : sessions(imUserId)) if (x.visible) return true;
        return false;
    }

    /** Closes the user's sockets with 1001 (going away), as when the server drops the connection. */
    public void drop(String imUserId) {
        for (WebSocket o : getConnections()) if (o.getAttachment() instanceof Session x && x.account.imUserId.equals(imUserId)) o.close(CloseFrame.GOING_AWAY, "dropped");
    }

    /** Sends {cmd, data} to every open socket of the user, except the one logged in with exceptToken. */
    public void send(String imUserId, int cmd, Object data, String exceptToken) {
        for (WebSocket o : getConnections())
            if (o.getAttachment() instanceof Session x && x.account.imUserId.equals(imUserId) && !x.token.equals(exceptToken)) sendTo(o, cmd, data);
    }

    private void sendTo(WebSocket o, int cmd, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cmd", cmd); m.put("data", data);
        try { if (o.isOpen()) o.send(ImState.GSON.toJson(m)); } catch (Exception ignored) { }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) { }

    @Override
    public void onError(WebSocket conn, Exception ex) { if (conn == null) started.countDown(); }

    @Override
    public void onStart() { started.countDown(); }
}
