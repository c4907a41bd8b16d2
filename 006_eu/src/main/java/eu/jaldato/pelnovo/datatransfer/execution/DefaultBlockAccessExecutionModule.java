/*
 * Runs block access copies for one destination or for several at once. Each run picks a size
 * provider by source format, measures and reports the source, copies through a runner, and reports
 * one timed completion summary per destination. The single-destination path reports FAILED and
 * rethrows on any error. The multi-destination path lets single destinations fail into the result,
 * while a failure of the shared copy is thrown with the other failures attached as suppressed.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.BlockSourceMeasured;
import eu.jaldato.pelnovo.datatransfer.observability.observation.DestinationTransferCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStopReason;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.shared.DataTransferRegistry;
import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class DefaultBlockAccessExecutionModule implements BlockAccessExecutionModule {
    /**
     * Used for every source format that is not routed to rawFileSizeProvider.
     */
    private final BlockSourceSizeProvider metadataSizeProvider;
    /**
     * Used for the generic incremental full and incremental disk formats and for excluded disks.
     */
    private final BlockSourceSizeProvider rawFileSizeProvider;

    /**
     * By default the NIO provider is paired with a command line provider backed by the registry's
     * executor.
     */
    DefaultBlockAccessExecutionModule() {
        this(BlockSourceSizeProvider.nio(),
                BlockSourceSizeProvider.commandLine(DataTransferRegistry.commandLineExecutor()));
    }

    DefaultBlockAccessExecutionModule(BlockSourceSizeProvider metadataSizeProvider,
                                      BlockSourceSizeProvider rawFileSizeProvider) {
        this.metadataSizeProvider = Objects.requireNonNull(metadataSizeProvider, "metadataSizeProvider cannot be null");
        this.rawFileSizeProvider = Objects.requireNonNull(rawFileSizeProvider, "rawFileSizeProvider cannot be null");
    }

    @Override
    public long execute(TransferRequest request,
                        BlockAccessWriter destinationWriter,
                        Path destinationArtifactPath,
                        DestinationRole destinationRole,
                        TransferObservationContext observationContext,
                        TransferProbe transferProbe,
                        PartialTransferMetrics partialTransferMetrics) throws IOException {
        // Taken before measuring and preparing, so both count toward the duration in every
        // completion summary.
        long startedAt = System.nanoTime();
        Path sourcePath = request.source().sourcePath();
        Path destinationPath = destinationArtifactPath;
        // Stays 0 if sizing fails, so the failure summary then reports a source size of zero.
        long sourceSize = 0L;
        // Placeholder, so the catch block reports zero counters when the failure happens before
        // the runner exists; the runner's own state replaces it once the runner is built.
        BlockTransferState transferState = new BlockTransferState();

        try {
            int transferBlockSize = request.source().blockAccessReader().transferBlockSize();
            BlockSourceSizeProvider sizeProvider = sizeProviderFor(request.source().format());
            sourceSize = sizeProvider.size(sourcePath);
            transferProbe.blockSourceMeasured(new BlockSourceMeasured(
                    observationContext,
                    sourcePath,
                    sizeProvider.isRegularFile(sourcePath),
                    sizeProvider.providerName(),
                    sourceSize,
                    transferBlockSize));
            // The destination is prepared only after the source has been measured and reported.
            destinationWriter.prepare(destinationPath);
            BlockTransfer transfer = new BlockTransfer(
                    request.source().blockAccessReader(),
                    destinationWriter,
                    sourcePath,
                    destinationPath,
                    sourceSize
            );
            BlockTransferRunner runner = new BlockTransferRunner(transfer, destinationRole, observationContext, transferProbe, partialTransferMetrics);
            // Taken before transfer() runs, so a failure midway still reports the counts reached
            // so far.
            transferState = runner.state();
            runner.transfer();
            // completeFile is called only on success; the catch path skips it.
            partialTransferMetrics.completeFile(destinationRole);
            transferProbe.destinationTransferCompleted(summary(observationContext, destinationRole, destinationPath, sourceSize, transferState.bytesRead(), transferState.bytesWritten(), transferState.position(), transferState.stopReason(), startedAt));
            return transferState.bytesWritten();
        } catch (IOException | RuntimeException failure) {
            transferProbe.destinationTransferCompleted(summary(observationContext, destinationRole, destinationPath, sourceSize, transferState.bytesRead(), transferState.bytesWritten(), transferState.position(), TransferStopReason.FAILED, startedAt));
            throw failure;
        }
    }

    @Override
    public MultiDestinationBlockTransferResult executeForMultipleDestinations(TransferRequest request,
                                                                              List<BlockAccessDestination> destinations,
                                                                              Path destinationArtifactPath,
                                                                              TransferObservationContext observationContext,
                                                                              TransferProbe transferProbe,
                                                                              PartialTransferMetrics partialTransferMetrics) throws IOException {
        long startedAt = System.nanoTime();
        Path sourcePath = request.source().sourcePath();
        Path destinationPath = destinationArtifactPath;
        int transferBlockSize = request.source().blockAccessReader().transferBlockSize();
        BlockSourceSizeProvider sizeProvider = sizeProviderFor(request.source().format());
        // Unlike execute(), nothing here catches a sizing or measuring failure, so such a failure
        // propagates before any completion summary is sent.
        long sourceSize = sizeProvider.size(sourcePath);
        transferProbe.blockSourceMeasured(new BlockSourceMeasured(
                observationContext,
                sourcePath,
                sizeProvider.isRegularFile(sourcePath),
                sizeProvider.providerName(),
                sourceSize,
                transferBlockSize));
        MultiDestinationBlockTransferRunner runner = new MultiDestinationBlockTransferRunner(
                request.source().blockAccessReader(),
                sourcePath,
                destinationPath,
                sourceSize,
                destinations,
                observationContext,
                transferProbe,
                partialTransferMetrics
        );
        // The shared failure is returned rather than thrown, so every destination still gets its
        // summary below before the failure is rethrown.
        RuntimeException sharedFailure = transfer(runner);

        Map<DestinationRole, Long> completedBytes = new EnumMap<>(DestinationRole.class);
        Map<DestinationRole, RuntimeException> failures = runner.failures();
        for (BlockAccessDestination destination : destinations) {
            BlockTransferState state = runner.states().get(destination.role());
            // A destination counts as completed only when the shared copy succeeded and it has no
            // failure of its own; only those get completeFile and an entry in completedBytes.
            if (sharedFailure == null && !failures.containsKey(destination.role())) {
                completedBytes.put(destination.role(), state.bytesWritten());
                partialTransferMetrics.completeFile(destination.role());
            }
            // Every destination gets a summary with the stop reason its own state holds, whether
            // it failed or not.
            transferProbe.destinationTransferCompleted(summary(observationContext, destination.role(), destinationPath, sourceSize, state.bytesRead(), state.bytesWritten(), state.position(), state.stopReason(), startedAt));
        }
        if (sharedFailure != null) {
            for (RuntimeException failure : failures.values()) {
                // The identity check skips the shared exception if the runner also recorded it,
                // because addSuppressed rejects an exception suppressing itself.
                if (failure != sharedFailure) {
                    sharedFailure.addSuppressed(failure);
                }
            }
            throw sharedFailure;
        }
        // Even on success, failures may be non-empty, so the caller must check it for destinations
        // that failed on their own.
        return new MultiDestinationBlockTransferResult(completedBytes, failures);
    }

    /** A failure of the shared transfer fails all still active destinations and is returned instead of thrown. */
    private RuntimeException transfer(MultiDestinationBlockTransferRunner runner) {
        try {
            runner.transfer();
            return null;
        } catch (RuntimeException failure) {
            runner.failActiveDestinations();
            return failure;
        }
    }

    private BlockSourceSizeProvider sizeProviderFor(TransferSourceFormat sourceFormat) {
        return switch (sourceFormat) {
            // These three formats are sized through the command line provider; every other format
            // uses file metadata.
            case GENERIC_INCREMENTAL_FULL_DISK, GENERIC_INCREMENTAL_INCREMENTAL_DISK, EXCLUDED_DISK -> rawFileSizeProvider;
            default -> metadataSizeProvider;
        };
    }

    private DestinationTransferCompleted summary(TransferObservationContext observationContext,
                                                 DestinationRole destinationRole,
                                                 Path destinationPath,
                                                 long sourceSize,
                                                 long bytesRead,
                                                 long bytesWritten,
                                                 long position,
                                                 TransferStopReason stopReason,
                                                 long startedAtNanos) {
        return new DestinationTransferCompleted(
                observationContext,
                destinationRole,
                destinationPath,
                sourceSize,
                bytesRead,
                bytesWritten,
                position,
                stopReason,
                Duration.ofNanos(System.nanoTime() - startedAtNanos));
    }
}
