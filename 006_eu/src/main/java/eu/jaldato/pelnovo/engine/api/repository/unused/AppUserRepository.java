/*
 * Public interface for user operations. Its single implementation, Production, passes every call
 * straight to the static AppUserController, so the controller's synchronization and its
 * APIErrorException on remote failure apply here too. Callers obtain an instance through
 * internalServer().
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.AppUser;
import eu.jaldato.pelnovo.engine.api.domain.AppUserSettings;

import java.util.List;

@Deprecated
public interface AppUserRepository {
    AppUser get(String guid);

    List<AppUser> list();

    AppUser create(AppUser appUser);

    /**
     * There are two update overloads. This one sends the whole user, keyed by its own guid; the
     * next sets the settings of the user named by guid.
     */
    AppUser update(AppUser appUser);

    AppUserSettings update(String guid, AppUserSettings settings);

    void changePassword(String guid, String password);

    /**
     * activeState is a string. The controller treats only true, TRUE, t and 1 as active and
     * anything else as inactive.
     */
    void changeActiveState(String guid, String activeState);

    void delete(String guid);

    /**
     * Returns a fresh, stateless Production on each call.
     */
    static AppUserRepository internalServer() {
        return new Production();
    }

    final class Production implements AppUserRepository {
        private Production() {
        }

        @Override
        public AppUser get(String guid) {
            return AppUserController.get(guid);
        }

        @Override
        public List<AppUser> list() {
            return AppUserController.list();
        }

        @Override
        public AppUser create(AppUser appUser) {
            return AppUserController.create(appUser);
        }

        @Override
        public AppUser update(AppUser appUser) {
            return AppUserController.update(appUser);
        }

        @Override
        public AppUserSettings update(String guid, AppUserSettings settings) {
            return AppUserController.update(guid, settings);
        }

        @Override
        public void changePassword(String guid, String password) {
            AppUserController.changePassword(guid, password);
        }

        @Override
        public void changeActiveState(String guid, String activeState) {
            AppUserController.changeActiveState(guid, activeState);
        }

        @Override
        public void delete(String guid) {
            AppUserController.delete(guid);
        }
    }
}
