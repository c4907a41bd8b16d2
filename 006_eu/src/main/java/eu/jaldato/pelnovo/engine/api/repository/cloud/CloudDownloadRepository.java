/*
 * Interface for updating a download's status by guid and getting the resulting MountedBackup back;
 * the Production variant returned by internalServer forwards to CloudDownloadController.update.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;

import io.swagger.client.model.UpdateDownloadRequest;

public interface CloudDownloadRepository {

    MountedBackup update(String guid, UpdateDownloadRequest.StatusEnum status);

    static CloudDownloadRepository internalServer() {
        return new Production();
    }

    final class Production implements CloudDownloadRepository {

        private Production(){
        }

        @Override
        public MountedBackup update(String guid, UpdateDownloadRequest.StatusEnum status) {
            return CloudDownloadController.update(guid, status);
        }

    }

}
