/*
 * Converts node configuration data between the REST client model types and the engine's domain
 * objects, in both directions. Incoming data arrives either as a full NodeConfigDetails or as a
 * summary NodeConfigListRecord. The details view has nested settings groups, each copied by its
 * own helper; the summary view carries node and destination lists and counts. Both become a
 * NodeConfig. Outgoing, toRequest rebuilds a NodeConfigRequest from a NodeConfig through the
 * reverse helpers. Every method returns null for null input and keeps no state, so calls may come
 * in any order, and enum, string and name-guid conversions go through methods inherited from
 * NodeConfigMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.CloudAgentSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GeneralSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NetcatSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OSAgentSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RemoteWindowsSettings;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.ThreadsSettings;
import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.CloudAgentSettingsDetails;
import io.swagger.client.model.CloudAgentSettingsRequest;
import io.swagger.client.model.GeneralSettingsDetails;
import io.swagger.client.model.GeneralSettingsRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NameGuidAndType;
import io.swagger.client.model.NetcatSettingsDetails;
import io.swagger.client.model.NetcatSettingsRequest;
import io.swagger.client.model.NodeConfigDetails;
import io.swagger.client.model.NodeConfigListRecord;
import io.swagger.client.model.NodeConfigRequest;
import io.swagger.client.model.OSAgentSettingsDetails;
import io.swagger.client.model.OSAgentSettingsRequest;
import io.swagger.client.model.RemoteWindowsSettingsDetails;
import io.swagger.client.model.RemoteWindowsSettingsRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.ThreadsSettingsDetails;
import io.swagger.client.model.ThreadsSettingsRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The class has no fields and each call builds fresh result objects. The only logic shared between
 * helpers is the inherited conversion methods that several of them call.
 */
public class NodeConfigMapperImpl extends NodeConfigMapper {

    /**
     * Builds a BackupRule that holds the given NameAndGuid and also its name and guid as separate
     * fields, so the rule carries the same values both nested and flat. Null input gives null.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // The nested value and the flat name and guid below are all read from the same source
        // here, so they agree at the moment the rule is built.
        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Converts each string in order through the inherited toStringDTO, so the result has the same
     * size and order as the input. Null elements are handed to toStringDTO as they are, and an
     * empty list gives an empty list rather than null.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> types) {
        if ( types == null ) {
            return null;
        }

        // Presizing to the input size lets the list take every element without growing.
        List<StringDTO> list = new ArrayList<StringDTO>( types.size() );
        for ( String string : types ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    /**
     * Builds a NodeConfig from the full details view: identity fields, backup destinations and the
     * six settings groups. Nodes and the two counts are never touched here, because they come only
     * from the list-record overload below, so the NodeConfig keeps whatever values it starts with
     * for those.
     */
    @Override
    public NodeConfig toDomain(NodeConfigDetails dto) {
        if ( dto == null ) {
            return null;
        }

        NodeConfig nodeConfig = new NodeConfig();

        nodeConfig.setGuid( dto.getGuid() );
        nodeConfig.setName( dto.getName() );
        // The default flag is copied only when the API sent one. A null leaves the NodeConfig's
        // own initial value in place instead of being passed to its setter.
        if ( dto.isDefault() != null ) {
            nodeConfig.setDefault( dto.isDefault() );
        }
        nodeConfig.setModificationTime( dto.getModificationTime() );
        // Destinations arrive as a list but are stored as an insertion-ordered set. Records that
        // compare equal collapse into one, and the order of first appearance is kept.
        nodeConfig.setBackupDestinations( backupDestinationListRecordListToBackupDestinationListRecordSet( dto.getBackupDestinations() ) );
        // Each settings group is converted by its own helper below. A missing group stays null on
        // the domain object rather than becoming an empty settings object.
        nodeConfig.setGeneralSettings( generalSettingsDetailsToGeneralSettings( dto.getGeneralSettings() ) );
        nodeConfig.setThreadsSettings( threadsSettingsDetailsToThreadsSettings( dto.getThreadsSettings() ) );
        nodeConfig.setNetcatSettings( netcatSettingsDetailsToNetcatSettings( dto.getNetcatSettings() ) );
        nodeConfig.setCloudAgentSettings( cloudAgentSettingsDetailsToCloudAgentSettings( dto.getCloudAgentSettings() ) );
        nodeConfig.setOsAgentSettings( oSAgentSettingsDetailsToOSAgentSettings( dto.getOsAgentSettings() ) );
        nodeConfig.setRemoteWindowsSettings( remoteWindowsSettingsDetailsToRemoteWindowsSettings( dto.getRemoteWindowsSettings() ) );

        return nodeConfig;
    }

