/*
 * Exports a VM disk's volume by attaching it to the proxy VM, waiting for its partition device,
 * and reading it in one of two ways. It uses the configured disk-attachment strategy, or, when the
 * transfer API is supported and the direct-transfer policy accepts the task's stored backup, a
 * transfer-API path. On that path a router may narrow the strategy per disk. A Ceph strategy then
 * performs the transfer itself; any other strategy is wrapped in a direct-transfer orchestrator,
 * which uses its NetBackup variants when the task's destination has type NETBACKUP_V2.
 * exportExcludedDisk attaches nothing, and attachments are closed when the export returns or
 * throws.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.datatransfer.destination.DirectTransferPolicy;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.ProxyVmUtils;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupDestinationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupDestination;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.directtransfer.OpenstackDirectTransferOrchestrator;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiPredicate;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;

/**
 * Exporter for previously attached to proxy VM external volumes.
 */
public class AttachedVolumeTransferExporter {

    private static final Logger log = LogManager.getLogger(AttachedVolumeTransferExporter.class);

    private final OpenstackClientFactory clientRegistry;
    private final OpenStackVolumeManager volumeManager;
    private final IProxyVmProvider provider;
    private final ToggleClient toggleClient;
    private final Task task;
    /**
     * Not final because setTransferApi can replace it; both writers apply requireNonNullElse, so
     * it is never null.
     */
    private TransferApi taskTransferApi;
    private final OpenstackBackupRepository backupRepository;
    private final OpenstackBackupDestinationRepository backupDestinationRepository;
    /**
     * Decides between the transfer-API path and the strategy path from the task and its stored
     * backup; the shorter constructor supplies shouldUseDirectTransfer.
     */
    private final BiPredicate<Task, OpenstackBackup> directTransferPolicy;
    private final DiskAttachmentExportStrategy diskAttachmentExportStrategy;
    private final TimeoutPolicy timeoutPolicy;

    private final DiskAttacher diskAttacher;

    /**
     * Uses the default policy, shouldUseDirectTransfer, which delegates to DirectTransferPolicy.
     */
    AttachedVolumeTransferExporter(IProxyVmProvider provider,
                                   DiskAttachmentExportStrategy diskAttachmentExportStrategy,
                                   Task task,
                                   ToggleClient toggleClient,
                                   OpenstackClientFactory clientRegistry,
                                   TimeoutPolicy timeoutPolicy,
                                   TransferApi taskTransferApi,
                                   OpenStackVolumeManager volumeManager,
                                   OpenstackBackupRepository backupRepository,
                                   OpenstackBackupDestinationRepository backupDestinationRepository,
                                   DiskAttacher diskAttacher) {
        this(provider, diskAttachmentExportStrategy, task, toggleClient, clientRegistry, timeoutPolicy,
                taskTransferApi, volumeManager, backupRepository, backupDestinationRepository, diskAttacher,
                AttachedVolumeTransferExporter::shouldUseDirectTransfer);
    }

    AttachedVolumeTransferExporter(IProxyVmProvider provider,
                                   DiskAttachmentExportStrategy diskAttachmentExportStrategy,
                                   Task task,
                                   ToggleClient toggleClient,
                                   OpenstackClientFactory clientRegistry,
                                   TimeoutPolicy timeoutPolicy,
                                   TransferApi taskTransferApi,
                                   OpenStackVolumeManager volumeManager,
                                   OpenstackBackupRepository backupRepository,
                                   OpenstackBackupDestinationRepository backupDestinationRepository,
                                   DiskAttacher diskAttacher,
                                   BiPredicate<Task, OpenstackBackup> directTransferPolicy) {
        this.diskAttachmentExportStrategy = diskAttachmentExportStrategy;
        this.timeoutPolicy = timeoutPolicy;
        this.volumeManager = volumeManager;
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        this.provider = provider;
        this.task = task;
        // A null transfer API is replaced with TransferApi.unsupported(), so
        // shouldUseTransferApiForDiskAttachment can call isSupported without a null check.
        this.taskTransferApi = Objects.requireNonNullElse(taskTransferApi, TransferApi.unsupported());
        this.backupRepository = backupRepository;
        this.backupDestinationRepository = backupDestinationRepository;
        this.diskAttacher = diskAttacher;
        this.directTransferPolicy = directTransferPolicy;
    }

    /**
     * Each export reads the field when it picks its path, so the new value applies to exports
     * started afterwards; null again becomes TransferApi.unsupported().
     */
    public void setTransferApi(TransferApi transferApi) {
        this.taskTransferApi = Objects.requireNonNullElse(transferApi, TransferApi.unsupported());
    }

