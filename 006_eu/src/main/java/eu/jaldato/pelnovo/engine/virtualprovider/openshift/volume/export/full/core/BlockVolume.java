/*
 * Core view of a disk exported as a block volume. It holds the name, id, claim name and size
 * copied from the disk and its remote part, and converts itself to the block exporter's own input
 * type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;

class BlockVolume implements IncludedVolume {

    private final String name;

    private final String internalId;

    private final String volumeClaimName;

    private final long size;

    /**
     * Passes all four fields through, so the block exporter sees the same size that getSize
     * reports.
     */
    public eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.BlockVolume toBlockVolume() {
        return eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.BlockVolume.of(
                name, internalId, volumeClaimName, size
        );
    }

    public static BlockVolume of(OpenShiftDisk disk) {
        // Claim name and size come from the remote part of the disk; name and id come from the
        // disk itself.
        return new BlockVolume(disk.getName(), disk.getInternalId(), disk.getRemote().getVolumeClaimName(), disk.getRemote().getSize());
    }

    public String getName() {
        return name;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getVolumeClaimName() {
        return volumeClaimName;
    }

    @Override
    public long getSize() {
        return size;
    }

    private BlockVolume(String name, String internalId, String volumeClaimName, long size) {
        this.name = name;
        this.internalId = internalId;
        this.volumeClaimName = volumeClaimName;
        this.size = size;
    }

}
