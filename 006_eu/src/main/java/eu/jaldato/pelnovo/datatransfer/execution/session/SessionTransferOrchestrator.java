/*
 * Runs one transfer session over a destination plan. Opening runs each supported destination's
 * pre-transfer command, connectivity test and integrity verification in that order, primary first
 * and then secondary. Transfers then run one at a time through the execution module, and each
 * result is added to the session metrics, which also feed progress. Closing runs post-transfer
 * commands in reverse, stops progress polling and publishes a completion observation. State moves
 * from OPEN to CLOSING to CLOSED, and both transfer and close hold the instance lock.
 */
package eu.jaldato.pelnovo.datatransfer.execution.session;

import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.TransferStatus;
import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferConfiguration;
import eu.jaldato.pelnovo.datatransfer.api.TransferProgress;
import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationConnectivityTest;
import eu.jaldato.pelnovo.datatransfer.destination.TransferDestinationPlan;
import eu.jaldato.pelnovo.datatransfer.destination.TransferSessionContext;
import eu.jaldato.pelnovo.datatransfer.execution.transfer.TransferExecutionModule;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionStarted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

final class SessionTransferOrchestrator implements TransferApi {
    private final TransferDestinationPlan destinationPlan;
    private final TransferExecutionModule delegate;
    private final SessionContext sessionContext;
    private final TransferProbe probe;
    /**
     * Monotonic start time in nanoseconds, used only to compute the session duration on close.
     */
    private final long startedAt;
    /**
     * These counters are updated under the instance lock in transfer and reported in the
     * completion observation.
     */
    private int successfulTransfers;
    private int failedTransfers;
    private SessionState state = SessionState.OPEN;

    private SessionTransferOrchestrator(TransferConfiguration configuration,
                                        TransferDestinationPlan destinationPlan,
                                        TransferProbe probe) {
        // Builds the execution module from the plan, the configured artifact paths and the probe.
        this(configuration, destinationPlan, probe,
                TransferExecutionModule.create(destinationPlan, configuration.artifactPaths(), probe));
    }

    private SessionTransferOrchestrator(TransferConfiguration configuration,
                                        TransferDestinationPlan destinationPlan,
                                        TransferProbe probe,
                                        TransferExecutionModule delegate) {
        this.destinationPlan = destinationPlan;
        this.probe = Objects.requireNonNull(probe, "probe cannot be null");
        this.startedAt = System.nanoTime();
        this.delegate = Objects.requireNonNull(delegate, "delegate cannot be null");
        // The metrics read the delegate's active metrics on every query, so progress also counts
        // bytes from a transfer still in flight.
        SessionMetrics metrics = new SessionMetrics(destinationPlan, delegate::activeMetrics);
        // Expects 0 bytes when the metadata or its byte count is absent.
        long expectedBytes = configuration.transferMetadata() != null
                && configuration.transferMetadata().expectedNumberOfExportedBytes() != null
                ? configuration.transferMetadata().expectedNumberOfExportedBytes() : 0L;
        // The session context carries a fresh random id and is passed to every destination
        // command, test and verifier.
        sessionContext = new SessionContext(
                UUID.randomUUID().toString(),
                metrics,
                new DefaultTransferProgress(expectedBytes, metrics)
        );
    }

    /**
     * Order matters: the plan is resolved, the destinations are opened, and session-started is
     * published only after opening succeeds; an opening failure propagates to the caller.
     */
    static TransferApi open(TransferConfiguration configuration, TransferProbe probe) {
        Objects.requireNonNull(configuration, "configuration cannot be null");
        TransferDestinationPlan destinationPlan = Objects.requireNonNull(
                configuration.destinationProvider().provide(),
                "destination provider returned null plan"
        );
        SessionTransferOrchestrator orchestrator = new SessionTransferOrchestrator(configuration, destinationPlan, probe);
        orchestrator.openSession();
        orchestrator.publishSessionStarted(configuration);
        return orchestrator;
    }

