package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.IspBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.SwiftBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.TapePoolBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import io.swagger.client.model.FileSystemBackupDestinationRequest;
import io.swagger.client.model.IspBackupDestinationRequest;
import io.swagger.client.model.NetBackupBackupDestinationRequest;
import io.swagger.client.model.NetWorkerBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest;
import io.swagger.client.model.TapePoolBackupDestinationDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts backup destination objects between the API client models and the engine's domain types,
 * for each destination kind. Nested values (name-and-guid pairs, projects, init infos, enums) go
 * through helpers inherited from BackupDestinationMapper. Every method returns null for a null
 * argument and otherwise builds a fresh target object.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Builds a domain tape pool from the API details. Only fields the DTO carries are set; any
     * other domain field keeps whatever the new TapePoolBackupDestination starts with.
     */
    @Override
    public TapePoolBackupDestination toDomain(TapePoolBackupDestinationDetails dto) {
        // A null DTO yields null rather than an empty destination, so callers must handle the null
        // case themselves.
        if ( dto == null ) {
            return null;
        }

        TapePoolBackupDestination tapePoolBackupDestination = new TapePoolBackupDestination();

        tapePoolBackupDestination.setGuid( dto.getGuid() );
        tapePoolBackupDestination.setName( dto.getName() );
        tapePoolBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        // The API type is turned into an enum-and-description form and then resolved against
        // BackupDestinationType, so the DTO enum and the domain enum are never cast into each
        // other directly.
        tapePoolBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        tapePoolBackupDestination.setModificationTime( dto.getModificationTime() );
        tapePoolBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        tapePoolBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        // The argument list is copied into a new ArrayList, so later changes to the DTO's list do
        // not reach the domain object. A null list is skipped and leaves the domain field as it
        // was.
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            tapePoolBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            tapePoolBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // These flags are read as nullable objects and set only when present. A null flag leaves
        // the domain object's own value in place instead of being passed on.
        if ( dto.isPreAccessCmdExecEnabled() != null) {
            tapePoolBackupDestination.setPreAccessCmdExecEnabled(dto.isPreAccessCmdExecEnabled());
        }
        if ( dto.isPostAccessCmdExecEnabled() != null) {
            tapePoolBackupDestination.setPostAccessCmdExecEnabled(dto.isPostAccessCmdExecEnabled());
        }
        tapePoolBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        tapePoolBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Per-node init infos are converted element by element by the inherited list helper, not
        // shared with the DTO.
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
        // The compression type goes through the same two-step enum conversion as the destination
        // type, this time resolved against the domain CompressionType.
        tapePoolBackupDestination.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getCompressionType() ), CompressionType.class ) );
        // The manager, library and current tape are single name-and-guid references, while drives
        // and tapes are lists. Each uses the matching single or list helper.
        tapePoolBackupDestination.setTapeManager( mapAPINameAndGuidToNameAndGuid( dto.getTapeManager() ) );
        tapePoolBackupDestination.setTapeLibrary( mapAPINameAndGuidToNameAndGuid( dto.getTapeLibrary() ) );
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

        ispBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            ispBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            ispBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        ispBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        ispBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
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
     * Builds the create request for a Swift destination. It uses the WithPassword request type,
     * while toUpdateRequest uses the plain SwiftBackupDestinationRequest, and the two must stay in
     * step field by field.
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
        // Each Swift enum is resolved against the enum class nested in this request type. The
        // update request has its own nested classes, so the two methods cannot share these target
        // classes.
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

        return swiftBackupDestinationWithPasswordRequest;
    }

    /**
     * Builds the update request for a Swift destination. It maps the same fields in the same way
     * as the create request above, but targets SwiftBackupDestinationRequest.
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
        // These enums resolve against the nested classes of SwiftBackupDestinationRequest, not
        // those of the WithPassword request.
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
     * Builds the create request for a NetBackup destination. The common fields, from name through
     * the default-destination flag, are mapped exactly as for the other kinds, followed by the
     * NetBackup-specific ones.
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
     * Builds the create request for a NetWorker destination. After the common fields come the
     * server address, client name and pool name.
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
        netWorkerBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        netWorkerBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        netWorkerBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        netWorkerBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        netWorkerBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        netWorkerBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        netWorkerBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        netWorkerBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        netWorkerBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        netWorkerBackupDestinationRequest.setServerAddress( domain.getServerAddress() );
        netWorkerBackupDestinationRequest.setClientName( domain.getClientName() );
        netWorkerBackupDestinationRequest.setPoolName( domain.getPoolName() );

        return netWorkerBackupDestinationRequest;
    }

    /**
     * Builds the create request for a file system destination. After the common fields come the
     * paths, the dedup settings, the space threshold and the random access flag.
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
        // The paths list is copied like the command argument lists. A null list leaves the
        // request's paths unset rather than empty.
        List<String> list4 = domain.getPaths();
        if ( list4 != null ) {
            fileSystemBackupDestinationRequest.setPaths( new ArrayList<String>( list4 ) );
        }
        fileSystemBackupDestinationRequest.setDedupDevice( domain.getDedupDevice() );
        fileSystemBackupDestinationRequest.setDedupMountPoint( domain.getDedupMountPoint() );
        fileSystemBackupDestinationRequest.setDedupWarningUsedSpacePercentage( domain.getDedupWarningUsedSpacePercentage() );
        // The explicit int cast narrows the domain threshold. A fractional part is dropped, so
        // 85.7 becomes 85, and a value outside the int range does not come through unchanged.
        fileSystemBackupDestinationRequest.setSpaceThreshold( (int) domain.getSpaceThreshold() );
        fileSystemBackupDestinationRequest.setRandomAccessEnabled( domain.isRandomAccessEnabled() );

        return fileSystemBackupDestinationRequest;
    }

}
