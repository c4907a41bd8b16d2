package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskStatus;
import eu.jaldato.pelnovo.engine.api.dto.ProtectedEntityGuidTypeAndState;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.RestoreType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.os.purge.PurgeMode;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.ExportTaskRequest;
import io.swagger.client.model.ImportTaskRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RestoreTaskRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TaskDetails;
import io.swagger.client.model.TaskListRecord;

import java.net.MalformedURLException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps between the API client models and the domain task types. Every method returns null for a
 * null argument rather than throwing, and list methods keep the source order, one output element
 * per input element.
 */
public class TaskMapperImpl extends TaskMapper {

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

    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        // Sized to the input, so an empty list gives an empty list, not null. A null element is
        // handed to toStringDTO as is.
        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public Task toDomain(TaskDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Task task = new Task();

        task.setHypervisor( nameAndGuidToHypervisor( dto.getHypervisor() ) );
        task.setHypervisorManager( nameAndGuidToHypervisorManager( dto.getHypervisorManager() ) );
        task.setStorageProvider( nameAndGuidToStorageProvider( dto.getStorageProvider() ) );
        task.setCloudServiceProvider( nameAndGuidToCloudServiceProvider( dto.getCloudServiceProvider() ) );
        task.setTapeManager( nameAndGuidToTapeManager( dto.getTapeManager() ) );
        task.setGuid( dto.getGuid() );
        task.setParentTask( mapAPINameAndGuidToNameAndGuid( dto.getParentTask() ) );
        // The workflow-execution mapping declares a checked MalformedURLException. Wrapping it
        // keeps this method free of checked exceptions. Callers see a RuntimeException with the
        // original as its cause, and the task built so far is discarded.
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
        // Copied into a new list, so later changes to the DTO's list do not reach the task. When
        // the source is null the setter is skipped, and the task keeps its own initial value.
        List<OffsetDateTime> list = dto.getTrustedCertificateCreationTimes();
        if ( list != null ) {
            task.setTrustedCertificateCreationTimes( new ArrayList<OffsetDateTime>( list ) );
        }
        // Each enum passes through the enum-and-description form and is then resolved against the
        // target enum class. This converts between the API enum types and the domain enum types
        // without naming each constant here.
        task.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription(dto.getType()), TaskType.class ) );
        task.setRestoreType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getRestoreType()),
                RestoreType.class) );
        task.setState( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getState()), TaskState.class) );
        task.setBackupType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getBackupType()),
                BackupType.class) );
        // intValue drops any fractional part the value carries, so 42.9 would become 42. Skipped
        // when null, so no null is unboxed.
        if ( dto.getProgress() != null ) {
            task.setProgress( dto.getProgress().intValue() );
        }
        // This guard and the ones below skip the setter when the DTO value is null. The task then
        // keeps its own default instead of receiving a null.
        if ( dto.getPriority() != null ) {
            task.setPriority( dto.getPriority() );
        }
        if ( dto.getRetryCount() != null ) {
            task.setRetryCount( dto.getRetryCount() );
        }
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
        task.setRestoredPeName( dto.getRestoredPeName() );
        task.setRestorePath( dto.getRestorePath() );
        task.setRestoreStorageId( dto.getRestoreStorageId() );
        task.setNfsStorageId( dto.getNfsStorageId() );
        if ( dto.isRestoreToOriginalVolumeType() != null ) {
            task.setRestoreToOriginalVolumeType( dto.isRestoreToOriginalVolumeType() );
        }
        task.setRestoreClusterId( dto.getRestoreClusterId() );
        task.setRestoreHostId( dto.getRestoreHostId() );
        task.setRestoreStoragePool( mapAPINameAndGuidToNameAndGuid( dto.getRestoreStoragePool() ) );
        task.setRestoreProject( mapAPINameAndGuidToNameAndGuid( dto.getRestoreProject() ) );
        task.setRestoreVmFlavor( mapAPINameAndGuidToNameAndGuid( dto.getRestoreVmFlavor() ) );
        task.setRestoreAccessKey( mapAPINameAndGuidToNameAndGuid( dto.getRestoreAccessKey() ) );
        task.setRestoreJob( mapAPINameAndGuidToNameAndGuid( dto.getRestoreJob() ) );
        task.setRestoredDiskAllocationFormat( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(
                dto.getRestoredDiskAllocationFormat()), DiskAllocationFormat.class) );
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
        task.setBackupLocation( backupLocationDetailsToBackupLocation( dto.getBackupLocation() ) );
        task.setBackupDestination( nameGuidAndTypeToNameAndGuid( dto.getBackupDestination() ) );
        task.setNode( mapAPINameAndGuidToNameAndGuid( dto.getNode() ) );
        task.setAuthenticationDomain( authenticationDomainDetailsToAuthenticationDomain(
                dto.getAuthenticationDomain() ) );
        task.setStatusInfo( dto.getStatusInfo() );
        task.setSnapshotMgmtRule( snapshotMgmtRuleDetailsToSnapshotMgmtRule( dto.getSnapshotMgmtRule() ) );
        task.setBaseImage( baseImageDTOToBaseImage( dto.getBaseImage() ) );
        // LinkedHashMap keeps the source map's iteration order in the copy. A null map leaves the
        // task's map untouched.
        Map<String, String> map = dto.getDiskUuidToCbtId();
        if ( map != null ) {
            task.setDiskUuidToCbtId( new LinkedHashMap<String, String>( map ) );
        }
        task.setCloudTaskOptions( dto.getCloudTaskOptions() );
        task.setOsTaskOptions( dto.getOsTaskOptions() );
        task.setHyperVTaskOptions( dto.getHyperVTaskOptions() );
        task.setUploadFiles( uploadFilesDetailsToUploadFiles( dto.getUploadFiles() ) );
        task.setComputeZone( mapAPINameAndGuidToNameAndGuid( dto.getComputeZone() ) );
        task.setTape( mapAPINameAndGuidToNameAndGuid( dto.getTape() ) );
        task.setTapeDrive( mapAPINameAndGuidToNameAndGuid( dto.getTapeDrive() ) );
        task.setTapeLocation( mapAPINameAndGuidToNameAndGuid( dto.getTapeLocation() ) );
        task.setPurgeMode( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getPurgeMode()),
                PurgeMode.class) );

        // These run after all field copies above. Any field they set overrides what the copy
        // wrote, so they must stay last.
        setProtectedEntity(task, dto);
        setRules(task, dto);
        setDstProtectedEntity(task, dto);

        return task;
    }

    @Override
    public Task toDomain(TaskListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        Task task = new Task();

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
        // Same truncation as for TaskDetails: a fractional progress loses its fraction.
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
        task.setBackupDestination( nameGuidAndTypeToNameAndGuid( dto.getBackupDestination() ) );
        task.setNode( mapAPINameAndGuidToNameAndGuid( dto.getNode() ) );
        task.setTape( mapAPINameAndGuidToNameAndGuid( dto.getTape() ) );
        task.setTapeDrive( mapAPINameAndGuidToNameAndGuid( dto.getTapeDrive() ) );

        setProtectedEntity(task, dto);
        setDstProtectedEntity(task, dto);

        return task;
    }

    @Override
    public ProtectedEntityGuidTypeAndState toDomain(io.swagger.client.model.ProtectedEntityGuidTypeAndState dto) {
        if ( dto == null ) {
            return null;
        }

        ProtectedEntityGuidTypeAndState protectedEntityGuidTypeAndState = new ProtectedEntityGuidTypeAndState();

        protectedEntityGuidTypeAndState.setProtectedEntityGuid( dto.getProtectedEntityGuid() );
        protectedEntityGuidTypeAndState.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()),
                TaskType.class) );
        protectedEntityGuidTypeAndState.setState( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto
                .getState()), TaskState.class));

        return protectedEntityGuidTypeAndState;
    }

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
        // Skipped when null, so the status keeps its own default progress.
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
        // The domain backup type is turned into the request's own nested BackupTypeEnum.
        exportTaskRequest.setBackupType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task.getBackupType()),
                ExportTaskRequest.BackupTypeEnum.class) );
        exportTaskRequest.setRules( ruleSetToNameAndGuidList( task.getRules() ) );
        exportTaskRequest.setProject( projectToNameAndGuid( task.getProject() ) );
        exportTaskRequest.setCloudTaskOptions( task.getCloudTaskOptions() );
        exportTaskRequest.setOsTaskOptions( task.getOsTaskOptions() );
        // Async and scan-file-system are copied straight through, with no null guard.
        exportTaskRequest.setAsync( task.isAsync() );
        exportTaskRequest.setScanFileSystem( task.isScanFileSystem() );

        return exportTaskRequest;
    }

    @Override
    public ImportTaskRequest toImportRequest(Task task) {
        if ( task == null ) {
            return null;
        }

        ImportTaskRequest importTaskRequest = new ImportTaskRequest();

        importTaskRequest.setBackup( mapNameAndGuidToAPIsNameAndGuid( task.getBackup() ) );
        importTaskRequest.setNode( mapNameAndGuidToAPIsNameAndGuid( task.getNode() ) );
        importTaskRequest.setParentTask( mapNameAndGuidToAPIsNameAndGuid( task.getParentTask() ) );
        importTaskRequest.setHypervisor( hypervisorToNameAndGuid( task.getHypervisor() ) );
        importTaskRequest.setHypervisorManager( hypervisorManagerToNameAndGuid( task.getHypervisorManager() ) );
        importTaskRequest.setStorageProvider( storageProviderToNameAndGuid( task.getStorageProvider() ) );
        // The destination entity keeps its type as well as its name and guid.
        importTaskRequest.setDstProtectedEntity( mapNameGuidAndTypeToNameGuidAndType(task.getDstProtectedEntity()) );
        importTaskRequest.setRestorePath( task.getRestorePath() );
        importTaskRequest.setRestoreStorageId( task.getRestoreStorageId() );
        importTaskRequest.setRestoreClusterId( task.getRestoreClusterId() );
        importTaskRequest.setRestoreHostId( task.getRestoreHostId() );
        importTaskRequest.setRestoreStoragePool( mapNameAndGuidToAPIsNameAndGuid( task.getRestoreStoragePool() ) );
        importTaskRequest.setRestoreProject( mapNameAndGuidToAPIsNameAndGuid( task.getRestoreProject() ) );
        importTaskRequest.setTaskFiles( taskFilesListToTaskFilesDetailsList( task.getTaskFiles() ) );
        importTaskRequest.setRestoredPeName( task.getRestoredPeName() );
        importTaskRequest.setProject( projectToNameAndGuid( task.getProject() ) );
        importTaskRequest.setBaseImage( baseImageToBaseImageDTO( task.getBaseImage() ) );
        importTaskRequest.setDataCenter( dataCenterToDataCenterDTO( task.getDataCenter() ) );
        // Converted into the request's nested allocation-format enum, not the domain
        // DiskAllocationFormat.
        importTaskRequest.setRestoredDiskAllocationFormat( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(task
                .getRestoredDiskAllocationFormat()), ImportTaskRequest.RestoredDiskAllocationFormatEnum.class) );
        importTaskRequest.setOverwrite( task.isOverwrite() );
        importTaskRequest.setPowerOnAfterRestore( task.isPowerOnAfterRestore() );
        importTaskRequest.setFailTaskAfterPowerOnFail( task.isFailTaskAfterPowerOnFail() );

        return importTaskRequest;
    }

    @Override
    public RestoreTaskRequest toRestoreRequest(Task task) {
        if ( task == null ) {
            return null;
        }

        RestoreTaskRequest restoreTaskRequest = new RestoreTaskRequest();

        restoreTaskRequest.setRestorePath( task.getRestorePath() );
        restoreTaskRequest.setBackup( mapNameAndGuidToAPIsNameAndGuid( task.getBackup() ) );
        restoreTaskRequest.setBackupLocation( backupLocationToNameAndGuid( task.getBackupLocation() ) );
        restoreTaskRequest.setRestoredPeName( task.getRestoredPeName() );
        restoreTaskRequest.setRestoreProject( mapNameAndGuidToAPIsNameAndGuid( task.getRestoreProject() ) );
        restoreTaskRequest.setRestoreStoragePool( mapNameAndGuidToAPIsNameAndGuid( task.getRestoreStoragePool() ) );
        restoreTaskRequest.setOverwrite( task.isOverwrite() );
        restoreTaskRequest.setExtract( task.isExtract() );
        restoreTaskRequest.setNode( mapNameAndGuidToAPIsNameAndGuid( task.getNode() ) );
        restoreTaskRequest.setRetryCount( task.getRetryCount() );
        // The domain files-to-restore list is sent as the request's backup-file list.
        restoreTaskRequest.setFilesToRestore( restoredFileListToBackupFileList( task.getFilesToRestore() ) );

        return restoreTaskRequest;
    }

}
