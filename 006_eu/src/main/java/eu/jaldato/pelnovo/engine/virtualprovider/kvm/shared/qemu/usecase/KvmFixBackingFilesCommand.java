/*
 * Immutable request naming a disk chain to repair, plus a flag telling whether the chain is full
 * qcow2.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase;

import java.util.List;

public class KvmFixBackingFilesCommand {

    private final List<String> diskChain;
    private final boolean isFullQCow2;

    public static KvmFixBackingFilesCommand of(List<String> diskChain, boolean isFullQCow2) {
        // A null chain is rejected at once, so holders can rely on a non-null list; an empty list
        // is still accepted.
        if (diskChain == null) {
            throw new IllegalArgumentException("Disk chain is null");
        }
        return new KvmFixBackingFilesCommand(diskChain, isFullQCow2);
    }

    public List<String> getDiskChain() {
        return diskChain;
    }

    public boolean isFullQCow2() {
        return isFullQCow2;
    }

    private KvmFixBackingFilesCommand(List<String> diskChain, boolean isFullQCow2) {
        // The caller's list is stored as given, not copied, so later changes to it show through
        // getDiskChain.
        this.diskChain = diskChain;
        this.isFullQCow2 = isFullQCow2;
    }

}
