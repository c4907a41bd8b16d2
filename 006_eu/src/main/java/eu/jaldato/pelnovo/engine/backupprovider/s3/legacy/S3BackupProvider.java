/*
 * Stores, lists, restores and deletes backup files for protected entities on an S3 backup
 * destination. Most storage operations first ask S3ModularizationRouter whether the connector
 * enables the newer path. If it does, the method builds a command and runs it through a service
 * created for that call from clientFactory and mode. Otherwise it falls back to a legacy method
 * that calls the IS3Connector directly. The constructor builds the connector, uploader, lock
 * applier, client factory and mode once, and later calls reuse them; the legacy restore first
 * brings archived versions back to Standard, waits for them, and only then downloads.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.S3ModularizationRouter;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.core.S3MoveToDeepArchiveOrGlacierService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3MoveToDeepArchiveOrGlacierCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.ModeFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.core.S3CheckConnectivityService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.usecase.S3CheckConnectivityCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.core.S3GetContainerNameService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase.S3GetContainerNameCommand;
import eu.jaldato.pelnovo.engine.backupprovider.remoteversions.ProtectedEntityFileVersionSummary;
import eu.jaldato.pelnovo.engine.backupprovider.remoteversions.request.S3VmFileVersionsRequest;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.S3FetchRemoteFileVersionsService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.IObjectVersion;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.IS3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.S3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.core.LegacyS3ObjectCreator;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.core.S3LockApply;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.core.S3ObjectUpload;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure.S3Client;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure.S3ClientTransferManager;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure.S3LockClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure.S3UploadClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3LockApplyCreationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3LockApplyUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadCreationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase.S3ObjectUploadUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.core.S3RemoveAllFileVersionsService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.core.S3RemoveFileVersionsService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.core.S3RemoveUnknownFileService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveAllFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase.S3RemoveUnknownFileCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.core.S3RestoreService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoreCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase.S3RestoredFile;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.core.S3SaveService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3SaveCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase.S3SaveFilePostAction;
import eu.jaldato.pelnovo.engine.backupprovider.s3.space.core.S3GetUsedSizeService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.S3FetchFileVersionsService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3Files;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.DumpFileUtil;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RetentionPair;
import eu.jaldato.pelnovo.engine.util.TimeoutUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.Instant;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Typed to AmazonS3BackupDestination, so the inherited backupDestination field exposes the S3
 * keys, bucket names, retention-lock days and Glacier and Deep Archive retention settings read
 * throughout.
 */
public class S3BackupProvider extends BackupProvider<AmazonS3BackupDestination> implements IBackupProvider {

    /**
     * Taken from the shared registry when the object is built; used for backup and backup-file
     * lookups and for task progress updates.
     */
    private final RepositoryRegistry repository = Registry.repo();

    private static final BackupProviderType BACKUP_PROVIDER_TYPE = BackupProviderType.S3;
    /**
     * Two days is 172,800,000 ms; with the 5-minute (300,000 ms) polling interval below, that
     * allows up to 576 intervals before the restore wait gives up.
     */
    private static final long ARCHIVE_RESTORE_TIMEOUT = TimeUnit.DAYS.toMillis(2);
    private static final String ARCHIVE_RESTORE_TIMEOUT_MSG = "Object restore to storage class Standard timed out";
    private static final long ARCHIVE_RESTORE_POLLING_INTERVAL = TimeUnit.MINUTES.toMillis(5);
    private final BackupProviderUtil util;
    private final AmazonKeys keys;
    private final IS3Connector connector;
    /**
     * Not final because legacySave replaces it with a LegacyS3ObjectCreator when the connector is
     * not an S3Connector; the replacement then stays for later saves on this instance.
     */
    private S3ObjectUploadUseCase objectCreator;
    private final S3LockApplyUseCase retentionLock;
    private final S3ClientFactory clientFactory;
    private final Mode mode;

    /**
     * super(...) sets the inherited backupDestination from the destination looked up by guid and
     * type, and every assignment below reads that field. The keys, connector, uploader, lock
     * applier, client factory and mode are therefore all bound to this one destination.
     */
    public S3BackupProvider(String guid, BackupDestinationType bdType) {
        super(Registry.repo().backupDestination().getProperAmazonTypeBackupDestination(guid, bdType));
        util = new BackupProviderUtil();
        // Fetched once here; getBdSpecificEnvVars is the only reader of these keys.
        keys = backupDestination.fetchAmazonS3Keys();
        connector = createConnector();
        this.objectCreator = uploadObjectCreator();
        this.retentionLock = retentionLockCreator();
        this.clientFactory = S3ClientFactory.of(backupDestination);
        this.mode = ModeFactory.create(backupDestination);
    }

