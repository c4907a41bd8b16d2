/*
 * Holds block devices copied from the caller, and offers the smallest device by size and a text
 * form with one device per line.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.usecase.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class BlockDeviceList {

    private static final BlockDeviceList EMPTY = new BlockDeviceList(new ArrayList<>());

    private List<BlockDevice> blockDevices;

    public static BlockDeviceList of(List<BlockDevice> blockDevices) {
        // A null input maps to the shared EMPTY instance; any other list is copied, so later
        // changes to the caller's list do not show here.
        return blockDevices == null ? EMPTY : new BlockDeviceList(new ArrayList<>(blockDevices));
    }

    public List<BlockDevice> getAll() {
        return blockDevices;
    }

    /**
     * Compares sizes as long values, so for devices of 500 and 200 bytes the 200-byte one is
     * returned; an empty list throws NoSuchElementException.
     */
    public BlockDevice findTheLowestCapacity() {
        return blockDevices.stream()
                .min(Comparator.comparingLong(BlockDevice::getSize))
                .orElseThrow();
    }

    @Override
    public String toString() {
        return blockDevices.stream()
                .map(BlockDevice::toString)
                .collect(Collectors.joining("\n"));
    }
}
