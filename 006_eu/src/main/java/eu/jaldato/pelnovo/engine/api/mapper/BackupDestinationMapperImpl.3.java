package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

import io.swagger.client.model.AmazonS3BackupDestinationDetails;
import io.swagger.client.model.DDBoostBackupDestinationDetails;
import io.swagger.client.model.IsoLayerBackupDestinationDetails;
import io.swagger.client.model.VStorBackupDestinationDetails;

import java.util.ArrayList;
import java.util.List;

// Converts backup destination detail DTOs into domain backup destination objects.
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    @Override
    public FileSystemBackupDestination toDomain(IsoLayerBackupDestinationDetails details) {
        if ( details == null ) {
            return null;
        }

        FileSystemBackupDestination fileSystemBackupDestination = new FileSystemBackupDestination();

        fileSystemBackupDestination.setGuid( details.getGuid() );
        fileSystemBackupDestination.setName( details.getName() );
        fileSystemBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( details.getNodeConfigs() ) );
        // The type is converted to an enum-and-description value and then resolved against
        // BackupDestinationType. This is the bridge between the client model's type and the domain
        // enum.
        fileSystemBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getType() ) , BackupDestinationType.class) );
        fileSystemBackupDestination.setModificationTime( details.getModificationTime() );
        fileSystemBackupDestination.setTotalAvailableSpace( details.getTotalAvailableSpace() );
        fileSystemBackupDestination.setTotalUsedSpace( details.getTotalUsedSpace() );
        // The list is copied, so later changes to the details object's list do not reach the
        // domain object. A null list skips the setter.
        List<String> list1 = details.getPreAccessCmdArgs();
        if ( list1 != null ) {
            fileSystemBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        List<String> list2 = details.getPostAccessCmdArgs();
        if ( list2 != null ) {
            fileSystemBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list2 ) );
        }
        // A null flag skips the setter, so the field keeps whatever a new
        // FileSystemBackupDestination starts with.
        if ( details.isPreAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPreAccessCmdExecEnabled( details.isPreAccessCmdExecEnabled() );
        }
        if ( details.isPostAccessCmdExecEnabled() != null ) {
            fileSystemBackupDestination.setPostAccessCmdExecEnabled( details.isPostAccessCmdExecEnabled() );
        }
        // Timeouts and space figures are passed through as-is, with no null check.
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
        // Paths are copied into a new mutable list. A null list leaves paths unset.
        List<String> list5 = details.getPaths();
        if ( list5 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }

        return fileSystemBackupDestination;
    }

    @Override
    public FileSystemBackupDestination toDomain(VStorBackupDestinationDetails details) {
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
        List<String> list5 = details.getPaths();
        if ( list5 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }

        return fileSystemBackupDestination;
    }

    @Override
    public DDBoostBackupDestination toDomain(DDBoostBackupDestinationDetails details) {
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
        // Unlike the other numeric fields, the space threshold is null-checked, so a null leaves
        // the target's initial threshold unchanged.
        if ( details.getSpaceThreshold() != null ) {
            dDBoostBackupDestination.setSpaceThreshold( details.getSpaceThreshold() );
        }
        if ( details.isRandomAccessEnabled() != null ) {
            dDBoostBackupDestination.setRandomAccessEnabled( details.isRandomAccessEnabled() );
        }
        // Connection fields are copied directly, so null values are carried over.
        dDBoostBackupDestination.setHost( details.getHost() );
        dDBoostBackupDestination.setStorageUnit( details.getStorageUnit() );
        dDBoostBackupDestination.setAccountName( details.getAccountName() );
        dDBoostBackupDestination.setMountedPath( details.getMountedPath() );
        // List.of rejects null, so a null path throws NullPointerException here rather than
        // leaving paths unset. The result is an immutable one-element list, unlike the copied
        // ArrayList that the file-system mappers store.
        dDBoostBackupDestination.setPaths( List.of( details.getPath() ) );

        return dDBoostBackupDestination;
    }

    @Override
    public AmazonS3BackupDestination toDomain(AmazonS3BackupDestinationDetails details) {
        if ( details == null ) {
            return null;
        }

        AmazonS3BackupDestination amazonS3BackupDestination = new AmazonS3BackupDestination();

        amazonS3BackupDestination.setGuid( details.getGuid() );
        amazonS3BackupDestination.setName( details.getName() );
        amazonS3BackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( details.getNodeConfigs() ) );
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
        // Backup mode goes through the same enum-and-description round trip as the type, resolved
        // against AmazonS3BackupMode.
        amazonS3BackupDestination.setBackupMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getBackupMode() ) , AmazonS3BackupMode.class) );
        amazonS3BackupDestination.setBucketName( details.getBucketName() );
        amazonS3BackupDestination.setBucketKey( details.getBucketKey() );
        amazonS3BackupDestination.setEndpointUrl( details.getEndpointUrl() );
        amazonS3BackupDestination.setRegion( details.getRegion() );
        // Each optional S3 flag is applied only when present. A null keeps the new object's
        // initial value.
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
        // The nested proxy configuration is converted to its domain form instead of being shared
        // with the details object.
        amazonS3BackupDestination.setClientProxyConfiguration( clientProxyConfigurationDetailsToClientProxyConfiguration( details.getClientProxyConfiguration() ) );
        // Glacier and deep archive settings use the same converter, each applied to its own
        // details object.
        amazonS3BackupDestination.setGlacierRetentionSettings( backupRetentionSettingsDetailsToBackupRetentionSettings( details.getGlacierRetentionSettings() ) );
        amazonS3BackupDestination.setDeepArchiveRetentionSettings( backupRetentionSettingsDetailsToBackupRetentionSettings( details.getDeepArchiveRetentionSettings() ) );

        return amazonS3BackupDestination;
    }

}