    /**
     * The steps run in order: attach the volume, wait for its partition, then pick a path. Because
     * the return sits inside try-with-resources, the attachment closes only after the chosen
     * export has finished reading the partition.
     */
    public List<BackupFile> exportFull(VirtualMachine vm, Task task, OpenstackVirtualMachineDisk originalDisk, String volumeUuid, ProgressMonitor progressMonitor, ProtectedEntitySnapshot currentSnapshot) {
        try (DiskAttacher.Disk disk = diskAttacher.attach(task, volumeUuid, vm)) {
            ProxyVmUtils.waitForDevice(disk.partition(), true);
            if (shouldUseTransferApiForDiskAttachment(task)) {
                return exportFullWithTransferApi(vm, originalDisk, disk.partition());
            }
            // The strategy identifies the disk by the original disk's UUID but reads from the
            // partition of the attached volume given by volumeUuid.
            return diskAttachmentExportStrategy.exportDiskFull(vm, originalDisk.getUuid(), disk.partition(), progressMonitor, null, currentSnapshot, task);
        }
    }

    /**
     * SneakyThrows lets checked exceptions from the export escape without a throws clause.
     */
    @SneakyThrows
    public List<BackupFile> exportExcludedDisk(VirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, Task task) {
        log.info("Excluding volume {} [{}]", vmDisk.getName(), vmDisk.getUuid());
        if (shouldUseTransferApiForDiskAttachment(task)) {
            return exportExcludedDiskWithTransferApi(vm, vmDisk, requireTaskTransferApi());
        }
        // For example, disk UUID d1 gives artifact d1.raw, whose full path LegacyExportStagingPath
        // resolves for this task and VM.
        String artifactFilename = vmDisk.getUuid() + ".raw";
        String outputPath = new LegacyExportStagingPath(task, vm).filePath(artifactFilename);
        VirtualMachineDisk virtualMachineDisk = diskAttachmentExportStrategy.getVmDisk(vm, vmDisk.getUuid()); // load VirtualMachineDisk from strategy
        return List.of(diskAttachmentExportStrategy.exportExcludedDisk(virtualMachineDisk, outputPath));
    }

    private List<BackupFile> exportExcludedDiskWithTransferApi(VirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, TransferApi transferApi) {
        String artifactFilename = vmDisk.getUuid() + ".raw";
        // Uses the task given at construction for the staging path and the orchestrator, not a
        // task passed by the caller.
        String logicalPath = new LegacyExportStagingPath(task, vm).filePath(artifactFilename);
        OpenstackDirectTransferOrchestrator directTransferOrchestrator = new OpenstackDirectTransferOrchestrator(vm,
                vmDisk, logicalPath, transferApi, task, diskAttachmentExportStrategy);
        return directTransferOrchestrator.exportExcludedDisk();
    }

    public List<BackupFile> exportFull(VirtualMachine vm, Task task, OpenstackVirtualMachineDisk originalDisk, ProgressMonitor progressMonitor, Volume volumeFromSnapshot, ProtectedEntitySnapshot currentSnapshot) {
        // Delegates using the id of the snapshot-created volume as the volume to attach.
        return exportFull(vm, task, originalDisk, volumeFromSnapshot.getId(), progressMonitor, currentSnapshot);
    }

    public List<BackupFile> exportAttachedDiskIncremental(VirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot, Volume volumeFromCurrentSnapshot) {
        // Attaches the volume made from the current snapshot; the previous snapshot is passed on
        // so the export can cover only the change between the two. The constructor's task is used
        // both for the attachment and for choosing the path.
        try (DiskAttacher.Disk disk = diskAttacher.attach(task, volumeFromCurrentSnapshot.getId(), vm)) {
            ProxyVmUtils.waitForDevice(disk.partition(), true);
            if (shouldUseTransferApiForDiskAttachment(task)) {
                return exportIncrementalWithTransferApi(vm, vmDisk, disk.partition(), previousSnapshot, currentSnapshot);
            }
            return diskAttachmentExportStrategy.exportDiskIncremental(vm, vmDisk.getUuid(), disk.partition(), null, previousSnapshot, currentSnapshot);
        }
    }

    private List<BackupFile> exportIncrementalWithTransferApi(VirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, String diskPath, ProtectedEntitySnapshot previousSnapshot, ProtectedEntitySnapshot currentSnapshot) {
        return exportIncWithTransferApi(vm, vmDisk, diskPath, requireTaskTransferApi(), previousSnapshot, currentSnapshot);
    }

