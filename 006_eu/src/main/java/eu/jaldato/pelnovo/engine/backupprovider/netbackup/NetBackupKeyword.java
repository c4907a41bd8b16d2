package eu.jaldato.pelnovo.engine.backupprovider.netbackup;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;

public final class NetBackupKeyword {

    private NetBackupKeyword() {
    }

    /**
     * Builds a keyword such as v1|jaldato|<vm uuid>|I|<backupGuid>. Virtual machines use their
     * UUID and other entities their GUID. Any type other than INCREMENTAL is written as F.
     */
    public static String forTask(Task task, String backupGuid) {
        ProtectedEntity entity = task.getWorkflowExecution().getCommonContext().getProtectedEntity();
        String entityId = entity instanceof VirtualMachine vm ? vm.getUuid() : entity.getGuid();
        String backupType = task.getBackupType() == BackupType.INCREMENTAL ? "I" : "F";
        return String.join("|", "v1", "jaldato", entityId, backupType, backupGuid);
    }
}
