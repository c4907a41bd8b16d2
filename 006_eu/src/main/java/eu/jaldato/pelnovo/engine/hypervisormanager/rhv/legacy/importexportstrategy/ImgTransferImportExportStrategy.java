/*
 * Exports RHV virtual machine disks through image transfer and imports restored files back,
 * leaving the actual download and upload to subclasses. Export starts with fetchDiskInfos, which
 * pairs each SDK disk with its repository record and its disk snapshots sorted oldest first.
 * exportDisk then handles one disk: the abstract exportImageChain downloads the chain, QemuUtil
 * merges it, any template backing file still referenced is exported, and the result is moved to
 * its final name. exportDiskSnapshots gives subclasses a loop that downloads each disk snapshot
 * through downloadImage. The type of the inherited backup decides whether all snapshots or only
 * later ones are taken, and whether template disks are fetched.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvConnection;
import eu.jaldato.pelnovo.engine.remote.ssh.DefaultSshProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.CollectionsUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.services.DiskSnapshotsService;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.DiskFormat;
import org.ovirt.engine.sdk4.types.DiskSnapshot;
import org.ovirt.engine.sdk4.types.DiskStorageType;
import org.ovirt.engine.sdk4.types.Identified;
import org.ovirt.engine.sdk4.types.Snapshot;

public abstract class ImgTransferImportExportStrategy extends ImportExportStrategy {
    /**
     * Taken from the global Registry once per instance and used to look up VM disk records and
     * hypervisor clusters.
     */
    private final RepositoryRegistry repository = Registry.repo();
    protected static final Logger LOGGER = LogManager.getLogger();

    ImgTransferImportExportStrategy(HypervisorManager hvm, Backup backup, DefaultRhvConnection c, DefaultRhvApi api, Task task) {
        super(hvm, backup, c, api, task);
    }

    /**
     * The factory builds this strategy without the proxy VM UUID that it passes to the
     * disk-attachment strategy, and reports that none is needed.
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
    public boolean isMergeRequired(List<Backup> backups) {
        // A merge is needed unless the list is exactly one FULL backup: [FULL] gives false, while
        // [FULL, INCREMENTAL] and a lone [INCREMENTAL] give true. An empty list also gives true,
        // because the size test short-circuits before get(0).
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // The full and incremental files are merged by QemuUtil, and restoredFiles is handed to it
        // unchanged.
        QemuUtil.mergeQcow2(bff, bfi, restoredFiles);
    }

    /**
     * Template disks are fetched only for FULL backups; any other backup type gets an empty list,
     * so no template export happens.
     */
    protected List<DiskInfo> fetchTemplateDiskInfos(VirtualMachine vm) {
        BackupType backupType = backup.getType();
        if (!backupType.equals(BackupType.FULL)) {
            return Collections.emptyList();
        }
        LOGGER.debug("Fetching template disks for VM {}", vm.getUuid());
        List<Disk> templateDisks = api.getTemplateDisks(vm.getUuid());
        LOGGER.debug("Fetched {} template disks", templateDisks.size());
        return getTemplateDisksInfo(templateDisks);
    }

    /**
     * With no template disks, this logs a warning and returns an empty list. Otherwise each disk
     * becomes a DiskInfo that holds only the disk, with no vmDisk, snapshots or cluster.
     */
    private List<DiskInfo> getTemplateDisksInfo(List<Disk> templateDisks) {
        if (templateDisks.isEmpty()) {
            LOGGER.warn("Template disks not found");
            return Collections.emptyList();
        }
        return templateDisks.stream()
                .map(this::toDiskInfo)
                .collect(Collectors.toList());
    }

    private DiskInfo toDiskInfo(Disk templateDisk) {
        return DiskInfo.builder()
                .disk(OvirtDisk.of(templateDisk))
                .build();
    }

    /**
     * Disks are exported in list order, and task cancellation is checked once after the whole list
     * rather than between disks.
     */
    protected void exportTemplateDisks(List<DiskInfo> templateInfos, String downloadPath, ProgressMonitor vdpm, String snapUuid) throws TimeoutException, InterruptedException, TaskStateChangeException, IOException {
        for (DiskInfo templateInfo : templateInfos) {
            exportTemplateDisk(downloadPath, templateInfo, vdpm, snapUuid);
        }
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    @Override
    public void importDisks(VirtualMachine virtualMachine, Map<RestoredBackupFile, Disk> fileDiskMap,
                            List<RestoredBackupFile> restoredFiles,
                            Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap,
                            FileSystemProgressMonitor fspm) throws Exception {
        // VM disk records are keyed by GUID so that each restored file can find its disk through
        // the GUID stored in its backup file.
        Map<String, VirtualMachineDisk> vmDiskMap = CollectionsUtil.asGuidToObjectMap(repository.virtualMachineDisk().list(virtualMachine.getGuid()));
        DefaultSshProgressMonitor sshpm = RhvUtil.getProgressMonitorForSshImport(task, vmDiskMap);
        for (RestoredBackupFile file : restoredFiles) {
            BackupFile backupFile = file.getBackupFile();
            VirtualMachineDisk vmDisk = vmDiskMap.get(backupFile.getVmDisk().getGuid());
            String filePath = file.getRestorePath();
            // A file is skipped when its disk is excluded from backup or when fileDiskMap holds no
            // target disk for it.
            if (vmDisk.isExcludedFromBackup() || fileDiskMap.get(file) == null ) {
                LOGGER.info("Not importing {} because disk is excluded from backup", filePath);
                continue;
            }
            DiskInfo diskInfo = DiskInfo.builder()
                    .disk(OvirtDisk.of(fileDiskMap.get(file)))
                    .vmDisk(vmDisk)
                    .build();
            LOGGER.info("Importing disk from {}", filePath);
            // The size comes from the backup file record. The cancellation check after each upload
            // stops the loop before the next file starts.
            uploadImage(filePath, backupFile.getSize(), diskInfo, fspm, sshpm);
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        }
    }

    /**
     * Transfer hooks for subclasses: download a disk's image chain, upload one restored file,
     * export one template disk, and download a single disk or snapshot, returning its local path.
     */
    protected abstract List<BackupFile> exportImageChain(DiskInfo diskInfo, String downloadPath, ProgressMonitor vdpm) throws InterruptedException, TimeoutException, TaskStateChangeException, IOException;
    protected abstract void uploadImage(String filePath, long size, DiskInfo diskInfo, FileSystemProgressMonitor fspm, DefaultSshProgressMonitor sshpm) throws InterruptedException, TimeoutException;
    protected abstract void exportTemplateDisk(String downloadPath, DiskInfo templateInfo, ProgressMonitor vdpm, String snapUuid) throws InterruptedException, TimeoutException, IOException;
    protected abstract <T extends Disk> String downloadImage(T disk, ImgTransferConfig transferConfig, boolean fromTemplate, String vmUuid) throws InterruptedException, TimeoutException, IOException;

    /**
     * Builds the shared base of every exported file: the given path, marked mountable, and linked
     * to the VM disk's name and GUID. The format is left for the caller to set.
     */
    private BackupFile prepareBackupFile(VirtualMachineDisk vmDisk, String downloadPath) {
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(downloadPath);
        backupFile.setMountable(true);
        backupFile.setVmDisk(vmDisk.getNameAndGuid());
        return backupFile;
    }

    /**
     * An excluded disk is still given an empty placeholder file with format EXCLUDED_DISK, so the
     * backup keeps one file per disk.
     */
    private BackupFile createExcludedBackupFile(VirtualMachineDisk vmDisk, String downloadPath) throws IOException {
        LOGGER.debug("Trying to create file for excluded disk at {}", downloadPath);
        BackupFile backupFile = prepareBackupFile(vmDisk, downloadPath);
        backupFile.setFormat(BackupFileFormat.EXCLUDED_DISK);
        FileUtil.createEmptyFile(backupFile.getPath());
        LOGGER.info("Not exporting disk image as disk is excluded from backup");
        return backupFile;
    }

    private BackupFile moveBackupFile(BackupFile backupFile, String to) throws IOException {
        Path source = FileSystems.getDefault().getPath(backupFile.getPath());
        Path target = FileSystems.getDefault().getPath(to);
        // ATOMIC_MOVE makes Files.move throw AtomicMoveNotSupportedException when source and
        // target cannot be moved atomically, for example across file systems. The record's path is
        // updated only after the move succeeds.
        Files.move(source, target, StandardCopyOption.ATOMIC_MOVE);
        backupFile.setPath(to);
        return backupFile;
    }

    /**
     * Only disks whose storage type is IMAGE are kept; LUN, Cinder and any other storage types are
     * dropped.
     */
    final List<Disk> selectImageDisks(List<Disk> disks) {
        LOGGER.debug("LUN and CINDER disks will be skipped");
        return disks.stream()
                .filter(disk -> DiskStorageType.IMAGE == disk.storageType())
                .collect(Collectors.toList());
    }

    /**
     * Builds one DiskInfo per SDK disk that has a repository record with the same UUID; disks
     * without a record are dropped. Each DiskInfo carries the disk's snapshots oldest first, the
     * VM's cluster and a name made unique among same-named disks.
     */
    final List<DiskInfo> fetchDiskInfos(VirtualMachine vm, List<Disk> disks, Snapshot snapshot) {
        List<VirtualMachineDisk> vmDisks = repository.virtualMachineDisk().list(vm.getGuid());
        // Collectors.toMap throws IllegalStateException if two repository disks share a UUID.
        Map<String, VirtualMachineDisk> vmDisksByUuid = vmDisks.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
        // Disks grouped by name feed RhvUtil.getDeduplicatedName, which tells apart disks that
        // share a name.
        Map<String, List<VirtualMachineDisk>> groupedByName = vmDisks.stream()
                .collect(Collectors.groupingBy(VirtualMachineDisk::getName));

        List<Snapshot> snapshots = fetchSnapshots(vm.getUuid(), snapshot);
        LOGGER.debug("Found {} snapshots on VM {}", snapshots.size(), vm.getUuid());

        // The cluster is resolved through the live VM's cluster id. It is null when the repository
        // has no cluster with that UUID, and null is stored in every DiskInfo as is.
        String clusterUuid = api.getVm(vm.getUuid()).cluster().id();
        LOGGER.debug("Cluster UUID: {}", clusterUuid);
        HypervisorCluster cluster = repository.hypervisorCluster().getByUuid(clusterUuid);
        LOGGER.debug("VM: {}, Cluster: {}", vm, (cluster != null ? cluster : "null"));

        return disks.stream()
                .filter(disk -> vmDisksByUuid.get(disk.id()) != null)
                .map(disk -> DiskInfo.builder().disk(OvirtDisk.of(disk))
                        .vmDisk(vmDisksByUuid.get(disk.id()))
                        .disksOrDiskSnapshots(getSortedDisksSnapshots(disk, snapshots).stream().map(OvirtDiskSnapshot::of).toList())
                        .cluster(cluster)
                        .vmUuid(vm.getUuid())
                        .deduplicatedName(RhvUtil.getDeduplicatedName(vmDisksByUuid.get(disk.id()), groupedByName))
                        .build())
                .collect(Collectors.toList());
    }

    /**
     * A FULL backup takes every VM snapshot. Other types take only the snapshots after the given
     * one, so snapshot must be non-null for them.
     */
    private List<Snapshot> fetchSnapshots(String vmUuid, Snapshot snapshot) {
        BackupType backupType = backup.getType();
        if (backupType.equals(BackupType.FULL)) {
            return api.getSnapshots(vmUuid);
        }
        return getSnapshotsAfter(vmUuid, snapshot.id());
    }

    /**
     * Lists every disk snapshot in the disk's first storage domain, then keeps those that belong
     * to this disk and whose VM snapshot is in the given list. The result is sorted by VM snapshot
     * date, oldest first: snapshots A (earlier) and B (later) give [A's disk snapshot, B's disk
     * snapshot].
     */
    private List<DiskSnapshot> getSortedDisksSnapshots(Disk disk, List<Snapshot> snapshots) {
        LOGGER.debug("Fetching disk snapshots for disk {}", disk.id());
        // Only the first storage domain listed for the disk is searched.
        DiskSnapshotsService diskSnapshotsService = c.getStorageDomainSvc(disk.storageDomains().get(0).id()).diskSnapshotsService();
        List<DiskSnapshot> diskSnapshots = diskSnapshotsService.list().send().snapshots();
        Map<String, Snapshot> snapIdSnapMap = snapshots.stream()
                .collect(Collectors.toMap(Identified::id, Function.identity()));
        return diskSnapshots.stream()
                .filter(diskSnap -> diskSnap.disk().id().equals(disk.id()) && snapIdSnapMap.containsKey(c.followLink(diskSnap).snapshot().id()))
                .sorted((d1, d2) -> {
                            Snapshot s1 = snapIdSnapMap.get(c.followLink(d1).snapshot().id());
                            Snapshot s2 = snapIdSnapMap.get(c.followLink(d2).snapshot().id());
                            return s1.date().compareTo(s2.date());
                        }
                )
                .collect(Collectors.toList());
    }

    /**
     * Snapshots are sorted by date, and those strictly after snapshotId are returned. For [s1, s2,
     * s3] and s1 this gives [s2, s3]; for s3 it gives an empty list. An id that is not found gives
     * index -1, so the whole list comes back.
     */
    private List<Snapshot> getSnapshotsAfter(String vmUuid, String snapshotId) {
        List<Snapshot> snapshots = api.getSnapshots(vmUuid)
                .stream()
                .sorted(Comparator.comparing(Snapshot::date))
                .collect(Collectors.toList());

        List<String> snapshotIds = snapshots.stream()
                .map(Identified::id)
                .collect(Collectors.toList());

        int snapshotIdIndex = snapshotIds.indexOf(snapshotId);
        return snapshots.subList(snapshotIdIndex + 1, snapshots.size());
    }

    /**
     * The list must not be empty, since get(0) throws otherwise. The first image is rebased with a
     * null backing file.
     */
    private void removeFirstImageBackingFile(List<BackupFile> snapshotFiles) throws IOException {
        String firstSnapImagePath = snapshotFiles.get(0).getPath();
        LOGGER.debug("Removing backing file for {}", firstSnapImagePath);
        QemuUtil.rebaseAndSetBackingFile(firstSnapImagePath, null);
    }

    /**
     * Exports one disk to a single file under downloadPath. An excluded disk gets a placeholder.
     * Otherwise the image chain is downloaded and merged into one image, and template backing
     * files it still references are exported and merged in. The final format is read from the
     * result, which is then moved to a name whose extension matches that format.
     */
    final BackupFile exportDisk(DiskInfo diskInfo, String downloadPath, ProgressMonitor vdpm, VirtualMachine virtualMachine) throws
            IOException,
            InterruptedException,
            TimeoutException,
            TaskStateChangeException {
        VirtualMachineDisk vmDisk = diskInfo.getVmDisk();
        LOGGER.info("Exporting disk {}", vmDisk);
        if (vmDisk.isExcludedFromBackup()) {
            String backupFilePath = generateBackupFilePath(diskInfo, downloadPath);
            return createExcludedBackupFile(vmDisk, backupFilePath);
        }
        LOGGER.debug("Exporting disk snapshots ({}) for disk (UUID: {})", diskInfo.getDisksOrDiskSnapshots().size(), vmDisk.getUuid());
        List<BackupFile> snapshotFiles = exportImageChain(diskInfo, downloadPath, vdpm);
        // In an incremental chain the first image's backing file is the snapshot before the
        // previous backup, which is not among the downloaded files. Clearing it lets the chain be
        // merged on its own.
        if (BackupType.INCREMENTAL.equals(backup.getType())) {
            removeFirstImageBackingFile(snapshotFiles);
        }
        BackupFile merged = QemuUtil.mergeImageChain(snapshotFiles);
        // The merged image's qemu info is read once and used both to find a missing backing file
        // and to merge backing files afterwards.
        String baseImageQemuInfo = QemuUtil.infoWithRetries(merged.getPath());
        exportMissingBackingFiles(baseImageQemuInfo, diskInfo, downloadPath, vdpm, virtualMachine);
        merged = QemuUtil.mergeBackingFiles(merged, baseImageQemuInfo);
        merged.setFormat(computeBackupFileFormat(merged));
        // The path is generated only after the format is known, so for example a QCOW2 result gets
        // the .qcow2 extension.
        String backupFilePath = generateBackupFilePath(diskInfo, downloadPath, merged.getFormat());
        LOGGER.debug("Merged into {} - moving to {}", merged.getPath(), backupFilePath);
        return moveBackupFile(merged, backupFilePath);
    }

    /**
     * Does nothing when the merged image names no backing file. Otherwise the VM's template disks
     * are filtered to that UUID, and only the first match is exported, using the caller's DiskInfo
     * with its disk swapped and a null snapshot UUID.
     */
    private void exportMissingBackingFiles(String baseImageQemuInfo, DiskInfo diskInfo, String downloadPath, ProgressMonitor vdpm, VirtualMachine virtualMachine) throws IOException, InterruptedException, TimeoutException {
        String uuid = QemuUtil.getBackingFileUuid(baseImageQemuInfo);
        if (StringUtils.isEmpty(uuid)) {
            return;
        }
        List<Disk> disks = RhvUtil.filterByUuid(api.getTemplateDisks(virtualMachine.getUuid()), uuid);
        List<DiskInfo> templateDisksInfo = getTemplateDisksInfo(disks);
        if (CollectionUtils.isNotEmpty(templateDisksInfo)) {
            DiskInfo newDiskInfo = diskInfo.toBuilder().disk(templateDisksInfo.get(0).getDisk()).build();
            exportTemplateDisks(Collections.singletonList(newDiskInfo), downloadPath, vdpm, null);
        }
    }

    /**
     * The format is read from the merged file on disk, not from the RHV disk, and then mapped to a
     * backup file format together with the backup type.
     */
    private BackupFileFormat computeBackupFileFormat(BackupFile merged) throws IOException {
        Path mergedFilePath = Paths.get(merged.getPath());
        String unparsedDiskFormat = QemuUtil.getDiskFileFormat(mergedFilePath);
        DiskFormat diskFormat = RhvUtil.parseDiskFormat(unparsedDiskFormat);
        return RhvUtil.getBackupFileFormat(diskFormat, backup.getType());
    }

    /**
     * Downloads every disk snapshot of the DiskInfo in its stored order, oldest first when built
     * by fetchDiskInfos, and returns one file record per snapshot in the same order. Cancellation
     * is checked before each download. Each file's format comes from its own snapshot's format and
     * the backup type.
     */
    final List<BackupFile> exportDiskSnapshots(DiskInfo diskInfo, ImgTransferConfig transferConfig)
            throws TaskStateChangeException, TimeoutException, InterruptedException, IOException {
        List<BackupFile> imageFiles = new ArrayList<>();
        LOGGER.info("Exporting disk {} containing {} disk snapshots", diskInfo.getVmDisk().getName(), diskInfo.getDisksOrDiskSnapshots().size());
        for (Disk diskSnapshot : diskInfo.getDisksOrDiskSnapshots().stream().map(OvirtDiskSnapshot::getSdkDto).toList()) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            String targetPath = downloadImage(diskSnapshot, transferConfig, false, diskInfo.getVmUuid());
            BackupFile imageFile = prepareBackupFile(diskInfo.getVmDisk(), targetPath);
            imageFile.setFormat(RhvUtil.getBackupFileFormat(diskSnapshot.format(), backup.getType()));
            imageFiles.add(imageFile);
        }
        return imageFiles;
    }

}
