/*
 * Exports OpenStack VM disks by attaching a volume to the proxy VM and reading the device it shows
 * up as. Full and incremental exports each create a DiskAttacher and open a Disk in
 * try-with-resources. They wait for the device and then copy it, either with the new transfer
 * engine or through DiskAttachmentExportStrategy. Closing the Disk at the end detaches the volume.
 * The excluded-disk, readiness, restore and merge methods do no attaching and only delegate to the
 * strategy.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.OpenStackVolumeManager;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.OpenstackNewDataTransferModuleRouter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.TransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.StagingDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.DataSourceFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ProxyVmUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;

public class OpenstackDiskAttachmentExporter {

    private static final Logger log = LogManager.getLogger(OpenstackDiskAttachmentExporter.class);

    private final OpenstackClientRegistry clientRegistry;
    private final OpenStackVolumeManager volumeManager;
    private final IProxyVmProvider provider;

    private final ToggleClient toggleClient;

    /**
     * Only exportAttachedDiskIncremental reads this field; the full-export methods use their own
     * Task argument, which may differ from it.
     */
    private final Task task;

    private final DiskAttachmentExportStrategy diskAttachmentExportStrategy;
    private final TimeoutPolicy timeoutPolicy;

    public OpenstackDiskAttachmentExporter(OpenStackApiFactory openStackApiFactory, IProxyVmProvider provider, DiskAttachmentExportStrategy diskAttachmentExportStrategy, Task task, ToggleClient toggleClient, final OpenstackClientRegistry clientRegistry, TimeoutPolicy timeoutPolicy) {
        this.diskAttachmentExportStrategy = diskAttachmentExportStrategy;
        this.timeoutPolicy = timeoutPolicy;
        // Built once from the API factory and the constructor's task, then shared by every
        // DiskAttacher this exporter creates, so all detach calls go through the same manager.
        volumeManager = new OpenStackVolumeManager(openStackApiFactory, task);
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        this.provider = provider;
        this.task = task;
    }

    @SneakyThrows
    public List<BackupFile> exportAttachedDiskFull(VirtualMachine vm, Task task, VirtualMachineDisk originalDisk, String volumeUuid, ProgressMonitor progressMonitor) {
        // A fresh attacher per export is cheap, because it only holds references to this
        // exporter's collaborators.
        DiskAttacher diskAttacher = new DiskAttacher(toggleClient, clientRegistry, timeoutPolicy, provider, volumeManager);
        // The resource block runs close on normal return and on any exception, so the volume is
        // released even when the copy fails.
        try (DiskAttacher.Disk disk = diskAttacher.attach(task, volumeUuid,vm)) {
            // Waits on the partition path before any read, so the export does not begin until the
            // attached volume's device is present.
            ProxyVmUtils.waitForDevice(disk.partition(), true);
            // The router toggle decides between the new transfer engine and the legacy strategy
            // path below.
            if(OpenstackNewDataTransferModuleRouter.isToggleEnabled()) {
                final StagingDataDestinationFactoryConfig config = StagingDataDestinationFactoryConfig.create(task, vm);
                final TransferEngine transferEngine = Registry.transferEngine(DataSourceFactory.createOpenstack(), config);
                // The engine is keyed by the original disk's uuid and reads from the attached
                // partition; the backup file is then fetched from the result with that same uuid.
                final TransferEngineResult result = transferEngine.transfer(originalDisk.getUuid(), disk.partition());
                final BackupFile backupFile = result.backupFile(originalDisk.getUuid());
                // The file is marked mountable and linked to the original disk's name and guid,
                // and its own guid is set to null before it is returned.
                backupFile.setMountable(true);
                backupFile.setVmDisk(originalDisk.getNameAndGuid());
                backupFile.setGuid(null);
                return List.of(backupFile);
            }
            // Legacy path: it reads from the attached partition and reports to the progress
            // monitor, while the two remaining optional arguments are passed as null.
            return diskAttachmentExportStrategy.exportDiskFull(vm, originalDisk.getUuid(), disk.partition(), progressMonitor, null, null, task);
        }
    }

    @SneakyThrows
    public List<BackupFile> exportExcludedDisk(VirtualMachine vm, String volumeUuid, Task task) {
        // Nothing is attached here: the volume uuid stands in as the disk id, and both the
        // partition and the progress monitor are null.
        return diskAttachmentExportStrategy.exportDiskFull(vm, volumeUuid, null, null, null, null, task);

    }

    /**
     * Convenience overload for a volume created from a snapshot; only its id is used, as the
     * volume to attach.
     */
    public List<BackupFile> exportAttachedDiskFull(VirtualMachine vm, Task task, VirtualMachineDisk originalDisk, ProgressMonitor progressMonitor, Volume volumeFromSnapshot) {
        return this.exportAttachedDiskFull(vm, task, originalDisk, volumeFromSnapshot.getId(), progressMonitor);
    }

    @SneakyThrows
    public List<BackupFile> exportAttachedDiskIncremental(VirtualMachine vm, VirtualMachineDisk vmDisk, ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot, Volume volumeFromCurrentSnapshot) {
        DiskAttacher diskAttacher = new DiskAttacher(toggleClient, clientRegistry, timeoutPolicy, provider, volumeManager);
        // Uses the task given to the constructor, because this method takes no Task parameter.
        try (DiskAttacher.Disk disk = diskAttacher.attach(task, volumeFromCurrentSnapshot.getId(),vm)) {
            ProxyVmUtils.waitForDevice(disk.partition(), true);
            // The strategy gets the VM disk's uuid and both snapshots, while the progress monitor
            // argument is null.
            return diskAttachmentExportStrategy.exportDiskIncremental(vm, vmDisk.getUuid(), disk.partition(), null, previousSnapshot, currentSnapshot);
        }
    }

    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        return diskAttachmentExportStrategy.isReadyForIncremental(task, parentBackup);
    }

    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        diskAttachmentExportStrategy.restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    /**
     * I/O failures from the strategy's merge propagate to the caller unchanged.
     */
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        diskAttachmentExportStrategy.mergeFiles(bff, bfi, restoredFiles);
    }
}
