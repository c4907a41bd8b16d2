/*
 * Describes one block volume restored from a snapshot for an incremental export, joining the
 * original volume with the claim that the restore produced. The factory takes the name, internal
 * id and size from the original volume, and the namespace, claim name and claim id from the
 * restore result, so the size is that of the source volume rather than the restored claim.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoredVolumeFromSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.usecase.BlockVolume;

class RestoredVolume {

    private final String namespace;

    private final String name;

    private final String internalId;

    private final String volumeClaimName;

    private final String volumeClaimId;

    private final long size;

    /**
     * Returns the claim id, not the claim name, as the device name, so this getter and
     * getVolumeClaimId give the same value.
     */
    public String getDeviceName() {
        return volumeClaimId;
    }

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

    /**
     * Private, so instances come only from the factory, which fixes which source supplies each
     * field.
     */
    private RestoredVolume(String namespace, String name, String internalId, String volumeClaimName, String volumeClaimId, long size) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.volumeClaimName = volumeClaimName;
        this.volumeClaimId = volumeClaimId;
        this.size = size;
    }
}
