/*
 * Lists the VM export and import modes, each with a display label read through getDescription.
 * They range from whole images and disk transfers to changed block tracking and SSH.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum VmExportImportMode {
    INHERIT("Inherit"),
    VM_IMAGE_PLUS_INCREMENTAL_DISKS("VM image (full) + separate disks (inc.)"),
    CHANGED_BLOCK_TRACKING("Changed Block Tracking"),
    DISK_IMAGE_TRANSFER("Disk image transfer"),
    DISK_ATTACHMENT("Disk attachment"),
    SSH_TRANSFER("SSH transfer"),
    DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING("Disk attachment changed block tracking"),
    EXPORT_STORAGE_REPO("Export Storage Repository");

    @Getter
    private final String description;
}
