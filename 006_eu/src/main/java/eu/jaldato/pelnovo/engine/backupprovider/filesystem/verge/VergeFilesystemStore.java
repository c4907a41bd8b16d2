/*
 * Copies a backup's files to a filesystem destination and records each transfer. save splits the
 * given files with VergeStoreFiles into metadata files and disk files, storing all metadata first
 * and then each disk together with its hash file. For every file, prepareTransfer gets a target
 * file from the connector and registers it with the file size monitor, VergeFileTransfer copies
 * the data, and finalizeTransfer reports the file to the backup provider under the destination's
 * role. The settings object supplies the connector, task, container name and provider shared by
 * all steps, and both factories reject settings that fail isValid.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.backupprovider.IConnector;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorException;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.core.VergeFileTransfer;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.core.VergeStoreFiles;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.filemonitor.IncrementalFileSizeMonitor;

import java.io.File;
import java.time.OffsetDateTime;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VergeFilesystemStore {
    private static final Logger log = LogManager.getLogger(VergeFilesystemStore.class);

    private VergeFilesystemStoreSettings settings;
    private BackupDestination backupDestination;

    public void save(List<BackupFile> backupFiles) throws FileSystemConnectorException {
        var vergeStoreFiles = VergeStoreFiles.of(backupFiles);

        log.info("Starting storing metadata files");
        // Metadata files go through saveBackupFile without a hash file, while each disk is paired
        // with the hash file VergeStoreFiles finds for its disk id. A FileSystemConnectorException
        // ends the whole save, so files after the failing one are not stored.
        for (var metadataBackupFile : vergeStoreFiles.getVergeMetadataFiles()) {
            saveBackupFile(metadataBackupFile, null);
        }

        log.info("Starting storing disk files");
        for (var diskBackupFile : vergeStoreFiles.getVergeDisks()) {
            var hashFile = vergeStoreFiles.getVergeDiskHashByDiskId(diskBackupFile);
            saveBackupFile(diskBackupFile, hashFile);
        }
    }

    /**
     * The disk flag from the file format selects how VergeFileTransfer copies. finalizeTransfer
     * runs only when transfer returns without throwing, so a failed copy is never reported to the
     * provider.
     */
    private void saveBackupFile(BackupFile backupFile, BackupFile hashFile) throws FileSystemConnectorException {
        var targetFile = prepareTransfer(backupFile);
        VergeFileTransfer.of(settings, backupFile.getFormat().isDisk())
                .transfer(backupFile, targetFile, hashFile);
        finalizeTransfer(backupFile);
    }

    /**
     * One timestamp serves both as the millisecond value the connector gets for the target file
     * and as the backup time stored on the file for this destination, so the two agree. The target
     * is registered with the size monitor before any data is copied into it.
     */
    private File prepareTransfer(BackupFile backupFile) throws FileSystemConnectorException {
        var currentTimeInMillis = OffsetDateTime.now();
        var targetFile = prepareTargetFile(backupFile, currentTimeInMillis);
        settings.getFileSizeMonitor().addFile(targetFile);
        backupFile.setBackupTime(backupDestination, currentTimeInMillis);

        return targetFile;
    }

    private File prepareTargetFile(BackupFile backupFile, OffsetDateTime currentTimeInMillis)
            throws FileSystemConnectorException {
        // The OffsetDateTime is reduced to epoch milliseconds here, so an instant one second after
        // the epoch reaches the connector as 1000.
        return settings.getConnector().prepareTargetFile(settings.getTask(), settings.getContainerName(),
                backupFile, backupDestination, currentTimeInMillis.toInstant().toEpochMilli());
    }

    private void finalizeTransfer(BackupFile backupFile) {
        // Looks up the role this destination has in the task's backup rule, and the provider
        // records the file and its location under that role.
        BackupDestinationRoleType ruleBackupDestination = settings.getTask().getBackupRule().get()
                .getBackupDestinationRoleType(backupDestination);
        settings.getBackupProvider().updateBackupFileAndLocationAfterFull(backupFile, ruleBackupDestination);
    }

    public static VergeFilesystemStore of(FileSystemBackupDestination backupDestination, IConnector
            connector, FileSystemBackupProvider
            backupProvider, IncrementalFileSizeMonitor fileSizeMonitor, String stagingPath, boolean
            byBlockCopyRequired, boolean isTheSameFilesystem, Task task, String containerName,
            AbstractProgressMonitor
            abstractProgressMonitor) {
        // Builds the settings from the individual values and validates them. The progress monitor
        // and the two flags are not checked, so a null progress monitor is accepted.
        var settings = VergeFilesystemStoreSettings.builder()
                .task(task)
                .backupDestination(backupDestination)
                .backupProvider(backupProvider)
                .connector(connector)
                .byBlockCopyRequired(byBlockCopyRequired)
                .fileSizeMonitor(fileSizeMonitor)
                .stagingPath(stagingPath)
                .isTheSameFilesystem(isTheSameFilesystem)
                .containerName(containerName)
                .progressMonitor(abstractProgressMonitor)
                .build();

        if (!settings.isValid())
            throw new IllegalArgumentException("Invalid settings for VergeFilesystemStore");

        return new VergeFilesystemStore(settings, backupDestination);
    }

    public static VergeFilesystemStore of(VergeFilesystemStoreSettings settings) {
        if (!settings.isValid())
            throw new IllegalArgumentException("Invalid settings for VergeFilesystemStore");

        // Takes the destination from the settings themselves, so the store and its settings refer
        // to the same destination.
        return new VergeFilesystemStore(settings, settings.getBackupDestination());
    }

    /**
     * Performs no validation, so code calling the constructor directly skips isValid.
     */
    public VergeFilesystemStore(VergeFilesystemStoreSettings settings, BackupDestination backupDestination) {
        this.settings = settings;
        this.backupDestination = backupDestination;
    }
}
