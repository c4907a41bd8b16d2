package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AvamarBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AzureBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ClientProxyConfiguration;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.GcsBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.IspBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NineLivesBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.SwiftBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.TapePoolBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ZfsBackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.api.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.engine.api.enums.AzureBackupMode;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.NetBackupV2PolicyNameParameter;
import eu.jaldato.pelnovo.engine.api.enums.ProxyAuthenticationMethod;
import eu.jaldato.pelnovo.engine.api.enums.SwiftAuthMethod;
import eu.jaldato.pelnovo.engine.api.enums.SwiftAuthMethodScope;
import eu.jaldato.pelnovo.engine.api.enums.SwiftUsedUrlType;
import io.swagger.client.model.AmazonS3BackupDestinationDetails;
import io.swagger.client.model.AmazonS3BackupDestinationRequest;
import io.swagger.client.model.AvamarBackupDestinationDetails;
import io.swagger.client.model.AvamarBackupDestinationRequest;
import io.swagger.client.model.AzureBackupDestinationDetails;
import io.swagger.client.model.AzureBackupDestinationRequest;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationInitInfoDTO;
import io.swagger.client.model.BackupDestinationListRecord;
import io.swagger.client.model.BackupDestinationRequest;
import io.swagger.client.model.BackupDestinationStatusRequest;
import io.swagger.client.model.BackupRetentionSettingsDetails;
import io.swagger.client.model.BackupRetentionSettingsRequest;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.ClientProxyConfigurationDetails;
import io.swagger.client.model.ClientProxyConfigurationRequest;
import io.swagger.client.model.DDBoostBackupDestinationDetails;
import io.swagger.client.model.DDBoostBackupDestinationRequest;
import io.swagger.client.model.DataProtectorBackupDestinationDetails;
import io.swagger.client.model.DataProtectorBackupDestinationRequest;
import io.swagger.client.model.FileSystemBackupDestinationDetails;
import io.swagger.client.model.FileSystemBackupDestinationRequest;
import io.swagger.client.model.FileSystemBackupDestinationStatusRequest;
import io.swagger.client.model.GcsBackupDestinationDetails;
import io.swagger.client.model.GcsBackupDestinationUpdate;
import io.swagger.client.model.ImpossibleCloudBackupDestinationDetails;
import io.swagger.client.model.ImpossibleCloudBackupDestinationRequest;
import io.swagger.client.model.IsoLayerBackupDestinationDetails;
import io.swagger.client.model.IsoLayerBackupDestinationRequest;
import io.swagger.client.model.IspBackupDestinationDetails;
import io.swagger.client.model.IspBackupDestinationRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NetBackupBackupDestinationDetails;
import io.swagger.client.model.NetBackupBackupDestinationRequest;
import io.swagger.client.model.NetBackupV2BackupDestinationDetails;
import io.swagger.client.model.NetBackupV2BackupDestinationRequest;
import io.swagger.client.model.NetWorkerBackupDestinationDetails;
import io.swagger.client.model.NetWorkerBackupDestinationRequest;
import io.swagger.client.model.NineLivesDataBackupDestinationDetails;
import io.swagger.client.model.NineLivesDataBackupDestinationRequest;
import io.swagger.client.model.RubrikBackupDestinationDetails;
import io.swagger.client.model.RubrikBackupDestinationRequest;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.SwiftBackupDestinationDetails;
import io.swagger.client.model.SwiftBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest;
import io.swagger.client.model.TapePoolBackupDestinationDetails;
import io.swagger.client.model.TapePoolBackupDestinationRequest;
import io.swagger.client.model.VStorBackupDestinationDetails;
import io.swagger.client.model.VStorBackupDestinationRequest;
import io.swagger.client.model.XfsBackupDestinationDetails;
import io.swagger.client.model.XfsBackupDestinationRequest;
import io.swagger.client.model.ZfsBackupDestinationDetails;
import io.swagger.client.model.ZfsBackupDestinationRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps backup destination records and details from the API model to the domain model.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Builds a BackupRule from an API NameAndGuid. It passes the NameAndGuid instance itself to
     * the rule and also copies its name and guid into the rule's separate name and guid fields, so
     * all three start out consistent. Example: a NameAndGuid with name "daily" and guid "g1" gives
     * a rule whose nameAndGuid is that object, whose name is "daily" and whose guid is "g1".
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        // A null source gives null, not an empty rule, so callers that chain on the result must
        // check for null first.
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        // Both the whole object and its parts are set because the rule exposes them as separate
        // properties; dropping either setter would leave that view empty.
        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Wraps each string with the inherited toStringDTO, keeping order and length. A null list
     * gives null, while an empty list gives a new empty list, so callers can tell "absent" from
     * "no entries". Example: ["a", "b"] becomes a two-element list holding toStringDTO("a") then
     * toStringDTO("b"). Null elements are passed to toStringDTO as they are, so that method
     * decides what ends up in their slot.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        // The result list is sized to the input up front, so adding every element needs no
        // regrowth.
        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    /**
     * Turns one row of a destination list into a plain BackupDestination. Only what a list record
     * carries is filled: guid, name, node config count, type, modification time, the four space
     * figures, warnings, default flag and state. Node configs, projects, access commands and init
     * infos are not part of a list record, so they stay at whatever a new BackupDestination starts
     * with. This is one of only two conversions in the class that set the state field.
     */
    @Override
    public BackupDestination toDomain(BackupDestinationListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( dto.getGuid() );
        backupDestination.setName( dto.getName() );
        // The count arrives boxed; when it is null the setter is skipped, so the domain object
        // keeps its initial count instead of receiving null.
        if ( dto.getNodeConfigCount() != null ) {
            backupDestination.setNodeConfigCount( dto.getNodeConfigCount() );
        }
        // The API type enum reaches the domain BackupDestinationType in two steps: the inner
        // helper produces an intermediate value, and the outer one resolves it against the class
        // passed as its second argument.
        backupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        backupDestination.setModificationTime( dto.getModificationTime() );
        backupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        backupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        backupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        backupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        // Warnings are copied into a new ArrayList, so later edits to the record's list do not
        // show in the domain object and the reverse; a null list skips the setter.
        List<String> list = dto.getWarnings();
        if ( list != null ) {
            backupDestination.setWarnings( new ArrayList<String>( list ) );
        }
        // The default flag is boxed in the API model; null means it was not sent, and the domain
        // value is then left as constructed.
        if ( dto.isDefaultBackupDestination() != null ) {
            backupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        // State uses the same two-step enum conversion as type, targeting BackupDestinationState.
        backupDestination.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getState() ), BackupDestinationState.class ) );

        return backupDestination;
    }

    @Override
    public List<BackupDestination> toDomains(List<BackupDestinationListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<BackupDestination> list = new ArrayList<BackupDestination>( dto.size() );
        for ( BackupDestinationListRecord backupDestinationListRecord : dto ) {
            list.add( toDomain( backupDestinationListRecord ) );
        }

        return list;
    }

    @Override
    public IspBackupDestination toDomain(IspBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        IspBackupDestination ispBackupDestination = new IspBackupDestination();

        // Guid and name are copied as given; no check is made here that either is present.
        ispBackupDestination.setGuid( dto.getGuid() );
        ispBackupDestination.setName( dto.getName() );
        // Each API NameAndGuid in the node config list is turned into the engine's own NameAndGuid
        // class, which shares the simple name but lives in the engine's dto package.
        ispBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        ispBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        ispBackupDestination.setModificationTime( dto.getModificationTime() );
        ispBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        ispBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        // Pre-access command arguments are copied into a new list; a null list skips the setter so
        // the domain keeps its initial value.
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            ispBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        // Post-access arguments get the same copy-or-skip handling as the pre-access ones.
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            ispBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Boolean options in the details are boxed and may be null when not sent; each is tested
        // first so a missing option never reaches a setter, leaving the domain's own value in
        // place.
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            ispBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            ispBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        // The two timeouts are passed straight through with no null test, unlike the boolean
        // options around them.
        ispBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        ispBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Per-node init results are converted element by element by
        // backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList; a null list stays
        // null.
        ispBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            ispBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            ispBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            ispBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        // Dedup used and available space are copied as given, with no null test.
        ispBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        ispBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            ispBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        // Projects arrive as API NameAndGuid entries and are rebuilt as domain Project objects
        // holding only guid and name.
        ispBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            ispBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // From here on the values are specific to ISP destinations and are copied without
        // conversion.
        ispBackupDestination.setDsmOptFile( dto.getDsmOptFile() );
        ispBackupDestination.setNodeName( dto.getNodeName() );
        ispBackupDestination.setTimeZone( dto.getTimeZone() );
        // Refresh rates are boxed numbers; each is set only when present so an absent rate keeps
        // the domain default.
        if ( dto.getBackupProgressRefreshRate() != null ) {
            ispBackupDestination.setBackupProgressRefreshRate( dto.getBackupProgressRefreshRate() );
        }
        if ( dto.getRestoreProgressRefreshRate() != null ) {
            ispBackupDestination.setRestoreProgressRefreshRate( dto.getRestoreProgressRefreshRate() );
        }
        ispBackupDestination.setManagementClassName( dto.getManagementClassName() );

        return ispBackupDestination;
    }

    /**
     * Fills a SwiftBackupDestination: the shared destination fields first, then authentication
     * method, auth URL, user name, segment number length and size, auth scope, project and domain
     * names, compression type, URL type, preferred region, endpoint name and thread count. Four of
     * these values are enums, and each is converted with its own domain enum class:
     * SwiftAuthMethod, SwiftAuthMethodScope, CompressionType and SwiftUsedUrlType.
     */
    @Override
    public SwiftBackupDestination toDomain(SwiftBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        SwiftBackupDestination swiftBackupDestination = new SwiftBackupDestination();

        swiftBackupDestination.setGuid( dto.getGuid() );
        swiftBackupDestination.setName( dto.getName() );
        swiftBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        swiftBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        swiftBackupDestination.setModificationTime( dto.getModificationTime() );
        swiftBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        swiftBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            swiftBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            swiftBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            swiftBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            swiftBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        swiftBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        swiftBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        swiftBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            swiftBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            swiftBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            swiftBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        swiftBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        swiftBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            swiftBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        swiftBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            swiftBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // Auth method is converted to the domain SwiftAuthMethod through the nested enum helpers.
        swiftBackupDestination.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getAuthMethod() ), SwiftAuthMethod.class ) );
        swiftBackupDestination.setAuthUrl( dto.getAuthUrl() );
        swiftBackupDestination.setUserName( dto.getUserName() );
        // Segment number length and segment size are boxed; each setter runs only when the details
        // carry a value.
        if ( dto.getSegmentNoLength() != null ) {
            swiftBackupDestination.setSegmentNoLength( dto.getSegmentNoLength() );
        }
        if ( dto.getSegmentSize() != null ) {
            swiftBackupDestination.setSegmentSize( dto.getSegmentSize() );
        }
        // Auth scope has its own domain enum, SwiftAuthMethodScope, separate from the auth method.
        swiftBackupDestination.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getAuthScope() ), SwiftAuthMethodScope.class ) );
        swiftBackupDestination.setProjectName( dto.getProjectName() );
        swiftBackupDestination.setDomainName( dto.getDomainName() );
        // Compression maps to the domain CompressionType, the same enum the tape pool mapping
        // uses.
        swiftBackupDestination.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getCompressionType() ), CompressionType.class ) );
        swiftBackupDestination.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getUsedUrlType() ), SwiftUsedUrlType.class ) );
        swiftBackupDestination.setPreferredRegion( dto.getPreferredRegion() );
        swiftBackupDestination.setEndpointName( dto.getEndpointName() );
        // Thread count is boxed and set only when present.
        if ( dto.getThreadCount() != null ) {
            swiftBackupDestination.setThreadCount( dto.getThreadCount() );
        }

        return swiftBackupDestination;
    }

    /**
     * Fills a NetBackupBackupDestination: shared destination fields, then six NetBackup settings
     * copied as plain values, namely the home directory, real export path, policy name, schedule
     * name, client name and log files path. None of these six is converted or null-checked.
     */
    @Override
    public NetBackupBackupDestination toDomain(NetBackupBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        NetBackupBackupDestination netBackupBackupDestination = new NetBackupBackupDestination();

        netBackupBackupDestination.setGuid( dto.getGuid() );
        netBackupBackupDestination.setName( dto.getName() );
        netBackupBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        netBackupBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        netBackupBackupDestination.setModificationTime( dto.getModificationTime() );
        netBackupBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        netBackupBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            netBackupBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            netBackupBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Access command flags follow the same null-means-unsent rule as in every details
        // overload.
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            netBackupBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            netBackupBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        netBackupBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        netBackupBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        netBackupBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            netBackupBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            netBackupBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            netBackupBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        netBackupBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        netBackupBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            netBackupBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        netBackupBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            netBackupBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // The NetBackup-specific strings are copied as they are; a null in the details becomes
        // null in the domain object.
        netBackupBackupDestination.setNbHome( dto.getNbHome() );
        netBackupBackupDestination.setRealExportPath( dto.getRealExportPath() );
        netBackupBackupDestination.setPolicyName( dto.getPolicyName() );
        netBackupBackupDestination.setScheduleName( dto.getScheduleName() );
        netBackupBackupDestination.setClientName( dto.getClientName() );
        netBackupBackupDestination.setLogFilesPath( dto.getLogFilesPath() );

        return netBackupBackupDestination;
    }

    /**
     * Fills a NetBackupV2BackupDestination. It shares the NetBackup home field with the older
     * NetBackup mapping, but in place of explicit policy, schedule, client and log settings it
     * carries one policy-name-parameter enum.
     */
    @Override
    public NetBackupV2BackupDestination toDomain(NetBackupV2BackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        NetBackupV2BackupDestination netBackupV2BackupDestination = new NetBackupV2BackupDestination();

        netBackupV2BackupDestination.setGuid( dto.getGuid() );
        netBackupV2BackupDestination.setName( dto.getName() );
        netBackupV2BackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        netBackupV2BackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        netBackupV2BackupDestination.setModificationTime( dto.getModificationTime() );
        netBackupV2BackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        netBackupV2BackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            netBackupV2BackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            netBackupV2BackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            netBackupV2BackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            netBackupV2BackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        netBackupV2BackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        netBackupV2BackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Init infos are converted through the same list helper as every other details overload,
        // keeping one entry per node.
        netBackupV2BackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            netBackupV2BackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            netBackupV2BackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            netBackupV2BackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        netBackupV2BackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        netBackupV2BackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            netBackupV2BackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        netBackupV2BackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            netBackupV2BackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        netBackupV2BackupDestination.setNbHome( dto.getNbHome() );
        // The policy name parameter is converted to the domain NetBackupV2PolicyNameParameter enum
        // through the nested helpers.
        netBackupV2BackupDestination.setPolicyNameParameter( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getPolicyNameParameter() ), NetBackupV2PolicyNameParameter.class ) );

        return netBackupV2BackupDestination;
    }


    // Maps backup destination DTOs to domain objects and domain objects to request DTOs.

    @Override
    public NetWorkerBackupDestination toDomain(NetWorkerBackupDestinationDetails dto) {
        // Maps NetWorker details: the shared destination fields followed by server address, client
        // name and pool name, all copied as plain values. A null details object returns null
        // before any domain object is created.
        if ( dto == null ) {
            return null;
        }

        // The domain object starts empty; every field not touched below keeps the value it was
        // constructed with.
        NetWorkerBackupDestination netWorkerBackupDestination = new NetWorkerBackupDestination();

        netWorkerBackupDestination.setGuid( dto.getGuid() );
        netWorkerBackupDestination.setName( dto.getName() );
        netWorkerBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        netWorkerBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        netWorkerBackupDestination.setModificationTime( dto.getModificationTime() );
        netWorkerBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        netWorkerBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            netWorkerBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            netWorkerBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            netWorkerBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            netWorkerBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        netWorkerBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        netWorkerBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        netWorkerBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            netWorkerBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            netWorkerBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            netWorkerBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        netWorkerBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        netWorkerBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            netWorkerBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        // Project entries are rebuilt as domain Project objects with guid and name only.
        netWorkerBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            netWorkerBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // NetWorker connection settings are copied without conversion or null checks.
        netWorkerBackupDestination.setServerAddress( dto.getServerAddress() );
        netWorkerBackupDestination.setClientName( dto.getClientName() );
        netWorkerBackupDestination.setPoolName( dto.getPoolName() );

        return netWorkerBackupDestination;
    }

    /**
     * Fills a FileSystemBackupDestination from file system details. After the shared fields it
     * adds paths, dedup volume, dedup device, dedup mount point, the dedup warning percentage,
     * space threshold and random-access flag. The same domain class also receives XFS, IsoLayer,
     * VStor, Rubrik and ZFS details in this class; the IsoLayer, VStor and Rubrik overloads stop
     * after paths, while this one, the XFS one and the ZFS helper fill the dedup and threshold
     * fields too.
     */
    @Override
    public FileSystemBackupDestination toDomain(FileSystemBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( dto.getGuid() );
        fileSystemBackupDestination.setName( dto.getName() );
        fileSystemBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        fileSystemBackupDestination.setModificationTime( dto.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            fileSystemBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            fileSystemBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            fileSystemBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        fileSystemBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            fileSystemBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            fileSystemBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // Paths are copied into a new list so the domain object does not share the details' list;
        // a null list skips the setter.
        List<String> list2 = dto.getPaths();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list2 ) );
        }
        // Dedup volume, device and mount point are plain strings copied as given.
        fileSystemBackupDestination.setDedupVolume( dto.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( dto.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( dto.getDedupMountPoint() );
        // The warning percentage is boxed and set only when present.
        if ( dto.getDedupWarningUsedSpacePercentage() != null ) {
            fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );
        }
        if ( dto.getSpaceThreshold() != null ) {
            // intValue() turns the boxed threshold into an int for the domain setter; it runs only
            // after the null test, because calling it on null would throw a NullPointerException.
            // Example: a threshold of 90 arrives boxed and is set as the int 90.
            fileSystemBackupDestination.setSpaceThreshold( dto.getSpaceThreshold().intValue() );
        }
        // The random-access flag follows the same null-means-unsent rule as the other boolean
        // options.
        if ( dto.isRandomAccessEnabled() != null ) {
            fileSystemBackupDestination.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        }

        return fileSystemBackupDestination;
    }

    /**
     * Maps XFS details onto the generic FileSystemBackupDestination with exactly the same field
     * set and order as the file system overload above. Nothing XFS-specific is stored apart from
     * the type value copied from the details, so the caller gets a plain file-system domain
     * object.
     */
    @Override
    public FileSystemBackupDestination toDomain(XfsBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( dto.getGuid() );
        fileSystemBackupDestination.setName( dto.getName() );
        fileSystemBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        // The type enum copied here is the only part of the result that reflects the XFS source.
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        fileSystemBackupDestination.setModificationTime( dto.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            fileSystemBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            fileSystemBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            fileSystemBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        fileSystemBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            fileSystemBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            fileSystemBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // Paths get the copy-or-skip treatment like the access command lists.
        List<String> list2 = dto.getPaths();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list2 ) );
        }
        fileSystemBackupDestination.setDedupVolume( dto.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( dto.getDedupDevice() );
        fileSystemBackupDestination.setDedupMountPoint( dto.getDedupMountPoint() );
        if ( dto.getDedupWarningUsedSpacePercentage() != null ) {
            fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );
        }
        if ( dto.getSpaceThreshold() != null ) {
            // The boxed threshold is narrowed with intValue() only after the null test, exactly as
            // in the file system overload.
            fileSystemBackupDestination.setSpaceThreshold( dto.getSpaceThreshold().intValue() );
        }
        if ( dto.isRandomAccessEnabled() != null ) {
            fileSystemBackupDestination.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        }

        return fileSystemBackupDestination;
    }

    /**
     * Builds a NineLivesBackupDestination. It carries the file-system style fields (paths, dedup
     * volume, device and mount point, warning percentage, space threshold, random access) on top
     * of the shared ones, plus server name, file system name, user and allowed subnets. The dedup
     * flag is set later here than in the other overloads, after the random-access flag, but it is
     * still guarded by the same null test.
     */
    @Override
    public NineLivesBackupDestination toNineLivesDomain(NineLivesDataBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        NineLivesBackupDestination nineLivesBackupDestination = new NineLivesBackupDestination();

        nineLivesBackupDestination.setGuid( dto.getGuid() );
        nineLivesBackupDestination.setName( dto.getName() );
        nineLivesBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        nineLivesBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        nineLivesBackupDestination.setModificationTime( dto.getModificationTime() );
        nineLivesBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        nineLivesBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            nineLivesBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            nineLivesBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            nineLivesBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            nineLivesBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        nineLivesBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        nineLivesBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        nineLivesBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            nineLivesBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            nineLivesBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        // Dedup space figures are copied straight through.
        nineLivesBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        nineLivesBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            nineLivesBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        nineLivesBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            nineLivesBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // The path list is copied into a new ArrayList; null leaves the domain paths untouched.
        List<String> list2 = dto.getPaths();
        if ( list2 != null ) {
            nineLivesBackupDestination.setPaths( new ArrayList<String>( list2 ) );
        }
        nineLivesBackupDestination.setDedupVolume( dto.getDedupVolume() );
        nineLivesBackupDestination.setDedupDevice( dto.getDedupDevice() );
        nineLivesBackupDestination.setDedupMountPoint( dto.getDedupMountPoint() );
        if ( dto.getDedupWarningUsedSpacePercentage() != null ) {
            nineLivesBackupDestination.setDedupWarningUsedSpacePercentage( dto.getDedupWarningUsedSpacePercentage() );
        }
        if ( dto.getSpaceThreshold() != null ) {
            // Same intValue() narrowing after a null test as in the file system overloads.
            nineLivesBackupDestination.setSpaceThreshold( dto.getSpaceThreshold().intValue() );
        }
        if ( dto.isRandomAccessEnabled() != null ) {
            nineLivesBackupDestination.setRandomAccessEnabled( dto.isRandomAccessEnabled() );
        }
        // The dedup flag, read after the file-system fields here, is only applied when the details
        // carry it.
        if ( dto.isDedupEnabled() != null ) {
            nineLivesBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        // Server name, file system name, user and allowed subnets are handed over as the getters
        // return them, without conversion.
        nineLivesBackupDestination.setServerName( dto.getServerName() );
        nineLivesBackupDestination.setFilesystemName( dto.getFilesystemName() );
        nineLivesBackupDestination.setUser( dto.getUser() );
        nineLivesBackupDestination.setAllowedSubnets( dto.getAllowedSubnets() );

        return nineLivesBackupDestination;
    }

    /**
     * Converts each Nine Lives details object with toNineLivesDomain, keeping order; null entries
     * stay null in the result, and a null list returns null.
     */
    @Override
    public List<NineLivesBackupDestination> toNineLivesDomainList(List<NineLivesDataBackupDestinationDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        // Sized to the input so each add fits without regrowth.
        List<NineLivesBackupDestination> list = new ArrayList<NineLivesBackupDestination>( dto.size() );
        for ( NineLivesDataBackupDestinationDetails nineLivesDataBackupDestinationDetails : dto ) {
            list.add( toNineLivesDomain( nineLivesDataBackupDestinationDetails ) );
        }

        return list;
    }

    @Override
    public NineLivesDataBackupDestinationRequest toNineLivesRequest(NineLivesBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        NineLivesDataBackupDestinationRequest nineLivesDataBackupDestinationRequest = new NineLivesDataBackupDestinationRequest();

        // The name is the first field set; the request carries no guid from the domain object.
        nineLivesDataBackupDestinationRequest.setName( backupDestination.getName() );
        List<String> list = backupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            nineLivesDataBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = backupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            nineLivesDataBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Domain projects go back to API NameAndGuid entries holding guid and name; node configs
        // are converted by the inherited mapNameAndGuidToAPIsNameAndGuid.
        nineLivesDataBackupDestinationRequest.setProjects( projectListToNameAndGuidList( backupDestination.getProjects() ) );
        nineLivesDataBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( backupDestination.getNodeConfigs() ) );
        // Flags and timeouts are copied from the domain getters as they stand, with no null checks
        // in this direction.
        nineLivesDataBackupDestinationRequest.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        nineLivesDataBackupDestinationRequest.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        nineLivesDataBackupDestinationRequest.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        nineLivesDataBackupDestinationRequest.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        nineLivesDataBackupDestinationRequest.setDedupEnabled( backupDestination.isDedupEnabled() );
        nineLivesDataBackupDestinationRequest.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        nineLivesDataBackupDestinationRequest.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        // Paths are copied into a new list so the request does not share the domain object's list.
        List<String> list2 = backupDestination.getPaths();
        if ( list2 != null ) {
            nineLivesDataBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }
        nineLivesDataBackupDestinationRequest.setDedupDevice( backupDestination.getDedupDevice() );
        nineLivesDataBackupDestinationRequest.setDedupMountPoint( backupDestination.getDedupMountPoint() );
        nineLivesDataBackupDestinationRequest.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        // The domain threshold is cast to int before it is placed in the request.
        nineLivesDataBackupDestinationRequest.setSpaceThreshold( (int) backupDestination.getSpaceThreshold() );
        nineLivesDataBackupDestinationRequest.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        nineLivesDataBackupDestinationRequest.setServerName( backupDestination.getServerName() );
        nineLivesDataBackupDestinationRequest.setFilesystemName( backupDestination.getFilesystemName() );
        nineLivesDataBackupDestinationRequest.setUser( backupDestination.getUser() );
        // The password is read from the domain object and placed in the request unchanged.
        nineLivesDataBackupDestinationRequest.setPassword( backupDestination.getPassword() );
        nineLivesDataBackupDestinationRequest.setAllowedSubnets( backupDestination.getAllowedSubnets() );

        return nineLivesDataBackupDestinationRequest;
    }

    // Converts backup destination detail DTOs into domain backup destination objects.

    @Override
    public FileSystemBackupDestination toDomain(IsoLayerBackupDestinationDetails details) {
        // Maps IsoLayer details onto the generic FileSystemBackupDestination. Only the shared
        // destination fields and the path list are filled; dedup settings, space threshold and
        // random access stay as the new object starts, and the IsoLayer origin is visible only
        // through the copied type value.
        if ( details == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( details.getGuid() );
        fileSystemBackupDestination.setName( details.getName() );
        fileSystemBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( details.getNodeConfigs() ) );
        // The details type is mapped to BackupDestinationType by the nested enum helpers, the same
        // as in every overload.
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getType() ) , BackupDestinationType.class) );
        fileSystemBackupDestination.setModificationTime( details.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( details.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( details.getTotalUsedSpace() );
        List<String> list1 = details.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = details.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        // Boxed access command flags are applied only when present.
        if ( details.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( details.isPreAccessCmdExecEnabled() );
        }
        if ( details.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( details.isPostAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( details.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( details.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( details.getBackupDestinationInitInfos() ) );
        if ( details.isInitRequired() != null ) {
            fileSystemBackupDestination.setInitRequired( details.isInitRequired() );
        }
        if ( details.isEncryptionEnabled() != null ) {
            fileSystemBackupDestination.setEncryptionEnabled( details.isEncryptionEnabled() );
        }
        if ( details.isDedupEnabled() != null ) {
            fileSystemBackupDestination.setDedupEnabled( details.isDedupEnabled() );
        }
        fileSystemBackupDestination.setTotalDedupUsedSpace( details.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( details.getTotalDedupAvailableSpace() );
        if ( details.isDefaultBackupDestination() != null ) {
            fileSystemBackupDestination.setDefaultBackupDestination( details.isDefaultBackupDestination() );
        }
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList( details.getProjects() ) );
        if ( details.isTrustAllCerts() != null ) {
            fileSystemBackupDestination.setTrustAllCerts( details.isTrustAllCerts() );
        }
        // Paths are copied into a new list, or skipped when the details carry none.
        List<String> list5 = details.getPaths();
        if ( list5 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }

        return fileSystemBackupDestination;
    }

    @Override
    public FileSystemBackupDestination toDomain(VStorBackupDestinationDetails details) {
        // Maps VStor details onto the generic FileSystemBackupDestination with the same limited
        // field set as the IsoLayer overload: shared fields plus paths, and no dedup, threshold or
        // random-access values.
        if ( details == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( details.getGuid() );
        fileSystemBackupDestination.setName( details.getName() );
        fileSystemBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( details.getNodeConfigs() ) );
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getType() ) , BackupDestinationType.class) );
        fileSystemBackupDestination.setModificationTime( details.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( details.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( details.getTotalUsedSpace() );
        List<String> list1 = details.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = details.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( details.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( details.isPreAccessCmdExecEnabled() );
        }
        if ( details.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( details.isPostAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( details.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( details.getPostAccessCmdExecTimeout() );
        // Init infos are converted per node; a null list stays null.
        fileSystemBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( details.getBackupDestinationInitInfos() ) );
        if ( details.isInitRequired() != null ) {
            fileSystemBackupDestination.setInitRequired( details.isInitRequired() );
        }
        if ( details.isEncryptionEnabled() != null ) {
            fileSystemBackupDestination.setEncryptionEnabled( details.isEncryptionEnabled() );
        }
        if ( details.isDedupEnabled() != null ) {
            fileSystemBackupDestination.setDedupEnabled( details.isDedupEnabled() );
        }
        fileSystemBackupDestination.setTotalDedupUsedSpace( details.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( details.getTotalDedupAvailableSpace() );
        if ( details.isDefaultBackupDestination() != null ) {
            fileSystemBackupDestination.setDefaultBackupDestination( details.isDefaultBackupDestination() );
        }
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList( details.getProjects() ) );
        if ( details.isTrustAllCerts() != null ) {
            fileSystemBackupDestination.setTrustAllCerts( details.isTrustAllCerts() );
        }
        // Paths are the only VStor-specific value copied, into a fresh list.
        List<String> list5 = details.getPaths();
        if ( list5 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }

        return fileSystemBackupDestination;
    }

    @Override
    public DDBoostBackupDestination toDomain(DDBoostBackupDestinationDetails details) {
        // Fills a DDBoostBackupDestination. After the shared fields come space threshold and the
        // random-access flag, then host, storage unit, account name and mounted path. The details
        // hold one path, while the domain object keeps a list of paths, so the single value is
        // wrapped in a one-element list at the end.
        if ( details == null ) {
            return null;
        }

        DDBoostBackupDestination dDBoostBackupDestination = new DDBoostBackupDestination();

        dDBoostBackupDestination.setGuid( details.getGuid() );
        dDBoostBackupDestination.setName( details.getName() );
        dDBoostBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( details.getNodeConfigs() ) );
        dDBoostBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getType() ) , BackupDestinationType.class) );
        dDBoostBackupDestination.setModificationTime( details.getModificationTime() );
        dDBoostBackupDestination.setTotalAvailableSpace( details.getTotalAvailableSpace() );
        dDBoostBackupDestination.setTotalUsedSpace( details.getTotalUsedSpace() );
        List<String> list1 = details.getPreAccessCmdArgs();
        if ( list1 != null ) {
            dDBoostBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = details.getPostAccessCmdArgs();
        if ( list2 != null ) {
            dDBoostBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( details.isPreAccessCmdExecEnabled() != null ) {
            dDBoostBackupDestination.setPreAccessCmdExecEnabled( details.isPreAccessCmdExecEnabled() );
        }
        if ( details.isPostAccessCmdExecEnabled() != null ) {
            dDBoostBackupDestination.setPostAccessCmdExecEnabled( details.isPostAccessCmdExecEnabled() );
        }
        dDBoostBackupDestination.setPreAccessCmdExecTimeout( details.getPreAccessCmdExecTimeout() );
        dDBoostBackupDestination.setPostAccessCmdExecTimeout( details.getPostAccessCmdExecTimeout() );
        // Node init results are converted through the shared list helper.
        dDBoostBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( details.getBackupDestinationInitInfos() ) );
        if ( details.isInitRequired() != null ) {
            dDBoostBackupDestination.setInitRequired( details.isInitRequired() );
        }
        if ( details.isEncryptionEnabled() != null ) {
            dDBoostBackupDestination.setEncryptionEnabled( details.isEncryptionEnabled() );
        }
        if ( details.isDedupEnabled() != null ) {
            dDBoostBackupDestination.setDedupEnabled( details.isDedupEnabled() );
        }
        dDBoostBackupDestination.setTotalDedupUsedSpace( details.getTotalDedupUsedSpace() );
        dDBoostBackupDestination.setTotalDedupAvailableSpace( details.getTotalDedupAvailableSpace() );
        if ( details.isDefaultBackupDestination() != null ) {
            dDBoostBackupDestination.setDefaultBackupDestination( details.isDefaultBackupDestination() );
        }
        dDBoostBackupDestination.setProjects( nameAndGuidListToProjectList( details.getProjects() ) );
        if ( details.isTrustAllCerts() != null ) {
            dDBoostBackupDestination.setTrustAllCerts( details.isTrustAllCerts() );
        }
        // The threshold is set only when present and is passed as returned, without the intValue()
        // step used by the file system overloads.
        if ( details.getSpaceThreshold() != null ) {
            dDBoostBackupDestination.setSpaceThreshold( details.getSpaceThreshold() );
        }
        if ( details.isRandomAccessEnabled() != null ) {
            dDBoostBackupDestination.setRandomAccessEnabled( details.isRandomAccessEnabled() );
        }
        // Host, storage unit, account name and mounted path are copied as plain strings.
        dDBoostBackupDestination.setHost( details.getHost() );
        dDBoostBackupDestination.setStorageUnit( details.getStorageUnit() );
        dDBoostBackupDestination.setAccountName( details.getAccountName() );
        dDBoostBackupDestination.setMountedPath( details.getMountedPath() );
        // List.of does not accept null, so a details object without a path throws a
        // NullPointerException here; the list it returns cannot be modified afterwards. Example:
        // path "/su1/data" becomes paths ["/su1/data"].
        dDBoostBackupDestination.setPaths( List.of( details.getPath() ) );

        return dDBoostBackupDestination;
    }

    @Override
    public AmazonS3BackupDestination toDomain(AmazonS3BackupDestinationDetails details) {
        // Fills an AmazonS3BackupDestination. After the shared fields it maps the backup mode
        // enum, bucket name and key, endpoint URL and region, six optional boolean settings, the
        // client proxy configuration and two retention blocks, one for glacier and one for deep
        // archive. The nested proxy and retention objects are built by protected helpers and stay
        // null when the details carry none.
        if ( details == null ) {
            return null;
        }

        AmazonS3BackupDestination amazonS3BackupDestination = new AmazonS3BackupDestination();

        amazonS3BackupDestination.setGuid( details.getGuid() );
        amazonS3BackupDestination.setName( details.getName() );
        amazonS3BackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( details.getNodeConfigs() ) );
        // Type follows the same two-step enum conversion as every other overload.
        amazonS3BackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getType() ) , BackupDestinationType.class) );
        amazonS3BackupDestination.setModificationTime( details.getModificationTime() );
        amazonS3BackupDestination.setTotalAvailableSpace( details.getTotalAvailableSpace() );
        amazonS3BackupDestination.setTotalUsedSpace( details.getTotalUsedSpace() );
        List<String> list1 = details.getPreAccessCmdArgs();
        if ( list1 != null ) {
            amazonS3BackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = details.getPostAccessCmdArgs();
        if ( list2 != null ) {
            amazonS3BackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( details.isPreAccessCmdExecEnabled() != null ) {
            amazonS3BackupDestination.setPreAccessCmdExecEnabled( details.isPreAccessCmdExecEnabled() );
        }
        if ( details.isPostAccessCmdExecEnabled() != null ) {
            amazonS3BackupDestination.setPostAccessCmdExecEnabled( details.isPostAccessCmdExecEnabled() );
        }
        amazonS3BackupDestination.setPreAccessCmdExecTimeout( details.getPreAccessCmdExecTimeout() );
        amazonS3BackupDestination.setPostAccessCmdExecTimeout( details.getPostAccessCmdExecTimeout() );
        amazonS3BackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( details.getBackupDestinationInitInfos() ) );
        if ( details.isInitRequired() != null ) {
            amazonS3BackupDestination.setInitRequired( details.isInitRequired() );
        }
        if ( details.isEncryptionEnabled() != null ) {
            amazonS3BackupDestination.setEncryptionEnabled( details.isEncryptionEnabled() );
        }
        if ( details.isDedupEnabled() != null ) {
            amazonS3BackupDestination.setDedupEnabled( details.isDedupEnabled() );
        }
        amazonS3BackupDestination.setTotalDedupUsedSpace( details.getTotalDedupUsedSpace() );
        amazonS3BackupDestination.setTotalDedupAvailableSpace( details.getTotalDedupAvailableSpace() );
        if ( details.isDefaultBackupDestination() != null ) {
            amazonS3BackupDestination.setDefaultBackupDestination( details.isDefaultBackupDestination() );
        }
        amazonS3BackupDestination.setProjects( nameAndGuidListToProjectList( details.getProjects() ) );
        if ( details.isTrustAllCerts() != null ) {
            amazonS3BackupDestination.setTrustAllCerts( details.isTrustAllCerts() );
        }
        // Backup mode becomes the domain AmazonS3BackupMode, which the Impossible Cloud mapping
        // below also uses.
        amazonS3BackupDestination.setBackupMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getBackupMode() ) , AmazonS3BackupMode.class) );
        amazonS3BackupDestination.setBucketName( details.getBucketName() );
        amazonS3BackupDestination.setBucketKey( details.getBucketKey() );
        amazonS3BackupDestination.setEndpointUrl( details.getEndpointUrl() );
        amazonS3BackupDestination.setRegion( details.getRegion() );
        // The six S3 booleans are each boxed in the details and applied only when present, so an
        // unsent option keeps the domain default.
        if ( details.isRecordBackupTimeAfterStore() != null ) {
            amazonS3BackupDestination.setRecordBackupTimeAfterStore( details.isRecordBackupTimeAfterStore() );
        }
        if ( details.isResolveHostnameToIPBeforeConnection() != null ) {
            amazonS3BackupDestination.setResolveHostnameToIPBeforeConnection( details.isResolveHostnameToIPBeforeConnection() );
        }
        if ( details.isPathStyleAccess() != null ) {
            amazonS3BackupDestination.setPathStyleAccess( details.isPathStyleAccess() );
        }
        if ( details.isProxyConfigurationEnabled() != null ) {
            amazonS3BackupDestination.setProxyConfigurationEnabled( details.isProxyConfigurationEnabled() );
        }
        if ( details.isParallelDownloadEnabled() != null ) {
            amazonS3BackupDestination.setParallelDownloadEnabled( details.isParallelDownloadEnabled() );
        }
        if ( details.isObjectTaggingEnabled() != null ) {
            amazonS3BackupDestination.setObjectTaggingEnabled( details.isObjectTaggingEnabled() );
        }
        // The proxy block is converted by
        // clientProxyConfigurationDetailsToClientProxyConfiguration, which also converts the list
        // of authentication methods.
        amazonS3BackupDestination.setClientProxyConfiguration( clientProxyConfigurationDetailsToClientProxyConfiguration( details.getClientProxyConfiguration() ) );
        // Glacier and deep archive retention use the same helper; each of the four retention
        // numbers inside is applied only when present.
        amazonS3BackupDestination.setGlacierRetentionSettings( backupRetentionSettingsDetailsToBackupRetentionSettings( details.getGlacierRetentionSettings() ) );
        amazonS3BackupDestination.setDeepArchiveRetentionSettings( backupRetentionSettingsDetailsToBackupRetentionSettings( details.getDeepArchiveRetentionSettings() ) );

        return amazonS3BackupDestination;
    }


    // Converts backup destination DTOs into domain backup destination objects.

    @Override
    public ImpossibleCloudBackupDestination toDomain(ImpossibleCloudBackupDestinationDetails dto) {
        // Mirrors the AmazonS3 overload field for field, including the domain AmazonS3BackupMode
        // enum for the backup mode and the same proxy and retention helpers. A null details object
        // returns null at once.
        if ( dto == null ) {
            return null;
        }

        // The result is an ImpossibleCloudBackupDestination, not an S3 one, even though the values
        // copied match the S3 layout.
        ImpossibleCloudBackupDestination impossibleCloudBackupDestination = new ImpossibleCloudBackupDestination();

        impossibleCloudBackupDestination.setGuid( dto.getGuid() );
        impossibleCloudBackupDestination.setName( dto.getName() );
        impossibleCloudBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        impossibleCloudBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        impossibleCloudBackupDestination.setModificationTime( dto.getModificationTime() );
        impossibleCloudBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        impossibleCloudBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            impossibleCloudBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            impossibleCloudBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            impossibleCloudBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            impossibleCloudBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        impossibleCloudBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        impossibleCloudBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        impossibleCloudBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            impossibleCloudBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            impossibleCloudBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            impossibleCloudBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        impossibleCloudBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        impossibleCloudBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            impossibleCloudBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        impossibleCloudBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            impossibleCloudBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // The backup mode is resolved against AmazonS3BackupMode, so both destination kinds share
        // that domain enum.
        impossibleCloudBackupDestination.setBackupMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupMode() ), AmazonS3BackupMode.class ) );
        impossibleCloudBackupDestination.setBucketName( dto.getBucketName() );
        impossibleCloudBackupDestination.setBucketKey( dto.getBucketKey() );
        impossibleCloudBackupDestination.setEndpointUrl( dto.getEndpointUrl() );
        impossibleCloudBackupDestination.setRegion( dto.getRegion() );
        // Optional booleans are applied only when the details carry them.
        if ( dto.isRecordBackupTimeAfterStore() != null ) {
            impossibleCloudBackupDestination.setRecordBackupTimeAfterStore( dto.isRecordBackupTimeAfterStore() );
        }
        if ( dto.isResolveHostnameToIPBeforeConnection() != null ) {
            impossibleCloudBackupDestination.setResolveHostnameToIPBeforeConnection( dto.isResolveHostnameToIPBeforeConnection() );
        }
        if ( dto.isPathStyleAccess() != null ) {
            impossibleCloudBackupDestination.setPathStyleAccess( dto.isPathStyleAccess() );
        }
        if ( dto.isProxyConfigurationEnabled() != null ) {
            impossibleCloudBackupDestination.setProxyConfigurationEnabled( dto.isProxyConfigurationEnabled() );
        }
        if ( dto.isParallelDownloadEnabled() != null ) {
            impossibleCloudBackupDestination.setParallelDownloadEnabled( dto.isParallelDownloadEnabled() );
        }
        if ( dto.isObjectTaggingEnabled() != null ) {
            impossibleCloudBackupDestination.setObjectTaggingEnabled( dto.isObjectTaggingEnabled() );
        }
        // Nested proxy and retention objects are converted by the same helpers the S3 overload
        // uses; nulls stay null.
        impossibleCloudBackupDestination.setClientProxyConfiguration( clientProxyConfigurationDetailsToClientProxyConfiguration( dto.getClientProxyConfiguration() ) );
        impossibleCloudBackupDestination.setGlacierRetentionSettings( backupRetentionSettingsDetailsToBackupRetentionSettings( dto.getGlacierRetentionSettings() ) );
        impossibleCloudBackupDestination.setDeepArchiveRetentionSettings( backupRetentionSettingsDetailsToBackupRetentionSettings( dto.getDeepArchiveRetentionSettings() ) );

        return impossibleCloudBackupDestination;
    }

    /**
     * Fills an AvamarBackupDestination: the shared destination fields followed by account and
     * mccli path, both copied as plain strings.
     */
    @Override
    public AvamarBackupDestination toDomain(AvamarBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        AvamarBackupDestination avamarBackupDestination = new AvamarBackupDestination();

        avamarBackupDestination.setGuid( dto.getGuid() );
        avamarBackupDestination.setName( dto.getName() );
        avamarBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        avamarBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        avamarBackupDestination.setModificationTime( dto.getModificationTime() );
        avamarBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        avamarBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            avamarBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            avamarBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Boxed access command flags are applied only when present.
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            avamarBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            avamarBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        avamarBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        avamarBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        avamarBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            avamarBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            avamarBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            avamarBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        avamarBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        avamarBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            avamarBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        avamarBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            avamarBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // Account and mccli path are passed through without conversion or null checks.
        avamarBackupDestination.setAccount( dto.getAccount() );
        avamarBackupDestination.setMccliPath( dto.getMccliPath() );

        return avamarBackupDestination;
    }

    /**
     * Fills an AzureBackupDestination: shared fields, then account name, account key, backup mode
     * and bucket name. The backup mode is converted to the domain AzureBackupMode, separate from
     * the S3 mode enum.
     */
    @Override
    public AzureBackupDestination toDomain(AzureBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        AzureBackupDestination azureBackupDestination = new AzureBackupDestination();

        azureBackupDestination.setGuid( dto.getGuid() );
        azureBackupDestination.setName( dto.getName() );
        azureBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        azureBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        azureBackupDestination.setModificationTime( dto.getModificationTime() );
        azureBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        azureBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            azureBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            azureBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            azureBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            azureBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        azureBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        azureBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        azureBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            azureBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            azureBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            azureBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        azureBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        azureBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            azureBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        azureBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            azureBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // Account name and account key are copied as plain strings.
        azureBackupDestination.setAccountName( dto.getAccountName() );
        azureBackupDestination.setAccountKey( dto.getAccountKey() );
        // Backup mode goes through the nested enum helpers with AzureBackupMode as target.
        azureBackupDestination.setBackupMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupMode() ), AzureBackupMode.class ) );
        azureBackupDestination.setBucketName( dto.getBucketName() );

        return azureBackupDestination;
    }

    /**
     * Fills a DataProtectorBackupDestination: the shared destination fields and one specific
     * value, the device name.
     */
    @Override
    public DataProtectorBackupDestination toDomain(DataProtectorBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        DataProtectorBackupDestination dataProtectorBackupDestination = new DataProtectorBackupDestination();

        dataProtectorBackupDestination.setGuid( dto.getGuid() );
        dataProtectorBackupDestination.setName( dto.getName() );
        dataProtectorBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        dataProtectorBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        dataProtectorBackupDestination.setModificationTime( dto.getModificationTime() );
        dataProtectorBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        dataProtectorBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            dataProtectorBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            dataProtectorBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            dataProtectorBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            dataProtectorBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        dataProtectorBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        dataProtectorBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Init infos are converted per node by the shared list helper.
        dataProtectorBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            dataProtectorBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            dataProtectorBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            dataProtectorBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        dataProtectorBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        dataProtectorBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            dataProtectorBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        dataProtectorBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            dataProtectorBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // The device name is the only specific field and is copied as given.
        dataProtectorBackupDestination.setDeviceName( dto.getDeviceName() );

        return dataProtectorBackupDestination;
    }

    /**
     * Maps Rubrik details onto the generic FileSystemBackupDestination with shared fields plus
     * paths only, like the IsoLayer and VStor overloads; no dedup or threshold values are set.
     */
    @Override
    public FileSystemBackupDestination toDomain(RubrikBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( dto.getGuid() );
        fileSystemBackupDestination.setName( dto.getName() );
        fileSystemBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        fileSystemBackupDestination.setModificationTime( dto.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Init results are converted per node; a null list stays null.
        fileSystemBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            fileSystemBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            fileSystemBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            fileSystemBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        fileSystemBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            fileSystemBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            fileSystemBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // Paths are copied into a new list when present.
        List<String> list5 = dto.getPaths();
        if ( list5 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }

        return fileSystemBackupDestination;
    }



    /**
     * Fills a TapePoolBackupDestination: shared fields, then compression type, tape manager, tape
     * library, tape drives, current tape and tapes. Single references are converted with the
     * inherited mapAPINameAndGuidToNameAndGuid, and the drive and tape lists with
     * nameAndGuidListToNameAndGuidList, so each entry ends up as the engine's NameAndGuid.
     */
    @Override
    public TapePoolBackupDestination toDomain(TapePoolBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        TapePoolBackupDestination tapePoolBackupDestination = new TapePoolBackupDestination();

        tapePoolBackupDestination.setGuid( dto.getGuid() );
        tapePoolBackupDestination.setName( dto.getName() );
        tapePoolBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        tapePoolBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        tapePoolBackupDestination.setModificationTime( dto.getModificationTime() );
        tapePoolBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        tapePoolBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            tapePoolBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            tapePoolBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Flags follow the same null-means-unsent rule as in the other overloads.
        if ( dto.isPreAccessCmdExecEnabled() != null) {
            tapePoolBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if ( dto.isPostAccessCmdExecEnabled() != null) {
            tapePoolBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        tapePoolBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        tapePoolBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        tapePoolBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null) {
            tapePoolBackupDestination.setInitRequired(dto.isInitRequired());
        }
        if ( dto.isEncryptionEnabled() != null) {
            tapePoolBackupDestination.setEncryptionEnabled(dto.isEncryptionEnabled());
        }
        if ( dto.isDedupEnabled() != null) {
            tapePoolBackupDestination.setDedupEnabled(dto.isDedupEnabled());
        }
        tapePoolBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        tapePoolBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null) {
            tapePoolBackupDestination.setDefaultBackupDestination(dto.isDefaultBackupDestination());
        }
        tapePoolBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null) {
            tapePoolBackupDestination.setTrustAllCerts(dto.isTrustAllCerts());
        }
        // Compression maps to the domain CompressionType, the same enum Swift destinations use.
        tapePoolBackupDestination.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getCompressionType() ), CompressionType.class ) );
        // Manager, library and current tape are single name-and-guid references converted one at a
        // time.
        tapePoolBackupDestination.setTapeManager( mapAPINameAndGuidToNameAndGuid( dto.getTapeManager() ) );
        tapePoolBackupDestination.setTapeLibrary( mapAPINameAndGuidToNameAndGuid( dto.getTapeLibrary() ) );
        // Drive and tape lists are converted element by element; a null list stays null.
        tapePoolBackupDestination.setTapeDrives( nameAndGuidListToNameAndGuidList( dto.getTapeDrives() ) );
        tapePoolBackupDestination.setCurrentTape( mapAPINameAndGuidToNameAndGuid( dto.getCurrentTape() ) );
        tapePoolBackupDestination.setTapes( nameAndGuidListToNameAndGuidList( dto.getTapes() ) );

        return tapePoolBackupDestination;
    }

    @Override
    public IspBackupDestinationRequest toCreateRequest(IspBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        IspBackupDestinationRequest ispBackupDestinationRequest = new IspBackupDestinationRequest();

        // The name is set first; everything after it comes straight from the domain getters.
        ispBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            ispBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            ispBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Domain projects become API NameAndGuid entries with guid and name, and node configs are
        // converted by the inherited mapNameAndGuidToAPIsNameAndGuid.
        ispBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        ispBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        // Access command flags and timeouts are copied as the domain getters return them.
        ispBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        ispBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        ispBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        ispBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        ispBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        ispBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        ispBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        ispBackupDestinationRequest.setDsmOptFile( domain.getDsmOptFile() );
        ispBackupDestinationRequest.setNodeName( domain.getNodeName() );
        ispBackupDestinationRequest.setTimeZone( domain.getTimeZone() );
        ispBackupDestinationRequest.setBackupProgressRefreshRate( domain.getBackupProgressRefreshRate() );
        ispBackupDestinationRequest.setRestoreProgressRefreshRate( domain.getRestoreProgressRefreshRate() );
        ispBackupDestinationRequest.setManagementClassName( domain.getManagementClassName() );

        return ispBackupDestinationRequest;
    }

    /**
     * Builds a SwiftBackupDestinationWithPasswordRequest from the domain object, filling the same
     * fields as toUpdateRequest below. Each of the four enums is converted into this request
     * class's own nested enum type, so the target classes here cannot be swapped with those of the
     * update request.
     */
    @Override
    public SwiftBackupDestinationWithPasswordRequest toCreateRequest(SwiftBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        SwiftBackupDestinationWithPasswordRequest swiftBackupDestinationWithPasswordRequest = new SwiftBackupDestinationWithPasswordRequest();

        swiftBackupDestinationWithPasswordRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            swiftBackupDestinationWithPasswordRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            swiftBackupDestinationWithPasswordRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        swiftBackupDestinationWithPasswordRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        swiftBackupDestinationWithPasswordRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        swiftBackupDestinationWithPasswordRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        swiftBackupDestinationWithPasswordRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        swiftBackupDestinationWithPasswordRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        swiftBackupDestinationWithPasswordRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        swiftBackupDestinationWithPasswordRequest.setDedupEnabled( domain.isDedupEnabled() );
        swiftBackupDestinationWithPasswordRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        swiftBackupDestinationWithPasswordRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        // The domain auth method is resolved against the nested AuthMethodEnum of the
        // with-password request class.
        swiftBackupDestinationWithPasswordRequest.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthMethod() ), SwiftBackupDestinationWithPasswordRequest.AuthMethodEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setAuthUrl( domain.getAuthUrl() );
        swiftBackupDestinationWithPasswordRequest.setUserName( domain.getUserName() );
        // Segment settings and, further down, thread count are passed through as the domain
        // getters return them.
        swiftBackupDestinationWithPasswordRequest.setSegmentNoLength( domain.getSegmentNoLength() );
        swiftBackupDestinationWithPasswordRequest.setSegmentSize( domain.getSegmentSize() );
        swiftBackupDestinationWithPasswordRequest.setProjectName( domain.getProjectName() );
        swiftBackupDestinationWithPasswordRequest.setDomainName( domain.getDomainName() );
        // Auth scope, compression and URL type each target a nested enum of this request class.
        swiftBackupDestinationWithPasswordRequest.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthScope() ), SwiftBackupDestinationWithPasswordRequest.AuthScopeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCompressionType() ), SwiftBackupDestinationWithPasswordRequest.CompressionTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getUsedUrlType() ), SwiftBackupDestinationWithPasswordRequest.UsedUrlTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setPreferredRegion( domain.getPreferredRegion() );
        swiftBackupDestinationWithPasswordRequest.setEndpointName( domain.getEndpointName() );
        swiftBackupDestinationWithPasswordRequest.setThreadCount( domain.getThreadCount() );

        return swiftBackupDestinationWithPasswordRequest;
    }

    /**
     * Builds a SwiftBackupDestinationRequest carrying the same field set as toCreateRequest above.
     * Its nested enum classes are separate types from those of the with-password request, which is
     * why each of the four enum conversions names this class's enums.
     */
    @Override
    public SwiftBackupDestinationRequest toUpdateRequest(SwiftBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        SwiftBackupDestinationRequest swiftBackupDestinationRequest = new SwiftBackupDestinationRequest();

        swiftBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            swiftBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            swiftBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        swiftBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        swiftBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        swiftBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        swiftBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        swiftBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        swiftBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        swiftBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        swiftBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        swiftBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        // The target is SwiftBackupDestinationRequest.AuthMethodEnum, not the with-password
        // request's enum.
        swiftBackupDestinationRequest.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthMethod() ), SwiftBackupDestinationRequest.AuthMethodEnum.class ) );
        swiftBackupDestinationRequest.setAuthUrl( domain.getAuthUrl() );
        swiftBackupDestinationRequest.setUserName( domain.getUserName() );
        swiftBackupDestinationRequest.setSegmentNoLength( domain.getSegmentNoLength() );
        swiftBackupDestinationRequest.setSegmentSize( domain.getSegmentSize() );
        swiftBackupDestinationRequest.setProjectName( domain.getProjectName() );
        swiftBackupDestinationRequest.setDomainName( domain.getDomainName() );
        // Scope, compression and URL type likewise resolve against this request class's nested
        // enums.
        swiftBackupDestinationRequest.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthScope() ), SwiftBackupDestinationRequest.AuthScopeEnum.class ) );
        swiftBackupDestinationRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCompressionType() ), SwiftBackupDestinationRequest.CompressionTypeEnum.class ) );
        swiftBackupDestinationRequest.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getUsedUrlType() ), SwiftBackupDestinationRequest.UsedUrlTypeEnum.class ) );
        swiftBackupDestinationRequest.setPreferredRegion( domain.getPreferredRegion() );
        swiftBackupDestinationRequest.setEndpointName( domain.getEndpointName() );
        swiftBackupDestinationRequest.setThreadCount( domain.getThreadCount() );

        return swiftBackupDestinationRequest;
    }

    /**
     * Builds the NetBackup create request: the common configurable fields plus home directory,
     * real export path, policy name, schedule name, client name and log files path, all copied as
     * plain strings.
     */
    @Override
    public NetBackupBackupDestinationRequest toCreateRequest(NetBackupBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        NetBackupBackupDestinationRequest netBackupBackupDestinationRequest = new NetBackupBackupDestinationRequest();

        netBackupBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            netBackupBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            netBackupBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Projects are converted back to API NameAndGuid entries; node configs go through the
        // inherited helper.
        netBackupBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        netBackupBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        netBackupBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        netBackupBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        netBackupBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        netBackupBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        netBackupBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        netBackupBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        netBackupBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        netBackupBackupDestinationRequest.setNbHome( domain.getNbHome() );
        netBackupBackupDestinationRequest.setRealExportPath( domain.getRealExportPath() );
        netBackupBackupDestinationRequest.setPolicyName( domain.getPolicyName() );
        netBackupBackupDestinationRequest.setScheduleName( domain.getScheduleName() );
        netBackupBackupDestinationRequest.setClientName( domain.getClientName() );
        netBackupBackupDestinationRequest.setLogFilesPath( domain.getLogFilesPath() );

        return netBackupBackupDestinationRequest;
    }

    /**
     * Builds the NetWorker create request: the common configurable fields plus server address,
     * client name and pool name.
     */
    @Override
    public NetWorkerBackupDestinationRequest toCreateRequest(NetWorkerBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        NetWorkerBackupDestinationRequest netWorkerBackupDestinationRequest = new NetWorkerBackupDestinationRequest();

        netWorkerBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            netWorkerBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            netWorkerBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Projects and node configs are converted back to the API NameAndGuid type.
        netWorkerBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        netWorkerBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        netWorkerBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        netWorkerBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        netWorkerBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        netWorkerBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        netWorkerBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        netWorkerBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        netWorkerBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        // NetWorker settings are copied without conversion.
        netWorkerBackupDestinationRequest.setServerAddress( domain.getServerAddress() );
        netWorkerBackupDestinationRequest.setClientName( domain.getClientName() );
        netWorkerBackupDestinationRequest.setPoolName( domain.getPoolName() );

        return netWorkerBackupDestinationRequest;
    }

    /**
     * Builds the file system create request: common fields, paths, dedup device, dedup mount
     * point, warning percentage, space threshold and random-access flag. The dedup volume is not
     * put in this request; it is sent only by toStatusRequest for file system destinations.
     */
    @Override
    public FileSystemBackupDestinationRequest toCreateRequest(FileSystemBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        FileSystemBackupDestinationRequest fileSystemBackupDestinationRequest = new FileSystemBackupDestinationRequest();

        fileSystemBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            fileSystemBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        fileSystemBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        fileSystemBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        fileSystemBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        fileSystemBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        fileSystemBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        fileSystemBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        fileSystemBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        // Paths are copied into a new list so the request and the domain object do not share one.
        List<String> list4 = domain.getPaths();
        if ( list4 != null ) {
            fileSystemBackupDestinationRequest.setPaths( new ArrayList<String>( list4 ) );
        }
        fileSystemBackupDestinationRequest.setDedupDevice( domain.getDedupDevice() );
        fileSystemBackupDestinationRequest.setDedupMountPoint( domain.getDedupMountPoint() );
        fileSystemBackupDestinationRequest.setDedupWarningUsedSpacePercentage( domain.getDedupWarningUsedSpacePercentage() );
        // The domain threshold is cast to int before it goes into the request.
        fileSystemBackupDestinationRequest.setSpaceThreshold( (int) domain.getSpaceThreshold() );
        fileSystemBackupDestinationRequest.setRandomAccessEnabled( domain.isRandomAccessEnabled() );

        return fileSystemBackupDestinationRequest;
    }


    // Maps backup destination domain objects to their API request models.

    @Override
    public XfsBackupDestinationRequest toCreateSyntheticBDRequest(FileSystemBackupDestination fileSystemBackupDestination) {
        // Builds an XfsBackupDestinationRequest from a FileSystemBackupDestination, carrying the
        // same configurable fields as the file system create request: common fields, paths,
        // threshold, random access, dedup device, dedup mount point and warning percentage.
        if ( fileSystemBackupDestination == null ) {
            return null;
        }

        XfsBackupDestinationRequest xfsBackupDestinationRequest = new XfsBackupDestinationRequest();

        // The request gets the name but no guid, type or space figures from the domain object.
        xfsBackupDestinationRequest.setName( fileSystemBackupDestination.getName() );
        List<String> list2 = fileSystemBackupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            // The diamond form new ArrayList<>(...) builds the same copy as the explicit
            // ArrayList<String> used elsewhere.
            xfsBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<>( list2 ) );
        }
        List<String> list3 = fileSystemBackupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            xfsBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<>( list3 ) );
        }
        xfsBackupDestinationRequest.setProjects( projectListToNameAndGuidList( fileSystemBackupDestination.getProjects() ) );
        xfsBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( fileSystemBackupDestination.getNodeConfigs() ) );
        xfsBackupDestinationRequest.setPreAccessCmdExecEnabled( fileSystemBackupDestination.isPreAccessCmdExecEnabled() );
        xfsBackupDestinationRequest.setPostAccessCmdExecEnabled( fileSystemBackupDestination.isPostAccessCmdExecEnabled() );
        xfsBackupDestinationRequest.setPreAccessCmdExecTimeout( fileSystemBackupDestination.getPreAccessCmdExecTimeout() );
        xfsBackupDestinationRequest.setPostAccessCmdExecTimeout( fileSystemBackupDestination.getPostAccessCmdExecTimeout() );
        xfsBackupDestinationRequest.setDedupEnabled( fileSystemBackupDestination.isDedupEnabled() );
        xfsBackupDestinationRequest.setEncryptionEnabled( fileSystemBackupDestination.isEncryptionEnabled() );
        xfsBackupDestinationRequest.setDefaultBackupDestination( fileSystemBackupDestination.isDefaultBackupDestination() );
        List<String> list10 = fileSystemBackupDestination.getPaths();
        if ( list10 != null ) {
            xfsBackupDestinationRequest.setPaths( new ArrayList<>( list10 ) );
        }
        // The threshold is cast to int for the request, as in the file system create request.
        xfsBackupDestinationRequest.setSpaceThreshold( (int) fileSystemBackupDestination.getSpaceThreshold() );
        xfsBackupDestinationRequest.setRandomAccessEnabled( fileSystemBackupDestination.isRandomAccessEnabled() );
        xfsBackupDestinationRequest.setDedupDevice( fileSystemBackupDestination.getDedupDevice() );
        xfsBackupDestinationRequest.setDedupMountPoint( fileSystemBackupDestination.getDedupMountPoint() );
        xfsBackupDestinationRequest.setDedupWarningUsedSpacePercentage( fileSystemBackupDestination.getDedupWarningUsedSpacePercentage() );

        return xfsBackupDestinationRequest;
    }

    @Override
    public VStorBackupDestinationRequest toCreateVStorBDRequest(FileSystemBackupDestination fileSystemBackupDestination) {
        if ( fileSystemBackupDestination == null ) {
            return null;
        }

        VStorBackupDestinationRequest vStorBackupDestinationRequest = new VStorBackupDestinationRequest();

        vStorBackupDestinationRequest.setName( fileSystemBackupDestination.getName() );
        List<String> list2 = fileSystemBackupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            vStorBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<>( list2 ) );
        }
        List<String> list3 = fileSystemBackupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            vStorBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<>( list3 ) );
        }
        // Projects go back to API NameAndGuid entries; node configs are converted by the inherited
        // helper.
        vStorBackupDestinationRequest.setProjects( projectListToNameAndGuidList( fileSystemBackupDestination.getProjects() ) );
        vStorBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( fileSystemBackupDestination.getNodeConfigs() ) );
        vStorBackupDestinationRequest.setPreAccessCmdExecEnabled( fileSystemBackupDestination.isPreAccessCmdExecEnabled() );
        vStorBackupDestinationRequest.setPostAccessCmdExecEnabled( fileSystemBackupDestination.isPostAccessCmdExecEnabled() );
        vStorBackupDestinationRequest.setPreAccessCmdExecTimeout( fileSystemBackupDestination.getPreAccessCmdExecTimeout() );
        vStorBackupDestinationRequest.setPostAccessCmdExecTimeout( fileSystemBackupDestination.getPostAccessCmdExecTimeout() );
        vStorBackupDestinationRequest.setDedupEnabled( fileSystemBackupDestination.isDedupEnabled() );
        vStorBackupDestinationRequest.setEncryptionEnabled( fileSystemBackupDestination.isEncryptionEnabled() );
        vStorBackupDestinationRequest.setDefaultBackupDestination( fileSystemBackupDestination.isDefaultBackupDestination() );
        // Paths are copied when present; a null list leaves the request's paths unset.
        List<String> list10 = fileSystemBackupDestination.getPaths();
        if ( list10 != null ) {
            vStorBackupDestinationRequest.setPaths( new ArrayList<>( list10 ) );
        }

        return vStorBackupDestinationRequest;
    }

    @Override
    public IsoLayerBackupDestinationRequest toCreateIsoLayerBDRequest(FileSystemBackupDestination fileSystemBackupDestination) {
        // Builds an IsoLayer create request from a FileSystemBackupDestination with the common
        // configurable fields and paths, the same set as the VStor request.
        if ( fileSystemBackupDestination == null ) {
            return null;
        }

        IsoLayerBackupDestinationRequest isoLayerBackupDestinationRequest = new IsoLayerBackupDestinationRequest();

        isoLayerBackupDestinationRequest.setName( fileSystemBackupDestination.getName() );
        List<String> list2 = fileSystemBackupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            isoLayerBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<>( list2 ) );
        }
        List<String> list3 = fileSystemBackupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            isoLayerBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<>( list3 ) );
        }
        // Projects and node configs are converted back to the API NameAndGuid type.
        isoLayerBackupDestinationRequest.setProjects( projectListToNameAndGuidList( fileSystemBackupDestination.getProjects() ) );
        isoLayerBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( fileSystemBackupDestination.getNodeConfigs() ) );
        isoLayerBackupDestinationRequest.setPreAccessCmdExecEnabled( fileSystemBackupDestination.isPreAccessCmdExecEnabled() );
        isoLayerBackupDestinationRequest.setPostAccessCmdExecEnabled( fileSystemBackupDestination.isPostAccessCmdExecEnabled() );

        isoLayerBackupDestinationRequest.setPreAccessCmdExecTimeout( fileSystemBackupDestination.getPreAccessCmdExecTimeout() );
        isoLayerBackupDestinationRequest.setPostAccessCmdExecTimeout( fileSystemBackupDestination.getPostAccessCmdExecTimeout() );
        isoLayerBackupDestinationRequest.setDedupEnabled( fileSystemBackupDestination.isDedupEnabled() );
        isoLayerBackupDestinationRequest.setEncryptionEnabled( fileSystemBackupDestination.isEncryptionEnabled() );
        isoLayerBackupDestinationRequest.setDefaultBackupDestination( fileSystemBackupDestination.isDefaultBackupDestination() );
        // Paths are the only IsoLayer-specific value sent, copied into a new list.
        List<String> list10 = fileSystemBackupDestination.getPaths();
        if ( list10 != null ) {
            isoLayerBackupDestinationRequest.setPaths( new ArrayList<>( list10 ) );
        }

        return isoLayerBackupDestinationRequest;
    }

    @Override
    public RubrikBackupDestinationRequest toCreateRubrikBDRequest(FileSystemBackupDestination fileSystemBackupDestination) {
        // Builds a Rubrik create request from a FileSystemBackupDestination with the common
        // configurable fields and paths only.
        if ( fileSystemBackupDestination == null ) {
            return null;
        }

        RubrikBackupDestinationRequest rubrikBackupDestinationRequest = new RubrikBackupDestinationRequest();

        rubrikBackupDestinationRequest.setName( fileSystemBackupDestination.getName() );
        List<String> list2 = fileSystemBackupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            rubrikBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<>( list2 ) );
        }
        List<String> list3 = fileSystemBackupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            rubrikBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<>( list3 ) );
        }
        // Projects and node configs are converted back to API entries.
        rubrikBackupDestinationRequest.setProjects( projectListToNameAndGuidList( fileSystemBackupDestination.getProjects() ) );
        rubrikBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( fileSystemBackupDestination.getNodeConfigs() ) );
        rubrikBackupDestinationRequest.setPreAccessCmdExecEnabled( fileSystemBackupDestination.isPreAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecEnabled( fileSystemBackupDestination.isPostAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPreAccessCmdExecTimeout( fileSystemBackupDestination.getPreAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecTimeout( fileSystemBackupDestination.getPostAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setDedupEnabled( fileSystemBackupDestination.isDedupEnabled() );
        rubrikBackupDestinationRequest.setEncryptionEnabled( fileSystemBackupDestination.isEncryptionEnabled() );
        rubrikBackupDestinationRequest.setDefaultBackupDestination( fileSystemBackupDestination.isDefaultBackupDestination() );
        // Paths are copied into a new list when present.
        List<String> list10 = fileSystemBackupDestination.getPaths();
        if ( list10 != null ) {
            rubrikBackupDestinationRequest.setPaths( new ArrayList<>( list10 ) );
        }

        return rubrikBackupDestinationRequest;
    }

    /**
     * Builds the DDBoost create request: common fields, then host, storage unit, account name,
     * password, mounted path, random access, dedup device, dedup mount point and space threshold.
     * The domain's paths list is reduced back to the single path the request holds.
     */
    @Override
    public DDBoostBackupDestinationRequest toCreateRequest(DDBoostBackupDestination ddBoostBackupDestination) {
        if ( ddBoostBackupDestination == null ) {
            return null;
        }

        DDBoostBackupDestinationRequest dDBoostBackupDestinationRequest = new DDBoostBackupDestinationRequest();

        dDBoostBackupDestinationRequest.setName( ddBoostBackupDestination.getName() );
        List<String> list2 = ddBoostBackupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            dDBoostBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<>( list2 ) );
        }
        List<String> list3 = ddBoostBackupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            dDBoostBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<>( list3 ) );
        }
        dDBoostBackupDestinationRequest.setProjects( projectListToNameAndGuidList( ddBoostBackupDestination.getProjects() ) );
        dDBoostBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( ddBoostBackupDestination.getNodeConfigs() ) );
        dDBoostBackupDestinationRequest.setPreAccessCmdExecEnabled( ddBoostBackupDestination.isPreAccessCmdExecEnabled() );
        dDBoostBackupDestinationRequest.setPostAccessCmdExecEnabled( ddBoostBackupDestination.isPostAccessCmdExecEnabled() );
        dDBoostBackupDestinationRequest.setPreAccessCmdExecTimeout( ddBoostBackupDestination.getPreAccessCmdExecTimeout() );
        dDBoostBackupDestinationRequest.setPostAccessCmdExecTimeout( ddBoostBackupDestination.getPostAccessCmdExecTimeout() );
        dDBoostBackupDestinationRequest.setDedupEnabled( ddBoostBackupDestination.isDedupEnabled() );
        dDBoostBackupDestinationRequest.setEncryptionEnabled( ddBoostBackupDestination.isEncryptionEnabled() );
        dDBoostBackupDestinationRequest.setDefaultBackupDestination( ddBoostBackupDestination.isDefaultBackupDestination() );
        dDBoostBackupDestinationRequest.setHost( ddBoostBackupDestination.getHost() );
        dDBoostBackupDestinationRequest.setStorageUnit( ddBoostBackupDestination.getStorageUnit() );
        dDBoostBackupDestinationRequest.setAccountName( ddBoostBackupDestination.getAccountName() );
        // The password is taken from the domain object and placed in the request unchanged.
        dDBoostBackupDestinationRequest.setPassword( ddBoostBackupDestination.getPassword() );
        dDBoostBackupDestinationRequest.setMountedPath( ddBoostBackupDestination.getMountedPath() );
        dDBoostBackupDestinationRequest.setRandomAccessEnabled( ddBoostBackupDestination.isRandomAccessEnabled() );
        dDBoostBackupDestinationRequest.setDedupDevice( ddBoostBackupDestination.getDedupDevice() );
        dDBoostBackupDestinationRequest.setDedupMountPoint( ddBoostBackupDestination.getDedupMountPoint() );
        // The threshold is passed as returned, without the int cast the file system requests use.
        dDBoostBackupDestinationRequest.setSpaceThreshold( ddBoostBackupDestination.getSpaceThreshold() );
        dDBoostBackupDestinationRequest.setPath( ddBoostBackupDestination.getPaths().iterator().next() );

        return dDBoostBackupDestinationRequest;
    }

    /**
     * Builds the AmazonS3 create request: common fields, backup mode, bucket name and key,
     * endpoint URL, region, the six boolean options, the client proxy configuration and both
     * retention blocks. Nested objects are converted by the request-direction helpers and stay
     * null when the domain has none.
     */
    @Override
    public AmazonS3BackupDestinationRequest toCreateRequest(AmazonS3BackupDestination amazonS3BackupDestination) {
        if ( amazonS3BackupDestination == null ) {
            return null;
        }

        AmazonS3BackupDestinationRequest amazonS3BackupDestinationRequest = new AmazonS3BackupDestinationRequest();

        amazonS3BackupDestinationRequest.setName( amazonS3BackupDestination.getName() );
        List<String> list2 = amazonS3BackupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            amazonS3BackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<>( list2 ) );
        }
        List<String> list3 = amazonS3BackupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            amazonS3BackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<>( list3 ) );
        }
        amazonS3BackupDestinationRequest.setProjects( projectListToNameAndGuidList( amazonS3BackupDestination.getProjects() ) );
        amazonS3BackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( amazonS3BackupDestination.getNodeConfigs() ) );
        amazonS3BackupDestinationRequest.setPreAccessCmdExecEnabled( amazonS3BackupDestination.isPreAccessCmdExecEnabled() );
        amazonS3BackupDestinationRequest.setPostAccessCmdExecEnabled( amazonS3BackupDestination.isPostAccessCmdExecEnabled() );
        amazonS3BackupDestinationRequest.setPreAccessCmdExecTimeout( amazonS3BackupDestination.getPreAccessCmdExecTimeout() );
        amazonS3BackupDestinationRequest.setPostAccessCmdExecTimeout( amazonS3BackupDestination.getPostAccessCmdExecTimeout() );
        amazonS3BackupDestinationRequest.setDedupEnabled( amazonS3BackupDestination.isDedupEnabled() );
        amazonS3BackupDestinationRequest.setEncryptionEnabled( amazonS3BackupDestination.isEncryptionEnabled() );
        amazonS3BackupDestinationRequest.setDefaultBackupDestination( amazonS3BackupDestination.isDefaultBackupDestination() );
        // The domain mode is resolved against the request's nested BackupModeEnum.
        amazonS3BackupDestinationRequest.setBackupMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( amazonS3BackupDestination.getBackupMode() ), AmazonS3BackupDestinationRequest.BackupModeEnum.class ) );
        amazonS3BackupDestinationRequest.setBucketName( amazonS3BackupDestination.getBucketName() );
        amazonS3BackupDestinationRequest.setBucketKey( amazonS3BackupDestination.getBucketKey() );
        amazonS3BackupDestinationRequest.setEndpointUrl( amazonS3BackupDestination.getEndpointUrl() );
        amazonS3BackupDestinationRequest.setRegion( amazonS3BackupDestination.getRegion() );
        // The six options are passed as the domain getters return them, with no null tests.
        amazonS3BackupDestinationRequest.setRecordBackupTimeAfterStore( amazonS3BackupDestination.isRecordBackupTimeAfterStore() );
        amazonS3BackupDestinationRequest.setResolveHostnameToIPBeforeConnection( amazonS3BackupDestination.isResolveHostnameToIPBeforeConnection() );
        amazonS3BackupDestinationRequest.setPathStyleAccess( amazonS3BackupDestination.isPathStyleAccess() );
        amazonS3BackupDestinationRequest.setProxyConfigurationEnabled( amazonS3BackupDestination.isProxyConfigurationEnabled() );
        amazonS3BackupDestinationRequest.setParallelDownloadEnabled( amazonS3BackupDestination.isParallelDownloadEnabled() );
        amazonS3BackupDestinationRequest.setObjectTaggingEnabled( amazonS3BackupDestination.isObjectTaggingEnabled() );
        // Proxy and retention blocks use clientProxyConfigurationToClientProxyConfigurationRequest
        // and backupRetentionSettingsToBackupRetentionSettingsRequest.
        amazonS3BackupDestinationRequest.setClientProxyConfiguration( clientProxyConfigurationToClientProxyConfigurationRequest( amazonS3BackupDestination.getClientProxyConfiguration() ) );
        amazonS3BackupDestinationRequest.setGlacierRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( amazonS3BackupDestination.getGlacierRetentionSettings() ) );
        amazonS3BackupDestinationRequest.setDeepArchiveRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( amazonS3BackupDestination.getDeepArchiveRetentionSettings() ) );

        return amazonS3BackupDestinationRequest;
    }

    /**
     * Builds the Impossible Cloud create request with the same field set as the AmazonS3 request.
     * Its backup mode enum is nested in ImpossibleCloudBackupDestinationRequest, even though the
     * domain side uses AmazonS3BackupMode.
     */
    @Override
    public ImpossibleCloudBackupDestinationRequest toCreateRequest(ImpossibleCloudBackupDestination impossibleCloudBackupDestination) {
        if ( impossibleCloudBackupDestination == null ) {
            return null;
        }

        ImpossibleCloudBackupDestinationRequest impossibleCloudBackupDestinationRequest = new ImpossibleCloudBackupDestinationRequest();

        impossibleCloudBackupDestinationRequest.setName( impossibleCloudBackupDestination.getName() );
        List<String> list2 = impossibleCloudBackupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            impossibleCloudBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<>( list2 ) );
        }
        List<String> list3 = impossibleCloudBackupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            impossibleCloudBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<>( list3 ) );
        }
        impossibleCloudBackupDestinationRequest.setProjects( projectListToNameAndGuidList( impossibleCloudBackupDestination.getProjects() ) );
        impossibleCloudBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( impossibleCloudBackupDestination.getNodeConfigs() ) );
        impossibleCloudBackupDestinationRequest.setPreAccessCmdExecEnabled( impossibleCloudBackupDestination.isPreAccessCmdExecEnabled() );
        impossibleCloudBackupDestinationRequest.setPostAccessCmdExecEnabled( impossibleCloudBackupDestination.isPostAccessCmdExecEnabled() );
        impossibleCloudBackupDestinationRequest.setPreAccessCmdExecTimeout( impossibleCloudBackupDestination.getPreAccessCmdExecTimeout() );
        impossibleCloudBackupDestinationRequest.setPostAccessCmdExecTimeout( impossibleCloudBackupDestination.getPostAccessCmdExecTimeout() );
        impossibleCloudBackupDestinationRequest.setDedupEnabled( impossibleCloudBackupDestination.isDedupEnabled() );
        impossibleCloudBackupDestinationRequest.setEncryptionEnabled( impossibleCloudBackupDestination.isEncryptionEnabled() );
        impossibleCloudBackupDestinationRequest.setDefaultBackupDestination( impossibleCloudBackupDestination.isDefaultBackupDestination() );
        // Target is the Impossible Cloud request's own BackupModeEnum.
        impossibleCloudBackupDestinationRequest.setBackupMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( impossibleCloudBackupDestination.getBackupMode() ), ImpossibleCloudBackupDestinationRequest.BackupModeEnum.class ) );
        impossibleCloudBackupDestinationRequest.setBucketName( impossibleCloudBackupDestination.getBucketName() );
        impossibleCloudBackupDestinationRequest.setBucketKey( impossibleCloudBackupDestination.getBucketKey() );
        impossibleCloudBackupDestinationRequest.setEndpointUrl( impossibleCloudBackupDestination.getEndpointUrl() );
        impossibleCloudBackupDestinationRequest.setRegion( impossibleCloudBackupDestination.getRegion() );
        impossibleCloudBackupDestinationRequest.setRecordBackupTimeAfterStore( impossibleCloudBackupDestination.isRecordBackupTimeAfterStore() );
        impossibleCloudBackupDestinationRequest.setResolveHostnameToIPBeforeConnection( impossibleCloudBackupDestination.isResolveHostnameToIPBeforeConnection() );
        impossibleCloudBackupDestinationRequest.setPathStyleAccess( impossibleCloudBackupDestination.isPathStyleAccess() );
        impossibleCloudBackupDestinationRequest.setProxyConfigurationEnabled( impossibleCloudBackupDestination.isProxyConfigurationEnabled() );
        impossibleCloudBackupDestinationRequest.setParallelDownloadEnabled( impossibleCloudBackupDestination.isParallelDownloadEnabled() );
        impossibleCloudBackupDestinationRequest.setObjectTaggingEnabled( impossibleCloudBackupDestination.isObjectTaggingEnabled() );
        // Nested proxy and retention objects are converted by the same helpers as for S3.
        impossibleCloudBackupDestinationRequest.setClientProxyConfiguration( clientProxyConfigurationToClientProxyConfigurationRequest( impossibleCloudBackupDestination.getClientProxyConfiguration() ) );
        impossibleCloudBackupDestinationRequest.setGlacierRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( impossibleCloudBackupDestination.getGlacierRetentionSettings() ) );
        impossibleCloudBackupDestinationRequest.setDeepArchiveRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( impossibleCloudBackupDestination.getDeepArchiveRetentionSettings() ) );

        return impossibleCloudBackupDestinationRequest;
    }

    /**
     * Builds the Avamar create request: common fields plus account and mccli path.
     */
    @Override
    public AvamarBackupDestinationRequest toCreateRequest(AvamarBackupDestination avamarBackupDestination) {
        if ( avamarBackupDestination == null ) {
            return null;
        }

        AvamarBackupDestinationRequest avamarBackupDestinationRequest = new AvamarBackupDestinationRequest();

        avamarBackupDestinationRequest.setName( avamarBackupDestination.getName() );
        List<String> list2 = avamarBackupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            avamarBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<>( list2 ) );
        }
        List<String> list3 = avamarBackupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            avamarBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<>( list3 ) );
        }
        // Projects and node configs are converted back to the API NameAndGuid type.
        avamarBackupDestinationRequest.setProjects( projectListToNameAndGuidList( avamarBackupDestination.getProjects() ) );
        avamarBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( avamarBackupDestination.getNodeConfigs() ) );
        avamarBackupDestinationRequest.setPreAccessCmdExecEnabled( avamarBackupDestination.isPreAccessCmdExecEnabled() );
        avamarBackupDestinationRequest.setPostAccessCmdExecEnabled( avamarBackupDestination.isPostAccessCmdExecEnabled() );
        avamarBackupDestinationRequest.setPreAccessCmdExecTimeout( avamarBackupDestination.getPreAccessCmdExecTimeout() );
        avamarBackupDestinationRequest.setPostAccessCmdExecTimeout( avamarBackupDestination.getPostAccessCmdExecTimeout() );
        avamarBackupDestinationRequest.setDedupEnabled( avamarBackupDestination.isDedupEnabled() );
        avamarBackupDestinationRequest.setEncryptionEnabled( avamarBackupDestination.isEncryptionEnabled() );
        avamarBackupDestinationRequest.setDefaultBackupDestination( avamarBackupDestination.isDefaultBackupDestination() );
        // Account and mccli path are copied unchanged.
        avamarBackupDestinationRequest.setAccount( avamarBackupDestination.getAccount() );
        avamarBackupDestinationRequest.setMccliPath( avamarBackupDestination.getMccliPath() );

        return avamarBackupDestinationRequest;
    }



    @Override
    public AzureBackupDestinationRequest toCreateRequest(AzureBackupDestination domain) {
        if (domain == null) {
            return null;
        }

        AzureBackupDestinationRequest azureBackupDestinationRequest = new AzureBackupDestinationRequest();

        azureBackupDestinationRequest.setName(domain.getName());
        List<String> preAccessCmdArgs = domain.getPreAccessCmdArgs();
        if(preAccessCmdArgs!=null) {
            azureBackupDestinationRequest.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = domain.getPostAccessCmdArgs();
        if(postAccessCmdArgs!=null) {
            azureBackupDestinationRequest.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        // Projects become API NameAndGuid entries holding guid and name.
        azureBackupDestinationRequest.setProjects(
                projectListToNameAndGuidList( domain.getProjects() )
        );
        azureBackupDestinationRequest.setNodeConfigs(
                mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() )
        );
        azureBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        azureBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        azureBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        azureBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        azureBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        azureBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        azureBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        azureBackupDestinationRequest.setAccountName( domain.getAccountName() );
        // The domain AzureBackupMode is resolved against the request's nested BackupModeEnum.
        azureBackupDestinationRequest.setBackupMode(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                domain.getBackupMode()
                        ),
                        AzureBackupDestinationRequest.BackupModeEnum.class
                )
        );
        azureBackupDestinationRequest.setBucketName( domain.getBucketName() );

        return azureBackupDestinationRequest;
    }

    /**
     * Builds the Data Protector create request: common fields plus the device name.
     */
    @Override
    public DataProtectorBackupDestinationRequest toCreateRequest(DataProtectorBackupDestination domain) {
        if (domain == null) {
            return null;
        }

        DataProtectorBackupDestinationRequest dataProtectorBackupDestinationRequest = new DataProtectorBackupDestinationRequest();

        dataProtectorBackupDestinationRequest.setName(domain.getName());
        List<String> preAccessCmdArgs = domain.getPreAccessCmdArgs();
        if(preAccessCmdArgs!=null) {
            dataProtectorBackupDestinationRequest.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = domain.getPostAccessCmdArgs();
        if(postAccessCmdArgs!=null) {
            dataProtectorBackupDestinationRequest.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        // Projects and node configs are converted back to the API type.
        dataProtectorBackupDestinationRequest.setProjects(
                projectListToNameAndGuidList( domain.getProjects() )
        );
        dataProtectorBackupDestinationRequest.setNodeConfigs(
                mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() )
        );
        dataProtectorBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        dataProtectorBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        dataProtectorBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        dataProtectorBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        dataProtectorBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        dataProtectorBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        dataProtectorBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        // Device name is the only specific value sent.
        dataProtectorBackupDestinationRequest.setDeviceName( domain.getDeviceName() );

        return dataProtectorBackupDestinationRequest;
    }

    /**
     * Builds the generic BackupDestinationRequest: name, type, node configs, default flag and
     * trust-all-certificates flag. Unlike the typed create requests it sends the type and the
     * trust flag explicitly, and it sends no projects, access commands, timeouts or dedup and
     * encryption flags.
     */
    @Override
    public BackupDestinationRequest toCreateRequest(BackupDestination domain) {
        if (domain == null) {
            return null;
        }

        BackupDestinationRequest backupDestinationRequest = new BackupDestinationRequest();

        backupDestinationRequest.setName(domain.getName());
        // The domain type is resolved against the request's nested TypeEnum through the same
        // two-step helpers.
        backupDestinationRequest.setType(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                domain.getType()
                        ),
                        BackupDestinationRequest.TypeEnum.class
                )
        );
        // Node configs are converted by the inherited mapNameAndGuidToAPIsNameAndGuid.
        backupDestinationRequest.setNodeConfigs(
                mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() )
        );
        backupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        backupDestinationRequest.setTrustAllCerts( domain.isTrustAllCerts() );

        return backupDestinationRequest;
    }

    /**
     * Builds the NetBackupV2 create request: common fields, the NetBackup home and the policy name
     * parameter.
     */
    @Override
    public NetBackupV2BackupDestinationRequest toCreateRequest(NetBackupV2BackupDestination domain) {
        if (domain == null) {
            return null;
        }

        NetBackupV2BackupDestinationRequest netBackupV2BackupDestinationRequest = new NetBackupV2BackupDestinationRequest();

        netBackupV2BackupDestinationRequest.setName(domain.getName());
        List<String> preAccessCmdArgs = domain.getPreAccessCmdArgs();
        if(preAccessCmdArgs!=null) {
            netBackupV2BackupDestinationRequest.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = domain.getPostAccessCmdArgs();
        if(postAccessCmdArgs!=null) {
            netBackupV2BackupDestinationRequest.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        // Projects and node configs are converted back to the API type.
        netBackupV2BackupDestinationRequest.setProjects(
                projectListToNameAndGuidList( domain.getProjects() )
        );
        netBackupV2BackupDestinationRequest.setNodeConfigs(
                mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() )
        );
        netBackupV2BackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        netBackupV2BackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        netBackupV2BackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        netBackupV2BackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        netBackupV2BackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        netBackupV2BackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        netBackupV2BackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        netBackupV2BackupDestinationRequest.setNbHome( domain.getNbHome() );
        // The domain NetBackupV2PolicyNameParameter is resolved against the request's nested
        // PolicyNameParameterEnum.
        netBackupV2BackupDestinationRequest.setPolicyNameParameter(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                domain.getPolicyNameParameter()
                        ),
                        NetBackupV2BackupDestinationRequest.PolicyNameParameterEnum.class
                )
        );

        return netBackupV2BackupDestinationRequest;
    }

    /**
     * Fills a plain BackupDestination from generic details with all the shared fields (identity,
     * node configs, type, time, space figures, access commands, init infos, flags, projects) and
     * nothing type-specific. State is not set here, unlike in the list-record overload.
     */
    @Override
    public BackupDestination toDomain(BackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid(dto.getGuid());
        backupDestination.setName(dto.getName());
        // Node configs are converted into the engine's NameAndGuid entries.
        backupDestination.setNodeConfigs(
                nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() )
        );
        backupDestination.setType(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                dto.getType()
                        ),
                        BackupDestinationType.class
                )
        );
        backupDestination.setModificationTime(dto.getModificationTime());
        backupDestination.setTotalAvailableSpace(dto.getTotalAvailableSpace());
        backupDestination.setTotalUsedSpace(dto.getTotalUsedSpace());
        // Access command lists are copied into new lists when present.
        List<String> preAccessCmdArgs = dto.getPreAccessCmdArgs();
        if(preAccessCmdArgs!=null) {
            backupDestination.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = dto.getPostAccessCmdArgs();
        if(postAccessCmdArgs!=null) {
            backupDestination.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        // Boxed flags are applied only when the details carry them.
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            backupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            backupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        backupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        backupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
        // Per-node init results go through the shared list helper.
        backupDestination.setBackupDestinationInitInfos(
            backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList(dto.getBackupDestinationInitInfos())
        );
        if ( dto.isInitRequired() != null ) {
            backupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            backupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            backupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        backupDestination.setTotalDedupUsedSpace(dto.getTotalDedupUsedSpace());
        backupDestination.setTotalDedupAvailableSpace(dto.getTotalDedupAvailableSpace());
        if ( dto.isDefaultBackupDestination() != null ) {
            backupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        // Projects are rebuilt as domain Project objects holding guid and name.
        backupDestination.setProjects(
                nameAndGuidListToProjectList( dto.getProjects() )
        );
        if ( dto.isTrustAllCerts() != null ) {
            backupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }

        return backupDestination;
    }

    /**
     * Copies the access key and secret key from the API AmazonKeys into the engine's AmazonKeys
     * DTO. The parameter type is written fully qualified because the import of the engine's
     * AmazonKeys already claims the simple name.
     */
    @Override
    public AmazonKeys toLocalAmazonS3Keys(io.swagger.client.model.AmazonKeys keys) {
        if (keys == null) {
            return null;
        }

        AmazonKeys amazonKeys = new AmazonKeys();

        // Both keys are copied as plain strings, with no check that either is present.
        amazonKeys.setAccessKey( keys.getAccessKey() );
        amazonKeys.setSecretKey( keys.getSecretKey() );

        return amazonKeys;
    }

    /**
     * Builds a status request holding only the four space figures and the init-required flag of
     * the destination; name, type and configuration are not included.
     */
    @Override
    public BackupDestinationStatusRequest toStatusRequest(BackupDestination bd) {
        if (bd == null) {
            return null;
        }

        BackupDestinationStatusRequest backupDestinationStatusRequest = new BackupDestinationStatusRequest();

        // Space values pass through unchanged, with no null tests or conversion.
        backupDestinationStatusRequest.setTotalAvailableSpace(bd.getTotalAvailableSpace());
        backupDestinationStatusRequest.setTotalUsedSpace(bd.getTotalUsedSpace());
        backupDestinationStatusRequest.setTotalDedupUsedSpace(bd.getTotalDedupUsedSpace());
        backupDestinationStatusRequest.setTotalDedupAvailableSpace(bd.getTotalDedupAvailableSpace());
        backupDestinationStatusRequest.setInitRequired(bd.isInitRequired());

        return backupDestinationStatusRequest;
    }

    /**
     * Builds the file system status request: the same space figures and init flag as the generic
     * overload, plus the dedup volume. Java picks between the two toStatusRequest overloads by the
     * declared type of the argument, so only a reference declared as FileSystemBackupDestination
     * reaches this one.
     */
    @Override
    public FileSystemBackupDestinationStatusRequest toStatusRequest(FileSystemBackupDestination bd) {
        if (bd == null) {
            return null;
        }

        FileSystemBackupDestinationStatusRequest fileSystemBackupDestinationStatusRequest = new FileSystemBackupDestinationStatusRequest();

        fileSystemBackupDestinationStatusRequest.setTotalAvailableSpace( bd.getTotalAvailableSpace() );
        fileSystemBackupDestinationStatusRequest.setTotalUsedSpace( bd.getTotalUsedSpace() );
        fileSystemBackupDestinationStatusRequest.setTotalDedupUsedSpace( bd.getTotalDedupUsedSpace() );
        fileSystemBackupDestinationStatusRequest.setTotalDedupAvailableSpace( bd.getTotalDedupAvailableSpace() );
        fileSystemBackupDestinationStatusRequest.setInitRequired( bd.isInitRequired() );
        // The dedup volume is the one value this overload adds to the generic status fields.
        fileSystemBackupDestinationStatusRequest.setDedupVolume( bd.getDedupVolume() );

        return fileSystemBackupDestinationStatusRequest;
    }

    /**
     * Fills a GcsBackupDestination: the shared destination fields plus the service account key and
     * bucket name.
     */
    @Override
    public GcsBackupDestination toDomain(GcsBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        GcsBackupDestination gcsBackupDestination = new GcsBackupDestination();

        gcsBackupDestination.setGuid( dto.getGuid() );
        gcsBackupDestination.setName( dto.getName() );
        // Node configs are converted into the engine's NameAndGuid entries.
        gcsBackupDestination.setNodeConfigs(
                nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() )
        );
        gcsBackupDestination.setType(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                dto.getType()
                        ),
                        BackupDestinationType.class
                )
        );
        gcsBackupDestination.setModificationTime( dto.getModificationTime() );
        gcsBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        gcsBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> preAccessCmdArgs = dto.getPreAccessCmdArgs();
        if(preAccessCmdArgs!=null) {
            gcsBackupDestination.setPreAccessCmdArgs( new ArrayList<String>(preAccessCmdArgs) );
        }
        List<String> postAccessCmdArgs = dto.getPostAccessCmdArgs();
        if(postAccessCmdArgs!=null) {
            gcsBackupDestination.setPostAccessCmdArgs( new ArrayList<String>(postAccessCmdArgs) );
        }
        // Boxed flags are applied only when present.
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            gcsBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            gcsBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        gcsBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        gcsBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Init results are converted per node; a null list stays null.
        gcsBackupDestination.setBackupDestinationInitInfos(
            backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() )
        );
        if ( dto.isInitRequired() != null ) {
            gcsBackupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            gcsBackupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            gcsBackupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        gcsBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        gcsBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            gcsBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        gcsBackupDestination.setProjects(
                nameAndGuidListToProjectList( dto.getProjects() )
        );
        if ( dto.isTrustAllCerts() != null ) {
            gcsBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // The service account key and bucket name are copied as plain strings.
        gcsBackupDestination.setServiceAccountKey( dto.getServiceAccountKey() );
        gcsBackupDestination.setBucketName( dto.getBucketName() );

        return gcsBackupDestination;
    }

    @Override
    public GcsBackupDestinationUpdate toCreateRequest(GcsBackupDestination domain) {
        if (domain == null) {
            return null;
        }

        GcsBackupDestinationUpdate gcsBackupDestinationUpdate = new GcsBackupDestinationUpdate();

        gcsBackupDestinationUpdate.setName( domain.getName() );
        List<String> preAccessCmdArgs = domain.getPreAccessCmdArgs();
        if(preAccessCmdArgs!=null) {
            gcsBackupDestinationUpdate.setPreAccessCmdArgs( new ArrayList<String>(preAccessCmdArgs) );
        }
        List<String> postAccessCmdArgs = domain.getPostAccessCmdArgs();
        if(postAccessCmdArgs!=null) {
            gcsBackupDestinationUpdate.setPostAccessCmdArgs( new ArrayList<String>(postAccessCmdArgs) );
        }
        // Projects and node configs are converted back to the API type.
        gcsBackupDestinationUpdate.setProjects(
                projectListToNameAndGuidList( domain.getProjects() )
        );
        gcsBackupDestinationUpdate.setNodeConfigs(
                mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() )
        );
        gcsBackupDestinationUpdate.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        gcsBackupDestinationUpdate.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        gcsBackupDestinationUpdate.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        gcsBackupDestinationUpdate.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        gcsBackupDestinationUpdate.setDedupEnabled( domain.isDedupEnabled() );
        gcsBackupDestinationUpdate.setEncryptionEnabled( domain.isEncryptionEnabled() );
        gcsBackupDestinationUpdate.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        // Bucket name is the only GCS-specific value sent.
        gcsBackupDestinationUpdate.setBucketName( domain.getBucketName() );

        return gcsBackupDestinationUpdate;
    }

    /**
     * Builds the GcsBackupDestinationUpdate used for updates, with the same fields and order as
     * toCreateRequest above.
     */
    @Override
    public GcsBackupDestinationUpdate toUpdateRequest(GcsBackupDestination domain) {
        if (domain == null) {
            return null;
        }

        GcsBackupDestinationUpdate gcsBackupDestinationUpdate = new GcsBackupDestinationUpdate();

        gcsBackupDestinationUpdate.setName( domain.getName() );
        List<String> preAccessCmdArgs = domain.getPreAccessCmdArgs();
        if(preAccessCmdArgs!=null) {
            gcsBackupDestinationUpdate.setPreAccessCmdArgs( new ArrayList<String>(preAccessCmdArgs) );
        }
        List<String> postAccessCmdArgs = domain.getPostAccessCmdArgs();
        if(postAccessCmdArgs!=null) {
            gcsBackupDestinationUpdate.setPostAccessCmdArgs( new ArrayList<String>(postAccessCmdArgs) );
        }
        // Projects and node configs are converted back to API NameAndGuid entries.
        gcsBackupDestinationUpdate.setProjects(
                projectListToNameAndGuidList( domain.getProjects() )
        );
        gcsBackupDestinationUpdate.setNodeConfigs(
                mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() )
        );
        gcsBackupDestinationUpdate.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        gcsBackupDestinationUpdate.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        gcsBackupDestinationUpdate.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        gcsBackupDestinationUpdate.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        gcsBackupDestinationUpdate.setDedupEnabled( domain.isDedupEnabled() );
        gcsBackupDestinationUpdate.setEncryptionEnabled( domain.isEncryptionEnabled() );
        gcsBackupDestinationUpdate.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        // Bucket name is copied unchanged.
        gcsBackupDestinationUpdate.setBucketName( domain.getBucketName() );

        return gcsBackupDestinationUpdate;
    }


    @Override
    public TapePoolBackupDestinationRequest toCreateRequest(TapePoolBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        TapePoolBackupDestinationRequest tapePoolBackupDestinationRequest = new TapePoolBackupDestinationRequest();

        tapePoolBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            tapePoolBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            tapePoolBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Projects go back to API NameAndGuid entries; node configs through the inherited helper.
        tapePoolBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        tapePoolBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        tapePoolBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        tapePoolBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        tapePoolBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        tapePoolBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        tapePoolBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        tapePoolBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        tapePoolBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        // Manager and library are single references converted one at a time.
        tapePoolBackupDestinationRequest.setTapeManager( mapNameAndGuidToAPIsNameAndGuid( domain.getTapeManager() ) );
        tapePoolBackupDestinationRequest.setTapeLibrary( mapNameAndGuidToAPIsNameAndGuid( domain.getTapeLibrary() ) );
        // Drive and tape lists are converted element by element by the list overload of the same
        // helper.
        tapePoolBackupDestinationRequest.setTapeDrives( mapNameAndGuidToAPIsNameAndGuid( domain.getTapeDrives() ) );
        tapePoolBackupDestinationRequest.setTapes( mapNameAndGuidToAPIsNameAndGuid( domain.getTapes() ) );

        return tapePoolBackupDestinationRequest;
    }

    /**
     * Represents a ZFS destination as a ZfsBackupDestination that wraps a
     * FileSystemBackupDestination and adds the zpool name. All shared and file-system fields are
     * filled by zfsBackupDestinationDetailsToFileSystemBackupDestination; only the pool name lives
     * on the wrapper itself.
     */
    @Override
    public ZfsBackupDestination toDomain(ZfsBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        ZfsBackupDestination zfsBackupDestination = new ZfsBackupDestination();

        // The inner object is built from the same details object, so wrapper and inner object
        // describe the same destination.
        zfsBackupDestination.setFileSystemBackupDestination( zfsBackupDestinationDetailsToFileSystemBackupDestination( dto ) );
        // The zpool name is copied as given.
        zfsBackupDestination.setZpoolName( dto.getZpoolName() );

        return zfsBackupDestination;
    }

    /**
     * Flattens a ZfsBackupDestination back into one request. Each inner value is read through a
     * private dtoFileSystemBackupDestination getter that returns null when the wrapper's
     * FileSystemBackupDestination is null, so a wrapper without an inner object still produces a
     * request: its inner-derived fields are set to null, the threshold is left unset and only the
     * zpool name is filled. Guid, type, space figures and init infos are not sent.
     */
    @Override
    public ZfsBackupDestinationRequest toRequest(ZfsBackupDestination dto) {
        if ( dto == null ) {
            return null;
        }

        ZfsBackupDestinationRequest zfsBackupDestinationRequest = new ZfsBackupDestinationRequest();

        zfsBackupDestinationRequest.setName( dtoFileSystemBackupDestinationName( dto ) );
        // Paths come from the inner object and are copied into a new list when present.
        List<String> list = dtoFileSystemBackupDestinationPaths( dto );
        if ( list != null ) {
            zfsBackupDestinationRequest.setPaths( new ArrayList<String>( list ) );
        }
        // Projects are converted by projectListToNameAndGuidList1, which applies the same
        // per-element conversion as projectListToNameAndGuidList.
        zfsBackupDestinationRequest.setProjects( projectListToNameAndGuidList1( dtoFileSystemBackupDestinationProjects( dto ) ) );
        zfsBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( dtoFileSystemBackupDestinationNodeConfigs( dto ) ) );
        zfsBackupDestinationRequest.setDedupDevice( dtoFileSystemBackupDestinationDedupDevice( dto ) );
        zfsBackupDestinationRequest.setDedupEnabled( dtoFileSystemBackupDestinationDedupEnabled( dto ) );
        // The threshold comes back boxed so the null case can be skipped; a present value is
        // narrowed with intValue(). Example: 85L becomes 85.
        Long spaceThreshold = dtoFileSystemBackupDestinationSpaceThreshold( dto );
        if ( spaceThreshold != null ) {
            zfsBackupDestinationRequest.setSpaceThreshold( spaceThreshold.intValue() );
        }
        zfsBackupDestinationRequest.setDedupMountPoint( dtoFileSystemBackupDestinationDedupMountPoint( dto ) );
        // Access command lists are copied only when the inner object and its list are both
        // present.
        List<String> list3 = dtoFileSystemBackupDestinationPreAccessCmdArgs( dto );
        if ( list3 != null ) {
            zfsBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list3 ) );
        }
        List<String> list4 = dtoFileSystemBackupDestinationPostAccessCmdArgs( dto );
        if ( list4 != null ) {
            zfsBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list4 ) );
        }
        // Boolean values arrive boxed; they are null only when the inner object is missing.
        zfsBackupDestinationRequest.setEncryptionEnabled( dtoFileSystemBackupDestinationEncryptionEnabled( dto ) );
        zfsBackupDestinationRequest.setRandomAccessEnabled( dtoFileSystemBackupDestinationRandomAccessEnabled( dto ) );
        zfsBackupDestinationRequest.setPreAccessCmdExecEnabled( dtoFileSystemBackupDestinationPreAccessCmdExecEnabled( dto ) );
        zfsBackupDestinationRequest.setPreAccessCmdExecTimeout( dtoFileSystemBackupDestinationPreAccessCmdExecTimeout( dto ) );
        zfsBackupDestinationRequest.setDefaultBackupDestination( dtoFileSystemBackupDestinationDefaultBackupDestination( dto ) );
        zfsBackupDestinationRequest.setPostAccessCmdExecTimeout( dtoFileSystemBackupDestinationPostAccessCmdExecTimeout( dto ) );
        zfsBackupDestinationRequest.setPostAccessCmdExecEnabled( dtoFileSystemBackupDestinationPostAccessCmdExecEnabled( dto ) );
        zfsBackupDestinationRequest.setDedupWarningUsedSpacePercentage( dtoFileSystemBackupDestinationDedupWarningUsedSpacePercentage( dto ) );
        // The pool name is read from the wrapper itself, not the inner object.
        zfsBackupDestinationRequest.setZpoolName( dto.getZpoolName() );

        return zfsBackupDestinationRequest;
    }

    @Override
    public List<ZfsBackupDestination> toDomainList(List<ZfsBackupDestinationDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        // Sized to the input so adding every element needs no regrowth.
        List<ZfsBackupDestination> list = new ArrayList<ZfsBackupDestination>( dto.size() );
        for ( ZfsBackupDestinationDetails zfsBackupDestinationDetails : dto ) {
            list.add( toDomain( zfsBackupDestinationDetails ) );
        }

        return list;
    }

    /**
     * Converts a list of API NameAndGuid entries into the engine's NameAndGuid class, one entry
     * per input entry in the same order. The engine type is written fully qualified because the
     * API NameAndGuid is imported under the same simple name. Each entry goes through the
     * inherited mapAPINameAndGuidToNameAndGuid, null entries included.
     */
    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidList(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input list.
        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Converts one per-node init result: the node and destination references become engine
     * NameAndGuid values, and the success flag, error text and modification time are copied. The
     * success flag is boxed and applied only when present, so an unsent flag keeps the domain
     * default.
     */
    protected NodeBackupDestinationInitInfo backupDestinationInitInfoDTOToNodeBackupDestinationInitInfo(BackupDestinationInitInfoDTO backupDestinationInitInfoDTO) {
        if ( backupDestinationInitInfoDTO == null ) {
            return null;
        }

        NodeBackupDestinationInitInfo nodeBackupDestinationInitInfo = new NodeBackupDestinationInitInfo();

        // Node and destination are single references converted by the inherited helper.
        nodeBackupDestinationInitInfo.setNode( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getNode() ) );
        nodeBackupDestinationInitInfo.setBackupDestination( mapAPINameAndGuidToNameAndGuid( backupDestinationInitInfoDTO.getBackupDestination() ) );
        if ( backupDestinationInitInfoDTO.isInitSuccessful() != null ) {
            nodeBackupDestinationInitInfo.setInitSuccessful( backupDestinationInitInfoDTO.isInitSuccessful() );
        }
        // Error text and time are copied as given, null included.
        nodeBackupDestinationInitInfo.setInitError( backupDestinationInitInfoDTO.getInitError() );
        nodeBackupDestinationInitInfo.setModificationTime( backupDestinationInitInfoDTO.getModificationTime() );

        return nodeBackupDestinationInitInfo;
    }

    /**
     * Converts a list of init results element by element, keeping order; a null list returns null
     * and null entries are passed to the element converter, which returns null for them.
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
     * Builds a domain Project through its builder, setting only guid and name from the API
     * NameAndGuid; every other builder value keeps its builder default.
     */
    protected Project nameAndGuidToProject(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        // The builder is filled first and build() is called last, so the Project is created with
        // both values in place.
        Project.ProjectBuilder project = Project.builder();

        project.guid( nameAndGuid.getGuid() );
        project.name( nameAndGuid.getName() );

        return project.build();
    }

    /**
     * Converts API NameAndGuid entries into Project objects in order; null entries become null
     * Projects and a null list gives null.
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
     * Reduces a domain Project to an API NameAndGuid holding its guid and name; nothing else from
     * the Project goes into the result.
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

    /**
     * Converts domain projects into API NameAndGuid entries in order, keeping null entries as null
     * and returning null for a null list.
     */
    protected List<NameAndGuid> projectListToNameAndGuidList(List<Project> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( Project project : list ) {
            list1.add( projectToNameAndGuid( project ) );
        }

        return list1;
    }

    /**
     * Converts the proxy authentication methods from the details' nested enum into the domain
     * ProxyAuthenticationMethod, element by element, through the two-step enum helpers; a null
     * list gives null.
     */
    protected List<ProxyAuthenticationMethod> clientProxyAuthenticationMethodsEnumListToProxyAuthenticationMethodList(List<ClientProxyConfigurationDetails.ClientProxyAuthenticationMethodsEnum> list) {
        if ( list == null ) {
            return null;
        }

        List<ProxyAuthenticationMethod> list1 = new ArrayList<ProxyAuthenticationMethod>( list.size() );
        for ( ClientProxyConfigurationDetails.ClientProxyAuthenticationMethodsEnum clientProxyAuthenticationMethodsEnum : list ) {
            // Each value is converted on its own, so the output keeps the input's order and any
            // duplicates.
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( clientProxyAuthenticationMethodsEnum ), ProxyAuthenticationMethod.class ) );
        }

        return list1;
    }

    /**
     * Builds a domain ClientProxyConfiguration from its details: domain, host, username, password,
     * workstation and protocol are copied as given, the port only when present, and the
     * authentication methods are converted to the domain enum list.
     */
    protected ClientProxyConfiguration clientProxyConfigurationDetailsToClientProxyConfiguration(ClientProxyConfigurationDetails clientProxyConfigurationDetails) {
        if ( clientProxyConfigurationDetails == null ) {
            return null;
        }

        ClientProxyConfiguration clientProxyConfiguration = new ClientProxyConfiguration();

        clientProxyConfiguration.setClientProxyDomain( clientProxyConfigurationDetails.getClientProxyDomain() );
        clientProxyConfiguration.setClientProxyHost( clientProxyConfigurationDetails.getClientProxyHost() );
        clientProxyConfiguration.setClientProxyUsername( clientProxyConfigurationDetails.getClientProxyUsername() );
        // The proxy password is copied unchanged along with the other credentials.
        clientProxyConfiguration.setClientProxyPassword( clientProxyConfigurationDetails.getClientProxyPassword() );
        clientProxyConfiguration.setClientProxyWorkstation( clientProxyConfigurationDetails.getClientProxyWorkstation() );
        clientProxyConfiguration.setClientProxyProtocol( clientProxyConfigurationDetails.getClientProxyProtocol() );
        // The port is boxed in the details; a null port skips the setter, so the domain keeps its
        // initial port.
        if ( clientProxyConfigurationDetails.getClientProxyPort() != null ) {
            clientProxyConfiguration.setClientProxyPort( clientProxyConfigurationDetails.getClientProxyPort() );
        }
        // Authentication methods go through the enum list helper above; a null list stays null.
        clientProxyConfiguration.setClientProxyAuthenticationMethods( clientProxyAuthenticationMethodsEnumListToProxyAuthenticationMethodList( clientProxyConfigurationDetails.getClientProxyAuthenticationMethods() ) );

        return clientProxyConfiguration;
    }

    /**
     * Builds domain BackupRetentionSettings from details. Each of the four values (keep last N
     * full, keep full newer than, keep last N incremental, keep incremental newer than) is boxed
     * and set only when present, so an unsent value keeps the domain default.
     */
    protected BackupRetentionSettings backupRetentionSettingsDetailsToBackupRetentionSettings(BackupRetentionSettingsDetails backupRetentionSettingsDetails) {
        if ( backupRetentionSettingsDetails == null ) {
            return null;
        }

        BackupRetentionSettings backupRetentionSettings = new BackupRetentionSettings();

        // The four tests are independent: a details object with only one value present changes
        // only that one field.
        if ( backupRetentionSettingsDetails.getRetentionKeepLastNFull() != null ) {
            backupRetentionSettings.setRetentionKeepLastNFull( backupRetentionSettingsDetails.getRetentionKeepLastNFull() );
        }
        if ( backupRetentionSettingsDetails.getRetentionKeepFullNewerThan() != null ) {
            backupRetentionSettings.setRetentionKeepFullNewerThan( backupRetentionSettingsDetails.getRetentionKeepFullNewerThan() );
        }
        if ( backupRetentionSettingsDetails.getRetentionKeepLastNIncremental() != null ) {
            backupRetentionSettings.setRetentionKeepLastNIncremental( backupRetentionSettingsDetails.getRetentionKeepLastNIncremental() );
        }
        if ( backupRetentionSettingsDetails.getRetentionKeepIncrementalNewerThan() != null ) {
            backupRetentionSettings.setRetentionKeepIncrementalNewerThan( backupRetentionSettingsDetails.getRetentionKeepIncrementalNewerThan() );
        }

        return backupRetentionSettings;
    }

    /**
     * Converts domain proxy authentication methods into the request's nested enum, element by
     * element, keeping order; a null list gives null.
     */
    protected List<ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum> proxyAuthenticationMethodListToClientProxyAuthenticationMethodsEnumList(List<ProxyAuthenticationMethod> list) {
        if ( list == null ) {
            return null;
        }

        List<ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum> list1 = new ArrayList<ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum>( list.size() );
        for ( ProxyAuthenticationMethod proxyAuthenticationMethod : list ) {
            list1.add( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( proxyAuthenticationMethod ), ClientProxyConfigurationRequest.ClientProxyAuthenticationMethodsEnum.class ) );
        }

        return list1;
    }

    /**
     * Builds a ClientProxyConfigurationRequest from the domain configuration. All fields, password
     * included, are copied without null tests, and the port goes in directly rather than after a
     * null check as on the read side.
     */
    protected ClientProxyConfigurationRequest clientProxyConfigurationToClientProxyConfigurationRequest(ClientProxyConfiguration clientProxyConfiguration) {
        if ( clientProxyConfiguration == null ) {
            return null;
        }

        ClientProxyConfigurationRequest clientProxyConfigurationRequest = new ClientProxyConfigurationRequest();

        clientProxyConfigurationRequest.setClientProxyDomain( clientProxyConfiguration.getClientProxyDomain() );
        clientProxyConfigurationRequest.setClientProxyHost( clientProxyConfiguration.getClientProxyHost() );
        clientProxyConfigurationRequest.setClientProxyUsername( clientProxyConfiguration.getClientProxyUsername() );
        clientProxyConfigurationRequest.setClientProxyPassword( clientProxyConfiguration.getClientProxyPassword() );
        clientProxyConfigurationRequest.setClientProxyWorkstation( clientProxyConfiguration.getClientProxyWorkstation() );
        clientProxyConfigurationRequest.setClientProxyProtocol( clientProxyConfiguration.getClientProxyProtocol() );
        clientProxyConfigurationRequest.setClientProxyPort( clientProxyConfiguration.getClientProxyPort() );
        // Authentication methods go through the request-direction enum list helper.
        clientProxyConfigurationRequest.setClientProxyAuthenticationMethods( proxyAuthenticationMethodListToClientProxyAuthenticationMethodsEnumList( clientProxyConfiguration.getClientProxyAuthenticationMethods() ) );

        return clientProxyConfigurationRequest;
    }

    /**
     * Builds a BackupRetentionSettingsRequest by copying the four retention values from the domain
     * object as they stand, without the null tests used when reading details.
     */
    protected BackupRetentionSettingsRequest backupRetentionSettingsToBackupRetentionSettingsRequest(BackupRetentionSettings backupRetentionSettings) {
        if ( backupRetentionSettings == null ) {
            return null;
        }

        BackupRetentionSettingsRequest backupRetentionSettingsRequest = new BackupRetentionSettingsRequest();

        backupRetentionSettingsRequest.setRetentionKeepLastNFull( backupRetentionSettings.getRetentionKeepLastNFull() );
        backupRetentionSettingsRequest.setRetentionKeepFullNewerThan( backupRetentionSettings.getRetentionKeepFullNewerThan() );
        backupRetentionSettingsRequest.setRetentionKeepLastNIncremental( backupRetentionSettings.getRetentionKeepLastNIncremental() );
        backupRetentionSettingsRequest.setRetentionKeepIncrementalNewerThan( backupRetentionSettings.getRetentionKeepIncrementalNewerThan() );

        return backupRetentionSettingsRequest;
    }

    /**
     * Applies the same per-element Project conversion as nameAndGuidListToProjectList; the ZFS
     * inner-object helper below uses this variant.
     */
    protected List<Project> nameAndGuidListToProjectList1(List<NameAndGuid> list) {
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
     * Applies the same per-element conversion as nameAndGuidListToNameAndGuidList; the ZFS helper
     * below uses it for node configs.
     */
    protected List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nameAndGuidListToNameAndGuidList1(List<NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        // The engine NameAndGuid is written fully qualified for the same name-clash reason as in
        // the unsuffixed helper.
        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> list1 = new ArrayList<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( list.size() );
        for ( NameAndGuid nameAndGuid : list ) {
            list1.add( mapAPINameAndGuidToNameAndGuid( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * Same per-element conversion as
     * backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList; used by the ZFS helper
     * below.
     */
    protected List<NodeBackupDestinationInitInfo> backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList1(List<BackupDestinationInitInfoDTO> list) {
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
     * Fills the FileSystemBackupDestination held inside a ZfsBackupDestination. It covers the same
     * shared and file-system fields as the file system overload, in a different order, and also
     * sets state from getBackupDestinationState, which the other details overloads do not do.
     * Projects, node configs and init infos go through the suffixed list helpers above.
     */
    protected FileSystemBackupDestination zfsBackupDestinationDetailsToFileSystemBackupDestination(ZfsBackupDestinationDetails zfsBackupDestinationDetails) {
        if ( zfsBackupDestinationDetails == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( zfsBackupDestinationDetails.getGuid() );
        fileSystemBackupDestination.setName( zfsBackupDestinationDetails.getName() );
        // Type goes through the nested enum helpers with BackupDestinationType as target.
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( zfsBackupDestinationDetails.getType() ), BackupDestinationType.class ) );
        // Paths are copied into a new list when present.
        List<String> list = zfsBackupDestinationDetails.getPaths();
        if ( list != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list ) );
        }
        fileSystemBackupDestination.setProjects( nameAndGuidListToProjectList1( zfsBackupDestinationDetails.getProjects() ) );
        fileSystemBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList1( zfsBackupDestinationDetails.getNodeConfigs() ) );
        fileSystemBackupDestination.setDedupVolume( zfsBackupDestinationDetails.getDedupVolume() );
        fileSystemBackupDestination.setDedupDevice( zfsBackupDestinationDetails.getDedupDevice() );
        // Each boxed flag is applied only when the ZFS details carry it.
        if ( zfsBackupDestinationDetails.isInitRequired() != null ) {
            fileSystemBackupDestination.setInitRequired( zfsBackupDestinationDetails.isInitRequired() );
        }
        if ( zfsBackupDestinationDetails.isDedupEnabled() != null ) {
            fileSystemBackupDestination.setDedupEnabled( zfsBackupDestinationDetails.isDedupEnabled() );
        }
        if ( zfsBackupDestinationDetails.isTrustAllCerts() != null ) {
            fileSystemBackupDestination.setTrustAllCerts( zfsBackupDestinationDetails.isTrustAllCerts() );
        }
        // State is read from getBackupDestinationState and resolved against the domain
        // BackupDestinationState enum.
        fileSystemBackupDestination.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( zfsBackupDestinationDetails.getBackupDestinationState() ), BackupDestinationState.class ) );
        fileSystemBackupDestination.setTotalUsedSpace( zfsBackupDestinationDetails.getTotalUsedSpace() );
        // The threshold is narrowed with intValue() after the null test, as in the other
        // file-system mappings.
        if ( zfsBackupDestinationDetails.getSpaceThreshold() != null ) {
            fileSystemBackupDestination.setSpaceThreshold( zfsBackupDestinationDetails.getSpaceThreshold().intValue() );
        }
        fileSystemBackupDestination.setDedupMountPoint( zfsBackupDestinationDetails.getDedupMountPoint() );
        fileSystemBackupDestination.setModificationTime( zfsBackupDestinationDetails.getModificationTime() );
        List<String> list1 = zfsBackupDestinationDetails.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = zfsBackupDestinationDetails.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        if ( zfsBackupDestinationDetails.isEncryptionEnabled() != null ) {
            fileSystemBackupDestination.setEncryptionEnabled( zfsBackupDestinationDetails.isEncryptionEnabled() );
        }
        if ( zfsBackupDestinationDetails.isRandomAccessEnabled() != null ) {
            fileSystemBackupDestination.setRandomAccessEnabled( zfsBackupDestinationDetails.isRandomAccessEnabled() );
        }
        fileSystemBackupDestination.setTotalAvailableSpace( zfsBackupDestinationDetails.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalDedupUsedSpace( zfsBackupDestinationDetails.getTotalDedupUsedSpace() );
        if ( zfsBackupDestinationDetails.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( zfsBackupDestinationDetails.isPreAccessCmdExecEnabled() );
        }
        fileSystemBackupDestination.setPreAccessCmdExecTimeout( zfsBackupDestinationDetails.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestination.setTotalDedupAvailableSpace( zfsBackupDestinationDetails.getTotalDedupAvailableSpace() );
        if ( zfsBackupDestinationDetails.isDefaultBackupDestination() != null ) {
            fileSystemBackupDestination.setDefaultBackupDestination( zfsBackupDestinationDetails.isDefaultBackupDestination() );
        }
        fileSystemBackupDestination.setPostAccessCmdExecTimeout( zfsBackupDestinationDetails.getPostAccessCmdExecTimeout() );
        if ( zfsBackupDestinationDetails.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( zfsBackupDestinationDetails.isPostAccessCmdExecEnabled() );
        }
        // Init results go through the suffixed init info list helper.
        fileSystemBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList1( zfsBackupDestinationDetails.getBackupDestinationInitInfos() ) );
        // The warning percentage is boxed and applied only when present.
        if ( zfsBackupDestinationDetails.getDedupWarningUsedSpacePercentage() != null ) {
            fileSystemBackupDestination.setDedupWarningUsedSpacePercentage( zfsBackupDestinationDetails.getDedupWarningUsedSpacePercentage() );
        }

        return fileSystemBackupDestination;
    }

    /**
     * Reads the inner object's name without risking a NullPointerException: returns null when the
     * wrapper or its FileSystemBackupDestination is null, otherwise the name itself.
     */
    private String dtoFileSystemBackupDestinationName(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        // The inner object is read once and reused for the following test and read.
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        String name = fileSystemBackupDestination.getName();
        if ( name == null ) {
            return null;
        }
        return name;
    }

    /**
     * Returns the inner object's paths list itself, not a copy, or null when the wrapper or inner
     * object is missing; toRequest makes the copy.
     */
    private List<String> dtoFileSystemBackupDestinationPaths(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        List<String> paths = fileSystemBackupDestination.getPaths();
        if ( paths == null ) {
            return null;
        }
        return paths;
    }

    /**
     * Returns the inner object's project list, or null when the wrapper or inner object is
     * missing; toRequest converts it to API entries.
     */
    private List<Project> dtoFileSystemBackupDestinationProjects(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        List<Project> projects = fileSystemBackupDestination.getProjects();
        if ( projects == null ) {
            return null;
        }
        return projects;
    }

    /**
     * Converts domain projects into API NameAndGuid entries by the same per-element conversion as
     * projectListToNameAndGuidList; toRequest uses this variant for ZFS projects.
     */
    protected List<NameAndGuid> projectListToNameAndGuidList1(List<Project> list) {
        if ( list == null ) {
            return null;
        }

        List<NameAndGuid> list1 = new ArrayList<NameAndGuid>( list.size() );
        for ( Project project : list ) {
            list1.add( projectToNameAndGuid( project ) );
        }

        return list1;
    }

    /**
     * Returns the inner object's node config list in the engine NameAndGuid type, or null when the
     * wrapper or inner object is missing.
     */
    private List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> dtoFileSystemBackupDestinationNodeConfigs(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        List<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> nodeConfigs = fileSystemBackupDestination.getNodeConfigs();
        if ( nodeConfigs == null ) {
            return null;
        }
        return nodeConfigs;
    }

    /**
     * Returns the inner object's dedup device, or null when the wrapper or inner object is
     * missing.
     */
    private String dtoFileSystemBackupDestinationDedupDevice(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        String dedupDevice = fileSystemBackupDestination.getDedupDevice();
        if ( dedupDevice == null ) {
            return null;
        }
        return dedupDevice;
    }

    /**
     * Reads the dedup flag into a primitive boolean and returns it boxed; null comes back only
     * when the wrapper or inner object is missing.
     */
    private Boolean dtoFileSystemBackupDestinationDedupEnabled(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isDedupEnabled = fileSystemBackupDestination.isDedupEnabled();
        return isDedupEnabled;
    }

    /**
     * Returns the inner object's threshold as a boxed Long so toRequest can tell a missing inner
     * object (null) from a real value, which it then narrows to int.
     */
    private Long dtoFileSystemBackupDestinationSpaceThreshold(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        // The threshold is held in a primitive long and boxed on return.
        long spaceThreshold = fileSystemBackupDestination.getSpaceThreshold();
        return spaceThreshold;
    }

    /**
     * Returns the inner object's dedup mount point, or null when the wrapper or inner object is
     * missing.
     */
    private String dtoFileSystemBackupDestinationDedupMountPoint(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        String dedupMountPoint = fileSystemBackupDestination.getDedupMountPoint();
        if ( dedupMountPoint == null ) {
            return null;
        }
        return dedupMountPoint;
    }

    /**
     * Returns the inner object's pre-access argument list itself, or null when the wrapper or
     * inner object is missing; toRequest copies it.
     */
    private List<String> dtoFileSystemBackupDestinationPreAccessCmdArgs(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        List<String> preAccessCmdArgs = fileSystemBackupDestination.getPreAccessCmdArgs();
        if ( preAccessCmdArgs == null ) {
            return null;
        }
        return preAccessCmdArgs;
    }

    /**
     * Returns the inner object's post-access argument list itself, or null when the wrapper or
     * inner object is missing.
     */
    private List<String> dtoFileSystemBackupDestinationPostAccessCmdArgs(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        List<String> postAccessCmdArgs = fileSystemBackupDestination.getPostAccessCmdArgs();
        if ( postAccessCmdArgs == null ) {
            return null;
        }
        return postAccessCmdArgs;
    }

    /**
     * Returns the encryption flag boxed, or null when the wrapper or inner object is missing.
     */
    private Boolean dtoFileSystemBackupDestinationEncryptionEnabled(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isEncryptionEnabled = fileSystemBackupDestination.isEncryptionEnabled();
        return isEncryptionEnabled;
    }

    /**
     * Returns the random-access flag boxed, or null when the wrapper or inner object is missing.
     */
    private Boolean dtoFileSystemBackupDestinationRandomAccessEnabled(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isRandomAccessEnabled = fileSystemBackupDestination.isRandomAccessEnabled();
        return isRandomAccessEnabled;
    }

    /**
     * Returns the pre-access execution flag boxed, or null when the wrapper or inner object is
     * missing.
     */
    private Boolean dtoFileSystemBackupDestinationPreAccessCmdExecEnabled(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isPreAccessCmdExecEnabled = fileSystemBackupDestination.isPreAccessCmdExecEnabled();
        return isPreAccessCmdExecEnabled;
    }

    /**
     * Returns the pre-access timeout as the boxed Long the inner object holds, or null when the
     * wrapper or inner object is missing.
     */
    private Long dtoFileSystemBackupDestinationPreAccessCmdExecTimeout(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        Long preAccessCmdExecTimeout = fileSystemBackupDestination.getPreAccessCmdExecTimeout();
        if ( preAccessCmdExecTimeout == null ) {
            return null;
        }
        return preAccessCmdExecTimeout;
    }

    /**
     * Returns the default-destination flag boxed, or null when the wrapper or inner object is
     * missing.
     */
    private Boolean dtoFileSystemBackupDestinationDefaultBackupDestination(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isDefaultBackupDestination = fileSystemBackupDestination.isDefaultBackupDestination();
        return isDefaultBackupDestination;
    }

    /**
     * Returns the post-access timeout as a boxed Long, or null when the wrapper or inner object is
     * missing.
     */
    private Long dtoFileSystemBackupDestinationPostAccessCmdExecTimeout(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        Long postAccessCmdExecTimeout = fileSystemBackupDestination.getPostAccessCmdExecTimeout();
        if ( postAccessCmdExecTimeout == null ) {
            return null;
        }
        return postAccessCmdExecTimeout;
    }

    /**
     * Returns the post-access execution flag boxed, or null when the wrapper or inner object is
     * missing.
     */
    private Boolean dtoFileSystemBackupDestinationPostAccessCmdExecEnabled(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        boolean isPostAccessCmdExecEnabled = fileSystemBackupDestination.isPostAccessCmdExecEnabled();
        return isPostAccessCmdExecEnabled;
    }

    /**
     * Returns the dedup warning percentage boxed as a Long, or null when the wrapper or inner
     * object is missing.
     */
    private Long dtoFileSystemBackupDestinationDedupWarningUsedSpacePercentage(ZfsBackupDestination bd) {
        if ( bd == null ) {
            return null;
        }
        FileSystemBackupDestination fileSystemBackupDestination = bd.getFileSystemBackupDestination();
        if ( fileSystemBackupDestination == null ) {
            return null;
        }
        // The percentage is held in a primitive long and boxed on return, so a present inner
        // object always yields a value.
        long dedupWarningUsedSpacePercentage = fileSystemBackupDestination.getDedupWarningUsedSpacePercentage();
        return dedupWarningUsedSpacePercentage;
    }
}
