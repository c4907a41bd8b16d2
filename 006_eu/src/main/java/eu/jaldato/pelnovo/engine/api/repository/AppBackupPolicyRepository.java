/*
 * Exposes backup-policy operations through an interface. Production's constructor is private, so
 * internalServer is the only way to get an instance, and Production forwards each call to
 * AppBackupPolicyController unchanged.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.policy.AppBackupPolicy;

import java.util.List;

public interface AppBackupPolicyRepository {

    AppBackupPolicy get(String guid);

    List<AppBackupPolicy> list();

    List<AppBackupPolicy> listDetailed();

    AppBackupPolicy create(AppBackupPolicy policy);

    AppBackupPolicy update(AppBackupPolicy policy);

    void delete(String guid);

    static AppBackupPolicyRepository internalServer() {
        return new Production();
    }

    /**
     * Declared final with a private constructor, so instances come only from internalServer.
     */
    final class Production implements AppBackupPolicyRepository {

        private Production() {
            // empty constructor
        }

        @Override
        public AppBackupPolicy get(String guid) {
            return AppBackupPolicyController.get(guid);
        }

        @Override
        public List<AppBackupPolicy> list() {
            return AppBackupPolicyController.list();
        }

        @Override
        public List<AppBackupPolicy> listDetailed() {
            return AppBackupPolicyController.listDetailed();
        }

        @Override
        public AppBackupPolicy create(AppBackupPolicy policy) {
            return AppBackupPolicyController.create(policy);
        }

        @Override
        public AppBackupPolicy update(AppBackupPolicy policy) {
            // The controller's class lock still applies here, because this method forwards to its
            // synchronized update.
            return AppBackupPolicyController.update(policy);
        }

        @Override
        public void delete(String guid) {
            AppBackupPolicyController.delete(guid);
        }
    }
}
