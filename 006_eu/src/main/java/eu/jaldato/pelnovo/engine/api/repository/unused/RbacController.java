/*
 * Fetches the context and privilege lists through one shared RbacControllerApi client. Each
 * returned EnumNameAndDescription is reduced to its name and its description is dropped. Any
 * ApiException is rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;

import io.swagger.client.ApiException;
import io.swagger.client.api.RbacControllerApi;
import io.swagger.client.model.EnumNameAndDescription;

import java.util.List;
import java.util.stream.Collectors;

@Deprecated
class RbacController {

    private static final RbacControllerApi roleApi = new RbacControllerApi();

    public static List<String> getContexts() {
        try {
            // Keeps the order in which the client returns entries; an empty response yields an
            // empty list.
            return roleApi.getContexts().stream().map(EnumNameAndDescription::getName).collect(Collectors.toList());
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }
    
    public static List<String> getPrivileges() {
        try {
            return roleApi.getPrivileges().stream().map(EnumNameAndDescription::getName).collect(Collectors.toList());
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    private RbacController() {
    }

}
