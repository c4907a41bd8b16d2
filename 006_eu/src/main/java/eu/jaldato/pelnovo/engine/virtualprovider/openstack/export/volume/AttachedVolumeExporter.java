/*
 * Work runs disk by disk: exportAllDisksFromSnapshots fans out to exportFromSnapshot, which finds
 * the disk's current Cinder snapshot, builds a temporary volume from it and hands its id to
 * exportAttached. exportAttached attaches that volume, waits for the device, then lets the backup
 * pick one of four routes from its transfer support and export kind. The nested try-with-resources
 * blocks close the attachment before the volume-from-snapshot manager, whether the export succeeds
 * or throws. The transferApi field is the only state that can change after construction, and every
 * later disk reads the current value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackDiskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.OpenStackSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.VolumeFromSnapshotManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.CinderSnapshots;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeSnapshot;

/**
 * Exports the OpenStack volumes of one backup: for each attached disk a volume is built from the
 * disk's Cinder snapshot, attached to the proxy VM and exported either straight to the
 * destination (Transfer API) or into the staging area, as the backup's transfer decision says.
 * Also exposes the disk-level operations (required-files restore, merge) of the strategy router.
 */
public class AttachedVolumeExporter
{
    private static final Logger log = LogManager.getLogger(AttachedVolumeExporter.class);

    private final DiskExportStrategyRouter strategyRouter;

    private final Task task;

    /**
     * Not final because setTransferApi may replace it while the exporter is in use.
     */
    private EngineTransferApi transferApi;

    private final OpenstackVolumeAttacher volumeAttacher;

    private final ToggleClient toggleClient;

    private final OpenstackDiskOperations diskOperations;

    private final OpenstackFileOperations fileOperations;

    private final OpenStackApiFactory apiFactory;

    AttachedVolumeExporter(DiskExportStrategyRouter strategyRouter,
        Task task,
        EngineTransferApi transferApi,
        OpenstackVolumeAttacher volumeAttacher,
        ToggleClient toggleClient,
        OpenstackDiskOperations diskOperations,
        OpenstackFileOperations fileOperations,
        OpenStackApiFactory apiFactory)
    {
        this.strategyRouter = strategyRouter;
        this.task = task;
        // Must be non-null because every export asks it whether it is supported. Failing here
        // surfaces the problem at construction instead of mid-export.
        this.transferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        this.volumeAttacher = volumeAttacher;
        this.toggleClient = toggleClient;
        this.diskOperations = diskOperations;
        this.fileOperations = fileOperations;
        this.apiFactory = apiFactory;
    }

    /**
     * Same non-null rule as the constructor. Later exports use the new instance.
     */
    public void setTransferApi(EngineTransferApi transferApi)
    {
        this.transferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
    }

    /**
     * Exports every attached disk of the backup, in parallel when the backup asks for it; the
     * files come back in disk order.
     */
    public List<BackupFile> exportAllDisksFromSnapshots(InstanceBackup backup, VirtualMachine vm, ProgressMonitor progressMonitor)
    {
        List<Disk> disks = backup.disks().attachedDisks();
        // The parallel branch runs per-disk exports through OpenstackParallelExportExecutor with
        // the API factory and toggle client, then flattens each disk's file list into one list.
        if (backup.disks().shouldExportInParallel())
        {
            return OpenstackParallelExportExecutor.map(disks, apiFactory, toggleClient,
                    disk -> exportFromSnapshot(backup, disk, vm, progressMonitor)).stream()
                .flatMap(Collection::stream)
                .toList();
        }
        // The sequential branch runs on the caller's thread, so a failure on one disk stops the
        // disks after it.
        return disks.stream()
            .flatMap(disk -> exportFromSnapshot(backup, disk, vm, progressMonitor).stream())
            .toList();
    }

