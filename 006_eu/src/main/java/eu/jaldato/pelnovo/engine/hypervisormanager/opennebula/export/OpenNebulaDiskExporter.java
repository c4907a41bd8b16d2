/*
 * Exports one VM disk to backup files through a disk-attachment export strategy. For a disk
 * excluded from backup it calls the strategy directly with a null device path. Otherwise it finds
 * the disk snapshot that matches the current snapshot on the exported VM and makes an image from
 * it. It then attaches that image to the proxy VM and passes the resulting device path to the
 * strategy. A holder records what is allocated along the way and is handed to cleanup in a finally
 * block, so temporaries are released on success and on failure. The incremental flag selects
 * incremental or full export.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.export;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaDiskSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaAllocatedResourceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaAllocatedResources;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaAttachedDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaVmManager;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenNebulaDiskExporter implements DiskExporter {

    private static final Logger log = LogManager.getLogger(OpenNebulaDiskExporter.class);
    private final OpenNebulaVmManager proxyVmManager;
    private final OpenNebulaVmManager exportedVmManager;
    private final Task task;
    private final VirtualMachine vm;
    private final VirtualMachineDisk disk;
    private final ProtectedEntitySnapshot previousSnapshot;
    private final ProtectedEntitySnapshot currentSnapshot;
    private final boolean isIncremental;
    private final ProgressMonitor progressMonitor;
    private final DiskAttachmentExportStrategy diskAttachmentExportStrategy;
    private final OpenNebulaAllocatedResourceManager allocatedResourceManager;

    /**
     * Dispatches on the exclusion flag only; both branches end in exportDisk, so the incremental
     * or full choice applies to excluded disks too.
     */
    public List<BackupFile> export() {
        if (disk.isExcludedFromBackup()) {
            log.debug("Exporting excluded from backup disk ({})", disk.getName());
            // No image or attachment is made here, so there is nothing to clean up and the
            // strategy receives a null device path.
            return exportDisk(null);
        }
        log.debug("Exporting disk ({})", disk.getName());
        return exportNonExcludedDisk();
    }

    private List<BackupFile> exportNonExcludedDisk() {
        // The numeric OpenNebula disk id is derived from the disk's UUID, and the snapshot is then
        // looked up by the current snapshot's UUID on the exported VM.
        int diskId = OpenNebulaUtils.getResourceId(disk.getUuid());
        var diskSnapshot = exportedVmManager.getDiskSnapshot(diskId, currentSnapshot.getUuid());
        var allocatedResources = new OpenNebulaAllocatedResources();
        try {
            // attachDisk reads the image from the holder, so this call must fill the holder's
            // image manager before the attach step runs.
            exportedVmManager.createImageFromDiskSnapshot(diskId, diskSnapshot.getId(), allocatedResourceManager, allocatedResources);
            attachDisk(allocatedResources);
            return exportDisk(allocatedResources.getAttachedDisk().getDevicePath());
        } finally {
            // Runs whether export succeeds or throws, releasing whatever the holder has recorded
            // so far, even if only the image was created before a failure.
            OpenNebulaUtils.cleanupResources(allocatedResourceManager, proxyVmManager, allocatedResources);
        }
    }

    /**
     * Picks the strategy call from isIncremental. The incremental path receives both snapshots,
     * while the full path receives the task and no previous snapshot.
     */
    private List<BackupFile> exportDisk(String devicePath) {
        if (isIncremental) {
            return diskAttachmentExportStrategy.exportDiskIncremental(vm, disk.getUuid(), devicePath, progressMonitor, previousSnapshot, currentSnapshot);
        } else {
            return diskAttachmentExportStrategy.exportDiskFull(vm, disk.getUuid(), devicePath, progressMonitor, null, currentSnapshot, task);
        }
    }

    private OpenNebulaAttachedDisk attachDisk(OpenNebulaAllocatedResources allocatedResources) {
        // Attaches the snapshot image to the proxy VM and registers the attachment with the
        // resource manager and the holder, so the finally block in exportNonExcludedDisk can
        // release it.
        var attachedDisk = proxyVmManager.attachDiskUsingVirtio(allocatedResources.getImageManager().getImageId(), true);
        allocatedResourceManager.createResource(attachedDisk);
        allocatedResources.setAttachedDisk(attachedDisk);
        return attachedDisk;
    }

    public OpenNebulaDiskExporter(OpenNebulaVmManager proxyVmManager,
                                  OpenNebulaVmManager exportedVmManager,
                                  Task task,
                                  VirtualMachine vm,
                                  VirtualMachineDisk disk,
                                  ProtectedEntitySnapshot previousSnapshot,
                                  ProtectedEntitySnapshot currentSnapshot,
                                  boolean isIncremental,
                                  ProgressMonitor progressMonitor,
                                  DiskAttachmentExportStrategy diskAttachmentExportStrategy,
                                  OpenNebulaAllocatedResourceManager allocatedResourceManager) {
        this.proxyVmManager = proxyVmManager;
        this.exportedVmManager = exportedVmManager;
        this.task = task;
        this.vm = vm;
        this.disk = disk;
        this.previousSnapshot = previousSnapshot;
        this.currentSnapshot = currentSnapshot;
        this.isIncremental = isIncremental;
        this.progressMonitor = progressMonitor;
        this.diskAttachmentExportStrategy = diskAttachmentExportStrategy;
        this.allocatedResourceManager = allocatedResourceManager;
    }
}
