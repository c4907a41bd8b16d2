/*
 * An included volume that copies an OpenShift disk's name and internal ID, plus the claim name and
 * size from its remote side. It can be converted to the block export type that has the same simple
 * name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;

class BlockVolume implements IncludedVolume {
    /**
     * The fully qualified name is required because the target class shares the simple name
     * BlockVolume with this one.
     */
    public eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolume toBlockVolume() {
        return eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolume.of(name, internalId, volumeClaimName, size);
    }

    public static BlockVolume of(OpenShiftDisk disk) {
        // A disk whose getRemote() returns null fails here with a NullPointerException. Size and
        // claim name are copied once, so later changes to the disk are not reflected.
        return new BlockVolume(disk.getName(), disk.getInternalId(), disk.getRemote().getVolumeClaimName(), disk.getRemote().getSize());
    }

    private final String name;
    private final String internalId;
    private final String volumeClaimName;
    private final long size;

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
