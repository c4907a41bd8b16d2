/*
 * Measures a backup file on disk and writes that size back through the updater, so the stored
 * record matches the actual file.
 */
package eu.jaldato.pelnovo.engine.os.retention.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.io.File;

import lombok.RequiredArgsConstructor;
import org.apache.commons.io.FileUtils;

@RequiredArgsConstructor
public class OsBackupFileSizeUpdater {

    private final BackupFileServiceUpdater backupFileServiceUpdaterClient;

    public static OsBackupFileSizeUpdater createProd() {
        return new OsBackupFileSizeUpdater(BackupFileServiceUpdaterClient.createProd());
    }

    public void updateSize(BackupFile backupFile) {
        File file = new File(backupFile.getPath());
        // FileUtils.sizeOf throws IllegalArgumentException if the path does not exist, so the file
        // must be present first.
        long fileSize = FileUtils.sizeOf(file);
        backupFile.setSize(fileSize);
        backupFileServiceUpdaterClient.update(backupFile);
    }

}
