/*
 * Static wrappers around the generated AppUserGroupControllerApi client for creating, reading,
 * listing, updating and deleting groups, and for adding or removing one user or one role in a
 * group. Every method makes a single remote call and maps the response to the domain AppUserGroup
 * through the shared MapStruct mapper. It turns any ApiException into the unchecked
 * APIErrorException. The membership methods return the group as the server sends it back after the
 * change. AppUserGroupRepository.Production forwards each of its calls here.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.AppUserGroup;
import eu.jaldato.pelnovo.engine.api.mapper.AppUserGroupMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.AppUserGroupControllerApi;
import io.swagger.client.model.StringDTO;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class AppUserGroupController {
    /**
     * The client and mapper are created once when the class initializes and are shared by every
     * method.
     */
    private static final AppUserGroupControllerApi groupApi = new AppUserGroupControllerApi();
    private static final AppUserGroupMapper groupMapper = Mappers.getMapper(AppUserGroupMapper.class);

    public static AppUserGroup get(String guid) {
        try {
            return groupMapper.toDomain(groupApi.getGroup(guid));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static List<AppUserGroup> list() {
        try {
            // Passes null for all six arguments of listGroups.
            return groupMapper.toDomains(groupApi.listGroups(null, null, null, null, null, null));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static AppUserGroup createGroup(AppUserGroup group) {
        try {
            // createGroup and updateGroup build their request bodies with the same toRequest
            // mapping.
            return groupMapper.toDomain(groupApi.createGroup(groupMapper.toRequest(group)));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static AppUserGroup updateGroup(String guid, AppUserGroup group) {
        try {
            // The path uses the guid argument, not a value read from group.
            return groupMapper.toDomain(groupApi.updateGroup(guid, groupMapper.toRequest(group)));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static void deleteGroup(String guid) {
        try {
            groupApi.deleteGroup(guid);
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    /**
     * The four membership methods are static synchronized, so they lock the class and run one at a
     * time. The create, read, list, update and delete methods above do not take this lock.
     */
    public static synchronized AppUserGroup addUser(String groupGuid, String userGuid) {
        // The endpoint takes a list of StringDTO values, so the single user guid is wrapped and
        // sent as a one-element list.
        var body = new StringDTO();
        body.setValue(userGuid);
        try {
            return groupMapper.toDomain(groupApi.addUsersToGroup(groupGuid, List.of(body)));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static synchronized AppUserGroup removeUser(String groupGuid, String userGuid) {
        var body = new StringDTO();
        body.setValue(userGuid);
        try {
            // Sends the same one-element list as addUser, but to the remove endpoint.
            return groupMapper.toDomain(groupApi.removeUsersFromGroup(groupGuid, List.of(body)));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static synchronized AppUserGroup addRole(String groupGuid, String roleGuid) {
        // Roles are sent the same way as users: one guid wrapped in a StringDTO inside a
        // one-element list.
        var body = new StringDTO();
        body.setValue(roleGuid);
        try {
            return groupMapper.toDomain(groupApi.addRolesToGroup(groupGuid, List.of(body)));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }

    public static synchronized AppUserGroup removeRole(String groupGuid, String roleGuid) {
        var body = new StringDTO();
        body.setValue(roleGuid);
        try {
            return groupMapper.toDomain(groupApi.removeRolesFromGroup(groupGuid, List.of(body)));
        } catch (ApiException exception) {
            throw new APIErrorException(exception);
        }
    }
}
