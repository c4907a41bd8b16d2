/*
 * Classifies each remote disk of a restore by the backup files matched to it, and offers the
 * resulting volumes grouped by restore strategy. Every disk is matched through DiskMatcher and
 * turned into a RestoredVolume by one of four factory methods: excluded, Ceph, filesystem or
 * block. The getters then filter that list by type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.RestoredBlockVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core.exception.RestoreVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.RestoredFilesystemVolume;

import java.util.List;

class RestoredVolumes {

    private final List<RestoredVolume> volumes;

    /**
     * Ceph volumes are returned as RestoredVolume, while the filesystem and block getters unwrap
     * them to their specific volume types. Excluded volumes have no getter here.
     */
    public List<RestoredVolume> getCephVolumes() {
        return volumes.stream().filter(volume -> volume.getType() == RestoredVolumeType.CEPH).toList();
    }

    public List<RestoredFilesystemVolume> getFilesystemVolumes() {
        return volumes.stream()
                .filter(volume -> volume.getType() == RestoredVolumeType.FILESYSTEM)
                .map(RestoredVolume::getFilesystemVolume)
                .toList();
    }

    public List<RestoredBlockVolume> getBlockVolumes() {
        return volumes.stream()
                .filter(volume -> volume.getType() == RestoredVolumeType.BLOCK)
                .map(RestoredVolume::getBlockVolume)
                .toList();
    }

    public static RestoredVolumes of(OpenShiftRemoteDiskList disks, List<RestoredBackupFile> files, CephStorages cephStorages, DiskMatcher diskMatcher) {
        return new RestoredVolumes(disks.getItems().stream()
                .map(disk -> createRestoredVolume(disk, files, cephStorages, diskMatcher))
                .toList());
    }

    /**
     * The checks run in priority order. A single EXCLUDED_DISK file excludes the disk whatever
     * else matched. Next, a Ceph disk with an assigned provider id is restored through Ceph. Then
     * any TAR file means filesystem, so a disk with both a TAR and a RAW file is restored as
     * filesystem. Last, any RAW or RAW_INC file means block. A disk that is not Ceph and has no
     * matched files fails every check and throws.
     */
    private static RestoredVolume createRestoredVolume(OpenShiftRemoteDisk disk, List<RestoredBackupFile> files, CephStorages cephStorages, DiskMatcher diskMatcher) {
        var diskFiles = diskMatcher.getDiskFiles(disk, files);
        if (isExcluded(diskFiles)) {
            return RestoredVolume.createExcluded(disk, diskFiles);
        } else if (isCeph(disk, cephStorages)) {
            return RestoredVolume.createCeph(disk, diskFiles, cephStorages);
        } else if (isFilesystem(diskFiles)) {
            return RestoredVolume.createFilesystem(disk, diskFiles);
        } else if (isBlock(diskFiles)) {
            return RestoredVolume.createBlock(disk, diskFiles);
        }
        throw new RestoreVolumesException("Could not choose matching volume restore strategy for disk " + disk.getName());
    }

    private static boolean isExcluded(List<RestoredBackupFile> diskFiles) {
        return diskFiles.stream().anyMatch(file -> file.getBackupFile().getFormat() == BackupFileFormat.EXCLUDED_DISK);
    }

    private static boolean isCeph(OpenShiftRemoteDisk disk, CephStorages cephStorages) {
        // Requires both the disk's own Ceph flag and a provider id assigned in cephStorages. A
        // Ceph disk missing either falls through to the file format checks.
        return disk.isCeph() && cephStorages.hasAssignedProviderId(disk);
    }

    private static boolean isFilesystem(List<RestoredBackupFile> diskFiles) {
        return diskFiles.stream().anyMatch(file -> file.getBackupFile().getFormat() == BackupFileFormat.TAR);
    }

    private static boolean isBlock(List<RestoredBackupFile> diskFiles) {
        return diskFiles.stream().anyMatch(file -> List.of(BackupFileFormat.RAW, BackupFileFormat.RAW_INC).contains(file.getBackupFile().getFormat()));
    }

    private RestoredVolumes(List<RestoredVolume> volumes) {
        this.volumes = volumes;
    }
}
