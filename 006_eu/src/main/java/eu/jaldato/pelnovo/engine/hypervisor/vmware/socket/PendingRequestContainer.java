/*
 * Tracks requests sent to a connector until a response or a timeout settles them, keyed by a
 * request UUID that this class assigns. addToPendingRequests stamps each request with a fresh UUID
 * and its send time. The remove methods drop entries when a response arrives or when callers give
 * up on them by UUID. getTimedOutRequests only reports entries older than the processing timeout;
 * it does not remove them, so the caller must remove them separately. All methods share one
 * ConcurrentHashMap.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.socket;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.connector.ConnectorRequest;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connector.ConnectorResponse;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connector.SentConnectorRequest;
import eu.jaldato.pelnovo.engine.util.UuidUtil;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PendingRequestContainer {

    private static final Logger log = LogManager.getLogger(PendingRequestContainer.class);
    private final Duration processingTimeout;
    private final ConcurrentMap<String, SentConnectorRequest> requestUuidToRequestWaitingForProcessing = new ConcurrentHashMap<>();

    public void clearAllPendingRequests() {
        this.requestUuidToRequestWaitingForProcessing.clear();
    }

    public SentConnectorRequest removeFromPendingRequestsBasedOnResponse(ConnectorResponse response) {
        log.debug("Marking request {} as parsed correctly, based on received response", response.getRequestUuid());
        // Returns null when no pending entry has the response's UUID, for example when a response
        // arrives after clearAllPendingRequests.
        return requestUuidToRequestWaitingForProcessing.remove(response.getRequestUuid());
    }

    public SentConnectorRequest addToPendingRequests(ConnectorRequest requestToSend, Clock clock) {
        // keySet() is a live view of the map, so the generator sees every UUID pending at that
        // moment. The UUID is set on the request before the SentConnectorRequest wraps it and the
        // entry is stored.
        Set<String> existingUuids = requestUuidToRequestWaitingForProcessing.keySet();
        String newUuid = UuidUtil.generateNewUuid(existingUuids);
        log.debug("Setting request uuid {} to {}", newUuid, requestToSend);
        requestToSend.setRequestUuid(newUuid);
        SentConnectorRequest sentRequestData = new SentConnectorRequest(requestToSend, LocalDateTime.now(clock));
        requestUuidToRequestWaitingForProcessing.put(newUuid, sentRequestData);
        return sentRequestData;
    }

    public List<SentConnectorRequest> removeFromPendingRequests(List<String> requestUuids) {
        return requestUuids.stream()
                .map(requestUuidToRequestWaitingForProcessing::remove)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    public List<SentConnectorRequest> getTimedOutRequests(Clock clock) {
        log.debug("Requests waiting for parsing by VMware service plugin: [{}]", requestUuidToRequestWaitingForProcessing);
        List<SentConnectorRequest> timedOutRequests = requestUuidToRequestWaitingForProcessing
                .values()
                .stream()
                .filter(request -> isTimedOut(request, clock))
                .collect(Collectors.toList());
        log.debug("Timeout - waiting for {} minutes for the following requests: {}", processingTimeout.toMinutes(), timedOutRequests);
        return timedOutRequests;
    }

    private boolean isTimedOut(SentConnectorRequest sentConnectorRequest, Clock clock) {
        // The comparison is strictly after, with both times taken from the given clock. With a
        // 5-minute timeout and a request sent at 10:00:00, the request is not timed out at
        // 10:05:00 but is at 10:05:01.
        return LocalDateTime.now(clock).isAfter(sentConnectorRequest.getSentAt().plus(processingTimeout));
    }

    public PendingRequestContainer(Duration processingTimeout) {
        this.processingTimeout = processingTimeout;
    }
}
