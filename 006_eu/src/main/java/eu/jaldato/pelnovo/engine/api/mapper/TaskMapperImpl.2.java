package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.InventoryDTO;
import eu.jaldato.pelnovo.engine.api.dto.TapeManagerInventoryDTO;
import io.swagger.client.model.FullInventoryRequest;
import io.swagger.client.model.InventorySyncTaskRequest;
import io.swagger.client.model.MountTaskRequest;
import io.swagger.client.model.RestoreAndImportTaskRequest;
import io.swagger.client.model.RestoreAndMountTaskRequest;
import io.swagger.client.model.SnapshotReversionTaskRequest;
import io.swagger.client.model.SnapshotTaskRequest;
import io.swagger.client.model.TapeManagerInventoryRequest;
import io.swagger.client.model.TaskFilesRequest;
import io.swagger.client.model.UnmountTaskRequest;
import io.swagger.client.model.VirtualMachineRequest;
import io.swagger.client.model.VmDiskRequest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Maps domain tasks, mounts, inventories and related objects into their API request forms.
public class TaskMapperImpl extends TaskMapper {

    /**
     * Builds the restore-and-import request from a task. The restore target, the source backup,
     * the disk layout, the flags and the networks are copied field by field. A null task yields
     * null.
     */
    @Override
    public RestoreAndImportTaskRequest toRestoreAndImportRequest(Task task) {
        if (task == null) {
            return null;
        }
        RestoreAndImportTaskRequest restoreAndImportTaskRequest = new RestoreAndImportTaskRequest();
        restoreAndImportTaskRequest.setRestoreStorageId(task.getRestoreStorageId());
        restoreAndImportTaskRequest.setRestoreClusterId(task.getRestoreClusterId());
        restoreAndImportTaskRequest.setRestoreHostId(task.getRestoreHostId());
        restoreAndImportTaskRequest.setRestoreToOriginalVolumeType(task.isRestoreToOriginalVolumeType());
        restoreAndImportTaskRequest.setBackup(mapNameAndGuidToAPIsNameAndGuid(task.getBackup()));
        restoreAndImportTaskRequest.setBackupLocation(backupLocationToNameAndGuid(task.getBackupLocation()));
        restoreAndImportTaskRequest.setHypervisor(hypervisorToNameAndGuid(task.getHypervisor()));
        restoreAndImportTaskRequest.setHypervisorManager(hypervisorManagerToNameAndGuid(task.getHypervisorManager()));
        restoreAndImportTaskRequest.setStorageProvider(storageProviderToNameAndGuid(task.getStorageProvider()));
        restoreAndImportTaskRequest.setDstProtectedEntity(mapNameGuidAndTypeToNameGuidAndType(task.getDstProtectedEntity()));
        restoreAndImportTaskRequest.setRestoredPeName(task.getRestoredPeName());
        restoreAndImportTaskRequest.setTaskFiles(taskFilesListToTaskFilesRequestList(task.getTaskFiles()));
        restoreAndImportTaskRequest.setBaseImage(baseImageToBaseImageDTO(task.getBaseImage()));
        restoreAndImportTaskRequest.setDataCenter(dataCenterToNameAndGuid(task.getDataCenter()));
        // The disk allocation format is converted through the enum-and-description form into the
        // request's own RestoredDiskAllocationFormatEnum.
        restoreAndImportTaskRequest.setRestoredDiskAllocationFormat(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(task.getRestoredDiskAllocationFormat()),
                        RestoreAndImportTaskRequest.RestoredDiskAllocationFormatEnum.class));
        restoreAndImportTaskRequest.setProject(projectToNameAndGuid(task.getProject()));
        restoreAndImportTaskRequest.setRestoreStoragePool(mapNameAndGuidToAPIsNameAndGuid(task.getRestoreStoragePool()));
        restoreAndImportTaskRequest.setRestoreProject(mapNameAndGuidToAPIsNameAndGuid(task.getRestoreProject()));
        restoreAndImportTaskRequest.setRestoreVmFlavor(mapNameAndGuidToAPIsNameAndGuid(task.getRestoreVmFlavor()));
        restoreAndImportTaskRequest.setRestoreAccessKey(mapNameAndGuidToAPIsNameAndGuid(task.getRestoreAccessKey()));
        restoreAndImportTaskRequest.setOverwrite(task.isOverwrite());
        restoreAndImportTaskRequest.setRestoreInstanceMetadata(task.isRestoreInstanceMetadata());
        restoreAndImportTaskRequest.setRestoreDisksMetadata(task.isRestoreDisksMetadata());
        restoreAndImportTaskRequest.setRestorePortMetadata(task.isRestorePortMetadata());
        restoreAndImportTaskRequest.setExtract(task.isExtract());
        restoreAndImportTaskRequest.setSparsifyRestoreEnabled(task.isSparsifyRestoreEnabled());
        restoreAndImportTaskRequest.setPowerOnAfterRestore(task.isPowerOnAfterRestore());
        restoreAndImportTaskRequest.setFailTaskAfterPowerOnFail(task.isFailTaskAfterPowerOnFail());
        restoreAndImportTaskRequest.setRestoredNetworks(restoredNetworkListToRestoredNetworkRequestList(task.getRestoredNetworks()));
        restoreAndImportTaskRequest.setImageRefForRestore(task.getImageRefForRestore());
        restoreAndImportTaskRequest.setRestoreImageStorageId(task.getRestoreImageStorageId());

