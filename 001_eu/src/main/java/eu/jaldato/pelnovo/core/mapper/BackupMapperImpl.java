package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.BaseImage;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.enums.BackupStatus;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.RetentionHint;
import eu.jaldato.pelnovo.core.enums.VmExportImportMode;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;

import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupExtendedDetails;
import io.swagger.client.model.BackupListRecord;
import io.swagger.client.model.BackupLocationListRecord;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.BackupUpdate;
import io.swagger.client.model.BaseImageDTO;
import io.swagger.client.model.Network;
import io.swagger.client.model.NetworkInterfaceCard;
import io.swagger.client.model.NetworkInterfaceCardDetails;
import io.swagger.client.model.VirtualMachine;

import java.util.ArrayList;
import java.util.List;

public class BackupMapperImpl extends BackupMapper {

    /**
     * Detailed view: copies the widest field set, including file count, network cards, base image,
     * node and retention hint.
     */
    @Override
    public Backup toDomain(BackupDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Backup backup = new Backup();

        backup.setGuid( dto.getGuid() );
        backup.setSnapshotTime( dto.getSnapshotTime() );
        backup.setBackupTime( dto.getBackupTime() );
        backup.setArchiveExpire( dto.getArchiveExpire() );
        backup.setTaskTimeStats( toTaskTimeStatsDomain( dto.getTaskTimeStats() ) );
        // Status is first turned into the enum-and-description form, then into BackupStatus. Type,
        // VM export/import mode and retention hint follow the same two-step pattern with their own
        // target enums.
        backup.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStatus() ), BackupStatus.class ) );
        backup.setStatusInfo( dto.getStatusInfo() );
        // A null size is skipped rather than passed on, so the Backup keeps whatever value it was
        // constructed with; file count and hidden are handled the same way.
        if ( dto.getSize() != null ) {
            backup.setSize( dto.getSize() );
        }
        if ( dto.getFileCount() != null ) {
            backup.setFileCount( dto.getFileCount() );
        }
        backup.setEffectiveBackupObjectsCount( dto.getEffectiveBackupObjectsCount() );
        backup.setEffectiveBackupSize( dto.getEffectiveBackupSize() );
        backup.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupType.class ) );
        backup.setParentBackup( nameAndGuidToNameAndGuid( dto.getParentBackup() ) );
        // A null list stays null; otherwise each record becomes a BackupLocation in the same
        // order.
        backup.setBackupLocations( backupLocationListRecordListToBackupLocationList( dto.getBackupLocations() ) );
        backup.setNetworkInterfaceCards( networkInterfaceCardDetailsListToNetworkInterfaceCardList( dto.getNetworkInterfaceCards() ) );
        backup.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getVmExportImportMode() ), VmExportImportMode.class ) );
        // The warnings go into a new ArrayList, so later changes to the DTO's list or the Backup's
        // list do not affect the other.
        List<String> warnings = dto.getWarnings();
        if ( warnings != null ) {
            backup.setWarnings( new ArrayList<String>( warnings ) );
        }
        backup.setBaseImage( baseImageDTOToBaseImage( dto.getBaseImage() ) );
        backup.setSourceProject( nameAndGuidToNameAndGuid( dto.getSourceProject() ) );
        backup.setNode( nameAndGuidToNameAndGuid( dto.getNode() ) );
        backup.setBackupRule( nameAndGuidToBackupRule( dto.getBackupRule() ) );
        if ( dto.isHidden() != null ) {
            backup.setHidden( dto.isHidden() );
        }
        backup.setRetentionHint( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getRetentionHint() ), RetentionHint.class ) );

        // Called last so that protectedEntity, excluded from the copy above, is set on the
        // finished object before it is returned.
        setProtectedEntity( backup, dto );

        return backup;
    }

    @Override
    public Backup toDomain(BackupListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        Backup backup = new Backup();

        backup.setGuid( dto.getGuid() );
        backup.setSnapshotTime( dto.getSnapshotTime() );
        backup.setBackupTime( dto.getBackupTime() );
        backup.setArchiveExpire( dto.getArchiveExpire() );
        backup.setTaskTimeStats( toTaskTimeStatsDomain( dto.getTaskTimeStats() ) );
        backup.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStatus() ), BackupStatus.class ) );
        backup.setStatusInfo( dto.getStatusInfo() );
        if ( dto.getSize() != null ) {
            backup.setSize( dto.getSize() );
        }
        backup.setEffectiveBackupObjectsCount( dto.getEffectiveBackupObjectsCount() );
        backup.setEffectiveBackupSize( dto.getEffectiveBackupSize() );
        backup.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupType.class ) );
        backup.setParentBackup( nameAndGuidToNameAndGuid( dto.getParentBackup() ) );
        backup.setBackupLocations( backupLocationListRecordListToBackupLocationList( dto.getBackupLocations() ) );
        backup.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getVmExportImportMode() ), VmExportImportMode.class ) );
        List<String> warnings = dto.getWarnings();
        if ( warnings != null ) {
            backup.setWarnings( new ArrayList<String>( warnings ) );
        }
        backup.setSourceProject( nameAndGuidToNameAndGuid( dto.getSourceProject() ) );
        backup.setBackupRule( nameAndGuidToBackupRule( dto.getBackupRule() ) );
        if ( dto.isHidden() != null ) {
            backup.setHidden( dto.isHidden() );
        }

        setProtectedEntity( backup, dto );

        return backup;
    }

    @Override
    public Backup toDomain(BackupExtendedDetails dto) {
        if ( dto == null ) {
            return null;
        }

        Backup backup = new Backup();

        backup.setGuid( dto.getGuid() );
        backup.setSnapshotTime( dto.getSnapshotTime() );
        backup.setBackupTime( dto.getBackupTime() );
        backup.setArchiveExpire( dto.getArchiveExpire() );
        backup.setTaskTimeStats( toTaskTimeStatsDomain( dto.getTaskTimeStats() ) );
        backup.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStatus() ), BackupStatus.class ) );
        backup.setStatusInfo( dto.getStatusInfo() );
        if ( dto.getSize() != null ) {
            backup.setSize( dto.getSize() );
        }
        if ( dto.getFileCount() != null ) {
            backup.setFileCount( dto.getFileCount() );
        }
        backup.setEffectiveBackupObjectsCount( dto.getEffectiveBackupObjectsCount() );
        backup.setEffectiveBackupSize( dto.getEffectiveBackupSize() );
        backup.setType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getType() ), BackupType.class ) );
        backup.setParentBackup( nameAndGuidToNameAndGuid( dto.getParentBackup() ) );
        backup.setBackupLocations( backupLocationListRecordListToBackupLocationList( dto.getBackupLocations() ) );
        backup.setNetworkInterfaceCards( networkInterfaceCardDetailsListToNetworkInterfaceCardList( dto.getNetworkInterfaceCards() ) );
        backup.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getVmExportImportMode() ), VmExportImportMode.class ) );
        List<String> warnings = dto.getWarnings();
        if ( warnings != null ) {
            backup.setWarnings( new ArrayList<String>( warnings ) );
        }
        backup.setBaseImage( baseImageDTOToBaseImage( dto.getBaseImage() ) );
        backup.setSourceProject( nameAndGuidToNameAndGuid( dto.getSourceProject() ) );
        backup.setNode( nameAndGuidToNameAndGuid( dto.getNode() ) );
        backup.setBackupRule( nameAndGuidToBackupRule( dto.getBackupRule() ) );
        if ( dto.isHidden() != null ) {
            backup.setHidden( dto.isHidden() );
        }
        backup.setRetentionHint( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getRetentionHint() ), RetentionHint.class ) );

        setProtectedEntity( backup, dto );

        return backup;
    }

    @Override
    public List<Backup> toDomains(List<BackupListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Backup> list = new ArrayList<Backup>( dto.size() );
        for ( BackupListRecord backupListRecord : dto ) {
            list.add( toDomain( backupListRecord ) );
        }

        return list;
    }

    @Override
    public List<Backup> toDomainsDetailed(List<BackupDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Backup> list = new ArrayList<Backup>( dto.size() );
        for ( BackupDetails backupDetails : dto ) {
            list.add( toDomain( backupDetails ) );
        }

        return list;
    }

    @Override
    public BackupUpdate toRequest(Backup domain) {
        if ( domain == null ) {
            return null;
        }

        BackupUpdate backupUpdate = new BackupUpdate();

        backupUpdate.setSnapshotTime( domain.getSnapshotTime() );
        backupUpdate.setBackupTime( domain.getBackupTime() );
        backupUpdate.setSize( domain.getSize() );
        backupUpdate.setFileCount( domain.getFileCount() );
        backupUpdate.setEffectiveBackupObjectsCount( domain.getEffectiveBackupObjectsCount() );
        backupUpdate.setEffectiveBackupSize( domain.getEffectiveBackupSize() );
        backupUpdate.setBaseImage( baseImageToBaseImageDTO( domain.getBaseImage() ) );
        // Targets the request's nested VmExportImportModeEnum rather than the domain enum, through
        // the same two-step conversion.
        backupUpdate.setVmExportImportMode( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getVmExportImportMode() ), BackupUpdate.VmExportImportModeEnum.class ) );

        return backupUpdate;
    }

    /**
     * Copies an API NameAndGuid into the domain NameAndGuid. It is used for the parent backup,
     * source project, node and both references inside a backup location.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }

    /**
     * The role type goes through the two-step enum conversion into BackupDestinationRoleType; the
     * backup and destination references are copied with nameAndGuidToNameAndGuid.
     */
    protected BackupLocation backupLocationListRecordToBackupLocation(BackupLocationListRecord backupLocationListRecord) {
        if ( backupLocationListRecord == null ) {
            return null;
        }

        BackupLocation backupLocation = new BackupLocation();

        backupLocation.setGuid( backupLocationListRecord.getGuid() );
        backupLocation.setBackup( nameAndGuidToNameAndGuid( backupLocationListRecord.getBackup() ) );
        backupLocation.setBackupDestination( nameAndGuidToNameAndGuid( backupLocationListRecord.getBackupDestination() ) );
        backupLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupLocationListRecord.getRoleType() ), BackupDestinationRoleType.class ) );

        return backupLocation;
    }

    protected List<BackupLocation> backupLocationListRecordListToBackupLocationList(List<BackupLocationListRecord> list) {
        if ( list == null ) {
            return null;
        }

        List<BackupLocation> list1 = new ArrayList<BackupLocation>( list.size() );
        for ( BackupLocationListRecord backupLocationListRecord : list ) {
            list1.add( backupLocationListRecordToBackupLocation( backupLocationListRecord ) );
        }

        return list1;
    }

    /**
     * Only guid and name are filled; every other field of the API Network is left at its default.
     */
    protected Network nameAndGuidToNetwork(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Network network = new Network();

        network.setGuid( nameAndGuid.getGuid() );
        network.setName( nameAndGuid.getName() );

        return network;
    }

    /**
     * Same as nameAndGuidToNetwork: guid and name only.
     */
    protected VirtualMachine nameAndGuidToVirtualMachine(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();

        virtualMachine.setGuid( nameAndGuid.getGuid() );
        virtualMachine.setName( nameAndGuid.getName() );

        return virtualMachine;
    }

    /**
     * Keeps only the guid. The reference's name is dropped because no name is set on the resulting
     * API Backup.
     */
    protected io.swagger.client.model.Backup nameAndGuidToBackup(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        io.swagger.client.model.Backup backup = new io.swagger.client.model.Backup();

        backup.setGuid( nameAndGuid.getGuid() );

        return backup;
    }

    /**
     * A null list gives null; each reference becomes a guid-only Backup, in order.
     */
    protected List<io.swagger.client.model.Backup> nameAndGuidListToBackupList(List<io.swagger.client.model.NameAndGuid> list) {
        if ( list == null ) {
            return null;
        }

        List<io.swagger.client.model.Backup> list1 = new ArrayList<io.swagger.client.model.Backup>( list.size() );
        for ( io.swagger.client.model.NameAndGuid nameAndGuid : list ) {
            list1.add( nameAndGuidToBackup( nameAndGuid ) );
        }

        return list1;
    }

    /**
     * The network and virtual machine references become API Network and VirtualMachine objects.
     * The card's backup references become guid-only Backup objects.
     */
    protected NetworkInterfaceCard networkInterfaceCardDetailsToNetworkInterfaceCard(NetworkInterfaceCardDetails networkInterfaceCardDetails) {
        if ( networkInterfaceCardDetails == null ) {
            return null;
        }

        NetworkInterfaceCard networkInterfaceCard = new NetworkInterfaceCard();

        networkInterfaceCard.setGuid( networkInterfaceCardDetails.getGuid() );
        networkInterfaceCard.setUuid( networkInterfaceCardDetails.getUuid() );
        networkInterfaceCard.setName( networkInterfaceCardDetails.getName() );
        networkInterfaceCard.setNetwork( nameAndGuidToNetwork( networkInterfaceCardDetails.getNetwork() ) );
        networkInterfaceCard.setVirtualMachine( nameAndGuidToVirtualMachine( networkInterfaceCardDetails.getVirtualMachine() ) );
        networkInterfaceCard.setBackups( nameAndGuidListToBackupList( networkInterfaceCardDetails.getBackups() ) );

        return networkInterfaceCard;
    }

    protected List<NetworkInterfaceCard> networkInterfaceCardDetailsListToNetworkInterfaceCardList(List<NetworkInterfaceCardDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<NetworkInterfaceCard> list1 = new ArrayList<NetworkInterfaceCard>( list.size() );
        for ( NetworkInterfaceCardDetails networkInterfaceCardDetails : list ) {
            list1.add( networkInterfaceCardDetailsToNetworkInterfaceCard( networkInterfaceCardDetails ) );
        }

        return list1;
    }

    /**
     * Only the uuid is carried over, in both directions; baseImageToBaseImageDTO below mirrors
     * this for requests.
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
     * Builds an API-model BackupRule holding the reference's guid and name, which is the type the
     * domain Backup stores for its rule.
     */
    protected BackupRule nameAndGuidToBackupRule(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setGuid( nameAndGuid.getGuid() );
        backupRule.setName( nameAndGuid.getName() );

        return backupRule;
    }

    protected BaseImageDTO baseImageToBaseImageDTO(BaseImage baseImage) {
        if ( baseImage == null ) {
            return null;
        }

        BaseImageDTO baseImageDTO = new BaseImageDTO();

        baseImageDTO.setUuid( baseImage.getUuid() );

        return baseImageDTO;
    }
}
