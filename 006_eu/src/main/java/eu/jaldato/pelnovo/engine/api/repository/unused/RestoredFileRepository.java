/*
 * Read-only interface over restored files: internalServer returns a new stateless Production,
 * which forwards get and both list overloads unchanged to the package-private
 * RestoredFileController.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.RestoredFile;

import java.util.List;

@Deprecated
public interface RestoredFileRepository {
    static RestoredFileRepository internalServer() {
        return new Production();
    }

    RestoredFile get(String guid);

    List<RestoredFile> list();

    /**
     * Calling this with null behaves exactly like list().
     */
    List<RestoredFile> list(String taskGuid);

    /**
     * Final, with a private constructor, so it is obtained only through internalServer.
     */
    final class Production implements RestoredFileRepository {

        private Production() {
        }

        @Override
        public RestoredFile get(String guid) {
            return RestoredFileController.get(guid);
        }

        @Override
        public List<RestoredFile> list() {
            return RestoredFileController.list();
        }

        @Override
        public List<RestoredFile> list(String taskGuid) {
            return RestoredFileController.list(taskGuid);
        }
    }
}
