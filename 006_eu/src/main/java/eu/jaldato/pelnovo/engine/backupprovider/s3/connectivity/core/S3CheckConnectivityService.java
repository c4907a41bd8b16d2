/*
 * Checks that an S3 backup destination accepts writes by uploading the command's source file as a
 * test object and then removing every version of it. The container name comes from the source
 * file's parent directory. Mode turns that name into a bucket name and an object key, and
 * S3ApiClient supplies the target file name and performs the lock check and the upload. Container
 * creation runs first, while version removal and container deletion run in a finally block, so
 * cleanup happens whether the upload succeeds or fails. Upload failures reach callers as
 * ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.core;

import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.core.exception.S3CheckConnectivityException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.infrastructure.exception.S3ObjectLockException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.usecase.S3CheckConnectivityCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.usecase.S3CheckConnectivityUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.core.S3CreateContainerIfNecessaryService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.core.S3DeleteContainerIfNecessaryService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3CreateContainerIfNecessaryUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3DeleteContainerIfNecessaryUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.S3ProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.core.S3RemoveFileVersionService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.S3FetchRemoteFileVersionsService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.File;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Instances come only from the static of factories, since the constructor is private, and every
 * collaborator is final and set once.
 */
public class S3CheckConnectivityService implements S3CheckConnectivityUseCase {

    private static final Logger log = LogManager.getLogger(S3CheckConnectivityService.class);

    private final S3CreateContainerIfNecessaryUseCase createContainerIfNecessaryUseCase;

    private final S3DeleteContainerIfNecessaryUseCase deleteContainerIfNecessaryUseCase;

    private final S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase;

    private final S3RemoveFileVersionUseCase removeFileVersionUseCase;

    private final S3ApiClient s3ApiClient;

    /**
     * Mode maps the container name to both the bucket and the object key, and the factory-based of
     * hands the same instance to every collaborator it builds.
     */
    private final Mode mode;

    @Override
    public void check(S3CheckConnectivityCommand command) {
        // The container is the name of the source file's parent directory, so a source file at
        // /data/backups/probe.txt gives container backups.
        var sourceFileContainer = command.getSourceFile().getParentFile().getName();
        try {
            var progressMonitor = this.getProgressMonitor(command);
            this.sendTestFileToBackupDestination(command.getSourceFile(), sourceFileContainer, progressMonitor);
        } catch (S3CheckConnectivityException exception) {
            throw new ExternalAPIException(exception, "Failed to test Connectivity for S3");
        }
    }

    private void sendTestFileToBackupDestination(final File file, final String sourceFileContainer, final AbstractProgressMonitor progressMonitor) {
        // This runs before the try, so if creating the container fails, neither version cleanup
        // nor container deletion takes place.
        this.createContainerIfNecessaryUseCase.create(sourceFileContainer);

        // The target name is read once and reused for the key and for the version lookup in
        // finally, so cleanup looks for the same name that was uploaded.
        var targetFileName = this.s3ApiClient.getTargetFileName();
        var bucket = mode.getBucketName(sourceFileContainer);
        var key = this.mode.getFilePath(sourceFileContainer, targetFileName, null);
        try {
            // The lock check comes before the upload, and if it throws S3ObjectLockException the
            // upload is skipped.
            this.s3ApiClient.checkBucketObjectLockConfiguration(bucket);

            this.s3ApiClient.uploadFile(bucket, key, file, progressMonitor);

        } catch (S3ObjectLockException exception) {
            // The lock case is only logged, so check returns normally and the connectivity test
            // counts as passed.
            log.warn("Connectivity test was successful, but storage file was skipped due to object lock configuration. {}", exception.getMessage());
        } catch (final Exception exception) {
            // Any other failure from the lock check or the upload is wrapped with its cause, and
            // check then rethrows it as ExternalAPIException.
            throw new S3CheckConnectivityException("Could not upload to S3", exception);
        } finally {
            // Runs after success, after the lock skip and after failure, and removes every listed
            // version before the container deletion is attempted.
            this.getVersions(sourceFileContainer, targetFileName).forEach(this::removeVersion);
            this.deleteContainerIfNecessaryUseCase.delete(sourceFileContainer);
        }
    }


