package eu.jaldato.osserver.websocket;

import jakarta.websocket.HandshakeResponse;
import jakarta.websocket.server.HandshakeRequest;
import jakarta.websocket.server.ServerEndpointConfig;

import java.util.List;
import java.util.Map;

import lombok.extern.jbosslog.JBossLog;

/**
 * Keeps the bearer token of the node's handshake (header "Authorization: Bearer <jwt>") in the
 * endpoint's user properties, where WebsocketServerEndpoint checks it on open. A handshake without
 * one leaves no token, and the endpoint closes the session.
 */
@JBossLog
public class WebsocketEndpointConfiguration extends ServerEndpointConfig.Configurator {

    static final String AUTHORIZATION = "Authorization";
    private static final String BEARER_ = "Bearer ";

    @Override
    public void modifyHandshake(ServerEndpointConfig sec, HandshakeRequest request, HandshakeResponse response) {
        sec.getUserProperties().put(AUTHORIZATION, getJwt(request.getHeaders()));
    }

    private String getJwt(Map<String, List<String>> headers) {
        List<String> values = headers == null ? null : headers.entrySet().stream()
                .filter(e -> AUTHORIZATION.equalsIgnoreCase(e.getKey()))
                .map(Map.Entry::getValue)
                .findFirst().orElse(null);
        if (values == null || values.isEmpty() || values.get(0) == null || !values.get(0).startsWith(BEARER_)) {
            log.warn("Missing or invalid Authorization header in the websocket handshake.");
            return "";
        }
        return values.get(0).substring(BEARER_.length());
    }
}
