/*
 * Keeps one websocket client per tape manager host and relays commands between the server
 * connection and that host. getInstance caches endpoints by host in a static map, so each host
 * shares one instance built with the first context seen for it. sendCommand connects lazily when
 * there is no session. If connecting or sending fails, it reports an error response through the
 * server endpoint and then throws. Responses from the tape manager are stamped with this
 * endpoint's context and sent on to the server endpoint.
 */
package eu.jaldato.pelnovo.engine.websocket.endpoints;

import eu.jaldato.pelnovo.engine.exception.WebsocketException;
import eu.jaldato.pelnovo.engine.websocket.WebsocketCommandCodec;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.tapemanager.TapeManagerCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.tapemanager.TapeManagerCommandResponse;
import eu.jaldato.pelnovo.engine.websocket.commands.util.TapeManagerContext;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.websocket.ClientEndpoint;
import javax.websocket.CloseReason;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.glassfish.tyrus.client.ClientManager;

@ClientEndpoint(encoders = {WebsocketCommandCodec.class}, decoders = {WebsocketCommandCodec.class})
public class TapeManagerWsClientEndpoint extends AbstractWsClientEndpoint {

    private static final Logger log = LogManager.getLogger(TapeManagerWsClientEndpoint.class);
    // The host from the context is placed before the fixed path. Any port must be part of that
    // host value, and the scheme is always plain ws.
    private static final String TAPE_MANAGER_WS_URL_TEMPLATE = "ws://%s/api/v1/ws";
    private static final Map<String, TapeManagerWsClientEndpoint> endpoints = new HashMap<>();
    private final TapeManagerContext tapeManagerContext;

    private TapeManagerWsClientEndpoint(TapeManagerContext tapeManagerContext) {
        this.tapeManagerContext = tapeManagerContext;
    }

    public static synchronized TapeManagerWsClientEndpoint getInstance(TapeManagerContext context) {
        // Keyed only by host. A later context with the same host gets the existing endpoint and
        // its first context.
        return endpoints.computeIfAbsent(context.getHost(), v -> new TapeManagerWsClientEndpoint(context));
    }

    @OnOpen
    public void onOpen(Session session) {
        this.session = session;
        log.info("Websocket connection with Tape Manager was successfully established with session ({})", session.getId());
    }

    @OnClose
    public void onClose(CloseReason reason) {
        // Clearing the session makes the next sendCommand reconnect.
        session = null;
        log.info("Websocket connection with Tape Manager was closed, reason: {}", reason);
    }

    @OnError
    public void onError(Throwable throwable) {
        log.error("Error occurred for websocket connection.", throwable);
    }

    @OnMessage
    public void onMessage(WebsocketCommand response) {
        // Every incoming message must be a TapeManagerCommandResponse, because the cast fails for
        // any other command.
        TapeManagerCommandResponse tapeManagerCommandResponse = (TapeManagerCommandResponse) response;
        tapeManagerCommandResponse.setContext(tapeManagerContext);
        ServerWsClientEndpoint.getInstance().sendCommand(response);
    }

    @Override
    public void sendCommand(WebsocketCommand command) {
        try {
            ensureConnectionWithTapeManager();
            session.getBasicRemote().sendObject(command);
        } catch (Exception e) {
            // The error response is built from the failed command and sent to the server before
            // the exception is rethrown. The command must therefore be a TapeManagerCommand.
            TapeManagerCommandResponse errorResponse = ((TapeManagerCommand) command).prepareErrorResponse(e.getMessage());
            ServerWsClientEndpoint.getInstance().sendCommand(errorResponse);
            throw new WebsocketException(e);
        }
    }

    @Override
    protected URI prepareServerURIAndClient(ClientManager client, boolean secondTry) {
        String tapeUrl = String.format(TAPE_MANAGER_WS_URL_TEMPLATE, tapeManagerContext.getHost());
        return URI.create(tapeUrl);
    }

    // Synchronized so that concurrent senders on the same endpoint do not each open a connection.
    private synchronized void ensureConnectionWithTapeManager() {
        if(session == null) {
            this.connect();
        }
    }
}
