package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AvamarBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AzureBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DDBoostBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.VStorBackupDestination;
import eu.jaldato.pelnovo.core.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.core.enums.AzureBackupMode;
import io.swagger.client.model.AmazonS3BackupDestinationRequest;
import io.swagger.client.model.AvamarBackupDestinationRequest;
import io.swagger.client.model.AzureBackupDestinationRequest;
import io.swagger.client.model.DDBoostBackupDestinationRequest;
import io.swagger.client.model.FileSystemBackupDestinationRequest;
import io.swagger.client.model.VStorBackupDestinationRequest;
import io.swagger.client.model.XfsBackupDestinationRequest;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

// Maps backup destination domain objects to their API request counterparts.
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    @Override
    public FileSystemBackupDestinationRequest toCreateRequest(VStorBackupDestination _BackupDestination) {
        // A null destination gives a null request rather than an exception, and every mapper in
        // this class does the same.
        if ( _BackupDestination == null ) {
            return null;
        }

        FileSystemBackupDestinationRequest fileSystemBackupDestinationRequest = new FileSystemBackupDestinationRequest();

        fileSystemBackupDestinationRequest.setName( _BackupDestination.getName() );
        // Each list is copied, so later changes to the request's list do not touch the domain
        // object's list. A null list leaves the request field unset instead of setting it to an
        // empty list.
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            fileSystemBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Projects and node configs are passed to helpers without a null check here, so null
        // handling is up to those helpers.
        fileSystemBackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        fileSystemBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        fileSystemBackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        fileSystemBackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        fileSystemBackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        fileSystemBackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        fileSystemBackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        fileSystemBackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        fileSystemBackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        fileSystemBackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        fileSystemBackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        List<String> list2 = _BackupDestination.getPaths();
        if ( list2 != null ) {
            fileSystemBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }
        // Dedup device and mount point are passed through as they are, so blank strings reach this
        // request unchanged. The XFS mapper below turns them into null.
        fileSystemBackupDestinationRequest.setDedupDevice( _BackupDestination.getDedupDevice() );
        fileSystemBackupDestinationRequest.setDedupMountPoint( _BackupDestination.getDedupMountPoint() );
        fileSystemBackupDestinationRequest.setDedupWarningUsedSpacePercentage( _BackupDestination.getDedupWarningUsedSpacePercentage() );
        // The request takes an int here. The DDBoost mapper passes the same getter's value without
        // a cast.
        fileSystemBackupDestinationRequest.setSpaceThreshold( (int) _BackupDestination.getSpaceThreshold() );
        fileSystemBackupDestinationRequest.setRandomAccessEnabled( _BackupDestination.isRandomAccessEnabled() );

        return fileSystemBackupDestinationRequest;
    }

    @Override
    public XfsBackupDestinationRequest toCreateSyntheticBDRequest(FileSystemBackupDestination backupDestination) {
        if ( backupDestination == null ) {
            return null;
        }

        XfsBackupDestinationRequest xfsBackupDestinationRequest = new XfsBackupDestinationRequest();

        xfsBackupDestinationRequest.setName( backupDestination.getName() );
        List<String> list = backupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            xfsBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = backupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            xfsBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        xfsBackupDestinationRequest.setProjects( projectListToNameAndGuidList( backupDestination.getProjects() ) );
        xfsBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( backupDestination.getNodeConfigs() ) );
        xfsBackupDestinationRequest.setPreAccessCmdExecEnabled( backupDestination.isPreAccessCmdExecEnabled() );
        xfsBackupDestinationRequest.setPostAccessCmdExecEnabled( backupDestination.isPostAccessCmdExecEnabled() );
        xfsBackupDestinationRequest.setPreAccessCmdExecTimeout( backupDestination.getPreAccessCmdExecTimeout() );
        xfsBackupDestinationRequest.setPostAccessCmdExecTimeout( backupDestination.getPostAccessCmdExecTimeout() );
        xfsBackupDestinationRequest.setDedupEnabled( backupDestination.isDedupEnabled() );
        xfsBackupDestinationRequest.setEncryptionEnabled( backupDestination.isEncryptionEnabled() );
        xfsBackupDestinationRequest.setVisibleForAllVms( backupDestination.isVisibleForAllVms() );
        xfsBackupDestinationRequest.setDefaultBackupDestination( backupDestination.isDefaultBackupDestination() );
        xfsBackupDestinationRequest.setDaysToKeepRetentionLock( backupDestination.getDaysToKeepRetentionLock() );
        List<String> list2 = backupDestination.getPaths();
        if ( list2 != null ) {
            xfsBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }
        xfsBackupDestinationRequest.setSpaceThreshold( (int) backupDestination.getSpaceThreshold() );
        xfsBackupDestinationRequest.setRandomAccessEnabled( backupDestination.isRandomAccessEnabled() );
        xfsBackupDestinationRequest.setDedupWarningUsedSpacePercentage( backupDestination.getDedupWarningUsedSpacePercentage() );
        // Blank values become null, so the request never carries an empty or whitespace-only
        // device. For example, "" or "   " gives null, and "/dev/sdb" is kept.
        xfsBackupDestinationRequest.setDedupDevice( StringUtils.isBlank( backupDestination.getDedupDevice() ) ? null : backupDestination.getDedupDevice() );
        // Same blank-to-null rule as the dedup device, for the same reason.
        xfsBackupDestinationRequest.setDedupMountPoint( StringUtils.isBlank( backupDestination.getDedupMountPoint() ) ? null : backupDestination.getDedupMountPoint() );

        return xfsBackupDestinationRequest;
    }

    @Override
    public VStorBackupDestinationRequest toCreateVStorBDRequest(VStorBackupDestination _BackupDestination) {
        if ( _BackupDestination == null ) {
            return null;
        }

        VStorBackupDestinationRequest vStorBackupDestinationRequest = new VStorBackupDestinationRequest();

        vStorBackupDestinationRequest.setName( _BackupDestination.getName() );
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            vStorBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            vStorBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        vStorBackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        vStorBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        vStorBackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        vStorBackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        vStorBackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        vStorBackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        vStorBackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        vStorBackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        vStorBackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        vStorBackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        vStorBackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        List<String> list2 = _BackupDestination.getPaths();
        if ( list2 != null ) {
            vStorBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }

        return vStorBackupDestinationRequest;
    }

    @Override
    public DDBoostBackupDestinationRequest toCreateRequest(DDBoostBackupDestination _BackupDestination) {
        if ( _BackupDestination == null ) {
            return null;
        }

        DDBoostBackupDestinationRequest dDBoostBackupDestinationRequest = new DDBoostBackupDestinationRequest();

        dDBoostBackupDestinationRequest.setName( _BackupDestination.getName() );
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            dDBoostBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            dDBoostBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        dDBoostBackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        dDBoostBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        dDBoostBackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        dDBoostBackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        dDBoostBackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        dDBoostBackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        dDBoostBackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        dDBoostBackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        dDBoostBackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        dDBoostBackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        dDBoostBackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        dDBoostBackupDestinationRequest.setHost( _BackupDestination.getHost() );
        dDBoostBackupDestinationRequest.setStorageUnit( _BackupDestination.getStorageUnit() );
        dDBoostBackupDestinationRequest.setAccountName( _BackupDestination.getAccountName() );
        // The password is copied into the request exactly as the domain object holds it.
        dDBoostBackupDestinationRequest.setPassword( _BackupDestination.getPassword() );
        dDBoostBackupDestinationRequest.setMountedPath( _BackupDestination.getMountedPath() );
        dDBoostBackupDestinationRequest.setRandomAccessEnabled( _BackupDestination.isRandomAccessEnabled() );
        dDBoostBackupDestinationRequest.setDedupDevice( _BackupDestination.getDedupDevice() );
        dDBoostBackupDestinationRequest.setDedupMountPoint( _BackupDestination.getDedupMountPoint() );
        // Passed without a cast, unlike the file-system and XFS mappers.
        dDBoostBackupDestinationRequest.setSpaceThreshold( _BackupDestination.getSpaceThreshold() );
        // Only the first entry of paths is sent, and any later paths are ignored. Paths must be
        // non-null and non-empty: a null list throws NullPointerException, and an empty one throws
        // NoSuchElementException from next(). For example, ["/a", "/b"] sends "/a".
        dDBoostBackupDestinationRequest.setPath( _BackupDestination.getPaths().iterator().next() );

        return dDBoostBackupDestinationRequest;
    }

    @Override
    public AmazonS3BackupDestinationRequest toCreateRequest(AmazonS3BackupDestination _BackupDestination) {
        if ( _BackupDestination == null ) {
            return null;
        }

        AmazonS3BackupDestinationRequest amazonS3BackupDestinationRequest = new AmazonS3BackupDestinationRequest();

        amazonS3BackupDestinationRequest.setName( _BackupDestination.getName() );
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            amazonS3BackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            amazonS3BackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        amazonS3BackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        amazonS3BackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        amazonS3BackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        amazonS3BackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        amazonS3BackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        amazonS3BackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        amazonS3BackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        amazonS3BackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        amazonS3BackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        amazonS3BackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        amazonS3BackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        // A null backup mode maps to null, and a constant with no matching case throws
        // IllegalArgumentException.
        amazonS3BackupDestinationRequest.setBackupMode( toBackupMode( _BackupDestination.getBackupMode() ) );
        amazonS3BackupDestinationRequest.setBucketName( _BackupDestination.getBucketName() );
        amazonS3BackupDestinationRequest.setBucketKey( _BackupDestination.getBucketKey() );
        amazonS3BackupDestinationRequest.setEndpointUrl( _BackupDestination.getEndpointUrl() );
        amazonS3BackupDestinationRequest.setRegion( _BackupDestination.getRegion() );
        amazonS3BackupDestinationRequest.setRecordBackupTimeAfterStore( _BackupDestination.isRecordBackupTimeAfterStore() );
        amazonS3BackupDestinationRequest.setResolveHostnameToIPBeforeConnection( _BackupDestination.isResolveHostnameToIPBeforeConnection() );
        amazonS3BackupDestinationRequest.setPathStyleAccess( _BackupDestination.isPathStyleAccess() );
        amazonS3BackupDestinationRequest.setProxyConfigurationEnabled( _BackupDestination.isProxyConfigurationEnabled() );
        amazonS3BackupDestinationRequest.setParallelDownloadEnabled( _BackupDestination.isParallelDownloadEnabled() );
        amazonS3BackupDestinationRequest.setObjectTaggingEnabled( _BackupDestination.isObjectTaggingEnabled() );
        // Proxy configuration is mapped by a helper even when the proxy-enabled flag above is
        // false. Both values are sent as they are.
        amazonS3BackupDestinationRequest.setClientProxyConfiguration( clientProxyConfigurationToClientProxyConfigurationRequest( _BackupDestination.getClientProxyConfiguration() ) );
        // Glacier and deep-archive retention settings use the same helper but stay separate, so
        // swapping these two getters would swap the tiers.
        amazonS3BackupDestinationRequest.setGlacierRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( _BackupDestination.getGlacierRetentionSettings() ) );
        amazonS3BackupDestinationRequest.setDeepArchiveRetentionSettings( backupRetentionSettingsToBackupRetentionSettingsRequest( _BackupDestination.getDeepArchiveRetentionSettings() ) );

        return amazonS3BackupDestinationRequest;
    }

    @Override
    public AmazonS3BackupDestinationRequest.BackupModeEnum toBackupMode(AmazonS3BackupMode backupMode) {
        if ( backupMode == null ) {
            return null;
        }

        AmazonS3BackupDestinationRequest.BackupModeEnum backupModeEnum;

        switch ( backupMode ) {
            case ONE_BUCKET_PER_VM: backupModeEnum = AmazonS3BackupDestinationRequest.BackupModeEnum.ONE_BUCKET_PER_VM;
            break;
            case SINGLE_BUCKET: backupModeEnum = AmazonS3BackupDestinationRequest.BackupModeEnum.SINGLE_BUCKET;
            break;
            case NO_VERSIONING_SINGLE_BUCKET: backupModeEnum = AmazonS3BackupDestinationRequest.BackupModeEnum.NO_VERSIONING_SINGLE_BUCKET;
            break;
            // Any constant without a case here throws. A constant added to AmazonS3BackupMode
            // needs a matching case, or mapping fails at run time.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + backupMode );
        }

        return backupModeEnum;
    }

    @Override
    public AvamarBackupDestinationRequest toCreateRequest(AvamarBackupDestination _BackupDestination) {
        if ( _BackupDestination == null ) {
            return null;
        }

        AvamarBackupDestinationRequest avamarBackupDestinationRequest = new AvamarBackupDestinationRequest();

        avamarBackupDestinationRequest.setName( _BackupDestination.getName() );
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            avamarBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            avamarBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        avamarBackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        avamarBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        avamarBackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        avamarBackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        avamarBackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        avamarBackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        avamarBackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        avamarBackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        avamarBackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        avamarBackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        avamarBackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        avamarBackupDestinationRequest.setAccount( _BackupDestination.getAccount() );
        avamarBackupDestinationRequest.setMccliPath( _BackupDestination.getMccliPath() );

        return avamarBackupDestinationRequest;
    }

    @Override
    public AzureBackupDestinationRequest toCreateRequest(AzureBackupDestination _BackupDestination) {
        if ( _BackupDestination == null ) {
            return null;
        }

        AzureBackupDestinationRequest azureBackupDestinationRequest = new AzureBackupDestinationRequest();

        azureBackupDestinationRequest.setName( _BackupDestination.getName() );
        List<String> list = _BackupDestination.getPreAccessCmdArgs();
        if ( list != null ) {
            azureBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = _BackupDestination.getPostAccessCmdArgs();
        if ( list1 != null ) {
            azureBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        azureBackupDestinationRequest.setProjects( projectListToNameAndGuidList( _BackupDestination.getProjects() ) );
        azureBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( _BackupDestination.getNodeConfigs() ) );
        azureBackupDestinationRequest.setPreAccessCmdExecEnabled( _BackupDestination.isPreAccessCmdExecEnabled() );
        azureBackupDestinationRequest.setPostAccessCmdExecEnabled( _BackupDestination.isPostAccessCmdExecEnabled() );
        azureBackupDestinationRequest.setPreAccessCmdExecTimeout( _BackupDestination.getPreAccessCmdExecTimeout() );
        azureBackupDestinationRequest.setPostAccessCmdExecTimeout( _BackupDestination.getPostAccessCmdExecTimeout() );
        azureBackupDestinationRequest.setDedupEnabled( _BackupDestination.isDedupEnabled() );
        azureBackupDestinationRequest.setEncryptionEnabled( _BackupDestination.isEncryptionEnabled() );
        azureBackupDestinationRequest.setVisibleForAllVms( _BackupDestination.isVisibleForAllVms() );
        azureBackupDestinationRequest.setDefaultBackupDestination( _BackupDestination.isDefaultBackupDestination() );
        azureBackupDestinationRequest.setDaysToKeepRetentionLock( _BackupDestination.getDaysToKeepRetentionLock() );
        azureBackupDestinationRequest.setAccountName( _BackupDestination.getAccountName() );
        // Uses the Azure overload of toBackupMode, picked by the AzureBackupMode parameter type.
        azureBackupDestinationRequest.setBackupMode( toBackupMode( _BackupDestination.getBackupMode() ) );
        azureBackupDestinationRequest.setBucketName( _BackupDestination.getBucketName() );

        return azureBackupDestinationRequest;
    }

    @Override
    public AzureBackupDestinationRequest.BackupModeEnum toBackupMode(AzureBackupMode backupMode) {
        if ( backupMode == null ) {
            return null;
        }

        AzureBackupDestinationRequest.BackupModeEnum backupModeEnum;

        switch ( backupMode ) {
            case ONE_BUCKET_PER_VM: backupModeEnum = AzureBackupDestinationRequest.BackupModeEnum.ONE_BUCKET_PER_VM;
            break;
            case SINGLE_BUCKET: backupModeEnum = AzureBackupDestinationRequest.BackupModeEnum.SINGLE_BUCKET;
            break;
            // Any other constant throws IllegalArgumentException. A constant added to
            // AzureBackupMode needs a case here.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + backupMode );
        }

        return backupModeEnum;
    }

}
