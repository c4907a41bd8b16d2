/*
 * Runs one multi-destination transfer session. `open` resolves the destination plan, opens every
 * destination session in plan order and publishes a start observation; after that, `transfer` may
 * be called repeatedly until `close` ends the session. Each transfer is handed to the execution
 * module, and its per-destination artifact outcomes, byte and file totals and first failure are
 * folded into maps keyed by destination id. The progress view reads the same totals map. `close`
 * closes sessions in reverse plan order, each with its own success or failure outcome, and then
 * publishes a completion observation; calls to `transfer` after `close` are rejected.
 */
package eu.jaldato.pelnovo.datatransfer.execution.session;

import eu.jaldato.pelnovo.datatransfer.TransferStatus;
import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferConfiguration;
import eu.jaldato.pelnovo.datatransfer.api.TransferProgress;
import eu.jaldato.pelnovo.datatransfer.destination.api.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifactOutcome;
import eu.jaldato.pelnovo.datatransfer.destination.api.session.DestinationSessionContext;
import eu.jaldato.pelnovo.datatransfer.destination.api.session.DestinationSessionOutcome;
import eu.jaldato.pelnovo.datatransfer.execution.transfer.TransferExecutionModule;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.DestinationObservation;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionStarted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.transfer.plan.TransferDestinationPlan;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationExecutionResult;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationMetrics;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationTransferResult;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

final class DestinationSessionTransferOrchestrator implements TransferApi {

    private final TransferDestinationPlan plan;
    private final TransferExecutionModule executor;
    private final TransferProbe probe;
    /**
     * One id per orchestrator, shared by every destination session context, every per-transfer
     * observation context and both start and completion observations.
     */
    private final String sessionId = UUID.randomUUID().toString();
    /**
     * Monotonic start time; the completion observation reports the elapsed time from construction
     * to close.
     */
    private final long startedAt = System.nanoTime();
    /**
     * Seeded with an empty list for every plan destination in the constructor, so `get` on a plan
     * destination id returns a list both before any transfer and when sessions are closed after an
     * opening failure.
     */
    private final Map<DestinationId, List<DestinationArtifactOutcome>> artifactOutcomes = new LinkedHashMap<>();
    /**
     * Holds at most one failure per destination, the first one recorded (see `putIfAbsent` in
     * `transfer`); non-empty means the session completes as FAILED.
     */
    private final Map<DestinationId, Throwable> failures = new LinkedHashMap<>();
    /**
     * Cumulative bytes and files per destination, starting at `DestinationMetrics.EMPTY`; the same
     * map instance is handed to the progress view, which reads it on each refresh.
     */
    private final Map<DestinationId, DestinationMetrics> totals = new LinkedHashMap<>();
    private final IdentityTransferProgress progress;
    /**
     * Counted per `transfer` call, not per destination: one request that fails on any destination
     * adds one to `failedTransfers`.
     */
    private int successfulTransfers;
    private int failedTransfers;
    private boolean closed;

    private DestinationSessionTransferOrchestrator(TransferConfiguration configuration,
            TransferDestinationPlan plan, TransferProbe probe) {
        this.plan = plan;
        this.probe = probe;
        // The executor is built from the same plan and probe, so destination ids in its results
        // line up with the keys seeded below.
        executor = TransferExecutionModule.create(plan, configuration.artifactPaths(), probe);
        plan.destinations().forEach(destination -> {
            artifactOutcomes.put(destination.id(), new ArrayList<>());
            totals.put(destination.id(), DestinationMetrics.EMPTY);
        });
        // Expected bytes fall back to 0 when either the metadata or its expected byte count is
        // absent; progress treats 0 as already complete (100).
        long expected = configuration.transferMetadata() == null
                || configuration.transferMetadata().expectedNumberOfExportedBytes() == null ? 0
                : configuration.transferMetadata().expectedNumberOfExportedBytes();
        progress = new IdentityTransferProgress(expected, plan.primary().id(), totals);
    }

    /**
     * The order matters: sessions are opened before the start observation is published, so an
     * opening failure propagates without a start observation and without returning an
     * orchestrator.
     */
    static TransferApi open(TransferConfiguration configuration, TransferProbe probe) {
        TransferDestinationPlan plan = java.util.Objects.requireNonNull(
                configuration.destinationProvider().provide(), "destination provider returned null plan");
        DestinationSessionTransferOrchestrator orchestrator =
                new DestinationSessionTransferOrchestrator(configuration, plan, probe);
        orchestrator.openSessions();
        orchestrator.publishStarted(configuration);
        return orchestrator;
    }

