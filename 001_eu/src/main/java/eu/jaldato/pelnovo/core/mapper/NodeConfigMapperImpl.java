package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.nodeconfig.CloudAgentSettings;
import eu.jaldato.pelnovo.core.nodeconfig.GeneralSettings;
import eu.jaldato.pelnovo.core.nodeconfig.NetcatSettings;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.core.nodeconfig.OSAgentSettings;
import eu.jaldato.pelnovo.core.nodeconfig.ThreadsSettings;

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
import io.swagger.client.model.ThreadsSettingsDetails;
import io.swagger.client.model.ThreadsSettingsRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shares no state between calls: each method builds new objects from its argument alone, and enum
 * and name/guid conversions go through methods reached through NodeConfigMapper and
 * AbstractMapper.
 */
public class NodeConfigMapperImpl extends NodeConfigMapper {

    /**
     * Builds a full domain config from a details record, including every settings section, but
     * sets neither nodes nor counts; those come only from the list-record overload.
     */
    @Override
    public NodeConfig toDomain( NodeConfigDetails dto ) {
        if ( dto == null ) {
            return null;
        }

        NodeConfig nodeConfig = new NodeConfig();

        nodeConfig.setGuid( dto.getGuid() );
        nodeConfig.setName( dto.getName() );
        // The boxed flag is read twice and copied only when present, so an absent value leaves the
        // default flag of the new NodeConfig untouched.
        if ( dto.isDefault() != null ) {
            nodeConfig.setDefault( dto.isDefault() );
        }
        nodeConfig.setModificationTime( dto.getModificationTime() );
        // The API list becomes an insertion-ordered set, so destination records that compare equal
        // are merged into one entry.
        nodeConfig.setBackupDestinations( backupDestinationListRecordListToBackupDestinationListRecordSet(
            dto.getBackupDestinations() ) );
        nodeConfig.setGeneralSettings( generalSettingsDetailsToGeneralSettings( dto.getGeneralSettings() ) );
        nodeConfig.setThreadsSettings( threadsSettingsDetailsToThreadsSettings( dto.getThreadsSettings() ) );
        nodeConfig.setNetcatSettings( netcatSettingsDetailsToNetcatSettings( dto.getNetcatSettings() ) );
        nodeConfig.setCloudAgentSettings(
            cloudAgentSettingsDetailsToCloudAgentSettings( dto.getCloudAgentSettings() ) );
        nodeConfig.setOsAgentSettings( oSAgentSettingsDetailsToOSAgentSettings( dto.getOsAgentSettings() ) );

        return nodeConfig;
    }

    /**
     * Builds a lighter domain config from a list record: identity, default flag, destinations,
     * nodes and counts, with no settings sections, so those stay at whatever a new NodeConfig
     * holds.
     */
    @Override
    public NodeConfig toDomain( NodeConfigListRecord dto ) {
        if ( dto == null ) {
            return null;
        }

        NodeConfig nodeConfig = new NodeConfig();

        nodeConfig.setGuid( dto.getGuid() );
        nodeConfig.setName( dto.getName() );
        if ( dto.isDefault() != null ) {
            nodeConfig.setDefault( dto.isDefault() );
        }
        nodeConfig.setModificationTime( dto.getModificationTime() );
        nodeConfig.setBackupDestinations(
            nameGuidAndTypeListToBackupDestinationListRecordSet( dto.getBackupDestinations() ) );
        nodeConfig.setNodes( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodes() ) );
        // Counts are copied only when present; a null count leaves the value a new NodeConfig
        // starts with.
        if ( dto.getBackupDestinationCount() != null ) {
            nodeConfig.setBackupDestinationCount( dto.getBackupDestinationCount() );
        }
        if ( dto.getNodeCount() != null ) {
            nodeConfig.setNodeCount( dto.getNodeCount() );
        }

