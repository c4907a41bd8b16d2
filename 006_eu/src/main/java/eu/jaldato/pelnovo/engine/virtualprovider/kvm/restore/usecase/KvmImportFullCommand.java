/*
 * Carries the inputs of a full KVM import: VM identity and ownership, storage provider, backup
 * type, progress monitor, task and the file restores. The of factory checks the required fields
 * once, so a KvmImportFullUseCase can rely on them being present.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;

import org.apache.commons.lang3.StringUtils;

public class KvmImportFullCommand {
    private final String internalVmId;
    private final String vmName;
    private final String vmOwner;
    private final String vmOwningGroup;
    private final String storageProviderId;
    private final BackupType backupType;
    private final FileSystemProgressMonitor progressMonitor;
    private final Task task;
    /**
     * Never null once built, though it may hold an empty list.
     */
    private final KvmBackupFileRestoreList fileRestoreList;

    /**
     * Checks run in order and the first failure throws IllegalArgumentException. internalVmId and
     * vmName must not be blank: null, empty and whitespace-only values all fail, so a vmName of "
     * " is rejected. backupType, progressMonitor, task and fileRestoreList must be non-null; pass
     * KvmBackupFileRestoreList.EMPTY when there are no files. vmOwner, vmOwningGroup and
     * storageProviderId are not checked and may be null or blank.
     */
    public static KvmImportFullCommand of(String internalVmId, String vmName, String vmOwner, String vmOwningGroup, String storageProviderId, BackupType backupType, FileSystemProgressMonitor progressMonitor, Task task, KvmBackupFileRestoreList fileRestoreList) {
        if (StringUtils.isBlank(internalVmId)) throw new IllegalArgumentException("Internal virtual machine ID cannot be empty");
        if (StringUtils.isBlank(vmName)) throw new IllegalArgumentException("Virtual machine name cannot be empty");

        if (backupType == null) throw new IllegalArgumentException("Backup type cannot be null");
        if (progressMonitor == null) throw new IllegalArgumentException("Progress monitor cannot be null");
        if (task == null) throw new IllegalArgumentException("Task cannot be null");
        if (fileRestoreList == null) throw new IllegalArgumentException("File restore list cannot be null");

        return new KvmImportFullCommand(internalVmId, vmName, vmOwner, vmOwningGroup, storageProviderId, backupType, progressMonitor, task, fileRestoreList);
    }

    public String getInternalVmId() {
        return internalVmId;
    }

    public String getVmName() {
        return vmName;
    }

    public String getVmOwner() {
        return vmOwner;
    }

    public String getVmOwningGroup() {
        return vmOwningGroup;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public BackupType getBackupType() {
        return backupType;
    }

    public FileSystemProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    public Task getTask() {
        return task;
    }

    public KvmBackupFileRestoreList getFileRestoreList() {
        return fileRestoreList;
    }

    /**
     * Private so that every instance has passed the checks in of.
     */
    private KvmImportFullCommand(String internalVmId, String vmName, String vmOwner, String vmOwningGroup, String storageProviderId, BackupType backupType, FileSystemProgressMonitor progressMonitor, Task task, KvmBackupFileRestoreList fileRestoreList) {
        this.internalVmId = internalVmId;
        this.vmName = vmName;
        this.vmOwner = vmOwner;
        this.vmOwningGroup = vmOwningGroup;
        this.storageProviderId = storageProviderId;
        this.backupType = backupType;
        this.progressMonitor = progressMonitor;
        this.task = task;
        this.fileRestoreList = fileRestoreList;
    }
}
