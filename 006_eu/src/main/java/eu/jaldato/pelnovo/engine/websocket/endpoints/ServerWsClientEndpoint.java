/*
 * Keeps one websocket client connection from this node to the server and routes each decoded
 * command it receives. Entity-context commands for the cloud or OS destination are relayed to the
 * matching endpoint singleton. If the entity's local metadata.db is missing, the command is held
 * in the shared static commandBuffer under that file path while one background task restores the
 * database, and then every held command is sent in arrival order. Tape manager commands go to a
 * per-host endpoint, and all other commands reach executeCommand. connect retries through a
 * Failsafe policy and falls back to the resolved IP address, while pingMonitor keeps the session
 * alive using a latch shared with the pong handler.
 */
package eu.jaldato.pelnovo.engine.websocket.endpoints;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;
import eu.jaldato.pelnovo.engine.api.enums.CloudFeature;
import eu.jaldato.pelnovo.engine.cloudservice.microsoft365.Microsoft365CloudService;
import eu.jaldato.pelnovo.engine.exception.WebsocketException;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.websocket.response.StepDoneConfirmation;
import eu.jaldato.pelnovo.engine.os.provider.configuration.OsSecondaryBackupDestinationRouter;
import eu.jaldato.pelnovo.engine.properties.SessionProperties;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.websocket.WebsocketCommandCodec;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandDestination;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;
import eu.jaldato.pelnovo.engine.websocket.commands.tapemanager.TapeManagerCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.util.EntityContext;
import eu.jaldato.pelnovo.engine.websocket.commands.util.EntityContextCommand;

import io.swagger.client.model.BackupLocation;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.websocket.ClientEndpoint;
import javax.websocket.CloseReason;
import javax.websocket.DeploymentException;
import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.PongMessage;
import javax.websocket.Session;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.glassfish.tyrus.client.ClientManager;

/**
 * WebsocketCommand values are encoded and decoded in both directions by WebsocketCommandCodec, and
 * the handshake is configured by ClientEndpointConfiguration.
 */
@ClientEndpoint(encoders = {WebsocketCommandCodec.class}, decoders = {WebsocketCommandCodec.class},
        configurator = ClientEndpointConfiguration.class )
public class ServerWsClientEndpoint extends AbstractWsClientEndpoint
{


    private static final Logger log = LogManager.getLogger(ServerWsClientEndpoint.class);
    private final RepositoryRegistry repository = Registry.repo();
    private static final long PING_RESPONSE_TIMEOUT_SECONDS = 30;
    private static final long PING_INTERVAL_MINUTES = 1;
    // Keyed by the metadata.db path string. A key is present only while a restore for that file is
    // running, and its list holds the commands waiting for it. Every access synchronizes on the
    // map itself.
    private static final Map<String, List<WebsocketCommand>> commandBuffer = new HashMap<>();
    // Created eagerly, and connectToServer registers this same instance with the container, so the
    // annotated callbacks update the session of the singleton.
    private static final ServerWsClientEndpoint endpoint = new ServerWsClientEndpoint();
    // Set by registerResponseHandler. Only one handler is held, so a later registration replaces
    // the earlier one.
    private Consumer<StepDoneConfirmation> stepDoneConfirmationHandler;
    // pingMonitor replaces this latch on each ping cycle, and the pong handler counts it down.
    private CountDownLatch pongCountDownLatch;

    public static ServerWsClientEndpoint getInstance() {
        return endpoint;
    }

    // Private so that getInstance is the only way to obtain the endpoint.
    private ServerWsClientEndpoint() {

    }

    @Override
    protected URI prepareServerURIAndClient(ClientManager client, boolean secondTry) throws UnknownHostException, URISyntaxException {
        URL apiUrl;
        try {
            apiUrl = new URL(SessionProperties.getProperty(SessionProperties.Key.API_URL));
        } catch (Exception e) {
            // Any failure reading the property or parsing it as a URL is rethrown as
            // WebsocketException.
            throw new WebsocketException(e);
        }
        NodeSelfResponse nodeSelfResponse = repository.node().getSelfInfo();
        String scheme = "https".equals(apiUrl.getProtocol()) ? "wss" : "ws";
        String host = apiUrl.getHost();
        int port = apiUrl.getPort();
        String nodeGuid = nodeSelfResponse.getGuid();
        if(secondTry) {
            host = InetAddress.getByName(apiUrl.getHost()).getHostAddress();
            if(StringUtils.isBlank(host)) {
                throw new WebsocketException("Blank host address");
            }
            setSslEngineConfigurator(client, scheme);
        }
        return new URI(scheme, null, host, port, String.format("/websocket/commands/%s", nodeGuid), null, null);
    }

