package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DDBoostBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IspBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.VStorBackupDestination;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies backup destination settings from a source object into a freshly built target of a
 * concrete destination type. Every method returns null for a null source and never changes the
 * source. Each list is copied into a new ArrayList, so adding or removing entries on one side
 * later does not affect the other. The list elements themselves, such as Project and
 * NodeBackupDestinationInitInfo objects, are shared by both.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Builds a VStorBackupDestination from the base type, so only the fields declared on
     * BackupDestination are carried over. Anything specific to VStorBackupDestination is left as
     * the no-argument constructor sets it.
     */
    @Override
    public VStorBackupDestination toVstor(BackupDestination backupDestination) {
        // A null source gives a null result instead of an empty destination, so callers must check
        // the result before using it.
        if ( backupDestination == null ) {
            return null;
        }

        VStorBackupDestination vStorBackupDestination = new VStorBackupDestination();

        vStorBackupDestination.setGuid( backupDestination.getGuid() );
        vStorBackupDestination.setName( backupDestination.getName() );
        // When a source list is null, its setter is skipped, so the target keeps whatever its
        // constructor set for that list. The copy therefore does not hold null just because the
        // source did.
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            // A new list rather than the source's own, so editing node configs on the copy leaves
            // the original's list unchanged.
            vStorBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        vStorBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        vStorBackupDestination.setType( backupDestination.getType() );
        vStorBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        vStorBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        vStorBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        // The pre- and post-access argument lists are copied in their original order, which is
        // kept because the ArrayList copy preserves iteration order.
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            vStorBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            vStorBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        vStorBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        vStorBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        vStorBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        vStorBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        // Init infos are copied per list but not per element, so a change to one
        // NodeBackupDestinationInitInfo is visible through both the source and the target.
        List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = backupDestination.getBackupDestinationInitInfos();
        if ( backupDestinationInitInfos != null ) {
            vStorBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( backupDestinationInitInfos ) );
        }
        vStorBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        vStorBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        vStorBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        vStorBackupDestination.setAccount( backupDestination.getAccount() );
        vStorBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        vStorBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        vStorBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            vStorBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        vStorBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        vStorBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            vStorBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        vStorBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        vStorBackupDestination.setRegion( backupDestination.getRegion() );
        vStorBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        vStorBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            vStorBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        vStorBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        vStorBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        vStorBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        vStorBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return vStorBackupDestination;
    }

    /**
     * Overload for a source that is already a DDBoostBackupDestination. Besides the base fields,
     * it also copies the DD Boost connection and threshold fields that the BackupDestination
     * overload leaves unset. Which overload runs depends on the static type at the call site. A
     * DDBoostBackupDestination held in a BackupDestination variable goes to the other overload and
     * loses host, storage unit, credentials and thresholds.
     */
    @Override
    public DDBoostBackupDestination toDDBoost(DDBoostBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        DDBoostBackupDestination dDBoostBackupDestination = new DDBoostBackupDestination();

        dDBoostBackupDestination.setGuid( backupDestination.getGuid() );
        dDBoostBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            dDBoostBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        dDBoostBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        dDBoostBackupDestination.setType( backupDestination.getType() );
        dDBoostBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        dDBoostBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        dDBoostBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            dDBoostBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            dDBoostBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        dDBoostBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        dDBoostBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        dDBoostBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        dDBoostBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = backupDestination.getBackupDestinationInitInfos();
        if ( backupDestinationInitInfos != null ) {
            dDBoostBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( backupDestinationInitInfos ) );
        }
        dDBoostBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        dDBoostBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        dDBoostBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        dDBoostBackupDestination.setAccount( backupDestination.getAccount() );
        dDBoostBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        dDBoostBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        dDBoostBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            dDBoostBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        dDBoostBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        dDBoostBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            dDBoostBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        dDBoostBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        dDBoostBackupDestination.setRegion( backupDestination.getRegion() );
        dDBoostBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        dDBoostBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            dDBoostBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        dDBoostBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        dDBoostBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        dDBoostBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        // From here on, the fields exist only on DDBoostBackupDestination. This is why this
        // overload, and not the base one, is the one that keeps a complete copy.
        dDBoostBackupDestination.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        dDBoostBackupDestination.setSpaceThreshold( backupDestination.getSpaceThreshold() );
        dDBoostBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        dDBoostBackupDestination.setHost( backupDestination.getHost() );
        dDBoostBackupDestination.setStorageUnit( backupDestination.getStorageUnit() );
        dDBoostBackupDestination.setAccountName( backupDestination.getAccountName() );
        // The password is handed from getter to setter unchanged here. Whatever form the source
        // holds it in, the copy holds the same.
        dDBoostBackupDestination.setPassword( backupDestination.getPassword() );
        // The mounted path is copied along with the connection settings. A copy made for another
        // purpose still points at the same mount as the source.
        dDBoostBackupDestination.setMountedPath( backupDestination.getMountedPath() );

        return dDBoostBackupDestination;
    }

    /**
     * Overload for a plain BackupDestination source. It fills only the shared base fields. Dedup
     * warning percentage, space threshold, host, storage unit, account name, password and mounted
     * path stay as the constructor leaves them on the new DDBoostBackupDestination.
     */
    @Override
    public DDBoostBackupDestination toDDBoost(BackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        DDBoostBackupDestination dDBoostBackupDestination = new DDBoostBackupDestination();

        dDBoostBackupDestination.setGuid( backupDestination.getGuid() );
        dDBoostBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            dDBoostBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        dDBoostBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        dDBoostBackupDestination.setType( backupDestination.getType() );
        dDBoostBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        dDBoostBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        dDBoostBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            dDBoostBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            dDBoostBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        dDBoostBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        dDBoostBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        dDBoostBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        dDBoostBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = backupDestination.getBackupDestinationInitInfos();
        if ( backupDestinationInitInfos != null ) {
            dDBoostBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( backupDestinationInitInfos ) );
        }
        dDBoostBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        dDBoostBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        dDBoostBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        dDBoostBackupDestination.setAccount( backupDestination.getAccount() );
        dDBoostBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        dDBoostBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        dDBoostBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            dDBoostBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        dDBoostBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        dDBoostBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            dDBoostBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        dDBoostBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        dDBoostBackupDestination.setRegion( backupDestination.getRegion() );
        dDBoostBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        dDBoostBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            dDBoostBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        dDBoostBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        dDBoostBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        dDBoostBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        dDBoostBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );

        return dDBoostBackupDestination;
    }

    /**
     * Copies an IspBackupDestination, including its ISP-only fields such as the options file, node
     * credentials, time zone, refresh rates and management class name. The throws clause obliges
     * every caller to catch or declare GeneralSecurityException, whatever a given call actually
     * does.
     */
    @Override
    public IspBackupDestination toIsp(IspBackupDestination backupDestination) throws GeneralSecurityException {
        // Same null rule as the other methods: no exception is raised for a null source, only a
        // null result.
        if ( backupDestination == null ) {
            return null;
        }

        IspBackupDestination ispBackupDestination = new IspBackupDestination();

        ispBackupDestination.setGuid( backupDestination.getGuid() );
        ispBackupDestination.setName( backupDestination.getName() );
        List<eu.jaldato.pelnovo.core.dto.NameAndGuid> nodeConfigs = backupDestination.getNodeConfigs();
        if ( nodeConfigs != null ) {
            ispBackupDestination.setNodeConfigs( new ArrayList<eu.jaldato.pelnovo.core.dto.NameAndGuid>( nodeConfigs ) );
        }
        ispBackupDestination.setNodeConfigCount( backupDestination.getNodeConfigCount() );
        ispBackupDestination.setType( backupDestination.getType() );
        ispBackupDestination.setModificationTime( backupDestination.getModificationTime() );
        ispBackupDestination.setTotalAvailableSpace( backupDestination.getTotalAvailableSpace() );
        ispBackupDestination.setTotalUsedSpace( backupDestination.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = backupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs != null ) {
            ispBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( preAccessCmdArgs ) );
        }
        List<String> postAccessCmdArgs = backupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs != null ) {
            ispBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( postAccessCmdArgs ) );
        }
        ispBackupDestination.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        ispBackupDestination.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        ispBackupDestination.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        ispBackupDestination.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        List<NodeBackupDestinationInitInfo> backupDestinationInitInfos = backupDestination.getBackupDestinationInitInfos();
        if ( backupDestinationInitInfos != null ) {
            ispBackupDestination.setBackupDestinationInitInfos( new ArrayList<NodeBackupDestinationInitInfo>( backupDestinationInitInfos ) );
        }
        ispBackupDestination.setInitRequired( backupDestination.isInitRequired() );
        ispBackupDestination.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        ispBackupDestination.setDedupEnabled( backupDestination.isDedupEnabled() );
        ispBackupDestination.setAccount( backupDestination.getAccount() );
        ispBackupDestination.setMccliPath( backupDestination.getMccliPath() );
        ispBackupDestination.setTotalDedupUsedSpace( backupDestination.getTotalDedupUsedSpace() );
        ispBackupDestination.setTotalDedupAvailableSpace( backupDestination.getTotalDedupAvailableSpace() );
        List<String> warnings = backupDestination.getWarnings();
        if ( warnings != null ) {
            ispBackupDestination.setWarnings( new ArrayList<String>( warnings ) );
        }
        ispBackupDestination.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        ispBackupDestination.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<Project> projects = backupDestination.getProjects();
        if ( projects != null ) {
            ispBackupDestination.setProjects( new ArrayList<Project>( projects ) );
        }
        // In this method the base fields are set in a different order than in the others. Each
        // setter receives only its own getter's value, so the order of these lines does not change
        // what any field ends up holding.
        List<String> paths = backupDestination.getPaths();
        if ( paths != null ) {
            ispBackupDestination.setPaths( new ArrayList<String>( paths ) );
        }
        ispBackupDestination.setDedupVolume( backupDestination.getDedupVolume() );
        ispBackupDestination.setDedupDevice( backupDestination.getDedupDevice() );
        ispBackupDestination.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        ispBackupDestination.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        ispBackupDestination.setApiUrl( backupDestination.getApiUrl() );
        ispBackupDestination.setRegion( backupDestination.getRegion() );
        ispBackupDestination.setProxyConfiguration( backupDestination.isProxyConfiguration() );
        ispBackupDestination.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        // These fields exist only on IspBackupDestination. They are read from the source typed as
        // IspBackupDestination, so there is no base-type overload here that would drop them.
        ispBackupDestination.setDsmOptFile( backupDestination.getDsmOptFile() );
        ispBackupDestination.setNodeName( backupDestination.getNodeName() );
        // The node password is passed through as returned by the getter, with no conversion in
        // this method.
        ispBackupDestination.setNodePassword( backupDestination.getNodePassword() );
        ispBackupDestination.setTimeZone( backupDestination.getTimeZone() );
        // The backup and restore refresh rates are copied as they are. Any range or unit rule for
        // them is not checked here, so a zero or negative value in the source reaches the copy
        // unchanged.
        ispBackupDestination.setBackupProgressRefreshRate( backupDestination.getBackupProgressRefreshRate() );
        ispBackupDestination.setRestoreProgressRefreshRate( backupDestination.getRestoreProgressRefreshRate() );
        ispBackupDestination.setManagementClassName( backupDestination.getManagementClassName() );

        return ispBackupDestination;
    }
}
