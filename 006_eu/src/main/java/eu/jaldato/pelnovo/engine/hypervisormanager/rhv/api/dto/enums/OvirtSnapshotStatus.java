package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.SnapshotStatus;

/**
 * Status of a VM snapshot. The constants have the names of the SDK's SnapshotStatus; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtSnapshotStatus {
    IN_PREVIEW,
    LOCKED,
    OK;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public SnapshotStatus toSdk() {
        return SnapshotStatus.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtSnapshotStatus of(SnapshotStatus value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtSnapshotStatus fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
