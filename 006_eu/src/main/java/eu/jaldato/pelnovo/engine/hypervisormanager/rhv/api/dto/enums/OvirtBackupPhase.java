package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums;

import java.util.Locale;

import org.ovirt.engine.sdk4.types.BackupPhase;

/**
 * Phase of a VM backup. The constants have the names of the SDK's BackupPhase; getImage() is the lower-case form the
 * engine's API uses.
 */
public enum OvirtBackupPhase {
    FAILED,
    FINALIZING,
    INITIALIZING,
    READY,
    STARTING,
    SUCCEEDED;

    public String getImage() {
        return name().toLowerCase(Locale.ROOT);
    }

    public String value() {
        return getImage();
    }

    public BackupPhase toSdk() {
        return BackupPhase.valueOf(name());
    }

    /**
     * Null stays null.
     */
    public static OvirtBackupPhase of(BackupPhase value) {
        return value == null ? null : valueOf(value.name());
    }

    /**
     * Accepts the constant name or the API's lower-case form, e.g. "virtio_scsi".
     */
    public static OvirtBackupPhase fromValue(String value) {
        return valueOf(value.toUpperCase(Locale.ROOT));
    }
}