    /**
     * An excluded disk only gets its empty EXCLUDED_DISK artifact; any other disk is exported from
     * a volume created from its current snapshot.
     */
    public List<BackupFile> exportFromSnapshot(InstanceBackup backup, Disk disk, VirtualMachine vm, ProgressMonitor progressMonitor)
    {
        // Checked before any volume is created, so a cancelled or failed task stops before doing
        // OpenStack work for this disk.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        if (disk.excludedFromBackup())
        {
            return exportExcludedDisk(disk);
        }
        log.info("Start export of volume {} [{}]", disk.name(), disk.uuid());

        // The snapshot is looked up before any manager or volume is created, so a failed lookup
        // leaves nothing to clean up.
        VolumeSnapshot snapshot = findCurrentSnapshot(disk, backup.snapshots());
        OpenStackVolumeManager volumeManager = apiFactory.createVolumeManager();
        // Closing the manager ends the scope of the volume made from the snapshot, both after a
        // normal return and on an exception from the export.
        try (VolumeFromSnapshotManager volumeFromSnapshotManager = volumeManager.createVolumeFromSnapshotManager())
        {
            Volume volumeFromSnapshot = volumeFromSnapshotManager.create(snapshot);
            // Only the new volume's id goes on; the snapshot itself is not used again.
            return exportAttached(backup, disk, vm, volumeFromSnapshot.getId(), progressMonitor);
        }
    }

    private List<BackupFile> exportAttached(InstanceBackup backup, Disk disk, VirtualMachine vm, String volumeId, ProgressMonitor progressMonitor)
    {
        // The attachment is closed when this block exits, which happens before the enclosing
        // volume manager closes.
        try (OpenstackVolumeAttacher.AttachedVolume attachedVolume = volumeAttacher.prepareAndAttach(volumeId, backup))
        {
            String devicePath = attachedVolume.devicePath();
            // Blocks until the device node shows up, since reading a path that is not there yet
            // would fail the export.
            diskOperations.waitForDevicePresence(devicePath);

            // Set again for every disk just before the kind is read, so the route follows the
            // transferApi held at that moment, including one swapped in by the setter.
            backup.resolveTransferSupport(transferApi.isSupported());
            // The switch expression covers all four kinds. The direct routes take the transfer
            // API, while the staging routes take the VM and progress monitor instead.
            return switch (backup.volumeExportKind())
            {
                case FULL_DIRECT -> strategyRouter.exportFullWithTransferApi(disk, devicePath, transferApi, backup, task);
                case INCREMENTAL_DIRECT -> strategyRouter.exportIncrementalWithTransferApi(disk, devicePath, transferApi, backup, task);
                case FULL_STAGING -> strategyRouter.exportFullToStaging(vm, disk, devicePath, progressMonitor, backup, task);
                case INCREMENTAL_STAGING -> strategyRouter.exportIncrementalToStaging(vm, disk, devicePath, progressMonitor, backup, task);
            };
        }
    }

    private VolumeSnapshot findCurrentSnapshot(Disk disk, CinderSnapshots snapshots)
    {
        OpenStackSnapshotManager snapshotManager = apiFactory.createSnapshotManager();
        // With per-disk snapshots the current uuid names the disk's own snapshot; otherwise it is
        // passed as the group to search for this disk's snapshot.
        if (snapshots.isPerDisk())
        {
            return snapshotManager.findOrThrowException(disk.uuid(), snapshots.currentUuid());
        }
        return snapshotManager.findByGroupOrThrowException(disk.uuid(), snapshots.currentUuid());
    }

    /**
     * Nothing is attached or read: an empty file stands for the disk at "<uuid>.raw".
     */
    @SneakyThrows
    private List<BackupFile> exportExcludedDisk(Disk disk)
    {
        log.info("Excluding volume {} [{}]", disk.name(), disk.uuid());
        BackupArtifact artifact = disk.excludedArtifact();
        fileOperations.createEmptyFilePath(artifact.path());
        return List.of(BackupArtifactMapper.toBackupFile(artifact));
    }

    /**
     * This method and the two after it pass their arguments straight to the strategy router and
     * add no state or checks of their own.
     */
    public boolean isReadyForIncremental(Task task, Backup parentBackup)
    {
        return strategyRouter.isReadyForIncremental(task, parentBackup);
    }

    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity)
    {
        strategyRouter.restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    /**
     * An IOException from the router's merge reaches the caller unchanged.
     */
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException
    {
        strategyRouter.mergeFiles(bff, bfi, restoredFiles);
    }
}
