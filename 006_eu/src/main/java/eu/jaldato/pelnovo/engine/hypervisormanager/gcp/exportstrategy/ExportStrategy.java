/*
 * Coordinates the export of a whole virtual machine backup on Compute Engine. It checks the VM's
 * placement, collects its exportable disks, writes metadata files, then exports each disk's data
 * through DiskExporter. Full and incremental runs follow the same steps and differ only in which
 * DiskExporter method is called. The other methods pass merge, restore, capability and cleanup
 * questions to DiskAttachmentExportStrategy or GcpAllocatedResourceManager, turning merge
 * IOExceptions into GcpException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.exportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.common.allocatedresource.GcpAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.lang3.StringUtils;

@RequiredArgsConstructor
public class ExportStrategy {
    private final DiskExporter diskExporter;
    private final MetadataExporter metadataExporter;
    private final GcpAllocatedResourceManager allocatedResourceManager;
    /**
     * Task fixed at construction and passed to every metadata and disk export and to the progress
     * monitor.
     */
    private final Task task;
    private final DiskAttachmentExportStrategy diskAttachmentExportStrategy;

    public List<BackupFile> exportFull(VirtualMachine virtualMachine, ProtectedEntitySnapshot snapshot) {
        validatePlacement(virtualMachine);

        List<VirtualMachineDisk> vmDisks = getDisksForExport(virtualMachine);
        // Metadata files come first in the returned list; with two disks that is 1 instance plus 2
        // disk plus 2 attached-disk entries, followed by the data files in disk order.
        ArrayList<BackupFile> backupFiles = new ArrayList<>(exportMetadata(virtualMachine, vmDisks));
        ProgressMonitor progressMonitor = prepareProgressMonitor(vmDisks);

        vmDisks.stream()
                .flatMap(vmDisk -> diskExporter.exportFull(virtualMachine, vmDisk, snapshot, progressMonitor, task).stream())
                .forEach(backupFiles::add);

        return backupFiles;
    }

    public List<BackupFile> exportIncremental(VirtualMachine virtualMachine, ProtectedEntitySnapshot snapshot) {
        validatePlacement(virtualMachine);

        List<VirtualMachineDisk> vmDisks = getDisksForExport(virtualMachine);
        ArrayList<BackupFile> backupFiles = new ArrayList<>(exportMetadata(virtualMachine, vmDisks));
        ProgressMonitor progressMonitor = prepareProgressMonitor(vmDisks);

        vmDisks.stream()
                .flatMap(vmDisk -> diskExporter.exportIncremental(virtualMachine, vmDisk, snapshot, progressMonitor, task).stream())
                .forEach(backupFiles::add);

        return backupFiles;
    }

    private static List<VirtualMachineDisk> getDisksForExport(VirtualMachine virtualMachine) {
        // Only disks flagged both supported and present are exported; excluded disks still pass
        // this filter and are handled by the DiskExporter.
        return Registry.repo().virtualMachineDisk().list(virtualMachine.getGuid())
                .stream()
                .filter(VirtualMachineDisk::isSupported)
                .filter(VirtualMachineDisk::isPresent)
                .collect(Collectors.toList());
    }

    private List<BackupFile> exportMetadata(VirtualMachine virtualMachine, List<VirtualMachineDisk> vmDisks) {
        ArrayList<BackupFile> metadataBackupFiles = new ArrayList<>();

        metadataBackupFiles.add(metadataExporter.exportInstanceMetadata(virtualMachine, task));
        vmDisks.stream()
                .map(vmDisk -> metadataExporter.exportDiskMetadata(virtualMachine, vmDisk, task))
                .forEach(metadataBackupFiles::add);
        // A second pass keeps all disk metadata ahead of all attached-disk metadata instead of
        // interleaving them per disk.
        vmDisks.stream()
                .map(vmDisk -> metadataExporter.exportAttachedDiskMetadata(virtualMachine, vmDisk, task))
                .forEach(metadataBackupFiles::add);

        return metadataBackupFiles;
    }

    private ProgressMonitor prepareProgressMonitor(List<VirtualMachineDisk> vmDisks) {
        // Excluded disks are left out so progress covers only disks that are not excluded; this
        // single monitor is shared by every disk export in the run.
        List<VirtualMachineDisk> vmDisksToExport = vmDisks.stream().filter(disk -> !disk.isExcludedFromBackup())
                .collect(Collectors.toList());
        return new ProgressMonitor(vmDisksToExport, task, new DataWriterPerformanceMonitor());
    }

    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        // Each resource goes to cleanupAndDeleteAllocatedResource in list order; an exception from
        // one stops the remaining ones.
        allocatedResources.forEach(allocatedResourceManager::cleanupAndDeleteAllocatedResource);
    }

    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        diskAttachmentExportStrategy.restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    public boolean isMergeRequired(List<Backup> backups) {
        return diskAttachmentExportStrategy.isMergeRequired(backups);
    }

    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        try {
            diskAttachmentExportStrategy.mergeFiles(bff, bfi, restoredFiles);
        } catch (IOException e) {
            // Only IOException is translated, into DISK_DATA_MERGE_ERROR; unchecked exceptions
            // from the merge pass through unchanged.
            throw new GcpException(GcpErrorCode.DISK_DATA_MERGE_ERROR, e);
        }
    }

    /**
     * Uses the task argument, not the field of the same name.
     */
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        return diskAttachmentExportStrategy.isReadyForIncremental(task, parentBackup);
    }

    public boolean isBackupCopySupported() {
        return diskAttachmentExportStrategy.isBackupCopySupported();
    }

    public boolean isIncrementalExportSupported() {
        return diskAttachmentExportStrategy.isIncrementalExportSupported();
    }

    private void validatePlacement(VirtualMachine virtualMachine) {
        // Placement is valid only when the VM has a cluster whose name equals
        // ProxyVmMetadata.ZONE. A null cluster, a null name or any other name falls through to
        // VM_PLACEMENT_ERROR, checked before any export work starts.
        if (virtualMachine.getHvCluster() != null && StringUtils.equals(ProxyVmMetadata.ZONE, virtualMachine.getHvCluster().getName())) {
            return;
        }

        throw new GcpException(GcpErrorCode.VM_PLACEMENT_ERROR);
    }
}
