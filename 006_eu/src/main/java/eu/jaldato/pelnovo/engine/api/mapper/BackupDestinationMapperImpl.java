package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.IspBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.SwiftBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.NetBackupV2PolicyNameParameter;
import eu.jaldato.pelnovo.engine.api.enums.SwiftAuthMethod;
import eu.jaldato.pelnovo.engine.api.enums.SwiftAuthMethodScope;
import eu.jaldato.pelnovo.engine.api.enums.SwiftUsedUrlType;
import io.swagger.client.model.BackupDestinationListRecord;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.IspBackupDestinationDetails;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NetBackupBackupDestinationDetails;
import io.swagger.client.model.NetBackupV2BackupDestinationDetails;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.SwiftBackupDestinationDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps backup destination records and details from the API model to the domain model.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * The result holds the given NameAndGuid itself plus its name and guid read once. If that
     * object changes later, getNameAndGuid shows the change but the stored name and guid do not.
     */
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

    /**
     * Null gives null and an empty list gives an empty list. Order is kept, and each element, null
     * included, goes through toStringDTO.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input so the loop never has to grow the list. For example, 3 strings give 3
        // StringDTOs.
        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    /**
     * Maps the short list record. It has no node configs, projects, access commands or flags
     * beyond the node config count, default flag and warnings, so those stay at whatever the
     * domain object's constructor sets.
     */
    @Override
    public BackupDestination toDomain(BackupDestinationListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( dto.getGuid() );
        backupDestination.setName( dto.getName() );
        // Skipped on null so the domain keeps its own value instead of receiving null.
        if ( dto.getNodeConfigCount() != null ) {
            backupDestination.setNodeConfigCount( dto.getNodeConfigCount() );
        }
        // The type goes from the API enum through the enum-and-description form to the domain
        // enum, so it depends on both helpers matching by the same constant.
        backupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        backupDestination.setModificationTime( dto.getModificationTime() );
        backupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        backupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        backupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        backupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        List<String> list = dto.getWarnings();
        if ( list != null ) {
            // A copy, so later changes to the record's warnings list do not reach the domain
            // object. A null list leaves the field unset rather than empty.
            backupDestination.setWarnings( new ArrayList<String>( list ) );
        }
        if ( dto.isDefaultBackupDestination() != null ) {
            backupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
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

    /**
     * Maps ISP details. The fields up to the trust-all-certs flag follow the same order and null
     * handling as the Swift and NetBackup methods below, so a change to one of them usually
     * belongs in all four.
     */
    @Override
    public IspBackupDestination toDomain(IspBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        IspBackupDestination ispBackupDestination = new IspBackupDestination();

        ispBackupDestination.setGuid( dto.getGuid() );
        ispBackupDestination.setName( dto.getName() );
        ispBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        ispBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        ispBackupDestination.setModificationTime( dto.getModificationTime() );
        ispBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        ispBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        // Both argument lists are copied, and each is left unset when it is null.
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            ispBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            ispBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            ispBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            ispBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        // Timeouts are passed through even when null, unlike the checked Boolean and Integer
        // fields around them.
        ispBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        ispBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Node init infos and projects go through their own list helpers rather than a plain copy.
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
        ispBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        ispBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            ispBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        ispBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            ispBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        ispBackupDestination.setDsmOptFile( dto.getDsmOptFile() );
        ispBackupDestination.setNodeName( dto.getNodeName() );
        ispBackupDestination.setTimeZone( dto.getTimeZone() );
        // Both refresh rates are set only when present, so a missing value does not overwrite the
        // domain default.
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
     * Maps Swift details. After the shared fields it adds auth, segment, region, compression and
     * thread settings.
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
        // Auth method, auth scope, compression type and used URL type all use the same two-step
        // enum conversion as the destination type.
        swiftBackupDestination.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getAuthMethod() ), SwiftAuthMethod.class ) );
        swiftBackupDestination.setAuthUrl( dto.getAuthUrl() );
        swiftBackupDestination.setUserName( dto.getUserName() );
        // Segment number length, segment size and thread count are set only when present, so the
        // domain defaults survive a missing value.
        if ( dto.getSegmentNoLength() != null ) {
            swiftBackupDestination.setSegmentNoLength( dto.getSegmentNoLength() );
        }
        if ( dto.getSegmentSize() != null ) {
            swiftBackupDestination.setSegmentSize( dto.getSegmentSize() );
        }
        swiftBackupDestination.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getAuthScope() ), SwiftAuthMethodScope.class ) );
        swiftBackupDestination.setProjectName( dto.getProjectName() );
        swiftBackupDestination.setDomainName( dto.getDomainName() );
        swiftBackupDestination.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getCompressionType() ), CompressionType.class ) );
        swiftBackupDestination.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getUsedUrlType() ), SwiftUsedUrlType.class ) );
        swiftBackupDestination.setPreferredRegion( dto.getPreferredRegion() );
        swiftBackupDestination.setEndpointName( dto.getEndpointName() );
        if ( dto.getThreadCount() != null ) {
            swiftBackupDestination.setThreadCount( dto.getThreadCount() );
        }

        return swiftBackupDestination;
    }

    /**
     * Maps NetBackup details: the shared fields, then six NetBackup strings passed through as they
     * are, nulls included.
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
        netBackupBackupDestination.setNbHome( dto.getNbHome() );
        netBackupBackupDestination.setRealExportPath( dto.getRealExportPath() );
        netBackupBackupDestination.setPolicyName( dto.getPolicyName() );
        netBackupBackupDestination.setScheduleName( dto.getScheduleName() );
        netBackupBackupDestination.setClientName( dto.getClientName() );
        netBackupBackupDestination.setLogFilesPath( dto.getLogFilesPath() );

        return netBackupBackupDestination;
    }

    /**
     * Maps NetBackup V2 details. Beyond the shared fields, only nbHome and the policy name
     * parameter are mapped; policy, schedule, client, export path and log path are not read here.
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
        // Uses the same two-step enum conversion as the type field, with
        // NetBackupV2PolicyNameParameter as the target enum.
        netBackupV2BackupDestination.setPolicyNameParameter( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getPolicyNameParameter() ), NetBackupV2PolicyNameParameter.class ) );

        return netBackupV2BackupDestination;
    }

}
