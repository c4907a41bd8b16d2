/*
 * Groups the seven OS server repositories behind one registry, so callers reach each of them
 * through a single accessor. The production registry keeps one RepositoryRegistry.Lazy holder per
 * repository in static fields and returns what that holder yields on each call, so every
 * Production instance shares the same holders. Each holder is built from the matching interface's
 * internalServer factory.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;

public interface OsRepositoryRegistry {

    OSAgentRepository agent();

    OSAuthNodeRepository authNode();

    OSBackupPolicyRepository backupPolicy();

    OSDownloadRepository download();

    OsFeatureToggleRepository featureToggle();

    OSPurgeRepository purge();

    OSTaskRepository task();

    /**
     * Returns a new Production, but its fields are static, so every registry reads the same
     * holders.
     */
    static OsRepositoryRegistry httpClient() {
        return new Production();
    }

    class Production implements OsRepositoryRegistry {
        /**
         * Holders are created when the class is initialised; each one receives its factory as a
         * method reference rather than a built repository.
         */
        private static RepositoryRegistry.Lazy<OSAgentRepository> osAgentRepository = RepositoryRegistry.Lazy.of(OSAgentRepository::internalServer);
        private static RepositoryRegistry.Lazy<OSAuthNodeRepository> osAuthNodeRepository = RepositoryRegistry.Lazy.of(OSAuthNodeRepository::internalServer);
        private static RepositoryRegistry.Lazy<OSBackupPolicyRepository> osBackupPolicyRepository = RepositoryRegistry.Lazy.of(OSBackupPolicyRepository::internalServer);
        private static RepositoryRegistry.Lazy<OSDownloadRepository> osDownloadRepository = RepositoryRegistry.Lazy.of(OSDownloadRepository::internalServer);
        private static RepositoryRegistry.Lazy<OSPurgeRepository> osPurgeRepository = RepositoryRegistry.Lazy.of(OSPurgeRepository::internalServer);
        private static RepositoryRegistry.Lazy<OSTaskRepository> osTaskRepository = RepositoryRegistry.Lazy.of(OSTaskRepository::internalServer);
        private static RepositoryRegistry.Lazy<OsFeatureToggleRepository> osFeatureToggleRepository = RepositoryRegistry.Lazy.of(OsFeatureToggleRepository::internalServer);

        /**
         * Instances come only from httpClient().
         */
        private Production() {
        }

        @Override
        public OSAgentRepository agent() {
            // Each accessor returns whatever its holder's get yields. Adding a repository means
            // adding an interface method, a holder field and a matching accessor here.
            return osAgentRepository.get();
        }

        @Override
        public OSAuthNodeRepository authNode() {
            return osAuthNodeRepository.get();
        }

        @Override
        public OSBackupPolicyRepository backupPolicy() {
            return osBackupPolicyRepository.get();
        }

        @Override
        public OSDownloadRepository download() {
            return osDownloadRepository.get();
        }

        @Override
        public OsFeatureToggleRepository featureToggle() {
            return osFeatureToggleRepository.get();
        }

        @Override
        public OSPurgeRepository purge() {
            return osPurgeRepository.get();
        }

        @Override
        public OSTaskRepository task() {
            return osTaskRepository.get();
        }
    }
}
