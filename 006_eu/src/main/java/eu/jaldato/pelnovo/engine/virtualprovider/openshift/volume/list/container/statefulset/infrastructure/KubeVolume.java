/*
 * Immutable pair of a volume's name and, when a persistent volume claim backs the volume, that
 * claim's name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure;

import io.fabric8.kubernetes.api.model.Volume;

public class KubeVolume {

    private final String name;
    private final String persistentVolumeClaimName;

    public static KubeVolume of(Volume volume) {
        // Volumes of other kinds, such as config maps or empty directories, get a null claim name,
        // so null marks a volume with no claim behind it.
        return KubeVolume.of(volume.getName(),
                volume.getPersistentVolumeClaim() == null ? null : volume.getPersistentVolumeClaim().getClaimName());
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
