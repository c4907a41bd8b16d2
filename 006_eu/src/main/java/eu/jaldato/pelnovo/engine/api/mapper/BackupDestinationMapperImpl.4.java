package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AvamarBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AzureBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.AmazonS3BackupMode;
import eu.jaldato.pelnovo.engine.api.enums.AzureBackupMode;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import io.swagger.client.model.AvamarBackupDestinationDetails;
import io.swagger.client.model.AzureBackupDestinationDetails;
import io.swagger.client.model.DataProtectorBackupDestinationDetails;
import io.swagger.client.model.ImpossibleCloudBackupDestinationDetails;
import io.swagger.client.model.RubrikBackupDestinationDetails;

import java.util.ArrayList;
import java.util.List;

// Converts backup destination DTOs into domain backup destination objects.
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    /**
     * Maps Impossible Cloud details. It copies the common destination fields first, then the
     * S3-style bucket, endpoint, region, proxy and retention settings.
     */
    @Override
    public ImpossibleCloudBackupDestination toDomain(ImpossibleCloudBackupDestinationDetails dto) {
        // A null DTO yields null rather than an empty destination, so callers must handle a null
        // result for every overload.
        if ( dto == null ) {
            return null;
        }

        ImpossibleCloudBackupDestination impossibleCloudBackupDestination = new ImpossibleCloudBackupDestination();

        impossibleCloudBackupDestination.setGuid( dto.getGuid() );
        impossibleCloudBackupDestination.setName( dto.getName() );
        // Node configs are converted through the shared name-and-guid list helper, so any null or
        // empty behaviour comes from that helper.
        impossibleCloudBackupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() ) );
        // The type goes through two steps: first to an enum-and-description pair, then from that
        // pair to BackupDestinationType. A change to either helper affects every destination
        // mapper here.
        impossibleCloudBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        impossibleCloudBackupDestination.setModificationTime( dto.getModificationTime() );
        // Space figures are copied as is. Nothing here checks that used space is not larger than
        // available space.
        impossibleCloudBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        impossibleCloudBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        // Command argument lists are copied into a new ArrayList rather than shared. A null list
        // skips the setter, so the target keeps its initial value.
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            impossibleCloudBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = dto.getPostAccessCmdArgs();
        if ( list1 != null ) {
            impossibleCloudBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Each boxed Boolean is only forwarded when non-null. An absent flag in the DTO leaves
        // whatever value the freshly constructed domain object already holds, instead of passing
        // null into the setter.
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            impossibleCloudBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            impossibleCloudBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        // Timeouts are copied without a null check and regardless of whether command execution is
        // enabled. A null timeout is passed to the setter as is.
        impossibleCloudBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        impossibleCloudBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        // Init infos are converted element by element through the shared helper, which is also
        // used by every other overload in this class.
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
        // Dedup space figures are copied without checks even when dedup is disabled, so they may
        // be present alongside a false flag.
        impossibleCloudBackupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        impossibleCloudBackupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            impossibleCloudBackupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        // Projects arrive as name-and-guid entries and are turned into domain Project objects by a
        // helper separate from the node-config one.
        impossibleCloudBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isTrustAllCerts() != null ) {
            impossibleCloudBackupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }
        // The backup mode is resolved as AmazonS3BackupMode through the same enum-and-description
        // route as the type, so only constants that route can resolve will map.
        impossibleCloudBackupDestination.setBackupMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupMode() ), AmazonS3BackupMode.class ) );
        impossibleCloudBackupDestination.setBucketName( dto.getBucketName() );
        // The bucket key is copied verbatim, like the other connection strings in this block.
        impossibleCloudBackupDestination.setBucketKey( dto.getBucketKey() );
        impossibleCloudBackupDestination.setEndpointUrl( dto.getEndpointUrl() );
        impossibleCloudBackupDestination.setRegion( dto.getRegion() );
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
        // Proxy configuration is converted through its own helper. It is set unconditionally, so
        // whatever the helper returns for a null input is stored.
        impossibleCloudBackupDestination.setClientProxyConfiguration( clientProxyConfigurationDetailsToClientProxyConfiguration( dto.getClientProxyConfiguration() ) );
        // Glacier and deep-archive retention settings share one converter. A change to it changes
        // both fields.
        impossibleCloudBackupDestination.setGlacierRetentionSettings( backupRetentionSettingsDetailsToBackupRetentionSettings( dto.getGlacierRetentionSettings() ) );
        impossibleCloudBackupDestination.setDeepArchiveRetentionSettings( backupRetentionSettingsDetailsToBackupRetentionSettings( dto.getDeepArchiveRetentionSettings() ) );

        return impossibleCloudBackupDestination;
    }

    /**
     * Maps Avamar details. Beyond the common fields, only the account and the mccli path are
     * taken.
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
        // Account and mccli path are plain strings copied as given, with null passed through.
        avamarBackupDestination.setAccount( dto.getAccount() );
        avamarBackupDestination.setMccliPath( dto.getMccliPath() );

        return avamarBackupDestination;
    }

    /**
     * Maps Azure details. Beyond the common fields it takes the account name, key, bucket name and
     * an Azure-specific backup mode.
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
        azureBackupDestination.setAccountName( dto.getAccountName() );
        // The account key is copied verbatim. This mapper adds no masking or transformation.
        azureBackupDestination.setAccountKey( dto.getAccountKey() );
        // Unlike the Impossible Cloud mapping, the mode here resolves against AzureBackupMode, so
        // the two mode enums are never mixed.
        azureBackupDestination.setBackupMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getBackupMode() ), AzureBackupMode.class ) );
        azureBackupDestination.setBucketName( dto.getBucketName() );

        return azureBackupDestination;
    }

    /**
     * Maps Data Protector details. The device name is its only field beyond the common set.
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
        // The device name is copied as given, and a null value reaches the domain object
        // unchanged.
        dataProtectorBackupDestination.setDeviceName( dto.getDeviceName() );

        return dataProtectorBackupDestination;
    }

    /**
     * A Rubrik details DTO produces a FileSystemBackupDestination. It gets the common fields
     * shared by every destination plus the path list, and no other Rubrik-specific field is read.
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
        // A null path list leaves the target's paths untouched, which is different from clearing
        // them. A non-null list is copied, so later edits to the DTO list do not reach the domain
        // object.
        List<String> list5 = dto.getPaths();
        if ( list5 != null ) {
            fileSystemBackupDestination.setPaths( new ArrayList<String>( list5 ) );
        }

        return fileSystemBackupDestination;
    }

}
