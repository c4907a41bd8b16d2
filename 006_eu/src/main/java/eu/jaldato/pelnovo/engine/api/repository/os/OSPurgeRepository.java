/*
 * Interface for requesting a stored-path dump; its stateless production implementation hands the
 * three arguments unchanged to OSPurgeController.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import java.nio.file.Path;

public interface OSPurgeRepository {
    void dumpAllStoredPaths(String taskGuid, String bdGuid, Path dumpFile);

    static OSPurgeRepository internalServer() {
        return new Production();
    }

    final class Production implements OSPurgeRepository {
        /**
         * Only internalServer() creates instances.
         */
        private Production() {
        }

        @Override
        public void dumpAllStoredPaths(String taskGuid, String bdGuid, Path dumpFile) {
            OSPurgeController.dumpAllStoredPaths(taskGuid, bdGuid, dumpFile);
        }
    }
}
