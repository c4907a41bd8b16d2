package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.StorageType;

/**
 * Storage technology of a storage domain. The constants have the names of the SDK's StorageType; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtStorageType {
    CINDER,
    FCP,
    GLANCE,
    GLUSTERFS,
    ISCSI,
    LOCALFS,
    MANAGED_BLOCK_STORAGE,
    NFS,
    POSIXFS;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public StorageType toSdk() {
        return StorageType.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtStorageType of(StorageType value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtStorageType fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
