/*
 * Reduces a VirtualDisk's backing info to a flat map of string fields (mode, file path, UUID,
 * change id, datastore value and type) and reads them back through getters. getFromDisk chooses
 * the fields by the backing's class, so which keys exist depends on the disk type, and a backing
 * of any other class yields an empty map. isValidForBackup then accepts a disk only with
 * persistent mode and a nonempty UUID. The map passed to the constructor is stored without
 * copying, and getBackingInfoData returns that same instance, so changes to it are seen by every
 * getter.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.socket;

import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualDiskFlatVer1BackingInfo;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualDiskRawDiskMappingVer1BackingInfo;
import com.vmware.vim25.VirtualDiskSparseVer2BackingInfo;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class provides generic way to extract map with basic information about disks
 * from various types of disk backingInfo, so that those informations can be individually extracted outside of this class
 * Specifics of extraction are hidden by the class and any call can be different depending of disk backingInfo type
 */

public class GenericBackingInfoData {

	private static final Logger log = LogManager.getLogger(GenericBackingInfoData.class);
	/**
	 * These are keys into backingInfoData. Any key that getFromDisk did not put for a backing type
	 * makes the matching getter return null.
	 */
	private static final String DISK_PATH = "DISK_PATH";
	private static final String UUID = "UUID";
	private static final String CHANGE_ID = "CHANGE_ID";
	private static final String DISK_MODE = "DISK_MODE";
	private static final String DATASTORE_VALUE = "DATASTORE_VALUE";
	private static final String DATASTORE_TYPE = "DATASTORE_TYPE";


	private Map<String, String> backingInfoData;

	public String getDiskPath() {
		return backingInfoData.get(DISK_PATH);
	}

	public String getUuid() {
		return backingInfoData.get(UUID);
	}

	public String getDiskMode() {
		return backingInfoData.get(DISK_MODE);
	}

	public String getDatastoreValue() {
		return backingInfoData.get(DATASTORE_VALUE);
	}

	public String getDatastoreType() {
		return backingInfoData.get(DATASTORE_TYPE);
	}

	/**
	 * Only a null UUID throws. An empty string is returned as is, whereas isValidForBackup rejects
	 * it through StringUtils.isEmpty.
	 */
	public String getUuidOrThrowException() {
		if (getUuid() == null) {
			throw new ExternalAPIException(String.format("Missing UUID value in backing info: %s", backingInfoData));
		}
		return getUuid();
	}

	public String getChangeId() {
		return backingInfoData.get(CHANGE_ID);
	}

	public boolean isValidForBackup() {
		// With an empty map getDiskMode() is null and the disk is skipped as not persistent.
		// The mode check comes before the UUID check, so a
		// non-persistent disk is reported by mode even when it has no UUID.
		if(!"persistent".equals(getDiskMode())) {
			log.warn("Skipping disk {} - disks with mode {} are not supported", getDiskPath(), getDiskMode());
			return false;
		}
		if (StringUtils.isEmpty(getUuid())) {
			log.warn("Cannot create a valid disk record for disk with missing UUID in backing info (disk path: {})", getDiskPath());
			return false;
		}
		return true;
	}

