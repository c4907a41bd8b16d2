/*
 * Groups the seven tape repositories behind one interface and hands each one out through a Lazy
 * holder. Each holder is created with the repository's internalServer factory as a method
 * reference, so this class's initializer constructs no repository itself. The holders are static,
 * so every Production returned by httpClient reads the same seven holders.
 */
package eu.jaldato.pelnovo.engine.api.repository.tape;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry.Lazy;

public interface TapeRepositoryRegistry {

    TapeChunkRepository chunk();
    TapeDriveRepository drive();
    TapeLibraryRepository library();
    TapeLocationRepository location();
    TapeLockRepository lock();
    TapeManagerRepository manager();
    TapeRepository base();

    /**
     * Although each call creates a new Production, all instances share the static holders and so
     * hand out whatever those holders return.
     */
    static TapeRepositoryRegistry httpClient() {
        return new Production();
    }

    class Production implements TapeRepositoryRegistry {
        /**
         * Each holder receives the internalServer method reference rather than its result.
         */
        private static Lazy<TapeChunkRepository> tapeChunkRepository = Lazy.of(TapeChunkRepository::internalServer);
        private static Lazy<TapeDriveRepository> tapeDriveRepository = Lazy.of(TapeDriveRepository::internalServer);
        private static Lazy<TapeLibraryRepository> tapeLibraryRepository = Lazy.of(TapeLibraryRepository::internalServer);
        private static Lazy<TapeLocationRepository> tapeLocationRepository = Lazy.of(TapeLocationRepository::internalServer);
        private static Lazy<TapeLockRepository> tapeLockRepository = Lazy.of(TapeLockRepository::internalServer);
        private static Lazy<TapeManagerRepository> tapeManagerRepository = Lazy.of(TapeManagerRepository::internalServer);
        private static Lazy<TapeRepository> tapeRepository = Lazy.of(TapeRepository::internalServer);

        @Override
        public TapeChunkRepository chunk() {
            // Every accessor only calls get on its holder. Whether that builds a repository or
            // reuses one is decided by Lazy.
            return tapeChunkRepository.get();
        }

        @Override
        public TapeDriveRepository drive() {
            return tapeDriveRepository.get();
        }

        @Override
        public TapeLibraryRepository library() {
            return tapeLibraryRepository.get();
        }

        @Override
        public TapeLocationRepository location() {
            return tapeLocationRepository.get();
        }

        @Override
        public TapeLockRepository lock() {
            return tapeLockRepository.get();
        }

        @Override
        public TapeManagerRepository manager() {
            return tapeManagerRepository.get();
        }

        @Override
        public TapeRepository base() {
            return tapeRepository.get();
        }
    }
}
