package eu.jaldato.pelnovo.core.mapper;
import eu.jaldato.pelnovo.core.domain.BackupFile;
import eu.jaldato.pelnovo.core.domain.BaseImage;
import eu.jaldato.pelnovo.core.domain.Network;
import eu.jaldato.pelnovo.core.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.RestoredNetwork;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;
import eu.jaldato.pelnovo.core.domain.SyncFile;
import eu.jaldato.pelnovo.core.domain.task.cloud.CloudTaskOptions;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.enums.BackupFileFormat;
import eu.jaldato.pelnovo.core.enums.BackupFileType;
import eu.jaldato.pelnovo.core.enums.CloudRestoreType;
import eu.jaldato.pelnovo.core.enums.CompressionType;
import eu.jaldato.pelnovo.core.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;
import io.swagger.client.model.AuthenticationDomain;
import io.swagger.client.model.AuthenticationDomainDetails;
import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupFileDetails;
import io.swagger.client.model.BackupLocationDetails;
import io.swagger.client.model.BaseImageDTO;
import io.swagger.client.model.GuidAndType;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NetworkDetails;
import io.swagger.client.model.NetworkInterfaceCardDetails;
import io.swagger.client.model.NetworkInterfaceCardRecord;
import io.swagger.client.model.RestoredNetworkDetails;
import io.swagger.client.model.SnapshotMgmtRuleDetails;
import io.swagger.client.model.SyncFileDetails;
import io.swagger.client.model.UploadFiles;
import io.swagger.client.model.UploadFilesDetails;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Fills in the mapping helpers declared by TaskMapper, converting between the swagger client
 * models and the core domain types in both directions. Every method returns null for null input
 * rather than an empty object, so callers must expect null.
 */
public class TaskMapperImpl extends TaskMapper {

