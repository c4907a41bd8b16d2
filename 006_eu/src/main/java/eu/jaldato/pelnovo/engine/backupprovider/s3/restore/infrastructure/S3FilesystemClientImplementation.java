/*
 * Prepares local files for a restore. The backup file name comes from the shared backup-provider
 * utility. createEmptyFile removes any file at the path, makes missing parent directories through
 * createDirectory, then creates a new zero-length file. Failures are thrown as FileException,
 * which is unchecked because createDirectory throws it without declaring it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.exception.FileException;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class S3FilesystemClientImplementation implements S3FilesystemClient {

    private final BackupProviderUtil backupProviderUtil;

    @Override
    public String getBackupFileName(String dataDir, ProtectedEntity pe, Backup backup, BackupFile file, Task task) {
        return backupProviderUtil.getBackupFileName(dataDir, pe, backup, file, task);
    }

    @Override
    public void createEmptyFile(String path) throws IOException {
        File emptyFile = new File(path);
        // A file already at the path is deleted first; if that delete fails, nothing else is
        // attempted.
        if (emptyFile.exists() && !emptyFile.delete()) {
            throw new FileException("Could not delete file: " + emptyFile.getAbsolutePath());
        }
        File parentDirectory = emptyFile.getParentFile();
        createDirectory(parentDirectory);
        // createNewFile returns false if the path exists again by this point, and that counts as a
        // failure.
        if (!emptyFile.createNewFile()) {
            throw new FileException("Could not create file: " + emptyFile.getAbsolutePath());
        }
    }

    @Override
    public void createDirectory(File directory) {
        // Any existing path returns early, even one that is a regular file rather than a
        // directory.
        if (directory.exists()){
            return;
        }

        try {
            // createDirectories also makes every missing ancestor; any exception it throws is
            // wrapped with the absolute path.
            Files.createDirectories(Paths.get(directory.getAbsolutePath()));
        } catch (Exception e){
            throw new FileException("Could not create directory: " + directory.getAbsolutePath(), e);
        }
    }

    public static S3FilesystemClientImplementation of() {
        BackupProviderUtil backupProviderUtil = new BackupProviderUtil();
        return new S3FilesystemClientImplementation(backupProviderUtil);
    }

    private S3FilesystemClientImplementation(BackupProviderUtil backupProviderUtil) {
        this.backupProviderUtil = backupProviderUtil;
    }

}
