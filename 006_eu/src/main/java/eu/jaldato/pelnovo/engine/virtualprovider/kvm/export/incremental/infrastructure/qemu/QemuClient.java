package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.qemu;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmDiskFormat;

/**
 * qemu-img queries on the hypervisor that an incremental export of a file-backed disk needs.
 */
public interface QemuClient {

    KvmDiskFormat getDiskFileFormat(String filePath);

    QCow2BackingChain getQCow2BackingChain(String filePath);
}
