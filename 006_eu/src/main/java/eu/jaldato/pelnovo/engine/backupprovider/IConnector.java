/*
 * Declares the storage operations a backup connector provides, most of them keyed by a Task and a
 * container name: preparing a target File and writing a stream into a File, listing and reading
 * stored versions, restoring, removing versions and containers, and reporting space. Write,
 * restore, retention and finalize calls may throw FileSystemConnectorException. The restore calls
 * and the dedup space queries may also throw IOException.
 */
package eu.jaldato.pelnovo.engine.backupprovider;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.file.version.FileVersionContainer;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

public interface IConnector {

    String getFile(Task task, String containerName, String dirPath, Date versionDate);

    FileVersionContainer getFileVersions(Task task, String containerName, String objName);

    /**
     * Hands each stored entry to the callback as a String instead of returning a collection.
     */
    void processAllStoredFiles(Task task, String containerName, Consumer<String> readLineCallback);

    File prepareTargetFile(Task task, String containerName, BackupFile backupFile, BackupDestination backupDestination, long fileSizeInBytes) throws FileSystemConnectorException;

    /**
     * Takes both the source stream and a target File, plus flags for a full backup and for
     * waiting, and reports progress through the given ProgressMonitor.
     */
    void backupFile(Task task, String containerName, InputStream stream, ProgressMonitor progressMonitor, BackupFile backupFile, File file, BackupDestination backupDestination, boolean isFullBackup, boolean waitRequired) throws FileSystemConnectorException;

    String findMaxAvailableContainer(Task task, String containerPrefix);

    void waitForFiles(List<File> filesToWait);

    void adjustFileOwnershipAndPermissionsIfNecessary(BackupDestination backupDestination, Task task, String containerName);

    void restoreFile(Task task, BackupDestination backupDestination, String containerName, String containerPath, Date backupTime, ProgressMonitor monitor, BackupFile backupFile, boolean waitRequired) throws FileSystemConnectorException, IOException;

    void restoreCloudOldBackup(BackupDestination backupDestination, String containerName, String containerPath, ProgressMonitor monitor, BackupFile backupFile) throws FileSystemConnectorException, IOException;

    void removeVersion(Task task, String containerName, String objectName, Date version);

    /**
     * The space queries return a boxed Long, so callers must allow for null. getAvailableSpace is
     * the only one that works from a list of paths rather than a Task.
     */
    Long getTotalSpace(Task task);

    Long getAvailableSpace(List<Path> paths);

    Long getUsedSpace(Task task);

    Long getTotalDedupUsedSpace(Task task) throws IOException;

    Long getTotalDedupAvailableSpace(Task task) throws IOException;

    void deleteContainer(Task task, String containerName);

    void deleteUnknownFile(String path);

    void addRetentionLockIfNecessary(Task task, String containerPath, BackupFile backupFile, BackupDestination backupDestination) throws FileSystemConnectorException;

    void finalizeBackupFile(Task task, File temporaryLocation, RuleBackupDestination rule) throws FileSystemConnectorException;
}
