/*
 * Reads cloud service providers through the generated client: one by guid, all of them, and a
 * provider's password for a given client id. The first two pass through
 * CloudServiceProviderMapper, while the password response is returned as the client model; each
 * ApiException is rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.mapper.CloudServiceProviderMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudServiceProviderControllerApi;
import io.swagger.client.model.CloudServiceProviderPasswordResponse;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class CloudServiceProviderController {

    private final static CloudServiceProviderControllerApi API = new CloudServiceProviderControllerApi();

    private final static CloudServiceProviderMapper MAP = Mappers.getMapper(CloudServiceProviderMapper.class);

    public static CloudServiceProvider get(String guid) {
        try {
            return MAP.toDomain(API.getCloudServiceProvider(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<CloudServiceProvider> list() {
        try {
            // All six query parameters are null, so no filter or paging value is sent from this
            // side.
            return MAP.toDomain(API.listCloudServiceProviders(null,
                    null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static CloudServiceProviderPasswordResponse getPassword(String guid, String clientId) {
        try {
            // No mapping: the caller gets the client's CloudServiceProviderPasswordResponse
            // directly.
            return API.getCloudServiceProviderPassword(guid, clientId);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private CloudServiceProviderController() {}

}
