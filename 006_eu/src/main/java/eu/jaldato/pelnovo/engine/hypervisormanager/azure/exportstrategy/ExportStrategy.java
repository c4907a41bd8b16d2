/*
 * Exports an Azure VM to backup files, fully or incrementally. For each disk, it restores the
 * disk's tagged snapshot as a temporary disk attached to the proxy VM, then hands the device path
 * to a disk-attachment export strategy. The export first checks that the VM's cluster region and
 * zone match the proxy VM's, writes the instance metadata, and then processes the present disks in
 * registry order, filling in storage fields on their disk files. Temporary disks are recorded as
 * allocated resources while attached and are deleted after each disk. The remaining public methods
 * delegate to a strategy obtained from the factory on each call.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.exportstrategy;

import com.azure.resourcemanager.AzureResourceManager;
import com.azure.resourcemanager.compute.models.Disk;
import com.azure.resourcemanager.compute.models.Snapshot;
import com.azure.resourcemanager.compute.models.VirtualMachineDataDisk;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.common.allocatedresource.AzureAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentDataExportStrategyFactory;
import eu.jaldato.pelnovo.engine.exception.AzureApiException;
import eu.jaldato.pelnovo.engine.exception.AzureException;
import eu.jaldato.pelnovo.engine.exception.InvalidExportImportModeException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.LoggUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExportStrategy {

    private static final Logger log = LogManager.getLogger(ExportStrategy.class);
    /**
     * The task of this export, passed to metadata export, to the progress monitor and to full and
     * excluded disk exports.
     */
    private final Task task;
    private final AzureApi azureApi;
    private final AzureClientFactory clientFactory;
    private final MetadataExporter metadataExporter;
    private final ProxyVmProvider proxyVmProvider;
    private final DiskAttachmentDataExportStrategyFactory diskAttachmentDataExportStrategyFactory;
    private final AzureAllocatedResourceManager azureAllocatedResourceManager;

    private AzureResourceManager getAzure() {
        return clientFactory.getClient();
    }

    public List<BackupFile> exportFull(VirtualMachine virtualMachine, ProtectedEntitySnapshot snapshot) {
        return export(virtualMachine, snapshot, false);
    }

    public List<BackupFile> exportIncremental(VirtualMachine virtualMachine, ProtectedEntitySnapshot snapshot) {
        return export(virtualMachine, snapshot, true);
    }

    /**
     * The result lists the metadata file first, then each disk's files in registry order. Disks
     * not marked present are dropped before both the progress monitor and the export loop.
     */
    private List<BackupFile> export(VirtualMachine virtualMachine, ProtectedEntitySnapshot snapshot, boolean isIncremental) {
        log.debug("Staring export {} of virtual machine {} [{}]", LoggUtil.getBackupType(isIncremental), virtualMachine.getName(), virtualMachine.getGuid());
        // Runs before any file is produced, so a VM in the wrong location fails without partial
        // output or temporary disks.
        validatePlacement(virtualMachine);
        ArrayList<BackupFile> backupFiles = new ArrayList<>();
        backupFiles.add(metadataExporter.exportInstanceMetadata(virtualMachine, task));

        List<VirtualMachineDisk> vmDisks = Registry.repo().virtualMachineDisk().list(virtualMachine.getGuid())
                .stream().filter(VirtualMachineDisk::isPresent).collect(Collectors.toList());

        // Built from the same filtered list, so it counts only present disks.
        ProgressMonitor progressMonitor = prepareProgressMonitor(vmDisks);

        vmDisks.stream()
                .map(disk -> {
                    List<BackupFile> files = exportDisk(disk, snapshot, virtualMachine, progressMonitor, isIncremental);
                    adjustBackupFiles(virtualMachine, files, disk);
                    return files;
                })
                .forEach(backupFiles::addAll);
        return backupFiles;
    }

    private List<BackupFile> exportDisk(VirtualMachineDisk disk, ProtectedEntitySnapshot snapshot, VirtualMachine virtualMachine, ProgressMonitor progressMonitor, boolean isIncremental) {
        log.debug("Staring export {} of disk {} [{}]", LoggUtil.getBackupType(isIncremental), disk.getName(), disk.getGuid());
        if (disk.isExcludedFromBackup()) {
            return exportExcluded(virtualMachine, disk);
        }
        // The disk UUID holds the resource group and disk name, split at the first colon; for
        // example, rg1:disk1 gives rg1 and disk1.
        String resourceGroup = StringUtils.substringBefore(disk.getUuid(), ":");
        String diskName = StringUtils.substringAfter(disk.getUuid(), ":");

        Disk azureDisk = clientFactory.getClient().disks().getByResourceGroup(resourceGroup, diskName);
        // Searches the proxy VM's resource group for a snapshot that has this backup's UUID in
        // SNAPSHOT_TAG and this disk as its source, with IDs compared ignoring case. If none
        // matches, orElseThrow raises NoSuchElementException before anything is attached.
        Snapshot azureSnapshot = clientFactory.getClient().snapshots().listByResourceGroup(ProxyVmMetadata.RESOURCE_GROUP_NAME)
                .stream()
                .filter(snap -> snap.tags().containsKey(AzureApi.SNAPSHOT_TAG))
                .filter(snap -> snapshot.getUuid().equals(snap.tags().get(AzureApi.SNAPSHOT_TAG)))
                .filter(snap -> azureDisk.id().equalsIgnoreCase(snap.source().sourceId()))
                .findFirst().orElseThrow();
        // The same name, rd-os- plus the snapshot UUID, is reused for every disk of one export.
        // The finally block deletes each temporary disk before the next disk starts.
        String diskFileName = azureApi.getTemporaryDiskName(snapshot.getUuid());
        VirtualMachineDataDisk temporaryDisk = null;
        try {
            temporaryDisk = proxyVmProvider.attachDiskFromSnapshot(azureSnapshot.id(), diskFileName);
            // Recorded as an allocated resource right after attaching. The finally block deletes
            // the record only when detaching succeeds.
            azureAllocatedResourceManager.createAllocatedResource(temporaryDisk, virtualMachine);
            String diskPath = proxyVmProvider.findDiskPath(temporaryDisk);
            return copyDiskToFile(virtualMachine, disk.getUuid(), diskPath, progressMonitor, snapshot, isIncremental);
        } catch (AzureException e) {
            throw new AzureException("Can not attach disk from snapshot", e);
        } catch (AzureApiException e) {
            throw new AzureApiException("Can not find disk path for temporary disk", e);
        } finally {
            // Cleanup runs after both success and failure: detach first, drop the allocated
            // resource record only if detaching worked, then attempt to delete the disk in every
            // case.
            if (temporaryDisk != null) {
                boolean result = proxyVmProvider.detachDisk(temporaryDisk);
                if (result) {
                    azureAllocatedResourceManager.deleteResource(temporaryDisk);
                }
                deleteBackupDisk(temporaryDisk.id());

            }
        }
    }

    /**
     * Excluded disks are not read. The strategy gets null for the disk path and every following
     * argument except the task. Any failure is wrapped in AzureException, with a separate message
     * for an invalid export/import mode.
     */
    private List<BackupFile> exportExcluded(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk) {
        try {
            log.debug("Disk {} [{}] was excluded from export", vmDisk.getName(), vmDisk.getGuid());
            return diskAttachmentDataExportStrategyFactory.create().exportDiskFull(virtualMachine, vmDisk.getUuid(), null, null, null, null, task);
        } catch (InvalidExportImportModeException e) {
            throw new AzureException("Can not create strategy - Invalid export import mode", e);
        } catch (Exception e) {
            throw new AzureException(String.format("Export of excluded disk %s [%s] failed", vmDisk.getName(), vmDisk.getGuid()), e);
        }
    }

    public void deleteBackupDisk(String diskId){
        getAzure().disks().deleteById(diskId);
    }

    /**
     * Both calls get the same path, progress monitor and snapshot. Only the full export also
     * receives the task.
     */
    private List<BackupFile> copyDiskToFile(VirtualMachine vm, String diskUuid, String diskPath, ProgressMonitor progressMonitor, ProtectedEntitySnapshot snapshot, boolean isIncremental) {
        if (isIncremental) {
            return diskAttachmentDataExportStrategyFactory.create().exportDiskIncremental(vm, diskUuid, diskPath,
                    progressMonitor, null, snapshot);
        }
        return diskAttachmentDataExportStrategyFactory.create().exportDiskFull(vm, diskUuid, diskPath,
                progressMonitor, null, snapshot, task);
    }


    /**
     * Excluded disks are left out, so progress covers only the disks copied through the proxy VM.
     */
    private ProgressMonitor prepareProgressMonitor(List<VirtualMachineDisk> vmDisks) {
        List<VirtualMachineDisk> vmDisksToExport = vmDisks.stream()
                .filter(disk -> !disk.isExcludedFromBackup())
                .collect(Collectors.toList());
        return new ProgressMonitor(vmDisksToExport, task,
                new DataWriterPerformanceMonitor());
    }

    /**
     * Only files whose format is a disk get storage fields; other files from the same export are
     * left as they are.
     */
    public void adjustBackupFiles(VirtualMachine vm, List<BackupFile> backupFiles, VirtualMachineDisk vmDisk) {
        backupFiles.stream()
                .filter(backupFile -> backupFile.getFormat().isDisk())
                .forEach(backupFile -> setStorageFields(vm, vmDisk, backupFile));
    }

    /**
     * The storage type is always set. The original storage ID is set only when a hypervisor
     * storage matches the disk's volume type for this VM's hypervisor manager.
     */
    private void setStorageFields(VirtualMachine vm, VirtualMachineDisk vmDisk, BackupFile backupFile) {
        backupFile.setUnderlyingStorageType(UnderlyingStorageType.AZURE_DISK);
        HypervisorStorage hvStorage = Registry.repo().hypervisorStorage().getByUuidAndHvm(
                vmDisk.getVolumeType(), vm.getHypervisorManager().getGuid());
        if (hvStorage != null) {
            backupFile.setOriginalStorageId(hvStorage.getGuid());
        }
    }

    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        diskAttachmentDataExportStrategyFactory.create().restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    public boolean isMergeRequired(List<Backup> backups) {
        return diskAttachmentDataExportStrategyFactory.create().isMergeRequired(backups);
    }

    /**
     * SneakyThrows lets checked exceptions from the delegate escape without a throws clause.
     */
    @SneakyThrows
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        diskAttachmentDataExportStrategyFactory.create().mergeFiles(bff, bfi, restoredFiles);
    }

    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        return diskAttachmentDataExportStrategyFactory.create().isReadyForIncremental(task, parentBackup);
    }

    public boolean isBackupCopySupported() {
        return diskAttachmentDataExportStrategyFactory.create().isBackupCopySupported();
    }

    public boolean isIncrementalExportSupported() {
        return diskAttachmentDataExportStrategyFactory.create().isIncrementalExportSupported();
    }

    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        allocatedResources.forEach(azureAllocatedResourceManager::cleanupAndDeleteAllocatedResource);
    }

    /**
     * A VM with no cluster is rejected. Otherwise the cluster UUID holds region and zone around a
     * colon. The region must equal the proxy region's name ignoring case, and the zone must equal
     * the proxy zone, or "-" when the proxy has none; a UUID ending in ":-" passes only when the
     * proxy has no zone.
     */
    private void validatePlacement(VirtualMachine virtualMachine) {
        if(virtualMachine.getHvCluster()==null) {
            throw new AzureApiException("Node is in different location than instance");
        }
        HypervisorCluster hvCluster = Registry.repo().hypervisorCluster().get(virtualMachine.getHvCluster().getGuid());
        String region = StringUtils.substringBefore(hvCluster.getUuid(), ":");
        String zone = StringUtils.substringAfter(hvCluster.getUuid(),":");
        if(!StringUtils.equalsIgnoreCase(region, ProxyVmMetadata.REGION.name())
                ||
                !StringUtils.equals(zone, ProxyVmMetadata.ZONE!=null?ProxyVmMetadata.ZONE.toString():"-")
        ){
            throw new AzureApiException("Node is in different location than instance");
        }
    }

    public ExportStrategy(Task task,
                          AzureApi azureApi,
                          AzureClientFactory clientFactory,
                          MetadataExporter metadataExporter,
                          ProxyVmProvider proxyVmProvider,
                          DiskAttachmentDataExportStrategyFactory diskAttachmentDataExportStrategyFactory,
                          AzureAllocatedResourceManager azureAllocatedResourceManager) {
        this.task = task;
        this.azureApi = azureApi;
        this.clientFactory = clientFactory;
        this.metadataExporter = metadataExporter;
        this.proxyVmProvider = proxyVmProvider;
        this.diskAttachmentDataExportStrategyFactory = diskAttachmentDataExportStrategyFactory;
        this.azureAllocatedResourceManager = azureAllocatedResourceManager;
    }
}
