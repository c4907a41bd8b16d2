package eu.jaldato.pelnovo.core.mapper;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IspBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.SwiftBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.TapePoolBackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import io.swagger.client.model.DataProtectorBackupDestinationDetails;
import io.swagger.client.model.IspBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest;
import io.swagger.client.model.TapePoolBackupDestinationDetails;
import java.util.ArrayList;
import java.util.List;

// Maps backup destinations between the API models and the domain models, in both directions.
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Builds a Data Protector destination from its API details. A null input gives a null result.
     */
    @Override
    public DataProtectorBackupDestination toDomain(DataProtectorBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        DataProtectorBackupDestination dataProtectorBackupDestination = new DataProtectorBackupDestination();

        dataProtectorBackupDestination.setGuid( dto.getGuid() );
        dataProtectorBackupDestination.setName( dto.getName() );
        dataProtectorBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        // The API type is turned into the enum-and-description form and then read back as
        // BackupDestinationType. The two enum types are never cast into each other; this
        // intermediate form is the only bridge between them.
        dataProtectorBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        dataProtectorBackupDestination.setModificationTime( dto.getModificationTime() );
        dataProtectorBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        dataProtectorBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        // The argument list is copied into a new ArrayList, so later changes to the DTO's list do
        // not reach the domain object. A null list skips the setter and leaves the domain's own
        // value in place.
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            dataProtectorBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            dataProtectorBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Every nullable flag is checked before its setter is called. A null from the API leaves
        // the domain object's existing value in place instead of overwriting it.
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            dataProtectorBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            dataProtectorBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        // Timeouts have no null check and are passed on as they are, so a missing timeout reaches
        // the domain as null.
        dataProtectorBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        dataProtectorBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Init infos, projects and node configs go through helper mappers instead of being copied.
        // The domain therefore holds domain types, not API models.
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
        // The retention-lock days follow the same rule as the flags: only a non-null value
        // replaces what the domain object already holds.
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            dataProtectorBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        dataProtectorBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            dataProtectorBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        dataProtectorBackupDestination.setDeviceName( dto.getDeviceName() );

        return dataProtectorBackupDestination;
    }

    /**
     * Builds a tape pool destination. It takes the same common fields as the Data Protector
     * mapping, plus a description, the tape manager, the tape library and the list of tapes.
     */
    @Override
    public TapePoolBackupDestination toDomain(TapePoolBackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        TapePoolBackupDestination tapePoolBackupDestination = new TapePoolBackupDestination();

        tapePoolBackupDestination.setGuid( backupDestinationDetails.getGuid() );
        tapePoolBackupDestination.setName( backupDestinationDetails.getName() );
        tapePoolBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( backupDestinationDetails.getNodeConfigs() ) );
        tapePoolBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupDestinationDetails.getType() ), BackupDestinationType.class ) );
        tapePoolBackupDestination.setModificationTime( backupDestinationDetails.getModificationTime() );
        tapePoolBackupDestination.setTotalAvailableSpace( backupDestinationDetails.getTotalAvailableSpace() );
        tapePoolBackupDestination.setTotalUsedSpace( backupDestinationDetails.getTotalUsedSpace() );
        List<String> list = backupDestinationDetails.getPreAccessCmdArgs();
        if ( list != null ) {
            tapePoolBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = backupDestinationDetails.getPostAccessCmdArgs();
        if ( list1 != null ) {
            tapePoolBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        if ( backupDestinationDetails.isPreAccessCmdExecEnabled() != null ) {
            tapePoolBackupDestination.setPreAccessCmdExecEnabled( backupDestinationDetails.isPreAccessCmdExecEnabled() );
        }
        if ( backupDestinationDetails.isPostAccessCmdExecEnabled() != null ) {
            tapePoolBackupDestination.setPostAccessCmdExecEnabled( backupDestinationDetails.isPostAccessCmdExecEnabled() );
        }
        tapePoolBackupDestination.setPreAccessCmdExecTimeout( backupDestinationDetails.getPreAccessCmdExecTimeout() );
        tapePoolBackupDestination.setPostAccessCmdExecTimeout( backupDestinationDetails.getPostAccessCmdExecTimeout() );
        tapePoolBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( backupDestinationDetails.getBackupDestinationInitInfos() ) );
        if ( backupDestinationDetails.isInitRequired() != null ) {
            tapePoolBackupDestination.setInitRequired( backupDestinationDetails.isInitRequired() );
        }
        if ( backupDestinationDetails.isEncryptionEnabled() != null ) {
            tapePoolBackupDestination.setEncryptionEnabled( backupDestinationDetails.isEncryptionEnabled() );
        }
        if ( backupDestinationDetails.isDedupEnabled() != null ) {
            tapePoolBackupDestination.setDedupEnabled( backupDestinationDetails.isDedupEnabled() );
        }
        tapePoolBackupDestination.setTotalDedupUsedSpace( backupDestinationDetails.getTotalDedupUsedSpace() );
        tapePoolBackupDestination.setTotalDedupAvailableSpace( backupDestinationDetails.getTotalDedupAvailableSpace() );
        if ( backupDestinationDetails.isDefaultBackupDestination() != null ) {
            tapePoolBackupDestination.setDefaultBackupDestination( backupDestinationDetails.isDefaultBackupDestination() );
        }
        if ( backupDestinationDetails.getDaysToKeepRetentionLock() != null ) {
            tapePoolBackupDestination.setDaysToKeepRetentionLock( backupDestinationDetails.getDaysToKeepRetentionLock() );
        }
        tapePoolBackupDestination.setProjects( nameAndGuidListToProjectList( backupDestinationDetails.getProjects() ) );
        // Unlike the other flags, this one is passed to the setter without a null check.
        tapePoolBackupDestination.setVisibleForAllVms( backupDestinationDetails.isVisibleForAllVms() );
        tapePoolBackupDestination.setDescription( backupDestinationDetails.getDescription() );
        // The tape manager and tape library are single name-and-guid references, while the tapes
        // are mapped as a list of them.
        tapePoolBackupDestination.setTapeManager( nameAndGuidToNameAndGuid( backupDestinationDetails.getTapeManager() ) );
        tapePoolBackupDestination.setTapeLibrary( nameAndGuidToNameAndGuid( backupDestinationDetails.getTapeLibrary() ) );
        tapePoolBackupDestination.setTapes( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( backupDestinationDetails.getTapes() ) );

        return tapePoolBackupDestination;
    }

    /**
     * Builds the create request for an ISP destination from the domain object. Only the name and
     * the settings a user chooses are sent. The guid, type, modification time, space totals and
     * init infos are never copied into the request.
     */
    @Override
    public IspBackupDestinationRequest toCreateRequest(IspBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        IspBackupDestinationRequest ispBackupDestinationRequest = new IspBackupDestinationRequest();

        ispBackupDestinationRequest.setName( domain.getName() );
        // The domain lists are copied as well, so the request and the domain object never share a
        // list instance.
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            ispBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            ispBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        ispBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        ispBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        // Flags and timeouts are copied without null checks, whatever the domain getters return.
        ispBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        ispBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        ispBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        ispBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        ispBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        ispBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        ispBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        ispBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        ispBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // These options are specific to ISP and have no counterpart in the other destination types
        // mapped here.
        ispBackupDestinationRequest.setDsmOptFile( domain.getDsmOptFile() );
        ispBackupDestinationRequest.setNodeName( domain.getNodeName() );
        ispBackupDestinationRequest.setTimeZone( domain.getTimeZone() );
        ispBackupDestinationRequest.setBackupProgressRefreshRate( domain.getBackupProgressRefreshRate() );
        ispBackupDestinationRequest.setRestoreProgressRefreshRate( domain.getRestoreProgressRefreshRate() );
        ispBackupDestinationRequest.setManagementClassName( domain.getManagementClassName() );

        return ispBackupDestinationRequest;
    }

    /**
     * Builds the Swift create request without a password. When the password must be sent, use
     * toCreateRequestWithPassword instead.
     */
    @Override
    public SwiftBackupDestinationRequest toCreateRequest(SwiftBackupDestination domain) {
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
        swiftBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        swiftBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        swiftBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        swiftBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        swiftBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        swiftBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        swiftBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        swiftBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        swiftBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        swiftBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // Each domain enum is bridged into the request's own nested enum class through the
        // enum-and-description form. The class argument must match the target request type.
        swiftBackupDestinationRequest.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthMethod() ), SwiftBackupDestinationRequest.AuthMethodEnum.class ) );
        swiftBackupDestinationRequest.setAuthUrl( domain.getAuthUrl() );
        swiftBackupDestinationRequest.setUserName( domain.getUserName() );
        swiftBackupDestinationRequest.setSegmentNoLength( domain.getSegmentNoLength() );
        swiftBackupDestinationRequest.setSegmentSize( domain.getSegmentSize() );
        swiftBackupDestinationRequest.setProjectName( domain.getProjectName() );
        swiftBackupDestinationRequest.setDomainName( domain.getDomainName() );
        swiftBackupDestinationRequest.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthScope() ), SwiftBackupDestinationRequest.AuthScopeEnum.class ) );
        swiftBackupDestinationRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCompressionType() ), SwiftBackupDestinationRequest.CompressionTypeEnum.class ) );
        swiftBackupDestinationRequest.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getUsedUrlType() ), SwiftBackupDestinationRequest.UsedUrlTypeEnum.class ) );
        swiftBackupDestinationRequest.setPreferredRegion( domain.getPreferredRegion() );
        swiftBackupDestinationRequest.setEndpointName( domain.getEndpointName() );
        swiftBackupDestinationRequest.setThreadCount( domain.getThreadCount() );

        return swiftBackupDestinationRequest;
    }

    /**
     * Produces the same fields as the Swift create request without a password, and adds the
     * password at the end. The two methods must list the same fields; otherwise the two request
     * kinds drift apart.
     */
    @Override
    public SwiftBackupDestinationWithPasswordRequest toCreateRequestWithPassword(SwiftBackupDestination domain) {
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
        swiftBackupDestinationWithPasswordRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        swiftBackupDestinationWithPasswordRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        swiftBackupDestinationWithPasswordRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        swiftBackupDestinationWithPasswordRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        swiftBackupDestinationWithPasswordRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        swiftBackupDestinationWithPasswordRequest.setDedupEnabled( domain.isDedupEnabled() );
        swiftBackupDestinationWithPasswordRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        swiftBackupDestinationWithPasswordRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        swiftBackupDestinationWithPasswordRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        swiftBackupDestinationWithPasswordRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // This request type has its own nested enum classes. Passing the enum class of the request
        // without a password here would produce a value of the wrong type.
        swiftBackupDestinationWithPasswordRequest.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthMethod() ), SwiftBackupDestinationWithPasswordRequest.AuthMethodEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setAuthUrl( domain.getAuthUrl() );
        swiftBackupDestinationWithPasswordRequest.setUserName( domain.getUserName() );
        swiftBackupDestinationWithPasswordRequest.setSegmentNoLength( domain.getSegmentNoLength() );
        swiftBackupDestinationWithPasswordRequest.setSegmentSize( domain.getSegmentSize() );
        swiftBackupDestinationWithPasswordRequest.setProjectName( domain.getProjectName() );
        swiftBackupDestinationWithPasswordRequest.setDomainName( domain.getDomainName() );
        swiftBackupDestinationWithPasswordRequest.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthScope() ), SwiftBackupDestinationWithPasswordRequest.AuthScopeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCompressionType() ), SwiftBackupDestinationWithPasswordRequest.CompressionTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getUsedUrlType() ), SwiftBackupDestinationWithPasswordRequest.UsedUrlTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setPreferredRegion( domain.getPreferredRegion() );
        swiftBackupDestinationWithPasswordRequest.setEndpointName( domain.getEndpointName() );
        swiftBackupDestinationWithPasswordRequest.setThreadCount( domain.getThreadCount() );
        // This is the only mapping in this class that copies the password.
        swiftBackupDestinationWithPasswordRequest.setPassword( domain.getPassword() );

        return swiftBackupDestinationWithPasswordRequest;
    }

}
