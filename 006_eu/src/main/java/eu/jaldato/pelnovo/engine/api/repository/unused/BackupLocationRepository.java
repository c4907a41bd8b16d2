/*
 * Declares reads and status updates of backup locations as an interface. internalServer() returns
 * the nested Production class, which forwards each call unchanged to the static
 * BackupLocationController, so client errors reach callers as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.BackupLocation;

import io.swagger.client.model.BackupLocationRequest.BackupLocationStatusEnum;

@Deprecated
public interface BackupLocationRepository {

    BackupLocation get(String guid);

    /**
     * Convenience form that sends no status info by passing null through to the three-argument
     * method.
     */
    default void updateStatus(String guid, BackupLocationStatusEnum status) {
        updateStatus(guid, status, null);
    }

    void updateStatus(String guid, BackupLocationStatusEnum status, String statusInfo);

    /**
     * Builds a new Production on each call; Production holds no fields, so any two instances act
     * the same.
     */
    static BackupLocationRepository internalServer() {
        return new Production();
    }

    final class Production implements BackupLocationRepository {

        private Production() {
        }

        @Override
        public BackupLocation get(String guid) {
            return BackupLocationController.get(guid);
        }

        @Override
        public void updateStatus(String guid, BackupLocationStatusEnum status, String statusInfo) {
            BackupLocationController.updateStatus(guid, status, statusInfo);
        }
    }

}
