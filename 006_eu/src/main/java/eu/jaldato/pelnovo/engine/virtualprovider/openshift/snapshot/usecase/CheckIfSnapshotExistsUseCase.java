package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase;

/**
 * Port for asking whether a given snapshot of an internal resource exists.
 */
public interface CheckIfSnapshotExistsUseCase {

    /**
     * Checks whether the snapshot exists for the given parameters or not.
     *
     * @param command Input
     * @return True if exists, false otherwise.
     */
    boolean exists(CheckIfSnapshotExistsCommand command);
}
