/*
 * Declares the OS agent lookups that callers use, and supplies a production implementation that
 * forwards each call unchanged to the static methods of OSAgentController.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;

import java.util.List;

public interface OSAgentRepository {
    OSAgent get(String guid);

    List<OSAgent> list();

    List<OSAgent> list(String nameLike, String filter, String backupStatus, String policy);

    List<OSAgent> listForBackupCleanup(String backupDestinationGuid);

    List<OSAgent> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size);

    /**
     * Returns a new Production on each call; it holds no state, so every instance behaves the
     * same.
     */
    static OSAgentRepository internalServer() {
        return new Production();
    }

    /**
     * Adds no caching or conversion, so failures reach the caller as the APIErrorException thrown
     * by the controller.
     */
    class Production implements OSAgentRepository {
        @Override
        public OSAgent get(String guid) {
            return OSAgentController.get(guid);
        }

        @Override
        public List<OSAgent> list() {
            return OSAgentController.list();
        }

        @Override
        public List<OSAgent> list(String nameLike, String filter, String backupStatus, String policy) {
            return OSAgentController.list(nameLike, filter, backupStatus, policy);
        }

        @Override
        public List<OSAgent> listForBackupCleanup(String backupDestinationGuid) {
            return OSAgentController.listForBackupCleanup(backupDestinationGuid);
        }

        @Override
        public List<OSAgent> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
            return OSAgentController.listForBackupCleanup(backupDestinationGuid, page, size);
        }
    }
}
