/*
 * Immutable name, uid and size in bytes of a persistent volume, built from a fabric8
 * PersistentVolume or from plain values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import io.fabric8.kubernetes.api.model.PersistentVolume;
import io.fabric8.kubernetes.api.model.Quantity;

public class KubePersistentVolume {
    private final String name;
    private final String id;
    /**
     * Bytes taken from the capacity's storage entry, or null when the capacity has no such entry.
     */
    private final Long size;

    public static KubePersistentVolume of(PersistentVolume pv) {
        return new KubePersistentVolume(
                pv.getMetadata().getName(),
                pv.getMetadata().getUid(),
                getSize(pv)
        );
    }

    /**
     * Converts the storage quantity to bytes through KubeVolumeSize. Spec and capacity are read
     * without null checks, so only a missing storage key gives null.
     */
    private static Long getSize(PersistentVolume pv) {
        if (pv.getSpec().getCapacity().containsKey("storage")) {

            Quantity storage = pv.getSpec().getCapacity().get("storage");

            return KubeVolumeSize.of(storage).getBytes();
        }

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
