/*
 * Converts task data between the API client's swagger models and the core domain model, in both
 * directions. Inbound, a TaskDetails or API TaskStatus becomes a domain Task or TaskStatus through
 * a tree of protected helpers. These descend into workflow contexts, protected entities,
 * hypervisor and storage provider settings, backup files, networks and task options. Outbound, a
 * domain Task, ExportTask, MountedBackup or other task object is cut down to the request type for
 * one operation, mostly carrying name-and-GUID references rather than whole objects. Each method
 * returns null for a null argument and otherwise builds new target objects and collections, and
 * enum values cross between the models through the inherited mapEnumToEnumAndDescription and
 * mapEnumAndDescriptionToEnum pair.
 */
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
import eu.jaldato.pelnovo.core.domain.Credential;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.domain.TaskFiles;
import eu.jaldato.pelnovo.core.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.core.domain.task.InstantRestoreTask;
import eu.jaldato.pelnovo.core.domain.task.RestoreAndImportTask;
import eu.jaldato.pelnovo.core.domain.task.RestoreTask;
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
import io.swagger.client.model.SnapshotReversionTaskRequest;
import io.swagger.client.model.SnapshotTaskRequest;
import io.swagger.client.model.TaskFilesRequest;
import io.swagger.client.model.UnmountTaskRequest;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmDiskRequest;
import io.swagger.client.model.VmSnapshotRuleAssignmentDetails;
import java.util.Collections;
import java.util.LinkedHashSet;
import eu.jaldato.pelnovo.core.domain.Command;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.enums.AccessCmdType;
import eu.jaldato.pelnovo.core.enums.CommandType;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.core.enums.HypervisorType;
import eu.jaldato.pelnovo.core.enums.InheritableBoolean;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.enums.VmResourceType;
import eu.jaldato.pelnovo.core.storageprovidersettings.BaseImageCreationConfig;
import io.swagger.client.model.AppBackupPolicyDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppSnapshotRuleAssignmentDetails;
import io.swagger.client.model.ApplicationDetails;
import io.swagger.client.model.BaseImageCreationConfigDTO;
import io.swagger.client.model.CommandDetails;
import io.swagger.client.model.EnvVariableDetails;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageDetails;
import io.swagger.client.model.StorageSnapshotRuleAssignmentDetails;
import io.swagger.client.model.VmBackupPolicyDetails;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.dto.EnumNameAndDescription;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;
import io.swagger.client.model.AutoAssignSettingsCloudDetails;
import io.swagger.client.model.CloudGroupDetails;
import io.swagger.client.model.CloudSiteDetailsResponseDto;
import io.swagger.client.model.CloudUserDetailsResponseDto;
import io.swagger.client.model.RuleBackupDestinationBasicInfo;
import io.swagger.client.model.ScheduleShortListRecord;
import io.swagger.client.model.StorageBackupPolicyDetails;
import eu.jaldato.pelnovo.core.cache.CommonEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.enums.CloudUserPurpose;
import eu.jaldato.pelnovo.core.enums.ProxmoxCompressionType;
import eu.jaldato.pelnovo.core.nodeconfig.CitrixSettings;
import eu.jaldato.pelnovo.core.nodeconfig.HvHypervSettings;
import eu.jaldato.pelnovo.core.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.core.nodeconfig.ProxmoxSettings;
import io.swagger.client.model.CitrixSettingsDetails;
import io.swagger.client.model.CloudBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.CloudBackupRuleDetails;
import io.swagger.client.model.CommonEnvironmentWorkflowContextDetails;
import io.swagger.client.model.HvHypervSettingsDetails;
import io.swagger.client.model.HypervisorClusterListRecord;
import io.swagger.client.model.LibvirtSettingsDetails;
import io.swagger.client.model.NameGuidAndType;
import io.swagger.client.model.ProxmoxSettingsDetails;
import io.swagger.client.model.RuleBackupDestinationResponse;
import eu.jaldato.pelnovo.core.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.core.enums.StorageType;
import eu.jaldato.pelnovo.core.nodeconfig.AwsSettings;
import eu.jaldato.pelnovo.core.nodeconfig.NutanixSettings;
import eu.jaldato.pelnovo.core.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.core.nodeconfig.RhevDcToSdMapping;
import eu.jaldato.pelnovo.core.nodeconfig.RhvSettings;
import eu.jaldato.pelnovo.core.nodeconfig.VmwareSettings;
import io.swagger.client.model.AwsSettingsDetails;
import io.swagger.client.model.GcpSettings;
import io.swagger.client.model.GcpSettingsDetails;
import io.swagger.client.model.HvmAzureSettingsDetails;
import io.swagger.client.model.HvmAzureSettingsRequest;
import io.swagger.client.model.HvmHypervSettingsDetails;
import io.swagger.client.model.HvmHypervSettingsRequest;
import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.NutanixSettingsDetails;
import io.swagger.client.model.OadpSettings;
import io.swagger.client.model.OadpSettingsDetails;
import io.swagger.client.model.OpenStackSettingsDetails;
import io.swagger.client.model.OvmPoolToRepoMapping;
import io.swagger.client.model.OvmPoolToRepoMappingDetails;
import io.swagger.client.model.OvmSettings;
import io.swagger.client.model.OvmSettingsDetails;
import io.swagger.client.model.RhevDcToSdMappingDetails;
import io.swagger.client.model.RhvSettingsDetails;
import io.swagger.client.model.VmwareSettingsDetails;
import eu.jaldato.pelnovo.core.cache.ApplicationWorkflowContext;
import eu.jaldato.pelnovo.core.cache.CloudWorkflowContext;
import eu.jaldato.pelnovo.core.cache.StorageWorkflowContext;
import eu.jaldato.pelnovo.core.cache.VirtualEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.domain.CloudServiceProviderApplication;
import eu.jaldato.pelnovo.core.domain.DataCenter;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.enums.CmdExecMethod;
import eu.jaldato.pelnovo.core.enums.SourceType;
import eu.jaldato.pelnovo.core.storageprovidersettings.AfsSettings;
import eu.jaldato.pelnovo.core.storageprovidersettings.CephSettings;
import io.swagger.client.model.AfsSettingsDetails;
import io.swagger.client.model.AppCmdExecConfig;
import io.swagger.client.model.AppCmdExecConfigDetails;
import io.swagger.client.model.AppCmdExecConfigParam;
import io.swagger.client.model.AppCmdExecConfigParamListRecord;
import io.swagger.client.model.ApplicationWorkflowContextDetails;
import io.swagger.client.model.CephSettingsDetails;
import io.swagger.client.model.CloudServiceProviderApplicationDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderDetails;
import io.swagger.client.model.CloudWorkflowContextDetails;
import io.swagger.client.model.DataCenterDetails;
import io.swagger.client.model.EnvVariable;
import io.swagger.client.model.ProjectListRecord;
import io.swagger.client.model.StorageProviderDetails;
import io.swagger.client.model.StorageWorkflowContextDetails;
import io.swagger.client.model.VirtualEnvironmentWorkflowContextDetails;
import eu.jaldato.pelnovo.core.cache.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.core.domain.RestoredFile;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.core.enums.CompressionType;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupFileLocation;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupFileLocationDetails;
import io.swagger.client.model.HypervisorStorage;
import io.swagger.client.model.RestoredFileDetails;
import io.swagger.client.model.TaskFilesDetails;
import io.swagger.client.model.VmDisk;
import io.swagger.client.model.VmDiskDetails;
import io.swagger.client.model.VmDiskSnapshot;
import io.swagger.client.model.VmDiskSnapshotDetails;
import io.swagger.client.model.WorkflowExecutionDetails;
import eu.jaldato.pelnovo.core.domain.BaseImage;
import eu.jaldato.pelnovo.core.domain.Network;
import eu.jaldato.pelnovo.core.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.core.domain.RestoredNetwork;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;
import eu.jaldato.pelnovo.core.domain.SyncFile;
import eu.jaldato.pelnovo.core.domain.task.cloud.CloudTaskOptions;
import eu.jaldato.pelnovo.core.enums.BackupFileFormat;
import eu.jaldato.pelnovo.core.enums.BackupFileType;
import eu.jaldato.pelnovo.core.enums.CloudRestoreType;
import eu.jaldato.pelnovo.core.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;
import io.swagger.client.model.AuthenticationDomain;
import io.swagger.client.model.AuthenticationDomainDetails;
import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupLocationDetails;
import io.swagger.client.model.BaseImageDTO;
import io.swagger.client.model.GuidAndType;
import io.swagger.client.model.NetworkDetails;
import io.swagger.client.model.NetworkInterfaceCardDetails;
import io.swagger.client.model.NetworkInterfaceCardRecord;
import io.swagger.client.model.RestoredNetworkDetails;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SyncFileDetails;
import io.swagger.client.model.UploadFiles;
import io.swagger.client.model.UploadFilesDetails;
import java.time.OffsetDateTime;
import eu.jaldato.pelnovo.core.domain.MountedDisk;
import eu.jaldato.pelnovo.core.domain.MountedFileSystem;
import io.swagger.client.model.DataCenterDTO;
import io.swagger.client.model.MountedDiskRequest;
import io.swagger.client.model.MountedFileSystemRequest;
import io.swagger.client.model.OSTaskOptions;
import io.swagger.client.model.RestoredNetworkRequest;

