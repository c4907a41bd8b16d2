/*
 * Holds a persistent volume's name, metadata uid and capacity in bytes, built from a fabric8
 * PersistentVolume or from plain values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import io.fabric8.kubernetes.api.model.PersistentVolume;
import io.fabric8.kubernetes.api.model.Quantity;

public class KubePersistentVolume {
    private final String name;
    private final String id;
    private final Long size;

    public static KubePersistentVolume of(PersistentVolume pv) {
        return new KubePersistentVolume(
                pv.getMetadata().getName(),
                pv.getMetadata().getUid(),
                getSize(pv)
        );
    }

    private static Long getSize(PersistentVolume pv) {
        // Only the storage entry of the spec capacity counts, converted to bytes by
        // KubeVolumeSize. The spec and its capacity map are assumed to be present.
        if (pv.getSpec().getCapacity().containsKey("storage")) {
            Quantity storage = pv.getSpec().getCapacity().get("storage");
            return KubeVolumeSize.of(storage).getBytes();
        }
        // With no storage entry the size stays null, so callers of getSize must handle an unknown
        // size.
        return null;
    }

    public static KubePersistentVolume of(String name, String id, Long size) {
        return new KubePersistentVolume(name, id, size);
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Long getSize() {
        return size;
    }

    private KubePersistentVolume(String name, String id, Long size) {
        this.name = name;
        this.id = id;
        this.size = size;
    }
}
