/*
 * Backs up and restores oVirt virtual machine disks using changed-block tracking. exportDisks
 * keeps disks that have a size and starts a hypervisor backup of the included ones from the stored
 * checkpoint. It downloads each disk through an image transfer, adds a .cbt range file for
 * incrementals, then finalizes the backup and updates the checkpoint. importDisks uploads each
 * restored file to its target disk over the transfer proxy. mergeFiles replays an incremental
 * image onto a full one block by block. The exportStrategy field is rebuilt by init at the start
 * of every export, and the export helpers read it, so init must run before them.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.cbtracking;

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
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtBackup;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtImageTransferDirection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.ImportExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy.imageexporter.DefaultRhvApiImageTransfer;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.incrementalvalidator.core.IncrementalValidator;

import featuretoggle.FeatureToggleDefinitions;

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
import org.ovirt.engine.sdk4.types.ImageTransfer;

/**
 * Besides export, import and merge, it reports capabilities to callers: no proxy VM and no
 * snapshot are needed, while merge and image conversion are needed, incrementals are supported and
 * backup copies are supported.
 */
public class CBTrackingImportExport extends ImportExportStrategy {

    private final RepositoryRegistry repository = Registry.repo();
    protected static final Logger LOGGER = LogManager.getLogger();
    /**
     * Each character of a .cbt map stands for one block of this many bytes, so mergeFiles reads
     * and skips the full image in these units.
     */
    public static final int CBT_BLOCK_SIZE = 65536;
    /**
     * Replaced on each exportDisks call and bound to that VM's uuid, the task and the backup type;
     * it is null until the first export.
     */
    private CBTrackingExport exportStrategy;

    public CBTrackingImportExport(HypervisorManager hvm, Backup backup, OvirtApi api, Task task) {
        super(hvm, backup, api, task);
    }

    @Override
    public List<BackupFile> exportDisks(VirtualMachine virtualMachine, List<OvirtDisk> disks, OvirtSnapshot snapshot, BackupRule backupRule) throws Exception {
        // The cancellation check comes first, so a cancelled or failed task throws before any
        // hypervisor call is made.
        init(virtualMachine);
        // The reduced list still holds excluded disks, and it is what export and the checkpoint
        // update receive; only notExcludedDisks go into the backup request.
        disks = getSupportedDisks(disks);
        List<OvirtDisk> notExcludedDisks = getNotExcludedDisks(disks, virtualMachine.getGuid());
        // When nothing is included, no hypervisor backup is started, so there is nothing to
        // finalize.
        if (CollectionUtils.isEmpty(notExcludedDisks)) {
            LOGGER.info("Every disk is excluded or VM has no disks. Nothing to export, skipping");
            return Collections.emptyList();
        }
        return exportPreparedBackup(virtualMachine, disks, backupRule, notExcludedDisks);
    }

    private List<BackupFile> exportPreparedBackup(VirtualMachine vm, List<OvirtDisk> disks, BackupRule rule, List<OvirtDisk> includedDisks) throws Exception {
        // The backup is started outside the try, so if starting it fails there is no finalize step
        // to run.
        OvirtBackup backup = prepareBackup(vm, disks, rule, includedDisks);
        List<BackupFile> files;
        // The try-with-resources makes finalizeBackup run whether the export succeeds or throws;
        // if both throw, the finalize exception is attached as suppressed.
        try (var ignored = finalizeAfterExport(backup, vm)) {
            files = exportWithFailureContext(disks, vm, backup);
        }
        // This is reached only after the export and the finalize both succeed, so a failed export
        // leaves the stored checkpoint as it was.
        exportStrategy.updateCheckpointId(disks, backup, vm);
        return files;
    }

    /**
     * Any exception is logged and wrapped in a CBTrackingException carrying a fixed message.
     */
    private List<BackupFile> exportWithFailureContext(List<OvirtDisk> disks, VirtualMachine vm, OvirtBackup backup) {
        try {
            return export(disks, vm, backup);
        } catch (Exception e) {
            LOGGER.error(e);
            throw new CBTrackingException(e, "Failed to export disks");
        }
    }

