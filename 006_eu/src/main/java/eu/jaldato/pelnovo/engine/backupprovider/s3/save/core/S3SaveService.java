/*
 * Stores a task's backup files in S3, then archives and locks them as the destination rules
 * require. save first resolves the task's protected entity through the server API client and
 * derives one container name from it, which every file of the batch uses. Each file is then
 * timestamped, uploaded, given the modification time of its newest stored version and handed to
 * the command's post action, strictly one after another. Only after the whole loop does the
 * service request the deep archive or Glacier move and the retention lock, so an exception from
 * any step ends the save before either happens. The static of wires every collaborator from one
 * client factory and mode.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.core.S3MoveToDeepArchiveOrGlacierService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveToDeepArchiveOrGlacierCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveToDeepArchiveOrGlacierUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.core.S3GetContainerNameService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3GetContainerNameCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3GetContainerNameUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.S3ServerApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure.S3ServerApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3LockCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3LockUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3SaveCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3SaveFileCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3SaveFileUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3SaveUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.S3FetchLastFileVersionModificationTimeService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchLastFileVersionModificationTimeCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchLastFileVersionModificationTimeUseCase;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "of")
public class S3SaveService implements S3SaveUseCase {

    private final S3GetContainerNameUseCase getContainerNameUseCase;

    private final S3FetchLastFileVersionModificationTimeUseCase fetchLastFileVersionModificationTimeUseCase;

    private final S3MoveToDeepArchiveOrGlacierUseCase moveToDeepArchiveOrGlacierUseCase;

    private final S3SaveFileUseCase saveFileUseCase;

    private final S3LockUseCase lockUseCase;

    private final S3ServerApiClient serverApiClient;

    /**
     * Destination whose settings decide when backup time is recorded and whether files are locked;
     * the factory takes it from the same client factory the collaborators are built from.
     */
    private final AmazonS3BackupDestination backupDestination;

    @Override
    public void save(S3SaveCommand command) {
        // The command carries only a reference to the entity; the full entity is looked up once
        // and reused for the container name and the archive move.
        ProtectedEntity entity = serverApiClient.getProtectedEntity(command.getTask().getProtectedEntity());
        String containerName = getContainerName(entity);
        for (BackupFile backupFile : command.getFiles()) {
            // The backup time is stamped before the upload starts; if the destination asks for
            // recording after storage, it is overwritten below with the time the upload returned.
            backupFile.setBackupTime(backupDestination, OffsetDateTime.now());
            saveFile(containerName, backupFile, command.getProgressMonitor());
            boolean isRecordBackupTimeAfterStore = backupDestination.isRecordBackupTimeAfterStore();
            if (isRecordBackupTimeAfterStore) {
                backupFile.setBackupTime(backupDestination, OffsetDateTime.now());
            }
            // Queried only after the upload, so the post action receives the file with both its
            // backup time and the stored version's modification time already set.
            OffsetDateTime modificationTime = fetchLastVersionModificationTime(containerName, backupFile);
            backupFile.setLastModifiedTime(backupDestination, modificationTime);
            command.getSaveFilePostAction().execute(backupFile);
        }
        // Offline commands skip the archive move; the locking step below does not depend on this
        // flag.
        if (!command.isOffline()) {
            moveToDeepArchiveOrGlacier(entity, command.getTask());
        }
        // The lock covers the command's whole file list in one call, and still runs when that list
        // is empty.
        if (shouldBeLocked(command.getTask())) {
            lock(containerName, command.getFiles(), command.getTask());
        }
    }

    private String getContainerName(ProtectedEntity entity) {
        S3GetContainerNameCommand command = S3GetContainerNameCommand.of(entity);
        return getContainerNameUseCase.getContainerName(command);
    }

    private OffsetDateTime fetchLastVersionModificationTime(String containerName, BackupFile backupFile) {
        S3FetchLastFileVersionModificationTimeCommand command = S3FetchLastFileVersionModificationTimeCommand.of(containerName, backupFile);
        return fetchLastFileVersionModificationTimeUseCase.fetch(command);
    }

    private void saveFile(String containerName, BackupFile backupFile, AbstractProgressMonitor progressMonitor) {
        S3SaveFileCommand command = S3SaveFileCommand.of(
                containerName,
                backupFile,
                progressMonitor
        );
        saveFileUseCase.upload(command);
    }

    private boolean shouldBeLocked(Task task) {
        // A lock is wanted only when the rule for this task keeps it a positive number of days: 30
        // locks the files, while 0 or a negative value skips locking.
        return backupDestination.getBackupDestinationRule(task).getDaysToKeepRetentionLock() > 0;
    }
    
    private void moveToDeepArchiveOrGlacier(ProtectedEntity entity, Task task) 
    {
        S3MoveToDeepArchiveOrGlacierCommand command = S3MoveToDeepArchiveOrGlacierCommand.of(entity, task);
        moveToDeepArchiveOrGlacierUseCase.move(command);
    }

    private void lock(String containerName,  List<BackupFile> files, Task task) 
    {
        S3LockCommand command = S3LockCommand.of(containerName, files, task);
        lockUseCase.lock(command);
    }

    /**
     * Builds each S3-facing collaborator from the same client factory and mode; the container-name
     * service and the server API client need neither.
     */
    public static S3SaveService of(S3ClientFactory clientFactory, Mode mode) {
        S3GetContainerNameService getContainerNameUseCase = S3GetContainerNameService.of();
        S3FetchLastFileVersionModificationTimeService fetchLastFileVersionModificationTimeUseCase = S3FetchLastFileVersionModificationTimeService.of(clientFactory, mode);
        S3MoveToDeepArchiveOrGlacierService moveToDeepArchiveOrGlacierUseCase = S3MoveToDeepArchiveOrGlacierService.of(clientFactory, mode);
        S3SaveFileService saveFileUseCase = S3SaveFileService.of(clientFactory, mode);
        S3LockService lockUseCase = S3LockService.of(clientFactory, mode);
        S3ServerApiClientImplementation serverApiClient = S3ServerApiClientImplementation.of();
        AmazonS3BackupDestination backupDestination = clientFactory.getBackupDestination();
        return new S3SaveService(
                getContainerNameUseCase,
                fetchLastFileVersionModificationTimeUseCase,
                moveToDeepArchiveOrGlacierUseCase,
                saveFileUseCase,
                lockUseCase,
                serverApiClient,
                backupDestination
        );
    }
}
