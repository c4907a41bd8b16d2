/*
 * Reads, lists, creates, updates and deletes cloud service providers through one shared generated
 * client. Reads are mapped to CloudServiceProvider domain objects, create returns the generated
 * response unmapped, and update and delete return nothing. Every ApiException is rethrown as
 * APIErrorException; the fully qualified name used in some catches is the same imported class.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.CloudServiceProviderMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudServiceProviderControllerApi;
import io.swagger.client.model.CloudServiceProviderCreateResponse;
import io.swagger.client.model.CloudServiceProviderRequest;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CloudServiceProviderController {
    private static final CloudServiceProviderControllerApi API = new CloudServiceProviderControllerApi();

    private static final CloudServiceProviderMapper MAP = Mappers.getMapper(CloudServiceProviderMapper.class);

    public static CloudServiceProvider get(String guid){
        try {
            return MAP.toDomain(API.getCloudServiceProvider(guid));
        } catch (ApiException e) {
            throw new eu.jaldato.pelnovo.core.exception.APIErrorException(e);
        }
    }

    public static List<CloudServiceProvider> list(){
        try {
            return MAP.toDomain(API.listCloudServiceProviders(null, null,
                    null, null, null, null));
        } catch (ApiException e) {
            throw new eu.jaldato.pelnovo.core.exception.APIErrorException(e);
        }
    }

    public static CloudServiceProviderCreateResponse createServiceProvider(CloudServiceProviderRequest body) {
        try {
            // The generated response is handed back without mapping.
            return API.createCloudServiceProvider(body);
        } catch (ApiException e) {
            throw new eu.jaldato.pelnovo.core.exception.APIErrorException(e);
        }
    }

    public static void deleteServiceProvider(String guid) {
        try {
            API.deleteCloudServiceProvider(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void updateServiceProvider(String guid, CloudServiceProviderRequest providerRequest) {
        try {
            // The result of the update call is not used; callers re-read with get to see the
            // stored state.
            API.updateCloudServiceProvider(guid, providerRequest);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
