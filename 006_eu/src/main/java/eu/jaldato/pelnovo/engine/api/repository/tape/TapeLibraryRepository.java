/*
 * Exposes tape-library lookups behind an interface whose Production implementation passes each
 * call unchanged to the static TapeLibraryController methods.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;

import java.util.List;

public interface TapeLibraryRepository {
    TapeLibrary get(String guid);
    List<TapeLibrary> list();
    List<TapeLibrary> list(String tapeManager);

    /**
     * Returns a new Production on each call. Production has a private constructor, so callers
     * outside the interface get instances only through this factory.
     */
    static TapeLibraryRepository internalServer() {
        return new Production();
    }

    final class Production implements TapeLibraryRepository {
        private Production() {}

        @Override
        public TapeLibrary get(String guid) {
            return TapeLibraryController.get(guid);
        }

        @Override
        public List<TapeLibrary> list() {
            return TapeLibraryController.list();
        }

        @Override
        public List<TapeLibrary> list(String tapeManager) {
            return TapeLibraryController.list(tapeManager);
        }
    }
}
