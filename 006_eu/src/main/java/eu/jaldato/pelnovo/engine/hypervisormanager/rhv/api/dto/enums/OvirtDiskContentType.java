package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.DiskContentType;

/**
 * What a disk holds. The constants have the names of the SDK's DiskContentType; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtDiskContentType {
    DATA,
    HOSTED_ENGINE,
    HOSTED_ENGINE_CONFIGURATION,
    HOSTED_ENGINE_METADATA,
    HOSTED_ENGINE_SANLOCK,
    ISO,
    MEMORY_DUMP_VOLUME,
    MEMORY_METADATA_VOLUME,
    OVF_STORE;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public DiskContentType toSdk() {
        return DiskContentType.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtDiskContentType of(DiskContentType value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtDiskContentType fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
