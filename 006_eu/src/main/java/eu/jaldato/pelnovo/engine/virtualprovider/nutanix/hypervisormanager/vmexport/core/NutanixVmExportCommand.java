/*
 * Holds the parameters of one Nutanix VM export, built from the VM, backup, snapshot and task by
 * createExportCommand and checked by isValid before the export starts. Lombok generates accessors,
 * equals, toString and the builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.vmexport.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.SnapshotUtil;

import lombok.Builder;
import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Data
@Builder
public class NutanixVmExportCommand {
    private static final Logger log = LogManager.getLogger(NutanixVmExportCommand.class);
    
    // Virtual Machine
    private String vmExternalId;
    private String vmInternalId;
    private String vmName;

    // Backup
    private String backupRuleId;
    private String backupId;

    // Task
    private String taskId;
    private Task task;
    private String exportPath;
    private BackupType backupType;
    private boolean quiesced;
    private String recoveryPointExternalId;

    /**
     * The export path is derived from the task and VM, and quiescing from the task. A null
     * snapshot gives a null recovery point id; backup.getBackupRule() is dereferenced, so a backup
     * without a rule throws here.
     */
    public static NutanixVmExportCommand createExportCommand(VirtualMachine protectedEntity,
                                                             Backup backup,
                                                             ProtectedEntitySnapshot snapshot,
                                                             Task task) {
        String exportPath = new LegacyExportStagingPath(task, protectedEntity).path();
        boolean isQuiesced = SnapshotUtil.isQuiesceSnapshotSupported(task);
        return NutanixVmExportCommand.builder()
                .vmExternalId(protectedEntity.getUuid())
                .vmInternalId(protectedEntity.getGuid())
                .vmName(protectedEntity.getOriginalName())
                .backupId(backup.getGuid())
                .backupRuleId(backup.getBackupRule().getGuid())
                .taskId(task.getGuid())
                .exportPath(exportPath)
                .backupType(backup.getType())
                .task(task)
                .quiesced(isQuiesced)
                .recoveryPointExternalId(snapshot != null ? snapshot.getUuid() : null)
                .build();
    }


    /**
     * Checks every group instead of stopping at the first, logging one error per missing group: an
     * empty vmName and a null backupType give two errors and false. backupRuleId, task and
     * recoveryPointExternalId are not checked.
     */
    public boolean isValid(){
        boolean isValid = true;
        if(StringUtils.isEmpty(vmExternalId)
                || StringUtils.isEmpty(vmInternalId)
                || StringUtils.isEmpty(vmName))
        {
            log.error("Command missing virtual machine details");
            isValid = false;
        }
        if(StringUtils.isEmpty(backupId) || backupType == null){
            log.error("Command missing backup details");
            isValid = false;
        }
        if(StringUtils.isEmpty(taskId)){
            log.error("Command missing task details");
            isValid = false;
        }
        if(StringUtils.isEmpty(exportPath)){
            log.error("Command missing export path details");
            isValid = false;
        }
        return isValid;
    }
}
