package eu.jaldato.pelnovo.engine.websocket.endpoints;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;
import dev.failsafe.event.ExecutionAttemptedEvent;
import dev.failsafe.event.ExecutionCompletedEvent;

import eu.jaldato.pelnovo.engine.exception.WebsocketException;
import eu.jaldato.pelnovo.engine.util.TrustAllCerts;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.time.Duration;

import javax.websocket.EncodeException;
import javax.websocket.Session;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.glassfish.tyrus.client.ClientManager;
import org.glassfish.tyrus.client.SslEngineConfigurator;

public abstract class AbstractWsClientEndpoint {

    private static final Logger logger = LogManager.getLogger();

    private static final long CONNECTION_RETRY_INTERVAL_SECONDS = 10L;
    private static final int CONNECTION_RETRY_MAX_ATTEMPTS = 3;

    protected static final String WS_SCHEME = "ws";
    protected static final String WSS_SCHEME = "wss";
    protected static final String HTTPS_SCHEME = "https";

    protected volatile Session session;

    protected void executeCommand(WebsocketCommand command) {
        switch (command.getCommandType().getCommandDestination()) {
            case NODE:
                command.executeAsync();
                break;
            case SERVER:
                ServerWsClientEndpoint.getInstance().sendCommand(command);
                break;
            case CLOUD_SERVER:
                CloudServerWsClientEndpoint.getInstance().sendCommand(command);
                break;
            case OS_SERVER:
                OSServerWsClientEndpoint.getInstance().sendCommand(command);
                break;
            default:
                throw new WebsocketException("Unsupported command destination");
        }
    }

    protected abstract URI prepareServerURIAndClient(ClientManager client, boolean retryOnFail) throws UnknownHostException, URISyntaxException;


    public void connect() {
        try {
            Failsafe.with(getConnectPolicy()).run(() -> {
                ClientManager client = ClientManager.createClient();
                client.getProperties().put("org.glassfish.tyrus.incomingBufferSize", Integer.MAX_VALUE);
                URI uri = prepareServerURIAndClient(client, false);
                try {
                    client.connectToServer(this, uri);
                } catch (Exception e) {
                    logger.error("Failed to establish websocket connection. URI: {}. Reason: {}", uri, e.getMessage());
                    uri = prepareServerURIAndClient(client, true);
                    client.connectToServer(this, uri);
                }
            });
        } catch (Exception e) {
            throw new WebsocketException(e);
        }
    }

    protected void setSslEngineConfigurator(ClientManager client, String scheme) {
        if (WSS_SCHEME.equals(scheme)) {
            TrustAllCerts trustAllCerts = TrustAllCerts.getInstance();
            SslEngineConfigurator sslEngineConfigurator = new SslEngineConfigurator(trustAllCerts.getSslContext());
            sslEngineConfigurator.setHostnameVerifier(trustAllCerts.getAllHostsValid());
            client.getProperties().put("org.glassfish.tyrus.client.sslEngineConfigurator", sslEngineConfigurator);
        }
    }

    protected RetryPolicy<Object> getConnectPolicy() {
        return RetryPolicy.builder()
                .onFailedAttempt((ExecutionAttemptedEvent<Object> e) -> logger.error("Websocket connection failed", e.getLastException()))
                .onAbort((ExecutionCompletedEvent<Object> e) -> logger.error("Attempt to establish websocket connection was aborted", e.getException()))
                .onRetriesExceeded(o -> logger.error("Websocket connection retries exceeded"))
                .withDelay(Duration.ofSeconds(CONNECTION_RETRY_INTERVAL_SECONDS))
                .withMaxAttempts(CONNECTION_RETRY_MAX_ATTEMPTS)
                .build();
    }

    public void sendCommand(WebsocketCommand command) {
        ensureServicesRunning();
        if (session != null && session.isOpen()) {
            try {
                session.getBasicRemote().sendObject(command);
            } catch (IOException | EncodeException e) {
                throw new WebsocketException(e);
            }
        } else {
            throw new WebsocketException("Command can not be send. WS connection is not opened.");
        }
    }

    protected void ensureServicesRunning() {
        // do nothing by default
    }
}
