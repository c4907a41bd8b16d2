package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AvamarBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ImpossibleCloudBackupDestination;
import io.swagger.client.model.AmazonS3BackupDestinationRequest;
import io.swagger.client.model.AvamarBackupDestinationRequest;
import io.swagger.client.model.DDBoostBackupDestinationRequest;
import io.swagger.client.model.ImpossibleCloudBackupDestinationRequest;
import io.swagger.client.model.IsoLayerBackupDestinationRequest;
import io.swagger.client.model.RubrikBackupDestinationRequest;
import io.swagger.client.model.VStorBackupDestinationRequest;
import io.swagger.client.model.XfsBackupDestinationRequest;

import java.util.ArrayList;
import java.util.List;

// Maps backup destination domain objects to their API request models.
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Builds an XFS request from a file-system destination. Besides the common fields and paths,
     * this is the only file-system mapping that also sends the space threshold, random access and
     * the dedup device, mount point and warning percentage. A null source gives a null request
     * rather than an empty one.
     */
    @Override
    public XfsBackupDestinationRequest toCreateSyntheticBDRequest(FileSystemBackupDestination fileSystemBackupDestination) {
        // Null in means null out, so callers must handle a null request.
        if ( fileSystemBackupDestination == null ) {
            return null;
        }

        XfsBackupDestinationRequest xfsBackupDestinationRequest = new XfsBackupDestinationRequest();

        xfsBackupDestinationRequest.setName( fileSystemBackupDestination.getName() );
        List<String> list2 = fileSystemBackupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            // The list is copied so that later changes to the request's list and the destination's
            // list do not affect each other. A null list leaves the request field unset rather
            // than setting it to an empty list.
            xfsBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<>( list2 ) );
        }
        List<String> list3 = fileSystemBackupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            xfsBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<>( list3 ) );
        }
        // Projects and node configs go through conversion helpers instead of being copied. How
        // they treat null is decided by those helpers.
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
        // The threshold is narrowed to int for the request. Any fraction is dropped toward zero,
        // so 85.9 becomes 85, and a value outside int range is not kept.
        xfsBackupDestinationRequest.setSpaceThreshold( (int) fileSystemBackupDestination.getSpaceThreshold() );
        xfsBackupDestinationRequest.setRandomAccessEnabled( fileSystemBackupDestination.isRandomAccessEnabled() );
        xfsBackupDestinationRequest.setDedupDevice( fileSystemBackupDestination.getDedupDevice() );
        xfsBackupDestinationRequest.setDedupMountPoint( fileSystemBackupDestination.getDedupMountPoint() );
        xfsBackupDestinationRequest.setDedupWarningUsedSpacePercentage( fileSystemBackupDestination.getDedupWarningUsedSpacePercentage() );

        return xfsBackupDestinationRequest;
    }

    /**
     * Builds a vStor request from a file-system destination. Only the common fields and paths are
     * sent; the XFS-only fields such as space threshold and dedup device are not mapped here.
     */
    @Override
    public VStorBackupDestinationRequest toCreateVStorBDRequest(FileSystemBackupDestination fileSystemBackupDestination) {
        // Null in means null out, as in the other mappings.
        if ( fileSystemBackupDestination == null ) {
            return null;
        }

        VStorBackupDestinationRequest vStorBackupDestinationRequest = new VStorBackupDestinationRequest();

        vStorBackupDestinationRequest.setName( fileSystemBackupDestination.getName() );
        List<String> list2 = fileSystemBackupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            // The copy keeps the request's list independent of the destination's list. A null list
            // stays unset.
            vStorBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<>( list2 ) );
        }
        List<String> list3 = fileSystemBackupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            vStorBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<>( list3 ) );
        }
        vStorBackupDestinationRequest.setProjects( projectListToNameAndGuidList( fileSystemBackupDestination.getProjects() ) );
        vStorBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( fileSystemBackupDestination.getNodeConfigs() ) );
        vStorBackupDestinationRequest.setPreAccessCmdExecEnabled( fileSystemBackupDestination.isPreAccessCmdExecEnabled() );
        vStorBackupDestinationRequest.setPostAccessCmdExecEnabled( fileSystemBackupDestination.isPostAccessCmdExecEnabled() );
        vStorBackupDestinationRequest.setPreAccessCmdExecTimeout( fileSystemBackupDestination.getPreAccessCmdExecTimeout() );
        vStorBackupDestinationRequest.setPostAccessCmdExecTimeout( fileSystemBackupDestination.getPostAccessCmdExecTimeout() );
        vStorBackupDestinationRequest.setDedupEnabled( fileSystemBackupDestination.isDedupEnabled() );
        vStorBackupDestinationRequest.setEncryptionEnabled( fileSystemBackupDestination.isEncryptionEnabled() );
        vStorBackupDestinationRequest.setDefaultBackupDestination( fileSystemBackupDestination.isDefaultBackupDestination() );
        List<String> list10 = fileSystemBackupDestination.getPaths();
        if ( list10 != null ) {
            vStorBackupDestinationRequest.setPaths( new ArrayList<>( list10 ) );
        }

        return vStorBackupDestinationRequest;
    }

    /**
     * Builds an IsoLayer request from the same fields as the vStor mapping: the common fields plus
     * paths, with no XFS-only settings.
     */
    @Override
    public IsoLayerBackupDestinationRequest toCreateIsoLayerBDRequest(FileSystemBackupDestination fileSystemBackupDestination) {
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
        isoLayerBackupDestinationRequest.setProjects( projectListToNameAndGuidList( fileSystemBackupDestination.getProjects() ) );
        isoLayerBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( fileSystemBackupDestination.getNodeConfigs() ) );
        isoLayerBackupDestinationRequest.setPreAccessCmdExecEnabled( fileSystemBackupDestination.isPreAccessCmdExecEnabled() );
        isoLayerBackupDestinationRequest.setPostAccessCmdExecEnabled( fileSystemBackupDestination.isPostAccessCmdExecEnabled() );

        isoLayerBackupDestinationRequest.setPreAccessCmdExecTimeout( fileSystemBackupDestination.getPreAccessCmdExecTimeout() );
        isoLayerBackupDestinationRequest.setPostAccessCmdExecTimeout( fileSystemBackupDestination.getPostAccessCmdExecTimeout() );
        isoLayerBackupDestinationRequest.setDedupEnabled( fileSystemBackupDestination.isDedupEnabled() );
        isoLayerBackupDestinationRequest.setEncryptionEnabled( fileSystemBackupDestination.isEncryptionEnabled() );
        isoLayerBackupDestinationRequest.setDefaultBackupDestination( fileSystemBackupDestination.isDefaultBackupDestination() );
        List<String> list10 = fileSystemBackupDestination.getPaths();
        // The paths are copied rather than shared. A null path list leaves the request's paths
        // unset.
        if ( list10 != null ) {
            isoLayerBackupDestinationRequest.setPaths( new ArrayList<>( list10 ) );
        }

        return isoLayerBackupDestinationRequest;
    }

    /**
     * Builds a Rubrik request from the common fields plus paths, the same set as the vStor and
     * IsoLayer mappings.
     */
    @Override
    public RubrikBackupDestinationRequest toCreateRubrikBDRequest(FileSystemBackupDestination fileSystemBackupDestination) {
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
        rubrikBackupDestinationRequest.setProjects( projectListToNameAndGuidList( fileSystemBackupDestination.getProjects() ) );
        rubrikBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( fileSystemBackupDestination.getNodeConfigs() ) );
        rubrikBackupDestinationRequest.setPreAccessCmdExecEnabled( fileSystemBackupDestination.isPreAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecEnabled( fileSystemBackupDestination.isPostAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPreAccessCmdExecTimeout( fileSystemBackupDestination.getPreAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecTimeout( fileSystemBackupDestination.getPostAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setDedupEnabled( fileSystemBackupDestination.isDedupEnabled() );
        rubrikBackupDestinationRequest.setEncryptionEnabled( fileSystemBackupDestination.isEncryptionEnabled() );
        rubrikBackupDestinationRequest.setDefaultBackupDestination( fileSystemBackupDestination.isDefaultBackupDestination() );
        List<String> list10 = fileSystemBackupDestination.getPaths();
        // The paths are copied rather than shared. A null path list leaves the request's paths
        // unset.
        if ( list10 != null ) {
            rubrikBackupDestinationRequest.setPaths( new ArrayList<>( list10 ) );
        }

        return rubrikBackupDestinationRequest;
    }

    /**
     * This toCreateRequest overload, like the others, is chosen by the argument's declared type at
     * compile time, not by its runtime class. Besides the common fields it sends host, storage
     * unit, account, password, mounted path, random access, dedup device, dedup mount point, space
     * threshold and a single path.
     */
    @Override
    public DDBoostBackupDestinationRequest toCreateRequest(DDBoostBackupDestination ddBoostBackupDestination) {
        // Null in means null out; the path lookup below is never reached for a null destination.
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
        dDBoostBackupDestinationRequest.setPassword( ddBoostBackupDestination.getPassword() );
        dDBoostBackupDestinationRequest.setMountedPath( ddBoostBackupDestination.getMountedPath() );
        dDBoostBackupDestinationRequest.setRandomAccessEnabled( ddBoostBackupDestination.isRandomAccessEnabled() );
        dDBoostBackupDestinationRequest.setDedupDevice( ddBoostBackupDestination.getDedupDevice() );
        dDBoostBackupDestinationRequest.setDedupMountPoint( ddBoostBackupDestination.getDedupMountPoint() );
        // Unlike the XFS mapping, this passes the threshold through without a cast.
        dDBoostBackupDestinationRequest.setSpaceThreshold( ddBoostBackupDestination.getSpaceThreshold() );
        // Only the first path is sent, so any further paths are dropped. A null path list throws
        // NullPointerException and an empty one throws NoSuchElementException, so the source must
        // hold at least one path.
        dDBoostBackupDestinationRequest.setPath( ddBoostBackupDestination.getPaths().iterator().next() );

        return dDBoostBackupDestinationRequest;
    }

    /**
     * Builds an Amazon S3 request. Besides the common fields it sends bucket, endpoint and region
     * settings, several connection flags, the proxy configuration and two retention settings. No
     * paths are mapped for this type.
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
        // The backup mode goes through two steps: first from the domain enum to an
        // enum-and-description form, then into the request's own BackupModeEnum. The target class
        // is passed explicitly because the domain and request enums are separate types.
        amazonS3BackupDestinationRequest.setBackupMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( amazonS3BackupDestination.getBackupMode() ), AmazonS3BackupDestinationRequest.BackupModeEnum.class ) );
        amazonS3BackupDestinationRequest.setBucketName( amazonS3BackupDestination.getBucketName() );
        amazonS3BackupDestinationRequest.setBucketKey( amazonS3BackupDestination.getBucketKey() );
        amazonS3BackupDestinationRequest.setEndpointUrl( amazonS3BackupDestination.getEndpointUrl() );
        amazonS3BackupDestinationRequest.setRegion( amazonS3BackupDestination.getRegion() );
        amazonS3BackupDestinationRequest.setRecordBackupTimeAfterStore( amazonS3BackupDestination.isRecordBackupTimeAfterStore() );
        amazonS3BackupDestinationRequest.setResolveHostnameToIPBeforeConnection( amazonS3BackupDestination.isResolveHostnameToIPBeforeConnection() );
        amazonS3BackupDestinationRequest.setPathStyleAccess( amazonS3BackupDestination.isPathStyleAccess() );
        amazonS3BackupDestinationRequest.setProxyConfigurationEnabled( amazonS3BackupDestination.isProxyConfigurationEnabled() );
        amazonS3BackupDestinationRequest.setParallelDownloadEnabled( amazonS3BackupDestination.isParallelDownloadEnabled() );
        amazonS3BackupDestinationRequest.setObjectTaggingEnabled( amazonS3BackupDestination.isObjectTaggingEnabled() );
        // The proxy configuration is converted by a helper rather than copied, so its null
        // handling is the helper's.
        amazonS3BackupDestinationRequest.setClientProxyConfiguration( clientProxyConfigurationToClientProxyConfigurationRequest( amazonS3BackupDestination.getClientProxyConfiguration() ) );
        // Glacier and deep-archive retention use the same converter; each setting is converted
        // separately.
        amazonS3BackupDestinationRequest.setGlacierRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( amazonS3BackupDestination.getGlacierRetentionSettings() ) );
        amazonS3BackupDestinationRequest.setDeepArchiveRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( amazonS3BackupDestination.getDeepArchiveRetentionSettings() ) );

        return amazonS3BackupDestinationRequest;
    }

    /**
     * Builds an Impossible Cloud request from the same field set as the Amazon S3 mapping,
     * converted the same way into its own request type.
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
        // The backup mode is converted in the same two steps as in the Amazon S3 mapping, this
        // time targeting ImpossibleCloudBackupDestinationRequest.BackupModeEnum.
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
        // The proxy configuration and both retention settings are converted by the same helpers as
        // in the Amazon S3 mapping.
        impossibleCloudBackupDestinationRequest.setClientProxyConfiguration( clientProxyConfigurationToClientProxyConfigurationRequest( impossibleCloudBackupDestination.getClientProxyConfiguration() ) );
        impossibleCloudBackupDestinationRequest.setGlacierRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( impossibleCloudBackupDestination.getGlacierRetentionSettings() ) );
        impossibleCloudBackupDestinationRequest.setDeepArchiveRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( impossibleCloudBackupDestination.getDeepArchiveRetentionSettings() ) );

        return impossibleCloudBackupDestinationRequest;
    }

    /**
     * Builds an Avamar request from the common fields plus account and mccli path. No paths or
     * dedup device settings are mapped for this type.
     */
    @Override
    public AvamarBackupDestinationRequest toCreateRequest(AvamarBackupDestination avamarBackupDestination) {
        if ( avamarBackupDestination == null ) {
            return null;
        }

        AvamarBackupDestinationRequest avamarBackupDestinationRequest = new AvamarBackupDestinationRequest();

        // Setter order carries no meaning here; each field is read once from the source and
        // written once to the request.
        avamarBackupDestinationRequest.setName( avamarBackupDestination.getName() );
        List<String> list2 = avamarBackupDestination.getPreAccessCmdArgs();
        if ( list2 != null ) {
            avamarBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<>( list2 ) );
        }
        List<String> list3 = avamarBackupDestination.getPostAccessCmdArgs();
        if ( list3 != null ) {
            avamarBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<>( list3 ) );
        }
        avamarBackupDestinationRequest.setProjects( projectListToNameAndGuidList( avamarBackupDestination.getProjects() ) );
        avamarBackupDestinationRequest.setNodeConfigs( mapNameAndGuidToAPIsNameAndGuid( avamarBackupDestination.getNodeConfigs() ) );
        avamarBackupDestinationRequest.setPreAccessCmdExecEnabled( avamarBackupDestination.isPreAccessCmdExecEnabled() );
        avamarBackupDestinationRequest.setPostAccessCmdExecEnabled( avamarBackupDestination.isPostAccessCmdExecEnabled() );
        avamarBackupDestinationRequest.setPreAccessCmdExecTimeout( avamarBackupDestination.getPreAccessCmdExecTimeout() );
        avamarBackupDestinationRequest.setPostAccessCmdExecTimeout( avamarBackupDestination.getPostAccessCmdExecTimeout() );
        avamarBackupDestinationRequest.setDedupEnabled( avamarBackupDestination.isDedupEnabled() );
        avamarBackupDestinationRequest.setEncryptionEnabled( avamarBackupDestination.isEncryptionEnabled() );
        avamarBackupDestinationRequest.setDefaultBackupDestination( avamarBackupDestination.isDefaultBackupDestination() );
        avamarBackupDestinationRequest.setAccount( avamarBackupDestination.getAccount() );
        avamarBackupDestinationRequest.setMccliPath( avamarBackupDestination.getMccliPath() );

        return avamarBackupDestinationRequest;
    }

}
