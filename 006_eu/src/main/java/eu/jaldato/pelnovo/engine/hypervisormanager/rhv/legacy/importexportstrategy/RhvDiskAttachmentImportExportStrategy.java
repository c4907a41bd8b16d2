/*
 * Backs up and restores RHV virtual machine disks by attaching each disk, or its copy in a
 * snapshot, to a proxy VM and moving data through the partition it exposes there. Export fetches
 * the snapshot's disks, builds one progress monitor over them, then attaches, exports and detaches
 * each disk in turn. Import attaches each target disk, copies the restored file onto it and
 * detaches it. Detaching is retried on timeouts and HTTP conflict errors, and finally blocks
 * detach any disk left attached when a step fails or the task is cancelled.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy;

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
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.RhvProxyVmProvider;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvConnection;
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
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.Snapshot;

public class RhvDiskAttachmentImportExportStrategy extends ImportExportStrategy implements DiskAttachmentExportStrategy {
    protected static final Logger LOGGER = LogManager.getLogger();

    private static final int DISK_DETACH_ATTEMPTS = 5;
    /**
     * Sixty thousand milliseconds, one minute, waited only after a conflict error; timeouts are
     * retried without waiting.
     */
    private static final int DISK_DETACH_ERROR_WAIT = 60 * 1000;

    /**
     * The proxy VM that every disk in this strategy is attached to and detached from.
     */
    private String proxyVmUuid;

    private IProxyVmProvider proxyVmProvider;


    RhvDiskAttachmentImportExportStrategy(String proxyVmUuid, HypervisorManager hvm, Backup backup, DefaultRhvConnection c, DefaultRhvApi api, Task task) {
        super(hvm, backup, c, api, task);
        this.proxyVmUuid = proxyVmUuid;
        this.proxyVmProvider = new RhvProxyVmProvider(api);
    }

    @Override
    public boolean isProxyVmRequired() {
        return true;
    }

    @Override
    public boolean isIncrementalSupported() {
        return false;
    }

    @Override
    public List<BackupFile> exportDisks(VirtualMachine virtualMachine, List<Disk> disks, Snapshot snapshot, BackupRule backupRule) throws Exception {
        LOGGER.info("Exporting disks from snapshot " + snapshot.description());
        List<BackupFile> files = new LinkedList<>();

        LOGGER.debug(String.format("Fetching snapshot disks for snapshot %s of VM %s", snapshot.id(), virtualMachine.getUuid()));
        List<Disk> snapDisks = api.getSnapshotDisks(snapshot.id(), virtualMachine.getUuid());
        LOGGER.debug("Snapshot disks (" + disks.size() + ")");
        // The monitor is built before any disk is attached, from the snapshot disks that are
        // registered for this VM and not excluded from backup.
        ProgressMonitor vdpm = prepareProgressMonitor(snapDisks, virtualMachine);

        // Checked before the first attach, so a cancelled or failed task attaches nothing.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        exportDisks(virtualMachine, snapshot, snapDisks, files, vdpm);

        return files;
    }

    /**
     * Synchronized on the instance, so exports and imports through one strategy object attach
     * disks to the proxy one at a time. Files is filled in place with one entry per exported disk.
     */
    private synchronized void exportDisks(VirtualMachine virtualMachine, Snapshot snapshot, List<Disk> snapDisks, List<BackupFile> files, ProgressMonitor vdpm) throws Exception {
        LOGGER.debug(String.format("Exporting disks for VM %s - %s", virtualMachine.getGuid(), virtualMachine.getName()));

        DiskOperator diskOperator = DiskOperator.getInstance();
        AttachedDisk attachedDisk = null;

        List<DiskInfo> diskInfos = RhvUtil.getDiskInfo(virtualMachine, snapDisks);
        for (DiskInfo diskInfo : diskInfos) {
            // Reset each pass so that if this attach fails, the finally block does not detach the
            // previous disk a second time.
            attachedDisk = null;
            try {
                attachedDisk = attachDisk(snapshot, diskInfo.getDisk().getSdkDto(), diskOperator);
                String partition = attachedDisk.getPartition();

                // The partition is where the attached snapshot disk appears on the proxy; the file
                // is named after the DiskInfo's deduplicated name.
                files.add(export(virtualMachine, diskInfo.getVmDisk(), diskInfo.getDeduplicatedName(), partition, vdpm, task));
                TaskUtil.checkIfTaskCancelledOrFailed(task);
            } finally {
                // Runs on success, failure or cancellation; when attach itself failed,
                // attachedDisk is null and the detach method does nothing.
                detachDiskAttachmentFromProxy(attachedDisk, diskOperator);
            }
        }
    }

    /**
     * Both maps are keyed by the restored file; the cancellation check after each disk stops the
     * remaining disks from being imported.
     */
    @Override
    public void importDisks(VirtualMachine virtualMachine, Map<RestoredBackupFile, Disk> fileDiskMap, List<RestoredBackupFile> restoredFiles, Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap, FileSystemProgressMonitor fspm) throws Exception{
        LOGGER.info(String.format("Importing %d disks to new VM", restoredFiles.size()));
        for (RestoredBackupFile file : restoredFiles) {
            VirtualMachineDisk vmDisk = fileToVmDiskMap.get(file);
            Disk disk = fileDiskMap.get(file);

            importDisk(vmDisk, disk, file, fspm);
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
    }

    /**
     * The flag records whether the normal-path detach has finished. If the copy throws, it is
     * still true and the finally block detaches; if the normal detach itself throws, it also stays
     * true, so finally tries once more.
     */
    private synchronized void importDisk(VirtualMachineDisk vmDisk, Disk disk, RestoredBackupFile diskFile, FileSystemProgressMonitor fspm) throws Exception {
        LOGGER.debug(String.format("Importing data from %s to disk %s", diskFile.getBackupFile().getPath(), disk.id()));

        AttachedDisk attachedDisk = null;
        boolean attachedToProxy = false;
        DiskOperator diskOperator = DiskOperator.getInstance();
        try {
            // A null snapshot makes the operator attach the disk itself rather than a snapshot
            // copy.
            attachedDisk = attachDisk(null, disk, diskOperator);
            attachedToProxy = true;

            LOGGER.debug("Copying data to disk");
            FileUtil.copyDataIfRequired(vmDisk, diskFile, attachedDisk.getPartition(), fspm);
            TaskUtil.checkIfTaskCancelledOrFailed(task);

            detachDiskAttachmentFromProxy(attachedDisk, diskOperator);
            attachedToProxy = false;
        } finally {
            if (attachedToProxy) {
                detachDiskAttachmentFromProxy(attachedDisk, diskOperator);
            }
        }
    }

    private AttachedDisk attachDisk(Snapshot snapshot, Disk disk, DiskOperator diskOperator) throws InterruptedException, TimeoutException, IOException {
        LOGGER.debug(String.format("Attaching %s disk %s to proxy", snapshot != null ? "snapshot" : "", disk.id()));
        // The snapshot id is passed only for export; import passes null.
        return diskOperator.attachDisk(proxyVmProvider, proxyVmUuid, disk.id(), snapshot != null ? snapshot.id() : null);
    }

    /**
     * A null attachedDisk is ignored. For example, two timeouts then a success mean three calls,
     * two warnings and a return; five conflicts mean about five minutes of waiting before the
     * IOException.
     */
    private void detachDiskAttachmentFromProxy(AttachedDisk attachedDisk, DiskOperator diskOperator) throws InterruptedException, IOException {
        if (attachedDisk != null) {
            LOGGER.debug(String.format("Detaching disk %s (%s) from proxy", attachedDisk.getUuid(), attachedDisk.getPartition()));
            // At most DISK_DETACH_ATTEMPTS (5) tries. If every try times out or hits a conflict,
            // the loop ends and an IOException is thrown.
            for (int i = 0; i < DISK_DETACH_ATTEMPTS; i++) {
                // Logged from the second attempt on, reporting that the previous attempt failed.
                if (i > 0) {
                    LOGGER.warn(String.format("Failed to detach disk %s (%s) from proxy - retrying...", attachedDisk.getUuid(), attachedDisk.getPartition()));
                }

                try {
                    diskOperator.detachDisk(proxyVmProvider, proxyVmUuid, attachedDisk);
                } catch (TimeoutException te) {
                    // retry with warning
                    continue;
                } catch (org.ovirt.engine.sdk4.Error | ExternalAPIException ex) {
                    // An ExternalAPIException is unwrapped to its SDK Error; if it wraps anything
                    // else, the wrapper is rethrown at once with no retry.
                    org.ovirt.engine.sdk4.Error error;
                    if (ex instanceof ExternalAPIException) {
                        Exception nestedException = ((ExternalAPIException) ex).getException();

                        if (nestedException instanceof org.ovirt.engine.sdk4.Error) {
                            error = (org.ovirt.engine.sdk4.Error) nestedException;
                        } else {
                            throw ex;
                        }
                    } else {
                        error = (org.ovirt.engine.sdk4.Error) ex;
                    }

                    // A conflict is recognised only by this text appearing in the error message.
                    String conflictMessage = "HTTP response message is \"Conflict\"";
                    if (error.getMessage().contains(conflictMessage)) {
                        // retry with warning
                        LOGGER.warn(error.getMessage());
                        // An interrupt during this wait ends the retries with an
                        // InterruptedException.
                        Thread.sleep(DISK_DETACH_ERROR_WAIT);
                        continue;
                    } else {
                        // not a conflict - no retry
                        throw error;
                    }
                }
                LOGGER.debug(String.format("Disk %s detached from proxy", attachedDisk.getUuid()));

                // Returning on the first success skips the exception thrown after the loop.
                return;
            }
            throw new IOException(String.format("Failed to detach disk %s (%s) from proxy after %d attempts", attachedDisk.getUuid(), attachedDisk.getPartition(), DISK_DETACH_ATTEMPTS));
        }
    }

    /**
     * A fresh performance monitor is attached to each export run.
     */
    private ProgressMonitor prepareProgressMonitor(List<Disk> disks, VirtualMachine virtualMachine) {
        List<VirtualMachineDisk> vmDisksToExport = getDisks(disks, virtualMachine);
        return new ProgressMonitor(vmDisksToExport, task, new DataWriterPerformanceMonitor());
    }

    private List<VirtualMachineDisk> getDisks(List<Disk> disks, VirtualMachine virtualMachine) {
        List<VirtualMachineDisk> vmDisksToExport = new LinkedList<VirtualMachineDisk>();
        for (Disk disk : disks) {
            // Looked up by the disk's id together with the VM's guid, so a disk with the same id
            // under another VM is not matched.
            VirtualMachineDisk vmDisk = Registry.repo().virtualMachineDisk().getByUuidAndVm(disk.id(), virtualMachine.getGuid());

            // Disks with no registry record or marked as excluded are dropped, so the monitor can
            // cover fewer disks than the snapshot holds.
            if (vmDisk != null && !vmDisk.isExcludedFromBackup()) vmDisksToExport.add(vmDisk);
        }
        return vmDisksToExport;
    }
}
