/*
 * Lists the KVM backup kinds and maps the engine-wide BackupType onto them by name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;

import java.util.Arrays;

public enum KvmBackupType {
    FULL,
    INCREMENTAL,
    SYNTHETIC,
    SYNCHRONIZATION;

    /**
     * Matching ignores case; a type with no same-named constant becomes INCREMENTAL instead of
     * failing.
     */
    public static KvmBackupType getByName(BackupType backupType) {
        return Arrays.stream(KvmBackupType.values())
                .filter(kvmBackupType -> kvmBackupType.name().equalsIgnoreCase(backupType.name()))
                .findFirst()
                .orElse(INCREMENTAL);
    }
}
