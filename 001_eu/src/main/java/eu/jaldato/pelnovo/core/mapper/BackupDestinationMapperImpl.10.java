package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IspBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetBackupBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetWorkerBackupDestination;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts a generic backup destination into specific destination types (ISP, NetBackup,
 * NetWorker, Amazon S3).
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Builds an ISP destination from the fields that every destination shares, and returns null
     * for a null source. The same field list appears in all five methods of this class, so a field
     * added to BackupDestination is dropped by any method that has no line for it. Unlike the
     * other methods, this one declares GeneralSecurityException, so callers must handle it. An
     * override can only declare checked exceptions that the overridden method allows.
     */
    @Override
    public IspBackupDestination toIsp(BackupDestination backupDestination) throws GeneralSecurityException {
        // A null source gives a null result, not an empty destination, so callers must check what
        // comes back.
        if ( backupDestination == null ) {
            return null;
        }

        IspBackupDestination ispBackupDestination = new IspBackupDestination();

        ispBackupDestination.setGuid( backupDestination.getGuid() );
        ispBackupDestination.setName( backupDestination.getName() );
        // Each list is copied into a new ArrayList. Adding or removing entries on the result then
        // leaves the source's list unchanged, though the elements themselves are shared, not
        // copied.
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list1 = backupDestination.getNodeConfigs();
        // A null list skips the setter, so the target keeps whatever value a new object starts
        // with instead of receiving null. An empty list is still copied, as an empty list.
        if ( list1 != null ) {
            ispBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list1 ) );
        }
        ispBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        ispBackupDestination.setType( backupDestination.getType() );
        ispBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        ispBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        ispBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> list2 = backupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            ispBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        List<String> list3 = backupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            ispBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list3 ) );
        }
        ispBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        ispBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        ispBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        ispBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> list4 = backupDestination.getBackupDestinationInitInfos();
        if ( list4 != null ) {
            ispBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list4 ) );
        }
        ispBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        ispBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        ispBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        ispBackupDestination.setAccount( backupDestination.getAccount() );
        ispBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        ispBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        ispBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> list6 = backupDestination.getWarnings();
        if ( list6 != null ) {
            ispBackupDestination.setWarnings( new ArrayList<String>( list6 ) );
        }
        ispBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        ispBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        // The Project objects are shared with the source. Changing a Project reached through the
        // new destination also changes it in the source.
        List<Project> list7 = backupDestination.getProjects();
        if ( list7 != null ) {
            ispBackupDestination.setProjects( new ArrayList<Project>( list7 ) );
        }
        List<String> list8 = backupDestination.getPaths();
        if ( list8 != null ) {
            ispBackupDestination.setPaths( new ArrayList<String>( list8 ) );
        }
        ispBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        ispBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        ispBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        ispBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        ispBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        ispBackupDestination.setRegion( backupDestination.getRegion() );
        ispBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        ispBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return ispBackupDestination;
    }

    /**
     * Copies one NetBackup destination into a new one, including the six NetBackup-only fields at
     * the end. Java picks between the two toNet overloads by the argument's declared type. A
     * NetBackup destination held in a BackupDestination variable therefore goes to the other
     * overload and comes back without nbHome, realExportPath, policyName, scheduleName, clientName
     * or logFilesPath.
     */
    @Override
    public NetBackupBackupDestination toNet(NetBackupBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        // A new instance is created even though source and target have the same type. Because the
        // lists are copied as well, the result can be edited without touching the original's
        // lists.
        NetBackupBackupDestination netBackupBackupDestination = new NetBackupBackupDestination();

        netBackupBackupDestination.setGuid( backupDestination.getGuid() );
        netBackupBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            netBackupBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        netBackupBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        netBackupBackupDestination.setType( backupDestination.getType() );
        netBackupBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        netBackupBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        netBackupBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            netBackupBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            netBackupBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        netBackupBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        netBackupBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        netBackupBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        netBackupBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            netBackupBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        netBackupBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        netBackupBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        netBackupBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        netBackupBackupDestination.setAccount( backupDestination.getAccount() );
        netBackupBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        netBackupBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        netBackupBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> list5 = backupDestination.getWarnings();
        if ( list5 != null ) {
            netBackupBackupDestination.setWarnings( new ArrayList<String>( list5 ) );
        }
        netBackupBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        netBackupBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> list6 = backupDestination.getProjects();
        if ( list6 != null ) {
            netBackupBackupDestination.setProjects( new ArrayList<Project>( list6 ) );
        }
        List<String> list7 = backupDestination.getPaths();
        if ( list7 != null ) {
            netBackupBackupDestination.setPaths( new ArrayList<String>( list7 ) );
        }
        netBackupBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        netBackupBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        netBackupBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        netBackupBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        netBackupBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        netBackupBackupDestination.setRegion( backupDestination.getRegion() );
        netBackupBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        netBackupBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        // These six fields are what set this overload apart from toNet(BackupDestination). A field
        // added to NetBackupBackupDestination needs a line here to survive the copy.
        netBackupBackupDestination.setNbHome( backupDestination.getNbHome() );
        netBackupBackupDestination.setRealExportPath( backupDestination.getRealExportPath() );
        netBackupBackupDestination.setPolicyName( backupDestination.getPolicyName() );
        netBackupBackupDestination.setScheduleName( backupDestination.getScheduleName() );
        netBackupBackupDestination.setClientName( backupDestination.getClientName() );
        netBackupBackupDestination.setLogFilesPath( backupDestination.getLogFilesPath() );

        return netBackupBackupDestination;
    }

    /**
     * Builds a NetBackup destination from the shared fields only. The NetBackup-specific fields
     * are never set here, so they keep the values a new NetBackupBackupDestination starts with.
     * Callers that need them must fill them in afterwards or use the other overload.
     */
    @Override
    public NetBackupBackupDestination toNet(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        NetBackupBackupDestination netBackupBackupDestination = new NetBackupBackupDestination();

        netBackupBackupDestination.setGuid( backupDestination.getGuid() );
        netBackupBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            netBackupBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        netBackupBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        netBackupBackupDestination.setType( backupDestination.getType() );
        netBackupBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        netBackupBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        netBackupBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            netBackupBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            netBackupBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        netBackupBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        netBackupBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        netBackupBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        netBackupBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            netBackupBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        netBackupBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        netBackupBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        netBackupBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        netBackupBackupDestination.setAccount( backupDestination.getAccount() );
        netBackupBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        netBackupBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        netBackupBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            netBackupBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        netBackupBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        netBackupBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            netBackupBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            netBackupBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        netBackupBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        netBackupBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        netBackupBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        netBackupBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        netBackupBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        netBackupBackupDestination.setRegion( backupDestination.getRegion() );
        netBackupBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        netBackupBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return netBackupBackupDestination;
    }

    /**
     * Builds a NetWorker destination from the shared fields only, and returns null for a null
     * source. Nothing beyond what BackupDestination exposes is copied, so any field that exists
     * only on NetWorkerBackupDestination keeps its initial value.
     */
    @Override
    public NetWorkerBackupDestination toNetWorker(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        NetWorkerBackupDestination netWorkerBackupDestination = new NetWorkerBackupDestination();

        netWorkerBackupDestination.setGuid( backupDestination.getGuid() );
        netWorkerBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            netWorkerBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        netWorkerBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        netWorkerBackupDestination.setType( backupDestination.getType() );
        netWorkerBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        netWorkerBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        netWorkerBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            netWorkerBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            netWorkerBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        netWorkerBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        netWorkerBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        netWorkerBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        netWorkerBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            netWorkerBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        netWorkerBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        netWorkerBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        netWorkerBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        netWorkerBackupDestination.setAccount( backupDestination.getAccount() );
        netWorkerBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        netWorkerBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        netWorkerBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            netWorkerBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        netWorkerBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        netWorkerBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            netWorkerBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            netWorkerBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        netWorkerBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        netWorkerBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        netWorkerBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        netWorkerBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        netWorkerBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        netWorkerBackupDestination.setRegion( backupDestination.getRegion() );
        netWorkerBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        netWorkerBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return netWorkerBackupDestination;
    }

    /**
     * Builds an S3 destination from the shared fields only, with the same field set as
     * toNetWorker. Any field that exists only on AmazonS3BackupDestination is left at its initial
     * value.
     */
    @Override
    public AmazonS3BackupDestination toS3(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        AmazonS3BackupDestination amazonS3BackupDestination = new AmazonS3BackupDestination();

        amazonS3BackupDestination.setGuid( backupDestination.getGuid() );
        amazonS3BackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            amazonS3BackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        amazonS3BackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        amazonS3BackupDestination.setType( backupDestination.getType() );
        amazonS3BackupDestination.setModificationTime( backupDestination.getModificationTime() );
        amazonS3BackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        amazonS3BackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            amazonS3BackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            amazonS3BackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        amazonS3BackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        amazonS3BackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        amazonS3BackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        amazonS3BackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            amazonS3BackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        amazonS3BackupDestination.setInitRequired( backupDestination.isInitRequired() );
        amazonS3BackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        amazonS3BackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        amazonS3BackupDestination.setAccount( backupDestination.getAccount() );
        amazonS3BackupDestination.setMccliPath( backupDestination.getMccliPath() );
        amazonS3BackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        amazonS3BackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            amazonS3BackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        amazonS3BackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        amazonS3BackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            amazonS3BackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            amazonS3BackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        amazonS3BackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        amazonS3BackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        amazonS3BackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        amazonS3BackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        amazonS3BackupDestination.setApiUrl( backupDestination.getApiUrl() );
        amazonS3BackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        amazonS3BackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        // Region is set last here rather than after apiUrl as in the other methods. Keep it when
        // reordering, or S3 destinations lose their region.
        amazonS3BackupDestination.setRegion( backupDestination.getRegion() );

        return amazonS3BackupDestination;
    }
}
