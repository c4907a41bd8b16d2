/*
 * Copies one source to one destination range by range and updates a per-copy state object and the
 * shared partial metrics after each write. A zero-size source skips reading and makes one empty
 * write. A read that returns zero or end of stream stops the copy early and reports why. Callers
 * read state() afterwards, even after a failure, to summarize the run.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.BlockReadRange;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockTransferShortCircuited;
import eu.jaldato.pelnovo.datatransfer.observability.observation.ShortCircuitReason;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStopReason;

import java.io.IOException;
import java.nio.ByteBuffer;

final class BlockTransferRunner {
    private final BlockTransfer transfer;
    private final DestinationRole destinationRole;
    private final TransferObservationContext context;
    private final TransferProbe probe;
    private final PartialTransferMetrics partialMetrics;
    /**
     * Created together with the runner, so a caller holding it before transfer() still sees the
     * partial counts if transfer() throws.
     */
    private final BlockTransferState state = new BlockTransferState();

    BlockTransferRunner(BlockTransfer transfer,
                        DestinationRole destinationRole,
                        TransferObservationContext context,
                        TransferProbe probe,
                        PartialTransferMetrics partialMetrics) {
        this.transfer = transfer;
        this.destinationRole = destinationRole;
        this.context = context;
        this.probe = probe;
        this.partialMetrics = partialMetrics;
    }

    void transfer() throws IOException {
        // An empty source never builds a plan, so complete() is not called, but the writer is
        // still invoked once with an empty buffer.
        if (transfer.sourceSize() == 0L) {
            transferEmptySource();
            return;
        }
        BlockReadPlan plan = BlockReadPlanFactory.create(transfer.reader(), transfer.sourceSize());
        for (BlockReadRange range : plan.ranges()) {
            // A fresh buffer for each range, sized to that range's length.
            byte[] buffer = new byte[range.lengthInBytes()];
            int read = transfer.reader().read(buffer, range.startPosition());
            // Returning here skips plan.complete(), so incremental metadata is not committed for a
            // partial copy.
            if (read <= 0) {
                shortCircuit(read);
                return;
            }
            state.recordRead(read);
            // The write offset is the running bytesWritten total, not the range start: ranges
            // (0,4) and (100,4) are written at offsets 0 and 4.
            int written = transfer.writer().write(transfer.destinationPath(), ByteBuffer.wrap(buffer, 0, read), state.bytesWritten());
            partialMetrics.addBytes(destinationRole, written);
            // Position becomes range start plus bytes read; for example, a range at 8 that reads 2
            // bytes leaves position 10.
            state.recordWrite(range.startPosition(), read, written);
        }
        plan.complete();
    }

    BlockTransferState state() {
        return state;
    }

    private void transferEmptySource() {
        probe.blockTransferShortCircuited(new BlockTransferShortCircuited(
                context,
                transfer.sourcePath(),
                transfer.destinationPath(),
                ShortCircuitReason.SOURCE_SIZE_ZERO,
                0,
                0,
                0,
                0));
        int written = transfer.writer().write(transfer.destinationPath(), ByteBuffer.allocate(0), 0);
        partialMetrics.addBytes(destinationRole, written);
        state.recordWrite(0L, 0, written);
        state.stop(TransferStopReason.SOURCE_SIZE_ZERO);
    }

    private void shortCircuit(int read) {
        // A negative read means end of stream and zero means no data. Each maps to the matching
        // short-circuit reason and stop reason.
        ShortCircuitReason reason = read < 0
                ? ShortCircuitReason.READER_RETURNED_EOF
                : ShortCircuitReason.READER_RETURNED_ZERO;
        TransferStopReason stopReason = read < 0
                ? TransferStopReason.READER_RETURNED_EOF
                : TransferStopReason.READER_RETURNED_ZERO;
        probe.blockTransferShortCircuited(new BlockTransferShortCircuited(
                context,
                transfer.sourcePath(),
                transfer.destinationPath(),
                reason,
                transfer.sourceSize(),
                state.position(),
                state.bytesRead(),
                state.bytesWritten()));
        state.stop(stopReason);
    }
}
