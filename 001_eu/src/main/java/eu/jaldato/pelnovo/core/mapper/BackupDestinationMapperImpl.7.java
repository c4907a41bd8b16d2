package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.GcsBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.RubrikBackupDestination;
import eu.jaldato.pelnovo.core.dto.AmazonKeys;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDestinationRequest;
import io.swagger.client.model.BackupDestinationStatusRequest;
import io.swagger.client.model.DataProtectorBackupDestinationRequest;
import io.swagger.client.model.FileSystemBackupDestinationStatusRequest;
import io.swagger.client.model.GcsBackupDestinationDetails;
import io.swagger.client.model.GcsBackupDestinationRequest;
import io.swagger.client.model.GcsBackupDestinationUpdate;
import io.swagger.client.model.RubrikBackupDestinationRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps backup destinations between the domain types and the REST client models, one method per
 * pair of types. Every method returns null for a null argument instead of an empty object. The
 * toCreateRequest and toStatusRequest overloads are chosen by the argument's declared type when
 * the call is compiled, not by its runtime class. So a GcsBackupDestination held in a
 * BackupDestination variable gets the generic mapping and loses its bucket fields.
 */
public class BackupDestinationMapperImpl extends BackupDestinationMapper {

    @Override
    public BackupDestination toDomain(BackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( dto.getGuid() );
        backupDestination.setName( dto.getName() );
        backupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        // The API enum and BackupDestinationType are different types, so the value goes through
        // the shared enum-and-description form instead of being assigned directly.
        backupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        backupDestination.setModificationTime( dto.getModificationTime() );
        backupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        backupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        // The list is copied into a new ArrayList so the domain object and the DTO never share one
        // mutable list. A null list is skipped rather than turned into an empty one, which leaves
        // the field as the constructor set it.
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            backupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = dto.getPostAccessCmdArgs();
        if ( list != null ) {
            backupDestination.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        // Boolean and Integer wrapper fields are set only when present. A null from the API
        // therefore never overwrites the domain default, and it never reaches a setter that might
        // unbox it. Timeouts and space counters have no such check and are copied as they are,
        // null included.
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            backupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            backupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        backupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        backupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        backupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
        if ( dto.isInitRequired() != null ) {
            backupDestination.setInitRequired( dto.isInitRequired() );
        }
        if ( dto.isEncryptionEnabled() != null ) {
            backupDestination.setEncryptionEnabled( dto.isEncryptionEnabled() );
        }
        if ( dto.isDedupEnabled() != null ) {
            backupDestination.setDedupEnabled( dto.isDedupEnabled() );
        }
        backupDestination.setTotalDedupUsedSpace( dto.getTotalDedupUsedSpace() );
        backupDestination.setTotalDedupAvailableSpace( dto.getTotalDedupAvailableSpace() );
        if ( dto.isDefaultBackupDestination() != null ) {
            backupDestination.setDefaultBackupDestination( dto.isDefaultBackupDestination() );
        }
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            backupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        backupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            backupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }

        return backupDestination;
    }

    @Override
    public eu.jaldato.pelnovo.core.dto.BackupDestinationListRecord toRecord(BackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.BackupDestinationListRecord backupDestinationListRecord = new eu.jaldato.pelnovo.core.dto.BackupDestinationListRecord();

        backupDestinationListRecord.setGuid( domain.getGuid() );
        backupDestinationListRecord.setName( domain.getName() );
        backupDestinationListRecord.setType( domain.getType() );
        backupDestinationListRecord.setModificationTime( domain.getModificationTime() );

        return backupDestinationListRecord;
    }

    @Override
    public AmazonKeys toLocalAmazonS3Keys(io.swagger.client.model.AmazonKeys api) {
        if ( api == null ) {
            return null;
        }

        AmazonKeys amazonKeys = new AmazonKeys();

        amazonKeys.setAccessKey( api.getAccessKey() );
        amazonKeys.setSecretKey( api.getSecretKey() );

        return amazonKeys;
    }