    private List<BackupFile> exportIncWithTransferApi(VirtualMachine vm,
                                                      OpenstackVirtualMachineDisk vmDisk,
                                                      String diskPath,
                                                      TransferApi transferApi,
                                                      ProtectedEntitySnapshot previousSnapshot,
                                                      ProtectedEntitySnapshot currentSnapshot) {
        // The Ceph check below runs on the resolved strategy, so a router that resolves this disk
        // to Ceph also takes the Ceph branch.
        DiskAttachmentExportStrategy strategy = resolveExportStrategy(vm, vmDisk);
        boolean netBackupV2 = isNetBackupV2Destination(task);
        if (strategy instanceof DiskAttachmentCephExportStrategy cephStrategy) {
            // The Ceph incremental call does not receive the NetBackup flag.
            return cephStrategy.exportIncWithTransferApi(vm, vmDisk, diskPath, transferApi, task, previousSnapshot, currentSnapshot);
        }
        OpenstackDirectTransferOrchestrator directTransferOrchestrator = new OpenstackDirectTransferOrchestrator(vm,
                vmDisk, diskPath, transferApi, task, strategy);
        // The NetBackup incremental variant is used only for a NETBACKUP_V2 destination; otherwise
        // the plain incremental export runs.
        return netBackupV2
                ? directTransferOrchestrator.exportIncNetbackup()
                : directTransferOrchestrator.exportInc();
    }

    /**
     * This method and the two after it call the configured strategy directly, without resolving a
     * per-disk strategy through a router.
     */
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        return diskAttachmentExportStrategy.isReadyForIncremental(task, parentBackup);
    }

    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        diskAttachmentExportStrategy.restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        diskAttachmentExportStrategy.mergeFiles(bff, bfi, restoredFiles);
    }

    boolean shouldUseTransferApiForDiskAttachment(Task task) {
        // The backup is looked up on every call, even when the transfer API is unsupported. The
        // policy itself runs only if isSupported is true, because && short-circuits.
        OpenstackBackup backup = backupRepository.get(task.getBackup());
        return taskTransferApi.isSupported() && directTransferPolicy.test(task, backup);
    }

    List<BackupFile> exportFullWithTransferApi(VirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, String diskPath) {
        return exportFullWithTransferApi(vm, vmDisk, diskPath, requireTaskTransferApi());
    }

    private static boolean shouldUseDirectTransfer(Task task, OpenstackBackup backup) {
        // A backup missing from the repository still gets a policy decision, with null for both
        // the backup type and the export/import mode.
        if (backup == null) {
            return DirectTransferPolicy.shouldUse(task, null, null);
        }
        return DirectTransferPolicy.shouldUse(task, backup.getType(), backup.getVmExportImportMode());
    }

    private TransferApi requireTaskTransferApi() {
        // Returns the field as it is; it is non-null because of the requireNonNullElse calls in
        // the constructor and setTransferApi.
        return taskTransferApi;
    }

    private List<BackupFile> exportFullWithTransferApi(VirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, String diskPath, TransferApi transferApi) {
        // Here the Ceph branch does receive the NetBackup flag and decides between variants
        // itself; other strategies get the orchestrator's NetBackup or generic full export.
        DiskAttachmentExportStrategy strategy = resolveExportStrategy(vm, vmDisk);
        boolean netBackupV2 = isNetBackupV2Destination(task);
        if (strategy instanceof DiskAttachmentCephExportStrategy cephStrategy) {
            return cephStrategy.exportFullWithTransferApi(vm, vmDisk, diskPath, transferApi, task, netBackupV2);
        }
        OpenstackDirectTransferOrchestrator directTransferOrchestrator = new OpenstackDirectTransferOrchestrator(vm,
                vmDisk, diskPath, transferApi, task, strategy);
        return netBackupV2
                ? directTransferOrchestrator.exportFullNetbackup()
                : directTransferOrchestrator.exportFullGeneric();
    }

    private DiskAttachmentExportStrategy resolveExportStrategy(VirtualMachine vm, OpenstackVirtualMachineDisk vmDisk) {
        // A router picks the strategy from the VM GUID and disk UUID; any other strategy is used
        // for every disk.
        if (diskAttachmentExportStrategy instanceof OpenstackDiskAttachmentExportStrategyRouter router) {
            return router.resolveStrategy(vm.getGuid(), vmDisk.getUuid());
        }
        return diskAttachmentExportStrategy;
    }

    private boolean isNetBackupV2Destination(Task task) {
        // No destination, or a destination the repository does not return, counts as not
        // NETBACKUP_V2.
        if (task.getBackupDestination() == null) {
            return false;
        }
        OpenstackBackupDestination backupDestination = backupDestinationRepository.get(task.getBackupDestination().getGuid());
        return backupDestination != null && BackupDestinationType.NETBACKUP_V2.equals(backupDestination.getType());
    }

}
