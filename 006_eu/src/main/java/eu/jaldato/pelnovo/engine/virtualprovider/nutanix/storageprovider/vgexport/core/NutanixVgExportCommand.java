/*
 * Holds what one volume-group export needs: the volume group's ids and name, the backup, rule and
 * task ids, the staging path, the backup type and the current and previous recovery point ids.
 * Lombok generates accessors and a builder. createExportCommand fills the command from domain
 * objects, and isValid checks only the volume group fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.vgexport.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;

import lombok.Builder;
import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Data
@Builder
public class NutanixVgExportCommand {
    private static final Logger log = LogManager.getLogger(NutanixVgExportCommand.class);
    private String vgExternalId;
    private String vgInternalId;
    private String vgName;
    private String taskId;
    private Task task;

    private String backupRuleId;
    private String backupId;
    private String exportPath;
    private BackupType backupType;

    private boolean quiesced;

    private String recoveryPointExternalId;
    private String previousRecoveryPointExternalId;

    /**
     * The storage's uuid becomes the external id and its guid the internal id. protectedEntity,
     * backup, the backup's rule and task are dereferenced, so they must be non-null. A null
     * snapshot or previousSnapshot only leaves the matching recovery point id null.
     */
    public static NutanixVgExportCommand createExportCommand(
            Storage protectedEntity,
            Backup backup,
            ProtectedEntitySnapshot snapshot,
            Task task,
            ProtectedEntitySnapshot previousSnapshot) {
        String exportPath = new LegacyExportStagingPath(task, protectedEntity).path();
        boolean isQuiesced = false;
        return NutanixVgExportCommand.builder()
                .vgExternalId(protectedEntity.getUuid())
                .vgInternalId(protectedEntity.getGuid())
                .vgName(protectedEntity.getName())
                .backupId(backup.getGuid())
                .backupRuleId(backup.getBackupRule().getGuid())
                .taskId(task.getGuid())
                .exportPath(exportPath)
                .backupType(backup.getType())
                .task(task)
                .previousRecoveryPointExternalId(previousSnapshot != null ? previousSnapshot.getUuid() : null)
                .quiesced(false)
                .recoveryPointExternalId(snapshot != null ? snapshot.getUuid() : null).build();
    }

    /**
     * Returns false and logs an error when the volume group external id, internal id or name is
     * null or empty. Task, backup, path and recovery point fields are not checked.
     */
    public boolean isValid() {
        boolean isValid = true;
        if (StringUtils.isEmpty(vgExternalId) || StringUtils.isEmpty(vgInternalId)
                || StringUtils.isEmpty(vgName)) {
            log.error("Command missing virtual machine details");
            isValid = false;
        }
        return isValid;
    }
}
