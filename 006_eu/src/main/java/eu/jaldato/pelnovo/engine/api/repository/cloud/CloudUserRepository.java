/*
 * Offers the cloud user lookups through an interface whose implementation shown, Production,
 * forwards each call unchanged to CloudUserController. Failures therefore surface as the
 * controller's APIErrorException, and results are the mapper's CloudUser lists.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;

import java.util.List;

public interface CloudUserRepository {

    CloudUser get(String guid);

    List<CloudUser> list();

    List<CloudUser> list(String nameLike, String filter, List<String> backupStatus, List<String> policy);

    List<CloudUser> listForBackupCleanup(String backupDestinationGuid);

    List<CloudUser> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size);


    static CloudUserRepository internalServer() {
        // Builds a new Production each time; it holds no fields, so every instance behaves
        // identically.
        return new Production();
    }

    final class Production implements CloudUserRepository {
        /**
         * Private constructor: internalServer is the only way to obtain an instance.
         */
        private Production() {}

        @Override
        public CloudUser get(String guid) {
            return CloudUserController.get(guid);
        }

        @Override
        public List<CloudUser> list() {
            return CloudUserController.list();
        }

        @Override
        public List<CloudUser> list(String nameLike, String filter, List<String> backupStatus, List<String> policy) {
            return CloudUserController.list(nameLike, filter, backupStatus, policy);
        }

        @Override
        public List<CloudUser> listForBackupCleanup(String backupDestinationGuid) {
            // The single-argument form reaches the paged request with null page and size inside
            // the controller.
            return CloudUserController.listForBackupCleanup(backupDestinationGuid);
        }

        @Override
        public List<CloudUser> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
            return CloudUserController.listForBackupCleanup(backupDestinationGuid, page, size);
        }

    }
}
