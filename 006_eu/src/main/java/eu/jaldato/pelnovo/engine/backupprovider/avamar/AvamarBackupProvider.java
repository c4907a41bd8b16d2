/*
 * Backs up and restores protected entities through an Avamar connector. save sends the parent
 * directory of the first backup file to the connector and, unless offline, stamps every file and
 * the task's backup with the Avamar creation time. restore picks, for each distinct backup, the
 * stored version whose creation time matches the best timestamp, then asks the connector to
 * restore it by label. Version listing, version removal and full deletion also go through the
 * single connector field. Random access, old cloud backups, stored-file dumps and unknown-file
 * deletion are not supported here.
 */
package eu.jaldato.pelnovo.engine.backupprovider.avamar;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.StorageContainerWithPath;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AvamarBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarActivityStatusMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarBackup;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarConnector;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.avamar.connector.AvamarConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.NotImplementedException;

public class AvamarBackupProvider extends BackupProvider<AvamarBackupDestination> implements IBackupProvider {

    private static final BackupProviderType BACKUP_PROVIDER_TYPE = BackupProviderType.AVAMAR;

    /**
     * Field initialisers run after the superclass constructor returns, so the connector is built
     * with whatever backupDestination holds once super has finished.
     */
    private AvamarConnector connector = new AvamarConnector(backupDestination);

    /**
     * Shared by all instances and returned by getBackupProviderUtil.
     */
    private static final BackupProviderUtil util = new BackupProviderUtil();

    private final RepositoryRegistry repository = Registry.repo();

