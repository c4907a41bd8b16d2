/*
 * Checks the Authorization header during the websocket handshake. The bearer token, without its
 * prefix, is stored in the endpoint config's user properties under "Authorization" so that the
 * endpoint can read it in onOpen.
 */
package eu.jaldato.cloudserver.websocket;

import io.quarkus.security.UnauthorizedException;

import jakarta.websocket.HandshakeResponse;
import jakarta.websocket.server.HandshakeRequest;
import jakarta.websocket.server.ServerEndpointConfig;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

@JBossLog
public class WebsocketEndpointConfiguration extends ServerEndpointConfig.Configurator {

    private static final String BEARER_ = "Bearer ";

    @Override public void modifyHandshake(ServerEndpointConfig sec, HandshakeRequest request,
            HandshakeResponse response) {

        Map<String, List<String>> headers = request.getHeaders();
        String jwt = getJwt(headers);
        sec.getUserProperties().put("Authorization", jwt);
    }

    private String getJwt(Map<String, List<String>> headers) {

        // A null or empty header map, or a map with no Authorization entry, throws
        // UnauthorizedException and stops the handshake.
        if (MapUtils.isEmpty(headers) || Objects.isNull(headers.get("Authorization"))) {
            log.warn("Missing Authorization header. Websocket handshake request will be stopped.");
            throw new UnauthorizedException();
        }
        String authorization = headers.get("Authorization").get(0);
        // Only the first header value counts, and the prefix is case-sensitive: "Bearer abc"
        // yields "abc", while "bearer abc" is rejected.
        if (StringUtils.isBlank(authorization) || !authorization.startsWith(BEARER_)) {
            log.warn("Invalid Authorization header. Websocket handshake request will be stopped.");
            throw new UnauthorizedException();
        }
        return authorization.substring(BEARER_.length());
    }
}
