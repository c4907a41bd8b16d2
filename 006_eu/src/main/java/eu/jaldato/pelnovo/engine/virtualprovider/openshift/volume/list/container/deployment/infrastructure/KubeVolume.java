/*
 * A pod template volume reduced to its name and, when the volume is backed by a persistent volume
 * claim, that claim's name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.infrastructure;

import io.fabric8.kubernetes.api.model.Volume;

public class KubeVolume {

    private final String name;
    private final String persistentVolumeClaimName;

    /**
     * A volume without a persistentVolumeClaim source gets a null claim name rather than an
     * exception, so callers must test for null to find claim-backed volumes.
     */
    public static KubeVolume of(Volume volume) {
        return of(volume.getName(), volume.getPersistentVolumeClaim() == null ? null : volume.getPersistentVolumeClaim().getClaimName());
    }

    public static KubeVolume of(String name, String persistentVolumeClaimName) {
        return new KubeVolume(name, persistentVolumeClaimName);
    }

    public String getName() {
        return name;
    }

    public String getPersistentVolumeClaimName() {
        return persistentVolumeClaimName;
    }

    private KubeVolume(String name, String persistentVolumeClaimName) {
        this.name = name;
        this.persistentVolumeClaimName = persistentVolumeClaimName;
    }
}
