package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.SnapshotType;

/**
 * Type of a VM snapshot. The constants have the names of the SDK's SnapshotType; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtSnapshotType {
    ACTIVE,
    PREVIEW,
    REGULAR,
    STATELESS;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public SnapshotType toSdk() {
        return SnapshotType.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtSnapshotType of(SnapshotType value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtSnapshotType fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
