/*
 * Moves older versions of a container's backup files to the DEEP_ARCHIVE storage class, leaving
 * the choice of versions to the retention use case. move passes the command's container, files and
 * RetentionPair with no predicate, so every fetched version, whatever its current storage class,
 * is a candidate and counts toward keep-last. moveToDeepArchive is the function applied to each
 * chosen version, and it returns the storage-class use case's result unchanged, so a null reply is
 * what makes the retention service report a failed update.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3ExecuteRetentionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3ExecuteRetentionUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveOldVersionsToDeepArchiveCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveOldVersionsToDeepArchiveUseCase;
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

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3MoveOldVersionsToDeepArchiveService implements S3MoveOldVersionsToDeepArchiveUseCase {
    private static final Logger log = LogManager.getLogger(S3MoveOldVersionsToDeepArchiveService.class);
    private final S3ExecuteRetentionUseCase executeRetentionUseCase;
    private final S3MoveToStorageClassUseCase moveToStorageClassUseCase;

    @Override
    public void move(S3MoveOldVersionsToDeepArchiveCommand command) {
        log.debug("Deep Archive retention: {}", command.getRetentionPair());
        // The pair is logged before any check, so it appears even when retention is not configured
        // and nothing moves.
        executeRetention(command.getContainerName(), command.getFileVersions(), command.getRetentionPair(), this::moveToDeepArchive);
    }

    private void executeRetention(String containerName, List<BackupFile> fileVersions, RetentionPair retentionPair, Function<S3FileVersion, S3RemoteFileVersion> function) {
        // The null is the predicate slot; the retention service treats null as accepting every
        // version.
        S3ExecuteRetentionCommand command = S3ExecuteRetentionCommand.of(containerName, fileVersions, retentionPair, null, function);
        executeRetentionUseCase.execute(command);
    }

    private S3RemoteFileVersion moveToDeepArchive(S3FileVersion version) {
        // The version's remote descriptor, not its BackupFile, identifies the object whose storage
        // class changes.
        S3MoveToStorageClassCommand command = S3MoveToStorageClassCommand.of(version.getRemoteFileVersion(), S3StorageClass.DEEP_ARCHIVE);
        return moveToStorageClassUseCase.move(command);
    }

    /**
     * Each call builds its own retention service and storage-class service from the same client
     * factory and mode; the private constructor makes this the only way to create one.
     */
    public static S3MoveOldVersionsToDeepArchiveService of(S3ClientFactory clientFactory, Mode mode) {
        S3ExecuteRetentionService executeRetentionUseCase = S3ExecuteRetentionService.of(clientFactory, mode);
        S3MoveToStorageClassService moveToStorageClassUseCase = S3MoveToStorageClassService.of(clientFactory, mode);
        return new S3MoveOldVersionsToDeepArchiveService(executeRetentionUseCase, moveToStorageClassUseCase);
    }

    private S3MoveOldVersionsToDeepArchiveService(S3ExecuteRetentionUseCase executeRetentionUseCase, S3MoveToStorageClassUseCase moveToStorageClassUseCase) {
        this.executeRetentionUseCase = executeRetentionUseCase;
        this.moveToStorageClassUseCase = moveToStorageClassUseCase;
    }
}
