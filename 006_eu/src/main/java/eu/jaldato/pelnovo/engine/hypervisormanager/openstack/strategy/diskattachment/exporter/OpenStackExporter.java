/*
 * Contract for exporting one virtual machine disk. It takes the disk, its VM, a snapshot, a
 * progress monitor and the running task, and returns the backup files produced.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import java.util.List;

public interface OpenStackExporter {

    /**
     * A single disk can yield several backup files, so the result is a list rather than one file.
     */
    List<BackupFile> export(VirtualMachineDisk disk, VirtualMachine vm, ProtectedEntitySnapshot snapshot, ProgressMonitor progressMonitor, Task task);

}
