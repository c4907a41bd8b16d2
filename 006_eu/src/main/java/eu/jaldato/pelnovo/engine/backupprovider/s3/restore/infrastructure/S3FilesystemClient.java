package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

import java.io.File;
import java.io.IOException;

/**
 * Filesystem agnostic interface responsible for backup files manipulation
 */
public interface S3FilesystemClient {

    /**
     * Constructs the full backup file name from several inputs
     *
     * @return backup file name
     */
    String getBackupFileName(String dataDir, ProtectedEntity pe, Backup backup, BackupFile file, Task task);

    /**
     * Creates empty file with given path. Also creates parent directories if needed
     *
     * @param path to empty file
     * @throws IOException e
     */
    void createEmptyFile(String path) throws IOException;

    /**
     * Creates directory specified in abstract pathname
     *
     * @param directory to be created
     */
    void createDirectory(File directory);
    
}