        return nodeConfig;
    }

    @Override
    public List<NodeConfig> toDomains( List<NodeConfigListRecord> dto ) {
        if ( dto == null ) {
            return null;
        }

        // Sizing the list to the input means three records fill it with no regrowth.
        List<NodeConfig> list = new ArrayList<NodeConfig>( dto.size() );
        for ( NodeConfigListRecord nodeConfigListRecord : dto ) {
            list.add( toDomain( nodeConfigListRecord ) );
        }

        return list;
    }

    /**
     * Builds the outbound request from a domain config. Guid, modification time, nodes and counts
     * are not sent; only the name, destinations, settings sections and default flag are.
     */
    @Override
    public NodeConfigRequest toRequest( NodeConfig domain ) {
        if ( domain == null ) {
            return null;
        }

        NodeConfigRequest nodeConfigRequest = new NodeConfigRequest();

        nodeConfigRequest.setName( domain.getName() );
        nodeConfigRequest.setBackupDestinations(
            backupDestinationListRecordSetToNameAndGuidList( domain.getBackupDestinations() ) );
        nodeConfigRequest.setGeneralSettings( generalSettingsToGeneralSettingsRequest( domain.getGeneralSettings() ) );
        nodeConfigRequest.setThreadsSettings( threadsSettingsToThreadsSettingsRequest( domain.getThreadsSettings() ) );
        nodeConfigRequest.setNetcatSettings( netcatSettingsToNetcatSettingsRequest( domain.getNetcatSettings() ) );
        nodeConfigRequest.setCloudAgentSettings(
            cloudAgentSettingsToCloudAgentSettingsRequest( domain.getCloudAgentSettings() ) );
        nodeConfigRequest.setOsAgentSettings( oSAgentSettingsToOSAgentSettingsRequest( domain.getOsAgentSettings() ) );
        // Unlike the inbound path, the default flag is always set here, with no null check.
        nodeConfigRequest.setDefault( domain.isDefault() );

        return nodeConfigRequest;
    }

    /**
     * Copies guid, name and modification time from the API destination record into the domain
     * record of the same simple name.
     */
    protected BackupDestinationListRecord backupDestinationListRecordToBackupDestinationListRecord(
            io.swagger.client.model.BackupDestinationListRecord backupDestinationListRecord ) {
        if ( backupDestinationListRecord == null ) {
            return null;
        }

        BackupDestinationListRecord backupDestinationListRecord1 = new BackupDestinationListRecord();

        backupDestinationListRecord1.setGuid( backupDestinationListRecord.getGuid() );
        backupDestinationListRecord1.setName( backupDestinationListRecord.getName() );
        // The API type first goes through mapEnumToEnumAndDescription, and that result is then
        // resolved against BackupDestinationType by mapEnumAndDescriptionToEnum, so both helpers
        // must accept what the other produces.
        backupDestinationListRecord1.setType( mapEnumAndDescriptionToEnum(
            mapEnumToEnumAndDescription( backupDestinationListRecord.getType() ),
            BackupDestinationType.class ) );
        backupDestinationListRecord1.setModificationTime( backupDestinationListRecord.getModificationTime() );

        return backupDestinationListRecord1;
    }

    /**
     * Returns an insertion-ordered set. A null element maps to a null record, and any further
     * nulls merge with it because a set holds at most one null.
     */
    protected Set<BackupDestinationListRecord> backupDestinationListRecordListToBackupDestinationListRecordSet(
            List<io.swagger.client.model.BackupDestinationListRecord> list ) {
        if ( list == null ) {
            return null;
        }

        // The capacity divides by the default 0.75 load factor so that filling the set never
        // triggers a rehash. For 30 records, 30 / .75 is 40, plus 1 gives 41; for 6 records, 8 + 1
        // is 9, so the floor of 16 applies.
        Set<BackupDestinationListRecord> set = new LinkedHashSet<BackupDestinationListRecord>(
            Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( io.swagger.client.model.BackupDestinationListRecord backupDestinationListRecord : list ) {
            set.add(
                backupDestinationListRecordToBackupDestinationListRecord( backupDestinationListRecord )
            );
        }

        return set;
    }

    /**
     * Paths are copied as they are, nulls included, while each numeric field is copied only when
     * the API sends a value. A null leaves the starting value of the new GeneralSettings in place.
     */
    protected GeneralSettings generalSettingsDetailsToGeneralSettings( GeneralSettingsDetails generalSettingsDetails ) {
        if ( generalSettingsDetails == null ) {
            return null;
        }

        GeneralSettings generalSettings = new GeneralSettings();

        generalSettings.setGeneralExportPath( generalSettingsDetails.getGeneralExportPath() );
        generalSettings.setGeneralMountPath( generalSettingsDetails.getGeneralMountPath() );
        generalSettings.setGeneralImportPath( generalSettingsDetails.getGeneralImportPath() );
        if ( generalSettingsDetails.getGeneralBackupTimeDiff() != null ) {
            generalSettings.setGeneralBackupTimeDiff( generalSettingsDetails.getGeneralBackupTimeDiff() );
        }
        if ( generalSettingsDetails.getMinFreeSpaceForExport() != null ) {
            generalSettings.setMinFreeSpaceForExport( generalSettingsDetails.getMinFreeSpaceForExport() );
        }
        if ( generalSettingsDetails.getGeneralMinFreeSpaceForSnapshotBytes() != null ) {
            generalSettings.setGeneralMinFreeSpaceForSnapshotBytes(
                generalSettingsDetails.getGeneralMinFreeSpaceForSnapshotBytes() );
        }
        if ( generalSettingsDetails.getGeneralMinFreeSpaceForSnapshotPercentage() != null ) {
            generalSettings.setGeneralMinFreeSpaceForSnapshotPercentage(
                generalSettingsDetails.getGeneralMinFreeSpaceForSnapshotPercentage() );
        }
        if ( generalSettingsDetails.getGeneralDynamicallyAttachedDisksSlotOffset() != null ) {
            generalSettings.setGeneralDynamicallyAttachedDisksSlotOffset(
                generalSettingsDetails.getGeneralDynamicallyAttachedDisksSlotOffset() );
        }

        return generalSettings;
    }

    /**
     * Each thread limit, timeout and poll interval is copied only when non-null, so a partial API
     * record keeps the starting values of ThreadsSettings for the fields it omits.
     */
    protected ThreadsSettings threadsSettingsDetailsToThreadsSettings(
            ThreadsSettingsDetails threadsSettingsDetails ) {
        if ( threadsSettingsDetails == null ) {
            return null;
        }

        // The null checks guard setters that may take primitive values, where passing a null
        // wrapper would throw on unboxing.
        ThreadsSettings threadsSettings = new ThreadsSettings();

        if ( threadsSettingsDetails.getTaskMaxTapeManagerInventorySyncThreads() != null ) {
            threadsSettings.setTaskMaxTapeManagerInventorySyncThreads(
                threadsSettingsDetails.getTaskMaxTapeManagerInventorySyncThreads() );
        }
        if ( threadsSettingsDetails.getTaskMaxExportThreads() != null ) {
            threadsSettings.setTaskMaxExportThreads( threadsSettingsDetails.getTaskMaxExportThreads() );
        }
        if ( threadsSettingsDetails.getTaskMaxExportThreadsPerSource() != null ) {
            threadsSettings.setTaskMaxExportThreadsPerSource(
                threadsSettingsDetails.getTaskMaxExportThreadsPerSource() );
        }
        if ( threadsSettingsDetails.getTaskMaxImportThreads() != null ) {
            threadsSettings.setTaskMaxImportThreads( threadsSettingsDetails.getTaskMaxImportThreads() );
        }
        if ( threadsSettingsDetails.getTaskMaxSnapshotThreads() != null ) {
            threadsSettings.setTaskMaxSnapshotThreads( threadsSettingsDetails.getTaskMaxSnapshotThreads() );
        }
        if ( threadsSettingsDetails.getTaskMaxSnapshotThreadsPerSource() != null ) {
            threadsSettings.setTaskMaxSnapshotThreadsPerSource(
                threadsSettingsDetails.getTaskMaxSnapshotThreadsPerSource() );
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
        if ( threadsSettingsDetails.getTaskTapeManagerInventorySyncTimeout() != null ) {
            threadsSettings.setTaskTapeManagerInventorySyncTimeout(
                threadsSettingsDetails.getTaskTapeManagerInventorySyncTimeout() );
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
        if ( threadsSettingsDetails.getTaskSnapshotTimeout() != null ) {
            threadsSettings.setTaskSnapshotTimeout( threadsSettingsDetails.getTaskSnapshotTimeout() );
        }
        if ( threadsSettingsDetails.getTaskOldBackupsRemovalTimeout() != null ) {
            threadsSettings.setTaskOldBackupsRemovalTimeout(
                threadsSettingsDetails.getTaskOldBackupsRemovalTimeout() );
        }
        if ( threadsSettingsDetails.getTaskOldSnapshotsRemovalTimeout() != null ) {
            threadsSettings.setTaskOldSnapshotsRemovalTimeout(
                threadsSettingsDetails.getTaskOldSnapshotsRemovalTimeout() );
        }
        if ( threadsSettingsDetails.getTaskSnapshotReversionTimeout() != null ) {
            threadsSettings.setTaskSnapshotReversionTimeout(
                threadsSettingsDetails.getTaskSnapshotReversionTimeout() );
        }
        if ( threadsSettingsDetails.getTaskQueuePollInterval() != null ) {
            threadsSettings.setTaskQueuePollInterval( threadsSettingsDetails.getTaskQueuePollInterval() );
        }

        return threadsSettings;
    }

    /**
     * Port range, attempt count and the bzip2 flag are each copied only when present, so an
     * omitted field keeps the starting value of NetcatSettings.
     */
    protected NetcatSettings netcatSettingsDetailsToNetcatSettings(
            NetcatSettingsDetails netcatSettingsDetails ) {
        if ( netcatSettingsDetails == null ) {
            return null;
        }

        NetcatSettings netcatSettings = new NetcatSettings();

        // Minimum and maximum ports are copied independently, and nothing here checks that the
        // minimum is below the maximum.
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
     * Host and user are copied as they are, nulls included. The refresh interval is copied only
     * when present.
     */
    protected CloudAgentSettings cloudAgentSettingsDetailsToCloudAgentSettings(
            CloudAgentSettingsDetails cloudAgentSettingsDetails ) {
        if ( cloudAgentSettingsDetails == null ) {
            return null;
        }

        CloudAgentSettings cloudAgentSettings = new CloudAgentSettings();

        // Only host, user and refresh interval are read from the details record here.
        cloudAgentSettings.setCloudAgentWindowsHost( cloudAgentSettingsDetails.getCloudAgentWindowsHost() );
        cloudAgentSettings.setCloudAgentWindowsUser( cloudAgentSettingsDetails.getCloudAgentWindowsUser() );
        if ( cloudAgentSettingsDetails.getCloudAgentTaskProgressRefreshInterval() != null ) {
            cloudAgentSettings.setCloudAgentTaskProgressRefreshInterval(
                cloudAgentSettingsDetails.getCloudAgentTaskProgressRefreshInterval() );
        }

        return cloudAgentSettings;
    }

    /**
     * The three staging paths are copied as they are, with no null checks, so a missing path stays
     * null.
     */
    protected OSAgentSettings oSAgentSettingsDetailsToOSAgentSettings(
            OSAgentSettingsDetails oSAgentSettingsDetails ) {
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
     * Builds a destination record from a name, guid and type triple; the triple has no
     * modification time, so that field is left unset.
     */
    protected BackupDestinationListRecord nameGuidAndTypeToBackupDestinationListRecord(
            NameGuidAndType nameGuidAndType ) {
        if ( nameGuidAndType == null ) {
            return null;
        }

        BackupDestinationListRecord backupDestinationListRecord = new BackupDestinationListRecord();

        backupDestinationListRecord.setGuid( nameGuidAndType.getGuid() );
        backupDestinationListRecord.setName( nameGuidAndType.getName() );
        // The triple's type is passed directly to mapEnumAndDescriptionToEnum, with no prior call
        // to mapEnumToEnumAndDescription.
        backupDestinationListRecord.setType( mapEnumAndDescriptionToEnum( nameGuidAndType.getType(),
                BackupDestinationType.class ) );

        return backupDestinationListRecord;
    }

    /**
     * Uses the same ordering, capacity and null handling as the list-to-set helper for API
     * destination records. Triples whose records compare equal merge into one entry.
     */
    protected Set<BackupDestinationListRecord> nameGuidAndTypeListToBackupDestinationListRecordSet(
            List<NameGuidAndType> list ) {
        if ( list == null ) {
            return null;
        }

        Set<BackupDestinationListRecord> set = new LinkedHashSet<BackupDestinationListRecord>(
            Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NameGuidAndType nameGuidAndType : list ) {
            set.add( nameGuidAndTypeToBackupDestinationListRecord( nameGuidAndType ) );
        }

        return set;
    }

    /**
     * Turns the destination set into the list of name and guid pairs the request expects, keeping
     * the set's iteration order.
     */
    protected List<NameAndGuid> backupDestinationListRecordSetToNameAndGuidList(
            Set<BackupDestinationListRecord> set ) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( BackupDestinationListRecord backupDestinationListRecord : set ) {
            // Each record goes to AbstractMapper.mapNameAndGuidToAPIsNameAndGuid whole, so that
            // method decides which fields reach the request; a null record is passed to it as it
            // is.
            list.add( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( backupDestinationListRecord ) );
        }

        return list;
    }

    /**
     * Copies every general setting with no null checks, so nulls in the domain object reach the
     * request as nulls.
     */
    protected GeneralSettingsRequest generalSettingsToGeneralSettingsRequest(
            GeneralSettings generalSettings ) {
        if ( generalSettings == null ) {
            return null;
        }

        GeneralSettingsRequest generalSettingsRequest = new GeneralSettingsRequest();

        generalSettingsRequest.setGeneralExportPath( generalSettings.getGeneralExportPath() );
        generalSettingsRequest.setGeneralMountPath( generalSettings.getGeneralMountPath() );
        generalSettingsRequest.setGeneralImportPath( generalSettings.getGeneralImportPath() );
        generalSettingsRequest.setGeneralBackupTimeDiff( generalSettings.getGeneralBackupTimeDiff() );
        generalSettingsRequest.setMinFreeSpaceForExport( generalSettings.getMinFreeSpaceForExport() );
        generalSettingsRequest.setGeneralMinFreeSpaceForSnapshotBytes(
            generalSettings.getGeneralMinFreeSpaceForSnapshotBytes() );
        generalSettingsRequest.setGeneralMinFreeSpaceForSnapshotPercentage(
            generalSettings.getGeneralMinFreeSpaceForSnapshotPercentage() );
        generalSettingsRequest.setGeneralDynamicallyAttachedDisksSlotOffset(
            generalSettings.getGeneralDynamicallyAttachedDisksSlotOffset() );

        return generalSettingsRequest;
    }

    /**
     * Copies every thread limit, timeout and poll interval with no null checks. The order of the
     * setters differs from the inbound helper, which has no effect because each setter is
     * independent.
     */
    protected ThreadsSettingsRequest threadsSettingsToThreadsSettingsRequest(
            ThreadsSettings threadsSettings ) {
        if ( threadsSettings == null ) {
            return null;
        }

        ThreadsSettingsRequest threadsSettingsRequest = new ThreadsSettingsRequest();

        threadsSettingsRequest.setTaskMaxTapeManagerInventorySyncThreads(
            threadsSettings.getTaskMaxTapeManagerInventorySyncThreads() );
        threadsSettingsRequest.setTaskMaxExportThreads( threadsSettings.getTaskMaxExportThreads() );
        threadsSettingsRequest.setTaskMaxExportThreadsPerSource(
            threadsSettings.getTaskMaxExportThreadsPerSource() );
        threadsSettingsRequest.setTaskMaxImportThreads( threadsSettings.getTaskMaxImportThreads() );
        threadsSettingsRequest.setTaskMaxStoreThreads( threadsSettings.getTaskMaxStoreThreads() );
        threadsSettingsRequest.setTaskMaxRestoreThreads( threadsSettings.getTaskMaxRestoreThreads() );
        threadsSettingsRequest.setTaskMaxSnapshotThreads( threadsSettings.getTaskMaxSnapshotThreads() );
        threadsSettingsRequest.setTaskMaxSnapshotThreadsPerSource(
            threadsSettings.getTaskMaxSnapshotThreadsPerSource() );
        threadsSettingsRequest.setTaskInventorySyncTimeout( threadsSettings.getTaskInventorySyncTimeout() );
        threadsSettingsRequest.setTaskTapeManagerInventorySyncTimeout(
            threadsSettings.getTaskTapeManagerInventorySyncTimeout() );
        threadsSettingsRequest.setTaskExportTimeout( threadsSettings.getTaskExportTimeout() );
        threadsSettingsRequest.setTaskStoreTimeout( threadsSettings.getTaskStoreTimeout() );
        threadsSettingsRequest.setTaskRestoreTimeout( threadsSettings.getTaskRestoreTimeout() );
        threadsSettingsRequest.setTaskUnmountTimeout( threadsSettings.getTaskUnmountTimeout() );
        threadsSettingsRequest.setTaskMountTimeout( threadsSettings.getTaskMountTimeout() );
        threadsSettingsRequest.setTaskImportTimeout( threadsSettings.getTaskImportTimeout() );
        threadsSettingsRequest.setTaskOldBackupsRemovalTimeout(
            threadsSettings.getTaskOldBackupsRemovalTimeout() );
        threadsSettingsRequest.setTaskOldSnapshotsRemovalTimeout(
            threadsSettings.getTaskOldSnapshotsRemovalTimeout() );
        threadsSettingsRequest.setTaskSnapshotTimeout( threadsSettings.getTaskSnapshotTimeout() );
        threadsSettingsRequest.setTaskSnapshotReversionTimeout(
            threadsSettings.getTaskSnapshotReversionTimeout() );
        threadsSettingsRequest.setTaskQueuePollInterval( threadsSettings.getTaskQueuePollInterval() );

        return threadsSettingsRequest;
    }

    /**
     * Copies ports, attempt count and bzip2 flag straight into the request, with no null checks.
     */
    protected NetcatSettingsRequest netcatSettingsToNetcatSettingsRequest(
            NetcatSettings netcatSettings ) {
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
     * Sends host, user, password and refresh interval. The password is read from the domain
     * object, so it holds whatever the caller set on it before calling toRequest.
     */
    protected CloudAgentSettingsRequest cloudAgentSettingsToCloudAgentSettingsRequest(
            CloudAgentSettings cloudAgentSettings ) {
        if ( cloudAgentSettings == null ) {
            return null;
        }

        CloudAgentSettingsRequest cloudAgentSettingsRequest = new CloudAgentSettingsRequest();

        cloudAgentSettingsRequest.setCloudAgentWindowsHost( cloudAgentSettings.getCloudAgentWindowsHost() );
        cloudAgentSettingsRequest.setCloudAgentWindowsUser( cloudAgentSettings.getCloudAgentWindowsUser() );
        cloudAgentSettingsRequest.setCloudAgentWindowsPassword(
            cloudAgentSettings.getCloudAgentWindowsPassword() );
        cloudAgentSettingsRequest.setCloudAgentTaskProgressRefreshInterval(
            cloudAgentSettings.getCloudAgentTaskProgressRefreshInterval() );

        return cloudAgentSettingsRequest;
    }

    /**
     * Copies the three staging paths straight into the request; together with the other request
     * helpers, this completes every settings section toRequest sends.
     */
    protected OSAgentSettingsRequest oSAgentSettingsToOSAgentSettingsRequest(
            OSAgentSettings oSAgentSettings ) {
        if ( oSAgentSettings == null ) {
            return null;
        }

        OSAgentSettingsRequest oSAgentSettingsRequest = new OSAgentSettingsRequest();

        oSAgentSettingsRequest.setStagingPathForWindows( oSAgentSettings.getStagingPathForWindows() );
        oSAgentSettingsRequest.setStagingPathForLinux( oSAgentSettings.getStagingPathForLinux() );
        oSAgentSettingsRequest.setStagingPathForMac( oSAgentSettings.getStagingPathForMac() );

        return oSAgentSettingsRequest;
    }
}
