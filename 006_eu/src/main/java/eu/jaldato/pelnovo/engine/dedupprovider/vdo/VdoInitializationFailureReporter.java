/*
 * Records a failed VDO initialization for a destination in the repository. It marks the
 * destination as needing initialization, optionally stores the node's init info with the error
 * message, and then marks initialization as failed, in that order. Each repository call is
 * guarded, so an exception from reporting is attached to the original failure as suppressed
 * instead of replacing it, and the later steps still run.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

public final class VdoInitializationFailureReporter {
    private final FileSystemBackupDestination destination;
    private final RepositoryRegistry repository;

    VdoInitializationFailureReporter(
            final FileSystemBackupDestination destination,
            final RepositoryRegistry repository) {
        this.destination = destination;
        this.repository = repository;
    }

    /**
     * Static entry point using Registry.repo(); it records no node init info, only the pending and
     * failed marks.
     */
    public static void requireRetry(
            final FileSystemBackupDestination destination,
            final Exception failure) {
        final var reporter = new VdoInitializationFailureReporter(
                destination,
                Registry.repo());
        reporter.markPending(failure);
        reporter.markFailed(failure);
    }

    void report(final NodeBackupDestinationInitInfo info, final Exception failure) {
        // The info object is updated before it is persisted between the pending and failed steps.
        info.setInitSuccessful(false);
        info.setInitError(BackupProviderUtil.fetchInitErrorMessage(failure));
        markPending(failure);
        preserveFailure(failure, () -> repository.backupDestination()
                .updateInitInfo(destination, info));
        markFailed(failure);
    }

    private void markPending(final Exception failure) {
        destination.setInitRequired(true);
        preserveFailure(failure, () -> repository.backupDestination()
                .updateFileSystemBackupDestinationStatus(destination));
    }

    private void markFailed(final Exception failure) {
        preserveFailure(failure, () -> repository.backupDestination()
                .failBackupDestinationInitialization(destination.getGuid()));
    }

    private void preserveFailure(final Exception failure, final Runnable report) {
        try {
            report.run();
        } catch (final Exception reportingFailure) {
            addReportingFailure(failure, reportingFailure);
        }
    }

    private void addReportingFailure(final Exception failure, final Exception reportingFailure) {
        // Throwable.addSuppressed rejects self-suppression, so the same exception instance is not
        // attached to itself.
        if (failure != reportingFailure)
            failure.addSuppressed(reportingFailure);
    }
}