    /**
     * Builds a NodeConfig from the summary list view. This view carries destinations as name, guid
     * and type triples, plus the attached nodes and the two counts, but none of the settings
     * groups, so those stay unset here.
     */
    @Override
    public NodeConfig toDomain(NodeConfigListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        NodeConfig nodeConfig = new NodeConfig();

        nodeConfig.setGuid( dto.getGuid() );
        nodeConfig.setName( dto.getName() );
        // Same rule as in the details overload: a null flag from the API is skipped, leaving the
        // domain default.
        if ( dto.isDefault() != null ) {
            nodeConfig.setDefault( dto.isDefault() );
        }
        nodeConfig.setModificationTime( dto.getModificationTime() );
        // Unlike the details overload, the destinations here carry no modification time, so the
        // resulting records never have one set.
        nodeConfig.setBackupDestinations( nameGuidAndTypeListToBackupDestinationListRecordSet( dto.getBackupDestinations() ) );
        // Nodes are converted element by element into the engine's own NameAndGuid type; a null
        // list stays null.
        nodeConfig.setNodes( nameAndGuidListToNameAndGuidList( dto.getNodes() ) );
        // Each count is copied only when present. With a null count the NodeConfig keeps its
        // initial value rather than receiving null.
        if ( dto.getBackupDestinationCount() != null ) {
            nodeConfig.setBackupDestinationCount( dto.getBackupDestinationCount() );
        }
        if ( dto.getNodeCount() != null ) {
            nodeConfig.setNodeCount( dto.getNodeCount() );
        }

        return nodeConfig;
    }

    @Override
    public List<NodeConfig> toDomains(List<NodeConfigListRecord> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<NodeConfig> list = new ArrayList<NodeConfig>( dtos.size() );
        for ( NodeConfigListRecord nodeConfigListRecord : dtos ) {
            list.add( toDomain( nodeConfigListRecord ) );
        }

        return list;
    }

    /**
     * Builds the outgoing request from a NodeConfig. Only the name, destinations, settings groups
     * and default flag are written into the request; guid, modification time, nodes and counts
     * never are.
     */
    @Override
    public NodeConfigRequest toRequest(NodeConfig nodeConfig) {
        if ( nodeConfig == null ) {
            return null;
        }

        NodeConfigRequest nodeConfigRequest = new NodeConfigRequest();

        nodeConfigRequest.setName( nodeConfig.getName() );
        // The destination set is flattened to a list of name-and-guid entries in the set's
        // iteration order; see backupDestinationListRecordSetToNameAndGuidList below.
        nodeConfigRequest.setBackupDestinations( backupDestinationListRecordSetToNameAndGuidList( nodeConfig.getBackupDestinations() ) );
        nodeConfigRequest.setGeneralSettings( generalSettingsToGeneralSettingsRequest( nodeConfig.getGeneralSettings() ) );
        nodeConfigRequest.setThreadsSettings( threadsSettingsToThreadsSettingsRequest( nodeConfig.getThreadsSettings() )
        );
        nodeConfigRequest.setNetcatSettings( netcatSettingsToNetcatSettingsRequest( nodeConfig.getNetcatSettings() ) );
        nodeConfigRequest.setCloudAgentSettings( cloudAgentSettingsToCloudAgentSettingsRequest( nodeConfig.getCloudAgentSettings() ) );
        nodeConfigRequest.setOsAgentSettings( oSAgentSettingsToOSAgentSettingsRequest( nodeConfig.getOsAgentSettings() ) );
        nodeConfigRequest.setRemoteWindowsSettings( remoteWindowsSettingsToRemoteWindowsSettingsRequest( nodeConfig.getRemoteWindowsSettings() ) );
        // Unlike the incoming direction, the flag is written without a null check, so the request
        // gets the NodeConfig's current value whatever it is.
        nodeConfigRequest.setDefault( nodeConfig.isDefault() );

        return nodeConfigRequest;
    }

