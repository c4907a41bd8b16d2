/*
 * Single-method contract that turns one VirtualMachineDisk of a VM, at a given snapshot, into a
 * list of backup files, reporting progress and receiving the task as context.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import java.util.List;

public interface OpenStackExporter {

    List<BackupFile> export(VirtualMachineDisk disk, VirtualMachine ve, ProtectedEntitySnapshot snapshot, ProgressMonitor progressMonitor, Task task);
}
