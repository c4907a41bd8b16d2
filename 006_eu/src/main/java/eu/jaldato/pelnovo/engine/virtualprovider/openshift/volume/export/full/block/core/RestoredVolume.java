/*
 * Pairs a block volume with the claim restored from its snapshot. Name, internal id and size come
 * from the original volume, while namespace, claim name and claim id come from the restored claim.
 * RestoredVolumes collects these and turns them into side pod volumes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoredVolumeFromSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.usecase.BlockVolume;

class RestoredVolume {

    private final String namespace;
    private final String name;
    private final String internalId;
    private final String volumeClaimName;
    private final String volumeClaimId;
    /**
     * Size of the original volume; the size of the restored claim is never consulted.
     */
    private final long size;

    /**
     * The device name is the restored claim's id, not its name, so it is the same value that
     * RestoredVolumes passes as the id to SidePodVolume.of.
     */
    public String getDeviceName() {
        return volumeClaimId;
    }

    /**
     * Argument order matters because five arguments are Strings: namespace, then original name and
     * internal id, then restored name and id, then the original size.
     */
    public static RestoredVolume of(BlockVolume originalVolume, RestoredVolumeFromSnapshot restoredVolume) {
        return new RestoredVolume(
                restoredVolume.getNamespace(),
                originalVolume.getName(),
                originalVolume.getInternalId(),
                restoredVolume.getName(),
                restoredVolume.getId(),
                originalVolume.getSize()
        );
    }

    public String getNamespace() {
        return namespace;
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

    public String getVolumeClaimId() {
        return volumeClaimId;
    }

    public long getSize() {
        return size;
    }

    private RestoredVolume(String namespace, String name, String internalId, String volumeClaimName, String volumeClaimId, long size) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.volumeClaimName = volumeClaimName;
        this.volumeClaimId = volumeClaimId;
        this.size = size;
    }
}
