/*
 * Manages user groups on the remote service through static calls: lookup, listing, create, update
 * and delete, plus adding or removing one user or one role at a time. One shared mapper converts
 * domain groups to request models and responses back to domain groups, and each ApiException is
 * rethrown as APIErrorException. The four membership methods are synchronized on the class, so
 * membership changes made here are applied one after another; the create, read, update and delete
 * calls are not locked.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.AppUserGroup;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.AppUserGroupMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppUserGroupControllerApi;
import io.swagger.client.model.StringDTO;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class AppUserGroupController {

    private static final AppUserGroupControllerApi groupApi = new AppUserGroupControllerApi();
    private static final AppUserGroupMapper groupMapper = Mappers.getMapper(AppUserGroupMapper.class);

    public static AppUserGroup get(String guid) {
        try {
            return groupMapper.toDomain(groupApi.getGroup(guid));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static List<AppUserGroup> list() {
        try {
            return groupMapper.toDomains(groupApi.listGroups(null, null,
                    null, null, null, null));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static AppUserGroup createGroup(AppUserGroup group) {
        try {
            return groupMapper.toDomain(groupApi.createGroup(groupMapper.toRequest(group)));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    /**
     * The target group is named by the guid argument, which is sent separately from the mapped
     * body.
     */
    public static AppUserGroup updateGroup(String guid, AppUserGroup group) {
        try {
            return groupMapper.toDomain(groupApi.updateGroup(guid, groupMapper.toRequest(group)));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static void deleteGroup(String guid) {
        try {
            groupApi.deleteGroup(guid);
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public synchronized static AppUserGroup addUser(String groupGuid, String userGuid) {
        // The membership endpoint takes a list, so the single user guid is wrapped in a StringDTO
        // inside a one-element list. The response is mapped to a domain group and returned.
        StringDTO body = new StringDTO();
        body.setValue(userGuid);
        try {
            return groupMapper.toDomain(groupApi.addUsersToGroup(groupGuid,List.of(body)));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public synchronized static AppUserGroup removeUser(String groupGuid, String userGuid) {
        // Mirrors addUser with the same one-element body but calls the removal endpoint.
        StringDTO body = new StringDTO();
        body.setValue(userGuid);
        try {
            return groupMapper.toDomain(groupApi.removeUsersFromGroup(groupGuid,List.of(body)));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public synchronized static AppUserGroup addRole(String groupGuid, String roleGuid) {
        // Uses the same single-element list pattern as the user methods, here carrying a role
        // guid.
        StringDTO body = new StringDTO();
        body.setValue(roleGuid);
        try {
            return groupMapper.toDomain(groupApi.addRolesToGroup(groupGuid,List.of(body)));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public synchronized static AppUserGroup removeRole(String groupGuid, String roleGuid) {
        StringDTO body = new StringDTO();
        body.setValue(roleGuid);
        try {
            return groupMapper.toDomain(groupApi.removeRolesFromGroup(groupGuid, List.of(body)));
        } catch(ApiException exception) {
            throw new APIErrorException(exception);
        }
    }
}
