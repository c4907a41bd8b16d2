/*
 * Backs up and restores a VM's disks by attaching each disk to a proxy VM, reading or writing the
 * partition the proxy exposes, then detaching it. Export gets the snapshot's disks from the API
 * and builds a progress monitor from their registry records. It then attaches, exports and
 * detaches each disk in turn. Import attaches each target disk without a snapshot, copies the
 * restored file into it, and detaches it. The proxy VM id and provider are fixed at construction
 * and shared by every attach and detach. The per-disk workers are synchronized on the instance, so
 * one strategy handles one disk at a time.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.RhvProxyVmProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.DiskOperator;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.Error;

/*
 * Diskattachment - export all
 */
public class RhvDiskAttachmentImportExportStrategy extends ImportExportStrategy implements DiskAttachmentExportStrategy {
    protected static final Logger LOGGER = LogManager.getLogger();
    /**
     * Total detach calls before giving up, counting the first one.
     */
    private static final int DISK_DETACH_ATTEMPTS = 5;
    /**
     * Sleep in milliseconds after a "Conflict" reply: 60 * 1000 = 60,000 ms, or 60 s.
     */
    private static final int DISK_DETACH_ERROR_WAIT = 60 * 1000;

    private String proxyVmUuid;
    /**
     * Built from the same api the superclass receives, so attach and detach calls go through that
     * connection.
     */
    private IProxyVmProvider proxyVmProvider;

    RhvDiskAttachmentImportExportStrategy(String proxyVmUuid, HypervisorManager hvm, Backup backup, OvirtApi api, Task task) {
        super(hvm, backup, api, task);
        this.proxyVmUuid = proxyVmUuid;
        this.proxyVmProvider = new RhvProxyVmProvider(api);
    }

    @Override
    public boolean isProxyVmRequired() {
        // Always true, because disk data is only read and written through a disk attached to the
        // proxy VM.
        return true;
    }

    @Override
    public boolean isIncrementalSupported() {
        // Always false; this strategy has no incremental mode.
        return false;
    }

    @Override
    public List<BackupFile> exportDisks(VirtualMachine virtualMachine, List<OvirtDisk> disks, OvirtSnapshot ovirtSnapshot, BackupRule backupRule) throws Exception {
        LOGGER.info("Exporting disks from snapshot " + ovirtSnapshot.getDescription());
        List<BackupFile> files = new LinkedList<>();
        LOGGER.debug(String.format("Fetching snapshot disks for snapshot %s of VM %s", ovirtSnapshot.getId(), virtualMachine.getUuid()));
        // The disks exported come from the snapshot as the API reports them, not from the disks
        // argument.
        List<OvirtDisk> snapDisks = api.getSnapshotDisks(ovirtSnapshot.getId(), virtualMachine.getUuid());
        LOGGER.debug("Snapshot disks (" + disks.size() + ")");
        // Totals cover only the snapshot disks that have a registry record for this VM and are not
        // excluded from backup.
        ProgressMonitor vdpm = prepareProgressMonitor(snapDisks, virtualMachine);
        // Checked before any disk is attached, so a task that is already cancelled or failed never
        // touches the proxy.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        // The list is filled in place; if any disk throws, the exception propagates and the partly
        // filled list is not returned.
        exportDisks(virtualMachine, ovirtSnapshot, snapDisks, files, vdpm);
        return files;
    }

    private synchronized void exportDisks(VirtualMachine virtualMachine, OvirtSnapshot ovirtSnapshot, List<OvirtDisk> snapDisks, List<BackupFile> files, ProgressMonitor vdpm) throws Exception {
        LOGGER.debug(String.format("Exporting disks for VM %s - %s", virtualMachine.getGuid(), virtualMachine.getName()));
        DiskOperator diskOperator = DiskOperator.getInstance();
        // Each DiskInfo supplies the snapshot disk to attach, the VM disk record, and the
        // deduplicated name passed to export for that disk.
        List<DiskInfo> diskInfos = RhvUtil.getDiskInfo(virtualMachine, snapDisks);
        for (DiskInfo diskInfo : diskInfos) {
            // Starts as null so the finally block skips the detach when attachDisk itself throws.
            AttachedDisk attachedDisk = null;
            try {
                attachedDisk = attachDisk(ovirtSnapshot, diskInfo.getDisk(), diskOperator);
                String partition = attachedDisk.getPartition();
                files.add(export(virtualMachine, diskInfo.getVmDisk(), diskInfo.getDeduplicatedName(), partition, vdpm, task));
                // Checked after each disk. A cancellation thrown here still passes through
                // finally, so the disk just exported is detached first.
                TaskUtil.checkIfTaskCancelledOrFailed(task);
            } finally {
                // Runs on success, on export failure and on cancellation. If the detach throws,
                // its exception replaces any exception from the try block.
                detachDiskAttachmentFromProxy(attachedDisk, diskOperator);
            }
        }
    }

