/*
 * Lists the backup file formats: each full format is paired with an incremental variant, plus a
 * marker for excluded disks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase;

import java.util.Arrays;

public enum KvmBackupFileFormat {
    EXCLUDED_DISK,
    RAW, RAW_INC,
    QCOW2, QCOW2_INC,
    VM_META_LIBVIRT, VM_META_LIBVIRT_INC;


    /**
     * Matching ignores case, so "qcow2" gives QCOW2, while an unknown name or null makes
     * orElseThrow throw NoSuchElementException.
     */
    public static KvmBackupFileFormat getByName(String formatName) {
        return Arrays.stream(values())
                .filter(format -> format.name().equalsIgnoreCase(formatName))
                .findFirst()
                .orElseThrow();
    }
}
