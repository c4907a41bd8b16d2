package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetBackupBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.SwiftBackupDestination;
import io.swagger.client.model.FileSystemBackupDestinationRequest;
import io.swagger.client.model.IsoLayerBackupDestinationRequest;
import io.swagger.client.model.NetBackupBackupDestinationRequest;
import io.swagger.client.model.NetWorkerBackupDestinationRequest;
import io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest;
import java.util.ArrayList;
import java.util.List;

// Maps backup destination domain objects to their API request counterparts.
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Builds a Swift create request that includes the password, copying every mapped field from
     * the domain object. Returns null for a null domain, so callers must handle a null request.
     */
    @Override
    public SwiftBackupDestinationWithPasswordRequest toCreatePasswordRequest(SwiftBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        SwiftBackupDestinationWithPasswordRequest swiftBackupDestinationWithPasswordRequest = new SwiftBackupDestinationWithPasswordRequest();

        swiftBackupDestinationWithPasswordRequest.setName( domain.getName() );
        // The argument lists are copied into new ArrayLists, so later edits to the request's list
        // do not reach the domain object, and the reverse. A null list leaves the request field
        // unset instead of creating an empty one.
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            swiftBackupDestinationWithPasswordRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            swiftBackupDestinationWithPasswordRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        swiftBackupDestinationWithPasswordRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        // Node configs go through the shared static helper in AbstractMapper, so every destination
        // type converts them the same way.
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
        // Each enum goes first to its enum-and-description form and then to the request's own
        // nested enum type. The domain enum and the request enum are different types, so a direct
        // assignment would not compile.
        swiftBackupDestinationWithPasswordRequest.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthMethod() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.AuthMethodEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setAuthUrl( domain.getAuthUrl() );
        swiftBackupDestinationWithPasswordRequest.setUserName( domain.getUserName() );
        swiftBackupDestinationWithPasswordRequest.setSegmentNoLength( domain.getSegmentNoLength() );
        swiftBackupDestinationWithPasswordRequest.setSegmentSize( domain.getSegmentSize() );
        swiftBackupDestinationWithPasswordRequest.setProjectName( domain.getProjectName() );
        swiftBackupDestinationWithPasswordRequest.setDomainName( domain.getDomainName() );
        swiftBackupDestinationWithPasswordRequest.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthScope() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.AuthScopeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCompressionType() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.CompressionTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getUsedUrlType() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.UsedUrlTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setPreferredRegion( domain.getPreferredRegion() );
        swiftBackupDestinationWithPasswordRequest.setEndpointName( domain.getEndpointName() );
        swiftBackupDestinationWithPasswordRequest.setThreadCount( domain.getThreadCount() );
        // The password is copied as given, which is what separates this request from one built
        // without credentials.
        swiftBackupDestinationWithPasswordRequest.setPassword( domain.getPassword() );

        return swiftBackupDestinationWithPasswordRequest;
    }

    /**
     * Produces the same request as toCreatePasswordRequest, field for field, including the
     * password. A change to one method's mapping has to be made in both, or the two will disagree.
     */
    @Override
    public SwiftBackupDestinationWithPasswordRequest toCreateRequestWithPasswort(SwiftBackupDestination domain) {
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
        // Same two-step enum conversion as in toCreatePasswordRequest, targeting the Swift
        // request's nested enum types.
        swiftBackupDestinationWithPasswordRequest.setAuthMethod( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthMethod() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.AuthMethodEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setAuthUrl( domain.getAuthUrl() );
        swiftBackupDestinationWithPasswordRequest.setUserName( domain.getUserName() );
        swiftBackupDestinationWithPasswordRequest.setSegmentNoLength( domain.getSegmentNoLength() );
        swiftBackupDestinationWithPasswordRequest.setSegmentSize( domain.getSegmentSize() );
        swiftBackupDestinationWithPasswordRequest.setProjectName( domain.getProjectName() );
        swiftBackupDestinationWithPasswordRequest.setDomainName( domain.getDomainName() );
        swiftBackupDestinationWithPasswordRequest.setAuthScope( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getAuthScope() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.AuthScopeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getCompressionType() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.CompressionTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setUsedUrlType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getUsedUrlType() ), io.swagger.client.model.SwiftBackupDestinationWithPasswordRequest.UsedUrlTypeEnum.class ) );
        swiftBackupDestinationWithPasswordRequest.setPreferredRegion( domain.getPreferredRegion() );
        swiftBackupDestinationWithPasswordRequest.setEndpointName( domain.getEndpointName() );
        swiftBackupDestinationWithPasswordRequest.setThreadCount( domain.getThreadCount() );
        // The password is copied as given.
        swiftBackupDestinationWithPasswordRequest.setPassword( domain.getPassword() );

        return swiftBackupDestinationWithPasswordRequest;
    }

    /**
     * Builds a NetBackup create request: the shared destination fields plus the NetBackup-specific
     * paths and names. A null domain yields null.
     */
    @Override
    public NetBackupBackupDestinationRequest toCreateRequest(NetBackupBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        NetBackupBackupDestinationRequest netBackupBackupDestinationRequest = new NetBackupBackupDestinationRequest();

        netBackupBackupDestinationRequest.setName( domain.getName() );
        // Copied into a new list so the request and the domain do not share one; skipped when
        // null.
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            netBackupBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            netBackupBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        netBackupBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        netBackupBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        netBackupBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        netBackupBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        netBackupBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        netBackupBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        netBackupBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        netBackupBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        netBackupBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        netBackupBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        netBackupBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // From here on the fields exist only on NetBackup destinations and are copied as plain
        // values.
        netBackupBackupDestinationRequest.setNbHome( domain.getNbHome() );
        netBackupBackupDestinationRequest.setRealExportPath( domain.getRealExportPath() );
        netBackupBackupDestinationRequest.setPolicyName( domain.getPolicyName() );
        netBackupBackupDestinationRequest.setScheduleName( domain.getScheduleName() );
        netBackupBackupDestinationRequest.setClientName( domain.getClientName() );
        netBackupBackupDestinationRequest.setLogFilesPath( domain.getLogFilesPath() );

        return netBackupBackupDestinationRequest;
    }

    /**
     * Builds a NetWorker create request: the shared destination fields plus server address, client
     * name and pool name. A null domain yields null.
     */
    @Override
    public NetWorkerBackupDestinationRequest toCreateRequest(NetWorkerBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        NetWorkerBackupDestinationRequest netWorkerBackupDestinationRequest = new NetWorkerBackupDestinationRequest();

        netWorkerBackupDestinationRequest.setName( domain.getName() );
        // Copied into a new list so the request and the domain do not share one; skipped when
        // null.
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            netWorkerBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            netWorkerBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        netWorkerBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        netWorkerBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        netWorkerBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        netWorkerBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        netWorkerBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        netWorkerBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        netWorkerBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        netWorkerBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        netWorkerBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        netWorkerBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        netWorkerBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // NetWorker-specific fields, copied as plain values.
        netWorkerBackupDestinationRequest.setServerAddress( domain.getServerAddress() );
        netWorkerBackupDestinationRequest.setClientName( domain.getClientName() );
        netWorkerBackupDestinationRequest.setPoolName( domain.getPoolName() );

        return netWorkerBackupDestinationRequest;
    }

    /**
     * Maps the core IsoLayer request to the API class of the same simple name. The parameter is
     * fully qualified because the import already binds the short name to the API type.
     */
    @Override
    public IsoLayerBackupDestinationRequest toCreateRequest(eu.jaldato.pelnovo.core.domain.request.backupdestination.IsoLayerBackupDestinationRequest domain) {
        if ( domain == null ) {
            return null;
        }

        IsoLayerBackupDestinationRequest isoLayerBackupDestinationRequest = new IsoLayerBackupDestinationRequest();

        isoLayerBackupDestinationRequest.setName( domain.getName() );
        // Copied into a new list so the request and the domain do not share one; skipped when
        // null.
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            isoLayerBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            isoLayerBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Projects arrive here as a set rather than the list the other mappers read, so a
        // different helper builds the request list. Element order follows the set's iteration
        // order.
        isoLayerBackupDestinationRequest.setProjects( nameAndGuidSetToNameAndGuidList( domain.getProjects() ) );
        isoLayerBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        isoLayerBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        isoLayerBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        isoLayerBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        isoLayerBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        isoLayerBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        isoLayerBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        isoLayerBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        // Unlike the other mappers, this one carries a description and init info and does not set
        // the default-destination flag.
        isoLayerBackupDestinationRequest.setDescription( domain.getDescription() );
        // The init info is rebuilt as the request's DTO type, not handed over as the same object.
        isoLayerBackupDestinationRequest.setInitInfo( backupDestinationInitInfoDTOToBackupDestinationInitInfoDTO( domain.getInitInfo() ) );
        isoLayerBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // Paths are copied into a fresh list like the command arguments; a null list leaves the
        // request's paths unset.
        List<String> list4 = domain.getPaths();
        if ( list4 != null ) {
            isoLayerBackupDestinationRequest.setPaths( new ArrayList<String>( list4 ) );
        }

        return isoLayerBackupDestinationRequest;
    }

    /**
     * Builds a file-system create request: the shared fields, paths, dedup settings, space
     * threshold and the random-access flag. A null domain yields null.
     */
    @Override
    public FileSystemBackupDestinationRequest toCreateRequest(FileSystemBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        FileSystemBackupDestinationRequest fileSystemBackupDestinationRequest = new FileSystemBackupDestinationRequest();

        fileSystemBackupDestinationRequest.setName( domain.getName() );
        // Copied into a new list so the request and the domain do not share one; skipped when
        // null.
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            fileSystemBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = domain.getPostAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        fileSystemBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        fileSystemBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        fileSystemBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        fileSystemBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        fileSystemBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        fileSystemBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        fileSystemBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        fileSystemBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        fileSystemBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // Paths get their own copy; a null list leaves the request's paths unset.
        List<String> list4 = domain.getPaths();
        if ( list4 != null ) {
            fileSystemBackupDestinationRequest.setPaths( new ArrayList<String>( list4 ) );
        }
        // Dedup device, mount point and warning percentage are passed through without range checks
        // here.
        fileSystemBackupDestinationRequest.setDedupDevice( domain.getDedupDevice() );
        fileSystemBackupDestinationRequest.setDedupMountPoint( domain.getDedupMountPoint() );
        fileSystemBackupDestinationRequest.setDedupWarningUsedSpacePercentage( domain.getDedupWarningUsedSpacePercentage() );
        // The explicit cast narrows the threshold to the int the request accepts. For a long
        // getter, values past 2,147,483,647 wrap negative (2,147,483,648 becomes -2,147,483,648);
        // for a floating getter, the fraction is dropped toward zero (80.9 becomes 80).
        fileSystemBackupDestinationRequest.setSpaceThreshold( (int) domain.getSpaceThreshold() );
        fileSystemBackupDestinationRequest.setRandomAccessEnabled( domain.isRandomAccessEnabled() );

        return fileSystemBackupDestinationRequest;
    }
}
