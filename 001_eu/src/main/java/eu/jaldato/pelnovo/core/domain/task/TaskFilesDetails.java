/*
 * Describes one file of a task: its backup file, path, config, storage id, disk allocation format,
 * original disk guid and name, and whether it is excluded from restore, with Lombok accessors.
 */
package eu.jaldato.pelnovo.core.domain.task;

import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.dto.EnumNameAndDescription;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaskFilesDetails {
    private BackupFile backupFile;
    private String path;
    private String config;
    private String storageId;
    private EnumNameAndDescription diskAllocationFormat;

    private String originalDiskGuid;
    private String diskName;
    private boolean excludedFromRestore;
}
