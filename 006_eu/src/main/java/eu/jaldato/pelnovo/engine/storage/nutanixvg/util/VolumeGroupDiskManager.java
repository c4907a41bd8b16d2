/*
 * Adds or rewrites the disks of a volume group from a snapshot's files through the v2 API, and
 * pairs disk UUIDs across two retrievals of a group. addDisks clones each snapshot file into the
 * group at the disk index recorded in the snapshot. It then polls through VolumeGroupManager until
 * the group spec lists that many disks. updateDisks rewrites the disks at those same indexes from
 * the same files and does not wait. Both rely on the snapshot manager's map from volume group disk
 * uuid to snapshot disk details. getCorrespondingUuids matches disks by index so callers can
 * translate old disk UUIDs to new ones.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.util;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.storage.exception.NutanixVGDiskNotFoundException;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.add.AddDiskRequestV2;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.add.AddDiskResponseV2;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.common.CloneConfig;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.common.DiskAddress;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.update.UpdateDiskRequestV2;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.update.UpdateDiskResponseV2;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.disks.update.UpgradeSpec;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotDisk;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotFile;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.retrieve.RetrieveVGSnapshotResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGStatusDisk;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.retrieve.RetrieveVGResponseV3;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VolumeGroupDiskManager {

	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Polling every 3000 ms within a 30000 ms deadline allows roughly ten retrievals before giving
	 * up.
	 */
	private static final long POLLING_INTERVAL = 3000;
	private static final long TIMEOUT = 30000;
	private final NutanixApi apiV2;
	private final VolumeGroupManager volumeGroupManager;
	private final VolumeGroupSnapshotManager volumeGroupSnapshotManager;

	public VolumeGroupDiskManager(NutanixApi apiV2, VolumeGroupManager volumeGroupManager,
								  VolumeGroupSnapshotManager volumeGroupSnapshotManager) {
		this.apiV2 = apiV2;
		this.volumeGroupManager = volumeGroupManager;
		this.volumeGroupSnapshotManager = volumeGroupSnapshotManager;
	}

	/**
	 * Every snapshot file's volume group disk uuid must appear in the map. A missing entry yields
	 * null, and the getIndex call then throws NullPointerException. The add requests are all sent
	 * before any waiting begins.
	 */
	public void addDisks(String volumeGroupUuid, RetrieveVGSnapshotResponseV3 snapshotVGResponse) throws IOException {
		List<VGSnapshotFile> genericDisks = snapshotVGResponse.getStatus().getResources().getSnapshotFileList();
		Map<String, VGSnapshotDisk> uuidToDiskMap = volumeGroupSnapshotManager.getUuidToDiskMap(snapshotVGResponse);

		for (VGSnapshotFile genericDisk : genericDisks) {
			VGSnapshotDisk specificDisk = uuidToDiskMap.get(genericDisk.getVolumeGroupDiskUuid());
			addDisk(volumeGroupUuid, genericDisk.getSnapshotFilePath(), specificDisk.getIndex());
		}

		// Compares the total disk count in the group spec with the number of snapshot files. With
		// 3 files it returns only once the spec lists exactly 3 disks, so disks already present in
		// the group affect the count.
		waitForDisksAddition(volumeGroupUuid, genericDisks.size());
	}

	/**
	 * The disk is created as a clone of the snapshot file at the given path on the SCSI bus,
	 * placed at the snapshot's original index.
	 */
	private AddDiskResponseV2 addDisk(String volumeGroupUuid, String snapshotFilePath, int index) throws IOException {
		DiskAddress diskAddress = new DiskAddress();
		diskAddress.setDeviceBus("SCSI");
		diskAddress.setNdfsFilepath(snapshotFilePath);

		CloneConfig cloneConfig = new CloneConfig();
		cloneConfig.setDiskAddress(diskAddress);

		AddDiskRequestV2 addDiskRequest = new AddDiskRequestV2();
		addDiskRequest.setCloneConfig(cloneConfig);
		addDiskRequest.setIndex(index);

		return apiV2.addDisk(volumeGroupUuid, addDiskRequest);
	}

	public void updateDisks(String volumeGroupUuid, RetrieveVGSnapshotResponseV3 snapshotVGResponse) throws IOException {
		List<VGSnapshotFile> genericDisks = snapshotVGResponse.getStatus().getResources().getSnapshotFileList();
		Map<String, VGSnapshotDisk> uuidToDiskMap = volumeGroupSnapshotManager.getUuidToDiskMap(snapshotVGResponse);

		for (VGSnapshotFile genericDisk : genericDisks) {
			VGSnapshotDisk specificDisk = uuidToDiskMap.get(genericDisk.getVolumeGroupDiskUuid());
			// Size is passed both in bytes and in MiB, with the snapshot disk's storage container,
			// so the rewritten disk takes the snapshot disk's geometry and location.
			updateDisk(specificDisk.getIndex(), specificDisk.getDiskSizeBytes(), specificDisk.getDiskSizeMib(), specificDisk.getStorageContainerUuid(),
					genericDisk.getSnapshotFilePath(), volumeGroupUuid);
		}
	}

	/**
	 * Unlike addDisk, the disk address also carries the volume group uuid, and the clone config
	 * names the storage container. The upgrade spec sets preserveData to false, so the disk at
	 * this index is rebuilt from the snapshot file rather than keeping its current contents.
	 */
	private UpdateDiskResponseV2 updateDisk(int index, long size, long sizeMb, String storageContainerUuid, String snapshotFilePath,
								   String volumeGroupUuid) throws IOException {
		DiskAddress diskAddress = new DiskAddress();
		diskAddress.setDeviceBus("SCSI");
		diskAddress.setNdfsFilepath(snapshotFilePath);
		diskAddress.setVolumeGroupUuid(volumeGroupUuid);

		CloneConfig cloneConfig = new CloneConfig();
		cloneConfig.setDiskAddress(diskAddress);
		cloneConfig.setStorageContainerUuid(storageContainerUuid);

		UpgradeSpec upgradeSpec = new UpgradeSpec();
		upgradeSpec.setPreserveData(false);
		upgradeSpec.setSize(size);
		upgradeSpec.setSizeMb(sizeMb);
		upgradeSpec.setStorageContainerUuid(storageContainerUuid);

		UpdateDiskRequestV2 updateDiskRequest = new UpdateDiskRequestV2();
		updateDiskRequest.setClone(cloneConfig);
		updateDiskRequest.setIndex(index);
		updateDiskRequest.setUpgradeSpec(upgradeSpec);

		return apiV2.updateDisk(volumeGroupUuid, updateDiskRequest);
	}

	/**
	 * For each disk in the "before" response, finds the first "after" disk with an equal index and
	 * maps before-uuid to after-uuid. For example, before {index 0: A, index 1: B} and after
	 * {index 0: C, index 1: D} gives {A→C, B→D}. A before-index missing afterwards throws
	 * NutanixVGDiskNotFoundException. Extra after-disks are ignored.
	 */
	public Map<String, String> getCorrespondingUuids(RetrieveVGResponseV3 retrieveVGResponseBefore,
													 RetrieveVGResponseV3 retrieveVGResponseAfter) {
		Map<String, String> correspondingUuids = new HashMap<>();

		for (VGStatusDisk before : retrieveVGResponseBefore.getStatus().getResources().getDiskList()) {
			VGStatusDisk after = retrieveVGResponseAfter.getStatus().getResources().getDiskList()
					.stream()
					.filter(disk -> disk.getIndex().equals(before.getIndex()))
					.findFirst()
					.orElseThrow(() -> new NutanixVGDiskNotFoundException("Disk with id " + before.getIndex() +" not found"));
			correspondingUuids.put(before.getUuid(), after.getUuid());
		}

		return correspondingUuids;
	}

	/**
	 * The deadline is fixed once at entry, so the wait covers both the retrieve calls and the
	 * sleeps. A slow retrieve can finish just past the deadline before the loop exits.
	 */
	private RetrieveVGResponseV3 waitForDisksAddition(String volumeGroupUuid, int genericDisksCount) throws IOException {

		long timeout = System.currentTimeMillis() + TIMEOUT;
		while (System.currentTimeMillis() < timeout) {
			RetrieveVGResponseV3 vgResponse = volumeGroupManager.retrieve(volumeGroupUuid);

			int vgDisksCount = vgResponse.getSpec().getResources().getDiskList().size();
			if (vgDisksCount == genericDisksCount) {
				LOGGER.info("Disks were successfully added to volume group");
				return vgResponse;
			} else {
				try {
					LOGGER.debug("Waiting for disks to be added to volume group");
					Thread.sleep(POLLING_INTERVAL);
				} catch (InterruptedException e) {
					// Restores the interrupt flag before converting to ExternalAPIException, so
					// code higher up can still see the thread was interrupted.
					Thread.currentThread().interrupt();
					throw new ExternalAPIException(e);
				}
			}
		}
		// Reached only when the disk count never matched before the deadline.
		throw new ExternalAPIException("Timeout waiting for disks to be added to volume group");
	}
}
