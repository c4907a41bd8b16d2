package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;

public final class NetBackupKeyword {

    private NetBackupKeyword() {
    }

    /**
     * Stable NetBackup KEYWORD generated deterministically from request data:
     * version, vendor, entity id (VM uuid or entity guid), backup type token and backup guid.
     */
    public static String forTask(Task task, String backupGuid) {
        ProtectedEntity protectedEntity = task.getWorkflowExecution()
                .getCommonContext()
                .getProtectedEntity();
        // Virtual machines are keyed by their uuid; any other protected entity falls back to its
        // guid.
        String entityId = (protectedEntity instanceof VirtualMachine virtualMachine)
                ? virtualMachine.getUuid()
                : protectedEntity.getGuid();
        // Every backup type other than INCREMENTAL, synthetic included, maps to "F".
        String backupTypeToken = task.getBackupType() == BackupType.INCREMENTAL ? "I" : "F";

        // Example: an incremental task for entity abc with backup guid g1 gives
        // "v1|jaldato|abc|I|g1".
        return String.join("|",
                "v1",
                "jaldato",
                entityId,
                backupTypeToken,
                backupGuid
        );
    }
}
