/*
 * Interface for exporting one OpenStack VM disk, given a snapshot and a progress monitor, into the
 * list of backup files produced.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.List;

public interface OpenStackExporter {
    /**
     * Each implementation decides which files it returns for the given disk and task.
     */
    public List<BackupFile> export(OpenstackVirtualMachineDisk disk, VirtualMachine vm, ProtectedEntitySnapshot snapshot, ProgressMonitor progressMonitor, Task task);
}
