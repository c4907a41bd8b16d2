/*
 * Interface for tape-manager lookups whose Production implementation forwards each call to
 * TapeManagerController. As a result, get may be answered from the current thread's workflow
 * cache, while getSecretKey and list always reach the server.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeManager;

import java.util.List;

public interface TapeManagerRepository {

    TapeManager get(String guid);
    String getSecretKey(String guid);
    List<TapeManager> list();

    /**
     * Returns a new, stateless Production on each call.
     */
    static TapeManagerRepository internalServer() {
        return new Production();
    }

    final class Production implements TapeManagerRepository {
        private Production() {}

        @Override
        public TapeManager get(String guid) {
            return TapeManagerController.get(guid);
        }

        @Override
        public String getSecretKey(String guid) {
            return TapeManagerController.getSecretKey(guid);
        }

        @Override
        public List<TapeManager> list() {
            return TapeManagerController.list();
        }
    }
}