    @Override
    public void importDisks(VirtualMachine virtualMachine, Map<RestoredBackupFile, OvirtDisk> fileDiskMap, List<RestoredBackupFile> restoredFiles, Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap, FileSystemProgressMonitor fspm) throws Exception {
        LOGGER.info(String.format("Importing %d disks to new VM", restoredFiles.size()));
        // Files are handled in restoredFiles order. Each file needs an entry in fileDiskMap,
        // because importDisk uses the disk's id at once.
        for (RestoredBackupFile file : restoredFiles) {
            VirtualMachineDisk vmDisk = fileToVmDiskMap.get(file);
            OvirtDisk disk = fileDiskMap.get(file);
            importDisk(vmDisk, disk, file, fspm);
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
    }

    private synchronized void importDisk(VirtualMachineDisk vmDisk, OvirtDisk disk, RestoredBackupFile diskFile, FileSystemProgressMonitor fspm) throws Exception {
        LOGGER.debug(String.format("Importing data from %s to disk %s", diskFile.getBackupFile().getPath(), disk.getId()));
        AttachedDisk attachedDisk = null;
        // Tells the finally block whether a detach is still owed. The normal path detaches
        // explicitly and clears the flag, so the disk is not detached twice. If the explicit
        // detach throws, the flag is still true, and finally runs the whole retry loop again.
        boolean attachedToProxy = false;
        DiskOperator diskOperator = DiskOperator.getInstance();
        try {
            // A null snapshot attaches the disk itself rather than a snapshot of it, so the copy
            // writes into the target disk.
            attachedDisk = attachDisk(null, disk, diskOperator);
            attachedToProxy = true;
            LOGGER.debug("Copying data to disk");
            FileUtil.copyDataIfRequired(vmDisk, diskFile, attachedDisk.getPartition(), fspm);
            // Checked while the disk is still attached; a cancellation here leaves the flag true,
            // so finally detaches the disk.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            detachDiskAttachmentFromProxy(attachedDisk, diskOperator);
            attachedToProxy = false;
        } finally {
            if (attachedToProxy)
                detachDiskAttachmentFromProxy(attachedDisk, diskOperator);
        }
    }

    private AttachedDisk attachDisk(OvirtSnapshot snapshot, OvirtDisk disk, DiskOperator diskOperator) throws InterruptedException, TimeoutException, IOException {
        LOGGER.debug(String.format("Attaching %s disk %s to proxy", snapshot != null ? "snapshot" : "", disk.getId()));
        // The snapshot id is passed only for export; import passes null.
        return diskOperator.attachDisk(proxyVmProvider, proxyVmUuid, disk.getId(), snapshot != null ? snapshot.getId() : null);
    }

    private void detachDiskAttachmentFromProxy(AttachedDisk attachedDisk, DiskOperator diskOperator) throws InterruptedException, IOException {
        // A null attachment means nothing was attached, so the method returns without calling the
        // API.
        if (attachedDisk != null) {
            LOGGER.debug(String.format("Detaching disk %s (%s) from proxy", attachedDisk.getUuid(), attachedDisk.getPartition()));
            // Each attempt is one detach call. A timeout retries at once. A "Conflict" reply waits
            // 60 s and retries. Any other error is rethrown. If all 5 attempts time out or
            // conflict, the loop ends and the method throws an IOException, after up to 5 × 60
            // s = 300 s of waiting on conflicts.
            for (int i = 0; i < DISK_DETACH_ATTEMPTS; i++) {
                if (i > 0)
                    LOGGER.warn(String.format("Failed to detach disk %s (%s) from proxy - retrying...", attachedDisk.getUuid(), attachedDisk.getPartition()));
                try {
                    diskOperator.detachDisk(proxyVmProvider, proxyVmUuid, attachedDisk);
                } catch (TimeoutException te) {
                    continue;
                } catch (Error | ExternalAPIException e) {
                    Error error;
                    // Errors wrapped in ExternalAPIException are handled like a bare SDK Error
                    // only when the nested exception is an Error. Any other wrapped cause is
                    // rethrown unchanged and ends the retries.
                    if (e instanceof ExternalAPIException) {
                        Exception nestedException = ((ExternalAPIException) e).getException();
                        if (nestedException instanceof Error)
                            error = (Error) nestedException;
                        else
                            throw e;
                    } else {
                        error = (Error) e;
                    }
                    // A conflict is recognised only by this substring inside the SDK error
                    // message.
                    String conflictMessage = "HTTP response message is \"Conflict\"";
                    if (error.getMessage().contains(conflictMessage)) {
                        LOGGER.warn(error.getMessage());
                        Thread.sleep(DISK_DETACH_ERROR_WAIT);
                        continue;
                    }
                    // A non-conflict SDK error ends the loop at once, with no further attempts.
                    throw error;
                }
                // Reached only when detachDisk returned normally on this attempt.
                LOGGER.debug(String.format("Disk %s detached from proxy", attachedDisk.getUuid()));
                return;
            }
            throw new IOException(String.format("Failed to detach disk %s (%s) from proxy", attachedDisk.getUuid(), attachedDisk.getPartition()));
        }
    }

    private ProgressMonitor prepareProgressMonitor(List<OvirtDisk> disks, VirtualMachine virtualMachine) {
        // The list is built from the snapshot disks, so the monitor tracks the same disks the
        // export loop works through.
        List<VirtualMachineDisk> vmDisksToExport = getDisks(disks, virtualMachine);
        return new ProgressMonitor(vmDisksToExport, task, new DataWriterPerformanceMonitor());
    }

    private List<VirtualMachineDisk> getDisks(List<OvirtDisk> disks, VirtualMachine virtualMachine) {
        List<VirtualMachineDisk> vmDisksToExport = new LinkedList<>();
        for (OvirtDisk disk : disks) {
            // Looks up the record by disk id and VM guid; null means the registry has no record of
            // that disk for this VM.
            VirtualMachineDisk vmDisk = Registry.repo().virtualMachineDisk().getByUuidAndVm(disk.getId(), virtualMachine.getGuid());
            // Unknown disks and disks excluded from backup are left out of the progress totals.
            if (vmDisk != null && !vmDisk.isExcludedFromBackup()) {
                vmDisksToExport.add(vmDisk);
            }
        }
        return vmDisksToExport;
    }
}
