/*
 * Exposes static lookup, listing and deletion of access keys. It wraps one shared generated API
 * client and converts the client's responses to domain objects through a MapStruct mapper. Any
 * ApiException from the client is rethrown as APIErrorException, which must be unchecked because
 * no method declares it.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.AccessKey;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.AccessKeyManagerMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AccessKeyControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class AccessKeyController {

    private  static final AccessKeyControllerApi API = new AccessKeyControllerApi();
    private static final AccessKeyManagerMapper MAP = Mappers.getMapper(AccessKeyManagerMapper.class);

    public static AccessKey get(String guid) {
        try {
            return MAP.toDomain(API.getAccessKey(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AccessKey> list() {
        try {
            // Every filter and paging argument is null, so the list holds whatever the service
            // returns for an unfiltered query.
            return MAP.toDomains(API.listAccessKeys(null, null, null, null, null,
                    null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteAccessKey(guid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
