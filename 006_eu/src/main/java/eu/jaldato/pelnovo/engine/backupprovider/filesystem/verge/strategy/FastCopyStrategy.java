/*
 * Delegates the store to the connector's basic synthetic flavour, which creates a fast copy for a
 * full backup from the source path to the target path using the staging path.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.strategy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnector;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.verge.VergeFilesystemStoreSettings;

import java.io.File;

public class FastCopyStrategy implements VergeStoreStrategy {
    
    private final BackupDestination backupDestination;
    private final String stagingPath;
    private final FileSystemConnector connector;
    private final Task task;

    public FastCopyStrategy(VergeFilesystemStoreSettings settings) {
        this.backupDestination = settings.getBackupDestination();
        this.stagingPath = settings.getStagingPath();
        // The settings' connector must be a FileSystemConnector; otherwise construction fails with
        // ClassCastException.
        this.connector = (FileSystemConnector) settings.getConnector();
        this.task = settings.getTask();
    }

    @Override
    public void save(String srcPath, BackupFile backupFile, File targetFile, BackupFile hashFile) {
        // The backup file and hash file arguments are not used here.
        connector.getBasicSyntheticFlavour(task, backupDestination)
                .createFastCopyForFullBackup(srcPath, targetFile.getPath(), stagingPath);
    }
}