    /**
     * Opens sessions in plan order and remembers only those whose `open` returned. On the first
     * `RuntimeException`, the already opened ones are closed and the original exception is
     * rethrown; the destination whose `open` threw is not closed.
     */
    private void openSessions() {
        List<Destination> opened = new ArrayList<>();
        try {
            for (Destination destination : plan.destinations()) {
                destination.session().open(new DestinationSessionContext(sessionId));
                opened.add(destination);
            }
        } catch (RuntimeException openingFailure) {
            closeOpenedAfterFailure(opened, openingFailure);
            throw openingFailure;
        }
    }

    /**
     * Closes in reverse opening order with a failure outcome carrying the opening exception. A
     * close that throws is attached as suppressed to that exception, so every opened session still
     * gets its close attempt.
     */
    private void closeOpenedAfterFailure(List<Destination> opened, RuntimeException openingFailure) {
        for (int index = opened.size() - 1; index >= 0; index--) {
            Destination destination = opened.get(index);
            try {
                destination.session().close(DestinationSessionOutcome.failure(destination.id(), destination.role(),
                        artifactOutcomes.get(destination.id()), openingFailure));
            } catch (RuntimeException closeFailure) {
                suppress(openingFailure, closeFailure);
            }
        }
    }

    /**
     * Recomputes the expected byte count with the same fallback to 0 as the constructor.
     */
    private void publishStarted(TransferConfiguration configuration) {
        long expected = configuration.transferMetadata() == null
                || configuration.transferMetadata().expectedNumberOfExportedBytes() == null ? 0
                : configuration.transferMetadata().expectedNumberOfExportedBytes();
        probe.sessionStarted(new SessionStarted(sessionId, observations(), expected));
    }

    /**
     * Synchronized so that outcome lists, totals, failures and counters from one request are
     * applied together and not interleaved with another request or with `close`.
     */
    @Override
    public synchronized TransferResult transfer(TransferRequest request) {
        requireOpen();
        // Each request gets a fresh random transfer id under the shared session id.
        TransferObservationContext context = new TransferObservationContext(sessionId,
                UUID.randomUUID().toString(), request.source().vmDiskExternalId(), request.source().format());
        DestinationExecutionResult execution = executor.execute(request, context);
        execution.artifactOutcomes().forEach((id, outcome) -> artifactOutcomes.get(id).add(outcome));
        for (DestinationTransferResult result : execution.result().destinationResults()) {
            // Adds this request's metrics to the running totals; for example, 100 bytes and 1 file
            // so far plus a result of 50 bytes and 2 files gives 150 bytes and 3 files.
            totals.compute(result.id(), (id, current) -> new DestinationMetrics(
                    current.transferredBytes() + result.metrics().transferredBytes(),
                    current.transferredFiles() + result.metrics().transferredFiles()));
            result.failure().ifPresent(failure -> failures.putIfAbsent(result.id(), failure.cause()));
        }
        if (execution.result().isSuccess()) {
            successfulTransfers++;
        } else {
            failedTransfers++;
        }
        // Runs progress callbacks synchronously on the calling thread while the orchestrator's
        // lock is held.
        progress.refresh();
        return execution.result();
    }

    /**
     * Not synchronized; it returns the same progress instance for the whole session, including
     * after close.
     */
    @Override
    public TransferProgress progress() {
        return progress;
    }

