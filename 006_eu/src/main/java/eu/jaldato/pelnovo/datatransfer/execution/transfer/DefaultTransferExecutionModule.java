/*
 * Runs one transfer request from start to finish. It claims the single active-transfer slot, seeds
 * the result metrics and reports the start to the probe. It then lets the attempt executor
 * prepare, resolve and execute, lets the resource cleaner finish the attempt, and reports
 * completion or failure with the elapsed time. Two metric stores pass through the call: a map that
 * ends up in the returned result, and a thread-safe partial recorder that activeMetrics and
 * failure reports read. Only one transfer may run at a time per instance, and a concurrent second
 * call is rejected, not queued.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.Metrics;
import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.api.DestinationArtifactPathPolicy;
import eu.jaldato.pelnovo.datatransfer.destination.TransferDestinationPlan;
import eu.jaldato.pelnovo.datatransfer.execution.blockaccess.BlockAccessExecutionModule;
import eu.jaldato.pelnovo.datatransfer.observability.SafeTransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferExecutionStage;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferFailed;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferStarted;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.time.Duration;
import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

import static eu.jaldato.pelnovo.datatransfer.TransferMetrics.PRIMARY_TRANSFERRED_BYTES;
import static eu.jaldato.pelnovo.datatransfer.TransferMetrics.PRIMARY_TRANSFERRED_FILES;
import static eu.jaldato.pelnovo.datatransfer.TransferMetrics.SECONDARY_TRANSFERRED_BYTES;
import static eu.jaldato.pelnovo.datatransfer.TransferMetrics.SECONDARY_TRANSFERRED_FILES;

final class DefaultTransferExecutionModule implements TransferExecutionModule {
    private final TransferDestinationPlan destinationPlan;
    private final TransferAttemptExecutor attemptExecutor;
    private final TransferResourceCleaner resourceCleaner;
    private final TransferProbe probe;
    /**
     * Progress recorder of the running transfer, or null when idle. It is volatile so that
     * activeMetrics on another thread sees the current recorder without locking, while claiming it
     * goes through the synchronized startMetrics.
     */
    private volatile PartialTransferMetrics activeMetrics;

    /**
     * Wires the production collaborators: the strict plan resolver plus the default block-access
     * and native-command execution modules.
     */
    DefaultTransferExecutionModule(TransferDestinationPlan destinationPlan,
                                   DestinationArtifactPathPolicy artifactPathPolicy, TransferProbe probe) {
        this(destinationPlan, artifactPathPolicy, new StrictTransferPlanResolver(),
                BlockAccessExecutionModule.create(), new DefaultNativeCommandExecutionModule(), probe);
    }

    DefaultTransferExecutionModule(TransferDestinationPlan destinationPlan,
                                   DestinationArtifactPathPolicy artifactPathPolicy,
                                   TransferPlanResolver planResolver,
                                   BlockAccessExecutionModule blockAccessExecutionModule,
                                   NativeCommandExecutionModule nativeCommandExecutionModule, TransferProbe probe) {
        this.destinationPlan = Objects.requireNonNull(destinationPlan, "destinationPlan cannot be null");
        Objects.requireNonNull(artifactPathPolicy, "artifactPathPolicy cannot be null");
        Objects.requireNonNull(planResolver, "planResolver cannot be null");
        // The probe is wrapped before the plan executor is built, so this class and the executor
        // report through the same wrapped instance.
        this.probe = SafeTransferProbe.of(Objects.requireNonNull(probe, "probe cannot be null"));
        TransferPlanExecutor planExecutor = new TransferPlanExecutor(destinationPlan, blockAccessExecutionModule,
                nativeCommandExecutionModule, this.probe);
        this.attemptExecutor = new TransferAttemptExecutor(destinationPlan, artifactPathPolicy, planResolver,
                planExecutor);
        this.resourceCleaner = new TransferResourceCleaner();
    }

    @Override
    public TransferResult transfer(TransferRequest request, TransferObservationContext context) {
        Objects.requireNonNull(request, "request cannot be null");
        Objects.requireNonNull(context, "context cannot be null");
        // Claimed outside the try on purpose: if another transfer is active this throws, and the
        // finally below must not run, or it would clear the other transfer's recorder.
        PartialTransferMetrics partialMetrics = startMetrics();
        try {
            var startedAt = System.nanoTime();
            // Secondary keys exist only when a secondary destination is planned, so the result map
            // has no secondary entries for single-destination plans.
            var metrics = initializeMetrics(destinationPlan);
            // The secondary role is passed as null when there is no secondary destination.
            probe.transferStarted(new TransferStarted(context, request.source().sourcePath(),
                    request.source().artifactFilename(), destinationPlan.primary().role(),
                    destinationPlan.hasSecondaryDestination() ? destinationPlan.secondary().role() : null));
            TransferAttempt attempt = attemptExecutor.execute(request, context, metrics, partialMetrics);
            // Cleanup runs before the outcome is read, so the attempt the cleaner returns replaces
            // the executor's and decides what is reported and returned.
            attempt = resourceCleaner.cleanup(attempt, metrics);
            // Elapsed time covers the start report, the attempt and cleanup, measured with the
            // monotonic nano clock.
            var duration = Duration.ofNanos(System.nanoTime() - startedAt);
            // Completion reports take their metrics from the result map; failure reports take them
            // from the partial recorder, which holds whatever progress was recorded before the
            // failure.
            if (attempt.result().isSuccess()) {
                probe.transferCompleted(completed(context, attempt.result(), duration));
            } else {
                probe.transferFailed(failed(context, attempt.result(), attempt.failure(), attempt.stage(),
                        partialMetrics, duration));
            }
            return attempt.result();
        } finally {
            // Releases the slot on both return and exception so the next transfer can start.
            activeMetrics = null;
        }
    }

    @Override
    public Metrics activeMetrics() {
        PartialTransferMetrics current = activeMetrics;
        // When idle, a fresh all-zero snapshot is returned instead of null; the field is read once
        // so that a concurrent clear cannot race the null check.
        return current == null ? new PartialTransferMetrics().snapshot() : current.snapshot();
    }

    /**
     * Synchronized so the check and the assignment happen atomically, and two simultaneous callers
     * cannot both see null.
     */
    private synchronized PartialTransferMetrics startMetrics() {
        if (activeMetrics != null) {
            throw new IllegalStateException("a transfer is already active");
        }
        activeMetrics = new PartialTransferMetrics();
        return activeMetrics;
    }

    private Map<TransferMetrics, Long> initializeMetrics(TransferDestinationPlan destinationPlan) {
        var map = new EnumMap<TransferMetrics, Long>(TransferMetrics.class);
        map.put(TransferMetrics.PRIMARY_TRANSFERRED_BYTES, 0L);
        map.put(TransferMetrics.PRIMARY_TRANSFERRED_FILES, 0L);

        if (destinationPlan.hasSecondaryDestination()) {
            map.put(TransferMetrics.SECONDARY_TRANSFERRED_BYTES, 0L);
            map.put(TransferMetrics.SECONDARY_TRANSFERRED_FILES, 0L);
        }

        return map;
    }

    private TransferCompleted completed(TransferObservationContext context, TransferResult result, Duration duration) {
        // Missing secondary keys read as zero through metric, because the result map leaves them
        // out for single-destination plans.
        return new TransferCompleted(context, result.status(), metric(result.metrics(), PRIMARY_TRANSFERRED_BYTES),
                metric(result.metrics(), PRIMARY_TRANSFERRED_FILES),
                metric(result.metrics(), SECONDARY_TRANSFERRED_BYTES),
                metric(result.metrics(), SECONDARY_TRANSFERRED_FILES), duration);
    }

    private TransferFailed failed(TransferObservationContext context, TransferResult result,
                                  Exception failure, TransferExecutionStage stage,
                                  PartialTransferMetrics partial, Duration duration) {
        // The exception class and message come from the failure when there is one; otherwise the
        // class is null and the message comes from the result.
        return new TransferFailed(context, stage, result.errorCode(),
                failure == null ? null : failure.getClass().getName(),
                failure == null ? result.errorMessage() : failure.getMessage(),
                partial.get(PRIMARY_TRANSFERRED_BYTES), partial.get(PRIMARY_TRANSFERRED_FILES),
                partial.get(SECONDARY_TRANSFERRED_BYTES), partial.get(SECONDARY_TRANSFERRED_FILES), duration);
    }

    private long metric(Map<TransferMetrics, Long> metrics, TransferMetrics metric) {
        return metrics.getOrDefault(metric, 0L);
    }
}
