/*
 * Copies one source to several destinations at once, reading each block range a single time and
 * giving the same bytes to every destination that has not failed. transfer() prepares all writers,
 * then either handles a zero-length source or walks the ranges of a BlockReadPlan. Per-role
 * BlockTransferState objects and a role-to-failure map are shared by every step to skip dead
 * destinations. One destination failing never stops the others; the run ends early only when all
 * have failed or the reader returns zero or end-of-file.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.BlockReadRange;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockTransferShortCircuited;
import eu.jaldato.pelnovo.datatransfer.observability.observation.ShortCircuitReason;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStopReason;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

final class MultiDestinationBlockTransferRunner {

    private final BlockAccessReader reader;
    private final Path sourcePath;
    private final Path destinationPath;
    private final long sourceSize;
    private final List<BlockAccessDestination> destinations;
    private final TransferObservationContext context;
    private final TransferProbe probe;
    private final PartialTransferMetrics partialMetrics;
    /**
     * Both maps are keyed by role, so two destinations with the same role would share one state
     * and one failure slot.
     */
    private final Map<DestinationRole, BlockTransferState> states = new EnumMap<>(DestinationRole.class);
    private final Map<DestinationRole, RuntimeException> failures = new EnumMap<>(DestinationRole.class);

    MultiDestinationBlockTransferRunner(BlockAccessReader reader,
                                        Path sourcePath,
                                        Path destinationPath,
                                        long sourceSize,
                                        List<BlockAccessDestination> destinations,
                                        TransferObservationContext context,
                                        TransferProbe probe,
                                        PartialTransferMetrics partialMetrics) {
        this.reader = reader;
        this.sourcePath = sourcePath;
        this.destinationPath = destinationPath;
        this.sourceSize = sourceSize;
        this.destinations = List.copyOf(destinations);
        this.context = context;
        this.probe = probe;
        this.partialMetrics = partialMetrics;
        destinations.forEach(destination -> states.put(destination.role(), new BlockTransferState()));
    }

    void transfer() {
        prepareDestinations();
        // Every destination failed preparation; with an empty destination list both sizes are
        // zero, so the method also returns here.
        if (failures.size() == destinations.size()) {
            return;
        }
        // A zero-length source writes one empty buffer per live destination instead;
        // plan.complete() is not reached on that path.
        if (sourceSize == 0L) {
            transferEmptySource();
            return;
        }
        BlockReadPlan plan = BlockReadPlanFactory.create(reader, sourceSize);
        for (BlockReadRange range : plan.ranges()) {
            // A fresh buffer per range; only the first read bytes are forwarded, so a 100-byte
            // read into a 4096-byte range writes 100 bytes.
            byte[] buffer = new byte[range.lengthInBytes()];
            int read = reader.read(buffer, range.startPosition());
            // Zero means no progress and a negative value means end-of-file; either stops all live
            // destinations and skips plan.complete().
            if (read <= 0) {
                shortCircuit(read);
                return;
            }
            transferRange(range, buffer, read);
            // Checked after each range so no further ranges are read once no destination can
            // receive them.
            if (failures.size() == destinations.size()) {
                return;
            }
        }
        plan.complete();
    }

    private void transferRange(BlockReadRange range, byte[] buffer, int read) {
        for (BlockAccessDestination destination : destinations) {
            if (failures.containsKey(destination.role())) continue;
            BlockTransferState state = states.get(destination.role());
            // The read is recorded before the write, so a destination whose write then throws
            // still counts this range as read.
            state.recordRead(read);
            try {
                // The write offset is this destination's own bytesWritten() count, not
                // range.startPosition(); the range start only goes to recordWrite.
                int written = destination.writer().write(
                        destinationPath,
                        ByteBuffer.wrap(buffer, 0, read),
                        state.bytesWritten()
                );
                partialMetrics.addBytes(destination.role(), written);
                state.recordWrite(range.startPosition(), read, written);
            } catch (RuntimeException failure) {
                state.stop(TransferStopReason.FAILED);
                failures.put(destination.role(), failure);
            }
        }
    }

    private void prepareDestinations() {
        for (BlockAccessDestination destination : destinations) {
            try {
                destination.writer().prepare(destinationPath);
            } catch (IOException | RuntimeException failure) {
                states.get(destination.role()).stop(TransferStopReason.FAILED);
                failures.put(destination.role(), failure instanceof RuntimeException runtimeFailure
                        ? runtimeFailure
                        : new IllegalStateException(destination.role() + " destination preparation failed", failure));
            }
        }
    }

    Map<DestinationRole, BlockTransferState> states() {
        // Immutable copies of the map; the BlockTransferState values are the same live objects.
        return Map.copyOf(states);
    }

    Map<DestinationRole, RuntimeException> failures() {
        return Map.copyOf(failures);
    }

    /**
     * Marks every state not already failed as FAILED but adds nothing to failures, so failures()
     * still lists only destinations that threw.
     */
    void failActiveDestinations() {
        states.forEach((role, state) -> {
            if (!failures.containsKey(role)) {
                state.stop(TransferStopReason.FAILED);
            }
        });
    }

    private void transferEmptySource() {
        for (BlockAccessDestination destination : destinations) {
            if (failures.containsKey(destination.role())) continue;
            BlockTransferState state = states.get(destination.role());
            try {
                int written = destination.writer().write(destinationPath, ByteBuffer.allocate(0), 0L);
                partialMetrics.addBytes(destination.role(), written);
                state.recordWrite(0L, 0, written);
                state.stop(TransferStopReason.SOURCE_SIZE_ZERO);
            } catch (RuntimeException failure) {
                state.stop(TransferStopReason.FAILED);
                failures.put(destination.role(), failure);
            }
        }
        // Sent once after the loop, with all counters zero, even if every write in it failed.
        probe.blockTransferShortCircuited(new BlockTransferShortCircuited(
                context,
                sourcePath,
                destinationPath,
                ShortCircuitReason.SOURCE_SIZE_ZERO,
                0L,
                0L,
                0L,
                0L
        ));
    }

    private void shortCircuit(int read) {
        ShortCircuitReason reason = read < 0
                ? ShortCircuitReason.READER_RETURNED_EOF
                : ShortCircuitReason.READER_RETURNED_ZERO;
        TransferStopReason stopReason = read < 0
                ? TransferStopReason.READER_RETURNED_EOF
                : TransferStopReason.READER_RETURNED_ZERO;
        states.forEach((role, state) -> {
            if (!failures.containsKey(role)) state.stop(stopReason);
        });
        // Counters are maxima over all states, failed ones included; positions 4096 and 8192
        // report 8192.
        probe.blockTransferShortCircuited(new BlockTransferShortCircuited(
                context,
                sourcePath,
                destinationPath,
                reason,
                sourceSize,
                states.values().stream().mapToLong(BlockTransferState::position).max().orElse(0L),
                states.values().stream().mapToLong(BlockTransferState::bytesRead).max().orElse(0L),
                states.values().stream().mapToLong(BlockTransferState::bytesWritten).max().orElse(0L)
        ));
    }
}
