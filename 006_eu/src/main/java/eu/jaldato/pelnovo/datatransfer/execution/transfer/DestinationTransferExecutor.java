/*
 * Runs one transfer request against the destinations in the plan and reports it to the probe.
 * execute announces the start with zero metrics, prepares the source, resolves a relative artifact
 * path, lets DestinationTransfers open, feed and complete each destination, then closes source
 * resources and emits a completed or failed observation with the elapsed time. An exception thrown
 * while producing results becomes a failure result for every planned destination, so for those
 * errors execute returns a result instead of throwing.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.api.DestinationArtifactPathPolicy;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifactContext;
import eu.jaldato.pelnovo.datatransfer.execution.sourcepreparation.PreparedSource;
import eu.jaldato.pelnovo.datatransfer.execution.sourcepreparation.TransferSourcePreparer;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.DestinationObservation;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferExecutionStage;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferFailed;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStarted;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.shared.DataTransferRegistry;
import eu.jaldato.pelnovo.datatransfer.source.SourceSize;
import eu.jaldato.pelnovo.datatransfer.transfer.plan.TransferDestinationPlan;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationExecutionResult;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationFailure;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationMetrics;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationTransferResult;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

final class DestinationTransferExecutor implements TransferExecutionModule {
    private final TransferDestinationPlan plan;
    private final DestinationArtifactPathPolicy artifactPaths;
    private final TransferProbe probe;
    private final TransferSourcePreparer sourcePreparer;

    /**
     * Uses a default TransferSourcePreparer.
     */
    DestinationTransferExecutor(TransferDestinationPlan plan, DestinationArtifactPathPolicy artifactPaths,
            TransferProbe probe) {
        this(plan, artifactPaths, probe, new TransferSourcePreparer());
    }

    DestinationTransferExecutor(TransferDestinationPlan plan, DestinationArtifactPathPolicy artifactPaths,
            TransferProbe probe, TransferSourcePreparer sourcePreparer) {
        this.plan = Objects.requireNonNull(plan, "plan cannot be null");
        this.artifactPaths = Objects.requireNonNull(artifactPaths, "artifactPaths cannot be null");
        this.probe = Objects.requireNonNull(probe, "probe cannot be null");
        this.sourcePreparer = Objects.requireNonNull(sourcePreparer, "sourcePreparer cannot be null");
    }

    /**
     * System.nanoTime makes the duration independent of wall-clock changes; it covers preparation,
     * transfer and cleanup.
     */
    @Override
    public DestinationExecutionResult execute(TransferRequest request, TransferObservationContext context) {
        Objects.requireNonNull(request, "request cannot be null");
        long startedAt = System.nanoTime();
        probe.transferStarted(new TransferStarted(context, request.source().sourcePath(),
                request.source().artifactFilename(), observations(emptyMetrics())));
        // Declared outside the try so closeResources can release it after a failed transfer; it
        // stays null if prepare itself throws.
        PreparedSource prepared = null;
        DestinationExecutionResult execution;
        try {
            prepared = sourcePreparer.prepare(request);
            execution = transferToDestinations(prepared.request(), context);
        } catch (Exception failure) {
            execution = failedBeforeExecution(context.transferId(), failure);
        }
        execution = closeResources(execution, prepared, request);
        Duration duration = Duration.ofNanos(System.nanoTime() - startedAt);
        // On failure the primary failure's class name and message are reported, or nulls when the
        // result carries no throwable.
        if (execution.result().isSuccess()) {
            probe.transferCompleted(new TransferCompleted(context, execution.result().status(),
                    observations(metrics(execution.result())), duration));
        } else {
            Throwable failure = execution.primaryFailure();
            probe.transferFailed(new TransferFailed(context, TransferExecutionStage.EXECUTION,
                    "NOT_IMPLEMENTED", failure == null ? null : failure.getClass().getName(),
                    failure == null ? null : failure.getMessage(),
                    observations(metrics(execution.result())), duration));
        }
        return execution;
    }

    /**
     * Size and path are computed before any destination is opened, so a failure there leaves no
     * artifact to abort, and every destination is opened with the same context before data moves.
     * getResults gets the same transfer id and relative path as that context.
     */
    private DestinationExecutionResult transferToDestinations(TransferRequest request,
            TransferObservationContext context) throws IOException {
        // A null size becomes a NullPointerException, which execute reports as a failure for all
        // destinations.
        SourceSize sourceSize = Objects.requireNonNull(
                request.source().sizeProvider().size(request.source().sourcePath()),
                "source size cannot be null");
        long sourceSizeBytes = sourceSize.bytes();
        Path relativePath = resolveArtifactPath(request);
        DestinationTransfers transfers = plan.prepareTransfers(request);
        transfers.open(request, new DestinationArtifactContext(context.sessionId(), context.transferId(),
                relativePath, request.source().payloadFormat(), request.source().allocation(),
                sourceSize, request.artifactId()));
        transfers.execute(request, sourceSizeBytes);
        return transfers.getResults(context.transferId(), relativePath);
    }

    private Path resolveArtifactPath(TransferRequest request) {
        // Appends the current epoch milliseconds as the last segment: a primary path a/b with a
        // clock at 1500 ms gives a/b/1500, so transfers started in different milliseconds get
        // different paths.
        Path path = artifactPaths.resolve(request).primaryArtifactPath(request)
                .resolve(Long.toString(DataTransferRegistry.time().nowInstant().toEpochMilli()));
        // Throwing here is inside execute's try, so an absolute path ends as a failure for every
        // destination.
        if (path.isAbsolute()) {
            throw new IllegalArgumentException("transfer artifact path must be relative");
        }
        return path;
    }

    /**
     * Every planned destination receives the same cause with empty metrics.
     */
    private DestinationExecutionResult failedBeforeExecution(String transferId, Exception failure) {
        return DestinationExecutionResult.of(transferId, plan.destinations().stream()
                .map(destination -> DestinationTransferResult.failure(destination.id(), destination.role(),
                        DestinationMetrics.EMPTY, new DestinationFailure("NOT_IMPLEMENTED", failure)))
                .toList());
    }

    /**
     * Closes the prepared source, then the block reader of the request passed to execute,
     * attempting the second even if the first fails. The first cleanup error carries later ones as
     * suppressed and is itself attached to the primary failure when one exists. The execution is
     * returned as it came, so a caught cleanup exception does not turn a success into a failure.
     */
    private DestinationExecutionResult closeResources(DestinationExecutionResult execution,
            PreparedSource prepared, TransferRequest request) {
        Throwable primary = execution.primaryFailure();
        Throwable cleanupFailure = null;
        try {
            if (prepared != null) {
                prepared.close();
            }
        } catch (Exception failure) {
            cleanupFailure = failure;
        }
        try {
            request.source().blockAccessReader().close();
        } catch (Exception failure) {
            if (cleanupFailure == null) {
                cleanupFailure = failure;
            } else if (cleanupFailure != failure) {
                cleanupFailure.addSuppressed(failure);
            }
        }
        if (primary != null && cleanupFailure != null && primary != cleanupFailure) {
            primary.addSuppressed(cleanupFailure);
        }
        return execution;
    }

    /**
     * Zero metrics per planned destination, used for the start event before any result exists.
     */
    private Map<DestinationId, DestinationMetrics> emptyMetrics() {
        Map<DestinationId, DestinationMetrics> metrics = new LinkedHashMap<>();
        plan.destinations().forEach(destination -> metrics.put(destination.id(), DestinationMetrics.EMPTY));
        return metrics;
    }

    /**
     * Order follows the result's destinations; a repeated id keeps the last metrics.
     */
    private Map<DestinationId, DestinationMetrics> metrics(TransferResult result) {
        Map<DestinationId, DestinationMetrics> metrics = new LinkedHashMap<>();
        result.destinationResults().forEach(destination -> metrics.put(destination.id(), destination.metrics()));
        return metrics;
    }

    /**
     * Iterates the plan rather than the metrics, so each planned destination appears, with EMPTY
     * where the metrics lack it, and ids found only in the metrics are dropped.
     */
    private Map<DestinationId, DestinationObservation> observations(
            Map<DestinationId, DestinationMetrics> metrics) {
        Map<DestinationId, DestinationObservation> observations = new LinkedHashMap<>();
        plan.destinations().forEach(destination -> {
            DestinationMetrics value = metrics.getOrDefault(destination.id(), DestinationMetrics.EMPTY);
            observations.put(destination.id(), new DestinationObservation(destination.id(), destination.role(),
                    value.transferredBytes(), value.transferredFiles()));
        });
        return observations;
    }
}
