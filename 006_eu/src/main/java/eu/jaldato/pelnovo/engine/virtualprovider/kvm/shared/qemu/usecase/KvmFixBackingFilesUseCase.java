/*
 * Contract for repairing backing-file links along the disk chain in a command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase;

public interface KvmFixBackingFilesUseCase {
    void fixBackingFiles(KvmFixBackingFilesCommand fixBackingFilesCommand);
}
