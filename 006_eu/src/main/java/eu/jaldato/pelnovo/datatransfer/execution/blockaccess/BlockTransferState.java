/*
 * Mutable, unsynchronized counters for one transfer. Besides the counters it holds a stop reason,
 * which stays SOURCE_EXHAUSTED unless stop replaces it. completedObservation captures the counters
 * together with the elapsed time.
 */
package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.observability.observation.DestinationTransferCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.ShortCircuitReason;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStopReason;

import java.nio.file.Path;
import java.time.Duration;

/**
 * Progress and result state for one block-access transfer.
 *
 * @implSpec package-private class
 */
final class BlockTransferState {

    private long position;
    private long bytesRead;
    private long bytesWritten;
    private TransferStopReason stopReason = TransferStopReason.SOURCE_EXHAUSTED;

    long position() {
        return position;
    }

    long bytesRead() {
        return bytesRead;
    }

    long bytesWritten() {
        return bytesWritten;
    }

    TransferStopReason stopReason() {
        return stopReason;
    }

    void recordRead(final int bytesRead) {
        this.bytesRead += bytesRead;
    }

    void recordWrite(final long startPosition, final int bytesRead, final int bytesWritten) {
        // Position is set, not added to, and points just past the source range that was read. A
        // start of 4096 with 1024 bytes read gives 5120, even if fewer bytes were written.
        position = startPosition + bytesRead;
        // Written bytes accumulate separately, so they can differ from bytesRead.
        this.bytesWritten += bytesWritten;
    }

    void stop(final TransferStopReason reason) {
        stopReason = reason;
    }

    DestinationTransferCompleted completedObservation(
            final TransferObservationContext context,
            final DestinationRole destinationRole,
            final Path destinationPath,
            final long sourceSize,
            final long startedAt) {
        return new DestinationTransferCompleted(
                context,
                destinationRole,
                destinationPath,
                sourceSize,
                bytesRead,
                bytesWritten,
                position,
                stopReason,
                Duration.ofNanos(System.nanoTime() - startedAt));
    }

    /**
     * A negative result maps to end of file; zero, and also any positive value, maps to
     * reader-returned-zero.
     */
    static ShortCircuit shortCircuitFor(final int readResult) {
        return readResult < 0
                ? new ShortCircuit(ShortCircuitReason.READER_RETURNED_EOF, TransferStopReason.READER_RETURNED_EOF)
                : new ShortCircuit(ShortCircuitReason.READER_RETURNED_ZERO, TransferStopReason.READER_RETURNED_ZERO);
    }

    record ShortCircuit(ShortCircuitReason observationReason, TransferStopReason stopReason) {
    }
}