    /**
     * Same sequence, but with a caller-supplied plan and execution module instead of the
     * configured provider and a newly built module.
     */
    static TransferApi open(TransferConfiguration configuration,
                            TransferDestinationPlan destinationPlan,
                            TransferProbe probe,
                            TransferExecutionModule delegate) {
        Objects.requireNonNull(configuration, "configuration cannot be null");
        SessionTransferOrchestrator orchestrator = new SessionTransferOrchestrator(
                configuration,
                Objects.requireNonNull(destinationPlan, "destinationPlan cannot be null"),
                probe,
                delegate
        );
        orchestrator.openSession();
        orchestrator.publishSessionStarted(configuration);
        return orchestrator;
    }

    private void publishSessionStarted(TransferConfiguration configuration) {
        long expectedBytes = configuration.transferMetadata() != null
                && configuration.transferMetadata().expectedNumberOfExportedBytes() != null
                ? configuration.transferMetadata().expectedNumberOfExportedBytes() : 0L;
        // Reports two destinations when the plan has a secondary one and one otherwise, plus the
        // expected byte count, which is 0 when the metadata or the count is absent.
        probe.sessionStarted(new SessionStarted(
                sessionContext.sessionId(),
                destinationPlan.hasSecondaryDestination() ? 2 : 1,
                destinationPlan.hasSecondaryDestination(),
                expectedBytes
        ));
    }

    private void openSession() {
        // Tracks destinations whose pre-transfer command succeeded, so only those are compensated
        // if opening fails.
        List<Destination> openedDestinations = new ArrayList<>(2);
        try {
            openDestination(destinationPlan.primary(), openedDestinations);
            // The secondary is opened whether or not the plan reports one; each step in
            // openDestination does nothing for an unsupported destination.
            openDestination(destinationPlan.secondary(), openedDestinations);
        } catch (RuntimeException openingFailure) {
            compensateInReverse(openedDestinations, openingFailure);
            // Compensation failures are attached to openingFailure as suppressed exceptions, so
            // rethrowing it carries them along.
            throw openingFailure;
        }
    }

    private void openDestination(Destination destination, List<Destination> openedDestinations) {
        executePreTransfer(destination);
        if (destination.supported()) {
            // Added after pre-transfer but before the connectivity test and verification, so a
            // failure in either still runs this destination's post-transfer command; a destination
            // whose pre-transfer failed is not added.
            openedDestinations.add(destination);
        }
        testConnectivity(destination);
        verifyIntegrityMetadata(destination);
    }

    // Runs post-transfer commands in reverse order, attaching any failures to the given one
    private RuntimeException compensateInReverse(List<Destination> destinations, RuntimeException failure) {
        RuntimeException result = failure;
        // Walks from last to first so the secondary is undone before the primary, and tries every
        // destination even after one fails.
        for (int index = destinations.size() - 1; index >= 0; index--) {
            try {
                executePostTransfer(destinations.get(index));
            } catch (RuntimeException compensationFailure) {
                // The first failure stays primary; for example, with failure null and two throwing
                // commands, the first one thrown is returned with the second as a suppressed
                // exception.
                result = mergeFailures(result, compensationFailure);
            }
        }
        return result;
    }

    @Override
    public synchronized TransferResult transfer(TransferRequest request) {
        // Rejects calls during CLOSING as well as after CLOSED.
        if (state != SessionState.OPEN) {
            throw new IllegalStateException("transfer api session is already closed");
        }
        Objects.requireNonNull(request, "request cannot be null");
        TransferObservationContext context = new TransferObservationContext(
                sessionContext.sessionId(),
                UUID.randomUUID().toString(),
                request.source().vmDiskExternalId(),
                request.source().format()
        );
        SessionMetrics metrics = sessionContext.metrics();
        // If the delegate throws, the metrics and counters stay unchanged and the exception
        // propagates.
        TransferResult result = delegate.transfer(request, context);
        metrics.completeTransfer(result);
        if (result.isSuccess()) {
            successfulTransfers++;
        } else {
            failedTransfers++;
        }
        return result;
    }

    @Override
    public TransferProgress progress() {
        return sessionContext.progress();
    }

