/*
 * Stores and restores backup files in Azure storage through an AzureConnector. The constructor
 * loads the destination, reads the account key and builds connector settings, but the connector
 * itself is only created in init, so every method that talks to storage needs init to have run
 * first. Each operation derives a container name from the protected entity through the connector
 * and then delegates to it. Most failures are wrapped in ExternalAPIException, while container and
 * unknown-file deletion only log a warning.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure;

import com.microsoft.azure.storage.StorageException;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AzureBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.AzureConnector;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.AzureConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.AzureConnectorSettings;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.DumpFileUtil;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.StringUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.NotImplementedException;

public class AzureBackupProvider extends BackupProvider<AzureBackupDestination> implements IBackupProvider {

    /**
     * Field initialisers run after super(...), which is why the constructor's super call uses
     * Registry.repo() directly instead of this field.
     */
    private final RepositoryRegistry repository = Registry.repo();
    private final static BackupProviderType BACKUP_PROVIDER_NAME = BackupProviderType.AZURE;
    private final BackupProviderUtil util;
    private final AzureConnectorSettings connectorSettings;
    /**
     * Null until init() runs.
     */
    private AzureConnector connector;

    public AzureBackupProvider(String id) {
        super(Registry.repo().backupDestination().getAzureBackupDestination(id));
        // The settings combine values from the destination loaded by super with the account key,
        // which is fetched separately from the repository by id.
        connectorSettings = AzureConnectorSettings.builder()
                .accountName(backupDestination.getAccountName())
                .accountKey(repository.backupDestination().getAzureAccountKey(id))
                .mode(backupDestination.getBackupMode())
                .bucketName(backupDestination.getBucketName()).build();
        util = new BackupProviderUtil();
    }

    @Override
    public String getName() {
        return BACKUP_PROVIDER_NAME.getName();
    }

    @Override
    public BackupProviderType getType() {
        return BACKUP_PROVIDER_NAME;
    }

    @Override
    public boolean canBeInitializedMultipleTimes() {
        return true;
    }

    @Override
    public void init() {
        try {
            // Builds a fresh connector on each call and replaces any earlier one; any construction
            // failure becomes ExternalAPIException.
            connector = new AzureConnector(connectorSettings);
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }


    @Override
    public boolean isInitSuccessful() {
        // Success is read from the init info the destination recorded for this node's guid, not
        // from whether connector is set.
        return backupDestination.getInitInfo(repository.node().getSelfInfo().getGuid()).isInitSuccessful();
    }

    @Override
    public void save(List<BackupFile> files, Task task, boolean isOfflineTask) {
        legacySave(files, task);
    }

    /**
     * Uploads each file in order from its local path, with one progress monitor for the whole
     * batch. The connector's returned timestamp becomes the file's backup time for this
     * destination, and then the file's location is updated for the rule's role type. Any failure,
     * including an absent backup rule, stops the loop and is wrapped; files already uploaded keep
     * their updates.
     */
    private void legacySave(List<BackupFile> files, Task task) {
        ProtectedEntity entity = repository.protectedEntity().get(task.getProtectedEntity());
        try {
            AbstractProgressMonitor progressMonitor = ProgressMonitorFactory.create(this, files, task);
            progressMonitor.setPerformanceMonitor(new DataWriterPerformanceMonitor());

            // The container name depends only on the entity, so it is computed once before the
            // loop.
            String containerName = getBackupProviderSpecificContainerName(entity);

            for (BackupFile bf : files) {
                try (InputStream is = new FileInputStream(new File(bf.getPath(backupDestination)))) {
                    Date created = connector.backupFile(backupDestination, containerName, is, progressMonitor, bf);
                    bf.setBackupTime(getBackupDestination(), DateTimeUtil.toOffsetDateTimeWithZoneDefault(created));
                }
                updateBackupFileAndLocationAfterFull(bf, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public String getBackupProviderSpecificContainerName(ProtectedEntity entity) {
        return connector.prepareContainerName(entity);
    }

    /**
     * For each file, lists the remote versions, picks the one suiting the file's backup time for
     * this destination, downloads it to a path built from restorePath, entity, backup and task,
     * then persists the file.
     */
    @Override
    public Map<String, BackupFile> restore(ProtectedEntity entity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        // TreeMap keeps the result ordered by restore path.
        Map<String, BackupFile> restoredFilesMap = new TreeMap<>();
        try {
            for (BackupFile bf : files) {
                File file = new File(bf.getPath(backupDestination));
                Backup b = fileToBackupMap.get(bf.getGuid());
                // The restore time is added before the download, so it stays in the in-memory list
                // even if this file's restore then fails.
                bf.getRestoresTime().add(OffsetDateTime.now());

                String fileRestorePath = util.getBackupFileName(restorePath, entity, b, bf, task);
                FileUtil.makeParentDirsIfNecessary(Paths.get(fileRestorePath));
                logger.info("Restoring file [{}] to [{}]", file.getName(), fileRestorePath);

                String containerName = getBackupProviderSpecificContainerName(entity);
                List<Date> fileVersionsTimestamps = connector
                        .getFileVersionsAsDates(containerName, bf.getPath(backupDestination));

                // The utility fails when no version timestamp suits, and that failure lands in the
                // catch below.
                Date backupTs = util
                        .findMostSuitableBackupByTimestampOrFail(getBackupDestination(), bf,
                                fileVersionsTimestamps);
                logger.debug("PIT = [{}]", backupTs);
                connector.restoreFile(backupDestination, containerName, fileRestorePath, backupTs,
                        progressMonitor, bf);

                restoredFilesMap.put(fileRestorePath, bf);
                repository.backupFile().update(bf);
            }
        } catch (Exception e) {
            // A message containing both phrases is only logged and the map built so far is
            // returned. The catch is outside the loop, so the files after the failing one are
            // still not restored.
            List<String> phrasesToFound = List.of("metadata.db.gz", "not found");
            if (e.getMessage() != null && phrasesToFound.stream().allMatch(phrase -> e.getMessage().contains(phrase))) {
                logger.error(e.getMessage());
            } else {
                throw new ExternalAPIException(e);
            }
        }
        return restoredFilesMap;
    }

    @Override
    public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        // Always throws, because this provider has no support for the older backup layout.
        throw new NotImplementedException("Provider does not support the old type of backup");
    }

    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity protectedEntity, BackupFileContainer files, Task task) {
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        try {
            return connector.getRemoteFileVersions(containerName, files, backupDestination);
        } catch (AzureConnectorException | StorageException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        return util;
    }

    @Override
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String path, List<Date> versionsToRemove, List<BackupFile> backupFileList) {
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        // There is no try block, so any unchecked exception from the connector reaches the caller
        // unchanged.
        connector.removeVersions(containerName, path, versionsToRemove);
    }

    @Override
    public boolean supportsRandomAccess() {
        // Because random access is unsupported, getFilesForRandomAccess returns an empty map.
        return false;
    }

    @Override
    public Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity protectedEntity, List<BackupFile> files) {
        return Collections.emptyMap();
    }

    @Override
    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    @Override
    public Long getTotalAvailableSpace(Task task) {
        return null;
    }

    @Override
    public Long getTotalUsedSpace(Task task) {
        try {
            return connector.getTotalUsedSpace();
        } catch (Exception e) {
            // Logs the failure and then rethrows it wrapped, unlike the delete methods, which only
            // log.
            logger.warn("Cannot get used size {}", e.getMessage());
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task t) {
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        try {
            // Removes the entity's whole container. A failure is logged and swallowed, so the
            // caller cannot tell whether the backups were removed.
            connector.deleteContainer(containerName);
        } catch (Exception e) {
            logger.warn("Cannot delete container: {} {}", containerName, e.getMessage());
        }
    }

    @Override
    public void dumpAllStoredFiles(Task task, ProtectedEntity protectedEntity, Path dumpFile, Set<String> excludedPaths) {
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        // Writes every stored path in the entity's container to the dump file. Null or empty paths
        // are skipped, and each path is passed with the index of its last slash, which is -1 when
        // the path has none. Writer problems and connector failures are wrapped separately.
        try (BufferedWriter bw = DumpFileUtil.createBufferedWriter(dumpFile)) {
            connector.processAllStoredFiles(containerName,
                    protectedEntity.getGuid(), path -> {
                        if (path == null || path.isEmpty()) {
                            return;
                        }
                        DumpFileUtil.write(bw, protectedEntity, path.lastIndexOf('/'), path, excludedPaths);
                    });
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Some problem with dump file");
        } catch (AzureConnectorException | StorageException | URISyntaxException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        try {
            connector.deleteUnknownFile(containerName, storedFile.getFullPath());
        } catch (Exception e) {
            logger.warn("Cannot delete file: {} {} {}", containerName, storedFile, e.getMessage());
        }
    }

    /**
     * Lowercases, turns every character outside a-z, 0-9 and hyphen into a hyphen, collapses runs
     * of hyphens and strips leading non-alphanumerics. For example, "My_Dir..X" becomes
     * "my-dir-x", and "__a" becomes "-a" and then "a".
     */
    public String adjustContainerName(String originalContainerName) {
        String containerName = originalContainerName.toLowerCase().replaceAll("[^a-z0-9-]", "-").replaceAll("--+", "-");
        return StringUtil.removeNonAlphanumericCharsFromBeginning(containerName);
    }

    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        // The test container is named from the source file's parent directory, not from a
        // protected entity.
        String sourceFileContainer = adjustContainerName(sourceFile.getParentFile().getName());
        try {
            // A given monitor is used. orElse builds the fallback, sized by the file length, in
            // every case, but that fallback is used only when monitor is null.
            AbstractProgressMonitor progressMonitor = Optional.ofNullable(monitor)
                    .orElse(ProgressMonitorFactory.create(this, sourceFile.length(), task, null));

            try (FileInputStream fis = new FileInputStream(sourceFile)) {
                connector.sendAndDeleteTestFileForConnectionCheck(sourceFileContainer, progressMonitor, fis);
            }
        } catch (IOException | AzureConnectorException | StorageException | URISyntaxException ex) {
            throw new ExternalAPIException(ex, "Failed to test Connectivity for " + BACKUP_PROVIDER_NAME);
        }
    }

    @Override
    public int getEncryptionVariant() {
        // A constant for every instance; no setting changes it.
        return 3;
    }
}