    @Override
    public DataProtectorBackupDestinationRequest toCreateRequest(DataProtectorBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        DataProtectorBackupDestinationRequest dataProtectorBackupDestinationRequest = new DataProtectorBackupDestinationRequest();

        dataProtectorBackupDestinationRequest.setName( domain.getName() );
        // Command argument lists are copied defensively, the same way as on the read side. A null
        // list leaves the request field unset, so it is not sent as an empty array.
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            dataProtectorBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = domain.getPostAccessCmdArgs();
        if ( list != null ) {
            dataProtectorBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        dataProtectorBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        dataProtectorBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        // Flags and timeouts are copied without null checks, so whatever the domain getters return
        // goes straight into the request.
        dataProtectorBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        dataProtectorBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        dataProtectorBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        dataProtectorBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        dataProtectorBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        dataProtectorBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        dataProtectorBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        dataProtectorBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        dataProtectorBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        dataProtectorBackupDestinationRequest.setDeviceName( domain.getDeviceName() );

        return dataProtectorBackupDestinationRequest;
    }

    @Override
    public RubrikBackupDestinationRequest toCreateRequest(RubrikBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        RubrikBackupDestinationRequest rubrikBackupDestinationRequest = new RubrikBackupDestinationRequest();

        rubrikBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            rubrikBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = domain.getPostAccessCmdArgs();
        if ( list != null ) {
            rubrikBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        rubrikBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        rubrikBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        rubrikBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        rubrikBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        rubrikBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        rubrikBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        rubrikBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // Paths are copied into a fresh list. When the domain has no paths, the request field
        // stays unset.
        List<String> list2 = domain.getPaths();
        if ( list2 != null ) {
            rubrikBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }

        return rubrikBackupDestinationRequest;
    }

    @Override
    public BackupDestinationRequest toCreateRequest(BackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        BackupDestinationRequest backupDestinationRequest = new BackupDestinationRequest();

        backupDestinationRequest.setName( domain.getName() );
        backupDestinationRequest.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getType() ), BackupDestinationRequest.TypeEnum.class ) );
        backupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        backupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        backupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );

        return backupDestinationRequest;
    }

    @Override
    public BackupDestinationStatusRequest toStatusRequest(BackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        BackupDestinationStatusRequest backupDestinationStatusRequest = new BackupDestinationStatusRequest();

        backupDestinationStatusRequest.setTotalAvailableSpace( domain.getTotalAvailableSpace() );
        backupDestinationStatusRequest.setTotalUsedSpace( domain.getTotalUsedSpace() );
        backupDestinationStatusRequest.setTotalDedupUsedSpace( domain.getTotalDedupUsedSpace() );
        backupDestinationStatusRequest.setTotalDedupAvailableSpace( domain.getTotalDedupAvailableSpace() );
        backupDestinationStatusRequest.setInitRequired( domain.isInitRequired() );

        return backupDestinationStatusRequest;
    }

    @Override
    public FileSystemBackupDestinationStatusRequest toStatusRequest(FileSystemBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        FileSystemBackupDestinationStatusRequest fileSystemBackupDestinationStatusRequest = new FileSystemBackupDestinationStatusRequest();

        fileSystemBackupDestinationStatusRequest.setTotalAvailableSpace( domain.getTotalAvailableSpace() );
        fileSystemBackupDestinationStatusRequest.setTotalUsedSpace( domain.getTotalUsedSpace() );
        fileSystemBackupDestinationStatusRequest.setTotalDedupUsedSpace( domain.getTotalDedupUsedSpace() );
        fileSystemBackupDestinationStatusRequest.setTotalDedupAvailableSpace( domain.getTotalDedupAvailableSpace() );
        fileSystemBackupDestinationStatusRequest.setInitRequired( domain.isInitRequired() );
        fileSystemBackupDestinationStatusRequest.setDedupVolume( domain.getDedupVolume() );

        return fileSystemBackupDestinationStatusRequest;
    }

    @Override
    public GcsBackupDestination toDomain(GcsBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        GcsBackupDestination gcsBackupDestination = new GcsBackupDestination();

        gcsBackupDestination.setGuid( dto.getGuid() );
        gcsBackupDestination.setName( dto.getName() );
        gcsBackupDestination.setNodeConfigs( AbstractMapper.mapApiNameAndGuidsToNameAndGuids( dto.getNodeConfigs() ) );
        gcsBackupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupDestinationType.class ) );
        gcsBackupDestination.setModificationTime( dto.getModificationTime() );
        gcsBackupDestination.setTotalAvailableSpace( dto.getTotalAvailableSpace() );
        gcsBackupDestination.setTotalUsedSpace( dto.getTotalUsedSpace() );
        List<String> list = dto.getPreAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = dto.getPostAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestination.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        if ( dto.isPreAccessCmdExecEnabled() != null ) {
            gcsBackupDestination.setPreAccessCmdExecEnabled( dto.isPreAccessCmdExecEnabled() );
        }
        if ( dto.isPostAccessCmdExecEnabled() != null ) {
            gcsBackupDestination.setPostAccessCmdExecEnabled( dto.isPostAccessCmdExecEnabled() );
        }
        gcsBackupDestination.setPreAccessCmdExecTimeout( dto.getPreAccessCmdExecTimeout() );
        gcsBackupDestination.setPostAccessCmdExecTimeout( dto.getPostAccessCmdExecTimeout() );
        gcsBackupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( dto.getBackupDestinationInitInfos() ) );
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
        if ( dto.getDaysToKeepRetentionLock() != null ) {
            gcsBackupDestination.setDaysToKeepRetentionLock( dto.getDaysToKeepRetentionLock() );
        }
        gcsBackupDestination.setProjects( nameAndGuidListToProjectList( dto.getProjects() ) );
        if ( dto.isVisibleForAllVms() != null ) {
            gcsBackupDestination.setVisibleForAllVms( dto.isVisibleForAllVms() );
        }
        // Bucket name and service account key are copied without null checks, so a missing value
        // in the details arrives as null on the domain object.
        gcsBackupDestination.setBucketName( dto.getBucketName() );
        gcsBackupDestination.setServiceAccountKey( dto.getServiceAccountKey() );

        return gcsBackupDestination;
    }

    @Override
    public GcsBackupDestinationRequest toCreateRequest(GcsBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        GcsBackupDestinationRequest gcsBackupDestinationRequest = new GcsBackupDestinationRequest();

        gcsBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = domain.getPostAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        gcsBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        gcsBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        gcsBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        gcsBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        gcsBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        gcsBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        gcsBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        gcsBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        gcsBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        gcsBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        gcsBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        gcsBackupDestinationRequest.setBucketName( domain.getBucketName() );
        gcsBackupDestinationRequest.setServiceAccountKey( domain.getServiceAccountKey() );

        return gcsBackupDestinationRequest;
    }

    @Override
    public GcsBackupDestinationUpdate toUpdate(GcsBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        GcsBackupDestinationUpdate gcsBackupDestinationUpdate = new GcsBackupDestinationUpdate();

        gcsBackupDestinationUpdate.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestinationUpdate.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = domain.getPostAccessCmdArgs();
        if ( list != null ) {
            gcsBackupDestinationUpdate.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        gcsBackupDestinationUpdate.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        gcsBackupDestinationUpdate.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        gcsBackupDestinationUpdate.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        gcsBackupDestinationUpdate.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        gcsBackupDestinationUpdate.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        gcsBackupDestinationUpdate.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        gcsBackupDestinationUpdate.setDedupEnabled( domain.isDedupEnabled() );
        gcsBackupDestinationUpdate.setEncryptionEnabled( domain.isEncryptionEnabled() );
        gcsBackupDestinationUpdate.setVisibleForAllVms( domain.isVisibleForAllVms() );
        gcsBackupDestinationUpdate.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        gcsBackupDestinationUpdate.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        gcsBackupDestinationUpdate.setBucketName( domain.getBucketName() );

        return gcsBackupDestinationUpdate;
    }

    @Override
    public RubrikBackupDestinationRequest toRubrikRequest(FileSystemBackupDestination domain) {
        if ( domain == null ) {
            return null;
        }

        RubrikBackupDestinationRequest rubrikBackupDestinationRequest = new RubrikBackupDestinationRequest();

        rubrikBackupDestinationRequest.setName( domain.getName() );
        List<String> list = domain.getPreAccessCmdArgs();
        if ( list != null ) {
            rubrikBackupDestinationRequest.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        list = domain.getPostAccessCmdArgs();
        if ( list != null ) {
            rubrikBackupDestinationRequest.setPostAccessCmdArgs( new ArrayList<String>( list ) );
        }
        rubrikBackupDestinationRequest.setProjects( projectListToNameAndGuidList( domain.getProjects() ) );
        rubrikBackupDestinationRequest.setNodeConfigs( AbstractMapper.mapListNameAndGuidToAPIsNameAndGuid( domain.getNodeConfigs() ) );
        rubrikBackupDestinationRequest.setPreAccessCmdExecEnabled( domain.isPreAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecEnabled( domain.isPostAccessCmdExecEnabled() );
        rubrikBackupDestinationRequest.setPreAccessCmdExecTimeout( domain.getPreAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setPostAccessCmdExecTimeout( domain.getPostAccessCmdExecTimeout() );
        rubrikBackupDestinationRequest.setDedupEnabled( domain.isDedupEnabled() );
        rubrikBackupDestinationRequest.setEncryptionEnabled( domain.isEncryptionEnabled() );
        rubrikBackupDestinationRequest.setVisibleForAllVms( domain.isVisibleForAllVms() );
        rubrikBackupDestinationRequest.setDefaultBackupDestination( domain.isDefaultBackupDestination() );
        rubrikBackupDestinationRequest.setDaysToKeepRetentionLock( domain.getDaysToKeepRetentionLock() );
        // Paths are copied from the file system destination into a new list. When they are null,
        // the request's paths stay unset.
        List<String> list2 = domain.getPaths();
        if ( list2 != null ) {
            rubrikBackupDestinationRequest.setPaths( new ArrayList<String>( list2 ) );
        }

        return rubrikBackupDestinationRequest;
    }
}