    @OnOpen
    public void onOpen(Session session) {
        // A newly opened session that differs from the held one closes the old one first, so the
        // endpoint holds only one session at a time.
        if (this.session != null && !this.session.getId().equals(session.getId())) {
            log.warn("Websocket connection was already established with session ({}). It will be removed", this.session.getId());
            removeSession();
        }
        this.session = session;
        log.info("Websocket connection with server was successfully established with session ({})", session.getId());
    }

    @OnClose
    public void onClose(Session session, CloseReason reason) {
        // A close event for a session other than the current one only logs. This keeps a late
        // close of a replaced session from clearing the newer one.
        if(this.session != null) {
            if(this.session.getId().equals(session.getId())) {
                removeSession();
                log.info("Websocket connection with server was closed, reason: {}.", reason);
            } else {
                log.warn("Websocket connection was established with different session {}", this.session.getId());
            }
        }
    }

    @OnError
    public void onError(Throwable throwable) {
        log.error("Error occurred for websocket connection.", throwable);
    }

    @OnMessage
    public void onMessage(WebsocketCommand command) {
        // Checks run in order: entity-context commands for the cloud or OS server, then tape
        // manager commands, then everything else. Only the forwarded cases return early.
        if(command instanceof EntityContextCommand) {
            if(command.getCommandType().getCommandDestination() == WebsocketCommandDestination.CLOUD_SERVER) {
                forwardCommandToCloudServer(command);
                return;
            } else if(command.getCommandType().getCommandDestination() == WebsocketCommandDestination.OS_SERVER) {
                forwardCommandToOSServer(command);
                return;
            }
        }
        // Tape manager commands carry their own context rather than an entity context.
        if(command instanceof TapeManagerCommand
                && command.getCommandType().getCommandDestination() == WebsocketCommandDestination.TAPE_MANAGER) {
            forwardCommandToTapeManager(command, command.getCommandType());
            return;
        }
        // A step-done confirmation is handed to the registered handler and then still passes on to
        // executeCommand.
        if(command instanceof StepDoneConfirmation && stepDoneConfirmationHandler != null) {
            stepDoneConfirmationHandler.accept((StepDoneConfirmation) command);
        }
        executeCommand(command);
    }

    // Builds one candidate metadata.db path per feature of the entity type. When none of them
    // exists, the database is restored before the command is sent to the cloud server endpoint.
    // Otherwise the command is sent at once.
    private void forwardCommandToCloudServer(WebsocketCommand command) {
        EntityContext context = ((EntityContextCommand) command).getContext();
        String exportPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        List<Path> backupFilePossiblePaths = getPossibleDbPaths(context, exportPath);
        CloudServerWsClientEndpoint.getInstance().ensureServicesRunning();
        if(backupFilePossiblePaths.stream().noneMatch(Files::exists)) {
            // The first candidate is the buffer key, so every command for the same entity shares
            // one restore even if a different feature is involved. For a CLOUD_USER entity this is
            // the EXCHANGE_MAILBOX path.
            String key = backupFilePossiblePaths.get(0).toString();
            onMessageAfterDatabaseRestore(key, command, unused -> {
                CloudProtectedEntity protectedEntity = (CloudProtectedEntity) repository
                        .protectedEntity()
                        .get(context.getGuid(), context.getType());
                // The service provider is loaded by the guid stored on the protected entity, so
                // the entity must be loaded first.
                CloudServiceProvider cloudServiceProvider = repository.cloud().serviceProvider().get(protectedEntity.getCloudServiceProvider().getGuid());
                try {
                    Microsoft365CloudService.restoreDatabase(protectedEntity, cloudServiceProvider, true);
                } catch (Exception e) {
                    // The wrapped exception is thrown inside the background task, where
                    // onMessageAfterDatabaseRestore catches it and discards the buffered commands.
                    throw new WebsocketException(e);
                }
            }, c -> CloudServerWsClientEndpoint.getInstance().sendCommand(c));
        } else {
            CloudServerWsClientEndpoint.getInstance().sendCommand(command);
        }
    }

    // Works like the cloud variant but checks a single path. The restore goes through
    // OsSecondaryBackupDestinationRouter, and buffered commands go to the OS server endpoint.
    private void forwardCommandToOSServer(WebsocketCommand command) {
        EntityContext context = ((EntityContextCommand) command).getContext();
        String exportPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        Path backupFilePath = getDbPath(context, exportPath);
        if(!Files.exists(backupFilePath)) {
            onMessageAfterDatabaseRestore(backupFilePath.toString(), command, unused -> {
                ProtectedEntity protectedEntity = repository
                        .protectedEntity()
                        .get(context.getGuid(), context.getType());
                // The context role type is matched to the BackupLocation enum by name. If no
                // constant matches, valueOf throws IllegalArgumentException inside the restore
                // task, which ends that restore as a failure.
                BackupLocation.RoleTypeEnum roleTypeEnum = BackupLocation.RoleTypeEnum.valueOf(context.getRoleType().getName());
                try {
                    OsSecondaryBackupDestinationRouter.create().restoreMetadataByToggle(protectedEntity, roleTypeEnum);
                } catch (Exception e) {
                    throw new WebsocketException(e);
                }
            }, c -> OSServerWsClientEndpoint.getInstance().sendCommand(c));
        } else {
            OSServerWsClientEndpoint.getInstance().sendCommand(command);
        }
    }

