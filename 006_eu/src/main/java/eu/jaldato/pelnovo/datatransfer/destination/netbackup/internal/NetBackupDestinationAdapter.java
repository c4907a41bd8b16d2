/*
 * Builds a PRIMARY-role NetBackup Destination whose session and artifact callbacks drive a private
 * ProviderLifecycle. Each call to create makes its own NetBackupArtifactOperations and lifecycle,
 * so separate destinations share only the four injected collaborators. The expected order is: open
 * the session, open an artifact, then complete or abort it. Completing or aborting frees the
 * single active-operation slot so the next artifact can open. The lifecycle's monitor guards the
 * session flag and that slot, while completion and abort work runs outside the lock.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.destination.api.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.BlockAccessTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifact;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifactContext;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifacts;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.NativeCommandTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.session.DestinationSession;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupDestinationConfiguration;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupArtifactOperation;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupArtifactOperations;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupArtifactReceiptFactory;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupArtifactTransfer;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupFifo;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupRegularFile;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;

import java.nio.file.Path;
import java.util.Objects;
import java.util.Set;

/**
 * Adapts the data transfer destination API to the NetBackup artifact lifecycle.
 */
public final class NetBackupDestinationAdapter {

    /**
     * The modes advertised to the artifact API, matching the two cases handled by
     * ProviderLifecycle.access.
     */
    private static final Set<TransferMode> SUPPORTED_MODES =
            Set.of(TransferMode.BLOCK_ACCESS, TransferMode.NATIVE_COMMAND);

    private final NetBackupDestinationConfiguration configuration;
    private final NetBackupArtifactTransfer transfer;
    private final NetBackupRegularFile regularFile;
    private final NetBackupFifo fifo;

