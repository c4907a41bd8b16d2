/*
 * Holds one backup file being restored to a KVM host. It joins the restore request's fields with
 * the task's per-disk overrides and the matching VM disk, and works out destination paths from
 * them. The task-based of() looks up the TaskFiles entry and the VM disk by the request's internal
 * disk ID, then passes everything to the plain of() and the private constructor. Two fields stay
 * mutable and are filled in later through setters: getNewPath needs remoteFileDestination, and
 * isQCow2OrRaw (used by generateInitialDestinationPath) needs qemuFormat.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshLvmTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core.exception.KvmImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.usecase.KvmBackupFileRestore;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

class BackupFileRestore {

    private final String path;
    private final String restorePath;
    private final String internalBackupFileId;
    private final String restoreDiskName;
    private final String restoreStorageId;
    private final boolean excludedFromRestore;
    private final BackupFileFormat format;
    private final VirtualMachineDisk vmDisk;
    private final UnderlyingStorageType storageType;

    /**
     * Null until setRemoteFileDestination is called; getNewPath dereferences it.
     */
    private String remoteFileDestination;
    /**
     * Compared against "qcow2", "qcow" and "raw" in isQCow2OrRaw; null until setQemuFormat is
     * called.
     */
    private String qemuFormat;

    /**
     * Decided by the backup file's own format. isExcludedFromRestore instead comes from the task's
     * TaskFiles entry, and FileUpload combines the two.
     */
    public boolean isExcludedDisk() {
        return BackupFileFormat.EXCLUDED_DISK.equals(format);
    }

    /**
     * True for any format whose type is not VM_META; format must be non-null here.
     */
    public boolean isNotMetadata() {
        return !BackupFileType.VM_META.equals(format.getType());
    }

    /**
     * Either condition is enough, so a CBT_CEPH file counts as Ceph even when its storage type is
     * something else.
     */
    public boolean isCeph() {
        return UnderlyingStorageType.CEPH.equals(storageType) || BackupFileFormat.CBT_CEPH.equals(format);
    }

    /**
     * Everything from "-pelnoVo-" onward is cut, e.g. "vm1-pelnoVo-42" becomes "vm1". vmDisk
     * must not be null here.
     */
    public String getOldPath() {
        return vmDisk.getName().replaceAll("-pelnoVo-.*", "");
    }

    /**
     * For LVM_THIN, the third path segment is dropped: the leading slash is removed, the rest is
     * split on "/", and segments 0, 1 and 3 are rejoined under "/". For example, "/dev/vg/pool/lv"
     * becomes "/dev/vg/lv". The destination then needs at least four segments, and any beyond the
     * fourth are lost. Other storage types return the destination unchanged.
     */
    public String getNewPath() {
        if (UnderlyingStorageType.LVM_THIN.equals(storageType)) {
            final String[] tokens = remoteFileDestination.replaceFirst("^/", "").split("/");
            return Paths.get("/", tokens[0], tokens[1], tokens[3]).toString();
        } else {
            return remoteFileDestination;
        }
    }

    /**
     * Builds the first destination for this file under storageId. File-based disks give
     * storageId/fileName; for example, "/images" with disk "/x/vm1-pelnoVo-7" gives "/images/vm1".
     * Block devices give /dev/storageId/volumeName.
     */
    public String generateInitialDestinationPath(String storageId) {
        // The task's chosen disk name wins over the VM disk's device path. vmDisk must be non-null
        // when no name is set, and also for isQCow2OrRaw.
        String diskPath = restoreDiskName == null ? vmDisk.getDevicePath() : restoreDiskName;
        if (isQCow2OrRaw()) {
            // Strip the -pelnoVo- suffix from the disk name
            String fileName = new File(vmDisk != null ? diskPath.replaceAll("-pelnoVo-.*", "") : path).getName();
            return Paths.get(storageId, fileName).toString();
        } else {
            // Mapper paths are turned into their VG/LV form first. For example,
            // "/dev/mapper/data-root" with storageId "pool" ends as "/dev/pool/root".
            final String path = convertMapperPathToRealPath(diskPath);
            return Paths.get("/dev/", storageId, new File(path).getName()).toString();
        }
    }

    /**
     * File-based only when qemuFormat names one of the three formats and the VM disk's device path
     * is outside /dev. qemuFormat must be set beforehand, because a List.of list throws
     * NullPointerException when asked whether it contains null.
     */
    public boolean isQCow2OrRaw() {
        return List.of("qcow2", "qcow", "raw").contains(qemuFormat) && !vmDisk.getDevicePath().startsWith("/dev");
    }

    /**
     * Paths that do not start with the mapper prefix are returned unchanged. Mapper paths must
     * split into exactly four "/" tokens, or IllegalArgumentException is thrown. The last token is
     * split on its lone "-" into VG and LV, whose doubled hyphens become single ones, under
     * SshLvmTransfer.DEV.
     */
    private String convertMapperPathToRealPath(String path) {
        if (path.startsWith(Paths.get("/dev", "mapper").toString())) {
            final String[] devPathTokens = path.split("/");
            if (devPathTokens.length != 4) {
                throw new IllegalArgumentException("Invalid LVM device path: " + path);
            }

            // For example, "vg--a-lv--b" splits only at the single hyphen into "vg--a" and
            // "lv--b", which become "vg-a" and "lv-b". A name with no single hyphen leaves no
            // second element, and the next-but-one line fails.
            final String[] vgLv = devPathTokens[3].split("(?<!-)-(?!-)");
            String vg = vgLv[0].replace("--", "-");
            String lv = vgLv[1].replace("--", "-");
            return Paths.get(SshLvmTransfer.DEV, vg, lv).toString();
        }
        return path;
    }

    /**
     * With no matching TaskFiles entry, the disk name and storage ID stay null and
     * excludedFromRestore defaults to false. A null internal disk ID yields a null vmDisk, while a
     * non-null ID that is missing from vmDiskMap throws KvmImportException.
     */
    public static BackupFileRestore of(Task task,
                                       KvmBackupFileRestore fileRestore,
                                       Map<String, VirtualMachineDisk> vmDiskMap) {
        final Optional<TaskFiles> optionalTaskFiles = getTaskFiles(task, fileRestore.getInternalDiskId());
        return of(fileRestore.getPath(),
                fileRestore.getRestorePath(),
                fileRestore.getInternalBackupFileId(),
                optionalTaskFiles.map(TaskFiles::getDiskName).orElse(null),
                optionalTaskFiles.map(TaskFiles::getStorageId).orElse(null),
                optionalTaskFiles.map(TaskFiles::isExcludedFromRestore).orElse(false),
                fileRestore.getFormat(),
                getVmDisk(fileRestore.getInternalDiskId(), vmDiskMap),
                fileRestore.getStorageType()
        );
    }

    public static BackupFileRestore of(String path,
                                       String restorePath,
                                       String internalBackupFileId,
                                       String restoreDiskName,
                                       String restoreStorageId,
                                       boolean excludedFromRestore,
                                       BackupFileFormat format,
                                       VirtualMachineDisk vmDisk,
                                       UnderlyingStorageType storageType) {
        return new BackupFileRestore(path,
                restorePath,
                internalBackupFileId,
                restoreDiskName,
                restoreStorageId,
                excludedFromRestore,
                format,
                vmDisk,
                storageType);
    }

    /**
     * Takes the first entry in task order; entries with a null original GUID are skipped, so a
     * null ID matches nothing.
     */
    private static Optional<TaskFiles> getTaskFiles(Task task, String internalDiskId) {
        return task.getTaskFiles().stream()
                .filter(taskFile -> hasOriginalDiskGuidEqual(taskFile, internalDiskId))
                .findFirst();
    }

    private static boolean hasOriginalDiskGuidEqual(TaskFiles taskFile, String internalDiskId) {
        return Objects.nonNull(taskFile.getOriginalDiskGuid()) && taskFile.getOriginalDiskGuid().equals(internalDiskId);
    }

    private static VirtualMachineDisk getVmDisk(String internalDiskId, Map<String, VirtualMachineDisk> vmDiskMap) {
        if (internalDiskId == null) {
            return null;
        }
        final VirtualMachineDisk vmDisk = vmDiskMap.get(internalDiskId);
        if (vmDisk == null) {
            throw new KvmImportException(String.format("Could not find virtual machine disk with ID: %s", internalDiskId));
        }
        return vmDisk;
    }

    public String getPath() {
        return path;
    }

    public String getRestorePath() {
        return restorePath;
    }

    public String getInternalBackupFileId() {
        return internalBackupFileId;
    }

    public String getRestoreDiskName() {
        return restoreDiskName;
    }

    public String getRestoreStorageId() {
        return restoreStorageId;
    }

    public boolean isExcludedFromRestore() {
        return excludedFromRestore;
    }

    public BackupFileFormat getFormat() {
        return format;
    }

    public VirtualMachineDisk getVmDisk() {
        return vmDisk;
    }

    public UnderlyingStorageType getStorageType() {
        return storageType;
    }

    public String getRemoteFileDestination() {
        return remoteFileDestination;
    }

    public String getQemuFormat() {
        return qemuFormat;
    }

    private BackupFileRestore(String path,
                              String restorePath,
                              String internalBackupFileId,
                              String restoreDiskName,
                              String restoreStorageId,
                              boolean excludedFromRestore,
                              BackupFileFormat format,
                              VirtualMachineDisk vmDisk,
                              UnderlyingStorageType storageType) {
        this.path = path;
        this.restorePath = restorePath;
        this.internalBackupFileId = internalBackupFileId;
        this.restoreDiskName = restoreDiskName;
        this.restoreStorageId = restoreStorageId;
        this.excludedFromRestore = excludedFromRestore;
        this.format = format;
        this.vmDisk = vmDisk;
        this.storageType = storageType;
    }

    /**
     * Must be called before getNewPath.
     */
    public void setRemoteFileDestination(String remoteFileDestination) {
        this.remoteFileDestination = remoteFileDestination;
    }

    /**
     * Must be called before isQCow2OrRaw, generateInitialDestinationPath or FileUpload.of, which
     * all depend on it.
     */
    public void setQemuFormat(String qemuFormat) {
        this.qemuFormat = qemuFormat;
    }
}
