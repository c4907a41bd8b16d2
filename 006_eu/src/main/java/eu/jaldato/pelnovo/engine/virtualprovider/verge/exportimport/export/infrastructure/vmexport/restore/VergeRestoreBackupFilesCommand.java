/*
 * Immutable parameter holder for restoring hash files, carrying the task, a backup id and the VM
 * id; it is built only through of(), and Lombok generates the getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import lombok.Getter;

@Getter
public class VergeRestoreBackupFilesCommand {
    private final Task task;
    private final String backupId;
    private final String virtualMachineId;

    /**
     * No argument is checked here, so nulls pass through.
     */
    public static VergeRestoreBackupFilesCommand of(Task task, String backupId, String virtualMachineId) {
        return new VergeRestoreBackupFilesCommand(task, backupId, virtualMachineId);
    }

    private VergeRestoreBackupFilesCommand(Task task, String backupId, String virtualMachineId) {
        this.task = task;
        this.backupId = backupId;
        this.virtualMachineId = virtualMachineId;
    }
}
