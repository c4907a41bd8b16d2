package eu.jaldato.pelnovo.engine.websocket.endpoints;

import eu.jaldato.pelnovo.engine.cloudservice.CloudProcessManager;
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

@ClientEndpoint(encoders = {WebsocketCommandCodec.class}, decoders = WebsocketCommandCodec.class, configurator = CloudClientEndpointConfiguration.class)
public class CloudServerWsClientEndpoint extends AbstractWsClientEndpoint {

    private static final Logger logger = LogManager.getLogger();
    private static final String CLOUD_SERVER_WS_URL = "ws://localhost:8282/api/agent/websocket";

    private static final CloudServerWsClientEndpoint endpoint = new CloudServerWsClientEndpoint();

    public static CloudServerWsClientEndpoint getInstance() {
        return endpoint;
    }

    @Override
    protected URI prepareServerURIAndClient(ClientManager client, boolean retryOnFail) {
        return URI.create(CLOUD_SERVER_WS_URL);
    }

    @OnOpen
    public void onOpen(Session session) {
        this.session = session;
        logger.info("Websocket connection with cloud server was successfully established "
                + "with session ({})", session.getId());
    }

    @OnClose
    public void onClose(CloseReason reason) {
        this.session = null;
        logger.info("Websocket connection with cloud server was closed, reason: {}", reason);
    }

    @OnError
    public void onError(Throwable throwable) {
        logger.error("Error occurred for websocket connection.", throwable);
    }

    @OnMessage
    public void onMessage(WebsocketCommand command) {
        executeCommand(command);
    }

    @Override
    protected void ensureServicesRunning() {
        // starts the cloud services if they are not running
        CloudProcessManager pm = CloudProcessManager.getInstance();
        synchronized (pm) {
            if (!pm.isRunning()) {
                pm.checkServices();
                pm.startServices();
            }
        }
    }

    private CloudServerWsClientEndpoint() {
    }
}
