/*
 * Reads backup file sizes from disk, falling back to the stored value, and sums sizes over a list.
 */
package eu.jaldato.pelnovo.engine.os.importfull.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class OsBackupFileSizeCalculator {

    public static OsBackupFileSizeCalculator of() {
        return new OsBackupFileSizeCalculator();
    }

    /**
     * If the path exists, its length becomes both the return value and the file's stored size;
     * otherwise the stored size is returned unchanged.
     */
    public long tryGetFileSizeFromFile(BackupFile backupFile) {
        long fileSize;
        File file = new File(backupFile.getPath());
        if (file.exists()) {
            fileSize = file.length();
            backupFile.setSize(fileSize);
        } else {
            fileSize = backupFile.getSize();
        }
        return fileSize;
    }

    /**
     * Null entries and sizes of zero or less are skipped, so sizes 100, 0, -1 and 50 sum to 150;
     * an empty list gives 0.
     */
    public long calculateTotalBackupFileSize(List<BackupFile> backupFiles) {
        return backupFiles.stream().filter(backupFile -> !Objects.isNull(backupFile) && backupFile.getSize() > 0)
                .mapToLong(BackupFile::getSize).sum();
    }

}
