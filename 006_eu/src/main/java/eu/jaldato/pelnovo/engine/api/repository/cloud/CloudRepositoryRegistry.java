/*
 * Gives one entry point to all twelve cloud repositories. httpClient returns a new Production,
 * whose accessors each return the value of a RepositoryRegistry.Lazy built from the matching
 * repository's internalServer factory. Because these Lazy fields are static, every Production
 * instance reads the same holders, so calling httpClient repeatedly does not create separate sets
 * of holders.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;

public interface CloudRepositoryRegistry {

    CloudAuthNodeRepository authNode();

    CloudBackupPolicyRepository backupPolicy();

    CloudBackupRuleRepository backupRule();

    CloudDownloadRepository download();

    CloudFeatureToggleRepository featureToggle();

    CloudGroupsRepository groups();

    CloudPurgeRepository purge();

    CloudServiceProviderRepository serviceProvider();

    CloudSiteRepository site();

    CloudTaskRepository task();

    CloudTeamsRepository teams();

    CloudUserRepository user();

    /**
     * Each call builds a fresh Production object, but all of its state lives in the class-wide
     * static Lazy fields.
     */
    static CloudRepositoryRegistry httpClient() {
        return new Production();
    }

    /**
     * Public with the implicit public constructor and not final, so code can create it directly or
     * subclass it and override accessors.
     */
    class Production implements CloudRepositoryRegistry {

        /**
         * Each field pairs one repository interface with its internalServer factory passed as a
         * method reference; the factory is not invoked here, only handed to Lazy.
         */
        private static RepositoryRegistry.Lazy<CloudAuthNodeRepository> cloudAuthNodeRepository = RepositoryRegistry.Lazy
                .of(CloudAuthNodeRepository::internalServer);

        private static RepositoryRegistry.Lazy<CloudBackupPolicyRepository> cloudBackupPolicyRepository = RepositoryRegistry.Lazy
                .of(CloudBackupPolicyRepository::internalServer);

        private static RepositoryRegistry.Lazy<CloudBackupRuleRepository> cloudBackupRuleRepository = RepositoryRegistry.Lazy
                .of(CloudBackupRuleRepository::internalServer);

        private static RepositoryRegistry.Lazy<CloudDownloadRepository> cloudDownloadRepository = RepositoryRegistry.Lazy
                .of(CloudDownloadRepository::internalServer);

        /**
         * Feature toggles, like auth node and purge, go through the cloudserver client rather than
         * the io.swagger one.
         */
        private static RepositoryRegistry.Lazy<CloudFeatureToggleRepository> cloudFeatureToggleRepository = RepositoryRegistry.Lazy
		        .of(CloudFeatureToggleRepository::internalServer);

        private static RepositoryRegistry.Lazy<CloudGroupsRepository> cloudGroupsRepository = RepositoryRegistry.Lazy
                .of(CloudGroupsRepository::internalServer);

        private static RepositoryRegistry.Lazy<CloudPurgeRepository> cloudPurgeRepository = RepositoryRegistry.Lazy
                .of(CloudPurgeRepository::internalServer);

        /**
         * The service provider, site, task, teams and user factories are referenced the same way;
         * adding a repository means a new interface method, a field here and an accessor below.
         */
        private static RepositoryRegistry.Lazy<CloudServiceProviderRepository> cloudServiceProviderRepository = RepositoryRegistry.Lazy
                .of(CloudServiceProviderRepository::internalServer);

        private static RepositoryRegistry.Lazy<CloudSiteRepository> cloudSiteRepository = RepositoryRegistry.Lazy
                .of(CloudSiteRepository::internalServer);

        private static RepositoryRegistry.Lazy<CloudTaskRepository> cloudTaskRepository = RepositoryRegistry.Lazy
                .of(CloudTaskRepository::internalServer);

        private static RepositoryRegistry.Lazy<CloudTeamsRepository> cloudTeamsRepository = RepositoryRegistry.Lazy
                .of(CloudTeamsRepository::internalServer);

        private static RepositoryRegistry.Lazy<CloudUserRepository> cloudUserRepository = RepositoryRegistry.Lazy
                .of(CloudUserRepository::internalServer);

        /**
         * Every accessor just calls get on its holder; what Lazy returns, and when the factory
         * runs, is up to RepositoryRegistry.Lazy.
         */
        @Override
        public CloudAuthNodeRepository authNode() {
            return cloudAuthNodeRepository.get();
        }

        @Override
        public CloudBackupPolicyRepository backupPolicy() {
            return cloudBackupPolicyRepository.get();
        }

        @Override
        public CloudBackupRuleRepository backupRule() {
            return cloudBackupRuleRepository.get();
        }

        /**
         * featureToggle sits before download here though the interface declares them the other way
         * round; the order of overrides has no effect.
         */
        @Override
        public CloudFeatureToggleRepository featureToggle() {
            return cloudFeatureToggleRepository.get();
        }

        @Override
        public CloudDownloadRepository download() {
            return cloudDownloadRepository.get();
        }

        @Override
        public CloudGroupsRepository groups() {
            return cloudGroupsRepository.get();
        }

        @Override
        public CloudPurgeRepository purge() {
            return cloudPurgeRepository.get();
        }

        @Override
        public CloudServiceProviderRepository serviceProvider() {
            return cloudServiceProviderRepository.get();
        }

        @Override
        public CloudSiteRepository site() {
            return cloudSiteRepository.get();
        }

        @Override
        public CloudTaskRepository task() {
            return cloudTaskRepository.get();
        }

        @Override
        public CloudTeamsRepository teams() {
            return cloudTeamsRepository.get();
        }

        @Override
        public CloudUserRepository user() {
            return cloudUserRepository.get();
        }

    }

}
