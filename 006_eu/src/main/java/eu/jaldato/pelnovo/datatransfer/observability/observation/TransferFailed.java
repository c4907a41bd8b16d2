/*
 * Reports a failed transfer with the stage it stopped in, its error code, exception class and
 * message, and the destination observations gathered so far.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;

import java.time.Duration;
import java.util.Map;

public record TransferFailed(
        TransferObservationContext context,
        TransferExecutionStage executionStage,
        String errorCode,
        String exceptionClass,
        String exceptionMessage,
        Map<DestinationId, DestinationObservation> destinations,
        Duration duration
) {
    /**
     * Follows the same copying rule as the other observations: the map is detached, and a null
     * map, key or value throws NullPointerException.
     */
    public TransferFailed {
        destinations = Map.copyOf(destinations);
    }

    public long partialPrimaryBytes() {
        return metric(true, true);
    }

    public long partialPrimaryFiles() {
        return metric(true, false);
    }

    public long partialSecondaryBytes() {
        return metric(false, true);
    }

    public long partialSecondaryFiles() {
        return metric(false, false);
    }

    /**
     * Totals are partial. For example, one secondary destination that wrote 4096 bytes before
     * failing gives partialSecondaryBytes() of 4096, and no secondary gives 0.
     */
    private long metric(boolean primary, boolean bytes) {
        DestinationRole role = primary ? DestinationRole.PRIMARY : DestinationRole.SECONDARY;
        return destinations.values().stream()
                .filter(d -> d.role() == role)
                .mapToLong(d -> bytes ? d.transferredBytes() : d.transferredFiles())
                .sum();
    }
}
