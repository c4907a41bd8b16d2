/*
 * Immutable input for RestoreCbtDatabasesUseCase.restore that bundles the task, the virtual
 * machine and the backup ID. It is built only through of(), which stores the values without
 * checks, so any field may be null if a caller passes null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.restorecbt.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public class RestoreCbtDatabasesCommand {
    private final Task task;
    private final VirtualMachine vm;
    private final String backupId;

    public static RestoreCbtDatabasesCommand of(Task task, VirtualMachine vm, String backupId) {
        return new RestoreCbtDatabasesCommand(task, vm, backupId);
    }

    public Task getTask() {
        return task;
    }

    public VirtualMachine getVm() {
        return vm;
    }

    public String getBackupId() {
        return backupId;
    }

    private RestoreCbtDatabasesCommand(Task task, VirtualMachine vm, String backupId) {
        this.task = task;
        this.vm = vm;
        this.backupId = backupId;
    }
}
