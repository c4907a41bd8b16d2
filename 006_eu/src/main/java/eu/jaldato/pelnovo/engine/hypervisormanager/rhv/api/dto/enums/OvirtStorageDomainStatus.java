package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.StorageDomainStatus;

/**
 * Status of a storage domain. The constants have the names of the SDK's StorageDomainStatus; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtStorageDomainStatus {
    ACTIVATING,
    ACTIVE,
    DETACHING,
    INACTIVE,
    LOCKED,
    MAINTENANCE,
    MIXED,
    PREPARING_FOR_MAINTENANCE,
    UNATTACHED,
    UNKNOWN;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public StorageDomainStatus toSdk() {
        return StorageDomainStatus.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtStorageDomainStatus of(StorageDomainStatus value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtStorageDomainStatus fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
