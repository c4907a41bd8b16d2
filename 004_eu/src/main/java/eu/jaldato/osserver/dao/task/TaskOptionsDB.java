package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.RestoreMode;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskOptionsDB {

    private boolean forceFullBackup;
    private List<String> includeInRestore;
    private Long pointInTime;
    private String osAgentStagingPath;
    private BackupDestinationRoleType roleType;
    private String restorePath;
    private RestoreMode restoreMode;
    private String destinationAgentGuid;
    private boolean deleted;
    private boolean restoreWithOriginalPath;
}
