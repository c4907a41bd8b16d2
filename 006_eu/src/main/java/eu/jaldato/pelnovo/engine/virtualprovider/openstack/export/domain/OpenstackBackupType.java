/*
 * Wraps a BackupType and limits it to the three kinds the OpenStack export handles.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;

import java.util.Objects;

@ValueObject
public record OpenstackBackupType(BackupType value) {

    /**
     * Throws NullPointerException for null and IllegalArgumentException for any other BackupType,
     * so each instance holds FULL, INCREMENTAL or SYNTHETIC.
     */
    public OpenstackBackupType {
        Objects.requireNonNull(value, "Backup type is required");
        if (value != BackupType.FULL
                && value != BackupType.INCREMENTAL
                && value != BackupType.SYNTHETIC) {
            throw new IllegalArgumentException("Unsupported backup type");
        }
    }

    public boolean isFull() {
        return value == BackupType.FULL;
    }

    public boolean isIncremental() {
        return value == BackupType.INCREMENTAL;
    }

    public boolean isSynthetic() {
        return value == BackupType.SYNTHETIC;
    }

}
