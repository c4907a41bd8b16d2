package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AvamarBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AzureBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.GcsBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.SwiftBackupDestination;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts a generic BackupDestination into one of five provider-specific subtypes by copying the
 * same set of common properties one setter at a time. No provider-specific field is filled in
 * here. A property added to BackupDestination is not copied anywhere unless it is added to all
 * five methods by hand.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper{

    @Override
    public SwiftBackupDestination toSwift(BackupDestination backupDestination) {
        // A null input gives a null result instead of an exception, so callers must check the
        // returned value before using it.
        if ( backupDestination == null ) {
            return null;
        }

        // Every call builds a new instance and never merges into an existing object. Changing a
        // scalar field on the result does not touch the source.
        SwiftBackupDestination swiftBackupDestination = new SwiftBackupDestination();

        swiftBackupDestination.setGuid( backupDestination.getGuid() );
        swiftBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        // A null source list skips the setter, so the target keeps whatever value its constructor
        // left in that field. A null list is not turned into an empty one, and an empty list is
        // copied as a new empty list.
        if ( nodeConfigs != null ) {
            // The ArrayList copy constructor makes a shallow copy. For example, a source list with
            // 2 entries becomes a new list holding the same 2 element objects. Removing one from
            // the result leaves the source with 2, but changing a shared element through one
            // object is seen through the other.
            swiftBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        // The count is copied as is and is not recomputed from nodeConfigs. A source whose count
        // differs from the list size keeps that difference in the result.
        swiftBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        swiftBackupDestination.setType( backupDestination.getType() );
        swiftBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        // Space figures are passed through unchanged, with no unit conversion or range check. A
        // zero or negative value arrives in the result as it was.
        swiftBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        swiftBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            // String elements cannot be changed, so this copy fully detaches the argument list
            // from the source's list.
            swiftBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            swiftBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        swiftBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        swiftBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        // Timeouts are copied unchanged in whatever unit the source uses, including zero.
        swiftBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        swiftBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> initInfos = backupDestination.getBackupDestinationInitInfos();
        if ( initInfos != null ) {
            // The init info objects are shared in the same way. Only the list itself is new.
            swiftBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( initInfos ) );
        }
        swiftBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        swiftBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        swiftBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        swiftBackupDestination.setAccount( backupDestination.getAccount() );
        swiftBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        swiftBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        swiftBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        // As with the other lists, a null warnings list leaves the target field at its constructed
        // value.
        if ( warnings != null ) {
            // Warnings are copied, not cleared. The result reports the same warnings as the source
            // at the moment of mapping.
            swiftBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        // The default-destination flag is copied as is. Nothing here checks whether another
        // destination is also marked as default.
        swiftBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        // The retention lock day count is copied unchanged, including zero.
        swiftBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            // Project elements are shared, not copied. Editing a Project reached through the
            // result also changes the one held by the source.
            swiftBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            swiftBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        swiftBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        swiftBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        swiftBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        swiftBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        swiftBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        swiftBackupDestination.setRegion( backupDestination.getRegion() );
        swiftBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        swiftBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return swiftBackupDestination;
    }

    @Override
    public AzureBackupDestination toAzure(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        AzureBackupDestination azureBackupDestination = new AzureBackupDestination();

        azureBackupDestination.setGuid( backupDestination.getGuid() );
        azureBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            azureBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        azureBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        azureBackupDestination.setType( backupDestination.getType() );
        azureBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        azureBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        azureBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            azureBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            azureBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        azureBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        azureBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        azureBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        azureBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> initInfos = backupDestination.getBackupDestinationInitInfos();
        if ( initInfos != null ) {
            azureBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( initInfos ) );
        }
        azureBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        azureBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        azureBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        azureBackupDestination.setAccount( backupDestination.getAccount() );
        azureBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        azureBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        azureBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            azureBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        azureBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        azureBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            azureBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            azureBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        azureBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        azureBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        azureBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        azureBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        azureBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        azureBackupDestination.setRegion( backupDestination.getRegion() );
        azureBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        azureBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return azureBackupDestination;
    }

    @Override
    public GcsBackupDestination toGcs(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        GcsBackupDestination gcsBackupDestination = new GcsBackupDestination();

        gcsBackupDestination.setGuid( backupDestination.getGuid() );
        gcsBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            gcsBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        gcsBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        gcsBackupDestination.setType( backupDestination.getType() );
        gcsBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        gcsBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        gcsBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            gcsBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            gcsBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        gcsBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        gcsBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        gcsBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        gcsBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> initInfos = backupDestination.getBackupDestinationInitInfos();
        if ( initInfos != null ) {
            gcsBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( initInfos ) );
        }
        gcsBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        gcsBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        gcsBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        gcsBackupDestination.setAccount( backupDestination.getAccount() );
        gcsBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        gcsBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        gcsBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            gcsBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        gcsBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        gcsBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            gcsBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            gcsBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        gcsBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        gcsBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        gcsBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        gcsBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        gcsBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        gcsBackupDestination.setRegion( backupDestination.getRegion() );
        gcsBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        gcsBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return gcsBackupDestination;
    }

    @Override
    public AvamarBackupDestination toAvamar(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        AvamarBackupDestination avamarBackupDestination = new AvamarBackupDestination();

        avamarBackupDestination.setGuid( backupDestination.getGuid() );
        avamarBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            avamarBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        avamarBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        avamarBackupDestination.setType( backupDestination.getType() );
        avamarBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        avamarBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        avamarBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            avamarBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            avamarBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        avamarBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        avamarBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        avamarBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        avamarBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> initInfos = backupDestination.getBackupDestinationInitInfos();
        if ( initInfos != null ) {
            avamarBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( initInfos ) );
        }
        avamarBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        avamarBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        avamarBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        avamarBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        avamarBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            avamarBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        avamarBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        avamarBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            avamarBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            avamarBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        avamarBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        avamarBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        avamarBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        avamarBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        avamarBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        avamarBackupDestination.setRegion( backupDestination.getRegion() );
        avamarBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        avamarBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        // Account and mccliPath are set last here instead of after dedupEnabled, but the set of
        // copied fields is the same as in the other four methods. Keep the field lists in step
        // when adding or removing a property.
        avamarBackupDestination.setAccount( backupDestination.getAccount() );
        avamarBackupDestination.setMccliPath( backupDestination.getMccliPath() );

        return avamarBackupDestination;
    }

    @Override
    public DataProtectorBackupDestination toDataProtector(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        DataProtectorBackupDestination dataProtectorBackupDestination = new DataProtectorBackupDestination();

        dataProtectorBackupDestination.setGuid( backupDestination.getGuid() );
        dataProtectorBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            dataProtectorBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        dataProtectorBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        dataProtectorBackupDestination.setType( backupDestination.getType() );
        dataProtectorBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        dataProtectorBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        dataProtectorBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            dataProtectorBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            dataProtectorBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        dataProtectorBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        dataProtectorBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        dataProtectorBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        dataProtectorBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> initInfos = backupDestination.getBackupDestinationInitInfos();
        if ( initInfos != null ) {
            dataProtectorBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( initInfos ) );
        }
        dataProtectorBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        dataProtectorBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        dataProtectorBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        dataProtectorBackupDestination.setAccount( backupDestination.getAccount() );
        dataProtectorBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        dataProtectorBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        dataProtectorBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            dataProtectorBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        dataProtectorBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        dataProtectorBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            dataProtectorBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            dataProtectorBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        dataProtectorBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        dataProtectorBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        dataProtectorBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        dataProtectorBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        dataProtectorBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        dataProtectorBackupDestination.setRegion( backupDestination.getRegion() );
        dataProtectorBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        dataProtectorBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );

        return dataProtectorBackupDestination;
    }
}
