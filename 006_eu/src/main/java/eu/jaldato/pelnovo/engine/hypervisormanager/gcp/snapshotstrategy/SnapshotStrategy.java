package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.snapshotstrategy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

/**
 * Implementations differ in which GCP project holds the snapshots, so create, remove and lookup
 * must go through the same strategy.
 */
public interface SnapshotStrategy {

    // Returns the id of the created snapshot
    String createSnapshot(VirtualMachine vm);

    void removeSnapshot(ProtectedEntitySnapshot snapshot);

    // Method reverts vm to specified snapshot state
    void revertSnapshot(ProtectedEntitySnapshot snapshot);

    boolean isSnapshotPresent(ProtectedEntitySnapshot snapshot);

}
