package eu.jaldato.pelnovo.engine.api.mapper;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileLocation;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.BaseImage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.SyncFile;
import eu.jaldato.pelnovo.engine.api.domain.UploadFiles;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.CloudFeature;
import eu.jaldato.pelnovo.engine.api.enums.CommandType;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import io.swagger.client.model.AuthenticationDomainDetails;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupFileLocationDetails;
import io.swagger.client.model.BackupLocationDetails;
import io.swagger.client.model.BaseImageDTO;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NetworkDetails;
import io.swagger.client.model.NetworkInterfaceCardDetails;
import io.swagger.client.model.NetworkInterfaceCardRecord;
import io.swagger.client.model.RestoredNetworkDetails;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SyncFileDetails;
import io.swagger.client.model.UploadFilesDetails;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TaskMapperImpl extends TaskMapper {

    /**
     * Builds the full engine-side BackupDestination from API details, including node configs, init
     * infos and projects. A null argument yields null. Scalar values such as timeouts and space
     * totals are passed through as is, even when null.
     */
    protected BackupDestination backupDestinationDetailsToBackupDestination(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        BackupDestination backupDestination = new BackupDestination();

        backupDestination.setGuid( backupDestinationDetails.getGuid() );
        backupDestination.setName( backupDestinationDetails.getName() );
        backupDestination.setNodeConfigs( nameAndGuidListToNameAndGuidList( backupDestinationDetails.getNodeConfigs() ) );
        // Enum fields are not cast directly. Each value is converted to the enum-and-description
        // form and then back into the engine enum named by the class argument, both through
        // helpers in TaskMapper. Every enum field in this class follows that same two-step route.
        backupDestination.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupDestinationDetails.getType() ), BackupDestinationType.class ) );
        backupDestination.setModificationTime( backupDestinationDetails.getModificationTime() );
        backupDestination.setTotalAvailableSpace( backupDestinationDetails.getTotalAvailableSpace() );
        backupDestination.setTotalUsedSpace( backupDestinationDetails.getTotalUsedSpace() );
        // The list is copied into a new ArrayList, so later changes to the source list do not
        // reach the destination. When the source list is null, the setter is skipped and the
        // destination keeps whatever value it already had.
        List<String> list = backupDestinationDetails.getPreAccessCmdArgs();
        if ( list != null ) {
            backupDestination.setPreAccessCmdArgs( new ArrayList<String>( list ) );
        }
        List<String> list1 = backupDestinationDetails.getPostAccessCmdArgs();
        if ( list1 != null ) {
            backupDestination.setPostAccessCmdArgs( new ArrayList<String>( list1 ) );
        }
        // Boolean flags are set only when the source value is non-null. A missing flag therefore
        // leaves the destination's own default in place instead of passing null into the setter.
        if ( backupDestinationDetails.isPreAccessCmdExecEnabled() != null ) {
            backupDestination.setPreAccessCmdExecEnabled( backupDestinationDetails.isPreAccessCmdExecEnabled() );
        }
        if ( backupDestinationDetails.isPostAccessCmdExecEnabled() != null ) {
            backupDestination.setPostAccessCmdExecEnabled( backupDestinationDetails.isPostAccessCmdExecEnabled() );
        }
        backupDestination.setPreAccessCmdExecTimeout( backupDestinationDetails.getPreAccessCmdExecTimeout() );
        backupDestination.setPostAccessCmdExecTimeout( backupDestinationDetails.getPostAccessCmdExecTimeout() );
        backupDestination.setBackupDestinationInitInfos( backupDestinationInitInfoDTOListToNodeBackupDestinationInitInfoList( backupDestinationDetails.getBackupDestinationInitInfos() ) );
        if ( backupDestinationDetails.isInitRequired() != null ) {
            backupDestination.setInitRequired( backupDestinationDetails.isInitRequired() );
        }
        if ( backupDestinationDetails.isEncryptionEnabled() != null ) {
            backupDestination.setEncryptionEnabled( backupDestinationDetails.isEncryptionEnabled() );
        }
        if ( backupDestinationDetails.isDedupEnabled() != null ) {
            backupDestination.setDedupEnabled( backupDestinationDetails.isDedupEnabled() );
        }
        backupDestination.setTotalDedupUsedSpace( backupDestinationDetails.getTotalDedupUsedSpace() );
        backupDestination.setTotalDedupAvailableSpace( backupDestinationDetails.getTotalDedupAvailableSpace() );
        if ( backupDestinationDetails.isDefaultBackupDestination() != null ) {
            backupDestination.setDefaultBackupDestination( backupDestinationDetails.isDefaultBackupDestination() );
        }
        backupDestination.setProjects( nameAndGuidListToProjectList( backupDestinationDetails.getProjects() ) );
        if ( backupDestinationDetails.isTrustAllCerts() != null ) {
            backupDestination.setTrustAllCerts( backupDestinationDetails.isTrustAllCerts() );
        }

        return backupDestination;
    }

    /**
     * Maps one stored copy of a backup file, with its complete destination rather than only a
     * reference to it. A null argument yields null. Encryption is set only when present, so a
     * missing value keeps the destination's default.
     */
    protected BackupFileLocation backupFileLocationDetailsToBackupFileLocation(BackupFileLocationDetails backupFileLocationDetails) {
        if ( backupFileLocationDetails == null ) {
            return null;
        }

        BackupFileLocation backupFileLocation = new BackupFileLocation();

        backupFileLocation.setGuid( backupFileLocationDetails.getGuid() );
        backupFileLocation.setBackupDestination( backupDestinationDetailsToBackupDestination( backupFileLocationDetails.getBackupDestination() ) );
        backupFileLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getRoleType() ), BackupDestinationRoleType.class ) );
        backupFileLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getStatus() ), BackupFileLocationStatus.class ) );
        backupFileLocation.setBackupTime( backupFileLocationDetails.getBackupTime() );
        backupFileLocation.setLastModifiedTime( backupFileLocationDetails.getLastModifiedTime() );
        if ( backupFileLocationDetails.getEncryption() != null ) {
            backupFileLocation.setEncryption( backupFileLocationDetails.getEncryption() );
        }
        backupFileLocation.setConfig( backupFileLocationDetails.getConfig() );
        backupFileLocation.setCompressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileLocationDetails.getCompressionType() ), CompressionType.class ) );
        backupFileLocation.setPath( backupFileLocationDetails.getPath() );

        return backupFileLocation;
    }

    /**
     * Keeps the size and order of the source list. A null element becomes a null entry instead of
     * being dropped, and a null list yields null rather than an empty list.
     */
    protected List<BackupFileLocation> backupFileLocationDetailsListToBackupFileLocationList(List<BackupFileLocationDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupFileLocation> list1 = new ArrayList<BackupFileLocation>( list.size() );
        for ( BackupFileLocationDetails backupFileLocationDetails : list ) {
            list1.add( backupFileLocationDetailsToBackupFileLocation( backupFileLocationDetails ) );
        }

        return list1;
    }

    /**
     * Assembles BackupFile through its builder, so the object exists only once every field has
     * been supplied. Size, mountability flags and encryption are passed to the builder only when
     * non-null. Fields that are skipped keep the builder's defaults.
     */
    protected BackupFile backupFileDetailsToBackupFile(BackupFileDetails backupFileDetails) {
        if ( backupFileDetails == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( backupFileDetails.getGuid() );
        backupFile.backupTime( backupFileDetails.getBackupTime() );
        backupFile.lastModifiedTime( backupFileDetails.getLastModifiedTime() );
        backupFile.path( backupFileDetails.getPath() );
        backupFile.originalPath( backupFileDetails.getOriginalPath() );
        if ( backupFileDetails.getSize() != null ) {
            backupFile.size( backupFileDetails.getSize() );
        }
        backupFile.effectiveBackupSize( backupFileDetails.getEffectiveBackupSize() );
        backupFile.effectiveSuccessfulObjects( backupFileDetails.getEffectiveSuccessfulObjects() );
        backupFile.effectiveTotalDirectories( backupFileDetails.getEffectiveTotalDirectories() );
        backupFile.effectiveFailedObjects( backupFileDetails.getEffectiveFailedObjects() );
        backupFile.effectiveProcessedDirectories( backupFileDetails.getEffectiveProcessedDirectories() );
        backupFile.effectiveSkippedObjects( backupFileDetails.getEffectiveSkippedObjects() );
        backupFile.backup( mapAPINameAndGuidToNameAndGuid( backupFileDetails.getBackup() ) );
        if ( backupFileDetails.isMountable() != null ) {
            backupFile.mountable( backupFileDetails.isMountable() );
        }
        if ( backupFileDetails.isIscsiMountable() != null ) {
            backupFile.iscsiMountable( backupFileDetails.isIscsiMountable() );
        }
        backupFile.originalStorageId( backupFileDetails.getOriginalStorageId() );
        backupFile.originalDiskId( backupFileDetails.getOriginalDiskId() );
        backupFile.format( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getFormat() ), BackupFileFormat.class ) );
        backupFile.underlyingStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getUnderlyingStorageType() ), UnderlyingStorageType.class ) );
        backupFile.vmDisk( vmDiskDetailsToNameAndGuid( backupFileDetails.getVmDisk() ) );
        backupFile.parentBackupFile( mapAPINameAndGuidToNameAndGuid( backupFileDetails.getParentBackupFile() ) );
        if ( backupFileDetails.getEncryption() != null ) {
            backupFile.encryption( backupFileDetails.getEncryption() );
        }
        backupFile.config( backupFileDetails.getConfig() );
        backupFile.compressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getCompressionType() ), CompressionType.class ) );
        // The restore times are copied into a new list, so the built file does not share the
        // source's list. A null list leaves the builder's default untouched.
        List<OffsetDateTime> list = backupFileDetails.getRestoresTime();
        if ( list != null ) {
            backupFile.restoresTime( new ArrayList<OffsetDateTime>( list ) );
        }
        // Each location carries a fully mapped BackupDestination, so mapping a file also maps
        // every destination it is stored on.
        backupFile.locations( backupFileLocationDetailsListToBackupFileLocationList( backupFileDetails.getLocations() ) );
        backupFile.objectName( backupFileDetails.getObjectName() );
        backupFile.sessionId( backupFileDetails.getSessionId() );
        backupFile.cloudFeature( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getCloudFeature() ), CloudFeature.class ) );
        backupFile.encryptionType( backupFileDetails.getEncryptionType() );

        return backupFile.build();
    }

    /**
     * Produces the API model BackupDestination, not the engine domain type. Only guid and name are
     * carried over, and every other field stays at the model's default.
     */
    protected io.swagger.client.model.BackupDestination nameAndGuidToBackupDestination(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        io.swagger.client.model.BackupDestination backupDestination = new io.swagger.client.model.BackupDestination();

        backupDestination.setGuid( nameAndGuid.getGuid() );
        backupDestination.setName( nameAndGuid.getName() );

        return backupDestination;
    }

    /**
     * A sync file pairs a fully mapped backup file with a destination that holds only its guid and
     * name.
     */
    protected SyncFile syncFileDetailsToSyncFile(SyncFileDetails syncFileDetails) {
        if ( syncFileDetails == null ) {
            return null;
        }

        SyncFile syncFile = new SyncFile();

        syncFile.setBackupFile( backupFileDetailsToBackupFile( syncFileDetails.getBackupFile() ) );
        syncFile.setBackupDestination( nameAndGuidToBackupDestination( syncFileDetails.getBackupDestination() ) );

        return syncFile;
    }

    /**
     * Keeps the size and order of the source list. A null element becomes a null entry, and a null
     * list yields null.
     */
    protected List<SyncFile> syncFileDetailsListToSyncFileList(List<SyncFileDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<SyncFile> list1 = new ArrayList<SyncFile>( list.size() );
        for ( SyncFileDetails syncFileDetails : list ) {
            list1.add( syncFileDetailsToSyncFile( syncFileDetails ) );
        }

        return list1;
    }

    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid networkInterfaceCardRecordToNameAndGuid(NetworkInterfaceCardRecord networkInterfaceCardRecord) {
        if ( networkInterfaceCardRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( networkInterfaceCardRecord.getGuid() );
        nameAndGuid.setName( networkInterfaceCardRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Reduces the network's card records to name-and-guid references. Returns null rather than an
     * empty set for a null list, so callers can tell "not provided" apart from "no cards".
     */
    protected Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> networkInterfaceCardRecordListToNameAndGuidSet(List<NetworkInterfaceCardRecord> list) {
        if ( list == null ) {
            return null;
        }

        // Sizes the set so it holds every record without rehashing at the default load factor of
        // 0.75, with 16 as the floor. For 20 records, 20 / .75 = 26.67, truncated to 26, plus 1
        // gives 27; for 10 records, 13 + 1 = 14 is raised to 16. LinkedHashSet keeps the list's
        // order, and records that map to equal NameAndGuid values collapse into one entry. A null
        // record maps to null, and the set holds at most one null.
        Set<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.engine.api.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NetworkInterfaceCardRecord networkInterfaceCardRecord : list ) {
            set.add( networkInterfaceCardRecordToNameAndGuid( networkInterfaceCardRecord ) );
        }

        return set;
    }

    /**
     * Cards, projects and the hypervisor context are reduced to name-and-guid references, not full
     * objects. The present flag is set only when non-null.
     */
    protected Network networkDetailsToNetwork(NetworkDetails networkDetails) {
        if ( networkDetails == null ) {
            return null;
        }

        Network network = new Network();

        network.setGuid( networkDetails.getGuid() );
        network.setUuid( networkDetails.getUuid() );
        network.setName( networkDetails.getName() );
        if ( networkDetails.isPresent() != null ) {
            network.setPresent( networkDetails.isPresent() );
        }
        network.setNetworkInterfaceCards( networkInterfaceCardRecordListToNameAndGuidSet( networkDetails.getNetworkInterfaceCards() ) );
        network.setHypervisorManager( mapAPINameAndGuidToNameAndGuid( networkDetails.getHypervisorManager() ) );
        network.setHypervisor( mapAPINameAndGuidToNameAndGuid( networkDetails.getHypervisor() ) );
        network.setProjects( nameAndGuidListToNameAndGuidSet( networkDetails.getProjects() ) );
        network.setSourceProject( mapAPINameAndGuidToNameAndGuid( networkDetails.getSourceProject() ) );
        network.setDataCenter( mapAPINameAndGuidToNameAndGuid( networkDetails.getDataCenter() ) );
        network.setHvCluster( mapAPINameAndGuidToNameAndGuid( networkDetails.getHvCluster() ) );

        return network;
    }

    protected NetworkInterfaceCard networkInterfaceCardDetailsToNetworkInterfaceCard(NetworkInterfaceCardDetails networkInterfaceCardDetails) {
        if ( networkInterfaceCardDetails == null ) {
            return null;
        }

        NetworkInterfaceCard networkInterfaceCard = new NetworkInterfaceCard();

        networkInterfaceCard.setGuid( networkInterfaceCardDetails.getGuid() );
        networkInterfaceCard.setUuid( networkInterfaceCardDetails.getUuid() );
        networkInterfaceCard.setName( networkInterfaceCardDetails.getName() );
        networkInterfaceCard.setVirtualMachine( mapAPINameAndGuidToNameAndGuid( networkInterfaceCardDetails.getVirtualMachine() ) );
        networkInterfaceCard.setNetwork( mapAPINameAndGuidToNameAndGuid( networkInterfaceCardDetails.getNetwork() ) );

        return networkInterfaceCard;
    }

    /**
     * The network and card are mapped in full, while the MAC address and metadata pass through
     * unchanged.
     */
    protected RestoredNetwork restoredNetworkDetailsToRestoredNetwork(RestoredNetworkDetails restoredNetworkDetails) {
        if ( restoredNetworkDetails == null ) {
            return null;
        }

        RestoredNetwork restoredNetwork = new RestoredNetwork();

        restoredNetwork.setNetwork( networkDetailsToNetwork( restoredNetworkDetails.getNetwork() ) );
        restoredNetwork.setNetworkInterfaceCard( networkInterfaceCardDetailsToNetworkInterfaceCard( restoredNetworkDetails.getNetworkInterfaceCard() ) );
        restoredNetwork.setMacAddress( restoredNetworkDetails.getMacAddress() );
        restoredNetwork.setMetadata( restoredNetworkDetails.getMetadata() );

        return restoredNetwork;
    }

    /**
     * Keeps the size and order of the source list. A null element becomes a null entry, and a null
     * list yields null.
     */
    protected List<RestoredNetwork> restoredNetworkDetailsListToRestoredNetworkList(List<RestoredNetworkDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<RestoredNetwork> list1 = new ArrayList<RestoredNetwork>( list.size() );
        for ( RestoredNetworkDetails restoredNetworkDetails : list ) {
            list1.add( restoredNetworkDetailsToRestoredNetwork( restoredNetworkDetails ) );
        }

        return list1;
    }

    /**
     * Only the guid is copied. The resulting reference has no name, even if the backup details
     * carry one.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid backupDetailsToNameAndGuid(BackupDetails backupDetails) {
        if ( backupDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( backupDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Unlike the full destination mapping above, this keeps only guid and name for use as a
     * reference.
     */
    protected eu.jaldato.pelnovo.engine.api.dto.NameAndGuid backupDestinationDetailsToNameAndGuid(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid();

        nameAndGuid.setGuid( backupDestinationDetails.getGuid() );
        nameAndGuid.setName( backupDestinationDetails.getName() );

        return nameAndGuid;
    }

    /**
     * The backup and destination are stored as references with only identifying fields, not as
     * full objects. Role type and status go through the same two-step enum conversion as the other
     * enum fields.
     */
    protected BackupLocation backupLocationDetailsToBackupLocation(BackupLocationDetails backupLocationDetails) {
        if ( backupLocationDetails == null ) {
            return null;
        }

        BackupLocation backupLocation = new BackupLocation();

        backupLocation.setGuid( backupLocationDetails.getGuid() );
        backupLocation.setBackup( backupDetailsToNameAndGuid( backupLocationDetails.getBackup() ) );
        backupLocation.setBackupDestination( backupDestinationDetailsToNameAndGuid( backupLocationDetails.getBackupDestination() ) );
        backupLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupLocationDetails.getRoleType() ), BackupDestinationRoleType.class ) );
        backupLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupLocationDetails.getStatus() ), BackupLocationStatus.class ) );

        return backupLocation;
    }

    /**
     * Built through the builder. The hypervisor manager is reduced to a name-and-guid reference.
     */
    protected AuthenticationDomain authenticationDomainDetailsToAuthenticationDomain(AuthenticationDomainDetails authenticationDomainDetails) {
        if ( authenticationDomainDetails == null ) {
            return null;
        }

        AuthenticationDomain.AuthenticationDomainBuilder authenticationDomain = AuthenticationDomain.builder();

        authenticationDomain.guid( authenticationDomainDetails.getGuid() );
        authenticationDomain.name( authenticationDomainDetails.getName() );
        authenticationDomain.domainId( authenticationDomainDetails.getDomainId() );
        authenticationDomain.user( authenticationDomainDetails.getUser() );
        authenticationDomain.defaultProjectName( authenticationDomainDetails.getDefaultProjectName() );
        authenticationDomain.hvManager( mapAPINameAndGuidToNameAndGuid( authenticationDomainDetails.getHvManager() ) );

        return authenticationDomain.build();
    }

    /**
     * Retention days and versions are set only when present, so a missing value keeps the rule's
     * own default instead of passing null.
     */
    protected SnapshotMgmtRule snapshotMgmtRuleDetailsToSnapshotMgmtRule(SnapshotMgmtRuleDetails snapshotMgmtRuleDetails) {
        if ( snapshotMgmtRuleDetails == null ) {
            return null;
        }

        SnapshotMgmtRule snapshotMgmtRule = new SnapshotMgmtRule();

        snapshotMgmtRule.setGuid( snapshotMgmtRuleDetails.getGuid() );
        snapshotMgmtRule.setName( snapshotMgmtRuleDetails.getName() );
        snapshotMgmtRule.setPolicy( mapAPINameAndGuidToNameAndGuid( snapshotMgmtRuleDetails.getPolicy() ) );
        if ( snapshotMgmtRuleDetails.getRetentionDays() != null ) {
            snapshotMgmtRule.setRetentionDays( snapshotMgmtRuleDetails.getRetentionDays() );
        }
        if ( snapshotMgmtRuleDetails.getRetentionVersions() != null ) {
            snapshotMgmtRule.setRetentionVersions( snapshotMgmtRuleDetails.getRetentionVersions() );
        }

        return snapshotMgmtRule;
    }

    /**
     * Only the uuid is copied from the DTO.
     */
    protected BaseImage baseImageDTOToBaseImage(BaseImageDTO baseImageDTO) {
        if ( baseImageDTO == null ) {
            return null;
        }

        BaseImage baseImage = new BaseImage();

        baseImage.setUuid( baseImageDTO.getUuid() );

        return baseImage;
    }

    /**
     * The paths are copied into a new list only when present. The command type goes through the
     * same two-step enum conversion, and the remaining fields pass through unchanged.
     */
    protected UploadFiles uploadFilesDetailsToUploadFiles(UploadFilesDetails uploadFilesDetails) {
        if ( uploadFilesDetails == null ) {
            return null;
        }

        UploadFiles uploadFiles = new UploadFiles();

        List<String> list = uploadFilesDetails.getPaths();
        if ( list != null ) {
            uploadFiles.setPaths( new ArrayList<String>( list ) );
        }
        uploadFiles.setBasePath( uploadFilesDetails.getBasePath() );
        uploadFiles.setHost( uploadFilesDetails.getHost() );
        uploadFiles.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( uploadFilesDetails.getCommandType() ), CommandType.class ) );
        uploadFiles.setDestinationPath( uploadFilesDetails.getDestinationPath() );
        uploadFiles.setCredentialGuid( uploadFilesDetails.getCredentialGuid() );

        return uploadFiles;
    }

}
