package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.VmStatus;

/**
 * Status of a VM. The constants have the names of the SDK's VmStatus; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtVmStatus {
    DOWN,
    IMAGE_LOCKED,
    MIGRATING,
    NOT_RESPONDING,
    PAUSED,
    POWERING_DOWN,
    POWERING_UP,
    REBOOT_IN_PROGRESS,
    RESTORING_STATE,
    SAVING_STATE,
    SUSPENDED,
    UNASSIGNED,
    UNKNOWN,
    UP,
    WAIT_FOR_LAUNCH;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public VmStatus toSdk() {
        return VmStatus.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtVmStatus of(VmStatus value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtVmStatus fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