        return restoreAndImportTaskRequest;
    }

    /**
     * Builds the restore-and-mount request from a mounted backup. A null mounted backup yields
     * null.
     */
    @Override
    public RestoreAndMountTaskRequest toRestoreAndMountRequest(MountedBackup mb) {
        if (mb == null) {
            return null;
        }
        RestoreAndMountTaskRequest restoreAndMountTaskRequest = new RestoreAndMountTaskRequest();
        restoreAndMountTaskRequest.setBackup(mapNameAndGuidToAPIsNameAndGuid(mb.getBackup()));
        // The domain mode goes through the enum-and-description form and is then resolved against
        // the request's own ModeEnum class. The request therefore carries the API enum type rather
        // than the domain one.
        restoreAndMountTaskRequest.setMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(mb.getMode()), RestoreAndMountTaskRequest.ModeEnum.class));
        restoreAndMountTaskRequest.setMountedFileSystems(mountedFileSystemListToMountedFileSystemRequestList(mb.getMountedFileSystems()));
        // The mounted disks are held as a set on the domain side and are sent as a list.
        restoreAndMountTaskRequest.setMountedDisks(mountedDiskSetToMountedDiskRequestList(mb.getMountedDisks()));
        Set<String> set = mb.getAllowedClients();
        if (set != null) {
            // The allowed clients are copied into a new list whose order follows the set's
            // iteration order. A null set leaves the request field unset instead of setting an
            // empty list.
            restoreAndMountTaskRequest.setAllowedClients(new ArrayList<String>(set));
        }
        restoreAndMountTaskRequest.setNodeConfig(mapNameAndGuidToAPIsNameAndGuid(mb.getNodeConfig()));
        restoreAndMountTaskRequest.setNode(mapNameAndGuidToAPIsNameAndGuid(mb.getNode()));
        // Only the hour field of the unmount time is sent, so minutes and seconds are dropped; for
        // example 14:45 is sent as 14. A null unmount time throws a NullPointerException here
        // rather than returning null, unlike the other fields of this request.
        restoreAndMountTaskRequest.setUnmountTime(Long.valueOf(mb.getUnmountTime().getHour()));
        return restoreAndMountTaskRequest;
    }

    /**
     * The mount request carries only the parent task and the mounted backup references. No other
     * task fields are sent.
     */
    @Override
    public MountTaskRequest toMountRequest(Task task) {
        if (task == null) {
            return null;
        }
        MountTaskRequest mountTaskRequest = new MountTaskRequest();
        mountTaskRequest.setParentTask(mapNameAndGuidToAPIsNameAndGuid(task.getParentTask()));
        mountTaskRequest.setMountedBackup(mapNameAndGuidToAPIsNameAndGuid(task.getMountedBackup()));
        return mountTaskRequest;
    }

    /**
     * The unmount request identifies its target only by the mounted backup reference.
     */
    @Override
    public UnmountTaskRequest toUnmountRequest(Task task) {
        if (task == null) {
            return null;
        }
        UnmountTaskRequest unmountTaskRequest = new UnmountTaskRequest();
        unmountTaskRequest.setMountedBackup(mapNameAndGuidToAPIsNameAndGuid(task.getMountedBackup()));
        return unmountTaskRequest;
    }

    /**
     * Converts a two-level map of VM disks into request form, keeping both levels of keys. A null
     * map yields null.
     */
    @Override
    public Map<String, Map<String, VmDiskRequest>> toVmDiskRequestMap(Map<String, Map<String, VirtualMachineDisk>> value) {
        if (value == null) {
            return null;
        }
        // The initial capacity is the entry count divided by the default load factor 0.75, plus
        // one, with a floor of 16. This lets the map take every entry without resizing; for
        // example 30 entries give 30 / 0.75 + 1 = 41. The LinkedHashMap keeps the source iteration
        // order of the hypervisor keys.
        Map<String, Map<String, VmDiskRequest>> map = new LinkedHashMap<String, Map<String, VmDiskRequest>>(Math.max((int) (value.size() / .75f) + 1, 16));
        for (Map.Entry<String, Map<String, VirtualMachineDisk>> entry : value.entrySet()) {
            String key = entry.getKey();
            // A null inner disk map comes back from toMap as null, so its key is still present in
            // the result, with a null value.
            Map<String, VmDiskRequest> value1 = toMap(entry.getValue());
            map.put(key, value1);
        }
        return map;
    }

    /**
     * Converts one map of VM disks into request form, keeping its keys. A null map yields null.
     */
    @Override
    public Map<String, VmDiskRequest> toMap(Map<String, VirtualMachineDisk> value) {
        if (value == null) {
            return null;
        }
        // This uses the same sizing rule as the outer map; for example 12 disks give 12 / 0.75 + 1
        // = 17. Insertion order follows the source map's iteration order.
        Map<String, VmDiskRequest> map = new LinkedHashMap<String, VmDiskRequest>(Math.max((int) (value.size() / .75f) + 1, 16));
        for (Map.Entry<String, VirtualMachineDisk> entry : value.entrySet()) {
            String key = entry.getKey();
            VmDiskRequest value1 = virtualMachineDiskToVmDiskRequest(entry.getValue());
            map.put(key, value1);
        }
        return map;
    }

    /**
     * Builds a full inventory request from an inventory DTO. The chunk number, the completed flag
     * and the inventory task GUID are passed through unchanged. A null DTO yields null.
     */
    @Override
    public FullInventoryRequest toInventoryRequest(InventoryDTO dto) {
        if (dto == null) {
            return null;
        }
        FullInventoryRequest fullInventoryRequest = new FullInventoryRequest();
        fullInventoryRequest.setHvGuid(dto.getHvGuid());
        fullInventoryRequest.setHvmGuid(dto.getHvmGuid());
        fullInventoryRequest.setComputeZoneGuid(dto.getComputeZoneGuid());
        fullInventoryRequest.setStpGuid(dto.getStpGuid());
        fullInventoryRequest.setCspGuid(dto.getCspGuid());
        fullInventoryRequest.setAuthenticationDomainGuid(dto.getAuthenticationDomainGuid());
        fullInventoryRequest.setOsAgentGuid(dto.getOsAgentGuid());
        fullInventoryRequest.setRemoteHVs(hypervisorListToHypervisorRequestList(dto.getRemoteHVs()));
        fullInventoryRequest.setRemoteDataCenters(dataCenterListToDataCenterRequestList(dto.getRemoteDataCenters()));
        fullInventoryRequest.setRemoteVMs(virtualMachineListToVirtualMachineRequestList(dto.getRemoteVMs()));
        fullInventoryRequest.setRemoteStorages(storageListToStorageRequestList(dto.getRemoteStorages()));
        // Remote VM disks are converted as a nested map keyed first by the outer key and then by
        // the inner key. Every key is kept as it is and only the disk values are converted.
        fullInventoryRequest.setRemoteVmDisks(toVmDiskRequestMap(dto.getRemoteVmDisks()));
        fullInventoryRequest.setClustersRemote(hypervisorClusterListToHypervisorClusterRequestList(dto.getClustersRemote()));
        fullInventoryRequest.setRemoteStoragePools(storagePoolListToStoragePoolRequestList(dto.getRemoteStoragePools()));
        fullInventoryRequest.setHvmProjects(projectListToProjectRequestList(dto.getHvmProjects()));
        fullInventoryRequest.setRemoteStorageVolumes(storageVolumeListToStorageVolumeRequestList(dto.getRemoteStorageVolumes()));
        fullInventoryRequest.setHypervisorStorages(hypervisorStorageListToHypervisorStorageRequestList(dto.getHypervisorStorages()));
        Map<String, String> map = dto.getRemoteHVsVersion();
        if (map != null) {
            // The hypervisor version map is copied into a new LinkedHashMap, so later changes to
            // the DTO's map do not reach the request. A null map leaves the field unset.
            fullInventoryRequest.setRemoteHVsVersion(new LinkedHashMap<String, String>(map));
        }
        fullInventoryRequest.setRemoteNetworks(networkListToNetworkRequestList(dto.getRemoteNetworks()));
        fullInventoryRequest.setRemoteNetworkInterfaceCards(networkInterfaceCardInventoryRequestListToNetworkInterfaceCardInventoryRequestList(dto.getRemoteNetworkInterfaceCards()));
        fullInventoryRequest.setRemoteVmFlavors(vmFlavorListToVmFlavorRequestList(dto.getRemoteVmFlavors()));
        fullInventoryRequest.setRemoteAccessKeys(accessKeyListToAccessKeyInventorySyncRequestList(dto.getRemoteAccessKeys()));
        fullInventoryRequest.setRemoteCloudUsers(cloudUserListToCloudUserRequestList(dto.getRemoteCloudUsers()));
        fullInventoryRequest.setRemoteCloudGroups(cloudGroupListToCloudGroupRequestList(dto.getRemoteCloudGroups()));
        fullInventoryRequest.setRemoteCloudSites(cloudSiteListToCloudSiteRequestDtoList(dto.getRemoteCloudSites()));
        // Cloud teams are converted with the same cloud-group converter as the cloud groups above.
        fullInventoryRequest.setRemoteCloudTeams(cloudGroupListToCloudGroupRequestList(dto.getRemoteCloudTeams()));
        fullInventoryRequest.setRemoteAuthenticationDomains(authenticationDomainListToAuthenticationDomainInventorySyncRequestList(dto.getRemoteAuthenticationDomains()));
        fullInventoryRequest.setSecurityGroups(securityGroupListToSecurityGroupRequestList(dto.getSecurityGroups()));
        fullInventoryRequest.setClusterUuidToClusterMap(stringHypervisorClusterMapToStringHypervisorClusterRequestMap(dto.getClusterUuidToClusterMap()));
        fullInventoryRequest.setStoragePoolUuidToStoragePoolMap(stringStoragePoolMapToStringStoragePoolRequestMap(dto.getStoragePoolUuidToStoragePoolMap()));
        fullInventoryRequest.setHypervisorRemoteStorages(stringHypervisorStorageMapToStringHypervisorStorageRequestMap(dto.getHypervisorRemoteStorages()));
        fullInventoryRequest.setCompleted(dto.getCompleted());
        // The inventory type is resolved against the request's TypeEnum class, so each request
        // keeps its own enum type.
        fullInventoryRequest.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), FullInventoryRequest.TypeEnum.class));
        fullInventoryRequest.setChunkNumber(dto.getChunkNumber());
        fullInventoryRequest.setVersion(dto.getVersion());
        fullInventoryRequest.setInventoryTaskGuid(dto.getInventoryTaskGuid());
        return fullInventoryRequest;
    }

    /**
     * Builds a tape manager inventory request covering libraries, drives and tapes. A null DTO
     * yields null.
     */
    @Override
    public TapeManagerInventoryRequest toTapeManagerInventoryRequest(TapeManagerInventoryDTO dto) {
        if (dto == null) {
            return null;
        }
        TapeManagerInventoryRequest tapeManagerInventoryRequest = new TapeManagerInventoryRequest();
        tapeManagerInventoryRequest.setTapeManagerGuid(dto.getTapeManagerGuid());
        tapeManagerInventoryRequest.setTapeLibraries(tapeLibraryListToTapeLibraryInventoryRequestList(dto.getTapeLibraries()));
        tapeManagerInventoryRequest.setTapeDrives(tapeDriveListToTapeDriveInventoryRequestList(dto.getTapeDrives()));
        tapeManagerInventoryRequest.setTapes(tapeListToTapeInventoryRequestList(dto.getTapes()));
        tapeManagerInventoryRequest.setInventoryTaskGuid(dto.getInventoryTaskGuid());
        tapeManagerInventoryRequest.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), TapeManagerInventoryRequest.TypeEnum.class));
        return tapeManagerInventoryRequest;
    }

    /**
     * Builds a virtual machine request from the domain VM. References become name-and-GUID objects
     * and enums become the request's enum types. A null VM yields null.
     */
    @Override
    public VirtualMachineRequest toVirtualMachineRequest(VirtualMachine domain) {
        if (domain == null) {
            return null;
        }
        VirtualMachineRequest virtualMachineRequest = new VirtualMachineRequest();
        virtualMachineRequest.setHvManager(mapNameAndGuidToAPIsNameAndGuid(domain.getHypervisorManager()));
        virtualMachineRequest.setName(domain.getName());
        virtualMachineRequest.setUuid(domain.getUuid());
        virtualMachineRequest.setHypervisor(mapNameAndGuidToAPIsNameAndGuid(domain.getHypervisor()));
        virtualMachineRequest.setVmBackupPolicy(mapNameAndGuidToAPIsNameAndGuid(domain.getVmBackupPolicy()));
        virtualMachineRequest.setSnapshotMgmtPolicy(mapNameAndGuidToAPIsNameAndGuid(domain.getSnapshotMgmtPolicy()));
        virtualMachineRequest.setPresent(domain.isPresent());
        List<String> list = domain.getTags();
        if (list != null) {
            // The tags are copied into a new list, so later changes to the domain list do not
            // reach the request. Null tags leave the field unset.
            virtualMachineRequest.setTags(new ArrayList<String>(list));
        }
        virtualMachineRequest.setDataCenter(mapNameAndGuidToAPIsNameAndGuid(domain.getDataCenter()));
        virtualMachineRequest.setHvCluster(mapNameAndGuidToAPIsNameAndGuid(domain.getHvCluster()));
        virtualMachineRequest.setBaseImageCreationConfig(baseImageCreationConfigToBaseImageCreationConfigDTO(domain.getBaseImageCreationConfig()));
        virtualMachineRequest.setProject(mapNameAndGuidToAPIsNameAndGuid(domain.getProject()));
        virtualMachineRequest.setExternalReference(domain.getExternalReference());
        virtualMachineRequest.setHvType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getHvType()), VirtualMachineRequest.HvTypeEnum.class));
        // The network interface cards are held as a set on the domain side and are sent as a list.
        virtualMachineRequest.setNetworkInterfaceCards(nameAndGuidSetToNameAndGuidList(domain.getNetworkInterfaceCards()));
        virtualMachineRequest.setVmResourceType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getVmResourceType()), VirtualMachineRequest.VmResourceTypeEnum.class));
        virtualMachineRequest.setVmFlavor(mapNameAndGuidToAPIsNameAndGuid(domain.getVmFlavor()));
        virtualMachineRequest.setAccessKey(mapNameAndGuidToAPIsNameAndGuid(domain.getAccessKey()));
        virtualMachineRequest.setParentFolderName(domain.getParentFolderName());
        virtualMachineRequest.setFlavorVcpus(domain.getFlavorVcpus());
        virtualMachineRequest.setFlavorRam(domain.getFlavorRam());
        virtualMachineRequest.setFlavorDisk(domain.getFlavorDisk());
        virtualMachineRequest.setFlavorName(domain.getFlavorName());
        virtualMachineRequest.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getType()), VirtualMachineRequest.TypeEnum.class));
        return virtualMachineRequest;
    }

    /**
     * Builds an inventory sync request that targets only the task's own hypervisor, hypervisor
     * manager and storage provider. A null task yields null.
     */
    @Override
    public InventorySyncTaskRequest toInventorySyncRequest(Task task) {
        if (task == null) {
            return null;
        }
        InventorySyncTaskRequest inventorySyncTaskRequest = new InventorySyncTaskRequest();
        // The hypervisor, hypervisor manager and storage provider of the task must all be
        // non-null, or getNameAndGuid() throws a NullPointerException. Each of the three lists is
        // built with exactly one element.
        inventorySyncTaskRequest.setHypervisors(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisor().getNameAndGuid())));
        inventorySyncTaskRequest.setHypervisorManagers(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisorManager().getNameAndGuid())));
        inventorySyncTaskRequest.setStorageProviders(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getStorageProvider().getNameAndGuid())));
        return inventorySyncTaskRequest;
    }

    /**
     * The snapshot request carries the management rule, the time window and the priority of the
     * task. A null task yields null.
     */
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
        return snapshotTaskRequest;
    }

    /**
     * The snapshot reversion request carries the time window, the priority and the snapshot to
     * revert to. A null task yields null.
     */
    @Override
    public SnapshotReversionTaskRequest toSnapshotReversionRequest(Task task) {
        if (task == null) {
            return null;
        }
        SnapshotReversionTaskRequest snapshotReversionTaskRequest = new SnapshotReversionTaskRequest();
        snapshotReversionTaskRequest.setWindowStart(task.getWindowStart());
        snapshotReversionTaskRequest.setWindowEnd(task.getWindowEnd());
        snapshotReversionTaskRequest.setPriority(task.getPriority());
        snapshotReversionTaskRequest.setProtectedEntitySnapshot(mapNameAndGuidToAPIsNameAndGuid(task.getProtectedEntitySnapshot()));
        return snapshotReversionTaskRequest;
    }

    /**
     * Converts one task file entry into request form, including its restore marking and its
     * exclusion flag. A null entry yields null.
     */
    @Override
    public TaskFilesRequest toRequest(TaskFiles taskFiles) {
        if (taskFiles == null) {
            return null;
        }
        TaskFilesRequest taskFilesRequest = new TaskFilesRequest();
        taskFilesRequest.setBackupFile(mapNameAndGuidToAPIsNameAndGuid(taskFiles.getBackupFile()));
        taskFilesRequest.setPath(taskFiles.getPath());
        taskFilesRequest.setConfig(taskFiles.getConfig());
        taskFilesRequest.setStorageId(taskFiles.getStorageId());
        taskFilesRequest.setMarkedForRestore(taskFiles.isMarkedForRestore());
        // The per-file disk allocation format is resolved against TaskFilesRequest's own enum
        // class.
        taskFilesRequest.setDiskAllocationFormat(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(taskFiles.getDiskAllocationFormat()), TaskFilesRequest.DiskAllocationFormatEnum.class));
        taskFilesRequest.setOriginalDiskGuid(taskFiles.getOriginalDiskGuid());
        taskFilesRequest.setDiskName(taskFiles.getDiskName());
        taskFilesRequest.setExcludedFromRestore(taskFiles.isExcludedFromRestore());
        return taskFilesRequest;
    }

}
