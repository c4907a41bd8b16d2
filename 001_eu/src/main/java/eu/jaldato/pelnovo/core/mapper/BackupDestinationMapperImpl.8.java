package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.VStorBackupDestination;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies backup destination fields onto a new target object by plain getter-to-setter assignment.
 * Each method returns null for a null argument and otherwise a fresh instance, so callers can
 * change the result's own fields without changing the source object. List fields go into new
 * ArrayLists, but the copies are shallow: the NameAndGuid, Project, NodeBackupDestinationInitInfo
 * and String elements are shared with the source. All other reference-typed values are assigned as
 * they are.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Copies every field this class maps, including dedupWarningUsedSpacePercentage and
     * spaceThreshold. Java picks an overload by the argument's static type, so a
     * FileSystemBackupDestination passed through a BackupDestination variable reaches the overload
     * below instead and does not get those two fields.
     */
    @Override
    public FileSystemBackupDestination toFilesystem(FileSystemBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        // The guid is carried over unchanged, so the result has the same identity as the source,
        // not a new one.
        fileSystemBackupDestination.setGuid( backupDestination.getGuid() );
        fileSystemBackupDestination.setName( backupDestination.getName() );
        // A null source list is skipped, so the target keeps whatever value its constructor gives
        // that field. An empty list becomes a new empty list. The lists below follow the same
        // rule.
        java.util.List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            // Adding or removing entries on the result's list leaves the source's list unchanged,
            // but editing an element changes the one the source holds as well.
            fileSystemBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        // The count is copied as stored, not counted from the nodeConfigs list copied above. If
        // the source's count and list disagree, the copy's disagree in the same way.
        fileSystemBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        fileSystemBackupDestination.setType( backupDestination.getType() );
        fileSystemBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        java.util.List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        java.util.List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        // Enable flags and timeouts are copied separately, so a timeout carries over even when its
        // command execution is disabled.
        fileSystemBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        java.util.List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            fileSystemBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        fileSystemBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        fileSystemBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        fileSystemBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        fileSystemBackupDestination.setAccount( backupDestination.getAccount() );
        fileSystemBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        fileSystemBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        java.util.List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            fileSystemBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        // The default flag is copied too. If the source and the result are both kept, both carry
        // it.
        fileSystemBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        fileSystemBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        java.util.List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            fileSystemBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        fileSystemBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        fileSystemBackupDestination.setRegion( backupDestination.getRegion() );
        fileSystemBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        fileSystemBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        java.util.List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        fileSystemBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        fileSystemBackupDestination.setSpaceThreshold( backupDestination.getSpaceThreshold() );
        fileSystemBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return fileSystemBackupDestination;
    }

    /**
     * Takes the base type and sets the same fields as the overload above except
     * dedupWarningUsedSpacePercentage and spaceThreshold. Those two keep the values a new
     * FileSystemBackupDestination starts with, whatever the argument's runtime type is.
     */
    @Override
    public FileSystemBackupDestination toFilesystem(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( backupDestination.getGuid() );
        fileSystemBackupDestination.setName( backupDestination.getName() );
        java.util.List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            fileSystemBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        fileSystemBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        fileSystemBackupDestination.setType( backupDestination.getType() );
        fileSystemBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        java.util.List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        java.util.List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        fileSystemBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        java.util.List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            fileSystemBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        fileSystemBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        fileSystemBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        fileSystemBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        fileSystemBackupDestination.setAccount( backupDestination.getAccount() );
        fileSystemBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        fileSystemBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        java.util.List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            fileSystemBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        fileSystemBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        fileSystemBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        java.util.List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            fileSystemBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        fileSystemBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        fileSystemBackupDestination.setRegion( backupDestination.getRegion() );
        fileSystemBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        fileSystemBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        java.util.List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        fileSystemBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        // The other methods set dedupWarningUsedSpacePercentage and spaceThreshold just before
        // this line; this one does not. Code that reads them after this call sees the new object's
        // initial values, not the source's.
        fileSystemBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return fileSystemBackupDestination;
    }

    /**
     * Sets the same fields, in the same order, as toFilesystem(FileSystemBackupDestination) and
     * returns a new instance. Nothing in this body makes the result differ from that method's
     * result, so a field added to one list of assignments has to be added to the other to keep
     * them equal.
     */
    @Override
    public FileSystemBackupDestination toSyntheticFilesystem(FileSystemBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( backupDestination.getGuid() );
        fileSystemBackupDestination.setName( backupDestination.getName() );
        java.util.List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            fileSystemBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        fileSystemBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        fileSystemBackupDestination.setType( backupDestination.getType() );
        fileSystemBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        java.util.List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        java.util.List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        fileSystemBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        java.util.List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            fileSystemBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        fileSystemBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        fileSystemBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        fileSystemBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        fileSystemBackupDestination.setAccount( backupDestination.getAccount() );
        fileSystemBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        fileSystemBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        java.util.List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            fileSystemBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        fileSystemBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        fileSystemBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        java.util.List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            fileSystemBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        fileSystemBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        fileSystemBackupDestination.setRegion( backupDestination.getRegion() );
        fileSystemBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        fileSystemBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        java.util.List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        fileSystemBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        fileSystemBackupDestination.setSpaceThreshold( backupDestination.getSpaceThreshold() );
        fileSystemBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return fileSystemBackupDestination;
    }

    /**
     * Copies the same field set as the FileSystemBackupDestination copy onto a new
     * VStorBackupDestination. Only the fields assigned here carry over to the result.
     */
    @Override
    public VStorBackupDestination toVstor(VStorBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        VStorBackupDestination vStorBackupDestination = new VStorBackupDestination();

        vStorBackupDestination.setGuid( backupDestination.getGuid() );
        vStorBackupDestination.setName( backupDestination.getName() );
        // The null and shallow-copy rules for lists are the same here as in the methods above.
        java.util.List<eu.jaldato.pelnovo.core.dto.NameAndGuid> list = backupDestination.getNodeConfigs();
        if ( list != null ) {
            vStorBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( list ) );
        }
        vStorBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        vStorBackupDestination.setType( backupDestination.getType() );
        vStorBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        vStorBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        vStorBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        java.util.List<String> list1 = backupDestination.getPreAccessCmdArgs();
        if ( list1 != null ) {
            vStorBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        java.util.List<String> list2 = backupDestination.getPostAccessCmdArgs();
        if ( list2 != null ) {
            vStorBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        vStorBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        vStorBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        vStorBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        vStorBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        java.util.List<NodeBackupDestinationInitInfo> list3 = backupDestination.getBackupDestinationInitInfos();
        if ( list3 != null ) {
            vStorBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( list3 ) );
        }
        vStorBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        vStorBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        vStorBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        vStorBackupDestination.setAccount( backupDestination.getAccount() );
        vStorBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        vStorBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        vStorBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        java.util.List<String> list4 = backupDestination.getWarnings();
        if ( list4 != null ) {
            vStorBackupDestination.setWarnings( new ArrayList<String>( list4 ) );
        }
        vStorBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        vStorBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        java.util.List<Project> list5 = backupDestination.getProjects();
        if ( list5 != null ) {
            vStorBackupDestination.setProjects( new ArrayList<Project>( list5 ) );
        }
        vStorBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        vStorBackupDestination.setRegion( backupDestination.getRegion() );
        vStorBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        vStorBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        java.util.List<String> list6 = backupDestination.getPaths();
        if ( list6 != null ) {
            vStorBackupDestination.setPaths( new ArrayList<String>( list6 ) );
        }
        vStorBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        vStorBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        vStorBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        vStorBackupDestination.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        vStorBackupDestination.setSpaceThreshold( backupDestination.getSpaceThreshold() );
        vStorBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return vStorBackupDestination;
    }

}
