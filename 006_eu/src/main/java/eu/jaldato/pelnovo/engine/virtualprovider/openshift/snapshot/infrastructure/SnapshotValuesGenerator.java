/*
 * Supplies the generated snapshot id and the names for new snapshots.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

public interface SnapshotValuesGenerator {

    String generateSnapshotId();
    String generateVmSnapshotName(String vmName);
    String generateVolumeSnapshotName();

}