    /**
     * Converts one API destination record into the engine's record type. Guid, name and
     * modification time are copied directly. The type makes a round trip through two inherited
     * conversions: first from the API's enum to an enum-and-description form, then from that form
     * to BackupDestinationType.
     */
    protected BackupDestinationListRecord backupDestinationListRecordToBackupDestinationListRecord(io.swagger.client.model.BackupDestinationListRecord backupDestinationListRecord) {
        if ( backupDestinationListRecord == null ) {
            return null;
        }

        BackupDestinationListRecord backupDestinationListRecord1 = new BackupDestinationListRecord();

        backupDestinationListRecord1.setGuid( backupDestinationListRecord.getGuid() );
        backupDestinationListRecord1.setName( backupDestinationListRecord.getName() );
        // The inner call's result feeds the outer one, so both must agree on the intermediate
        // form. Passing the target class tells the outer conversion which enum to produce.
        backupDestinationListRecord1.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupDestinationListRecord.getType() ), BackupDestinationType.class ) );
        backupDestinationListRecord1.setModificationTime( backupDestinationListRecord.getModificationTime() );

        return backupDestinationListRecord1;
    }

    /**
     * Turns the API's destination list into a LinkedHashSet so iteration follows input order.
     * Elements equal by the record's equals are kept once, with the first occurrence winning. Null
     * elements map to null, and the set keeps at most one of them.
     */
    protected Set<BackupDestinationListRecord> backupDestinationListRecordListToBackupDestinationListRecordSet(List<io.swagger.client.model.BackupDestinationListRecord> list) {
        if ( list == null ) {
            return null;
        }

        // Capacity is chosen so the set holds every element without rehashing at the 0.75 load
        // factor, with 16 as a floor. For 20 elements, 20 / 0.75 = 26.67, cast to 26, plus 1 gives
        // 27, and max(27, 16) is 27. For 3 elements, 4 + 1 = 5, so 16 is used.
        Set<BackupDestinationListRecord> set = new LinkedHashSet<BackupDestinationListRecord>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( io.swagger.client.model.BackupDestinationListRecord backupDestinationListRecord : list ) {
            set.add( backupDestinationListRecordToBackupDestinationListRecord( backupDestinationListRecord ) );
        }

        return set;
    }

    /**
     * Copies the general settings from the API view. The three paths are copied even when null.
     * Each of the remaining five values is set only when present, so an absent value leaves the
     * GeneralSettings default rather than overwriting it.
     */
    protected GeneralSettings generalSettingsDetailsToGeneralSettings(GeneralSettingsDetails generalSettingsDetails) {
        if ( generalSettingsDetails == null ) {
            return null;
        }

        GeneralSettings generalSettings = new GeneralSettings();

        generalSettings.setGeneralExportPath( generalSettingsDetails.getGeneralExportPath() );
        generalSettings.setGeneralImportPath( generalSettingsDetails.getGeneralImportPath() );
        generalSettings.setGeneralMountPath( generalSettingsDetails.getGeneralMountPath() );
        if ( generalSettingsDetails.getGeneralBackupTimeDiff() != null ) {
            generalSettings.setGeneralBackupTimeDiff( generalSettingsDetails.getGeneralBackupTimeDiff() );
        }
        if ( generalSettingsDetails.getMinFreeSpaceForExport() != null ) {
            generalSettings.setMinFreeSpaceForExport( generalSettingsDetails.getMinFreeSpaceForExport() );
        }
        if ( generalSettingsDetails.getGeneralMinFreeSpaceForSnapshotBytes() != null ) {
            generalSettings.setGeneralMinFreeSpaceForSnapshotBytes( generalSettingsDetails.getGeneralMinFreeSpaceForSnapshotBytes() );
        }
        if ( generalSettingsDetails.getGeneralMinFreeSpaceForSnapshotPercentage() != null ) {
            generalSettings.setGeneralMinFreeSpaceForSnapshotPercentage( generalSettingsDetails.getGeneralMinFreeSpaceForSnapshotPercentage() );
        }
        if ( generalSettingsDetails.getGeneralDynamicallyAttachedDisksSlotOffset() != null ) {
            generalSettings.setGeneralDynamicallyAttachedDisksSlotOffset( generalSettingsDetails.getGeneralDynamicallyAttachedDisksSlotOffset() );
        }

        return generalSettings;
    }

    /**
     * Copies the nineteen thread-count and timeout values one by one. Every value is guarded by a
     * null check, so a value the API omits keeps the ThreadsSettings default. A new field added
     * here needs the same guard to keep that behaviour.
     */
    protected ThreadsSettings threadsSettingsDetailsToThreadsSettings(ThreadsSettingsDetails threadsSettingsDetails) {
        if ( threadsSettingsDetails == null ) {
            return null;
        }

        ThreadsSettings threadsSettings = new ThreadsSettings();

        if ( threadsSettingsDetails.getTaskMaxImportThreads() != null ) {
            threadsSettings.setTaskMaxImportThreads( threadsSettingsDetails.getTaskMaxImportThreads() );
        }
        if ( threadsSettingsDetails.getTaskMaxExportThreads() != null ) {
            threadsSettings.setTaskMaxExportThreads( threadsSettingsDetails.getTaskMaxExportThreads() );
        }
        if ( threadsSettingsDetails.getTaskMaxExportThreadsPerSource() != null ) {
            threadsSettings.setTaskMaxExportThreadsPerSource( threadsSettingsDetails.getTaskMaxExportThreadsPerSource() );
        }
        if ( threadsSettingsDetails.getTaskMaxSnapshotThreads() != null ) {
            threadsSettings.setTaskMaxSnapshotThreads( threadsSettingsDetails.getTaskMaxSnapshotThreads() );
        }
        if ( threadsSettingsDetails.getTaskMaxSnapshotThreadsPerSource() != null ) {
            threadsSettings.setTaskMaxSnapshotThreadsPerSource( threadsSettingsDetails.getTaskMaxSnapshotThreadsPerSource() );
        }
        if ( threadsSettingsDetails.getTaskMaxStoreThreads() != null ) {
            threadsSettings.setTaskMaxStoreThreads( threadsSettingsDetails.getTaskMaxStoreThreads() );
        }
        if ( threadsSettingsDetails.getTaskMaxRestoreThreads() != null ) {
            threadsSettings.setTaskMaxRestoreThreads( threadsSettingsDetails.getTaskMaxRestoreThreads() );
        }
        if ( threadsSettingsDetails.getTaskInventorySyncTimeout() != null ) {
            threadsSettings.setTaskInventorySyncTimeout( threadsSettingsDetails.getTaskInventorySyncTimeout() );
        }
        if ( threadsSettingsDetails.getTaskExportTimeout() != null ) {
            threadsSettings.setTaskExportTimeout( threadsSettingsDetails.getTaskExportTimeout() );
        }
        if ( threadsSettingsDetails.getTaskStoreTimeout() != null ) {
            threadsSettings.setTaskStoreTimeout( threadsSettingsDetails.getTaskStoreTimeout() );
        }
        if ( threadsSettingsDetails.getTaskRestoreTimeout() != null ) {
            threadsSettings.setTaskRestoreTimeout( threadsSettingsDetails.getTaskRestoreTimeout() );
        }
        if ( threadsSettingsDetails.getTaskUnmountTimeout() != null ) {
            threadsSettings.setTaskUnmountTimeout( threadsSettingsDetails.getTaskUnmountTimeout() );
        }
        if ( threadsSettingsDetails.getTaskMountTimeout() != null ) {
            threadsSettings.setTaskMountTimeout( threadsSettingsDetails.getTaskMountTimeout() );
        }
        if ( threadsSettingsDetails.getTaskImportTimeout() != null ) {
            threadsSettings.setTaskImportTimeout( threadsSettingsDetails.getTaskImportTimeout() );
        }
        if ( threadsSettingsDetails.getTaskOldBackupsRemovalTimeout() != null ) {
            threadsSettings.setTaskOldBackupsRemovalTimeout( threadsSettingsDetails.getTaskOldBackupsRemovalTimeout() );
        }
        if ( threadsSettingsDetails.getTaskSnapshotTimeout() != null ) {
            threadsSettings.setTaskSnapshotTimeout( threadsSettingsDetails.getTaskSnapshotTimeout() );
        }
        if ( threadsSettingsDetails.getTaskSnapshotReversionTimeout() != null ) {
            threadsSettings.setTaskSnapshotReversionTimeout( threadsSettingsDetails.getTaskSnapshotReversionTimeout() );
        }
        if ( threadsSettingsDetails.getTaskOldSnapshotsRemovalTimeout() != null ) {
            threadsSettings.setTaskOldSnapshotsRemovalTimeout( threadsSettingsDetails.getTaskOldSnapshotsRemovalTimeout() );
        }
        if ( threadsSettingsDetails.getTaskQueuePollInterval() != null ) {
            threadsSettings.setTaskQueuePollInterval( threadsSettingsDetails.getTaskQueuePollInterval() );
        }

        return threadsSettings;
    }

    /**
     * Copies the port range, attempt limit and compression flag, each only when the API sent it.
     * The two ports are handled independently, so either one can keep its own default while the
     * other is overwritten.
     */
    protected NetcatSettings netcatSettingsDetailsToNetcatSettings(NetcatSettingsDetails netcatSettingsDetails) {
        if ( netcatSettingsDetails == null ) {
            return null;
        }

        NetcatSettings netcatSettings = new NetcatSettings();

        if ( netcatSettingsDetails.getNetcatMinPort() != null ) {
            netcatSettings.setNetcatMinPort( netcatSettingsDetails.getNetcatMinPort() );
        }
        if ( netcatSettingsDetails.getNetcatMaxPort() != null ) {
            netcatSettings.setNetcatMaxPort( netcatSettingsDetails.getNetcatMaxPort() );
        }
        if ( netcatSettingsDetails.getNetcatMaxAttempts() != null ) {
            netcatSettings.setNetcatMaxAttempts( netcatSettingsDetails.getNetcatMaxAttempts() );
        }
        if ( netcatSettingsDetails.isNetcatBzip2() != null ) {
            netcatSettings.setNetcatBzip2( netcatSettingsDetails.isNetcatBzip2() );
        }

        return netcatSettings;
    }

    /**
     * Host and user are copied as they are, nulls included, while the refresh interval is copied
     * only when present.
     */
    protected CloudAgentSettings cloudAgentSettingsDetailsToCloudAgentSettings(CloudAgentSettingsDetails cloudAgentSettingsDetails) {
        if ( cloudAgentSettingsDetails == null ) {
            return null;
        }

        CloudAgentSettings cloudAgentSettings = new CloudAgentSettings();

        cloudAgentSettings.setCloudAgentWindowsHost( cloudAgentSettingsDetails.getCloudAgentWindowsHost() );
        cloudAgentSettings.setCloudAgentWindowsUser( cloudAgentSettingsDetails.getCloudAgentWindowsUser() );
        if ( cloudAgentSettingsDetails.getCloudAgentTaskProgressRefreshInterval() != null ) {
            cloudAgentSettings.setCloudAgentTaskProgressRefreshInterval( cloudAgentSettingsDetails.getCloudAgentTaskProgressRefreshInterval() );
        }

        return cloudAgentSettings;
    }

    /**
     * Copies the three per-platform staging paths straight across; nulls are carried over as
     * nulls.
     */
    protected OSAgentSettings oSAgentSettingsDetailsToOSAgentSettings(OSAgentSettingsDetails oSAgentSettingsDetails) {
        if ( oSAgentSettingsDetails == null ) {
            return null;
        }

        OSAgentSettings oSAgentSettings = new OSAgentSettings();

        oSAgentSettings.setStagingPathForWindows( oSAgentSettingsDetails.getStagingPathForWindows() );
        oSAgentSettings.setStagingPathForLinux( oSAgentSettingsDetails.getStagingPathForLinux() );
        oSAgentSettings.setStagingPathForMac( oSAgentSettingsDetails.getStagingPathForMac() );

        return oSAgentSettings;
    }

    /**
     * Copies both callback port bounds with no null guard, so each value reaches the setter
     * exactly as the API sent it.
     */
    protected RemoteWindowsSettings remoteWindowsSettingsDetailsToRemoteWindowsSettings(RemoteWindowsSettingsDetails remoteWindowsSettingsDetails) {
        if ( remoteWindowsSettingsDetails == null ) {
            return null;
        }

        RemoteWindowsSettings remoteWindowsSettings = new RemoteWindowsSettings();

        remoteWindowsSettings.setCallbackPortMin( remoteWindowsSettingsDetails.getCallbackPortMin() );
        remoteWindowsSettings.setCallbackPortMax( remoteWindowsSettingsDetails.getCallbackPortMax() );

        return remoteWindowsSettings;
    }

    /**
     * Builds a destination record from a name, guid and type triple. The type already comes in the
     * enum-and-description form, so only the second of the two conversions used for full records
     * is applied. No modification time is set.
     */
    protected BackupDestinationListRecord nameGuidAndTypeToBackupDestinationListRecord(NameGuidAndType nameGuidAndType) {
        if ( nameGuidAndType == null ) {
            return null;
        }

        BackupDestinationListRecord backupDestinationListRecord = new BackupDestinationListRecord();

        backupDestinationListRecord.setGuid( nameGuidAndType.getGuid() );
        backupDestinationListRecord.setName( nameGuidAndType.getName() );
        backupDestinationListRecord.setType( mapEnumAndDescriptionToEnum( nameGuidAndType.getType(), BackupDestinationType.class ) );

        return backupDestinationListRecord;
    }

    /**
     * Uses the same insertion-ordered set and capacity rule as for full destination records above,
     * applied here to the triples.
     */
    protected Set<BackupDestinationListRecord> nameGuidAndTypeListToBackupDestinationListRecordSet(List<NameGuidAndType> list) {
        if ( list == null ) {
            return null;
        }

        Set<BackupDestinationListRecord> set = new LinkedHashSet<BackupDestinationListRecord>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameGuidAndType nameGuidAndType : list ) {
            set.add( nameGuidAndTypeToBackupDestinationListRecord( nameGuidAndType ) );
        }

        return set;
    }

    /**
     * Converts each API name-and-guid entry to the engine's own NameAndGuid through the inherited
     * mapAPINameAndGuidToNameAndGuid, keeping size and order.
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
     * Flattens the domain destination set back to API name-and-guid entries through the inherited
     * mapNameAndGuidToAPIsNameAndGuid, one entry per set element in iteration order. When the set
     * came from the mappers above, that is the order the destinations first arrived in.
     */
    protected List<NameAndGuid> backupDestinationListRecordSetToNameAndGuidList(Set<BackupDestinationListRecord> set) {
        if ( set == null ) {
            return null;
        }

        // Sized to the set so adding every element needs no growth.
        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( BackupDestinationListRecord backupDestinationListRecord : set ) {
            list.add( mapNameAndGuidToAPIsNameAndGuid( backupDestinationListRecord ) );
        }

        return list;
    }

    /**
     * Copies all eight general settings values into the request without null checks. Each value
     * the domain holds is sent as it stands, including one the incoming mapping never filled in.
     */
    protected GeneralSettingsRequest generalSettingsToGeneralSettingsRequest(GeneralSettings generalSettings) {
        if ( generalSettings == null ) {
            return null;
        }

        GeneralSettingsRequest generalSettingsRequest = new GeneralSettingsRequest();

        generalSettingsRequest.setGeneralExportPath( generalSettings.getGeneralExportPath() );
        generalSettingsRequest.setGeneralMountPath( generalSettings.getGeneralMountPath() );
        generalSettingsRequest.setGeneralImportPath( generalSettings.getGeneralImportPath() );
        generalSettingsRequest.setGeneralBackupTimeDiff( generalSettings.getGeneralBackupTimeDiff() );
        generalSettingsRequest.setMinFreeSpaceForExport( generalSettings.getMinFreeSpaceForExport() );
        generalSettingsRequest.setGeneralMinFreeSpaceForSnapshotBytes( generalSettings.getGeneralMinFreeSpaceForSnapshotBytes() );
        generalSettingsRequest.setGeneralMinFreeSpaceForSnapshotPercentage( generalSettings.getGeneralMinFreeSpaceForSnapshotPercentage() );
        generalSettingsRequest.setGeneralDynamicallyAttachedDisksSlotOffset( generalSettings.getGeneralDynamicallyAttachedDisksSlotOffset() );

        return generalSettingsRequest;
    }

    /**
     * Writes all nineteen thread-count and timeout values into the request unconditionally.
     * Because the incoming mapping skips nulls, a round trip sends back the domain's initial value
     * for anything the API left out.
     */
    protected ThreadsSettingsRequest threadsSettingsToThreadsSettingsRequest(ThreadsSettings threadsSettings) {
        if ( threadsSettings == null ) {
            return null;
        }

        ThreadsSettingsRequest threadsSettingsRequest = new ThreadsSettingsRequest();

        threadsSettingsRequest.setTaskMaxExportThreads( threadsSettings.getTaskMaxExportThreads() );
        threadsSettingsRequest.setTaskMaxExportThreadsPerSource( threadsSettings.getTaskMaxExportThreadsPerSource() );
        threadsSettingsRequest.setTaskMaxImportThreads( threadsSettings.getTaskMaxImportThreads() );
        threadsSettingsRequest.setTaskMaxStoreThreads( threadsSettings.getTaskMaxStoreThreads() );
        threadsSettingsRequest.setTaskMaxRestoreThreads( threadsSettings.getTaskMaxRestoreThreads() );
        threadsSettingsRequest.setTaskMaxSnapshotThreads( threadsSettings.getTaskMaxSnapshotThreads() );
        threadsSettingsRequest.setTaskMaxSnapshotThreadsPerSource( threadsSettings.getTaskMaxSnapshotThreadsPerSource() );
        threadsSettingsRequest.setTaskInventorySyncTimeout( threadsSettings.getTaskInventorySyncTimeout() );
        threadsSettingsRequest.setTaskExportTimeout( threadsSettings.getTaskExportTimeout() );
        threadsSettingsRequest.setTaskStoreTimeout( threadsSettings.getTaskStoreTimeout() );
        threadsSettingsRequest.setTaskRestoreTimeout( threadsSettings.getTaskRestoreTimeout() );
        threadsSettingsRequest.setTaskUnmountTimeout( threadsSettings.getTaskUnmountTimeout() );
        threadsSettingsRequest.setTaskMountTimeout( threadsSettings.getTaskMountTimeout() );
        threadsSettingsRequest.setTaskImportTimeout( threadsSettings.getTaskImportTimeout() );
        threadsSettingsRequest.setTaskOldBackupsRemovalTimeout( threadsSettings.getTaskOldBackupsRemovalTimeout() );
        threadsSettingsRequest.setTaskOldSnapshotsRemovalTimeout( threadsSettings.getTaskOldSnapshotsRemovalTimeout() );
        threadsSettingsRequest.setTaskSnapshotTimeout( threadsSettings.getTaskSnapshotTimeout() );
        threadsSettingsRequest.setTaskSnapshotReversionTimeout( threadsSettings.getTaskSnapshotReversionTimeout() );
        threadsSettingsRequest.setTaskQueuePollInterval( threadsSettings.getTaskQueuePollInterval() );

        return threadsSettingsRequest;
    }

    /**
     * Port bounds, attempt limit and compression flag are copied unconditionally. This mirrors
     * netcatSettingsDetailsToNetcatSettings but without its null guards.
     */
    protected NetcatSettingsRequest netcatSettingsToNetcatSettingsRequest(NetcatSettings netcatSettings) {
        if ( netcatSettings == null ) {
            return null;
        }

        NetcatSettingsRequest netcatSettingsRequest = new NetcatSettingsRequest();

        netcatSettingsRequest.setNetcatMinPort( netcatSettings.getNetcatMinPort() );
        netcatSettingsRequest.setNetcatMaxPort( netcatSettings.getNetcatMaxPort() );
        netcatSettingsRequest.setNetcatMaxAttempts( netcatSettings.getNetcatMaxAttempts() );
        netcatSettingsRequest.setNetcatBzip2( netcatSettings.isNetcatBzip2() );

        return netcatSettingsRequest;
    }

    /**
     * Host, user and refresh interval go into the request as they are; the interval is guarded
     * only in the incoming direction.
     */
    protected CloudAgentSettingsRequest cloudAgentSettingsToCloudAgentSettingsRequest(CloudAgentSettings cloudAgentSettings) {
        if ( cloudAgentSettings == null ) {
            return null;
        }

        CloudAgentSettingsRequest cloudAgentSettingsRequest = new CloudAgentSettingsRequest();

        cloudAgentSettingsRequest.setCloudAgentWindowsHost( cloudAgentSettings.getCloudAgentWindowsHost() );
        cloudAgentSettingsRequest.setCloudAgentWindowsUser( cloudAgentSettings.getCloudAgentWindowsUser() );
        cloudAgentSettingsRequest.setCloudAgentTaskProgressRefreshInterval( cloudAgentSettings.getCloudAgentTaskProgressRefreshInterval() );

        return cloudAgentSettingsRequest;
    }

    /**
     * Mirrors the incoming staging path copy, so the three paths pass straight through in both
     * directions.
     */
    protected OSAgentSettingsRequest oSAgentSettingsToOSAgentSettingsRequest(OSAgentSettings oSAgentSettings) {
        if ( oSAgentSettings == null ) {
            return null;
        }

        OSAgentSettingsRequest oSAgentSettingsRequest = new OSAgentSettingsRequest();

        oSAgentSettingsRequest.setStagingPathForWindows( oSAgentSettings.getStagingPathForWindows() );
        oSAgentSettingsRequest.setStagingPathForLinux( oSAgentSettings.getStagingPathForLinux() );
        oSAgentSettingsRequest.setStagingPathForMac( oSAgentSettings.getStagingPathForMac() );

        return oSAgentSettingsRequest;
    }

    /**
     * The callback port bounds are copied straight through, matching the incoming mapping, which
     * also copies them unguarded.
     */
    protected RemoteWindowsSettingsRequest remoteWindowsSettingsToRemoteWindowsSettingsRequest(RemoteWindowsSettings remoteWindowsSettings) {
        if ( remoteWindowsSettings == null ) {
            return null;
        }

        RemoteWindowsSettingsRequest remoteWindowsSettingsRequest = new RemoteWindowsSettingsRequest();

        remoteWindowsSettingsRequest.setCallbackPortMin( remoteWindowsSettings.getCallbackPortMin() );
        remoteWindowsSettingsRequest.setCallbackPortMax( remoteWindowsSettings.getCallbackPortMax() );

        return remoteWindowsSettingsRequest;
    }
}
