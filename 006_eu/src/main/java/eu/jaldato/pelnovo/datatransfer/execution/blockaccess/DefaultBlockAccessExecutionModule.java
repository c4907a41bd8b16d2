/*
 * Copies a source to one or several destinations block by block. It picks a size-measurement
 * provider by the source's measurement kind, measures the source and reports the result to the
 * probe. It then checks the reader's read plan against that size before any destination is
 * prepared. The single-destination path hands the copy loop to a runner and emits a completion
 * observation on both success and failure. The multi-destination path lets each destination fail
 * on its own and reports every destination, rethrowing only when the shared read loop fails. Both
 * paths return a completion that runs the plan's completion at most once.
 */
package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockSourceMeasured;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStopReason;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.shared.BlockSourceMeasurementProvider;
import eu.jaldato.pelnovo.datatransfer.shared.DataTransferRegistry;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadPlan;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;
import eu.jaldato.pelnovo.datatransfer.source.SourceMeasurementKind;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class DefaultBlockAccessExecutionModule implements BlockAccessExecutionModule {
    private final BlockSourceMeasurementProvider regularFileMeasurementProvider;
    private final BlockSourceMeasurementProvider blockDeviceMeasurementProvider;

    /**
     * Uses an NIO-based provider for regular files and a command-line provider, built on the
     * registry's command-line executor, for block devices.
     */
    DefaultBlockAccessExecutionModule() {
        this(BlockSourceMeasurementProvider.nio(),
                BlockSourceMeasurementProvider.commandLine(DataTransferRegistry.commandLineExecutor()));
    }

    DefaultBlockAccessExecutionModule(
            BlockSourceMeasurementProvider regularFileMeasurementProvider,
            BlockSourceMeasurementProvider blockDeviceMeasurementProvider) {
        this.regularFileMeasurementProvider = Objects.requireNonNull(
                regularFileMeasurementProvider,
                "regularFileMeasurementProvider cannot be null");
        this.blockDeviceMeasurementProvider = Objects.requireNonNull(
                blockDeviceMeasurementProvider,
                "blockDeviceMeasurementProvider cannot be null");
    }

    @Override
    public BlockAccessTransferResult execute(
            TransferRequest request,
            BlockAccessWriter writer,
            Path destinationArtifactPath,
            DestinationRole destinationRole,
            TransferObservationContext context,
            TransferProbe probe,
            TransferProgressRecorder progressRecorder) throws IOException {
        // Captured before measuring, so the reported duration includes measurement, preparation
        // and copying.
        long startedAt = System.nanoTime();
        Path sourcePath = request.source().sourcePath();
        Path destinationPath = destinationArtifactPath;
        // Stays zero if measurement fails, so the failure observation then reports a size of zero.
        long sourceSize = 0L;
        // Placeholder so the catch block has a state to stop even when failure happens before the
        // runner exists; it is replaced by the runner's own state once the runner is built.
        BlockTransferState transferState = new BlockTransferState();
        // The wrapper rejects null roles and non-positive byte counts before they reach the
        // caller's recorder.
        var validatedProgressRecorder = TransferProgressRecorder.validating(progressRecorder);
        try {
            int transferBlockSize = request.source().blockAccessReader().transferBlockSize();
            BlockSourceMeasurementProvider measurementProvider = measurementProviderFor(
                    request.source().measurementKind());
            var measurement = measurementProvider.measure(sourcePath);
            sourceSize = measurement.size();
            probe.blockSourceMeasured(new BlockSourceMeasured(
                    context,
                    sourcePath,
                    measurement.regularFile(),
                    measurement.providerName(),
                    sourceSize,
                    transferBlockSize));

            // Validation runs before prepare, so a plan that overruns the source fails without
            // touching the destination.
            BlockReadPlan readPlan = validatedPlan(
                    request.source().blockAccessReader().readPlan(sourceSize),
                    sourceSize);
            writer.prepare(destinationPath);
            var transfer = new BlockTransfer(
                    request.source().blockAccessReader(),
                    writer,
                    readPlan,
                    sourcePath,
                    destinationPath,
                    sourceSize);
            var runner = new BlockTransferRunner(
                    transfer,
                    destinationRole,
                    context,
                    probe,
                    validatedProgressRecorder);
            transferState = runner.state();
            runner.transfer();
            // Reached only if the runner returned normally, so a failed copy never marks the file
            // complete.
            validatedProgressRecorder.completeFile(destinationRole);
            probe.destinationTransferCompleted(transferState.completedObservation(
                    context,
                    destinationRole,
                    destinationPath,
                    sourceSize,
                    startedAt));
            // The plan's completion is deferred to the caller and will run at most once, however
            // often the returned completion is invoked.
            return new BlockAccessTransferResult(
                    transferState.bytesWritten(),
                    SourceMetadataCompletion.once(readPlan::complete));
        } catch (IOException | RuntimeException failure) {
            // Any failure, including one during measurement or preparation, is recorded as FAILED
            // and observed before it is rethrown unchanged.
            transferState.stop(TransferStopReason.FAILED);
            probe.destinationTransferCompleted(transferState.completedObservation(
                    context,
                    destinationRole,
                    destinationPath,
                    sourceSize,
                    startedAt));
            throw failure;
        }
    }

    @Override
    public MultiDestinationBlockTransferResult executeForMultipleDestinations(
            TransferRequest request,
            List<BlockAccessDestination> destinations,
            Path destinationArtifactPath,
            TransferObservationContext context,
            TransferProbe probe,
            TransferProgressRecorder progressRecorder) throws IOException {
        long startedAt = System.nanoTime();
        TransferProgressRecorder validatedProgressRecorder = TransferProgressRecorder.validating(progressRecorder);
        Path sourcePath = request.source().sourcePath();
        Path destinationPath = destinationArtifactPath;
        int transferBlockSize = request.source().blockAccessReader().transferBlockSize();
        BlockSourceMeasurementProvider measurementProvider = measurementProviderFor(
                request.source().measurementKind());
        var measurement = measurementProvider.measure(sourcePath);
        long sourceSize = measurement.size();
        // Unlike the single-destination path, failures up to and including runner construction
        // propagate with no per-destination observation.
        probe.blockSourceMeasured(new BlockSourceMeasured(
                context,
                sourcePath,
                measurement.regularFile(),
                measurement.providerName(),
                sourceSize,
                transferBlockSize));
        BlockReadPlan readPlan = validatedPlan(request.source().blockAccessReader().readPlan(sourceSize), sourceSize);
        MultiDestinationBlockTransferRunner runner = new MultiDestinationBlockTransferRunner(
                request.source().blockAccessReader(),
                readPlan,
                sourcePath,
                destinationPath,
                sourceSize,
                destinations,
                context,
                probe,
                validatedProgressRecorder);
        // Captures a runtime failure of the shared loop as a value, so every destination is still
        // observed before it is rethrown. Failures of single destinations stay in the runner's
        // failure map instead.
        RuntimeException sharedFailure = transfer(runner);
        Map<DestinationRole, Long> completedBytes = new EnumMap<>(DestinationRole.class);
        Map<DestinationRole, RuntimeException> failures = runner.failures();
        for (BlockAccessDestination destination : destinations) {
            BlockTransferState state = runner.states().get(destination.role());
            // A destination counts as completed only if the shared loop succeeded and it has no
            // failure of its own; only those get byte counts and a completeFile call.
            if (sharedFailure == null && !failures.containsKey(destination.role())) {
                completedBytes.put(destination.role(), state.bytesWritten());
                validatedProgressRecorder.completeFile(destination.role());
            }
            // Emitted for every destination, whether it completed or failed.
            probe.destinationTransferCompleted(state.completedObservation(
                    context,
                    destination.role(),
                    destinationPath,
                    sourceSize,
                    startedAt));
        }
        if (sharedFailure != null) {
            // The runner stores the shared failure itself under every still-active role. Identity
            // de-duplication therefore adds only other exceptions as suppressed. Example: A fails
            // preparing with e1, then a read throws e2 while B and C are active, giving {A:e1,
            // B:e2, C:e2}. Only e1 is attached to e2, once.
            suppressDistinctFailures(sharedFailure, failures);
            throw sharedFailure;
        }
        // Byte counts and failures are both returned; the caller decides whether partial success
        // is acceptable.
        return new MultiDestinationBlockTransferResult(
                completedBytes,
                failures,
                SourceMetadataCompletion.once(readPlan::complete));
    }

    private RuntimeException transfer(MultiDestinationBlockTransferRunner runner) {
        try {
            runner.transfer();
            return null;
        } catch (RuntimeException failure) {
            return failure;
        }
    }

    private void suppressDistinctFailures(
            RuntimeException sharedFailure,
            Map<DestinationRole, RuntimeException> failures) {
        // Identity-based, so it also avoids calling addSuppressed with the shared failure on
        // itself, which Throwable rejects with an exception.
        Set<RuntimeException> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        seen.add(sharedFailure);
        failures.values().stream()
                .filter(seen::add)
                .forEach(sharedFailure::addSuppressed);
    }

    /**
     * The switch covers every kind, so adding a kind forces a new case here; a null kind throws
     * NullPointerException.
     */
    private BlockSourceMeasurementProvider measurementProviderFor(SourceMeasurementKind measurementKind) {
        return switch (measurementKind) {
            case REGULAR_FILE -> regularFileMeasurementProvider;
            case BLOCK_DEVICE -> blockDeviceMeasurementProvider;
        };
    }

    /**
     * Copies the ranges, rejecting any whose end lies past the measured size. With a size of 1000,
     * a range ending at 1000 passes and one ending at 1024 throws IllegalArgumentException. The
     * rebuilt plan uses the measured size and forwards completion to the original plan.
     */
    private BlockReadPlan validatedPlan(BlockReadPlan plan, long measuredSourceSize) {
        var ranges = new ArrayList<BlockReadRange>();
        for (BlockReadRange range : plan.ranges()) {
            if (range.endPosition() > measuredSourceSize) {
                throw new IllegalArgumentException("range cannot exceed measured source size");
            }
            ranges.add(range);
        }
        return BlockReadPlan.of(measuredSourceSize, ranges, plan::complete);
    }
}
