/*
 * Request to snapshot the listed disks of one VM under a single external id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import java.util.List;

public class QCow2SnapshotCreate {

    private final String snapshotExternalId;
    private final String vmName;
    private final List<QCow2Disk> disks;

    public static QCow2SnapshotCreate of(String snapshotExternalId, String vmName, List<QCow2Disk> disks) {
        return new QCow2SnapshotCreate(snapshotExternalId, vmName, disks);
    }

    public String getSnapshotExternalId() {
        return snapshotExternalId;
    }

    public String getVmName() {
        return vmName;
    }

    public List<QCow2Disk> getDisks() {
        return disks;
    }

    private QCow2SnapshotCreate(String snapshotExternalId, String vmName, List<QCow2Disk> disks) {
        this.snapshotExternalId = snapshotExternalId;
        this.vmName = vmName;
        // The list is kept by reference, not copied, and getDisks returns that same list, so later
        // changes by the caller show through.
        this.disks = disks;
    }

}
