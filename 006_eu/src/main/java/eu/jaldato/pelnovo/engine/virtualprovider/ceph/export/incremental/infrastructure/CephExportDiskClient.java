/*
 * Contract for mapping an RBD image to a local block device, unmapping that device, and listing
 * the regions changed between two snapshots.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure;

import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;

import java.util.List;

public interface CephExportDiskClient {
    String connectToRbdDevice(String volumeName);

    void disconnectFromRbdDevice(String targetMountPath);

    List<CephDiff> fetchSnapshotDiffs(String snapshotName, String currentSnapshotDate);
}
