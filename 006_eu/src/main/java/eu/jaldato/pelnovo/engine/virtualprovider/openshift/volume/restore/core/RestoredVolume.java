/*
 * Holds one disk's restored backup files and the kind of restore chosen for it, then reshapes them
 * for the filesystem or block restore paths. The static factories choose the kind. The filesystem
 * and block factories first check the disk's volume mode and throw RestoreVolumesException on a
 * mismatch. The Ceph factory looks up the provider id assigned to the disk, and the excluded
 * factory only records the files. Both getters pair the disk's claim name and claim id with a list
 * built from each file's restore path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.BlockVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.block.usecase.RestoredBlockVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core.exception.RestoreVolumesException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.FilesystemVolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.filesystem.usecase.RestoredFilesystemVolume;
import lombok.Getter;

import java.util.List;

@Getter
class RestoredVolume {

	private final OpenShiftRemoteDisk disk;
	private final List<RestoredBackupFile> files;
	private final RestoredVolumeType type;
	/**
	 * Null unless the object was built by createCeph, which takes it from CephStorages for this
	 * disk.
	 */
	private final String storageProviderId;

	/**
	 * Each TAR file's restore path becomes one entry; the file format is not carried over, because
	 * only one TAR per volume is used later.
	 */
	public RestoredFilesystemVolume getFilesystemVolume() throws RestoreVolumesException {
		// A volume whose files include no TAR gives an empty file list rather than an error.
		var restoredVolumeFiles = files.stream()
				.filter(file -> file.getBackupFile().getFormat() == BackupFileFormat.TAR)
				.map(file -> FilesystemVolumeBackupFile.of(file.getRestorePath()))
				.toList();
		return RestoredFilesystemVolume.of(disk.getVolumeClaimName(), disk.getVolumeClaimId(), restoredVolumeFiles);
	}

	public RestoredBlockVolume getBlockVolume() {
		var restoredVolumeFiles = files.stream()
				.map(file -> BlockVolumeBackupFile.of(file.getRestorePath(), BlockVolumeBackupFile.Format.valueOf(file.getBackupFile().getFormat().name())))
				.toList();
		return RestoredBlockVolume.of(disk.getVolumeClaimName(), disk.getVolumeClaimId(), restoredVolumeFiles);
	}

	/**
	 * Excluded volumes keep their files and skip the volume mode check.
	 */
	public static RestoredVolume createExcluded(OpenShiftRemoteDisk disk, List<RestoredBackupFile> files) {
		return of(disk, files, RestoredVolumeType.EXCLUDED);
	}

	public static RestoredVolume createCeph(OpenShiftRemoteDisk disk, List<RestoredBackupFile> files, CephStorages cephStorages) {
		return new RestoredVolume(disk, files, RestoredVolumeType.CEPH, cephStorages.getAssignedProviderId(disk));
	}

	public static RestoredVolume createFilesystem(OpenShiftRemoteDisk disk, List<RestoredBackupFile> files) {
		// Rejects any mode other than FILESYSTEM, a null mode included, since null never equals
		// the constant.
		if (disk.getMode() != VolumeMode.FILESYSTEM) throw new RestoreVolumesException("Could not restore filesystem volume because restored volume is not filesystem");
		return of(disk, files, RestoredVolumeType.FILESYSTEM);
	}

	public static RestoredVolume createBlock(OpenShiftRemoteDisk disk, List<RestoredBackupFile> files) {
		// Same guard as the filesystem factory, but it requires BLOCK mode.
		if (disk.getMode() != VolumeMode.BLOCK) throw new RestoreVolumesException("Could not restore block volume because restored volume is not block");
		return of(disk, files, RestoredVolumeType.BLOCK);
	}

	/**
	 * Used by the non-Ceph factories, so the storage provider id stays null for them.
	 */
	private static RestoredVolume of(OpenShiftRemoteDisk disk, List<RestoredBackupFile> files, RestoredVolumeType type) {
		return new RestoredVolume(disk, files, type, null);
	}

	private RestoredVolume(OpenShiftRemoteDisk disk, List<RestoredBackupFile> files, RestoredVolumeType type, String storageProviderId) {
		this.disk = disk;
		this.files = files;
		this.type = type;
		this.storageProviderId = storageProviderId;
	}

}
