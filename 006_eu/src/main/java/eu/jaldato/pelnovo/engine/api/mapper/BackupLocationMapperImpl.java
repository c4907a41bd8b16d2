/*
 * Implements BackupLocationMapper. It reads BackupLocationDetails into a BackupLocation, writes a
 * BackupLocation out as a BackupFileLocationRequest, and copies one BackupLocationDetails into a
 * new one. Nested backup and destination details are reduced to engine NameAndGuid references by
 * the two protected helpers at the end. Enum values pass through the two inherited enum helpers,
 * which receive the target enum class. Every method returns null for a null argument.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupLocationStatus;

import io.swagger.client.model.BackupDestinationDetails;
import io.swagger.client.model.BackupDetails;
import io.swagger.client.model.BackupFileLocationRequest;
import io.swagger.client.model.BackupLocationDetails;
import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class BackupLocationMapperImpl extends BackupLocationMapper {

    /**
     * Sets both the NameAndGuid object and its name and guid, read from it, on a new BackupRule.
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
     * Converts in order through the inherited toStringDTO; null gives null, and an empty list
     * gives an empty list.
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
    public BackupLocation toEntity(BackupLocationDetails details) {
        if ( details == null ) {
            return null;
        }

        BackupLocation backupLocation = new BackupLocation();

        backupLocation.setGuid( details.getGuid() );
        // Only the backup's guid is kept, while the destination keeps guid and name; see the two
        // helpers at the end.
        backupLocation.setBackup( backupDetailsToNameAndGuid( details.getBackup() ) );
        backupLocation.setBackupDestination( backupDestinationDetailsToNameAndGuid( details.getBackupDestination() ) );
        backupLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getRoleType() ), BackupDestinationRoleType.class ));
        backupLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( details.getStatus() ), BackupLocationStatus.class ));

        return backupLocation;
    }

    /**
     * Produces a request with only guid, destination, role type and status set; every other
     * request field, including the backup file, is left unset. The destination is turned into a
     * client NameAndGuid by the inherited mapNameAndGuidToAPIsNameAndGuid.
     */
    @Override
    public BackupFileLocationRequest toRequest(BackupLocation location) {
        if ( location == null ) {
            return null;
        }

        BackupFileLocationRequest backupFileLocationRequest = new BackupFileLocationRequest();

        backupFileLocationRequest.setGuid( location.getGuid() );
        backupFileLocationRequest.setBackupDestination( mapNameAndGuidToAPIsNameAndGuid( location.getBackupDestination() ) );
        backupFileLocationRequest.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( location.getRoleType() ), BackupFileLocationRequest.RoleTypeEnum.class ));
        // Status is a BackupLocationStatus on the domain side and is passed to the enum helpers
        // with the request's StatusEnum.class as the target.
        backupFileLocationRequest.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( location.getStatus() ), BackupFileLocationRequest.StatusEnum.class ));

        return backupFileLocationRequest;
    }

    /**
     * Returns a new BackupLocation on each call, filled exactly as toEntity fills it, so either
     * method gives the same field values for the same input.
     */
    @Override
    public BackupLocation toDomain(BackupLocationDetails locationDetails) {
        if ( locationDetails == null ) {
            return null;
        }

        BackupLocation backupLocation = new BackupLocation();

        backupLocation.setGuid( locationDetails.getGuid() );
        backupLocation.setBackup( backupDetailsToNameAndGuid( locationDetails.getBackup() ) );
        backupLocation.setBackupDestination( backupDestinationDetailsToNameAndGuid( locationDetails.getBackupDestination() ) );
        backupLocation.setRoleType( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( locationDetails.getRoleType() ), BackupDestinationRoleType.class ));
        backupLocation.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( locationDetails.getStatus() ), BackupLocationStatus.class ));

        return backupLocation;
    }

    /**
     * Builds a new BackupLocationDetails from the seven fields listed below, including statusInfo
     * and retentionHint, which the domain mappings do not read. Nested backup and destination
     * objects go from getter to setter without conversion.
     */
    @Override
    public BackupLocationDetails toDetails(BackupLocationDetails locationDetails) {
        if ( locationDetails == null ) {
            return null;
        }

        BackupLocationDetails backupLocationDetails = new BackupLocationDetails();

        backupLocationDetails.setGuid( locationDetails.getGuid() );
        backupLocationDetails.setBackup( locationDetails.getBackup() );
        backupLocationDetails.setBackupDestination( locationDetails.getBackupDestination() );
        backupLocationDetails.setRoleType( locationDetails.getRoleType() );
        backupLocationDetails.setStatus( locationDetails.getStatus() );
        backupLocationDetails.setStatusInfo( locationDetails.getStatusInfo() );
        backupLocationDetails.setRetentionHint( locationDetails.getRetentionHint() );

        return backupLocationDetails;
    }

    /**
     * Keeps only the backup's guid; the result's name stays unset.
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
     * Keeps the destination's guid and name and drops its other details, such as space figures and
     * flags.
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
}
