/*
 * Mutable counters for one destination's copy: bytes read, bytes written, the end of the last
 * written range, and the stop reason, which stays SOURCE_EXHAUSTED unless stop() is called.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStopReason;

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

    void recordRead(int read) {
        bytesRead += read;
    }

    void recordWrite(long startPosition, int read, int written) {
        // Position is the end of the last written range, not a running sum, while bytesWritten
        // accumulates.
        position = startPosition + read;
        bytesWritten += written;
    }

    void stop(TransferStopReason stopReason) {
        this.stopReason = stopReason;
    }
}
