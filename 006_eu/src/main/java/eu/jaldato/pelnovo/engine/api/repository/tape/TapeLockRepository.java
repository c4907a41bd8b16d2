/*
 * Interface over reading and releasing tape locks. Its Production implementation delegates each
 * method one-to-one to TapeLockController, so errors surface as APIErrorException from there.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLock;

import java.util.List;

public interface TapeLockRepository {

    TapeLock get(String guid);
    List<TapeLock> list();
    /**
     * The no-argument list sends this same query with all three filters set to null.
     */
    List<TapeLock> list(String tapeDrive, String tape, String task);
    void unlock(String tapeLock);

    /**
     * Each call returns a new Production. Production is stateless, so separate instances behave
     * the same.
     */
    static TapeLockRepository internalServer() {
        return new Production();
    }

    final class Production implements TapeLockRepository {
        private Production() {}

        @Override
        public TapeLock get(String guid) {
            return TapeLockController.get(guid);
        }

        @Override
        public List<TapeLock> list() {
            return TapeLockController.list();
        }

        @Override
        public List<TapeLock> list(String tapeDrive, String tape, String task) {
            return TapeLockController.list(tapeDrive, tape, task);
        }

        @Override
        public void unlock(String tapeLock) {
            TapeLockController.unlock(tapeLock);
        }
    }
}
