/*
 * Contract for reading the format name of the image at a given path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.qemu;

public interface QemuClient {
    String getFormat(String imagePath);
}
