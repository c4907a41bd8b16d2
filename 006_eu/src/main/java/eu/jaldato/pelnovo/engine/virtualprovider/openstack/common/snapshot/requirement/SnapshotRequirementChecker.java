package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement;

/**
 * Decides whether reading a disk needs a snapshot created first.
 */
public interface SnapshotRequirementChecker {

    /**
     * Returns true if snapshot creation is required for disk reading. Otherwise, false.
     *
     * @return true if disk reading requires snapshot creation, otherwise false
     */
    boolean isRequired();

}