    public AvamarBackupProvider(String backupDestinationId) {
        super(Registry.repo().backupDestination().getAvamarBackupDestination(backupDestinationId));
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
    public boolean canBeInitializedMultipleTimes() {
        return false;
    }

    @Override
    public void save(List<BackupFile> files, Task task, boolean offline) {
        Registry.repo().protectedEntity().get(task.getProtectedEntity());
        try {
            // The summed size of all files becomes the total of the progress monitor handed to the
            // connector.
            long size = BackupProviderUtil.computeTotalBackupFilesSize(files);
            AvamarActivityStatusMonitor statusMonitor = new AvamarActivityStatusMonitor(size, task);

            // the whole directory containing the backup files is sent to Avamar
            String dirToBackup = Paths.get(files.get(0).getPath(backupDestination)).getParent().toString();
            AvamarBackup backup = connector.backup(dirToBackup, statusMonitor);
            // Offline saves leave the file backup times and the snapshot time untouched.
            if (!offline) {
                updateBackupTimes(backup, files, task);
            }
        } catch (Exception e) {
            // Every failure, checked or not, reaches callers as ExternalAPIException.
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Uses the Avamar creation time, in epoch milliseconds converted with the default zone, as the
     * backup time of every file and the snapshot time of the task's backup. The backup is reloaded
     * from the repository by GUID before the update, so the stored record is the one changed.
     */
    private void updateBackupTimes(final AvamarBackup current, List<BackupFile> files, Task task) {
        Date date = new Date(current.getCreated());
        OffsetDateTime offsetDateTime = DateTimeUtil.toOffsetDateTimeWithZoneDefault(date);

        for (BackupFile bf : files) {
            bf.setBackupTime(getBackupDestination(), offsetDateTime);
            updateBackupFileAndLocationAfterFull(bf, task.getBackupRule().get().getBackupDestinationRoleType(getBackupDestination()));
        }
        final Backup backup = repository.backup().get(task.getBackup().getGuid());
        backup.setSnapshotTime(offsetDateTime);
        repository.backup().update(backup);
    }

    @Override
    public Map<String, BackupFile> restore(ProtectedEntity pe, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        // Collecting the values into a set restores each backup once, even when many files point
        // to it.
        Set<Backup> backups = new HashSet<>(fileToBackupMap.values());
        // The caller's monitor is replaced by one built for these files; the cast further down
        // requires this to be an AvamarActivityStatusMonitor.
        progressMonitor = ProgressMonitorFactory.create(this, files, task);
        for (Backup b : backups) {
            try {
                String backupGuid = b.getGuid();
                // Only the first file recorded for the backup decides the point in time; a backup
                // with no files fails here and is wrapped below.
                BackupFile firstBf = repository.backupFile().listBackupFiles(backupGuid).get(0);
                logger.info("Restoring backup: {}", backupGuid);
                // Versions are fetched with a null entity and path, and the whole list is turned
                // into dates for the timestamp search.
                List<AvamarBackup> versions = connector.getVersions(null, null);
                List<Date> allBackups = connector.convertVersionsToDates(versions);
                Date backupTs = util.findMostSuitableBackupByTimestampOrFail(getBackupDestination(), firstBf, allBackups);
                logger.debug("PIT = [{}]", backupTs);
                // map the chosen point in time back to the Avamar label of that backup
                String labelNum = versions.stream()
                        .filter(v -> v.getCreated() == backupTs.getTime())
                        .map(AvamarBackup::getLabelNum)
                        .findFirst()
                        .orElseThrow(() -> new AvamarConnectorException(AvamarConnectorError.BACKUP_RECOGNITION_ERROR));
                connector.restore(labelNum, (AvamarActivityStatusMonitor) progressMonitor, restorePath, b, task, backupDestination);
            } catch (Exception e) {
                // The first failing backup ends the loop, so later backups are not restored and no
                // restore times are recorded.
                throw new ExternalAPIException(e);
            }
        }
        // Sorted by restored file name; two files resolving to the same name leave only the last
        // one in the map.
        Map<String, BackupFile> restoredFilesMap = new TreeMap<>();
        for (BackupFile bf : files) {
            // Each file gets the current time appended to its restore times and is then saved
            // back.
            bf.getRestoresTime().add(OffsetDateTime.now());
            restoredFilesMap.put(util.getBackupFileName(restorePath, pe, fileToBackupMap.get(bf.getGuid()), bf, task), bf);
            repository.backupFile().update(bf);
        }
        return restoredFilesMap;
    }

    @Override
    public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> filesToRestore, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restoreLocation, Task task) {
        throw new NotImplementedException("Provider does not support the old type of backup");
    }

    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity protectedEntity, BackupFileContainer backupFileContainer, Task task) {
        Map<String, List<Date>> filesTimestamps = new HashMap<>();
        // One entry per storage path of this destination; a repeated path keeps only the last
        // version list.
        for (StorageContainerWithPath f : backupFileContainer.getStorageContainerWithPath(backupDestination)) {
            List<AvamarBackup> versions = connector.getVersions(protectedEntity, f.getPath());
            List<Date> versionsAsDates = connector.convertVersionsToDates(versions);
            filesTimestamps.put(f.getPath(), versionsAsDates);
        }
        return filesTimestamps;
    }

    @Override
    public void dumpAllStoredFiles(Task task, ProtectedEntity protectedEntity, Path dumpFile, Set<String> excludedPaths) {
        throw new NotImplementedException();
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        return util;
    }

    @Override
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String filePath, List<Date> versions, List<BackupFile> backupFile) {
        // Versions are removed from the container named for the entity.
        String containerName = getBackupProviderSpecificContainerName(protectedEntity);
        connector.removeVersions(containerName, filePath, versions);
    }

    @Override
    public boolean supportsRandomAccess() {
        return false;
    }

    @Override
    public Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity protectedEntity, List<BackupFile> filesToGet) {
        return Collections.emptyMap();
    }

    @Override
    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    @Override
    public Long getTotalAvailableSpace(Task task) {
        // NOT Supported
        return null;
    }

    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task task) {
        // Remote versions are deleted first; if that throws, the local cleanup does not run.
        connector.deleteAllVersions(protectedEntity);
        util.cleanUpLocalBackups(this, protectedEntity, task);
    }

    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        throw new NotImplementedException();
    }

    @Override
    public void checkBackupDestinationConnectivity(File backupFile, Task task, AbstractProgressMonitor monitor) {
        try {
            // Without a supplied monitor, one sized to the test file's length is created.
            final AbstractProgressMonitor progressMonitor = monitor == null ? new AvamarActivityStatusMonitor(backupFile.length(), task) : monitor;
            connector.sendAndDeleteTestFileForConnectionCheck(backupFile, progressMonitor);
        }catch (AvamarConnectorException ex){
            // Only connector errors are converted; other runtime exceptions pass through
            // unchanged.
            throw new ExternalAPIException(ex, "Failed to test Connectivity for "+BACKUP_PROVIDER_TYPE);
        }
    }
}
