/*
 * Puts the cloud site lookups behind an interface so callers depend on it rather than on the
 * static controller. Production, the implementation shown, forwards each method unchanged to the
 * matching CloudSiteController method, so its results and its APIErrorException on failure are the
 * controller's.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;

import java.util.List;

public interface CloudSiteRepository {

    CloudSite get(String guid);

    List<CloudSite> list();

    List<CloudSite> list(String nameLike, String filter, boolean withChilds, List<String> backupStatus,
            List<String> policy);

    List<CloudSite> listForBackupCleanup(String backupDestinationGuid);

    List<CloudSite> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size);


    /**
     * Returns a new Production on each call; it has no fields, so separate instances behave the
     * same.
     */
    static CloudSiteRepository internalServer() {
        return new Production();
    }

    final class Production implements CloudSiteRepository {
        /**
         * Private, so instances come only from internalServer.
         */
        private Production() {}

        @Override
        public CloudSite get(String guid) {
            return CloudSiteController.get(guid);
        }

        @Override
        public List<CloudSite> list() {
            return CloudSiteController.list();
        }

        @Override
        public List<CloudSite> list(String nameLike, String filter, boolean withChilds, List<String> backupStatus,
                List<String> policy) {
            return CloudSiteController.list(nameLike, filter, withChilds, backupStatus, policy);
        }

        @Override
        public List<CloudSite> listForBackupCleanup(String backupDestinationGuid) {
            return CloudSiteController.listForBackupCleanup(backupDestinationGuid);
        }

        @Override
        public List<CloudSite> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
            return CloudSiteController.listForBackupCleanup(backupDestinationGuid, page, size);
        }

    }
}
