/*
 * Converts LocalMetadata to and from the backup-destination API models. Outgoing, storeTime
 * becomes the request's init, and guid and status are carried across. Incoming, guid, status and
 * the expected-to-be-mounted flag are copied, and storeTime is derived by initExist. Status
 * crosses in both directions through the same two-step inherited enum conversion. Each method
 * returns null for null input.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.LocalMetadata;
import eu.jaldato.pelnovo.engine.api.enums.LocalMetadataBackupDestinationStatus;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.LocalMetadataBackupDestinationDetails;
import io.swagger.client.model.LocalMetadataBackupDestinationRequest;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class LocalMetadataMapperImpl extends LocalMetadataMapper {

    /**
     * The source object is passed to setNameAndGuid, and its name and guid are also copied onto
     * the rule.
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
     * Each string goes through toStringDTO in order. An empty list yields an empty list.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public LocalMetadataBackupDestinationRequest toRequest(LocalMetadata domain) {
        if ( domain == null ) {
            return null;
        }

        LocalMetadataBackupDestinationRequest localMetadataBackupDestinationRequest = new LocalMetadataBackupDestinationRequest();

        localMetadataBackupDestinationRequest.setInit( mapDateToOffsetDateTime( domain.getStoreTime() ) );
        localMetadataBackupDestinationRequest.setBackupDestinationGuid( domain.getBackupDestinationGuid() );
        // Status goes to an intermediate enum-and-description form, then to the request's own
        // StatusEnum.
        localMetadataBackupDestinationRequest.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( domain.getStatus() ) , LocalMetadataBackupDestinationRequest.StatusEnum.class ) );

        return localMetadataBackupDestinationRequest;
    }

    @Override
    public LocalMetadata toDomain(LocalMetadataBackupDestinationDetails dto) {
        if ( dto == null ) {
            return null;
        }

        LocalMetadata localMetadata = new LocalMetadata();

        localMetadata.setBackupDestinationGuid( dto.getBackupDestinationGuid() );
        // The reverse of the outgoing status step, ending in LocalMetadataBackupDestinationStatus.
        localMetadata.setStatus( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( dto.getStatus() ) , LocalMetadataBackupDestinationStatus.class ) );
        localMetadata.setExpectedToBeMounted( dto.isExpectedToBeMounted() );
        // Whole seconds only, or null when the details carry no init.
        localMetadata.setStoreTime( initExist( dto ) );

        return localMetadata;
    }
}
