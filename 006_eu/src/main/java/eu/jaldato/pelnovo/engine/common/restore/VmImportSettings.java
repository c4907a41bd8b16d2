/*
 * Resolves the settings for importing a restored virtual machine from a restore task: the target
 * name, project, flavor, hypervisor cluster, data center, access key and networks, plus per-disk
 * storage and name mappings. The constructor looks up the original virtual machine through the
 * registry's repository and resolves the name eagerly, while the other targets are wrapped in
 * LazyValue or LazyMap around private resolver methods. Each resolver prefers the value set on the
 * task and falls back to the original virtual machine's value. It throws
 * MissingImportSettingsException when neither exists, except for the access key, which may be
 * empty. When the task restores to the original volume type, both disk mappings are empty.
 */
package eu.jaldato.pelnovo.engine.common.restore;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.common.lazy.LazyMap;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.exception.MissingImportSettingsException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class VmImportSettings {
    private final RepositoryRegistry repository;

    private final Task task;
    private final VirtualMachine virtualMachine;

    private final String newVirtualMachineName;
    private final List<RestoredNetwork> restoreNetworks;

    /**
     * Each of these wraps a resolver method reference in LazyValue; the constructor itself does
     * not call the resolvers.
     */
    private final LazyValue<Project> restoreProject;
    private final LazyValue<VmFlavor> restoreVmFlavor;
    private final LazyValue<HypervisorCluster> restoreHvCluster;
    private final LazyValue<DataCenter> restoreDataCenter;
    private final LazyValue<Optional<AccessKey>> restoreAccessKey;

    /**
     * Both maps are keyed by the original disk GUID taken from the task files; their values are
     * storage IDs and new disk names respectively.
     */
    private final LazyMap<String, String> restoreVmDiskGuidToStorageIdMap;
    private final LazyMap<String, String> restoreVmDiskGuidToNewDiskNameMap;

    // Static factory

    public static VmImportSettings of(Task task) {
        // Can throw MissingImportSettingsException, because the new machine name is resolved
        // during construction.
        return new VmImportSettings(task);
    }


    // Private constructor

    private VmImportSettings(Task task) {
        this.task = task;

        // The repository must be assigned before the lookup below, and the virtual machine must be
        // assigned before setNewVirtualMachineName, which reads its name.
        this.repository = Registry.repo();
        this.virtualMachine = repository.virtualMachine().get(task.getProtectedEntity().getGuid());

        // Resolved eagerly, unlike the targets below, so a blank restored name together with a
        // blank original name fails here, inside of.
        this.newVirtualMachineName = setNewVirtualMachineName();
        this.restoreNetworks = task.getRestoredNetworks();

        this.restoreVmFlavor = LazyValue.of(this::setRestoreVmFlavor);
        this.restoreProject = LazyValue.of(this::setRestoreProject);
        this.restoreHvCluster = LazyValue.of(this::setRestoreHvCluster);
        this.restoreDataCenter = LazyValue.of(this::setRestoreDataCenter);
        this.restoreAccessKey = LazyValue.of(this::setRestoreAccessKey);

        this.restoreVmDiskGuidToStorageIdMap = LazyMap.of(this::setRestoreVmDiskGuidToStorageIdMap);
        this.restoreVmDiskGuidToNewDiskNameMap = LazyMap.of(this::setRestoreVmDiskGuidToNewDiskNameMap);
    }


    // Disk mapping resolution

    private Map<String, String> setRestoreVmDiskGuidToStorageIdMap() {
        // When restoring to the original volume type, no disk-to-storage mapping is used.
        if (this.task.isRestoreToOriginalVolumeType())
            return Map.of();

        // Example: two surviving disk files that share original GUID g1, with storage IDs s1 then
        // s2, produce {g1=s1}. Files with a blank GUID or storage ID are dropped before the
        // repository lookup in isDiskBackupFile runs.
        return task.getTaskFiles().stream()
                // Filter only valid task files
                .filter(taskFile -> StringUtils.isNotBlank(taskFile.getOriginalDiskGuid()))
                .filter(taskFile -> StringUtils.isNotBlank(taskFile.getStorageId()))

                // Filter out files that are excluded from restore
                .filter(taskFile -> !taskFile.isExcludedFromRestore())

                // Keep only disk backup files
                .filter(this::isDiskBackupFile)

                // Collect to map, keeping the first value on duplicate keys
                .collect(Collectors.toMap(TaskFiles::getOriginalDiskGuid, TaskFiles::getStorageId,
                        (existing, replacement) -> existing));
    }

    /**
     * Loads the backup file by GUID from the repository on every call, so it runs once per task
     * file that passes the earlier filters. It accepts only the DISK and DISK_INC types.
     */
    private Boolean isDiskBackupFile(TaskFiles taskFile) {
        BackupFileType backupFileType = repository.backupFile()
                .get(taskFile.getBackupFile().getGuid())
                .getFormat().getType();

        return Set.of(BackupFileType.DISK, BackupFileType.DISK_INC).contains(backupFileType);
    }

    /**
     * Looks up the disk's own GUID in the name map; with no entry, or when restoring to the
     * original volume type, the disk keeps its current name.
     */
    public String getRestoreDiskName(VirtualMachineDisk virtualMachineDisk){
        String originalDiskName = virtualMachineDisk.getName();

        // When restoring to the original volume type, the task files diskName information is disregarded.
        if (this.task.isRestoreToOriginalVolumeType())
            return originalDiskName;

        final String newDiskGuid = virtualMachineDisk.getGuid();

        return this.restoreVmDiskGuidToNewDiskNameMap
                .get(newDiskGuid)
                .orElse(originalDiskName); // Fallback to original disk name
    }

    /**
     * Mirrors the storage-ID map but requires a non-blank disk name instead of a storage ID, and
     * it applies the same per-file repository check.
     */
    private Map<String, String> setRestoreVmDiskGuidToNewDiskNameMap() {
        // When restoring to the original volume type, no disk name mapping is used.
        if (this.task.isRestoreToOriginalVolumeType())
            return Map.of();

        return task.getTaskFiles().stream()
                // Filter only valid task files
                .filter(taskFile -> StringUtils.isNotBlank(taskFile.getOriginalDiskGuid()))
                .filter(taskFile -> StringUtils.isNotBlank(taskFile.getDiskName()))

                // Filter out files that are excluded from restore
                .filter(taskFile -> !taskFile.isExcludedFromRestore())

                // Keep only disk backup files
                .filter(this::isDiskBackupFile)

                // Collect to map
                .collect(Collectors.toMap(
                        TaskFiles::getOriginalDiskGuid,
                        TaskFiles::getDiskName,
                        // On duplicate keys, keep the first value and disregard the duplicate.
                        (existing, replacement) -> existing
                ));
    }

    // Operation settings associated with the restore target

    private String setNewVirtualMachineName() {
        // Precedence is the restored name on the task, then the original virtual machine's name;
        // blank or null strings both count as missing.
        if (StringUtils.isNotBlank(task.getRestoredPeName()))
            return task.getRestoredPeName();

        if (StringUtils.isNotBlank(virtualMachine.getName()))
            return virtualMachine.getName();

        throw new MissingImportSettingsException("Missing new Virtual Machine name information");
    }

    /**
     * Both branches reload the flavor from the repository by GUID instead of returning the object
     * referenced by the task or machine.
     */
    private VmFlavor setRestoreVmFlavor() {
        if (task.getRestoreVmFlavor() != null)
            return repository.vmFlavor().get(task.getRestoreVmFlavor().getGuid());

        if (virtualMachine.getVmFlavor() != null)
            return repository.vmFlavor().get(virtualMachine.getVmFlavor().getGuid());

        throw new MissingImportSettingsException("Missing VmFlavor information");
    }

    /**
     * Follows the same task-then-original-machine precedence as the flavor; the exception surfaces
     * through getRestoreProject, not through construction.
     */
    private Project setRestoreProject() {
        if (task.getRestoreProject() != null)
            return repository.project().get(task.getRestoreProject().getGuid());

        if (virtualMachine.getProject() != null)
            return repository.project().get(virtualMachine.getProject().getGuid());

        throw new MissingImportSettingsException("Missing Project information");
    }

    private HypervisorCluster setRestoreHvCluster() {

        // Hypervisor Management is optional:
        if (task.getRestoreClusterId() != null && task.getHypervisorManager() != null)
            return repository.hypervisorCluster().getByUuidAndHvm(task.getRestoreClusterId(), task.getHypervisorManager().getGuid());

        // Example: a task with a cluster ID but no hypervisor manager skips the branch above and
        // uses the original machine's cluster, looked up by GUID alone.
        if (virtualMachine.getHvCluster() != null)
            return repository.hypervisorCluster().get(virtualMachine.getHvCluster().getGuid());

        throw new MissingImportSettingsException("Missing HvCluster information");
    }

    private DataCenter setRestoreDataCenter() {
        // The task's data center wins over the original machine's; both are reloaded from the
        // repository by GUID.
        if (task.getDataCenter() != null)
            return repository.dataCenter().get(task.getDataCenter().getGuid());

        if (virtualMachine.getDataCenter() != null)
            return repository.dataCenter().get(virtualMachine.getDataCenter().getGuid());

        throw new MissingImportSettingsException("Missing DataCenter information");
    }

    /**
     * Returns empty instead of throwing when neither the task nor the virtual machine names an
     * access key, so callers must handle its absence.
     */
    private Optional<AccessKey> setRestoreAccessKey() {
        if (task.getRestoreAccessKey() != null)
            return Optional.of(repository.accessKey().get(task.getRestoreAccessKey().getGuid()));

        if (virtualMachine.getAccessKey() != null)
            return Optional.of(repository.accessKey().get(virtualMachine.getAccessKey().getGuid()));

        return Optional.empty();
    }


    // Getters

    public Project getRestoreProject() {
        return restoreProject.get();
    }

    public VmFlavor getRestoreVmFlavor() {
        return restoreVmFlavor.get();
    }

    public HypervisorCluster getRestoreHvCluster() {
        return restoreHvCluster.get();
    }

    public DataCenter getRestoreDataCenter() {
        return restoreDataCenter.get();
    }

    public Optional<AccessKey> getRestoreAccessKey() {
        return restoreAccessKey.get();
    }

    /**
     * Reads the task on every call rather than a stored value, matching the checks in the
     * disk-mapping methods.
     */
    public Boolean isRestoreToOriginalVolumeType() {
        return task.isRestoreToOriginalVolumeType();
    }

    // Simple getters

    public RepositoryRegistry getRepository() {
        return repository;
    }

    public Task getTask() {
        return task;
    }

    public VirtualMachine getVirtualMachine() {
        return virtualMachine;
    }

    public String getNewVirtualMachineName() {
        return newVirtualMachineName;
    }

    public List<RestoredNetwork> getRestoreNetworks() {
        return restoreNetworks;
    }

    /**
     * Returns the LazyMap wrapper itself, so callers read entries through LazyMap rather than
     * through a plain Map.
     */
    public LazyMap<String, String> getRestoreVmDiskGuidToStorageIdMap() {
        return restoreVmDiskGuidToStorageIdMap;
    }

    public LazyMap<String, String> getRestoreVmDiskGuidToNewDiskNameMap() {
        return restoreVmDiskGuidToNewDiskNameMap;
    }
}
