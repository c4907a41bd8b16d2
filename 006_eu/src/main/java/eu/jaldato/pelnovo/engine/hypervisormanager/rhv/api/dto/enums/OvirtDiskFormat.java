package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.DiskFormat;

/**
 * Format of a disk image: COW (qcow2) or RAW. The constants have the names of the SDK's DiskFormat; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtDiskFormat {
    COW,
    RAW;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public DiskFormat toSdk() {
        return DiskFormat.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtDiskFormat of(DiskFormat value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtDiskFormat fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
