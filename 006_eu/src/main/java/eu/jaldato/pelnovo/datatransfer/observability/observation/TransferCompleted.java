/*
 * Reports a finished single transfer with its status, duration and per-destination observations.
 * Byte and file totals per destination role are derived from the copied map.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

import eu.jaldato.pelnovo.datatransfer.TransferStatus;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;

import java.time.Duration;
import java.util.Map;

public record TransferCompleted(
        TransferObservationContext context,
        TransferStatus status,
        Map<DestinationId, DestinationObservation> destinations,
        Duration duration
) {
    /**
     * Copying detaches the record from the caller's map, and a null map, key or value throws
     * NullPointerException.
     */
    public TransferCompleted {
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
     * Filters by role, then sums bytes or files. A role with no destinations yields 0.
     */
    private long metric(boolean primary, boolean bytes) {
        DestinationRole role = primary ? DestinationRole.PRIMARY : DestinationRole.SECONDARY;
        return destinations.values().stream()
                .filter(d -> d.role() == role)
                .mapToLong(d -> bytes ? d.transferredBytes() : d.transferredFiles())
                .sum();
    }
}
