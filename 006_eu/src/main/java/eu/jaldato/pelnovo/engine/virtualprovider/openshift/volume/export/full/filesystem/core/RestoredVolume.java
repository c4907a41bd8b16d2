/*
 * Links a filesystem volume to the volume restored from its snapshot. The name and internal id are
 * kept from the original, while the namespace, claim name and claim id come from the restored
 * volume. Callers therefore keep the original identity but reach the restored claim. All fields
 * are final and set once in of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.usecase.RestoredVolumeFromSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.FilesystemVolume;

class RestoredVolume implements Volume {

    private final String namespace;
    private final String name;
    private final String internalId;
    private final String persistentVolumeClaimName;
    private final String persistentVolumeClaimId;

    public static RestoredVolume of(FilesystemVolume originalVolume, RestoredVolumeFromSnapshot restoredVolume) {
        // getName and getId of the restored volume fill the claim name and claim id. The argument
        // order must match the constructor, since every argument is a String and a swap would
        // compile unnoticed.
        return new RestoredVolume(restoredVolume.getNamespace(), originalVolume.getName(), originalVolume.getInternalId(),
                restoredVolume.getName(), restoredVolume.getId());
    }

    public String getNamespace() {
        return namespace;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getInternalId() {
        return internalId;
    }

    @Override
    public String getPersistentVolumeClaimName() {
        return persistentVolumeClaimName;
    }

    @Override
    public String getPersistentVolumeClaimId() {
        return persistentVolumeClaimId;
    }

    private RestoredVolume(String namespace, String name, String internalId, String persistentVolumeClaimName,
                           String persistentVolumeClaimId) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.persistentVolumeClaimName = persistentVolumeClaimName;
        this.persistentVolumeClaimId = persistentVolumeClaimId;
    }
}