	/**
	 * The four instanceof checks are independent ifs. When isBackingForParent is true and the mode
	 * is persistent, the stored path is the parent backing's file name; otherwise it is the disk's
	 * own file name.
	 */
	public static GenericBackingInfoData getFromDisk(VirtualDisk virtualDisk, boolean isBackingForParent) {
		Map<String, String> diskInfo = new HashMap<>();
		if (virtualDisk.getBacking() instanceof VirtualDiskFlatVer2BackingInfo) {
			VirtualDiskFlatVer2BackingInfo backingInfo = (VirtualDiskFlatVer2BackingInfo) virtualDisk.getBacking();
			// The mode is stored first because isDiskModePersistent reads it back from the map to
			// choose the path. For example, mode "persistent" with isBackingForParent true stores
			// getParent().getFileName(). A different mode stores the disk's own file name even
			// when the parent is requested.
			diskInfo.put(DISK_MODE, backingInfo.getDiskMode());
			if (isBackingForParent && isDiskModePersistent(diskInfo)) {
				diskInfo.put(DISK_PATH, backingInfo.getParent().getFileName());
			} else {
				diskInfo.put(DISK_PATH, backingInfo.getFileName());
			}
			diskInfo.put(UUID, backingInfo.getUuid());
			diskInfo.put(CHANGE_ID, backingInfo.getChangeId());
			diskInfo.put(DATASTORE_VALUE, backingInfo.getDatastore().getValue());
			diskInfo.put(DATASTORE_TYPE, backingInfo.getDatastore().getType());
		}
		// A flat ver1 backing stores no UUID or change id, so isValidForBackup always rejects such
		// a disk, either on its mode or on the missing UUID.
		if (virtualDisk.getBacking() instanceof VirtualDiskFlatVer1BackingInfo) {
			VirtualDiskFlatVer1BackingInfo backingInfo = (VirtualDiskFlatVer1BackingInfo) virtualDisk.getBacking();
			diskInfo.put(DISK_MODE, backingInfo.getDiskMode());
			diskInfo.put(DATASTORE_VALUE, backingInfo.getDatastore().getValue());
			diskInfo.put(DATASTORE_TYPE, backingInfo.getDatastore().getType());
			if (isBackingForParent && isDiskModePersistent(diskInfo)) {
				diskInfo.put(DISK_PATH, backingInfo.getParent().getFileName());
			} else {
				diskInfo.put(DISK_PATH, backingInfo.getFileName());
			}
			log.info("This type of disk (VirtualDiskFlatVer1BackingInfo) are not supported for backup.");
		}
		if (virtualDisk.getBacking() instanceof VirtualDiskSparseVer2BackingInfo) {
			VirtualDiskSparseVer2BackingInfo backingInfo = (VirtualDiskSparseVer2BackingInfo) virtualDisk.getBacking();
			diskInfo.put(DISK_MODE, backingInfo.getDiskMode());
			diskInfo.put(DATASTORE_VALUE, backingInfo.getDatastore().getValue());
			diskInfo.put(DATASTORE_TYPE, backingInfo.getDatastore().getType());
			if (isBackingForParent && isDiskModePersistent(diskInfo)) {
				diskInfo.put(DISK_PATH, backingInfo.getParent().getFileName());
			} else {
				diskInfo.put(DISK_PATH, backingInfo.getFileName());
			}
			diskInfo.put(UUID, backingInfo.getUuid());
			diskInfo.put(CHANGE_ID, backingInfo.getChangeId());
		}
		// A raw disk mapping backing stores no disk path and no change id, so getDiskPath returns
		// null for it and path-based matching in VmwareDiskDetachment never selects it.
		if (virtualDisk.getBacking() instanceof VirtualDiskRawDiskMappingVer1BackingInfo) {
			VirtualDiskRawDiskMappingVer1BackingInfo backingInfo = (VirtualDiskRawDiskMappingVer1BackingInfo) virtualDisk.getBacking();
			diskInfo.put(DISK_MODE, backingInfo.getDiskMode());
			diskInfo.put(UUID, backingInfo.getUuid());
			diskInfo.put(DATASTORE_VALUE, backingInfo.getDatastore().getValue());
			diskInfo.put(DATASTORE_TYPE, backingInfo.getDatastore().getType());
			log.info("This type of disk (VirtualDiskRawDiskMappingVer1BackingInfo) are not supported for backup. Disk id: {}", virtualDisk.getVDiskId());
		}
		return new GenericBackingInfoData(diskInfo);
	}

	/**
	 * Reads the mode already placed in the map, so a backing with no mode set gives false and the
	 * disk's own path is used.
	 */
	private static boolean isDiskModePersistent(Map<String, String> diskInfo) {
		return "persistent".equals(diskInfo.get(DISK_MODE));
	}

	public Map<String, String> getBackingInfoData() {
		return this.backingInfoData;
	}


	public GenericBackingInfoData(Map<String, String> backingInfoData) {
		this.backingInfoData = backingInfoData;
	}
}
