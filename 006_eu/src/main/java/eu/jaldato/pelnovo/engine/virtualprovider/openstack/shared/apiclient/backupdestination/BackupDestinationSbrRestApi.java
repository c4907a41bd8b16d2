/*
 * Reads backup destinations through the generated Swagger client and turns the responses into
 * domain objects with a MapStruct mapper. The client and the mapper are static fields, so every
 * instance shares them. A checked ApiException from either call is rethrown as APIErrorException,
 * so callers of these methods never handle the Swagger exception type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.backupdestination;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.mapper.BackupDestinationMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupDestinationControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class BackupDestinationSbrRestApi implements BackupDestinationSbrClient {

    private static final BackupDestinationControllerApi API = new BackupDestinationControllerApi();
    private static final BackupDestinationMapper MAP = Mappers.getMapper(BackupDestinationMapper.class);

    @Override
    public BackupDestination get(String bdGuid) {
        try {
            return MAP.toDomain(API.getBackupDestination(bdGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    @Override
    public List<BackupDestination> list() {
        try {
            // Every filter and paging argument is null, so no query parameter narrows the listing.
            return MAP.toDomains(API.listBackupDestinations(null, null, null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
