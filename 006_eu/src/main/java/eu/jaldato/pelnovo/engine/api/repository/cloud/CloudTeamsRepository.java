/*
 * Puts the Teams group lookups behind an interface; Production, reached through internalServer,
 * hands each call to the same-named CloudTeamsController method with the arguments unchanged.
 * Results, including list order and the APIErrorException raised on a failed request, come
 * straight from the controller.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;

import java.util.List;

public interface CloudTeamsRepository {

    CloudGroup get(String guid);

    List<CloudGroup> list();

    List<CloudGroup> list(String nameLike, String filter, boolean teamsGroup, List<String> backupStatus,
            List<String> policy);

    List<CloudGroup> listForBackupCleanup(String backupDestinationGuid);

    List<CloudGroup> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size);


    static CloudTeamsRepository internalServer() {
        // A new Production with no fields per call, so callers may hold or discard instances
        // freely.
        return new Production();
    }

    final class Production implements CloudTeamsRepository {
        private Production() {}

        @Override
        public CloudGroup get(String guid) {
            return CloudTeamsController.get(guid);
        }

        @Override
        public List<CloudGroup> list() {
            return CloudTeamsController.list();
        }

        @Override
        public List<CloudGroup> list(String nameLike, String filter, boolean teamsGroup, List<String> backupStatus,
                List<String> policy) {
            // teamsGroup is passed on as given; only the no-argument list fixes it to true.
            return CloudTeamsController.list(nameLike, filter, teamsGroup, backupStatus, policy);
        }

        @Override
        public List<CloudGroup> listForBackupCleanup(String backupDestinationGuid) {
            return CloudTeamsController.listForBackupCleanup(backupDestinationGuid);
        }

        @Override
        public List<CloudGroup> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
            return CloudTeamsController.listForBackupCleanup(backupDestinationGuid, page, size);
        }

    }
}
