/*
 * Immutable view of a persistent volume holding its name, uid and capacity in bytes, converted
 * from a fabric8 PersistentVolume.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;

import io.fabric8.kubernetes.api.model.PersistentVolume;
import io.fabric8.kubernetes.api.model.Quantity;

public class KubePersistentVolume {
    private final String name;
    private final String id;
    /**
     * Boxed so that a volume with no storage capacity entry can carry null.
     */
    private final Long size;

    public static KubePersistentVolume of(PersistentVolume pv) {
        return KubePersistentVolume.of(pv.getMetadata().getName(), pv.getMetadata().getUid(), getSize(pv));
    }

    private static Long getSize(PersistentVolume pv) {
        final String STORAGE_KEY = "storage";

        // Only the storage key of the capacity map is read, and KubeVolumeSize converts it to
        // bytes. Spec and capacity are used without null checks, so both must be present.
        if (pv.getSpec().getCapacity().containsKey(STORAGE_KEY)) {
            Quantity storage = pv.getSpec().getCapacity().get(STORAGE_KEY);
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
