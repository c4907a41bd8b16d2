/*
 * Exposes one lookup that passes an entity type, guid and tab to the generated client's
 * getContainerFolderForFeatures call and maps the result to CloudProtectedObjectDetails domain
 * objects, rethrowing ApiException as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.CloudProtectedObjectDetails;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.CloudProtectedObjectMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudProtectedEntityControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CloudProtectedEntityController {
    private static final CloudProtectedEntityControllerApi API = new CloudProtectedEntityControllerApi();

    private static final CloudProtectedObjectMapper MAP = Mappers.getMapper(CloudProtectedObjectMapper.class);

    public static List<CloudProtectedObjectDetails> getContainerFolderForFeatures(String protectedEntityType, String guid, String tab) {
        try {
            // The three arguments are forwarded unchanged and in the same order; the mapper class
            // is the same one CloudProtectedObjectController uses.
            return MAP.toDomains(API.getContainerFolderForFeatures(protectedEntityType, guid, tab));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
