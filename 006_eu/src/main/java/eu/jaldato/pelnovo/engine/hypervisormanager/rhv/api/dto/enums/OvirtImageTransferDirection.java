package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.ImageTransferDirection;

/**
 * Direction of an image transfer. The constants have the names of the SDK's ImageTransferDirection; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtImageTransferDirection {
    DOWNLOAD,
    UPLOAD;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public ImageTransferDirection toSdk() {
        return ImageTransferDirection.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtImageTransferDirection of(ImageTransferDirection value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtImageTransferDirection fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
