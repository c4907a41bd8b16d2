package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase;

/**
 * Port that creates a snapshot and returns its id wrapped in Snapshot.
 */
public interface CreateSnapshotUseCase {

    /**
     * Creates a new snapshot for the given parameters.
     *
     * @param command Input
     * @return Snapshot
     */
    Snapshot create(CreateSnapshotCommand command);
}
