package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.DiskStorageType;

/**
 * Kind of storage behind a disk. The constants have the names of the SDK's DiskStorageType; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtDiskStorageType {
    CINDER,
    IMAGE,
    LUN,
    MANAGED_BLOCK_STORAGE;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public DiskStorageType toSdk() {
        return DiskStorageType.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtDiskStorageType of(DiskStorageType value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtDiskStorageType fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