    /**
     * Uses the caller's monitor when one is given, or else builds an S3ProgressMonitor sized by
     * the source file length in bytes, which File.length reports as 0 for a missing file.
     */
    private AbstractProgressMonitor getProgressMonitor(final S3CheckConnectivityCommand command) {
        return command.getMonitor() == null ?
                new S3ProgressMonitor(command.getSourceFile().length(), command.getTask())
                : command.getMonitor();
    }

    /**
     * Lists the remote versions of the target file in the given container, and an empty list
     * leaves the cleanup loop with nothing to remove.
     */
    private List<S3RemoteFileVersion> getVersions(final String sourceFileContainer, final String targetFileName) {
        var command = S3FetchRemoteFileVersionsCommand.of(sourceFileContainer, targetFileName);

        return this.fetchRemoteFileVersionsUseCase.fetch(command);
    }

    /**
     * Deletes one remote version and is called once for each version that getVersions returns.
     */
    private void removeVersion(final S3RemoteFileVersion version) {
        var command = S3RemoveFileVersionCommand.of(version);
        this.removeFileVersionUseCase.remove(command);
    }

    /**
     * Builds each use case from the same client factory and Mode, while the API client is built
     * from the factory alone.
     */
    public static S3CheckConnectivityService of(
            final S3ClientFactory clientFactory,
            final Mode mode
    ) {
        var createContainerIfNecessaryUseCase = S3CreateContainerIfNecessaryService.of(clientFactory, mode);

        var deleteContainerIfNecessaryUseCase = S3DeleteContainerIfNecessaryService.of(clientFactory, mode);

        var fetchRemoteFileVersionsUseCase = S3FetchRemoteFileVersionsService.of(clientFactory, mode);

        var removeFileVersionUseCase = S3RemoveFileVersionService.of(clientFactory, mode);

        var s3ApiClient = S3ApiClientImplementation.of(clientFactory);

        return new S3CheckConnectivityService(
                createContainerIfNecessaryUseCase,
                deleteContainerIfNecessaryUseCase,
                fetchRemoteFileVersionsUseCase,
                removeFileVersionUseCase,
                s3ApiClient,
                mode
        );
    }

    /**
     * Takes ready-made collaborators instead of building them from a factory and passes them
     * straight to the constructor.
     */
    public static S3CheckConnectivityService of(
            final S3CreateContainerIfNecessaryUseCase createContainerIfNecessaryUseCase,
            final S3DeleteContainerIfNecessaryUseCase deleteContainerIfNecessaryUseCase,
            final S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase,
            final S3RemoveFileVersionUseCase removeFileVersionUseCase,
            final S3ApiClient s3ApiClient,
            final Mode mode
    ) {
        return new S3CheckConnectivityService(
                createContainerIfNecessaryUseCase,
                deleteContainerIfNecessaryUseCase,
                fetchRemoteFileVersionsUseCase,
                removeFileVersionUseCase,
                s3ApiClient,
                mode
        );
    }

    /**
     * Stores each argument as given, with no null checks.
     */
    private S3CheckConnectivityService(
            final S3CreateContainerIfNecessaryUseCase createContainerIfNecessaryUseCase,
            final S3DeleteContainerIfNecessaryUseCase deleteContainerIfNecessaryUseCase,
            final S3FetchRemoteFileVersionsUseCase fetchRemoteFileVersionsUseCase,
            final S3RemoveFileVersionUseCase removeFileVersionUseCase,
            final S3ApiClient s3ApiClient,
            final Mode mode
    ) {
        this.createContainerIfNecessaryUseCase = createContainerIfNecessaryUseCase;
        this.deleteContainerIfNecessaryUseCase = deleteContainerIfNecessaryUseCase;
        this.fetchRemoteFileVersionsUseCase = fetchRemoteFileVersionsUseCase;
        this.removeFileVersionUseCase = removeFileVersionUseCase;
        this.s3ApiClient = s3ApiClient;
        this.mode = mode;
    }
}
