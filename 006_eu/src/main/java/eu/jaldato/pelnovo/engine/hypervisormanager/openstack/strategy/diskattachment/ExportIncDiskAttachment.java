/*
 * Runs an incremental backup of an OpenStack VM's disks. It takes a fresh snapshot, exports each
 * disk's changes relative to a previous snapshot, and joins the resulting backup files into one
 * list. The volume API and exporter come from the shared API factory. A feature toggle picks
 * between an export path without progress reporting and a legacy path that reports through a
 * ProgressMonitor. If exporting fails, the snapshot just created is removed before the error
 * propagates.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.OpenStackHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.exporter.OpenStackExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.volume.OpenStackVolumeIncExporter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.OpenstackNewDataTransferModuleRouter;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExportIncDiskAttachment {
    private final OpenStackVolumeApi volumeApi;
    private final Task task;
    private final OpenStackApiFactory apiFactory;
    private final OpenStackHypervisorManager openStackHypervisorManager;

    public ExportIncDiskAttachment(OpenStackApiFactory apiFactory,
                                   OpenStackHypervisorManager openStackHypervisorManager,
                                   Task task) {
        this.apiFactory = apiFactory;
        this.openStackHypervisorManager = openStackHypervisorManager;
        // Created once per instance; fetchVmDisks uses it to list the disks to export.
        this.volumeApi = apiFactory.createVolumeApi();
        this.task = task;
    }

    public List<BackupFile> export(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot) throws InsufficientSpaceException, IOException {
        // Taken outside the try, so a failed snapshot creation leaves nothing to remove.
        ProtectedEntitySnapshot currentSnapshot = openStackHypervisorManager.createSnapshot(vm, null, backup, task);
        try {
            return exportVmDisks(vm, previousSnapshot, currentSnapshot);
        } catch (Exception ex) {
            // On success the snapshot stays in place; only a failed export removes it. Rethrowing
            // a caught Exception compiles because exportVmDisks declares no checked exceptions.
            openStackHypervisorManager.removeSnapshot(currentSnapshot, backup);
            throw ex;
        }
    }

    private List<BackupFile> exportVmDisks(VirtualMachine vm, ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot) {
        // One exporter serves every disk and is bound to the new snapshot and the task's snapshot
        // strategy.
        OpenStackExporter volumeIncExporter = OpenStackVolumeIncExporter.create(apiFactory, currentSnapshot, task.getSnapshotStrategy());

        List<VirtualMachineDisk> vmDisks = volumeApi.fetchVmDisks(vm);

        if (OpenstackNewDataTransferModuleRouter.isToggleEnabled()) {
            return exportNew(vm, previousSnapshot, vmDisks, volumeIncExporter);
        } else {
            return exportLegacy(vm, previousSnapshot, vmDisks, volumeIncExporter);
        }
    }

    private List<BackupFile> exportNew(VirtualMachine vm, ProtectedEntitySnapshot previousSnapshot, List<VirtualMachineDisk> vmDisks, OpenStackExporter volumeIncExporter) {
        // Passes null as the progress monitor. Each disk may give several backup files, which are
        // flattened in disk order.
        return vmDisks.stream()
                .flatMap((vmDisk) -> volumeIncExporter.export(vmDisk, vm, previousSnapshot, null, task).stream())
                .toList();
    }

    @NotNull
    private List<BackupFile> exportLegacy(VirtualMachine vm, ProtectedEntitySnapshot previousSnapshot, List<VirtualMachineDisk> vmDisks, OpenStackExporter volumeIncExporter) {
        // A single monitor, built from the full disk list, is shared by every disk export.
        ProgressMonitor progressMonitor = new ProgressMonitor(vmDisks, task);

        return vmDisks
                .stream()
                .flatMap((vmDisk) -> volumeIncExporter.export(vmDisk, vm, previousSnapshot, progressMonitor, task).stream())
                .toList();
    }
}
