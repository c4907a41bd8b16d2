/*
 * Contract for merging the disk chain named in a command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase;

public interface KvmMergeDiskChainUseCase {
    void mergeDiskChain(KvmMergeDiskChainCommand mergeDiskChainCommand);
}
