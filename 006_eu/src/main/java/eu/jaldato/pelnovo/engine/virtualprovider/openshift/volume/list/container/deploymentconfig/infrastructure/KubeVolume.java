/*
 * Holds a pod volume's name and, when a persistent volume claim backs the volume, that claim's
 * name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure;

import io.fabric8.kubernetes.api.model.Volume;

public class KubeVolume {
    private final String name;
    private final String persistentVolumeClaimName;

    public static KubeVolume of(Volume volume) {
        // Volumes of any other source type, such as emptyDir or configMap, get a null claim name,
        // so a null check separates claim-backed volumes from the rest.
        return KubeVolume.of(
                volume.getName(),
                volume.getPersistentVolumeClaim() == null ? null : volume.getPersistentVolumeClaim().getClaimName()
        );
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
