/*
 * Takes an incremental backup of an OpenStack virtual machine's disks. export first creates a new
 * snapshot of the VM, then fetches the VM's disks and hands each one to an incremental volume
 * exporter built around that new snapshot, comparing against the caller's previous snapshot. The
 * backup files from every disk are joined into one list. If any step after the snapshot fails, the
 * new snapshot is removed before the error propagates.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.AttachedVolumeTransferExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.OpenStackExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.volume.OpenStackVolumeIncExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.usecase.OpenStackHypervisorManager;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExportIncDiskAttachment
{
    private final OpenStackVolumeApi volumeApi;
    private final Task task;
    private final OpenStackApiFactory apiFactory;
    private final OpenStackHypervisorManager openStackHypervisorManager;
    private final AttachedVolumeTransferExporter diskAttachmentExporter;
    private final TransferApi transferApi;

    public ExportIncDiskAttachment(OpenStackApiFactory apiFactory, OpenStackHypervisorManager openStackHypervisorManager,
                                   Task task, AttachedVolumeTransferExporter diskAttachmentExporter, TransferApi transferApi)
    {
        this.apiFactory = apiFactory;
        this.openStackHypervisorManager = openStackHypervisorManager;
        // The volume API is built once here and reused by exportVmDisks to list the VM's disks.
        this.volumeApi = apiFactory.createVolumeApi();
        this.task = task;
        this.diskAttachmentExporter = diskAttachmentExporter;
        this.transferApi = transferApi;
    }

    public List<BackupFile> export(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot) throws InsufficientSpaceException, IOException {
        // The snapshot is taken before any disk is listed or read, so every disk export works from
        // the same point in time.
        ProtectedEntitySnapshot currentSnapshot = openStackHypervisorManager.createSnapshot(vm, null, backup, task);
        try {
            return exportVmDisks(vm, previousSnapshot, currentSnapshot);
        } catch (Exception e) {
            openStackHypervisorManager.removeSnapshot(currentSnapshot, backup);
            throw e;
        }
    }

    private List<BackupFile> exportVmDisks(VirtualMachine vm, ProtectedEntitySnapshot previousSnapshot,
                                           ProtectedEntitySnapshot currentSnapshot) {

        // The exporter is tied to the current snapshot and the task's snapshot strategy, so it
        // serves every disk of this run.
        OpenStackExporter volumeIncExporter = OpenStackVolumeIncExporter.create(apiFactory, currentSnapshot,
                task.getSnapshotStrategy(),diskAttachmentExporter);

        List<VirtualMachineDisk> vmDisks = volumeApi.fetchVmDisks(vm);
        return exportLegacy(vm, previousSnapshot, vmDisks, volumeIncExporter);
    }

    @NotNull
    private List<BackupFile> exportLegacy(VirtualMachine vm, ProtectedEntitySnapshot previousSnapshot,
                                          List<VirtualMachineDisk> vmDisks, OpenStackExporter volumeIncExporter)
    {
        // One monitor is built over the full disk list and shared across every disk export, so
        // progress covers the whole VM.
        ProgressMonitor progressMonitor = new ProgressMonitor(vmDisks, task);
        // The stream is sequential, so disks are exported one after another and their files are
        // concatenated in disk order. An empty disk list gives an empty, unmodifiable result.
        return vmDisks.stream().flatMap(vmDisk ->
                volumeIncExporter.export(vmDisk, vm, previousSnapshot, progressMonitor, task).stream()
        ).toList();
    }


}
