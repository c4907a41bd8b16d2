package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProviderApplication;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProviderFilterUser;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.RestoredFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.ApplicationWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.CloudWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.OSWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.TapeWorkflowContext;
import eu.jaldato.pelnovo.engine.api.domain.workflowexecution.WorkflowExecution;
import eu.jaldato.pelnovo.engine.api.enums.BuildInType;
import eu.jaldato.pelnovo.engine.api.enums.CloudServiceProviderType;
import eu.jaldato.pelnovo.engine.api.enums.CmdExecMethod;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;
import eu.jaldato.pelnovo.engine.api.enums.TapeManagerState;
import io.swagger.client.model.AppCmdExecConfigDetails;
import io.swagger.client.model.ApplicationWorkflowContextDetails;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.CloudServiceProviderApplicationDetailsWithoutSecret;
import io.swagger.client.model.CloudServiceProviderDetails;
import io.swagger.client.model.CloudWorkflowContextDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.OSWorkflowContextDetails;
import io.swagger.client.model.RestoredFileDetails;
import io.swagger.client.model.TapeManagerDetails;
import io.swagger.client.model.TapeWorkflowContextDetails;
import io.swagger.client.model.TaskFilesDetails;
import io.swagger.client.model.VmDiskDetails;
import io.swagger.client.model.WorkflowExecutionDetails;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts API client models into engine domain objects. Every conversion returns null for null
 * input and builds a new target object. Helpers such as the enum and name-and-guid conversions are
 * inherited from TaskMapper.
 */
public class TaskMapperImpl extends TaskMapper {