    private void forwardCommandToTapeManager(WebsocketCommand command, WebsocketCommandType commandType) {
        log.info("Command of type {} will be passed to Tape Manager", commandType.name());
        TapeManagerCommand tapeManagerCommand = (TapeManagerCommand) command;
        // The endpoint is chosen by the host in the command's context, so commands for one host
        // share one connection.
        TapeManagerWsClientEndpoint.getInstance(tapeManagerCommand.getContext()).sendCommand(tapeManagerCommand);
    }

    // Closes the session only if it is still open. It clears the field either way, and close
    // failures are logged rather than thrown.
    private void removeSession() {
        if(session != null) {
            if (session.isOpen()) {
                try {
                    session.close();
                } catch (IOException e) {
                    log.error("Error when closing WS session.", e);
                }
            }
            session = null;
        }
    }

    // Layout: exportPath/preview/cloud-<guid>/db/<guid>/<FEATURE>/metadata.db, in the feature
    // order from getPossibleFeatures.
    private List<Path> getPossibleDbPaths(EntityContext context, String exportPath) {
        return getPossibleFeatures(context).stream()
                .map(feature -> Path.of(
                    exportPath,
                    "preview",
                    "cloud-" + context.getGuid(),
                    "db",
                    context.getGuid(),
                    feature,
                    "metadata.db"))
                .collect(Collectors.toList());
    }

    // Layout: exportPath/preview/os-<guid>/db/<guid>/metadata.db, with no feature level.
    private Path getDbPath(EntityContext context, String exportPath) {
        return Path.of(
                exportPath,
                "preview",
                "os-" + context.getGuid(),
                "db",
                context.getGuid(),
                "metadata.db");
    }

    // The list order matters because the first element names the buffer key. Any entity type other
    // than the four cloud types throws WebsocketException, which propagates out of onMessage.
    private List<String> getPossibleFeatures(EntityContext context) {
        switch (context.getType()) {
            case CLOUD_USER:
                return List.of(
                        CloudFeature.EXCHANGE_MAILBOX.name(),
                        CloudFeature.EXCHANGE_CONTACTS.name(),
                        CloudFeature.EXCHANGE_CALENDARS.name(),
                        CloudFeature.EXCHANGE_ARCHIVE_MAILBOX.name(),
                        CloudFeature.USER_CHATS.name(),
                        CloudFeature.ONEDRIVE.name()
                );
            case CLOUD_SITE:
                return List.of(CloudFeature.SHAREPOINT.name());
            case CLOUD_GROUP:
                return List.of(CloudFeature.GROUP.name());
            case CLOUD_TEAMS:
                return List.of(CloudFeature.TEAMS.name());
            default:
                throw new WebsocketException("Unsupported protected entity type.");
        }
    }

    // The first command for a key creates the list and starts one asynchronous restore. Later
    // commands for the same key are only appended. On success, the list is forwarded in arrival
    // order and the key is removed. On failure, the key is removed and its buffered commands are
    // dropped, so the next command for that path starts a fresh restore.
    private void onMessageAfterDatabaseRestore(String key, WebsocketCommand command, Consumer<Void> procDbRestore, Consumer<WebsocketCommand> procSendCommand) {
        synchronized (commandBuffer) {
            if(commandBuffer.containsKey(key)) {
                commandBuffer.get(key).add(command);
            } else {
                List<WebsocketCommand> list = new LinkedList<>();
                list.add(command);
                commandBuffer.put(key, list);
                // Runs on the common ForkJoinPool, outside the lock, so incoming commands can keep
                // being buffered while the restore runs.
                CompletableFuture.runAsync(() -> {
                    try {
                        procDbRestore.accept(null);
                        // Forwarding and removal share one lock, so a command arriving during the
                        // flush waits and then starts a new entry instead of being lost.
                        synchronized (commandBuffer) {
                            commandBuffer.get(key).forEach(procSendCommand);
                            commandBuffer.remove(key);
                        }
                    } catch (Exception e) {
                        log.error("Restore database error.", e);
                        synchronized (commandBuffer) {
                            commandBuffer.remove(key);
                        }
                        // This ends the future exceptionally, and nothing here waits on that
                        // future.
                        throw new WebsocketException(e);
                    }
                });
            }
        }
    }

