/*
 * Holds the backup files produced by an export and is created only through the static factory,
 * which stores the given list reference and returns it as is.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.strategy.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public class VergeExportResult {
    private final List<BackupFile> backupFiles;

    public List<BackupFile> getBackupFiles() {
        return backupFiles;
    }

    public static VergeExportResult of(List<BackupFile> backupFiles) {
        return new VergeExportResult(backupFiles);
    }

    private VergeExportResult(List<BackupFile> backupFiles) {
        this.backupFiles = backupFiles;
    }
}