    /**
     * The lambda exists only to serve as a resource. The removal timeout is read when it closes,
     * and this.backup is the engine backup record, not the oVirt backup parameter.
     */
    private AutoCloseable finalizeAfterExport(OvirtBackup backup, VirtualMachine vm) {
        return () -> {
            exportStrategy.finalizeBackup(backup, hvm.getRhvSettings().getRhvSnapshotRemovalTimeout());
            LOGGER.info("Finalized {} backup of virtual machine {}.", this.backup.getType(), vm.getGuid());
        };
    }

    private OvirtBackup prepareBackup(VirtualMachine virtualMachine, List<OvirtDisk> allDisks, BackupRule backupRule, List<OvirtDisk> notExcludedDisks) throws InterruptedException, TimeoutException {
        // The checkpoint for the whole VM comes from the first disk in the full supported list,
        // not from the included disks.
        String checkpointId = getCbtId(virtualMachine.getGuid(), allDisks, backupRule);
        BackupBuilder backupBuilder = exportStrategy.prepareBackupBuilder(notExcludedDisks, api.getVm(virtualMachine.getUuid()), checkpointId);
        // Waits up to the configured creation timeout, which can surface as TimeoutException or
        // InterruptedException.
        OvirtBackup backup = exportStrategy.startBackup(backupBuilder, hvm.getRhvSettings().getRhvSnapshotCreationTimeout());
        LOGGER.info("Started {} backup of virtual machine {}", this.backup.getType(), virtualMachine.getGuid());
        return backup;
    }

    private void init(VirtualMachine virtualMachine) throws TaskStateChangeException {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        exportStrategy = new CBTrackingExport(virtualMachine.getUuid(), api, task, backup.getType());
    }

    /**
     * Looks up only the first disk's stored record. It returns an empty string when the list is
     * empty, the disk is unknown or no id exists for the rule.
     */
    public String getCbtId(String virtualMachineGuid, List<OvirtDisk> disks, BackupRule backupRule) {
        if (CollectionUtils.isEmpty(disks)) return "";
        VirtualMachineDisk vmdisk = repository.virtualMachineDisk().getByUuidAndVm(disks.get(0).getId(), virtualMachineGuid);
        if (vmdisk != null && vmdisk.getCbtId(backupRule) != null) {
            return vmdisk.getCbtId(backupRule);
        }
        return "";
    }

    /**
     * A single progress monitor spans all disks. For each DiskInfo it generates a backup file,
     * skips nulls, and records EXCLUDED_DISK files without a transfer. Other disks get a download
     * transfer from the started backup, their changed ranges fetched and their data downloaded.
     * The result lists each data file before its optional .cbt file.
     */
    private List<BackupFile> export(List<OvirtDisk> disks, VirtualMachine virtualMachine, OvirtBackup backup)
            throws Exception {
        ArrayList<BackupFile> files = new ArrayList<>();
        ProgressMonitor progressMonitor = exportStrategy.prepareProgressMonitor(disks);
        List<DiskInfo> diskInfos = RhvUtil.getDiskInfo(virtualMachine, disks);
        for (DiskInfo diskInfo : diskInfos) {
            BackupFile backupFile = exportStrategy.generateBackupFile(diskInfo, virtualMachine);
            if (backupFile == null) continue;
            files.add(backupFile);
            if (backupFile.getFormat() == BackupFileFormat.EXCLUDED_DISK)
                continue;
            List<CBTrackingDiskRange> diskRanges;
            try (DefaultRhvApiImageTransfer imageTransfer = api.createDiskImageTransferFromBackup(diskInfo.getDisk(),
                    OvirtImageTransferDirection.DOWNLOAD, backup)) {
                // The transfer id is recorded as an allocated resource of the task before any data
                // moves.
                repository.allocatedResource().createOrUpdate(imageTransfer.getImageTransfer().id(), task);
                diskRanges = exportStrategy.getDiskRangesInfo(imageTransfer.getImageTransfer().transferUrl(), hvm);
                // The size comes from the engine's disk record, not from the oVirt disk.
                long totalSize = diskInfo.getVmDisk().getSize();
                exportStrategy.downloadBackup(backupFile, imageTransfer.getImageTransfer().transferUrl(), diskRanges, progressMonitor, totalSize);
                LOGGER.info("Finished downloading disk: {}. Downloaded {} bytes",
                        diskInfo.getDisk().getId(), new File(backupFile.getPath()).length());
            } catch (Exception e) {
                // The transfer is closed by the try-with-resources before this wrapper is thrown.
                // A failure on one disk aborts the remaining disks.
                throw new CBTrackingException(e, String.format("Export of virtual machine %s failed", virtualMachine.getGuid()));
            }
            // diskRanges is always assigned here, because the catch rethrows.
            createCbtFileIfIncremental(virtualMachine, files, diskInfo, backupFile, diskRanges);
        }
        return files;
    }

