package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.StorageDomainType;

/**
 * Type of a storage domain. The constants have the names of the SDK's StorageDomainType; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtStorageDomainType {
    DATA,
    EXPORT,
    IMAGE,
    ISO,
    MANAGED_BLOCK_STORAGE,
    VOLUME;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public StorageDomainType toSdk() {
        return StorageDomainType.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtStorageDomainType of(StorageDomainType value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtStorageDomainType fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
