/*
 * Converts a task's OSTaskOptions into the TaskOptionsDTO sent to the OS server. What gets copied
 * depends on the task type. Every type, including ones handled by the default branch, gets the
 * agent staging path resolved for the agent's OS.
 */
package eu.jaldato.pelnovo.engine.os.ostask.core;

import eu.jaldato.osserver.client.model.BackupDestinationRoleType;
import eu.jaldato.osserver.client.model.RestoreMode;
import eu.jaldato.osserver.client.model.TaskOptionsDTO;
import eu.jaldato.osserver.client.model.TaskType;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OSAgentSettings;
import eu.jaldato.pelnovo.engine.api.enums.OSType;

import io.swagger.client.model.OSTaskOptions;

import java.util.Objects;
import java.util.Optional;

public class OsTaskOptionsFactory {

    private final OsAgentStagingPathResolver osAgentStagingPathResolver;

    public static OsTaskOptionsFactory of() {
        return new OsTaskOptionsFactory(OsAgentStagingPathResolver.of());
    }

    public TaskOptionsDTO createTaskOptionsDTO(OSTaskOptions taskOsTaskOptions, OSType osType, OSAgentSettings osAgentSettings, TaskType taskType) {
        TaskOptionsDTO taskOptionsDTO = new TaskOptionsDTO();

        switch (taskType) {
            // Restore and download share the point-in-time, include list and role type; only
            // RESTORE also copies mode, path, flags and destination agent. Null options leave all
            // of these unset.
            case RESTORE, DOWNLOAD:
                if (taskOsTaskOptions != null) {
                    taskOptionsDTO.setIncludeInRestore(taskOsTaskOptions.getIncludeInRestore());
                    // Converted to epoch milliseconds; an instant one second after the epoch
                    // becomes 1000. A missing point in time stays null.
                    taskOptionsDTO.setPointInTime(Optional.ofNullable(taskOsTaskOptions.getPointInTime())
                            .map(offsetDateTime -> offsetDateTime.toInstant().toEpochMilli())
                            .orElse(null));
                    // Role types are mapped between enums by constant name, as are restore modes
                    // below.
                    taskOptionsDTO.setRoleType(BackupDestinationRoleType.valueOf(taskOsTaskOptions.getRoleType().name()));

                    if (taskType == TaskType.RESTORE) {
                        taskOptionsDTO.setRestoreMode(RestoreMode.valueOf(taskOsTaskOptions.getRestoreMode().name()));
                        taskOptionsDTO.setRestorePath(taskOsTaskOptions.getRestorePath());
                        taskOptionsDTO.setDeleted(taskOsTaskOptions.isDeleted());
                        taskOptionsDTO.setRestoreWithOriginalPath(taskOsTaskOptions.isRestoreWithOriginalPath());
                        // A null or blank GUID, such as "  ", is not copied, so the request
                        // factory then uses the task's own agent.
                        if(Objects.nonNull(taskOsTaskOptions.getDestinationAgentGuid()) &&
                            !taskOsTaskOptions.getDestinationAgentGuid().isBlank()) taskOptionsDTO.setDestinationAgentGuid(taskOsTaskOptions.getDestinationAgentGuid());
                    }
                }
                break;
            case BACKUP:
                // Backups always target the PRIMARY role, whatever role the options hold.
                if (taskOsTaskOptions != null) {

                    taskOptionsDTO.setForceFullBackup(taskOsTaskOptions.isForceFullBackup());
                    taskOptionsDTO.setRoleType(BackupDestinationRoleType.PRIMARY);
                }
                break;
            case SYNC_BACKUP_DESTINATION:
                // Unlike the other branches, there is no null check on the options here.
                taskOptionsDTO.setRestoreMode(RestoreMode.valueOf(taskOsTaskOptions.getRestoreMode().name()));
                taskOptionsDTO.setRoleType(BackupDestinationRoleType.valueOf(taskOsTaskOptions.getRoleType().name()));
                break;
            // DELETE, RETENTION and any other type get only the staging path below.
            default:
                break;
        }

        // Set even when taskOsTaskOptions is null.
        taskOptionsDTO.setOsAgentStagingPath(osAgentStagingPathResolver.resolveByOsType(osType, osAgentSettings));

        return taskOptionsDTO;
    }

    public OsTaskOptionsFactory(OsAgentStagingPathResolver osAgentStagingPathResolver) {
        this.osAgentStagingPathResolver = osAgentStagingPathResolver;
    }

}