    /**
     * Logs only the disks that pass the filter.
     */
    private List<OvirtDisk> getNotExcludedDisks(List<OvirtDisk> disks, String vmGuid) {
        return disks.stream()
                .filter(e -> isNotExcludedFromBackup(vmGuid, e))
                .peek(disk -> LOGGER.info("Preparing backup for disk: {} (uuid: {}) of type {}", disk.getName(), disk.getId(), disk.getFormat()))
                .collect(Collectors.toList());
    }

    private List<OvirtDisk> getSupportedDisks(List<OvirtDisk> disks) {
        return disks.stream()
                .filter(RhvUtil::checkIfDiskSizePresent)
                .toList();
    }

    /**
     * A disk with no stored record counts as excluded here, whereas isDiskIncludedInBackup treats
     * a missing record as included.
     */
    private boolean isNotExcludedFromBackup(String vmGuid, OvirtDisk e) {
        VirtualMachineDisk disk = repository.virtualMachineDisk().getByUuidAndVm(e.getId(), vmGuid);
        return disk != null && !disk.isExcludedFromBackup();
    }

    private void createCbtFileIfIncremental(VirtualMachine virtualMachine, List<BackupFile> files, DiskInfo diskInfo, BackupFile file, List<CBTrackingDiskRange> diskRanges) throws IOException {
        // Full backups, and incrementals with no range list, get no .cbt file.
        if (backup.getType() == BackupType.INCREMENTAL && diskRanges != null) {
            files.add(exportStrategy.createAndGetCbtInfoBackupFile(diskRanges, file.getPath(), diskInfo.getDisk(), virtualMachine));
        }
    }


