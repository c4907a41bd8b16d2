package eu.jaldato.pelnovo.engine.websocket.endpoints;

import eu.jaldato.pelnovo.engine.websocket.WebsocketCommandCodec;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import java.net.URI;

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

@ClientEndpoint(encoders = {WebsocketCommandCodec.class}, decoders = WebsocketCommandCodec.class, configurator = OSClientEndpointConfiguration.class)
public class OSServerWsClientEndpoint extends AbstractWsClientEndpoint {

    private static final Logger logger = LogManager.getLogger();
    private static final String OS_SERVER_WS_URL = "ws://localhost:15800/websocket";

    private static final OSServerWsClientEndpoint endpoint = new OSServerWsClientEndpoint();

    public static OSServerWsClientEndpoint getInstance() {
        return endpoint;
    }

    @Override
    protected URI prepareServerURIAndClient(ClientManager client, boolean retryOnFail) {
        return URI.create(OS_SERVER_WS_URL);
    }

    @OnOpen
    public void onOpen(Session session) {
        this.session = session;
        logger.info("Websocket connection with OSServer was successfully established "
                + "with session ({})", session.getId());
    }

    @OnClose
    public void onClose(CloseReason reason) {
        this.session = null;
        logger.info("Websocket connection with OSServer was closed, reason: {}", reason);
    }

    @OnError
    public void onError(Throwable throwable) {
        logger.error("Error occurred for websocket connection.", throwable);
    }

    @OnMessage
    public void onMessage(WebsocketCommand command) {
        executeCommand(command);
    }

    private OSServerWsClientEndpoint() {
    }
}
