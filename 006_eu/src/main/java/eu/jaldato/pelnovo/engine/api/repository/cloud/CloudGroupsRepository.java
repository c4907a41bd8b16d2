/*
 * Interface over cloud group lookups: a single group by guid, plain and filtered lists, and
 * cleanup listings for a backup destination with or without paging. internalServer returns a
 * Production instance that keeps no state and hands each call, arguments unchanged, to the
 * matching static method of CloudGroupsController, so its mapping and error wrapping apply as they
 * are.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;

import java.util.List;

public interface CloudGroupsRepository {
    CloudGroup get(String peGuid);

    /**
     * As the controller implements it, this equals the filtered list with null filters and
     * teamsGroup false.
     */
    List<CloudGroup> list();

    List<CloudGroup> list(String nameLike, String filter, boolean teamsGroup, List<String> backupStatus,
                          List<String> policy);

    /**
     * Unpaged form of the cleanup listing below.
     */
    List<CloudGroup> listForBackupCleanup(String backupDestinationGuid);

    /**
     * page and size are forwarded as given and may be null.
     */
    List<CloudGroup> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size);

    static CloudGroupsRepository internalServer() {
        return new CloudGroupsRepository.Production();
    }

    final class Production implements CloudGroupsRepository {

        private Production() {
        }

        @Override
        public CloudGroup get(String peGuid) {
            return CloudGroupsController.get(peGuid);
        }

        @Override
        public List<CloudGroup> list() {
            return CloudGroupsController.list();
        }

        @Override
        public List<CloudGroup> list(String nameLike, String filter, boolean teamsGroup, List<String> backupStatus,
                                     List<String> policy) {
            return CloudGroupsController.list(nameLike, filter, teamsGroup, backupStatus, policy);
        }

        @Override
        public List<CloudGroup> listForBackupCleanup(String backupDestinationGuid) {
            return CloudGroupsController.listForBackupCleanup(backupDestinationGuid);
        }

        @Override
        public List<CloudGroup> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
            return CloudGroupsController.listForBackupCleanup(backupDestinationGuid, page, size);
        }

    }

}