    @Override
    public synchronized void close() {
        if (state != SessionState.OPEN) {
            return;
        }
        // Set before compensation, so any further close call returns at once and transfer is
        // rejected.
        state = SessionState.CLOSING;
        RuntimeException closingFailure = null;
        try {
            // With no prior failure, the first compensation failure becomes the one that is
            // thrown.
            closingFailure = compensateInReverse(List.of(destinationPlan.primary(), destinationPlan.secondary()), null);
        } finally {
            // Runs even if compensation ends in an Error, so progress polling still stops and the
            // completion is still published.
            closingFailure = finishClosing(closingFailure);
        }
        if (closingFailure != null) {
            throw closingFailure;
        }
    }

    private RuntimeException finishClosing(RuntimeException closingFailure) {
        RuntimeException result = closingFailure;
        try {
            sessionContext.progress().close();
        } catch (RuntimeException progressFailure) {
            result = mergeFailures(result, progressFailure);
        } finally {
            // Done in finally, so the state is marked closed and the completion reported however
            // the progress close ends.
            state = SessionState.CLOSED;
            probe.sessionCompleted(sessionCompleted(result));
        }
        return result;
    }

    private SessionCompleted sessionCompleted(RuntimeException closingFailure) {
        SessionMetrics metrics = sessionContext.metrics();
        return new SessionCompleted(
                sessionContext.sessionId(),
                value(metrics, TransferMetrics.PRIMARY_TRANSFERRED_BYTES),
                value(metrics, TransferMetrics.PRIMARY_TRANSFERRED_FILES),
                value(metrics, TransferMetrics.SECONDARY_TRANSFERRED_BYTES),
                value(metrics, TransferMetrics.SECONDARY_TRANSFERRED_FILES),
                successfulTransfers,
                failedTransfers,
                Duration.ofNanos(System.nanoTime() - startedAt),
                closingFailure == null && failedTransfers == 0 ? TransferStatus.SUCCESS : TransferStatus.FAILED
        );
    }

    private long value(SessionMetrics metrics, TransferMetrics metric) {
        Long value = metrics.get(metric);
        // A metric the session does not hold reads as 0.
        return value == null ? 0L : value;
    }

    private void executePreTransfer(Destination destination) {
        // Both the destination and its pre-transfer command must be supported, otherwise nothing
        // runs.
        if (destination.supported() && destination.sessionCommands().preTransfer().supported()) {
            destination.sessionCommands().preTransfer().execute(sessionContext);
        }
    }

    private void executePostTransfer(Destination destination) {
        if (destination.supported() && destination.sessionCommands().postTransfer().supported()) {
            destination.sessionCommands().postTransfer().execute(sessionContext);
        }
    }

    private void testConnectivity(Destination destination) {
        if (!destination.supported()) {
            return;
        }
        DestinationConnectivityTest connectivityTest = destination.connectivityTest();
        if (connectivityTest.supported()) {
            connectivityTest.execute(sessionContext);
        }
    }

    private void verifyIntegrityMetadata(Destination destination) {
        if (destination.supported() && destination.verifier().supported()) {
            destination.verifier().verify(sessionContext);
        }
    }

    private static void suppressDistinct(RuntimeException failure, RuntimeException suppressed) {
        // Throwable.addSuppressed rejects self-suppression, so the same instance is skipped.
        if (failure != suppressed) {
            failure.addSuppressed(suppressed);
        }
    }

    private static RuntimeException mergeFailures(RuntimeException primary, RuntimeException subsequent) {
        // Keeps the earlier failure and attaches the later one to it; with no earlier failure, the
        // later one becomes the result.
        if (primary == null) {
            return subsequent;
        }
        suppressDistinct(primary, subsequent);
        return primary;
    }

    /**
     * Session id, metrics and progress, handed to destination commands as their
     * TransferSessionContext.
     */
    private record SessionContext(String sessionId, SessionMetrics metrics, DefaultTransferProgress progress)
            implements
            TransferSessionContext {
    }

    private enum SessionState { OPEN, CLOSING, CLOSED }
}