    protected AppCmdExecConfig appCmdExecConfigDetailsToAppCmdExecConfig(AppCmdExecConfigDetails appCmdExecConfigDetails) {
        if ( appCmdExecConfigDetails == null ) {
            return null;
        }

        AppCmdExecConfig appCmdExecConfig = new AppCmdExecConfig();

        appCmdExecConfig.setGuid( appCmdExecConfigDetails.getGuid() );
        appCmdExecConfig.setName( appCmdExecConfigDetails.getName() );
        List<String> list = appCmdExecConfigDetails.getCmdArg();
        if ( list != null ) {
            // The list is copied, so later changes to the API object's list do not show up in the
            // engine object and the reverse. A null list skips the setter, so the target keeps
            // whatever its constructor set.
            appCmdExecConfig.setCmdArg( new ArrayList<String>( list ) );
        }
        // The API sends applications as a list and the engine stores them as a set. Ordering and
        // duplicate handling follow the inherited nameAndGuidListToNameAndGuidSet.
        appCmdExecConfig.setApplications( nameAndGuidListToNameAndGuidSet( appCmdExecConfigDetails.getApplications() ) );
        // Enum fields go through two steps: the API enum becomes an enum-and-description value,
        // and that value becomes the engine enum named by the class argument. Both steps are
        // inherited, so null and unknown-constant handling is decided there.
        appCmdExecConfig.setCmdExecMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getCmdExecMethod() ), CmdExecMethod.class ) );
        // A null boxed flag skips the setter, so the target keeps its own default instead of
        // receiving null. The same rule applies to every isX/getTimeout guard in this class.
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
        appCmdExecConfig.setBuildInType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getBuildInType() ), BuildInType.class ) );
        appCmdExecConfig.setStdErrorHandling( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( appCmdExecConfigDetails.getStdErrorHandling() ), StdErrorHandling.class ) );
        if ( appCmdExecConfigDetails.isUseNetcat() != null ) {
            appCmdExecConfig.setUseNetcat( appCmdExecConfigDetails.isUseNetcat() );
        }
        // Possible actions go through the inherited conversion with the 8 suffix, which is the one
        // picked for this field.
        appCmdExecConfig.setPossibleActions( possibleActionsEnumListToRbacInstanceActionSet8( appCmdExecConfigDetails.getPossibleActions() ) );

        return appCmdExecConfig;
    }

    /**
     * Each workflow context wraps one nested object, and a null nested value leaves the context
     * present but empty.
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
     * Only the client id is copied. The source type carries no secret, so the engine application
     * never gets one from this path.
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
     * Element order and count are kept, and the list is pre-sized to the source size. A null
     * element maps to a null entry rather than being skipped, and a null list gives null, not an
     * empty list.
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

    protected CloudServiceProviderFilterUser cloudServiceProviderFilterUserToCloudServiceProviderFilterUser(io.swagger.client.model.CloudServiceProviderFilterUser cloudServiceProviderFilterUser) {
        if ( cloudServiceProviderFilterUser == null ) {
            return null;
        }

        CloudServiceProviderFilterUser cloudServiceProviderFilterUser1 = new CloudServiceProviderFilterUser();

        // Each location filter is copied separately. A null filter list leaves the target's field
        // untouched, while an empty list becomes an empty copy, so "no filter" and "empty filter"
        // stay distinct.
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
     * A null filter user or application list in the details stays null on the provider. No empty
     * defaults are substituted.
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

    protected CloudWorkflowContext cloudWorkflowContextDetailsToCloudWorkflowContext(CloudWorkflowContextDetails cloudWorkflowContextDetails) {
        if ( cloudWorkflowContextDetails == null ) {
            return null;
        }

        CloudWorkflowContext cloudWorkflowContext = new CloudWorkflowContext();

        cloudWorkflowContext.setCloudServiceProvider( cloudServiceProviderDetailsToCloudServiceProvider( cloudWorkflowContextDetails.getCloudServiceProvider() ) );

        return cloudWorkflowContext;
    }

    protected OSWorkflowContext oSWorkflowContextDetailsToOSWorkflowContext(OSWorkflowContextDetails oSWorkflowContextDetails) {
        if ( oSWorkflowContextDetails == null ) {
            return null;
        }

        OSWorkflowContext oSWorkflowContext = new OSWorkflowContext();

        oSWorkflowContext.setOsAgent( oSAgentDetailsToOSAgent( oSWorkflowContextDetails.getOsAgent() ) );

        return oSWorkflowContext;
    }

    /**
     * Node config is reduced to a name-and-guid reference. Both sync dates are passed through as
     * given, including null.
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

    protected TapeWorkflowContext tapeWorkflowContextDetailsToTapeWorkflowContext(TapeWorkflowContextDetails tapeWorkflowContextDetails) {
        if ( tapeWorkflowContextDetails == null ) {
            return null;
        }

        TapeWorkflowContext tapeWorkflowContext = new TapeWorkflowContext();

        tapeWorkflowContext.setTapeManager( tapeManagerDetailsToTapeManager( tapeWorkflowContextDetails.getTapeManager() ) );

        return tapeWorkflowContext;
    }

    /**
     * MalformedURLException can only come from the common, virtual environment or storage context
     * conversions, since none of the other calls in this method declares it. If one throws, the
     * half-built WorkflowExecution is dropped and nothing is returned.
     */
    protected WorkflowExecution workflowExecutionDetailsToWorkflowExecution(WorkflowExecutionDetails workflowExecutionDetails) throws MalformedURLException {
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
        workflowExecution.setOsContext( oSWorkflowContextDetailsToOSWorkflowContext( workflowExecutionDetails.getOsContext() ) );
        workflowExecution.setTapeContext( tapeWorkflowContextDetailsToTapeWorkflowContext( workflowExecutionDetails.getTapeContext() ) );

        return workflowExecution;
    }

    /**
     * Only the guid is copied and the name stays unset. This yields a bare reference to the backup
     * file, not its full details.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid backupFileDetailsToNameAndGuid(BackupFileDetails backupFileDetails) {
        if ( backupFileDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( backupFileDetails.getGuid() );

        return nameAndGuid;
    }

    protected TaskFiles taskFilesDetailsToTaskFiles(TaskFilesDetails taskFilesDetails) {
        if ( taskFilesDetails == null ) {
            return null;
        }

        // TaskFiles is built through its builder, so fields never set here keep the builder
        // defaults.
        TaskFiles.TaskFilesBuilder taskFiles = TaskFiles.builder();

        taskFiles.backupFile( backupFileDetailsToNameAndGuid( taskFilesDetails.getBackupFile() ) );
        taskFiles.path( taskFilesDetails.getPath() );
        taskFiles.config( taskFilesDetails.getConfig() );
        taskFiles.storageId( taskFilesDetails.getStorageId() );
        // Unlike the other enum fields, this value goes straight into mapEnumAndDescriptionToEnum
        // with no mapEnumToEnumAndDescription step, so getDiskAllocationFormat must already return
        // the enum-and-description form that method takes.
        taskFiles.diskAllocationFormat( mapEnumAndDescriptionToEnum( taskFilesDetails.getDiskAllocationFormat(), DiskAllocationFormat.class ) );
        taskFiles.originalDiskGuid( taskFilesDetails.getOriginalDiskGuid() );
        taskFiles.diskName( taskFilesDetails.getDiskName() );
        // When the API omits the flag, the builder's own default for excludedFromRestore is used.
        if ( taskFilesDetails.isExcludedFromRestore() != null ) {
            taskFiles.excludedFromRestore( taskFilesDetails.isExcludedFromRestore() );
        }

        return taskFiles.build();
    }

    /**
     * Same rules as the other list conversions: order is kept, null elements stay null, and a null
     * list gives null.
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
     * Builds a reference holding only the guid, with the name from the API dropped. It is used for
     * the backup file of a restored file.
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
     * As with the backup file, the task on a restored file holds only its guid. Other Task fields
     * stay at their defaults.
     */
    protected Task nameAndGuidToTask(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Task task = new Task();

        task.setGuid( nameAndGuid.getGuid() );

        return task;
    }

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
     * Same list rules as above: order is kept, null entries pass through as null, and a null input
     * list returns null.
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
     * Keeps only guid and name from the disk details, so the disk is carried as a name-and-guid
     * reference.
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
     * Each element goes through the inherited mapAPINameAndGuidToNameAndGuid, so that method
     * decides how null elements are handled.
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
     * Node and backup destination are reduced to name-and-guid references. A null initSuccessful
     * from the API leaves the target's default in place.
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
     * Order is kept. A null DTO in the list becomes a null entry.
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
     * Unlike the backup file and task references, a project keeps both guid and name.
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
     * Order is kept and null elements become null projects. A null list returns null.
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
}
