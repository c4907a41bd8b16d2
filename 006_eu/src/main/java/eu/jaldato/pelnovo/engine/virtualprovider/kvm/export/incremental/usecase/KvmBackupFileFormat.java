/*
 * Lists the formats a KVM backup file can take and resolves a format name to its constant.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase;

import java.util.Arrays;

public enum KvmBackupFileFormat {
    EXCLUDED_DISK,
    RAW,
    RAW_INC,
    CBT_CEPH,
    QCOW2,
    QCOW2_INC,
    VM_META_LIBVIRT,
    VM_META_LIBVIRT_INC;

    /**
     * Matching ignores case; a name with no match, or a null name, makes orElseThrow throw
     * NoSuchElementException.
     */
    public static KvmBackupFileFormat getByName(String formatName) {
        return Arrays.stream(KvmBackupFileFormat.values())
                .filter(format -> format.name().equalsIgnoreCase(formatName))
                .findFirst()
                .orElseThrow();
    }
}
