package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.domain.BaseImage;
import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.RetentionHint;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;

import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupExtendedDetails;
import io.swagger.client.model.BackupListRecord;
import io.swagger.client.model.BackupLocationListRecord;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.BackupUpdate;
import io.swagger.client.model.BaseImageDTO;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.NetworkInterfaceCardDetails;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class BackupMapperImpl extends BackupMapper {

    /**
     * The BackupRule keeps a reference to the same NameAndGuid instance and also copies its name
     * and guid into its own fields. A later change to that NameAndGuid object is therefore visible
     * through the rule.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Each string is converted by toStringDTO, and the result list is sized to the input up front.
     * A null element is passed to toStringDTO as is.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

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
        // A null statistics object is handed to the delegated mapper unchanged. Whatever it
        // returns for null is stored.
        backup.setTaskTimeStats( toTaskTimeStatsDomain( dto.getTaskTimeStats() ) );
        // The status goes through two steps. It is first wrapped into an enum-and-description
        // value, then resolved as a BackupStatus constant.
        backup.setStatus( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getStatus()), BackupStatus.class) );
        backup.setStatusInfo( dto.getStatusInfo() );
        // Size and file count are only written when present. A null leaves the value that new
        // Backup() started with, rather than passing null into the setter.
        if ( dto.getSize() != null ) {
            backup.setSize( dto.getSize() );
        }
        if ( dto.getFileCount() != null ) {
            backup.setFileCount( dto.getFileCount() );
        }
        // These two counts are copied without a null check, so a null in the DTO reaches the
        // Backup as is.
        backup.setEffectiveBackupObjectsCount( dto.getEffectiveBackupObjectsCount() );
        backup.setEffectiveBackupSize( dto.getEffectiveBackupSize() );
        backup.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupType.class) );
        backup.setParentBackup( mapAPINameAndGuidToNameAndGuid( dto.getParentBackup() ) );
        backup.setBackupLocations( backupLocationListRecordListToBackupLocationList( dto.getBackupLocations() ) );
        backup.setNetworkInterfaceCards( networkInterfaceCardDetailsListToNetworkInterfaceCardList( dto.getNetworkInterfaceCards() ) );
        backup.setVmExportImportMode( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getVmExportImportMode()), VmExportImportMode.class) );
        // Warnings are copied into a new ArrayList, so later edits to the DTO's list do not change
        // the Backup. A null list leaves the warnings unset.
        List<String> list2 = dto.getWarnings();
        if ( list2 != null ) {
            backup.setWarnings( new ArrayList<String>( list2 ) );
        }
        backup.setBaseImage( baseImageDTOToBaseImage( dto.getBaseImage() ) );
        backup.setSourceProject( mapAPINameAndGuidToNameAndGuid( dto.getSourceProject() ) );
        backup.setNode( mapAPINameAndGuidToNameAndGuid( dto.getNode() ) );
        backup.setBackupRule( nameAndGuidToBackupRule( dto.getBackupRule() ) );
        // isHidden returns a boxed value, which is only unboxed into the setter when it is not
        // null.
        if ( dto.isHidden() != null ) {
            backup.setHidden( dto.isHidden() );
        }
        backup.setRetentionHint( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getRetentionHint()), RetentionHint.class) );
        // Must stay after the field copies. The hook only sets the protected entity, which the
        // automatic mapping skipped.
        setProtectedEntity(backup, dto);

        return backup;
    }

    /**
     * A list record carries fewer fields. fileCount, network interface cards, base image, node and
     * retention hint are never set here, so a Backup built this way keeps its defaults for them.
     */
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
        backup.setStatus( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getStatus()), BackupStatus.class) );
        backup.setStatusInfo( dto.getStatusInfo() );
        if ( dto.getSize() != null ) {
            backup.setSize( dto.getSize() );
        }
        backup.setEffectiveBackupObjectsCount( dto.getEffectiveBackupObjectsCount() );
        backup.setEffectiveBackupSize( dto.getEffectiveBackupSize() );
        backup.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupType.class) );
        backup.setParentBackup( mapAPINameAndGuidToNameAndGuid( dto.getParentBackup() ) );
        backup.setBackupLocations( backupLocationListRecordListToBackupLocationList( dto.getBackupLocations() ) );
        backup.setVmExportImportMode( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getVmExportImportMode()), VmExportImportMode.class) );
        List<String> list1 = dto.getWarnings();
        if ( list1 != null ) {
            backup.setWarnings( new ArrayList<String>( list1 ) );
        }
        backup.setSourceProject( mapAPINameAndGuidToNameAndGuid( dto.getSourceProject() ) );
        backup.setBackupRule( nameAndGuidToBackupRule( dto.getBackupRule() ) );
        if ( dto.isHidden() != null ) {
            backup.setHidden( dto.isHidden() );
        }
        // Same final hook as in the other overloads, chosen here by the BackupListRecord parameter
        // type.
        setProtectedEntity(backup, dto);

        return backup;
    }

    /**
     * Copies the same fields in the same order as the BackupDetails overload. Only the hook
     * overload it calls at the end differs.
     */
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
        backup.setStatus( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getStatus()), BackupStatus.class) );
        backup.setStatusInfo( dto.getStatusInfo() );
        if ( dto.getSize() != null ) {
            backup.setSize( dto.getSize() );
        }
        if ( dto.getFileCount() != null ) {
            backup.setFileCount( dto.getFileCount() );
        }
        backup.setEffectiveBackupObjectsCount( dto.getEffectiveBackupObjectsCount() );
        backup.setEffectiveBackupSize( dto.getEffectiveBackupSize() );
        backup.setType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getType()), BackupType.class) );
        backup.setParentBackup( mapAPINameAndGuidToNameAndGuid( dto.getParentBackup() ) );
        backup.setBackupLocations( backupLocationListRecordListToBackupLocationList( dto.getBackupLocations() ) );
        backup.setNetworkInterfaceCards( networkInterfaceCardDetailsListToNetworkInterfaceCardList( dto.getNetworkInterfaceCards() ) );
        backup.setVmExportImportMode( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getVmExportImportMode()), VmExportImportMode.class) );
        List<String> list2 = dto.getWarnings();
        if ( list2 != null ) {
            backup.setWarnings( new ArrayList<String>( list2 ) );
        }
        backup.setBaseImage( baseImageDTOToBaseImage( dto.getBaseImage() ) );
        backup.setSourceProject( mapAPINameAndGuidToNameAndGuid( dto.getSourceProject() ) );
        backup.setNode( mapAPINameAndGuidToNameAndGuid( dto.getNode() ) );
        backup.setBackupRule( nameAndGuidToBackupRule( dto.getBackupRule() ) );
        if ( dto.isHidden() != null ) {
            backup.setHidden( dto.isHidden() );
        }
        backup.setRetentionHint( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(dto.getRetentionHint()), RetentionHint.class) );
        setProtectedEntity(backup, dto);

        return backup;
    }

    @Override
    public List<Backup> toDomains(List<BackupListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Backup> list1 = new ArrayList<Backup>( dto.size() );
        for ( BackupListRecord backupListRecord : dto ) {
            list1.add( toDomain( backupListRecord ) );
        }

        return list1;
    }

    @Override
    public List<Backup> toDomainsDetailed(List<BackupDetails> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Backup> list1 = new ArrayList<Backup>( dto.size() );
        for ( BackupDetails backupDetails : dto ) {
            list1.add( toDomain( backupDetails ) );
        }

        return list1;
    }

    /**
     * Only timestamps, size, file count, effective counts, base image and VM export/import mode
     * are sent. Guid, status, type, locations, warnings, rule, hidden flag and protected entity
     * are not part of the update. Size and file count are passed without a null check.
     */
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
        // The domain mode is converted into BackupUpdate's nested VmExportImportModeEnum through
        // the same two-step enum conversion used when reading.
        backupUpdate.setVmExportImportMode( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(domain.getVmExportImportMode()), BackupUpdate.VmExportImportModeEnum.class) );

        return backupUpdate;
    }

    /**
     * Builds one location from a list record: guid, the linked backup and destination as
     * name-and-guid pairs, and role type and status resolved into domain enums.
     */
    protected BackupLocation backupLocationListRecordToBackupLocation(BackupLocationListRecord backupLocationListRecord) {
        if ( backupLocationListRecord == null ) {
            return null;
        }

        BackupLocation backupLocation = new BackupLocation();

        backupLocation.setGuid( backupLocationListRecord.getGuid() );
        backupLocation.setBackup( mapAPINameAndGuidToNameAndGuid( backupLocationListRecord.getBackup() ) );
        backupLocation.setBackupDestination( mapAPINameAndGuidToNameAndGuid( backupLocationListRecord.getBackupDestination() ) );
        backupLocation.setRoleType( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(backupLocationListRecord.getRoleType()), BackupDestinationRoleType.class) );
        backupLocation.setStatus( mapEnumAndDescriptionToEnum(mapEnumToEnumAndDescription(backupLocationListRecord.getStatus()), BackupLocationStatus.class) );

        return backupLocation;
    }

    /**
     * Keeps order and size. A null record becomes a null entry through
     * backupLocationListRecordToBackupLocation.
     */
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
     * Both guid and uuid are carried over as separate fields. The virtual machine and network
     * links become name-and-guid pairs.
     */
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
     * Only the uuid is copied in either direction, so a BaseImage and its DTO round-trip through
     * this method and baseImageToBaseImageDTO without loss of that field.
     */
    protected BaseImage baseImageDTOToBaseImage(BaseImageDTO baseImageDTO) {
        if ( baseImageDTO == null ) {
            return null;
        }

        BaseImage baseImage = new BaseImage();

        baseImage.setUuid( baseImageDTO.getUuid() );

        return baseImage;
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