    /**
     * Files are skipped when excluded from restore or when their disk is excluded from backup. The
     * cancellation check after each upload stops the loop between disks, never during one.
     */
    @Override
    public void importDisks(VirtualMachine virtualMachine, Map<RestoredBackupFile, OvirtDisk> fileDiskMap, List<RestoredBackupFile> restoredFiles, Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap, FileSystemProgressMonitor progressMonitor) throws Exception {
        // The monitor passed in is replaced so the total counts only files whose disks are not
        // excluded from backup or restore.
        progressMonitor = prepareProgressMonitor(restoredFiles, virtualMachine);
        for (RestoredBackupFile file : restoredFiles) {
            if (file.getBackupFile().isExcludedFromRestore(task.getTaskFiles())) {
                LOGGER.info("Not importing {} because disk is excluded from restore", file.getBackupFile().getPath());
                continue;
            }
            VirtualMachineDisk vmDisk = repository.virtualMachineDisk().getByUuidAndVm(file.getBackupFile().getVmDisk().getGuid(), virtualMachine.getGuid());
            if (vmDisk != null && vmDisk.isExcludedFromBackup()) {
                LOGGER.info("Not importing {} because disk is excluded from backup", file.getRestorePath());
                continue;
            }
            OvirtDisk disk = DiskInfo.builder().disk(fileDiskMap.get(file)).vmDisk(vmDisk).build().getDisk();
            uploadImage(file.getRestorePath(), file.getBackupFile().getSize(), disk, progressMonitor);
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
    }

    private FileSystemProgressMonitor prepareProgressMonitor(List<RestoredBackupFile> restoredFiles, VirtualMachine virtualMachine) {
        // Uses the same two filters as importDisks, so the monitor total matches the bytes
        // actually uploaded. For example, restored files of 10 GiB and 5 GiB, the second excluded
        // from restore, give a total of 10 GiB.
        long totalSize = restoredFiles.stream()
                .filter(e -> !e.getBackupFile().isExcludedFromRestore(task.getTaskFiles()))
                .filter(e -> isDiskIncludedInBackup(e, virtualMachine))
                .mapToLong(e -> e.getBackupFile().getSize())
                .sum();
        return new FileSystemProgressMonitor(totalSize, task, new DataWriterPerformanceMonitor());
    }

    private boolean isDiskIncludedInBackup(RestoredBackupFile restoredBackupFile, VirtualMachine virtualMachine) {
        VirtualMachineDisk vmDisk = getVmDisk(restoredBackupFile, virtualMachine);
        return vmDisk == null || !vmDisk.isExcludedFromBackup();
    }

    private VirtualMachineDisk getVmDisk(RestoredBackupFile restoredBackupFile, VirtualMachine virtualMachine) {
        return repository.virtualMachineDisk().getByUuidAndVm(restoredBackupFile.getBackupFile().getVmDisk().getGuid(), virtualMachine.getGuid());
    }

    /**
     * Opens an upload transfer and sends the whole file to its proxy URL. Any exception, including
     * one the importer collected, is logged with the path and rethrown after the transfer is
     * closed.
     */
    protected void uploadImage(String filePath, long fileSize, OvirtDisk disk, FileSystemProgressMonitor fspm) throws InterruptedException, TimeoutException {
        LOGGER.info("Importing disk from {}", filePath);
        try {
            try (DefaultRhvApiImageTransfer rhvImageTransfer = api.createDiskImageTransfer(disk, OvirtImageTransferDirection.UPLOAD)) {
                ImageTransfer imageTransfer = rhvImageTransfer.getImageTransfer();
                Map<String, String> headers = prepareUploadHeaders(fileSize);
                String proxyUrl = imageTransfer.proxyUrl();
                ImporterAndThread result;
                // With the toggle on, the importer gets a certificate source and no wrapper.
                // Otherwise a legacy wrapper first obtains the certificate chain for the proxy URL
                // and is passed in instead.
                if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
                    HttpsCertificateSource certificateSource = HttpsCertificateSource.certSource(task, hvm, proxyUrl);
                    result = FileImporter.createAndRunImporter(proxyUrl, filePath, headers, fspm, null, task, certificateSource);
                } else {
                    CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
                    wrapper.getOrCreateCertificateChain(hvm, proxyUrl, task);
                    result = FileImporter.createAndRunImporter(proxyUrl, filePath, headers, fspm, wrapper, task);
                }
                // The importer collects exceptions instead of throwing them; only the first one is
                // rethrown.
                if (CollectionUtils.isNotEmpty(result.getImporter().getExceptions())) {
                    throw new CBTrackingException(result.getImporter().getExceptions().get(0));
                }
            }
        } catch (Exception e) {
            LOGGER.error("Failed to upload image {}", filePath);
            throw e;
        }
    }

    /**
     * Declares the whole file as one range. For example, fileSize 1048576 gives Content-Length
     * 1048576 and Content-Range "bytes 0-1048575/1048576".
     */
    private Map<String, String> prepareUploadHeaders(long fileSize) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Length", String.valueOf(fileSize));
        headers.put("Content-Range", String.format("bytes 0-%d/%d", fileSize - 1, fileSize));
        return headers;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        String filePathFull = restoredFiles.get(bff.getGuid());
        String filePathInc = restoredFiles.get(bfi.getGuid());
        String filePathCbt = filePathInc.replace(".raw.inc", ".cbt");

        String changedRangesString = FileUtils.readFileToString(new File(filePathCbt), StandardCharsets.UTF_8);

        // CBT_BLOCK_SIZE corresponds to the number of bytes of a data portion that can change among iterations
        byte[] buffer = new byte[CBT_BLOCK_SIZE];

        try (RandomAccessFile rafFull = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
             RandomAccessFile rafInc = RandomAccessFileUtil.createReadOnlyRaf(filePathInc)) {
            for (char c : changedRangesString.toCharArray()) {
                if (c == '1') {
                    // The final incremental block may be shorter than CBT_BLOCK_SIZE, so only
                    // bytesRead bytes are written.
                    int bytesRead = rafInc.read(buffer);
                    byte[] incDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
                    rafFull.write((incDataChunk));
                } else {
                    // Seeking past the end is allowed on RandomAccessFile and does not change the
                    // file length until a later write.
                    rafFull.seek(rafFull.getFilePointer() + CBT_BLOCK_SIZE);
                }
            }
        }
    }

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
        // Readiness is decided by IncrementalValidator for this VM and the rule's guid.
        return IncrementalValidator.create(vm, api).isVmReady(backupRule.getGuid());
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
        return true;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }
}
