/*
 * Exports and imports oVirt/RHV disk images through image transfers, with no proxy VM. On export,
 * fetchDiskInfos pairs each oVirt disk with its stored VirtualMachineDisk, its date-sorted disk
 * snapshots and its cluster. exportDisk then has the subclass download that chain, merges it with
 * the qemu helpers, pulls in any template disk the merged image still uses as a backing file, and
 * moves the result to a path built from the disk name and the real file format. On import, each
 * restored file is passed to the subclass's uploadImage. The backup type decides which snapshots
 * are used and whether the first image's backing file is cleared. The task is checked for
 * cancellation between steps.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy;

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
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDiskSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskStorageType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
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
import org.ovirt.engine.sdk4.types.DiskFormat;

public abstract class ImgTransferImportExportStrategy extends ImportExportStrategy {

    /**
     * Taken from the shared Registry when the object is built, and used for disk and cluster
     * lookups during both export and import.
     */
    private final RepositoryRegistry repository = Registry.repo();
    protected static final Logger LOGGER = LogManager.getLogger();

    ImgTransferImportExportStrategy(HypervisorManager hvm, Backup backup, OvirtApi api, Task task) {
        super(hvm, backup, api, task);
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
    public boolean isMergeRequired(List<Backup> backups) {
        // A merge is needed unless the list holds exactly one FULL backup. For example, [FULL]
        // gives false, while [FULL, INCREMENTAL] and [INCREMENTAL] give true. An empty list gives
        // true: the size check short-circuits, so get(0) is never called.
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        QemuUtil.mergeQcow2(bff, bfi, restoredFiles);
    }

    /**
     * Only FULL backups look for template disks; for any other backup type it returns an empty
     * list without calling the API.
     */
    protected List<DiskInfo> fetchTemplateDiskInfos(VirtualMachine vm) {
        BackupType backupType = backup.getType();
        if (!backupType.equals(BackupType.FULL)) {
            return Collections.emptyList();
        }
        LOGGER.debug("Fetching template disks for VM {}", vm.getUuid());
        List<OvirtDisk> templateDisks = api.getTemplateDisks(vm.getUuid());
        LOGGER.debug("Fetched {} template disks", templateDisks.size());
        return getTemplateDisksInfo(templateDisks);
    }

    /**
     * Each template disk is wrapped in a DiskInfo that carries only the disk. An empty input logs
     * a warning and yields an empty list, which exportMissingBackingFiles relies on to skip the
     * export.
     */
    private List<DiskInfo> getTemplateDisksInfo(List<OvirtDisk> templateDisks) {
        if (templateDisks.isEmpty()) {
            LOGGER.warn("Template disks not found");
            return Collections.emptyList();
        }
        return templateDisks.stream().map(this::toDiskInfo).collect(Collectors.toList());
    }

    private DiskInfo toDiskInfo(OvirtDisk templateDisk) {
        return DiskInfo.builder().disk(templateDisk).build();
    }

    /**
     * Template disks are exported one after another by the subclass, and cancellation is checked
     * once after all of them. snapUuid is passed through unchanged and is null when called from
     * exportMissingBackingFiles.
     */
    protected void exportTemplateDisks(List<DiskInfo> templateInfos, String downloadPath, ProgressMonitor vdpm, String snapUuid)
            throws TimeoutException, InterruptedException, TaskStateChangeException, IOException {
        for (DiskInfo templateInfo : templateInfos) {
            exportTemplateDisk(downloadPath, templateInfo, vdpm, snapUuid);
        }
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    @Override
    public void importDisks(VirtualMachine virtualMachine,
                            Map<RestoredBackupFile, OvirtDisk> fileDiskMap, List<RestoredBackupFile> restoredFiles,
                            Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap, FileSystemProgressMonitor fspm) throws Exception {
        // The target VirtualMachineDisk is found by GUID in the repository's current list for the
        // VM, not taken from fileToVmDiskMap. The same map also feeds the SSH progress monitor.
        Map<String, VirtualMachineDisk> vmDiskMap = CollectionsUtil.asGuidToObjectMap(repository.virtualMachineDisk().list(virtualMachine.getGuid()));
        DefaultSshProgressMonitor sshpm = RhvUtil.getProgressMonitorForSshImport(task, vmDiskMap);

        for (RestoredBackupFile file : restoredFiles) {
            BackupFile backupFile = file.getBackupFile();
            // Every restored file's disk GUID must be present in the repository list; otherwise
            // vmDisk is null and the next check fails.
            VirtualMachineDisk vmDisk = vmDiskMap.get(backupFile.getVmDisk().getGuid());
            String filePath = file.getRestorePath();
            // A file is skipped when its disk is excluded from backup or when fileDiskMap has no
            // target oVirt disk for it.
            if (vmDisk.isExcludedFromBackup() || fileDiskMap.get(file) == null) {
                LOGGER.info("Not importing {} because disk is excluded from backup", filePath);
            }
            else {
                DiskInfo diskInfo = DiskInfo.builder().disk(fileDiskMap.get(file)).vmDisk(vmDisk).build();
                LOGGER.info("Importing disk from {}", filePath);
                uploadImage(filePath, backupFile.getSize(), diskInfo, fspm, sshpm);
                // Cancellation is checked after each upload, so a cancelled task stops before the
                // next file is sent.
                TaskUtil.checkIfTaskCancelledOrFailed(task);
            }
        }
    }

    /**
     * Must return the downloaded images oldest first. For incremental backups exportDisk strips
     * the backing file of element 0, so the list must then be non-empty.
     */
    protected abstract List<BackupFile> exportImageChain(DiskInfo diskInfo, String downloadPath, ProgressMonitor vdpm)
            throws InterruptedException, TimeoutException, TaskStateChangeException, IOException;

    /**
     * Sends one restored image file of the given size to the oVirt disk held in diskInfo.
     */
    protected abstract void uploadImage(String filePath, long size, DiskInfo diskInfo, FileSystemProgressMonitor fspm,
                                        DefaultSshProgressMonitor sshpm) throws InterruptedException, TimeoutException;

    protected abstract void exportTemplateDisk(String downloadPath, DiskInfo templateInfo, ProgressMonitor vdpm, String snapUuid)
            throws InterruptedException, TimeoutException, IOException;

    /**
     * Returns the local path of the downloaded image. exportDiskSnapshots always passes
     * incremental as false.
     */
    protected abstract String downloadImage(OvirtDiskSnapshot diskSnapshot, ImgTransferConfig transferConfig,boolean incremental, String vmUuid)
            throws InterruptedException, TimeoutException, IOException;

    /**
     * Fills in the fields shared by every exported file; the caller sets the format.
     */
    private BackupFile prepareBackupFile(VirtualMachineDisk vmDisk, String downloadPath) {
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(downloadPath);
        backupFile.setMountable(true);
        backupFile.setVmDisk(vmDisk.getNameAndGuid());
        return backupFile;
    }

    /**
     * Writes an empty placeholder file tagged EXCLUDED_DISK, so an excluded disk still has a
     * backup file entry.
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
        // With ATOMIC_MOVE, Files.move throws if the move cannot be done atomically, for example
        // across file systems. The path is updated only after the move succeeds, so on failure the
        // BackupFile still points at the source.
        Files.move(source, target, StandardCopyOption.ATOMIC_MOVE);
        backupFile.setPath(to);
        return backupFile;
    }

    /**
     * Keeps only disks whose storage type is IMAGE; the log names LUN and Cinder disks as the ones
     * dropped.
     */
    final List<OvirtDisk> selectImageDisks(List<OvirtDisk> disks) {
        LOGGER.debug("LUN and CINDER disks will be skipped");
        return disks.stream().filter(disk -> OvirtDiskStorageType.IMAGE == disk.getStorageType()).collect(Collectors.toList());
    }

    /**
     * Disks with no matching VirtualMachineDisk in the repository are dropped. Collectors.toMap
     * throws IllegalStateException if two stored disks share a UUID. The name grouping lets
     * RhvUtil build a deduplicated file name for disks with the same name. The cluster may be null
     * when it is not in the repository, and it is passed on as is.
     */
    final List<DiskInfo> fetchDiskInfos(VirtualMachine vm, List<OvirtDisk> disks, OvirtSnapshot snapshot) {
        List<VirtualMachineDisk> vmDisks = repository.virtualMachineDisk().list(vm.getGuid());
        Map<String, VirtualMachineDisk> vmDisksByUuid = vmDisks.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
        Map<String, List<VirtualMachineDisk>> groupedByName = vmDisks.stream()
                .collect(Collectors.groupingBy(VirtualMachineDisk::getName));
        List<OvirtSnapshot> snapshots = fetchSnapshots(vm.getUuid(), snapshot);
        LOGGER.debug("Found {} snapshots on VM {}", snapshots.size(), vm.getUuid());
        String clusterUuid = api.getVm(vm.getUuid()).getCluster().getId();
        LOGGER.debug("Cluster UUID: {}", clusterUuid);
        HypervisorCluster cluster = repository.hypervisorCluster().getByUuid(clusterUuid);
        LOGGER.debug("VM: {}, Cluster: {}", vm, cluster != null ? cluster : "null");
        return disks.stream()
                .filter(disk -> vmDisksByUuid.get(disk.getId()) != null)
                .map(disk -> DiskInfo.builder()
                        .disk(disk)
                        .vmDisk(vmDisksByUuid.get(disk.getId()))
                        .disksOrDiskSnapshots(getSortedDisksSnapshots(disk, snapshots))
                        .cluster(cluster)
                        .vmUuid(vm.getUuid())
                        .deduplicatedName(RhvUtil.getDeduplicatedName(vmDisksByUuid.get(disk.getId()), groupedByName))
                        .build()
                )
                .collect(Collectors.toList());
    }

    /**
     * A FULL backup uses all of the VM's snapshots and never reads the snapshot argument, which
     * may be null there. Other backup types need a non-null snapshot and use only the snapshots
     * taken after it.
     */
    private List<OvirtSnapshot> fetchSnapshots(String vmUuid, OvirtSnapshot snapshot) {
        BackupType backupType = backup.getType();
        if (backupType.equals(BackupType.FULL)) {
            return api.getSnapshots(vmUuid);
        }
        return getSnapshotsAfter(vmUuid, snapshot.getId());
    }

    /**
     * Asks the API for the disk snapshots on the disk's first storage domain. It keeps those that
     * belong to this disk and to one of the chosen VM snapshots, then orders them by their VM
     * snapshot's date, oldest first. If snapshot A is older than B, the result is [A's disk
     * snapshot, B's disk snapshot].
     */
    private List<OvirtDiskSnapshot> getSortedDisksSnapshots(OvirtDisk disk, List<OvirtSnapshot> snapshots) {
        LOGGER.debug("Fetching disk snapshots for disk {}", disk.getId());
        // The disk must have at least one storage domain, or get(0) throws.
        List<OvirtDiskSnapshot> diskSnapshots = api.getDiskSnapshots(disk.getStorageDomains().get(0).getId());
        Map<String, OvirtSnapshot> snapIdSnapMap = snapshots.stream()
                .collect(Collectors.toMap(OvirtSnapshot::getId, Function.identity()));
        return diskSnapshots.stream()
                .filter(diskSnap -> diskSnap.getDisk().getId().equals(disk.getId())
                        && snapIdSnapMap.containsKey(diskSnap.getSnapshot().getId()))
                .sorted((d1, d2) ->{
                        OvirtSnapshot s1 = snapIdSnapMap.get(d1.getSnapshot().getId());
                        OvirtSnapshot s2 = snapIdSnapMap.get(d2.getSnapshot().getId());
                        return s1.getDate().compareTo(s2.getDate());
                })
                .collect(Collectors.toList());
    }

    /**
     * Sorts the VM's snapshots by date and returns those after the given ID. With [S1, S2, S3] and
     * S2, indexOf gives 1 and subList(2, 3) gives [S3]. If the ID is the newest, the result is
     * empty. If it is absent, indexOf gives -1 and all snapshots are returned.
     */
    private List<OvirtSnapshot> getSnapshotsAfter(String vmUuid, String snapshotId) {
        List<OvirtSnapshot> snapshots = api.getSnapshots(vmUuid).stream()
                .sorted(Comparator.comparing( OvirtSnapshot::getDate))
                .collect(Collectors.toList());
        List<String> snapshotIds = snapshots.stream().map(OvirtSnapshot::getId).collect(Collectors.toList());
        int snapshotIdIndex = snapshotIds.indexOf(snapshotId);
        return snapshots.subList(snapshotIdIndex + 1, snapshots.size());
    }

    /**
     * Rebases the first, oldest image onto no backing file. The list must be non-empty, or get(0)
     * throws.
     */
    private void removeFirstImageBackingFile(List<BackupFile> snapshotFiles) throws IOException {
        String firstSnapImagePath = snapshotFiles.get(0).getPath();
        LOGGER.debug("Removing backing file for {}", firstSnapImagePath);
        QemuUtil.rebaseAndSetBackingFile(firstSnapImagePath, null);
    }

    /**
     * The steps run in this order: download the chain, clear the first backing file for
     * incremental backups, merge the chain, and read the merged image's qemu info once. That info
     * is used both to fetch a missing template backing file and to merge backing files. The format
     * is then read from the merged file itself, and the final path, including its extension, is
     * built from that format before the move.
     */
    final BackupFile exportDisk(DiskInfo diskInfo, String downloadPath, ProgressMonitor vdpm, VirtualMachine virtualMachine)
            throws IOException, InterruptedException, TimeoutException, TaskStateChangeException {
        VirtualMachineDisk vmDisk = diskInfo.getVmDisk();
        LOGGER.info("Exporting disk {}", vmDisk);

        if (vmDisk.isExcludedFromBackup()) {
            // No image exists for an excluded disk, so the extension comes from the oVirt disk's
            // declared format and the backup type.
            String backupFilePath = generateBackupFilePath(diskInfo, downloadPath);
            return createExcludedBackupFile(vmDisk, backupFilePath);
        }
        else {
            LOGGER.debug("Exporting disk snapshots ({}) for disk (UUID: {})", diskInfo.getDisksOrDiskSnapshots().size(), vmDisk.getUuid());
            List<BackupFile> snapshotFiles = exportImageChain(diskInfo, downloadPath, vdpm);
            if (BackupType.INCREMENTAL.equals(backup.getType())) {
                removeFirstImageBackingFile(snapshotFiles);
            }
            BackupFile merged = QemuUtil.mergeImageChain(snapshotFiles);
            String baseImageQemuInfo = QemuUtil.infoWithRetries(merged.getPath());
            // This runs before mergeBackingFiles, so a template image named in the qemu info is
            // downloaded into downloadPath before the backing files are merged.
            exportMissingBackingFiles(baseImageQemuInfo, diskInfo, downloadPath, vdpm, virtualMachine);
            merged = QemuUtil.mergeBackingFiles(merged, baseImageQemuInfo);
            merged.setFormat(computeBackupFileFormat(merged));
            String backupFilePath = generateBackupFilePath(diskInfo, downloadPath, merged.getFormat());
            LOGGER.debug("Merged into {} - moving to {}", merged.getPath(), backupFilePath);
            return moveBackupFile(merged, backupFilePath);
        }
    }

    /**
     * Reads the backing-file UUID from the qemu info and does nothing if it is empty. Otherwise it
     * looks for a VM template disk with that UUID and exports only the first match, using a copy
     * of diskInfo with the disk swapped and a null snapshot UUID. No match only logs a warning.
     */
    private void exportMissingBackingFiles(String baseImageQemuInfo, DiskInfo diskInfo, String downloadPath, ProgressMonitor vdpm, VirtualMachine virtualMachine) throws IOException, InterruptedException, TimeoutException {
        String uuid = QemuUtil.getBackingFileUuid(baseImageQemuInfo);
        if (StringUtils.isEmpty(uuid)) {
            return;
        }
        List<OvirtDisk> disks = RhvUtil.filterByUuid(api.getTemplateDisks(virtualMachine.getUuid()), uuid);
        List<DiskInfo> templateDisksInfo = getTemplateDisksInfo(disks);
        if(CollectionUtils.isNotEmpty(templateDisksInfo)){
            DiskInfo newDiskInfo = diskInfo.toBuilder().disk(templateDisksInfo.get(0).getDisk()).build();
            exportTemplateDisks(Collections.singletonList(newDiskInfo), downloadPath, vdpm, null);
        }
    }

    /**
     * The format is read from the merged file on disk, parsed into an oVirt DiskFormat, then
     * mapped together with the backup type to a BackupFileFormat.
     */
    private BackupFileFormat computeBackupFileFormat(BackupFile merged) throws IOException {
        Path mergedFilePath = Paths.get(merged.getPath());
        String unparsedDiskFormat = QemuUtil.getDiskFileFormat(mergedFilePath);
        DiskFormat diskFormat = RhvUtil.parseDiskFormat(unparsedDiskFormat);
        return RhvUtil.getBackupFileFormat(diskFormat, backup.getType());
    }

    /**
     * Downloads each disk snapshot in list order, which is oldest first after
     * getSortedDisksSnapshots. Each file's format comes from the snapshot's format and the backup
     * type. Cancellation is checked before each download, so a cancel stops before the next
     * transfer starts.
     */
    final List<BackupFile> exportDiskSnapshots(DiskInfo diskInfo, ImgTransferConfig transferConfig)
            throws TaskStateChangeException, TimeoutException, InterruptedException, IOException {
        List<BackupFile> imageFiles = new ArrayList<>();
        LOGGER.info("Exporting disk {} containing {} disk snapshots",
                diskInfo.getVmDisk().getName(), diskInfo.getDisksOrDiskSnapshots().size());

        for (OvirtDiskSnapshot diskSnapshot : diskInfo.getDisksOrDiskSnapshots()) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            String targetPath = downloadImage(diskSnapshot, transferConfig, false, diskInfo.getVmUuid());
            BackupFile imageFile = prepareBackupFile(diskInfo.getVmDisk(), targetPath);
            imageFile.setFormat(RhvUtil.getBackupFileFormat(diskSnapshot.getFormat(), backup.getType()));
            imageFiles.add(imageFile);
        }
        return imageFiles;
    }
}
