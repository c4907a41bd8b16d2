/*
 * Backup provider for a NetBackupV2 destination that passes its work to a NetBackupV2Connector.
 * Saving splits the files by session id. Files without one are sent through the connector and
 * stamped with the client name and start time from the save result. Files that have one are
 * stamped again with their own values. Both groups then go through
 * updateBackupFileAndLocationAfterFull, with the role type that the task's backup rule gives this
 * destination. Restore, version listing and the connectivity test forward to the connector, while
 * the other operations return fixed values, do nothing or throw NotImplementedException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.NetBackupV2Connector;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupErrorCode;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup.NetBackupSaveResult;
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

public class NetBackupV2BackupProvider extends BackupProvider<NetBackupV2BackupDestination> implements IBackupProvider {

    private final NetBackupV2Connector connector;
    /**
     * One constant serves getName, getType and the connectivity error log.
     */
    private static final BackupProviderType BACKUP_PROVIDER_NAME = BackupProviderType.NET_BACKUP;

    /**
     * The destination is loaded by guid from the registry repository, and super stores it before
     * the connector is built from its NB home, policy name parameter and schedule name parameter.
     */
    public NetBackupV2BackupProvider(String guid) {
        super(Registry.repo().backupDestination().getNetBackupV2BackupDestination(guid));
        this.connector = NetBackupV2Connector.of(
                backupDestination.getNbHome(),
                backupDestination.getPolicyNameParameter(),
                backupDestination.getScheduleNameParameter()
        );
    }

    /**
     * Uses the given destination and connector as they are; nothing is looked up in the registry.
     */
    public NetBackupV2BackupProvider(NetBackupV2BackupDestination backupDestination, NetBackupV2Connector connector){
        super(backupDestination);
        this.connector = connector;
    }

    @Override
    public void save(List<BackupFile> files, Task task, boolean offline) {
        try {
            // Resolved before the split, so a failed lookup aborts the save even when every file
            // is already stored.
            String policyName = connector.getPolicyNameAssignedToTask(task);
            // A null session id marks a file not yet sent to NetBackup.
            List<BackupFile> filesToStore = files.stream().filter(bf -> bf.getSessionId() == null).collect(Collectors.toList());
            List<BackupFile> alreadyStoredFiles = files.stream().filter(bf -> bf.getSessionId() != null).collect(Collectors.toList());
            // The directory comes from the first file to store. If every file already has a
            // session id, nothing is sent and only the already stored files are refreshed.
            if (!filesToStore.isEmpty()) {
                // Example: a first file resolving to /data/a/x.bin gives /data/a.
                String dirPath = new File(filesToStore.get(0).getPath(backupDestination)).getParent();
                String backupGuid = task.getBackup().getGuid();
                NetBackupSaveResult saveResult = connector.saveFiles(dirPath, backupGuid, policyName, filesToStore, task);
                updateBackupFilesAfterSave(filesToStore, task, saveResult);
            }
            // Runs even when the list is empty, so a task without a backup rule fails the save
            // even when there is nothing to refresh.
            updateBackupFilesAfterSave(alreadyStoredFiles, task);
        } catch (Exception e) {
            throw new NetBackupException(NetBackupErrorCode.SAVE_FAILED, e);
        }
    }

    @Override
    public Map<String, BackupFile> restore(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
        // Of the task, only its files-to-restore are used; the entity and the progress monitor are
        // not passed on.
        return connector.restoreFiles(files, restorePath, fileToBackupMap, task.getFilesToRestore());
    }

    /**
     * The role type is computed once, and every file gets the same client name and start time from
     * the single save result, so one save gives all its files the same session id and backup time.
     * A missing backup rule throws before any file is changed.
     */
    public void updateBackupFilesAfterSave(List<BackupFile> files, Task task, NetBackupSaveResult saveResult){
        if(task.getBackupRule().isEmpty()){
            throw new NetBackupException(NetBackupErrorCode.COULD_NOT_FIND_BACKUP_DESTINATION_ASSIGNED_TO_TASK);
        } else {
            BackupRule backupRule = task.getBackupRule().get();
            final BackupDestinationRoleType roleType = backupRule.getBackupDestinationRoleType(getBackupDestination());
            files.forEach(bf -> updateBackupFileAfterSave(roleType, bf, saveResult.getClientName(), saveResult.getStartTime()));
        }
    }

    /**
     * Writes each file's own session id and backup time back, so those values stay the same while
     * the location update runs again with the current role type.
     */
    public void updateBackupFilesAfterSave(List<BackupFile> files, Task task){
        if(task.getBackupRule().isEmpty()){
            throw new NetBackupException(NetBackupErrorCode.COULD_NOT_FIND_BACKUP_DESTINATION_ASSIGNED_TO_TASK);
        } else {
            BackupRule backupRule = task.getBackupRule().get();
            final BackupDestinationRoleType roleType = backupRule.getBackupDestinationRoleType(getBackupDestination());
            files.forEach(bf -> updateBackupFileAfterSave(roleType, bf, bf.getSessionId(), bf.getBackupTime()));
        }
    }

    /**
     * The client name is stored as the session id; time and session id are set before the location
     * update reads the file.
     */
    private void updateBackupFileAfterSave(final BackupDestinationRoleType roleType, BackupFile bf, String clientName, OffsetDateTime startTime) {
        bf.setBackupTime(backupDestination, startTime);
        bf.setSessionId(clientName);
        updateBackupFileAndLocationAfterFull(bf, roleType);
    }

    @Override
    public Map<String, List<Date>> fetchRemoteFileVersions(ProtectedEntity entity, BackupFileContainer files, Task task) {
        // Only the container's file list and this destination reach the connector; the entity and
        // the task are ignored.
        return connector.fetchRemoveFileVersions(files.getFiles(), backupDestination);
    }

    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        try {
            // Node names are looked up inside the try, so a failed lookup is also reported as
            // CONNECTIVITY_TEST_FAILED.
            List<String> clientNames = Registry.repo().node().getNodeNamesForNode(task.getNode().getName());
            connector.testConnection(clientNames);
        } catch (Exception e){
            logger.error("Failed to test Connectivity for " + BACKUP_PROVIDER_NAME);
            throw new NetBackupException(NetBackupErrorCode.CONNECTIVITY_TEST_FAILED, e);
        }
    }

    @Override
    public Map<String, BackupFile> restoreCloudOldBackup(ProtectedEntity protectedEntity, List<BackupFile> files, ProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task) {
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
    public void removeVersions(Task task, ProtectedEntity protectedEntity, String path, List<Date> versionsToRemove, List<BackupFile> backupFileList) {
    }

    @Override
    public boolean supportsRandomAccess() {
        return false;
    }

    @Override
    public boolean isRetentionHandledInternally() {
        return false;
    }

    @Override
    public Map<String, BackupFile> getFilesForRandomAccess(Task task, ProtectedEntity protectedEntity, List<BackupFile> files) throws BackupNotFoundException {
        //not needed as we don't support random access
        return Map.of();
    }

    @Override
    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    @Override
    public Long getTotalAvailableSpace(Task task) {
        // No space figure is reported for this destination.
        return null;
    }

    @Override
    public void deleteUnknownFile(ProtectedEntity protectedEntity, StoredFile storedFile) {
        throw new NotImplementedException();
    }

    @Override
    public BackupProviderUtil getBackupProviderUtil() {
        // Each call returns a new instance.
        return new BackupProviderUtil();
    }

    @Override
    public void dumpAllStoredFiles(Task task, ProtectedEntity entity, Path dumpFile, Set<String> excludedPaths) {
        throw new NotImplementedException();
    }

    @Override
    public void deleteBackups(ProtectedEntity protectedEntity, Task t) throws IOException { }

    @Override
    public String[] getBdSpecificEnvVars() {
        // The destination adds no environment variables of its own.
        return new String[0];
    }
}
