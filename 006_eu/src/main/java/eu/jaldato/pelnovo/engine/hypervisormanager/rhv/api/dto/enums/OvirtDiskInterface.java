package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.DiskInterface;

/**
 * Interface a disk is attached to a VM by. The constants have the names of the SDK's DiskInterface; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtDiskInterface {
    IDE,
    SATA,
    SPAPR_VSCSI,
    VIRTIO,
    VIRTIO_SCSI;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public DiskInterface toSdk() {
        return DiskInterface.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtDiskInterface of(DiskInterface value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtDiskInterface fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
