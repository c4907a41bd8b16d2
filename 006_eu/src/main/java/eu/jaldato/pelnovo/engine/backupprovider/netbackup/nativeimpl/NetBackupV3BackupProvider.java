/*
 * Stores and restores backup files on a NetBackup destination by delegating to a
 * NetBackupV3Connector tied to that destination. save sends only files without a session id to the
 * connector and stamps them with the client name and start time from the save result. Files that
 * already had a session id are restamped with their own values. Restore, version lookup and
 * connectivity checks pass straight through to the connector. The random-access, retention,
 * deletion and old-backup operations do nothing, return empty or null values, or throw
 * NotImplementedException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.NetBackupV3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.NetBackupV3SaveResult;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.exception.NetBackupV3ErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.core.exception.NetBackupV3Exception;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.StoredFile;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.NotImplementedException;

public class NetBackupV3BackupProvider extends BackupProvider<NetBackupV2BackupDestination>
        implements IBackupProvider {

    /**
     * Does the actual NetBackup work. It is either built from the destination or injected through
     * the second constructor.
     */
    private final NetBackupV3Connector connector;

    /**
     * Provider type reported by getName and getType and named in the connectivity error log.
     */
    private static final BackupProviderType BACKUP_PROVIDER_NAME = BackupProviderType.NET_BACKUP;

    /**
     * Looks up the destination by GUID through the registry, then builds the connector from the
     * inherited backupDestination field.
     */
    public NetBackupV3BackupProvider(String guid) {
        super(Registry.repo().backupDestination().getNetBackupV2BackupDestination(guid));
        this.connector = NetBackupV3Connector.of(backupDestination);
    }

    /**
     * Takes a ready-made connector, so callers can supply their own instance instead of one built
     * from the destination.
     */
    public NetBackupV3BackupProvider(NetBackupV2BackupDestination backupDestination, NetBackupV3Connector connector) {
        super(backupDestination);
        this.connector = connector;
    }

    @Override
    public void save(List<BackupFile> files, Task task, boolean offline) {
        try {
            List<BackupFile> filesToStore = files.stream()
                    .filter(bf -> bf.getSessionId() == null)
                    .collect(Collectors.toList());

            List<BackupFile> alreadyStoredFiles = files.stream()
                    .filter(bf -> bf.getSessionId() != null)
                    .collect(Collectors.toList());

            NetBackupV3SaveResult saveResult = connector.saveFiles(filesToStore, task);
            updateBackupFilesAfterSave(filesToStore, task, saveResult);
            // Already stored files keep their session id and backup time, but they still go
            // through the same stamping and location update.
            updateBackupFilesAfterSave(alreadyStoredFiles, task);
        } catch (Exception e) {
            throw new NetBackupV3Exception(NetBackupV3ErrorCode.SAVE_FAILED, e);
        }
    }

    @Override
    public Map<String, BackupFile> restore(ProtectedEntity protectedEntity,
            List<BackupFile> files,
            ProgressMonitor progressMonitor,
            Map<String, Backup> fileToBackupMap,
            String restorePath,
            Task task) {
        // Only the files, restorePath, the file-to-backup map and the task's files to restore
        // reach the connector. The entity and the progress monitor are not used.
        return connector.restoreFiles(files, restorePath, fileToBackupMap, task.getFilesToRestore());
    }

    /**
     * Needs a backup rule on the task to find this destination's role, and throws before touching
     * any file if there is none. Every file gets the same client name and start time from the save
     * result.
     */
    public void updateBackupFilesAfterSave(List<BackupFile> files, Task task, NetBackupV3SaveResult saveResult) {
        if (task.getBackupRule().isEmpty()) {
            throw new NetBackupV3Exception(
                    NetBackupV3ErrorCode.COULD_NOT_FIND_BACKUP_DESTINATION_ASSIGNED_TO_TASK);
        }
        final BackupDestinationRoleType roleType = task.getBackupRule()
                .get()
                .getBackupDestinationRoleType(getBackupDestination());
        files.forEach(bf -> updateBackupFileAfterSave(
                roleType,
                bf,
                saveResult.getClientName(),
                saveResult.getStartTime()));
    }

    /**
     * Same rule check as the overload above, but each file is restamped with its own session id
     * and backup time.
     */
    public void updateBackupFilesAfterSave(List<BackupFile> files, Task task) {
        if (task.getBackupRule().isEmpty()) {
            throw new NetBackupV3Exception(
                    NetBackupV3ErrorCode.COULD_NOT_FIND_BACKUP_DESTINATION_ASSIGNED_TO_TASK);
        }
        final BackupDestinationRoleType roleType = task.getBackupRule()
                .get()
                .getBackupDestinationRoleType(getBackupDestination());
        files.forEach(bf -> updateBackupFileAfterSave(
                roleType,
                bf,
                bf.getSessionId(),
                bf.getBackupTime()));
    }

    /**
     * The client name becomes the session id, which is what makes save treat the file as already
     * stored next time. The backup time is recorded against this provider's destination.
     */
    private void updateBackupFileAfterSave(BackupDestinationRoleType roleType, BackupFile bf, String clientName,
            OffsetDateTime startTime) {

        bf.setBackupTime(backupDestination, startTime);
        bf.setSessionId(clientName);
        updateBackupFileAndLocationAfterFull(bf, roleType);
    }

    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity entity, BackupFileContainer files,
            Task task) {
        // Asks the connector for the stored versions of the container's files on this destination.
        // The entity and the task are not passed on.
        return connector.fetchRemoveFileVersions(files.getFiles(), backupDestination);
    }

    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        try {
            // Collects the names registered for the task's node and lets the connector test the
            // connection with them. Any failure is logged and rethrown as
            // CONNECTIVITY_TEST_FAILED.
            List<String> clientNames = Registry.repo().node().getNodeNamesForNode(task.getNode().getName());
            connector.testConnection(clientNames, task);
        } catch (Exception e) {
            logger.error("Failed to test Connectivity for " + BACKUP_PROVIDER_NAME);
            throw new NetBackupV3Exception(NetBackupV3ErrorCode.CONNECTIVITY_TEST_FAILED, e);
        }
    }

    @Override
    public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> files,
            ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        throw new NotImplementedException("Provider does not support the old type of backup");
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
    public void dumpAllStoredFiles(Task task, ProtectedEntity entity, Path dumpFile, Set<String> excludedPaths) {
        throw new NotImplementedException();
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        return new BackupProviderUtil();
    }

    @Override
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String path, List<Date> versionsToRemove,
            List<BackupFile> backupFileList) {
        // intentionally left empty
    }

    @Override
    public boolean supportsRandomAccess() {
        // Random access is not offered, which matches getFilesForRandomAccess returning an empty
        // map.
        return false;
    }

    @Override
    public boolean isRetentionHandledInternally() {
        return false;
    }

    @Override
    public Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity protectedEntity,
            List<BackupFile> files) throws BackupNotFoundException {
        return Map.of();
    }

    @Override
    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    @Override
    public Long getTotalAvailableSpace(Task task) {
        // intentionally no implementation
        return null;
    }


    /**
     * Deletes nothing and never raises the declared IOException.
     */
    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task t) throws IOException{
    }

    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        throw new NotImplementedException();
    }
}
