/*
 * Immutable view of one pod template volume: its name and, when a persistent volume claim backs
 * the volume, that claim's name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure;

import io.fabric8.kubernetes.api.model.Volume;

public class KubeVolume {
    private final String name;
    /**
     * Null for volumes of any other kind, such as config maps or host paths, because only the
     * persistentVolumeClaim source is inspected.
     */
    private final String persistentVolumeClaimName;

    public static KubeVolume of(Volume volume) {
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
