package eu.jaldato.pelnovo.api.kernel.registry;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.repository.ProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.api.tape.repository.TapeManagerRepository;

/**
 * Static access to the repositories for code that is not a CDI bean or reads them at construction.
 */
public final class Registry {

    private static final RepositoryRegistry REPOSITORIES = new RepositoryRegistry();

    private Registry() {
    }

    public static RepositoryRegistry repositories() {
        return REPOSITORIES;
    }

    public static final class RepositoryRegistry {
        private final GuidRepository<Backup> backup = new GuidRepository<>(Backup.class);
        private final TapeManagerRepository tapeManager = new TapeManagerRepository();
        private final ProtectedEntitySnapshotRepository protectedEntitySnapshot = new ProtectedEntitySnapshotRepository();

        public GuidRepository<Backup> backup() {
            return backup;
        }

        public TapeManagerRepository tapeManager() {
            return tapeManager;
        }

        public ProtectedEntitySnapshotRepository protectedEntitySnapshot() {
            return protectedEntitySnapshot;
        }
    }
}
