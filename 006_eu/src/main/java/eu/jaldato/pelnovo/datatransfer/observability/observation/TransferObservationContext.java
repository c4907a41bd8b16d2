/*
 * Identifies the session and transfer that an observation belongs to, along with the disk
 * identifier and source format.
 */
package eu.jaldato.pelnovo.datatransfer.observability.observation;

import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.util.Objects;

public record TransferObservationContext(
        String sessionId,
        String transferId,
        String vmDiskExternalId,
        TransferSourceFormat sourceFormat
) {
    /**
     * Rejects a null session id, transfer id or source format; only vmDiskExternalId may be null.
     */
    public TransferObservationContext {
        Objects.requireNonNull(sessionId, "sessionId cannot be null");
        Objects.requireNonNull(transferId, "transferId cannot be null");
        Objects.requireNonNull(sourceFormat, "sourceFormat cannot be null");
    }
}
