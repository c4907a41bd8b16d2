package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.datatransfer.destination.DirectTransferPolicy;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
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
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.directtransfer.OpenstackDirectTransferOrchestrator;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiPredicate;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Exports OpenStack volumes attached to the proxy VM, choosing between the Transfer API channel
 * and the legacy proxy VM export, and exposes the disk-level operations (full, incremental,
 * excluded disk, required-files restore, merge).
 */
public class AttachedVolumeExporter
{
    private static final Logger log = LogManager.getLogger(AttachedVolumeExporter.class);

    private final OpenstackClientFactory clientRegistry;

    private final OpenStackVolumeManager volumeManager;

    private final IProxyVmProvider provider;

    private final ToggleClient toggleClient;

    private final Task task;

    private EngineTransferApi taskTransferApi;

    private final OpenstackBackupRepository backupRepository;

    private final OpenstackBackupDestinationRepository backupDestinationRepository;

    private final BiPredicate<Task, OpenstackBackup> directTransferPolicy;

    private final DiskExportStrategyRouter strategyRouter;

    private final TimeoutPolicy timeoutPolicy;

    private final OpenstackVolumeAttacher volumeAttacher;

    AttachedVolumeExporter(IProxyVmProvider provider,
        DiskExportStrategyRouter strategyRouter,
        Task task,
        ToggleClient toggleClient,
        OpenstackClientFactory clientRegistry,
        TimeoutPolicy timeoutPolicy,
        EngineTransferApi taskTransferApi,
        OpenStackVolumeManager volumeManager,
        OpenstackBackupRepository backupRepository,
        OpenstackBackupDestinationRepository backupDestinationRepository,
        OpenstackVolumeAttacher volumeAttacher)
    {
        // The default policy delegates to DirectTransferPolicy through shouldUseDirectTransfer.
        this(
            provider,
            strategyRouter,
            task,
            toggleClient,
            clientRegistry,
            timeoutPolicy,
            taskTransferApi,
            volumeManager,
            backupRepository,
            backupDestinationRepository,
            volumeAttacher,
            AttachedVolumeExporter::shouldUseDirectTransfer
        );
    }

    /**
     * Takes the direct-transfer predicate explicitly; the other constructor passes
     * shouldUseDirectTransfer.
     */
    AttachedVolumeExporter(IProxyVmProvider provider,
        DiskExportStrategyRouter strategyRouter,
        Task task,
        ToggleClient toggleClient,
        OpenstackClientFactory clientRegistry,
        TimeoutPolicy timeoutPolicy,
        EngineTransferApi taskTransferApi,
        OpenStackVolumeManager volumeManager,
        OpenstackBackupRepository backupRepository,
        OpenstackBackupDestinationRepository backupDestinationRepository,
        OpenstackVolumeAttacher volumeAttacher,
        BiPredicate<Task, OpenstackBackup> directTransferPolicy)
    {
        this.strategyRouter = strategyRouter;
        this.timeoutPolicy = timeoutPolicy;
        this.volumeManager = volumeManager;
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        this.provider = provider;
        this.task = task;
        // Must be non-null because shouldUseTransferApiForDiskAttachment calls isSupported() on it
        // on every export. Failing here surfaces the problem at construction instead of
        // mid-export.
        this.taskTransferApi = Objects.requireNonNull(taskTransferApi, "transferApi cannot be null");
        this.backupRepository = backupRepository;
        this.backupDestinationRepository = backupDestinationRepository;
        this.volumeAttacher = volumeAttacher;
        this.directTransferPolicy = directTransferPolicy;
    }

    /**
     * Same non-null rule as the constructor. Later mode decisions and Transfer API exports use the
     * new instance.
     */
    public void setTransferApi(EngineTransferApi transferApi)
    {
        this.taskTransferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
    }

    /**
     * Attaches the source volume to the proxy VM, waits for its device and exports it through the
     * selected channel; the attachment is released when the export finishes.
     */
    public List<BackupFile> export(AttachedVolumeExportRequest request)
    {
        // try-with-resources releases the attachment even when waiting for the device or the
        // export throws.
        try (OpenstackVolumeAttacher.AttachedVolume attachedVolume = volumeAttacher.attach(
            request.task(),
            request.sourceVolumeUuid(),
            request.virtualMachine()))
        {
        String devicePath = attachedVolume.devicePath();
        // The device path has to exist before any export reads from it.
        ProxyVmUtils.waitForDevice(devicePath, true);

        // The switch has no default, so adding an ExportMode value will not compile until it is
        // handled here.
        return switch (request.mode())
        {
            case FULL -> exportFull(request, devicePath);
            case INCREMENTAL -> exportIncremental(request, devicePath);
        };
        }
    }

    private List<BackupFile> exportFull(AttachedVolumeExportRequest request, String devicePath)
    {
        // The transfer mode is evaluated again on every call, which reads the backup from the
        // repository each time.
        return switch (transferMode(request.task()))
        {
            case TRANSFER_API -> strategyRouter.exportFullWithTransferApi(
                    request,
                    devicePath,
                    requireTaskTransferApi(),
                    isNetBackupV2Destination(request.task())
            );
            // For requests built with full(), previousSnapshot is null. Unlike the legacy
            // incremental call, this one also passes the task.
            case LEGACY -> strategyRouter.exportDiskFull(
                    request.virtualMachine(),
                    request.disk().getUuid(),
                    devicePath,
                    request.progressMonitor(),
                    request.previousSnapshot(),
                    request.currentSnapshot(),
                    request.task()
            );
        };
    }

