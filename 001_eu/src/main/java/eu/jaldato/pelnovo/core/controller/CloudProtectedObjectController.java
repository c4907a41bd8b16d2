/*
 * Lists the child objects of a cloud protected object for a given tab and user, mapping them to
 * CloudProtectedObjectDetails and rethrowing ApiException as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.CloudProtectedObjectDetails;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.CloudProtectedObjectMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudProtectedObjectControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CloudProtectedObjectController {

    private static final CloudProtectedObjectControllerApi API = new CloudProtectedObjectControllerApi();

    private static final CloudProtectedObjectMapper MAP = Mappers.getMapper(CloudProtectedObjectMapper.class);

    public static List<CloudProtectedObjectDetails> listCloudProtectedObjects(String guid, String tab, String userGuid, String userType) {
        try {
           // Of sixteen positional arguments, guid is first, tab fourteenth, userGuid fifteenth
           // and userType sixteenth, with the twelve between null. The response wraps the list,
           // which is unwrapped before mapping.
           return MAP.toDomains(API.listChildren(guid, null, null, null, null, null, null, null, null, null, null, null, null, tab, userGuid, userType).getCloudProtectedObjectDetailsList());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
