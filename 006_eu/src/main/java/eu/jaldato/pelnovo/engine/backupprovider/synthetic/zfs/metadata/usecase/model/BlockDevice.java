/*
 * Immutable pair of a block device's name and its size in bytes, created through of.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Objects;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class BlockDevice {

    private final String name;
    private final Long size;

    @Override
    public String toString() {
        // Prints the size with %d, so a device sda of 1024 bytes reads "Block device name: sda,
        // block device size: 1024 in bytes".
        return String.format("Block device name: %s, block device size: %d in bytes", name, size);
    }

    public static BlockDevice of(String name, Long size) {
        Objects.requireNonNull(name, "Block device name cannot be null");
        Objects.requireNonNull(name, "Block device size cannot be null");
        return new BlockDevice(name, size);
    }
}
