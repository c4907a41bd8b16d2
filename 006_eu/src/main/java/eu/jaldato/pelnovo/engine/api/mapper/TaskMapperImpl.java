package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.BaseImage;
import eu.jaldato.pelnovo.engine.api.domain.BaseImageCreationConfig;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProviderApplication;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProviderFilterUser;
import eu.jaldato.pelnovo.engine.api.domain.Command;
import eu.jaldato.pelnovo.engine.api.domain.Credential;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedDisk;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.engine.api.domain.RestoredFile;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroupRule;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.SyncFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.TaskStatus;
import eu.jaldato.pelnovo.engine.api.domain.UploadFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.AwsSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.CitrixSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GcpSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmAzureSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmHypervSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NutanixSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OadpSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.ProxmoxSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhevDcToSdMapping;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhvSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VergeSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.VmwareSettings;
import eu.jaldato.pelnovo.engine.api.domain.policy.Rule;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.AfsSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.CephSettings;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.ApplicationWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.CloudWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.CommonEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.OSWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.StorageWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.TapeWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.VirtualEnvironmentWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.dto.InventoryDTO;
import eu.jaldato.pelnovo.engine.api.dto.ProtectedEntityGuidTypeAndState;
import eu.jaldato.pelnovo.engine.api.dto.TapeManagerInventoryDTO;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.BuildInType;
import eu.jaldato.pelnovo.engine.api.enums.CloudFeature;
import eu.jaldato.pelnovo.engine.api.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.engine.api.enums.CloudSiteType;
import eu.jaldato.pelnovo.engine.api.enums.CloudUserPurpose;
import eu.jaldato.pelnovo.engine.api.enums.CmdExecMethod;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.InheritableBoolean;
import eu.jaldato.pelnovo.engine.api.enums.OSType;
import eu.jaldato.pelnovo.engine.api.enums.OSVariant;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.ProxmoxCompressionType;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.RestoreType;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;
import eu.jaldato.pelnovo.engine.api.enums.StoragePoolManagementStrategy;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.TapeManagerState;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.enums.VergeNasServiceNetworkType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.os.purge.PurgeMode;
import eu.jaldato.pelnovo.engine.remote.powershell.PowerShellTransportType;
import io.swagger.client.model.AccessKeyInventorySyncRequest;
import io.swagger.client.model.AfsSettingsDetails;
import io.swagger.client.model.AppBackupPolicyDetails;
import io.swagger.client.model.AppCmdExecConfigDetails;
import io.swagger.client.model.AppCmdExecConfigListRecord;
import io.swagger.client.model.AppSnapshotRuleAssignmentDetails;
import io.swagger.client.model.ApplicationDetails;
import io.swagger.client.model.ApplicationWorkflowContextDetails;
import io.swagger.client.model.AuthenticationDomainDetails;
import io.swagger.client.model.AuthenticationDomainInventorySyncRequest;
import io.swagger.client.model.AwsSettingsDetails;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupFileLocationDetails;
import io.swagger.client.model.BackupLocationDetails;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.BaseImageCreationConfigDTO;
import io.swagger.client.model.BaseImageDTO;
import io.swagger.client.model.CephSettingsDetails;
import io.swagger.client.model.CitrixSettingsDetails;
import io.swagger.client.model.CitrixSettingsRequest;
import io.swagger.client.model.CloudGroupDetails;
import io.swagger.client.model.CloudGroupRequest;
import io.swagger.client.model.CloudServiceProviderApplicationDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderDetails;
import io.swagger.client.model.CloudSiteDetailsResponseDto;
import io.swagger.client.model.CloudSiteRequestDto;
import io.swagger.client.model.CloudUserDetailsResponseDto;
import io.swagger.client.model.CloudUserRequest;
import io.swagger.client.model.CloudWorkflowContextDetails;
import io.swagger.client.model.CommandDetails;
import io.swagger.client.model.CommonEnvironmentWorkflowContextDetails;
import io.swagger.client.model.CredentialDetails;
import io.swagger.client.model.DataCenterDTO;
import io.swagger.client.model.DataCenterDetails;
import io.swagger.client.model.DataCenterRequest;
import io.swagger.client.model.EnvVariableDetails;
import io.swagger.client.model.ExportTaskRequest;
import io.swagger.client.model.FullInventoryRequest;
import io.swagger.client.model.GcpSettingsDetails;
import io.swagger.client.model.HvmAzureSettingsDetails;
import io.swagger.client.model.HvmHypervSettingsDetails;
import io.swagger.client.model.HypervisorClusterListRecord;
import io.swagger.client.model.HypervisorClusterRequest;
import io.swagger.client.model.HypervisorDetails;
import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.HypervisorRequest;
import io.swagger.client.model.HypervisorStorageRequest;
import io.swagger.client.model.ImportTaskRequest;
import io.swagger.client.model.InventorySyncTaskRequest;
import io.swagger.client.model.LibvirtSettingsDetails;
import io.swagger.client.model.LibvirtSettingsRequest;
import io.swagger.client.model.MountTaskRequest;
import io.swagger.client.model.MountedDiskRequest;
import io.swagger.client.model.MountedFileSystemRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NameGuidAndType;
import io.swagger.client.model.NetworkDetails;
import io.swagger.client.model.NetworkInterfaceCardDetails;
import io.swagger.client.model.NetworkInterfaceCardInventoryRequest;
import io.swagger.client.model.NetworkInterfaceCardRecord;
import io.swagger.client.model.NetworkRequest;
import io.swagger.client.model.NutanixSettingsDetails;
import io.swagger.client.model.OSAgentDetails;
import io.swagger.client.model.OSBackupPolicyDetailsWithoutPE;
import io.swagger.client.model.OSWorkflowContextDetails;
import io.swagger.client.model.OadpSettingsDetails;
import io.swagger.client.model.OpenStackSettingsDetails;
import io.swagger.client.model.ProjectListRecord;
import io.swagger.client.model.ProjectRequest;
import io.swagger.client.model.ProxmoxSettingsDetails;
import io.swagger.client.model.ProxmoxSettingsRequest;
import io.swagger.client.model.PureSettingsDetails;
import io.swagger.client.model.RestoreAndImportTaskRequest;
import io.swagger.client.model.RestoreAndMountTaskRequest;
import io.swagger.client.model.RestoreTaskRequest;
import io.swagger.client.model.RestoredFileDetails;
import io.swagger.client.model.RestoredNetworkDetails;
import io.swagger.client.model.RestoredNetworkRequest;
import io.swagger.client.model.RhevDcToSdMappingDetails;
import io.swagger.client.model.RhvSettingsDetails;
import io.swagger.client.model.SecurityGroupRequest;
import io.swagger.client.model.SecurityGroupRuleRequest;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SnapshotReversionTaskRequest;
import io.swagger.client.model.SnapshotTaskRequest;
import io.swagger.client.model.StorageBackupPolicyDetails;
import io.swagger.client.model.StorageBackupRuleDetails;
import io.swagger.client.model.StorageDetails;
import io.swagger.client.model.StoragePoolRequest;
import io.swagger.client.model.StorageProviderDetails;
import io.swagger.client.model.StorageRequest;
import io.swagger.client.model.StorageSnapshotRuleAssignmentDetails;
import io.swagger.client.model.StorageVolumeRequest;
import io.swagger.client.model.StorageWorkflowContextDetails;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.SyncFileDetails;
import io.swagger.client.model.TapeDriveInventoryRequest;
import io.swagger.client.model.TapeInventoryRequest;
import io.swagger.client.model.TapeLibraryInventoryRequest;
import io.swagger.client.model.TapeManagerDetails;
import io.swagger.client.model.TapeManagerInventoryRequest;
import io.swagger.client.model.TapeWorkflowContextDetails;
import io.swagger.client.model.TaskDetails;
import io.swagger.client.model.TaskFilesDetails;
import io.swagger.client.model.TaskFilesRequest;
import io.swagger.client.model.TaskListRecord;
import io.swagger.client.model.UnmountTaskRequest;
import io.swagger.client.model.UploadFilesDetails;
import io.swagger.client.model.VergeSettingsDetails;
import io.swagger.client.model.VergeSettingsRequest;
import io.swagger.client.model.VirtualEnvironmentWorkflowContextDetails;
import io.swagger.client.model.VirtualMachineDetails;
import io.swagger.client.model.VirtualMachineRequest;
import io.swagger.client.model.VmBackupPolicyDetails;
import io.swagger.client.model.VmBackupRuleDetails;
import io.swagger.client.model.VmDiskDetails;
import io.swagger.client.model.VmDiskRequest;
import io.swagger.client.model.VmFlavorRequest;
import io.swagger.client.model.VmSnapshotRuleAssignmentDetails;
import io.swagger.client.model.VmwareSettingsDetails;
import io.swagger.client.model.WorkflowExecutionDetails;
import java.net.MalformedURLException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class declares no fields, so nothing is shared between calls through this class itself.
 * Several methods lean on helpers declared in TaskMapper: toStringDTO,
 * mapEnumToEnumAndDescription, mapEnumAndDescriptionToEnum, mapAPINameAndGuidToNameAndGuid,
 * mapNameAndGuidToAPIsNameAndGuid, mapNameGuidAndTypeToNameGuidAndType, mapGuidToAPIsNameAndGuid,
 * mapStringToURL and the setProtectedEntity, setRules and setDstProtectedEntity hooks. Their
 * results decide what many fields below receive.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * The rule receives the API NameAndGuid object itself and also its name and guid as separate
     * fields, so a caller may read either form. The nameAndGuidListToBackupRuleList converter
     * calls this for each list entry, and the protected-entity converters use that list to fill
     * their rules.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * The output list is presized to the input length and keeps the input order. Each string goes
     * to the inherited toStringDTO, so a null element inside the list is handed to that helper and
     * is not skipped. A null list gives null, not an empty list.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Builds the fullest Task this class produces. References to top-level providers shrink to
     * lightweight objects, while the workflow execution is expanded into complete context objects.
     * Nullable boxed values are copied only when present, and the protected-entity and rule hooks
     * run last on the populated task.
     */
    @Override
    public Task toDomain(TaskDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Task task = new Task();

        // The hypervisor and the hypervisor manager keep only the guid from the reference. The
        // storage provider, the cloud service provider and the tape manager also keep the name, so
        // code reading getName() on the first two gets whatever their defaults are.
        task.setHypervisor( nameAndGuidToHypervisor( dto.getHypervisor() ) );
        task.setHypervisorManager( nameAndGuidToHypervisorManager( dto.getHypervisorManager() ) );
        task.setStorageProvider( nameAndGuidToStorageProvider( dto.getStorageProvider() ) );
        task.setCloudServiceProvider( nameAndGuidToCloudServiceProvider( dto.getCloudServiceProvider() ) );
        task.setTapeManager( nameAndGuidToTapeManager( dto.getTapeManager() ) );
        task.setGuid( dto.getGuid() );
        // References to other engine objects, such as the parent task, schedule, backup and node,
        // stay as domain NameAndGuid pairs. The referenced objects are not looked up or loaded
        // here.
        task.setParentTask( mapAPINameAndGuidToNameAndGuid( dto.getParentTask() ) );
        // The workflow chain declares the checked MalformedURLException, which comes from the
        // hypervisor manager URL conversion. This method declares no checked exceptions, so the
        // exception is rethrown as a RuntimeException with the original as its cause. One
        // malformed manager URL therefore aborts the whole task conversion.
        try {
            task.setWorkflowExecution( workflowExecutionDetailsToWorkflowExecution( dto.getWorkflowExecution() ) );
        } catch ( MalformedURLException e ) {
            throw new RuntimeException( e );
        }
        task.setWindowStart( dto.getWindowStart() );
        task.setWindowEnd( dto.getWindowEnd() );
        task.setProgressChange( dto.getProgressChange() );
        task.setCreationTime( dto.getCreationTime() );
        task.setStartTime( dto.getStartTime() );
        task.setFinishTime( dto.getFinishTime() );
        // The trusted certificate times are copied into a new ArrayList, so later changes to the
        // DTO's list do not reach the task. When the DTO list is null the setter is skipped and
        // the task keeps its own default.
        List<OffsetDateTime> list = dto.getTrustedCertificateCreationTimes();
        if ( list != null ) {
            task.setTrustedCertificateCreationTimes( new ArrayList<OffsetDateTime>( list ) );
        }
        // Each enum field is converted in two steps with the inherited pair. First the API enum
        // becomes its enum-and-description form, and then that form becomes the domain enum class
        // named in the second argument. The restore type, state, backup type, disk allocation
        // format and purge mode below follow the same pattern.
        task.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription(dto.getType()), TaskType.class ) );
        task.setRestoreType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getRestoreType()),
                RestoreType.class) );
        task.setState( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getState()), TaskState.class) );
        task.setBackupType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getBackupType()),
                BackupType.class) );
        // Progress is copied only when present, and intValue narrows whatever numeric type the DTO
        // carries to an int. When the DTO omits progress, the task keeps its own default instead
        // of receiving a converted null.
        if ( dto.getProgress() != null ) {
            task.setProgress( dto.getProgress().intValue() );
        }
        if ( dto.getPriority() != null ) {
            task.setPriority( dto.getPriority() );
        }
        if ( dto.getRetryCount() != null ) {
            task.setRetryCount( dto.getRetryCount() );
        }
        // The boolean flags from here to scanFileSystem are guarded one by one. A flag that is
        // null in the DTO leaves the task's current value in place, so an absent flag and an
        // explicit false can produce different results.
        if ( dto.isOverwrite() != null ) {
            task.setOverwrite( dto.isOverwrite() );
        }
        if ( dto.isRestoreInstanceMetadata() != null ) {
            task.setRestoreInstanceMetadata( dto.isRestoreInstanceMetadata() );
        }
        if ( dto.isRestoreDisksMetadata() != null ) {
            task.setRestoreDisksMetadata( dto.isRestoreDisksMetadata() );
        }
        if ( dto.isRestorePortMetadata() != null ) {
            task.setRestorePortMetadata( dto.isRestorePortMetadata() );
        }
        if ( dto.isExtract() != null ) {
            task.setExtract( dto.isExtract() );
        }
        if ( dto.isSparsifyRestoreEnabled() != null ) {
            task.setSparsifyRestoreEnabled( dto.isSparsifyRestoreEnabled() );
        }
        if ( dto.isPowerOnAfterRestore() != null ) {
            task.setPowerOnAfterRestore( dto.isPowerOnAfterRestore() );
        }
        if ( dto.isFailTaskAfterPowerOnFail() != null ) {
            task.setFailTaskAfterPowerOnFail( dto.isFailTaskAfterPowerOnFail() );
        }
        if ( dto.isScanFileSystem() != null ) {
            task.setScanFileSystem( dto.isScanFileSystem() );
        }
        // Plain strings are copied without a null check, so a null in the DTO overwrites whatever
        // the task held with null.
        task.setRestoredPeName( dto.getRestoredPeName() );
        task.setRestorePath( dto.getRestorePath() );
        task.setRestoreStorageId( dto.getRestoreStorageId() );
        task.setNfsStorageId( dto.getNfsStorageId() );
        if ( dto.isRestoreToOriginalVolumeType() != null ) {
            task.setRestoreToOriginalVolumeType( dto.isRestoreToOriginalVolumeType() );
        }
        task.setRestoreClusterId( dto.getRestoreClusterId() );
        task.setRestoreHostId( dto.getRestoreHostId() );
        // The restore targets (storage pool, project, flavor, access key and job) are references
        // only. A restore that needs more than name and guid must resolve them elsewhere.
        task.setRestoreStoragePool( mapAPINameAndGuidToNameAndGuid( dto.getRestoreStoragePool() ) );
        task.setRestoreProject( mapAPINameAndGuidToNameAndGuid( dto.getRestoreProject() ) );
        task.setRestoreVmFlavor( mapAPINameAndGuidToNameAndGuid( dto.getRestoreVmFlavor() ) );
        task.setRestoreAccessKey( mapAPINameAndGuidToNameAndGuid( dto.getRestoreAccessKey() ) );
        task.setRestoreJob( mapAPINameAndGuidToNameAndGuid( dto.getRestoreJob() ) );
        task.setRestoredDiskAllocationFormat( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(
                dto.getRestoredDiskAllocationFormat()), DiskAllocationFormat.class) );
        // Each nested list goes through a list converter that returns null for a null list and
        // keeps the order and the length. A null element becomes a null entry in the result and is
        // not dropped.
        task.setTaskFiles( taskFilesDetailsListToTaskFilesList( dto.getTaskFiles() ) );
        task.setFilesToRestore( restoredFileDetailsListToRestoredFileList( dto.getFilesToRestore() ) );
        task.setFilesToSynchronize( syncFileDetailsListToSyncFileList( dto.getFilesToSynchronize() ) );
        task.setRestoredNetworks( restoredNetworkDetailsListToRestoredNetworkList( dto.getRestoredNetworks() ) );
        task.setImageRefForRestore( dto.getImageRefForRestore() );
        task.setRestoreImageStorageId( dto.getRestoreImageStorageId() );
        task.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid( dto.getProtectedEntitySnapshot() ) );
        task.setSchedule( mapAPINameAndGuidToNameAndGuid( dto.getSchedule() ) );
        task.setMountedBackup( mapAPINameAndGuidToNameAndGuid( dto.getMountedBackup() ) );
        task.setBackup( mapAPINameAndGuidToNameAndGuid( dto.getBackup() ) );
        // The backup location is converted into a full BackupLocation domain object. Its backup
        // and destination are then reduced to name-and-guid pairs inside
        // backupLocationDetailsToBackupLocation.
        task.setBackupLocation( backupLocationDetailsToBackupLocation( dto.getBackupLocation() ) );
        // The destination arrives as a name-guid-and-type triple, and nameGuidAndTypeToNameAndGuid
        // drops the type. Code that needs the destination type cannot get it from the resulting
        // task.
        task.setBackupDestination( nameGuidAndTypeToNameAndGuid( dto.getBackupDestination() ) );
        task.setNode( mapAPINameAndGuidToNameAndGuid( dto.getNode() ) );
        // The authentication domain is built through its builder, so any field not copied in
        // authenticationDomainDetailsToAuthenticationDomain keeps the builder default.
        task.setAuthenticationDomain( authenticationDomainDetailsToAuthenticationDomain(
                dto.getAuthenticationDomain() ) );
        task.setStatusInfo( dto.getStatusInfo() );
        task.setSnapshotMgmtRule( snapshotMgmtRuleDetailsToSnapshotMgmtRule( dto.getSnapshotMgmtRule() ) );
        // Only the base image uuid survives this conversion, because baseImageDTOToBaseImage
        // copies that single field.
        task.setBaseImage( baseImageDTOToBaseImage( dto.getBaseImage() ) );
        // The disk-uuid-to-CBT-id map is copied into a LinkedHashMap, which keeps the DTO's
        // iteration order and separates the task's map from the DTO's. A null map leaves the field
        // unset.
        Map<String, String> map = dto.getDiskUuidToCbtId();
        if ( map != null ) {
            task.setDiskUuidToCbtId( new LinkedHashMap<String, String>( map ) );
        }
        // The three option fields are passed through without conversion.
        task.setCloudTaskOptions( dto.getCloudTaskOptions() );
        task.setOsTaskOptions( dto.getOsTaskOptions() );
        task.setHyperVTaskOptions( dto.getHyperVTaskOptions() );
        // The upload paths list is copied, and the command type goes through the same two-step
        // enum conversion as the task enums.
        task.setUploadFiles( uploadFilesDetailsToUploadFiles( dto.getUploadFiles() ) );
        task.setComputeZone( mapAPINameAndGuidToNameAndGuid( dto.getComputeZone() ) );
        task.setTape( mapAPINameAndGuidToNameAndGuid( dto.getTape() ) );
        task.setTapeDrive( mapAPINameAndGuidToNameAndGuid( dto.getTapeDrive() ) );
        task.setTapeLocation( mapAPINameAndGuidToNameAndGuid( dto.getTapeLocation() ) );
        // PurgeMode belongs to the engine's OS purge package and not to the api enums, but the
        // same enum helper pair applies.
        task.setPurgeMode( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getPurgeMode()),
                PurgeMode.class) );

        // These inherited hooks run after every field copy, so any field they assign is final and
        // not overwritten by the copies above. Moving them earlier would let the plain setters
        // overwrite their results.
        setProtectedEntity(task, dto);
        setRules(task, dto);
        setDstProtectedEntity(task, dto);

        return task;
    }

    /**
     * Builds a lighter Task from a list record. It covers guid, windows, times, type, state,
     * backup type, progress, priority, two power-on flags, NFS storage, backup destination, node,
     * tape and tape drive. The parent task, workflow execution, restore settings, file lists and
     * rules stay unset.
     */
    @Override
    public Task toDomain(TaskListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        Task task = new Task();

        // The provider references shrink the same way as in the TaskDetails overload: guid only
        // for the hypervisor and its manager, guid and name for the rest.
        task.setHypervisor( nameAndGuidToHypervisor( dto.getHypervisor() ) );
        task.setHypervisorManager( nameAndGuidToHypervisorManager( dto.getHypervisorManager() ) );
        task.setStorageProvider( nameAndGuidToStorageProvider( dto.getStorageProvider() ) );
        task.setCloudServiceProvider( nameAndGuidToCloudServiceProvider( dto.getCloudServiceProvider() ) );
        task.setTapeManager( nameAndGuidToTapeManager( dto.getTapeManager() ) );
        task.setGuid( dto.getGuid() );
        task.setWindowStart( dto.getWindowStart() );
        task.setWindowEnd( dto.getWindowEnd() );
        task.setStartTime( dto.getStartTime() );
        task.setFinishTime( dto.getFinishTime() );
        task.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription(dto.getType()), TaskType.class ) );
        task.setState( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getState()), TaskState.class) );
        task.setBackupType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription(dto.getBackupType()),
                BackupType.class) );
        // Progress, priority and the two power-on flags are copied only when present, so a missing
        // value keeps the task default.
        if ( dto.getProgress() != null ) {
            task.setProgress( dto.getProgress().intValue() );
        }
        if ( dto.getPriority() != null ) {
            task.setPriority( dto.getPriority() );
        }
        if ( dto.isPowerOnAfterRestore() != null ) {
            task.setPowerOnAfterRestore( dto.isPowerOnAfterRestore() );
        }
        if ( dto.isFailTaskAfterPowerOnFail() != null ) {
            task.setFailTaskAfterPowerOnFail( dto.isFailTaskAfterPowerOnFail() );
        }
        task.setNfsStorageId( dto.getNfsStorageId() );
        // The destination type is dropped here too, leaving only name and guid.
        task.setBackupDestination( nameGuidAndTypeToNameAndGuid( dto.getBackupDestination() ) );
        task.setNode( mapAPINameAndGuidToNameAndGuid( dto.getNode() ) );
        task.setTape( mapAPINameAndGuidToNameAndGuid( dto.getTape() ) );
        task.setTapeDrive( mapAPINameAndGuidToNameAndGuid( dto.getTapeDrive() ) );

        // The protected-entity hooks run last so their assignments win. setRules is not called for
        // list records, so a task built here carries no rules from this step.
        setProtectedEntity(task, dto);
        setDstProtectedEntity(task, dto);

        return task;
    }

    /**
     * Builds the engine DTO from the API record of the same simple name. The fully qualified
     * parameter type distinguishes the two.
     */
    @Override
    public ProtectedEntityGuidTypeAndState toDomain(io.swagger.client.model.ProtectedEntityGuidTypeAndState dto) {
        if ( dto == null ) {
            return null;
        }

        ProtectedEntityGuidTypeAndState protectedEntityGuidTypeAndState = new ProtectedEntityGuidTypeAndState();

        protectedEntityGuidTypeAndState.setProtectedEntityGuid( dto.getProtectedEntityGuid() );
        // The type is converted to TaskType and the state to TaskState through the inherited
        // two-step enum helpers.
        protectedEntityGuidTypeAndState.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()),
                TaskType.class) );
        protectedEntityGuidTypeAndState.setState( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto
                .getState()), TaskState.class));

        return protectedEntityGuidTypeAndState;
    }

    /**
     * Builds the engine TaskStatus from the API status record of the same simple name.
     */
    @Override
    public TaskStatus toDomain(io.swagger.client.model.TaskStatus dto) {
        if ( dto == null ) {
            return null;
        }

        TaskStatus taskStatus = new TaskStatus();

        taskStatus.setTaskGuid( dto.getTaskGuid() );
        taskStatus.setTaskState( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getTaskState()),
                TaskState.class) );
        taskStatus.setStatusInfo( dto.getStatusInfo() );
        // Progress is copied as it stands only when present, so a missing value keeps the domain
        // default.
        if ( dto.getProgress() != null ) {
            taskStatus.setProgress( dto.getProgress() );
        }

        return taskStatus;
    }

    @Override
    public List<Task> toDomainsFromDetails(List<TaskDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Task> list = new ArrayList<Task>( dto.size() );
        for ( TaskDetails taskDetails : dto ) {
            list.add( toDomain( taskDetails ) );
        }

        return list;
    }

    @Override
    public List<Task> toDomains(List<TaskDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Task> list = new ArrayList<Task>( dto.size() );
        for ( TaskDetails taskDetails : dto ) {
            list.add( toDomain( taskDetails ) );
        }

        return list;
    }

    @Override
    public List<Task> toDomainList(List<TaskListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Task> list = new ArrayList<Task>( dto.size() );
        for ( TaskListRecord taskListRecord : dto ) {
            list.add( toDomain( taskListRecord ) );
        }

        return list;
    }

    /**
     * Builds an export request from the task's scheduling fields, rules, project and option
     * objects. The backup type is converted into the request's nested BackupTypeEnum.
     */
    @Override
    public ExportTaskRequest toExportRequest(Task task) {
        if ( task == null ) {
            return null;
        }

        ExportTaskRequest exportTaskRequest = new ExportTaskRequest();

        exportTaskRequest.setWindowStart( task.getWindowStart() );
        exportTaskRequest.setWindowEnd( task.getWindowEnd() );
        exportTaskRequest.setPriority( task.getPriority() );
        exportTaskRequest.setRetryCount( task.getRetryCount() );
        exportTaskRequest.setBackupType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getBackupType()),
                ExportTaskRequest.BackupTypeEnum.class) );
        // The task's rule set becomes a list in the set's iteration order. Each rule keeps only
        // its guid and name.
        exportTaskRequest.setRules( ruleSetToNameAndGuidList( task.getRules() ) );
        exportTaskRequest.setProject( projectToNameAndGuid( task.getProject() ) );
        exportTaskRequest.setCloudTaskOptions( task.getCloudTaskOptions() );
        exportTaskRequest.setOsTaskOptions( task.getOsTaskOptions() );
        // The async and scan flags are read from the task's boolean accessors and written as they
        // stand.
        exportTaskRequest.setAsync( task.isAsync() );
        exportTaskRequest.setScanFileSystem( task.isScanFileSystem() );

        return exportTaskRequest;
    }

    /**
     * Builds an import request. Its references go through the inherited domain-to-API helper, the
     * providers are reduced to name and guid, and the task files are sent in their detail form.
     */
    @Override
    public ImportTaskRequest toImportRequest(Task task) {
        if ( task == null ) {
            return null;
        }

        ImportTaskRequest importTaskRequest = new ImportTaskRequest();

        importTaskRequest.setBackup( mapNameAndGuidToAPIsNameAndGuid( task.getBackup() ) );
        importTaskRequest.setNode( mapNameAndGuidToAPIsNameAndGuid( task.getNode() ) );
        importTaskRequest.setParentTask( mapNameAndGuidToAPIsNameAndGuid( task.getParentTask() ) );
        // The hypervisor, its manager and the storage provider each become a name and guid pair,
        // so no other provider field reaches the request.
        importTaskRequest.setHypervisor( hypervisorToNameAndGuid( task.getHypervisor() ) );
        importTaskRequest.setHypervisorManager( hypervisorManagerToNameAndGuid( task.getHypervisorManager() ) );
        importTaskRequest.setStorageProvider( storageProviderToNameAndGuid( task.getStorageProvider() ) );
        // The destination protected entity keeps its type because it goes through the
        // name-guid-and-type helper and not the plain name-and-guid one.
        importTaskRequest.setDstProtectedEntity( mapNameGuidAndTypeToNameGuidAndType(task.getDstProtectedEntity()) );
        importTaskRequest.setRestorePath( task.getRestorePath() );
        importTaskRequest.setRestoreStorageId( task.getRestoreStorageId() );
        importTaskRequest.setRestoreClusterId( task.getRestoreClusterId() );
        importTaskRequest.setRestoreHostId( task.getRestoreHostId() );
        importTaskRequest.setRestoreStoragePool( mapNameAndGuidToAPIsNameAndGuid( task.getRestoreStoragePool() ) );
        importTaskRequest.setRestoreProject( mapNameAndGuidToAPIsNameAndGuid( task.getRestoreProject() ) );
        // Import sends TaskFilesDetails objects, whereas the restore-and-import request uses
        // TaskFilesRequest objects built by toRequest. The two lists are built by different
        // converters.
        importTaskRequest.setTaskFiles( taskFilesListToTaskFilesDetailsList( task.getTaskFiles() ) );
        importTaskRequest.setRestoredPeName( task.getRestoredPeName() );
        importTaskRequest.setProject( projectToNameAndGuid( task.getProject() ) );
        importTaskRequest.setBaseImage( baseImageToBaseImageDTO( task.getBaseImage() ) );
        // The data center is sent as a DataCenterDTO here, while toRestoreAndImportRequest sends a
        // plain NameAndGuid for the same task field.
        importTaskRequest.setDataCenter( dataCenterToDataCenterDTO( task.getDataCenter() ) );
        importTaskRequest.setRestoredDiskAllocationFormat( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task
                .getRestoredDiskAllocationFormat()), ImportTaskRequest.RestoredDiskAllocationFormatEnum.class) );
        // The three restore flags are read from the task's accessors and copied without
        // conversion.
        importTaskRequest.setOverwrite( task.isOverwrite() );
        importTaskRequest.setPowerOnAfterRestore( task.isPowerOnAfterRestore() );
        importTaskRequest.setFailTaskAfterPowerOnFail( task.isFailTaskAfterPowerOnFail() );

        return importTaskRequest;
    }

    /**
     * Builds a plain restore request from the restore path, the backup and its location, the
     * target name, project, storage pool, node, retry count and overwrite and extract flags, and
     * the files to restore.
     */
    @Override
    public RestoreTaskRequest toRestoreRequest(Task task) {
        if ( task == null ) {
            return null;
        }

        RestoreTaskRequest restoreTaskRequest = new RestoreTaskRequest();

        restoreTaskRequest.setRestorePath( task.getRestorePath() );
        restoreTaskRequest.setBackup( mapNameAndGuidToAPIsNameAndGuid( task.getBackup() ) );
        // The backup location is reduced to its guid alone. Its name is left empty in the request.
        restoreTaskRequest.setBackupLocation( backupLocationToNameAndGuid( task.getBackupLocation() ) );
        restoreTaskRequest.setRestoredPeName( task.getRestoredPeName() );
        restoreTaskRequest.setRestoreProject( mapNameAndGuidToAPIsNameAndGuid( task.getRestoreProject() ) );
        restoreTaskRequest.setRestoreStoragePool( mapNameAndGuidToAPIsNameAndGuid( task.getRestoreStoragePool() ) );
        restoreTaskRequest.setOverwrite( task.isOverwrite() );
        restoreTaskRequest.setExtract( task.isExtract() );
        restoreTaskRequest.setNode( mapNameAndGuidToAPIsNameAndGuid( task.getNode() ) );
        restoreTaskRequest.setRetryCount( task.getRetryCount() );
        // Each RestoredFile becomes an API BackupFile that carries only the restored file's guid,
        // in list order.
        restoreTaskRequest.setFilesToRestore( restoredFileListToBackupFileList( task.getFilesToRestore() ) );

        return restoreTaskRequest;
    }


    // Maps domain tasks, mounts, inventories and related objects into their API request forms.

    @Override
    public RestoreAndImportTaskRequest toRestoreAndImportRequest(Task task) {
        // Builds the richest restore request, combining restore targets, provider references,
        // network mappings, disk format and all restore flags from the task. A null task yields
        // null before any field is read.
        if (task == null) {
            return null;
        }
        RestoreAndImportTaskRequest restoreAndImportTaskRequest = new RestoreAndImportTaskRequest();
        restoreAndImportTaskRequest.setRestoreStorageId(task.getRestoreStorageId());
        restoreAndImportTaskRequest.setRestoreClusterId(task.getRestoreClusterId());
        restoreAndImportTaskRequest.setRestoreHostId(task.getRestoreHostId());
        // The restore-to-original-volume-type flag is read from the task's boolean accessor and
        // written as it stands.
        restoreAndImportTaskRequest.setRestoreToOriginalVolumeType(task.isRestoreToOriginalVolumeType());
        restoreAndImportTaskRequest.setBackup(mapNameAndGuidToAPIsNameAndGuid(task.getBackup()));
        restoreAndImportTaskRequest.setBackupLocation(backupLocationToNameAndGuid(task.getBackupLocation()));
        restoreAndImportTaskRequest.setHypervisor(hypervisorToNameAndGuid(task.getHypervisor()));
        restoreAndImportTaskRequest.setHypervisorManager(hypervisorManagerToNameAndGuid(task.getHypervisorManager()));
        restoreAndImportTaskRequest.setStorageProvider(storageProviderToNameAndGuid(task.getStorageProvider()));
        restoreAndImportTaskRequest.setDstProtectedEntity(mapNameGuidAndTypeToNameGuidAndType(task.getDstProtectedEntity()));
        restoreAndImportTaskRequest.setRestoredPeName(task.getRestoredPeName());
        // The task files pass through toRequest, so each entry carries the full set of request
        // fields, including the marked-for-restore and excluded-from-restore flags.
        restoreAndImportTaskRequest.setTaskFiles(taskFilesListToTaskFilesRequestList(task.getTaskFiles()));
        restoreAndImportTaskRequest.setBaseImage(baseImageToBaseImageDTO(task.getBaseImage()));
        // The data center goes out as name and guid only, unlike the DataCenterDTO used by the
        // import request.
        restoreAndImportTaskRequest.setDataCenter(dataCenterToNameAndGuid(task.getDataCenter()));
        // The disk allocation format is converted into the restore-and-import request's own nested
        // enum type, which is distinct from the import request's nested enum.
        restoreAndImportTaskRequest.setRestoredDiskAllocationFormat(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(task.getRestoredDiskAllocationFormat()),
                        RestoreAndImportTaskRequest.RestoredDiskAllocationFormatEnum.class));
        restoreAndImportTaskRequest.setProject(projectToNameAndGuid(task.getProject()));
        restoreAndImportTaskRequest.setRestoreStoragePool(mapNameAndGuidToAPIsNameAndGuid(task.getRestoreStoragePool()));
        restoreAndImportTaskRequest.setRestoreProject(mapNameAndGuidToAPIsNameAndGuid(task.getRestoreProject()));
        // The flavor and the access key are sent as references, converted by the inherited
        // domain-to-API name-and-guid helper.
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
        // Each restored network becomes a request holding the network's and the NIC's name and
        // guid plus the MAC address. The network's metadata is not part of the request.
        restoreAndImportTaskRequest.setRestoredNetworks(restoredNetworkListToRestoredNetworkRequestList(task.getRestoredNetworks()));
        restoreAndImportTaskRequest.setImageRefForRestore(task.getImageRefForRestore());
        restoreAndImportTaskRequest.setRestoreImageStorageId(task.getRestoreImageStorageId());

        return restoreAndImportTaskRequest;
    }

    /**
     * Builds a restore-and-mount request from a MountedBackup and not from a Task. Its fields are
     * the backup, mount mode, file systems, disks, allowed clients, node config, node and unmount
     * time.
     */
    @Override
    public RestoreAndMountTaskRequest toRestoreAndMountRequest(MountedBackup mb) {
        if (mb == null) {
            return null;
        }
        RestoreAndMountTaskRequest restoreAndMountTaskRequest = new RestoreAndMountTaskRequest();
        restoreAndMountTaskRequest.setBackup(mapNameAndGuidToAPIsNameAndGuid(mb.getBackup()));
        // The mount mode converts into the request's nested ModeEnum through the inherited
        // two-step enum helpers.
        restoreAndMountTaskRequest.setMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(mb.getMode()), RestoreAndMountTaskRequest.ModeEnum.class));
        restoreAndMountTaskRequest.setMountedFileSystems(mountedFileSystemListToMountedFileSystemRequestList(mb.getMountedFileSystems()));
        // The mounted disks are a Set in the domain and a List in the request, and the list
        // follows the set's iteration order. Each disk keeps only its backup file's guid.
        restoreAndMountTaskRequest.setMountedDisks(mountedDiskSetToMountedDiskRequestList(mb.getMountedDisks()));
        // The allowed clients set is copied into a new ArrayList in iteration order. A null set
        // leaves the request field unset, not empty.
        Set<String> set = mb.getAllowedClients();
        if (set != null) {
            restoreAndMountTaskRequest.setAllowedClients(new ArrayList<String>(set));
        }
        restoreAndMountTaskRequest.setNodeConfig(mapNameAndGuidToAPIsNameAndGuid(mb.getNodeConfig()));
        restoreAndMountTaskRequest.setNode(mapNameAndGuidToAPIsNameAndGuid(mb.getNode()));
        // The whole unmount time is sent as epoch milliseconds. A null unmount time leaves the
        // request field unset, like the allowed clients above.
        if (mb.getUnmountTime() != null) {
            // toInstant drops the zone or offset, and toEpochMilli truncates anything finer than a
            // millisecond. For example, five seconds and 0.9 milliseconds after the epoch gives
            // 5000. An instant too far from the epoch to fit in a long makes toEpochMilli throw
            // ArithmeticException.
            restoreAndMountTaskRequest.setUnmountTime(mb.getUnmountTime().toInstant().toEpochMilli());
        }
        return restoreAndMountTaskRequest;
    }

    /**
     * A mount request carries only the parent task and the mounted backup references. Other task
     * fields are ignored.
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
     * An unmount request identifies only the mounted backup, not the parent task.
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
     * Converts a two-level map of disks. The outer keys are copied unchanged and each inner map
     * goes through toMap. A null inner map becomes a null value under its key and is not skipped.
     */
    @Override
    public Map<String, Map<String, VmDiskRequest>> toVmDiskRequestMap(Map<String, Map<String, VirtualMachineDisk>> value) {
        if (value == null) {
            return null;
        }
        // The initial capacity is sized so that the default 0.75 load factor never forces a rehash
        // while copying, with a floor of 16. For example, 30 entries give 30 / 0.75 + 1 = 41, and
        // 6 entries give 9, which is raised to 16.
        Map<String, Map<String, VmDiskRequest>> map = new LinkedHashMap<String, Map<String, VmDiskRequest>>(Math.max((int) (value.size() / .75f) + 1, 16));
        for (Map.Entry<String, Map<String, VirtualMachineDisk>> entry : value.entrySet()) {
            String key = entry.getKey();
            Map<String, VmDiskRequest> value1 = toMap(entry.getValue());
            map.put(key, value1);
        }
        return map;
    }

    /**
     * Copies the inner disk map into a LinkedHashMap that keeps the source's iteration order. Each
     * VirtualMachineDisk becomes a VmDiskRequest, and a null disk becomes a null value.
     */
    @Override
    public Map<String, VmDiskRequest> toMap(Map<String, VirtualMachineDisk> value) {
        if (value == null) {
            return null;
        }
        Map<String, VmDiskRequest> map = new LinkedHashMap<String, VmDiskRequest>(Math.max((int) (value.size() / .75f) + 1, 16));
        for (Map.Entry<String, VirtualMachineDisk> entry : value.entrySet()) {
            String key = entry.getKey();
            VmDiskRequest value1 = virtualMachineDiskToVmDiskRequest(entry.getValue());
            map.put(key, value1);
        }
        return map;
    }

    /**
     * Translates one inventory DTO, possibly one chunk of a larger inventory, into a full
     * inventory request. Owner guids, remote object lists, uuid-keyed maps and the chunk
     * bookkeeping fields are copied, and each list is converted element by element in order.
     */
    @Override
    public FullInventoryRequest toInventoryRequest(InventoryDTO dto) {
        if (dto == null) {
            return null;
        }
        FullInventoryRequest fullInventoryRequest = new FullInventoryRequest();
        // The owner guids are copied as they stand. The code does not check that only one of them
        // is set.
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
        // The remote disks are nested maps, and toVmDiskRequestMap converts them while keeping the
        // outer and inner keys unchanged.
        fullInventoryRequest.setRemoteVmDisks(toVmDiskRequestMap(dto.getRemoteVmDisks()));
        fullInventoryRequest.setClustersRemote(hypervisorClusterListToHypervisorClusterRequestList(dto.getClustersRemote()));
        fullInventoryRequest.setRemoteStoragePools(storagePoolListToStoragePoolRequestList(dto.getRemoteStoragePools()));
        fullInventoryRequest.setHvmProjects(projectListToProjectRequestList(dto.getHvmProjects()));
        fullInventoryRequest.setRemoteStorageVolumes(storageVolumeListToStorageVolumeRequestList(dto.getRemoteStorageVolumes()));
        fullInventoryRequest.setHypervisorStorages(hypervisorStorageListToHypervisorStorageRequestList(dto.getHypervisorStorages()));
        // The hypervisor version map is copied into a new LinkedHashMap so the request does not
        // share the DTO's map. A null map leaves the field unset.
        Map<String, String> map = dto.getRemoteHVsVersion();
        if (map != null) {
            fullInventoryRequest.setRemoteHVsVersion(new LinkedHashMap<String, String>(map));
        }
        fullInventoryRequest.setRemoteNetworks(networkListToNetworkRequestList(dto.getRemoteNetworks()));
        // The remote NICs are engine-side inventory requests and not domain objects, and each one
        // is rebuilt as the API request type of the same simple name.
        fullInventoryRequest.setRemoteNetworkInterfaceCards(networkInterfaceCardInventoryRequestListToNetworkInterfaceCardInventoryRequestList(dto.getRemoteNetworkInterfaceCards()));
        fullInventoryRequest.setRemoteVmFlavors(vmFlavorListToVmFlavorRequestList(dto.getRemoteVmFlavors()));
        fullInventoryRequest.setRemoteAccessKeys(accessKeyListToAccessKeyInventorySyncRequestList(dto.getRemoteAccessKeys()));
        fullInventoryRequest.setRemoteCloudUsers(cloudUserListToCloudUserRequestList(dto.getRemoteCloudUsers()));
        fullInventoryRequest.setRemoteCloudGroups(cloudGroupListToCloudGroupRequestList(dto.getRemoteCloudGroups()));
        fullInventoryRequest.setRemoteCloudSites(cloudSiteListToCloudSiteRequestDtoList(dto.getRemoteCloudSites()));
        // The cloud teams are CloudGroup objects too, so they reuse the cloud group converter. A
        // team and a group with the same fields produce identical request entries.
        fullInventoryRequest.setRemoteCloudTeams(cloudGroupListToCloudGroupRequestList(dto.getRemoteCloudTeams()));
        fullInventoryRequest.setRemoteAuthenticationDomains(authenticationDomainListToAuthenticationDomainInventorySyncRequestList(dto.getRemoteAuthenticationDomains()));
        fullInventoryRequest.setSecurityGroups(securityGroupListToSecurityGroupRequestList(dto.getSecurityGroups()));
        // These three maps keep their string keys and convert their values. The key order follows
        // each source map's iteration order.
        fullInventoryRequest.setClusterUuidToClusterMap(stringHypervisorClusterMapToStringHypervisorClusterRequestMap(dto.getClusterUuidToClusterMap()));
        fullInventoryRequest.setStoragePoolUuidToStoragePoolMap(stringStoragePoolMapToStringStoragePoolRequestMap(dto.getStoragePoolUuidToStoragePoolMap()));
        fullInventoryRequest.setHypervisorRemoteStorages(stringHypervisorStorageMapToStringHypervisorStorageRequestMap(dto.getHypervisorRemoteStorages()));
        // The completion flag, chunk number, version and inventory task guid let the receiver
        // relate this chunk to the inventory task. They are copied without change.
        fullInventoryRequest.setCompleted(dto.getCompleted());
        fullInventoryRequest.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), FullInventoryRequest.TypeEnum.class));
        fullInventoryRequest.setChunkNumber(dto.getChunkNumber());
        fullInventoryRequest.setVersion(dto.getVersion());
        fullInventoryRequest.setInventoryTaskGuid(dto.getInventoryTaskGuid());
        return fullInventoryRequest;
    }

    /**
     * Builds a tape manager inventory request that carries the manager guid, the libraries, drives
     * and tapes, the inventory task guid and the inventory type enum.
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
     * Builds the request form of a virtual machine. The domain guid is not sent; the machine is
     * identified by its name, uuid and references. The inventory list conversion also calls this
     * method for each remote VM.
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
        // The tags are copied into a new list, so the request does not share the domain list. A
        // null tag list leaves the request field unset.
        List<String> list = domain.getTags();
        if (list != null) {
            virtualMachineRequest.setTags(new ArrayList<String>(list));
        }
        virtualMachineRequest.setDataCenter(mapNameAndGuidToAPIsNameAndGuid(domain.getDataCenter()));
        virtualMachineRequest.setHvCluster(mapNameAndGuidToAPIsNameAndGuid(domain.getHvCluster()));
        // The base image creation config keeps only its two required-image settings, each
        // converted into the DTO's own nested enum.
        virtualMachineRequest.setBaseImageCreationConfig(baseImageCreationConfigToBaseImageCreationConfigDTO(domain.getBaseImageCreationConfig()));
        virtualMachineRequest.setProject(mapNameAndGuidToAPIsNameAndGuid(domain.getProject()));
        virtualMachineRequest.setExternalReference(domain.getExternalReference());
        virtualMachineRequest.setHvType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getHvType()), VirtualMachineRequest.HvTypeEnum.class));
        // The NIC references are a Set in the domain and a List in the request, ordered by the
        // set's iteration order.
        virtualMachineRequest.setNetworkInterfaceCards(nameAndGuidSetToNameAndGuidList(domain.getNetworkInterfaceCards()));
        virtualMachineRequest.setVmResourceType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getVmResourceType()), VirtualMachineRequest.VmResourceTypeEnum.class));
        virtualMachineRequest.setVmFlavor(mapNameAndGuidToAPIsNameAndGuid(domain.getVmFlavor()));
        virtualMachineRequest.setAccessKey(mapNameAndGuidToAPIsNameAndGuid(domain.getAccessKey()));
        virtualMachineRequest.setParentFolderName(domain.getParentFolderName());
        // The flavor's vCPU count, RAM, disk and name are sent as plain fields, next to the flavor
        // reference above.
        virtualMachineRequest.setFlavorVcpus(domain.getFlavorVcpus());
        virtualMachineRequest.setFlavorRam(domain.getFlavorRam());
        virtualMachineRequest.setFlavorDisk(domain.getFlavorDisk());
        virtualMachineRequest.setFlavorName(domain.getFlavorName());
        virtualMachineRequest.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getType()), VirtualMachineRequest.TypeEnum.class));
        return virtualMachineRequest;
    }

    /**
     * Precondition: the task's hypervisor, hypervisor manager and storage provider must all be
     * set. Each one is dereferenced directly for its NameAndGuid and is not null-checked here.
     */
    @Override
    public InventorySyncTaskRequest toInventorySyncRequest(Task task) {
        if (task == null) {
            return null;
        }
        InventorySyncTaskRequest inventorySyncTaskRequest = new InventorySyncTaskRequest();
        // Collections.singletonList yields an immutable one-element list. Adding to these request
        // lists later throws UnsupportedOperationException.
        inventorySyncTaskRequest.setHypervisors(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisor().getNameAndGuid())));
        inventorySyncTaskRequest.setHypervisorManagers(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getHypervisorManager().getNameAndGuid())));
        inventorySyncTaskRequest.setStorageProviders(Collections.singletonList(mapNameAndGuidToAPIsNameAndGuid(task.getStorageProvider().getNameAndGuid())));
        return inventorySyncTaskRequest;
    }

    /**
     * The snapshot request names the snapshot management rule by guid and name and adds the task's
     * window and priority.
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
     * A reversion request carries the window, the priority and the snapshot to revert to. The
     * snapshot is a name and guid reference.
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
     * Builds one task-file request. It is used directly and through
     * taskFilesListToTaskFilesRequestList for the restore-and-import request.
     */
    @Override
    public TaskFilesRequest toRequest(TaskFiles taskFiles) {
        if (taskFiles == null) {
            return null;
        }
        TaskFilesRequest taskFilesRequest = new TaskFilesRequest();
        // The backup file reference goes through the inherited domain-to-API name-and-guid helper.
        taskFilesRequest.setBackupFile(mapNameAndGuidToAPIsNameAndGuid(taskFiles.getBackupFile()));
        taskFilesRequest.setPath(taskFiles.getPath());
        taskFilesRequest.setConfig(taskFiles.getConfig());
        taskFilesRequest.setStorageId(taskFiles.getStorageId());
        taskFilesRequest.setMarkedForRestore(taskFiles.isMarkedForRestore());
        // The disk allocation format is converted into TaskFilesRequest's nested enum through the
        // two-step enum helpers.
        taskFilesRequest.setDiskAllocationFormat(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(taskFiles.getDiskAllocationFormat()), TaskFilesRequest.DiskAllocationFormatEnum.class));
        taskFilesRequest.setOriginalDiskGuid(taskFiles.getOriginalDiskGuid());
        taskFilesRequest.setDiskName(taskFiles.getDiskName());
        taskFilesRequest.setExcludedFromRestore(taskFiles.isExcludedFromRestore());
        return taskFilesRequest;
    }


