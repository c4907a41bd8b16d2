/*
 * Interface for tape-location lookup. Its Production implementation forwards get to
 * TapeLocationController.get.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLocation;

public interface TapeLocationRepository {

    TapeLocation get(String guid);

    /**
     * Creates a new Production on each call; Production holds no state.
     */
    static TapeLocationRepository internalServer() {
        return new Production();
    }

    final class Production implements TapeLocationRepository {
        private Production() {}

        @Override
        public TapeLocation get(String guid) {
            return TapeLocationController.get(guid);
        }
    }
}
