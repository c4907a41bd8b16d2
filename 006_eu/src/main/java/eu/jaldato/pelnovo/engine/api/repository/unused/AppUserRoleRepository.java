/*
 * Public read-only role interface. Its Production implementation, obtained through
 * internalServer(), forwards get and list to AppUserRoleController without change.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.AppUserRole;

import java.util.List;

@Deprecated
public interface AppUserRoleRepository {
    AppUserRole get(String guid);

    List<AppUserRole> list();

    /**
     * A new Production is created on every call.
     */
    static AppUserRoleRepository internalServer() {
        return new Production();
    }

    final class Production implements AppUserRoleRepository {
        private Production() {
        }

        @Override
        public AppUserRole get(String guid) {
            return AppUserRoleController.get(guid);
        }

        @Override
        public List<AppUserRole> list() {
            return AppUserRoleController.list();
        }
    }
}