    /**
     * Builds a core BackupFile from the API details. Size, mountable, iscsiMountable and
     * encryption are set only when present, so a missing value leaves the builder's own default in
     * place instead of writing null.
     */
    protected BackupFile backupFileDetailsToBackupFile(BackupFileDetails backupFileDetails) {
        if ( backupFileDetails == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( backupFileDetails.getGuid() );
        backupFile.backupTime( backupFileDetails.getBackupTime() );
        backupFile.lastModifiedTime( backupFileDetails.getLastModifiedTime() );
        if ( backupFileDetails.getSize() != null ) {
            backupFile.size( backupFileDetails.getSize() );
        }
        backupFile.effectiveBackupSize( backupFileDetails.getEffectiveBackupSize() );
        backupFile.effectiveSuccessfulObjects( backupFileDetails.getEffectiveSuccessfulObjects() );
        backupFile.effectiveTotalDirectories( backupFileDetails.getEffectiveTotalDirectories() );
        backupFile.effectiveFailedObjects( backupFileDetails.getEffectiveFailedObjects() );
        backupFile.effectiveProcessedDirectories( backupFileDetails.getEffectiveProcessedDirectories() );
        backupFile.effectiveSkippedObjects( backupFileDetails.getEffectiveSkippedObjects() );
        backupFile.path( backupFileDetails.getPath() );
        backupFile.originalPath( backupFileDetails.getOriginalPath() );
        backupFile.locations( backupFileLocationDetailsListToBackupFileLocationList( backupFileDetails.getLocations() ) );
        backupFile.backup( nameAndGuidToNameAndGuid( backupFileDetails.getBackup() ) );
        if ( backupFileDetails.isMountable() != null ) {
            backupFile.mountable( backupFileDetails.isMountable() );
        }
        if ( backupFileDetails.isIscsiMountable() != null ) {
            backupFile.iscsiMountable( backupFileDetails.isIscsiMountable() );
        }
        backupFile.originalStorageId( backupFileDetails.getOriginalStorageId() );
        backupFile.originalDiskId( backupFileDetails.getOriginalDiskId() );
        // Each enum goes through the enum-and-description form and back so that a value of the
        // client enum type ends up as the matching core enum type named by the class argument.
        backupFile.format( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getFormat() ), BackupFileFormat.class ) );
        backupFile.backupFileType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getBackupFileType() ), BackupFileType.class ) );
        backupFile.vmDisk( vmDiskDetailsToVmDisk( backupFileDetails.getVmDisk() ) );
        backupFile.parentBackupFile( nameAndGuidToNameAndGuid( backupFileDetails.getParentBackupFile() ) );
        if ( backupFileDetails.getEncryption() != null ) {
            backupFile.encryption( backupFileDetails.getEncryption() );
        }
        backupFile.config( backupFileDetails.getConfig() );
        backupFile.compressionType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getCompressionType() ), CompressionType.class ) );
        backupFile.underlyingStorageType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupFileDetails.getUnderlyingStorageType() ), UnderlyingStorageType.class ) );
        // Copied into a new list so later changes to the source list do not show in the
        // BackupFile. The OffsetDateTime elements themselves are shared. A null list leaves
        // restoresTime unset.
        List<OffsetDateTime> list1 = backupFileDetails.getRestoresTime();
        if ( list1 != null ) {
            backupFile.restoresTime( new ArrayList<OffsetDateTime>( list1 ) );
        }
        backupFile.objectName( backupFileDetails.getObjectName() );
        backupFile.sessionId( backupFileDetails.getSessionId() );

        return backupFile.build();
    }

    /**
     * Only guid and name are carried over. Any other field of the client BackupDestination stays
     * at its default.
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
     * The destination is reduced to guid and name by nameAndGuidToBackupDestination, so a SyncFile
     * never carries more of the destination than those two values.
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
     * Keeps size and order. A null element becomes a null entry rather than being dropped, and a
     * null list gives null, not an empty list.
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

    /**
     * Converts the client record into the core dto NameAndGuid, which is a different type from the
     * client NameAndGuid used further down.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid networkInterfaceCardRecordToNameAndGuid(NetworkInterfaceCardRecord networkInterfaceCardRecord) {
        if ( networkInterfaceCardRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( networkInterfaceCardRecord.getGuid() );
        nameAndGuid.setName( networkInterfaceCardRecord.getName() );

        return nameAndGuid;
    }

    /**
     * Returns a LinkedHashSet, so insertion order is kept and records that map to equal
     * NameAndGuid values collapse into one entry. The capacity is sized so the set does not rehash
     * while filling: 30 records give 30 / 0.75 + 1 = 41, while 5 records give 7 + 1 = 8, which is
     * raised to the minimum of 16.
     */
    protected Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> networkInterfaceCardRecordListToNameAndGuidSet(List<NetworkInterfaceCardRecord> list) {
        if ( list == null ) {
            return null;
        }

        Set<eu.jaldato.pelnovo.core.dto.NameAndGuid> set = new LinkedHashSet<eu.jaldato.pelnovo.core.dto.NameAndGuid>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( NetworkInterfaceCardRecord networkInterfaceCardRecord : list ) {
            set.add( networkInterfaceCardRecordToNameAndGuid( networkInterfaceCardRecord ) );
        }

        return set;
    }

    /**
     * The present flag is copied only when non-null, so a missing value keeps the Network's
     * initial value.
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
        network.setHypervisorManager( nameAndGuidToNameAndGuid( networkDetails.getHypervisorManager() ) );
        network.setHypervisor( nameAndGuidToNameAndGuid( networkDetails.getHypervisor() ) );
        network.setDataCenter( nameAndGuidToNameAndGuid( networkDetails.getDataCenter() ) );
        network.setHvCluster( nameAndGuidToNameAndGuid( networkDetails.getHvCluster() ) );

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
        networkInterfaceCard.setVirtualMachine( nameAndGuidToNameAndGuid( networkInterfaceCardDetails.getVirtualMachine() ) );
        networkInterfaceCard.setNetwork( nameAndGuidToNameAndGuid( networkInterfaceCardDetails.getNetwork() ) );

        return networkInterfaceCard;
    }

    /**
     * Network and card are mapped independently. Either can be null in the result while the other
     * is set.
     */
    protected RestoredNetwork restoredNetworkDetailsToRestoredNetwork(RestoredNetworkDetails restoredNetworkDetails) {
        if ( restoredNetworkDetails == null ) {
            return null;
        }

        RestoredNetwork restoredNetwork = new RestoredNetwork();

        restoredNetwork.setNetwork( networkDetailsToNetwork( restoredNetworkDetails.getNetwork() ) );
        restoredNetwork.setNetworkInterfaceCard( networkInterfaceCardDetailsToNetworkInterfaceCard( restoredNetworkDetails.getNetworkInterfaceCard() ) );

        return restoredNetwork;
    }

    /**
     * Keeps size and order. Null elements map to null entries.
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
     * Only the guid is copied. The name of the resulting NameAndGuid always stays null because
     * BackupDetails contributes no name here.
     */
    protected eu.jaldato.pelnovo.core.dto.NameAndGuid backupDetailsToNameAndGuid(BackupDetails backupDetails) {
        if ( backupDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( backupDetails.getGuid() );

        return nameAndGuid;
    }

    protected eu.jaldato.pelnovo.core.dto.NameAndGuid backupDestinationDetailsToNameAndGuid(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.dto.NameAndGuid nameAndGuid = new eu.jaldato.pelnovo.core.dto.NameAndGuid();

        nameAndGuid.setGuid( backupDestinationDetails.getGuid() );
        nameAndGuid.setName( backupDestinationDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Each part of the location maps on its own: backup becomes a guid-only NameAndGuid, the
     * destination keeps guid and name, and the role type is converted to the core
     * BackupDestinationRoleType.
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

        return backupLocation;
    }

    /**
     * Produces a guid-only HypervisorManager. The name from the input is not copied.
     */
    protected io.swagger.client.model.HypervisorManager nameAndGuidToHypervisorManager1(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        io.swagger.client.model.HypervisorManager hypervisorManager = new io.swagger.client.model.HypervisorManager();

        hypervisorManager.setGuid( nameAndGuid.getGuid() );

        return hypervisorManager;
    }

    /**
     * The hypervisor manager reference is reduced to its guid through
     * nameAndGuidToHypervisorManager1.
     */
    protected AuthenticationDomain authenticationDomainDetailsToAuthenticationDomain(AuthenticationDomainDetails authenticationDomainDetails) {
        if ( authenticationDomainDetails == null ) {
            return null;
        }

        AuthenticationDomain authenticationDomain = new AuthenticationDomain();

        authenticationDomain.setGuid( authenticationDomainDetails.getGuid() );
        authenticationDomain.setName( authenticationDomainDetails.getName() );
        authenticationDomain.setDomainId( authenticationDomainDetails.getDomainId() );
        authenticationDomain.setUser( authenticationDomainDetails.getUser() );
        authenticationDomain.setDefaultProjectName( authenticationDomainDetails.getDefaultProjectName() );
        authenticationDomain.setUsedForAuthentication( authenticationDomainDetails.isUsedForAuthentication() );
        authenticationDomain.setPresent( authenticationDomainDetails.isPresent() );
        authenticationDomain.setHvManager( nameAndGuidToHypervisorManager1( authenticationDomainDetails.getHvManager() ) );

        return authenticationDomain;
    }

    /**
     * Position and the two retention values are set only when present, so a rule without them
     * keeps the SnapshotMgmtRule's initial values rather than null.
     */
    protected SnapshotMgmtRule snapshotMgmtRuleDetailsToSnapshotMgmtRule(SnapshotMgmtRuleDetails snapshotMgmtRuleDetails) {
        if ( snapshotMgmtRuleDetails == null ) {
            return null;
        }

        SnapshotMgmtRule snapshotMgmtRule = new SnapshotMgmtRule();

        snapshotMgmtRule.setGuid( snapshotMgmtRuleDetails.getGuid() );
        snapshotMgmtRule.setName( snapshotMgmtRuleDetails.getName() );
        snapshotMgmtRule.setPolicy( nameAndGuidToNameAndGuid( snapshotMgmtRuleDetails.getPolicy() ) );
        if ( snapshotMgmtRuleDetails.getPosition() != null ) {
            snapshotMgmtRule.setPosition( snapshotMgmtRuleDetails.getPosition() );
        }
        if ( snapshotMgmtRuleDetails.getRetentionDays() != null ) {
            snapshotMgmtRule.setRetentionDays( snapshotMgmtRuleDetails.getRetentionDays() );
        }
        if ( snapshotMgmtRuleDetails.getRetentionVersions() != null ) {
            snapshotMgmtRule.setRetentionVersions( snapshotMgmtRuleDetails.getRetentionVersions() );
        }

        return snapshotMgmtRule;
    }

    /**
     * Only the uuid is carried over into the BaseImage.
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
     * Maps client cloud task options onto the core type of the same simple name. Each Boolean
     * option is set only when non-null, so absent flags keep the core object's defaults.
     */
    protected CloudTaskOptions cloudTaskOptionsToCloudTaskOptions(io.swagger.client.model.CloudTaskOptions cloudTaskOptions) {
        if ( cloudTaskOptions == null ) {
            return null;
        }

        CloudTaskOptions cloudTaskOptions1 = new CloudTaskOptions();

        if ( cloudTaskOptions.isAccordingToPolicy() != null ) {
            cloudTaskOptions1.setAccordingToPolicy( cloudTaskOptions.isAccordingToPolicy() );
        }
        cloudTaskOptions1.setPath( cloudTaskOptions.getPath() );
        cloudTaskOptions1.setContainer( cloudTaskOptions.getContainer() );
        cloudTaskOptions1.setDestinationEmail( cloudTaskOptions.getDestinationEmail() );
        cloudTaskOptions1.setDestinationExternalSourceId( cloudTaskOptions.getDestinationExternalSourceId() );
        if ( cloudTaskOptions.isDeleted() != null ) {
            cloudTaskOptions1.setDeleted( cloudTaskOptions.isDeleted() );
        }
        if ( cloudTaskOptions.isOverwrite() != null ) {
            cloudTaskOptions1.setOverwrite( cloudTaskOptions.isOverwrite() );
        }
        if ( cloudTaskOptions.isForceFullBackup() != null ) {
            cloudTaskOptions1.setForceFullBackup( cloudTaskOptions.isForceFullBackup() );
        }
        if ( cloudTaskOptions.isDiscardMetadataDatabase() != null ) {
            cloudTaskOptions1.setDiscardMetadataDatabase( cloudTaskOptions.isDiscardMetadataDatabase() );
        }
        cloudTaskOptions1.setPointInTime( cloudTaskOptions.getPointInTime() );
        cloudTaskOptions1.setFeatures( enumNameAndDescriptionListToEnumNameAndDescriptionList( cloudTaskOptions.getFeatures() ) );
        // Shallow copy. The GuidAndType elements are shared with the source, and a null list
        // leaves objects unset.
        List<GuidAndType> list = cloudTaskOptions.getObjects();
        if ( list != null ) {
            cloudTaskOptions1.setObjects( new ArrayList<GuidAndType>( list ) );
        }
        if ( cloudTaskOptions.isRecursive() != null ) {
            cloudTaskOptions1.setRecursive( cloudTaskOptions.isRecursive() );
        }
        cloudTaskOptions1.setRestoreType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( cloudTaskOptions.getRestoreType() ), CloudRestoreType.class ) );

        return cloudTaskOptions1;
    }

    /**
     * The paths list is copied into a new list, and a null list leaves paths unset. The command
     * type is converted to UploadFiles.CommandTypeEnum.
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
        uploadFiles.setCommandType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( uploadFilesDetails.getCommandType() ), UploadFiles.CommandTypeEnum.class ) );
        uploadFiles.setDestinationPath( uploadFilesDetails.getDestinationPath() );
        uploadFiles.setCredentialGuid( uploadFilesDetails.getCredentialGuid() );

        return uploadFiles;
    }

    /**
     * Converts a core Rule into the client NameAndGuid, the reverse direction from the earlier
     * core dto conversions.
     */
    protected NameAndGuid ruleToNameAndGuid(Rule rule) {
        if ( rule == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( rule.getGuid() );
        nameAndGuid.setName( rule.getName() );

        return nameAndGuid;
    }

    /**
     * The resulting list follows the iteration order of the given set, so the order is only stable
     * if the set's implementation keeps one.
     */
    protected List<NameAndGuid> ruleSetToNameAndGuidList(Set<Rule> set) {
        if ( set == null ) {
            return null;
        }

        List<NameAndGuid> list = new ArrayList<NameAndGuid>( set.size() );
        for ( Rule rule : set ) {
            list.add( ruleToNameAndGuid( rule ) );
        }

        return list;
    }

    /**
     * Only guid and name of the Project are copied into the client NameAndGuid.
     */
    protected NameAndGuid projectToNameAndGuid(Project project) {
        if ( project == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( project.getGuid() );
        nameAndGuid.setName( project.getName() );

        return nameAndGuid;
    }
}
