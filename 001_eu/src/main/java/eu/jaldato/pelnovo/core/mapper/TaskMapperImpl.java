package eu.jaldato.pelnovo.core.mapper;
import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.domain.TaskStatus;
import eu.jaldato.pelnovo.core.domain.task.ExportTask;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.core.enums.RestoreType;
import eu.jaldato.pelnovo.core.enums.TaskState;
import eu.jaldato.pelnovo.core.enums.TaskType;
import io.swagger.client.model.ExportTaskRequest;
import io.swagger.client.model.ImportTaskRequest;
import io.swagger.client.model.RestoreAndImportTaskRequest;
import io.swagger.client.model.RestoreAndMountTaskRequest;
import io.swagger.client.model.RestoreTaskRequest;
import io.swagger.client.model.TaskDetails;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps task details, task status and task requests between the domain model
 * and the API client model.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * Builds a domain Task from API task details, and a null input yields null. Where a wrapped
     * DTO value is null, the guarded setters below are skipped, so that Task field keeps the value
     * the Task constructor gave it.
     */
    @Override
    public Task toDomain(TaskDetails dto) {
        if (dto == null) {
            return null;
        }

        Task task = new Task();

        task.setHypervisor(nameAndGuidToHypervisor(dto.getHypervisor()));
        task.setHypervisorManager(nameAndGuidToHypervisorManager(dto.getHypervisorManager()));
        task.setStorageProvider(nameAndGuidToStorageProvider(dto.getStorageProvider()));
        task.setGuid(dto.getGuid());
        task.setParentTask(nameAndGuidToNameAndGuid(dto.getParentTask()));
        task.setWorkflowExecution(workflowExecutionDetailsToWorkflowExecution(dto.getWorkflowExecution()));
        task.setWindowStart(dto.getWindowStart());
        task.setWindowEnd(dto.getWindowEnd());
        task.setProgressChange(dto.getProgressChange());
        task.setCreationTime(dto.getCreationTime());
        task.setStartTime(dto.getStartTime());
        task.setFinishTime(dto.getFinishTime());
        // Each enum is converted in two steps: mapEnumToEnumAndDescription, then
        // mapEnumAndDescriptionToEnum with the target class. This lets the API and domain enum
        // types be different classes.
        task.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), TaskType.class));
        task.setRestoreType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getRestoreType()), RestoreType.class));
        task.setState(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getState()), TaskState.class));
        task.setBackupType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getBackupType()), BackupType.class));
        // The API progress is narrowed with intValue(), so any fractional part is dropped. For
        // example, 42.7 becomes 42.
        if (dto.getProgress() != null) {
            task.setProgress(dto.getProgress().intValue());
        }
        if (dto.getPriority() != null) {
            task.setPriority(dto.getPriority());
        }
        if (dto.getRetryCount() != null) {
            task.setRetryCount(dto.getRetryCount());
        }
        if (dto.isOverwrite() != null) {
            task.setOverwrite(dto.isOverwrite());
        }
        if (dto.isExtract() != null) {
            task.setExtract(dto.isExtract());
        }
        if (dto.isPowerOnAfterRestore() != null) {
            task.setPowerOnAfterRestore(dto.isPowerOnAfterRestore());
        }
        if (dto.isFailTaskAfterPowerOnFail() != null) {
            task.setFailTaskAfterPowerOnFail(dto.isFailTaskAfterPowerOnFail());
        }
        task.setRestoredPeName(dto.getRestoredPeName());
        task.setRestorePath(dto.getRestorePath());
        task.setRestoreStorageId(dto.getRestoreStorageId());
        if (dto.isRestoreToOriginalVolumeType() != null) {
            task.setRestoreToOriginalVolumeType(dto.isRestoreToOriginalVolumeType());
        }
        task.setRestoreClusterId(dto.getRestoreClusterId());
        task.setRestoreHostId(dto.getRestoreHostId());
        task.setRestoreStoragePool(nameAndGuidToNameAndGuid(dto.getRestoreStoragePool()));
        task.setRestoreProject(nameAndGuidToNameAndGuid(dto.getRestoreProject()));
        task.setRestoreVmFlavor(nameAndGuidToNameAndGuid(dto.getRestoreVmFlavor()));
        task.setRestoreAccessKey(nameAndGuidToNameAndGuid(dto.getRestoreAccessKey()));
        task.setRestoreJob(nameAndGuidToNameAndGuid(dto.getRestoreJob()));
        task.setRestoredDiskAllocationFormat(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getRestoredDiskAllocationFormat()), DiskAllocationFormat.class));
        task.setTaskFiles(taskFilesDetailsListToTaskFilesList(dto.getTaskFiles()));
        task.setFilesToRestore(restoredFileDetailsListToRestoredFileList(dto.getFilesToRestore()));
        task.setFilesToSynchronize(syncFileDetailsListToSyncFileList(dto.getFilesToSynchronize()));
        task.setRestoredNetworks(restoredNetworkDetailsListToRestoredNetworkList(dto.getRestoredNetworks()));
        task.setImageRefForRestore(dto.getImageRefForRestore());
        task.setProtectedEntitySnapshot(nameAndGuidToNameAndGuid(dto.getProtectedEntitySnapshot()));
        task.setSchedule(nameAndGuidToNameAndGuid(dto.getSchedule()));
        task.setMountedBackup(nameAndGuidToNameAndGuid(dto.getMountedBackup()));
        task.setBackup(nameAndGuidToNameAndGuid(dto.getBackup()));
        task.setBackupLocation(backupLocationDetailsToBackupLocation(dto.getBackupLocation()));
        task.setBackupDestination(nameGuidAndTypeToNameAndGuid(dto.getBackupDestination()));
        task.setNode(nameAndGuidToNameAndGuid(dto.getNode()));
        task.setAuthenticationDomain(authenticationDomainDetailsToAuthenticationDomain(dto.getAuthenticationDomain()));
        task.setStatusInfo(dto.getStatusInfo());
        task.setSnapshotMgmtRule(snapshotMgmtRuleDetailsToSnapshotMgmtRule(dto.getSnapshotMgmtRule()));
        task.setBaseImage(baseImageDTOToBaseImage(dto.getBaseImage()));
        // The map is copied into a new LinkedHashMap, which keeps the source's iteration order.
        // Later changes to the DTO's map then do not show up in the Task. A null map leaves the
        // field unset.
        Map<String, String> map = dto.getDiskUuidToCbtId();
        if (map != null) {
            task.setDiskUuidToCbtId(new LinkedHashMap<String, String>(map));
        }
        task.setCloudTaskOptions(cloudTaskOptionsToCloudTaskOptions(dto.getCloudTaskOptions()));
        task.setUploadFiles(uploadFilesDetailsToUploadFiles(dto.getUploadFiles()));
        task.setScanFileSystem(dto.isScanFileSystem());
        // These three helpers take both the task and the DTO. They run only after every directly
        // copied field above has been set.
        setProtectedEntity(task, dto);
        setRules(task, dto);
        setDstProtectedEntity(task, dto);

        return task;
    }

    /**
     * Maps the API task status to the domain status, and a null input yields null. A null progress
     * leaves the domain progress at its constructor value.
     */
    @Override
    public TaskStatus toDomain(io.swagger.client.model.TaskStatus dto) {
        if (dto == null) {
            return null;
        }

        TaskStatus taskStatus = new TaskStatus();

        taskStatus.setTaskGuid(dto.getTaskGuid());
        taskStatus.setTaskState(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getTaskState()), TaskState.class));
        taskStatus.setStatusInfo(dto.getStatusInfo());
        if (dto.getProgress() != null) {
            taskStatus.setProgress(dto.getProgress());
        }

        return taskStatus;
    }

    @Override
    public List<Task> toDomainsFromDetails(List<TaskDetails> dto) {
        if (dto == null) {
            return null;
        }

        List<Task> list = new ArrayList<Task>(dto.size());
        for (TaskDetails taskDetails : dto) {
            list.add(toDomain(taskDetails));
        }

        return list;
    }

    @Override
    public List<Task> toDomains(List<TaskDetails> dto) {
        if (dto == null) {
            return null;
        }

        List<Task> list = new ArrayList<Task>(dto.size());
        for (TaskDetails taskDetails : dto) {
            list.add(toDomain(taskDetails));
        }

        return list;
    }

    /**
     * Builds an export request from a general Task. Unlike toExportTaskRequest, it never sets
     * excludedEntities, backupPolicy or osTaskOptions, so those keep the ExportTaskRequest
     * defaults.
     */
    @Override
    public ExportTaskRequest toExportRequest(Task task) {
        if (task == null) {
            return null;
        }

        ExportTaskRequest exportTaskRequest = new ExportTaskRequest();

        exportTaskRequest.setWindowStart(task.getWindowStart());
        exportTaskRequest.setWindowEnd(task.getWindowEnd());
        exportTaskRequest.setPriority(task.getPriority());
        exportTaskRequest.setRetryCount(task.getRetryCount());
        exportTaskRequest.setBackupType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getBackupType()), ExportTaskRequest.BackupTypeEnum.class));
        exportTaskRequest.setProtectedEntityType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getProtectedEntityType()), ExportTaskRequest.ProtectedEntityTypeEnum.class));
        // Rules are converted with ruleSetToNameAndGuidList here. The ExportTask variant uses
        // nameAndGuidSetToNameAndGuidList instead.
        exportTaskRequest.setRules(ruleSetToNameAndGuidList(task.getRules()));
        exportTaskRequest.setProject(projectToNameAndGuid(task.getProject()));
        exportTaskRequest.setCloudTaskOptions(cloudTaskOptionsToCloudTaskOptions1(task.getCloudTaskOptions()));
        exportTaskRequest.setAsync(task.isAsync());
        exportTaskRequest.setScanFileSystem(task.getScanFileSystem());
        // Protected entities come from the Task's name, guid and type list. Only the API name and
        // guid form is sent.
        exportTaskRequest.setProtectedEntities(mapListNameGuidTypeToAPIsNameAndGuid(task.getProtectedEntities()));

        return exportTaskRequest;
    }

    /**
     * Builds an export request from an ExportTask, and a null input yields null. This is the only
     * export mapping here that carries excluded entities, backup policy and OS task options.
     */
    @Override
    public ExportTaskRequest toExportTaskRequest(ExportTask task) {
        if (task == null) {
            return null;
        }

        ExportTaskRequest exportTaskRequest = new ExportTaskRequest();

        exportTaskRequest.setWindowStart(task.getWindowStart());
        exportTaskRequest.setWindowEnd(task.getWindowEnd());
        exportTaskRequest.setPriority(task.getPriority());
        exportTaskRequest.setRetryCount(task.getRetryCount());
        exportTaskRequest.setBackupType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getBackupType()), ExportTaskRequest.BackupTypeEnum.class));
        // Sets become lists, so the list order is the set's iteration order.
        exportTaskRequest.setProtectedEntities(nameAndGuidSetToNameAndGuidList(task.getProtectedEntities()));
        exportTaskRequest.setExcludedEntities(task.isExcludedEntities());
        exportTaskRequest.setBackupPolicy(task.getBackupPolicy());
        exportTaskRequest.setProtectedEntityType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getProtectedEntityType()), ExportTaskRequest.ProtectedEntityTypeEnum.class));
        exportTaskRequest.setRules(nameAndGuidSetToNameAndGuidList(task.getRules()));
        exportTaskRequest.setProject(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getProject()));
        exportTaskRequest.setCloudTaskOptions(cloudTaskOptionsToCloudTaskOptions1(task.getCloudTaskOptions()));
        exportTaskRequest.setOsTaskOptions(oSTaskOptionsToOSTaskOptions(task.getOsTaskOptions()));
        exportTaskRequest.setAsync(task.isAsync());
        exportTaskRequest.setScanFileSystem(task.getScanFileSystem());

        return exportTaskRequest;
    }

    /**
     * Builds an import request from a Task, and a null input yields null. Backup, node, parent
     * task and the restore targets are reduced to name and guid.
     */
    @Override
    public ImportTaskRequest toImportRequest(Task task) {
        if (task == null) {
            return null;
        }

        ImportTaskRequest importTaskRequest = new ImportTaskRequest();

        importTaskRequest.setBackup(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getBackup()));
        importTaskRequest.setNode(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getNode()));
        importTaskRequest.setParentTask(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getParentTask()));
        importTaskRequest.setHypervisor(hypervisorToNameAndGuid(task.getHypervisor()));
        importTaskRequest.setHypervisorManager(hypervisorManagerToNameAndGuid(task.getHypervisorManager()));
        importTaskRequest.setStorageProvider(storageProviderToNameAndGuid(task.getStorageProvider()));
        importTaskRequest.setDstProtectedEntity(mapNameGuidAndTypeToNameGuidAndType(task.getDstProtectedEntity()));
        importTaskRequest.setRestorePath(task.getRestorePath());
        importTaskRequest.setRestoreStorageId(task.getRestoreStorageId());
        importTaskRequest.setRestoreClusterId(task.getRestoreClusterId());
        importTaskRequest.setRestoreHostId(task.getRestoreHostId());
        importTaskRequest.setRestoreStoragePool(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreStoragePool()));
        importTaskRequest.setRestoreProject(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreProject()));
        // Task files go out in the details form here. The restore-and-import request uses the
        // request form instead.
        importTaskRequest.setTaskFiles(taskFilesListToTaskFilesDetailsList(task.getTaskFiles()));
        importTaskRequest.setRestoredPeName(task.getRestoredPeName());
        importTaskRequest.setProject(projectToNameAndGuid(task.getProject()));
        importTaskRequest.setBaseImage(baseImageToBaseImageDTO(task.getBaseImage()));
        // The data center is sent as a full DTO here. The restore-and-import request sends only
        // its name and guid.
        importTaskRequest.setDataCenter(dataCenterToDataCenterDTO(task.getDataCenter()));
        importTaskRequest.setRestoredDiskAllocationFormat(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getRestoredDiskAllocationFormat()), ImportTaskRequest.RestoredDiskAllocationFormatEnum.class));
        importTaskRequest.setOverwrite(task.isOverwrite());
        importTaskRequest.setPowerOnAfterRestore(task.isPowerOnAfterRestore());
        importTaskRequest.setFailTaskAfterPowerOnFail(task.isFailTaskAfterPowerOnFail());

        return importTaskRequest;
    }

    /**
     * Builds a plain restore request, and a null input yields null. It carries the backup, its
     * location, the restore path and the files to restore. It sets no hypervisor, storage provider
     * or destination entity.
     */
    @Override
    public RestoreTaskRequest toRestoreRequest(Task task) {
        if (task == null) {
            return null;
        }

        RestoreTaskRequest restoreTaskRequest = new RestoreTaskRequest();

        restoreTaskRequest.setRestorePath(task.getRestorePath());
        restoreTaskRequest.setBackup(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getBackup()));
        restoreTaskRequest.setBackupLocation(backupLocationToNameAndGuid(task.getBackupLocation()));
        restoreTaskRequest.setRestoredPeName(task.getRestoredPeName());
        restoreTaskRequest.setRestoreProject(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreProject()));
        restoreTaskRequest.setRestoreStoragePool(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreStoragePool()));
        restoreTaskRequest.setOverwrite(task.isOverwrite());
        restoreTaskRequest.setExtract(task.isExtract());
        restoreTaskRequest.setNode(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getNode()));
        restoreTaskRequest.setRetryCount(task.getRetryCount());
        // The domain restored-file list is converted to the API backup-file list.
        restoreTaskRequest.setFilesToRestore(restoredFileListToBackupFileList(task.getFilesToRestore()));

        return restoreTaskRequest;
    }

    /**
     * Builds a combined restore-and-import request, and a null input yields null. Its destination
     * fields match toImportRequest. It also adds the backup location, volume type, VM flavor,
     * access key, networks and image reference.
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
        restoreAndImportTaskRequest.setBackup(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getBackup()));
        restoreAndImportTaskRequest.setBackupLocation(backupLocationToNameAndGuid(task.getBackupLocation()));
        restoreAndImportTaskRequest.setHypervisor(hypervisorToNameAndGuid(task.getHypervisor()));
        restoreAndImportTaskRequest.setHypervisorManager(hypervisorManagerToNameAndGuid(task.getHypervisorManager()));
        restoreAndImportTaskRequest.setStorageProvider(storageProviderToNameAndGuid(task.getStorageProvider()));
        restoreAndImportTaskRequest.setDstProtectedEntity(mapNameGuidAndTypeToNameGuidAndType(task.getDstProtectedEntity()));
        restoreAndImportTaskRequest.setRestoredPeName(task.getRestoredPeName());
        // Task files use the request form here, unlike the details form in toImportRequest.
        restoreAndImportTaskRequest.setTaskFiles(taskFilesListToTaskFilesRequestList(task.getTaskFiles()));
        restoreAndImportTaskRequest.setBaseImage(baseImageToBaseImageDTO(task.getBaseImage()));
        // Only the data center's name and guid are sent, unlike the full DTO in toImportRequest.
        restoreAndImportTaskRequest.setDataCenter(dataCenterToNameAndGuid(task.getDataCenter()));
        restoreAndImportTaskRequest.setRestoredDiskAllocationFormat(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getRestoredDiskAllocationFormat()), RestoreAndImportTaskRequest.RestoredDiskAllocationFormatEnum.class));
        restoreAndImportTaskRequest.setProject(projectToNameAndGuid(task.getProject()));
        restoreAndImportTaskRequest.setRestoreStoragePool(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreStoragePool()));
        restoreAndImportTaskRequest.setRestoreProject(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreProject()));
        restoreAndImportTaskRequest.setRestoreVmFlavor(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreVmFlavor()));
        restoreAndImportTaskRequest.setRestoreAccessKey(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreAccessKey()));
        restoreAndImportTaskRequest.setOverwrite(task.isOverwrite());
        restoreAndImportTaskRequest.setExtract(task.isExtract());
        restoreAndImportTaskRequest.setPowerOnAfterRestore(task.isPowerOnAfterRestore());
        restoreAndImportTaskRequest.setFailTaskAfterPowerOnFail(task.isFailTaskAfterPowerOnFail());
        restoreAndImportTaskRequest.setRestoredNetworks(restoredNetworkListToRestoredNetworkRequestList(task.getRestoredNetworks()));
        restoreAndImportTaskRequest.setImageRefForRestore(task.getImageRefForRestore());

        return restoreAndImportTaskRequest;
    }

    /**
     * Builds a restore-and-mount request from a MountedBackup, and a null input yields null.
     */
    @Override
    public RestoreAndMountTaskRequest toRestoreAndMountRequest(MountedBackup mb) {
        if (mb == null) {
            return null;
        }

        RestoreAndMountTaskRequest restoreAndMountTaskRequest = new RestoreAndMountTaskRequest();

        restoreAndMountTaskRequest.setBackup(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(mb.getBackup()));
        restoreAndMountTaskRequest.setMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(mb.getMode()), RestoreAndMountTaskRequest.ModeEnum.class));
        restoreAndMountTaskRequest.setMountedFileSystems(mountedFileSystemListToMountedFileSystemRequestList(mb.getMountedFileSystems()));
        // Mounted disks are held as a set, so the request list follows the set's iteration order.
        restoreAndMountTaskRequest.setMountedDisks(mountedDiskSetToMountedDiskRequestList(mb.getMountedDisks()));
        // Allowed clients are copied from the set into a new list, so they hold no duplicates and
        // follow the set's iteration order. A null set leaves the request field unset.
        Set<String> set = mb.getAllowedClients();
        if (set != null) {
            restoreAndMountTaskRequest.setAllowedClients(new ArrayList<String>(set));
        }
        // Node config and node are each reduced to name and guid on their own.
        restoreAndMountTaskRequest.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(mb.getNodeConfig()));
        restoreAndMountTaskRequest.setNode(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(mb.getNode()));
        restoreAndMountTaskRequest.setUnmountTime(mb.getUnmountTime());

        return restoreAndMountTaskRequest;
    }

}
