/*
 * Public interface for group and membership operations. Its single implementation, Production,
 * forwards each method unchanged to the static AppUserGroupController. Callers get an instance
 * through internalServer(), since the constructor of Production is private. Production holds no
 * state, so its instances are interchangeable. Remote failures reach the caller as the
 * APIErrorException thrown by the controller, and the controller's locking on membership changes
 * applies unchanged.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.AppUserGroup;

import java.util.List;

@Deprecated
public interface AppUserGroupRepository {
    AppUserGroup get(String guid);

    List<AppUserGroup> list();

    AppUserGroup createGroup(AppUserGroup group);

    AppUserGroup updateGroup(String guid, AppUserGroup group);

    void deleteGroup(String guid);

    /**
     * Returns the group as it stands after the user is added; removeUser, addRole and removeRole
     * follow the same pattern.
     */
    AppUserGroup addUser(String groupGuid, String userGuid);

    AppUserGroup removeUser(String groupGuid, String userGuid);

    AppUserGroup addRole(String groupGuid, String roleGuid);

    AppUserGroup removeRole(String groupGuid, String roleGuid);

    /**
     * Builds a new Production on each call; no instance is cached.
     */
    static AppUserGroupRepository internalServer() {
        return new Production();
    }

    /**
     * Because the class is final and its constructor is private, outside code obtains an instance
     * only through internalServer.
     */
    final class Production implements AppUserGroupRepository {
        private Production() {
        }

        @Override
        public AppUserGroup get(String guid) {
            return AppUserGroupController.get(guid);
        }

        @Override
        public List<AppUserGroup> list() {
            return AppUserGroupController.list();
        }

        @Override
        public AppUserGroup createGroup(AppUserGroup group) {
            return AppUserGroupController.createGroup(group);
        }

        @Override
        public AppUserGroup updateGroup(String guid, AppUserGroup group) {
            return AppUserGroupController.updateGroup(guid, group);
        }

        @Override
        public void deleteGroup(String guid) {
            AppUserGroupController.deleteGroup(guid);
        }

        @Override
        public AppUserGroup addUser(String groupGuid, String userGuid) {
            return AppUserGroupController.addUser(groupGuid, userGuid);
        }

        @Override
        public AppUserGroup removeUser(String groupGuid, String userGuid) {
            return AppUserGroupController.removeUser(groupGuid, userGuid);
        }

        @Override
        public AppUserGroup addRole(String groupGuid, String roleGuid) {
            return AppUserGroupController.addRole(groupGuid, roleGuid);
        }

        @Override
        public AppUserGroup removeRole(String groupGuid, String roleGuid) {
            return AppUserGroupController.removeRole(groupGuid, roleGuid);
        }
    }
}