/**
 * Converts API detail objects into engine domain objects.
 */

    @Override
    protected VirtualMachine virtualMachineDetailsToVirtualMachine(VirtualMachineDetails dto) {
        // Expands a VM detail record into the domain VirtualMachine. It copies the connection
        // fields, backup state, snapshot command settings, policies, flavor and network
        // references. The common workflow context uses it for its virtual machine.
        if (dto == null) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        // The hypervisor manager keeps only its guid. The name is left empty even when the detail
        // record has one.
        virtualMachine.setHypervisorManager(hypervisorManagerDetailsToNameAndGuid(dto.getHvManager()));
        virtualMachine.setGuid(dto.getGuid());
        virtualMachine.setName(dto.getName());
        virtualMachine.setSshHost(dto.getSshHost());
        virtualMachine.setSshPort(dto.getSshPort());
        // The embedded credential is rebuilt field by field, including its secret key and SSH key
        // values.
        virtualMachine.setCredential(credentialDetailsToCredential(dto.getCredential()));
        virtualMachine.setSshKeyPath(dto.getSshKeyPath());
        virtualMachine.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), ProtectedEntityType.class));
        virtualMachine.setLastBackup(dto.getLastBackup());
        virtualMachine.setBackupUpToDate(dto.isBackupUpToDate());
        // The backup count, warnings, chain-deletion, present and pre/post snapshot flags are
        // copied only when present. A missing value keeps the VM's default.
        if (dto.getBackupCount() != null) {
            virtualMachine.setBackupCount(dto.getBackupCount());
        }
        if (dto.isWarningsPresent() != null) {
            virtualMachine.setWarningsPresent(dto.isWarningsPresent());
        }
        // The last full and incremental backups arrive as bare guids. They are wrapped into API
        // name-and-guid objects and then converted to domain pairs, so the name part is whatever
        // the wrapping helper supplies.
        virtualMachine.setLastSuccessfulFullBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(dto.getLastSuccessfulFullBackup())));
        virtualMachine.setLastSuccessfulIncBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(dto.getLastSuccessfulIncBackup())));
        // The snapshot assignments keep the snapshot reference and reduce the VM backup rule to
        // guid and name.
        virtualMachine.setLastStoredSnapshotAssignments(vmSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(dto.getLastStoredSnapshotAssignments()));
        // The possible actions go into a LinkedHashSet, so a repeated action appears once, in
        // first-seen order.
        virtualMachine.setPossibleActions(possibleActionsEnumListToRbacInstanceActionSet9(dto.getPossibleActions()));
        // Each rule becomes a BackupRule that keeps the API NameAndGuid and its split-out fields.
        virtualMachine.setRules(nameAndGuidListToBackupRuleList(dto.getRules()));
        if (dto.isLastChainMarkedForDeletion() != null) {
            virtualMachine.setLastChainMarkedForDeletion(dto.isLastChainMarkedForDeletion());
        }
        virtualMachine.setUuid(dto.getUuid());
        if (dto.isPresent() != null) {
            virtualMachine.setPresent(dto.isPresent());
        }
        virtualMachine.setHvType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getHvType()), HypervisorType.class));
        virtualMachine.setHvmType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getHvmType()), HypervisorManagerType.class));
        List<String> list2 = dto.getTags();
        if (list2 != null) {
            virtualMachine.setTags(new ArrayList<String>(list2));
        }
        virtualMachine.setDataCenter(mapAPINameAndGuidToNameAndGuid(dto.getDataCenter()));
        virtualMachine.setHvCluster(mapAPINameAndGuidToNameAndGuid(dto.getHvCluster()));
        // The hypervisor keeps only its guid. The VM backup policy keeps guid and name.
        virtualMachine.setHypervisor(hypervisorDetailsToNameAndGuid(dto.getHypervisor()));
        virtualMachine.setVmBackupPolicy(vmBackupPolicyDetailsToNameAndGuid(dto.getVmBackupPolicy()));
        virtualMachine.setSnapshotMgmtPolicy(mapAPINameAndGuidToNameAndGuid(dto.getSnapshotMgmtPolicy()));
        virtualMachine.setVmExportImportMode(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getVmExportImportMode()), VmExportImportMode.class));
        if (dto.isPreSnapCmdExecEnabled() != null) {
            virtualMachine.setPreSnapCmdExecEnabled(dto.isPreSnapCmdExecEnabled());
        }
        if (dto.isPostSnapCmdExecEnabled() != null) {
            virtualMachine.setPostSnapCmdExecEnabled(dto.isPostSnapCmdExecEnabled());
        }
        // The timeouts and the ignored exit codes are passed through without a null check, unlike
        // the enable flags above.
        virtualMachine.setPreSnapCmdExecTimeout(dto.getPreSnapCmdExecTimeout());
        virtualMachine.setPostSnapCmdExecTimeout(dto.getPostSnapCmdExecTimeout());
        // The pre and post commands are rebuilt with copied argument lists and converted command
        // type and execution stage enums.
        virtualMachine.setPreCommand(commandDetailsToCommand(dto.getPreCommand()));
        virtualMachine.setPostCommand(commandDetailsToCommand(dto.getPostCommand()));
        virtualMachine.setPreSnapIgnoredExitCodes(dto.getPreSnapIgnoredExitCodes());
        virtualMachine.setPostSnapIgnoredExitCodes(dto.getPostSnapIgnoredExitCodes());
        // The standard error handling for the pre and post snapshot commands converts into
        // StdErrorHandling through the enum helper pair.
        virtualMachine.setPreSnapStdErrorHandling(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getPreSnapStdErrorHandling()), StdErrorHandling.class));
        virtualMachine.setPostSnapStdErrorHandling(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getPostSnapStdErrorHandling()), StdErrorHandling.class));
        virtualMachine.setBaseImageCreationConfig(baseImageCreationConfigDTOToBaseImageCreationConfig(dto.getBaseImageCreationConfig()));
        virtualMachine.setExternalReference(dto.getExternalReference());
        virtualMachine.setOriginalName(dto.getOriginalName());
        virtualMachine.setProject(mapAPINameAndGuidToNameAndGuid(dto.getProject()));
        // The NIC references go into a LinkedHashSet, so references that compare equal collapse
        // into one. Whether they collapse depends on the domain NameAndGuid's equals.
        virtualMachine.setNetworkInterfaceCards(nameAndGuidListToNameAndGuidSet(dto.getNetworkInterfaceCards()));
        virtualMachine.setVmResourceType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getVmResourceType()), VmResourceType.class));
        virtualMachine.setVmFlavor(mapAPINameAndGuidToNameAndGuid(dto.getVmFlavor()));
        virtualMachine.setAccessKey(mapAPINameAndGuidToNameAndGuid(dto.getAccessKey()));
        virtualMachine.setFlavorName(dto.getFlavorName());

        return virtualMachine;
    }

    /**
     * Expands an OS agent detail record for the common and OS workflow contexts. It copies the
     * connection fields, backup state, policy, node config guid, OS type and variant.
     */
    @Override
    protected OSAgent oSAgentDetailsToOSAgent(OSAgentDetails oSAgentDetails) {
        if (oSAgentDetails == null) {
            return null;
        }

        OSAgent oSAgent = new OSAgent();

        // The OS backup policy keeps its guid and name, and the rest of the policy is dropped.
        oSAgent.setOsBackupPolicy(oSBackupPolicyDetailsWithoutPEToNameAndGuid(oSAgentDetails.getPolicy()));
        // The node config is flattened to its guid string through a null-safe chain, so a missing
        // node config yields null rather than an exception.
        oSAgent.setNodeConfigGuid(oSAgentDetailsNodeConfigGuid(oSAgentDetails));
        oSAgent.setGuid(oSAgentDetails.getGuid());
        oSAgent.setName(oSAgentDetails.getName());
        oSAgent.setSshHost(oSAgentDetails.getSshHost());
        oSAgent.setSshPort(oSAgentDetails.getSshPort());
        oSAgent.setCredential(credentialDetailsToCredential(oSAgentDetails.getCredential()));
        oSAgent.setSshKeyPath(oSAgentDetails.getSshKeyPath());
        oSAgent.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(oSAgentDetails.getType()), ProtectedEntityType.class));
        oSAgent.setLastBackup(oSAgentDetails.getLastBackup());
        oSAgent.setBackupUpToDate(oSAgentDetails.isBackupUpToDate());
        if (oSAgentDetails.getBackupCount() != null) {
            oSAgent.setBackupCount(oSAgentDetails.getBackupCount());
        }
        if (oSAgentDetails.isWarningsPresent() != null) {
            oSAgent.setWarningsPresent(oSAgentDetails.isWarningsPresent());
        }
        oSAgent.setLastSuccessfulFullBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(oSAgentDetails.getLastSuccessfulFullBackup())));
        oSAgent.setLastSuccessfulIncBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(oSAgentDetails.getLastSuccessfulIncBackup())));
        // This agent-specific converter maps the possible actions into RbacInstanceAction,
        // removing repeats and keeping first-seen order.
        oSAgent.setPossibleActions(possibleActionsEnumListToRbacInstanceActionSet10(oSAgentDetails.getPossibleActions()));
        oSAgent.setRules(nameAndGuidListToBackupRuleList(oSAgentDetails.getRules()));
        if (oSAgentDetails.isLastChainMarkedForDeletion() != null) {
            oSAgent.setLastChainMarkedForDeletion(oSAgentDetails.isLastChainMarkedForDeletion());
        }
        // The OS type and the variant convert into OSType and OSVariant through the two-step enum
        // helpers.
        oSAgent.setOsType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(oSAgentDetails.getOsType()), OSType.class));
        oSAgent.setOsVariant(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(oSAgentDetails.getOsVariant()), OSVariant.class));

        return oSAgent;
    }

    /**
     * Builds a stub Hypervisor that holds only the reference's guid. The task converters use it,
     * so their hypervisor has no name or host.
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
     * Builds a stub HypervisorManager that holds only the guid, like the hypervisor stub above.
     */
    protected HypervisorManager nameAndGuidToHypervisorManager(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setGuid(nameAndGuid.getGuid());

        return hypervisorManager;
    }

    /**
     * The storage provider stub keeps guid and name. The outbound storageProviderToNameAndGuid
     * then has both fields to send.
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
     * The cloud service provider stub keeps guid and name and leaves every other field at its
     * default.
     */
    protected CloudServiceProvider nameAndGuidToCloudServiceProvider(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        CloudServiceProvider cloudServiceProvider = new CloudServiceProvider();

        cloudServiceProvider.setGuid(nameAndGuid.getGuid());
        cloudServiceProvider.setName(nameAndGuid.getName());

        return cloudServiceProvider;
    }

    /**
     * The tape manager stub keeps guid and name, which is what the task converters need to refer
     * to it.
     */
    protected TapeManager nameAndGuidToTapeManager(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null) {
            return null;
        }

        TapeManager tapeManager = new TapeManager();

        tapeManager.setGuid(nameAndGuid.getGuid());
        tapeManager.setName(nameAndGuid.getName());

        return tapeManager;
    }

    /**
     * Rebuilds a credential from its details, copying the user, secret key, SSH key path and key,
     * and the PowerShell transport type. The VM, agent, application, storage and cloud entity
     * converters share it.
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
        // The transport type converts into the remote PowerShell package's PowerShellTransportType
        // enum and not an api enum.
        credential.setPowerShellTransportType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(credentialDetails.getPowerShellTransportType()), PowerShellTransportType.class));

        return credential;
    }

    /**
     * An application's snapshot assignment keeps both the snapshot and the backup rule as domain
     * name-and-guid pairs.
     */
    protected ProtectedEntitySnapshotAssignment appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails) {
        if (appSnapshotRuleAssignmentDetails == null) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot(mapAPINameAndGuidToNameAndGuid(appSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot()));
        protectedEntitySnapshotAssignment.setBackupRule(mapAPINameAndGuidToNameAndGuid(appSnapshotRuleAssignmentDetails.getBackupRule()));

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Converts the assignments in order into a presized list, and a null entry stays null.
     */
    protected List<ProtectedEntitySnapshotAssignment> appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<AppSnapshotRuleAssignmentDetails> list) {
        if (list == null) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>(list.size());
        for (AppSnapshotRuleAssignmentDetails appSnapshotRuleAssignmentDetails : list) {
            list1.add(appSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(appSnapshotRuleAssignmentDetails));
        }

        return list1;
    }

    /**
     * The first of eleven near-identical converters, one for each API detail type's own
     * PossibleActionsEnum. Each maps the values into RbacInstanceAction in a LinkedHashSet, so
     * repeats collapse and the first-seen order is kept.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet(List<ApplicationDetails.PossibleActionsEnum> list) {
        if (list == null) {
            return null;
        }

        // The capacity is sized so the default load factor never rehashes during the copy. For
        // example, 12 actions give 12 / 0.75 + 1 = 17, and 3 give 5, which is raised to 16.
        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (ApplicationDetails.PossibleActionsEnum possibleActionsEnum : list) {
            set.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum), RbacInstanceAction.class));
        }

        return set;
    }

    /**
     * Converts each API reference into a BackupRule in order. The protected-entity converters use
     * this list to fill their rules.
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

    /**
     * The application backup policy shrinks to its guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid appBackupPolicyDetailsToNameAndGuid(AppBackupPolicyDetails appBackupPolicyDetails) {
        if (appBackupPolicyDetails == null) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid(appBackupPolicyDetails.getGuid());
        nameAndGuid.setName(appBackupPolicyDetails.getName());

        return nameAndGuid;
    }

    /**
     * The command execution config list record shrinks to its guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid appCmdExecConfigListRecordToNameAndGuid(AppCmdExecConfigListRecord appCmdExecConfigListRecord) {
        if (appCmdExecConfigListRecord == null) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid(appCmdExecConfigListRecord.getGuid());
        nameAndGuid.setName(appCmdExecConfigListRecord.getName());

        return nameAndGuid;
    }

    /**
     * An environment variable is kept as a reference only, with guid and name, and its value is
     * not copied.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid envVariableDetailsToNameAndGuid(EnvVariableDetails envVariableDetails) {
        if (envVariableDetails == null) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid(envVariableDetails.getGuid());
        nameAndGuid.setName(envVariableDetails.getName());

        return nameAndGuid;
    }

    /**
     * The environment variables go into a LinkedHashSet. Entries whose domain NameAndGuid compare
     * equal collapse, and the order of first appearance is kept.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> envVariableDetailsListToNameAndGuidSet(List<EnvVariableDetails> list) {
        if (list == null) {
            return null;
        }

        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>(Math.max((int) (list.size() / .75f) + 1, 16));
        for (EnvVariableDetails envVariableDetails : list) {
            set.add(envVariableDetailsToNameAndGuid(envVariableDetails));
        }

        return set;
    }

    /**
     * Expands an application detail record into the domain Application with its connection fields,
     * backup state, node config, policy, command config and environment variables. The common
     * workflow context uses it.
     */
    protected Application applicationDetailsToApplication(ApplicationDetails applicationDetails) {
        if (applicationDetails == null) {
            return null;
        }

        Application application = new Application();

        application.setGuid(applicationDetails.getGuid());
        application.setName(applicationDetails.getName());
        application.setSshHost(applicationDetails.getSshHost());
        application.setSshPort(applicationDetails.getSshPort());
        application.setCredential(credentialDetailsToCredential(applicationDetails.getCredential()));
        application.setSshKeyPath(applicationDetails.getSshKeyPath());
        application.setType(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(applicationDetails.getType()), ProtectedEntityType.class));
        application.setLastBackup(applicationDetails.getLastBackup());
        application.setBackupUpToDate(applicationDetails.isBackupUpToDate());
        if (applicationDetails.getBackupCount() != null) {
            application.setBackupCount(applicationDetails.getBackupCount());
        }
        if (applicationDetails.isWarningsPresent() != null) {
            application.setWarningsPresent(applicationDetails.isWarningsPresent());
        }
        // The last backup guids take the same bare-guid-to-pair route as in the VM converter.
        application.setLastSuccessfulFullBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(applicationDetails.getLastSuccessfulFullBackup())));
        application.setLastSuccessfulIncBackup(mapAPINameAndGuidToNameAndGuid(mapGuidToAPIsNameAndGuid(applicationDetails.getLastSuccessfulIncBackup())));
        application.setLastStoredSnapshotAssignments(appSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(applicationDetails.getLastStoredSnapshotAssignments()));
        application.setPossibleActions(possibleActionsEnumListToRbacInstanceActionSet(applicationDetails.getPossibleActions()));
        application.setRules(nameAndGuidListToBackupRuleList(applicationDetails.getRules()));
        if (applicationDetails.isLastChainMarkedForDeletion() != null) {
            application.setLastChainMarkedForDeletion(applicationDetails.isLastChainMarkedForDeletion());
        }
        // The node config, backup policy and command execution config are all kept as name and
        // guid references.
        application.setNodeConfig(mapAPINameAndGuidToNameAndGuid(applicationDetails.getNodeConfig()));
        application.setAppBackupPolicy(appBackupPolicyDetailsToNameAndGuid(applicationDetails.getAppBackupPolicy()));
        application.setAppCmdExecConfig(appCmdExecConfigListRecordToNameAndGuid(applicationDetails.getAppCmdExecConfig()));
        // The environment variables become a set, so duplicates of the same variable are removed.
        application.setEnvVariables(envVariableDetailsListToNameAndGuidSet(applicationDetails.getEnvVariables()));

        return application;
    }

    /**
     * A storage backup rule keeps its guid and name when stored inside a snapshot assignment.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid storageBackupRuleDetailsToNameAndGuid(StorageBackupRuleDetails storageBackupRuleDetails) {
        if (storageBackupRuleDetails == null) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid(storageBackupRuleDetails.getGuid());
        nameAndGuid.setName(storageBackupRuleDetails.getName());

        return nameAndGuid;
    }



    /**
     * A storage snapshot assignment pairs the snapshot reference with the storage backup rule
     * reduced to guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails ) {
        if ( storageSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid( storageSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( storageBackupRuleDetailsToNameAndGuid( storageSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Converts the storage snapshot assignments in order, keeping null entries in place.
     */
    protected List<eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment> storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( List<StorageSnapshotRuleAssignmentDetails> list ) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshotAssignment> list1 = new ArrayList<>( list.size() );
        for ( StorageSnapshotRuleAssignmentDetails storageSnapshotRuleAssignmentDetails : list ) {
            list1.add( storageSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( storageSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * Storage-specific action mapping into a LinkedHashSet of RbacInstanceAction, with repeats
     * removed.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet1( List<StorageDetails.PossibleActionsEnum> list ) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( StorageDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * The storage backup policy shrinks to its guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid storageBackupPolicyDetailsToNameAndGuid( StorageBackupPolicyDetails storageBackupPolicyDetails ) {
        if ( storageBackupPolicyDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( storageBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( storageBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Rebuilds a pre or post command with a copied argument list and two converted enums. The
     * execution stage is stored as an AccessCmdType.
     */
    protected Command commandDetailsToCommand( CommandDetails commandDetails ) {
        if ( commandDetails == null ) {
            return null;
        }

        Command command = new Command();

        // The arguments are copied into a new list. A null list leaves the command's arguments
        // unset instead of setting them empty.
        List<String> list = commandDetails.getCommandArgs();
        if ( list != null ) {
            command.setCommandArgs( new ArrayList<String>( list ) );
        }
        command.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getCommandType() ), CommandType.class ) );
        command.setExecutionStage( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( commandDetails.getExecutionStage() ), AccessCmdType.class ) );

        return command;
    }

    /**
     * Expands a storage detail record with its connection fields, backup state, size, snapshot
     * settings, policies, provider and pool references and pre/post commands. The common workflow
     * context uses it.
     */
    protected Storage storageDetailsToStorage( StorageDetails storageDetails ) {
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
        storage.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( storageDetails.getLastSuccessfulFullBackup() ) ) );
        storage.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( storageDetails.getLastSuccessfulIncBackup() ) ) );
        storage.setLastStoredSnapshotAssignments( storageSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList( storageDetails.getLastStoredSnapshotAssignments() ) );
        storage.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet1( storageDetails.getPossibleActions() ) );
        storage.setRules( nameAndGuidListToBackupRuleList( storageDetails.getRules() ) );
        if ( storageDetails.isLastChainMarkedForDeletion() != null ) {
            storage.setLastChainMarkedForDeletion( storageDetails.isLastChainMarkedForDeletion() );
        }
        storage.setUuid( storageDetails.getUuid() );
        // The size, snapshotable, enable and present flags are guarded, so a missing value keeps
        // the storage default.
        if ( storageDetails.getSize() != null ) {
            storage.setSize( storageDetails.getSize() );
        }
        if ( storageDetails.isSnapshotable() != null ) {
            storage.setSnapshotable( storageDetails.isSnapshotable() );
        }
        // The ignored exit codes and the timeouts are copied even when null.
        storage.setPreSnapIgnoredExitCodes( storageDetails.getPreSnapIgnoredExitCodes() );
        storage.setPostSnapIgnoredExitCodes( storageDetails.getPostSnapIgnoredExitCodes() );
        if ( storageDetails.isPreSnapCmdExecEnabled() != null ) {
            storage.setPreSnapCmdExecEnabled( storageDetails.isPreSnapCmdExecEnabled() );
        }
        if ( storageDetails.isPostSnapCmdExecEnabled() != null ) {
            storage.setPostSnapCmdExecEnabled( storageDetails.isPostSnapCmdExecEnabled() );
        }
        storage.setPreSnapCmdExecTimeout( storageDetails.getPreSnapCmdExecTimeout() );
        storage.setPostSnapCmdExecTimeout( storageDetails.getPostSnapCmdExecTimeout() );
        if ( storageDetails.isPresent() != null ) {
            storage.setPresent( storageDetails.isPresent() );
        }
        storage.setPath( storageDetails.getPath() );
        // The storage backup policy keeps guid and name, while the snapshot policy, provider and
        // pool go through the general reference helper.
        storage.setStorageBackupPolicy( storageBackupPolicyDetailsToNameAndGuid( storageDetails.getStorageBackupPolicy() ) );
        storage.setSnapshotMgmtPolicy( mapAPINameAndGuidToNameAndGuid( storageDetails.getSnapshotMgmtPolicy() ) );
        storage.setStorageProvider( mapAPINameAndGuidToNameAndGuid( storageDetails.getStorageProvider() ) );
        storage.setStoragePool( mapAPINameAndGuidToNameAndGuid( storageDetails.getStoragePool() ) );
        // The provider type converts into StorageProviderType through the two-step enum helpers.
        storage.setStorageProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getStorageProviderType() ), StorageProviderType.class ) );
        storage.setPreCommand( commandDetailsToCommand( storageDetails.getPreCommand() ) );
        storage.setPostCommand( commandDetailsToCommand( storageDetails.getPostCommand() ) );
        storage.setPreSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getPreSnapStdErrorHandling() ), StdErrorHandling.class ) );
        storage.setPostSnapStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageDetails.getPostSnapStdErrorHandling() ), StdErrorHandling.class ) );

        return storage;
    }

    /**
     * Cloud group action mapping into a LinkedHashSet of RbacInstanceAction, with repeats removed.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet2( List<CloudGroupDetails.PossibleActionsEnum> list ) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudGroupDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Expands a cloud group detail record. The common workflow context uses it for both its cloud
     * group and its cloud teams.
     */
    protected CloudGroup cloudGroupDetailsToCloudGroup( CloudGroupDetails cloudGroupDetails ) {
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
        cloudGroup.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudGroupDetails.getLastSuccessfulFullBackup() ) ) );
        cloudGroup.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudGroupDetails.getLastSuccessfulIncBackup() ) ) );
        cloudGroup.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet2( cloudGroupDetails.getPossibleActions() ) );
        cloudGroup.setRules( nameAndGuidListToBackupRuleList( cloudGroupDetails.getRules() ) );
        if ( cloudGroupDetails.isLastChainMarkedForDeletion() != null ) {
            cloudGroup.setLastChainMarkedForDeletion( cloudGroupDetails.isLastChainMarkedForDeletion() );
        }
        cloudGroup.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( cloudGroupDetails.getCloudServiceProvider() ) );
        cloudGroup.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudGroupDetails.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        // The group's own external id and its site's external id, guid and name are copied as
        // plain strings. The site is not built as an object here.
        cloudGroup.setExternalSourceId( cloudGroupDetails.getExternalSourceId() );
        cloudGroup.setSiteExternalSourceId( cloudGroupDetails.getSiteExternalSourceId() );
        cloudGroup.setSiteGuid( cloudGroupDetails.getSiteGuid() );
        cloudGroup.setSiteName( cloudGroupDetails.getSiteName() );
        // The teams flag is copied only when present, so a missing flag keeps the group default.
        if ( cloudGroupDetails.isTeamsGroup() != null ) {
            cloudGroup.setTeamsGroup( cloudGroupDetails.isTeamsGroup() );
        }
        // The member list is copied into a new list. A null list leaves the members unset.
        List<String> list = cloudGroupDetails.getMembers();
        if ( list != null ) {
            cloudGroup.setMembers( new ArrayList<String>( list ) );
        }

        return cloudGroup;
    }

    /**
     * Cloud site action mapping into a LinkedHashSet of RbacInstanceAction, with repeats removed.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet3( List<CloudSiteDetailsResponseDto.PossibleActionsEnum> list ) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudSiteDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Expands a cloud site detail record, including its group and parent links as external ids,
     * the site type and the web URL.
     */
    protected CloudSite cloudSiteDetailsResponseDtoToCloudSite( CloudSiteDetailsResponseDto cloudSiteDetailsResponseDto ) {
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
        cloudSite.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudSiteDetailsResponseDto.getLastSuccessfulFullBackup() ) ) );
        cloudSite.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudSiteDetailsResponseDto.getLastSuccessfulIncBackup() ) ) );
        cloudSite.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet3( cloudSiteDetailsResponseDto.getPossibleActions() ) );
        cloudSite.setRules( nameAndGuidListToBackupRuleList( cloudSiteDetailsResponseDto.getRules() ) );
        if ( cloudSiteDetailsResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudSite.setLastChainMarkedForDeletion( cloudSiteDetailsResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudSite.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( cloudSiteDetailsResponseDto.getCloudServiceProvider() ) );
        cloudSite.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetailsResponseDto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        // The site points at its group by external id and guid, and at its parent only by external
        // id.
        cloudSite.setGroupExternalSourceId( cloudSiteDetailsResponseDto.getGroupExternalSourceId() );
        cloudSite.setGroupGuid( cloudSiteDetailsResponseDto.getGroupGuid() );
        cloudSite.setParentExternalSourceId( cloudSiteDetailsResponseDto.getParentExternalSourceId() );
        cloudSite.setSiteType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudSiteDetailsResponseDto.getSiteType() ), CloudSiteType.class ) );
        cloudSite.setExternalSourceId( cloudSiteDetailsResponseDto.getExternalSourceId() );
        cloudSite.setWebUrl( cloudSiteDetailsResponseDto.getWebUrl() );

        return cloudSite;
    }

    /**
     * Cloud user action mapping into a LinkedHashSet of RbacInstanceAction, with repeats removed.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet4( List<CloudUserDetailsResponseDto.PossibleActionsEnum> list ) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( CloudUserDetailsResponseDto.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * Expands a cloud user detail record with email, external id and user purpose next to the
     * fields shared by protected entities.
     */
    protected CloudUser cloudUserDetailsResponseDtoToCloudUser( CloudUserDetailsResponseDto cloudUserDetailsResponseDto ) {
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
        cloudUser.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserDetailsResponseDto.getType() ), ProtectedEntityType.class ) );
        cloudUser.setLastBackup( cloudUserDetailsResponseDto.getLastBackup() );
        cloudUser.setBackupUpToDate( cloudUserDetailsResponseDto.isBackupUpToDate() );
        if ( cloudUserDetailsResponseDto.getBackupCount() != null ) {
            cloudUser.setBackupCount( cloudUserDetailsResponseDto.getBackupCount() );
        }
        if ( cloudUserDetailsResponseDto.isWarningsPresent() != null ) {
            cloudUser.setWarningsPresent( cloudUserDetailsResponseDto.isWarningsPresent() );
        }
        cloudUser.setLastSuccessfulFullBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudUserDetailsResponseDto.getLastSuccessfulFullBackup() ) ) );
        cloudUser.setLastSuccessfulIncBackup( mapAPINameAndGuidToNameAndGuid( mapGuidToAPIsNameAndGuid( cloudUserDetailsResponseDto.getLastSuccessfulIncBackup() ) ) );
        cloudUser.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet4( cloudUserDetailsResponseDto.getPossibleActions() ) );
        cloudUser.setRules( nameAndGuidListToBackupRuleList( cloudUserDetailsResponseDto.getRules() ) );
        if ( cloudUserDetailsResponseDto.isLastChainMarkedForDeletion() != null ) {
            cloudUser.setLastChainMarkedForDeletion( cloudUserDetailsResponseDto.isLastChainMarkedForDeletion() );
        }
        cloudUser.setCloudServiceProvider( mapAPINameAndGuidToNameAndGuid( cloudUserDetailsResponseDto.getCloudServiceProvider() ) );
        cloudUser.setCloudServiceProviderType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserDetailsResponseDto.getCloudServiceProviderType() ), CloudServiceProviderType.class ) );
        cloudUser.setEmail( cloudUserDetailsResponseDto.getEmail() );
        cloudUser.setExternalSourceId( cloudUserDetailsResponseDto.getExternalSourceId() );
        // The user purpose converts into CloudUserPurpose through the two-step enum helpers.
        cloudUser.setUserPurpose( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudUserDetailsResponseDto.getUserPurpose() ), CloudUserPurpose.class ) );

        return cloudUser;
    }


    /**
     * Fills the common context with one full object per protected entity kind. Each slot stays
     * null when the detail record lacks it, so a context normally holds only the kinds relevant to
     * its task.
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
        // The cloud teams slot holds a CloudGroup built by the same converter as the cloud group
        // slot.
        commonEnvironmentWorkflowContext.setCloudTeams( cloudGroupDetailsToCloudGroup( commonEnvironmentWorkflowContextDetails.getCloudTeams() ) );
        commonEnvironmentWorkflowContext.setOsAgent( oSAgentDetailsToOSAgent( commonEnvironmentWorkflowContextDetails.getOsAgent() ) );

        return commonEnvironmentWorkflowContext;
    }

    /**
     * A cluster list record becomes a HypervisorCluster with guid, name, uuid and manager and data
     * center references.
     */
    protected HypervisorCluster hypervisorClusterListRecordToHypervisorCluster(HypervisorClusterListRecord hypervisorClusterListRecord) {
        if ( hypervisorClusterListRecord == null ) {
            return null;
        }

        HypervisorCluster hypervisorCluster = new HypervisorCluster();

        hypervisorCluster.setGuid( hypervisorClusterListRecord.getGuid() );
        hypervisorCluster.setName( hypervisorClusterListRecord.getName() );
        hypervisorCluster.setUuid( hypervisorClusterListRecord.getUuid() );
        hypervisorCluster.setHvManager( mapAPINameAndGuidToNameAndGuid( hypervisorClusterListRecord.getHvManager() ) );
        hypervisorCluster.setDataCenter( mapAPINameAndGuidToNameAndGuid( hypervisorClusterListRecord.getDataCenter() ) );

        return hypervisorCluster;
    }

    /**
     * Drops the type from a name-guid-and-type triple and keeps guid and name. A caller that needs
     * the type must take it from the API object before converting.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameGuidAndTypeToNameAndGuid(NameGuidAndType nameGuidAndType) {
        if ( nameGuidAndType == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( nameGuidAndType.getGuid() );
        nameAndGuid.setName( nameGuidAndType.getName() );

        return nameAndGuid;
    }

    /**
     * Copies libvirt settings. The timeout, refresh rate and export-full flag are guarded, while
     * the LVM snapshot size and extents are copied even when null.
     */
    protected LibvirtSettings libvirtSettingsDetailsToLibvirtSettings(LibvirtSettingsDetails libvirtSettingsDetails) {
        if ( libvirtSettingsDetails == null ) {
            return null;
        }

        LibvirtSettings libvirtSettings = new LibvirtSettings();

        // A missing timeout leaves the LibvirtSettings default in place instead of passing on a
        // null.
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
     * Copies the Citrix refresh rate, the XVA compression flag and the snapshot removal timeout,
     * each only when present.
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
     * Copies the Proxmox settings. The backup storage and the compression type are copied
     * directly, and the five NBD timing values only when present.
     */
    protected ProxmoxSettings proxmoxSettingsDetailsToProxmoxSettings(ProxmoxSettingsDetails proxmoxSettingsDetails) {
        if ( proxmoxSettingsDetails == null ) {
            return null;
        }

        ProxmoxSettings proxmoxSettings = new ProxmoxSettings();

        proxmoxSettings.setProxmoxBackupStorage( proxmoxSettingsDetails.getProxmoxBackupStorage() );
        // The compression type converts into ProxmoxCompressionType through the two-step enum
        // helpers.
        proxmoxSettings.setProxmoxCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( proxmoxSettingsDetails.getProxmoxCompressionType() ), ProxmoxCompressionType.class ) );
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
     * Copies the Verge NAS service name and network and converts the network type enum. The same
     * converter serves both hypervisors and hypervisor managers.
     */
    protected VergeSettings vergeSettingsDetailsToVergeSettings(VergeSettingsDetails vergeSettingsDetails) {
        if ( vergeSettingsDetails == null ) {
            return null;
        }

        VergeSettings vergeSettings = new VergeSettings();

        vergeSettings.setNasServiceName( vergeSettingsDetails.getNasServiceName() );
        vergeSettings.setNasServiceNetwork( vergeSettingsDetails.getNasServiceNetwork() );
        vergeSettings.setNasServiceNetworkType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( vergeSettingsDetails.getNasServiceNetworkType() ), VergeNasServiceNetworkType.class ) );

        return vergeSettings;
    }

    /**
     * Hypervisor action mapping into a LinkedHashSet of RbacInstanceAction, with repeats removed.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet5(java.util.List<HypervisorDetails.PossibleActionsEnum> list) {
        if (list == null) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for (HypervisorDetails.PossibleActionsEnum possibleActionsEnum : list) {
            set.add(mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(possibleActionsEnum), RbacInstanceAction.class));
        }

        return set;
    }

    /**
     * Expands a hypervisor detail record for the virtual environment context with connection data,
     * manager, cluster and storage references, licence and certificate flags and the four
     * per-platform settings objects.
     */
    protected Hypervisor hypervisorDetailsToHypervisor(HypervisorDetails hypervisorDetails) {
        if ( hypervisorDetails == null ) {
            return null;
        }

        Hypervisor hypervisor = new Hypervisor();

        hypervisor.setGuid( hypervisorDetails.getGuid() );
        hypervisor.setHost( hypervisorDetails.getHost() );
        hypervisor.setSshPort( hypervisorDetails.getSshPort() );
        hypervisor.setUser( hypervisorDetails.getUser() );
        hypervisor.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getType() ), HypervisorType.class ) );
        hypervisor.setNodeConfig( mapAPINameAndGuidToNameAndGuid( hypervisorDetails.getNodeConfig() ) );
        hypervisor.setSshKeyPath( hypervisorDetails.getSshKeyPath() );
        if ( hypervisorDetails.getVmCount() != null ) {
            hypervisor.setVmCount( hypervisorDetails.getVmCount() );
        }
        // The manager arrives with a type, and that type is dropped on conversion to a
        // name-and-guid pair.
        hypervisor.setHvManager( nameGuidAndTypeToNameAndGuid( hypervisorDetails.getHvManager() ) );
        hypervisor.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        hypervisor.setTransferNicAddress( hypervisorDetails.getTransferNicAddress() );
        hypervisor.setDataCenterName( hypervisorDetails.getDataCenterName() );
        hypervisor.setCluster( mapAPINameAndGuidToNameAndGuid( hypervisorDetails.getCluster() ) );
        hypervisor.setVmOwner( hypervisorDetails.getVmOwner() );
        hypervisor.setVmOwningGroup( hypervisorDetails.getVmOwningGroup() );
        hypervisor.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorDetails.getStorageType() ), StorageType.class ) );
        hypervisor.setStorageProvider( mapAPINameAndGuidToNameAndGuid( hypervisorDetails.getStorageProvider() ) );
        if ( hypervisorDetails.isLicenseCovered() != null ) {
            hypervisor.setLicenseCovered( hypervisorDetails.isLicenseCovered() );
        }
        if ( hypervisorDetails.isUseNetcat() != null ) {
            hypervisor.setUseNetcat( hypervisorDetails.isUseNetcat() );
        }
        // Each settings object stays null when the record lacks it, so a hypervisor usually
        // carries at most the settings of its own platform.
        hypervisor.setLibvirtSettings( libvirtSettingsDetailsToLibvirtSettings( hypervisorDetails.getLibvirtSettings() ) );
        hypervisor.setCitrixSettings( citrixSettingsDetailsToCitrixSettings( hypervisorDetails.getCitrixSettings() ) );
        hypervisor.setProxmoxSettings( proxmoxSettingsDetailsToProxmoxSettings( hypervisorDetails.getProxmoxSettings() ) );
        hypervisor.setVergeSettings( vergeSettingsDetailsToVergeSettings( hypervisorDetails.getVergeSettings() ) );
        hypervisor.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet5( hypervisorDetails.getPossibleActions() ) );
        if ( hypervisorDetails.isTrustAllCerts() != null ) {
            hypervisor.setTrustAllCerts( hypervisorDetails.isTrustAllCerts() );
        }
        hypervisor.setVersion( hypervisorDetails.getVersion() );

        return hypervisor;
    }

    /**
     * Converts the two required-image settings into the domain InheritableBoolean enum through the
     * enum helpers.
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
     * A data-center-to-storage-domain mapping copies its two strings.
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
     * The mappings go into a LinkedHashSet, so equal mappings collapse and the first-seen order is
     * kept. Equality comes from RhevDcToSdMapping.
     */
    protected Set<RhevDcToSdMapping> rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet(java.util.List<RhevDcToSdMappingDetails> list) {
        if (list == null) {
            return null;
        }

        Set<RhevDcToSdMapping> set = new LinkedHashSet<RhevDcToSdMapping>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for (RhevDcToSdMappingDetails rhevDcToSdMappingDetails : list) {
            set.add(rhevDcToSdMappingDetailsToRhevDcToSdMapping(rhevDcToSdMappingDetails));
        }

        return set;
    }

    /**
     * Copies the RHV timeouts and the multi-datacenter flag only when present, and always converts
     * the mapping list, which may give null.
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
        // A null mapping list from the record sets the mappings to null, unlike the guarded fields
        // above.
        rhvSettings.setRhvDcToSdMappings( rhevDcToSdMappingDetailsListToRhevDcToSdMappingSet( rhvSettingsDetails.getRhvDcToSdMappings() ) );

        return rhvSettings;
    }

    /**
     * Copies the four AWS timeouts only when present, so missing ones keep the AwsSettings
     * defaults.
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
     * VMware settings carry just the tag category.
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
     * Copies the three OpenStack flags only when present.
     */
    protected OpenStackSettings openStackSettingsDetailsToOpenStackSettings(OpenStackSettingsDetails openStackSettingsDetails) {
        if ( openStackSettingsDetails == null ) {
            return null;
        }

        OpenStackSettings openStackSettings = new OpenStackSettings();

        if ( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() != null ) {
            openStackSettings.setOpenstackDownloadImageFromGlance( openStackSettingsDetails.isOpenstackDownloadImageFromGlance() );
        }
        if ( openStackSettingsDetails.isOpenstackScopeVmsToDomain() != null ) {
            openStackSettings.setOpenstackScopeVmsToDomain( openStackSettingsDetails.isOpenstackScopeVmsToDomain() );
        }
        if ( openStackSettingsDetails.isOpenstackAutoScanAuthDomains() != null ) {
            openStackSettings.setOpenstackAutoScanAuthDomains( openStackSettingsDetails.isOpenstackAutoScanAuthDomains() );
        }

        return openStackSettings;
    }


    /**
     * Copies the three Nutanix timeouts only when present.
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
     * Copies the Hyper-V export chunk count when present and the manager Hyper-V type as it
     * stands.
     */
    protected HvmHypervSettings hvmHypervSettingsDetailsToHvmHypervSettings(HvmHypervSettingsDetails hvmHypervSettingsDetails) {
        if ( hvmHypervSettingsDetails == null ) {
            return null;
        }

        HvmHypervSettings hvmHypervSettings = new HvmHypervSettings();

        if ( hvmHypervSettingsDetails.getHypervExportChunksNumber() != null ) {
            hvmHypervSettings.setHypervExportChunksNumber( hvmHypervSettingsDetails.getHypervExportChunksNumber() );
        }
        // The misspelled accessor names are the ones the two classes declare.
        hvmHypervSettings.setHypevisorManagerHypervType( hvmHypervSettingsDetails.getHypevisorManagerHypervType() );

        return hvmHypervSettings;
    }

    /**
     * Copies the Azure client id, client secret, subscription id and tenant id as plain strings.
     */
    protected HvmAzureSettings hvmAzureSettingsDetailsToHvmAzureSettings(HvmAzureSettingsDetails hvmAzureSettingsDetails) {
        if ( hvmAzureSettingsDetails == null ) {
            return null;
        }

        HvmAzureSettings hvmAzureSettings = new HvmAzureSettings();

        hvmAzureSettings.setAzureClientId( hvmAzureSettingsDetails.getAzureClientId() );
        hvmAzureSettings.setAzureClientSecret( hvmAzureSettingsDetails.getAzureClientSecret() );
        hvmAzureSettings.setAzureSubscriptionId( hvmAzureSettingsDetails.getAzureSubscriptionId() );
        hvmAzureSettings.setAzureTenantId( hvmAzureSettingsDetails.getAzureTenantId() );

        return hvmAzureSettings;
    }

    /**
     * Copies the OADP project name and storage class name.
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
     * GCP settings carry just the organization id.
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
     * Hypervisor manager action mapping into a LinkedHashSet of RbacInstanceAction, with repeats
     * removed.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet6(List<HypervisorManagerDetails.PossibleActionsEnum> list) {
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
     * Expands a hypervisor manager detail record for the virtual environment context. It covers
     * connection data, counts, image and storage options, and one settings object per supported
     * platform.
     */
    protected HypervisorManager hypervisorManagerDetailsToHypervisorManager(HypervisorManagerDetails hypervisorManagerDetails) throws MalformedURLException {
        if ( hypervisorManagerDetails == null ) {
            return null;
        }

        HypervisorManager hypervisorManager = new HypervisorManager();

        hypervisorManager.setGuid( hypervisorManagerDetails.getGuid() );
        hypervisorManager.setUrl( mapStringToURL( hypervisorManagerDetails.getUrl() ) );
        hypervisorManager.setSshPort( hypervisorManagerDetails.getSshPort() );
        hypervisorManager.setAccount( hypervisorManagerDetails.getAccount() );
        hypervisorManager.setUser( hypervisorManagerDetails.getUser() );
        hypervisorManager.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getType() ), HypervisorManagerType.class ) );
        hypervisorManager.setNodeConfig( mapAPINameAndGuidToNameAndGuid( hypervisorManagerDetails.getNodeConfig() ) );
        hypervisorManager.setSshKeyPath( hypervisorManagerDetails.getSshKeyPath() );
        if ( hypervisorManagerDetails.getHvCount() != null ) {
            hypervisorManager.setHvCount( hypervisorManagerDetails.getHvCount() );
        }
        if ( hypervisorManagerDetails.getVmCount() != null ) {
            hypervisorManager.setVmCount( hypervisorManagerDetails.getVmCount() );
        }
        hypervisorManager.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getVmExportImportMode() ), VmExportImportMode.class ) );
        // The base image config converts into InheritableBoolean values, the same way as for VMs.
        hypervisorManager.setBaseImageCreationConfig( baseImageCreationConfigDTOToBaseImageCreationConfig( hypervisorManagerDetails.getBaseImageCreationConfig() ) );
        if ( hypervisorManagerDetails.isUseNetcat() != null ) {
            hypervisorManager.setUseNetcat( hypervisorManagerDetails.isUseNetcat() );
        }
        hypervisorManager.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getStorageType() ), StorageType.class ) );
        hypervisorManager.setRegion( hypervisorManagerDetails.getRegion() );
        hypervisorManager.setEndpointInterfaceType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisorManagerDetails.getEndpointInterfaceType() ), EndpointInterfaceType.class ) );
        // Each of the ten settings converters returns null when its part is absent, so only the
        // parts the record holds become objects.
        hypervisorManager.setRhvSettings( rhvSettingsDetailsToRhvSettings( hypervisorManagerDetails.getRhvSettings() ) );
        hypervisorManager.setAwsSettings( awsSettingsDetailsToAwsSettings( hypervisorManagerDetails.getAwsSettings() ) );
        hypervisorManager.setVmwareSettings( vmwareSettingsDetailsToVmwareSettings( hypervisorManagerDetails.getVmwareSettings() ) );
        hypervisorManager.setOpenStackSettings( openStackSettingsDetailsToOpenStackSettings( hypervisorManagerDetails.getOpenStackSettings() ) );
        hypervisorManager.setNutanixSettings( nutanixSettingsDetailsToNutanixSettings( hypervisorManagerDetails.getNutanixSettings() ) );
        hypervisorManager.setHvmHypervSettings( hvmHypervSettingsDetailsToHvmHypervSettings( hypervisorManagerDetails.getHvmHypervSettings() ) );
        hypervisorManager.setHvmAzureSettings( hvmAzureSettingsDetailsToHvmAzureSettings( hypervisorManagerDetails.getHvmAzureSettings() ) );
        hypervisorManager.setOadpSettings( oadpSettingsDetailsToOadpSettings( hypervisorManagerDetails.getOadpSettings() ) );
        hypervisorManager.setGcpSettings( gcpSettingsDetailsToGcpSettings( hypervisorManagerDetails.getGcpSettings() ) );
        hypervisorManager.setVergeSettings( vergeSettingsDetailsToVergeSettings( hypervisorManagerDetails.getVergeSettings() ) );
        // The token and trust-all-certificates flags are copied only when present.
        if ( hypervisorManagerDetails.isUseToken() != null ) {
            hypervisorManager.setUseToken( hypervisorManagerDetails.isUseToken() );
        }
        hypervisorManager.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet6( hypervisorManagerDetails.getPossibleActions() ) );
        if ( hypervisorManagerDetails.isTrustAllCerts() != null ) {
            hypervisorManager.setTrustAllCerts( hypervisorManagerDetails.isTrustAllCerts() );
        }

        return hypervisorManager;
    }

    /**
     * Builds a Project through its builder. Fields the list record lacks, or nullable flags that
     * are absent, keep the builder's defaults.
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
        if ( projectListRecord.isPresent() != null ) {
            project.present( projectListRecord.isPresent() );
        }
        project.hvManager( mapAPINameAndGuidToNameAndGuid( projectListRecord.getHvManager() ) );
        project.quota( mapAPINameAndGuidToNameAndGuid( projectListRecord.getQuota() ) );
        project.sourceAuthenticationDomain( mapAPINameAndGuidToNameAndGuid( projectListRecord.getSourceAuthenticationDomain() ) );

        return project.build();
    }

    /**
     * Copies a data center with guid, uuid, name and a manager reference.
     */
    protected DataCenter dataCenterDetailsToDataCenter(DataCenterDetails dataCenterDetails) {
        if ( dataCenterDetails == null ) {
            return null;
        }

        DataCenter dataCenter = new DataCenter();

        dataCenter.setGuid( dataCenterDetails.getGuid() );
        dataCenter.setUuid( dataCenterDetails.getUuid() );
        dataCenter.setName( dataCenterDetails.getName() );
        dataCenter.setHvManager( mapAPINameAndGuidToNameAndGuid( dataCenterDetails.getHvManager() ) );

        return dataCenter;
    }

    /**
     * Fills the virtual environment context with full cluster, hypervisor, manager, project and
     * data center objects. A malformed manager URL aborts it with MalformedURLException.
     */
    protected VirtualEnvironmentWorkflowContext virtualEnvironmentWorkflowContextDetailsToVirtualEnvironmentWorkflowContext(VirtualEnvironmentWorkflowContextDetails virtualEnvironmentWorkflowContextDetails) throws MalformedURLException {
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
     * Storage provider action mapping into a LinkedHashSet of RbacInstanceAction, with repeats
     * removed.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet7(List<StorageProviderDetails.PossibleActionsEnum> list) {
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
     * Copies the Ceph auth key and configuration as strings.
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
     * Copies the Pure URL and token as strings.
     */
    protected PureSettings pureSettingsDetailsToPureSettings(PureSettingsDetails pureSettingsDetails) {
        if ( pureSettingsDetails == null ) {
            return null;
        }

        PureSettings pureSettings = new PureSettings();

        pureSettings.setUrl( pureSettingsDetails.getUrl() );
        pureSettings.setToken( pureSettingsDetails.getToken() );

        return pureSettings;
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
     * Expands a storage provider detail record for the storage workflow context, including the
     * three provider-specific settings and the pool management strategy.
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
        storageProvider.setNodeConfig( mapAPINameAndGuidToNameAndGuid( storageProviderDetails.getNodeConfig() ) );
        if ( storageProviderDetails.getStorageCount() != null ) {
            storageProvider.setStorageCount( storageProviderDetails.getStorageCount() );
        }
        storageProvider.setServerPartnerUuid( storageProviderDetails.getServerPartnerUuid() );
        storageProvider.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet7( storageProviderDetails.getPossibleActions() ) );
        storageProvider.setCephSettings( cephSettingsDetailsToCephSettings( storageProviderDetails.getCephSettings() ) );
        storageProvider.setPureSettings( pureSettingsDetailsToPureSettings( storageProviderDetails.getPureSettings() ) );
        storageProvider.setAfsSettings( afsSettingsDetailsToAfsSettings( storageProviderDetails.getAfsSettings() ) );
        storageProvider.setStoragePoolManagementStrategy( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( storageProviderDetails.getStoragePoolManagementStrategy() ), StoragePoolManagementStrategy.class ) );
        // The managed pool names become a LinkedHashSet, so a repeated name collapses. For
        // example, the list a, b, a becomes the set a, b.
        List<String> list = storageProviderDetails.getManagedStoragePools();
        if ( list != null ) {
            storageProvider.setManagedStoragePools( new LinkedHashSet<String>( list ) );
        }
        if ( storageProviderDetails.isTrustAllCerts() != null ) {
            storageProvider.setTrustAllCerts( storageProviderDetails.isTrustAllCerts() );
        }

        return storageProvider;
    }

    /**
     * The storage context wraps just the expanded storage provider.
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
     * Converts API references into a LinkedHashSet of domain pairs. Equal pairs collapse according
     * to the domain NameAndGuid's equals, and the order of first appearance is kept.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidSet(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameAndGuid nameAndGuid : list ) {
            set.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return set;
    }

    /**
     * Command execution config action mapping into a LinkedHashSet of RbacInstanceAction, with
     * repeats removed.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet8(List<AppCmdExecConfigDetails.PossibleActionsEnum> list) {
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
     * Expands an application command execution config for the application workflow context, with
     * its arguments, applications, method, source, timeout and error handling.
     */
    protected AppCmdExecConfig appCmdExecConfigDetailsToAppCmdExecConfig(AppCmdExecConfigDetails appCmdExecConfigDetails) {
        if ( appCmdExecConfigDetails == null ) {
            return null;
        }

        AppCmdExecConfig appCmdExecConfig = new AppCmdExecConfig();

        appCmdExecConfig.setGuid( appCmdExecConfigDetails.getGuid() );
        appCmdExecConfig.setName( appCmdExecConfigDetails.getName() );
        // The argument list is copied so the config does not share the record's list.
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
        // The ignored exit codes are copied as they stand, even when null, while the timeout above
        // is guarded.
        appCmdExecConfig.setIgnoredExitCodes( appCmdExecConfigDetails.getIgnoredExitCodes() );
        appCmdExecConfig.setBuildInType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getBuildInType() ), BuildInType.class ) );
        appCmdExecConfig.setStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getStdErrorHandling() ), StdErrorHandling.class ) );
        if ( appCmdExecConfigDetails.isUseNetcat() != null ) {
            appCmdExecConfig.setUseNetcat( appCmdExecConfigDetails.isUseNetcat() );
        }
        appCmdExecConfig.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet8( appCmdExecConfigDetails.getPossibleActions() ) );

        return appCmdExecConfig;
    }

    /**
     * The application context wraps just the expanded command execution config.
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
     * Only the client id is copied from the provider application.
     */
    protected CloudServiceProviderApplication cloudServiceProviderApplicationDetailsWithoutSecretToCloudServiceProviderApplication(CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret) {
        if ( cloudServiceProviderApplicationDetailsWithoutSecret == null ) {
            return null;
        }

        CloudServiceProviderApplication cloudServiceProviderApplication = new CloudServiceProviderApplication();

        cloudServiceProviderApplication.setClientId( cloudServiceProviderApplicationDetailsWithoutSecret.getClientId() );

        return cloudServiceProviderApplication;
    }

    /**
     * Converts the provider applications in order, keeping null entries in place.
     */
    protected List<CloudServiceProviderApplication> cloudServiceProviderApplicationDetailsWithoutSecretListToCloudServiceProviderApplicationList(List<CloudServiceProviderApplicationDetailsWithoutSecret> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudServiceProviderApplication> list1 = new ArrayList<CloudServiceProviderApplication>( list.size() );
        for ( CloudServiceProviderApplicationDetailsWithoutSecret cloudServiceProviderApplicationDetailsWithoutSecret : list ) {
            list1.add( cloudServiceProviderApplicationDetailsWithoutSecretToCloudServiceProviderApplication( cloudServiceProviderApplicationDetailsWithoutSecret ) );
        }

        return list1;
    }

    /**
     * Copies the three user filter lists into new lists, and each null list stays unset.
     */
    protected CloudServiceProviderFilterUser cloudServiceProviderFilterUserToCloudServiceProviderFilterUser(io.swagger.client.model.CloudServiceProviderFilterUser cloudServiceProviderFilterUser) {
        if ( cloudServiceProviderFilterUser == null ) {
            return null;
        }

        CloudServiceProviderFilterUser cloudServiceProviderFilterUser1 = new CloudServiceProviderFilterUser();

        List<String> list = cloudServiceProviderFilterUser.getUsageLocation();
        if ( list != null ) {
            cloudServiceProviderFilterUser1.setUsageLocation( new ArrayList<String>( list ) );
        }
        List<String> list1 = cloudServiceProviderFilterUser.getCountry();
        if ( list1 != null ) {
            cloudServiceProviderFilterUser1.setCountry( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = cloudServiceProviderFilterUser.getOfficeLocation();
        if ( list2 != null ) {
            cloudServiceProviderFilterUser1.setOfficeLocation( new ArrayList<String>( list2 ) );
        }

        return cloudServiceProviderFilterUser1;
    }

    /**
     * Expands a cloud service provider for the cloud workflow context with type, tenant,
     * applications and user filter.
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
        cloudServiceProvider.setFilterUser( cloudServiceProviderFilterUserToCloudServiceProviderFilterUser( cloudServiceProviderDetails.getFilterUser() ) );

        return cloudServiceProvider;
    }

    /**
     * The cloud context wraps just the expanded provider.
     */
    protected CloudWorkflowContext cloudWorkflowContextDetailsToCloudWorkflowContext(CloudWorkflowContextDetails cloudWorkflowContextDetails) {
        if ( cloudWorkflowContextDetails == null ) {
            return null;
        }

        CloudWorkflowContext cloudWorkflowContext = new CloudWorkflowContext();

        cloudWorkflowContext.setCloudServiceProvider( cloudServiceProviderDetailsToCloudServiceProvider( cloudWorkflowContextDetails.getCloudServiceProvider() ) );

        return cloudWorkflowContext;
    }

    /**
     * The OS context wraps an agent expanded by the same converter the common context uses.
     */
    protected OSWorkflowContext oSWorkflowContextDetailsToOSWorkflowContext(OSWorkflowContextDetails oSWorkflowContextDetails) {
        if ( oSWorkflowContextDetails == null ) {
            return null;
        }

        OSWorkflowContext oSWorkflowContext = new OSWorkflowContext();

        oSWorkflowContext.setOsAgent( oSAgentDetailsToOSAgent( oSWorkflowContextDetails.getOsAgent() ) );

        return oSWorkflowContext;
    }

    /**
     * Expands a tape manager with URL, name, state, node config and inventory sync dates.
     */
    protected TapeManager tapeManagerDetailsToTapeManager(TapeManagerDetails tapeManagerDetails) {
        if ( tapeManagerDetails == null ) {
            return null;
        }

        TapeManager tapeManager = new TapeManager();

        tapeManager.setGuid( tapeManagerDetails.getGuid() );
        tapeManager.setUrl( tapeManagerDetails.getUrl() );
        tapeManager.setName( tapeManagerDetails.getName() );
        tapeManager.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( tapeManagerDetails.getState() ), TapeManagerState.class ) );
        tapeManager.setNodeConfig( mapAPINameAndGuidToNameAndGuid( tapeManagerDetails.getNodeConfig() ) );
        tapeManager.setLastInventorySyncDate( tapeManagerDetails.getLastInventorySyncDate() );
        tapeManager.setLastSuccessfulInventorySyncDate( tapeManagerDetails.getLastSuccessfulInventorySyncDate() );

        return tapeManager;
    }

    /**
     * The tape context wraps just the expanded tape manager.
     */
    protected TapeWorkflowContext tapeWorkflowContextDetailsToTapeWorkflowContext(TapeWorkflowContextDetails tapeWorkflowContextDetails) {
        if ( tapeWorkflowContextDetails == null ) {
            return null;
        }

        TapeWorkflowContext tapeWorkflowContext = new TapeWorkflowContext();

        tapeWorkflowContext.setTapeManager( tapeManagerDetailsToTapeManager( tapeWorkflowContextDetails.getTapeManager() ) );

        return tapeWorkflowContext;
    }

    protected WorkflowExecution workflowExecutionDetailsToWorkflowExecution(WorkflowExecutionDetails workflowExecutionDetails) throws MalformedURLException {
        if ( workflowExecutionDetails == null ) {
            return null;
        }

        WorkflowExecution workflowExecution = new WorkflowExecution();

        workflowExecution.setGuid( workflowExecutionDetails.getGuid() );
        // The common context can hold full protected entities, while the other contexts hold the
        // infrastructure the task runs against.
        workflowExecution.setCommonContext( commonEnvironmentWorkflowContextDetailsToCommonEnvironmentWorkflowContext( workflowExecutionDetails.getCommonContext() ) );
        workflowExecution.setVirtualEnvironmentContext( virtualEnvironmentWorkflowContextDetailsToVirtualEnvironmentWorkflowContext( workflowExecutionDetails.getVirtualEnvironmentContext() ) );
        workflowExecution.setStorageContext( storageWorkflowContextDetailsToStorageWorkflowContext( workflowExecutionDetails.getStorageContext() ) );
        workflowExecution.setApplicationContext( applicationWorkflowContextDetailsToApplicationWorkflowContext( workflowExecutionDetails.getApplicationContext() ) );
        workflowExecution.setCloudContext( cloudWorkflowContextDetailsToCloudWorkflowContext( workflowExecutionDetails.getCloudContext() ) );
        workflowExecution.setOsContext( oSWorkflowContextDetailsToOSWorkflowContext( workflowExecutionDetails.getOsContext() ) );
        workflowExecution.setTapeContext( tapeWorkflowContextDetailsToTapeWorkflowContext( workflowExecutionDetails.getTapeContext() ) );

        return workflowExecution;
    }

    /**
     * A backup file reference keeps only its guid, which is enough to identify the file in a
     * task-files entry.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid backupFileDetailsToNameAndGuid(BackupFileDetails backupFileDetails) {
        if ( backupFileDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( backupFileDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Builds a TaskFiles through its builder, so an absent excluded-from-restore flag keeps the
     * builder default.
     */
    protected TaskFiles taskFilesDetailsToTaskFiles(TaskFilesDetails taskFilesDetails) {
        if ( taskFilesDetails == null ) {
            return null;
        }

        TaskFiles.TaskFilesBuilder taskFiles = TaskFiles.builder();

        taskFiles.backupFile( backupFileDetailsToNameAndGuid( taskFilesDetails.getBackupFile() ) );
        taskFiles.path( taskFilesDetails.getPath() );
        taskFiles.config( taskFilesDetails.getConfig() );
        taskFiles.storageId( taskFilesDetails.getStorageId() );
        // This field already holds the enum-and-description form, because
        // taskFilesToTaskFilesDetails stores mapEnumToEnumAndDescription output there, so only the
        // second conversion step is applied.
        taskFiles.diskAllocationFormat( mapEnumAndDescriptionToEnum( taskFilesDetails.getDiskAllocationFormat(), DiskAllocationFormat.class ) );
        taskFiles.originalDiskGuid( taskFilesDetails.getOriginalDiskGuid() );
        taskFiles.diskName( taskFilesDetails.getDiskName() );
        if ( taskFilesDetails.isExcludedFromRestore() != null ) {
            taskFiles.excludedFromRestore( taskFilesDetails.isExcludedFromRestore() );
        }

        return taskFiles.build();
    }

    /**
     * Converts task files in order, keeping null entries in place.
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
     * A backup file referenced by a restored file is built with only its guid.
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
     * The task referenced by a restored file is a stub that holds only the guid.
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
     * A restored file keeps its guid plus stub objects for its backup file and its task.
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
     * Converts restored files in order, keeping null entries in place.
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
     * A VM disk referenced by a backup file keeps its guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmDiskDetailsToNameAndGuid(VmDiskDetails vmDiskDetails) {
        if ( vmDiskDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( vmDiskDetails.getGuid() );
        nameAndGuid.setName( vmDiskDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Converts API references into domain pairs in a list, so duplicates and order are kept as
     * they are.
     */
    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Copies one node's destination initialisation result. The success flag is guarded, and the
     * error and time are copied even when null.
     */
    protected NodeBackupDestinationInitInfo backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if ( backupDestinationInitInfoDTO == null ) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        nodeBackupDestinationInitInfo.setNode( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getNode() ) );
        nodeBackupDestinationInitInfo.setBackupDestination( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getBackupDestination() ) );
        if ( backupDestinationInitInfoDTO.isInitSuccessful() != null ) {
            nodeBackupDestinationInitInfo.setInitSuccessful( backupDestinationInitInfoDTO.isInitSuccessful() );
        }
        nodeBackupDestinationInitInfo.setInitError( backupDestinationInitInfoDTO.getInitError() );
        nodeBackupDestinationInitInfo.setModificationTime( backupDestinationInitInfoDTO.getModificationTime() );

        return nodeBackupDestinationInitInfo;
    }

    /**
     * Converts the initialisation results in order.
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
     * A project reference becomes a Project built with guid and name, with other fields at the
     * builder's defaults.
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
     * Converts project references in order into stub Projects.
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
     * Expands a backup destination for a backup file location with node configs, space figures,
     * access commands, initialisation results, encryption and dedup flags and projects.
     */
    protected BackupDestination backupDestinationDetailsToBackupDestination(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( backupDestinationDetails.getGuid() );
        backupDestination.setName( backupDestinationDetails.getName() );
        backupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( backupDestinationDetails.getNodeConfigs() ) );
        backupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupDestinationDetails.getType() ), BackupDestinationType.class ) );
        backupDestination.setModificationTime( backupDestinationDetails.getModificationTime() );
        backupDestination.setTotalAvailableSpace( backupDestinationDetails.getTotalAvailableSpace() );
        backupDestination.setTotalUsedSpace( backupDestinationDetails.getTotalUsedSpace() );
        // Both access command argument lists are copied, and a null list stays unset.
        List<String> list = backupDestinationDetails.getPreAccessCmdArgs();
        if ( list != null ) {
            backupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = backupDestinationDetails.getPostAccessCmdArgs();
        if ( list1 != null ) {
            backupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // The enable, init, encryption, dedup, default and trust flags are copied only when
        // present.
        if ( backupDestinationDetails.isPreAccessCmdExecEnabled() != null ) {
            backupDestination.setPreAccessCmdExecEnabled( backupDestinationDetails.isPreAccessCmdExecEnabled() );
        }
        if ( backupDestinationDetails.isPostAccessCmdExecEnabled() != null ) {
            backupDestination.setPostAccessCmdExecEnabled( backupDestinationDetails.isPostAccessCmdExecEnabled() );
        }
        backupDestination.setPreAccessCmdExecTimeout( backupDestinationDetails.getPreAccessCmdExecTimeout() );
        backupDestination.setPostAccessCmdExecTimeout( backupDestinationDetails.getPostAccessCmdExecTimeout() );
        // The per-node initialisation results keep the record's order.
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
        backupDestination.setProjects( nameAndGuidListToProjectList( backupDestinationDetails.getProjects() ) );
        if ( backupDestinationDetails.isTrustAllCerts() != null ) {
            backupDestination.setTrustAllCerts( backupDestinationDetails.isTrustAllCerts() );
        }

        return backupDestination;
    }

    /**
     * Expands one location of a backup file with a full backup destination, its role, status,
     * times, compression and path.
     */
    protected BackupFileLocation backupFileLocationDetailsToBackupFileLocation(BackupFileLocationDetails backupFileLocationDetails) {
        if ( backupFileLocationDetails == null ) {
            return null;
        }

        BackupFileLocation backupFileLocation = new BackupFileLocation();

        backupFileLocation.setGuid( backupFileLocationDetails.getGuid() );
        backupFileLocation.setBackupDestination( backupDestinationDetailsToBackupDestination( backupFileLocationDetails.getBackupDestination() ) );
        backupFileLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getRoleType() ), BackupDestinationRoleType.class ) );
        backupFileLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getStatus() ), BackupFileLocationStatus.class ) );
        backupFileLocation.setBackupTime( backupFileLocationDetails.getBackupTime() );
        backupFileLocation.setLastModifiedTime( backupFileLocationDetails.getLastModifiedTime() );
        // The encryption value is guarded, so a missing value keeps the location's default.
        if ( backupFileLocationDetails.getEncryption() != null ) {
            backupFileLocation.setEncryption( backupFileLocationDetails.getEncryption() );
        }
        backupFileLocation.setConfig( backupFileLocationDetails.getConfig() );
        backupFileLocation.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getCompressionType() ), CompressionType.class ) );
        backupFileLocation.setPath( backupFileLocationDetails.getPath() );

        return backupFileLocation;
    }

    /**
     * Converts the locations in order, each with its own full destination object.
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
     * Builds a full BackupFile through its builder with times, paths, sizes, object counters,
     * format, disk, parent, encryption, restore times and locations. The sync files use it.
     */
    protected BackupFile backupFileDetailsToBackupFile(BackupFileDetails backupFileDetails) {
        if ( backupFileDetails == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( backupFileDetails.getGuid() );
        backupFile.backupTime( backupFileDetails.getBackupTime() );
        backupFile.lastModifiedTime( backupFileDetails.getLastModifiedTime() );
        backupFile.path( backupFileDetails.getPath() );
        backupFile.originalPath( backupFileDetails.getOriginalPath() );
        // The size, mountable, iSCSI-mountable and encryption values are guarded, while the
        // effective counters are copied even when null.
        if ( backupFileDetails.getSize() != null ) {
            backupFile.size( backupFileDetails.getSize() );
        }
        backupFile.effectiveBackupSize( backupFileDetails.getEffectiveBackupSize() );
        backupFile.effectiveSuccessfulObjects( backupFileDetails.getEffectiveSuccessfulObjects() );
        backupFile.effectiveTotalDirectories( backupFileDetails.getEffectiveTotalDirectories() );
        backupFile.effectiveFailedObjects( backupFileDetails.getEffectiveFailedObjects() );
        backupFile.effectiveProcessedDirectories( backupFileDetails.getEffectiveProcessedDirectories() );
        backupFile.effectiveSkippedObjects( backupFileDetails.getEffectiveSkippedObjects() );
        backupFile.backup( mapAPINameAndGuidToNameAndGuid( backupFileDetails.getBackup() ) );
        if ( backupFileDetails.isMountable() != null ) {
            backupFile.mountable( backupFileDetails.isMountable() );
        }
        if ( backupFileDetails.isIscsiMountable() != null ) {
            backupFile.iscsiMountable( backupFileDetails.isIscsiMountable() );
        }
        backupFile.originalStorageId( backupFileDetails.getOriginalStorageId() );
        backupFile.originalDiskId( backupFileDetails.getOriginalDiskId() );
        backupFile.format( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getFormat() ), BackupFileFormat.class ) );
        backupFile.underlyingStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getUnderlyingStorageType() ), UnderlyingStorageType.class ) );
        // The disk keeps guid and name, and the parent backup file goes through the general
        // reference helper.
        backupFile.vmDisk( vmDiskDetailsToNameAndGuid( backupFileDetails.getVmDisk() ) );
        backupFile.parentBackupFile( mapAPINameAndGuidToNameAndGuid( backupFileDetails.getParentBackupFile() ) );
        if ( backupFileDetails.getEncryption() != null ) {
            backupFile.encryption( backupFileDetails.getEncryption() );
        }
        backupFile.config( backupFileDetails.getConfig() );
        backupFile.compressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getCompressionType() ), CompressionType.class ) );
        // The restore times are copied into a new list, and a null list leaves them unset.
        List<OffsetDateTime> list = backupFileDetails.getRestoresTime();
        if ( list != null ) {
            backupFile.restoresTime( new ArrayList<OffsetDateTime>( list ) );
        }
        // Every location carries a full BackupDestination, so a file with many locations repeats a
        // destination object for each one.
        backupFile.locations( backupFileLocationDetailsListToBackupFileLocationList( backupFileDetails.getLocations() ) );
        backupFile.objectName( backupFileDetails.getObjectName() );
        backupFile.sessionId( backupFileDetails.getSessionId() );
        backupFile.cloudFeature( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getCloudFeature() ), CloudFeature.class ) );
        backupFile.encryptionType( backupFileDetails.getEncryptionType() );

        return backupFile.build();
    }

    /**
     * Returns the API model BackupDestination with guid and name, not the domain type. SyncFile
     * stores this API object.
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
     * A sync file pairs a fully built backup file with a destination reference.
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
     * Converts sync files in order, keeping null entries in place.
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
     * A NIC record keeps its guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid networkInterfaceCardRecordToNameAndGuid(NetworkInterfaceCardRecord networkInterfaceCardRecord) {
        if ( networkInterfaceCardRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( networkInterfaceCardRecord.getGuid() );
        nameAndGuid.setName( networkInterfaceCardRecord.getName() );

        return nameAndGuid;
    }

    /**
     * The NIC records go into a LinkedHashSet of domain pairs, and equal pairs collapse.
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> networkInterfaceCardRecordListToNameAndGuidSet(List<NetworkInterfaceCardRecord> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NetworkInterfaceCardRecord networkInterfaceCardRecord : list ) {
            set.add( networkInterfaceCardRecordToNameAndGuid( networkInterfaceCardRecord ) );
        }

        return set;
    }

    /**
     * Expands a network for restored network mappings, with NICs and projects as sets and the
     * remaining links as references.
     */
    protected Network networkDetailsToNetwork(NetworkDetails networkDetails) {
        if ( networkDetails == null ) {
            return null;
        }

        Network network = new Network();

        network.setGuid( networkDetails.getGuid() );
        network.setUuid( networkDetails.getUuid() );
        network.setName( networkDetails.getName() );
        // The present flag is copied only when given.
        if ( networkDetails.isPresent() != null ) {
            network.setPresent( networkDetails.isPresent() );
        }
        network.setNetworkInterfaceCards( networkInterfaceCardRecordListToNameAndGuidSet( networkDetails.getNetworkInterfaceCards() ) );
        network.setHypervisorManager( mapAPINameAndGuidToNameAndGuid( networkDetails.getHypervisorManager() ) );
        network.setHypervisor( mapAPINameAndGuidToNameAndGuid( networkDetails.getHypervisor() ) );
        network.setProjects( nameAndGuidListToNameAndGuidSet( networkDetails.getProjects() ) );
        network.setSourceProject( mapAPINameAndGuidToNameAndGuid( networkDetails.getSourceProject() ) );
        network.setDataCenter( mapAPINameAndGuidToNameAndGuid( networkDetails.getDataCenter() ) );
        network.setHvCluster( mapAPINameAndGuidToNameAndGuid( networkDetails.getHvCluster() ) );

        return network;
    }

    /**
     * Copies a NIC with guid, uuid, name and its VM and network references.
     */
    protected NetworkInterfaceCard networkInterfaceCardDetailsToNetworkInterfaceCard(NetworkInterfaceCardDetails networkInterfaceCardDetails) {
        if ( networkInterfaceCardDetails == null ) {
            return null;
        }

        NetworkInterfaceCard networkInterfaceCard = new NetworkInterfaceCard();

        networkInterfaceCard.setGuid( networkInterfaceCardDetails.getGuid() );
        networkInterfaceCard.setUuid( networkInterfaceCardDetails.getUuid() );
        networkInterfaceCard.setName( networkInterfaceCardDetails.getName() );
        networkInterfaceCard.setVirtualMachine( mapAPINameAndGuidToNameAndGuid( networkInterfaceCardDetails.getVirtualMachine() ) );
        networkInterfaceCard.setNetwork( mapAPINameAndGuidToNameAndGuid( networkInterfaceCardDetails.getNetwork() ) );

        return networkInterfaceCard;
    }

    /**
     * A restored network mapping holds the full network and NIC, the MAC address and the metadata.
     */
    protected RestoredNetwork restoredNetworkDetailsToRestoredNetwork(RestoredNetworkDetails restoredNetworkDetails) {
        if ( restoredNetworkDetails == null ) {
            return null;
        }

        RestoredNetwork restoredNetwork = new RestoredNetwork();

        restoredNetwork.setNetwork( networkDetailsToNetwork( restoredNetworkDetails.getNetwork() ) );
        restoredNetwork.setNetworkInterfaceCard( networkInterfaceCardDetailsToNetworkInterfaceCard( restoredNetworkDetails.getNetworkInterfaceCard() ) );
        restoredNetwork.setMacAddress( restoredNetworkDetails.getMacAddress() );
        restoredNetwork.setMetadata( restoredNetworkDetails.getMetadata() );

        return restoredNetwork;
    }

    /**
     * Converts the restored network mappings in order.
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
     * A backup referenced by a backup location keeps only its guid.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid backupDetailsToNameAndGuid(BackupDetails backupDetails) {
        if ( backupDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( backupDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * A backup destination referenced by a backup location keeps its guid and name.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid backupDestinationDetailsToNameAndGuid(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( backupDestinationDetails.getGuid() );
        nameAndGuid.setName( backupDestinationDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Builds the task's backup location with backup and destination references, role type and
     * status.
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
        backupLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupLocationDetails.getStatus() ), BackupLocationStatus.class ) );

        return backupLocation;
    }

    /**
     * Builds an authentication domain through its builder with guid, name, domain id, user,
     * default project and manager reference.
     */
    protected AuthenticationDomain authenticationDomainDetailsToAuthenticationDomain(AuthenticationDomainDetails authenticationDomainDetails) {
        if ( authenticationDomainDetails == null ) {
            return null;
        }

        AuthenticationDomain.AuthenticationDomainBuilder authenticationDomain = AuthenticationDomain.builder();

        authenticationDomain.guid( authenticationDomainDetails.getGuid() );
        authenticationDomain.name( authenticationDomainDetails.getName() );
        authenticationDomain.domainId( authenticationDomainDetails.getDomainId() );
        authenticationDomain.user( authenticationDomainDetails.getUser() );
        authenticationDomain.defaultProjectName( authenticationDomainDetails.getDefaultProjectName() );
        authenticationDomain.hvManager( mapAPINameAndGuidToNameAndGuid( authenticationDomainDetails.getHvManager() ) );

        return authenticationDomain.build();
    }

    /**
     * Copies a snapshot management rule with guid, name and policy reference.
     */
    protected SnapshotMgmtRule snapshotMgmtRuleDetailsToSnapshotMgmtRule(SnapshotMgmtRuleDetails snapshotMgmtRuleDetails) {
        if ( snapshotMgmtRuleDetails == null ) {
            return null;
        }

        SnapshotMgmtRule snapshotMgmtRule = new SnapshotMgmtRule();

        snapshotMgmtRule.setGuid( snapshotMgmtRuleDetails.getGuid() );
        snapshotMgmtRule.setName( snapshotMgmtRuleDetails.getName() );
        snapshotMgmtRule.setPolicy( mapAPINameAndGuidToNameAndGuid( snapshotMgmtRuleDetails.getPolicy() ) );
        // The retention days and versions are copied only when present, so missing limits keep the
        // rule defaults.
        if ( snapshotMgmtRuleDetails.getRetentionDays() != null ) {
            snapshotMgmtRule.setRetentionDays( snapshotMgmtRuleDetails.getRetentionDays() );
        }
        if ( snapshotMgmtRuleDetails.getRetentionVersions() != null ) {
            snapshotMgmtRule.setRetentionVersions( snapshotMgmtRuleDetails.getRetentionVersions() );
        }

        return snapshotMgmtRule;
    }

    /**
     * Only the base image uuid is copied.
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
     * Copies upload instructions. The path list is copied, and the base path, host, destination
     * and credential guid are plain strings.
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
        uploadFiles.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( uploadFilesDetails.getCommandType() ), CommandType.class ) );
        uploadFiles.setDestinationPath( uploadFilesDetails.getDestinationPath() );
        uploadFiles.setCredentialGuid( uploadFilesDetails.getCredentialGuid() );

        return uploadFiles;
    }


/*
 * Mapping methods that convert domain objects (rules, projects, hypervisors, disks, networks,
 * settings and task files) into their API request and detail counterparts.
 */

    protected NameAndGuid ruleToNameAndGuid(Rule rule) {
        // Converts a policy rule to an API reference with its guid and name. toExportRequest uses
        // it through ruleSetToNameAndGuidList.
        if ( rule == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( rule.getGuid() );
        nameAndGuid.setName( rule.getName() );

        return nameAndGuid;
    }

    /**
     * The set becomes a presized list in the set's iteration order, so a HashSet-backed rule set
     * gives no fixed order.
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
     * A project becomes an API reference with its guid and name.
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
     * The manager is sent as guid and name, with the same stub caveat as the hypervisor.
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
     * The storage provider is sent as guid and name, both kept by the inbound stub.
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
     * A domain backup file reference becomes BackupFileDetails with only the guid.
     */
    protected BackupFileDetails nameAndGuidToBackupFileDetails(eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupFileDetails backupFileDetails = new BackupFileDetails();

        backupFileDetails.setGuid( nameAndGuid.getGuid() );

        return backupFileDetails;
    }

    /**
     * Builds the detail form of a task file for the import request. Unlike toRequest it leaves out
     * the marked-for-restore flag.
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
        // The disk format is stored in its enum-and-description form. taskFilesDetailsToTaskFiles
        // reverses this with mapEnumAndDescriptionToEnum alone.
        taskFilesDetails.setDiskAllocationFormat( mapEnumToEnumAndDescription( taskFiles.getDiskAllocationFormat() ) );
        taskFilesDetails.setOriginalDiskGuid( taskFiles.getOriginalDiskGuid() );
        taskFilesDetails.setDiskName( taskFiles.getDiskName() );
        taskFilesDetails.setExcludedFromRestore( taskFiles.isExcludedFromRestore() );

        return taskFilesDetails;
    }

    /**
     * Converts task files in order for the import request.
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
     * Only the base image uuid is sent.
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
     * The data center is sent as a DTO with name and guid.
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
     * The backup location is sent by guid alone.
     */
    protected NameAndGuid backupLocationToNameAndGuid(BackupLocation backupLocation) {
        if ( backupLocation == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupLocation.getGuid() );

        return nameAndGuid;
    }

    /**
     * Builds an API BackupFile that carries the restored file's own guid and no other field.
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
     * Converts restored files in order for the restore request.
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
     * Converts task files in order through toRequest for the restore-and-import request.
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
     * The data center is sent as a name and guid pair.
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
     * A network is sent as guid and name inside a restored network request.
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
     * A NIC is sent as guid and name inside a restored network request.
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
     * A restored network request carries the two references and the MAC address, and the domain
     * object's metadata is not included.
     */
    protected RestoredNetworkRequest restoredNetworkToRestoredNetworkRequest(RestoredNetwork restoredNetwork) {
        if ( restoredNetwork == null ) {
            return null;
        }

        RestoredNetworkRequest restoredNetworkRequest = new RestoredNetworkRequest();

        restoredNetworkRequest.setNetwork( networkToNameAndGuid( restoredNetwork.getNetwork() ) );
        restoredNetworkRequest.setNetworkInterfaceCard( networkInterfaceCardToNameAndGuid( restoredNetwork.getNetworkInterfaceCard() ) );
        restoredNetworkRequest.setMacAddress( restoredNetwork.getMacAddress() );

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
     * A mounted file system is sent as three references: file system, mounted backup and mounted
     * file.
     */
    protected MountedFileSystemRequest mountedFileSystemToMountedFileSystemRequest(MountedFileSystem mountedFileSystem) {
        if ( mountedFileSystem == null ) {
            return null;
        }

        MountedFileSystemRequest mountedFileSystemRequest = new MountedFileSystemRequest();

        mountedFileSystemRequest.setFileSystem( mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getFileSystem() ) );
        mountedFileSystemRequest.setMountedBackup( mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getMountedBackup() ) );
        mountedFileSystemRequest.setMountedFile( mapNameAndGuidToAPIsNameAndGuid( mountedFileSystem.getMountedFile() ) );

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
     * A backup file is referred to by guid alone.
     */
    protected NameAndGuid backupFileToNameAndGuid(BackupFile backupFile) {
        if ( backupFile == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupFile.getGuid() );

        return nameAndGuid;
    }

    /**
     * A mounted disk is sent only as its backup file's guid.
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
     * Turns the disk set into a presized list in iteration order.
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
     * Copies every inventory field of a disk, including device paths, controller and slot, flags,
     * volume data, type, size and its VM and storage references.
     */
    protected VmDiskRequest virtualMachineDiskToVmDiskRequest(VirtualMachineDisk virtualMachineDisk) {
        if ( virtualMachineDisk == null ) {
            return null;
        }

        VmDiskRequest vmDiskRequest = new VmDiskRequest();

        vmDiskRequest.setDevicePath( virtualMachineDisk.getDevicePath() );
        vmDiskRequest.setFullDevicePath( virtualMachineDisk.getFullDevicePath() );
        vmDiskRequest.setControllerId( virtualMachineDisk.getControllerId() );
        vmDiskRequest.setSlot( virtualMachineDisk.getSlot() );
        vmDiskRequest.setBootable( virtualMachineDisk.isBootable() );
        vmDiskRequest.setPresent( virtualMachineDisk.isPresent() );
        vmDiskRequest.setImage( virtualMachineDisk.isImage() );
        vmDiskRequest.setSupported( virtualMachineDisk.isSupported() );
        vmDiskRequest.setVolumeSource( virtualMachineDisk.getVolumeSource() );
        vmDiskRequest.setVolumeType( virtualMachineDisk.getVolumeType() );
        vmDiskRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( virtualMachineDisk.getType() ), VmDiskRequest.TypeEnum.class ) );
        vmDiskRequest.setName( virtualMachineDisk.getName() );
        vmDiskRequest.setUuid( virtualMachineDisk.getUuid() );
        vmDiskRequest.setSize( virtualMachineDisk.getSize() );
        vmDiskRequest.setVirtualMachine( mapNameAndGuidToAPIsNameAndGuid( virtualMachineDisk.getVirtualMachine() ) );
        vmDiskRequest.setOriginalStorage( mapNameAndGuidToAPIsNameAndGuid( virtualMachineDisk.getOriginalStorage() ) );

        return vmDiskRequest;
    }

    /**
     * Sends the libvirt settings unguarded, so a null in the domain object reaches the request as
     * null.
     */
    protected LibvirtSettingsRequest libvirtSettingsToLibvirtSettingsRequest(LibvirtSettings libvirtSettings) {
        if ( libvirtSettings == null ) {
            return null;
        }

        LibvirtSettingsRequest libvirtSettingsRequest = new LibvirtSettingsRequest();

        libvirtSettingsRequest.setLibvirtSshTimeout( libvirtSettings.getLibvirtSshTimeout() );
        libvirtSettingsRequest.setLibvirtSshKnownHostsPath( libvirtSettings.getLibvirtSshKnownHostsPath() );
        libvirtSettingsRequest.setLibvirtSshProgressRefreshRate( libvirtSettings.getLibvirtSshProgressRefreshRate() );
        libvirtSettingsRequest.setLibvirtLvmSnapshotSize( libvirtSettings.getLibvirtLvmSnapshotSize() );
        libvirtSettingsRequest.setLibvirtLvmSnapshotExtents( libvirtSettings.getLibvirtLvmSnapshotExtents() );
        libvirtSettingsRequest.setLibvirtAlwaysExportFullIfVmTurnedOff( libvirtSettings.isLibvirtAlwaysExportFullIfVmTurnedOff() );

        return libvirtSettingsRequest;
    }

    /**
     * Sends the three Citrix settings as they stand.
     */
    protected CitrixSettingsRequest citrixSettingsToCitrixSettingsRequest(CitrixSettings citrixSettings) {
        if ( citrixSettings == null ) {
            return null;
        }

        CitrixSettingsRequest citrixSettingsRequest = new CitrixSettingsRequest();

        citrixSettingsRequest.setCitrixExportRefreshRate( citrixSettings.getCitrixExportRefreshRate() );
        citrixSettingsRequest.setCitrixEnableXvaCompression( citrixSettings.isCitrixEnableXvaCompression() );
        citrixSettingsRequest.setCitrixSnapshotRemovalTimeout( citrixSettings.getCitrixSnapshotRemovalTimeout() );

        return citrixSettingsRequest;
    }

    /**
     * Sends the Proxmox settings and converts the compression type into the request's nested enum.
     */
    protected ProxmoxSettingsRequest proxmoxSettingsToProxmoxSettingsRequest(ProxmoxSettings proxmoxSettings) {
        if ( proxmoxSettings == null ) {
            return null;
        }

        ProxmoxSettingsRequest proxmoxSettingsRequest = new ProxmoxSettingsRequest();

        proxmoxSettingsRequest.setProxmoxBackupStorage( proxmoxSettings.getProxmoxBackupStorage() );
        proxmoxSettingsRequest.setProxmoxCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( proxmoxSettings.getProxmoxCompressionType() ), ProxmoxSettingsRequest.ProxmoxCompressionTypeEnum.class ) );
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseMaxAttempts( proxmoxSettings.getProxmoxNbdBufferReleaseMaxAttempts() );
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseTimeout( proxmoxSettings.getProxmoxNbdBufferReleaseTimeout() );
        proxmoxSettingsRequest.setProxmoxNbdBufferReleaseWaitPeriod( proxmoxSettings.getProxmoxNbdBufferReleaseWaitPeriod() );
        proxmoxSettingsRequest.setProxmoxAvailableNbdWaitPeriod( proxmoxSettings.getProxmoxAvailableNbdWaitPeriod() );
        proxmoxSettingsRequest.setProxmoxConnectQcow2ToNbdWaitPeriod( proxmoxSettings.getProxmoxConnectQcow2ToNbdWaitPeriod() );

        return proxmoxSettingsRequest;
    }

    /**
     * Sends the Verge NAS settings and converts the network type into the request's nested enum.
     */
    protected VergeSettingsRequest vergeSettingsToVergeSettingsRequest(VergeSettings vergeSettings) {
        if ( vergeSettings == null ) {
            return null;
        }

        VergeSettingsRequest vergeSettingsRequest = new VergeSettingsRequest();

        vergeSettingsRequest.setNasServiceName( vergeSettings.getNasServiceName() );
        vergeSettingsRequest.setNasServiceNetwork( vergeSettings.getNasServiceNetwork() );
        vergeSettingsRequest.setNasServiceNetworkType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( vergeSettings.getNasServiceNetworkType() ), VergeSettingsRequest.NasServiceNetworkTypeEnum.class ) );

        return vergeSettingsRequest;
    }

    /**
     * Builds the inventory form of a hypervisor, including per-platform settings and data center,
     * without its guid.
     */
    protected HypervisorRequest hypervisorToHypervisorRequest(Hypervisor hypervisor) {
        if ( hypervisor == null ) {
            return null;
        }

        HypervisorRequest hypervisorRequest = new HypervisorRequest();

        hypervisorRequest.setHost( hypervisor.getHost() );
        hypervisorRequest.setSshPort( hypervisor.getSshPort() );
        hypervisorRequest.setNodeConfig( mapNameAndGuidToAPIsNameAndGuid( hypervisor.getNodeConfig() ) );
        hypervisorRequest.setSshKeyPath( hypervisor.getSshKeyPath() );
        hypervisorRequest.setUser( hypervisor.getUser() );
        hypervisorRequest.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisor.getVmExportImportMode() ), HypervisorRequest.VmExportImportModeEnum.class ) );
        hypervisorRequest.setTransferNicAddress( hypervisor.getTransferNicAddress() );
        hypervisorRequest.setDataCenterName( hypervisor.getDataCenterName() );
        hypervisorRequest.setCluster( mapNameAndGuidToAPIsNameAndGuid( hypervisor.getCluster() ) );
        hypervisorRequest.setVmOwner( hypervisor.getVmOwner() );
        hypervisorRequest.setVmOwningGroup( hypervisor.getVmOwningGroup() );
        hypervisorRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( hypervisor.getStorageProvider() ) );
        hypervisorRequest.setStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisor.getStorageType() ), HypervisorRequest.StorageTypeEnum.class ) );
        // The licence, netcat and trust flags are read from boolean accessors and written as they
        // stand.
        hypervisorRequest.setLicenseCovered( hypervisor.isLicenseCovered() );
        hypervisorRequest.setUseNetcat( hypervisor.isUseNetcat() );
        hypervisorRequest.setLibvirtSettings( libvirtSettingsToLibvirtSettingsRequest( hypervisor.getLibvirtSettings() ) );
        hypervisorRequest.setCitrixSettings( citrixSettingsToCitrixSettingsRequest( hypervisor.getCitrixSettings() ) );
        hypervisorRequest.setProxmoxSettings( proxmoxSettingsToProxmoxSettingsRequest( hypervisor.getProxmoxSettings() ) );
        hypervisorRequest.setVergeSettings( vergeSettingsToVergeSettingsRequest( hypervisor.getVergeSettings() ) );
        hypervisorRequest.setTrustAllCerts( hypervisor.isTrustAllCerts() );
        hypervisorRequest.setVersion( hypervisor.getVersion() );
        hypervisorRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( hypervisor.getType() ), HypervisorRequest.TypeEnum.class ) );
        hypervisorRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( hypervisor.getHvManager() ) );
        hypervisorRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( hypervisor.getDataCenter() ) );

        return hypervisorRequest;
    }

    /**
     * Converts hypervisors in order for the inventory request.
     */
    protected List<HypervisorRequest> hypervisorListToHypervisorRequestList(List<Hypervisor> list) {
        if ( list == null ) {
            return null;
        }

        List<HypervisorRequest> list1 = new ArrayList<HypervisorRequest>( list.size() );
        for ( Hypervisor hypervisor : list ) {
            list1.add( hypervisorToHypervisorRequest( hypervisor ) );
        }

        return list1;
    }


    /**
     * A data center is sent with name, uuid, guid and manager reference.
     */
    protected DataCenterRequest dataCenterToDataCenterRequest(DataCenter dataCenter) {
        if ( dataCenter == null ) {
            return null;
        }

        DataCenterRequest dataCenterRequest = new DataCenterRequest();

        dataCenterRequest.setName( dataCenter.getName() );
        dataCenterRequest.setUuid( dataCenter.getUuid() );
        dataCenterRequest.setGuid( dataCenter.getGuid() );
        dataCenterRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( dataCenter.getHvManager() ) );

        return dataCenterRequest;
    }

    /**
     * Converts data centers in order.
     */
    protected List<DataCenterRequest> dataCenterListToDataCenterRequestList(List<DataCenter> list) {
        if ( list == null ) {
            return null;
        }

        List<DataCenterRequest> list1 = new ArrayList<DataCenterRequest>( list.size() );
        for ( DataCenter dataCenter : list ) {
            list1.add( dataCenterToDataCenterRequest( dataCenter ) );
        }

        return list1;
    }

    /**
     * Reuses toVirtualMachineRequest for each remote VM, in order.
     */
    protected List<VirtualMachineRequest> virtualMachineListToVirtualMachineRequestList(List<VirtualMachine> list) {
        if ( list == null ) {
            return null;
        }

        List<VirtualMachineRequest> list1 = new ArrayList<VirtualMachineRequest>( list.size() );
        for ( VirtualMachine virtualMachine : list ) {
            list1.add( toVirtualMachineRequest( virtualMachine ) );
        }

        return list1;
    }

    /**
     * Builds the inventory form of a storage with name, uuid, size, flags, policies, provider,
     * pool and path.
     */
    protected StorageRequest storageToStorageRequest(Storage storage) {
        if ( storage == null ) {
            return null;
        }

        StorageRequest storageRequest = new StorageRequest();

        storageRequest.setName( storage.getName() );
        storageRequest.setUuid( storage.getUuid() );
        storageRequest.setSize( storage.getSize() );
        storageRequest.setPresent( storage.isPresent() );
        storageRequest.setStorageBackupPolicy( mapNameAndGuidToAPIsNameAndGuid( storage.getStorageBackupPolicy() ) );
        storageRequest.setSnapshotMgmtPolicy( mapNameAndGuidToAPIsNameAndGuid( storage.getSnapshotMgmtPolicy() ) );
        storageRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( storage.getStorageProvider() ) );
        storageRequest.setStoragePool( mapNameAndGuidToAPIsNameAndGuid( storage.getStoragePool() ) );
        storageRequest.setPath( storage.getPath() );
        storageRequest.setSnapshotable( storage.isSnapshotable() );

        return storageRequest;
    }

    /**
     * Converts storages in order.
     */
    protected List<StorageRequest> storageListToStorageRequestList(List<Storage> list) {
        if ( list == null ) {
            return null;
        }

        List<StorageRequest> list1 = new ArrayList<StorageRequest>( list.size() );
        for ( Storage storage : list ) {
            list1.add( storageToStorageRequest( storage ) );
        }

        return list1;
    }

    /**
     * Sends a cluster's uuid, name and manager and data center references, without its guid.
     */
    protected HypervisorClusterRequest hypervisorClusterToHypervisorClusterRequest(HypervisorCluster hypervisorCluster) {
        if ( hypervisorCluster == null ) {
            return null;
        }

        HypervisorClusterRequest hypervisorClusterRequest = new HypervisorClusterRequest();

        hypervisorClusterRequest.setUuid( hypervisorCluster.getUuid() );
        hypervisorClusterRequest.setName( hypervisorCluster.getName() );
        hypervisorClusterRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( hypervisorCluster.getHvManager() ) );
        hypervisorClusterRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( hypervisorCluster.getDataCenter() ) );

        return hypervisorClusterRequest;
    }

    /**
     * Converts clusters in order.
     */
    protected List<HypervisorClusterRequest> hypervisorClusterListToHypervisorClusterRequestList(List<HypervisorCluster> list) {
        if ( list == null ) {
            return null;
        }

        List<HypervisorClusterRequest> list1 = new ArrayList<HypervisorClusterRequest>( list.size() );
        for ( HypervisorCluster hypervisorCluster : list ) {
            list1.add( hypervisorClusterToHypervisorClusterRequest( hypervisorCluster ) );
        }

        return list1;
    }

    /**
     * Sends a pool's uuid, name, size, used space and provider reference.
     */
    protected StoragePoolRequest storagePoolToStoragePoolRequest(StoragePool storagePool) {
        if ( storagePool == null ) {
            return null;
        }

        StoragePoolRequest storagePoolRequest = new StoragePoolRequest();

        storagePoolRequest.setUuid( storagePool.getUuid() );
        storagePoolRequest.setName( storagePool.getName() );
        storagePoolRequest.setSize( storagePool.getSize() );
        storagePoolRequest.setUsedSpace( storagePool.getUsedSpace() );
        storagePoolRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( storagePool.getStorageProvider() ) );

        return storagePoolRequest;
    }

    /**
     * Converts storage pools in order.
     */
    protected List<StoragePoolRequest> storagePoolListToStoragePoolRequestList(List<StoragePool> list) {
        if ( list == null ) {
            return null;
        }

        List<StoragePoolRequest> list1 = new ArrayList<StoragePoolRequest>( list.size() );
        for ( StoragePool storagePool : list ) {
            list1.add( storagePoolToStoragePoolRequest( storagePool ) );
        }

        return list1;
    }

    /**
     * Sends a project's name, active flag, source domain, quota, uuid and manager.
     */
    protected ProjectRequest projectToProjectRequest(Project project) {
        if ( project == null ) {
            return null;
        }

        ProjectRequest projectRequest = new ProjectRequest();

        projectRequest.setName( project.getName() );
        projectRequest.setActive( project.isActive() );
        projectRequest.setSourceAuthenticationDomain( mapNameAndGuidToAPIsNameAndGuid( project.getSourceAuthenticationDomain() ) );
        projectRequest.setQuota( mapNameAndGuidToAPIsNameAndGuid( project.getQuota() ) );
        projectRequest.setUuid( project.getUuid() );
        projectRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( project.getHvManager() ) );

        return projectRequest;
    }

    /**
     * Converts projects in order.
     */
    protected List<ProjectRequest> projectListToProjectRequestList(List<Project> list) {
        if ( list == null ) {
            return null;
        }

        List<ProjectRequest> list1 = new ArrayList<ProjectRequest>( list.size() );
        for ( Project project : list ) {
            list1.add( projectToProjectRequest( project ) );
        }

        return list1;
    }

    /**
     * Sends a volume's name, uuid, size, storage reference and present and excluded flags.
     */
    protected StorageVolumeRequest storageVolumeToStorageVolumeRequest(StorageVolume storageVolume) {
        if ( storageVolume == null ) {
            return null;
        }

        StorageVolumeRequest storageVolumeRequest = new StorageVolumeRequest();

        storageVolumeRequest.setName( storageVolume.getName() );
        storageVolumeRequest.setUuid( storageVolume.getUuid() );
        storageVolumeRequest.setSize( storageVolume.getSize() );
        storageVolumeRequest.setStorage( mapNameAndGuidToAPIsNameAndGuid( storageVolume.getStorage() ) );
        storageVolumeRequest.setPresent( storageVolume.isPresent() );
        storageVolumeRequest.setExcludedFromBackup( storageVolume.isExcludedFromBackup() );

        return storageVolumeRequest;
    }

    /**
     * Converts storage volumes in order.
     */
    protected List<StorageVolumeRequest> storageVolumeListToStorageVolumeRequestList(List<StorageVolume> list) {
        if ( list == null ) {
            return null;
        }

        List<StorageVolumeRequest> list1 = new ArrayList<StorageVolumeRequest>( list.size() );
        for ( StorageVolume storageVolume : list ) {
            list1.add( storageVolumeToStorageVolumeRequest( storageVolume ) );
        }

        return list1;
    }

    /**
     * Turns a set of domain references into a presized list of API references in the set's
     * iteration order.
     */
    protected List<NameAndGuid> nameAndGuidSetToNameAndGuidList(Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid : set ) {
            list.add( mapNameAndGuidToAPIsNameAndGuid( nameAndGuid ) );
        }

        return list;
    }

    /**
     * A storage pool object is reduced to guid and name for a hypervisor storage request.
     */
    protected NameAndGuid storagePoolToNameAndGuid(StoragePool storagePool) {
        if ( storagePool == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( storagePool.getGuid() );
        nameAndGuid.setName( storagePool.getName() );

        return nameAndGuid;
    }

    /**
     * Builds the inventory form of a hypervisor storage. Its clusters are a list in set order, and
     * its pool is reduced to name and guid.
     */
    protected HypervisorStorageRequest hypervisorStorageToHypervisorStorageRequest(HypervisorStorage hypervisorStorage) {
        if ( hypervisorStorage == null ) {
            return null;
        }

        HypervisorStorageRequest hypervisorStorageRequest = new HypervisorStorageRequest();

        hypervisorStorageRequest.setUuid( hypervisorStorage.getUuid() );
        hypervisorStorageRequest.setName( hypervisorStorage.getName() );
        hypervisorStorageRequest.setTotalUsedSpace( hypervisorStorage.getTotalUsedSpace() );
        hypervisorStorageRequest.setTotalAvailableSpace( hypervisorStorage.getTotalAvailableSpace() );
        hypervisorStorageRequest.setHypervisor( mapNameAndGuidToAPIsNameAndGuid( hypervisorStorage.getHypervisor() ) );
        hypervisorStorageRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( hypervisorStorage.getHvManager() ) );
        hypervisorStorageRequest.setClusters( nameAndGuidSetToNameAndGuidList( hypervisorStorage.getClusters() ) );
        hypervisorStorageRequest.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(hypervisorStorage.getType()), HypervisorStorageRequest.TypeEnum.class) );
        hypervisorStorageRequest.setStorageProvider( mapNameAndGuidToAPIsNameAndGuid( hypervisorStorage.getStorageProvider() ) );
        hypervisorStorageRequest.setStoragePool( storagePoolToNameAndGuid( hypervisorStorage.getStoragePool() ) );

        return hypervisorStorageRequest;
    }

    /**
     * Converts hypervisor storages in order.
     */
    protected List<HypervisorStorageRequest> hypervisorStorageListToHypervisorStorageRequestList(List<HypervisorStorage> list) {
        if ( list == null ) {
            return null;
        }

        List<HypervisorStorageRequest> list1 = new ArrayList<HypervisorStorageRequest>( list.size() );
        for ( HypervisorStorage hypervisorStorage : list ) {
            list1.add( hypervisorStorageToHypervisorStorageRequest( hypervisorStorage ) );
        }

        return list1;
    }

    /**
     * Builds the inventory form of a network, with NICs and projects turned from sets into lists.
     */
    protected NetworkRequest networkToNetworkRequest(Network network) {
        if ( network == null ) {
            return null;
        }

        NetworkRequest networkRequest = new NetworkRequest();

        networkRequest.setUuid( network.getUuid() );
        networkRequest.setName( network.getName() );
        networkRequest.setPresent( network.isPresent() );
        networkRequest.setNetworkInterfaceCards( nameAndGuidSetToNameAndGuidList( network.getNetworkInterfaceCards() ) );
        networkRequest.setHypervisorManager( mapNameAndGuidToAPIsNameAndGuid( network.getHypervisorManager() ) );
        networkRequest.setHypervisor( mapNameAndGuidToAPIsNameAndGuid( network.getHypervisor() ) );
        networkRequest.setProjects( nameAndGuidSetToNameAndGuidList( network.getProjects() ) );
        networkRequest.setSourceProject( mapNameAndGuidToAPIsNameAndGuid( network.getSourceProject() ) );
        networkRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( network.getDataCenter() ) );
        networkRequest.setHvCluster( mapNameAndGuidToAPIsNameAndGuid( network.getHvCluster() ) );

        return networkRequest;
    }

    /**
     * Converts networks in order.
     */
    protected List<NetworkRequest> networkListToNetworkRequestList(List<Network> list) {
        if ( list == null ) {
            return null;
        }

        List<NetworkRequest> list1 = new ArrayList<NetworkRequest>( list.size() );
        for ( Network network : list ) {
            list1.add( networkToNetworkRequest( network ) );
        }

        return list1;
    }

    /**
     * Copies an engine-side NIC inventory entry into the API class of the same simple name, field
     * by field.
     */
    protected NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequestToNetworkInterfaceCardInventoryRequest(eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequest) {
        if ( networkInterfaceCardInventoryRequest == null ) {
            return null;
        }

        NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequest1 = new NetworkInterfaceCardInventoryRequest();

        networkInterfaceCardInventoryRequest1.setNicUuid( networkInterfaceCardInventoryRequest.getNicUuid() );
        networkInterfaceCardInventoryRequest1.setNicName( networkInterfaceCardInventoryRequest.getNicName() );
        networkInterfaceCardInventoryRequest1.setVirtualMachineUuid( networkInterfaceCardInventoryRequest.getVirtualMachineUuid() );
        networkInterfaceCardInventoryRequest1.setNetworkUuid( networkInterfaceCardInventoryRequest.getNetworkUuid() );
        networkInterfaceCardInventoryRequest1.setMacAddress( networkInterfaceCardInventoryRequest.getMacAddress() );

        return networkInterfaceCardInventoryRequest1;
    }

    /**
     * Converts NIC inventory entries in order.
     */
    protected List<NetworkInterfaceCardInventoryRequest> networkInterfaceCardInventoryRequestListToNetworkInterfaceCardInventoryRequestList(List<eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest> list) {
        if ( list == null ) {
            return null;
        }

        List<NetworkInterfaceCardInventoryRequest> list1 = new ArrayList<NetworkInterfaceCardInventoryRequest>( list.size() );
        for ( eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequest : list ) {
            list1.add( networkInterfaceCardInventoryRequestToNetworkInterfaceCardInventoryRequest( networkInterfaceCardInventoryRequest ) );
        }

        return list1;
    }

    /**
     * Builds the inventory form of a VM flavor. Its projects and clusters are lists in set order.
     */
    protected VmFlavorRequest vmFlavorToVmFlavorRequest(VmFlavor vmFlavor) {
        if ( vmFlavor == null ) {
            return null;
        }

        VmFlavorRequest vmFlavorRequest = new VmFlavorRequest();

        vmFlavorRequest.setUuid( vmFlavor.getUuid() );
        vmFlavorRequest.setName( vmFlavor.getName() );
        vmFlavorRequest.setVcpus( vmFlavor.getVcpus() );
        vmFlavorRequest.setRam( vmFlavor.getRam() );
        vmFlavorRequest.setTotalDiskSpace( vmFlavor.getTotalDiskSpace() );
        vmFlavorRequest.setConfiguration( vmFlavor.getConfiguration() );
        vmFlavorRequest.setShared( vmFlavor.isShared() );
        vmFlavorRequest.setPresent( vmFlavor.isPresent() );
        vmFlavorRequest.setProjects( nameAndGuidSetToNameAndGuidList( vmFlavor.getProjects() ) );
        vmFlavorRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( vmFlavor.getHvManager() ) );
        vmFlavorRequest.setHvClusters( nameAndGuidSetToNameAndGuidList( vmFlavor.getHvClusters() ) );

        return vmFlavorRequest;
    }

    /**
     * Converts flavors in order.
     */
    protected List<VmFlavorRequest> vmFlavorListToVmFlavorRequestList(List<VmFlavor> list) {
        if ( list == null ) {
            return null;
        }

        List<VmFlavorRequest> list1 = new ArrayList<VmFlavorRequest>( list.size() );
        for ( VmFlavor vmFlavor : list ) {
            list1.add( vmFlavorToVmFlavorRequest( vmFlavor ) );
        }

        return list1;
    }

    /**
     * Sends an access key's uuid, name, user id, public key, type and references.
     */
    protected AccessKeyInventorySyncRequest accessKeyToAccessKeyInventorySyncRequest(AccessKey accessKey) {
        if ( accessKey == null ) {
            return null;
        }

        AccessKeyInventorySyncRequest accessKeyInventorySyncRequest = new AccessKeyInventorySyncRequest();

        accessKeyInventorySyncRequest.setUuid( accessKey.getUuid() );
        accessKeyInventorySyncRequest.setName( accessKey.getName() );
        accessKeyInventorySyncRequest.setUserId( accessKey.getUserId() );
        accessKeyInventorySyncRequest.setPublicKey( accessKey.getPublicKey() );
        accessKeyInventorySyncRequest.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(accessKey.getType()), AccessKeyInventorySyncRequest.TypeEnum.class) );
        accessKeyInventorySyncRequest.setPresent( accessKey.isPresent() );
        accessKeyInventorySyncRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( accessKey.getHvManager() ) );
        accessKeyInventorySyncRequest.setAuthenticationDomain( mapNameAndGuidToAPIsNameAndGuid( accessKey.getAuthenticationDomain() ) );
        // The projects field holds a single reference that passes through the same helper as the
        // others.
        accessKeyInventorySyncRequest.setProjects( mapNameAndGuidToAPIsNameAndGuid( accessKey.getProjects() ) );
        accessKeyInventorySyncRequest.setDataCenter( mapNameAndGuidToAPIsNameAndGuid( accessKey.getDataCenter() ) );

        return accessKeyInventorySyncRequest;
    }

    /**
     * Converts access keys in order.
     */
    protected List<AccessKeyInventorySyncRequest> accessKeyListToAccessKeyInventorySyncRequestList(List<AccessKey> list) {
        if ( list == null ) {
            return null;
        }

        List<AccessKeyInventorySyncRequest> list1 = new ArrayList<AccessKeyInventorySyncRequest>( list.size() );
        for ( AccessKey accessKey : list ) {
            list1.add( accessKeyToAccessKeyInventorySyncRequest( accessKey ) );
        }

        return list1;
    }

    /**
     * A cloud user is sent with email, external id, name and user purpose.
     */
    protected CloudUserRequest cloudUserToCloudUserRequest(CloudUser cloudUser) {
        if ( cloudUser == null ) {
            return null;
        }

        CloudUserRequest cloudUserRequest = new CloudUserRequest();

        cloudUserRequest.setEmail( cloudUser.getEmail() );
        cloudUserRequest.setExternalSourceId( cloudUser.getExternalSourceId() );
        cloudUserRequest.setName( cloudUser.getName() );
        cloudUserRequest.setUserPurpose( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudUser.getUserPurpose()), CloudUserRequest.UserPurposeEnum.class) );

        return cloudUserRequest;
    }

    /**
     * Converts cloud users in order.
     */
    protected List<CloudUserRequest> cloudUserListToCloudUserRequestList(List<CloudUser> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudUserRequest> list1 = new ArrayList<CloudUserRequest>( list.size() );
        for ( CloudUser cloudUser : list ) {
            list1.add( cloudUserToCloudUserRequest( cloudUser ) );
        }

        return list1;
    }

    /**
     * A cloud group is sent with name, external id, teams flag and a copied member list.
     */
    protected CloudGroupRequest cloudGroupToCloudGroupRequest(CloudGroup cloudGroup) {
        if ( cloudGroup == null ) {
            return null;
        }

        CloudGroupRequest cloudGroupRequest = new CloudGroupRequest();

        cloudGroupRequest.setName( cloudGroup.getName() );
        cloudGroupRequest.setExternalSourceId( cloudGroup.getExternalSourceId() );
        cloudGroupRequest.setTeamsGroup( cloudGroup.isTeamsGroup() );
        List<String> list = cloudGroup.getMembers();
        // A null member list leaves the request field unset instead of empty.
        if ( list != null ) {
            cloudGroupRequest.setMembers( new ArrayList<String>( list ) );
        }

        return cloudGroupRequest;
    }

    /**
     * Converts cloud groups in order. toInventoryRequest uses it for both groups and teams.
     */
    protected List<CloudGroupRequest> cloudGroupListToCloudGroupRequestList(List<CloudGroup> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudGroupRequest> list1 = new ArrayList<CloudGroupRequest>( list.size() );
        for ( CloudGroup cloudGroup : list ) {
            list1.add( cloudGroupToCloudGroupRequest( cloudGroup ) );
        }

        return list1;
    }

    /**
     * A cloud site is sent with its external ids, name, access level, type and web URL.
     */
    protected CloudSiteRequestDto cloudSiteToCloudSiteRequestDto(CloudSite cloudSite) {
        if ( cloudSite == null ) {
            return null;
        }

        CloudSiteRequestDto cloudSiteRequestDto = new CloudSiteRequestDto();

        cloudSiteRequestDto.setExternalSourceId( cloudSite.getExternalSourceId() );
        cloudSiteRequestDto.setGroupExternalSourceId( cloudSite.getGroupExternalSourceId() );
        cloudSiteRequestDto.setParentExternalSourceId( cloudSite.getParentExternalSourceId() );
        cloudSiteRequestDto.setName( cloudSite.getName() );
        cloudSiteRequestDto.setAccessLevel( cloudSite.getAccessLevel() );
        cloudSiteRequestDto.setSiteType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(cloudSite.getSiteType()), CloudSiteRequestDto.SiteTypeEnum.class) );
        cloudSiteRequestDto.setWebUrl( cloudSite.getWebUrl() );

        return cloudSiteRequestDto;
    }



    /**
     * Converts cloud sites in order.
     */
    protected List<CloudSiteRequestDto> cloudSiteListToCloudSiteRequestDtoList(List<CloudSite> list) {
        if ( list == null ) {
            return null;
        }

        List<CloudSiteRequestDto> list1 = new ArrayList<CloudSiteRequestDto>( list.size() );
        for ( CloudSite cloudSite : list ) {
            list1.add( cloudSiteToCloudSiteRequestDto( cloudSite ) );
        }

        return list1;
    }

    /**
     * An authentication domain is sent with name, domain id and manager reference.
     */
    protected AuthenticationDomainInventorySyncRequest authenticationDomainToAuthenticationDomainInventorySyncRequest(AuthenticationDomain authenticationDomain) {
        if ( authenticationDomain == null ) {
            return null;
        }

        AuthenticationDomainInventorySyncRequest authenticationDomainInventorySyncRequest = new AuthenticationDomainInventorySyncRequest();

        authenticationDomainInventorySyncRequest.setName( authenticationDomain.getName() );
        authenticationDomainInventorySyncRequest.setDomainId( authenticationDomain.getDomainId() );
        authenticationDomainInventorySyncRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( authenticationDomain.getHvManager() ) );

        return authenticationDomainInventorySyncRequest;
    }

    /**
     * Converts authentication domains in order.
     */
    protected List<AuthenticationDomainInventorySyncRequest> authenticationDomainListToAuthenticationDomainInventorySyncRequestList(List<AuthenticationDomain> list) {
        if ( list == null ) {
            return null;
        }

        List<AuthenticationDomainInventorySyncRequest> list1 = new ArrayList<AuthenticationDomainInventorySyncRequest>( list.size() );
        for ( AuthenticationDomain authenticationDomain : list ) {
            list1.add( authenticationDomainToAuthenticationDomainInventorySyncRequest( authenticationDomain ) );
        }

        return list1;
    }

    /**
     * Copies each security group rule field as it stands. The port range maximum goes through
     * setPortRangeMx, the name both classes declare.
     */
    protected SecurityGroupRuleRequest securityGroupRuleToSecurityGroupRuleRequest(SecurityGroupRule securityGroupRule) {
        if ( securityGroupRule == null ) {
            return null;
        }

        SecurityGroupRuleRequest securityGroupRuleRequest = new SecurityGroupRuleRequest();

        securityGroupRuleRequest.setExternalId( securityGroupRule.getExternalId() );
        securityGroupRuleRequest.setSecurityGroupExternalId( securityGroupRule.getSecurityGroupExternalId() );
        securityGroupRuleRequest.setDirection( securityGroupRule.getDirection() );
        securityGroupRuleRequest.setEtherType( securityGroupRule.getEtherType() );
        securityGroupRuleRequest.setPortRangeMx( securityGroupRule.getPortRangeMx() );
        securityGroupRuleRequest.setPortRangeMin( securityGroupRule.getPortRangeMin() );
        securityGroupRuleRequest.setProtocol( securityGroupRule.getProtocol() );
        securityGroupRuleRequest.setRemoteIpPrefix( securityGroupRule.getRemoteIpPrefix() );
        securityGroupRuleRequest.setRemoteGroupId( securityGroupRule.getRemoteGroupId() );
        securityGroupRuleRequest.setDescription( securityGroupRule.getDescription() );

        return securityGroupRuleRequest;
    }

    /**
     * Converts the rules of one security group in order.
     */
    protected List<SecurityGroupRuleRequest> securityGroupRuleListToSecurityGroupRuleRequestList(List<SecurityGroupRule> list) {
        if ( list == null ) {
            return null;
        }

        List<SecurityGroupRuleRequest> list1 = new ArrayList<SecurityGroupRuleRequest>( list.size() );
        for ( SecurityGroupRule securityGroupRule : list ) {
            list1.add( securityGroupRuleToSecurityGroupRuleRequest( securityGroupRule ) );
        }

        return list1;
    }

    /**
     * A security group is sent with its ids, name, description and converted rules.
     */
    protected SecurityGroupRequest securityGroupToSecurityGroupRequest(SecurityGroup securityGroup) {
        if ( securityGroup == null ) {
            return null;
        }

        SecurityGroupRequest securityGroupRequest = new SecurityGroupRequest();

        securityGroupRequest.setExternalId( securityGroup.getExternalId() );
        securityGroupRequest.setName( securityGroup.getName() );
        securityGroupRequest.setProjectExternalId( securityGroup.getProjectExternalId() );
        securityGroupRequest.setHypervisorManagerInternalId( securityGroup.getHypervisorManagerInternalId() );
        securityGroupRequest.setDescription( securityGroup.getDescription() );
        securityGroupRequest.setSecurityGroupRules( securityGroupRuleListToSecurityGroupRuleRequestList( securityGroup.getSecurityGroupRules() ) );

        return securityGroupRequest;
    }

    /**
     * Converts security groups in order.
     */
    protected List<SecurityGroupRequest> securityGroupListToSecurityGroupRequestList(List<SecurityGroup> list) {
        if ( list == null ) {
            return null;
        }

        List<SecurityGroupRequest> list1 = new ArrayList<SecurityGroupRequest>( list.size() );
        for ( SecurityGroup securityGroup : list ) {
            list1.add( securityGroupToSecurityGroupRequest( securityGroup ) );
        }

        return list1;
    }

    /**
     * Keeps each cluster map key and converts its value. The LinkedHashMap is presized so copying
     * does not rehash.
     */
    protected Map<String, HypervisorClusterRequest> stringHypervisorClusterMapToStringHypervisorClusterRequestMap(Map<String, HypervisorCluster> map) {
        if ( map == null ) {
            return null;
        }

        Map<String, HypervisorClusterRequest> map1 = new LinkedHashMap<String, HypervisorClusterRequest>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, HypervisorCluster> entry : map.entrySet() ) {
            String key = entry.getKey();
            HypervisorClusterRequest value = hypervisorClusterToHypervisorClusterRequest( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    /**
     * Keeps each storage pool map key and converts its value, with the same presizing.
     */
    protected Map<String, StoragePoolRequest> stringStoragePoolMapToStringStoragePoolRequestMap(Map<String, StoragePool> map) {
        if ( map == null ) {
            return null;
        }

        Map<String, StoragePoolRequest> map1 = new LinkedHashMap<String, StoragePoolRequest>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, StoragePool> entry : map.entrySet() ) {
            String key = entry.getKey();
            StoragePoolRequest value = storagePoolToStoragePoolRequest( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    /**
     * Keeps each hypervisor storage map key and converts its value, with the same presizing.
     */
    protected Map<String, HypervisorStorageRequest> stringHypervisorStorageMapToStringHypervisorStorageRequestMap(Map<String, HypervisorStorage> map) {
        if ( map == null ) {
            return null;
        }

        Map<String, HypervisorStorageRequest> map1 = new LinkedHashMap<String, HypervisorStorageRequest>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( java.util.Map.Entry<String, HypervisorStorage> entry : map.entrySet() ) {
            String key = entry.getKey();
            HypervisorStorageRequest value = hypervisorStorageToHypervisorStorageRequest( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }

    /**
     * A tape library is sent with uuid, name, path and manager reference.
     */
    protected TapeLibraryInventoryRequest tapeLibraryToTapeLibraryInventoryRequest(TapeLibrary tapeLibrary) {
        if ( tapeLibrary == null ) {
            return null;
        }

        TapeLibraryInventoryRequest tapeLibraryInventoryRequest = new TapeLibraryInventoryRequest();

        tapeLibraryInventoryRequest.setUuid( tapeLibrary.getUuid() );
        tapeLibraryInventoryRequest.setName( tapeLibrary.getName() );
        tapeLibraryInventoryRequest.setPath( tapeLibrary.getPath() );
        tapeLibraryInventoryRequest.setTapeManager( mapNameAndGuidToAPIsNameAndGuid( tapeLibrary.getTapeManager() ) );

        return tapeLibraryInventoryRequest;
    }

    /**
     * Converts tape libraries in order.
     */
    protected List<TapeLibraryInventoryRequest> tapeLibraryListToTapeLibraryInventoryRequestList(List<TapeLibrary> list) {
        if ( list == null ) {
            return null;
        }

        List<TapeLibraryInventoryRequest> list1 = new ArrayList<TapeLibraryInventoryRequest>( list.size() );
        for ( TapeLibrary tapeLibrary : list ) {
            list1.add( tapeLibraryToTapeLibraryInventoryRequest( tapeLibrary ) );
        }

        return list1;
    }

    /**
     * A tape drive is sent with uuid, name, device path, tape path and library reference.
     */
    protected TapeDriveInventoryRequest tapeDriveToTapeDriveInventoryRequest(TapeDrive tapeDrive) {
        if ( tapeDrive == null ) {
            return null;
        }

        TapeDriveInventoryRequest tapeDriveInventoryRequest = new TapeDriveInventoryRequest();

        tapeDriveInventoryRequest.setUuid( tapeDrive.getUuid() );
        tapeDriveInventoryRequest.setName( tapeDrive.getName() );
        tapeDriveInventoryRequest.setPath( tapeDrive.getPath() );
        tapeDriveInventoryRequest.setTapePath( tapeDrive.getTapePath() );
        tapeDriveInventoryRequest.setTapeLibrary( mapNameAndGuidToAPIsNameAndGuid( tapeDrive.getTapeLibrary() ) );

        return tapeDriveInventoryRequest;
    }

    /**
     * Converts tape drives in order.
     */
    protected List<TapeDriveInventoryRequest> tapeDriveListToTapeDriveInventoryRequestList(List<TapeDrive> list) {
        if ( list == null ) {
            return null;
        }

        List<TapeDriveInventoryRequest> list1 = new ArrayList<TapeDriveInventoryRequest>( list.size() );
        for ( TapeDrive tapeDrive : list ) {
            list1.add( tapeDriveToTapeDriveInventoryRequest( tapeDrive ) );
        }

        return list1;
    }

    /**
     * A tape is sent with name, converted state, read-only flag and library reference.
     */
    protected TapeInventoryRequest tapeToTapeInventoryRequest(Tape tape) {
        if ( tape == null ) {
            return null;
        }

        TapeInventoryRequest tapeInventoryRequest = new TapeInventoryRequest();

        tapeInventoryRequest.setName( tape.getName() );
        tapeInventoryRequest.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( tape.getState() ), TapeInventoryRequest.StateEnum.class ) );
        tapeInventoryRequest.setReadOnly( tape.isReadOnly() );
        tapeInventoryRequest.setTapeLibrary( mapNameAndGuidToAPIsNameAndGuid( tape.getTapeLibrary() ) );

        return tapeInventoryRequest;
    }

    /**
     * Converts tapes in order.
     */
    protected List<TapeInventoryRequest> tapeListToTapeInventoryRequestList(List<Tape> list) {
        if ( list == null ) {
            return null;
        }

        List<TapeInventoryRequest> list1 = new ArrayList<TapeInventoryRequest>( list.size() );
        for ( Tape tape : list ) {
            list1.add( tapeToTapeInventoryRequest( tape ) );
        }

        return list1;
    }

    /**
     * Converts the two required-image settings into the DTO's two separate nested enum types.
     */
    protected BaseImageCreationConfigDTO baseImageCreationConfigToBaseImageCreationConfigDTO(BaseImageCreationConfig baseImageCreationConfig) {
        if ( baseImageCreationConfig == null ) {
            return null;
        }

        BaseImageCreationConfigDTO baseImageCreationConfigDTO = new BaseImageCreationConfigDTO();

        baseImageCreationConfigDTO.setWindowsImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfig.getWindowsImageRequired() ), BaseImageCreationConfigDTO.WindowsImageRequiredEnum.class ) );
        baseImageCreationConfigDTO.setLinuxImageRequired( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( baseImageCreationConfig.getLinuxImageRequired() ), BaseImageCreationConfigDTO.LinuxImageRequiredEnum.class ) );

        return baseImageCreationConfigDTO;
    }

    /**
     * The snapshot management rule becomes the snapshot request's rule reference, with guid and
     * name.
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
     * A VM's manager is kept by guid alone.
     */
    protected  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid hypervisorManagerDetailsToNameAndGuid(HypervisorManagerDetails hypervisorManagerDetails) {
        if ( hypervisorManagerDetails == null ) {
            return null;
        }

         eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( hypervisorManagerDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * A VM backup rule inside a snapshot assignment keeps its guid and name.
     */
    protected  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmBackupRuleDetailsToNameAndGuid(VmBackupRuleDetails vmBackupRuleDetails) {
        if ( vmBackupRuleDetails == null ) {
            return null;
        }

         eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( vmBackupRuleDetails.getGuid() );
        nameAndGuid.setName( vmBackupRuleDetails.getName() );

        return nameAndGuid;
    }

    /**
     * A VM snapshot assignment pairs the snapshot reference with the backup rule reduced to guid
     * and name.
     */
    protected ProtectedEntitySnapshotAssignment vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment(VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails) {
        if ( vmSnapshotRuleAssignmentDetails == null ) {
            return null;
        }

        ProtectedEntitySnapshotAssignment protectedEntitySnapshotAssignment = new ProtectedEntitySnapshotAssignment();

        protectedEntitySnapshotAssignment.setProtectedEntitySnapshot( mapAPINameAndGuidToNameAndGuid( vmSnapshotRuleAssignmentDetails.getProtectedEntitySnapshot() ) );
        protectedEntitySnapshotAssignment.setBackupRule( vmBackupRuleDetailsToNameAndGuid( vmSnapshotRuleAssignmentDetails.getBackupRule() ) );

        return protectedEntitySnapshotAssignment;
    }

    /**
     * Converts VM snapshot assignments in order, keeping null entries in place.
     */
    protected List<ProtectedEntitySnapshotAssignment> vmSnapshotRuleAssignmentDetailsListToProtectedEntitySnapshotAssignmentList(List<VmSnapshotRuleAssignmentDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<ProtectedEntitySnapshotAssignment> list1 = new ArrayList<ProtectedEntitySnapshotAssignment>( list.size() );
        for ( VmSnapshotRuleAssignmentDetails vmSnapshotRuleAssignmentDetails : list ) {
            list1.add( vmSnapshotRuleAssignmentDetailsToProtectedEntitySnapshotAssignment( vmSnapshotRuleAssignmentDetails ) );
        }

        return list1;
    }

    /**
     * VM action mapping into a LinkedHashSet of RbacInstanceAction, with repeats removed.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet9(List<VirtualMachineDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( VirtualMachineDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }

    /**
     * A VM's hypervisor is kept by guid alone.
     */
    protected  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid hypervisorDetailsToNameAndGuid(HypervisorDetails hypervisorDetails) {
        if ( hypervisorDetails == null ) {
            return null;
        }

         eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( hypervisorDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * A VM backup policy keeps its guid and name.
     */
    protected  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmBackupPolicyDetailsToNameAndGuid(VmBackupPolicyDetails vmBackupPolicyDetails) {
        if ( vmBackupPolicyDetails == null ) {
            return null;
        }

         eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( vmBackupPolicyDetails.getGuid() );
        nameAndGuid.setName( vmBackupPolicyDetails.getName() );

        return nameAndGuid;
    }

    /**
     * An OS agent's backup policy keeps its guid and name.
     */
    protected  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid oSBackupPolicyDetailsWithoutPEToNameAndGuid(OSBackupPolicyDetailsWithoutPE oSBackupPolicyDetailsWithoutPE) {
        if ( oSBackupPolicyDetailsWithoutPE == null ) {
            return null;
        }

         eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new  eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( oSBackupPolicyDetailsWithoutPE.getGuid() );
        nameAndGuid.setName( oSBackupPolicyDetailsWithoutPE.getName() );

        return nameAndGuid;
    }

    /**
     * Walks agent, node config and guid, returning null at the first missing link. This lets
     * oSAgentDetailsToOSAgent set the guid without its own null checks.
     */
    private String oSAgentDetailsNodeConfigGuid(OSAgentDetails oSAgentDetails) {
        if ( oSAgentDetails == null ) {
            return null;
        }
        // The node config here is the API NameAndGuid, so its guid is read without conversion.
        NameAndGuid nodeConfig = oSAgentDetails.getNodeConfig();
        if ( nodeConfig == null ) {
            return null;
        }
        String guid = nodeConfig.getGuid();
        if ( guid == null ) {
            return null;
        }
        return guid;
    }

    /**
     * OS agent action mapping into a LinkedHashSet of RbacInstanceAction, with repeats removed and
     * first-seen order kept.
     */
    protected Set<RbacInstanceAction> possibleActionsEnumListToRbacInstanceActionSet10(List<OSAgentDetails.PossibleActionsEnum> list) {
        if ( list == null ) {
            return null;
        }

        Set<RbacInstanceAction> set = new LinkedHashSet<RbacInstanceAction>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( OSAgentDetails.PossibleActionsEnum possibleActionsEnum : list ) {
            set.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( possibleActionsEnum ), RbacInstanceAction.class ) );
        }

        return set;
    }
}
