/*
 * Runs one planned block-access transfer. Each range of the read plan is read into a fresh buffer,
 * and whatever was read is written at the same start position through DestinationBlockWriter,
 * which receives the shared BlockTransferState. An empty source skips the plan: the runner emits a
 * short-circuit observation and writes a single empty chunk. A read that returns zero or less ends
 * the loop early, emits a short-circuit observation and records the matching stop reason. The
 * state belongs to this instance and is exposed through state() after transfer returns, so each
 * runner serves one transfer.
 */
package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockTransferShortCircuited;
import eu.jaldato.pelnovo.datatransfer.observability.observation.ShortCircuitReason;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStopReason;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Executes one planned block-access source-to-destination transfer.
 *
 * @implSpec package-private class
 */
final class BlockTransferRunner {

    private final BlockTransfer transfer;
    private final DestinationRole destinationRole;
    private final TransferObservationContext context;
    private final TransferProbe probe;
    private final TransferProgressRecorder progressRecorder;
    private final BlockTransferState state = new BlockTransferState();

    BlockTransferRunner(
            final BlockTransfer transfer,
            final DestinationRole destinationRole,
            final TransferObservationContext context,
            final TransferProbe probe,
            final TransferProgressRecorder progressRecorder) {
        this.transfer = transfer;
        this.destinationRole = destinationRole;
        this.context = context;
        this.probe = probe;
        this.progressRecorder = progressRecorder;
    }

    void transfer() throws IOException {
        // The size check comes before the plan, so the plan is never consulted for a zero-byte
        // source.
        if (transfer.sourceSize() == 0) {
            transferEmptySource();
            return;
        }

        for (final BlockReadRange range : transfer.readPlan().ranges()) {
            // The buffer is sized to the range, and a new one is allocated for each range.
            final byte[] buffer = new byte[range.lengthInBytes()];
            // The reader may return fewer bytes than the range length. Only that count is written,
            // and the loop then moves on to the next planned range.
            final int read = transfer.reader().read(buffer, range.startPosition());
            // Zero and negative results both stop the transfer. For example, -1 maps to end of
            // file, and the remaining ranges are skipped.
            if (read <= 0) {
                shortCircuit(read);
                return;
            }
            // Read bytes are counted before the write, so if the write throws, bytesRead is larger
            // than bytesWritten.
            state.recordRead(read);

            DestinationBlockWriter.write(
                    transfer.writer(),
                    transfer.destinationPath(),
                    ByteBuffer.wrap(buffer, 0, read),
                    range.startPosition(),
                    read,
                    destinationRole,
                    state,
                    progressRecorder);
        }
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
                0L,
                0L,
                0L,
                0L));
        // A zero-byte source has no planned read, so write exactly one zero-length chunk.
        DestinationBlockWriter.write(
                transfer.writer(),
                transfer.destinationPath(),
                ByteBuffer.allocate(0),
                0L,
                0,
                destinationRole,
                state,
                progressRecorder);
        // The stop reason is set after the empty write, replacing the state's default of
        // SOURCE_EXHAUSTED.
        state.stop(TransferStopReason.SOURCE_SIZE_ZERO);
    }

    private void shortCircuit(final int read) {
        final BlockTransferState.ShortCircuit shortCircuit = BlockTransferState.shortCircuitFor(read);
        // The reported position and counters describe progress up to the last successful write,
        // not the failed read.
        probe.blockTransferShortCircuited(new BlockTransferShortCircuited(
                context,
                transfer.sourcePath(),
                transfer.destinationPath(),
                shortCircuit.observationReason(),
                transfer.sourceSize(),
                state.position(),
                state.bytesRead(),
                state.bytesWritten()));
        state.stop(shortCircuit.stopReason());
    }
}
