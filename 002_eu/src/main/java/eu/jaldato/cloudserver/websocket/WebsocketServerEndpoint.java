/*
 * Accepts websocket connections on /websocket from clients whose token carries the NODE group, and
 * relays commands both ways. The handshake configurator stores the bearer token; onOpen parses and
 * checks it, then makes the session the shared static one that sendCommand writes to. Incoming
 * commands are first offered to WebsocketService as replies to awaited commands, and anything else
 * is executed.
 */
package eu.jaldato.cloudserver.websocket;

import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.exception.ApiException;
import eu.jaldato.cloudserver.exception.WebsocketException;
import eu.jaldato.cloudserver.service.WebsocketService;
import eu.jaldato.cloudserver.websocket.commands.WebsocketCommand;

import io.quarkus.security.UnauthorizedException;
import io.smallrye.jwt.auth.principal.JWTParser;
import io.smallrye.jwt.auth.principal.ParseException;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.websocket.CloseReason;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnError;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.ServerEndpoint;

import java.io.IOException;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.jwt.JsonWebToken;

@ServerEndpoint(
        value = "/websocket",
        encoders = WebsocketCommandCodec.class,
        decoders = WebsocketCommandCodec.class,
        configurator = WebsocketEndpointConfiguration.class)
@JBossLog
@AllArgsConstructor(onConstructor = @__(@Inject))
@NoArgsConstructor
@ApplicationScoped
public class WebsocketServerEndpoint {

    /**
     * The whole class shares a single session. Each accepted connection replaces the stored
     * reference, and a close of the stored session clears it.
     */
    private static Session session;

    private WebsocketService websocketService;

    private JWTParser jwtParser;

    /**
     * Reads the shared session once into a local, so the null check and the send use the same
     * reference even if onClose clears the field in between.
     */
    public static void sendCommand(WebsocketCommand command) {

        Session current = session;
        if (current == null) {
            throw new WebsocketException("Websocket connection with node was broken");
        }

        // Sending is asynchronous: the handler runs when the send completes, so a failed result
        // raises ApiException inside the handler rather than in the caller of sendCommand.
        current.getAsyncRemote().sendObject(command, result -> {
            if (!result.isOK()) {
                throw new ApiException(ErrorCode.WEB_SOCKET_ERROR, result.getException());
            }
        });
    }

    private static void setSession(Session session) {

        WebsocketServerEndpoint.session = session;
    }

    @OnOpen public void onOpen(Session openedSession, EndpointConfig config) {

        // parseJwt closes the session and throws by itself when the token cannot be parsed.
        JsonWebToken jsonWebToken = parseJwt(config, openedSession);

        if (!isAuthenticated(jsonWebToken)) {
            terminateSession(openedSession);
            throw new UnauthorizedException("Jwt invalid credentials");
        }

        setSession(openedSession);
        log.info("Websocket connection was successfully established with session " + session.getId());
    }

    @OnMessage public void onMessage(WebsocketCommand command) {

        // A true result means registerResponse took the message as the reply to a pending command;
        // only false leads to execute.
        if (!websocketService.registerResponse(command)) {
            command.execute(websocketService);
        }
    }

    @OnClose public void onClose(Session closedSession, CloseReason reason) {

        // Clears the shared session only when the stored session itself closed.
        if (session == closedSession) {
            setSession(null);
        }

        log.info("Websocket connection with node was closed, reason: " + reason);
    }

    @OnError public void onError(Throwable throwable) {

        log.error("Error occurred for websocket connection.", throwable);
    }

    @SuppressWarnings("unchecked")
    public <R extends WebsocketCommand> R sendCommandAwait(WebsocketCommand command) {

        R response;
        try {
            // The command is registered before it is sent, and commandCleanup in the finally block
            // runs even if sending, waiting or consuming throws.
            websocketService.registerCommand(command);
            sendCommand(command);
            websocketService.awaitCommand(command);
            response = (R) websocketService.consumeCommandResponse(command);
        } finally {
            websocketService.commandCleanup(command);
        }
        return response;
    }

    private JsonWebToken parseJwt(EndpointConfig config, Session session) {

        try {
            // Reads the token that the handshake configurator stored; the cast expects a String.
            String jwt = (String) config.getUserProperties().get("Authorization");
            return jwtParser.parse(jwt);
        } catch (ParseException e) {
            terminateSession(session);
            throw new UnauthorizedException("Error occurred trying parse jwt token", e);
        }
    }

    private boolean isAuthenticated(JsonWebToken jsonWebToken) {

        // Authentication here means only that the token's groups contain "NODE"; a token that
        // carries only "USER", for example, is closed and refused.
        return jsonWebToken.getGroups().contains("NODE");
    }

    private void terminateSession(Session session) {

        try {
            log.debugv("Terminating unauthorized websocket session {0}", session.getId());
            session.close();
        } catch (IOException e) {
            // A failure to close is rethrown as WebsocketException, and it replaces the
            // UnauthorizedException that the caller was about to throw.
            throw new WebsocketException(e);
        }
    }
}
