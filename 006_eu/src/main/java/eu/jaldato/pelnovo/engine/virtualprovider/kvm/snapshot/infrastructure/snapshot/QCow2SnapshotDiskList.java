/*
 * Holds the per-disk snapshot entries of one VM, built by running QCow2SnapshotDisk.of over every
 * virsh disk with the same qcow2 list and snapshot id. From these entries it derives the combined
 * --diskspec flags and the list of overlays to be created.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh.VirshDiskList;

import java.util.List;

public class QCow2SnapshotDiskList {
    private List<QCow2SnapshotDisk> items;

    public List<QCow2SnapshotDisk> listNonExcluded() {
        return items.stream()
                .filter(item -> !item.isExcluded())
                .toList();
    }

    /**
     * An empty list counts as all excluded, because allMatch is true on an empty stream.
     */
    public boolean areAllExcluded() {
        return items.stream().allMatch(QCow2SnapshotDisk::isExcluded);
    }

    /**
     * Excluded disks contribute their snapshot=no fragment too; the order follows the list, and an
     * empty list yields an empty string.
     */
    public String getDiskFlags() {
        return items.stream()
                .map(QCow2SnapshotDisk::getDiskSpecFlag)
                .reduce("", String::concat);
    }

    /**
     * Only disks that get an overlay become QCow2Snapshot entries, each pairing the disk path with
     * its new overlay path.
     */
    public QCow2SnapshotList toQCow2SnapshotList() {
        return QCow2SnapshotList.of(items.stream()
                .filter(item -> !item.isExcluded())
                .map(item ->
                QCow2Snapshot.of(item.getPath(), item.getSnapshotPath())
        ).toList());
    }

    public static QCow2SnapshotDiskList of(List<QCow2SnapshotDisk> items) {
        return new QCow2SnapshotDiskList(items == null ? List.of() : items);
    }

    public static QCow2SnapshotDiskList of(VirshDiskList virshDiskList,
                                           List<QCow2Disk> qCow2Disks,
                                           String externalSnapshotId) {
        List<QCow2SnapshotDisk> items = virshDiskList.getItems()
                .stream()
                .map(virshDisk ->
                        QCow2SnapshotDisk.of(virshDisk, qCow2Disks, externalSnapshotId)
        )
                .toList();

        return of(items);
    }

    private QCow2SnapshotDiskList(List<QCow2SnapshotDisk> items) {
        this.items = items;
    }
}