    /**
     * Checked exceptions from staging or export propagate without being declared.
     */
    @SneakyThrows
    public List<BackupFile> exportExcludedDisk(VirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, Task task)
    {
        log.info("Excluding volume {} [{}]", vmDisk.getName(), vmDisk.getUuid());
        // Unlike export, this path attaches nothing and waits for no device.
        return switch (transferMode(task))
        {
            case TRANSFER_API -> exportExcludedDiskWithTransferApi(vm, vmDisk, requireTaskTransferApi());
            case LEGACY ->
            {
                // The artifact is named after the disk uuid, e.g. "abc" becomes "abc.raw". The
                // Transfer API path uses the same name and staging path.
                String artifactFilename = vmDisk.getUuid() + ".raw";
                String outputPath = new LegacyExportStagingPath(task, vm).filePath(artifactFilename);
                VirtualMachineDisk virtualMachineDisk = strategyRouter.getVmDisk(vm, vmDisk.getUuid());
                yield List.of(strategyRouter.exportExcludedDisk(virtualMachineDisk, outputPath));
            }
        };
    }

    private List<BackupFile> exportExcludedDiskWithTransferApi(VirtualMachine vm,
        OpenstackVirtualMachineDisk vmDisk,
        EngineTransferApi transferApi)
    {
        String artifactFilename = vmDisk.getUuid() + ".raw";
        // The logical path is built exactly as on the legacy path, so both channels name the
        // excluded disk the same way.
        String logicalPath = new LegacyExportStagingPath(task, vm).filePath(artifactFilename);
        OpenstackDirectTransferOrchestrator directTransferOrchestrator = new OpenstackDirectTransferOrchestrator(
            vm,
            vmDisk,
            logicalPath,
            transferApi,
            task,
            strategyRouter);
        return directTransferOrchestrator.exportExcludedDisk();
    }

    private List<BackupFile> exportIncremental(AttachedVolumeExportRequest request, String devicePath)
    {
        return switch (transferMode(request.task()))
        {
            case TRANSFER_API -> strategyRouter.exportIncrementalWithTransferApi(
                    request,
                    devicePath,
                    requireTaskTransferApi(),
                    isNetBackupV2Destination(request.task())
            );
            // The legacy incremental export does not receive the task.
            case LEGACY -> strategyRouter.exportDiskIncremental(
                    request.virtualMachine(),
                    request.disk().getUuid(),
                    devicePath,
                    request.progressMonitor(),
                    request.previousSnapshot(),
                    request.currentSnapshot()
            );
        };
    }

    public boolean isReadyForIncremental(Task task, Backup parentBackup)
    {
        return strategyRouter.isReadyForIncremental(task, parentBackup);
    }

    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity)
    {
        strategyRouter.restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException
    {
        strategyRouter.mergeFiles(bff, bfi, restoredFiles);
    }

    /**
     * Both conditions must hold. The repository may yield no backup, and the default policy
     * accepts a null backup.
     */
    boolean shouldUseTransferApiForDiskAttachment(Task task)
    {
        OpenstackBackup backup = backupRepository.get(task.getBackup());
        return taskTransferApi.isSupported() && directTransferPolicy.test(task, backup);
    }

    private DiskExportTransferMode transferMode(Task task)
    {
        return shouldUseTransferApiForDiskAttachment(task)
            ? DiskExportTransferMode.TRANSFER_API
            : DiskExportTransferMode.LEGACY;
    }

    /**
     * Builds a full request for the exporter's own task, using the disk's uuid as the source
     * volume and no progress monitor or current snapshot. Nothing is attached or awaited; the
     * caller supplies diskPath.
     */
    List<BackupFile> exportFullWithTransferApi(VirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, String diskPath)
    {
        AttachedVolumeExportRequest request = AttachedVolumeExportRequest.full(
            vm,
            task,
            vmDisk,
            vmDisk.getUuid(),
            null,
            null
        );

        return strategyRouter.exportFullWithTransferApi(request, diskPath, requireTaskTransferApi(), isNetBackupV2Destination(task));
    }

    private static boolean shouldUseDirectTransfer(Task task, OpenstackBackup backup)
    {
        // Without a backup record, the policy receives null for both the backup type and the
        // export/import mode.
        if (backup == null)
        {
            return DirectTransferPolicy.shouldUse(task, null, null);
        }

        return DirectTransferPolicy.shouldUse(task, backup.getType(), backup.getVmExportImportMode());
    }

    private EngineTransferApi requireTaskTransferApi()
    {
        // Non-null by construction, since both the constructor and the setter enforce it.
        return taskTransferApi;
    }

    private boolean isNetBackupV2Destination(Task task)
    {
        // Returns false when the task has no destination or the repository has no record for its
        // guid.
        if (task.getBackupDestination() == null)
        {
            return false;
        }

        OpenstackBackupDestination backupDestination = backupDestinationRepository.get(task.getBackupDestination().getGuid());
        return backupDestination != null && BackupDestinationType.NETBACKUP_V2.equals(backupDestination.getType());
    }

    private enum DiskExportTransferMode
    {
        TRANSFER_API,
        LEGACY
    }
}
