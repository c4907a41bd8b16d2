/*
 * qemu-img operations on disk images: read info, find file format, commit an image, set a backing
 * file, and supply that step's retry policy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure;

import dev.failsafe.RetryPolicy;

public interface KvmQemuClient {

    String getInfo(KvmQemuGetImageInfoCommand command);

    String getDiskFileFormat(String filePath);

    void commitAndClean(String imagePath);

    String setBackingFile(KvmQemuSetBackingFileCommand command);

    RetryPolicy<String> getSetBackingFileRetryPolicy();
}
