/*
 * Interface for updating a download's status, exposing the generated client's StatusEnum directly;
 * the production implementation forwards to OSDownloadController.update.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;

import io.swagger.client.model.UpdateDownloadRequest;

public interface OSDownloadRepository {
    MountedBackup update(String guid, UpdateDownloadRequest.StatusEnum status);

    static OSDownloadRepository internalServer() {
        return new Production();
    }

    final class Production implements OSDownloadRepository {

        /**
         * Instances come only from internalServer().
         */
        private Production() {
        }

        @Override
        public MountedBackup update(String guid, UpdateDownloadRequest.StatusEnum status) {
            return OSDownloadController.update(guid, status);
        }
    }

}
