/*
 * Summarizes a finished session: per-destination observations, success and failure counts,
 * duration and status. Byte and file totals are not stored but derived by role on demand.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

import eu.jaldato.pelnovo.datatransfer.TransferStatus;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;

import java.time.Duration;
import java.util.Map;

public record SessionCompleted(
        String sessionId,
        Map<DestinationId, DestinationObservation> destinations,
        int successfulTransfers,
        int failedTransfers,
        Duration duration,
        TransferStatus status
) {
    /**
     * Map.copyOf throws NullPointerException for a null map or for any null key or value, so such
     * input fails construction.
     */
    public SessionCompleted {
        // Keep session accounting immutable and detached from caller-owned mutable maps.
        destinations = Map.copyOf(destinations);
    }

    public long primaryTransferredBytes() {
        return metric(true, true);
    }

    public long primaryTransferredFiles() {
        return metric(true, false);
    }

    public long secondaryTransferredBytes() {
        return metric(false, true);
    }

    public long secondaryTransferredFiles() {
        return metric(false, false);
    }

    /**
     * Sums the chosen counter over destinations of the chosen role, giving 0 when there are none
     * of that role. For example, primaries with 100 and 50 bytes give primaryTransferredBytes() of
     * 150.
     */
    private long metric(boolean primary, boolean bytes) {
        DestinationRole role = primary ? DestinationRole.PRIMARY : DestinationRole.SECONDARY;
        return destinations.values().stream()
                .filter(d -> d.role() == role)
                .mapToLong(d -> bytes ? d.transferredBytes() : d.transferredFiles())
                .sum();
    }
}
