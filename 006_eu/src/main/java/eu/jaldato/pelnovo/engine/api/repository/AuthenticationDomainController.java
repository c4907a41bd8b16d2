/*
 * Wraps the generated AuthenticationDomainControllerApi client for reading authentication domains:
 * a single lookup, a password lookup and a list scoped by a GUID argument. Responses are mapped
 * through a shared static MapStruct mapper, and the checked ApiException is rethrown as
 * APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.mapper.AuthenticationDomainMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AuthenticationDomainControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class AuthenticationDomainController {

    private static final AuthenticationDomainControllerApi API = new AuthenticationDomainControllerApi();
    private static final AuthenticationDomainMapper MAP = Mappers.getMapper(AuthenticationDomainMapper.class);

    public static AuthenticationDomain get(String guid) {
        try {
            return MAP.toDomain(API.getAuthenticationDomain(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static String getPassword(String guid) {
        try {
            // Returns only the value field of the response object and does not pass through the
            // mapper.
            return API.getPasswordAuthenticationDomain(guid).getValue();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<AuthenticationDomain> list(String hvmGUID) {
        try {
            // hvmGUID is the seventh and only non-null argument; the other six are left null.
            return MAP.toDomains(API.listAuthenticationDomains(null, null, null, null, null, null, hvmGUID));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    private AuthenticationDomainController() {
    } // Static only

}
