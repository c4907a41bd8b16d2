/*
 * Talks to a local VMware service over a TCP socket channel. Requests are queued, sent as JSON by
 * one worker thread, and JSON responses are read and dispatched by another. Both loops run while
 * the ThreadCoordinator flag is set. They share the request deque, the pending-request container,
 * the last-response time and a CountDownLatch that callers wait on. The constructor connects at
 * once. setMonitor, setRegister and a latch must be in place before start, because the workers
 * read the monitor's task immediately and the handlers count down the latch. stop clears the flag
 * so both loops exit.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.socket;

import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connector.ConnectorRequest;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connector.ConnectorResponse;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connector.RequestType;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connector.SentConnectorRequest;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister.StateRegister;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.threadcoordinator.ThreadCoordinator;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;
import eu.jaldato.pelnovo.engine.util.gson.GsonUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareServiceClient {

    private SocketChannel client;

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Capacity 1000. addLast throws IllegalStateException once the deque is full.
     */
    private final LinkedBlockingDeque<ConnectorRequest> requests = new LinkedBlockingDeque<>(1000);

    private final PendingRequestContainer pendingRequestContainer;

    private final String BROKEN_CONNECTION_MESSAGE = "Broken connection with VMware service. JSON response is blank.";

    private final String REQUEST_DATA_DIR_PATH = "/opt/pelnovo/.vmware/requests/";

    /**
     * A request left pending longer than this is treated as unparsed and cancelled by
     * cancelAllAfterResponseTimeout.
     */
    private final Duration REQUEST_PARSING_BY_VMWARE_SERVICE_TIMEOUT = Duration.ofMinutes(60);

    /**
     * Refreshed on every non-blank read and after a reconnect. Five minutes without a refresh
     * triggers a reconnect.
     */
    private LocalDateTime lastResponse;

    private ExecutorService executorServiceForRequests = Executors.newSingleThreadExecutor();
    private ExecutorService executorServiceForResponses = Executors.newSingleThreadExecutor();
    /**
     * Progress updates run here so monitor calls do not hold up the response loop.
     */
    private final ExecutorService executorServiceForMonitor = Executors.newCachedThreadPool(new NamedThreadFactory("vmware-service-monitor"));

    private static final int PORT_NUMBER = 15701;

    private static final String HOST_NAME = "localhost";

    private String connectionUuid;

    ThreadCoordinator threadCoordinator;

    private ProgressMonitor monitor;

    /**
     * Replaced whenever an added request carries its own latch. Counted down on success, warn,
     * fail, unparsed request and broken connection, except for PREPARE_FOR_ACCESS in the response
     * handlers.
     */
    private CountDownLatch countDownLatch;

    private StateRegister register;

    public VmwareServiceClient(ThreadCoordinator threadCoordinator) {
        this.lastResponse = LocalDateTime.now();
        // Assigned before connect() so that a connection failure is reported to the coordinator
        // instead of being rethrown.
        this.threadCoordinator = threadCoordinator;
        this.pendingRequestContainer = new PendingRequestContainer(REQUEST_PARSING_BY_VMWARE_SERVICE_TIMEOUT);
        connect();
    }

    public void start() {
        waitForRequest();
        waitForResponse();
    }

    public void stop() throws IOException {
        // The running flag guards this block, so a second call only logs.
        if (threadCoordinator.isVmwareServiceClientRunning()) {
            LOGGER.info("Service client stop.");
            requests.clear();
            pendingRequestContainer.clearAllPendingRequests();
            client.close();
            // Clearing the flag lets both loops exit after their current pass. shutdown() does not
            // wait for them.
            threadCoordinator.setIsVmwareServiceClientRunning(false);
            executorServiceForRequests.shutdown();
            executorServiceForResponses.shutdown();
            executorServiceForMonitor.shutdown();

            // Releases any caller blocked on the latch so it is not left waiting after the socket
            // is gone.
            if (countDownLatch != null) {
                countDownLatch.countDown();
            }

            if (executorServiceForRequests.isShutdown() || executorServiceForResponses.isShutdown()) {
                LOGGER.info("Service client is no longer running");
            } else {
                LOGGER.warn("Service client is still running");
            }
        } else {
            LOGGER.debug("Service client has been stopped.");
        }
    }

    @SneakyThrows
    public void connect() {
        try {
            // Closing the old channel first keeps a reconnect from leaving the previous socket
            // open.
            closeSocketChannelIfPresent();

            client = SocketChannel.open(new InetSocketAddress(HOST_NAME, PORT_NUMBER));
            LOGGER.info("Connected to VMWare service.");
        } catch (Exception e) {
            LOGGER.error("Error while connecting to VMware service");
            if (threadCoordinator == null) {
                throw e;
            }

            threadCoordinator.handleException("", new VmwareServiceException(e));
            // Marks the calling thread as interrupted after a failed connect, so its next sleep
            // throws at once.
            Thread.currentThread().interrupt();
        }
    }

    private void closeSocketChannelIfPresent() {
        if (client != null) {
            try {
                client.close();
            } catch (IOException e) {
                LOGGER.warn("Exception while closing socket channel. Assuming it is closed", e);
            }
        }
    }

    /**
     * Sends at most one queued request per second, so three queued requests take about three
     * seconds to go out. Each request is registered as pending before it is written, so even a
     * fast response finds it there to remove.
     */
    private void waitForRequest() {
        executorServiceForRequests.execute(() -> {
            ThreadContextUtil.push(ThreadContextKey.TASK, monitor.getTask().getGuid());

            LOGGER.debug("'Wait for request' starting.");
            while (threadCoordinator.isVmwareServiceClientRunning()) {
                // pollFirst returns null if the queue is empty or was cleared meanwhile.
                ConnectorRequest requestToSend = requests.pollFirst();
                if (requestToSend != null) {
                    // A write failure in sendMessage only logs. The request then stays pending
                    // until a request file appears or the 60-minute timeout cancels it.
                    pendingRequestContainer.addToPendingRequests(requestToSend, Clock.systemDefaultZone());
                    sendMessage(requestToSend);
                }

                handleLastResponseTimeout();

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            LOGGER.debug("'Wait for request' has stopped.");
        });
    }

    private void handleLastResponseTimeout() {
        if (isLastResponseTimeout()) {
            LOGGER.warn("Last response timeout! Trying connect to socket.");
            connect();
            // A failed connect sets the interrupt flag; clear it so this loop keeps sleeping.
            Thread.interrupted();
            // Resetting here means the next reconnect attempt comes only after another five quiet
            // minutes.
            lastResponse = LocalDateTime.now();
        }
    }

    private void sendMessage(ConnectorRequest request) {
        if (request.getRequestType() != RequestType.UPDATE_PROGRESS)
            LOGGER.debug("Sending request for: {}", request.getRequestType());
        // The full JSON goes on the wire. Only the censored form is logged.
        final String msg = GsonUtil.toJsonWithoutIgnoredFields(request);
        // getBytes uses the platform default charset.
        final ByteBuffer buffer = ByteBuffer.wrap(msg.getBytes());
        final String censoredMsg = GsonUtil.toCensoredJson(request);
        LOGGER.debug("Sending message: {}", censoredMsg);

        try {
            client.write(buffer);
            buffer.clear();
        } catch (IOException e) {
            LOGGER.error("Error while sending request do VMware service", e);
        }
    }

    private void waitForResponse() {
        // Each pass reads one chunk, feeds it to the buffering deserializer and handles at most
        // one complete response. It then drops pending entries that have request files and cancels
        // timed-out requests. An IOException is reported, but the loop keeps going while the flag
        // is set.
        executorServiceForResponses.execute(() -> {
            ThreadContextUtil.push(ThreadContextKey.TASK, monitor.getTask().getGuid());

            LOGGER.debug("'Wait for response' starting.");
            final BufferedObjectDeserializer<ConnectorResponse> parser
                    = new BufferedObjectDeserializer<>(ConnectorResponse.class, true);

            while (threadCoordinator.isVmwareServiceClientRunning()) {
                try {
                    String currentConnectorResponseData = getDataFromSocketClient();
                    parser.appendData(currentConnectorResponseData);

                    // Only one parsed response is consumed per pass. Any further complete objects
                    // stay buffered for later passes.
                    Optional<ConnectorResponse> response = parser.getNext();
                    if (response.isPresent()) {
                        checkOperationStatus(response.get());
                    }

                    handleRequestsParsedCorrectly();
                    cancelAllAfterResponseTimeout();

                    Thread.sleep(1000);
                } catch (IOException e) {
                    threadCoordinator.handleException("Error while reading VMware-service response", e, new VmwareServiceException("Error while reading VMware-service response"));
                } catch (InterruptedException e) {
                    LOGGER.warn(e);
                    Thread.currentThread().interrupt();
                }
            }
            LOGGER.debug("'Wait for response' has stopped.");
        });
    }

    private String getDataFromSocketClient() throws IOException {
        // Reads at most 2048 bytes at a time. Longer responses arrive over several passes and are
        // joined by the deserializer.
        final ByteBuffer byteBuffer = ByteBuffer.allocate(2048);
        client.read(byteBuffer);
        final String jsonResponse = new String(byteBuffer.array()).trim();

        if (StringUtils.isBlank(jsonResponse)) {
            handleBrokenConnection();
        } else {
            lastResponse = LocalDateTime.now();
        }

        try {
            LOGGER.debug("Received response: {}", jsonResponse);
            byteBuffer.clear();

            return jsonResponse;
        } catch (Exception e) {
            handleException("Exception occurred when getting a response. ", e);
        }

        return null;
    }

    /**
     * Queues a CANCEL_TASK for the connection uuid this client remembered, then reports the error.
     */
    private void handleException(String msg, Exception e) {
        ConnectorRequest request = new ConnectorRequest();
        request.setConnectionUuid(connectionUuid);
        request.setRequestType(RequestType.CANCEL_TASK);
        addRequest(getCancelRequest(request));
        threadCoordinator.handleException(msg, e);
    }

    private void handleException(ConnectorResponse response) {
        addRequest(getCancelRequest(response));

        // Example: error codes ["E1", "E2"] appear as "E1, E2".
        final String errorCodes = String.join(", ", response.getErrorCodes());
        LOGGER.warn("VMware-service error while operation: {}. Error codes: {}", response.getRequestType(), errorCodes);
        threadCoordinator.handleException(new VmwareServiceException(String.format("VMware-service error while operation: %s. Error codes: %s", response.getRequestType(), errorCodes)));
    }

    /**
     * Used for requests the service never confirmed as parsed. It queues a cancel, reports the
     * error and releases the latch unless the type is PREPARE_FOR_ACCESS.
     */
    public void handleFailedToParseRequest(ConnectorRequest request) {
        addRequest(getCancelRequest(request));

        LOGGER.warn("VMware-service error while operation: {}. Couldn't parse a request", request.getRequestType());
        threadCoordinator.handleException(new VmwareServiceException(String.format("VMware-service error while operation: %s. Couldn't parse a request", request.getRequestType())));
        boolean countDown = request.getRequestType() != RequestType.PREPARE_FOR_ACCESS;
        if (countDown)
            countDownLatch.countDown();
    }

    private void checkOperationStatus(ConnectorResponse response) throws IOException {
        LOGGER.info("Check operation status for: {}", response);

        // Removed first so that an answered request can no longer time out.
        pendingRequestContainer.removeFromPendingRequests(List.of(response.getRequestUuid()));

        // A CANCEL_TASK response stops the client whatever its status.
        if (response.getRequestType() == RequestType.CANCEL_TASK) {
            handleCancel();
            return;
        }

        // PREPARE_FOR_ACCESS responses never count down the latch.
        boolean countDown = response.getRequestType() != RequestType.PREPARE_FOR_ACCESS;

        switch (response.getOperationStatus()) {
            case WARN:
                handleWarn(response, countDown);
                break;
            case FAILED:
                handleFail(response, countDown);
                break;
            case RUNNING:
                handleRunning(response);
                break;
            case SUCCESS:
                handleSuccess(response, countDown);
                break;
            default:
                LOGGER.warn("Unknown operation: {}", response.getOperationStatus());
                throw new UnsupportedOperationException(String.format("Unknown operation: %s", response.getOperationStatus()));
        }
    }

    /**
     * A request file's presence marks that request as parsed by the service, so it leaves the
     * pending set. The uuid is the second "_"-separated part: "req_abc_1.json" gives "abc".
     */
    private void handleRequestsParsedCorrectly() {
        // request files are named "<prefix>_<requestUuid>..."
        List<String> requestUuids = FilesystemUtil.getFileList(REQUEST_DATA_DIR_PATH).stream()
                .map(responseDataFile -> {
                    String[] fileNameParts = responseDataFile.getName().split("_");
                    return fileNameParts[1];
                }).collect(Collectors.toList());

        pendingRequestContainer.removeFromPendingRequests(requestUuids);
    }

    private void handleCancel() throws IOException {
        stop();
    }

    private void handleRunning(ConnectorResponse response) {
        // No latch countdown here, since the operation is still in progress.
        executorServiceForMonitor.execute(() -> monitor.setBytesRead(response.getBytesRead()));
    }

    private void handleFail(ConnectorResponse response, boolean countDown) {
        LOGGER.warn("VMware-service fail during the operation: {}", response.getRequestType());
        // Unlike a warning, a failure also queues a cancel and reports to the coordinator.
        handleException(response);

        if (countDown) {
            countDownLatch.countDown();
        }
    }

    private void handleWarn(ConnectorResponse response, boolean countDown) {
        LOGGER.warn("VMware-service warn during the operation: {}", response.getRequestType());
        if (countDown) {
            countDownLatch.countDown();
        }
    }

    private void handleSuccess(ConnectorResponse response, boolean countDown) throws IOException {
        LOGGER.info("VMware-service operation {} success.", response.getRequestType());
        // The latch is released before the type-specific action. Types other than CONNECT and
        // DISCONNECT need nothing more.
        if (countDown) {
            countDownLatch.countDown();
        }

        switch (response.getRequestType()) {
            case CONNECT -> monitor.setProgress(2);
            case DISCONNECT -> stop();
        }
    }

    private void handleBrokenConnection() {
        LOGGER.warn(BROKEN_CONNECTION_MESSAGE);

        // The register must be set before start(), and the latch is counted down without a null
        // check.
        register.setConnectionError(true);
        countDownLatch.countDown();
    }

    private ConnectorRequest getCancelRequest(ConnectorResponse response) {
        // A cancel request carries only its type and the connection uuid.
        ConnectorRequest request = new ConnectorRequest();
        request.setRequestType(RequestType.CANCEL_TASK);
        request.setConnectionUuid(response.getConnectionUuid());
        return request;
    }

    private ConnectorRequest getCancelRequest(ConnectorRequest request) {
        ConnectorRequest cancelRequest = new ConnectorRequest();
        cancelRequest.setRequestType(RequestType.CANCEL_TASK);
        cancelRequest.setConnectionUuid(request.getConnectionUuid());
        return cancelRequest;
    }

    public void addRequest(ConnectorRequest request) {
        LOGGER.debug("Add request to service client: {}", request);

        setConUuidIfNeeded(request);

        // A request without its own latch keeps the current one.
        if (request.getCountDownLatch() != null)
            this.countDownLatch = request.getCountDownLatch();

        // A cancel drops everything queued and pending so that it is sent next. For example, [A,
        // B] plus CANCEL leaves [CANCEL].
        if (request.getRequestType() == RequestType.CANCEL_TASK) {
            requests.clear();
            pendingRequestContainer.clearAllPendingRequests();
        }

        requests.addLast(request);
    }

    private void setConUuidIfNeeded(ConnectorRequest request) {
        // Only the first non-null uuid is kept. Later ones are ignored.
        if (connectionUuid == null && request.getConnectionUuid() != null)
            connectionUuid = request.getConnectionUuid();
    }

    private boolean isLastResponseTimeout() {
        // Example: a last response at 10:00 makes this true any time after 10:05.
        final LocalDateTime lastResponseTimeout = lastResponse.plusMinutes(5);
        return LocalDateTime.now().isAfter(lastResponseTimeout);
    }

    private void cancelAllAfterResponseTimeout() {
        final List<SentConnectorRequest> timedOutRequests = pendingRequestContainer.getTimedOutRequests(Clock.systemDefaultZone());
        // Each timed-out request queues a cancel. Each cancel clears the queue, so n timeouts
        // leave one queued cancel while the latch is counted down up to n times.
        timedOutRequests.forEach(sentRequest -> handleFailedToParseRequest(sentRequest.getRequest()));
    }

    public ProgressMonitor getMonitor() {
        return monitor;
    }

    public void setMonitor(ProgressMonitor monitor) {
        this.monitor = monitor;
    }

    public void setCountDownLatch(CountDownLatch countDownLatch) {
        this.countDownLatch = countDownLatch;
    }

    public void setRegister(StateRegister register) {
        this.register = register;
    }
}
