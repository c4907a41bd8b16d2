/*
 * Runs a transfer session over a primary and an optional secondary destination. open() resolves
 * the destination plan and builds the session, emitting SessionStarted. openSession() then runs
 * each destination's pre-transfer command, connectivity test and integrity check, undoing earlier
 * steps with post-transfer commands if a later one fails. Each transfer() runs one request through
 * a TransferOrchestrator under the session metrics and tallies its outcome. close() runs the
 * post-transfer commands in reverse order and emits SessionCompleted.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.TransferStatus;
import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferConfiguration;
import eu.jaldato.pelnovo.datatransfer.destination.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationConnectivityTest;
import eu.jaldato.pelnovo.datatransfer.destination.TransferDestinationPlan;
import eu.jaldato.pelnovo.datatransfer.destination.TransferSessionContext;
import eu.jaldato.pelnovo.datatransfer.observability.SafeTransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionCompleted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.SessionStarted;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.time.Duration;
import java.util.Objects;
import java.util.UUID;

public final class SessionTransferOrchestrator implements TransferApi {

    private final TransferDestinationPlan destinationPlan;
    private final TransferOrchestrator delegate;
    private final SessionContext sessionContext;
    private final TransferProbe probe;
    private final long startedAt;
    private int successfulTransfers;
    private int failedTransfers;
    private boolean closed;

    private SessionTransferOrchestrator(
            TransferConfiguration configuration,
            TransferDestinationPlan destinationPlan,
            TransferProbe probe) {
        this.destinationPlan = destinationPlan;
        this.probe = SafeTransferProbe.of(Objects.requireNonNull(probe, "probe cannot be null"));
        this.startedAt = System.nanoTime();
        SessionMetrics metrics = new SessionMetrics(destinationPlan);
        this.delegate = new TransferOrchestrator(
                destinationPlan,
                configuration.artifactPaths(),
                this.probe);
        // Expected bytes default to zero when there is no metadata or it has no expected count.
        long expectedBytes = configuration.transferMetadata() == null
                || configuration.transferMetadata().expectedNumberOfExportedBytes() == null
                ? 0L
                : configuration.transferMetadata().expectedNumberOfExportedBytes();
        this.sessionContext = new SessionContext(
                UUID.randomUUID().toString(),
                metrics,
                new DefaultTransferProgress(expectedBytes, metrics)
        );
        // Emitted in the constructor, before openSession runs, so a session that fails to open
        // still reports a start but never a completion.
        this.probe.sessionStarted(new SessionStarted(
                sessionContext.sessionId(),
                destinationPlan.hasSecondaryDestination() ? 2 : 1,
                destinationPlan.hasSecondaryDestination(),
                expectedBytes));
    }

    public static TransferApi open(TransferConfiguration configuration) {
        return open(configuration, TransferProbe.noOp());
    }

    public static TransferApi open(TransferConfiguration configuration, TransferProbe probe) {
        Objects.requireNonNull(configuration, "configuration cannot be null");
        TransferDestinationPlan destinationPlan = Objects.requireNonNull(
                configuration.destinationProvider().provide(),
                "destination provider returned null plan");
        SessionTransferOrchestrator orchestrator = new SessionTransferOrchestrator(
                configuration,
                destinationPlan,
                probe);
        // The object is returned only if all opening steps succeed; otherwise the opening failure
        // propagates.
        orchestrator.openSession();
        return orchestrator;
    }

    private void openSession() {
        // A primary pre-transfer failure propagates directly; nothing has run yet, so there is
        // nothing to compensate.
        executePreTransfer(destinationPlan.primary());
        try {
            testConnectivity(destinationPlan.primary());
            verifyIntegrityMetadata(destinationPlan.primary());
        } catch (RuntimeException openingFailure) {
            compensatePrimary(openingFailure);
            throw openingFailure;
        }
        // If the secondary pre-transfer command fails, only the primary is compensated, because
        // the secondary's own pre-step did not complete.
        try {
            executePreTransfer(destinationPlan.secondary());
        } catch (RuntimeException openingFailure) {
            compensatePrimary(openingFailure);
            throw openingFailure;
        }
        try {
            testConnectivity(destinationPlan.secondary());
            verifyIntegrityMetadata(destinationPlan.secondary());
        } catch (RuntimeException openingFailure) {
            // Compensation runs in reverse opening order, secondary before primary; compensation
            // failures become suppressed exceptions of the opening failure.
            compensateSecondary(openingFailure);
            compensatePrimary(openingFailure);
            throw openingFailure;
        }
    }

    private void compensateSecondary(RuntimeException openingFailure) {
        try {
            executePostTransfer(destinationPlan.secondary());
        } catch (RuntimeException compensationFailure) {
            suppressDistinct(openingFailure, compensationFailure);
        }
    }

    private void compensatePrimary(RuntimeException openingFailure) {
        try {
            executePostTransfer(destinationPlan.primary());
        } catch (RuntimeException compensationFailure) {
            suppressDistinct(openingFailure, compensationFailure);
        }
    }

    @Override
    public synchronized TransferResult transfer(TransferRequest request) {
        if (closed) {
            throw new IllegalStateException("transfer api session is already closed");
        }
        Objects.requireNonNull(request, "request cannot be null");
        // Each transfer gets a fresh random id under the shared session id.
        TransferObservationContext context = new TransferObservationContext(
                sessionContext.sessionId(),
                UUID.randomUUID().toString(),
                request.source().vmDiskExternalId(),
                request.source().format());
        SessionMetrics metrics = sessionContext.metrics();
        PartialTransferMetrics partialMetrics = metrics.startTransfer();
        TransferResult result = delegate.transfer(request, context, partialMetrics);
        metrics.completeTransfer(partialMetrics, result);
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
        if (closed) {
            return;
        }
        // Set before any command runs, so a later close returns at once even if this one throws.
        closed = true;
        RuntimeException closingFailure = null;
        // The secondary is closed first, in reverse of opening. The first failure is thrown and a
        // later one is attached as suppressed.
        try {
            executePostTransfer(destinationPlan.secondary());
        } catch (RuntimeException secondaryFailure) {
            closingFailure = secondaryFailure;
        }
        try {
            executePostTransfer(destinationPlan.primary());
        } catch (RuntimeException primaryFailure) {
            if (closingFailure == null) {
                closingFailure = primaryFailure;
            } else {
                suppressDistinct(closingFailure, primaryFailure);
            }
        } finally {
            // Progress is closed and SessionCompleted emitted whether or not a post-transfer
            // command failed.
            sessionContext.progress().close();
            probe.sessionCompleted(sessionCompleted(closingFailure));
        }
        if (closingFailure != null) {
            throw closingFailure;
        }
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
                closingFailure == null && failedTransfers == 0 ? TransferStatus.SUCCESS : TransferStatus.FAILED);
    }

    private long value(SessionMetrics metrics, TransferMetrics metric) {
        Long value = metrics.get(metric);
        // A metric with no totals entry, such as secondary counters when no secondary is
        // configured, is reported as zero.
        return value == null ? 0L : value;
    }

    private void executePreTransfer(Destination destination) {
        // Each session helper does nothing when the destination is unsupported or the specific
        // command reports itself unsupported.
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

    /**
     * Skips adding an exception to itself, which addSuppressed would reject with an
     * IllegalArgumentException.
     */
    private static void suppressDistinct(RuntimeException failure, RuntimeException suppressed) {
        if (failure != suppressed) {
            failure.addSuppressed(suppressed);
        }
    }

    private record SessionContext(
            String sessionId,
            SessionMetrics metrics,
            DefaultTransferProgress progress
    ) implements TransferSessionContext {
    }
}
