/*
 * Subtype of OpenStackExporter that redeclares export with the same signature, so callers can
 * require this type by name while the contract stays the same.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import java.util.List;

public interface OpenStackExcludedExporter extends OpenStackExporter {

    /**
     * Same parameters and return type as the parent method; this override adds no new requirement.
     */
    @Override
    List<BackupFile> export(VirtualMachineDisk disk, VirtualMachine vm, ProtectedEntitySnapshot snapshot, ProgressMonitor progressMonitor, Task task);
}
