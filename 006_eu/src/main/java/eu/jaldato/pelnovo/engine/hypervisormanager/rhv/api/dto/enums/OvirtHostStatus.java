package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.HostStatus;

/**
 * Status of a host. The constants have the names of the SDK's HostStatus; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtHostStatus {
    CONNECTING,
    DOWN,
    ERROR,
    INITIALIZING,
    INSTALL_FAILED,
    INSTALLING,
    INSTALLING_OS,
    KDUMPING,
    MAINTENANCE,
    NON_OPERATIONAL,
    NON_RESPONSIVE,
    PENDING_APPROVAL,
    PREPARING_FOR_MAINTENANCE,
    REBOOT,
    UNASSIGNED,
    UP;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public HostStatus toSdk() {
        return HostStatus.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtHostStatus of(HostStatus value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtHostStatus fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
