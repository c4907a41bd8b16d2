/*
 * Pairs a backup file with the path it was restored to. Equality and hashing use both fields,
 * while ordering follows the backup file alone, so two instances that differ only in path compare
 * as 0. The class can also convert itself into a TaskFiles entry and read the guid of the backup's
 * VM disk.
 */
package eu.jaldato.pelnovo.engine.task.domain;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@AllArgsConstructor
@Builder(toBuilder = true)
public class RestoredBackupFile implements Comparable<RestoredBackupFile> {

    private final BackupFile backupFile;

    private final String restorePath;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestoredBackupFile)) return false;

        RestoredBackupFile that = (RestoredBackupFile) o;

        // backupFile is dereferenced directly, so equality needs a non-null backupFile;
        // restorePath may be null.
        if (!backupFile.equals(that.backupFile)) return false;
        return Objects.equals(restorePath, that.restorePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(backupFile, restorePath);
    }

    @Override
    public int compareTo(RestoredBackupFile other) {
        return backupFile.compareTo(other.getBackupFile());
    }

    @Override
    public String toString() {
        return "RestoredBackupFile{backupFile=" + backupFile + ", restorePath='" + restorePath + "'}";
    }

    public String fetchVmDiskGuid() {
        NameAndGuid vmDisk = backupFile.getVmDisk();
        // Returns null when the backup file has no VM disk.
        return vmDisk == null
                ? null
                : vmDisk.getGuid();
    }

    public TaskFiles toTaskFiles() {
        // Uses the backup file's name-and-guid, not the full backup file, together with the
        // restore path.
        return TaskFiles.builder()
                .backupFile(backupFile.getNameAndGuid())
                .path(restorePath)
                .build();
    }
}
