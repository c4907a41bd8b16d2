/*
 * Holds restored backup files reduced to their restore path and backup time, and picks the most
 * recent VMX-related file among them. `from` maps each restored file to a path and time pair.
 * `getNewestVmxFile` filters those pairs with `BackupFileWithTime.isVmxBackupFile` and takes the
 * latest time.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase;

import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import lombok.Value;

@Value
public class BackupFileCollection {

    List<BackupFileWithTime> backupFilesWithTime;

    /**
     * `Stream.toList` returns an unmodifiable list, so the collection built here cannot be changed
     * afterwards.
     */
    public static BackupFileCollection from(List<RestoredBackupFile> restoredBackupFiles) {
        return new BackupFileCollection(restoredBackupFiles.stream()
            .map(s -> new BackupFileWithTime(s.getRestorePath(), s.getBackupFile().getBackupTime()))
            .toList()
        );
    }

    /**
     * Returns empty when no path matches a VMX pattern; otherwise the match with the greatest
     * `OffsetDateTime`.
     */
    public Optional<BackupFileWithTime> getNewestVmxFile() {
        return backupFilesWithTime.stream()
            .filter(BackupFileWithTime::isVmxBackupFile)
            .max(Comparator.comparing(BackupFileWithTime::getBackupTime));
    }

    public BackupFileCollection(List<BackupFileWithTime> backupFilesWithTime) {
        this.backupFilesWithTime = backupFilesWithTime;
    }

    public List<BackupFileWithTime> getBackupFilesWithTime() {
        return this.backupFilesWithTime;
    }
}
