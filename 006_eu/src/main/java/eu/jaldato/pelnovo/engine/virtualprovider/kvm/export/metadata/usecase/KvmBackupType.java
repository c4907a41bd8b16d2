/*
 * Names the four kinds of backup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase;

import java.util.Arrays;

public enum KvmBackupType {
    FULL, INCREMENTAL, SYNTHETIC, SYNCHRONIZATION;


    /**
     * Matching ignores case, and an unknown or null name falls back to INCREMENTAL instead of
     * failing, so "full" gives FULL but "weekly" gives INCREMENTAL.
     */
    public static KvmBackupType getByName(String backupTypeName) {
        return Arrays.stream(values())
                .filter(kvmBackupType -> kvmBackupType.name().equalsIgnoreCase(backupTypeName))
                .findFirst()
                .orElse(INCREMENTAL);
    }
}
