/*
 * Takes a new snapshot of a VM for a backup and exports its disks incrementally against a previous
 * snapshot. export creates the current snapshot first and passes both snapshots to a DiskExporter.
 * If that export throws, the new snapshot is removed and the exception is rethrown. The production
 * exporter builds an incremental volume exporter bound to the current snapshot and the task's
 * snapshot strategy, then fetches the VM's disks and exports each one, sending excluded disks to
 * the disk-attachment exporter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.AttachedVolumeTransferExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.OpenStackExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.volume.OpenStackVolumeIncExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenstackSnapshotOperations;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExportIncDiskAttachment {

    private final OpenstackSnapshotOperations snapshotOperations;
    private final DiskExporter diskExporter;

    public ExportIncDiskAttachment(OpenStackApiFactory apiFactory, OpenstackSnapshotOperations snapshotOperations, Task task, AttachedVolumeTransferExporter diskAttachmentExporter) {
        // Public wiring: the production exporter gets the same task and attachment exporter that
        // the per-disk calls use.
        this(snapshotOperations, new ProductionDiskExporter(apiFactory, task, diskAttachmentExporter));
    }

    /**
     * Package-private so that a different DiskExporter can be supplied in place of the production
     * one.
     */
    ExportIncDiskAttachment(OpenstackSnapshotOperations snapshotOperations, DiskExporter diskExporter) {
        this.snapshotOperations = snapshotOperations;
        this.diskExporter = diskExporter;
    }

    public List<BackupFile> export(
            VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot) throws InsufficientSpaceException, IOException {

        // The snapshot has to exist before any disk is exported, because the incremental exporter
        // is bound to it.
        ProtectedEntitySnapshot currentSnapshot = snapshotOperations.create(vm, backup);
        try {
            return diskExporter.export(vm, previousSnapshot, currentSnapshot);
        } catch (Exception exception) {
            snapshotOperations.remove(currentSnapshot, backup);
            // Rethrowing the caught Exception compiles against the declared throws clause, because
            // only unchecked exceptions can arise from the try block.
            throw exception;
        }
    }

    interface DiskExporter {
        List<BackupFile> export(
                VirtualMachine vm, ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot);
    }

    /**
     * Holds its own volume API, created from the factory at construction, for listing disks.
     */
    private static class ProductionDiskExporter implements DiskExporter {

        private final OpenStackVolumeApi volumeApi;
        private final OpenStackApiFactory apiFactory;
        private final Task task;
        private final AttachedVolumeTransferExporter diskAttachmentExporter;

        private ProductionDiskExporter(OpenStackApiFactory apiFactory, Task task, AttachedVolumeTransferExporter diskAttachmentExporter) {
            this.apiFactory = apiFactory;
            this.task = task;
            this.diskAttachmentExporter = diskAttachmentExporter;
            this.volumeApi = apiFactory.createVolumeApi();
        }

        @Override
        public List<BackupFile> export(
                VirtualMachine vm, ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot) {

            // The exporter is bound to the current snapshot, while each per-disk call below
            // receives the previous one, so every disk export sees both.
            OpenStackExporter volumeIncExporter = OpenStackVolumeIncExporter.create(apiFactory, currentSnapshot, task.getSnapshotStrategy(), diskAttachmentExporter);
            List<OpenstackVirtualMachineDisk> vmDisks = volumeApi.fetchVmDisks(vm);

            return exportVolumes(vm, previousSnapshot, vmDisks, volumeIncExporter);
        }

        @NotNull
        private List<BackupFile> exportVolumes(VirtualMachine vm, ProtectedEntitySnapshot previousSnapshot, List<OpenstackVirtualMachineDisk> vmDisks, OpenStackExporter volumeIncExporter) {

            // The progress total covers all disks, including excluded ones.
            ProgressMonitor progressMonitor = new ProgressMonitor(vmDisks.stream().mapToLong(OpenstackVirtualMachineDisk::getSize).sum(), task);

            return vmDisks.stream()
                    .flatMap(vmDisk -> {
                        // Excluded disks are sent to the attachment exporter and bypass the
                        // incremental exporter; the results are flattened in disk order.
                        if (vmDisk.isExcludedFromBackup()) {
                            return diskAttachmentExporter.exportExcludedDisk(vm, vmDisk, task).stream();
                        }

                        return volumeIncExporter.export(vmDisk, vm, previousSnapshot, progressMonitor, task).stream();
                    }).toList();
        }
    }
}