    /**
     * All four collaborators are required non-null and are reused by every destination this
     * adapter creates.
     */
    public NetBackupDestinationAdapter(
            NetBackupDestinationConfiguration configuration,
            NetBackupArtifactTransfer transfer,
            NetBackupRegularFile regularFile,
            NetBackupFifo fifo
    ) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
        this.transfer = Objects.requireNonNull(transfer, "transfer cannot be null");
        this.regularFile = Objects.requireNonNull(regularFile, "regularFile cannot be null");
        this.fifo = Objects.requireNonNull(fifo, "fifo cannot be null");
    }

    /**
     * Any role other than PRIMARY is rejected before anything is built.
     */
    public Destination create(DestinationId id, DestinationRole role) {
        Objects.requireNonNull(id, "id cannot be null");
        Objects.requireNonNull(role, "role cannot be null");
        if (role != DestinationRole.PRIMARY) {
            throw new IllegalArgumentException("NetBackup supports PRIMARY destination role only");
        }

        // Regular-file artifacts resolve under configuration.destinationRoot(), and receipts are
        // created from the same configuration.
        NetBackupArtifactOperations operations = new NetBackupArtifactOperations(
                configuration,
                configuration.destinationRoot(),
                transfer,
                new NetBackupArtifactReceiptFactory(configuration),
                regularFile,
                fifo
        );
        ProviderLifecycle lifecycle = new ProviderLifecycle(operations);
        // The open callback ignores its argument and the close callback ignores the outcome;
        // closing only clears the flag and does not abort an operation that is still active.
        DestinationSession session = DestinationSession.managed(
                ignored -> lifecycle.openSession(),
                outcome -> lifecycle.closeSession()
        );
        // lifecycle::openArtifact receives the artifact context together with the selected mode.
        DestinationArtifacts artifacts = DestinationArtifacts.supporting(
                SUPPORTED_MODES,
                lifecycle::openArtifact
        );
        return new Destination(id, role, session, artifacts);
    }

    /**
     * Tracks the session state and allows at most one active artifact operation at a time.
     */
    private static final class ProviderLifecycle {

        /**
         * Per-destination state: sessionOpen gates artifact opening, and activeOperation holds the
         * one operation that has not yet been released, or null.
         */
        private final NetBackupArtifactOperations operations;
        private boolean sessionOpen;
        private NetBackupArtifactOperation activeOperation;

        private ProviderLifecycle(NetBackupArtifactOperations operations) {
            this.operations = operations;
        }

        /**
         * Only flips the flag; the lock makes the change visible to openArtifact on other threads.
         */
        private synchronized void openSession() {
            sessionOpen = true;
        }

        private synchronized void closeSession() {
            sessionOpen = false;
        }

        /**
         * Checks run in this order: session open, then mode/format pairing, then a free slot. A
         * NATIVE_COMMAND request with a non-file payload therefore fails with
         * IllegalArgumentException even when another operation is active.
         */
        private synchronized DestinationArtifact openArtifact(
                DestinationArtifactContext context,
                TransferMode selectedMode
        ) {
            requireOpenSession();
            requireSupportedFormat(context, selectedMode);
            requireNoActiveOperation();

            // The operation is stored as active before prepare runs, so a failing prepare can
            // still be aborted and released through the normal abort path.
            NetBackupArtifactOperation operation = operations.open(context, selectedMode);
            activeOperation = operation;
            try {
                Path artifactPath = context.relativePath();
                // Only block access is prepared up front; native command access does its work in
                // copy.
                if (selectedMode == TransferMode.BLOCK_ACCESS) {
                    operation.prepare(artifactPath);
                }
                // The complete and abort callbacks are bound to this operation, so whichever one
                // runs releases this slot.
                return DestinationArtifact.managed(
                        access(selectedMode, artifactPath, operation),
                        () -> complete(operation),
                        failure -> abort(operation, failure)
                );
            } catch (RuntimeException | Error failure) {
                // Covers failures in prepare and in building the managed artifact: the operation
                // is aborted and the slot freed, then the original failure propagates.
                abortAfterPreparationFailure(operation, failure);
                throw failure;
            }
        }

        /**
         * Both lambdas capture the context's relative path rather than a resolved root path, and
         * forward each call to the operation.
         */
        private DestinationTransferAccess access(
                TransferMode selectedMode,
                Path artifactPath,
                NetBackupArtifactOperation operation
        ) {
            return switch (selectedMode) {
                case BLOCK_ACCESS -> (BlockAccessTransferAccess) (buffer, position) ->
                        operation.write(artifactPath, buffer, position);
                case NATIVE_COMMAND -> (NativeCommandTransferAccess) (sourcePath) ->
                        operation.copy(sourcePath, artifactPath);
            };
        }

        /**
         * The lock is held only for the identity check, so a slow completion does not block other
         * callers. openArtifact still rejects new artifacts until release runs.
         */
        private DestinationArtifactReceipt complete(NetBackupArtifactOperation operation) {
            synchronized (this) {
                requireCurrent(operation);
            }
            // release sits in finally, so a completion that throws still frees the slot; it does
            // not trigger an abort here.
            try {
                return operations.complete(operation);
            } finally {
                release(operation);
            }
        }

        /**
         * Abort is allowed when the slot is empty (for example after a failed complete already
         * released it) or when it holds this operation. It is refused only if a different
         * operation now owns the slot.
         */
        private void abort(NetBackupArtifactOperation operation, Throwable failure) {
            Objects.requireNonNull(failure, "failure cannot be null");
            synchronized (this) {
                if (activeOperation != null && activeOperation != operation) {
                    throw new IllegalStateException(
                            "NetBackup artifact operation is no longer active"
                    );
                }
            }
            // The delegated abort runs outside the lock, and the slot is released even if the
            // abort throws.
            try {
                operations.abort(operation, failure);
            } finally {
                release(operation);
            }
        }

        /**
         * Keeps the original failure as the one that is thrown and attaches any cleanup failure to
         * it.
         */
        private void abortAfterPreparationFailure(
                NetBackupArtifactOperation operation,
                Throwable failure
        ) {
            try {
                abort(operation, failure);
            } catch (RuntimeException | Error cleanupFailure) {
                // The identity check prevents a self-suppression error from
                // Throwable.addSuppressed when the abort rethrows the very same failure.
                if (cleanupFailure != failure) {
                    failure.addSuppressed(cleanupFailure);
                }
            }
        }

        /**
         * The slot is cleared only if it still holds this operation, so a late release cannot free
         * a newer operation's slot.
         */
        private synchronized void release(NetBackupArtifactOperation operation) {
            if (activeOperation == operation) {
                activeOperation = null;
            }
        }

        /**
         * Called only from synchronized openArtifact, which is why the field is read without its
         * own lock.
         */
        private void requireOpenSession() {
            if (!sessionOpen) {
                throw new IllegalStateException(
                        "NetBackup destination session must be open before an artifact"
                );
            }
        }

        /**
         * The same pairing rule is enforced again in NetBackupArtifactOperations.open; here it
         * fails before the active-slot check.
         */
        private void requireSupportedFormat(
                DestinationArtifactContext context,
                TransferMode selectedMode
        ) {
            if (selectedMode == TransferMode.NATIVE_COMMAND
                    && context.payloadFormat() != TransferPayloadFormat.MATERIALIZED_FILE) {
                throw new IllegalArgumentException(
                        "Native command transfer requires a regular file artifact"
                );
            }
        }

        /**
         * Also relies on the caller holding the lifecycle monitor.
         */
        private void requireNoActiveOperation() {
            if (activeOperation != null) {
                throw new IllegalStateException(
                        "A NetBackup artifact operation is already active for: "
                                + activeOperation.destinationArtifactPath()
                );
            }
        }

        /**
         * Compares by identity, so a different operation object for the same path still counts as
         * not current.
         */
        private void requireCurrent(NetBackupArtifactOperation operation) {
            Objects.requireNonNull(operation, "operation cannot be null");
            if (activeOperation != operation) {
                throw new IllegalStateException("NetBackup artifact operation is no longer active");
            }
        }
    }
}