    @Override
    public void connect() {
        try {
            String apiUrlProperty = SessionProperties.getProperty(SessionProperties.Key.API_URL);
            NodeSelfResponse nodeSelfResponse = repository.node().getSelfInfo();
            Failsafe.with(getConnectPolicy()).run(() -> tryToConnectToServer(apiUrlProperty, nodeSelfResponse));
        } catch (ConfigurationException | GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    // Each attempt creates a new ClientManager and raises the Tyrus incoming buffer size to
    // Integer.MAX_VALUE so large messages are accepted. If the host-name connection fails, one
    // more connection is made to the resolved IP with the SSL engine configurator set. A failure
    // there propagates to the Failsafe policy.
    private void tryToConnectToServer(String apiUrlProperty, NodeSelfResponse nodeSelfResponse) throws DeploymentException, IOException, URISyntaxException, ConfigurationException, GeneralSecurityException {
        ClientManager client = ClientManager.createClient();
        client.getProperties().put("org.glassfish.tyrus.incomingBufferSize", Integer.MAX_VALUE);
        URL apiUrl = new URL(apiUrlProperty);
        log.info("Trying to establish websocket connection. API URL: {}", apiUrl);
        String scheme = "https".equals(apiUrl.getProtocol()) ? "wss" : "ws";
        try {
            connectToServer(client, scheme, apiUrl.getHost(), apiUrl.getPort(), nodeSelfResponse.getGuid());
        } catch (Exception e) {
            log.error("Failed to establish websocket connection. API URL: {}. Reason: {}", apiUrl, e.getMessage());
            // Retry with the resolved IP address of the API host
            String ipAddress = InetAddress.getByName(apiUrl.getHost()).getHostAddress();
            if(StringUtils.isBlank(ipAddress)) {
                // A blank resolved address rethrows the first connection failure.
                throw e;
            }
            setSslEngineConfigurator(client, scheme);
            connectToServer(client, scheme, ipAddress, apiUrl.getPort(), nodeSelfResponse.getGuid());
        }
    }

    // Runs on the calling thread until it is interrupted. Every minute it either reconnects when there is no open
    // session, or pings and waits up to 30 seconds for the pong. On a timeout it drops the session
    // and reconnects. The outer catch keeps the loop alive after any error.
    public void pingMonitor() {
        log.info("Beginning to ping server using websocket connection");
        // The only exit is an interrupt during the sleep or the await. Any other exception is
        // logged and the loop carries on.
        while(true) {
            try {
                try {
                    Thread.sleep(TimeUnit.MINUTES.toMillis(PING_INTERVAL_MINUTES));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    log.warn("Sleep Interrupted");
                    return;
                }
                // With no usable session it reconnects and skips the ping until the next minute.
                if(session == null || !session.isOpen()) {
                    connect();
                    continue;
                }
                // A fresh latch is created before the ping so that the pong counts down this
                // cycle's latch and not an older one.
                pongCountDownLatch = new CountDownLatch(1);
                pingServer();
                try {
                    // await returns false after 30 seconds without a pong, and then the session is
                    // dropped before reconnecting.
                    if(!pongCountDownLatch.await(PING_RESPONSE_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                        log.info("Timeout occurred while waiting for ping response - reconnecting");
                        removeSession();
                        connect();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    log.warn("Await Interrupted");
                    return;
                }
            } catch (Exception e) {
                log.error("PingMonitor error:", e);
            }
        }
    }

    private void pingServer() throws IOException {
        // The payload bytes use the platform default charset.
        ByteBuffer payload = ByteBuffer.wrap("Ping from node".getBytes());
        session.getBasicRemote().sendPing(payload);
    }

    @OnMessage
    public void onMessage(Session session, PongMessage message) {
        // Counts down whichever latch pingMonitor created last.
        pongCountDownLatch.countDown();
    }

    private void connectToServer(ClientManager client, String scheme, String host, int port, String nodeGuid) throws IOException, DeploymentException, URISyntaxException {
        URI uri = new URI(scheme, null, host, port, String.format("/websocket/commands/%s", nodeGuid), null, null);
        // Registers the singleton instead of a new instance, so callbacks and the session stay on
        // the object returned by getInstance.
        client.connectToServer(endpoint, uri);
    }

    // Stores the handler, replacing any earlier one. onMessage calls it for each
    // StepDoneConfirmation.
    public void registerResponseHandler(Class<StepDoneConfirmation> stepDoneConfirmationClass, Consumer<StepDoneConfirmation> onComplete) {
        stepDoneConfirmationHandler = onComplete;
    }
}
