/*
 * Reads each range of the plan once and writes the same bytes to every destination still active.
 * It keeps a transfer state and an optional failure for each destination role. A preparation or
 * write failure removes only that destination from later ranges. A runtime failure in the read
 * loop marks all remaining destinations FAILED and propagates. A read returning zero or less stops
 * all active destinations through a short-circuit. The caller calls transfer, then reads states
 * and failures.
 */
package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockTransferShortCircuited;
import eu.jaldato.pelnovo.datatransfer.observability.observation.ShortCircuitReason;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStopReason;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadPlan;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

final class MultiDestinationBlockTransferRunner {
    private final BlockAccessReader reader;
    private final BlockReadPlan plan;
    private final Path sourcePath;
    private final Path destinationPath;
    private final long sourceSize;
    private final List<BlockAccessDestination> destinations;
    private final TransferObservationContext context;
    private final TransferProbe probe;
    private final TransferProgressRecorder progressRecorder;
    private final Map<DestinationRole, BlockTransferState> states = new EnumMap<>(DestinationRole.class);
    private final Map<DestinationRole, RuntimeException> failures = new EnumMap<>(DestinationRole.class);

    MultiDestinationBlockTransferRunner(
            BlockAccessReader reader,
            BlockReadPlan plan,
            Path sourcePath,
            Path destinationPath,
            long sourceSize,
            List<BlockAccessDestination> destinations,
            TransferObservationContext context,
            TransferProbe probe,
            TransferProgressRecorder progressRecorder) {
        this.reader = reader;
        this.plan = plan;
        this.sourcePath = sourcePath;
        this.destinationPath = destinationPath;
        this.sourceSize = sourceSize;
        this.destinations = List.copyOf(destinations);
        this.context = context;
        this.probe = probe;
        this.progressRecorder = progressRecorder;
        // A state exists for each role before transfer starts, so later lookups by role never
        // return null for these destinations.
        destinations.forEach(destination -> states.put(destination.role(), new BlockTransferState()));
    }

    void transfer() {
        prepareDestinations();
        // Skips reading entirely when no destination is left; this also holds for an empty
        // destination list, where both sizes are zero.
        if (failures.size() == destinations.size()) {
            return;
        }
        try {
            transferPlan();
        } catch (RuntimeException failure) {
            // Write failures are caught per destination, so only read or probe failures reach
            // here.
            failActiveDestinations(failure);
            throw failure;
        }
    }

    private void transferPlan() {
        // A zero-size source is never read; each destination gets a single zero-length write
        // instead.
        if (sourceSize == 0L) {
            transferEmptySource();
            return;
        }
        for (BlockReadRange range : plan.ranges()) {
            // A fresh buffer sized to the range; the reader may fill fewer bytes, and only the
            // filled part is written.
            byte[] buffer = new byte[range.lengthInBytes()];
            int read = reader.read(buffer, range.startPosition());
            // Zero or negative read results end the whole transfer for every active destination,
            // not just the current range.
            if (read <= 0) {
                shortCircuit(read);
                return;
            }
            transferRange(range, buffer, read);
            // Stops reading further ranges once every destination has failed.
            if (failures.size() == destinations.size()) {
                return;
            }
        }
    }

    private void transferRange(BlockReadRange range, byte[] buffer, int read) {
        for (BlockAccessDestination destination : destinations) {
            if (failures.containsKey(destination.role())) {
                continue;
            }
            BlockTransferState state = states.get(destination.role());
            // Recorded before writing, so a destination whose write fails still counts the bytes
            // as read.
            state.recordRead(read);
            try {
                // Each destination gets its own buffer view over the shared array, so one writer
                // moving its view's position does not affect the next.
                DestinationBlockWriter.write(
                        destination.writer(),
                        destinationPath,
                        ByteBuffer.wrap(buffer, 0, read),
                        range.startPosition(),
                        read,
                        destination.role(),
                        state,
                        progressRecorder);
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
                // Checked preparation failures are wrapped with the role in the message, so the
                // failure map holds only runtime exceptions.
                failures.put(
                        destination.role(),
                        failure instanceof RuntimeException runtimeFailure
                                ? runtimeFailure
                                : new IllegalStateException(destination.role() + " destination preparation failed", failure));
            }
        }
    }

    /**
     * Returns snapshots, so callers cannot change the runner's bookkeeping.
     */
    Map<DestinationRole, BlockTransferState> states() {
        return Map.copyOf(states);
    }

    Map<DestinationRole, RuntimeException> failures() {
        return Map.copyOf(failures);
    }

    /**
     * Every still-active role receives the same exception instance, which the module later
     * de-duplicates by identity.
     */
    private void failActiveDestinations(RuntimeException failure) {
        states.forEach((role, state) -> {
            if (!failures.containsKey(role)) {
                state.stop(TransferStopReason.FAILED);
                failures.put(role, failure);
            }
        });
    }

    private void transferEmptySource() {
        for (BlockAccessDestination destination : destinations) {
            if (failures.containsKey(destination.role())) {
                continue;
            }
            BlockTransferState state = states.get(destination.role());
            try {
                DestinationBlockWriter.write(
                        destination.writer(),
                        destinationPath,
                        ByteBuffer.allocate(0),
                        0L,
                        0,
                        destination.role(),
                        state,
                        progressRecorder);
                // Stopped as SOURCE_SIZE_ZERO only after the zero-length write succeeds; a write
                // failure marks the role FAILED instead.
                state.stop(TransferStopReason.SOURCE_SIZE_ZERO);
            } catch (RuntimeException failure) {
                state.stop(TransferStopReason.FAILED);
                failures.put(destination.role(), failure);
            }
        }
        // Reported once with zero counts, even if every destination failed.
        probe.blockTransferShortCircuited(new BlockTransferShortCircuited(
                context,
                sourcePath,
                destinationPath,
                ShortCircuitReason.SOURCE_SIZE_ZERO,
                0L,
                0L,
                0L,
                0L));
    }

    private void shortCircuit(int read) {
        // The read result picks both the stop reason for the states and the reason reported to the
        // probe.
        BlockTransferState.ShortCircuit shortCircuit = BlockTransferState.shortCircuitFor(read);
        states.forEach((role, state) -> {
            if (!failures.containsKey(role)) {
                state.stop(shortCircuit.stopReason());
            }
        });
        // Counts are maxima over all states, including failed ones, and default to zero when there
        // are no states.
        probe.blockTransferShortCircuited(new BlockTransferShortCircuited(
                context,
                sourcePath,
                destinationPath,
                shortCircuit.observationReason(),
                sourceSize,
                states.values().stream().mapToLong(BlockTransferState::position).max().orElse(0L),
                states.values().stream().mapToLong(BlockTransferState::bytesRead).max().orElse(0L),
                states.values().stream().mapToLong(BlockTransferState::bytesWritten).max().orElse(0L)));
    }
}
