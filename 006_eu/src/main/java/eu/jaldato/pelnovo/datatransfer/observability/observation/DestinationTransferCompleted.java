package eu.jaldato.pelnovo.datatransfer.observability.observation;

import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;

import java.nio.file.Path;
import java.time.Duration;

/**
 * Observation of the successful completion of one destination transfer.
 */
public record DestinationTransferCompleted(
        TransferObservationContext context,
        DestinationId destinationId,
        DestinationRole role,
        Path destinationPath,
        long expectedSourceBytes,
        long bytesRead,
        long bytesWritten,
        long finalPosition,
        TransferStopReason stopReason,
        Duration duration
) {
}
