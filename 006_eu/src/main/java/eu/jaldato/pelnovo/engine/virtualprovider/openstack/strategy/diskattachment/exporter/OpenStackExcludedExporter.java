/*
 * Subtype of OpenStackExporter that redeclares export with the identical signature and adds
 * nothing else, so it differs from its parent only by type, letting callers require this narrower
 * kind of exporter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import java.util.List;

public interface OpenStackExcludedExporter extends OpenStackExporter {
    @Override
    List<BackupFile> export(VirtualMachineDisk disk, VirtualMachine ve, ProtectedEntitySnapshot snapshot, ProgressMonitor progressMonitor, Task task);
}
