/*
 * Sorts the disks of a full volume export into volume kinds and answers questions about that
 * sorting. The of method maps each disk to exactly one kind, checked in a fixed order: excluded,
 * Ceph, filesystem, then block. Each typed getter filters the same fixed list by class.
 * getProgressMonitor sums only the IncludedVolume sizes, so the progress total covers only volumes
 * that count as included.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDiskList;

import java.util.List;

class Volumes {

    private final List<Volume> items;

    public ProgressMonitor getProgressMonitor(Task task) {
        // Items that are not IncludedVolume instances add nothing; an empty list gives a total of
        // 0.
        long disksSize = items.stream()
                .filter(IncludedVolume.class::isInstance)
                .map(IncludedVolume.class::cast)
                .mapToLong(IncludedVolume::getSize)
                .sum();
        return new ProgressMonitor(disksSize, task, new DataWriterPerformanceMonitor());
    }

    public List<CephVolume> getCephVolumes() {
        // Stream.toList returns an unmodifiable list that keeps the disk order; the getters below
        // work the same way.
        return items.stream()
                .filter(CephVolume.class::isInstance)
                .map(CephVolume.class::cast)
                .toList();
    }

    public List<FilesystemVolume> getFilesystemVolumes() {
        return items.stream()
                .filter(FilesystemVolume.class::isInstance)
                .map(FilesystemVolume.class::cast)
                .toList();
    }


    public List<BlockVolume> getBlockVolumes() {
        return items.stream()
                .filter(BlockVolume.class::isInstance)
                .map(BlockVolume.class::cast)
                .toList();
    }

    public List<ExcludedVolume> getExcludedVolumes() {
        return items.stream()
                .filter(ExcludedVolume.class::isInstance)
                .map(ExcludedVolume.class::cast)
                .toList();
    }

    public static Volumes of(OpenShiftDiskList disks, CephStorages cephStorages) {
        return new Volumes(disks.getItems().stream()
                .map(disk -> createVolume(disk, cephStorages))
                .toList());
    }

    private static Volume createVolume(OpenShiftDisk disk, CephStorages cephStorages) {
        // Exclusion is checked first, so an excluded Ceph disk still becomes an ExcludedVolume and
        // never a CephVolume.
        if (disk.isExcludedFromBackup()) return ExcludedVolume.of(disk);
        // A Ceph disk whose remote has no assigned provider id falls through and is classified by
        // its volume mode instead.
        if (disk.getRemote().isCeph() && cephStorages.hasAssignedProviderId(disk.getRemote()))
            return CephVolume.of(disk, cephStorages);
        if (disk.getRemote().getMode() == VolumeMode.FILESYSTEM)
            return FilesystemVolume.of(disk);
        // Any mode other than FILESYSTEM ends up here as a block volume.
        return BlockVolume.of(disk);
    }

    private Volumes(List<Volume> items) {
        this.items = items;
    }
}
