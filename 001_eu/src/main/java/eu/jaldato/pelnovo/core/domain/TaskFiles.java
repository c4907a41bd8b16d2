/*
 * Holds one file of a task: the backup file it came from, its path, storage and disk details, and
 * two restore flags. Equality and hashing use only backupFile and path. Two entries that differ in
 * any other field therefore count as the same in sets and maps.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.DiskAllocationFormat;

import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class TaskFiles {
    private NameAndGuid backupFile;
    private String path;
    private String config;
    private String storageId;
    private DiskAllocationFormat diskAllocationFormat;
    private String originalDiskGuid;
    private String diskName;
    private boolean excludedFromRestore;
    private boolean markedForRestore;

    @Override
    public String toString() {
        return String.format("%s (%s)", path, backupFile.getGuid());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskFiles)) {
            return false;
        }
        final TaskFiles taskFiles = (TaskFiles) o;
        return Objects.equals(backupFile, taskFiles.backupFile) && Objects.equals(path, taskFiles.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(backupFile, path);
    }
}
