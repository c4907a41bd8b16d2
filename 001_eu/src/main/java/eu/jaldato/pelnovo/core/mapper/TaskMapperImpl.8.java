package eu.jaldato.pelnovo.core.mapper;
import eu.jaldato.pelnovo.core.cache.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.RestoredFile;
import eu.jaldato.pelnovo.core.domain.TaskFiles;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.core.enums.CompressionType;
import eu.jaldato.pelnovo.core.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupFileLocation;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupFileLocationDetails;
import io.swagger.client.model.HypervisorStorage;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RestoredFileDetails;
import io.swagger.client.model.TaskFilesDetails;
import io.swagger.client.model.VmDisk;
import io.swagger.client.model.VmDiskDetails;
import io.swagger.client.model.VmDiskSnapshot;
import io.swagger.client.model.VmDiskSnapshotDetails;
import io.swagger.client.model.WorkflowExecutionDetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts API detail models into core domain objects. Every method returns null for a null
 * argument, so a missing nested object stays null and never becomes an empty instance.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * Each context is converted by its own inherited helper. A null context in the source leaves
     * that context null on the WorkflowExecution.
     */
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
     * Only the guid is carried over, so the result is a reference to the backup file with no name.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid backupFileDetailsToNameAndGuid(BackupFileDetails backupFileDetails) {
        if ( backupFileDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( backupFileDetails.getGuid() );

        return nameAndGuid;
    }

    protected TaskFiles taskFilesDetailsToTaskFiles(TaskFilesDetails taskFilesDetails) {
        if ( taskFilesDetails == null ) {
            return null;
        }

        TaskFiles taskFiles = new TaskFiles();

        taskFiles.setBackupFile( backupFileDetailsToNameAndGuid( taskFilesDetails.getBackupFile() ) );
        taskFiles.setPath( taskFilesDetails.getPath() );
        taskFiles.setConfig( taskFilesDetails.getConfig() );
        taskFiles.setStorageId( taskFilesDetails.getStorageId() );
        // The disk allocation format already arrives in enum-and-description form, so only the
        // resolving step is applied here, unlike the other enum fields in this class.
        taskFiles.setDiskAllocationFormat( mapEnumAndDescriptionToEnum( taskFilesDetails.getDiskAllocationFormat(), DiskAllocationFormat.class ) );
        taskFiles.setOriginalDiskGuid( taskFilesDetails.getOriginalDiskGuid() );
        taskFiles.setDiskName( taskFilesDetails.getDiskName() );
        // The Boolean is checked for null so that a missing value leaves the field as the new
        // TaskFiles already has it, instead of passing null to the setter.
        if ( taskFilesDetails.isExcludedFromRestore() != null ) {
            taskFiles.setExcludedFromRestore( taskFilesDetails.isExcludedFromRestore() );
        }

        return taskFiles;
    }

    /**
     * A null list yields null, not an empty list. Order and size are kept, and a null element
     * becomes a null entry. For example, [a, null, b] maps to [A, null, B].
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
     * Builds a BackupFile that holds only the guid. Any name in the source is dropped.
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
     * The Task produced here carries only the guid and serves as a reference to an existing task.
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
     * The nested backup file and task come through as guid-only references, using the two
     * converters above.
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
     * Node and destination are reduced to name-and-guid references by the inherited converter.
     */
    protected NodeBackupDestinationInitInfo backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if ( backupDestinationInitInfoDTO == null ) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        nodeBackupDestinationInitInfo.setNode( nameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getNode() ) );
        nodeBackupDestinationInitInfo.setBackupDestination( nameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getBackupDestination() ) );
        // If initSuccessful is absent, the field is left as the new object already holds it.
        if ( backupDestinationInitInfoDTO.isInitSuccessful() != null ) {
            nodeBackupDestinationInitInfo.setInitSuccessful( backupDestinationInitInfoDTO.isInitSuccessful() );
        }
        nodeBackupDestinationInitInfo.setInitError( backupDestinationInitInfoDTO.getInitError() );
        nodeBackupDestinationInitInfo.setModificationTime( backupDestinationInitInfoDTO.getModificationTime() );

        return nodeBackupDestinationInitInfo;
    }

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
     * Unlike the BackupFile and Task references, a Project keeps both its guid and its name.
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
     * Nested node configs, init infos and projects go through their own converters. A null nested
     * list stays null here rather than becoming empty.
     */
    protected BackupDestination backupDestinationDetailsToBackupDestination(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( backupDestinationDetails.getGuid() );
        backupDestination.setName( backupDestinationDetails.getName() );
        backupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( backupDestinationDetails.getNodeConfigs() ) );
        // The API enum is first turned into its enum-and-description form, then resolved against
        // BackupDestinationType. Both steps are needed because the resolver only accepts that
        // intermediate form.
        backupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupDestinationDetails.getType() ), BackupDestinationType.class ) );
        backupDestination.setModificationTime( backupDestinationDetails.getModificationTime() );
        backupDestination.setTotalAvailableSpace( backupDestinationDetails.getTotalAvailableSpace() );
        backupDestination.setTotalUsedSpace( backupDestinationDetails.getTotalUsedSpace() );
        // The command argument lists are copied into new ArrayLists, so later changes to the API
        // object's lists do not reach the domain object. A null list is not copied, and the setter
        // is not called for it.
        List<String> list = backupDestinationDetails.getPreAccessCmdArgs();
        if ( list != null ) {
            backupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = backupDestinationDetails.getPostAccessCmdArgs();
        if ( list1 != null ) {
            backupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Each nullable flag below is copied only when present. An absent value keeps the
        // BackupDestination's own initial value rather than overwriting it with null.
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
        // The retention lock days are guarded the same way as the flags, so a missing count keeps
        // the target's initial value.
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
     * The destination is mapped in full, not as a reference, so every BackupFileLocation carries
     * its own BackupDestination object.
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
        // Encryption is copied only when present, so a missing value keeps the
        // BackupFileLocation's initial setting.
        if ( backupFileLocationDetails.getEncryption() != null ) {
            backupFileLocation.setEncryption( backupFileLocationDetails.getEncryption() );
        }
        backupFileLocation.setConfig( backupFileLocationDetails.getConfig() );
        backupFileLocation.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getCompressionType() ), CompressionType.class ) );
        backupFileLocation.setPath( backupFileLocationDetails.getPath() );

        return backupFileLocation;
    }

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
     * Only the guid and name are set. All other VmDisk fields stay at the values the new object
     * has.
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
     * The referenced disk becomes a guid-and-name VmDisk, not a full disk, which avoids mapping
     * the disk and its snapshots again.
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
     * The VirtualMachine model produced here holds only the guid and name.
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
     * The snapshot list and the machine and storage references are mapped through the smaller
     * converters above. A null list or reference stays null.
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
        // Unlike the domain mappers above, these Boolean fields are passed on without a null
        // check. A null in the source therefore arrives as null in the VmDisk.
        vmDisk.setPresent( vmDiskDetails.isPresent() );
        vmDisk.setExcludedFromBackup( vmDiskDetails.isExcludedFromBackup() );
        vmDisk.setBootable( vmDiskDetails.isBootable() );
        vmDisk.setImage( vmDiskDetails.isImage() );
        vmDisk.setVolumeSource( vmDiskDetails.getVolumeSource() );
        vmDisk.setVolumeType( vmDiskDetails.getVolumeType() );
        // The disk type goes through the same two-step enum conversion, this time targeting the
        // model's nested TypeEnum.
        vmDisk.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( vmDiskDetails.getType() ), VmDisk.TypeEnum.class ) );
        vmDisk.setSupported( vmDiskDetails.isSupported() );
        vmDisk.setSnapshots( vmDiskSnapshotDetailsListToVmDiskSnapshotList( vmDiskDetails.getSnapshots() ) );
        vmDisk.setVirtualMachine( nameAndGuidToVirtualMachine( vmDiskDetails.getVirtualMachine() ) );
        vmDisk.setOriginalStorage( nameAndGuidToHypervisorStorage( vmDiskDetails.getOriginalStorage() ) );

        return vmDisk;
    }
}
