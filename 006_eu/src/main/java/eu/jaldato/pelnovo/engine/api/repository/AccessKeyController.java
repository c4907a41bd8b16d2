/*
 * Wraps the generated REST client for access keys in static calls that return domain objects. Each
 * method sends one request through the shared AccessKeyControllerApi, converts the reply with the
 * MapStruct mapper, and turns a checked ApiException into APIErrorException. APIErrorException
 * must be unchecked, since no method declares it. The class is package-private and is reached
 * through AccessKeyRepository.Production.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.mapper.AccessKeyMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AccessKeyControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class AccessKeyController {

    /**
     * One client and one mapper are built when the class loads, and every call shares them.
     */
    private static final AccessKeyControllerApi API = new AccessKeyControllerApi();

    private static final AccessKeyMapper MAP = Mappers.getMapper(AccessKeyMapper.class);

    private AccessKeyController() {
        // empty constructor
    }

    public static AccessKey get(String guid) {
        try {
            return MAP.toDomain(API.getAccessKey(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AccessKey> list() {
        // Sends the same request as the filtered overload, with all five filters null.
        return list(null, null, null, null, null);
    }

    public static List<AccessKey> list(String hvm, String authenticationDomain, String project, String dataCenter, Boolean present) {
        try {
            // The six leading arguments are always null. Only the last five come from the caller,
            // in the order hvm, authenticationDomain, project, dataCenter, present.
            return MAP.toDomains(API.listAccessKeys(null, null, null,
                null, null, null, hvm, authenticationDomain, project,
                dataCenter, present));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AccessKey> listDetailed(String hvm, String authenticationDomain, String project, String dataCenter, Boolean present) {
        try {
            return MAP.toDomainsDetailed(API.listDetailedAccessKeys(null, null, null,
                null, null, null, hvm, authenticationDomain,
                project, dataCenter, present));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

}
