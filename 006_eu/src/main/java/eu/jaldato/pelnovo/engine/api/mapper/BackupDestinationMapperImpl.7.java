package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AzureBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.GcsBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import io.swagger.client.model.AzureBackupDestinationRequest;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationRequest;
import io.swagger.client.model.BackupDestinationStatusRequest;
import io.swagger.client.model.DataProtectorBackupDestinationRequest;
import io.swagger.client.model.FileSystemBackupDestinationStatusRequest;
import io.swagger.client.model.GcsBackupDestinationDetails;
import io.swagger.client.model.GcsBackupDestinationUpdate;
import io.swagger.client.model.NetBackupV2BackupDestinationRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts backup destinations between the engine's domain model and the generated io.swagger
 * client models, in both directions. The list and enum helpers it calls are inherited from
 * BackupDestinationMapper. Every method returns null for a null argument instead of throwing, so
 * callers must handle a null result.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    @Override
    public AzureBackupDestinationRequest toCreateRequest(AzureBackupDestination domain) {
        if (domain == null) {
            return null;
        }

        AzureBackupDestinationRequest azureBackupDestinationRequest = new AzureBackupDestinationRequest();

        azureBackupDestinationRequest.setName(domain.getName());
        // The argument lists are copied into new ArrayLists, so later edits to the domain lists do
        // not change the request and edits to the request do not reach the domain object. A null
        // list is skipped, leaving the request field at whatever the request class starts with.
        List<String> preAccessCmdArgs = domain.getPreAccessCmdArgs();
        if(preAccessCmdArgs!=null) {
            azureBackupDestinationRequest.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = domain.getPostAccessCmdArgs();
        if(postAccessCmdArgs!=null) {
            azureBackupDestinationRequest.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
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
        // The domain and the request use different enum types. The value first goes through
        // mapEnumToEnumAndDescription, then mapEnumAndDescriptionToEnum turns it into a constant
        // of the class passed as its second argument. Every enum field in this class is converted
        // this way.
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
     * The Data Protector create request sends the same shared fields as the Azure one, plus the
     * device name.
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
        dataProtectorBackupDestinationRequest.setDeviceName( domain.getDeviceName() );

        return dataProtectorBackupDestinationRequest;
    }

    /**
     * The plain BackupDestinationRequest carries only name, type, node configs, the default flag
     * and trustAllCerts. The command args, projects, dedup and encryption settings of the domain
     * object are not sent.
     */
    @Override
    public BackupDestinationRequest toCreateRequest(BackupDestination domain) {
        if (domain == null) {
            return null;
        }

        BackupDestinationRequest backupDestinationRequest = new BackupDestinationRequest();

        backupDestinationRequest.setName(domain.getName());
        backupDestinationRequest.setType(
                mapEnumAndDescriptionToEnum(
                        mapEnumToEnumAndDescription(
                                domain.getType()
                        ),
                        BackupDestinationRequest.TypeEnum.class
                )
        );
        backupDestinationRequest.setNodeConfigs(
                mapNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() )
        );
        backupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        backupDestinationRequest.setTrustAllCerts( domain.isTrustAllCerts() );

        return backupDestinationRequest;
    }

    /**
     * The NetBackup V2 create request sends the shared fields plus nbHome and the policy name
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
     * Builds the base domain object from the API details. Node configs, projects and init infos
     * are converted by the inherited helpers, and the command argument lists are copied the same
     * way as in the create requests.
     */
    @Override
    public BackupDestination toDomain(BackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid(dto.getGuid());
        backupDestination.setName(dto.getName());
        backupDestination.setNodeConfigs(
                nameAndGuidListToNameAndGuidList( dto.getNodeConfigs() )
        );
        // The API type constant is converted to the engine's BackupDestinationType using the same
        // two-step enum conversion as the requests.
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
        List<String> preAccessCmdArgs = dto.getPreAccessCmdArgs();
        if(preAccessCmdArgs!=null) {
            backupDestination.setPreAccessCmdArgs(new ArrayList<String>(preAccessCmdArgs));
        }
        List<String> postAccessCmdArgs = dto.getPostAccessCmdArgs();
        if(postAccessCmdArgs!=null) {
            backupDestination.setPostAccessCmdArgs(new ArrayList<String>(postAccessCmdArgs));
        }
        // The DTO flags are Boolean objects and may be absent. Only non-null values are copied, so
        // a missing flag leaves the domain object's own default in place rather than passing null
        // to the setter. The same rule holds for every flag checked below.
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            backupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            backupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        // Timeouts, sizes and times are passed to the setters as returned, without the null check
        // used for the flags. A missing value in the DTO therefore arrives as null.
        backupDestination.setPreAccessCmdExecTimeout(dto.getPreAccessCmdExecTimeout());
        backupDestination.setPostAccessCmdExecTimeout(dto.getPostAccessCmdExecTimeout());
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
        backupDestination.setProjects(
                nameAndGuidListToProjectList( dto.getProjects() )
        );
        if ( dto.isTrustAllCerts() != null ) {
            backupDestination.setTrustAllCerts( dto.isTrustAllCerts() );
        }

        return backupDestination;
    }

    /**
     * Copies the access and secret key from the client model into the engine's own AmazonKeys dto.
     * The parameter type is written out in full because the imported AmazonKeys name already
     * refers to the dto class.
     */
    @Override
    public AmazonKeys toLocalAmazonS3Keys(io.swagger.client.model.AmazonKeys keys) {
        if (keys == null) {
            return null;
        }

        AmazonKeys amazonKeys = new AmazonKeys();

        amazonKeys.setAccessKey( keys.getAccessKey() );
        amazonKeys.setSecretKey( keys.getSecretKey() );

        return amazonKeys;
    }

    /**
     * A status request carries only the space counters and initRequired. Name, type, node configs
     * and command settings are not part of it.
     */
    @Override
    public BackupDestinationStatusRequest toStatusRequest(BackupDestination bd) {
        if (bd == null) {
            return null;
        }

        BackupDestinationStatusRequest backupDestinationStatusRequest = new BackupDestinationStatusRequest();

        backupDestinationStatusRequest.setTotalAvailableSpace(bd.getTotalAvailableSpace());
        backupDestinationStatusRequest.setTotalUsedSpace(bd.getTotalUsedSpace());
        backupDestinationStatusRequest.setTotalDedupUsedSpace(bd.getTotalDedupUsedSpace());
        backupDestinationStatusRequest.setTotalDedupAvailableSpace(bd.getTotalDedupAvailableSpace());
        backupDestinationStatusRequest.setInitRequired(bd.isInitRequired());

        return backupDestinationStatusRequest;
    }

    /**
     * Java picks an overload by the argument's compile-time type. Only a reference typed as
     * FileSystemBackupDestination reaches this method, and this is the only status request that
     * sends dedupVolume.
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
        fileSystemBackupDestinationStatusRequest.setDedupVolume( bd.getDedupVolume() );

        return fileSystemBackupDestinationStatusRequest;
    }

    @Override
    public GcsBackupDestination toDomain(GcsBackupDestinationDetails dto) {
        if (dto == null) {
            return null;
        }

        GcsBackupDestination gcsBackupDestination = new GcsBackupDestination();

        gcsBackupDestination.setGuid( dto.getGuid() );
        gcsBackupDestination.setName( dto.getName() );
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
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            gcsBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            gcsBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        gcsBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        gcsBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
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
        gcsBackupDestination.setServiceAccountKey( dto.getServiceAccountKey() );
        gcsBackupDestination.setBucketName( dto.getBucketName() );

        return gcsBackupDestination;
    }

    /**
     * Although this is a create overload, it returns GcsBackupDestinationUpdate and fills exactly
     * the same fields as toUpdateRequest. A field added to one of these two methods has to be
     * added to the other.
     */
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
        gcsBackupDestinationUpdate.setBucketName( domain.getBucketName() );

        return gcsBackupDestinationUpdate;
    }

    /**
     * Builds the GCS update body from the domain object. The fields sent match
     * toCreateRequest(GcsBackupDestination).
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
        gcsBackupDestinationUpdate.setBucketName( domain.getBucketName() );

        return gcsBackupDestinationUpdate;
    }
}
