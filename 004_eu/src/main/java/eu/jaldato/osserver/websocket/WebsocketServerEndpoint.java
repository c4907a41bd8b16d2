package eu.jaldato.osserver.websocket;

import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.service.WebsocketService;
import eu.jaldato.osserver.websocket.commands.WebsocketCommand;

import io.smallrye.jwt.auth.principal.JWTParser;
import io.smallrye.jwt.auth.principal.ParseException;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.websocket.CloseReason;
import jakarta.websocket.EncodeException;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnError;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.ServerEndpoint;

import java.io.IOException;

import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.jwt.JsonWebToken;

/**
 * The node's websocket (ws://localhost:15800/websocket). Only a token with the group NODE opens it;
 * the server sends its commands to the node over the last opened session and runs what the node
 * sends.
 */
@ServerEndpoint(
        value = "/websocket",
        encoders = WebsocketCommandCodec.class,
        decoders = WebsocketCommandCodec.class,
        configurator = WebsocketEndpointConfiguration.class)
@ApplicationScoped
@JBossLog
public class WebsocketServerEndpoint {

    /**
     * One node per server: the session is shared by every instance the websocket container makes.
     */
    private static volatile Session session;

    private WebsocketService websocketService;
    private JWTParser jwtParser;

    @Inject
    public WebsocketServerEndpoint(WebsocketService websocketService, JWTParser jwtParser) {
        this.websocketService = websocketService;
        this.jwtParser = jwtParser;
    }

    /**
     * Used by the client proxy and by instances the websocket container makes without CDI.
     */
    public WebsocketServerEndpoint() {
    }

    @OnOpen
    public void onOpen(Session openedSession, EndpointConfig endpointConfig) {
        if (!isNode((String) endpointConfig.getUserProperties().get(WebsocketEndpointConfiguration.AUTHORIZATION))) {
            log.warnv("Unauthorized websocket session {0} is closed", openedSession.getId());
            try {
                openedSession.close(new CloseReason(CloseReason.CloseCodes.VIOLATED_POLICY, "Unauthorized"));
            } catch (IOException e) {
                log.debug("Closing an unauthorized session failed", e);
            }
            return;
        }
        session = openedSession;
        log.infov("Websocket connection was successfully established with session {0}", openedSession.getId());
    }

    @OnMessage
    public void onMessage(WebsocketCommand command) {
        if (!service().registerResponse(command)) {
            command.execute(service());
        }
    }

    @OnClose
    public void onClose(Session closedSession, CloseReason closeReason) {
        if (session == closedSession) {
            session = null;
        }
        log.infov("Websocket connection with node was closed, reason: {0}", closeReason);
    }

    @OnError
    public void onError(Throwable error) {
        log.error("Error occurred for websocket connection.", error);
    }

    public void sendCommand(WebsocketCommand command) {
        Session current = session;
        if (current == null || !current.isOpen()) {
            throw new ApiException(ErrorCode.WEB_SOCKET_ERROR, "Websocket connection with node was broken");
        }
        try {
            synchronized (current) {
                current.getBasicRemote().sendObject(command);
            }
        } catch (IOException | EncodeException e) {
            throw new ApiException(ErrorCode.WEB_SOCKET_ERROR, e);
        }
    }

    /**
     * Sends the command and waits for the node's answer with the same commandId.
     */
    @SuppressWarnings("unchecked")
    public <R extends WebsocketCommand> R sendCommandAwait(WebsocketCommand command) {
        try {
            service().registerCommand(command);
            sendCommand(command);
            service().awaitCommand(command);
            return (R) service().consumeCommandResponse(command);
        } finally {
            service().commandCleanup(command);
        }
    }

    private boolean isNode(String jwt) {
        if (jwt == null || jwt.isEmpty()) {
            return false;
        }
        try {
            JsonWebToken token = parser().parse(jwt);
            return token.getGroups().contains("NODE");
        } catch (ParseException e) {
            log.debugv("Invalid websocket token: {0}", e.getMessage());
            return false;
        }
    }

    private WebsocketService service() {
        return websocketService != null ? websocketService : io.quarkus.arc.Arc.container().instance(WebsocketService.class).get();
    }

    private JWTParser parser() {
        return jwtParser != null ? jwtParser : io.quarkus.arc.Arc.container().instance(JWTParser.class).get();
    }
}
