package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import java.util.Objects;

/**
 * Result of block-access execution.
 *
 * @param bytesWritten logical bytes written by the transfer
 * @param sourceMetadataCompletion completion for source metadata
 * @implSpec immutable value object
 */
public record BlockAccessTransferResult(
        long bytesWritten,
        SourceMetadataCompletion sourceMetadataCompletion) {

    /**
     * Zero bytes written is valid, for example for an empty source. A negative count or a missing
     * completion is rejected.
     */
    public BlockAccessTransferResult {
        if (bytesWritten < 0L) {
            throw new IllegalArgumentException("bytesWritten cannot be negative");
        }
        sourceMetadataCompletion = Objects.requireNonNull(sourceMetadataCompletion, "sourceMetadataCompletion cannot be null");
    }
}
