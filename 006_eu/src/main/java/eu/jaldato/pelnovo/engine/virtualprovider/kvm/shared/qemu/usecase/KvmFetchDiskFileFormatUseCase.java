/*
 * Contract for finding the disk format of the file at a path, which may fail with a QEMU client
 * error.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core.exception.QemuClientException;

public interface KvmFetchDiskFileFormatUseCase {
    KvmDiskFormat getDiskFileFormat(String path) throws QemuClientException;
}
