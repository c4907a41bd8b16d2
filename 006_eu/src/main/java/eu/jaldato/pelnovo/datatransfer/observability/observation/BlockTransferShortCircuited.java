/*
 * Records a block transfer that ended early, with its reason, reported source size, final
 * position, and bytes read and written.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

import java.nio.file.Path;

public record BlockTransferShortCircuited(
        TransferObservationContext context,
        Path sourcePath,
        Path destinationPath,
        ShortCircuitReason reason,
        long reportedSourceBytes,
        long finalPosition,
        long bytesRead,
        long bytesWritten
) {
}
