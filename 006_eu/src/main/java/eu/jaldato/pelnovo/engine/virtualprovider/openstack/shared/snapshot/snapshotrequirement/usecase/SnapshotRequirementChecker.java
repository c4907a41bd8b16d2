/*
 * Contract that both router-selected checkers implement to answer whether a snapshot is required.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.usecase;

public interface SnapshotRequirementChecker {
    boolean isRequired();
}
