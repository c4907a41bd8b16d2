/*
 * Carries everything one attached-disk export needs: the VM, task, disk, source volume id,
 * progress monitor, the snapshot pair and the export mode. The two factories tie the mode to the
 * snapshots, so a FULL request has no previous snapshot and an INCREMENTAL one carries whatever
 * previous snapshot the caller supplies.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

/**
 * The canonical constructor is public too, so mode and snapshots can be paired freely when the
 * factories are bypassed.
 */
record AttachedVolumeExportRequest(
    VirtualMachine virtualMachine,
    Task task,
    OpenstackVirtualMachineDisk disk,
    String sourceVolumeUuid,
    ProgressMonitor progressMonitor,
    ProtectedEntitySnapshot previousSnapshot,
    ProtectedEntitySnapshot currentSnapshot,
    ExportMode mode
)
{
    /**
     * previousSnapshot is null here, so code that handles FULL requests must not read it.
     */
    public static AttachedVolumeExportRequest full(VirtualMachine virtualMachine, Task task,
        OpenstackVirtualMachineDisk disk, String sourceVolumeUuid, ProgressMonitor progressMonitor,
        ProtectedEntitySnapshot currentSnapshot)
    {
        return new AttachedVolumeExportRequest(virtualMachine, task, disk, sourceVolumeUuid, progressMonitor,
            null, currentSnapshot, ExportMode.FULL);
    }

    /**
     * The previous snapshot is stored as given, with no null check, so a null here only fails
     * later where it is used.
     */
    public static AttachedVolumeExportRequest incremental(VirtualMachine virtualMachine, Task task,
        OpenstackVirtualMachineDisk disk, String sourceVolumeUuid, ProgressMonitor progressMonitor,
        ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot)
    {
        return new AttachedVolumeExportRequest(virtualMachine, task, disk, sourceVolumeUuid, progressMonitor,
            previousSnapshot, currentSnapshot, ExportMode.INCREMENTAL);
    }
}
