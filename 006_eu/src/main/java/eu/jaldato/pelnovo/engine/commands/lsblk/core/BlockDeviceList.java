/*
 * Wraps a list of block devices. of() copies the given list into a new ArrayList, and a null input
 * yields the shared EMPTY instance.
 */
package eu.jaldato.pelnovo.engine.commands.lsblk.core;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class BlockDeviceList {
    public static final BlockDeviceList EMPTY = new BlockDeviceList(new ArrayList<>());
    private List<BlockDevice> blockDevices;

    public static BlockDeviceList of(List<BlockDevice> blockDevices) {

        return blockDevices == null ? EMPTY : new BlockDeviceList(new ArrayList<>(blockDevices));
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this instance.
     */
    public List<BlockDevice> getAll() {
        return blockDevices;
    }
}
