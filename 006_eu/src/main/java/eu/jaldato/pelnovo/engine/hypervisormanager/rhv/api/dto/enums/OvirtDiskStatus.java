package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.DiskStatus;

/**
 * Status of a disk. The constants have the names of the SDK's DiskStatus; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtDiskStatus {
    ILLEGAL,
    LOCKED,
    OK;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public DiskStatus toSdk() {
        return DiskStatus.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtDiskStatus of(DiskStatus value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtDiskStatus fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
