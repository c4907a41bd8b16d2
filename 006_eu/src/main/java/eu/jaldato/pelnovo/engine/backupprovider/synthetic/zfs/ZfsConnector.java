/*
 * Provides the IConnector operations for ZFS destinations by forwarding every call, with arguments
 * unchanged, to a FileSystemConnector built from the destination's paths. Each method reaches the
 * delegate through getFileSystemConnector, so the connector set last through the setter serves all
 * later calls. Results and exceptions such as FileSystemConnectorException and IOException come
 * back from the delegate untouched. No ZFS-specific logic runs here: file preparation, storage,
 * retention locks, version lookup, restore and space reporting all follow the file-system
 * connector's behaviour.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.IConnector;
import eu.jaldato.pelnovo.engine.backupprovider.file.version.FileVersionContainer;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnector;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

public class ZfsConnector implements IConnector {
    /**
     * Sole delegate. It is replaced by the setter, and if it is set to null each later forwarding
     * call throws NullPointerException.
     */
    private FileSystemConnector fileSystemConnector;

    public ZfsConnector(FileSystemBackupDestination backupDestination) {
        // Only the destination's paths are handed over, so the delegate sees the same container
        // paths as a plain file-system destination.
        fileSystemConnector = new FileSystemConnector(backupDestination.getPaths());
    }

    public FileSystemConnector getFileSystemConnector() {
        return fileSystemConnector;
    }

    public void setFileSystemConnector(FileSystemConnector fileSystemConnector) {
        this.fileSystemConnector = fileSystemConnector;
    }

    public String getDirectoryPathForBackupFile(Task task, String containerName, BackupFile backupFile, BackupDestination backupDestination) throws FileSystemConnectorException {
        return getFileSystemConnector().getDirectoryPathForBackupFile(task, containerName, backupFile, backupDestination);
    }

    /**
     * Target file preparation uses the caller's currentTime unchanged, so any naming or timing
     * derived from it is decided by the delegate.
     */
    @Override
    public File prepareTargetFile(Task task, String containerName, BackupFile backupFile, BackupDestination backupDestination, long currentTime) throws FileSystemConnectorException {
        return getFileSystemConnector().prepareTargetFile(task, containerName, backupFile, backupDestination, currentTime);
    }

    /**
     * The byBlockCopyRequired and isTheSameFilesystem flags are passed through, which leaves the
     * choice of copy strategy to the delegate.
     */
    @Override
    public void backupFile(Task task, String stagingPath, InputStream is, ProgressMonitor pm, BackupFile backupFile, File targetFile, BackupDestination backupDestination, boolean byBlockCopyRequired, boolean isTheSameFilesystem) throws FileSystemConnectorException {
        getFileSystemConnector().backupFile(task, stagingPath, is, pm, backupFile, targetFile, backupDestination, byBlockCopyRequired, isTheSameFilesystem);
    }

    /**
     * Waiting on the target files is entirely up to the delegate, which receives the same list
     * object.
     */
    @Override
    public void waitForFiles(List<File> targetFiles) {
        getFileSystemConnector().waitForFiles(targetFiles);
    }

    @Override
    public void adjustFileOwnershipAndPermissionsIfNecessary(BackupDestination backupDestination, Task task, String targetFilePath) {
        getFileSystemConnector().adjustFileOwnershipAndPermissionsIfNecessary(backupDestination, task, targetFilePath);
    }

    /**
     * The flavour returned is the one the file-system connector builds for the task and
     * destination, not one made for ZFS here.
     */
    public SyntheticBackupFlavour getBasicSyntheticFlavour(Task task, BackupDestination backupDestination) {
        return getFileSystemConnector().getBasicSyntheticFlavour(task, backupDestination);
    }

    @Override
    public void addRetentionLockIfNecessary(Task task, String containerName, BackupFile backupFile, BackupDestination backupDestination) throws FileSystemConnectorException {
        getFileSystemConnector().addRetentionLockIfNecessary(task, containerName, backupFile, backupDestination);
    }

    @Override
    public void finalizeBackupFile(Task task, File destinationFile, RuleBackupDestination ruleBackupDestination) throws FileSystemConnectorException {
        getFileSystemConnector().finalizeBackupFile(task, destinationFile, ruleBackupDestination);
    }

    @Override
    public String findMaxAvailableContainer(Task task, String containerName) {
        return getFileSystemConnector().findMaxAvailableContainer(task, containerName);
    }

    public void createDirectory(Task task, String path) {
        getFileSystemConnector().createDirectory(task, path);
    }

    public void checkBackupParams(String srcPath, InputStream inputStream) throws FileSystemConnectorException {
        getFileSystemConnector().checkBackupParams(srcPath, inputStream);
    }

    /**
     * Version removal, lookup of a file at a point in time and version listing all identify files
     * by container name and path, with Date values passed as given.
     */
    @Override
    public void removeVersion(Task task, String containerName, String filePath, Date version) {
        getFileSystemConnector().removeVersion(task, containerName, filePath, version);
    }

    @Override
    public void deleteUnknownFile(String pathStr) {
        getFileSystemConnector().deleteUnknownFile(pathStr);
    }

    /**
     * Restore declares both FileSystemConnectorException and IOException because it forwards the
     * delegate's method without catching either.
     */
    @Override
    public void restoreFile(Task task, BackupDestination backupDestination, String containerName, String targetPath,
                            Date pointInTime, ProgressMonitor pm, BackupFile bf, boolean byBlockCopyRequired) throws FileSystemConnectorException, IOException {
        getFileSystemConnector().restoreFile(task, backupDestination, containerName, targetPath, pointInTime, pm, bf, byBlockCopyRequired);
    }

    @Override
    public void restoreCloudOldBackup(BackupDestination backupDestination, String containerName, String targetPath, ProgressMonitor pm, BackupFile bf) throws FileSystemConnectorException, IOException {
        getFileSystemConnector().restoreCloudOldBackup(backupDestination, containerName, targetPath, pm, bf);
    }

    @Override
    public String getFile(Task task, String containerName, String filePath, Date pointInTime) {
        return getFileSystemConnector().getFile(task, containerName, filePath, pointInTime);
    }

    public String getCloudOldBackupFile(BackupDestination backupDestination, String containerName, BackupFile bf) {
        return getFileSystemConnector().getCloudOldBackupFile(backupDestination, containerName, bf);
    }

    /**
     * The consumer is handed to the delegate, which decides how the stored file paths in the
     * container are fed to it.
     */
    @Override
    public void processAllStoredFiles(Task task, String containerName, Consumer<String> consumer) {
        getFileSystemConnector().processAllStoredFiles(task, containerName, consumer);
    }

    @Override
    public FileVersionContainer getFileVersions(Task task, String containerName, String filePath) {
        return getFileSystemConnector().getFileVersions(task, containerName, filePath);
    }

    @Override
    public void deleteContainer(Task task, String containerName) {
        getFileSystemConnector().deleteContainer(task, containerName);
    }

    /**
     * Space queries return the delegate's Long values as they are, including any null, and the
     * dedup figures may throw IOException from the delegate.
     */
    @Override
    public Long getTotalSpace(Task task) {
        return getFileSystemConnector().getTotalSpace(task);
    }

    @Override
    public Long getAvailableSpace(List<Path> paths) {
        return getFileSystemConnector().getAvailableSpace(paths);
    }

    @Override
    public Long getUsedSpace(Task task) {
        return getFileSystemConnector().getUsedSpace(task);
    }

    @Override
    public Long getTotalDedupUsedSpace(Task task) throws IOException {
        return getFileSystemConnector().getTotalDedupUsedSpace(task);
    }

    @Override
    public Long getTotalDedupAvailableSpace(Task task) throws IOException {
        return getFileSystemConnector().getTotalDedupAvailableSpace(task);
    }

    /**
     * The overload without a time leaves the reference moment to the delegate. The one below lets
     * the caller fix it, for example to test whether a lock still holds at a planned deletion
     * time.
     */
    public boolean isRetentionLocked(Task task, String path) {
        return getFileSystemConnector().isRetentionLocked(task, path);
    }

    public boolean isRetentionLocked(Task task, String path, LocalDateTime currentTime) {
        return getFileSystemConnector().isRetentionLocked(task, path, currentTime);
    }
}
