/*
 * Read-only access to roles. Each method calls the generated AppUserRoleControllerApi once and
 * maps the result to AppUserRole through the shared MapStruct mapper. Any ApiException is rethrown
 * as the unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.AppUserRole;
import eu.jaldato.pelnovo.engine.api.mapper.AppUserRoleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppUserRoleControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class AppUserRoleController {
    /**
     * The client and mapper are created once at class initialization and shared by both methods.
     */
    private static final AppUserRoleControllerApi roleApi = new AppUserRoleControllerApi();
    private static final AppUserRoleMapper roleMapper = Mappers.getMapper(AppUserRoleMapper.class);

    public static AppUserRole get(String guid) {
        try {
            return roleMapper.toDomain(roleApi.getRole(guid));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static List<AppUserRole> list() {
        try {
            // Passes null for all six arguments of listRoles.
            return roleMapper.toDomains(roleApi.listRoles(null, null, null, null, null, null));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    private AppUserRoleController() {
    }
}
