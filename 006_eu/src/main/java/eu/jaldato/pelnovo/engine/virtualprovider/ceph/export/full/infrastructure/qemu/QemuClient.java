/*
 * Contract for reporting the format of a disk image file at a path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.qemu;

public interface QemuClient {
    String getDiskFormat(String filePath);
}
