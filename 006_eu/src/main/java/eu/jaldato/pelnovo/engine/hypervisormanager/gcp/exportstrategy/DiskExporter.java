/*
 * Contract for exporting one disk of a virtual machine from a protected snapshot, in full or
 * incremental form, returning the backup files produced; ExportStrategy calls it once per disk
 * with a shared progress monitor and task.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.exportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import java.util.List;

interface DiskExporter {
    List<BackupFile> exportFull(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk, ProtectedEntitySnapshot snapshot, ProgressMonitor progressMonitor, Task task);

    List<BackupFile> exportIncremental(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk, ProtectedEntitySnapshot snapshot, ProgressMonitor progressMonitor, Task task);
}
