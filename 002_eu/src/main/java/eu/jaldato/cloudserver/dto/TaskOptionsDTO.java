package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.RestoreType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Restore, download and retention options of a task.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskOptionsDTO {
    private String destinationExternalSourceId;
    private String destinationEmail;
    private String path;
    private String container;
    private Boolean deleted;
    private Long pointInTime;
    private Boolean overwrite;
    private Boolean forceFullBackup;
    private List<String> includeInRestore;
    private RestoreType restoreType;
    private Boolean pstMode;
    private Integer retentionKeepLastN;
    private Long retentionKeepNewerThan;
    private Integer objectsTimeRange;
    private Boolean backupDeletedItemsFolder;
}
