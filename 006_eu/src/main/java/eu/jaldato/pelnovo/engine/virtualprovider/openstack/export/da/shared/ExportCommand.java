/*
 * Mutable parameter object bundling everything one disk export needs: the task, the VM and disk,
 * the OpenStack snapshot strategy, the current snapshot reference, the transfer engine and a
 * progress monitor. It is built through a Lombok builder, and Lombok getters and setters let later
 * steps read or replace any field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared;

import eu.jaldato.pelnovo.engine.api.domain.OpenstackSnapshotStrategy;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.TransferEngine;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExportCommand {

    private Task task;
    private VirtualMachineDisk vmDisk;
    private VirtualMachine vm;
    private OpenstackSnapshotStrategy snapshotStrategy;
    private CurrentSnapshotRecord currentSnapshotRecord;
    private TransferEngine transferEngine;
    private ProgressMonitor progressMonitor;

    /**
     * Lombok generates ExportCommand.builder() from this package-private constructor; any field
     * not set on the builder stays null.
     */
    @Builder
    ExportCommand(Task task,
                  VirtualMachineDisk vmDisk,
                  VirtualMachine vm,
                  OpenstackSnapshotStrategy snapshotStrategy,
                  CurrentSnapshotRecord currentSnapshotRecord,
                  TransferEngine transferEngine,
                  ProgressMonitor progressMonitor) {
        this.task = task;
        this.vmDisk = vmDisk;
        this.vm = vm;
        this.snapshotStrategy = snapshotStrategy;
        this.currentSnapshotRecord = currentSnapshotRecord;
        this.transferEngine = transferEngine;
        this.progressMonitor = progressMonitor;
    }
}
