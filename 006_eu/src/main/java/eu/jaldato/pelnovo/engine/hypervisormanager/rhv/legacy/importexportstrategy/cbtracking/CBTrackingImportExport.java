/*
 * Backs up and restores RHV virtual machine disks using changed-block tracking through the oVirt
 * backup API. Export runs init first, which builds the CBTrackingExport helper that the later
 * steps share through the exportStrategy field. It then drops disks without a size, starts an
 * oVirt backup from the stored checkpoint id, and downloads each disk through its own image
 * transfer, adding a ranges file for incremental backups. It finalizes the backup on success or
 * failure, then stores the new checkpoint. Import uploads each restored file through an upload
 * image transfer, and mergeFiles overlays an incremental file onto a full one.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.cbtracking;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.FileImporter;
import eu.jaldato.pelnovo.engine.httpapi.filetransfer.ImporterAndThread;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvConnection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.ImportExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy.imageexporter.DefaultRhvApiImageTransfer;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.core.IncrementalValidator;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.infrastructure.VmDiskRestApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.diskformatvalidator.core.DiskFormatValidator;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.builders.BackupBuilder;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.ImageTransfer;
import org.ovirt.engine.sdk4.types.ImageTransferDirection;
import org.ovirt.engine.sdk4.types.Snapshot;

public class CBTrackingImportExport extends ImportExportStrategy {

    /**
     * Disk records looked up here decide the checkpoint id, which disks are exported, and which
     * restored files are skipped or counted.
     */
    private final RepositoryRegistry repository = Registry.repo();

    protected static final Logger LOGGER = LogManager.getLogger();

    /**
     * Bytes per character of the changed-ranges string in mergeFiles, and the size of its copy
     * buffer.
     */
    public static final int CBT_BLOCK_SIZE = 65536;

    /**
     * Replaced by init on every exportDisks call and null before the first one, so prepareBackup,
     * export and createCbtFileIfIncremental only work after init.
     */
    private CBTrackingExport exportStrategy;

    public CBTrackingImportExport(HypervisorManager hvm, Backup backup, DefaultRhvConnection rhvmanager, DefaultRhvApi rhvApi, Task task) {
        super(hvm, backup, rhvmanager, rhvApi, task);
    }

    @Override
    public List<BackupFile> exportDisks(VirtualMachine virtualMachine, List<Disk> disks, Snapshot snapshot, BackupRule backupRule) throws Exception {
        init(virtualMachine);

        // Disks without a size are removed before anything else, so the checkpoint lookup, the
        // backup and the export all see the same reduced list.
        disks = getSupportedDisks(disks);
        List<Disk> notExcludedDisks = getNotExcludedDisks(disks, virtualMachine.getGuid());
        if (CollectionUtils.isEmpty(notExcludedDisks)) {
            LOGGER.info("Every disk is excluded or VM has no disks. Nothing to export, skipping");
            return Collections.emptyList();
        }

        // Started outside the try, so if starting the backup throws, finalizeBackup is never
        // called.
        org.ovirt.engine.sdk4.types.Backup backup = prepareBackup(virtualMachine, disks, backupRule, notExcludedDisks);
        List<BackupFile> files;
        try {
            files = export(disks, virtualMachine, backup);
        } catch (Exception e) {
            LOGGER.error(e);
            throw new CBTrackingException(e, "Failed to export disks");
        } finally {
            // Runs whether export succeeds or throws, so a started oVirt backup is always
            // finalized.
            exportStrategy.finalizeBackup(backup);
            LOGGER.info("Finalized {} backup of virtual machine {}.", this.backup.getType(), virtualMachine.getGuid());
        }

        exportStrategy.updateCheckpointId(disks, backup, virtualMachine);
        return files;
    }

    private org.ovirt.engine.sdk4.types.Backup prepareBackup(VirtualMachine virtualMachine, List<Disk> allDisks, BackupRule backupRule, List<Disk> notExcludedDisks) throws InterruptedException, TimeoutException {
        String checkpointId = getCbtId(virtualMachine.getGuid(), allDisks, backupRule);
        BackupBuilder backupBuilder = exportStrategy.prepareBackupBuilder(notExcludedDisks, api.getVm(virtualMachine.getUuid()), checkpointId);
        org.ovirt.engine.sdk4.types.Backup backup = exportStrategy.startBackup(backupBuilder);
        LOGGER.info("Started {} backup of virtual machine {}", this.backup.getType(), virtualMachine.getGuid());
        return backup;
    }

    private void init(VirtualMachine virtualMachine) throws TaskStateChangeException {
        // Throws TaskStateChangeException before any backup is started if the task was already
        // cancelled or failed.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        exportStrategy = new CBTrackingExport(virtualMachine.getUuid(), api, task, backup.getType());
    }

    /**
     * Only the first disk's record is consulted, as if one checkpoint id covered the whole VM. It
     * returns "" for an empty list, a disk with no record, or a record with no id for this rule.
     */
    public String getCbtId(String virtualMachineGuid, List<Disk> disks, BackupRule backupRule) {
        if (CollectionUtils.isEmpty(disks))
            return "";

        VirtualMachineDisk vmdisk = repository.virtualMachineDisk().getByUuidAndVm(disks.get(0).id(), virtualMachineGuid);
        if (vmdisk != null && vmdisk.getCbtId(backupRule) != null)
            return vmdisk.getCbtId(backupRule);
        else
            return "";
    }

    private List<BackupFile> export(List<Disk> disks, VirtualMachine virtualMachine, org.ovirt.engine.sdk4.types.Backup backup) throws Exception {
        ArrayList<BackupFile> files = new ArrayList<>();
        // One monitor tracks progress across all disks of this export.
        ProgressMonitor progressMonitor = exportStrategy.prepareProgressMonitor(disks);
        List<DiskInfo> diskInfos = RhvUtil.getDiskInfo(virtualMachine, disks);
        for (DiskInfo diskInfo : diskInfos) {
            // A null file means the disk is skipped entirely. An EXCLUDED_DISK file is kept in the
            // result but is not downloaded.
            BackupFile backupFile = exportStrategy.generateBackupFile(diskInfo, virtualMachine);
            if (backupFile == null)
                continue;
            files.add(backupFile);
            if (backupFile.getFormat() == BackupFileFormat.EXCLUDED_DISK)
                continue;

            List<CBTrackingDiskRange> diskRanges;
            // Try-with-resources closes each disk's transfer before the next disk starts. Any
            // failure inside is wrapped with the VM guid.
            try (DefaultRhvApiImageTransfer imageTransfer = api.createDiskImageTransferFromBackup(diskInfo.getDisk().getSdkDto(), ImageTransferDirection.DOWNLOAD, backup)) {
                // Records the transfer id against the task as an allocated resource.
                repository.allocatedResource().createOrUpdate(imageTransfer.getImageTransfer().id(), task);
                // The changed ranges are read from the transfer URL first and are then used both
                // for the download and, later, for the ranges file.
                diskRanges = exportStrategy.getDiskRangesInfo(imageTransfer.getImageTransfer().transferUrl(), hvm);
                long totalSize = diskInfo.getVmDisk().getSize();
                exportStrategy.downloadBackup(backupFile, imageTransfer.getImageTransfer().transferUrl(), diskRanges, progressMonitor, totalSize);
                LOGGER.info("Finished downloading disk: {}. Downloaded {} bytes", diskInfo.getDisk().getId(), new File(backupFile.getPath()).length());
            } catch (Exception e) {
                throw new CBTrackingException(e, String.format("Export of virtual machine %s failed", virtualMachine.getGuid()));
            }

            // Runs after the transfer is closed. The ranges file is appended right after its
            // disk's file in the result.
            createCbtFileIfIncremental(virtualMachine, files, diskInfo, backupFile, diskRanges);
        }
        return files;
    }

    private List<Disk> getNotExcludedDisks(List<Disk> disks, String vmGuid) {
        // The peek logs only the disks that pass the filter.
        return disks.stream()
                .filter(e -> isNotExcludedFromBackup(vmGuid, e))
                .peek(disk -> LOGGER.info("Preparing backup for disk: {} (uuid: {}) of type {}", disk.name(), disk.id(), disk.format().value()))
                .collect(Collectors.toList());
    }

    private List<Disk> getSupportedDisks(List<Disk> disks) {
        return disks.stream()
                .filter(RhvUtil::checkIfDiskSizePresent)
                .toList();
    }

    private boolean isNotExcludedFromBackup(String vmGuid, Disk e) {
        // A disk with no record counts as excluded here, unlike isDiskIncludedInBackup, where a
        // missing record counts as included.
        VirtualMachineDisk disk = repository.virtualMachineDisk().getByUuidAndVm(e.id(), vmGuid);
        return disk != null && !disk.isExcludedFromBackup();
    }

    private void createCbtFileIfIncremental(VirtualMachine virtualMachine, List<BackupFile> files, DiskInfo diskInfo, BackupFile file, List<CBTrackingDiskRange> diskRanges) throws IOException {
        // Only incremental backups with non-null ranges get the extra ranges file. Full backups
        // add nothing.
        if (backup.getType() == BackupType.INCREMENTAL && diskRanges != null) {
            files.add(exportStrategy.createAndGetCbtInfoBackupFile(diskRanges, file.getPath(), diskInfo.getDisk().getSdkDto(), virtualMachine));
        }
    }

    @Override
    public void importDisks(VirtualMachine virtualMachine, Map<RestoredBackupFile, Disk> fileDiskMap, List<RestoredBackupFile> restoredFiles, Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap, FileSystemProgressMonitor progressMonitor) throws Exception {
        // The caller's monitor is ignored and replaced by one sized from the files that will
        // actually be imported.
        progressMonitor = prepareProgressMonitor(restoredFiles, virtualMachine);
        for (RestoredBackupFile file : restoredFiles) {
            if (file.getBackupFile().isExcludedFromRestore(task.getTaskFiles())) {
                LOGGER.info("Not importing {} because disk is excluded from restore", file.getBackupFile().getPath());
                continue;
            }

            // skip importing disks that were excluded from backup
            VirtualMachineDisk vmDisk = repository.virtualMachineDisk().getByUuidAndVm(file.getBackupFile().getVmDisk().getGuid(), virtualMachine.getGuid());
            if (vmDisk != null && vmDisk.isExcludedFromBackup()) {
                LOGGER.info("Not importing {} because disk is excluded from backup", file.getRestorePath());
                continue;
            }

            // The SDK disk is rewrapped as an OvirtDisk inside a DiskInfo and unwrapped again to
            // get the Disk handed to the upload.
            Disk disk = DiskInfo.builder().disk(OvirtDisk.of(fileDiskMap.get(file))).vmDisk(vmDisk).build().getDisk().getSdkDto();
            uploadImage(file.getRestorePath(), file.getBackupFile().getSize(), disk, progressMonitor);
            // Cancellation is checked after each upload, so a cancel takes effect between disks,
            // not during one.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
    }
    /**
     * The total leaves out files excluded from restore or whose disk is excluded from backup, and
     * counts files with no disk record.
     */
    private FileSystemProgressMonitor prepareProgressMonitor(List<RestoredBackupFile> restoredFiles, VirtualMachine virtualMachine) {
        long totalSize = restoredFiles.stream()
                .filter(e -> !e.getBackupFile().isExcludedFromRestore(task.getTaskFiles()))
                .filter(e -> isDiskIncludedInBackup(e, virtualMachine))
                .mapToLong(e -> e.getBackupFile().getSize())
                .sum();
        return new FileSystemProgressMonitor(totalSize, task, new DataWriterPerformanceMonitor());
    }

    /**
     * A restored file whose disk has no record counts as included, so its size is added to the
     * progress total.
     */
    private boolean isDiskIncludedInBackup(RestoredBackupFile restoredBackupFile, VirtualMachine virtualMachine) {
        VirtualMachineDisk vmDisk = getVmDisk(restoredBackupFile, virtualMachine);
        return vmDisk == null || !vmDisk.isExcludedFromBackup();
    }

    private VirtualMachineDisk getVmDisk(RestoredBackupFile restoredBackupFile, VirtualMachine virtualMachine) {
        return repository.virtualMachineDisk().getByUuidAndVm(restoredBackupFile.getBackupFile().getVmDisk().getGuid(), virtualMachine.getGuid());
    }

    /**
     * Opens an upload transfer for the disk, then obtains the certificate chain for the transfer's
     * proxy URL before streaming the file there. The transfer is closed when the method exits, and
     * every failure is logged and rethrown.
     */
    protected void uploadImage(String filePath, long fileSize, Disk disk, FileSystemProgressMonitor fspm) throws InterruptedException, TimeoutException {
        LOGGER.info("Importing disk from {}", filePath);
        try (DefaultRhvApiImageTransfer rhvImageTransfer = api.createDiskImageTransfer(disk, ImageTransferDirection.UPLOAD)) {
            ImageTransfer imageTransfer = rhvImageTransfer.getImageTransfer();

            Map<String, String> headers = prepareUploadHeaders(fileSize);

            CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
            String proxyUrl = imageTransfer.proxyUrl();
            wrapper.getOrCreateCertificateChain(hvm, imageTransfer.proxyUrl(), task);
            ImporterAndThread result = FileImporter.createAndRunImporter(proxyUrl, filePath, headers, fspm, wrapper, task);
            // The importer collects exceptions instead of throwing them. Only the first one is
            // rethrown, wrapped.
            if(CollectionUtils.isNotEmpty(result.getImporter().getExceptions())) {
                throw new CBTrackingException(result.getImporter().getExceptions().get(0));
            }
        } catch (Exception e){
            LOGGER.error("Failed to upload image {}", filePath);
            throw e;
        }
    }

    private Map<String, String> prepareUploadHeaders(long fileSize) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Length", String.valueOf(fileSize));
        // The whole file is sent as one range. For example, fileSize 1000 gives "bytes 0-999/1000"
        // with Content-Length 1000.
        headers.put("Content-Range", String.format("bytes 0-%d/%d", fileSize - 1, fileSize));
        return headers;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        String filePathFull = restoredFiles.get(bff.getGuid());
        String filePathInc = restoredFiles.get(bfi.getGuid());
        String filePathCbt = filePathInc.replace(".raw.inc", ".cbt");
        String changedRangesString = FileUtils.readFileToString(new File(filePathCbt), StandardCharsets.UTF_8);

        byte[] buffer = new byte[CBT_BLOCK_SIZE];
        try (RandomAccessFile rafFull = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
             RandomAccessFile rafInc = RandomAccessFileUtil.createReadOnlyRaf(filePathInc)) {
            for (char c : changedRangesString.toCharArray()) {
                if (c == '1') {
                    // Reads the next packed block from the incremental file. Only the bytes
                    // actually read are written, so a shorter last block is written at its real
                    // length.
                    int bytesRead = rafInc.read(buffer);
                    byte[] incDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
                    rafFull.write(incDataChunk);
                } else {
                    // Any character other than '1' leaves this block of the full file unchanged
                    // and moves the write position forward one block.
                    rafFull.seek(rafFull.getFilePointer() + CBT_BLOCK_SIZE);
                }
            }
        }
    }

    /**
     * These capability flags are constants. isMergeRequired ignores its argument and always
     * reports true, which routes incremental restores through mergeFiles.
     */
    @Override
    public boolean isProxyVmRequired() {
        return false;
    }

    @Override
    public boolean isIncrementalSupported() {
        return true;
    }

    @Override
    public boolean isVmReadyForIncremental(VirtualMachine vm, BackupRule backupRule) {
        // Readiness is decided per backup rule, by the rule's guid.
        // The legacy SDK api is not an OvirtApi: its disks are adapted to OvirtDisk for the validator.
        return IncrementalValidator.of(vm.getGuid(), vm.getUuid(), new VmDiskRestApiClient(),
                vmUuid -> api.fetchDisks(vmUuid).stream().map(OvirtDisk::of).toList(),
                new DiskFormatValidator()).isVmReady(backupRule.getGuid());
    }

    @Override
    public boolean isSnapshotRequired() {
        return false;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return true;
    }

    @Override
    public boolean isImageConvertRequired() {
        // Reported as true for every call, regardless of the disks involved.
        return true;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }
}
