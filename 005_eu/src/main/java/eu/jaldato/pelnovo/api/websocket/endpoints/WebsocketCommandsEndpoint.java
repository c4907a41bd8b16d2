/*
 * Serves the commands websocket for one node per session. On open it reads a JWT from the
 * endpoint's user properties and maps its token ID to the current requester. It accepts the
 * session only if that requester is a node whose GUID equals the path value, then registers the
 * session with WebsocketServer and sends a connection command on a background thread. Incoming
 * decoded commands go either to WebsocketServer or to their own execute method, and closing the
 * session unregisters it.
 */
package eu.jaldato.pelnovo.api.websocket.endpoints;

import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.entity.requester.NodeRequester;
import eu.jaldato.pelnovo.api.entity.requester.Requester;
import eu.jaldato.pelnovo.api.kernel.api.filter.jwt.token.JwtService;
import eu.jaldato.pelnovo.api.kernel.exception.classes.WebsocketErrorCode;
import eu.jaldato.pelnovo.api.kernel.exception.classes.WebsocketException;
import eu.jaldato.pelnovo.api.service.WebsocketService;
import eu.jaldato.pelnovo.api.websocket.WebsocketCommandsCodec;
import eu.jaldato.pelnovo.api.websocket.WebsocketEndpointConfiguration;
import eu.jaldato.pelnovo.api.websocket.WebsocketServer;
import eu.jaldato.pelnovo.api.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.api.websocket.commands.connection.ConnectionCommand;

import io.quarkus.security.UnauthorizedException;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.transaction.Transactional;
import jakarta.websocket.CloseReason;
import jakarta.websocket.EncodeException;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnError;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.PathParam;
import jakarta.websocket.server.ServerEndpoint;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.extern.log4j.Log4j2;

import org.apache.logging.log4j.ThreadContext;

// A single executor is shared by all Websocket Commands endpoint instances
// and sends the connection confirmation outside of the open handler
@ServerEndpoint(value = "/websocket/commands/{nodeGuid}",
        encoders = WebsocketCommandsCodec.class,
        decoders = WebsocketCommandsCodec.class,
        configurator = WebsocketEndpointConfiguration.class)
@Log4j2
@ApplicationScoped
public class WebsocketCommandsEndpoint {

    @Inject
    WebsocketService websocketService;
    @Inject
    WebsocketServer websocketServer;
    @Inject
    RequesterSessionService requesterSessionService;
    @Inject
    JwtService jwtService;

    /**
     * Static, so every endpoint instance shares the one worker thread, and confirmations are sent
     * one at a time in the order they are submitted.
     */
    private static final ExecutorService executorService = Executors.newSingleThreadExecutor();

    @OnOpen
    public void onOpen(Session session, @PathParam("nodeGuid") String nodeGuid,
                       EndpointConfig config) {
        // On a rejected connection the session is closed before the exception is thrown. A token
        // parse failure closes and throws inside getSessionIdFromJWT, and a false result closes
        // the session here, so startCommandSession runs only for authorized nodes.
        if (!isAuthorized(getSessionIdFromJWT(config, session), nodeGuid)) {
            terminateSession(session);
            throw new UnauthorizedException("Session invalid credentials");
        }
        websocketServer.startCommandSession(session, nodeGuid);
        final ConnectionCommand command = new ConnectionCommand(
                "Connected to websocket server. Server session ID: " + session.getId()
        );
        // A RuntimeException from the send, such as a WebsocketException wrapping an IOException,
        // is logged with the node GUID instead of propagating. The session stays registered even
        // if the confirmation never arrives.
        executorService.execute(() -> {
            try {
                confirmWebsocketConnection(session, command);
            } catch (RuntimeException e) {
                log.error("Unable to confirm websocket connection with node ({})", nodeGuid, e);
            }
        });
    }

    private static void confirmWebsocketConnection(Session session, ConnectionCommand connectionCommand) {
        try {
            // Locking on the session object keeps any other sender that locks the same object from
            // interleaving with this blocking send.
            synchronized (session) {
                session.getBasicRemote().sendObject(connectionCommand);
            }
        } catch (IOException | EncodeException e) {
            throw new WebsocketException(WebsocketErrorCode.UNEXPECTED_ERROR, e);
        }
    }

    // Responses to pending requests are registered; any other message is executed as a command
    @Transactional
    @OnMessage
    public void onMessage(WebsocketCommand message, @PathParam("nodeGuid") String nodeGuid) {
        // Clearing the context keeps logging values left on this thread by earlier work out of
        // this message's log lines.
        ThreadContext.clearAll();
        // File-transfer responses are checked before general responses, and a true result from
        // either means the message was consumed and is not executed.
        if (websocketServer.registerFileTransferResponse(message, nodeGuid))
            return;
        if (websocketServer.registerResponse(message))
            return;
        message.execute(websocketService, nodeGuid);
    }

    @OnClose
    public void onClose(Session session, CloseReason closeReason) {
        websocketServer.removeCommandSession(session, closeReason);
    }

    @OnError
    public void onError(Session session, Throwable throwable) {
        // This handler has no path parameter, so the GUID comes from WebsocketServer's session
        // lookup.
        final String nodeGuid = websocketServer.getNodeGuidForCommandSession(session);
        log.error("Websocket connection with node ({})", nodeGuid, throwable);
    }

    private String getSessionIdFromJWT(EndpointConfig config, Session session) {
        try {
            // A non-String property raises ClassCastException and, like any failure from parse,
            // ends in the catch block.
            String jwt = (String) config.getUserProperties().get("jwt");
            return jwtService.parse(jwt).getTokenID();
        } catch (Exception e) {
            terminateSession(session);
            throw new UnauthorizedException("Error occurred trying extract jwt credentials", e);
        }
    }

    /**
     * For example, a NodeRequester with GUID abc passes on /websocket/commands/abc but fails on
     * /websocket/commands/xyz. A null ID, no requester or another requester type also fails.
     */
    private boolean isAuthorized(String sessionId, String nodeGuid) {
        if (Objects.isNull(sessionId))
            return false;
        Requester currentRequester = requesterSessionService.getCurrentRequester(sessionId);
        if (Objects.isNull(currentRequester))
            return false;
        return currentRequester instanceof NodeRequester requester &&
                Objects.equals(requester.getGuid(), nodeGuid);
    }

    /**
     * If closing fails, the WebsocketException thrown here replaces the UnauthorizedException the
     * caller would have thrown.
     */
    private void terminateSession(Session session) {
        try {
            log.debug("Terminating unauthorized websocket session {}", session.getId());
            session.close();
        } catch (IOException e) {
            throw new WebsocketException(WebsocketErrorCode.UNEXPECTED_ERROR, "Unable to terminate websocket session", e);
        }
    }

}
