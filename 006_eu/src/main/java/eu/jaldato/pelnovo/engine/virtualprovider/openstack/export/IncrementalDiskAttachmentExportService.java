/*
 * Exports the attached volumes of an OpenStack instance for an incremental backup, using an
 * exporter passed in by the caller. It fetches the instance's disks, sizes a shared progress
 * monitor to their total, and picks the backup disks that match those volumes. Each disk is then
 * exported from its snapshot, either through the parallel executor or sequentially depending on
 * the new-volume-attacher toggle. The per-disk results are flattened into one list of backup
 * files. Unlike the full export, the factory is never swapped, so every step uses the factory
 * given to the constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.AttachedVolumeExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.OpenstackParallelExportExecutor;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IncrementalDiskAttachmentExportService {
    private final OpenStackVolumeApi volumeApi;
    private final OpenStackApiFactory apiFactory;
    private final Task task;
    private final AttachedVolumeExporter diskAttachmentExporter;
    private final ToggleClient toggleClient;

    public IncrementalDiskAttachmentExportService(OpenStackApiFactory apiFactory,
                                                  Task task,
                                                  AttachedVolumeExporter diskAttachmentExporter,
                                                  ToggleClient toggleClient) {
        this.apiFactory = apiFactory;
        this.task = task;
        this.diskAttachmentExporter = diskAttachmentExporter;
        this.toggleClient = toggleClient;
        // The volume API is created once at construction from the same factory that the parallel
        // export later receives.
        this.volumeApi = apiFactory.createVolumeApi();
    }


    public List<BackupFile> exportDisks(VirtualMachine vm, InstanceBackup backup) {
        var instanceId = backup.instanceId();
        // Disks are looked up by both the UUID and GUID of the backup's instance id.
        var vmDisks = volumeApi.fetchVmDisks(instanceId.uuid(), instanceId.guid());
        return exportVolumes(vm, vmDisks, backup);
    }

    @NotNull
    private List<BackupFile> exportVolumes(VirtualMachine vm, List<OpenstackVirtualMachineDisk> vmDisks, InstanceBackup backup) {
        // The total is the sum of all fetched disk sizes, e.g. 5 and 15 give 20, and every disk
        // export advances this one monitor.
        var progressMonitor = new ProgressMonitor(vmDisks.stream().mapToLong(OpenstackVirtualMachineDisk::getSize).sum(), task);

        var disks = backup.disksForAttachedVolumes(vmDisks.stream().map(OpenstackVirtualMachineDisk::getUuid).toList());
        // The toggle is read on each call, so switching it affects the next export without
        // rebuilding this service.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER))
            return exportVolumesParallel(vm, disks, backup, progressMonitor);
        else return exportVolumesSequentially(vm, disks, backup, progressMonitor);


    }

    /**
     * Exports run one after another in list order, and each disk's files are appended in turn.
     */
    private List<BackupFile> exportVolumesSequentially(VirtualMachine vm, List<Disk> disks, InstanceBackup backup, ProgressMonitor progressMonitor) {
        return disks.stream()
                .flatMap(disk ->diskAttachmentExporter.exportFromSnapshot(backup, disk, vm, progressMonitor).stream())
                .toList();
    }

    /**
     * The executor returns a list of per-disk BackupFile lists built with the injected factory;
     * these are flattened here.
     */
    private List<BackupFile> exportVolumesParallel(VirtualMachine vm, List<Disk> disks, InstanceBackup backup, ProgressMonitor progressMonitor) {
        return OpenstackParallelExportExecutor.map(disks,
                        apiFactory,
                        disk -> diskAttachmentExporter.exportFromSnapshot(backup, disk, vm, progressMonitor)).stream()
                .flatMap(Collection::stream)
                .toList();
    }
}
