/*
 * Implements BackupLocationMapper with explicit field-by-field copies. Each public method returns
 * null for a null argument; otherwise it builds a new target object and sets its fields one at a
 * time. Protected helpers reduce nested API references to the core NameAndGuid. Role types and
 * statuses pass through AbstractMapper's two enum helpers: first into an enum-and-description
 * form, then into the target enum class. The list methods presize an ArrayList to the input size
 * and convert elements in order.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.core.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.core.storageprovidersettings.BackupLocation;

import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupFileLocationRequest;
import io.swagger.client.model.BackupLocationDetails;
import io.swagger.client.model.BackupLocationForRestoreListRecord;
import io.swagger.client.model.BackupLocationListRecord;
import io.swagger.client.model.NameAndGuidAndTime;
import io.swagger.client.model.NameGuidAndType;

import java.util.ArrayList;
import java.util.List;

public class BackupLocationMapperImpl extends BackupLocationMapper {

    /**
     * Copies guid, backup, backup destination and role type. The details' status, statusInfo and
     * retentionHint are not carried over. The backup reference keeps only its guid, while the
     * destination keeps guid and name.
     */
    @Override
    public BackupLocation toEntity(BackupLocationDetails backupLocation) {
        if ( backupLocation == null ) {
            return null;
        }

        BackupLocation backupLocation1 = new BackupLocation();

        backupLocation1.setGuid( backupLocation.getGuid() );
        backupLocation1.setBackup( backupDetailsToNameAndGuid( backupLocation.getBackup() ) );
        backupLocation1.setBackupDestination( backupDestinationDetailsToNameAndGuid( backupLocation.getBackupDestination() ) );
        // The target enum class is passed to the second helper so it knows which enum to produce
        // from the intermediate enum-and-description value.
        backupLocation1.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupLocation.getRoleType() ), BackupDestinationRoleType.class ) );

        return backupLocation1;
    }

    /**
     * Only guid, backup destination and role type go into the request; the backup reference is not
     * sent. The destination goes through AbstractMapper's static NameAndGuid converter, and the
     * role type targets the request's nested RoleTypeEnum.
     */
    @Override
    public BackupFileLocationRequest toRequest(BackupLocation backupLocation) {
        if ( backupLocation == null ) {
            return null;
        }

        BackupFileLocationRequest backupFileLocationRequest = new BackupFileLocationRequest();

        backupFileLocationRequest.setGuid( backupLocation.getGuid() );
        backupFileLocationRequest.setBackupDestination( AbstractMapper.mapNameAndGuidToAPIsNameAndGuid( backupLocation.getBackupDestination() ) );
        backupFileLocationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupLocation.getRoleType() ), BackupFileLocationRequest.RoleTypeEnum.class ) );

        return backupFileLocationRequest;
    }

    /**
     * Yields the same result as toEntity, field for field; the two stay identical only if they are
     * changed together.
     */
    @Override
    public BackupLocation toDomain(BackupLocationDetails backupLocation) {
        if ( backupLocation == null ) {
            return null;
        }

        BackupLocation backupLocation1 = new BackupLocation();

        backupLocation1.setGuid( backupLocation.getGuid() );
        backupLocation1.setBackup( backupDetailsToNameAndGuid( backupLocation.getBackup() ) );
        backupLocation1.setBackupDestination( backupDestinationDetailsToNameAndGuid( backupLocation.getBackupDestination() ) );
        backupLocation1.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupLocation.getRoleType() ), BackupDestinationRoleType.class ) );

        return backupLocation1;
    }

    /**
     * An empty input gives an empty list. Each record is converted by the list-record helper in
     * input order, and a null element becomes a null entry rather than being skipped: [r1, null]
     * gives [location1, null].
     */
    @Override
    public List<eu.jaldato.pelnovo.core.domain.BackupLocation> toDomains(List<BackupLocationListRecord> backupLocation) {
        if ( backupLocation == null ) {
            return null;
        }

        List<eu.jaldato.pelnovo.core.domain.BackupLocation> list = new ArrayList<eu.jaldato.pelnovo.core.domain.BackupLocation>( backupLocation.size() );
        for ( BackupLocationListRecord backupLocationListRecord : backupLocation ) {
            list.add( backupLocationListRecordToBackupLocation( backupLocationListRecord ) );
        }

        return list;
    }

    @Override
    public List<BackupLocation> toEntities(List<BackupLocationForRestoreListRecord> backupLocation) {
        if ( backupLocation == null ) {
            return null;
        }

        List<BackupLocation> list = new ArrayList<BackupLocation>( backupLocation.size() );
        for ( BackupLocationForRestoreListRecord backupLocationForRestoreListRecord : backupLocation ) {
            list.add( backupLocationForRestoreListRecordToBackupLocation( backupLocationForRestoreListRecord ) );
        }

        return list;
    }

    /**
     * Builds a second BackupLocationDetails carrying the same seven field values. Nested objects
     * such as backup and backupDestination are set straight from the getters with no mapping step.
     */
    @Override
    public BackupLocationDetails toDetails(BackupLocationDetails backupLocationDetails) {
        if ( backupLocationDetails == null ) {
            return null;
        }

        BackupLocationDetails backupLocationDetails1 = new BackupLocationDetails();

        backupLocationDetails1.setGuid( backupLocationDetails.getGuid() );
        backupLocationDetails1.setBackup( backupLocationDetails.getBackup() );
        backupLocationDetails1.setBackupDestination( backupLocationDetails.getBackupDestination() );
        backupLocationDetails1.setRoleType( backupLocationDetails.getRoleType() );
        backupLocationDetails1.setStatus( backupLocationDetails.getStatus() );
        backupLocationDetails1.setStatusInfo( backupLocationDetails.getStatusInfo() );
        backupLocationDetails1.setRetentionHint( backupLocationDetails.getRetentionHint() );

        return backupLocationDetails1;
    }

    /**
     * Only the guid is taken, so the resulting NameAndGuid has no name.
     */
    protected NameAndGuid backupDetailsToNameAndGuid(BackupDetails backupDetails) {
        if ( backupDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupDetails.getGuid() );

        return nameAndGuid;
    }

    /**
     * Keeps both guid and name of the destination.
     */
    protected NameAndGuid backupDestinationDetailsToNameAndGuid(BackupDestinationDetails backupDestinationDetails) {
        if ( backupDestinationDetails == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( backupDestinationDetails.getGuid() );
        nameAndGuid.setName( backupDestinationDetails.getName() );

        return nameAndGuid;
    }

    /**
     * Turns the API NameAndGuid into the core DTO; the parameter type is written in full because
     * the simple name here means the core class.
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
     * Converts a list record and also maps its status into BackupLocationStatus; this is the only
     * conversion in the class that sets a status.
     */
    protected eu.jaldato.pelnovo.core.domain.BackupLocation backupLocationListRecordToBackupLocation(BackupLocationListRecord backupLocationListRecord) {
        if ( backupLocationListRecord == null ) {
            return null;
        }

        eu.jaldato.pelnovo.core.domain.BackupLocation backupLocation = new eu.jaldato.pelnovo.core.domain.BackupLocation();

        backupLocation.setGuid( backupLocationListRecord.getGuid() );
        backupLocation.setBackup( nameAndGuidToNameAndGuid( backupLocationListRecord.getBackup() ) );
        backupLocation.setBackupDestination( nameAndGuidToNameAndGuid( backupLocationListRecord.getBackupDestination() ) );
        backupLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupLocationListRecord.getRoleType() ), BackupDestinationRoleType.class ) );
        backupLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupLocationListRecord.getStatus() ), BackupLocationStatus.class ) );

        return backupLocation;
    }

    /**
     * Keeps guid and name; the time part of the source is dropped.
     */
    protected NameAndGuid nameAndGuidAndTimeToNameAndGuid(NameAndGuidAndTime nameAndGuidAndTime) {
        if ( nameAndGuidAndTime == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( nameAndGuidAndTime.getGuid() );
        nameAndGuid.setName( nameAndGuidAndTime.getName() );

        return nameAndGuid;
    }

    /**
     * Keeps guid and name; the type part of the source is dropped.
     */
    protected NameAndGuid nameGuidAndTypeToNameAndGuid(NameGuidAndType nameGuidAndType) {
        if ( nameGuidAndType == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( nameGuidAndType.getGuid() );
        nameAndGuid.setName( nameGuidAndType.getName() );

        return nameAndGuid;
    }

    /**
     * Reduces the backup through the time-dropping helper and the destination through the
     * type-dropping helper; no status is set on the result.
     */
    protected BackupLocation backupLocationForRestoreListRecordToBackupLocation(BackupLocationForRestoreListRecord backupLocationForRestoreListRecord) {
        if ( backupLocationForRestoreListRecord == null ) {
            return null;
        }

        BackupLocation backupLocation = new BackupLocation();

        backupLocation.setGuid( backupLocationForRestoreListRecord.getGuid() );
        backupLocation.setBackup( nameAndGuidAndTimeToNameAndGuid( backupLocationForRestoreListRecord.getBackup() ) );
        backupLocation.setBackupDestination( nameGuidAndTypeToNameAndGuid( backupLocationForRestoreListRecord.getBackupDestination() ) );
        backupLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( backupLocationForRestoreListRecord.getRoleType() ), BackupDestinationRoleType.class ) );

        return backupLocation;
    }
}
