/*
 * Moves older versions of a container's backup files to the GLACIER storage class, leaving the
 * choice of versions to the retention use case. Unlike the deep-archive variant, it passes a
 * predicate so only versions currently in STANDARD storage are considered, which means the
 * keep-last count is measured against STANDARD versions alone. Each chosen version is sent to the
 * storage-class use case through moveToGlacier, and the returned remote version drives the
 * retention service's last-modified update and tagging.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3ExecuteRetentionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3ExecuteRetentionUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveOldVersionsToGlacierCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveOldVersionsToGlacierUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveToStorageClassCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveToStorageClassUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.shared.S3StorageClass;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FileVersion;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;
import eu.jaldato.pelnovo.engine.util.RetentionPair;

import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3MoveOldVersionsToGlacierService implements S3MoveOldVersionsToGlacierUseCase {
    private static final Logger log = LogManager.getLogger(S3MoveOldVersionsToGlacierService.class);
    private final S3ExecuteRetentionUseCase executeRetentionUseCase;
    private final S3MoveToStorageClassUseCase moveToStorageClassUseCase;

    @Override
    public void move(S3MoveOldVersionsToGlacierCommand command) {
        log.debug("Glacier retention: {}", command.getRetentionPair());
        // Both method references are bound to this instance, so the retention service calls back
        // into this service while it walks the versions.
        executeRetention(command.getContainerName(), command.getFileVersions(), command.getRetentionPair(),
                this::isStandardStorageClass, this::moveToGlacier);
    }

    private void executeRetention(String containerName, List<BackupFile> fileVersions, RetentionPair retentionPair,
                                  Predicate<S3FileVersion> predicate, Function<S3FileVersion, S3RemoteFileVersion> function) {
        S3ExecuteRetentionCommand command = S3ExecuteRetentionCommand.of(containerName, fileVersions, retentionPair,
                predicate, function);
        executeRetentionUseCase.execute(command);
    }

    private boolean isStandardStorageClass(S3FileVersion version) {
        // Compared with ==, so only the STANDARD constant itself matches; a version in any other
        // class, or with a null class, is left out of both the count and the moves, so versions
        // already moved are not counted again on a later run.
        return S3StorageClass.STANDARD == version.getRemoteFileVersion().getStorageClass();
    }

    private S3RemoteFileVersion moveToGlacier(S3FileVersion version) {
        // A null return from the storage-class use case is passed through, and the retention
        // service reports it to the probe as a failed update.
        S3MoveToStorageClassCommand command = S3MoveToStorageClassCommand.of(version.getRemoteFileVersion(), S3StorageClass.GLACIER);
        return moveToStorageClassUseCase.move(command);
    }

    /**
     * Each call builds its own retention service and storage-class service from one client factory
     * and mode; the private constructor makes this the only way to create one.
     */
    public static S3MoveOldVersionsToGlacierService of(S3ClientFactory clientFactory, Mode mode) {
        S3ExecuteRetentionService executeRetentionUseCase = S3ExecuteRetentionService.of(clientFactory, mode);
        S3MoveToStorageClassService moveToStorageClassUseCase = S3MoveToStorageClassService.of(clientFactory, mode);
        return new S3MoveOldVersionsToGlacierService(executeRetentionUseCase, moveToStorageClassUseCase);
    }

    private S3MoveOldVersionsToGlacierService(S3ExecuteRetentionUseCase executeRetentionUseCase, S3MoveToStorageClassUseCase moveToStorageClassUseCase) {
        this.executeRetentionUseCase = executeRetentionUseCase;
        this.moveToStorageClassUseCase = moveToStorageClassUseCase;
    }
}