    /**
     * Idempotent: `closed` is set even when a session close failed, so a second call returns
     * silently instead of rethrowing. The completion observation is published before the closing
     * failure is thrown.
     */
    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        RuntimeException closingFailure = closeSessions();
        closed = true;
        progress.close();
        publishCompleted(closingFailure);
        if (closingFailure != null) {
            throw closingFailure;
        }
    }

    /**
     * The session's primary failure is the recorded failure of the earliest destination in plan
     * order that has one; sessions are then closed in reverse plan order, mirroring opening.
     */
    private RuntimeException closeSessions() {
        RuntimeException closingFailure = null;
        Throwable sessionPrimaryFailure = plan.destinations().stream()
                .map(destination -> failures.get(destination.id()))
                .filter(Objects::nonNull)
                .findFirst()
                .orElse(null);
        List<Destination> destinations = plan.destinations();
        for (int index = destinations.size() - 1; index >= 0; index--) {
            closingFailure = closeDestination(destinations.get(index), sessionPrimaryFailure, closingFailure);
        }
        return closingFailure;
    }

    /**
     * Never throws a `RuntimeException` from `close`; it returns the closing failure to carry
     * forward, possibly updated.
     */
    private RuntimeException closeDestination(Destination destination, Throwable sessionPrimaryFailure,
            RuntimeException closingFailure) {
        Throwable ownFailure = failures.get(destination.id());
        DestinationSessionOutcome outcome = sessionOutcome(destination, ownFailure);
        try {
            destination.session().close(outcome);
            return closingFailure;
        } catch (RuntimeException failure) {
            return recordClosingFailure(ownFailure, sessionPrimaryFailure, closingFailure, failure);
        }
    }

    private DestinationSessionOutcome sessionOutcome(Destination destination, Throwable ownFailure) {
        List<DestinationArtifactOutcome> outcomes = artifactOutcomes.get(destination.id());
        return ownFailure == null
                ? DestinationSessionOutcome.success(destination.id(), destination.role(), outcomes)
                : DestinationSessionOutcome.failure(destination.id(), destination.role(), outcomes, ownFailure);
    }

    /**
     * A close exception is attached to the destination's own transfer failure if it has one,
     * otherwise to the session's primary failure, and only otherwise becomes the failure `close`
     * throws. For example, with destinations A and B where B failed a transfer and A's close
     * throws X, X is suppressed into B's failure, `close` does not throw, and the status is still
     * FAILED.
     */
    private RuntimeException recordClosingFailure(Throwable ownFailure, Throwable sessionPrimaryFailure,
            RuntimeException closingFailure, RuntimeException failure) {
        if (ownFailure != null) {
            suppress(ownFailure, failure);
            return closingFailure;
        }
        return recordSessionClosingFailure(sessionPrimaryFailure, closingFailure, failure);
    }

    private RuntimeException recordSessionClosingFailure(Throwable sessionPrimaryFailure,
            RuntimeException closingFailure, RuntimeException failure) {
        if (sessionPrimaryFailure != null) {
            suppress(sessionPrimaryFailure, failure);
            return closingFailure;
        }
        return retainFirstClosingFailure(closingFailure, failure);
    }

    /**
     * Keeps the first close exception met in closing order, which is the one for the latest plan
     * destination; later ones are suppressed into it.
     */
    private RuntimeException retainFirstClosingFailure(RuntimeException closingFailure, RuntimeException failure) {
        if (closingFailure == null) {
            return failure;
        }
        suppress(closingFailure, failure);
        return closingFailure;
    }

    private void publishCompleted(RuntimeException closingFailure) {
        // SUCCESS requires both that no close threw an exception that was returned and that no
        // transfer recorded a destination failure.
        TransferStatus status = closingFailure == null && failures.isEmpty()
                ? TransferStatus.SUCCESS : TransferStatus.FAILED;
        probe.sessionCompleted(new SessionCompleted(sessionId, observations(), successfulTransfers, failedTransfers,
                Duration.ofNanos(System.nanoTime() - startedAt), status));
    }

    /**
     * Builds observations in plan order from the cumulative totals, giving a fresh map on each
     * call.
     */
    private Map<DestinationId, DestinationObservation> observations() {
        Map<DestinationId, DestinationObservation> result = new LinkedHashMap<>();
        plan.destinations().forEach(destination -> {
            DestinationMetrics metrics = totals.get(destination.id());
            result.put(destination.id(), new DestinationObservation(destination.id(), destination.role(),
                    metrics.transferredBytes(), metrics.transferredFiles()));
        });
        return result;
    }

    private void requireOpen() {
        if (closed) {
            throw new IllegalStateException("transfer api session is already closed");
        }
    }

    /**
     * `Throwable.addSuppressed` rejects suppressing an exception into itself with
     * `IllegalArgumentException`, hence the identity check.
     */
    private static void suppress(Throwable primary, Throwable subsequent) {
        if (primary != subsequent) {
            primary.addSuppressed(subsequent);
        }
    }

    /**
     * Reports the primary destination's transferred bytes as a percentage of the expected bytes,
     * capped at 100. For example, 50 of 200 expected bytes gives 25.0, and 300 of 200 gives 100.
     */
    private static final class IdentityTransferProgress implements TransferProgress {

        private final long expected;
        private final DestinationId primary;
        private final Map<DestinationId, DestinationMetrics> totals;
        private final List<Runnable> callbacks = new ArrayList<>();
        private double value;

        /**
         * Creates progress tracking the primary destination's transferred bytes.
         */
        IdentityTransferProgress(long expected, DestinationId primary,
                Map<DestinationId, DestinationMetrics> totals) {
            this.expected = expected;
            this.primary = primary;
            this.totals = totals;
            // Refreshing here gives the view a value before any transfer; no callbacks are
            // registered yet, so none run.
            refresh();
        }

        synchronized void refresh() {
            // With `expected` of 0 the division is skipped and the value is 100 from the start.
            value = expected == 0 ? 100
                    : Math.min(100, 100d * totals.get(primary).transferredBytes() / expected);
            // Callbacks run in registration order while this object's lock is held.
            callbacks.forEach(Runnable::run);
        }

        @Override
        public synchronized double get() {
            // Rounds to two decimals; for example, 1 of 3 bytes gives 33.333… and is reported as
            // 33.33.
            return Math.round(value * 100) / 100d;
        }

        @Override
        public synchronized void registerCallBackOnProgressUpdated(Runnable callback) {
            callbacks.add(java.util.Objects.requireNonNull(callback));
        }

        /**
         * Does nothing: registered callbacks remain and `get` keeps returning the last value.
         */
        @Override
        public void close() {
        }
    }
}