    /**
     * The lock use case goes through the plain S3Client, while uploads below go through a
     * transfer-manager client; both are built for the same destination.
     */
    private S3LockApplyUseCase retentionLockCreator() {
        return S3LockApply.of(S3LockClientImplementation.of(S3Client.of(backupDestination)));
    }

    private S3ObjectUploadUseCase uploadObjectCreator() {
        return S3ObjectUpload.of(
                    S3UploadClientImplementation.of(S3ClientTransferManager.of(backupDestination)));
    }

    /**
     * A new factory is made per call, and this is called only from the constructor, so the
     * instance keeps a single connector.
     */
    private IS3Connector createConnector() {
        S3ConnectorFactory connectorFactory = new S3ConnectorFactory(backupDestination);
        return connectorFactory.create();
    }

    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity entity, BackupFileContainer files, Task task) {
        // The container name is resolved through getBackupProviderSpecificContainerName, which
        // checks the router again and so names the container the same way as the branch taken
        // here.
        if(S3ModularizationRouter.isEnabled(connector)){
            String containerName = getBackupProviderSpecificContainerName(entity);
            S3FetchFileVersionsCommand command = S3FetchFileVersionsCommand.of(containerName, files.getFiles());
            S3FetchFileVersionsService fetchFileVersionsUseCase = S3FetchFileVersionsService.of(clientFactory, mode);
            S3Files remoteFiles = fetchFileVersionsUseCase.fetch(command);
            return remoteFiles.getDatesMap();
        }
        return legacyFetchRemoteFileVersions(entity, files);
    }

    @Override
    public String getName() {
        return BACKUP_PROVIDER_TYPE.getName();
    }

    @Override
    public BackupProviderType getType() {
        return BACKUP_PROVIDER_TYPE;
    }

    @Override
    public void save(List<BackupFile> files, Task task, boolean offline) {
        if(S3ModularizationRouter.isEnabled(connector)){
            S3SaveFilePostAction postAction = S3SaveFilePostAction.of(
                    file -> updateBackupFileAndLocationAfterFull(
                            file, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination())));
            AbstractProgressMonitor progressMonitor = ProgressMonitorFactory.create(this, files, task, new DataWriterPerformanceMonitor());
            S3SaveCommand command = S3SaveCommand.of(files, task, offline, postAction, progressMonitor);
            S3SaveService saveUseCase = S3SaveService.of(clientFactory, mode);
            saveUseCase.save(command);
            return;
        }
        legacySave(files, task, offline);
    }

    @Override
    public boolean supportsRandomAccess() {
        return false;
    }

    @Override
    public Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity protectedEntity, List<BackupFile> files) {
        return Collections.emptyMap();
    }

    @Override
    public Map<String, BackupFile> restore(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        if(S3ModularizationRouter.isEnabled(connector)){
            S3RestoreCommand command = S3RestoreCommand.of(protectedEntity, files, progressMonitor, fileToBackupMap, restorePath, task);
            S3RestoreService restoreUseCase = S3RestoreService.of(clientFactory, mode);
            List<S3RestoredFile> restoredFiles = restoreUseCase.restore(command);
            // Collectors.toMap throws IllegalStateException if two restored files share the same
            // restore path, so restore paths must be unique across the list.
            return restoredFiles.stream().collect(Collectors.toMap(S3RestoredFile::getFileRestorePath, S3RestoredFile::getBackupFile));
        }
        return legacyRestore(protectedEntity, files, progressMonitor, fileToBackupMap, restorePath, task);
    }

    @Override
    public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        // Always throws; old-style cloud backups cannot be restored through this provider.
        throw new NotImplementedException("Provider does not support the old type of backup");
    }

    @Override
    public String getBackupProviderSpecificContainerName(ProtectedEntity entity) {
        if(S3ModularizationRouter.isEnabled(connector)){
            S3GetContainerNameCommand command = S3GetContainerNameCommand.of(entity);
            S3GetContainerNameService getContainerNameUseCase = S3GetContainerNameService.of();
            return getContainerNameUseCase.getContainerName(command);
        }
        return legacyGetBackupProviderSpecificContainerName(entity);
    }

    @Override
    public void postRemoveVersions(ProtectedEntity protectedEntity, Task task) {
        // Local backup cleanup runs first and in both paths, before any archive-tier move is
        // attempted.
        getBackupProviderUtil().cleanUpLocalBackups(this, protectedEntity, task);

        if(S3ModularizationRouter.isEnabled(connector)){
            S3MoveToDeepArchiveOrGlacierCommand command = S3MoveToDeepArchiveOrGlacierCommand.of(protectedEntity, task);
            S3MoveToDeepArchiveOrGlacierService moveToDeepArchiveOrGlacierUseCase = S3MoveToDeepArchiveOrGlacierService.of(clientFactory, mode);
            moveToDeepArchiveOrGlacierUseCase.move(command);
            return;
        }
        legacyMoveToDeepArchiveOrGlacier(protectedEntity, task);
    }

    @Override
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String path, List<Date> versionsToRemove, List<BackupFile> backupFileList) {
        // Every failure here, including failure to resolve the container name, is only logged, so
        // callers never see an exception from version removal.
        try {
            String containerName = getBackupProviderSpecificContainerName(protectedEntity);

            if(S3ModularizationRouter.isEnabled(connector)){
                S3RemoveFileVersionsCommand command = S3RemoveFileVersionsCommand.of(containerName, path, versionsToRemove);
                S3RemoveFileVersionsService removeFileVersionsUseCase = S3RemoveFileVersionsService.of(clientFactory, mode);
                removeFileVersionsUseCase.remove(command);
                return;
            }

            connector.removeVersions(getBackupDestination(), containerName, path, versionsToRemove);
        } catch (Exception e) {
            logger.warn("Failed to delete versions on provider {}: {}", path, versionsToRemove, e);
        }
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        return util;
    }

    /**
     * Letters are filtered before lowercasing, so "My_Bucket-01" becomes "mybucket-01". A null
     * name returns null, which string concatenation in getBdSpecificEnvVars would turn into the
     * text "null".
     */
    private String formatNameForBucketConvention(String name) {
        if (name == null) {
            return null;
        }
        // keeps only letters, digits, dots and dashes, lowercased
        return name.replaceAll("[^A-Za-z0-9.-]","").toLowerCase();
    }

    @Override
    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    @Override
    public boolean canBeInitializedMultipleTimes() {
        return true;
    }

    @Override
    public Long getTotalAvailableSpace(Task task) {
        // Null is returned here, and callers have to treat it as unknown available space.
        return null;
    }

    @Override
    public Long getTotalUsedSpace(Task task) {
        if(S3ModularizationRouter.isEnabled(connector)){
            S3GetUsedSizeService getUsedSizeUseCase = S3GetUsedSizeService.of(clientFactory, mode);
            return getUsedSizeUseCase.get();
        }
        // Legacy path asks the connector for the used space directly.
        return connector.getUsedSpace();
    }

    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task task) {
        try {
            String containerName = getBackupProviderSpecificContainerName(protectedEntity);

            if(S3ModularizationRouter.isEnabled(connector)){
                S3RemoveAllFileVersionsService removeAllFileVersionsUseCase =
                        S3RemoveAllFileVersionsService.of(clientFactory, mode);
                repository.backup().listProtectedEntityBackups(backupDestination.getGuid(), protectedEntity.getGuid())
                        .stream()
                        .flatMap(backup -> repository.backupFile().listBackupFiles(backup.getGuid()).stream())
                        .collect(Collectors.groupingBy(bf -> bf.getPath(backupDestination)))
                        .forEach((path, files) -> removeAllFileVersionsUseCase.remove(
                                S3RemoveAllFileVersionsCommand.of(containerName, files)));
                return;
            }
            repository.backup().listProtectedEntityBackups(backupDestination.getGuid(), protectedEntity.getGuid())
                .stream()
                .flatMap(backup -> repository.backupFile().listBackupFiles(backup.getGuid()).stream())
                .collect(Collectors.groupingBy(bf -> bf.getPath(backupDestination)))
                .forEach((path, files) -> connector.deleteAllVersions(backupDestination, containerName, files));
        } catch (Exception ex) {
            // Only the message is logged, not the stack trace, and the exception is swallowed.
            logger.warn(String.format("Failed to remove backups for %s %s : %s", protectedEntity.getType().getName(), protectedEntity.getName(), ex.getMessage()));
        } finally {
            // Runs whether or not the remote deletion succeeded, so local copies are always
            // cleaned up.
            util.cleanUpLocalBackups(this, protectedEntity, task);
        }
    }

    @Override
    public void dumpAllStoredFiles(Task task, ProtectedEntity protectedEntity, Path dumpFile, Set<String> excludedPaths) {
        // The container is resolved outside the try, so its failures propagate unwrapped; only
        // IOException from the writer is turned into ExternalAPIException.
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        try (BufferedWriter bw = DumpFileUtil.createBufferedWriter(dumpFile)) {
            connector.processAllStoredFiles(containerName, protectedEntity.getGuid(), path -> {
                // Null or empty paths reported by the connector are skipped rather than written to
                // the dump.
                if (path == null || path.isEmpty()) return;

                // The underscore check is on the last path segment, but the index passed is the
                // last '_' in the whole path; because the file name contains one, that index
                // always falls inside the name. For "a/b/disk_3" the index is 8.
                if(Path.of(path).getFileName().toString().contains("_")){
                    DumpFileUtil.write(bw, protectedEntity, path.lastIndexOf('_'), path, excludedPaths);
                } else {
                    DumpFileUtil.write(bw, protectedEntity, path, excludedPaths);
                }
            });
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Some problem with dump file");
        }
    }

    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        // Both branches resolve the same container and target the same key, getPathWithoutPart3();
        // only the executor differs.
        if(S3ModularizationRouter.isEnabled(connector)){
            String containerName = getBackupProviderSpecificContainerName(protectedEntity);
            S3RemoveUnknownFileCommand command = S3RemoveUnknownFileCommand.of(containerName, storedFile.getPathWithoutPart3());
            S3RemoveUnknownFileService removeUnknownFileUseCase = S3RemoveUnknownFileService.of(clientFactory, mode);
            removeUnknownFileUseCase.remove(command);
            return;
        }
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        connector.deleteUnknownFile(containerName, storedFile.getPathWithoutPart3());
    }

    @Override
    public String[] getBdSpecificEnvVars() {
        // Four variables are produced: the bucket prefix and bucket name go through
        // formatNameForBucketConvention, while the secret and access keys are passed exactly as
        // fetched in the constructor.
        return new String[] {
            "VP_S3_BUCKET_NAME_PREFIX=" + formatNameForBucketConvention(backupDestination.getBucketKey()),
            "VP_S3_BUCKET_NAME=" + formatNameForBucketConvention(backupDestination.getBucketName()),
            "VP_S3_SECRET_KEY=" + keys.getSecretKey(),
            "VP_S3_ACCESS_KEY=" + keys.getAccessKey()
        };
    }

    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        if(S3ModularizationRouter.isEnabled(connector)){
            S3CheckConnectivityCommand command = S3CheckConnectivityCommand.of(sourceFile, task, monitor);
            S3CheckConnectivityService checkConnectivityUseCase = S3CheckConnectivityService.of(clientFactory, mode);
            checkConnectivityUseCase.check(command);
            return;
        }
        legacyCheckBackupDestinationConnectivity(sourceFile, task, monitor);
    }

    private void legacySave(List<BackupFile> files, Task task, boolean offline) {
        // The entity is looked up from the task's protected-entity id, and its container is
        // resolved once for the whole batch.
        ProtectedEntity entity = repository.protectedEntity().get(task.getProtectedEntity());
        String containerName = getBackupProviderSpecificContainerName(entity);
        try {
            AbstractProgressMonitor progressMonitor = ProgressMonitorFactory.create(this, files, task, new DataWriterPerformanceMonitor());
            for (BackupFile bf : files) {
                File file = new File(bf.getPath(backupDestination));
                // The backup time is set before upload, and again after upload only when the
                // destination asks to record the time after store.
                bf.setBackupTime(backupDestination, OffsetDateTime.now());
                S3ObjectUploadCreationCommand command;
                // A mode-aware command is built only for S3Connector. Any other connector gets a
                // legacy command and swaps objectCreator to LegacyS3ObjectCreator, and that swap
                // persists for later calls.
                if(connector instanceof S3Connector) {
                    command = S3ObjectUploadCreationCommand.of(bf, backupDestination, progressMonitor, containerName, ((S3Connector) connector).getMode());
                } else {
                    command = S3ObjectUploadCreationCommand.createLegacy(backupDestination, containerName, bf.getPath(backupDestination), file, bf.getSize(), progressMonitor, bf, task);
                    objectCreator = new LegacyS3ObjectCreator(connector);
                }

                objectCreator.upload(command);
                boolean isRecordBackupTimeAfterStore = backupDestination.isRecordBackupTimeAfterStore();
                if (isRecordBackupTimeAfterStore) {
                    bf.setBackupTime(backupDestination, OffsetDateTime.now());
                }
                // The last-modified time is read back from the remote after upload, so the record
                // reflects what the store reports rather than local time.
                bf.setLastModifiedTime(backupDestination, connector.fetchLastVersionModificationTime(containerName, bf, backupDestination));
                updateBackupFileAndLocationAfterFull(
                        bf, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
            }
            // Archive-tier moves run only for online saves and only after every file in the list
            // was stored.
            if(!offline){
                legacyMoveToDeepArchiveOrGlacier(entity, task);
            }
        } catch (Exception ex) {
            // Any failure in the loop or archive move stops the batch; files already uploaded and
            // updated before the failure stay that way.
            throw new ExternalAPIException(ex);
        }

        // Reached only when the try block completed, because every exception there is rethrown.
        // The lock therefore covers the whole batch only after a fully successful save.
        if(lockShouldBeApply(connector, task)){
            // The cast holds because lockShouldBeApply returns false for any connector that is not
            // an S3Connector.
            S3LockApplyCreationCommand command = S3LockApplyCreationCommand.of( ((S3Connector) connector).getMode(), containerName, files, backupDestination, task);
            retentionLock.lock(command);
        }
    }

    private boolean lockShouldBeApply(IS3Connector connector, Task task){
        if(!(connector instanceof S3Connector)){
            return false;
        }
        // A retention-lock setting of zero or less days means no lock is applied.
        return backupDestination.getBackupDestinationRule(task).getDaysToKeepRetentionLock() > 0;
    }

    private Map<String, BackupFile> legacyRestore(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        // Only versions that are archived come back present. The list holds just the archived
        // objects the later wait must watch, and is empty when everything is already in Standard.
        List<IObjectVersion> ongoingRestores = files.stream()
                .map(file -> requestRestoreToStandardStorageClass(protectedEntity, file))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());

        // Progress moves to 5 after restore requests are issued and to 10 once archived objects
        // are available; the downloads follow after that.
        repository.task().updateProgress(task, 5);

        waitForRestoreToStandardStorageClass(ongoingRestores);

        repository.task().updateProgress(task, 10);

        return restoreFromStandardStorageClass(protectedEntity, files, progressMonitor, fileToBackupMap, restorePath, task);
    }

    private Map<String, BackupFile> restoreFromStandardStorageClass(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        // A TreeMap is used, so the returned map is ordered by restore path.
        TreeMap<String, BackupFile> restoredFilesMap = new TreeMap<>();
        try {
            for (BackupFile bf : files) {
                File file = new File(bf.getPath(backupDestination));
                Backup b = fileToBackupMap.get(bf.getGuid());
                // The restore time is appended in memory before the download; it reaches the
                // repository only through the update after a successful restore of that file.
                bf.getRestoresTime().add(OffsetDateTime.now());
                String fileRestorePath = util.getBackupFileName(restorePath, protectedEntity, b, bf, task);
                FileUtil.makeParentDirsIfNecessary(Paths.get(fileRestorePath));
                logger.info("Restoring file [{}] to [{}]", file.getName(), fileRestorePath);
                // Recomputed on every iteration although it depends only on the entity.
                String containerName = getBackupProviderSpecificContainerName(protectedEntity);
                List<Date> fileVersionsTimestamps = connector.listBackupDates(backupDestination, containerName, bf);
                // The same version-selection call is used in requestRestoreToStandardStorageClass,
                // so the download targets the version that was brought back from the archive.
                Date backupTs = util.findMostSuitableBackupByTimestampOrFail(getBackupDestination(), bf, fileVersionsTimestamps);
                logger.debug("PIT = [{}]", backupTs);
                connector.restoreFile(getBackupDestination(), containerName, fileRestorePath, backupTs, progressMonitor, bf);
                restoredFilesMap.put(fileRestorePath, bf);
                repository.backupFile().update(bf);
            }
            return restoredFilesMap;
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    private void waitForRestoreToStandardStorageClass(List<IObjectVersion> ongoingRestores) {
        // Holds once no watched version is still being restored. For an empty list noneMatch is
        // true, so there is nothing to wait for.
        Predicate<List<IObjectVersion>> predicate = versions -> versions.stream()
                .noneMatch(connector::isBeingRestored);

        logger.info("Waiting for objects being restored to storage class Standard... {}", Arrays.toString(ongoingRestores.toArray(new IObjectVersion[0])));
        try {
            TimeoutUtil.waitFor(ongoingRestores, predicate, ARCHIVE_RESTORE_TIMEOUT, ARCHIVE_RESTORE_TIMEOUT_MSG, ARCHIVE_RESTORE_POLLING_INTERVAL);
        } catch (TimeoutException e) {
            throw new ExternalAPIException(e);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before wrapping, so code up the stack can still see
            // that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new ExternalAPIException(e);
        }
        logger.info("Objects restored to storage class Standard: {}", Arrays.toString(ongoingRestores.toArray(new IObjectVersion[0])));
    }

    /**
     * Returns empty for versions not archived, since those can be downloaded directly. Returns the
     * version for archived ones, and issues a new restore only when none is in progress or done,
     * so a repeated restore call does not request the same object again.
     */
    private Optional<IObjectVersion> requestRestoreToStandardStorageClass(ProtectedEntity protectedEntity, BackupFile backupFile) {
        try {
            String containerName = getBackupProviderSpecificContainerName(protectedEntity);
            List<Date> fileVersionsTimestamps = connector.listBackupDates(getBackupDestination(), containerName, backupFile);
            Date backupTs = util.findMostSuitableBackupByTimestampOrFail(getBackupDestination(), backupFile, fileVersionsTimestamps);
            logger.debug("PIT = [{}]", backupTs);

            IObjectVersion version = connector.getMatchingObjectVersion(getBackupDestination(), containerName, backupFile, backupTs);
            if (!version.isArchived()) {
                return Optional.empty();
            }

            if (connector.isBeingRestored(version) || connector.isRestored(version)) {
                logger.debug("Version was already restored or is being restored to storage class Standard: {}", version);
                return Optional.of(version);
            }

            connector.restore(version);

            return Optional.of(version);
        } catch (BackupNotFoundException | S3ConnectorException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Lists the stored versions of each requested VM file, keyed by file path; a file without
     * versions is left out. Each VM's container is named from its external id.
     */
    public ProtectedEntityFileVersionSummary fetchFileVersions(S3VmFileVersionsRequest request) {
        // This method does not consult the router and always uses the newer services. Container
        // names come straight from each VM's external id rather than from a ProtectedEntity.
        S3FetchRemoteFileVersionsService fetchRemoteFileVersionsUseCase = S3FetchRemoteFileVersionsService.of(clientFactory, mode);
        S3GetContainerNameService getContainerNameUseCase = S3GetContainerNameService.of();
        // LinkedHashMap keeps VMs and files in request order, and every requested VM gets an entry
        // even when its file map ends up empty.
        Map<ProtectedEntityFileVersionSummary.ProtectedEntity, ProtectedEntityFileVersionSummary.Versions> versions = new LinkedHashMap<>();
        for (S3VmFileVersionsRequest.VirtualMachine vm : request.virtualMachines()) {
            String containerName = getContainerNameUseCase.getContainerName(S3GetContainerNameCommand.of(vm.externalId()));
            Map<String, List<Instant>> fileVersions = new LinkedHashMap<>();
            for (S3VmFileVersionsRequest.File file : vm.files()) {
                // Each file needs a separate fetch, and the times are kept in the order the
                // service returns them.
                List<Instant> times = fetchRemoteFileVersionsUseCase.fetch(S3FetchRemoteFileVersionsCommand.of(containerName, file.path()))
                        .stream()
                        .map(version -> version.getLastModified().toInstant())
                        .toList();
                if (!times.isEmpty()) {
                    fileVersions.put(file.path(), times);
                }
            }
            versions.put(ProtectedEntityFileVersionSummary.ProtectedEntity.of(vm.internalId(), vm.externalId()),
                    ProtectedEntityFileVersionSummary.Versions.of(fileVersions));
        }
        return ProtectedEntityFileVersionSummary.of(versions);
    }

    private String legacyGetBackupProviderSpecificContainerName(ProtectedEntity entity) {
        // Only VMs get the UUID-based name; every other entity type uses the default naming from
        // IBackupProvider.
        if (entity.getType() == ProtectedEntityType.VM) {
            return getBackupProviderSpecificContainerNameForVm(entity);
        } else {
            return IBackupProvider.super.getBackupProviderSpecificContainerName(entity);
        }
    }

    private String getBackupProviderSpecificContainerNameForVm(ProtectedEntity entity) {
        // The cast assumes every entity of type VM is a VirtualMachine. Dashes are dropped before
        // formatting, so "123E4567-E89B" becomes "123e4567e89b".
        String uuid = ((VirtualMachine) entity).getUuid();
        if (uuid == null) {
            // A VM without a UUID cannot be mapped to a container, so the operation is rejected.
            throw new ExternalAPIException("VM's UUID cannot be null");
        }
        return formatNameForBucketConvention(uuid.replaceAll("-", ""));
    }

    private Map<String, List<Date>> legacyFetchRemoteFileVersions(ProtectedEntity entity, BackupFileContainer files) {
        String containerName = getBackupProviderSpecificContainerName(entity);
        // Files sharing a path are passed together to listBackupDates, and the result maps each
        // path to its dates. The keys come from groupingBy and are unique, so toMap cannot hit a
        // duplicate.
        return files.getFiles().stream()
                .collect(Collectors.groupingBy(bf -> bf.getPath(backupDestination))).entrySet().stream()
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        entry -> connector.listBackupDates(backupDestination, containerName, entry.getValue())
                ));
    }

    private void legacyMoveToDeepArchiveOrGlacier(ProtectedEntity protectedEntity, Task task) {
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        List<Backup> backups = repository.backup().listProtectedEntityBackups(backupDestination.getGuid(), protectedEntity.getGuid());
        // Only backups that are in progress, successful or partly successful are considered;
        // failed or other statuses are left out of the archive moves.
        List<Backup> listBackups = backups.stream().filter(b -> b.getStatus().isIn(BackupStatus.INPROGRESS, BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS)).collect(Collectors.toList());
        Map<String, Backup> mapPathToBackup = getBackupProviderUtil().mapBackupFilePathsToBackup(listBackups, task);
        listBackups.stream()
                .flatMap(backup -> repository.backupFile().listBackupFiles(backup.getGuid()).stream())
                .collect(Collectors.groupingBy(bf -> bf.getPath(backupDestination)))
                .forEach((path, files) -> moveOldFiles(files, containerName, connector, mapPathToBackup.get(path).getType()));
    }

    private void moveOldFiles(List<BackupFile> files, String containerName, IS3Connector connector, BackupType backupType) {
        // A missing Glacier or Deep Archive setting yields a null pair, which is passed to the
        // connector as is.
        BackupRetentionSettings glacierSettings = backupDestination.getGlacierRetentionSettings();
        RetentionPair glacierRetentionPair = glacierSettings == null ? null : glacierSettings.toRetentionPair(backupType);
        BackupRetentionSettings deepArchiveSettings = backupDestination.getDeepArchiveRetentionSettings();
        RetentionPair deepArchiveRetentionPair = deepArchiveSettings == null ? null : deepArchiveSettings.toRetentionPair(backupType);
        // Deep Archive is handled before Glacier for the same files and container.
        connector.moveOldVersionsToDeepArchive(backupDestination, containerName, files, deepArchiveRetentionPair);
        connector.moveOldVersionsToGlacier(backupDestination, containerName, files, glacierRetentionPair);
    }

    private void legacyCheckBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor){
        // The test container is the name of the file's parent directory; "/tmp/check/file.bin"
        // gives "check".
        String sourceFileContainer = sourceFile.getParentFile().getName();
        try {
            // When no monitor is supplied, a new S3ProgressMonitor sized to the file length tracks
            // the test upload.
            AbstractProgressMonitor progressMonitor = monitor == null ? new S3ProgressMonitor(sourceFile.length(), task) : monitor;
            // try-with-resources closes the stream even when sending fails; the size is read
            // separately through Files.size.
            try(FileInputStream fis = new FileInputStream(sourceFile)) {
                connector.sendTestFileToBackupDestination(Files.size(sourceFile.toPath()), sourceFileContainer, progressMonitor, fis);
            }
        } catch (IOException | S3ConnectorException ex) {
            throw new ExternalAPIException(ex, "Failed to test Connectivity for " + BACKUP_PROVIDER_TYPE);
        }
    }

}
