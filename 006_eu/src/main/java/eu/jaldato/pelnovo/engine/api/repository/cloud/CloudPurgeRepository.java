/*
 * Interface for the stored-path dump; internalServer yields a stateless Production implementation
 * that forwards the entity context, both guids and the target Path unchanged to
 * CloudPurgeController.dumpAllStoredPaths.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.cloudserver.client.model.EntityContext;

import java.nio.file.Path;

public interface CloudPurgeRepository {
    /**
     * Errors surface as APIErrorException.
     */
    void dumpAllStoredPaths(EntityContext entityContext, String peGuid, String bdGuid, Path dumpFile);

    static CloudPurgeRepository internalServer() {
        return new CloudPurgeRepository.Production();
    }

    final class Production implements CloudPurgeRepository {

        private Production() {
        }

        @Override
        public void dumpAllStoredPaths(EntityContext entityContext, String peGuid, String bdGuid, Path dumpFile) {
            CloudPurgeController.dumpAllStoredPaths(entityContext, peGuid, bdGuid, dumpFile);
        }
    }
}
