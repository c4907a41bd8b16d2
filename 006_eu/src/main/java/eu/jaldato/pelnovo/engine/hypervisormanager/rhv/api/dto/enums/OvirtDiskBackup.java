package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.DiskBackup;

/**
 * Whether a disk takes part in incremental backups. The constants have the names of the SDK's DiskBackup; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtDiskBackup {
    INCREMENTAL,
    NONE;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public DiskBackup toSdk() {
        return DiskBackup.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtDiskBackup of(DiskBackup value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtDiskBackup fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
