package eu.jaldato.pelnovo.api.websocket;

import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;

import jakarta.websocket.HandshakeResponse;
import jakarta.websocket.server.HandshakeRequest;
import jakarta.websocket.server.ServerEndpointConfig;

import java.util.List;

/**
 * Hands the session token of the handshake (the session cookie a node sends) to the endpoint as
 * the user property "jwt".
 */
public class WebsocketEndpointConfiguration extends ServerEndpointConfig.Configurator {

    @Override
    public void modifyHandshake(ServerEndpointConfig config, HandshakeRequest request, HandshakeResponse response) {
        config.getUserProperties().remove("jwt");
        List<String> cookieHeaders = request.getHeaders().entrySet().stream()
                .filter(header -> "cookie".equalsIgnoreCase(header.getKey()))
                .flatMap(header -> header.getValue().stream())
                .toList();
        for (String header : cookieHeaders) {
            for (String part : header.split(";")) {
                int equals = part.indexOf('=');
                if (equals > 0 && RequesterSessionService.SESSION_COOKIE.equals(part.substring(0, equals).trim())) {
                    config.getUserProperties().put("jwt", part.substring(equals + 1).trim());
                }
            }
        }
    }
}
