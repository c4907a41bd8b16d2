/*
 * Fills an imported backup's summary fields with the total file size from the calculator, the file
 * count and a snapshot time taken from the current clock.
 */
package eu.jaldato.pelnovo.engine.os.importfull.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.time.OffsetDateTime;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OsBackupImportedInfoFactory {

    private final OsBackupFileSizeCalculator osBackupFileSizeCalculator;

    public static OsBackupImportedInfoFactory of() {
        return new OsBackupImportedInfoFactory(OsBackupFileSizeCalculator.of());
    }

    public void appendBackupInfo(Backup backup, @NotNull List<BackupFile> backupFiles) {
        long totalSize = osBackupFileSizeCalculator.calculateTotalBackupFileSize(backupFiles);

        backup.setSize(totalSize);
        // The count includes null and zero-size entries that the total size excludes, so [null, a
        // 10-byte file] gives size 10 and count 2.
        backup.setFileCount(backupFiles.size());
        backup.setSnapshotTime(OffsetDateTime.now());
    }

    public OsBackupImportedInfoFactory(OsBackupFileSizeCalculator osBackupFileSizeCalculator) {
        this.osBackupFileSizeCalculator = osBackupFileSizeCalculator;
    }

}
