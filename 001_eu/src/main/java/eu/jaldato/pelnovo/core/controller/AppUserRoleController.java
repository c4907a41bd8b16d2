/*
 * Provides static operations on user roles: lookup, listing, create, update, delete and clone,
 * plus editing a role's privilege contexts and privileges. Role reads and lists go through the
 * mapper into domain objects. Create, update and clone return the client's response models
 * unchanged, so callers receive API types from those calls. Every client ApiException is rethrown
 * as APIErrorException, and no method here is synchronized.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.AppUserRole;
import eu.jaldato.pelnovo.core.domain.PrivilegeContext;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.AppUserRoleMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppUserRoleControllerApi;
import io.swagger.client.model.AppUserRoleCloneResponseDto;
import io.swagger.client.model.AppUserRoleGuidNameDto;
import io.swagger.client.model.CloneDTO;
import io.swagger.client.model.LegacyAppUserRoleDetailsDto;
import io.swagger.client.model.StringDTO;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class AppUserRoleController {

    private static final AppUserRoleControllerApi ROLE_API = new AppUserRoleControllerApi();
    private static final AppUserRoleMapper ROLE_MAPPER = Mappers.getMapper(AppUserRoleMapper.class);

    public static AppUserRole get(String guid) {
        try {
            return ROLE_MAPPER.toDomain(ROLE_API.getRole(guid));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static List<PrivilegeContext> getContexts(String guid){
        try {
            // Contexts are listed per role guid and mapped into PrivilegeContext domain objects.
            return ROLE_MAPPER.toContextDomains(ROLE_API.listContexts(guid));
        } catch(ApiException exception){
            throw new APIErrorException(exception);
        }
    }

    public static void addContext(String roleGuid, PrivilegeContext privilegeContext) {
        try {
            // The domain context is passed through the mapper's toContextDomain and the result is
            // sent as the body; nothing is returned to the caller.
            ROLE_API.addContext(roleGuid,ROLE_MAPPER.toContextDomain(privilegeContext));
        } catch(ApiException exception){
            throw new APIErrorException(exception);
        }
    }

    public static void removeContext(String guid, String contextGuid){
        try {
            // The context guid is wrapped in a StringDTO body and sent alongside the role guid.
            StringDTO bodyDTO = new StringDTO();
            bodyDTO.setValue(contextGuid);
            ROLE_API.removeContext(guid, bodyDTO);
        } catch(ApiException exception){
            throw new APIErrorException(exception);
        }
    }

    /**
     * Unlike removePrivilege, the caller builds the body here, so the privilege text is not
     * checked before it is sent.
     */
    public static void addPrivilege(String roleGuid, StringDTO stringDTO) {
        try {
            ROLE_API.addPrivilege(roleGuid, stringDTO);
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static void removePrivilege(String roleGuid, String privilege) {
        try {
            // valueOf restricts the text to a constant name of the client's privilege enum. An
            // unknown name throws IllegalArgumentException and null throws NullPointerException;
            // both happen before any request and neither is caught by the ApiException handler.
            // Matching is case-sensitive, so a value that differs from a constant only in letter
            // case is rejected.
            LegacyAppUserRoleDetailsDto.PrivilegesEnum privilegesEnum = LegacyAppUserRoleDetailsDto.PrivilegesEnum.valueOf(privilege);
            StringDTO stringDTO = new StringDTO();
            stringDTO.setValue(privilegesEnum.name());
            ROLE_API.removePrivilege(roleGuid, stringDTO);
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static List<AppUserRole> list() {
        try {
            return ROLE_MAPPER.toDomains(ROLE_API.listRoles(null, null, null,
                    null, null, null));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static AppUserRoleGuidNameDto createRole(AppUserRole appUserRole) {
        try {
            return ROLE_API.createRole(ROLE_MAPPER.toRequest(appUserRole));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static AppUserRoleGuidNameDto updateRole(String guid, AppUserRole appUserRole) {
        try {
            return ROLE_API.updateRole(guid, ROLE_MAPPER.toRequest(appUserRole));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static void deleteRole(String guid) {
        try {
            ROLE_API.deleteRole(guid);
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static AppUserRoleCloneResponseDto clone(String guid, CloneDTO cloneDTO) {
        try {
            // Delegates to the client's cloneRule method with the caller's clone settings and
            // returns its response as is.
            return ROLE_API.cloneRule(guid, cloneDTO);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
