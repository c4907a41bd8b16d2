/*
 * Immutable request carrying the disk chain to merge; only a null chain is refused.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase;

import java.util.List;

public class KvmMergeDiskChainCommand {

    private final List<String> diskChain;

    public static KvmMergeDiskChainCommand of(List<String> diskChain) {
        // Rejects null with IllegalArgumentException; the list itself is kept by reference, not
        // copied.
        if (diskChain == null) {
            throw new IllegalArgumentException("Disk chain is null");
        }
        return new KvmMergeDiskChainCommand(diskChain);
    }

    public List<String> getDiskChain() {
        return diskChain;
    }

    private KvmMergeDiskChainCommand(List<String> diskChain) {
        this.diskChain = diskChain;
    }

}
