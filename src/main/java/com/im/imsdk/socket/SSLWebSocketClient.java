/*
 * Abstract WebSocket client base that passes each constructor through to the java_websocket
 * WebSocketClient; subclasses supply the event callbacks.
 */
package com.im.imsdk.socket;

import org.java_websocket.client.WebSocketClient;

import org.java_websocket.drafts.Draft;

import java.net.URI;
import java.util.Map;

public abstract class SSLWebSocketClient extends WebSocketClient {
    public SSLWebSocketClient(URI serverUri) {
        super(serverUri);
        String address = serverUri.toString();
        address.contains("wss://");
    }

    public SSLWebSocketClient(URI serverUri, Map<String, String> headers) {
        super(serverUri, headers);
        String address = serverUri.toString();
        address.contains("wss://");
    }

    public SSLWebSocketClient(URI uri, String st) {
        super(uri);
        String address = uri.toString();
        if (address.contains("wss://")) {
            this.send(st);
        }

    }

    public SSLWebSocketClient(URI uri, Draft socket) {
        super(uri, socket);
    }
}
