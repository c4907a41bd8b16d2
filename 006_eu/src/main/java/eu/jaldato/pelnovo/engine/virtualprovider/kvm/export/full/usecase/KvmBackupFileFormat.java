/*
 * Formats a KVM backup file can have, with full and incremental variants.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase;

import java.util.Arrays;

public enum KvmBackupFileFormat {
    EXCLUDED_DISK,
    RAW,
    RAW_INC,
    QCOW2,
    QCOW2_INC,
    VM_META_LIBVIRT,
    VM_META_LIBVIRT_INC;

    /**
     * The match ignores case, so "qcow2" gives QCOW2; an unknown or null name throws
     * NoSuchElementException from orElseThrow.
     */
    public static KvmBackupFileFormat getByName(String formatName) {
        return Arrays.stream(KvmBackupFileFormat.values())
                .filter(format -> format.name().equalsIgnoreCase(formatName))
                .findFirst()
                .orElseThrow();
    }
}
