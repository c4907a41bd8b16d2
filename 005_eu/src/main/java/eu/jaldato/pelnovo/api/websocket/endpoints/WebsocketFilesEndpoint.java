/*
 * Accepts file transfer sessions keyed by command ID and passes every event to WebsocketServer.
 * Binary frames become file segments and text frames become error details for the transfer, while
 * close and error events end or fail it.
 */
package eu.jaldato.pelnovo.api.websocket.endpoints;

import eu.jaldato.pelnovo.api.websocket.WebsocketEndpointConfiguration;
import eu.jaldato.pelnovo.api.websocket.WebsocketServer;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.websocket.CloseReason;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnError;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.PathParam;
import jakarta.websocket.server.ServerEndpoint;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.apache.logging.log4j.Logger;

@ServerEndpoint(value = "/websocket/files/{commandId}",
        configurator = WebsocketEndpointConfiguration.class)
@ApplicationScoped
public class WebsocketFilesEndpoint {

    @Inject
    Logger log;
    @Inject
    WebsocketServer websocketServer;

    @OnOpen
    public void onOpen(@PathParam("commandId") String commandId, Session session) {
        // When startFileTransferSession returns false, no greeting is sent and the session is left
        // as WebsocketServer handled it.
        if (!websocketServer.startFileTransferSession(session, commandId))
            return;
        try {
            session.getBasicRemote().sendText("Successfully connected to file transfer endpoint");
        } catch (IOException e) {
            // A failed greeting fails the transfer the same way onError does.
            websocketServer.failFileTransfer(session, e);
        }
    }

    @OnMessage
    public void onMessage(ByteBuffer byteBuffer, Session session) {
        websocketServer.writeFileSegment(byteBuffer, session);
    }

    /**
     * Frames are routed by type, so text frames here are treated as an error report from the peer,
     * while binary frames go to onMessage.
     */
    @OnMessage
    public void onErrorDuringTransfer(String errorMessage, Session session) {
        websocketServer.setErrorInfoForFileTransfer(errorMessage, session);
    }

    @OnClose
    public void onClose(Session session, CloseReason reason) {
        // Only the string form of the close reason is passed on.
        websocketServer.removeFileTransferSession(session, reason.toString());
    }

    @OnError
    public void onError(Session session, Throwable t) {
        websocketServer.failFileTransfer(session, t);
        // The transfer is failed before the error is logged.
        log.error("Error occurred with websocket file transfer connection.", t);
    }

}