/**
 * Maps task details, task status and task requests between the domain model
 * and the API client model.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * Builds a domain Task from a TaskDetails field by field, and is the root of the inbound
     * conversions: both list methods call it once per element, and it reaches most of the
     * protected Details-to-domain helpers below. Scalars such as the GUID, the window and
     * lifecycle times and the restore paths are copied as they are. References become new domain
     * NameAndGuid objects, and nested objects and lists are rebuilt by their own helpers, each of
     * which turns null into null. A null dto gives null, not an empty Task.
     */
    @Override
    public Task toDomain(TaskDetails dto) {
        if (dto == null) {
            return null;
        }

        Task task = new Task();

        // The hypervisor reference keeps only its GUID, because nameAndGuidToHypervisor copies no
        // name. The hypervisor manager and storage provider on the next two lines keep both name
        // and GUID.
        task.setHypervisor(nameAndGuidToHypervisor(dto.getHypervisor()));
        task.setHypervisorManager(nameAndGuidToHypervisorManager(dto.getHypervisorManager()));
        task.setStorageProvider(nameAndGuidToStorageProvider(dto.getStorageProvider()));
        task.setGuid(dto.getGuid());
        task.setParentTask(nameAndGuidToNameAndGuid(dto.getParentTask()));
        // This one call maps the whole workflow execution tree. It covers the common context with
        // its virtual machine, application, storage and cloud entities, the virtual environment
        // context with hypervisor, manager, cluster, project and data center, and the storage,
        // application and cloud contexts. Any branch the response leaves out stays null in the
        // task.
        task.setWorkflowExecution(workflowExecutionDetailsToWorkflowExecution(dto.getWorkflowExecution()));
        task.setWindowStart(dto.getWindowStart());
        task.setWindowEnd(dto.getWindowEnd());
        task.setProgressChange(dto.getProgressChange());
        task.setCreationTime(dto.getCreationTime());
        task.setStartTime(dto.getStartTime());
        task.setFinishTime(dto.getFinishTime());
        // Each enum crosses the models in two inherited steps: first from the API enum to the
        // name-and-description form, then from that form to the domain enum class passed as the
        // second argument. The same pair is used for the restore type, state, backup type and disk
        // allocation format.
        task.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), TaskType.class));
        task.setRestoreType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getRestoreType()), RestoreType.class));
        task.setState(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getState()), TaskState.class));
        task.setBackupType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getBackupType()), BackupType.class));
        // The boxed progress is narrowed with intValue. If the API number type carries a fraction
        // it is dropped, so 42.7 becomes 42. When the response has no progress, the task keeps the
        // value it was constructed with.
        if (dto.getProgress() != null) {
            task.setProgress(dto.getProgress().intValue());
        }
        // Priority, retry count and the boolean options that follow are set only when the response
        // holds a value. A field missing from the response leaves the task's initial value in
        // place instead of handing null to the setter.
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
        // Same presence guard as the options above: an absent restoreToOriginalVolumeType leaves
        // the task's initial value untouched.
        if (dto.isRestoreToOriginalVolumeType() != null) {
            task.setRestoreToOriginalVolumeType(dto.isRestoreToOriginalVolumeType());
        }
        task.setRestoreClusterId(dto.getRestoreClusterId());
        task.setRestoreHostId(dto.getRestoreHostId());
        // Each restore target (storage pool, project, VM flavor, access key and job) becomes a
        // fresh domain NameAndGuid holding both name and GUID. A reference the response leaves out
        // stays null.
        task.setRestoreStoragePool(nameAndGuidToNameAndGuid(dto.getRestoreStoragePool()));
        task.setRestoreProject(nameAndGuidToNameAndGuid(dto.getRestoreProject()));
        task.setRestoreVmFlavor(nameAndGuidToNameAndGuid(dto.getRestoreVmFlavor()));
        task.setRestoreAccessKey(nameAndGuidToNameAndGuid(dto.getRestoreAccessKey()));
        task.setRestoreJob(nameAndGuidToNameAndGuid(dto.getRestoreJob()));
        task.setRestoredDiskAllocationFormat(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getRestoredDiskAllocationFormat()), DiskAllocationFormat.class));
        // The four list helpers used here keep the order and size of the response list and rebuild
        // every element. An absent list becomes null, not an empty list, and a null element inside
        // a list stays a null element in the result.
        task.setTaskFiles(taskFilesDetailsListToTaskFilesList(dto.getTaskFiles()));
        task.setFilesToRestore(restoredFileDetailsListToRestoredFileList(dto.getFilesToRestore()));
        task.setFilesToSynchronize(syncFileDetailsListToSyncFileList(dto.getFilesToSynchronize()));
        task.setRestoredNetworks(restoredNetworkDetailsListToRestoredNetworkList(dto.getRestoredNetworks()));
        task.setImageRefForRestore(dto.getImageRefForRestore());
        task.setProtectedEntitySnapshot(nameAndGuidToNameAndGuid(dto.getProtectedEntitySnapshot()));
        task.setSchedule(nameAndGuidToNameAndGuid(dto.getSchedule()));
        task.setMountedBackup(nameAndGuidToNameAndGuid(dto.getMountedBackup()));
        task.setBackup(nameAndGuidToNameAndGuid(dto.getBackup()));
        // The backup location is rebuilt with its own GUID, a GUID-only backup reference, a
        // name-and-GUID destination reference and its role type enum.
        task.setBackupLocation(backupLocationDetailsToBackupLocation(dto.getBackupLocation()));
        // The response gives the backup destination as a NameGuidAndType. Only name and GUID reach
        // the task; the type is dropped by nameGuidAndTypeToNameAndGuid.
        task.setBackupDestination(nameGuidAndTypeToNameAndGuid(dto.getBackupDestination()));
        task.setNode(nameAndGuidToNameAndGuid(dto.getNode()));
        // The authentication domain stays an API model object on the task. Its hypervisor manager
        // reference is cut down to a GUID-only API HypervisorManager.
        task.setAuthenticationDomain(authenticationDomainDetailsToAuthenticationDomain(dto.getAuthenticationDomain()));
        task.setStatusInfo(dto.getStatusInfo());
        task.setSnapshotMgmtRule(snapshotMgmtRuleDetailsToSnapshotMgmtRule(dto.getSnapshotMgmtRule()));
        task.setBaseImage(baseImageDTOToBaseImage(dto.getBaseImage()));
        // The disk UUID to CBT id map is copied into a new LinkedHashMap, so the task does not
        // share the response's map and keeps its iteration order. When the response has no map,
        // the task's field is not set at all.
        Map<String, String> map = dto.getDiskUuidToCbtId();
        if (map != null) {
            task.setDiskUuidToCbtId(new LinkedHashMap<String, String>(map));
        }
        // Inbound cloud task options use the helper without the numeric suffix; the outbound
        // direction uses cloudTaskOptionsToCloudTaskOptions1.
        task.setCloudTaskOptions(cloudTaskOptionsToCloudTaskOptions(dto.getCloudTaskOptions()));
        // Upload files stay an API UploadFiles object; the helper copies its path list into a new
        // list and converts the command type into the nested enum.
        task.setUploadFiles(uploadFilesDetailsToUploadFiles(dto.getUploadFiles()));
        task.setScanFileSystem(dto.isScanFileSystem());
        // The three inherited setters run last, after every direct field above has been assigned,
        // and each receives both the task and the response. Any value they read back from the task
        // therefore already holds its mapped value.
        setProtectedEntity(task, dto);
        setRules(task, dto);
        setDstProtectedEntity(task, dto);

        return task;
    }

    /**
     * Maps the API TaskStatus, written with its full package because the domain TaskStatus has the
     * same simple name. Only the task GUID, state, status text and, when present, the progress are
     * copied; an absent progress leaves the domain default.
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
     * Builds an export request from a general Task. Unlike toExportTaskRequest, it takes rules as
     * domain Rule objects and protected entities through an inherited list helper. It sets no
     * excluded-entities flag, backup policy or OS task options, so those request fields stay
     * unset.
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
        // The backup type and protected entity type go into the request's nested enums through the
        // same two inherited steps used inbound.
        exportTaskRequest.setBackupType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getBackupType()), ExportTaskRequest.BackupTypeEnum.class));
        exportTaskRequest.setProtectedEntityType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getProtectedEntityType()), ExportTaskRequest.ProtectedEntityTypeEnum.class));
        // The rule set is flattened into a list in the set's own iteration order, and each Rule
        // contributes only its GUID and name.
        exportTaskRequest.setRules(ruleSetToNameAndGuidList(task.getRules()));
        exportTaskRequest.setProject(projectToNameAndGuid(task.getProject()));
        // Domain cloud task options go through the outbound helper with the suffix 1, which copies
        // each flag directly from the domain getters.
        exportTaskRequest.setCloudTaskOptions(cloudTaskOptionsToCloudTaskOptions1(task.getCloudTaskOptions()));
        exportTaskRequest.setAsync(task.isAsync());
        exportTaskRequest.setScanFileSystem(task.getScanFileSystem());
        // Protected entities pass through the inherited mapListNameGuidTypeToAPIsNameAndGuid,
        // which produces the API NameAndGuid entries the request holds.
        exportTaskRequest.setProtectedEntities(mapListNameGuidTypeToAPIsNameAndGuid(task.getProtectedEntities()));

        return exportTaskRequest;
    }

    /**
     * Builds an export request from an ExportTask. Compared with toExportRequest, it also sends
     * the excluded-entities flag, the backup policy and the OS task options. Its protected
     * entities, rules and project are already NameAndGuid values, so they go through the static
     * AbstractMapper converter rather than the Rule and Project helpers.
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
        // Sets of references become lists in the set's iteration order, with one API NameAndGuid
        // per element; the same helper serves the rules on the line below.
        exportTaskRequest.setProtectedEntities(nameAndGuidSetToNameAndGuidList(task.getProtectedEntities()));
        exportTaskRequest.setExcludedEntities(task.isExcludedEntities());
        exportTaskRequest.setBackupPolicy(task.getBackupPolicy());
        exportTaskRequest.setProtectedEntityType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getProtectedEntityType()), ExportTaskRequest.ProtectedEntityTypeEnum.class));
        exportTaskRequest.setRules(nameAndGuidSetToNameAndGuidList(task.getRules()));
        // ExportTask holds its project as a NameAndGuid, so the static converter is used here.
        // toExportRequest gets a Project object and uses projectToNameAndGuid instead.
        exportTaskRequest.setProject(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getProject()));
        exportTaskRequest.setCloudTaskOptions(cloudTaskOptionsToCloudTaskOptions1(task.getCloudTaskOptions()));
        // OS task options are converted field by field, including a copy of the include-in-restore
        // list and the restore mode enum.
        exportTaskRequest.setOsTaskOptions(oSTaskOptionsToOSTaskOptions(task.getOsTaskOptions()));
        exportTaskRequest.setAsync(task.isAsync());
        exportTaskRequest.setScanFileSystem(task.getScanFileSystem());

        return exportTaskRequest;
    }

    /**
     * Builds the import request. It carries references to the backup, node, parent task, target
     * hypervisor, manager, storage provider and destination entity, plus the restore location,
     * files, project, base image and data center. The overwrite and power-on flags are read
     * straight from the task's getters.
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
        // The hypervisor, hypervisor manager and storage provider objects are each cut down to an
        // API NameAndGuid made of GUID and name.
        importTaskRequest.setHypervisor(hypervisorToNameAndGuid(task.getHypervisor()));
        importTaskRequest.setHypervisorManager(hypervisorManagerToNameAndGuid(task.getHypervisorManager()));
        importTaskRequest.setStorageProvider(storageProviderToNameAndGuid(task.getStorageProvider()));
        // The destination protected entity goes through the inherited
        // mapNameGuidAndTypeToNameGuidAndType, so its type travels with its name and GUID.
        importTaskRequest.setDstProtectedEntity(mapNameGuidAndTypeToNameGuidAndType(task.getDstProtectedEntity()));
        importTaskRequest.setRestorePath(task.getRestorePath());
        importTaskRequest.setRestoreStorageId(task.getRestoreStorageId());
        importTaskRequest.setRestoreClusterId(task.getRestoreClusterId());
        importTaskRequest.setRestoreHostId(task.getRestoreHostId());
        importTaskRequest.setRestoreStoragePool(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreStoragePool()));
        importTaskRequest.setRestoreProject(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreProject()));
        // Import sends task files in the details form. taskFilesToTaskFilesDetails does not copy
        // the marked-for-restore flag, which toRequest(TaskFiles), used by the restore-and-import
        // request, does copy.
        importTaskRequest.setTaskFiles(taskFilesListToTaskFilesDetailsList(task.getTaskFiles()));
        importTaskRequest.setRestoredPeName(task.getRestoredPeName());
        importTaskRequest.setProject(projectToNameAndGuid(task.getProject()));
        // The base image is sent as its UUID alone, and the data center as a DataCenterDTO holding
        // name and GUID. The restore-and-import request sends the data center as a plain
        // NameAndGuid instead.
        importTaskRequest.setBaseImage(baseImageToBaseImageDTO(task.getBaseImage()));
        importTaskRequest.setDataCenter(dataCenterToDataCenterDTO(task.getDataCenter()));
        importTaskRequest.setRestoredDiskAllocationFormat(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getRestoredDiskAllocationFormat()), ImportTaskRequest.RestoredDiskAllocationFormatEnum.class));
        importTaskRequest.setOverwrite(task.isOverwrite());
        importTaskRequest.setPowerOnAfterRestore(task.isPowerOnAfterRestore());
        importTaskRequest.setFailTaskAfterPowerOnFail(task.isFailTaskAfterPowerOnFail());

        return importTaskRequest;
    }

    /**
     * Builds a file-level restore request from a Task. It carries the restore path, the backup and
     * its location, the restored name, restore project and pool, the overwrite and extract flags,
     * the node, the retry count and the files to restore.
     */
    @Override
    public RestoreTaskRequest toRestoreRequest(Task task) {
        if (task == null) {
            return null;
        }

        RestoreTaskRequest restoreTaskRequest = new RestoreTaskRequest();

        restoreTaskRequest.setRestorePath(task.getRestorePath());
        restoreTaskRequest.setBackup(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getBackup()));
        // The backup location is sent as its GUID and name via backupLocationToNameAndGuid.
        restoreTaskRequest.setBackupLocation(backupLocationToNameAndGuid(task.getBackupLocation()));
        restoreTaskRequest.setRestoredPeName(task.getRestoredPeName());
        restoreTaskRequest.setRestoreProject(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreProject()));
        restoreTaskRequest.setRestoreStoragePool(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getRestoreStoragePool()));
        restoreTaskRequest.setOverwrite(task.isOverwrite());
        restoreTaskRequest.setExtract(task.isExtract());
        restoreTaskRequest.setNode(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getNode()));
        restoreTaskRequest.setRetryCount(task.getRetryCount());
        // Each RestoredFile becomes an API BackupFile that carries only a GUID, taken from the
        // RestoredFile's own getGuid. The list keeps the order and size of the task's list.
        restoreTaskRequest.setFilesToRestore(restoredFileListToBackupFileList(task.getFilesToRestore()));

        return restoreTaskRequest;
    }

    /**
     * Builds the widest restore request. It combines target placement (storage, cluster, host,
     * pool, project, flavor, access key), the backup source and location, the destination entity,
     * task files, base image, data center, networks and the power-on flags. Object references are
     * cut down to name-and-GUID pairs, while scalar fields and booleans are copied as they are.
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
        // Files go through the public toRequest(TaskFiles) overload, so a subclass that overrides
        // that method also changes what this request carries.
        restoreAndImportTaskRequest.setTaskFiles(taskFilesListToTaskFilesRequestList(task.getTaskFiles()));
        restoreAndImportTaskRequest.setBaseImage(baseImageToBaseImageDTO(task.getBaseImage()));
        // The data center goes in as a NameAndGuid here, not as the DataCenterDTO used by the
        // import request.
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
        // Each restored network becomes a request holding GUID-and-name references for the network
        // and for its network interface card.
        restoreAndImportTaskRequest.setRestoredNetworks(restoredNetworkListToRestoredNetworkRequestList(task.getRestoredNetworks()));
        restoreAndImportTaskRequest.setImageRefForRestore(task.getImageRefForRestore());

        return restoreAndImportTaskRequest;
    }

    /**
     * Builds a restore-and-mount request from a MountedBackup rather than a Task. It carries the
     * backup, mount mode, mounted file systems and disks, allowed clients, node configuration,
     * node and unmount time.
     */
    @Override
    public RestoreAndMountTaskRequest toRestoreAndMountRequest(MountedBackup mb) {
        if (mb == null) {
            return null;
        }

        RestoreAndMountTaskRequest restoreAndMountTaskRequest = new RestoreAndMountTaskRequest();

        restoreAndMountTaskRequest.setBackup(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(mb.getBackup()));
        restoreAndMountTaskRequest.setMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(mb.getMode()), RestoreAndMountTaskRequest.ModeEnum.class));
        // The mounted file systems keep their list order; each one sends its file system, mounted
        // backup and mounted file as references.
        restoreAndMountTaskRequest.setMountedFileSystems(mountedFileSystemListToMountedFileSystemRequestList(mb.getMountedFileSystems()));
        // Mounted disks come from a set, so the request list follows that set's iteration order,
        // and each disk sends only its backup file reference.
        restoreAndMountTaskRequest.setMountedDisks(mountedDiskSetToMountedDiskRequestList(mb.getMountedDisks()));
        // The allowed clients set is copied into a new list in the set's iteration order. When the
        // backup has no set, the request field is left as it was.
        Set<String> set = mb.getAllowedClients();
        if (set != null) {
            restoreAndMountTaskRequest.setAllowedClients(new ArrayList<String>(set));
        }
        restoreAndMountTaskRequest.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(mb.getNodeConfig()));
        restoreAndMountTaskRequest.setNode(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(mb.getNode()));
        restoreAndMountTaskRequest.setUnmountTime(mb.getUnmountTime());

        return restoreAndMountTaskRequest;
    }



    /**
     * A mount request carries only the parent task and the mounted backup reference; every other
     * field of the task is ignored.
     */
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

    /**
     * An unmount request needs only the mounted backup reference, so the rest of the task is not
     * read.
     */
    @Override
    public UnmountTaskRequest toUnmountRequest(Task task) {
        if (task == null) {
            return null;
        }

        UnmountTaskRequest unmountTaskRequest = new UnmountTaskRequest();

        unmountTaskRequest.setMountedBackup(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getMountedBackup()));

        return unmountTaskRequest;
    }

    /**
     * Converts a two-level map from an outer key to an inner map of disks. Both levels are rebuilt
     * in new LinkedHashMaps that keep the source key order. Each inner map goes through toMap, so
     * a null inner map stays a null value under its key.
     */
    @Override
    public Map<String, Map<String, VmDiskRequest>> toVmDiskRequestMap(Map<String, Map<String, VirtualMachineDisk>> value) {
        if (value == null) {
            return null;
        }

        // The initial capacity is the size divided by the 0.75 load factor plus one, with a floor
        // of 16, so filling the map never triggers a resize. For example, 30 entries give 30 /
        // 0.75 + 1 = 41, while 3 entries give 5, which is raised to 16.
        Map<String, Map<String, VmDiskRequest>> map = new LinkedHashMap<String, Map<String, VmDiskRequest>>(Math.max((int) (value.size() / .75f) + 1, 16));

        for (Map.Entry<String, Map<String, VirtualMachineDisk>> entry : value.entrySet()) {
            String key = entry.getKey();
            // The inner conversion calls the public toMap, so an override of toMap also changes
            // the values produced here.
            Map<String, VmDiskRequest> value1 = toMap(entry.getValue());
            map.put(key, value1);
        }

        return map;
    }

    /**
     * Maps each disk to a VmDiskRequest under the same key, keeping key order; a null disk becomes
     * a null value. The capacity follows the same size / 0.75 + 1, floor 16 rule as the outer map.
     */
    @Override
    public Map<String, VmDiskRequest> toMap(Map<String, VirtualMachineDisk> value) {
        if (value == null) {
            return null;
        }

        Map<String, VmDiskRequest> map = new LinkedHashMap<String, VmDiskRequest>(Math.max((int) (value.size() / .75f) + 1, 16));

        for (Map.Entry<String, VirtualMachineDisk> entry : value.entrySet()) {
            String key = entry.getKey();
            // For each disk this copies the device path, controller, slot, flags, volume fields,
            // name, UUID, size and the owning VM reference.
            VmDiskRequest value1 = virtualMachineDiskToVmDiskRequest(entry.getValue());
            map.put(key, value1);
        }

        return map;
    }

    /**
     * Builds an inventory sync request that names the task's cloud service providers as a list,
     * and its hypervisor, hypervisor manager and storage provider each as a one-element list.
     */
    @Override
    public InventorySyncTaskRequest toInventorySyncRequest(Task task) {
        if (task == null) {
            return null;
        }

        InventorySyncTaskRequest inventorySyncTaskRequest = new InventorySyncTaskRequest();

        inventorySyncTaskRequest.setCloudServiceProviders(AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid(task.getCloudServiceProviders()));
        // Each singleton list always has exactly one element. When the task has no hypervisor, the
        // helper is handed null and its result still fills that one slot, so the list is never
        // empty. The same holds for the manager and storage provider lines.
        inventorySyncTaskRequest.setHypervisors(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisor() != null ? task.getHypervisor().getNameAndGuid() : null)));
        inventorySyncTaskRequest.setHypervisorManagers(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisorManager() != null ? task.getHypervisorManager().getNameAndGuid() : null)));
        inventorySyncTaskRequest.setStorageProviders(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getStorageProvider() != null ? task.getStorageProvider().getNameAndGuid() : null)));

        return inventorySyncTaskRequest;
    }

    /**
     * Builds a cloud-only inventory sync request that names just the task's single cloud service
     * provider, in a one-element list. Hypervisors, managers and storage providers are left unset.
     */
    @Override
    public InventorySyncTaskRequest toInventorySyncCloudRequest(Task task) {
        if (task == null) {
            return null;
        }

        InventorySyncTaskRequest inventorySyncTaskRequest = new InventorySyncTaskRequest();

        inventorySyncTaskRequest.setCloudServiceProviders(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getCloudServiceProvider().getNameAndGuid())));

        return inventorySyncTaskRequest;
    }

    /**
     * A snapshot request carries the snapshot management rule reference, the time window, the
     * priority and the protected entities.
     */
    @Override
    public SnapshotTaskRequest toSnapshotRequest(Task task) {
        if (task == null) {
            return null;
        }

        SnapshotTaskRequest snapshotTaskRequest = new SnapshotTaskRequest();

        // The snapshot management rule is reduced to its GUID and name through
        // snapshotMgmtRuleToNameAndGuid.
        snapshotTaskRequest.setRule(snapshotMgmtRuleToNameAndGuid(task.getSnapshotMgmtRule()));
        snapshotTaskRequest.setWindowStart(task.getWindowStart());
        snapshotTaskRequest.setWindowEnd(task.getWindowEnd());
        snapshotTaskRequest.setPriority(task.getPriority());
        // Protected entities here go through mapNameGuidAndTypesToAPIsNameAndGuids, a different
        // inherited helper from the one used by toExportRequest.
        snapshotTaskRequest.setProtectedEntities(mapNameGuidAndTypesToAPIsNameAndGuids(task.getProtectedEntities()));

        return snapshotTaskRequest;
    }

    /**
     * A cloud import request carries the protected entities with their types kept, together with
     * the outbound cloud task options.
     */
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

    /**
     * A snapshot reversion request carries the time window, the priority and the reference to the
     * snapshot to revert to.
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
        snapshotReversionTaskRequest.setProtectedEntitySnapshot(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(task.getProtectedEntitySnapshot()));

        return snapshotReversionTaskRequest;
    }

    /**
     * Converts one TaskFiles to its request form, including the marked-for-restore flag.
     * taskFilesListToTaskFilesRequestList also calls it for each element.
     */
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
        // The disk allocation format takes the two-step enum conversion into the request's nested
        // enum.
        taskFilesRequest.setDiskAllocationFormat(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(taskFiles.getDiskAllocationFormat()), TaskFilesRequest.DiskAllocationFormatEnum.class));
        taskFilesRequest.setOriginalDiskGuid(taskFiles.getOriginalDiskGuid());
        taskFilesRequest.setDiskName(taskFiles.getDiskName());
        taskFilesRequest.setExcludedFromRestore(taskFiles.isExcludedFromRestore());

        return taskFilesRequest;
    }

    /**
     * Builds an instant restore request from an InstantRestoreTask; the parameter is named
     * taskFiles as in the overload above. Its hypervisor, manager, backup, location, node
     * configuration and node are already NameAndGuid values and go through the static converter.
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
        // Restored networks come from a set of task-level RestoredNetwork objects, which is not
        // the domain RestoredNetwork type held by Task; that is why the helper with the suffix 1
        // is used here.
        instantRestoreTaskRequest.setRestoredNetworks(restoredNetworkSetToRestoredNetworkRequestList(taskFiles.getRestoredNetworks()));
        instantRestoreTaskRequest.setBackup(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(taskFiles.getBackup()));
        instantRestoreTaskRequest.setBackupLocation(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(taskFiles.getBackupLocation()));
        // The instant restore mode goes through the same two-step enum conversion into
        // InstantRestoreTaskRequest.ModeEnum.
        instantRestoreTaskRequest.setMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(taskFiles.getMode()), InstantRestoreTaskRequest.ModeEnum.class));
        instantRestoreTaskRequest.setNodeConfig(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(taskFiles.getNodeConfig()));
        instantRestoreTaskRequest.setNode(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(taskFiles.getNode()));
        instantRestoreTaskRequest.setUnmountTime(taskFiles.getUnmountTime());
        instantRestoreTaskRequest.setRestoreClusterId(taskFiles.getRestoreClusterId());
        instantRestoreTaskRequest.setMigrateAfterInstantRestore(taskFiles.isMigrateAfterInstantRestore());
        instantRestoreTaskRequest.setRestoreStorageId(taskFiles.getRestoreStorageId());
        instantRestoreTaskRequest.setNfsStorageId(taskFiles.getNfsStorageId());
        // Task files use the details form, as in the import request, so the marked-for-restore
        // flag is not sent.
        instantRestoreTaskRequest.setTaskFiles(taskFilesListToTaskFilesDetailsList(taskFiles.getTaskFiles()));

        return instantRestoreTaskRequest;
    }

    /**
     * Copies the four target lists of a domain connectivity test request into the API request of
     * the same simple name. The parameter type is written in full to tell the two apart, and each
     * list goes through the static list converter.
     */
    @Override
    public ConnectivityTestTaskRequest toConnectivityTaskRequest(eu.jaldato.pelnovo.core.domain.task.ConnectivityTestTaskRequest connectivityTestTaskRequest) {
        if ( connectivityTestTaskRequest == null ) {
            return null;
        }

        ConnectivityTestTaskRequest connectivityTestTaskRequest1 = new ConnectivityTestTaskRequest();

        connectivityTestTaskRequest1.setBackupDestinations( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( connectivityTestTaskRequest.getBackupDestinations() ) );
        connectivityTestTaskRequest1.setHypervisors( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( connectivityTestTaskRequest.getHypervisors() ) );
        connectivityTestTaskRequest1.setHypervisorManagers( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( connectivityTestTaskRequest.getHypervisorManagers() ) );
        connectivityTestTaskRequest1.setStorageProviders( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( connectivityTestTaskRequest.getStorageProviders() ) );

        return connectivityTestTaskRequest1;
    }

    /**
     * Builds a restore request from a RestoreTask using only the restore path, backup location,
     * overwrite flag and node; every other request field stays unset.
     */
    @Override
    public RestoreTaskRequest toRestoreTaskRequest(RestoreTask dto) {
        if (dto == null) {
            return null;
        }

       RestoreTaskRequest restoreTaskRequest = new RestoreTaskRequest();

        restoreTaskRequest.setRestorePath(dto.getRestorePath());
        restoreTaskRequest.setBackupLocation(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(dto.getBackupLocation()));
        restoreTaskRequest.setOverwrite(dto.isOverwrite());
        restoreTaskRequest.setNode(AbstractMapper.mapNameAndGuidToAPIsNameAndGuid(dto.getNode()));

        return restoreTaskRequest;
    }

    /**
     * Builds a restore-and-import request from a RestoreAndImportTask. It sets the storage id,
     * backup location, storage provider, restored name, storage pool and overwrite flag; all other
     * request fields stay unset.
     */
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

    /**
     * Produces a domain Hypervisor holding only the reference's GUID; the name is not copied.
     */
    protected Hypervisor nameAndGuidToHypervisor(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        Hypervisor hypervisor = new Hypervisor();

        hypervisor.setGuid(nameAndGuid.getGuid());

        return hypervisor;
    }

    /**
     * Produces a domain HypervisorManager with GUID and name only, for the reference held by a
     * Task.
     */
    protected HypervisorManager nameAndGuidToHypervisorManager(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setGuid(nameAndGuid.getGuid());
        hypervisorManager.setName(nameAndGuid.getName());

        return hypervisorManager;
    }

    /**
     * Produces a domain StorageProvider with GUID and name only, for the reference held by a Task.
     */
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
     * Converts the API NameAndGuid, the imported type, into the core dto NameAndGuid, which is
     * written with its package because both share a simple name. Many reference fields read from a
     * response pass through here, and each call creates a new object.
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

    /**
     * Copies a credential in full: GUID, name, user, secret key, SSH key and key path. The
     * PowerShell transport type is converted to the domain enum.
     */
    protected Credential credentialDetailsToCredential(CredentialDetails credentialDetails) {
        if (credentialDetails == null) {
            return null;
        }

        Credential credential = new Credential();

        credential.setGuid(credentialDetails.getGuid());
        credential.setName(credentialDetails.getName());
        credential.setUser(credentialDetails.getUser());
        credential.setSecretKey(credentialDetails.getSecretKey());
        credential.setSshKeyPath(credentialDetails.getSshKeyPath());
        credential.setSshKey(credentialDetails.getSshKey());
        credential.setPowerShellTransportType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(credentialDetails.getPowerShellTransportType()), PowerShellTransportType.class));

        return credential;
    }

    /**
     * Keeps only the GUID and name of a VM backup rule, for use as the rule reference in a
     * snapshot assignment.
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

    /**
     * Pairs a protected entity snapshot reference with the VM backup rule reference that produced
     * it.
     */
    protected ProtectedEntitySnapshotAssignment vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails) {
        if (vmSnapshotRuleAssignmentDetails == null) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot(nameAndGuidToNameAndGuid(vmSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot()));
        protectedEntitySnapshotAssignment.setBackupRule(vmBackupRuleDetailsToNameAndGuid(vmSnapshotRuleAssignmentDetails.getBackupRule()));

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Converts each VM snapshot assignment in order into a list presized to the input.
     */
    protected List<ProtectedEntitySnapshotAssignment> vmSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<VmSnapshotRuleAssignmentDetails> list) {
        if (list == null) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>(list.size());
        for (VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails : list) {
            list1.add(vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(vmSnapshotRuleAssignmentDetails));
        }

        return list1;
    }

    /**
     * Collects the VM's permitted actions into an insertion-ordered set. API values that map to
     * the same RbacInstanceAction collapse into one entry. The capacity follows the size / 0.75 +
     * 1, floor 16 rule, so 4 actions get 16 and 24 actions get 33.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<VirtualMachineDetails.PossibleActionsEnum> list) {
        if (list == null) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (VirtualMachineDetails.PossibleActionsEnum possibleActionsEnum : list) {
            set.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum), RbacInstanceAction.class));
        }

        return set;
    }

    /**
     * Builds an API BackupRule, not a domain one, holding GUID and name; the domain protected
     * entities keep their rules in this API type.
     */
    protected BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setGuid(nameAndGuid.getGuid());
        backupRule.setName(nameAndGuid.getName());

        return backupRule;
    }

    /**
     * Converts a list of rule references in order into API BackupRule objects.
     */
    protected List<BackupRule> nameAndGuidListToBackupRuleList(List<NameAndGuid> list) {
        if (list == null) {
            return null;
        }

        List<BackupRule> list1 = new ArrayList<BackupRule>(list.size());
        for (NameAndGuid nameAndGuid : list) {
            list1.add(nameAndGuidToBackupRule(nameAndGuid));
        }

        return list1;
    }

    /*
     * Maps swagger client detail objects to domain objects for commands, virtual
     * machines, applications and storage.
     */

    protected eu.jaldato.pelnovo.core.dto.NameAndGuid hypervisorDetailsToNameAndGuid(HypervisorDetails hypervisorDetails) {
        // Only the GUID of the hypervisor details is kept in the reference; host, type and all
        // settings are left behind.
        if ( hypervisorDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( hypervisorDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Keeps the GUID and name of a VM backup policy as the VM's policy reference.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid vmBackupPolicyDetailsToNameAndGuid(VmBackupPolicyDetails vmBackupPolicyDetails) {
        if ( vmBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( vmBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( vmBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Copies a pre- or post-snapshot command: its argument list into a new list, plus its command
     * type and execution stage enums. A missing argument list leaves the command's own initial
     * value.
     */
    protected Command commandDetailsToCommand(CommandDetails commandDetails) {
        if ( commandDetails == null ) {
            return null;
        }

        Command command = new Command();

        List<String> list = commandDetails.getCommandArgs();
        if ( list != null ) {
            command.setCommandArgs( new ArrayList<String>( list ) );
        }
        command.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getCommandType() ), CommandType.class ) );
        command.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getExecutionStage() ), AccessCmdType.class ) );

        return command;
    }

    /**
     * Converts the Windows and Linux base-image flags into InheritableBoolean values through the
     * two-step enum conversion.
     */
    protected BaseImageCreationConfig baseImageCreationConfigDTOToBaseImageCreationConfig(BaseImageCreationConfigDTO baseImageCreationConfigDTO) {
        if ( baseImageCreationConfigDTO == null ) {
            return null;
        }

        BaseImageCreationConfig baseImageCreationConfig = new BaseImageCreationConfig();

        baseImageCreationConfig.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getWindowsImageRequired() ), InheritableBoolean.class ) );
        baseImageCreationConfig.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfigDTO.getLinuxImageRequired() ), InheritableBoolean.class ) );

        return baseImageCreationConfig;
    }

    /**
     * Converts API references into a LinkedHashSet of domain references in list order. Whether
     * entries with the same name and GUID collapse depends on how the domain NameAndGuid defines
     * equals.
     */
    protected Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.core.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameAndGuid nameAndGuid : list ) {
            set.add( nameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Builds a full domain VirtualMachine. It covers identity and SSH access with credential,
     * backup state and counters, snapshot assignments, permitted actions, rules, hypervisor
     * placement, policies, and the pre and post snapshot commands with their error handling. It
     * also sets base image settings, project, network cards, flavor and access key. Boxed counts
     * and flags are copied only when present.
     */
    protected VirtualMachine virtualMachineDetailsToVirtualMachine(VirtualMachineDetails virtualMachineDetails) {
        if ( virtualMachineDetails == null ) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        virtualMachine.setGuid( virtualMachineDetails.getGuid() );
        virtualMachine.setName( virtualMachineDetails.getName() );
        virtualMachine.setSshHost( virtualMachineDetails.getSshHost() );
        virtualMachine.setSshPort( virtualMachineDetails.getSshPort() );
        virtualMachine.setCredential( credentialDetailsToCredential( virtualMachineDetails.getCredential() ) );
        virtualMachine.setSshKeyPath( virtualMachineDetails.getSshKeyPath() );
        virtualMachine.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getType() ), ProtectedEntityType.class ) );
        virtualMachine.setLastBackup( virtualMachineDetails.getLastBackup() );
        virtualMachine.setBackupUpToDate( virtualMachineDetails.isBackupUpToDate() );
        if ( virtualMachineDetails.getBackupCount() != null ) {
            virtualMachine.setBackupCount( virtualMachineDetails.getBackupCount() );
        }
        if ( virtualMachineDetails.isWarningsPresent() != null ) {
            virtualMachine.setWarningsPresent( virtualMachineDetails.isWarningsPresent() );
        }
        virtualMachine.setLastSuccessfulFullBackup( virtualMachineDetails.getLastSuccessfulFullBackup() );
        virtualMachine.setLastSuccessfulIncBackup( virtualMachineDetails.getLastSuccessfulIncBackup() );
        // Snapshot assignments use the VM-specific helper, whose backup rule is read from
        // VmBackupRuleDetails.
        virtualMachine.setLastStoredSnapshotAssignments( vmSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( virtualMachineDetails.getLastStoredSnapshotAssignments() ) );
        virtualMachine.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet( virtualMachineDetails.getPossibleActions() ) );
        virtualMachine.setRules( nameAndGuidListToBackupRuleList( virtualMachineDetails.getRules() ) );
        if ( virtualMachineDetails.isLastChainMarkedForDeletion() != null ) {
            virtualMachine.setLastChainMarkedForDeletion( virtualMachineDetails.isLastChainMarkedForDeletion() );
        }
        virtualMachine.setUuid( virtualMachineDetails.getUuid() );
        if ( virtualMachineDetails.isPresent() != null ) {
            virtualMachine.setPresent( virtualMachineDetails.isPresent() );
        }
        virtualMachine.setHvType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getHvType() ), HypervisorType.class ) );
        virtualMachine.setHvmType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getHvmType() ), HypervisorManagerType.class ) );
        // Tags are copied into a new list, so later changes to the response list do not reach the
        // VM. With no tags, the VM's field keeps its initial value.
        List<String> list = virtualMachineDetails.getTags();
        if ( list != null ) {
            virtualMachine.setTags( new ArrayList<String>( list ) );
        }
        virtualMachine.setDataCenter( nameAndGuidToNameAndGuid( virtualMachineDetails.getDataCenter() ) );
        virtualMachine.setHvCluster( nameAndGuidToNameAndGuid( virtualMachineDetails.getHvCluster() ) );
        // The hypervisor reference on the VM keeps only a GUID, as hypervisorDetailsToNameAndGuid
        // copies no name.
        virtualMachine.setHypervisor( hypervisorDetailsToNameAndGuid( virtualMachineDetails.getHypervisor() ) );
        virtualMachine.setVmBackupPolicy( vmBackupPolicyDetailsToNameAndGuid( virtualMachineDetails.getVmBackupPolicy() ) );
        virtualMachine.setSnapshotMgmtPolicy( nameAndGuidToNameAndGuid( virtualMachineDetails.getSnapshotMgmtPolicy() ) );
        virtualMachine.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        if ( virtualMachineDetails.isPreSnapCmdExecEnabled() != null ) {
            virtualMachine.setPreSnapCmdExecEnabled( virtualMachineDetails.isPreSnapCmdExecEnabled() );
        }
        if ( virtualMachineDetails.isPostSnapCmdExecEnabled() != null ) {
            virtualMachine.setPostSnapCmdExecEnabled( virtualMachineDetails.isPostSnapCmdExecEnabled() );
        }
        // Pre and post commands are rebuilt separately, each with its own copy of its argument
        // list.
        virtualMachine.setPreCommand( commandDetailsToCommand( virtualMachineDetails.getPreCommand() ) );
        virtualMachine.setPostCommand( commandDetailsToCommand( virtualMachineDetails.getPostCommand() ) );
        virtualMachine.setPreSnapIgnoredExitCodes( virtualMachineDetails.getPreSnapIgnoredExitCodes() );
        virtualMachine.setPostSnapIgnoredExitCodes( virtualMachineDetails.getPostSnapIgnoredExitCodes() );
        virtualMachine.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getPreSnapStdErrorHandling() ), StdErrorHandling.class ) );
        virtualMachine.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getPostSnapStdErrorHandling() ), StdErrorHandling.class ) );
        virtualMachine.setBaseImageCreationConfig( baseImageCreationConfigDTOToBaseImageCreationConfig( virtualMachineDetails.getBaseImageCreationConfig() ) );
        virtualMachine.setExternalReference( virtualMachineDetails.getExternalReference() );
        virtualMachine.setOriginalName( virtualMachineDetails.getOriginalName() );
        virtualMachine.setProject( nameAndGuidToNameAndGuid( virtualMachineDetails.getProject() ) );
        // Network interface cards become an insertion-ordered set of domain references.
        virtualMachine.setNetworkInterfaceCards( nameAndGuidListToNameAndGuidSet( virtualMachineDetails.getNetworkInterfaceCards() ) );
        virtualMachine.setVmResourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDetails.getVmResourceType() ), VmResourceType.class ) );
        virtualMachine.setVmFlavor( nameAndGuidToNameAndGuid( virtualMachineDetails.getVmFlavor() ) );
        virtualMachine.setAccessKey( nameAndGuidToNameAndGuid( virtualMachineDetails.getAccessKey() ) );

        return virtualMachine;
    }

    /**
     * Unlike the VM variant, the application's backup rule arrives as a plain API NameAndGuid and
     * is converted with nameAndGuidToNameAndGuid.
     */
    protected ProtectedEntitySnapshotAssignment appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails) {
        if ( appSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( nameAndGuidToNameAndGuid( appSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( nameAndGuidToNameAndGuid( appSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Converts each application snapshot assignment in order; a null list gives null.
     */
    protected List<ProtectedEntitySnapshotAssignment> appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<AppSnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>( list.size() );
        for ( AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails : list ) {
            list1.add( appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( appSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * Same as the VM action set, but for ApplicationDetails' own nested PossibleActionsEnum; each
     * numbered variant takes a different response type's enum.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1(List<ApplicationDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ApplicationDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Keeps the GUID and name of an application backup policy.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid appBackupPolicyDetailsToNameAndGuid(AppBackupPolicyDetails appBackupPolicyDetails) {
        if ( appBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( appBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( appBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Keeps the GUID and name of the command execution configuration linked to an application.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid appCmdExecConfigListRecordToNameAndGuid(AppCmdExecConfigListRecord appCmdExecConfigListRecord) {
        if ( appCmdExecConfigListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( appCmdExecConfigListRecord.getGuid() );
        nameAndGuid.setName( appCmdExecConfigListRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Keeps only the GUID and name of an environment variable; its value, visibility and links are
     * dropped.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid envVariableDetailsToNameAndGuid(EnvVariableDetails envVariableDetails) {
        if ( envVariableDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( envVariableDetails.getGuid() );
        nameAndGuid.setName( envVariableDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Collects the application's environment variable references into an insertion-ordered set
     * sized by the size / 0.75 + 1, floor 16 rule.
     */
    protected Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> envVariableDetailsListToNameAndGuidSet(List<EnvVariableDetails> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.core.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( EnvVariableDetails envVariableDetails : list ) {
            set.add( envVariableDetailsToNameAndGuid( envVariableDetails ) );
        }

        return set;
    }

    /**
     * Builds a domain Application with the fields shared by protected entities, plus node
     * configuration, application backup policy, command execution configuration and environment
     * variables. The last three are kept only as name-and-GUID references.
     */
    protected Application applicationDetailsToApplication(ApplicationDetails applicationDetails) {
        if ( applicationDetails == null ) {
            return null;
        }

        Application application = new Application();

        application.setGuid( applicationDetails.getGuid() );
        application.setName( applicationDetails.getName() );
        application.setSshHost( applicationDetails.getSshHost() );
        application.setSshPort( applicationDetails.getSshPort() );
        application.setCredential( credentialDetailsToCredential( applicationDetails.getCredential() ) );
        application.setSshKeyPath( applicationDetails.getSshKeyPath() );
        application.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( applicationDetails.getType() ), ProtectedEntityType.class ) );
        application.setLastBackup( applicationDetails.getLastBackup() );
        application.setBackupUpToDate( applicationDetails.isBackupUpToDate() );
        if ( applicationDetails.getBackupCount() != null ) {
            application.setBackupCount( applicationDetails.getBackupCount() );
        }
        if ( applicationDetails.isWarningsPresent() != null ) {
            application.setWarningsPresent( applicationDetails.isWarningsPresent() );
        }
        application.setLastSuccessfulFullBackup( applicationDetails.getLastSuccessfulFullBackup() );
        application.setLastSuccessfulIncBackup( applicationDetails.getLastSuccessfulIncBackup() );
        application.setLastStoredSnapshotAssignments( appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( applicationDetails.getLastStoredSnapshotAssignments() ) );
        application.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( applicationDetails.getPossibleActions() ) );
        application.setRules( nameAndGuidListToBackupRuleList( applicationDetails.getRules() ) );
        if ( applicationDetails.isLastChainMarkedForDeletion() != null ) {
            application.setLastChainMarkedForDeletion( applicationDetails.isLastChainMarkedForDeletion() );
        }
        application.setNodeConfig( nameAndGuidToNameAndGuid( applicationDetails.getNodeConfig() ) );
        application.setAppBackupPolicy( appBackupPolicyDetailsToNameAndGuid( applicationDetails.getAppBackupPolicy() ) );
        application.setAppCmdExecConfig( appCmdExecConfigListRecordToNameAndGuid( applicationDetails.getAppCmdExecConfig() ) );
        application.setEnvVariables( envVariableDetailsListToNameAndGuidSet( applicationDetails.getEnvVariables() ) );

        return application;
    }

    /**
     * Keeps the GUID and name of a storage backup rule for a storage snapshot assignment.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid storageBackupRuleDetailsToNameAndGuid(StorageBackupRuleDetails storageBackupRuleDetails) {
        if ( storageBackupRuleDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( storageBackupRuleDetails.getGuid() );
        nameAndGuid.setName( storageBackupRuleDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Pairs a storage snapshot reference with the storage backup rule reference.
     */
    protected ProtectedEntitySnapshotAssignment storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails) {
        if ( storageSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( nameAndGuidToNameAndGuid( storageSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( storageBackupRuleDetailsToNameAndGuid( storageSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Converts each storage snapshot assignment in order into a new list.
     */
    protected List<ProtectedEntitySnapshotAssignment> storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<StorageSnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>( list.size() );
        for ( StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails : list ) {
            list1.add( storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( storageSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * Action set variant for StorageDetails' nested enum; it has the same collapse and sizing
     * behaviour as the others.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet2(List<StorageDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }


    /**
     * Keeps the GUID and name of a storage backup policy.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid storageBackupPolicyDetailsToNameAndGuid(StorageBackupPolicyDetails storageBackupPolicyDetails) {
        if ( storageBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( storageBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( storageBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Builds a domain Storage with the shared protected-entity fields plus UUID, size and snapshot
     * capability. It also sets the pre and post snapshot commands with exit codes and error
     * handling, path, description, backup and snapshot policies, provider, pool and provider type.
     */
    protected Storage storageDetailsToStorage(StorageDetails storageDetails) {
        if ( storageDetails == null ) {
            return null;
        }

        Storage storage = new Storage();

        storage.setGuid( storageDetails.getGuid() );
        storage.setName( storageDetails.getName() );
        storage.setSshHost( storageDetails.getSshHost() );
        storage.setSshPort( storageDetails.getSshPort() );
        storage.setCredential( credentialDetailsToCredential( storageDetails.getCredential() ) );
        storage.setSshKeyPath( storageDetails.getSshKeyPath() );
        storage.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getType() ), ProtectedEntityType.class ) );
        storage.setLastBackup( storageDetails.getLastBackup() );
        storage.setBackupUpToDate( storageDetails.isBackupUpToDate() );
        if ( storageDetails.getBackupCount() != null ) {
            storage.setBackupCount( storageDetails.getBackupCount() );
        }
        if ( storageDetails.isWarningsPresent() != null ) {
            storage.setWarningsPresent( storageDetails.isWarningsPresent() );
        }
        storage.setLastSuccessfulFullBackup( storageDetails.getLastSuccessfulFullBackup() );
        storage.setLastSuccessfulIncBackup( storageDetails.getLastSuccessfulIncBackup() );
        storage.setLastStoredSnapshotAssignments( storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( storageDetails.getLastStoredSnapshotAssignments() ) );
        storage.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet2( storageDetails.getPossibleActions() ) );
        storage.setRules( nameAndGuidListToBackupRuleList( storageDetails.getRules() ) );
        if ( storageDetails.isLastChainMarkedForDeletion() != null ) {
            storage.setLastChainMarkedForDeletion( storageDetails.isLastChainMarkedForDeletion() );
        }
        storage.setUuid( storageDetails.getUuid() );
        // Size and the snapshot and presence flags are set only when the response holds a value.
        if ( storageDetails.getSize() != null ) {
            storage.setSize( storageDetails.getSize() );
        }
        if ( storageDetails.isSnapshotable() != null ) {
            storage.setSnapshotable( storageDetails.isSnapshotable() );
        }
        storage.setPreSnapIgnoredExitCodes( storageDetails.getPreSnapIgnoredExitCodes() );
        storage.setPostSnapIgnoredExitCodes( storageDetails.getPostSnapIgnoredExitCodes() );
        if ( storageDetails.isPreSnapCmdExecEnabled() != null ) {
            storage.setPreSnapCmdExecEnabled( storageDetails.isPreSnapCmdExecEnabled() );
        }
        if ( storageDetails.isPostSnapCmdExecEnabled() != null ) {
            storage.setPostSnapCmdExecEnabled( storageDetails.isPostSnapCmdExecEnabled() );
        }
        if ( storageDetails.isPresent() != null ) {
            storage.setPresent( storageDetails.isPresent() );
        }
        storage.setPath( storageDetails.getPath() );
        storage.setDescription( storageDetails.getDescription() );
        storage.setStorageBackupPolicy( storageBackupPolicyDetailsToNameAndGuid( storageDetails.getStorageBackupPolicy() ) );
        storage.setSnapshotMgmtPolicy( nameAndGuidToNameAndGuid( storageDetails.getSnapshotMgmtPolicy() ) );
        storage.setStorageProvider( nameAndGuidToNameAndGuid( storageDetails.getStorageProvider() ) );
        storage.setStoragePool( nameAndGuidToNameAndGuid( storageDetails.getStoragePool() ) );
        storage.setStorageProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getStorageProviderType() ), StorageProviderType.class ) );
        storage.setPreCommand( commandDetailsToCommand( storageDetails.getPreCommand() ) );
        storage.setPostCommand( commandDetailsToCommand( storageDetails.getPostCommand() ) );
        storage.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getPreSnapStdErrorHandling() ), StdErrorHandling.class ) );
        storage.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getPostSnapStdErrorHandling() ), StdErrorHandling.class ) );

        return storage;
    }

    /**
     * Action set variant for CloudGroupDetails' nested enum.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet3(List<CloudGroupDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudGroupDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Builds a domain CloudGroup. It has the shared fields except snapshot assignments, plus
     * external source ids, the site GUID, the teamsGroup flag when present, and the cloud service
     * provider reference and type.
     */
    protected CloudGroup cloudGroupDetailsToCloudGroup(CloudGroupDetails cloudGroupDetails) {
        if ( cloudGroupDetails == null ) {
            return null;
        }

        CloudGroup cloudGroup = new CloudGroup();

        cloudGroup.setGuid( cloudGroupDetails.getGuid() );
        cloudGroup.setName( cloudGroupDetails.getName() );
        cloudGroup.setSshHost( cloudGroupDetails.getSshHost() );
        cloudGroup.setSshPort( cloudGroupDetails.getSshPort() );
        cloudGroup.setCredential( credentialDetailsToCredential( cloudGroupDetails.getCredential() ) );
        cloudGroup.setSshKeyPath( cloudGroupDetails.getSshKeyPath() );
        cloudGroup.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupDetails.getType() ), ProtectedEntityType.class ) );
        cloudGroup.setLastBackup( cloudGroupDetails.getLastBackup() );
        cloudGroup.setBackupUpToDate( cloudGroupDetails.isBackupUpToDate() );
        if ( cloudGroupDetails.getBackupCount() != null ) {
            cloudGroup.setBackupCount( cloudGroupDetails.getBackupCount() );
        }
        if ( cloudGroupDetails.isWarningsPresent() != null ) {
            cloudGroup.setWarningsPresent( cloudGroupDetails.isWarningsPresent() );
        }
        cloudGroup.setLastSuccessfulFullBackup( cloudGroupDetails.getLastSuccessfulFullBackup() );
        cloudGroup.setLastSuccessfulIncBackup( cloudGroupDetails.getLastSuccessfulIncBackup() );
        cloudGroup.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet3( cloudGroupDetails.getPossibleActions() ) );
        cloudGroup.setRules( nameAndGuidListToBackupRuleList( cloudGroupDetails.getRules() ) );
        if ( cloudGroupDetails.isLastChainMarkedForDeletion() != null ) {
            cloudGroup.setLastChainMarkedForDeletion( cloudGroupDetails.isLastChainMarkedForDeletion() );
        }
        cloudGroup.setExternalSourceId( cloudGroupDetails.getExternalSourceId() );
        cloudGroup.setSiteExternalSourceId( cloudGroupDetails.getSiteExternalSourceId() );
        cloudGroup.setSiteGuid( cloudGroupDetails.getSiteGuid() );
        if ( cloudGroupDetails.isTeamsGroup() != null ) {
            cloudGroup.setTeamsGroup( cloudGroupDetails.isTeamsGroup() );
        }
        cloudGroup.setCloudServiceProvider( nameAndGuidToNameAndGuid( cloudGroupDetails.getCloudServiceProvider() ) );
        cloudGroup.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupDetails.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );

        return cloudGroup;
    }

    /**
     * Action set variant for CloudSiteDetailsResponseDto's nested enum.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet4(List<CloudSiteDetailsResponseDto.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudSiteDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Builds a domain CloudSite with the shared fields plus group and parent external ids, site
     * type, web URL, provider reference and type, and the presence flag.
     */
    protected CloudSite cloudSiteDetailsResponseDtoToCloudSite(CloudSiteDetailsResponseDto cloudSiteDetailsResponseDto) {
        if ( cloudSiteDetailsResponseDto == null ) {
            return null;
        }

        CloudSite cloudSite = new CloudSite();

        cloudSite.setGuid( cloudSiteDetailsResponseDto.getGuid() );
        cloudSite.setName( cloudSiteDetailsResponseDto.getName() );
        cloudSite.setSshHost( cloudSiteDetailsResponseDto.getSshHost() );
        cloudSite.setSshPort( cloudSiteDetailsResponseDto.getSshPort() );
        cloudSite.setCredential( credentialDetailsToCredential( cloudSiteDetailsResponseDto.getCredential() ) );
        cloudSite.setSshKeyPath( cloudSiteDetailsResponseDto.getSshKeyPath() );
        cloudSite.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetailsResponseDto.getType() ), ProtectedEntityType.class ) );
        cloudSite.setLastBackup( cloudSiteDetailsResponseDto.getLastBackup() );
        cloudSite.setBackupUpToDate( cloudSiteDetailsResponseDto.isBackupUpToDate() );
        if ( cloudSiteDetailsResponseDto.getBackupCount() != null ) {
            cloudSite.setBackupCount( cloudSiteDetailsResponseDto.getBackupCount() );
        }
        if ( cloudSiteDetailsResponseDto.isWarningsPresent() != null ) {
            cloudSite.setWarningsPresent( cloudSiteDetailsResponseDto.isWarningsPresent() );
        }
        cloudSite.setLastSuccessfulFullBackup( cloudSiteDetailsResponseDto.getLastSuccessfulFullBackup() );
        cloudSite.setLastSuccessfulIncBackup( cloudSiteDetailsResponseDto.getLastSuccessfulIncBackup() );
        cloudSite.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet4( cloudSiteDetailsResponseDto.getPossibleActions() ) );
        cloudSite.setRules( nameAndGuidListToBackupRuleList( cloudSiteDetailsResponseDto.getRules() ) );
        if ( cloudSiteDetailsResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudSite.setLastChainMarkedForDeletion( cloudSiteDetailsResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudSite.setGroupExternalSourceId( cloudSiteDetailsResponseDto.getGroupExternalSourceId() );
        cloudSite.setGroupGuid( cloudSiteDetailsResponseDto.getGroupGuid() );
        cloudSite.setParentExternalSourceId( cloudSiteDetailsResponseDto.getParentExternalSourceId() );
        // The site type is stored as the API enum constant's name string, not converted to a
        // domain enum. When the response has no site type, the field is not set.
        if ( cloudSiteDetailsResponseDto.getSiteType() != null ) {
            cloudSite.setSiteType( cloudSiteDetailsResponseDto.getSiteType().name() );
        }
        cloudSite.setExternalSourceId( cloudSiteDetailsResponseDto.getExternalSourceId() );
        cloudSite.setWebUrl( cloudSiteDetailsResponseDto.getWebUrl() );
        cloudSite.setCloudServiceProvider( nameAndGuidToNameAndGuid( cloudSiteDetailsResponseDto.getCloudServiceProvider() ) );
        cloudSite.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetailsResponseDto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        if ( cloudSiteDetailsResponseDto.isPresent() != null ) {
            cloudSite.setPresent( cloudSiteDetailsResponseDto.isPresent() );
        }

        return cloudSite;
    }

    /**
     * Action set variant for CloudUserDetailsResponseDto's nested enum.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet5(List<CloudUserDetailsResponseDto.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudUserDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Converts the auto-assign mode and copies the include patterns into a LinkedHashSet, so a
     * pattern listed twice is kept once, in first-seen order.
     */
    protected AutoAssignSettings autoAssignSettingsCloudDetailsToAutoAssignSettings(AutoAssignSettingsCloudDetails autoAssignSettingsCloudDetails) {
        if ( autoAssignSettingsCloudDetails == null ) {
            return null;
        }

        AutoAssignSettings autoAssignSettings = new AutoAssignSettings();

        autoAssignSettings.setMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( autoAssignSettingsCloudDetails.getMode() ), AutoAssignMode.class ) );
        List<String> list = autoAssignSettingsCloudDetails.getIncludeRegExps();
        if ( list != null ) {
            autoAssignSettings.setIncludeRegExps( new LinkedHashSet<String>( list ) );
        }

        return autoAssignSettings;
    }

    /**
     * Copies name and description between the API and core EnumNameAndDescription types, which
     * share a simple name.
     */
    protected EnumNameAndDescription enumNameAndDescriptionToEnumNameAndDescription(io.swagger.client.model.EnumNameAndDescription enumNameAndDescription) {
        if ( enumNameAndDescription == null ) {
            return null;
        }

        EnumNameAndDescription enumNameAndDescription1 = new EnumNameAndDescription();

        enumNameAndDescription1.setName( enumNameAndDescription.getName() );
        enumNameAndDescription1.setDescription( enumNameAndDescription.getDescription() );

        return enumNameAndDescription1;
    }

    /**
     * Converts a list of feature descriptors in order into the core type.
     */
    protected List<EnumNameAndDescription> enumNameAndDescriptionListToEnumNameAndDescriptionList(List<io.swagger.client.model.EnumNameAndDescription> list) {
        if ( list == null ) {
            return null;
        }

        List<EnumNameAndDescription> list1 = new ArrayList<EnumNameAndDescription>( list.size() );
        for ( io.swagger.client.model.EnumNameAndDescription enumNameAndDescription : list ) {
            list1.add( enumNameAndDescriptionToEnumNameAndDescription( enumNameAndDescription ) );
        }

        return list1;
    }

    /**
     * Keeps the GUID and name of a schedule from its short list record.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid scheduleShortListRecordToNameAndGuid(ScheduleShortListRecord scheduleShortListRecord) {
        if ( scheduleShortListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( scheduleShortListRecord.getGuid() );
        nameAndGuid.setName( scheduleShortListRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Collects a rule's schedules into an insertion-ordered set of references.
     */
    protected Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> scheduleShortListRecordListToNameAndGuidSet(List<ScheduleShortListRecord> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.core.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ScheduleShortListRecord scheduleShortListRecord : list ) {
            set.add( scheduleShortListRecordToNameAndGuid( scheduleShortListRecord ) );
        }

        return set;
    }

    /**
     * Keeps the GUID and name of a backup destination from its basic info.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid ruleBackupDestinationBasicInfoToNameAndGuid(RuleBackupDestinationBasicInfo ruleBackupDestinationBasicInfo) {
        if ( ruleBackupDestinationBasicInfo == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( ruleBackupDestinationBasicInfo.getGuid() );
        nameAndGuid.setName( ruleBackupDestinationBasicInfo.getName() );

        return nameAndGuid;
    }

    /**
     * Each retention value is copied only when present. For example, a rule that gives only
     * keep-last-N-full leaves the other four settings at their initial values.
     */
    protected BackupRetentionSettings backupRetentionSettingsToBackupRetentionSettings(io.swagger.client.model.BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings1 = new BackupRetentionSettings();

        if ( backupRetentionSettings.isKeepLastBackupWhenSourceStillExists() != null ) {
            backupRetentionSettings1.setKeepLastBackupWhenSourceStillExists( backupRetentionSettings.isKeepLastBackupWhenSourceStillExists() );
        }
        if ( backupRetentionSettings.getRetentionKeepLastNFull() != null ) {
            backupRetentionSettings1.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        }
        if ( backupRetentionSettings.getRetentionKeepFullNewerThan() != null ) {
            backupRetentionSettings1.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );
        }
        if ( backupRetentionSettings.getRetentionKeepLastNIncremental() != null ) {
            backupRetentionSettings1.setRetentionKeepLastNIncremental( backupRetentionSettings.getRetentionKeepLastNIncremental() );
        }
        if ( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() != null ) {
            backupRetentionSettings1.setRetentionKeepIncrementalNewerThan( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() );
        }

        return backupRetentionSettings1;
    }


    /**
     * Rebuilds a rule-to-destination link: the rule reference, the destination reference from its
     * basic info, the role type and the retention settings.
     */
    protected RuleBackupDestination ruleBackupDestinationResponseToRuleBackupDestination(RuleBackupDestinationResponse ruleBackupDestinationResponse) {
        if ( ruleBackupDestinationResponse == null ) {
            return null;
        }

        RuleBackupDestination ruleBackupDestination = new RuleBackupDestination();

        ruleBackupDestination.setRule(nameAndGuidToNameAndGuid(ruleBackupDestinationResponse.getRule()));
        ruleBackupDestination.setBackupDestination(ruleBackupDestinationBasicInfoToNameAndGuid(ruleBackupDestinationResponse.getBackupDestination()));
        ruleBackupDestination.setRoleType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(ruleBackupDestinationResponse
            .getRoleType()),
            BackupDestinationRoleType.class));
        ruleBackupDestination.setBackupRetentionSettings(backupRetentionSettingsToBackupRetentionSettings(ruleBackupDestinationResponse
            .getBackupRetentionSettings()));

        return ruleBackupDestination;
    }

    /**
     * Converts each rule-destination link in order into a new list.
     */
    protected List<RuleBackupDestination> ruleBackupDestinationResponseListToRuleBackupDestinationList(List<RuleBackupDestinationResponse> list) {
        if ( list == null ) {
            return null;
        }

        List<RuleBackupDestination> list1 = new ArrayList<RuleBackupDestination>( list.size() );
        for ( RuleBackupDestinationResponse ruleBackupDestinationResponse : list ) {
            list1.add( ruleBackupDestinationResponseToRuleBackupDestination( ruleBackupDestinationResponse ) );
        }

        return list1;
    }

    /**
     * Builds a cloud backup rule with its policy reference, its position when present, schedules
     * as an ordered reference set, destination links and the active flag.
     */
    protected CloudBackupRule cloudBackupRuleDetailsToCloudBackupRule(CloudBackupRuleDetails cloudBackupRuleDetails) {
        if ( cloudBackupRuleDetails == null ) {
            return null;
        }

        CloudBackupRule cloudBackupRule = new CloudBackupRule();

        cloudBackupRule.setGuid( cloudBackupRuleDetails.getGuid() );
        cloudBackupRule.setName( cloudBackupRuleDetails.getName() );
        cloudBackupRule.setPolicy( nameAndGuidToNameAndGuid( cloudBackupRuleDetails.getPolicy() ) );
        if ( cloudBackupRuleDetails.getPosition() != null ) {
            cloudBackupRule.setPosition( cloudBackupRuleDetails.getPosition() );
        }
        cloudBackupRule.setSchedules( scheduleShortListRecordListToNameAndGuidSet( cloudBackupRuleDetails.getSchedules() ) );
        cloudBackupRule.setRuleBackupDestinations( ruleBackupDestinationResponseListToRuleBackupDestinationList( cloudBackupRuleDetails.getRuleBackupDestinations() ) );
        cloudBackupRule.setActive( cloudBackupRuleDetails.isActive() );

        return cloudBackupRule;
    }

    /**
     * Collects cloud backup rules into an insertion-ordered set; whether two rules collapse
     * depends on CloudBackupRule's equals.
     */
    protected Set<CloudBackupRule> cloudBackupRuleDetailsListToCloudBackupRuleSet(List<CloudBackupRuleDetails> list) {
        if ( list == null ) {
            return null;
        }

        Set<CloudBackupRule> set = new LinkedHashSet<CloudBackupRule>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudBackupRuleDetails cloudBackupRuleDetails : list ) {
            set.add( cloudBackupRuleDetailsToCloudBackupRule( cloudBackupRuleDetails ) );
        }

        return set;
    }

    /**
     * Builds a cloud backup policy without its protected entities. Active, priority and
     * auto-remove are set only when present, alongside auto-assign settings, cloud features,
     * rules, object time range, retry count and mailing list.
     */
    protected CloudBackupPolicy cloudBackupPolicyDetailsWithoutPEToCloudBackupPolicy(CloudBackupPolicyDetailsWithoutPE cloudBackupPolicyDetailsWithoutPE) {
        if ( cloudBackupPolicyDetailsWithoutPE == null ) {
            return null;
        }

        CloudBackupPolicy cloudBackupPolicy = new CloudBackupPolicy();

        cloudBackupPolicy.setGuid( cloudBackupPolicyDetailsWithoutPE.getGuid() );
        if ( cloudBackupPolicyDetailsWithoutPE.isActive() != null ) {
            cloudBackupPolicy.setActive( cloudBackupPolicyDetailsWithoutPE.isActive() );
        }
        cloudBackupPolicy.setName( cloudBackupPolicyDetailsWithoutPE.getName() );
        if ( cloudBackupPolicyDetailsWithoutPE.getPriority() != null ) {
            cloudBackupPolicy.setPriority( cloudBackupPolicyDetailsWithoutPE.getPriority() );
        }
        if ( cloudBackupPolicyDetailsWithoutPE.isAutoRemoveNonPresent() != null ) {
            cloudBackupPolicy.setAutoRemoveNonPresent( cloudBackupPolicyDetailsWithoutPE.isAutoRemoveNonPresent() );
        }
        cloudBackupPolicy.setAutoAssignSettings( autoAssignSettingsCloudDetailsToAutoAssignSettings( cloudBackupPolicyDetailsWithoutPE.getAutoAssignSettings() ) );
        cloudBackupPolicy.setCloudFeatures( enumNameAndDescriptionListToEnumNameAndDescriptionList( cloudBackupPolicyDetailsWithoutPE.getCloudFeatures() ) );
        cloudBackupPolicy.setRules( cloudBackupRuleDetailsListToCloudBackupRuleSet( cloudBackupPolicyDetailsWithoutPE.getRules() ) );
        cloudBackupPolicy.setObjectsTimeRange( cloudBackupPolicyDetailsWithoutPE.getObjectsTimeRange() );
        cloudBackupPolicy.setBackupRetryCount( cloudBackupPolicyDetailsWithoutPE.getBackupRetryCount() );
        cloudBackupPolicy.setMailingList( cloudBackupPolicyDetailsWithoutPE.getMailingList() );

        return cloudBackupPolicy;
    }

    /**
     * Builds a domain CloudUser with the shared fields plus provider reference and type, email,
     * external source id, user purpose and the full backup policy.
     */
    protected CloudUser cloudUserDetailsResponseDtoToCloudUser(CloudUserDetailsResponseDto cloudUserDetailsResponseDto) {
        if ( cloudUserDetailsResponseDto == null ) {
            return null;
        }

        CloudUser cloudUser = new CloudUser();

        cloudUser.setGuid( cloudUserDetailsResponseDto.getGuid() );
        cloudUser.setName( cloudUserDetailsResponseDto.getName() );
        cloudUser.setSshHost( cloudUserDetailsResponseDto.getSshHost() );
        cloudUser.setSshPort( cloudUserDetailsResponseDto.getSshPort() );
        cloudUser.setCredential( credentialDetailsToCredential( cloudUserDetailsResponseDto.getCredential() ) );
        cloudUser.setSshKeyPath( cloudUserDetailsResponseDto.getSshKeyPath() );
        cloudUser.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserDetailsResponseDto.getType()),
            ProtectedEntityType.class));
        cloudUser.setLastBackup( cloudUserDetailsResponseDto.getLastBackup() );
        cloudUser.setBackupUpToDate( cloudUserDetailsResponseDto.isBackupUpToDate() );
        if ( cloudUserDetailsResponseDto.getBackupCount() != null ) {
            cloudUser.setBackupCount( cloudUserDetailsResponseDto.getBackupCount() );
        }
        if ( cloudUserDetailsResponseDto.isWarningsPresent() != null ) {
            cloudUser.setWarningsPresent( cloudUserDetailsResponseDto.isWarningsPresent() );
        }
        cloudUser.setLastSuccessfulFullBackup( cloudUserDetailsResponseDto.getLastSuccessfulFullBackup() );
        cloudUser.setLastSuccessfulIncBackup( cloudUserDetailsResponseDto.getLastSuccessfulIncBackup() );
        cloudUser.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet5( cloudUserDetailsResponseDto.getPossibleActions() ) );
        cloudUser.setRules( nameAndGuidListToBackupRuleList( cloudUserDetailsResponseDto.getRules() ) );
        if ( cloudUserDetailsResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudUser.setLastChainMarkedForDeletion( cloudUserDetailsResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudUser.setCloudServiceProvider( nameAndGuidToNameAndGuid( cloudUserDetailsResponseDto.getCloudServiceProvider() ) );
        cloudUser.setCloudServiceProviderType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserDetailsResponseDto
                .getCloudServiceProviderType()),
            CloudServiceProviderType.class));
        cloudUser.setEmail( cloudUserDetailsResponseDto.getEmail() );
        cloudUser.setExternalSourceId( cloudUserDetailsResponseDto.getExternalSourceId() );
        cloudUser.setUserPurpose(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUserDetailsResponseDto.getUserPurpose()),
            CloudUserPurpose.class));
        // The policy is mapped as a whole object, rules included, not as a reference.
        cloudUser.setPolicy( cloudBackupPolicyDetailsWithoutPEToCloudBackupPolicy( cloudUserDetailsResponseDto.getPolicy() ) );

        return cloudUser;
    }

    /**
     * Maps the common workflow context: each of its six entity slots (virtual machine,
     * application, storage, cloud group, site and user) is converted by its own helper and stays
     * null when absent.
     */
    protected CommonEnvironmentWorkflowContext commonEnvironmentWorkflowContextDetailsToCommonEnvironmentWorkflowContext(CommonEnvironmentWorkflowContextDetails commonEnvironmentWorkflowContextDetails) {
        if ( commonEnvironmentWorkflowContextDetails == null ) {
            return null;
        }

        CommonEnvironmentWorkflowContext commonEnvironmentWorkflowContext = new CommonEnvironmentWorkflowContext();

        commonEnvironmentWorkflowContext.setVirtualMachine( virtualMachineDetailsToVirtualMachine( commonEnvironmentWorkflowContextDetails.getVirtualMachine() ) );
        commonEnvironmentWorkflowContext.setApplication( applicationDetailsToApplication( commonEnvironmentWorkflowContextDetails.getApplication() ) );
        commonEnvironmentWorkflowContext.setStorage( storageDetailsToStorage( commonEnvironmentWorkflowContextDetails.getStorage() ) );
        commonEnvironmentWorkflowContext.setCloudGroup( cloudGroupDetailsToCloudGroup( commonEnvironmentWorkflowContextDetails.getCloudGroup() ) );
        commonEnvironmentWorkflowContext.setCloudSite( cloudSiteDetailsResponseDtoToCloudSite( commonEnvironmentWorkflowContextDetails.getCloudSite() ) );
        commonEnvironmentWorkflowContext.setCloudUser( cloudUserDetailsResponseDtoToCloudUser( commonEnvironmentWorkflowContextDetails.getCloudUser() ) );

        return commonEnvironmentWorkflowContext;
    }

    /**
     * Builds a hypervisor cluster with GUID, name, UUID and references to its manager, data center
     * and storage provider.
     */
    protected HypervisorCluster hypervisorClusterListRecordToHypervisorCluster(HypervisorClusterListRecord hypervisorClusterListRecord) {
        if ( hypervisorClusterListRecord == null ) {
            return null;
        }

        HypervisorCluster hypervisorCluster = new HypervisorCluster();

        hypervisorCluster.setGuid( hypervisorClusterListRecord.getGuid() );
        hypervisorCluster.setName( hypervisorClusterListRecord.getName() );
        hypervisorCluster.setUuid( hypervisorClusterListRecord.getUuid() );
        hypervisorCluster.setHvManager( nameAndGuidToNameAndGuid( hypervisorClusterListRecord.getHvManager() ) );
        hypervisorCluster.setDataCenter( nameAndGuidToNameAndGuid( hypervisorClusterListRecord.getDataCenter() ) );
        hypervisorCluster.setStorageProvider( nameAndGuidToNameAndGuid( hypervisorClusterListRecord.getStorageProvider() ) );

        return hypervisorCluster;
    }

    /**
     * Drops the type of a NameGuidAndType and keeps name and GUID as a domain reference.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid nameGuidAndTypeToNameAndGuid(NameGuidAndType nameGuidAndType) {
        if ( nameGuidAndType == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( nameGuidAndType.getGuid() );
        nameAndGuid.setName( nameGuidAndType.getName() );

        return nameAndGuid;
    }

    /**
     * Copies libvirt settings. The SSH timeout, refresh rate and export-full flag are set only
     * when present, while the known-hosts path and LVM snapshot size and extents are copied as
     * they are.
     */
    protected LibvirtSettings libvirtSettingsDetailsToLibvirtSettings(LibvirtSettingsDetails libvirtSettingsDetails) {
        if ( libvirtSettingsDetails == null ) {
            return null;
        }

        LibvirtSettings libvirtSettings = new LibvirtSettings();

        if ( libvirtSettingsDetails.getLibvirtSshTimeout() != null ) {
            libvirtSettings.setLibvirtSshTimeout( libvirtSettingsDetails.getLibvirtSshTimeout() );
        }
        libvirtSettings.setLibvirtSshKnownHostsPath( libvirtSettingsDetails.getLibvirtSshKnownHostsPath() );
        if ( libvirtSettingsDetails.getLibvirtSshProgressRefreshRate() != null ) {
            libvirtSettings.setLibvirtSshProgressRefreshRate( libvirtSettingsDetails.getLibvirtSshProgressRefreshRate() );
        }
        libvirtSettings.setLibvirtLvmSnapshotSize( libvirtSettingsDetails.getLibvirtLvmSnapshotSize() );
        libvirtSettings.setLibvirtLvmSnapshotExtents( libvirtSettingsDetails.getLibvirtLvmSnapshotExtents() );
        if ( libvirtSettingsDetails.isLibvirtAlwaysExportFullIfVmTurnedOff() != null ) {
            libvirtSettings.setLibvirtAlwaysExportFullIfVmTurnedOff( libvirtSettingsDetails.isLibvirtAlwaysExportFullIfVmTurnedOff() );
        }

        return libvirtSettings;
    }

    /**
     * Copies Citrix settings, each value only when present.
     */
    protected CitrixSettings citrixSettingsDetailsToCitrixSettings(CitrixSettingsDetails citrixSettingsDetails) {
        if ( citrixSettingsDetails == null ) {
            return null;
        }

        CitrixSettings citrixSettings = new CitrixSettings();

        if ( citrixSettingsDetails.getCitrixExportRefreshRate() != null ) {
            citrixSettings.setCitrixExportRefreshRate( citrixSettingsDetails.getCitrixExportRefreshRate() );
        }
        if ( citrixSettingsDetails.isCitrixEnableXvaCompression() != null ) {
            citrixSettings.setCitrixEnableXvaCompression( citrixSettingsDetails.isCitrixEnableXvaCompression() );
        }
        if ( citrixSettingsDetails.getCitrixSnapshotRemovalTimeout() != null ) {
            citrixSettings.setCitrixSnapshotRemovalTimeout( citrixSettingsDetails.getCitrixSnapshotRemovalTimeout() );
        }

        return citrixSettings;
    }

    /**
     * Copies Proxmox settings: the backup storage as is, the compression type through the enum
     * pair, and each NBD wait or attempt value only when present.
     */
    protected ProxmoxSettings proxmoxSettingsDetailsToProxmoxSettings(ProxmoxSettingsDetails proxmoxSettingsDetails) {
        if ( proxmoxSettingsDetails == null ) {
            return null;
        }

        ProxmoxSettings proxmoxSettings = new ProxmoxSettings();

        proxmoxSettings.setProxmoxBackupStorage( proxmoxSettingsDetails.getProxmoxBackupStorage() );
        proxmoxSettings.setProxmoxCompressionType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(proxmoxSettingsDetails
                .getProxmoxCompressionType()),
            ProxmoxCompressionType.class));
        if ( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseMaxAttempts() != null ) {
            proxmoxSettings.setProxmoxNbdBufferReleaseMaxAttempts( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseMaxAttempts() );
        }
        if ( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseTimeout() != null ) {
            proxmoxSettings.setProxmoxNbdBufferReleaseTimeout( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseTimeout() );
        }
        if ( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseWaitPeriod() != null ) {
            proxmoxSettings.setProxmoxNbdBufferReleaseWaitPeriod( proxmoxSettingsDetails.getProxmoxNbdBufferReleaseWaitPeriod() );
        }
        if ( proxmoxSettingsDetails.getProxmoxAvailableNbdWaitPeriod() != null ) {
            proxmoxSettings.setProxmoxAvailableNbdWaitPeriod( proxmoxSettingsDetails.getProxmoxAvailableNbdWaitPeriod() );
        }
        if ( proxmoxSettingsDetails.getProxmoxConnectQcow2ToNbdWaitPeriod() != null ) {
            proxmoxSettings.setProxmoxConnectQcow2ToNbdWaitPeriod( proxmoxSettingsDetails.getProxmoxConnectQcow2ToNbdWaitPeriod() );
        }

        return proxmoxSettings;
    }

    /**
     * Copies the Hyper-V export chunk count as it is.
     */
    protected HvHypervSettings hvHypervSettingsDetailsToHvHypervSettings(HvHypervSettingsDetails hvHypervSettingsDetails) {
        if ( hvHypervSettingsDetails == null ) {
            return null;
        }

        HvHypervSettings hvHypervSettings = new HvHypervSettings();

        hvHypervSettings.setHypervExportChunksNumber( hvHypervSettingsDetails.getHypervExportChunksNumber() );

        return hvHypervSettings;
    }

    /**
     * Action set variant for HypervisorDetails' nested enum.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet6(List<HypervisorDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum),
                RbacInstanceAction.class));
        }

        return set;
    }


    /**
     * Builds a full domain Hypervisor. It covers host, user, type, node configuration, VM count,
     * manager reference, export mode, transfer NIC address, data center name, cluster, VM owner
     * and group, and storage type and provider. It also sets the licence and netcat flags, the
     * four per-type settings objects and the permitted actions.
     */
    protected Hypervisor hypervisorDetailsToHypervisor(HypervisorDetails hypervisorDetails) {
        if ( hypervisorDetails == null ) {
            return null;
        }

        Hypervisor hypervisor = new Hypervisor();

        hypervisor.setGuid( hypervisorDetails.getGuid() );
        hypervisor.setHost( hypervisorDetails.getHost() );
        hypervisor.setUser( hypervisorDetails.getUser() );
        hypervisor.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getType() ), HypervisorType.class ) );
        hypervisor.setNodeConfig( nameAndGuidToNameAndGuid( hypervisorDetails.getNodeConfig() ) );
        hypervisor.setSshKeyPath( hypervisorDetails.getSshKeyPath() );
        if ( hypervisorDetails.getVmCount() != null ) {
            hypervisor.setVmCount( hypervisorDetails.getVmCount() );
        }
        // The manager arrives as a NameGuidAndType and loses its type here.
        hypervisor.setHvManager( nameGuidAndTypeToNameAndGuid( hypervisorDetails.getHvManager() ) );
        hypervisor.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        hypervisor.setTransferNicAddress( hypervisorDetails.getTransferNicAddress() );
        hypervisor.setDataCenterName( hypervisorDetails.getDataCenterName() );
        hypervisor.setCluster( nameAndGuidToNameAndGuid( hypervisorDetails.getCluster() ) );
        hypervisor.setVmOwner( hypervisorDetails.getVmOwner() );
        hypervisor.setVmOwningGroup( hypervisorDetails.getVmOwningGroup() );
        hypervisor.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getStorageType() ), StorageType.class ) );
        hypervisor.setStorageProvider( nameAndGuidToNameAndGuid( hypervisorDetails.getStorageProvider() ) );
        if ( hypervisorDetails.isLicenseCovered() != null ) {
            hypervisor.setLicenseCovered( hypervisorDetails.isLicenseCovered() );
        }
        if ( hypervisorDetails.isUseNetcat() != null ) {
            hypervisor.setUseNetcat( hypervisorDetails.isUseNetcat() );
        }
        hypervisor.setLibvirtSettings( libvirtSettingsDetailsToLibvirtSettings( hypervisorDetails.getLibvirtSettings() ) );
        hypervisor.setCitrixSettings( citrixSettingsDetailsToCitrixSettings( hypervisorDetails.getCitrixSettings() ) );
        hypervisor.setProxmoxSettings( proxmoxSettingsDetailsToProxmoxSettings( hypervisorDetails.getProxmoxSettings() ) );
        hypervisor.setHvHypervSettings( hvHypervSettingsDetailsToHvHypervSettings( hypervisorDetails.getHvHypervSettings() ) );
        hypervisor.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet6( hypervisorDetails.getPossibleActions() ) );

        return hypervisor;
    }

    /**
     * Copies one pool-to-repository pair into an API OvmPoolToRepoMapping.
     */
    protected OvmPoolToRepoMapping ovmPoolToRepoMappingDetailsToOvmPoolToRepoMapping(OvmPoolToRepoMappingDetails ovmPoolToRepoMappingDetails) {
        if ( ovmPoolToRepoMappingDetails == null ) {
            return null;
        }

        OvmPoolToRepoMapping ovmPoolToRepoMapping = new OvmPoolToRepoMapping();

        ovmPoolToRepoMapping.setPool( ovmPoolToRepoMappingDetails.getPool() );
        ovmPoolToRepoMapping.setRepositoryId( ovmPoolToRepoMappingDetails.getRepositoryId() );

        return ovmPoolToRepoMapping;
    }

    /**
     * Converts the pool mappings in order.
     */
    protected List<OvmPoolToRepoMapping> ovmPoolToRepoMappingDetailsListToOvmPoolToRepoMappingList(List<OvmPoolToRepoMappingDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<OvmPoolToRepoMapping> list1 = new ArrayList<OvmPoolToRepoMapping>( list.size() );
        for ( OvmPoolToRepoMappingDetails ovmPoolToRepoMappingDetails : list ) {
            list1.add( ovmPoolToRepoMappingDetailsToOvmPoolToRepoMapping( ovmPoolToRepoMappingDetails ) );
        }

        return list1;
    }

    /**
     * OVM settings stay an API type. The pool mappings are rebuilt, the clone type override goes
     * through the enum pair into OvmSettings' nested enum, and the polling interval is copied.
     */
    protected OvmSettings ovmSettingsDetailsToOvmSettings(OvmSettingsDetails ovmSettingsDetails) {
        if ( ovmSettingsDetails == null ) {
            return null;
        }

        OvmSettings ovmSettings = new OvmSettings();

        ovmSettings.setOvmPoolToRepoMappings( ovmPoolToRepoMappingDetailsListToOvmPoolToRepoMappingList( ovmSettingsDetails.getOvmPoolToRepoMappings() ) );
        ovmSettings.setOvmExportCloneTypeOverride( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( ovmSettingsDetails.getOvmExportCloneTypeOverride() ), OvmSettings.OvmExportCloneTypeOverrideEnum.class ) );
        ovmSettings.setOvmJobStatusPollingInterval( ovmSettingsDetails.getOvmJobStatusPollingInterval() );

        return ovmSettings;
    }

    /**
     * Copies one data-center-to-storage-domain pair.
     */
    protected RhevDcToSdMapping rhevDcToSdMappingDetailsToRhevDcToSdMapping(RhevDcToSdMappingDetails rhevDcToSdMappingDetails) {
        if ( rhevDcToSdMappingDetails == null ) {
            return null;
        }

        RhevDcToSdMapping rhevDcToSdMapping = new RhevDcToSdMapping();

        rhevDcToSdMapping.setDataCenter( rhevDcToSdMappingDetails.getDataCenter() );
        rhevDcToSdMapping.setStorageDomain( rhevDcToSdMappingDetails.getStorageDomain() );

        return rhevDcToSdMapping;
    }

    /**
     * Collects data center mappings into an insertion-ordered set; collapse depends on
     * RhevDcToSdMapping's equals.
     */
    protected Set<RhevDcToSdMapping> rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet(List<RhevDcToSdMappingDetails> list) {
        if ( list == null ) {
            return null;
        }

        Set<RhevDcToSdMapping> set = new LinkedHashSet<RhevDcToSdMapping>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( RhevDcToSdMappingDetails rhevDcToSdMappingDetails : list ) {
            set.add( rhevDcToSdMappingDetailsToRhevDcToSdMapping( rhevDcToSdMappingDetails ) );
        }

        return set;
    }

    /**
     * Copies each RHV timeout and the multi-datacenter flag only when present, then rebuilds the
     * data center mappings.
     */
    protected RhvSettings rhvSettingsDetailsToRhvSettings(RhvSettingsDetails rhvSettingsDetails) {
        if ( rhvSettingsDetails == null ) {
            return null;
        }

        RhvSettings rhvSettings = new RhvSettings();

        if ( rhvSettingsDetails.getRhvSnapshotCloneTimeout() != null ) {
            rhvSettings.setRhvSnapshotCloneTimeout( rhvSettingsDetails.getRhvSnapshotCloneTimeout() );
        }
        if ( rhvSettingsDetails.getRhvSnapshotCreationTimeout() != null ) {
            rhvSettings.setRhvSnapshotCreationTimeout( rhvSettingsDetails.getRhvSnapshotCreationTimeout() );
        }
        if ( rhvSettingsDetails.getRhvSnapshotRemovalTimeout() != null ) {
            rhvSettings.setRhvSnapshotRemovalTimeout( rhvSettingsDetails.getRhvSnapshotRemovalTimeout() );
        }
        if ( rhvSettingsDetails.getRhvVmExportTimeout() != null ) {
            rhvSettings.setRhvVmExportTimeout( rhvSettingsDetails.getRhvVmExportTimeout() );
        }
        if ( rhvSettingsDetails.getRhvDiskUnlockTimeout() != null ) {
            rhvSettings.setRhvDiskUnlockTimeout( rhvSettingsDetails.getRhvDiskUnlockTimeout() );
        }
        if ( rhvSettingsDetails.isRhvMultiDatacenterExport() != null ) {
            rhvSettings.setRhvMultiDatacenterExport( rhvSettingsDetails.isRhvMultiDatacenterExport() );
        }
        rhvSettings.setRhvDcToSdMappings( rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet( rhvSettingsDetails.getRhvDcToSdMappings() ) );

        return rhvSettings;
    }

    /**
     * Copies each AWS timeout only when present.
     */
    protected AwsSettings awsSettingsDetailsToAwsSettings(AwsSettingsDetails awsSettingsDetails) {
        if ( awsSettingsDetails == null ) {
            return null;
        }

        AwsSettings awsSettings = new AwsSettings();

        if ( awsSettingsDetails.getAwsSnapshotCreationTimeout() != null ) {
            awsSettings.setAwsSnapshotCreationTimeout( awsSettingsDetails.getAwsSnapshotCreationTimeout() );
        }
        if ( awsSettingsDetails.getAwsImageCreationTimeout() != null ) {
            awsSettings.setAwsImageCreationTimeout( awsSettingsDetails.getAwsImageCreationTimeout() );
        }
        if ( awsSettingsDetails.getAwsVolumeActionsTimeout() != null ) {
            awsSettings.setAwsVolumeActionsTimeout( awsSettingsDetails.getAwsVolumeActionsTimeout() );
        }
        if ( awsSettingsDetails.getAwsInstanceCreationTimeout() != null ) {
            awsSettings.setAwsInstanceCreationTimeout( awsSettingsDetails.getAwsInstanceCreationTimeout() );
        }

        return awsSettings;
    }

    /**
     * Copies the VMware tag category.
     */
    protected VmwareSettings vmwareSettingsDetailsToVmwareSettings(VmwareSettingsDetails vmwareSettingsDetails) {
        if ( vmwareSettingsDetails == null ) {
            return null;
        }

        VmwareSettings vmwareSettings = new VmwareSettings();

        vmwareSettings.setVmwareTagCategory( vmwareSettingsDetails.getVmwareTagCategory() );

        return vmwareSettings;
    }

    /**
     * Copies the OpenStack download-from-Glance flag only when present.
     */
    protected OpenStackSettings openStackSettingsDetailsToOpenStackSettings(OpenStackSettingsDetails openStackSettingsDetails) {
        if ( openStackSettingsDetails == null ) {
            return null;
        }

        OpenStackSettings openStackSettings = new OpenStackSettings();

        if ( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() != null ) {
            openStackSettings.setOpenstackDownloadImageFromGlance( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() );
        }

        return openStackSettings;
    }

    /**
     * Copies each Nutanix timeout only when present.
     */
    protected NutanixSettings nutanixSettingsDetailsToNutanixSettings(NutanixSettingsDetails nutanixSettingsDetails) {
        if ( nutanixSettingsDetails == null ) {
            return null;
        }

        NutanixSettings nutanixSettings = new NutanixSettings();

        if ( nutanixSettingsDetails.getNutanixSnapshotRemovalTimeout() != null ) {
            nutanixSettings.setNutanixSnapshotRemovalTimeout( nutanixSettingsDetails.getNutanixSnapshotRemovalTimeout() );
        }
        if ( nutanixSettingsDetails.getMaxNutanixSnapshotCreatingTimeout() != null ) {
            nutanixSettings.setMaxNutanixSnapshotCreatingTimeout( nutanixSettingsDetails.getMaxNutanixSnapshotCreatingTimeout() );
        }
        if ( nutanixSettingsDetails.getNutanixDiskOperationTimeout() != null ) {
            nutanixSettings.setNutanixDiskOperationTimeout( nutanixSettingsDetails.getNutanixDiskOperationTimeout() );
        }

        return nutanixSettings;
    }

    /**
     * Turns Hyper-V manager settings into their request type, copying the chunk count and the
     * manager Hyper-V type.
     */
    protected HvmHypervSettingsRequest hvmHypervSettingsDetailsToHvmHypervSettingsRequest(HvmHypervSettingsDetails hvmHypervSettingsDetails) {
        if ( hvmHypervSettingsDetails == null ) {
            return null;
        }

        HvmHypervSettingsRequest hvmHypervSettingsRequest = new HvmHypervSettingsRequest();

        hvmHypervSettingsRequest.setHypervExportChunksNumber( hvmHypervSettingsDetails.getHypervExportChunksNumber() );
        hvmHypervSettingsRequest.setHypevisorManagerHypervType( hvmHypervSettingsDetails.getHypevisorManagerHypervType() );

        return hvmHypervSettingsRequest;
    }

    /**
     * Turns Azure settings into their request type, copying client id, client secret, subscription
     * id and tenant id.
     */
    protected HvmAzureSettingsRequest hvmAzureSettingsDetailsToHvmAzureSettingsRequest(HvmAzureSettingsDetails hvmAzureSettingsDetails) {
        if ( hvmAzureSettingsDetails == null ) {
            return null;
        }

        HvmAzureSettingsRequest hvmAzureSettingsRequest = new HvmAzureSettingsRequest();

        hvmAzureSettingsRequest.setAzureClientId( hvmAzureSettingsDetails.getAzureClientId() );
        hvmAzureSettingsRequest.setAzureClientSecret( hvmAzureSettingsDetails.getAzureClientSecret() );
        hvmAzureSettingsRequest.setAzureSubscriptionId( hvmAzureSettingsDetails.getAzureSubscriptionId() );
        hvmAzureSettingsRequest.setAzureTenantId( hvmAzureSettingsDetails.getAzureTenantId() );

        return hvmAzureSettingsRequest;
    }

    /**
     * Copies the OADP project and storage class names into the API type.
     */
    protected OadpSettings oadpSettingsDetailsToOadpSettings(OadpSettingsDetails oadpSettingsDetails) {
        if ( oadpSettingsDetails == null ) {
            return null;
        }

        OadpSettings oadpSettings = new OadpSettings();

        oadpSettings.setOadpProjectName( oadpSettingsDetails.getOadpProjectName() );
        oadpSettings.setOadpStorageClassName( oadpSettingsDetails.getOadpStorageClassName() );

        return oadpSettings;
    }

    /**
     * Copies the GCP organisation id into the API type.
     */
    protected GcpSettings gcpSettingsDetailsToGcpSettings(GcpSettingsDetails gcpSettingsDetails) {
        if ( gcpSettingsDetails == null ) {
            return null;
        }

        GcpSettings gcpSettings = new GcpSettings();

        gcpSettings.setGcpOrganizationId( gcpSettingsDetails.getGcpOrganizationId() );

        return gcpSettings;
    }

    /**
     * Action set variant for HypervisorManagerDetails' nested enum.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet7(List<HypervisorManagerDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( HypervisorManagerDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Builds a domain HypervisorManager from its details. It sets connection fields, type, node
     * configuration, counts when present, export mode, base image settings, storage type, region
     * and endpoint interface type. It also rebuilds every platform settings object and copies the
     * token flag and permitted actions.
     */
    protected HypervisorManager hypervisorManagerDetailsToHypervisorManager(HypervisorManagerDetails hypervisorManagerDetails) {
        if ( hypervisorManagerDetails == null ) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setUrl( hypervisorManagerDetails.getUrl() );
        hypervisorManager.setGuid( hypervisorManagerDetails.getGuid() );
        hypervisorManager.setAccount( hypervisorManagerDetails.getAccount() );
        hypervisorManager.setUser( hypervisorManagerDetails.getUser() );
        hypervisorManager.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getType() ), HypervisorManagerType.class ) );
        hypervisorManager.setNodeConfig( nameAndGuidToNameAndGuid( hypervisorManagerDetails.getNodeConfig() ) );
        hypervisorManager.setSshKeyPath( hypervisorManagerDetails.getSshKeyPath() );
        hypervisorManager.setSshPort( hypervisorManagerDetails.getSshPort() );
        if ( hypervisorManagerDetails.getHvCount() != null ) {
            hypervisorManager.setHvCount( hypervisorManagerDetails.getHvCount() );
        }
        if ( hypervisorManagerDetails.getVmCount() != null ) {
            hypervisorManager.setVmCount( hypervisorManagerDetails.getVmCount() );
        }
        hypervisorManager.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        hypervisorManager.setBaseImageCreationConfig( baseImageCreationConfigDTOToBaseImageCreationConfig( hypervisorManagerDetails.getBaseImageCreationConfig() ) );
        if ( hypervisorManagerDetails.isUseNetcat() != null ) {
            hypervisorManager.setUseNetcat( hypervisorManagerDetails.isUseNetcat() );
        }
        hypervisorManager.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getStorageType() ), StorageType.class ) );
        hypervisorManager.setRegion( hypervisorManagerDetails.getRegion() );
        hypervisorManager.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getEndpointInterfaceType() ), EndpointInterfaceType.class ) );
        hypervisorManager.setOvmSettings( ovmSettingsDetailsToOvmSettings( hypervisorManagerDetails.getOvmSettings() ) );
        hypervisorManager.setRhvSettings( rhvSettingsDetailsToRhvSettings( hypervisorManagerDetails.getRhvSettings() ) );
        hypervisorManager.setAwsSettings( awsSettingsDetailsToAwsSettings( hypervisorManagerDetails.getAwsSettings() ) );
        hypervisorManager.setVmwareSettings( vmwareSettingsDetailsToVmwareSettings( hypervisorManagerDetails.getVmwareSettings() ) );
        hypervisorManager.setOpenStackSettings( openStackSettingsDetailsToOpenStackSettings( hypervisorManagerDetails.getOpenStackSettings() ) );
        hypervisorManager.setNutanixSettings( nutanixSettingsDetailsToNutanixSettings( hypervisorManagerDetails.getNutanixSettings() ) );
        hypervisorManager.setHvmHypervSettings( hvmHypervSettingsDetailsToHvmHypervSettingsRequest( hypervisorManagerDetails.getHvmHypervSettings() ) );
        hypervisorManager.setHvmAzureSettings( hvmAzureSettingsDetailsToHvmAzureSettingsRequest( hypervisorManagerDetails.getHvmAzureSettings() ) );
        hypervisorManager.setOadpSettings( oadpSettingsDetailsToOadpSettings( hypervisorManagerDetails.getOadpSettings() ) );
        hypervisorManager.setGcpSettings( gcpSettingsDetailsToGcpSettings( hypervisorManagerDetails.getGcpSettings() ) );
        if ( hypervisorManagerDetails.isUseToken() != null ) {
            hypervisorManager.setUseToken( hypervisorManagerDetails.isUseToken() );
        }
        hypervisorManager.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet7( hypervisorManagerDetails.getPossibleActions() ) );

        return hypervisorManager;
    }


		/**
		 * Builds a Project through its builder. Active is passed only when present, and build is
		 * called once at the end, after every field is set.
		 */
		protected Project projectListRecordToProject(ProjectListRecord projectListRecord) {
		if ( projectListRecord == null ) {
			return null;
		}

		Project.ProjectBuilder project = Project.builder();

		project.guid( projectListRecord.getGuid() );
		project.uuid( projectListRecord.getUuid() );
		project.name( projectListRecord.getName() );
		if ( projectListRecord.isActive() != null ) {
			project.active( projectListRecord.isActive() );
		}
		project.hvManager( nameAndGuidToNameAndGuid( projectListRecord.getHvManager() ) );
		project.quota( nameAndGuidToNameAndGuid( projectListRecord.getQuota() ) );

		return project.build();
	}

	/**
	 * Builds a data center with GUID, UUID, name and a manager reference.
	 */
	protected DataCenter dataCenterDetailsToDataCenter(DataCenterDetails dataCenterDetails) {
		if ( dataCenterDetails == null ) {
			return null;
		}

		DataCenter dataCenter = new DataCenter();

		dataCenter.setGuid( dataCenterDetails.getGuid() );
		dataCenter.setUuid( dataCenterDetails.getUuid() );
		dataCenter.setName( dataCenterDetails.getName() );
		dataCenter.setHvManager( nameAndGuidToNameAndGuid( dataCenterDetails.getHvManager() ) );

		return dataCenter;
	}

	/**
	 * Maps the virtual environment context; each of its five parts is converted by its own helper
	 * and stays null when absent.
	 */
	protected VirtualEnvironmentWorkflowContext virtualEnvironmentWorkflowContextDetailsToVirtualEnvironmentWorkflowContext(VirtualEnvironmentWorkflowContextDetails virtualEnvironmentWorkflowContextDetails) {
		if ( virtualEnvironmentWorkflowContextDetails == null ) {
			return null;
		}

		VirtualEnvironmentWorkflowContext virtualEnvironmentWorkflowContext = new VirtualEnvironmentWorkflowContext();

		virtualEnvironmentWorkflowContext.setHvCluster( hypervisorClusterListRecordToHypervisorCluster( virtualEnvironmentWorkflowContextDetails.getHvCluster() ) );
		virtualEnvironmentWorkflowContext.setHypervisor( hypervisorDetailsToHypervisor( virtualEnvironmentWorkflowContextDetails.getHypervisor() ) );
		virtualEnvironmentWorkflowContext.setHypervisorManager( hypervisorManagerDetailsToHypervisorManager( virtualEnvironmentWorkflowContextDetails.getHypervisorManager() ) );
		virtualEnvironmentWorkflowContext.setProject( projectListRecordToProject( virtualEnvironmentWorkflowContextDetails.getProject() ) );
		virtualEnvironmentWorkflowContext.setDataCenter( dataCenterDetailsToDataCenter( virtualEnvironmentWorkflowContextDetails.getDataCenter() ) );

		return virtualEnvironmentWorkflowContext;
	}

	/**
	 * Action set variant for StorageProviderDetails' nested enum.
	 */
	protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet8(List<StorageProviderDetails.PossibleActionsEnum> list) {
		if ( list == null ) {
			return null;
		}

		Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
		for ( StorageProviderDetails.PossibleActionsEnum possibleActionsEnum : list ) {
			set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
		}

		return set;
	}

	/**
	 * Copies the AFS Prism Element host and user.
	 */
	protected AfsSettings afsSettingsDetailsToAfsSettings(AfsSettingsDetails afsSettingsDetails) {
		if ( afsSettingsDetails == null ) {
			return null;
		}

		AfsSettings afsSettings = new AfsSettings();

		afsSettings.setAfsPrismElementHost( afsSettingsDetails.getAfsPrismElementHost() );
		afsSettings.setAfsPrismElementUser( afsSettingsDetails.getAfsPrismElementUser() );

		return afsSettings;
	}

	/**
	 * Copies the Ceph auth key and configuration.
	 */
	protected CephSettings cephSettingsDetailsToCephSettings(CephSettingsDetails cephSettingsDetails) {
		if ( cephSettingsDetails == null ) {
			return null;
		}

		CephSettings cephSettings = new CephSettings();

		cephSettings.setCephAuthKey( cephSettingsDetails.getCephAuthKey() );
		cephSettings.setCephConfiguration( cephSettingsDetails.getCephConfiguration() );

		return cephSettings;
	}

	/**
	 * Builds a domain StorageProvider with connection fields, type, node configuration, storage
	 * count when present, server partner UUID, permitted actions, managed pools and the AFS and
	 * Ceph settings.
	 */
	protected StorageProvider storageProviderDetailsToStorageProvider(StorageProviderDetails storageProviderDetails) {
		if ( storageProviderDetails == null ) {
			return null;
		}

		StorageProvider storageProvider = new StorageProvider();

		storageProvider.setGuid( storageProviderDetails.getGuid() );
		storageProvider.setHost( storageProviderDetails.getHost() );
		storageProvider.setName( storageProviderDetails.getName() );
		storageProvider.setUser( storageProviderDetails.getUser() );
		storageProvider.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageProviderDetails.getType() ), StorageProviderType.class ) );
		storageProvider.setNodeConfig( nameAndGuidToNameAndGuid( storageProviderDetails.getNodeConfig() ) );
		if ( storageProviderDetails.getStorageCount() != null ) {
			storageProvider.setStorageCount( storageProviderDetails.getStorageCount() );
		}
		storageProvider.setServerPartnerUuid( storageProviderDetails.getServerPartnerUuid() );
		storageProvider.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet8( storageProviderDetails.getPossibleActions() ) );
		// Managed pools are copied into a LinkedHashSet, so a pool listed twice is kept once, in
		// first-seen order.
		List<String> list = storageProviderDetails.getManagedStoragePools();
		if ( list != null ) {
			storageProvider.setManagedStoragePools( new LinkedHashSet<String>( list ) );
		}
		storageProvider.setAfsSettings( afsSettingsDetailsToAfsSettings( storageProviderDetails.getAfsSettings() ) );
		storageProvider.setCephSettings( cephSettingsDetailsToCephSettings( storageProviderDetails.getCephSettings() ) );

		return storageProvider;
	}

	/**
	 * The storage workflow context holds only a fully mapped storage provider.
	 */
	protected StorageWorkflowContext storageWorkflowContextDetailsToStorageWorkflowContext(StorageWorkflowContextDetails storageWorkflowContextDetails) {
		if ( storageWorkflowContextDetails == null ) {
			return null;
		}

		StorageWorkflowContext storageWorkflowContext = new StorageWorkflowContext();

		storageWorkflowContext.setStorageProvider( storageProviderDetailsToStorageProvider( storageWorkflowContextDetails.getStorageProvider() ) );

		return storageWorkflowContext;
	}

	/**
	 * Action set variant for AppCmdExecConfigDetails' nested enum.
	 */
	protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet9(List<AppCmdExecConfigDetails.PossibleActionsEnum> list) {
		if ( list == null ) {
			return null;
		}

		Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
		for ( AppCmdExecConfigDetails.PossibleActionsEnum possibleActionsEnum : list ) {
			set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
		}

		return set;
	}

	/**
	 * Builds an API Application reference with GUID and name for an environment variable's owner.
	 */
	protected io.swagger.client.model.Application nameAndGuidToApplication(NameAndGuid nameAndGuid) {
		if ( nameAndGuid == null ) {
			return null;
		}

		io.swagger.client.model.Application application = new io.swagger.client.model.Application();

		application.setGuid( nameAndGuid.getGuid() );
		application.setName( nameAndGuid.getName() );

		return application;
	}

	/**
	 * Builds an API AppCmdExecConfigParam reference with GUID and name only.
	 */
	protected AppCmdExecConfigParam nameAndGuidToAppCmdExecConfigParam(NameAndGuid nameAndGuid) {
		if ( nameAndGuid == null ) {
			return null;
		}

		AppCmdExecConfigParam appCmdExecConfigParam = new AppCmdExecConfigParam();

		appCmdExecConfigParam.setGuid( nameAndGuid.getGuid() );
		appCmdExecConfigParam.setName( nameAndGuid.getName() );

		return appCmdExecConfigParam;
	}

	/**
	 * Copies an environment variable in full, value and hidden-in-UI flag included, with
	 * application and parameter references.
	 */
	protected EnvVariable envVariableDetailsToEnvVariable(EnvVariableDetails envVariableDetails) {
		if ( envVariableDetails == null ) {
			return null;
		}

		EnvVariable envVariable = new EnvVariable();

		envVariable.setGuid( envVariableDetails.getGuid() );
		envVariable.setName( envVariableDetails.getName() );
		envVariable.setValue( envVariableDetails.getValue() );
		envVariable.setHiddenInUI( envVariableDetails.isHiddenInUI() );
		envVariable.setApplication( nameAndGuidToApplication( envVariableDetails.getApplication() ) );
		envVariable.setAppCmdExecConfigParam( nameAndGuidToAppCmdExecConfigParam( envVariableDetails.getAppCmdExecConfigParam() ) );

		return envVariable;
	}

	/**
	 * Converts environment variables in order.
	 */
	protected List<EnvVariable> envVariableDetailsListToEnvVariableList(List<EnvVariableDetails> list) {
		if ( list == null ) {
			return null;
		}

		List<EnvVariable> envVariablelist = new ArrayList<EnvVariable>( list.size() );
		for ( EnvVariableDetails envVariableDetails : list ) {
			envVariablelist.add( envVariableDetailsToEnvVariable( envVariableDetails ) );
		}

		return envVariablelist;
	}

	/**
	 * Builds an API AppCmdExecConfig reference with GUID and name only.
	 */
	protected AppCmdExecConfig nameAndGuidToAppCmdExecConfig(NameAndGuid nameAndGuid) {
		if ( nameAndGuid == null ) {
			return null;
		}

		AppCmdExecConfig appCmdExecConfig = new AppCmdExecConfig();

		appCmdExecConfig.setGuid( nameAndGuid.getGuid() );
		appCmdExecConfig.setName( nameAndGuid.getName() );

		return appCmdExecConfig;
	}

	/**
	 * Copies a configuration parameter with its default value, hint, UI and obligatory flags, its
	 * environment variables and a reference back to its configuration.
	 */
	protected AppCmdExecConfigParam appCmdExecConfigParamListRecordToAppCmdExecConfigParam(AppCmdExecConfigParamListRecord appCmdExecConfigParamListRecord) {
		if ( appCmdExecConfigParamListRecord == null ) {
			return null;
		}

		AppCmdExecConfigParam appCmdExecConfigParam = new AppCmdExecConfigParam();

		appCmdExecConfigParam.setGuid( appCmdExecConfigParamListRecord.getGuid() );
		appCmdExecConfigParam.setName( appCmdExecConfigParamListRecord.getName() );
		appCmdExecConfigParam.setDefaultValue( appCmdExecConfigParamListRecord.getDefaultValue() );
		appCmdExecConfigParam.setUserFriendlyHint( appCmdExecConfigParamListRecord.getUserFriendlyHint() );
		appCmdExecConfigParam.setShowInUi( appCmdExecConfigParamListRecord.isShowInUi() );
		appCmdExecConfigParam.setObligatory( appCmdExecConfigParamListRecord.isObligatory() );
		appCmdExecConfigParam.setEnvVariables( envVariableDetailsListToEnvVariableList( appCmdExecConfigParamListRecord.getEnvVariables() ) );
		appCmdExecConfigParam.setAppCmdExecConfig( nameAndGuidToAppCmdExecConfig( appCmdExecConfigParamListRecord.getAppCmdExecConfig() ) );

		return appCmdExecConfigParam;
	}

	/**
	 * Converts the parameters in order.
	 */
	protected List<AppCmdExecConfigParam> appCmdExecConfigParamListRecordListToAppCmdExecConfigParamList(List<AppCmdExecConfigParamListRecord> list) {
		if ( list == null ) {
			return null;
		}

		List<AppCmdExecConfigParam> appCmdExecConfigParamlist = new ArrayList<AppCmdExecConfigParam>( list.size() );
		for ( AppCmdExecConfigParamListRecord appCmdExecConfigParamListRecord : list ) {
			appCmdExecConfigParamlist.add( appCmdExecConfigParamListRecordToAppCmdExecConfigParam( appCmdExecConfigParamListRecord ) );
		}

		return appCmdExecConfigParamlist;
	}

	/**
	 * Builds the domain AppCmdExecConfig, written with its package because the imported
	 * AppCmdExecConfig is the API type. It copies the argument list, applications, execution
	 * method, export and cleanup flags, source, timeout, exit codes, error handling, netcat flag,
	 * actions, parameters and the modifiable flag; boxed values are copied only when present.
	 */
	protected eu.jaldato.pelnovo.core.domain.AppCmdExecConfig appCmdExecConfigDetailsToAppCmdExecConfig(AppCmdExecConfigDetails appCmdExecConfigDetails) {
		if ( appCmdExecConfigDetails == null ) {
			return null;
		}

		eu.jaldato.pelnovo.core.domain.AppCmdExecConfig appCmdExecConfig = new eu.jaldato.pelnovo.core.domain.AppCmdExecConfig();

		appCmdExecConfig.setGuid( appCmdExecConfigDetails.getGuid() );
		appCmdExecConfig.setName( appCmdExecConfigDetails.getName() );
		List<String> list = appCmdExecConfigDetails.getCmdArg();
		if ( list != null ) {
			appCmdExecConfig.setCmdArg( new ArrayList<String>( list ) );
		}
		appCmdExecConfig.setApplications( nameAndGuidListToNameAndGuidSet( appCmdExecConfigDetails.getApplications() ) );
		appCmdExecConfig.setCmdExecMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getCmdExecMethod() ), CmdExecMethod.class ) );
		if ( appCmdExecConfigDetails.isExportData() != null ) {
			appCmdExecConfig.setExportData( appCmdExecConfigDetails.isExportData() );
		}
		if ( appCmdExecConfigDetails.isRemoveFilesAfterExport() != null ) {
			appCmdExecConfig.setRemoveFilesAfterExport( appCmdExecConfigDetails.isRemoveFilesAfterExport() );
		}
		appCmdExecConfig.setSourceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getSourceType() ), SourceType.class ) );
		appCmdExecConfig.setSourcePath( appCmdExecConfigDetails.getSourcePath() );
		if ( appCmdExecConfigDetails.getTimeout() != null ) {
			appCmdExecConfig.setTimeout( appCmdExecConfigDetails.getTimeout() );
		}
		appCmdExecConfig.setIgnoredExitCodes( appCmdExecConfigDetails.getIgnoredExitCodes() );
		appCmdExecConfig.setStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getStdErrorHandling() ), StdErrorHandling.class ) );
		if ( appCmdExecConfigDetails.isUseNetcat() != null ) {
			appCmdExecConfig.setUseNetcat( appCmdExecConfigDetails.isUseNetcat() );
		}
		appCmdExecConfig.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet9( appCmdExecConfigDetails.getPossibleActions() ) );
		appCmdExecConfig.setAppCmdExecConfigParams( appCmdExecConfigParamListRecordListToAppCmdExecConfigParamList( appCmdExecConfigDetails.getAppCmdExecConfigParams() ) );
		if ( appCmdExecConfigDetails.isUserModifiable() != null ) {
			appCmdExecConfig.setUserModifiable( appCmdExecConfigDetails.isUserModifiable() );
		}

		return appCmdExecConfig;
	}

	/**
	 * The application workflow context holds only the command execution configuration.
	 */
	protected ApplicationWorkflowContext applicationWorkflowContextDetailsToApplicationWorkflowContext(ApplicationWorkflowContextDetails applicationWorkflowContextDetails) {
		if ( applicationWorkflowContextDetails == null ) {
			return null;
		}

		ApplicationWorkflowContext applicationWorkflowContext = new ApplicationWorkflowContext();

		applicationWorkflowContext.setAppCmdExecConfig( appCmdExecConfigDetailsToAppCmdExecConfig( applicationWorkflowContextDetails.getAppCmdExecConfig() ) );

		return applicationWorkflowContext;
	}

	/**
	 * Keeps the GUID and client id of a provider application; its secret does not exist in the
	 * source type.
	 */
	protected CloudServiceProviderApplication cloudServiceProviderApplicationDetailsWithoutSecretToCloudServiceProviderApplication(CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret) {
		if ( cloudServiceProviderApplicationDetailsWithoutSecret == null ) {
			return null;
		}

		CloudServiceProviderApplication cloudServiceProviderApplication = new CloudServiceProviderApplication();

		cloudServiceProviderApplication.setGuid( cloudServiceProviderApplicationDetailsWithoutSecret.getGuid() );
		cloudServiceProviderApplication.setClientId( cloudServiceProviderApplicationDetailsWithoutSecret.getClientId() );

		return cloudServiceProviderApplication;
	}

	/**
	 * Converts the provider applications in order.
	 */
	protected List<CloudServiceProviderApplication> cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList(List<CloudServiceProviderApplicationDetailsWithoutSecret> list) {
		if ( list == null ) {
			return null;
		}

		List<CloudServiceProviderApplication> cloudserviceproviderapplicationlist = new ArrayList<CloudServiceProviderApplication>( list.size() );
		for ( CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret : list ) {
			cloudserviceproviderapplicationlist.add( cloudServiceProviderApplicationDetailsWithoutSecretToCloudServiceProviderApplication( cloudServiceProviderApplicationDetailsWithoutSecret ) );
		}

		return cloudserviceproviderapplicationlist;
	}

	/**
	 * Builds a cloud service provider with GUID, name, type, tenant id, applications and user
	 * filter.
	 */
	protected CloudServiceProvider cloudServiceProviderDetailsToCloudServiceProvider(CloudServiceProviderDetails cloudServiceProviderDetails) {
		if ( cloudServiceProviderDetails == null ) {
			return null;
		}

		CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

		cloudServiceProvider.setGuid( cloudServiceProviderDetails.getGuid() );
		cloudServiceProvider.setName( cloudServiceProviderDetails.getName() );
		cloudServiceProvider.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudServiceProviderDetails.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
		cloudServiceProvider.setTenantId( cloudServiceProviderDetails.getTenantId() );
		cloudServiceProvider.setApplications( cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList( cloudServiceProviderDetails.getApplications() ) );
		cloudServiceProvider.setFilterUser( cloudServiceProviderDetails.getFilterUser() );

		return cloudServiceProvider;
	}

	/**
	 * The cloud workflow context holds only the cloud service provider.
	 */
	protected CloudWorkflowContext cloudWorkflowContextDetailsToCloudWorkflowContext(CloudWorkflowContextDetails cloudWorkflowContextDetails) {
		if ( cloudWorkflowContextDetails == null ) {
			return null;
		}

		CloudWorkflowContext cloudWorkflowContext = new CloudWorkflowContext();

		cloudWorkflowContext.setCloudServiceProvider( cloudServiceProviderDetailsToCloudServiceProvider( cloudWorkflowContextDetails.getCloudServiceProvider() ) );

		return cloudWorkflowContext;
	}


    protected WorkflowExecution workflowExecutionDetailsToWorkflowExecution(WorkflowExecutionDetails workflowExecutionDetails) {
        if ( workflowExecutionDetails == null ) {
            return null;
        }

        WorkflowExecution workflowExecution = new WorkflowExecution();

        workflowExecution.setGuid( workflowExecutionDetails.getGuid() );
        workflowExecution.setCommonContext( commonEnvironmentWorkflowContextDetailsToCommonEnvironmentWorkflowContext( workflowExecutionDetails.getCommonContext() ) );
        workflowExecution.setVirtualEnvironmentContext( virtualEnvironmentWorkflowContextDetailsToVirtualEnvironmentWorkflowContext( workflowExecutionDetails.getVirtualEnvironmentContext() ) );
        workflowExecution.setStorageContext( storageWorkflowContextDetailsToStorageWorkflowContext( workflowExecutionDetails.getStorageContext() ) );
        workflowExecution.setApplicationContext( applicationWorkflowContextDetailsToApplicationWorkflowContext( workflowExecutionDetails.getApplicationContext() ) );
        workflowExecution.setCloudContext( cloudWorkflowContextDetailsToCloudWorkflowContext( workflowExecutionDetails.getCloudContext() ) );

        return workflowExecution;
    }

    /**
     * Keeps only the backup file's GUID as a task file's backup reference.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid backupFileDetailsToNameAndGuid(BackupFileDetails backupFileDetails) {
        if ( backupFileDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( backupFileDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Builds a domain TaskFiles from its details. The excluded-from-restore flag is set only when
     * present, and the marked-for-restore flag is not read.
     */
    protected TaskFiles taskFilesDetailsToTaskFiles(TaskFilesDetails taskFilesDetails) {
        if ( taskFilesDetails == null ) {
            return null;
        }

        TaskFiles taskFiles = new TaskFiles();

        taskFiles.setBackupFile( backupFileDetailsToNameAndGuid( taskFilesDetails.getBackupFile() ) );
        taskFiles.setPath( taskFilesDetails.getPath() );
        taskFiles.setConfig( taskFilesDetails.getConfig() );
        taskFiles.setStorageId( taskFilesDetails.getStorageId() );
        // The details object already holds the name-and-description form, so only the second enum
        // step is needed here.
        taskFiles.setDiskAllocationFormat( mapEnumAndDescriptionToEnum( taskFilesDetails.getDiskAllocationFormat(), DiskAllocationFormat.class ) );
        taskFiles.setOriginalDiskGuid( taskFilesDetails.getOriginalDiskGuid() );
        taskFiles.setDiskName( taskFilesDetails.getDiskName() );
        if ( taskFilesDetails.isExcludedFromRestore() != null ) {
            taskFiles.setExcludedFromRestore( taskFilesDetails.isExcludedFromRestore() );
        }

        return taskFiles;
    }

    /**
     * Converts task files in order.
     */
    protected List<TaskFiles> taskFilesDetailsListToTaskFilesList(List<TaskFilesDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskFiles> list1 = new ArrayList<TaskFiles>( list.size() );
        for ( TaskFilesDetails taskFilesDetails : list ) {
            list1.add( taskFilesDetailsToTaskFiles( taskFilesDetails ) );
        }

        return list1;
    }

    /**
     * Builds a BackupFile through its builder holding only a GUID.
     */
    protected BackupFile nameAndGuidToBackupFile(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( nameAndGuid.getGuid() );

        return backupFile.build();
    }

    /**
     * Builds a Task holding only a GUID, as the owning-task reference of a restored file.
     */
    protected Task nameAndGuidToTask(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Task task = new Task();

        task.setGuid( nameAndGuid.getGuid() );

        return task;
    }

    /**
     * Builds a restored file with its GUID, a GUID-only backup file and a GUID-only task.
     */
    protected RestoredFile restoredFileDetailsToRestoredFile(RestoredFileDetails restoredFileDetails) {
        if ( restoredFileDetails == null ) {
            return null;
        }

        RestoredFile restoredFile = new RestoredFile();

        restoredFile.setGuid( restoredFileDetails.getGuid() );
        restoredFile.setBackupFile( nameAndGuidToBackupFile( restoredFileDetails.getBackupFile() ) );
        restoredFile.setTask( nameAndGuidToTask( restoredFileDetails.getTask() ) );

        return restoredFile;
    }

    /**
     * Converts restored files in order.
     */
    protected List<RestoredFile> restoredFileDetailsListToRestoredFileList(List<RestoredFileDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<RestoredFile> list1 = new ArrayList<RestoredFile>( list.size() );
        for ( RestoredFileDetails restoredFileDetails : list ) {
            list1.add( restoredFileDetailsToRestoredFile( restoredFileDetails ) );
        }

        return list1;
    }

    /**
     * Copies a node's destination initialisation state: node and destination references, success
     * flag when present, error text and modification time.
     */
    protected NodeBackupDestinationInitInfo backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if ( backupDestinationInitInfoDTO == null ) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        nodeBackupDestinationInitInfo.setNode( nameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getNode() ) );
        nodeBackupDestinationInitInfo.setBackupDestination( nameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getBackupDestination() ) );
        if ( backupDestinationInitInfoDTO.isInitSuccessful() != null ) {
            nodeBackupDestinationInitInfo.setInitSuccessful( backupDestinationInitInfoDTO.isInitSuccessful() );
        }
        nodeBackupDestinationInitInfo.setInitError( backupDestinationInitInfoDTO.getInitError() );
        nodeBackupDestinationInitInfo.setModificationTime( backupDestinationInitInfoDTO.getModificationTime() );

        return nodeBackupDestinationInitInfo;
    }

    /**
     * Converts initialisation states in order.
     */
    protected List<NodeBackupDestinationInitInfo> backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(List<BackupDestinationInitInfoDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<NodeBackupDestinationInitInfo> list1 = new ArrayList<NodeBackupDestinationInitInfo>( list.size() );
        for ( BackupDestinationInitInfoDTO backupDestinationInitInfoDTO : list ) {
            list1.add( backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo( backupDestinationInitInfoDTO ) );
        }

        return list1;
    }

    /**
     * Builds a Project reference through its builder with GUID and name.
     */
    protected Project nameAndGuidToProject(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Project.ProjectBuilder project = Project.builder();

        project.guid( nameAndGuid.getGuid() );
        project.name( nameAndGuid.getName() );

        return project.build();
    }

    /**
     * Converts project references in order.
     */
    protected List<Project> nameAndGuidListToProjectList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<Project> list1 = new ArrayList<Project>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToProject( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Builds a full domain BackupDestination with space figures, access command arguments and
     * their flags and timeouts, initialisation states, and the encryption, dedup and default
     * flags. It also sets retention lock days, projects and VM visibility; boxed values are copied
     * only when present.
     */
    protected BackupDestination backupDestinationDetailsToBackupDestination(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( backupDestinationDetails.getGuid() );
        backupDestination.setName( backupDestinationDetails.getName() );
        // Node configurations go through the static
        // AbstractMapper.mapApiNameAndGuidsToNameAndGuids.
        backupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( backupDestinationDetails.getNodeConfigs() ) );
        backupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupDestinationDetails.getType() ), BackupDestinationType.class ) );
        backupDestination.setModificationTime( backupDestinationDetails.getModificationTime() );
        backupDestination.setTotalAvailableSpace( backupDestinationDetails.getTotalAvailableSpace() );
        backupDestination.setTotalUsedSpace( backupDestinationDetails.getTotalUsedSpace() );
        // Both access command argument lists are copied into new lists, so the destination does
        // not share the response's lists.
        List<String> list = backupDestinationDetails.getPreAccessCmdArgs();
        if ( list != null ) {
            backupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = backupDestinationDetails.getPostAccessCmdArgs();
        if ( list1 != null ) {
            backupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( backupDestinationDetails.isPreAccessCmdExecEnabled() != null ) {
            backupDestination.setPreAccessCmdExecEnabled( backupDestinationDetails.isPreAccessCmdExecEnabled() );
        }
        if ( backupDestinationDetails.isPostAccessCmdExecEnabled() != null ) {
            backupDestination.setPostAccessCmdExecEnabled( backupDestinationDetails.isPostAccessCmdExecEnabled() );
        }
        backupDestination.setPreAccessCmdExecTimeout( backupDestinationDetails.getPreAccessCmdExecTimeout() );
        backupDestination.setPostAccessCmdExecTimeout( backupDestinationDetails.getPostAccessCmdExecTimeout() );
        backupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( backupDestinationDetails.getBackupDestinationInitInfos() ) );
        if ( backupDestinationDetails.isInitRequired() != null ) {
            backupDestination.setInitRequired( backupDestinationDetails.isInitRequired() );
        }
        if ( backupDestinationDetails.isEncryptionEnabled() != null ) {
            backupDestination.setEncryptionEnabled( backupDestinationDetails.isEncryptionEnabled() );
        }
        if ( backupDestinationDetails.isDedupEnabled() != null ) {
            backupDestination.setDedupEnabled( backupDestinationDetails.isDedupEnabled() );
        }
        backupDestination.setTotalDedupUsedSpace( backupDestinationDetails.getTotalDedupUsedSpace() );
        backupDestination.setTotalDedupAvailableSpace( backupDestinationDetails.getTotalDedupAvailableSpace() );
        if ( backupDestinationDetails.isDefaultBackupDestination() != null ) {
            backupDestination.setDefaultBackupDestination( backupDestinationDetails.isDefaultBackupDestination() );
        }
        if ( backupDestinationDetails.getDaysToKeepRetentionLock() != null ) {
            backupDestination.setDaysToKeepRetentionLock( backupDestinationDetails.getDaysToKeepRetentionLock() );
        }
        backupDestination.setProjects( nameAndGuidListToProjectList( backupDestinationDetails.getProjects() ) );
        if ( backupDestinationDetails.isVisibleForAllVms() != null ) {
            backupDestination.setVisibleForAllVms( backupDestinationDetails.isVisibleForAllVms() );
        }

        return backupDestination;
    }

    /**
     * Builds a backup file location with the full destination, status, times, encryption when
     * present, config, compression type and path.
     */
    protected BackupFileLocation backupFileLocationDetailsToBackupFileLocation(BackupFileLocationDetails backupFileLocationDetails) {
        if ( backupFileLocationDetails == null ) {
            return null;
        }

        BackupFileLocation backupFileLocation = new BackupFileLocation();

        backupFileLocation.setGuid( backupFileLocationDetails.getGuid() );
        backupFileLocation.setBackupDestination( backupDestinationDetailsToBackupDestination( backupFileLocationDetails.getBackupDestination() ) );
        backupFileLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getStatus() ), BackupFileLocationStatus.class ) );
        backupFileLocation.setBackupTime( backupFileLocationDetails.getBackupTime() );
        backupFileLocation.setLastModifiedTime( backupFileLocationDetails.getLastModifiedTime() );
        if ( backupFileLocationDetails.getEncryption() != null ) {
            backupFileLocation.setEncryption( backupFileLocationDetails.getEncryption() );
        }
        backupFileLocation.setConfig( backupFileLocationDetails.getConfig() );
        backupFileLocation.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getCompressionType() ), CompressionType.class ) );
        backupFileLocation.setPath( backupFileLocationDetails.getPath() );

        return backupFileLocation;
    }

    /**
     * Converts file locations in order.
     */
    protected List<BackupFileLocation> backupFileLocationDetailsListToBackupFileLocationList(List<BackupFileLocationDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupFileLocation> list1 = new ArrayList<BackupFileLocation>( list.size() );
        for ( BackupFileLocationDetails backupFileLocationDetails : list ) {
            list1.add( backupFileLocationDetailsToBackupFileLocation( backupFileLocationDetails ) );
        }

        return list1;
    }

    /**
     * Builds an API VmDisk reference with GUID and name.
     */
    protected VmDisk nameAndGuidToVmDisk(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        VmDisk vmDisk = new VmDisk();

        vmDisk.setGuid( nameAndGuid.getGuid() );
        vmDisk.setName( nameAndGuid.getName() );

        return vmDisk;
    }

    /**
     * Copies a disk snapshot with a disk reference, an API backup rule reference and its CBT id.
     */
    protected VmDiskSnapshot vmDiskSnapshotDetailsToVmDiskSnapshot(VmDiskSnapshotDetails vmDiskSnapshotDetails) {
        if ( vmDiskSnapshotDetails == null ) {
            return null;
        }

        VmDiskSnapshot vmDiskSnapshot = new VmDiskSnapshot();

        vmDiskSnapshot.setVmDisk( nameAndGuidToVmDisk( vmDiskSnapshotDetails.getVmDisk() ) );
        vmDiskSnapshot.setBackupRule( nameAndGuidToBackupRule( vmDiskSnapshotDetails.getBackupRule() ) );
        vmDiskSnapshot.setCbtId( vmDiskSnapshotDetails.getCbtId() );

        return vmDiskSnapshot;
    }

    /**
     * Converts disk snapshots in order.
     */
    protected List<VmDiskSnapshot> vmDiskSnapshotDetailsListToVmDiskSnapshotList(List<VmDiskSnapshotDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<VmDiskSnapshot> list1 = new ArrayList<VmDiskSnapshot>( list.size() );
        for ( VmDiskSnapshotDetails vmDiskSnapshotDetails : list ) {
            list1.add( vmDiskSnapshotDetailsToVmDiskSnapshot( vmDiskSnapshotDetails ) );
        }

        return list1;
    }

    /**
     * Builds an API VirtualMachine reference with GUID and name.
     */
    protected io.swagger.client.model.VirtualMachine nameAndGuidToVirtualMachine(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        io.swagger.client.model.VirtualMachine virtualMachine = new io.swagger.client.model.VirtualMachine();

        virtualMachine.setGuid( nameAndGuid.getGuid() );
        virtualMachine.setName( nameAndGuid.getName() );

        return virtualMachine;
    }

    /**
     * Builds an API HypervisorStorage reference with GUID and name.
     */
    protected HypervisorStorage nameAndGuidToHypervisorStorage(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        HypervisorStorage hypervisorStorage = new HypervisorStorage();

        hypervisorStorage.setGuid( nameAndGuid.getGuid() );
        hypervisorStorage.setName( nameAndGuid.getName() );

        return hypervisorStorage;
    }

    /**
     * Builds an API VmDisk from its details, copying layout, size, flags, volume fields and type,
     * with snapshots and references to its VM and original storage.
     */
    protected VmDisk vmDiskDetailsToVmDisk(VmDiskDetails vmDiskDetails) {
        if ( vmDiskDetails == null ) {
            return null;
        }

        VmDisk vmDisk = new VmDisk();

        vmDisk.setGuid( vmDiskDetails.getGuid() );
        vmDisk.setName( vmDiskDetails.getName() );
        vmDisk.setUuid( vmDiskDetails.getUuid() );
        vmDisk.setDevicePath( vmDiskDetails.getDevicePath() );
        vmDisk.setFullDevicePath( vmDiskDetails.getFullDevicePath() );
        vmDisk.setControllerId( vmDiskDetails.getControllerId() );
        vmDisk.setSlot( vmDiskDetails.getSlot() );
        vmDisk.setSize( vmDiskDetails.getSize() );
        vmDisk.setPresent( vmDiskDetails.isPresent() );
        vmDisk.setExcludedFromBackup( vmDiskDetails.isExcludedFromBackup() );
        vmDisk.setBootable( vmDiskDetails.isBootable() );
        vmDisk.setImage( vmDiskDetails.isImage() );
        vmDisk.setVolumeSource( vmDiskDetails.getVolumeSource() );
        vmDisk.setVolumeType( vmDiskDetails.getVolumeType() );
        vmDisk.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( vmDiskDetails.getType() ), VmDisk.TypeEnum.class ) );
        vmDisk.setSupported( vmDiskDetails.isSupported() );
        vmDisk.setSnapshots( vmDiskSnapshotDetailsListToVmDiskSnapshotList( vmDiskDetails.getSnapshots() ) );
        vmDisk.setVirtualMachine( nameAndGuidToVirtualMachine( vmDiskDetails.getVirtualMachine() ) );
        vmDisk.setOriginalStorage( nameAndGuidToHypervisorStorage( vmDiskDetails.getOriginalStorage() ) );

        return vmDisk;
    }


    /**
     * Builds a full BackupFile through its builder. It sets times, size when present, effective
     * counters, paths, locations, backup and parent references, the mountable flags when present,
     * and original ids. It also sets format and type enums, the disk, encryption when present,
     * config, compression, storage type, restore times, object name and session id.
     */
    protected BackupFile backupFileDetailsToBackupFile(BackupFileDetails backupFileDetails) {
        if ( backupFileDetails == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( backupFileDetails.getGuid() );
        backupFile.backupTime( backupFileDetails.getBackupTime() );
        backupFile.lastModifiedTime( backupFileDetails.getLastModifiedTime() );
        if ( backupFileDetails.getSize() != null ) {
            backupFile.size( backupFileDetails.getSize() );
        }
        backupFile.effectiveBackupSize( backupFileDetails.getEffectiveBackupSize() );
        backupFile.effectiveSuccessfulObjects( backupFileDetails.getEffectiveSuccessfulObjects() );
        backupFile.effectiveTotalDirectories( backupFileDetails.getEffectiveTotalDirectories() );
        backupFile.effectiveFailedObjects( backupFileDetails.getEffectiveFailedObjects() );
        backupFile.effectiveProcessedDirectories( backupFileDetails.getEffectiveProcessedDirectories() );
        backupFile.effectiveSkippedObjects( backupFileDetails.getEffectiveSkippedObjects() );
        backupFile.path( backupFileDetails.getPath() );
        backupFile.originalPath( backupFileDetails.getOriginalPath() );
        backupFile.locations( backupFileLocationDetailsListToBackupFileLocationList( backupFileDetails.getLocations() ) );
        backupFile.backup( nameAndGuidToNameAndGuid( backupFileDetails.getBackup() ) );
        if ( backupFileDetails.isMountable() != null ) {
            backupFile.mountable( backupFileDetails.isMountable() );
        }
        if ( backupFileDetails.isIscsiMountable() != null ) {
            backupFile.iscsiMountable( backupFileDetails.isIscsiMountable() );
        }
        backupFile.originalStorageId( backupFileDetails.getOriginalStorageId() );
        backupFile.originalDiskId( backupFileDetails.getOriginalDiskId() );
        backupFile.format( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getFormat() ), BackupFileFormat.class ) );
        backupFile.backupFileType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getBackupFileType() ), BackupFileType.class ) );
        backupFile.vmDisk( vmDiskDetailsToVmDisk( backupFileDetails.getVmDisk() ) );
        backupFile.parentBackupFile( nameAndGuidToNameAndGuid( backupFileDetails.getParentBackupFile() ) );
        if ( backupFileDetails.getEncryption() != null ) {
            backupFile.encryption( backupFileDetails.getEncryption() );
        }
        backupFile.config( backupFileDetails.getConfig() );
        backupFile.compressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getCompressionType() ), CompressionType.class ) );
        backupFile.underlyingStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getUnderlyingStorageType() ), UnderlyingStorageType.class ) );
        // Restore times are copied into a new list; with none, the builder field is not set.
        List<OffsetDateTime> list1 = backupFileDetails.getRestoresTime();
        if ( list1 != null ) {
            backupFile.restoresTime( new ArrayList<OffsetDateTime>( list1 ) );
        }
        backupFile.objectName( backupFileDetails.getObjectName() );
        backupFile.sessionId( backupFileDetails.getSessionId() );

        return backupFile.build();
    }

    /**
     * Builds an API BackupDestination reference with GUID and name.
     */
    protected io.swagger.client.model.BackupDestination nameAndGuidToBackupDestination(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        io.swagger.client.model.BackupDestination backupDestination = new io.swagger.client.model.BackupDestination();

        backupDestination.setGuid( nameAndGuid.getGuid() );
        backupDestination.setName( nameAndGuid.getName() );

        return backupDestination;
    }

    /**
     * A sync file holds the full backup file and a reference to its destination.
     */
    protected SyncFile syncFileDetailsToSyncFile(SyncFileDetails syncFileDetails) {
        if ( syncFileDetails == null ) {
            return null;
        }

        SyncFile syncFile = new SyncFile();

        syncFile.setBackupFile( backupFileDetailsToBackupFile( syncFileDetails.getBackupFile() ) );
        syncFile.setBackupDestination( nameAndGuidToBackupDestination( syncFileDetails.getBackupDestination() ) );

        return syncFile;
    }

    /**
     * Converts sync files in order.
     */
    protected List<SyncFile> syncFileDetailsListToSyncFileList(List<SyncFileDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<SyncFile> list1 = new ArrayList<SyncFile>( list.size() );
        for ( SyncFileDetails syncFileDetails : list ) {
            list1.add( syncFileDetailsToSyncFile( syncFileDetails ) );
        }

        return list1;
    }

    /**
     * Keeps the GUID and name of a network interface card record.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid networkInterfaceCardRecordToNameAndGuid(NetworkInterfaceCardRecord networkInterfaceCardRecord) {
        if ( networkInterfaceCardRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( networkInterfaceCardRecord.getGuid() );
        nameAndGuid.setName( networkInterfaceCardRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Collects a network's cards into an insertion-ordered reference set.
     */
    protected Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> networkInterfaceCardRecordListToNameAndGuidSet(List<NetworkInterfaceCardRecord> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.core.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NetworkInterfaceCardRecord networkInterfaceCardRecord : list ) {
            set.add( networkInterfaceCardRecordToNameAndGuid( networkInterfaceCardRecord ) );
        }

        return set;
    }

    /**
     * Builds a network with GUID, UUID, name, presence when present, cards and references to its
     * manager, hypervisor, data center and cluster.
     */
    protected Network networkDetailsToNetwork(NetworkDetails networkDetails) {
        if ( networkDetails == null ) {
            return null;
        }

        Network network = new Network();

        network.setGuid( networkDetails.getGuid() );
        network.setUuid( networkDetails.getUuid() );
        network.setName( networkDetails.getName() );
        if ( networkDetails.isPresent() != null ) {
            network.setPresent( networkDetails.isPresent() );
        }
        network.setNetworkInterfaceCards( networkInterfaceCardRecordListToNameAndGuidSet( networkDetails.getNetworkInterfaceCards() ) );
        network.setHypervisorManager( nameAndGuidToNameAndGuid( networkDetails.getHypervisorManager() ) );
        network.setHypervisor( nameAndGuidToNameAndGuid( networkDetails.getHypervisor() ) );
        network.setDataCenter( nameAndGuidToNameAndGuid( networkDetails.getDataCenter() ) );
        network.setHvCluster( nameAndGuidToNameAndGuid( networkDetails.getHvCluster() ) );

        return network;
    }

    /**
     * Builds a network interface card with its VM and network references.
     */
    protected NetworkInterfaceCard networkInterfaceCardDetailsToNetworkInterfaceCard(NetworkInterfaceCardDetails networkInterfaceCardDetails) {
        if ( networkInterfaceCardDetails == null ) {
            return null;
        }

        NetworkInterfaceCard networkInterfaceCard = new NetworkInterfaceCard();

        networkInterfaceCard.setGuid( networkInterfaceCardDetails.getGuid() );
        networkInterfaceCard.setUuid( networkInterfaceCardDetails.getUuid() );
        networkInterfaceCard.setName( networkInterfaceCardDetails.getName() );
        networkInterfaceCard.setVirtualMachine( nameAndGuidToNameAndGuid( networkInterfaceCardDetails.getVirtualMachine() ) );
        networkInterfaceCard.setNetwork( nameAndGuidToNameAndGuid( networkInterfaceCardDetails.getNetwork() ) );

        return networkInterfaceCard;
    }

    /**
     * A restored network pairs a fully mapped network with a fully mapped card.
     */
    protected RestoredNetwork restoredNetworkDetailsToRestoredNetwork(RestoredNetworkDetails restoredNetworkDetails) {
        if ( restoredNetworkDetails == null ) {
            return null;
        }

        RestoredNetwork restoredNetwork = new RestoredNetwork();

        restoredNetwork.setNetwork( networkDetailsToNetwork( restoredNetworkDetails.getNetwork() ) );
        restoredNetwork.setNetworkInterfaceCard( networkInterfaceCardDetailsToNetworkInterfaceCard( restoredNetworkDetails.getNetworkInterfaceCard() ) );

        return restoredNetwork;
    }

    /**
     * Converts restored networks in order.
     */
    protected List<RestoredNetwork> restoredNetworkDetailsListToRestoredNetworkList(List<RestoredNetworkDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<RestoredNetwork> list1 = new ArrayList<RestoredNetwork>( list.size() );
        for ( RestoredNetworkDetails restoredNetworkDetails : list ) {
            list1.add( restoredNetworkDetailsToRestoredNetwork( restoredNetworkDetails ) );
        }

        return list1;
    }

    /**
     * Keeps only the backup's GUID.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid backupDetailsToNameAndGuid(BackupDetails backupDetails) {
        if ( backupDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( backupDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Keeps the GUID and name of a backup destination.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid backupDestinationDetailsToNameAndGuid(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( backupDestinationDetails.getGuid() );
        nameAndGuid.setName( backupDestinationDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Builds a backup location with its GUID, backup and destination references and role type.
     */
    protected BackupLocation backupLocationDetailsToBackupLocation(BackupLocationDetails backupLocationDetails) {
        if ( backupLocationDetails == null ) {
            return null;
        }

        BackupLocation backupLocation = new BackupLocation();

        backupLocation.setGuid( backupLocationDetails.getGuid() );
        backupLocation.setBackup( backupDetailsToNameAndGuid( backupLocationDetails.getBackup() ) );
        backupLocation.setBackupDestination( backupDestinationDetailsToNameAndGuid( backupLocationDetails.getBackupDestination() ) );
        backupLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupLocationDetails.getRoleType() ), BackupDestinationRoleType.class ) );

        return backupLocation;
    }

    /**
     * Builds an API HypervisorManager holding only a GUID.
     */
    protected io.swagger.client.model.HypervisorManager nameAndGuidToHypervisorManager1(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        io.swagger.client.model.HypervisorManager hypervisorManager = new io.swagger.client.model.HypervisorManager();

        hypervisorManager.setGuid( nameAndGuid.getGuid() );

        return hypervisorManager;
    }

    /**
     * Copies an authentication domain into the API type, including the used-for-authentication and
     * presence flags.
     */
    protected AuthenticationDomain authenticationDomainDetailsToAuthenticationDomain(AuthenticationDomainDetails authenticationDomainDetails) {
        if ( authenticationDomainDetails == null ) {
            return null;
        }

        AuthenticationDomain authenticationDomain = new AuthenticationDomain();

        authenticationDomain.setGuid( authenticationDomainDetails.getGuid() );
        authenticationDomain.setName( authenticationDomainDetails.getName() );
        authenticationDomain.setDomainId( authenticationDomainDetails.getDomainId() );
        authenticationDomain.setUser( authenticationDomainDetails.getUser() );
        authenticationDomain.setDefaultProjectName( authenticationDomainDetails.getDefaultProjectName() );
        authenticationDomain.setUsedForAuthentication( authenticationDomainDetails.isUsedForAuthentication() );
        authenticationDomain.setPresent( authenticationDomainDetails.isPresent() );
        authenticationDomain.setHvManager( nameAndGuidToHypervisorManager1( authenticationDomainDetails.getHvManager() ) );

        return authenticationDomain;
    }

    /**
     * Builds a snapshot management rule with its policy reference; position and both retention
     * values are set only when present.
     */
    protected SnapshotMgmtRule snapshotMgmtRuleDetailsToSnapshotMgmtRule(SnapshotMgmtRuleDetails snapshotMgmtRuleDetails) {
        if ( snapshotMgmtRuleDetails == null ) {
            return null;
        }

        SnapshotMgmtRule snapshotMgmtRule = new SnapshotMgmtRule();

        snapshotMgmtRule.setGuid( snapshotMgmtRuleDetails.getGuid() );
        snapshotMgmtRule.setName( snapshotMgmtRuleDetails.getName() );
        snapshotMgmtRule.setPolicy( nameAndGuidToNameAndGuid( snapshotMgmtRuleDetails.getPolicy() ) );
        if ( snapshotMgmtRuleDetails.getPosition() != null ) {
            snapshotMgmtRule.setPosition( snapshotMgmtRuleDetails.getPosition() );
        }
        if ( snapshotMgmtRuleDetails.getRetentionDays() != null ) {
            snapshotMgmtRule.setRetentionDays( snapshotMgmtRuleDetails.getRetentionDays() );
        }
        if ( snapshotMgmtRuleDetails.getRetentionVersions() != null ) {
            snapshotMgmtRule.setRetentionVersions( snapshotMgmtRuleDetails.getRetentionVersions() );
        }

        return snapshotMgmtRule;
    }

    /**
     * Keeps only the base image's UUID.
     */
    protected BaseImage baseImageDTOToBaseImage(BaseImageDTO baseImageDTO) {
        if ( baseImageDTO == null ) {
            return null;
        }

        BaseImage baseImage = new BaseImage();

        baseImage.setUuid( baseImageDTO.getUuid() );

        return baseImage;
    }

    /**
     * Builds domain cloud task options from the API form. Each boxed flag is copied only when
     * present, the features are rebuilt, and the object list is copied.
     */
    protected CloudTaskOptions cloudTaskOptionsToCloudTaskOptions(io.swagger.client.model.CloudTaskOptions cloudTaskOptions) {
        if ( cloudTaskOptions == null ) {
            return null;
        }

        CloudTaskOptions cloudTaskOptions1 = new CloudTaskOptions();

        if ( cloudTaskOptions.isAccordingToPolicy() != null ) {
            cloudTaskOptions1.setAccordingToPolicy( cloudTaskOptions.isAccordingToPolicy() );
        }
        cloudTaskOptions1.setPath( cloudTaskOptions.getPath() );
        cloudTaskOptions1.setContainer( cloudTaskOptions.getContainer() );
        cloudTaskOptions1.setDestinationEmail( cloudTaskOptions.getDestinationEmail() );
        cloudTaskOptions1.setDestinationExternalSourceId( cloudTaskOptions.getDestinationExternalSourceId() );
        if ( cloudTaskOptions.isDeleted() != null ) {
            cloudTaskOptions1.setDeleted( cloudTaskOptions.isDeleted() );
        }
        if ( cloudTaskOptions.isOverwrite() != null ) {
            cloudTaskOptions1.setOverwrite( cloudTaskOptions.isOverwrite() );
        }
        if ( cloudTaskOptions.isForceFullBackup() != null ) {
            cloudTaskOptions1.setForceFullBackup( cloudTaskOptions.isForceFullBackup() );
        }
        if ( cloudTaskOptions.isDiscardMetadataDatabase() != null ) {
            cloudTaskOptions1.setDiscardMetadataDatabase( cloudTaskOptions.isDiscardMetadataDatabase() );
        }
        cloudTaskOptions1.setPointInTime( cloudTaskOptions.getPointInTime() );
        cloudTaskOptions1.setFeatures( enumNameAndDescriptionListToEnumNameAndDescriptionList( cloudTaskOptions.getFeatures() ) );
        // The objects list is a new list holding the same API GuidAndType elements, so the list is
        // not shared but its elements are.
        List<GuidAndType> list = cloudTaskOptions.getObjects();
        if ( list != null ) {
            cloudTaskOptions1.setObjects( new ArrayList<GuidAndType>( list ) );
        }
        if ( cloudTaskOptions.isRecursive() != null ) {
            cloudTaskOptions1.setRecursive( cloudTaskOptions.isRecursive() );
        }
        cloudTaskOptions1.setRestoreType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudTaskOptions.getRestoreType() ), CloudRestoreType.class ) );

        return cloudTaskOptions1;
    }

    /**
     * Copies upload file settings, including a new copy of the path list and the command type
     * enum.
     */
    protected UploadFiles uploadFilesDetailsToUploadFiles(UploadFilesDetails uploadFilesDetails) {
        if ( uploadFilesDetails == null ) {
            return null;
        }

        UploadFiles uploadFiles = new UploadFiles();

        List<String> list = uploadFilesDetails.getPaths();
        if ( list != null ) {
            uploadFiles.setPaths( new ArrayList<String>( list ) );
        }
        uploadFiles.setBasePath( uploadFilesDetails.getBasePath() );
        uploadFiles.setHost( uploadFilesDetails.getHost() );
        uploadFiles.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( uploadFilesDetails.getCommandType() ), UploadFiles.CommandTypeEnum.class ) );
        uploadFiles.setDestinationPath( uploadFilesDetails.getDestinationPath() );
        uploadFiles.setCredentialGuid( uploadFilesDetails.getCredentialGuid() );

        return uploadFiles;
    }

    /**
     * Cuts a domain Rule down to an API reference of GUID and name.
     */
    protected NameAndGuid ruleToNameAndGuid(Rule rule) {
        if ( rule == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( rule.getGuid() );
        nameAndGuid.setName( rule.getName() );

        return nameAndGuid;
    }

    /**
     * Flattens a rule set into a list in the set's iteration order.
     */
    protected List<NameAndGuid> ruleSetToNameAndGuidList(Set<Rule> set) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( Rule rule : set ) {
            list.add( ruleToNameAndGuid( rule ) );
        }

        return list;
    }

    /**
     * Cuts a Project down to an API reference of GUID and name.
     */
    protected NameAndGuid projectToNameAndGuid(Project project) {
        if ( project == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( project.getGuid() );
        nameAndGuid.setName( project.getName() );

        return nameAndGuid;
    }

    /*
     * Converts domain objects, task options and collections of them into API model objects.
     */

    protected io.swagger.client.model.CloudTaskOptions cloudTaskOptionsToCloudTaskOptions1(CloudTaskOptions cloudTaskOptions) {
        // Outbound counterpart of cloudTaskOptionsToCloudTaskOptions: every flag is copied
        // directly from the domain getters, with no presence checks.
        if ( cloudTaskOptions == null ) {
            return null;
        }

        io.swagger.client.model.CloudTaskOptions cloudTaskOptions1 = new io.swagger.client.model.CloudTaskOptions();

        cloudTaskOptions1.setAccordingToPolicy( cloudTaskOptions.isAccordingToPolicy() );
        cloudTaskOptions1.setPath( cloudTaskOptions.getPath() );
        cloudTaskOptions1.setContainer( cloudTaskOptions.getContainer() );
        cloudTaskOptions1.setDestinationEmail( cloudTaskOptions.getDestinationEmail() );
        cloudTaskOptions1.setDestinationExternalSourceId( cloudTaskOptions.getDestinationExternalSourceId() );
        cloudTaskOptions1.setDeleted( cloudTaskOptions.isDeleted() );
        cloudTaskOptions1.setOverwrite( cloudTaskOptions.isOverwrite() );
        cloudTaskOptions1.setForceFullBackup( cloudTaskOptions.isForceFullBackup() );
        cloudTaskOptions1.setDiscardMetadataDatabase( cloudTaskOptions.isDiscardMetadataDatabase() );
        cloudTaskOptions1.setPointInTime( cloudTaskOptions.getPointInTime() );
        // Features go through the static AbstractMapper converter instead of a local list helper.
        cloudTaskOptions1.setFeatures( AbstractMapper.mapEnumNameAndDescriptionToApiEnumNameAndDescription( cloudTaskOptions.getFeatures() ) );
        // The objects list is copied into a new list, keeping the same GuidAndType elements.
        List<GuidAndType> list1 = cloudTaskOptions.getObjects();
        if ( list1 != null ) {
            cloudTaskOptions1.setObjects( new ArrayList<GuidAndType>( list1 ) );
        }
        cloudTaskOptions1.setRecursive( cloudTaskOptions.isRecursive() );
        cloudTaskOptions1.setRestoreType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudTaskOptions.getRestoreType()), io.swagger.client.model.CloudTaskOptions.RestoreTypeEnum.class) );

        return cloudTaskOptions1;
    }

    /**
     * Turns a set of domain references into API references in the set's iteration order.
     */
    protected List<NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid : set ) {
            list.add( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }

    /**
     * Builds API OS task options, copying flags, point in time, a new include list, restore path
     * and mode, destination agent GUID and the original-path and deleted flags.
     */
    protected OSTaskOptions oSTaskOptionsToOSTaskOptions(eu.jaldato.pelnovo.core.domain.task.os.OSTaskOptions oSTaskOptions) {
        if ( oSTaskOptions == null ) {
            return null;
        }

        OSTaskOptions oSTaskOptions1 = new OSTaskOptions();

        oSTaskOptions1.setForceFullBackup( oSTaskOptions.isForceFullBackup() );
        oSTaskOptions1.setDiscardMetadataDatabase( oSTaskOptions.isDiscardMetadataDatabase() );
        oSTaskOptions1.setPointInTime( oSTaskOptions.getPointInTime() );
        List<String> list2 = oSTaskOptions.getIncludeInRestore();
        if ( list2 != null ) {
            oSTaskOptions1.setIncludeInRestore( new ArrayList<String>( list2 ) );
        }
        oSTaskOptions1.setRestorePath( oSTaskOptions.getRestorePath() );
        oSTaskOptions1.setRestoreMode( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(oSTaskOptions.getRestoreMode()), OSTaskOptions.RestoreModeEnum.class) );
        oSTaskOptions1.setDestinationAgentGuid( oSTaskOptions.getDestinationAgentGuid() );
        oSTaskOptions1.setRestoreWithOriginalPath( oSTaskOptions.isRestoreWithOriginalPath() );
        oSTaskOptions1.setDeleted( oSTaskOptions.isDeleted() );

        return oSTaskOptions1;
    }

    /**
     * Cuts a Hypervisor down to an API reference of GUID and name.
     */
    protected NameAndGuid hypervisorToNameAndGuid(Hypervisor hypervisor) {
        if ( hypervisor == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( hypervisor.getGuid() );
        nameAndGuid.setName( hypervisor.getName() );

        return nameAndGuid;
    }

    /**
     * Cuts a HypervisorManager down to an API reference of GUID and name.
     */
    protected NameAndGuid hypervisorManagerToNameAndGuid(HypervisorManager hypervisorManager) {
        if ( hypervisorManager == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( hypervisorManager.getGuid() );
        nameAndGuid.setName( hypervisorManager.getName() );

        return nameAndGuid;
    }

    /**
     * Cuts a StorageProvider down to an API reference of GUID and name.
     */
    protected NameAndGuid storageProviderToNameAndGuid(StorageProvider storageProvider) {
        if ( storageProvider == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( storageProvider.getGuid() );
        nameAndGuid.setName( storageProvider.getName() );

        return nameAndGuid;
    }

    /**
     * Builds API BackupFileDetails holding only a GUID, for a task file's backup reference.
     */
    protected BackupFileDetails nameAndGuidToBackupFileDetails(eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupFileDetails backupFileDetails = new BackupFileDetails();

        backupFileDetails.setGuid( nameAndGuid.getGuid() );

        return backupFileDetails;
    }

    /**
     * Builds the details form of a task file for import and instant restore requests; the
     * marked-for-restore flag is not copied.
     */
    protected TaskFilesDetails taskFilesToTaskFilesDetails(TaskFiles taskFiles) {
        if ( taskFiles == null ) {
            return null;
        }

        TaskFilesDetails taskFilesDetails = new TaskFilesDetails();

        taskFilesDetails.setBackupFile( nameAndGuidToBackupFileDetails( taskFiles.getBackupFile() ) );
        taskFilesDetails.setPath( taskFiles.getPath() );
        taskFilesDetails.setConfig( taskFiles.getConfig() );
        taskFilesDetails.setStorageId( taskFiles.getStorageId() );
        // The details type stores the intermediate name-and-description form, so only the first
        // enum step is applied.
        taskFilesDetails.setDiskAllocationFormat( mapEnumToEnumAndDescription(taskFiles.getDiskAllocationFormat()) );
        taskFilesDetails.setOriginalDiskGuid( taskFiles.getOriginalDiskGuid() );
        taskFilesDetails.setDiskName( taskFiles.getDiskName() );
        taskFilesDetails.setExcludedFromRestore( taskFiles.isExcludedFromRestore() );

        return taskFilesDetails;
    }

    /**
     * Converts task files to the details form in order.
     */
    protected List<TaskFilesDetails> taskFilesListToTaskFilesDetailsList(List<TaskFiles> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskFilesDetails> list1 = new ArrayList<TaskFilesDetails>( list.size() );
        for ( TaskFiles taskFiles : list ) {
            list1.add( taskFilesToTaskFilesDetails( taskFiles ) );
        }

        return list1;
    }

    /**
     * Sends the base image as its UUID alone.
     */
    protected BaseImageDTO baseImageToBaseImageDTO(BaseImage baseImage) {
        if ( baseImage == null ) {
            return null;
        }

        BaseImageDTO baseImageDTO = new BaseImageDTO();

        baseImageDTO.setUuid( baseImage.getUuid() );

        return baseImageDTO;
    }

    /**
     * Sends the data center as a DTO with name and GUID.
     */
    protected DataCenterDTO dataCenterToDataCenterDTO(DataCenter dataCenter) {
        if ( dataCenter == null ) {
            return null;
        }

        DataCenterDTO dataCenterDTO = new DataCenterDTO();

        dataCenterDTO.setName( dataCenter.getName() );
        dataCenterDTO.setGuid( dataCenter.getGuid() );

        return dataCenterDTO;
    }

    /**
     * Cuts a backup location down to an API reference of GUID and name.
     */
    protected NameAndGuid backupLocationToNameAndGuid(BackupLocation backupLocation) {
        if ( backupLocation == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupLocation.getGuid() );
        nameAndGuid.setName( backupLocation.getName() );

        return nameAndGuid;
    }

    /**
     * Builds an API BackupFile whose only field is a GUID copied from the RestoredFile.
     */
    protected io.swagger.client.model.BackupFile restoredFileToBackupFile(RestoredFile restoredFile) {
        if ( restoredFile == null ) {
            return null;
        }

        io.swagger.client.model.BackupFile backupFile = new io.swagger.client.model.BackupFile();

        backupFile.setGuid( restoredFile.getGuid() );

        return backupFile;
    }

    /**
     * Converts restored files in order.
     */
    protected List<io.swagger.client.model.BackupFile> restoredFileListToBackupFileList(List<RestoredFile> list) {
        if ( list == null ) {
            return null;
        }

        List<io.swagger.client.model.BackupFile> list1 = new ArrayList<io.swagger.client.model.BackupFile>( list.size() );
        for ( RestoredFile restoredFile : list ) {
            list1.add( restoredFileToBackupFile( restoredFile ) );
        }

        return list1;
    }

    /**
     * Converts task files in order through the public toRequest(TaskFiles).
     */
    protected List<TaskFilesRequest> taskFilesListToTaskFilesRequestList(List<TaskFiles> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskFilesRequest> list1 = new ArrayList<TaskFilesRequest>( list.size() );
        for ( TaskFiles taskFiles : list ) {
            list1.add( toRequest( taskFiles ) );
        }

        return list1;
    }

    /**
     * Cuts a data center down to an API reference of GUID and name.
     */
    protected NameAndGuid dataCenterToNameAndGuid(DataCenter dataCenter) {
        if ( dataCenter == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( dataCenter.getGuid() );
        nameAndGuid.setName( dataCenter.getName() );

        return nameAndGuid;
    }

    /**
     * Cuts a network down to an API reference of GUID and name.
     */
    protected NameAndGuid networkToNameAndGuid(Network network) {
        if ( network == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( network.getGuid() );
        nameAndGuid.setName( network.getName() );

        return nameAndGuid;
    }

    /**
     * Cuts a network interface card down to an API reference of GUID and name.
     */
    protected NameAndGuid networkInterfaceCardToNameAndGuid(NetworkInterfaceCard networkInterfaceCard) {
        if ( networkInterfaceCard == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( networkInterfaceCard.getGuid() );
        nameAndGuid.setName( networkInterfaceCard.getName() );

        return nameAndGuid;
    }

    /**
     * Builds a restored network request from the domain RestoredNetwork used by Task.
     */
    protected RestoredNetworkRequest restoredNetworkToRestoredNetworkRequest(RestoredNetwork restoredNetwork) {
        if ( restoredNetwork == null ) {
            return null;
        }

        RestoredNetworkRequest restoredNetworkRequest = new RestoredNetworkRequest();

        restoredNetworkRequest.setNetwork( networkToNameAndGuid( restoredNetwork.getNetwork() ) );
        restoredNetworkRequest.setNetworkInterfaceCard( networkInterfaceCardToNameAndGuid( restoredNetwork.getNetworkInterfaceCard() ) );

        return restoredNetworkRequest;
    }

    /**
     * Converts restored networks in order.
     */
    protected List<RestoredNetworkRequest> restoredNetworkListToRestoredNetworkRequestList(List<RestoredNetwork> list) {
        if ( list == null ) {
            return null;
        }

        List<RestoredNetworkRequest> list1 = new ArrayList<RestoredNetworkRequest>( list.size() );
        for ( RestoredNetwork restoredNetwork : list ) {
            list1.add( restoredNetworkToRestoredNetworkRequest( restoredNetwork ) );
        }

        return list1;
    }

    /**
     * Sends a mounted file system as three references: file system, mounted backup and mounted
     * file.
     */
    protected MountedFileSystemRequest mountedFileSystemToMountedFileSystemRequest(MountedFileSystem mountedFileSystem) {
        if ( mountedFileSystem == null ) {
            return null;
        }

        MountedFileSystemRequest mountedFileSystemRequest = new MountedFileSystemRequest();

        mountedFileSystemRequest.setFileSystem( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getFileSystem() ) );
        mountedFileSystemRequest.setMountedBackup( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getMountedBackup() ) );
        mountedFileSystemRequest.setMountedFile( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getMountedFile() ) );

        return mountedFileSystemRequest;
    }

    /**
     * Converts mounted file systems in order.
     */
    protected List<MountedFileSystemRequest> mountedFileSystemListToMountedFileSystemRequestList(List<MountedFileSystem> list) {
        if ( list == null ) {
            return null;
        }

        List<MountedFileSystemRequest> list1 = new ArrayList<MountedFileSystemRequest>( list.size() );
        for ( MountedFileSystem mountedFileSystem : list ) {
            list1.add( mountedFileSystemToMountedFileSystemRequest( mountedFileSystem ) );
        }

        return list1;
    }

    /**
     * Cuts a BackupFile down to an API reference of GUID and name.
     */
    protected NameAndGuid backupFileToNameAndGuid(BackupFile backupFile) {
        if ( backupFile == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupFile.getGuid() );
        nameAndGuid.setName( backupFile.getName() );

        return nameAndGuid;
    }

    /**
     * A mounted disk request carries only the disk's backup file reference.
     */
    protected MountedDiskRequest mountedDiskToMountedDiskRequest(MountedDisk mountedDisk) {
        if ( mountedDisk == null ) {
            return null;
        }

        MountedDiskRequest mountedDiskRequest = new MountedDiskRequest();

        mountedDiskRequest.setBackupFile( backupFileToNameAndGuid( mountedDisk.getBackupFile() ) );

        return mountedDiskRequest;
    }

    /**
     * Turns the mounted disk set into a list in the set's iteration order.
     */
    protected List<MountedDiskRequest> mountedDiskSetToMountedDiskRequestList(Set<MountedDisk> set) {
        if ( set == null ) {
            return null;
        }

        List<MountedDiskRequest> list = new ArrayList<MountedDiskRequest>( set.size() );
        for ( MountedDisk mountedDisk : set ) {
            list.add( mountedDiskToMountedDiskRequest( mountedDisk ) );
        }

        return list;
    }

    /**
     * Builds a disk request with layout, flags, volume fields, name, UUID, size and the owning VM
     * reference.
     */
    protected VmDiskRequest virtualMachineDiskToVmDiskRequest(VirtualMachineDisk virtualMachineDisk) {
        if ( virtualMachineDisk == null ) {
            return null;
        }

        VmDiskRequest vmDiskRequest = new VmDiskRequest();

        vmDiskRequest.setDevicePath( virtualMachineDisk.getDevicePath() );
        vmDiskRequest.setControllerId( virtualMachineDisk.getControllerId() );
        vmDiskRequest.setSlot( virtualMachineDisk.getSlot() );
        vmDiskRequest.setBootable( virtualMachineDisk.isBootable() );
        vmDiskRequest.setPresent( virtualMachineDisk.isPresent() );
        vmDiskRequest.setImage( virtualMachineDisk.isImage() );
        vmDiskRequest.setVolumeSource( virtualMachineDisk.getVolumeSource() );
        vmDiskRequest.setVolumeType( virtualMachineDisk.getVolumeType() );
        vmDiskRequest.setName( virtualMachineDisk.getName() );
        vmDiskRequest.setUuid( virtualMachineDisk.getUuid() );
        vmDiskRequest.setSize( virtualMachineDisk.getSize() );
        vmDiskRequest.setVirtualMachine( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( virtualMachineDisk.getVirtualMachine() ) );

        return vmDiskRequest;
    }

    /**
     * Cuts a snapshot management rule down to an API reference of GUID and name.
     */
    protected NameAndGuid snapshotMgmtRuleToNameAndGuid(SnapshotMgmtRule snapshotMgmtRule) {
        if ( snapshotMgmtRule == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( snapshotMgmtRule.getGuid() );
        nameAndGuid.setName( snapshotMgmtRule.getName() );

        return nameAndGuid;
    }

    /**
     * Converts typed references in order through the inherited single-entity helper, keeping each
     * type.
     */
    protected List<NameGuidAndType> nameGuidAndTypeListToNameGuidAndTypeList(List<eu.jaldato.pelnovo.core.dto.NameGuidAndType> list) {
        if ( list == null ) {
            return null;
        }

        List<NameGuidAndType> list1 = new ArrayList<NameGuidAndType>( list.size() );
        for ( eu.jaldato.pelnovo.core.dto.NameGuidAndType nameGuidAndType : list ) {
            list1.add( mapNameGuidAndTypeToNameGuidAndType( nameGuidAndType ) );
        }

        return list1;
    }

    /**
     * Builds a restored network request from the task-level RestoredNetwork, whose network and
     * card are already references.
     */
    protected RestoredNetworkRequest restoredNetworkToRestoredNetworkRequest1(eu.jaldato.pelnovo.core.domain.task.RestoredNetwork restoredNetwork) {
        if ( restoredNetwork == null ) {
            return null;
        }

        RestoredNetworkRequest restoredNetworkRequest = new RestoredNetworkRequest();

        restoredNetworkRequest.setNetwork( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( restoredNetwork.getNetwork() ) );
        restoredNetworkRequest.setNetworkInterfaceCard( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( restoredNetwork.getNetworkInterfaceCard() ) );

        return restoredNetworkRequest;
    }

    /**
     * Turns the task-level restored network set into a list in the set's iteration order.
     */
    protected List<RestoredNetworkRequest> restoredNetworkSetToRestoredNetworkRequestList(Set<eu.jaldato.pelnovo.core.domain.task.RestoredNetwork> set) {
        if ( set == null ) {
            return null;
        }

        List<RestoredNetworkRequest> list = new ArrayList<RestoredNetworkRequest>( set.size() );
        for ( eu.jaldato.pelnovo.core.domain.task.RestoredNetwork restoredNetwork : set ) {
            list.add( restoredNetworkToRestoredNetworkRequest1( restoredNetwork ) );
        }

        return list;
    }
}
