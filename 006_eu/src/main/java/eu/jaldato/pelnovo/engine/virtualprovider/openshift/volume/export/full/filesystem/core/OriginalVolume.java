/*
 * Immutable copy of the identifiers of a filesystem volume as it exists in the cluster. of takes
 * the namespace from the claim namespace and the name, internal id, claim name and claim id from
 * the volume itself. The overridden getters meet the Volume contract, and getNamespace is an extra
 * accessor. Nothing is computed: every getter returns the value captured at creation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.FilesystemVolume;

class OriginalVolume implements Volume {

    private final String namespace;
    private final String name;
    private final String internalId;
    private final String persistentVolumeClaimName;
    private final String persistentVolumeClaimId;

    public static OriginalVolume of(FilesystemVolume volume) {
        // The arguments must follow the constructor order: namespace, name, internal id, claim
        // name, claim id. All are Strings, so a swap would still compile.
        return new OriginalVolume(volume.getVolumeClaimNamespace(), volume.getName(), volume.getInternalId(),
                volume.getVolumeClaimName(), volume.getVolumeClaimId());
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

    private OriginalVolume(String namespace, String name, String internalId, String persistentVolumeClaimName,
                           String persistentVolumeClaimId) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.persistentVolumeClaimName = persistentVolumeClaimName;
        this.persistentVolumeClaimId = persistentVolumeClaimId;
    }
}
