package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.domain.TaskFiles;
import eu.jaldato.pelnovo.core.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.core.domain.task.InstantRestoreTask;
import eu.jaldato.pelnovo.core.domain.task.RestoreAndImportTask;
import eu.jaldato.pelnovo.core.domain.task.RestoreTask;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.enums.PowerShellTransportType;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.ConnectivityTestTaskRequest;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.ImportForCloudTaskRequest;
import io.swagger.client.model.InstantRestoreTaskRequest;
import io.swagger.client.model.InventorySyncTaskRequest;
import io.swagger.client.model.MountTaskRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RestoreAndImportTaskRequest;
import io.swagger.client.model.RestoreTaskRequest;
import io.swagger.client.model.SnapshotReversionTaskRequest;
import io.swagger.client.model.SnapshotTaskRequest;
import io.swagger.client.model.TaskFilesRequest;
import io.swagger.client.model.UnmountTaskRequest;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmDiskRequest;
import io.swagger.client.model.VmSnapshotRuleAssignmentDetails;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts domain tasks and their parts into the API request models, and API details back into
 * domain objects. Every method returns null for a null argument instead of throwing, so a missing
 * source leaves the matching request field unset. Each call builds new target objects.
 */
public class TaskMapperImpl extends TaskMapper {

    @Override
    public MountTaskRequest toMountRequest(Task task) {
        if (task == null) {
            return null;
        }

        MountTaskRequest mountTaskRequest = new MountTaskRequest();

        mountTaskRequest.setParentTask(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getParentTask()));
        mountTaskRequest.setMountedBackup(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getMountedBackup()));

        return mountTaskRequest;
    }

    @Override
    public UnmountTaskRequest toUnmountRequest(Task task) {
        if (task == null) {
            return null;
        }

        UnmountTaskRequest unmountTaskRequest = new UnmountTaskRequest();

        unmountTaskRequest.setMountedBackup(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getMountedBackup()));

        return unmountTaskRequest;
    }

    @Override
    public Map<String, Map<String, VmDiskRequest>> toVmDiskRequestMap(Map<String, Map<String, VirtualMachineDisk>> value) {
        if (value == null) {
            return null;
        }

        // Sized so the entries fit under the default 0.75 load factor without a resize: 24 entries
        // give 24 / 0.75 + 1 = 33, while 5 entries give 7 + 1 = 8, which is raised to the floor of
        // 16. LinkedHashMap keeps the source's iteration order.
        Map<String, Map<String, VmDiskRequest>> map = new LinkedHashMap<String, Map<String, VmDiskRequest>>(Math.max((int) (value.size() / .75f) + 1, 16));

        for (Map.Entry<String, Map<String, VirtualMachineDisk>> entry : value.entrySet()) {
            String key = entry.getKey();
            // A null inner map comes back as null and is stored under the same key, so keys are
            // never dropped.
            Map<String, VmDiskRequest> value1 = toMap(entry.getValue());
            map.put(key, value1);
        }

        return map;
    }

    @Override
    public Map<String, VmDiskRequest> toMap(Map<String, VirtualMachineDisk> value) {
        if (value == null) {
            return null;
        }

        // Same sizing rule as the outer map: for example, 12 disks give 12 / 0.75 + 1 = 17
        // buckets. Insertion order follows the source map.
        Map<String, VmDiskRequest> map = new LinkedHashMap<String, VmDiskRequest>(Math.max((int) (value.size() / .75f) + 1, 16));

        for (Map.Entry<String, VirtualMachineDisk> entry : value.entrySet()) {
            String key = entry.getKey();
            VmDiskRequest value1 = virtualMachineDiskToVmDiskRequest(entry.getValue());
            map.put(key, value1);
        }

        return map;
    }

    @Override
    public InventorySyncTaskRequest toInventorySyncRequest(Task task) {
        if (task == null) {
            return null;
        }

        InventorySyncTaskRequest inventorySyncTaskRequest = new InventorySyncTaskRequest();

        // This list is passed through whole, so its length follows the task's providers.
        inventorySyncTaskRequest.setCloudServiceProviders(AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid(task.getCloudServiceProviders()));
        // The next three fields are always one-element immutable lists. When the task has no
        // hypervisor, manager or storage provider, the element is whatever the mapper yields for
        // null. The list is not left empty.
        inventorySyncTaskRequest.setHypervisors(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisor() != null ? task.getHypervisor().getNameAndGuid() : null)));
        inventorySyncTaskRequest.setHypervisorManagers(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisorManager() != null ? task.getHypervisorManager().getNameAndGuid() : null)));
        inventorySyncTaskRequest.setStorageProviders(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getStorageProvider() != null ? task.getStorageProvider().getNameAndGuid() : null)));

        return inventorySyncTaskRequest;
    }

    @Override
    public InventorySyncTaskRequest toInventorySyncCloudRequest(Task task) {
        if (task == null) {
            return null;
        }

        InventorySyncTaskRequest inventorySyncTaskRequest = new InventorySyncTaskRequest();

        // This mapping requires the task to have a cloud service provider. Unlike the plain
        // inventory sync, a missing provider throws NullPointerException instead of producing
        // null.
        inventorySyncTaskRequest.setCloudServiceProviders(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getCloudServiceProvider().getNameAndGuid())));

        return inventorySyncTaskRequest;
    }

    @Override
    public SnapshotTaskRequest toSnapshotRequest(Task task) {
        if (task == null) {
            return null;
        }

        SnapshotTaskRequest snapshotTaskRequest = new SnapshotTaskRequest();

        snapshotTaskRequest.setRule(snapshotMgmtRuleToNameAndGuid(task.getSnapshotMgmtRule()));
        snapshotTaskRequest.setWindowStart(task.getWindowStart());
        snapshotTaskRequest.setWindowEnd(task.getWindowEnd());
        snapshotTaskRequest.setPriority(task.getPriority());
        snapshotTaskRequest.setProtectedEntities(mapNameGuidAndTypesToAPIsNameAndGuids(task.getProtectedEntities()));

        return snapshotTaskRequest;
    }

    @Override
    public ImportForCloudTaskRequest toImportCloudRequest(Task task) {
        if (task == null) {
            return null;
        }

        ImportForCloudTaskRequest importForCloudTaskRequest = new ImportForCloudTaskRequest();

        importForCloudTaskRequest.setProtectedEntities(nameGuidAndTypeListToNameGuidAndTypeList(task.getProtectedEntities()));
        importForCloudTaskRequest.setCloudTaskOptions(cloudTaskOptionsToCloudTaskOptions1(task.getCloudTaskOptions()));

        return importForCloudTaskRequest;
    }

    @Override
    public SnapshotReversionTaskRequest toSnapshotReversionRequest(Task task) {
        if (task == null) {
            return null;
        }

        SnapshotReversionTaskRequest snapshotReversionTaskRequest = new SnapshotReversionTaskRequest();

        snapshotReversionTaskRequest.setWindowStart(task.getWindowStart());
        snapshotReversionTaskRequest.setWindowEnd(task.getWindowEnd());
        snapshotReversionTaskRequest.setPriority(task.getPriority());
        snapshotReversionTaskRequest.setProtectedEntitySnapshot(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getProtectedEntitySnapshot()));

        return snapshotReversionTaskRequest;
    }

    @Override
    public TaskFilesRequest toRequest(TaskFiles taskFiles) {
        if (taskFiles == null) {
            return null;
        }

        TaskFilesRequest taskFilesRequest = new TaskFilesRequest();

        taskFilesRequest.setBackupFile(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(taskFiles.getBackupFile()));
        taskFilesRequest.setPath(taskFiles.getPath());
        taskFilesRequest.setConfig(taskFiles.getConfig());
        taskFilesRequest.setStorageId(taskFiles.getStorageId());
        taskFilesRequest.setMarkedForRestore(taskFiles.isMarkedForRestore());
        // Enums cross between models through the shared enum-and-description form. The target enum
        // class is passed explicitly because the source and target types differ.
        taskFilesRequest.setDiskAllocationFormat(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(taskFiles.getDiskAllocationFormat()), TaskFilesRequest.DiskAllocationFormatEnum.class));
        taskFilesRequest.setOriginalDiskGuid(taskFiles.getOriginalDiskGuid());
        taskFilesRequest.setDiskName(taskFiles.getDiskName());
        taskFilesRequest.setExcludedFromRestore(taskFiles.isExcludedFromRestore());

        return taskFilesRequest;
    }

    /**
     * The parameter holds an instant-restore task, not task files. Its nested task files list is
     * mapped separately at the end.
     */
    @Override
    public InstantRestoreTaskRequest toRequest(InstantRestoreTask taskFiles) {
        if (taskFiles == null) {
            return null;
        }

        InstantRestoreTaskRequest instantRestoreTaskRequest = new InstantRestoreTaskRequest();

        instantRestoreTaskRequest.setOverwrite(taskFiles.isOverwrite());
        instantRestoreTaskRequest.setHypervisor(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(taskFiles.getHypervisor()));
        instantRestoreTaskRequest.setHypervisorManager(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(taskFiles.getHypervisorManager()));
        instantRestoreTaskRequest.setRestoredPeName(taskFiles.getRestoredPeName());
        instantRestoreTaskRequest.setSparsifyRestoreEnabled(taskFiles.isSparsifyRestoreEnabled());
        instantRestoreTaskRequest.setPowerOnAfterRestore(taskFiles.isPowerOnAfterRestore());
        instantRestoreTaskRequest.setFailTaskAfterPowerOnFail(taskFiles.isFailTaskAfterPowerOnFail());
        instantRestoreTaskRequest.setRestoredNetworks(restoredNetworkSetToRestoredNetworkRequestList(taskFiles.getRestoredNetworks()));
        instantRestoreTaskRequest.setBackup(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(taskFiles.getBackup()));
        instantRestoreTaskRequest.setBackupLocation(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(taskFiles.getBackupLocation()));
        // Mode goes through the same enum bridge as the disk allocation format, into the request's
        // own ModeEnum.
        instantRestoreTaskRequest.setMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(taskFiles.getMode()), InstantRestoreTaskRequest.ModeEnum.class));
        instantRestoreTaskRequest.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(taskFiles.getNodeConfig()));
        instantRestoreTaskRequest.setNode(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(taskFiles.getNode()));
        instantRestoreTaskRequest.setUnmountTime(taskFiles.getUnmountTime());
        instantRestoreTaskRequest.setRestoreClusterId(taskFiles.getRestoreClusterId());
        instantRestoreTaskRequest.setMigrateAfterInstantRestore(taskFiles.isMigrateAfterInstantRestore());
        instantRestoreTaskRequest.setRestoreStorageId(taskFiles.getRestoreStorageId());
        instantRestoreTaskRequest.setNfsStorageId(taskFiles.getNfsStorageId());
        instantRestoreTaskRequest.setTaskFiles(taskFilesListToTaskFilesDetailsList(taskFiles.getTaskFiles()));

        return instantRestoreTaskRequest;
    }

    @Override
    public ConnectivityTestTaskRequest toConnectivityTaskRequest(eu.jaldato.pelnovo.core.domain.task.ConnectivityTestTaskRequest connectivityTestTaskRequest) {
        if ( connectivityTestTaskRequest == null ) {
            return null;
        }

        ConnectivityTestTaskRequest connectivityTestTaskRequest1 = new ConnectivityTestTaskRequest();

        // All four target lists are copied from the source lists, with no singleton wrapping as in
        // the inventory sync.
        connectivityTestTaskRequest1.setBackupDestinations( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( connectivityTestTaskRequest.getBackupDestinations() ) );
        connectivityTestTaskRequest1.setHypervisors( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( connectivityTestTaskRequest.getHypervisors() ) );
        connectivityTestTaskRequest1.setHypervisorManagers( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( connectivityTestTaskRequest.getHypervisorManagers() ) );
        connectivityTestTaskRequest1.setStorageProviders( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( connectivityTestTaskRequest.getStorageProviders() ) );

        return connectivityTestTaskRequest1;
    }

    @Override
    public RestoreTaskRequest toRestoreTaskRequest(RestoreTask dto) {
        if (dto == null) {
            return null;
        }

       // Only these four fields reach the restore request. Anything else on the task is not sent.
       RestoreTaskRequest restoreTaskRequest = new RestoreTaskRequest();

        restoreTaskRequest.setRestorePath(dto.getRestorePath());
        restoreTaskRequest.setBackupLocation(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(dto.getBackupLocation()));
        restoreTaskRequest.setOverwrite(dto.isOverwrite());
        restoreTaskRequest.setNode(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(dto.getNode()));

        return restoreTaskRequest;
    }

    @Override
    public RestoreAndImportTaskRequest toRestoreAndImportTaskRequest(RestoreAndImportTask dto) {
        if (dto == null) {
            return null;
        }

        RestoreAndImportTaskRequest restoreAndImportTaskRequest = new RestoreAndImportTaskRequest();

        restoreAndImportTaskRequest.setRestoreStorageId(dto.getRestoreStorageId());
        restoreAndImportTaskRequest.setBackupLocation(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(dto.getBackupLocation()));
        restoreAndImportTaskRequest.setStorageProvider(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(dto.getStorageProvider()));
        restoreAndImportTaskRequest.setRestoredPeName(dto.getRestoredPeName());
        restoreAndImportTaskRequest.setRestoreStoragePool(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(dto.getRestoreStoragePool()));
        restoreAndImportTaskRequest.setOverwrite(dto.isOverwrite());

        return restoreAndImportTaskRequest;
    }

    protected Hypervisor nameAndGuidToHypervisor(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        // Only the guid is copied here. The name stays unset, unlike the manager and storage
        // provider mappings below, which copy both.
        Hypervisor hypervisor = new Hypervisor();

        hypervisor.setGuid(nameAndGuid.getGuid());

        return hypervisor;
    }

    protected HypervisorManager nameAndGuidToHypervisorManager(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setGuid(nameAndGuid.getGuid());
        hypervisorManager.setName(nameAndGuid.getName());

        return hypervisorManager;
    }

    protected StorageProvider nameAndGuidToStorageProvider(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        StorageProvider storageProvider = new StorageProvider();

        storageProvider.setGuid(nameAndGuid.getGuid());
        storageProvider.setName(nameAndGuid.getName());

        return storageProvider;
    }

    /**
     * Builds a fresh core DTO from the API type with the same name. Guid and name are copied one
     * to one.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuidToNameAndGuid(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid1 = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid1.setGuid(nameAndGuid.getGuid());
        nameAndGuid1.setName(nameAndGuid.getName());

        return nameAndGuid1;
    }

    protected Credential credentialDetailsToCredential(CredentialDetails credentialDetails) {
        if (credentialDetails == null) {
            return null;
        }

        Credential credential = new Credential();

        credential.setGuid(credentialDetails.getGuid());
        credential.setName(credentialDetails.getName());
        credential.setUser(credentialDetails.getUser());
        // Key material and the SSH key path are carried over as given, with no transformation.
        credential.setSecretKey(credentialDetails.getSecretKey());
        credential.setSshKeyPath(credentialDetails.getSshKeyPath());
        credential.setSshKey(credentialDetails.getSshKey());
        // The transport type goes from the API enum into the core PowerShellTransportType through
        // the enum bridge.
        credential.setPowerShellTransportType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(credentialDetails.getPowerShellTransportType()), PowerShellTransportType.class));

        return credential;
    }

    /**
     * Reduces a backup rule's details to its guid and name. Other rule fields are not carried into
     * the assignment.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid vmBackupRuleDetailsToNameAndGuid(VmBackupRuleDetails vmBackupRuleDetails) {
        if (vmBackupRuleDetails == null) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid(vmBackupRuleDetails.getGuid());
        nameAndGuid.setName(vmBackupRuleDetails.getName());

        return nameAndGuid;
    }

    protected ProtectedEntitySnapshotAssignment vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails) {
        if (vmSnapshotRuleAssignmentDetails == null) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        // Both halves of the assignment are mapped independently. Either can come back null while
        // the assignment itself is still created.
        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot(nameAndGuidToNameAndGuid(vmSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot()));
        protectedEntitySnapshotAssignment.setBackupRule(vmBackupRuleDetailsToNameAndGuid(vmSnapshotRuleAssignmentDetails.getBackupRule()));

        return protectedEntitySnapshotAssignment;
    }

    protected List<ProtectedEntitySnapshotAssignment> vmSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<VmSnapshotRuleAssignmentDetails> list) {
        if (list == null) {
            return null;
        }

        // The result has the same length and order as the input. Null elements stay null at the
        // same positions, because the element mapper returns null for null.
        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>(list.size());
        for (VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails : list) {
            list1.add(vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(vmSnapshotRuleAssignmentDetails));
        }

        return list1;
    }

    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<VirtualMachineDetails.PossibleActionsEnum> list) {
        if (list == null) {
            return null;
        }

        // Sized with the same 0.75 load-factor rule. Because this is a set, duplicate actions in
        // the list collapse into one, and the first occurrence fixes the position. The result can
        // therefore be shorter than the input.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (VirtualMachineDetails.PossibleActionsEnum possibleActionsEnum : list) {
            // Each API action enum is bridged into RbacInstanceAction by the same
            // enum-and-description route.
            set.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum), RbacInstanceAction.class));
        }

        return set;
    }

    protected BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        // Only guid and name are filled. The other rule properties are left at their defaults.
        BackupRule backupRule = new BackupRule();

        backupRule.setGuid(nameAndGuid.getGuid());
        backupRule.setName(nameAndGuid.getName());

        return backupRule;
    }

    protected List<BackupRule> nameAndGuidListToBackupRuleList(List<NameAndGuid> list) {
        if (list == null) {
            return null;
        }

        // The result keeps the input's size and order. Null entries map to null rather than being
        // skipped.
        List<BackupRule> list1 = new ArrayList<BackupRule>(list.size());
        for (NameAndGuid nameAndGuid : list) {
            list1.add(nameAndGuidToBackupRule(nameAndGuid));
        }

        return list1;
    }
}
