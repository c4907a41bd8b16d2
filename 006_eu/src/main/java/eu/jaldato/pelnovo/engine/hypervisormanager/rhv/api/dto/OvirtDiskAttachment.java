/*
 * Wraps a disk attachment, taken from either the oVirt SDK type or a JSON response DTO, into one
 * immutable value with an id, active and bootable flags and an optional disk. Every factory ends
 * in the private constructor. Only the SDK factory keeps the source object, so getSdkDto returns
 * null for instances built by the JSON or plain-value factories.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtDiskAttachmentsResponse;

import java.util.Objects;

import org.ovirt.engine.sdk4.types.DiskAttachment;

public class OvirtDiskAttachment implements OvirtSdkBacked<DiskAttachment> {
    private final String id;
    private final boolean active;
    private final boolean bootable;
    private final OvirtDisk disk;
    private final DiskAttachment sdkDto;

    public static OvirtDiskAttachment of(DiskAttachment diskAttachment) {
        Objects.requireNonNull(diskAttachment, "Disk attachment cannot be null");

        // The disk stays null when the SDK object carries no disk element.
        OvirtDisk disk = diskAttachment.diskPresent()
                ? OvirtDisk.of(diskAttachment.disk())
                : null;
        // Absent flags become false rather than null, so an SDK attachment with no active field
        // reads as inactive.
        boolean active = diskAttachment.activePresent() && diskAttachment.active();
        boolean bootable = diskAttachment.bootablePresent() && diskAttachment.bootable();
        return new OvirtDiskAttachment(diskAttachment.id(), active, bootable, disk, diskAttachment);
    }

    public static OvirtDiskAttachment of(OvirtDiskAttachmentsResponse.DiskAttachment diskAttachment) {
        Objects.requireNonNull(diskAttachment, "Disk attachment cannot be null");

        return of(diskAttachment.getId(),
                diskAttachment.isActive(),
                diskAttachment.isBootable(),
                diskAttachment.getDisk() == null
                        ? null
                        : OvirtDisk.of(diskAttachment.getDisk()));
    }

    /**
     * The JSON path also builds through this plain-value factory, and it stores no SDK object.
     */
    public static OvirtDiskAttachment of(String id, boolean active, boolean bootable, OvirtDisk disk) {
        return new OvirtDiskAttachment(id, active, bootable, disk, null);
    }

    public String getId() {
        return id;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isBootable() {
        return bootable;
    }

    public OvirtDisk getDisk() {
        return disk;
    }

    @Override
    public DiskAttachment getSdkDto() {
        return sdkDto;
    }

    private OvirtDiskAttachment(String id, boolean active, boolean bootable, OvirtDisk disk, DiskAttachment sdkDto) {
        this.id = id;
        this.active = active;
        this.bootable = bootable;
        this.disk = disk;
        this.sdkDto = sdkDto;
    }
}
