/*
 * Reads and updates the local metadata of a backup destination through the generated REST client,
 * mapping between client models and LocalMetadata with a MapStruct mapper and rethrowing each
 * ApiException as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.LocalMetadata;
import eu.jaldato.pelnovo.engine.api.mapper.LocalMetadataMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.LocalMetadataControllerApi;

import org.mapstruct.factory.Mappers;

/**
 * @deprecated Extend {@link LocalMetadataRepository} instead
 */
@Deprecated
class LocalMetadataController {

    private static final LocalMetadataControllerApi API = new LocalMetadataControllerApi();
    private static final LocalMetadataMapper MAP = Mappers.getMapper(LocalMetadataMapper.class);

    public static LocalMetadata getLocalMetadata(String backupDestinationGuid) {
        try {
            return MAP.toDomain(API.getLocalMetadata(backupDestinationGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * No GUID is passed apart from the mapped request body, which is built from the whole metadata
     * object.
     */
    public static void updateLocalMetadataStatus(LocalMetadata metadata) {
        try {
            API.updateLocalMetadata(MAP.toRequest(metadata));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private LocalMetadataController() {
    }

}
