/*
 * Ten export and import strategies, each with a display description returned by getDescription;
 * INHERIT is one of the ten, and the description of SSH_TRANSFER marks it as no longer supported.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum VmExportImportMode {
	INHERIT("Inherit"),
	VM_IMAGE_PLUS_INCREMENTAL_DISKS("VM image (full) + separate disks (inc.)"),
	CHANGED_BLOCK_TRACKING("Changed Block Tracking"),
	DISK_IMAGE_TRANSFER("Disk image transfer"),
	VM_EXPORT("VM export"),
	DISK_ATTACHMENT("Disk attachment"),
	DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING("Disk attachment with generic incremental"),
	SSH_TRANSFER("SSH transfer (no longer supported strategy)"),
	EXPORT_STORAGE_REPO("Export Storage Repository"),
	OS_AGENT("OS Agent");

	private final String description;

	public String getDescription() {
		return description;
	}

	VmExportImportMode(String description) {
		this.description = description;
	}
}
