/*
 * Immutable carrier of the four values a Ceph storage provider needs for an incremental disk
 * export: task, virtual machine, snapshot path and the external id of the last stored snapshot. It
 * is created only through the of factory, and both providers read every getter. The legacy
 * provider also uses the task to build its storage properties.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

public class CephExportIncrementallyCommand {

    private final Task task;
    private final VirtualMachine vm;
    private final String snapshotPath;
    /**
     * Passed unchanged to the Ceph export call; neither provider inspects or validates it.
     */
    private final String externalLastStoredSnapshotId;

    public static CephExportIncrementallyCommand of(Task task, VirtualMachine vm, String snapshotPath, String externalLastStoredSnapshotId) {
        return new CephExportIncrementallyCommand(task, vm, snapshotPath, externalLastStoredSnapshotId);
    }

    public Task getTask() {
        return task;
    }

    public VirtualMachine getVm() {
        return vm;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getExternalLastStoredSnapshotId() {
        return externalLastStoredSnapshotId;
    }

    private CephExportIncrementallyCommand(Task task, VirtualMachine vm, String snapshotPath, String externalLastStoredSnapshotId) {
        this.task = task;
        this.vm = vm;
        this.snapshotPath = snapshotPath;
        this.externalLastStoredSnapshotId = externalLastStoredSnapshotId;
    }

}
